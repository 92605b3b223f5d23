/*
 * Reads judicial districts through Hibernate criteria that partitsVigents builds from the session
 * with the inherited vigentsEnIdioma restriction on codiIdioma; the list read sorts them by name
 * and the single read matches one code.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Implementació de GusvwpartitsjudicialsBO: els partits judicials d'EJCAT vigents, en l'idioma demanat.
 */
public class GusvwpartitsjudicialsBOImpl extends AbstractGusBO implements GusvwpartitsjudicialsBO {

    public List<GusvwpartitsJudicials> cercaPartitsJudicials(String codiIdioma) throws JusticiaBusinessException {
        return partitsVigents(codiIdioma).addOrder(Order.asc("nomPartitJudicial")).list();
    }

    public GusvwpartitsJudicials cercaPartitJudicial(String codiIdioma, Long idPartitJudicial) throws JusticiaBusinessException {
        // The Long id is compared as its decimal string, so 42 matches codiPartitJudicial "42";
        // uniqueResult gives null when nothing matches.
        return idPartitJudicial == null ? null : (GusvwpartitsJudicials) partitsVigents(codiIdioma)
                .add(Restrictions.eq("codiPartitJudicial", idPartitJudicial.toString())).uniqueResult();
    }

    private Criteria partitsVigents(String codiIdioma) {
        // A fresh Criteria per call keeps one read's order or restriction out of the other.
        return sessio().createCriteria(GusvwpartitsJudicials.class)
                .add(vigentsEnIdioma("codiIdioma", codiIdioma));
    }
}
