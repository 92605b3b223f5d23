package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Implementació de GusUnitatsBO.
 */
public class GusUnitatsBOImpl extends AbstractGusBO implements GusUnitatsBO {

    public Gustbunitats obtenirUnitat(String id) throws JusticiaBusinessException {
        Integer idUnitat = identificador(id);
        return idUnitat == null ? null : sessio().get(Gustbunitats.class, idUnitat);
    }

    public List<Gustbunitats> cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException {
        return criteriaUnitats(unitat).addOrder(Order.asc("nomUnitat")).list();
    }

    public Map cercaUnitatsPaging(Gustbunitats unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriaUnitats(unitat), registreInicial, numeroPerPagina, Order.asc("nomUnitat"));
    }

    private Criteria criteriaUnitats(Gustbunitats filtre) {
        Criteria criteria = sessio().createCriteria(Gustbunitats.class);
        return filtre == null ? criteria : filtra(criteria, filtre.getIdUnitat(), filtre.getNomUnitat(), filtre.getDescUnitat(),
                idAmbit(filtre.getGustbambits()));
    }

    /**
     * El filtre de les cerques d'unitats (de GUS o de la fusió): identificador i àmbit exactes, nom i descripció
     * per una part, sense distingir majúscules; un camp nul o buit no restringeix.
     */
    private static Criteria filtra(Criteria criteria, Integer idUnitat, String nomUnitat, String descUnitat, Integer idAmbit) {
        igual(criteria, "idUnitat", idUnitat);
        part(criteria, "nomUnitat", nomUnitat);
        part(criteria, "descUnitat", descUnitat);
        igual(criteria, "gustbambits.idAmbit", idAmbit);
        return criteria;
    }

    private static Integer idAmbit(Gustbambits ambit) {
        return ambit == null ? null : ambit.getIdAmbit();
    }

    public List<GusvwunitatsFusio> cercaUnitatsFusio(GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        return criteriaFusio(unitat).addOrder(Order.asc("nomUnitat")).list();
    }

    public Map cercaUnitatsFusioPaging(GusvwunitatsFusio unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriaFusio(unitat), registreInicial, numeroPerPagina, Order.asc("nomUnitat"));
    }

    /**
     * Les cerques de la fusió només donen unitats vigents: les d'EJCAT amb IND_VIGENCIA "S" i totes les de GUS
     * (obtenirUnitatFusio, en canvi, dona la unitat pel seu identificador encara que ja no sigui vigent).
     */
    private Criteria criteriaFusio(GusvwunitatsFusio filtre) {
        Criteria criteria = sessio().createCriteria(GusvwunitatsFusio.class)
                .add(Restrictions.sqlRestriction("{alias}.IND_VIGENCIA = '" + ConstantsNegociGus.SI + "'"));
        return filtre == null ? criteria : filtra(criteria, filtre.getIdUnitat(), filtre.getNomUnitat(), filtre.getDescUnitat(),
                idAmbit(filtre.getGustbambits()));
    }

    public void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        comprovaNom(unitat);
        sessio().save(unitat);
    }

    public void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        comprovaNom(unitat);
        unitatExistent(unitat.getIdUnitat());
        sessio().merge(unitat);
    }

    private static void comprovaNom(Gustbunitats unitat) throws JusticiaBusinessException {
        if (unitat.getNomUnitat() == null || unitat.getNomUnitat().trim().isEmpty()) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_UNITAT_SENSE_NOM);
        }
    }

    /**
     * Esborra la unitat de GUS i les aplicacions que obria; es refusa mentre té usuaris assignats (files de
     * GUSTBUSUARIS_UNITATS_GRUPS amb el seu identificador de la fusió, amb perfil o sense, de qualsevol període).
     */
    public void esborraUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        Gustbunitats existent = unitatExistent(unitat.getIdUnitat());
        Integer idFusio = Integer.valueOf(ConstantsNegociGus.PROC_INFO_UNITATS_GUS + existent.getIdUnitat());
        esborraFila(sessio(), existent, "ID_UNITAT", idFusio, new String[] {"GUSTBUSUARIS_UNITATS_GRUPS"},
                new String[] {"GUSTBUNITATS_APPS"}, ConstantsNegociGus.ERROR_UNITAT_AMB_USUARIS);
    }

    private Gustbunitats unitatExistent(Integer idUnitat) throws JusticiaBusinessException {
        return existent(sessio(), Gustbunitats.class, idUnitat, ConstantsNegociGus.ERROR_UNITAT_NO_EXISTEIX);
    }

    /**
     * Les unitats vigents de la fusió amb els identificadors de codiUnitats (separats per
     * ConstantsNegociGus.SEPARADOR_CODIS_UNITATS) i, si se'n dona, de l'àmbit idAmbit.
     */
    public List cercaUnitatsFusioN(String codiUnitats, Integer idAmbit) throws JusticiaBusinessException {
        List<Integer> ids = new ArrayList<Integer>();
        if (codiUnitats != null) {
            for (String codi : codiUnitats.split(ConstantsNegociGus.SEPARADOR_CODIS_UNITATS)) {
                Integer id = identificador(codi);
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        if (ids.isEmpty()) {
            return new ArrayList<GusvwunitatsFusio>();
        }
        return filtra(criteriaFusio(null), null, null, null, idAmbit)
                .add(Restrictions.in("idUnitat", ids)).addOrder(Order.asc("nomUnitat")).list();
    }

    /** La unitat vigent de la fusió amb aquest identificador i, si se'n dona, en aquest àmbit; null si no n'hi ha. */
    public GusvwunitatsFusio cercaUnitat(String idUnitat, String idAmbit) throws JusticiaBusinessException {
        Integer id = identificador(idUnitat);
        return id == null ? null : (GusvwunitatsFusio) filtra(criteriaFusio(null), id, null, null,
                identificador(idAmbit)).uniqueResult();
    }

    public GusCercaUnitatsPerUsuariAplicacioRetornDocument cercaUnitatsPerUsuariAplicacio(GusCercaUnitatsPerUsuariAplicacioPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }
}
