/*
 * Declares the unit operations that GusUnitatsBOImpl carries out: lookup by id, list and paged
 * searches over GUS units and over the fusion view, creation, change and deletion of GUS units,
 * lookups of current fusion units by a code list or by id, and the XML search by user and
 * application. Paged searches return a raw Map. Every method but the XML search declares
 * JusticiaBusinessException; the XML search reports failures as a code and description inside the
 * returned document.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Servei de negoci de les unitats de GUS i de la fusió amb les d'EJCAT.
 */
public interface GusUnitatsBO {

    Gustbunitats obtenirUnitat(String id) throws JusticiaBusinessException;

    List<Gustbunitats> cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException;

    Map cercaUnitatsPaging(Gustbunitats unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    List<GusvwunitatsFusio> cercaUnitatsFusio(GusvwunitatsFusio unitat) throws JusticiaBusinessException;

    Map cercaUnitatsFusioPaging(GusvwunitatsFusio unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException;

    void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException;

    void esborraUnitat(Gustbunitats unitat) throws JusticiaBusinessException;

    List cercaUnitatsFusioN(String codiUnitats, Integer idAmbit) throws JusticiaBusinessException;

    /**
     * Both ids arrive as strings, and the implementation returns null when the unit id yields no
     * identifier.
     */
    GusvwunitatsFusio cercaUnitat(String idUnitat, String idAmbit) throws JusticiaBusinessException;

    GusCercaUnitatsPerUsuariAplicacioRetornDocument cercaUnitatsPerUsuariAplicacio(GusCercaUnitatsPerUsuariAplicacioPeticioDocument documentPeticio);
}
