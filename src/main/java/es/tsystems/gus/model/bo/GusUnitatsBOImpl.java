/*
 * Serves units through Hibernate Criteria on the session from sessio(). criteriaUnitats and
 * criteriaFusio build the base query over GUS units or over the fusion view, and filtreUnitat adds
 * the shared field filter; list searches sort by name, while paged ones hand the query and the
 * order to pagina. Creation and change check the name, and change and deletion first load the
 * stored unit through unitatExistent. cercaUnitatsPerUsuariAplicacio checks an XML request,
 * resolves the user and the application, walks the user's assignments and fills the response with
 * deduplicated units plus a code and description, catching runtime failures instead of throwing.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.Gusvwunitats;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument.GusCercaUnitatsPerUsuariAplicacioPeticio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument.GusCercaUnitatsPerUsuariAplicacioRetorn;
import cat.gencat.gus.model.xmlbeans.UnitatType;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import es.tsystems.common.model.util.LogUtil;
import es.tsystems.gus.model.helper.GUSHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.IntegerType;

/**
 * Implementació de GusUnitatsBO.
 */
public class GusUnitatsBOImpl extends AbstractGusBO implements GusUnitatsBO {

    /**
     * identificador turns the text into the key; a null key returns null without a query, and
     * Session.get also yields null when no row has that key.
     */
    public Gustbunitats obtenirUnitat(String id) throws JusticiaBusinessException {
        Integer idUnitat = identificador(id);
        return idUnitat == null ? null : sessio().get(Gustbunitats.class, idUnitat);
    }

    public List<Gustbunitats> cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException {
        return criteriaUnitats(unitat).addOrder(Order.asc("nomUnitat")).list();
    }

    public Map cercaUnitatsPaging(Gustbunitats unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        // The order goes to pagina instead of onto the criteria, so criteriaUnitats builds the
        // same query for the list search and the paged search.
        return pagina(criteriaUnitats(unitat), registreInicial, numeroPerPagina, Order.asc("nomUnitat"));
    }

    private Criteria criteriaUnitats(Gustbunitats filtre) {
        Criteria criteria = sessio().createCriteria(Gustbunitats.class);
        // A null filter leaves every unit matching. Otherwise only the id, name, description and
        // ambit id are taken from it, and a filter without an ambit adds no ambit restriction.
        return filtre == null ? criteria : criteria.add(filtreUnitat("", filtre.getIdUnitat(), filtre.getNomUnitat(),
                filtre.getDescUnitat(), idAmbit(filtre.getGustbambits())));
    }

    /**
     * El filtre de les cerques d'unitats (de GUS o de la fusió; alies: el de la unitat a la cerca, "" a l'arrel):
     * identificador i àmbit exactes, nom i descripció per una part, sense distingir majúscules; un camp nul o buit no
     * restringeix.
     */
    static Criterion filtreUnitat(String alies, Integer idUnitat, String nomUnitat, String descUnitat, Integer idAmbit) {
        // The alias is prefixed verbatim, so a non-empty alias must end in a dot: with "unitat."
        // the paths become unitat.idUnitat, unitat.nomUnitat and so on.
        return Restrictions.conjunction(condicio(alies + "idUnitat", idUnitat, false),
                condicio(alies + "nomUnitat", nomUnitat, true), condicio(alies + "descUnitat", descUnitat, true),
                condicio(alies + "gustbambits.idAmbit", idAmbit, false));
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
        // Hibernate replaces {alias} with the SQL alias of the view, and the SI constant is
        // written into the SQL as a quoted literal. The clause is added before the null check, so
        // criteriaFusio(null) in cercaUnitatsFusioN and cercaUnitat keeps it.
        Criteria criteria = sessio().createCriteria(GusvwunitatsFusio.class)
                .add(Restrictions.sqlRestriction("{alias}.IND_VIGENCIA = '" + ConstantsNegociGus.SI + "'"));
        return filtre == null ? criteria : criteria.add(filtreUnitat("", filtre.getIdUnitat(), filtre.getNomUnitat(),
                filtre.getDescUnitat(), idAmbit(filtre.getGustbambits())));
    }

    public void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        comprovaNom(unitat);
        sessio().save(unitat);
    }

    public void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        comprovaNom(unitat);
        // Loading the stored unit first puts its persistent instance in the session. merge then
        // copies the argument's state onto that instance and leaves the argument detached, whereas
        // update would throw with an instance already loaded under the same id.
        unitatExistent(unitat.getIdUnitat());
        sessio().merge(unitat);
    }

    private static void comprovaNom(Gustbunitats unitat) throws JusticiaBusinessException {
        // Null and whitespace-only names are refused, e.g. "  " trims to empty. An accepted name
        // is stored untrimmed, so " A " keeps its spaces.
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
        // The fusion id is the decimal text of the GUS prefix constant followed by the GUS id,
        // read back as an Integer; for GUS id 42 that is the prefix digits then 42. A non-numeric
        // prefix, or a value above Integer.MAX_VALUE, makes valueOf throw NumberFormatException.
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
            // String.split reads the separator as a regular expression and drops trailing empty
            // strings. Codes for which identificador gives null are skipped instead of failing the
            // search.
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
        // Only the ambit part of filtreUnitat applies; with a null idAmbit, current units of every
        // ambit that match the ids come back, sorted by name.
        return criteriaFusio(null).add(filtreUnitat("", null, null, null, idAmbit))
                .add(Restrictions.in("idUnitat", ids)).addOrder(Order.asc("nomUnitat")).list();
    }

    /** La unitat vigent de la fusió amb aquest identificador i, si se'n dona, en aquest àmbit; null si no n'hi ha. */
    public GusvwunitatsFusio cercaUnitat(String idUnitat, String idAmbit) throws JusticiaBusinessException {
        Integer id = identificador(idUnitat);
        // A null ambit id drops the ambit restriction. uniqueResult gives null when no current row
        // matches and throws if more than one does.
        return id == null ? null : (GusvwunitatsFusio) criteriaFusio(null)
                .add(filtreUnitat("", id, null, null, identificador(idAmbit))).uniqueResult();
    }

    public GusCercaUnitatsPerUsuariAplicacioRetornDocument cercaUnitatsPerUsuariAplicacio(GusCercaUnitatsPerUsuariAplicacioPeticioDocument documentPeticio) {
        GusCercaUnitatsPerUsuariAplicacioRetornDocument document = GusCercaUnitatsPerUsuariAplicacioRetornDocument.Factory.newInstance();
        GusCercaUnitatsPerUsuariAplicacioRetorn retorn = document.addNewGusCercaUnitatsPerUsuariAplicacioRetorn();
        Object[] resposta = {ConstantsNegociGus.CODI_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_ERROR_INESPERAT,
            ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_ERROR_INESPERAT};
        try {
            // A null document, or one that fails XMLBeans validate(), arrives as a null request,
            // which yields the missing-data code.
            resposta = unitatsUsuariAplicacio(documentPeticio == null || !documentPeticio.validate() ? null
                    : documentPeticio.getGusCercaUnitatsPerUsuariAplicacioPeticio(), retorn);
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
            // Units may already have been appended when the failure occurs, so the array is
            // emptied; resposta keeps its unexpected-error default, and an error code never goes
            // out with a partial list.
            retorn.setUnitatArray(new UnitatType[0]);
        }
        // These casts run outside the try, so every code constant returned must be an Integer and
        // every description a String.
        retorn.setCodiRetorn((Integer) resposta[0]);
        retorn.setDescRetorn((String) resposta[1]);
        return document;
    }

    /**
     * Les unitats vigents i accessibles de l'usuari (no esborrat) per a l'aplicació activa del codi: les de les seves
     * assignacions en vigor avui amb un perfil que dona l'aplicació, per nom; una unitat d'EJCAT, amb el nom i la
     * descripció que té a GUSVWUNITATS en l'idioma demanat (IDIOMA_CAT o IDIOMA_ESP). Tots els camps són obligatoris;
     * una petició que no compleix l'esquema, tampoc no els porta.
     */
    private Object[] unitatsUsuariAplicacio(GusCercaUnitatsPerUsuariAplicacioPeticio peticio, GusCercaUnitatsPerUsuariAplicacioRetorn retorn) {
        if (peticio == null || StringUtils.isBlank(peticio.getCodiUsuari()) || StringUtils.isBlank(peticio.getCodiAplicacio())
                || StringUtils.isBlank(peticio.getCodiIdioma())) {
            return new Object[] {ConstantsNegociGus.CODI_CERCA_UNITATS_USUARI_APLICACIO_FALTEN_DADES,
                ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_FALTEN_DADES};
        }
        String idioma = peticio.getCodiIdioma().trim();
        if (!ConstantsNegociGus.IDIOMA_CAT.equals(idioma) && !ConstantsNegociGus.IDIOMA_ESP.equals(idioma)) {
            return new Object[] {ConstantsNegociGus.CODI_CERCA_UNITATS_USUARI_APLICACIO_FORMAT_IDIOMA_INCORRECTE,
                ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_FORMAT_IDIOMA_INCORRECTE};
        }
        // The trimmed code is the primary key, and a user with a deletion date is answered like
        // one that does not exist.
        Gustbusuaris usuari = sessio().get(Gustbusuaris.class, peticio.getCodiUsuari().trim());
        if (usuari == null || usuari.getDataBorrat() != null) {
            return new Object[] {ConstantsNegociGus.CODI_CERCA_UNITATS_USUARI_APLICACIO_USUARI_NO_TROBAT,
                ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_USUARI_NO_TROBAT};
        }
        Gustbaplicacions aplicacio = aplicacioActiva(peticio.getCodiAplicacio().trim());
        if (aplicacio == null) {
            return new Object[] {ConstantsNegociGus.CODI_CERCA_UNITATS_USUARI_APLICACIO_APLIC_NO_TROBADA,
                ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_APLIC_NO_TROBADA};
        }
        // The stored user code selects the assignments. Their order by unit name becomes the
        // response's order, since units are appended as they are met.
        List<GustbusuarisUnitatsGrups> assignacions = llista(assignacionsVigentsAvui(usuari.getCodiUsuari())
                .add(enllacat("ID_GRUP", "GUSTBGRUPS_APPS", "ID_APLICACIO", aplicacio.getIdAplicacio(), IntegerType.INSTANCE)),
                Order.asc("unitat.nomUnitat"));
        Set<Integer> unitats = new HashSet<Integer>();
        for (GustbusuarisUnitatsGrups assignacio : assignacions) {
            GusvwunitatsFusio unitat = assignacio.getGusvwunitatsFusio();
            // HashSet.add is false for an id already seen, so a unit reached through several
            // assignments, e.g. two profiles that both give the application, appears once, at its
            // first place in name order.
            if (unitats.add(unitat.getIdUnitat())) {
                UnitatType xml = GUSHelper.unitat(retorn.addNewUnitat(), unitat);
                // EJCAT units are recognised by the decimal text of their fusion id starting with
                // the EJCAT prefix constant. Their texts come from Gusvwunitats by the id without
                // prefix and the requested language, and uniqueResult throws if that pair matches
                // more than one row.
                if (unitat.getIdUnitat().toString().startsWith(ConstantsNegociGus.PROC_INFO_UNITATS_EJCAT)) {
                    Gusvwunitats enIdioma = (Gusvwunitats) sessio().createCriteria(Gusvwunitats.class)
                            .add(Restrictions.eq("idUnitat", unitat.getIdUnitatSenseProcedencia()))
                            .add(Restrictions.eq("codiIdioma", idioma)).uniqueResult();
                    // Without a row in that language, the element is left as GUSHelper.unitat
                    // returned it; when a row exists, its short description becomes the unit name.
                    if (enIdioma != null) {
                        GUSHelper.posa(enIdioma.getDescCurta(), xml::setNomUnitat);
                        GUSHelper.posa(enIdioma.getDescUnitat(), xml::setDescUnitat);
                    }
                }
            }
        }
        return unitats.isEmpty() ? new Object[] {ConstantsNegociGus.CODI_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_VIGENTS_ACCESSIBLES_NO_TROBADES,
            ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_VIGENTS_ACCESSIBLES_NO_TROBADES}
            : new Object[] {ConstantsNegociGus.CODI_CERCA_UNITATS_USU_APL_OK, ConstantsNegociGus.DESC_CERCA_UNITATS_USUARI_APLICACIO_OK};
    }
}
