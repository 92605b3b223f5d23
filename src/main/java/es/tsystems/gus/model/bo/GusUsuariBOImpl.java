package es.tsystems.gus.model.bo;

import cat.gencat.epgus.model.dto.ext.EPGustbperfil;
import cat.gencat.gus.model.dto.GustbgrupsApps;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatGrupsAppsDTO;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.UsuariUnitatsGrupsAplisDTO;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisApps;
import cat.gencat.gus.model.dto.ext.GustbusuarisAppsId;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.Gusvwcarrecs;
import cat.gencat.gus.model.dto.ext.GusvwsignaturesUnitats;
import cat.gencat.gus.model.dto.ext.Gusvwtractaments;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.sql.JoinType;
import org.hibernate.type.StringType;

/**
 * Implementació de GusUsuariBO.
 */
public class GusUsuariBOImpl extends AbstractGusBO implements GusUsuariBO {

    static final Order[] ORDRE_USUARIS = {Order.asc("cognomsUsuari"), Order.asc("nomUsuari"), Order.asc("codiUsuari")};

    private static final Order[] ORDRE_APLICACIONS = {Order.asc("codiAplicacio")};

    public Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, String loginUsuari) throws JusticiaBusinessException {
        // el destí, si encara no existeix, es dona d'alta (amb les regles d'altaUsuari) com a fet per loginUsuari;
        // rep les files pròpies de l'origen (unitats i perfils, amb el període i la unitat per defecte) i les aplicacions
        Gustbusuaris origen = usuariExistent(usuariOrigen.getCodiUsuari());
        Gustbusuaris desti = obtenirUsuari(usuariDesti.getCodiUsuari());
        if (desti == null) {
            usuariDesti.setUsuariAlta(loginUsuari);
            desti = altaUsuari(usuariDesti);
        }
        List<GustbusuarisUnitatsGrups> propies = files(sessio(), origen.getCodiUsuari(), null, null, null).list();
        for (GustbusuarisUnitatsGrups fila : propies) {
            assigna(sessio(), desti.getCodiUsuari(), fila.getGusvwunitatsFusio().getIdUnitat(),
                    fila.getGustbgrups() == null ? null : fila.getGustbgrups().getIdGrup(), fila.getDataIniciVigencia(),
                    fila.getDataFiVigencia(), null, loginUsuari).setUnitatPerDefecte(fila.getUnitatPerDefecte());
        }
        assignarAplicacionsUsuari(desti, criteriaAplicacionsUsuari(origen.getCodiUsuari(), null, true,
                Restrictions.conjunction()).list(), loginUsuari);
        return desti;
    }

    /*
     * Les files de GUSTBUSUARIS_UNITATS_GRUPS: on treballa cada usuari, amb quin perfil, quan i, si és el cas, per quina
     * substitució. Les regles d'una fila (la clau, el període, la vigència) són aquí, i tots els treballs les fan servir.
     */

    /**
     * Assigna a l'usuari la unitat (identificador de la fusió) amb el perfil (null: la unitat sense perfil), pel període
     * (un extrem nul és obert) i de la substitució (null: de cap) donats, enregistrant qui ho fa i quan. L'usuari, la
     * unitat, el perfil i la substitució han d'existir, i el període no pot acabar abans de començar. Una fila ja hi és
     * si té la mateixa clau (usuari, unitat, perfil, substitució, inici i fi): aleshores no se n'afegeix cap altra.
     * Retorna la fila, la nova o la que ja hi era.
     */
    static GustbusuarisUnitatsGrups assigna(Session s, String codiUsuari, Integer idUnitat, Integer idGrup, Date inici,
            Date fi, Long idSubstitucio, String login) throws JusticiaBusinessException {
        Gustbusuaris usuari = usuariExistent(s, codiUsuari);
        GusvwunitatsFusio unitat = unitat(s, idUnitat);
        Gustbgrups grup = idGrup == null ? null : grup(s, idGrup);
        if (idSubstitucio != null && s.get(Gustbsubstitucions.class, idSubstitucio) == null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_SUBSTITUCIO_NO_EXISTEIX + idSubstitucio);
        }
        comprovaPeriode(inici, fi);
        GustbusuarisUnitatsGrups fila = (GustbusuarisUnitatsGrups) files(s, codiUsuari, idUnitat, idGrup, idSubstitucio)
                .add(idGrup == null ? Restrictions.isNull("gustbgrups") : Restrictions.conjunction())
                .add(mateixPeriode(inici, fi)).setMaxResults(1).uniqueResult();
        if (fila == null) {
            fila = new GustbusuarisUnitatsGrups();
            fila.setGustbusuaris(usuari);
            fila.setGusvwunitatsFusio(unitat);
            fila.setGustbgrups(grup);
            fila.setDataIniciVigencia(inici);
            fila.setDataFiVigencia(fi);
            fila.setIdSubstitucio(idSubstitucio);
            fila.setDataAlta(new Date());
            fila.setUsuariAlta(login);
            s.save(fila);
        }
        return fila;
    }

    /** La unitat de la fusió amb aquest identificador; si no n'hi ha, es refusa. */
    static GusvwunitatsFusio unitat(Session s, Integer idUnitat) throws JusticiaBusinessException {
        return existent(s, GusvwunitatsFusio.class, idUnitat, ConstantsNegociGus.ERROR_UNITAT_NO_EXISTEIX);
    }

    /** El perfil amb aquest identificador; si no n'hi ha, es refusa. */
    static Gustbgrups grup(Session s, Integer idGrup) throws JusticiaBusinessException {
        return existent(s, Gustbgrups.class, idGrup, ConstantsNegociGus.ERROR_GRUP_NO_EXISTEIX);
    }

    /**
     * Les files de l'usuari, a la unitat i amb el perfil donats (null: a qualsevol unitat, amb perfil o sense), que són
     * de la substitució donada o, sense substitució, les pròpies de l'usuari (les de cap substitució).
     */
    static Criteria files(Session s, String codiUsuari, Integer idUnitat, Integer idGrup, Long idSubstitucio) {
        return s.createCriteria(GustbusuarisUnitatsGrups.class).add(Restrictions.eq("gustbusuaris.codiUsuari", codiUsuari))
                .add(condicio("gusvwunitatsFusio.idUnitat", idUnitat, false)).add(condicio("gustbgrups.idGrup", idGrup, false))
                .add(igualONul("idSubstitucio", idSubstitucio));
    }

    /** Esborra les files que la cerca dona. */
    static void esborra(Session s, Criteria files) {
        for (Object fila : files.list()) {
            s.delete(fila);
        }
    }

    /** Una part de la clau d'una fila: la propietat té el valor o, si el valor és nul, és nul·la. */
    private static Criterion igualONul(String propietat, Object valor) {
        return valor == null ? Restrictions.isNull(propietat) : Restrictions.eq(propietat, valor);
    }

    /** Les files amb exactament aquest període (un extrem nul, obert). */
    private static Criterion mateixPeriode(Date inici, Date fi) {
        return Restrictions.and(igualONul("dataIniciVigencia", inici), igualONul("dataFiVigencia", fi));
    }

    /** Un període pot tenir els extrems oberts (nuls), però no pot acabar abans de començar. */
    private static void comprovaPeriode(Date inici, Date fi) throws JusticiaBusinessException {
        if (inici != null && fi != null && fi.before(inici)) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_PERIODE_INCORRECTE);
        }
    }

    /** Les files amb el període encavalcat amb [inici, fi]. */
    private static Criterion encavalcat(Date inici, Date fi) {
        return encavalcat("dataIniciVigencia", "dataFiVigencia", inici, fi);
    }

    public Gustbusuaris altaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        comprovaCodiILogin(usuari);
        if (sessio().get(Gustbusuaris.class, usuari.getCodiUsuari()) != null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_USUARI_CODI_EXISTENT + usuari.getCodiUsuari());
        }
        usuari.setDataAlta(new Date());
        if (usuari.getHabilitat() == null) {
            usuari.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_SI);
        }
        sessio().save(usuari);
        return usuari;
    }

    /** Un usuari té codi i login, i el login és només seu: es refusa si un altre usuari (esborrat o no) ja el té. */
    private void comprovaCodiILogin(Gustbusuaris usuari) throws JusticiaBusinessException {
        if (StringUtils.isBlank(usuari.getCodiUsuari()) || StringUtils.isBlank(usuari.getLoginUsuari())) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_USUARI_SENSE_CODI_LOGIN);
        }
        Number altres = (Number) sessio().createCriteria(Gustbusuaris.class)
                .add(Restrictions.eq("loginUsuari", usuari.getLoginUsuari()))
                .add(Restrictions.ne("codiUsuari", usuari.getCodiUsuari()))
                .setProjection(Projections.rowCount()).uniqueResult();
        if (altres.intValue() > 0) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_USUARI_LOGIN_EXISTENT + usuari.getLoginUsuari());
        }
    }

    public Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        usuariExistent(usuari.getCodiUsuari());
        comprovaCodiILogin(usuari);
        usuari.setDataMdf(new Date());
        sessio().merge(usuari);
        return usuari;
    }

    private Gustbusuaris usuariExistent(String codiUsuari) throws JusticiaBusinessException {
        return usuariExistent(sessio(), codiUsuari);
    }

    /** L'usuari desat amb aquest codi (també si està esborrat lògicament); si no n'hi ha, es refusa. */
    static Gustbusuaris usuariExistent(Session s, String codiUsuari) throws JusticiaBusinessException {
        Gustbusuaris usuari = StringUtils.isBlank(codiUsuari) ? null : s.get(Gustbusuaris.class, codiUsuari);
        if (usuari == null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_USUARI_NO_EXISTEIX + codiUsuari);
        }
        return usuari;
    }

    public List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException {
        return llista(criteriaUsuaris(usuari), ORDRE_USUARIS);
    }

    private Criteria criteriaUsuaris(Gustbusuaris filtre) {
        return sessio().createCriteria(Gustbusuaris.class).add(filtreUsuaris("", filtre));
    }

    /**
     * Els usuaris no esborrats que el filtre selecciona: codi i login exactes; nom, cognoms, DNI i correu per una part,
     * sense distingir majúscules. Un camp nul o buit no restringeix. alies: el de l'usuari a la cerca ("" a l'arrel).
     */
    static Criterion filtreUsuaris(String alies, Gustbusuaris filtre) {
        Conjunction condicions = Restrictions.conjunction(Restrictions.isNull(alies + "dataBorrat"));
        if (filtre != null) {
            condicions.add(condicio(alies + "codiUsuari", filtre.getCodiUsuari(), false))
                    .add(condicio(alies + "loginUsuari", filtre.getLoginUsuari(), false))
                    .add(condicio(alies + "nomUsuari", filtre.getNomUsuari(), true))
                    .add(condicio(alies + "cognomsUsuari", filtre.getCognomsUsuari(), true))
                    .add(condicio(alies + "dniUsuari", filtre.getDniUsuari(), true))
                    .add(condicio(alies + "emailUsuari", filtre.getEmailUsuari(), true));
        }
        return condicions;
    }

    public List<Gustbusuaris> cercaUsuarisList(Gustbusuaris usuari) throws JusticiaBusinessException {
        // la mateixa cerca que cercaUsuaris: la llista sencera que cercaUsuarisPaging pagina
        return cercaUsuaris(usuari);
    }

    public Map cercaUsuarisPaging(Gustbusuaris usuari, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriaUsuaris(usuari), registreInicial, numeroPerPagina, ORDRE_USUARIS);
    }

    public List<Gustbusuaris> cercaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException {
        return llista(criteriaUsuarisAmbit(usuari, ambit), ORDRE_USUARIS);
    }

    public Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriaUsuarisAmbit(usuari, ambit), registreInicial, numeroPerPagina, ORDRE_USUARIS);
    }

    /** Els usuaris del filtre amb alguna assignació en una unitat de l'àmbit (sense àmbit, en qualsevol unitat). */
    private Criteria criteriaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) {
        return criteriaUsuarisAssignats(usuari, condicio("unitat.gustbambits.idAmbit", ambit == null ? null : ambit.getIdAmbit(), false));
    }

    /** Els usuaris del filtre amb alguna assignació (GUSTBUSUARIS_UNITATS_GRUPS, unitat amb l'àlies "unitat") que compleix la condició. */
    private Criteria criteriaUsuarisAssignats(Gustbusuaris usuari, Criterion assignacio) {
        DetachedCriteria assignats = DetachedCriteria.forClass(GustbusuarisUnitatsGrups.class, "uug")
                .createAlias("uug.gusvwunitatsFusio", "unitat").add(assignacio)
                .setProjection(Projections.property("uug.gustbusuaris.codiUsuari"));
        return criteriaUsuaris(usuari).add(Subqueries.propertyIn("codiUsuari", assignats));
    }

    public List<Gustbunitats> cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException {
        // totes les unitats de l'usuari (d'EJCAT i de GUS) com a Gustbunitats, amb l'identificador de la fusió
        GusvwunitatsFusio filtre = null;
        if (unitat != null) {
            filtre = new GusvwunitatsFusio();
            filtre.setIdUnitat(unitat.getIdUnitat());
            filtre.setNomUnitat(unitat.getNomUnitat());
            filtre.setDescUnitat(unitat.getDescUnitat());
            filtre.setGustbambits(unitat.getGustbambits());
        }
        List<Gustbunitats> unitats = new ArrayList<Gustbunitats>();
        for (Object o : unitatsAssignades(sessio(), filtre, assignacions(nomesCodi(usuari.getCodiUsuari()), null, null)).list()) {
            GusvwunitatsFusio fusio = (GusvwunitatsFusio) o;
            Gustbunitats u = new Gustbunitats();
            u.setIdUnitat(fusio.getIdUnitat());
            u.setNomUnitat(fusio.getNomUnitat());
            u.setDescUnitat(fusio.getDescUnitat());
            u.setGustbambits(fusio.getGustbambits());
            unitats.add(u);
        }
        return unitats;
    }

    /**
     * Les assignacions (àlies "uug") que els filtres de l'usuari (àlies "usuari"), de la unitat ("unitat") i del perfil
     * ("grup") trien, amb les regles de filtreUsuaris, filtreUnitats i GusGrupBOImpl.filtreGrups: un filtre nul o un
     * camp buit no restringeix, i la fila d'una unitat sense perfil hi és mentre el filtre de perfil no demani res.
     */
    static DetachedCriteria assignacions(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) {
        return DetachedCriteria.forClass(GustbusuarisUnitatsGrups.class, "uug")
                .createAlias("uug.gustbusuaris", "usuari").createAlias("uug.gusvwunitatsFusio", "unitat")
                .createAlias("uug.gustbgrups", "grup", JoinType.LEFT_OUTER_JOIN)
                .add(filtreUsuaris("usuari.", usuari)).add(filtreUnitats("unitat.", unitat))
                .add(GusGrupBOImpl.filtreGrups("grup.", grup));
    }

    /** Les assignacions de l'usuari, de la unitat i del perfil amb aquests identificadors (cadascun, si se'n dona). */
    private static DetachedCriteria assignacions(String codiUsuari, Integer idUnitat, Integer idGrup) {
        return assignacions(nomesCodi(codiUsuari), nomesUnitat(idUnitat), nomesGrup(idGrup));
    }

    /** Filtres que només donen l'identificador: el de l'usuari, la unitat o el perfil de qui es fa la cerca. */
    static Gustbusuaris nomesCodi(String codiUsuari) {
        Gustbusuaris usuari = new Gustbusuaris();
        usuari.setCodiUsuari(codiUsuari);
        return usuari;
    }

    static GusvwunitatsFusio nomesUnitat(Integer idUnitat) {
        GusvwunitatsFusio unitat = new GusvwunitatsFusio();
        unitat.setIdUnitat(idUnitat);
        return unitat;
    }

    static Gustbgrups nomesGrup(Integer idGrup) {
        Gustbgrups grup = new Gustbgrups();
        grup.setIdGrup(idGrup);
        return grup;
    }

    /** El filtre de les unitats de la fusió (GusUnitatsBOImpl.filtreUnitat); sense filtre, cap condició. */
    static Criterion filtreUnitats(String alies, GusvwunitatsFusio filtre) {
        return filtre == null ? Restrictions.conjunction() : GusUnitatsBOImpl.filtreUnitat(alies, filtre.getIdUnitat(),
                filtre.getNomUnitat(), filtre.getDescUnitat(), filtre.getGustbambits() == null ? null : filtre.getGustbambits().getIdAmbit());
    }

    /** La propietat (identificador d'un usuari, d'una unitat o d'un perfil) és, pel camí donat, la d'alguna assignació. */
    static Criterion dinsDe(String propietat, DetachedCriteria assignacions, String cami) {
        return Subqueries.propertyIn(propietat, assignacions.setProjection(Projections.property(cami)));
    }

    /** Les unitats de la fusió que el filtre tria on hi ha alguna de les assignacions, per nom. */
    static Criteria unitatsAssignades(Session s, GusvwunitatsFusio filtre, DetachedCriteria assignacions) {
        return s.createCriteria(GusvwunitatsFusio.class).add(filtreUnitats("", filtre))
                .add(dinsDe("idUnitat", assignacions, "unitat.idUnitat")).addOrder(Order.asc("nomUnitat"));
    }

    /** Les assignacions, per usuari, unitat, perfil i inici. */
    static List<GustbusuarisUnitatsGrups> llistaAssignacions(Session s, DetachedCriteria assignacions) {
        return llista(assignacions.getExecutableCriteria(s), ORDRE_ASSIGNACIONS);
    }

    private static final Order[] ORDRE_ASSIGNACIONS = {Order.asc("usuari.codiUsuari"), Order.asc("unitat.nomUnitat"),
        Order.asc("grup.nomGrup"), Order.asc("dataIniciVigencia"), Order.asc("idUsuariUnitatGrup")};

    public List<GusvwunitatsFusio> cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        // les unitats vigents (a la fusió) on la fila de l'usuari és vigent avui
        return unitatsAssignades(sessio(), unitat, assignacions(nomesCodi(usuari.getCodiUsuari()), null, null).add(vigentAvui()))
                .add(Restrictions.sqlRestriction("{alias}.IND_VIGENCIA = '" + ConstantsNegociGus.SI + "'")).list();
    }

    /** Les files vigents avui. */
    private static Criterion vigentAvui() {
        return vigentAvui("dataIniciVigencia", "dataFiVigencia");
    }

    public List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException {
        return cercaGrupsUsuariUnitatGrup(usuari, null, grup);
    }

    public List<Gustbaplicacions> cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        return llista(criteriaAplicacionsUsuari(usuari.getCodiUsuari(), aplicacio, true, APLICACIO_ACTIVA), ORDRE_APLICACIONS);
    }

    public Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriaAplicacionsUsuari(usuari.getCodiUsuari(), aplicacio, true, APLICACIO_ACTIVA),
                registreInicial, numeroPerPagina, ORDRE_APLICACIONS);
    }

    /**
     * Les aplicacions que l'usuari té assignades (GUSTBUSUARIS_APPS), o les que no té (assignades = false), en l'estat
     * donat i restringides per l'aplicació filtre: identificador i codi exactes, nom per una part, àmbit.
     */
    private Criteria criteriaAplicacionsUsuari(String codiUsuari, Gustbaplicacions filtre, boolean assignades, Criterion estat) {
        DetachedCriteria seves = DetachedCriteria.forClass(GustbusuarisApps.class)
                .add(Restrictions.eq("id.gustbusuaris.codiUsuari", codiUsuari))
                .setProjection(Projections.property("id.gustbaplicacions.idAplicacio"));
        Criteria criteria = sessio().createCriteria(Gustbaplicacions.class).add(estat)
                .add(assignades ? Subqueries.propertyIn("idAplicacio", seves) : Subqueries.propertyNotIn("idAplicacio", seves));
        if (filtre != null) {
            criteria.add(condicio("idAplicacio", filtre.getIdAplicacio(), false))
                    .add(condicio("codiAplicacio", filtre.getCodiAplicacio(), false))
                    .add(condicio("nomAplicacio", filtre.getNomAplicacio(), true))
                    .add(condicio("gustbambits.idAmbit", filtre.getGustbambits() == null ? null : filtre.getGustbambits().getIdAmbit(), false));
        }
        return criteria;
    }

    public List<Gustbaplicacions> cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        // les que té (en ús), la mateixa cerca que cercaAplicacionsUsuari; amb les desassignades fan totes les que pot tenir
        return cercaAplicacionsUsuari(usuari, aplicacio);
    }

    public List<Gustbaplicacions> cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        return llista(criteriaAplicacionsUsuari(usuari.getCodiUsuari(), aplicacio, false, APLICACIO_ACTIVA), ORDRE_APLICACIONS);
    }

    public void assignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats, String loginUsuari) throws JusticiaBusinessException {
        for (GusvwunitatsFusio unitat : llistaUnitats) {
            assigna(sessio(), usuari.getCodiUsuari(), unitat.getIdUnitat(), null, null, null, null, loginUsuari);
        }
    }

    public void desassignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats) throws JusticiaBusinessException {
        for (GusvwunitatsFusio unitat : llistaUnitats) {
            esborra(sessio(), files(sessio(), usuari.getCodiUsuari(), unitat(sessio(), unitat.getIdUnitat()).getIdUnitat(), null, null));
        }
    }

    public void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups, String loginUsuari) throws JusticiaBusinessException {
        for (Gustbgrups grup : llistaGrups) {
            assigna(sessio(), usuari.getCodiUsuari(), unitat.getIdUnitat(), grup(sessio(), grup.getIdGrup()).getIdGrup(), null,
                    null, null, loginUsuari);
        }
    }

    public void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups) throws JusticiaBusinessException {
        Integer idUnitat = unitat(sessio(), unitat.getIdUnitat()).getIdUnitat();
        for (Gustbgrups grup : llistaGrups) {
            esborra(sessio(), files(sessio(), usuari.getCodiUsuari(), idUnitat, grup(sessio(), grup.getIdGrup()).getIdGrup(), null));
        }
    }

    public void assignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions, String codiUsuari) throws JusticiaBusinessException {
        Gustbusuaris desat = usuariExistent(usuari.getCodiUsuari());
        for (Gustbaplicacions aplicacio : llistaAplicacions) {
            Gustbaplicacions desada = existent(sessio(), Gustbaplicacions.class, aplicacio.getIdAplicacio(),
                    ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX);
            GustbusuarisAppsId id = new GustbusuarisAppsId();
            id.setGustbusuaris(desat);
            id.setGustbaplicacions(desada);
            GustbusuarisApps fila = new GustbusuarisApps();
            fila.setId(id);
            fila.setDataAlta(new Date());
            fila.setUsuariAlta(codiUsuari);
            enllaca(sessio(), fila, id, true);
        }
    }

    public void desassignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException {
        List<Integer> ids = new ArrayList<Integer>();
        for (Gustbaplicacions aplicacio : llistaAplicacions) {
            ids.add(aplicacio.getIdAplicacio());
        }
        if (!ids.isEmpty()) {
            esborraAplicacionsUsuari(usuari.getCodiUsuari(), ids);
        }
    }

    /** Treu a l'usuari les aplicacions amb aquests identificadors; sense identificadors (null), totes. */
    private void esborraAplicacionsUsuari(String codiUsuari, List<Integer> ids) {
        Query esborrat = sessio().createQuery("delete from GustbusuarisApps where id.gustbusuaris.codiUsuari = :codi"
                + (ids == null ? "" : " and id.gustbaplicacions.idAplicacio in (:ids)")).setParameter("codi", codiUsuari);
        if (ids != null) {
            esborrat.setParameterList("ids", ids);
        }
        esborrat.executeUpdate();
    }

    public void esborraUsuariTotal(Gustbusuaris usuari) throws JusticiaBusinessException {
        Gustbusuaris desat = usuariExistent(usuari.getCodiUsuari());
        esborraAplicacionsUsuari(desat.getCodiUsuari(), null);
        sessio().createQuery("delete from GustbusuarisUnitatsGrups where gustbusuaris.codiUsuari = :codi")
                .setParameter("codi", desat.getCodiUsuari()).executeUpdate();
        // els seus perfils d'administració, les substitucions on és una de les parts i les files d'aquestes substitucions
        sessio().createNativeQuery("DELETE FROM GUSTBUSUARIS_PERFILS_ADMIN WHERE CODI_USUARI = :codi")
                .setParameter("codi", desat.getCodiUsuari()).executeUpdate();
        String seves = "from Gustbsubstitucions s where s.codiUsuariSubstituit = :codi or s.codiUsuariSubstitut = :codi";
        sessio().createQuery("delete from GustbusuarisUnitatsGrups where idSubstitucio in (select s.idSubstitucio " + seves + ")")
                .setParameter("codi", desat.getCodiUsuari()).executeUpdate();
        sessio().createQuery("delete " + seves).setParameter("codi", desat.getCodiUsuari()).executeUpdate();
        sessio().delete(desat);
    }

    public void esborraUsuariLogic(Gustbusuaris usuari, String codiUsuari) throws JusticiaBusinessException {
        Gustbusuaris desat = usuariExistent(usuari.getCodiUsuari());
        desat.setDataBorrat(new Date());
        desat.setUsuariBorrat(codiUsuari);
        desat.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_NO);
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(nomesCodi(usuari.getCodiUsuari()), unitat, grup));
    }

    public List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        return unitatsAssignades(sessio(), unitat, assignacions(nomesCodi(usuari.getCodiUsuari()), null, grup)).list();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(usuari, nomesUnitat(unitat.getIdUnitat()), null));
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long idSubstitucio) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(usuari, nomesUnitat(unitat.getIdUnitat()), null)
                .add(condicio("idSubstitucio", idSubstitucio, false)));
    }

    public List<Gustbusuaris> cercaUsuarisNoEjcat(String unitatId) throws JusticiaBusinessException {
        // unitatId és l'identificador d'una unitat pròpia de GUS (GUSTBUNITATS), sense el prefix de procedència
        Integer idFusio;
        try {
            idFusio = Integer.valueOf(ConstantsNegociGus.PROC_INFO_UNITATS_GUS + unitatId);
        } catch (NumberFormatException e) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_UNITAT_GUS_INCORRECTA + unitatId, e);
        }
        return llista(criteriaUsuarisAssignats(null, Restrictions.eq("unitat.idUnitat", idFusio)), ORDRE_USUARIS);
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrup(String grupId) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(null, null, identificador(grupId)));
    }

    public Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException {
        return StringUtils.isBlank(codiUsuari) ? null : sessio().get(Gustbusuaris.class, codiUsuari);
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrup(String codiUsuari, String idUnitat, String idGrup) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(codiUsuari, identificador(idUnitat), identificador(idGrup)));
    }

    public UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO dadesDTO) throws JusticiaBusinessException {
        // l'usuari (no esborrat) i les seves assignacions, a la unitat i amb el perfil de la petició si se'n donen
        UsuariUnitatGrupRetornDTO retorn = new UsuariUnitatGrupRetornDTO();
        Gustbusuaris usuari = obtenirUsuari(dadesDTO.getCodiUsuari());
        if (usuari == null || usuari.getDataBorrat() != null) {
            retorn.setCodiRetorn(ConstantsNegociGus.CODI_RETORN_KO_USUARI_NO_TROBAT);
            retorn.setDescRetorn(ConstantsNegociGus.DESC_RETORN_KO_USUARI_NO_TROBAT);
            return retorn;
        }
        retorn.setUsuari(usuari);
        retorn.setAssignacions(llistaAssignacions(sessio(), assignacions(usuari.getCodiUsuari(), dadesDTO.getIdUnitat(), dadesDTO.getIdGrup())));
        retorn.setCodiRetorn(ConstantsNegociGus.CODI_CERCA_OK);
        retorn.setDescRetorn(ConstantsNegociGus.DESC_CERCA_OK);
        return retorn;
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrupPerDates(String codiUsuari, String idUnitat, Date dataInici, Date dataFi, Long idSubstitucio) throws JusticiaBusinessException {
        // les files de l'usuari (a la unitat i de la substitució, si se'n donen) amb el període encavalcat amb el donat
        if (dataInici == null || dataFi == null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_DATES_OBLIGATORIES);
        }
        return llistaAssignacions(sessio(), perDates(codiUsuari, idUnitat, null, dataInici, dataFi)
                .add(condicio("idSubstitucio", idSubstitucio, false)));
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariPerDatesFlexibles(String codiUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        return cercaUnitatsUsuariGrupsPerDatesFlexibles(codiUsuari, idUnitat, null, dataInici, dataFi);
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        // com cercaUsuariUnitatGrupPerDates, però qualsevol de les dates pot faltar: aquell extrem queda obert
        return llistaAssignacions(sessio(), perDates(codiUsuari, idUnitat, idGrup, dataInici, dataFi));
    }

    /** Les assignacions de l'usuari (a la unitat i amb el perfil, si se'n donen) encavalcades amb el període. */
    private static DetachedCriteria perDates(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi)
            throws JusticiaBusinessException {
        comprovaPeriode(dataInici, dataFi);
        return assignacions(codiUsuari, identificador(idUnitat), identificador(idGrup)).add(encavalcat(dataInici, dataFi));
    }

    public boolean gestioContinuitatAssignacioUnitat(List<GustbusuarisUnitatsGrups> llistaAssignacio) {
        // Les files, per data d'inici, es continuen: cadascuna comença l'endemà del dia que acaba l'anterior (cap dia
        // sense assignació ni cap dia en dues). Només la primera pot començar oberta, i només l'última acabar oberta.
        List<GustbusuarisUnitatsGrups> files = new ArrayList<GustbusuarisUnitatsGrups>(llistaAssignacio);
        files.sort(Comparator.comparing(GustbusuarisUnitatsGrups::getDataIniciVigencia,
                Comparator.nullsFirst(Comparator.<Date>naturalOrder())));
        for (int i = 1; i < files.size(); i++) {
            Date fi = files.get(i - 1).getDataFiVigencia();
            Date inici = files.get(i).getDataIniciVigencia();
            if (fi == null || inici == null || dia(inici) != dia(fi) + 1) {
                return false;
            }
        }
        return true;
    }

    /** El dia d'una data (a la zona del sistema), comptat des de l'època. */
    private static long dia(Date data) {
        return Instant.ofEpochMilli(data.getTime()).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    public List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        return criteriaGrupsUsuari(usuari, unitat, grup).addOrder(Order.asc("nomGrup")).list();
    }

    /** Els perfils que el filtre de perfil tria i que l'usuari té a alguna unitat que el filtre d'unitat tria. */
    private Criteria criteriaGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) {
        return GusGrupBOImpl.criteriGrups(sessio(), grup)
                .add(dinsDe("idGrup", assignacions(nomesCodi(usuari.getCodiUsuari()), unitat, null), "grup.idGrup"));
    }

    public Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriaGrupsUsuari(usuari, unitat, grup), registreInicial, numeroPerPagina, Order.asc("nomGrup"));
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(usuari, unitat, grup));
    }

    public Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(assignacions(usuari, unitat, grup).getExecutableCriteria(sessio()), registreInicial, numeroPerPagina,
                ORDRE_ASSIGNACIONS);
    }

    public List<Object[]> cercaPlantillaIgual(String codiUsuariPlantilla) throws JusticiaBusinessException {
        // Els usuaris (no esborrats, fora de la plantilla) amb el mateix conjunt de parells (unitat, perfil; null: sense
        // perfil) de files pròpies que la plantilla, sense mirar-ne els períodes. Cada fila: codi, login, nom i cognoms.
        // Una plantilla sense assignacions no en té cap d'igual.
        String parells = "SELECT ID_UNITAT, ID_GRUP FROM GUSTBUSUARIS_UNITATS_GRUPS WHERE ID_SUBSTITUCIO IS NULL AND CODI_USUARI = ";
        return sessio().createNativeQuery("SELECT u.CODI_USUARI, u.LOGIN_USUARI, u.NOM_USUARI, u.COGNOMS_USUARI FROM GUSTBUSUARIS u"
                + " WHERE u.DATA_BORRAT IS NULL AND u.CODI_USUARI <> :plantilla"
                + " AND EXISTS (" + parells + "u.CODI_USUARI)"
                + " AND NOT EXISTS (" + parells + ":plantilla EXCEPT " + parells + "u.CODI_USUARI)"
                + " AND NOT EXISTS (" + parells + "u.CODI_USUARI EXCEPT " + parells + ":plantilla)"
                + " ORDER BY u.COGNOMS_USUARI, u.NOM_USUARI, u.CODI_USUARI").setParameter("plantilla", codiUsuariPlantilla).list();
    }

    public void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        // totes les files de l'usuari, també les de substitucions; l'usuari es queda
        sessio().createQuery("delete from GustbusuarisUnitatsGrups where gustbusuaris.codiUsuari = :codi")
                .setParameter("codi", usuariExistent(usuari.getCodiUsuari()).getCodiUsuari()).executeUpdate();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuari(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException {
        return signatures(idUsuari, idUnitat, codiIdioma).list();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuariPerDates(String idUsuari, String idUnitat, String codiIdioma, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        return signatures(idUsuari, idUnitat, codiIdioma).add(encavalcat(dataInici, dataFi)).list();
    }

    /**
     * Les signatures vigents (indVigenciaUnitat i indVigenciaUsuari "S") de la vista d'EJCAT, de l'usuari signatari,
     * de la unitat (identificador d'EJCAT, sense prefix) i en l'idioma, cadascun si se'n dona, per unitat i càrrec.
     * Les cerques "PerDates" deixen, a més, les que tenen el període de vigència encavalcat amb [dataInici, dataFi]
     * (un extrem nul, d'una banda o de l'altra, és obert).
     */
    private Criteria signatures(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException {
        Criteria criteria = sessio().createCriteria(GusvwsignaturesUnitats.class)
                .add(Restrictions.eq("indVigenciaUnitat", ConstantsNegociGus.SI))
                .add(Restrictions.eq("indVigenciaUsuari", ConstantsNegociGus.SI))
                .addOrder(Order.asc("idUnitat")).addOrder(Order.asc("codiCarrec"));
        Integer unitat = identificador(idUnitat);
        if (unitat != null) {
            criteria.add(Restrictions.eq("idUnitat", unitat));
        }
        if (idUsuari != null) {
            criteria.add(Restrictions.eq("codiUsuariSig", idUsuari));
        }
        if (codiIdioma != null) {
            criteria.add(Restrictions.eq("codiIdioma", codiIdioma));
        }
        return criteria;
    }

    public List<GustbusuarisUnitatsGrups> cercaGrupUsuari(String codiUsuari) throws JusticiaBusinessException {
        // les files de l'usuari amb perfil
        return llistaAssignacions(sessio(), assignacions(codiUsuari, null, null).add(Restrictions.isNotNull("gustbgrups")));
    }

    public boolean cercaEsSignatari(String idUsuari) throws JusticiaBusinessException {
        return idUsuari != null && !signatures(idUsuari, null, null).setMaxResults(1).list().isEmpty();
    }

    public List cercaAplicacionsDesactivades(String idUsuari) throws JusticiaBusinessException {
        return llista(criteriaAplicacionsUsuari(idUsuari, null, true, Restrictions.not(APLICACIO_ACTIVA)), ORDRE_APLICACIONS);
    }

    public List cercaPerfilsAdministracio(String idUsuari) throws JusticiaBusinessException {
        return criteriaPerfilsAdministracio(idUsuari).list();
    }

    /** Els perfils d'administració que té l'usuari (GUSTBUSUARIS_PERFILS_ADMIN), per àmbit i nom. */
    private Criteria criteriaPerfilsAdministracio(String idUsuari) {
        return sessio().createCriteria(EPGustbperfil.class)
                .add(enllacat("ID_PERFIL", "GUSTBUSUARIS_PERFILS_ADMIN", "CODI_USUARI", idUsuari, StringType.INSTANCE))
                .addOrder(Order.asc("gustbambits.idAmbit")).addOrder(Order.asc("nomPerfil"));
    }

    public List cercaPerfilsAdministracio(String idUsuari, int idAmbit) throws JusticiaBusinessException {
        return criteriaPerfilsAdministracio(idUsuari).add(Restrictions.eq("gustbambits.idAmbit", idAmbit)).list();
    }

    public void esborraPerfilAdministracio(String idPerfil, String idUsuari) throws JusticiaBusinessException {
        perfilAdministracio("DELETE", idUsuari, identificador(idPerfil)).executeUpdate();
    }

    /** La sentència (SELECT COUNT(*) o DELETE) sobre l'enllaç de l'usuari amb el perfil d'administració. */
    private NativeQuery perfilAdministracio(String sentencia, String idUsuari, Integer idPerfil) {
        return sessio().createNativeQuery(sentencia + " FROM GUSTBUSUARIS_PERFILS_ADMIN WHERE CODI_USUARI = :usuari"
                + " AND ID_PERFIL = :perfil").setParameter("usuari", idUsuari).setParameter("perfil", idPerfil);
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsPerfils(String idUsuari, Integer idAmbit) throws JusticiaBusinessException {
        // les files de l'usuari a les unitats de l'àmbit (sense àmbit, a totes)
        return llistaAssignacions(sessio(), assignacions(nomesCodi(idUsuari), delAmbit(idAmbit), null));
    }

    /** El filtre de les unitats de l'àmbit. */
    private static GusvwunitatsFusio delAmbit(Integer idAmbit) {
        Gustbambits ambit = new Gustbambits();
        ambit.setIdAmbit(idAmbit);
        GusvwunitatsFusio unitat = new GusvwunitatsFusio();
        unitat.setGustbambits(ambit);
        return unitat;
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitats(String idUsuari, String codiIdioma) throws JusticiaBusinessException {
        return signatures(idUsuari, null, codiIdioma).list();
    }

    public List<GusvwsignaturesUnitats> cercaCarrecUnitat(String idUnitat, String codiCarrec, String codiIdioma, String loginUsuariExclos) throws JusticiaBusinessException {
        Criteria criteria = signatures(null, idUnitat, codiIdioma)
                .add(Restrictions.eq("codiCarrec", identificador(codiCarrec)));
        if (loginUsuariExclos != null) {
            criteria.add(Restrictions.or(Restrictions.isNull("codiUsuariSig"), Subqueries.propertyNotIn("codiUsuariSig",
                    DetachedCriteria.forClass(Gustbusuaris.class).add(Restrictions.eq("loginUsuari", loginUsuariExclos))
                            .setProjection(Projections.property("codiUsuari")))));
        }
        return criteria.list();
    }

    public List<Gusvwcarrecs> cercaCarrecs(String codiIdioma) throws JusticiaBusinessException {
        return sessio().createCriteria(Gusvwcarrecs.class).add(vigentsEnIdioma("id.codiIdioma", codiIdioma))
                .addOrder(Order.asc("descCarrecs")).list();
    }

    public List<Gusvwtractaments> cercaTractaments(String codiIdioma) throws JusticiaBusinessException {
        return sessio().createCriteria(Gusvwtractaments.class).add(vigentsEnIdioma("id.codiIdioma", codiIdioma))
                .addOrder(Order.asc("descTractament")).list();
    }

    public void esborraUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Long idSubstitucio) throws JusticiaBusinessException {
        // les files de la substitució (sense substitució, les pròpies) de l'usuari a la unitat amb el perfil, de tot període
        esborra(sessio(), files(sessio(), idUsuari, unitat(sessio(), identificador(idUnitat)).getIdUnitat(),
                grup(sessio(), identificador(idPerfil)).getIdGrup(), idSubstitucio));
    }

    public void esborraUnitatPerfil(String idUsuari, String idUnitat, String idPerfil) throws JusticiaBusinessException {
        esborra(sessio(), files(sessio(), idUsuari, unitat(sessio(), identificador(idUnitat)).getIdUnitat(),
                grup(sessio(), identificador(idPerfil)).getIdGrup(), null));
    }

    public void esborraUnitatPerfilPerDates(String idUsuari, String idUnitat, String idPerfil, Date dataInici, Date dataFi, String usuariMdf) throws JusticiaBusinessException {
        // la fila pròpia amb exactament aquest període; qui la treu queda com a darrera modificació de l'usuari
        Gustbusuaris usuari = usuariExistent(idUsuari);
        esborra(sessio(), files(sessio(), idUsuari, unitat(sessio(), identificador(idUnitat)).getIdUnitat(),
                grup(sessio(), identificador(idPerfil)).getIdGrup(), null).add(mateixPeriode(dataInici, dataFi)));
        usuari.setUsuariMdf(usuariMdf);
        usuari.setDataMdf(new Date());
    }

    public void esborraUnitat(String idUsuari, String idUnitat) throws JusticiaBusinessException {
        // totes les files pròpies de l'usuari a la unitat, amb perfil o sense
        esborra(sessio(), files(sessio(), idUsuari, unitat(sessio(), identificador(idUnitat)).getIdUnitat(), null, null));
    }

    public void esborraUnitatPerDates(String idUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        // les files pròpies de l'usuari a la unitat, amb perfil o sense, amb exactament aquest període
        esborra(sessio(), files(sessio(), idUsuari, unitat(sessio(), identificador(idUnitat)).getIdUnitat(), null, null)
                .add(mateixPeriode(dataInici, dataFi)));
    }

    public void assignaUnitats(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException {
        for (String idUnitat : unitatIdList) {
            assigna(sessio(), idUsuari, identificador(idUnitat), null, null, null, null, loginUsuari);
        }
    }

    public void assignaUnitatsSubstitucions(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException {
        // les unitats que calen a una substitució s'assignen com qualsevol altra (sense perfil ni període); els perfils
        // de la substitució, amb el seu període, els assignen assignaUnitatPerfil(s)Substitucions
        assignaUnitats(idUsuari, unitatIdList, loginUsuari);
    }

    public void assignaUnitatPerfils(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        assignaPerfils(idUsuari, idUnitat, perfilIdList, loginUsuari, null, null, null);
    }

    /** Assigna a l'usuari, a la unitat, cadascun dels perfils (que han d'existir), pel període i de la substitució donats. */
    private void assignaPerfils(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari, Date inici,
            Date fi, Long idSubstitucio) throws JusticiaBusinessException {
        for (String idPerfil : perfilIdList) {
            assigna(sessio(), idUsuari, identificador(idUnitat), grup(sessio(), identificador(idPerfil)).getIdGrup(), inici, fi,
                    idSubstitucio, loginUsuari);
        }
    }

    public void assignaUnitatPerfilsSubstitucions(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        assignaPerfils(idUsuari, idUnitat, perfilIdList, loginUsuari, dataIniciVigencia, dataFiVigencia, idSubstitucio);
    }

    public void assignaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        assignaPerfils(idUsuari, idUnitat, Collections.singletonList(idPerfil), loginUsuari, dataIniciVigencia, dataFiVigencia,
                idSubstitucio);
    }

    public void modificaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Date dataIniAct, Date dataFiAct, Date dataIniciNova, Date dataFiNova, Long idSubstitucio, String usuariModif) throws JusticiaBusinessException {
        // la fila de la substitució (sense substitució, la pròpia) amb el període [dataIniAct, dataFiAct] passa al nou
        comprovaPeriode(dataIniciNova, dataFiNova);
        List<GustbusuarisUnitatsGrups> files = files(sessio(), idUsuari, unitat(sessio(), identificador(idUnitat)).getIdUnitat(),
                grup(sessio(), identificador(idPerfil)).getIdGrup(), idSubstitucio).add(mateixPeriode(dataIniAct, dataFiAct)).list();
        if (files.isEmpty()) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_ASSIGNACIO_NO_EXISTEIX);
        }
        for (GustbusuarisUnitatsGrups fila : files) {
            fila.setDataIniciVigencia(dataIniciNova);
            fila.setDataFiVigencia(dataFiNova);
            fila.setDataModificacio(new Date());
            fila.setUsuariModificacio(usuariModif);
        }
    }

    public void assignaPerfilsAdministracio(String idUsuari, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        usuariExistent(idUsuari);
        for (String id : perfilIdList) {
            Integer idPerfil = existent(sessio(), EPGustbperfil.class, identificador(id),
                    ConstantsNegociGus.ERROR_PERFIL_ADMINISTRACIO_NO_EXISTEIX).getIdPerfil();
            if (((Number) perfilAdministracio("SELECT COUNT(*)", idUsuari, idPerfil).uniqueResult()).intValue() == 0) {
                sessio().createNativeQuery("INSERT INTO GUSTBUSUARIS_PERFILS_ADMIN (CODI_USUARI, ID_PERFIL, USUARI_ALTA, DATA_ALTA)"
                        + " VALUES (:usuari, :perfil, :login, CURRENT_TIMESTAMP)").setParameter("usuari", idUsuari)
                        .setParameter("perfil", idPerfil).setParameter("login", loginUsuari).executeUpdate();
            }
        }
    }

    public List<Gustbsubstitucions> cercaSubstitucionsVigentsUsuari(String codiUsuari) throws JusticiaBusinessException {
        // on l'usuari substitueix o és substituït, vigents avui i no cancel·lades
        return sessio().createCriteria(Gustbsubstitucions.class).add(Restrictions.or(
                Restrictions.eq("codiUsuariSubstituit", codiUsuari), Restrictions.eq("codiUsuariSubstitut", codiUsuari)))
                .add(Restrictions.isNull("dataCancelacio")).add(vigentAvui("dataInici", "dataFi"))
                .addOrder(Order.asc("dataInici")).addOrder(Order.asc("idSubstitucio")).list();
    }

    /** Les unitats de l'usuari amb perfils d'Arconte vigents avui (només idUnitat, si es dona), amb l'id d'Arconte de cada perfil. */
    public List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsArconte(Gustbusuaris usuari, String idUnitat) throws JusticiaBusinessException {
        List<UnitatPerfilsCarrecsDTO> unitats = unitatsPerfilsVigents(usuari.getCodiUsuari(), identificador(idUnitat),
                GusSistemesExternsBOImpl.perfilArconte());
        for (UnitatPerfilsCarrecsDTO unitat : unitats) {
            for (Gustbgrups perfil : unitat.getPerfils()) {
                perfil.setIdPerfilArconte(GusSistemesExternsBOImpl.idPerfilArconte(sessio(), perfil.getIdGrup()));
            }
        }
        return unitats;
    }

    /**
     * Les unitats de l'usuari amb perfils del sistema extern vigents avui: els perfils d'Arconte (cercaUnitatsPerfilsArconte)
     * per a Arconte i, per als altres sistemes, els que obren alguna aplicació del sistema.
     */
    public List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException {
        return ConstantsNegociGus.CODI_SISTEMA_ARCONTE.equals(sistemaExtern) ? cercaUnitatsPerfilsArconte(usuari, null)
                : unitatsPerfilsVigents(usuari.getCodiUsuari(), null, GusSistemesExternsBOImpl.perfilDelSistema(sistemaExtern));
    }

    /**
     * Les assignacions de l'usuari vigents avui (assignacionsVigentsAvui), de la unitat donada si n'hi ha,
     * amb un perfil que compleix la condició: un element per unitat i període, amb aquests perfils i els càrrecs de
     * l'usuari a la unitat (les seves signatures vigents en català, només a les unitats d'EJCAT).
     */
    private List<UnitatPerfilsCarrecsDTO> unitatsPerfilsVigents(String codiUsuari, Integer idUnitat, Criterion perfil)
            throws JusticiaBusinessException {
        Criteria criteria = assignacionsVigentsAvui(codiUsuari).add(perfil);
        igual(criteria, "gusvwunitatsFusio.idUnitat", idUnitat);
        Map<String, UnitatPerfilsCarrecsDTO> unitats = new LinkedHashMap<String, UnitatPerfilsCarrecsDTO>();
        for (Object o : llista(criteria, Order.asc("gusvwunitatsFusio.idUnitat"), Order.asc("dataIniciVigencia"),
                Order.asc("gustbgrups.idGrup"))) {
            GustbusuarisUnitatsGrups fila = (GustbusuarisUnitatsGrups) o;
            GusvwunitatsFusio unitat = fila.getGusvwunitatsFusio();
            String clau = unitat.getIdUnitat() + "|" + fila.getDataIniciVigencia() + "|" + fila.getDataFiVigencia();
            UnitatPerfilsCarrecsDTO dto = unitats.get(clau);
            if (dto == null) {
                dto = new UnitatPerfilsCarrecsDTO();
                dto.setUnitat(unitat);
                dto.setDataIniVigencia(fila.getDataIniciVigencia());
                dto.setDataFiVigencia(fila.getDataFiVigencia());
                dto.setPerfils(new ArrayList<Gustbgrups>());
                dto.setCarrecs(unitat.getIdUnitat().toString().startsWith(ConstantsNegociGus.PROC_INFO_UNITATS_EJCAT)
                        ? signatures(codiUsuari, unitat.getIdUnitatSenseProcedencia().toString(), ConstantsNegociGus.IDIOMA_CAT).list()
                        : new ArrayList<GusvwsignaturesUnitats>());
                unitats.put(clau, dto);
            }
            dto.getPerfils().add(fila.getGustbgrups());
        }
        return new ArrayList<UnitatPerfilsCarrecsDTO>(unitats.values());
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsVigentsUsuari(String codiUsuari, String idUnitat) throws JusticiaBusinessException {
        return llistaAssignacions(sessio(), assignacions(codiUsuari, identificador(idUnitat), null).add(vigentAvui()));
    }

    public List<Gustbusuaris> cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        DetachedCriteria perfils = DetachedCriteria.forClass(cat.gencat.gus.model.dto.ext.GustbgrupsApps.class)
                .add(condicio("id.gustbgrups.idGrup", grup == null ? null : grup.getIdGrup(), false))
                .add(condicio("id.gustbaplicacions.idAplicacio", aplicacio == null ? null : aplicacio.getIdAplicacio(), false))
                .add(Restrictions.sqlRestriction("{alias}.ID_GRUP IN (SELECT ID_GRUP FROM GUSTBGRUPS WHERE DATA_BORRAT IS NULL)"))
                .setProjection(Projections.property("id.gustbgrups.idGrup"));
        return llista(criteriaUsuarisAssignats(null, Subqueries.propertyIn("uug.gustbgrups.idGrup", perfils)), ORDRE_USUARIS);
    }

    public List<GustbgrupsApps> cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException {
        return llista(sessio().createCriteria(cat.gencat.gus.model.dto.ext.GustbgrupsApps.class)
                .add(Restrictions.eq("id.gustbgrups.idGrup", grup.getIdGrup())), Order.asc("id.gustbaplicacions.idAplicacio"));
    }

    public List<UsuariUnitatsGrupsAplisDTO> cercaUnitatsPerfilsAplicacionsUsuari(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException {
        // una per fila de l'usuari (a les unitats de l'àmbit, si se'n dona), amb les aplicacions que obre el seu perfil
        List<UsuariUnitatsGrupsAplisDTO> llista = new ArrayList<UsuariUnitatsGrupsAplisDTO>();
        for (GustbusuarisUnitatsGrups fila : llistaAssignacions(sessio(), assignacions(nomesCodi(usuari.getCodiUsuari()),
                delAmbit(ambit == null ? null : ambit.getIdAmbit()), null))) {
            UsuariUnitatsGrupsAplisDTO dto = new UsuariUnitatsGrupsAplisDTO();
            dto.setUsuariUnitatGrup(fila);
            dto.setAplicacions(aplicacionsPerfil(fila));
            llista.add(dto);
        }
        return llista;
    }

    /** Les aplicacions actives que obre el perfil de la fila (cap, si és una unitat sense perfil). */
    private List<Gustbaplicacions> aplicacionsPerfil(GustbusuarisUnitatsGrups fila) {
        return fila.getGustbgrups() == null ? new ArrayList<Gustbaplicacions>() : aplicacionsDelPerfil(fila.getGustbgrups().getIdGrup());
    }

    public List<UnitatGrupsAppsDTO> cercaUnitatsPerfilsAplicacionsUsuariEJCAT(String codiUsuari) throws JusticiaBusinessException {
        // una per unitat d'EJCAT de l'usuari, amb els seus perfils i les aplicacions que obren (sense repetir-ne cap)
        Map<Integer, UnitatGrupsAppsDTO> perUnitat = new LinkedHashMap<Integer, UnitatGrupsAppsDTO>();
        for (GustbusuarisUnitatsGrups fila : llistaAssignacions(sessio(), assignacions(codiUsuari, null, null))) {
            GusvwunitatsFusio unitat = fila.getGusvwunitatsFusio();
            if (!unitat.getIdUnitat().toString().startsWith(ConstantsNegociGus.PROC_INFO_UNITATS_EJCAT)) {
                continue;
            }
            UnitatGrupsAppsDTO dto = perUnitat.get(unitat.getIdUnitat());
            if (dto == null) {
                dto = new UnitatGrupsAppsDTO();
                dto.setUnitat(unitat);
                dto.setGrups(new ArrayList<Gustbgrups>());
                dto.setAplicacions(new ArrayList<Gustbaplicacions>());
                perUnitat.put(unitat.getIdUnitat(), dto);
            }
            Gustbgrups grup = fila.getGustbgrups();
            if (grup != null && dto.getGrups().stream().noneMatch(g -> g.getIdGrup().equals(grup.getIdGrup()))) {
                dto.getGrups().add(grup);
                for (Gustbaplicacions aplicacio : aplicacionsPerfil(fila)) {
                    if (dto.getAplicacions().stream().noneMatch(a -> a.getIdAplicacio().equals(aplicacio.getIdAplicacio()))) {
                        dto.getAplicacions().add(aplicacio);
                    }
                }
            }
        }
        return new ArrayList<UnitatGrupsAppsDTO>(perUnitat.values());
    }
}
