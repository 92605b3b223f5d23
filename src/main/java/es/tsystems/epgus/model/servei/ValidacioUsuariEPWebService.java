/*
 * Extends the GUS user-validation service with searches that take entity objects as filters and
 * return lists, plus one XML-document operation for a user's units and profiles.
 */
package es.tsystems.epgus.model.servei;

import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import es.tsystems.gus.model.servei.ValidacioUsuariWebService;

import java.util.List;

/**
 * Servei de validació i consulta d'usuaris que ofereix EPGUS.
 */
public interface ValidacioUsuariEPWebService extends ValidacioUsuariWebService {

    /**
     * Each list search reports a business refusal as a JusticiaBusinessException.
     */
    List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException;

    List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * Unit search over the fusion-view type GusvwunitatsFusio for a user and profile;
     * cercaUnitatsUsuari below works on Gustbunitats instead.
     */
    List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    List<Gustbunitats> cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException;

    List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * Unlike the list searches, this declares no checked exception; both the request and the
     * answer are XML documents.
     */
    GusCercaUsuariUnitatGrupRetornDocument gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument docIn);
}
