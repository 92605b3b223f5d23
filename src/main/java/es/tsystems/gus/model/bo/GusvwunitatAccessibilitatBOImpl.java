package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GustbunitatsApps;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Implementació de GusvwunitatAccessibilitatBO.
 */
public class GusvwunitatAccessibilitatBOImpl extends AbstractGusBO implements GusvwunitatAccessibilitatBO {

    public List obtenirPrefiltroUnitatFuncional(Map params) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void altaUnitatAppli(List<GustbunitatsApps> unitatAppsList) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }
}
