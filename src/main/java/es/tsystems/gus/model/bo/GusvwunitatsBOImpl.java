package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

/**
 * Implementació de GusvwunitatsBO.
 */
public class GusvwunitatsBOImpl extends AbstractGusBO implements GusvwunitatsBO {

    public GusvwunitatsFusio obtenirUnitatFusio(String idUnitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }
}
