package es.tsystems.gus.model.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

/**
 * Implementació de GusPropietatBO: les propietats de la taula GUSTBPROPIETAT.
 */
public class GusPropietatBOImpl extends AbstractGusBO implements GusPropietatBO {

    public String cercaValorPropietat(String propietat) throws JusticiaBusinessException {
        return valorPropietat(propietat);
    }
}
