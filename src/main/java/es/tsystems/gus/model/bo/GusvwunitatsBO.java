package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

/**
 * Servei de lectura de la vista de fusió d'unitats.
 */
public interface GusvwunitatsBO {

    GusvwunitatsFusio obtenirUnitatFusio(String idUnitat) throws JusticiaBusinessException;
}
