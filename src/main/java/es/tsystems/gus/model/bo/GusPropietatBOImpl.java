package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbpropietat;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

/**
 * Implementació de GusPropietatBO: les propietats de la taula GUSTBPROPIETAT.
 */
public class GusPropietatBOImpl extends AbstractGusBO implements GusPropietatBO {

    public String cercaValorPropietat(String propietat) throws JusticiaBusinessException {
        Gustbpropietat gustbpropietat = sessio().get(Gustbpropietat.class, propietat);
        return gustbpropietat == null ? null : gustbpropietat.getValorPropietat();
    }
}
