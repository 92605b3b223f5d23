/*
 * Declares the unit-accessibility prefilter and the registration of unit-application links.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GustbunitatsApps;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Servei de l'accessibilitat de les unitats.
 */
public interface GusvwunitatAccessibilitatBO {

    List obtenirPrefiltroUnitatFuncional(Map params) throws JusticiaBusinessException;

    /**
     * Existing links only get their indConfiguracio updated; an unknown unit or application raises
     * JusticiaBusinessException.
     */
    void altaUnitatAppli(List<GustbunitatsApps> unitatAppsList) throws JusticiaBusinessException;
}
