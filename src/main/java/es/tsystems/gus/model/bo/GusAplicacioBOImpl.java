/*
 * Keeps the application rows (search, paging, create, modify, three ways of deleting, links to
 * profile types) and answers four XML requests about applications, all through the current
 * Hibernate session and the helpers of AbstractGusBO. The list and paged searches share the filter
 * built by criteriAplicacions, and create and modify both pass through codiLliure. Each XML method
 * creates its response document, starts from an error code and description, delegates to a private
 * method that fills the response and returns the code/description pair to use, and on a
 * RuntimeException logs it and drops whatever was half added. The chosen code and description are
 * set on the response after the try block.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.GustbappsTipusGrup;
import cat.gencat.gus.model.dto.ext.GustbappsTipusGrupId;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.xmlbeans.AplicacioType;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument.GusCercaAplicacioIntranetPeticio;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument.GusCercaAplicacioIntranetRetorn;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument.GusCercaAplicacionsPerUnitatUsuariPeticio;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument.GusCercaAplicacionsPerUnitatUsuariRetorn;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetRetornDocument.GusObtenirAplicacionsIntranetRetorn;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument.GusValidacioAplicacioAccessiblePeticio;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument.GusValidacioAplicacioAccessibleRetorn;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import es.tsystems.common.model.util.LogUtil;
import es.tsystems.gus.model.helper.GUSHelper;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.IntegerType;

/**
 * Implementació de GusAplicacioBO.
 */
public class GusAplicacioBOImpl extends AbstractGusBO implements GusAplicacioBO {

    /**
     * Unpaged; a null filter returns every row not logically deleted, ordered by name.
     */
    public List<Gustbaplicacions> cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        return criteriAplicacions(sessio(), aplicacio).addOrder(Order.asc("nomAplicacio")).list();
    }

    /**
     * Les aplicacions no esborrades que el filtre tria: identificador, codi i àmbit exactes, nom i descripció per una
     * part (sense distingir majúscules). Sense filtre, totes.
     */
    static Criteria criteriAplicacions(Session s, Gustbaplicacions filtre) {
        // Only rows with a deletion date are left out, so a disabled but undeleted application
        // still appears here, unlike under APLICACIO_ACTIVA.
        Criteria c = s.createCriteria(Gustbaplicacions.class).add(Restrictions.isNull("dataBorrat"));
        if (filtre != null) {
            // Each helper adds an empty conjunction for a null or blank value, so an unfilled
            // filter field restricts nothing.
            igual(c, "idAplicacio", filtre.getIdAplicacio());
            // Trimming first lets " ABC " match the stored code "ABC"; a code of only spaces
            // becomes null and is ignored.
            igual(c, "codiAplicacio", StringUtils.trimToNull(filtre.getCodiAplicacio()));
            // Trimmed, case-insensitive substring match: "gest" finds "Gestió" and "Indigestió".
            part(c, "nomAplicacio", filtre.getNomAplicacio());
            part(c, "descripcio", filtre.getDescripcio());
            // Filters by area only when the filter carries one; a missing area object is treated
            // like an empty field.
            igual(c, "gustbambits.idAmbit", filtre.getGustbambits() == null ? null : filtre.getGustbambits().getIdAmbit());
        }
        return c;
    }

    /**
     * The total is counted over every match before the page is cut; with registreInicial 20 and
     * numeroPerPagina 10 the list holds the 21st to 30th rows by name.
     */
    public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriAplicacions(sessio(), aplicacio), registreInicial, numeroPerPagina, Order.asc("nomAplicacio"));
    }

    public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        // Runs before anything is written, so a blank or taken code refuses the insert.
        codiLliure(aplicacio.getCodiAplicacio(), null);
        // The creation date is always the server's time, replacing anything the caller set.
        aplicacio.setDataAlta(new Date());
        // A caller's explicit value, enabled or not, is kept; only a missing one defaults to
        // enabled.
        if (aplicacio.getHabilitat() == null) {
            aplicacio.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_SI);
        }
        sessio().save(aplicacio);
        return aplicacio;
    }

    /** Refusa un codi d'aplicació buit o que ja té una altra aplicació (fins i tot esborrada lògicament). */
    private void codiLliure(String codiAplicacio, Integer idAplicacio) throws JusticiaBusinessException {
        // A blank code is refused before any query.
        if (StringUtils.isBlank(codiAplicacio)) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_CODI_APLICACIO_BUIT);
        }
        // The code is compared exactly as given, untrimmed, and logically deleted rows still hold
        // their codes.
        Criteria c = sessio().createCriteria(Gustbaplicacions.class).add(Restrictions.eq("codiAplicacio", codiAplicacio));
        // On modification the row itself is excluded: application 7 keeping its own code "X"
        // counts 0 and passes, while another row with "X" counts 1 and is refused.
        if (idAplicacio != null) {
            c.add(Restrictions.ne("idAplicacio", idAplicacio));
        }
        if (((Number) c.setProjection(Projections.rowCount()).uniqueResult()).intValue() > 0) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_CODI_APLICACIO_EN_US + codiAplicacio);
        }
    }

    /**
     * Called first so an unknown id gives the not-exists message rather than a code error.
     */
    public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        existent(aplicacio);
        codiLliure(aplicacio.getCodiAplicacio(), aplicacio.getIdAplicacio());
        aplicacio.setDataMdf(new Date());
        // merge copies every field of the argument onto the row existent loaded, so the caller
        // must send the full row; the returned instance is the managed one.
        return (Gustbaplicacions) sessio().merge(aplicacio);
    }

    /**
     * A null id is refused without querying.
     */
    private Gustbaplicacions existent(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        return existent(sessio(), Gustbaplicacions.class, aplicacio.getIdAplicacio(),
                ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX);
    }

    /**
     * Refused while any of the link tables still names the application; nothing is removed in that
     * case.
     */
    public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        esborraFila(sessio(), existent, "ID_APLICACIO", existent.getIdAplicacio(), TAULES_ENLLACOS_APLICACIO,
                new String[0], ConstantsNegociGus.ERROR_APLICACIO_AMB_ENLLACOS);
    }

    /**
     * Les taules que enllacen una aplicació (per ID_APLICACIO) amb usuaris, perfils, tipus de perfil, unitats i sistemes
     * externs: esborraAplicacio es refusa mentre en quedi cap; esborraAplicacioTotal les treu totes.
     */
    private static final String[] TAULES_ENLLACOS_APLICACIO = {"GUSTBUSUARIS_APPS", "GUSTBGRUPS_APPS", "GUSTBAPPS_TIPUS_GRUP",
        "GUSTBUNITATS_APPS", "GUSTBAPPS_SISTEMA_EXTERN"};

    /**
     * The reverse of esborraAplicacio: no blocking tables, and all five link tables are emptied
     * for this id before the row goes; the null message is never used because no check can fail.
     */
    public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        esborraFila(sessio(), existent, "ID_APLICACIO", existent.getIdAplicacio(), new String[0],
                TAULES_ENLLACOS_APLICACIO, null);
    }

    /**
     * The row stays and is only marked; being managed by the session, the changes are written at
     * commit without a save call, and its code stays reserved for codiLliure.
     */
    public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        existent.setDataBorrat(new Date());
        existent.setUsuariBorrat(codiUsuari);
        // Disabling as well as dating keeps it out of APLICACIO_ACTIVA, which tests both.
        existent.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_NO);
    }

    /**
     * Profiles matching the profile filter that are linked to the application, through a subquery
     * on GUSTBGRUPS_APPS by ID_APLICACIO; the application is not checked for existence.
     */
    public List<Gustbgrups> cercaGrupsAplicacio(Gustbaplicacions aplicacio, Gustbgrups grup) throws JusticiaBusinessException {
        return GusGrupBOImpl.criteriGrups(sessio(), grup)
                .add(enllacat("ID_GRUP", "GUSTBGRUPS_APPS", "ID_APLICACIO", aplicacio.getIdAplicacio(), IntegerType.INSTANCE))
                .addOrder(Order.asc("nomGrup")).list();
    }

    /**
     * Same pattern for profile types, through GUSTBAPPS_TIPUS_GRUP.
     */
    public List<GustbtipusGrup> cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        return GusGrupBOImpl.criteriTipusGrup(sessio(), tipusGrup)
                .add(enllacat("ID_TIPUS_GRUP", "GUSTBAPPS_TIPUS_GRUP", "ID_APLICACIO", aplicacio.getIdAplicacio(),
                        IntegerType.INSTANCE))
                .addOrder(Order.asc("nomTipusGrup")).list();
    }

    /**
     * Blank text gives null, non-numeric text is refused with ERROR_IDENTIFICADOR_NO_VALID, and an
     * unknown number gives null.
     */
    public Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException {
        return obte(sessio(), Gustbaplicacions.class, aplicacioId);
    }

    public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        enllacaTipusGrup(aplicacio, llistaTipusGrup, true);
    }

    public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        enllacaTipusGrup(aplicacio, llistaTipusGrup, false);
    }

    /**
     * The application is checked once; each type is checked as it comes, so an unknown type throws
     * midway and the rollback rule of AbstractGusBO undoes the links already saved.
     */
    private void enllacaTipusGrup(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup, boolean assignar)
            throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        for (GustbtipusGrup tipusGrup : llistaTipusGrup) {
            // The composite id is built from both loaded rows so enllaca can find an existing link
            // by it; a type repeated in the list finds the link the first pass saved and is not
            // saved twice.
            GustbappsTipusGrupId id = new GustbappsTipusGrupId();
            id.setGustbaplicacions(existent);
            id.setGustbtipusGrup(existent(sessio(), GustbtipusGrup.class, tipusGrup.getIdTipusGrup(),
                    ConstantsNegociGus.ERROR_TIPUS_GRUP_NO_EXISTEIX));
            GustbappsTipusGrup enllac = new GustbappsTipusGrup();
            enllac.setId(id);
            enllaca(sessio(), enllac, id, assignar);
        }
    }

    public GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument documentPeticio) {
        GusCercaAplicacionsPerUnitatUsuariRetornDocument document = GusCercaAplicacionsPerUnitatUsuariRetornDocument.Factory.newInstance();
        GusCercaAplicacionsPerUnitatUsuariRetorn retorn = document.addNewGusCercaAplicacionsPerUnitatUsuariRetorn();
        // Kept as the answer only if the delegate throws.
        String[] resposta = {ConstantsNegociGus.CODI_ERROR_CERCA_APLICACIONS_ERROR, ConstantsNegociGus.DESC_ERROR_CERCA_APLICACIONS_ERROR};
        try {
            // A request that fails schema validation is passed on as null and answered as missing
            // the user.
            resposta = aplicacionsUsuariUnitat(documentPeticio == null || !documentPeticio.validate() ? null
                    : documentPeticio.getGusCercaAplicacionsPerUnitatUsuariPeticio(), retorn);
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
            // Drops any application elements added before the failure.
            retorn.setAplicacioArray(new AplicacioType[0]);
        }
        retorn.setCodiRetorn(resposta[0]);
        retorn.setDescRetorn(resposta[1]);
        return document;
    }

    /**
     * Les aplicacions actives (per codi) que donen a l'usuari, avui, els perfils de les seves assignacions en vigor a la
     * unitat (identificador de la fusió). Una petició que no compleix l'esquema es respon com si no portés l'usuari; una
     * unitat que no és un número no en té cap.
     */
    private String[] aplicacionsUsuariUnitat(GusCercaAplicacionsPerUnitatUsuariPeticio peticio, GusCercaAplicacionsPerUnitatUsuariRetorn retorn) {
        // Blank values count as absent; the user is checked before the unit, so a request missing
        // both gets the no-user code.
        String codiUsuari = peticio == null ? null : StringUtils.trimToNull(peticio.getCodiUsuari());
        String idUnitat = peticio == null ? null : StringUtils.trimToNull(peticio.getIdUnitat());
        if (codiUsuari == null) {
            return new String[] {ConstantsNegociGus.CODI_ERROR_CERCA_APLICACIONS_NO_USUARI, ConstantsNegociGus.DESC_ERROR_CERCA_APLICACIONS_NO_USUARI};
        }
        if (idUnitat == null) {
            return new String[] {ConstantsNegociGus.CODI_ERROR_CERCA_APLICACIONS_NO_UNITAT, ConstantsNegociGus.DESC_ERROR_CERCA_APLICACIONS_NO_UNITAT};
        }
        // Keyed by code, so an application given by several profiles appears once and the list
        // comes out sorted by code: profiles giving {X, Y} and {Y, Z} yield X, Y, Z.
        Map<String, Gustbaplicacions> aplicacions = new TreeMap<String, Gustbaplicacions>();
        // A unit with any non-digit character leaves the map empty and ends as no result; a digit
        // string too large for an int throws NumberFormatException, which the caller answers with
        // the generic error.
        if (StringUtils.isNumeric(idUnitat)) {
            // assignacionsVigentsAvui declares the alias "unitat" that this restriction uses.
            List<GustbusuarisUnitatsGrups> assignacions = assignacionsVigentsAvui(codiUsuari)
                    .add(Restrictions.eq("unitat.idUnitat", Integer.valueOf(idUnitat))).list();
            // One application query per distinct profile; assignments without a profile contribute
            // nothing.
            for (List<Gustbaplicacions> delPerfil : aplicacionsPerfils(assignacions).values()) {
                for (Gustbaplicacions aplicacio : delPerfil) {
                    aplicacions.put(aplicacio.getCodiAplicacio(), aplicacio);
                }
            }
        }
        // Also reached when the user has valid assignments whose profiles open no active
        // application.
        if (aplicacions.isEmpty()) {
            return new String[] {ConstantsNegociGus.CODI_ERROR_CERCA_APLICACIONS_NO_RESULT, ConstantsNegociGus.DESC_ERROR_CERCA_APLICACIONS_NO_RESULT};
        }
        for (Gustbaplicacions aplicacio : aplicacions.values()) {
            GUSHelper.aplicacio(retorn.addNewAplicacio(), aplicacio);
        }
        return new String[] {ConstantsNegociGus.CODI_ERROR_CERCA_APLICACIONS_OK, ConstantsNegociGus.DESC_ERROR_CERCA_APLICACIONS_OK};
    }

    /**
     * Totes les aplicacions actives, per nom, amb el nom en l'idioma de la petició on en té traducció. Una petició que no
     * compleix l'esquema es respon amb l'error inesperat.
     */
    public GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(GusObtenirAplicacionsIntranetPeticioDocument documentPeticio) {
        // Invalid or missing requests keep this unexpected-error pair, unlike the other XML
        // methods.
        GusObtenirAplicacionsIntranetRetornDocument document = GusObtenirAplicacionsIntranetRetornDocument.Factory.newInstance();
        GusObtenirAplicacionsIntranetRetorn retorn = document.addNewGusObtenirAplicacionsIntranetRetorn();
        String codi = ConstantsNegociGus.CODI_CERCA_APLICACIONS_INTRANET_ERROR_INESPERAT;
        String desc = ConstantsNegociGus.DESC_CERCA_APLICACIONS_INTRANET_ERROR_INESPERAT;
        try {
            if (documentPeticio != null && documentPeticio.validate()) {
                // The language may be absent; aplicacioEnIdioma then finds no translation.
                String idioma = documentPeticio.getGusObtenirAplicacionsIntranetPeticio().getCodiIdioma();
                List<Gustbaplicacions> aplicacions = llista(sessio().createCriteria(Gustbaplicacions.class).add(APLICACIO_ACTIVA),
                        Order.asc("nomAplicacio"));
                // One translation query per application.
                for (Gustbaplicacions aplicacio : aplicacions) {
                    aplicacioEnIdioma(retorn.addNewAplicacio(), aplicacio, idioma);
                }
                // An empty but valid result gets its own code, not an error.
                codi = aplicacions.isEmpty() ? ConstantsNegociGus.CODI_CERCA_APLICACIONS_INTRANET_BUIDA : ConstantsNegociGus.CODI_CERCA_APLICACIONS_INTRANET_OK;
                desc = aplicacions.isEmpty() ? ConstantsNegociGus.DESC_CERCA_APLICACIONS_INTRANET_BUIDA : ConstantsNegociGus.DESC_CERCA_APLICACIONS_INTRANET_OK;
            }
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
            // Drops the elements added before the failure so no partial list is returned.
            retorn.setAplicacioArray(new AplicacioType[0]);
        }
        retorn.setCodiRetorn(codi);
        retorn.setDescRetorn(desc);
        return document;
    }

    /** L'aplicació, amb el nom que té a GUSTBTRAD_APLICACIONS en aquest idioma, si n'hi ha. */
    private void aplicacioEnIdioma(AplicacioType xml, Gustbaplicacions aplicacio, String codiIdioma) {
        // uniqueResult expects at most one name per application and language; a second match
        // throws, which the calling method catches and answers with its error code.
        String traduccio = (String) sessio().createNativeQuery("SELECT NOM FROM GUSTBTRAD_APLICACIONS WHERE ID_APLICACIO = :id"
                + " AND CODI_IDIOMA = :idioma").setParameter("id", aplicacio.getIdAplicacio())
                .setParameter("idioma", StringUtils.defaultString(codiIdioma)).uniqueResult();
        // The element is filled from the row first, then the translated name is passed to its name
        // setter.
        GUSHelper.posa(traduccio, GUSHelper.aplicacio(xml, aplicacio)::setNomAplicacio);
    }

    public GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(GusCercaAplicacioIntranetPeticioDocument documentPeticio) {
        GusCercaAplicacioIntranetRetornDocument document = GusCercaAplicacioIntranetRetornDocument.Factory.newInstance();
        GusCercaAplicacioIntranetRetorn retorn = document.addNewGusCercaAplicacioIntranetRetorn();
        // Kept as the answer only if the delegate throws.
        String[] resposta = {ConstantsNegociGus.CODI_CERCA_APLICACIO_INTRANET_ERROR_INESPERAT, ConstantsNegociGus.DESC_CERCA_APLICACIO_INTRANET_ERROR_INESPERAT};
        try {
            resposta = aplicacioIntranet(documentPeticio == null || !documentPeticio.validate() ? null
                    : documentPeticio.getGusCercaAplicacioIntranetPeticio(), retorn);
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
            // Removes a half-filled application element left by the failure.
            if (retorn.isSetAplicacio()) {
                retorn.unsetAplicacio();
            }
        }
        retorn.setCodiRetorn(resposta[0]);
        retorn.setDescRetorn(resposta[1]);
        return document;
    }

    /**
     * L'aplicació activa de l'identificador, amb el nom en l'idioma de la petició. Una petició que no compleix l'esquema
     * es respon com si no portés l'identificador.
     */
    private String[] aplicacioIntranet(GusCercaAplicacioIntranetPeticio peticio, GusCercaAplicacioIntranetRetorn retorn) {
        Integer idAplicacio;
        try {
            // A null request, which is what an invalid one becomes, counts as no identifier.
            idAplicacio = identificador(peticio == null ? null : peticio.getIdAplicacio());
        } catch (JusticiaBusinessException e) {
            // Non-numeric text gets the format code, distinct from the missing-identifier code
            // below.
            return new String[] {ConstantsNegociGus.CODI_CERCA_APLICACIO_INTRANET_FORMAT_INCORRECTE,
                ConstantsNegociGus.DESC_CERCA_APLICACIO_INTRANET_FORMAT_INCORRECTE};
        }
        if (idAplicacio == null) {
            return new String[] {ConstantsNegociGus.CODI_CERCA_APLICACIO_INTRANET_MAL_INFORMAT, ConstantsNegociGus.DESC_CERCA_APLICACIO_INTRANET_MAL_INFORMAT};
        }
        // Matched by primary key, but a disabled or deleted application is treated as not found.
        Gustbaplicacions aplicacio = (Gustbaplicacions) sessio().createCriteria(Gustbaplicacions.class).add(APLICACIO_ACTIVA)
                .add(Restrictions.idEq(idAplicacio)).uniqueResult();
        if (aplicacio == null) {
            return new String[] {ConstantsNegociGus.CODI_CERCA_APLICACIO_INTRANET_SENSE_DADES, ConstantsNegociGus.DESC_CERCA_APLICACIO_INTRANET_SENSE_DADES};
        }
        // The request cannot be null here, since a null request gave a null identifier above.
        aplicacioEnIdioma(retorn.addNewAplicacio(), aplicacio, peticio.getCodiIdioma());
        return new String[] {ConstantsNegociGus.CODI_CERCA_APLICACIO_INTRANET_OK, ConstantsNegociGus.DESC_CERCA_APLICACIO_INTRANET_OK};
    }

    public GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(GusValidacioAplicacioAccessiblePeticioDocument documentPeticio) {
        GusValidacioAplicacioAccessibleRetornDocument document = GusValidacioAplicacioAccessibleRetornDocument.Factory.newInstance();
        GusValidacioAplicacioAccessibleRetorn retorn = document.addNewGusValidacioAplicacioAccessibleRetorn();
        // Kept only if the check throws; the accessible flag is set last, so it stays absent then.
        String[] resposta = {ConstantsNegociGus.CODI_VAL_ACCESS_APP_ERROR_INESPERAT, ConstantsNegociGus.DESC_VAL_ACCESS_APP_ERROR_INESPERAT};
        try {
            resposta = accessible(documentPeticio == null || !documentPeticio.validate() ? null
                    : documentPeticio.getGusValidacioAplicacioAccessiblePeticio(), retorn);
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
        }
        retorn.setCodiRetorn(resposta[0]);
        retorn.setDescRetorn(resposta[1]);
        return document;
    }

    /**
     * Si l'usuari podia entrar a l'aplicació (codi) des de la unitat (identificador numèric de la fusió) el dia de la
     * petició (FORMAT_DATA_VAL_ACCESS_APP): SI quan una assignació seva a la unitat en vigor aquell dia té un perfil que
     * dona l'aplicació, activa; si no, NO. Tots els camps són obligatoris; una petició que no compleix l'esquema, tampoc
     * no els porta. Un identificador de unitat no numèric es respon amb el codi de falten dades i el seu text.
     */
    private String[] accessible(GusValidacioAplicacioAccessiblePeticio peticio, GusValidacioAplicacioAccessibleRetorn retorn) {
        // All four fields are required; an invalid request arrives as null and gets this same
        // code.
        if (peticio == null || StringUtils.isBlank(peticio.getCodiUsuari()) || StringUtils.isBlank(peticio.getIdUnitat())
                || StringUtils.isBlank(peticio.getCodiAplicacio()) || StringUtils.isBlank(peticio.getData())) {
            return new String[] {ConstantsNegociGus.CODI_VAL_ACCESS_APP_FALTEN_DADES, ConstantsNegociGus.DESC_VAL_ACCESS_APP_FALTEN_DADES};
        }
        // Digits only: "-3" or "1.5" get the missing-data code with the non-numeric description.
        if (!StringUtils.isNumeric(peticio.getIdUnitat().trim())) {
            return new String[] {ConstantsNegociGus.CODI_VAL_ACCESS_APP_FALTEN_DADES, ConstantsNegociGus.DESC_VAL_ACCESS_APP_IDUNITAT_NO_NUMERIC};
        }
        Date dia;
        try {
            // Strict parsing refuses a date that doesn't exist, such as the 31st of a thirty-day
            // month, instead of rolling it over.
            dia = DateUtils.parseDateStrictly(peticio.getData().trim(), new String[] {ConstantsNegociGus.FORMAT_DATA_VAL_ACCESS_APP});
        } catch (ParseException e) {
            return new String[] {ConstantsNegociGus.CODI_VAL_ACCESS_APP_DATA_INCORRECTA, ConstantsNegociGus.DESC_VAL_ACCESS_APP_DATA_INCORRECTA};
        }
        // A disabled, deleted or unknown code makes the answer NO, not an error.
        Gustbaplicacions aplicacio = aplicacioActiva(peticio.getCodiAplicacio().trim());
        // The whole day counts: an assignment ending at 10:00 that day still matches, since its
        // end is after the day's 0 h.
        Date[] sencer = diaSencer(dia);
        // The short circuit keeps getIdAplicacio from running on a missing application; an
        // assignment without a profile has no ID_GRUP and fails the IN subquery, and one row is
        // enough to prove access.
        boolean accessible = aplicacio != null && !assignacionsVigents(peticio.getCodiUsuari().trim(), sencer[0], sencer[1])
                .add(Restrictions.eq("unitat.idUnitat", Integer.valueOf(peticio.getIdUnitat().trim())))
                .add(enllacat("ID_GRUP", "GUSTBGRUPS_APPS", "ID_APLICACIO", aplicacio.getIdAplicacio(), IntegerType.INSTANCE))
                .setMaxResults(1).list().isEmpty();
        // Both SI and NO go with the OK code, which only says the check ran.
        retorn.setAccessible(accessible ? ConstantsNegociGus.ACCESS_VAL_ACCESS_APP_SI : ConstantsNegociGus.ACCESS_VAL_ACCESS_APP_NO);
        return new String[] {ConstantsNegociGus.CODI_VAL_ACCESS_APP_OK, ConstantsNegociGus.DESC_VAL_ACCESS_APP_OK};
    }
}
