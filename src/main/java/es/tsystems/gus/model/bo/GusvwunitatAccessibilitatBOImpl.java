package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.Gustbaplicacions;
import cat.gencat.gus.model.dto.Gustbunitats;
import cat.gencat.gus.model.dto.GustbunitatsAppsId;
import cat.gencat.gus.model.dto.ext.GustbunitatsApps;
import cat.gencat.gus.model.dto.ext.GusvwunitatAccessibilitat;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Implementació de GusvwunitatAccessibilitatBO.
 */
public class GusvwunitatAccessibilitatBOImpl extends AbstractGusBO implements GusvwunitatAccessibilitatBO {

    /** Les claus del prefiltre que són camps de GusvwunitatAccessibilitat amb el mateix nom (l'idioma és a l'id). */
    private static final String[] CLAUS_PREFILTRE = {ConstantsNegociGus.PREFILTRE_AMBIT,
        ConstantsNegociGus.PREFILTRE_PARTIT_JUDICIAL, ConstantsNegociGus.PREFILTRE_TIPUS_UNITAT,
        ConstantsNegociGus.PREFILTRE_SEU, ConstantsNegociGus.PREFILTRE_AMBIT_TERRITORIAL};

    /**
     * Les unitats accessibles vigents (indVigencia "S") en l'idioma de PREFILTRE_IDIOMA (per defecte IDIOMA_CAT)
     * que tenen el valor de cada altra clau PREFILTRE_* informada, ordenades pel nom.
     */
    public List obtenirPrefiltroUnitatFuncional(Map params) throws JusticiaBusinessException {
        String idioma = valor(params, ConstantsNegociGus.PREFILTRE_IDIOMA);
        Criteria criteria = sessio().createCriteria(GusvwunitatAccessibilitat.class)
                .add(Restrictions.eq("id.codiIdioma", idioma == null ? ConstantsNegociGus.IDIOMA_CAT : idioma))
                .add(Restrictions.eq("indVigencia", ConstantsNegociGus.SI));
        for (String clau : CLAUS_PREFILTRE) {
            String valor = valor(params, clau);
            if (valor != null) {
                criteria.add(Restrictions.eq(clau,
                        ConstantsNegociGus.PREFILTRE_AMBIT.equals(clau) ? identificador(valor) : valor));
            }
        }
        return criteria.addOrder(Order.asc("nomUnitat")).list();
    }

    private static String valor(Map params, String clau) {
        Object valor = params == null ? null : params.get(clau);
        return valor == null || valor.toString().trim().isEmpty() ? null : valor.toString().trim();
    }

    /**
     * Registra que cada unitat (de la fusió: d'EJCAT o de GUS) obre l'aplicació, amb el seu indConfiguracio;
     * si ja hi era, n'actualitza l'indConfiguracio. Una unitat o aplicació que no existeix es refusa.
     */
    public void altaUnitatAppli(List<GustbunitatsApps> unitatAppsList) throws JusticiaBusinessException {
        for (GustbunitatsApps unitatApp : unitatAppsList) {
            GustbunitatsAppsId id = new GustbunitatsAppsId(
                    (Gustbunitats) existent("GustbunitatsFusio", unitatApp.getId().getGustbunitats().getIdUnitat(),
                            ConstantsNegociGus.ERROR_UNITAT_NO_EXISTEIX),
                    (Gustbaplicacions) existent(cat.gencat.gus.model.dto.ext.Gustbaplicacions.class.getName(),
                            unitatApp.getId().getGustbaplicacions().getIdAplicacio(), ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX));
            GustbunitatsApps registrat = sessio().get(GustbunitatsApps.class, id);
            if (registrat == null) {
                unitatApp.setId(id);
                sessio().save(unitatApp);
            } else {
                registrat.setIndConfiguracio(unitatApp.getIndConfiguracio());
            }
        }
    }

    private Object existent(String entitat, Serializable id, String error) throws JusticiaBusinessException {
        Object existent = id == null ? null : sessio().get(entitat, id);
        if (existent == null) {
            throw new JusticiaBusinessException(error);
        }
        return existent;
    }
}
