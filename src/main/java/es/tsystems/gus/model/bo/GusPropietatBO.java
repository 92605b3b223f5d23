package es.tsystems.gus.model.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;

/**
 * Servei de lectura de les propietats de GUS.
 */
public interface GusPropietatBO {

    String cercaValorPropietat(String propietat) throws JusticiaBusinessException;
}
