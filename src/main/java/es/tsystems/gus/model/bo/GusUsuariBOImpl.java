package es.tsystems.gus.model.bo;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.hibernate.query.Query;

/**
 * Implementació de GusUsuariBO.
 */
public class GusUsuariBOImpl extends AbstractGusBO implements GusUsuariBO {

    private static final Order[] ORDRE_USUARIS = {Order.asc("cognomsUsuari"), Order.asc("nomUsuari"), Order.asc("codiUsuari")};

    private static final Order[] ORDRE_APLICACIONS = {Order.asc("codiAplicacio")};

    public Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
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

    /** L'usuari desat amb aquest codi (també si està esborrat lògicament); si no n'hi ha, es refusa. */
    private Gustbusuaris usuariExistent(String codiUsuari) throws JusticiaBusinessException {
        Gustbusuaris usuari = obtenirUsuari(codiUsuari);
        if (usuari == null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_USUARI_NO_EXISTEIX + codiUsuari);
        }
        return usuari;
    }

    public List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException {
        return llista(criteriaUsuaris(usuari), ORDRE_USUARIS);
    }

    /**
     * Els usuaris no esborrats que el filtre selecciona: codi i login exactes; nom, cognoms, DNI i correu per una part,
     * sense distingir majúscules. Un camp nul o buit no restringeix.
     */
    private Criteria criteriaUsuaris(Gustbusuaris filtre) {
        Criteria criteria = sessio().createCriteria(Gustbusuaris.class).add(Restrictions.isNull("dataBorrat"));
        if (filtre != null) {
            criteria.add(condicio("codiUsuari", filtre.getCodiUsuari(), false))
                    .add(condicio("loginUsuari", filtre.getLoginUsuari(), false))
                    .add(condicio("nomUsuari", filtre.getNomUsuari(), true))
                    .add(condicio("cognomsUsuari", filtre.getCognomsUsuari(), true))
                    .add(condicio("dniUsuari", filtre.getDniUsuari(), true))
                    .add(condicio("emailUsuari", filtre.getEmailUsuari(), true));
        }
        return criteria;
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
        throw new UnsupportedOperationException();
    }

    public List<GusvwunitatsFusio> cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    public void desassignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions, String codiUsuari) throws JusticiaBusinessException {
        Gustbusuaris desat = usuariExistent(usuari.getCodiUsuari());
        for (Gustbaplicacions aplicacio : llistaAplicacions) {
            Gustbaplicacions desada = existent(sessio(), Gustbaplicacions.class, aplicacio.getIdAplicacio(),
                    ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX);
            GustbusuarisAppsId id = new GustbusuarisAppsId();
            id.setGustbusuaris(desat);
            id.setGustbaplicacions(desada);
            if (sessio().get(GustbusuarisApps.class, id) == null) {
                GustbusuarisApps fila = new GustbusuarisApps();
                fila.setId(id);
                fila.setDataAlta(new Date());
                fila.setUsuariAlta(codiUsuari);
                sessio().save(fila);
            }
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
        sessio().delete(desat);
    }

    public void esborraUsuariLogic(Gustbusuaris usuari, String codiUsuari) throws JusticiaBusinessException {
        Gustbusuaris desat = usuariExistent(usuari.getCodiUsuari());
        desat.setDataBorrat(new Date());
        desat.setUsuariBorrat(codiUsuari);
        desat.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_NO);
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    public Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException {
        return StringUtils.isBlank(codiUsuari) ? null : sessio().get(Gustbusuaris.class, codiUsuari);
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrup(String codiUsuari, String idUnitat, String idGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO dadesDTO) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrupPerDates(String codiUsuari, String idUnitat, Date dataInici, Date dataFi, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariPerDatesFlexibles(String codiUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean gestioContinuitatAssignacioUnitat(List<GustbusuarisUnitatsGrups> llistaAssignacio) {
        throw new UnsupportedOperationException();
    }

    public List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Object[]> cercaPlantillaIgual(String codiUsuariPlantilla) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuari(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException {
        return signatures(idUsuari, idUnitat, codiIdioma).list();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuariPerDates(String idUsuari, String idUnitat, String codiIdioma, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        Criteria criteria = signatures(idUsuari, idUnitat, codiIdioma);
        if (dataFi != null) {
            criteria.add(Restrictions.or(Restrictions.isNull("dataIniciVigencia"), Restrictions.le("dataIniciVigencia", dataFi)));
        }
        if (dataInici != null) {
            criteria.add(Restrictions.or(Restrictions.isNull("dataFiVigencia"), Restrictions.ge("dataFiVigencia", dataInici)));
        }
        return criteria.list();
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
        throw new UnsupportedOperationException();
    }

    public boolean cercaEsSignatari(String idUsuari) throws JusticiaBusinessException {
        return idUsuari != null && !signatures(idUsuari, null, null).setMaxResults(1).list().isEmpty();
    }

    public List cercaAplicacionsDesactivades(String idUsuari) throws JusticiaBusinessException {
        return llista(criteriaAplicacionsUsuari(idUsuari, null, true, Restrictions.not(APLICACIO_ACTIVA)), ORDRE_APLICACIONS);
    }

    public List cercaPerfilsAdministracio(String idUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List cercaPerfilsAdministracio(String idUsuari, int idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraPerfilAdministracio(String idPerfil, String idUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsPerfils(String idUsuari, Integer idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitats(String idUsuari, String codiIdioma) throws JusticiaBusinessException {
        return signatures(idUsuari, null, codiIdioma).list();
    }

    public List<GusvwsignaturesUnitats> cercaCarrecUnitat(String idUnitat, String codiCarrec, String codiIdioma, String loginUsuariExclos) throws JusticiaBusinessException {
        Criteria criteria = signatures(null, idUnitat, codiIdioma)
                .add(Restrictions.eq("codiCarrec", identificador(codiCarrec)));
        if (loginUsuariExclos != null) {
            criteria.add(Subqueries.propertyNotIn("codiUsuariSig", DetachedCriteria.forClass(Gustbusuaris.class)
                    .add(Restrictions.eq("loginUsuari", loginUsuariExclos)).setProjection(Projections.property("codiUsuari"))));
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
        throw new UnsupportedOperationException();
    }

    public void esborraUnitatPerfil(String idUsuari, String idUnitat, String idPerfil) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitatPerfilPerDates(String idUsuari, String idUnitat, String idPerfil, Date dataInici, Date dataFi, String usuariMdf) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitat(String idUsuari, String idUnitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitatPerDates(String idUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitats(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatsSubstitucions(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatPerfils(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatPerfilsSubstitucions(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void modificaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Date dataIniAct, Date dataFiAct, Date dataIniciNova, Date dataFiNova, Long idSubstitucio, String usuariModif) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaPerfilsAdministracio(String idUsuari, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbsubstitucions> cercaSubstitucionsVigentsUsuari(String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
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
     * Les assignacions de l'usuari vigents avui (començades i no acabades abans d'avui), de la unitat donada si n'hi ha,
     * amb un perfil que compleix la condició: un element per unitat i període, amb aquests perfils i els càrrecs de
     * l'usuari a la unitat (les seves signatures vigents en català, només a les unitats d'EJCAT).
     */
    private List<UnitatPerfilsCarrecsDTO> unitatsPerfilsVigents(String codiUsuari, Integer idUnitat, Criterion perfil)
            throws JusticiaBusinessException {
        Criteria criteria = sessio().createCriteria(GustbusuarisUnitatsGrups.class)
                .add(Restrictions.eq("gustbusuaris.codiUsuari", codiUsuari)).add(perfil)
                .add(Restrictions.or(Restrictions.isNull("dataIniciVigencia"), Restrictions.le("dataIniciVigencia", new Date())))
                .add(Restrictions.or(Restrictions.isNull("dataFiVigencia"),
                        Restrictions.ge("dataFiVigencia", DateUtils.truncate(new Date(), Calendar.DATE))));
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
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        DetachedCriteria perfils = DetachedCriteria.forClass(cat.gencat.gus.model.dto.ext.GustbgrupsApps.class)
                .add(condicio("id.gustbgrups.idGrup", grup == null ? null : grup.getIdGrup(), false))
                .add(condicio("id.gustbaplicacions.idAplicacio", aplicacio == null ? null : aplicacio.getIdAplicacio(), false))
                .setProjection(Projections.property("id.gustbgrups.idGrup"));
        return llista(criteriaUsuarisAssignats(null, Subqueries.propertyIn("uug.gustbgrups.idGrup", perfils)), ORDRE_USUARIS);
    }

    public List<GustbgrupsApps> cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException {
        return llista(sessio().createCriteria(cat.gencat.gus.model.dto.ext.GustbgrupsApps.class)
                .add(Restrictions.eq("id.gustbgrups.idGrup", grup.getIdGrup())), Order.asc("id.gustbaplicacions.idAplicacio"));
    }

    public List<UsuariUnitatsGrupsAplisDTO> cercaUnitatsPerfilsAplicacionsUsuari(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<UnitatGrupsAppsDTO> cercaUnitatsPerfilsAplicacionsUsuariEJCAT(String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }
}
