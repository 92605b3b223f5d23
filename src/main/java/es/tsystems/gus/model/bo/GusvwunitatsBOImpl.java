package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

/**
 * Implementació de GusvwunitatsBO.
 */
public class GusvwunitatsBOImpl extends AbstractGusBO implements GusvwunitatsBO {

    /** La unitat de la fusió amb aquest identificador (amb el prefix de procedència), vigent o no; null si no n'hi ha. */
    public GusvwunitatsFusio obtenirUnitatFusio(String idUnitat) throws JusticiaBusinessException {
        Integer id = identificador(idUnitat);
        return id == null ? null : sessio().get(GusvwunitatsFusio.class, id);
    }
}
