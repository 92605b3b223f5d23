/*
 * Declares the user-validation calls that other programs make with XMLBeans request documents,
 * each returning a response document, plus two calls that work on a certificate string and on raw
 * signature bytes.
 */
package es.tsystems.gus.model.servei;

import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument;

import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

/**
 * Servei de validació d'usuaris que criden altres programes amb documents XML.
 */
public interface ValidacioUsuariWebService {

    GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc);

    /**
     * Reads the GICAR request document but answers with the multi-area response.
     */
    GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument inDoc);

    /**
     * Gives the same multi-area response, from the plain request document.
     */
    GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument inDoc);

    GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument inDoc);

    /**
     * Its response type comes from the es.tsystems XMLBeans package, not the cat.gencat one.
     */
    GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc);

    GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument inDoc);

    GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc);

    String getCertificadoDigital(String ax509certificate);

    /**
     * Takes the signature and the signed data as separate byte arrays.
     */
    boolean getValidaSignatura(byte[] signatura, byte[] dada);
}
