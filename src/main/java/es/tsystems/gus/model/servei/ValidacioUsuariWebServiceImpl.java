package es.tsystems.gus.model.servei;

import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument;

import es.tsystems.gus.model.bo.AbstractGusBO;
import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

/**
 * Implementació de ValidacioUsuariWebService.
 */
public class ValidacioUsuariWebServiceImpl extends AbstractGusBO implements ValidacioUsuariWebService {

    public GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc) {
        throw new UnsupportedOperationException();
    }

    public String getCertificadoDigital(String ax509certificate) {
        throw new UnsupportedOperationException();
    }

    public boolean getValidaSignatura(byte[] signatura, byte[] dada) {
        throw new UnsupportedOperationException();
    }
}
