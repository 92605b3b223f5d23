/*
 * Declares the reads of judicial districts in a given language, both raising
 * JusticiaBusinessException; GusvwpartitsjudicialsBOImpl answers them with Hibernate criteria.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;

/**
 * Servei de lectura dels partits judicials d'EJCAT.
 */
public interface GusvwpartitsjudicialsBO {

    List<GusvwpartitsJudicials> cercaPartitsJudicials(String codiIdioma) throws JusticiaBusinessException;

    /**
     * A null id gives null in GusvwpartitsjudicialsBOImpl, with no query.
     */
    GusvwpartitsJudicials cercaPartitJudicial(String codiIdioma, Long idPartitJudicial) throws JusticiaBusinessException;
}
