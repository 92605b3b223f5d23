package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;

/**
 * Implementació de GusvwpartitsjudicialsBO.
 */
public class GusvwpartitsjudicialsBOImpl extends AbstractGusBO implements GusvwpartitsjudicialsBO {

    public List<GusvwpartitsJudicials> cercaPartitsJudicials(String codiIdioma) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GusvwpartitsJudicials cercaPartitJudicial(String codiIdioma, Long idPartitJudicial) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }
}
