package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ConsultaUsuarisPeticioDTO;
import cat.gencat.gus.model.dto.ConsultaUsuarisRetornDTO;
import cat.gencat.gus.model.dto.GustbappsSistemaExtern;
import cat.gencat.gus.model.dto.GustbappsSistemaExternId;
import cat.gencat.gus.model.dto.GustbsistemesExterns;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatsSubstitucionsDTO;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import es.tsystems.common.model.util.LogUtil;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;

/**
 * Implementació de GusSistemesExternsBO: els sistemes externs (GUSTBSISTEMES_EXTERNS), les seves aplicacions
 * (GUSTBAPPS_SISTEMA_EXTERN), els seus usuaris i els avisos a Arconte. Un avís és un missatge de text a la cua JMS
 * dels sistemes externs (cuaArconte, al broker incrustat) amb les propietats modulDesti i operacio; el d'un canvi
 * d'usuari porta l'XML (java.beans.XMLEncoder) del seu UsuariUnitatsSubstitucionsDTO.
 */
public class GusSistemesExternsBOImpl extends AbstractGusBO implements GusSistemesExternsBO {

    /** Les files de la taula de conversió que fan correspondre un perfil de GUS (CODI_ORIGEN) a un d'Arconte (CODI_DESTI). */
    private static final String CONVERSIO_PERFILS_ARCONTE = " FROM GUSTBCONVERSIO_CEE WHERE ID_SISTEMA_EXTERN = "
            + ConstantsNegociGus.ID_SISTEMA_EXTERN_ARCONTE + " AND ID_TAULA = " + ConstantsNegociGus.ID_TAULA_GRUPS_ARCONTE
            + " AND SENTIT = '" + ConstantsNegociGus.CEE_SORTIDA + "'";

    /** La unió amb l'aplicació (SE.ID_APLICACIO) que només la deixa si és activa, com APLICACIO_ACTIVA. */
    private static final String APLICACIO_ACTIVA_SQL = " JOIN GUSTBAPLICACIONS A ON A.ID_APLICACIO = SE.ID_APLICACIO AND A.HABILITAT = '"
            + ConstantsNegociGus.VALUE_HABILITAT_SI + "' AND A.DATA_BORRAT IS NULL";

    private ConnectionFactory connectionFactory;

    private String cuaArconte;

    private GusUsuariBO usuariBO;

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public void setCuaArconte(String cuaArconte) {
        this.cuaArconte = cuaArconte;
    }

    public void setUsuariBO(GusUsuariBO usuariBO) {
        this.usuariBO = usuariBO;
    }

    public void assignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException {
        enllacaSistemes(aplicacio, llistaSistemesExterns, true);
    }

    public void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException {
        enllacaSistemes(aplicacio, llistaSistemesExterns, false);
    }

    private void enllacaSistemes(Gustbaplicacions aplicacio, List<GustbsistemesExterns> sistemes, boolean assignar)
            throws JusticiaBusinessException {
        Gustbaplicacions desada = existent(sessio(), Gustbaplicacions.class, aplicacio.getIdAplicacio(),
                ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX);
        for (GustbsistemesExterns sistema : sistemes) {
            GustbappsSistemaExternId id = new GustbappsSistemaExternId(sistemaExistent(sistema.getCodiSistemaExtern()), desada);
            enllaca(sessio(), new GustbappsSistemaExtern(id), id, assignar);
        }
    }

    private GustbsistemesExterns sistemaExistent(String codiSistemaExtern) throws JusticiaBusinessException {
        GustbsistemesExterns sistema = obtenirSistemaExtern(codiSistemaExtern);
        if (sistema == null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_SISTEMA_EXTERN_NO_EXISTEIX + codiSistemaExtern);
        }
        return sistema;
    }

    public List<GustbsistemesExterns> cercaSistemesExterns() throws JusticiaBusinessException {
        return llista(sessio().createCriteria(GustbsistemesExterns.class), Order.asc("codiSistemaExtern"));
    }

    public List<GustbsistemesExterns> cercaSistemesExternsPerAplicacio(String idAplicacio) throws JusticiaBusinessException {
        return llista(sessio().createCriteria(GustbsistemesExterns.class).add(enllacat("CODI_SISTEMA_EXTERN",
                "GUSTBAPPS_SISTEMA_EXTERN", "ID_APLICACIO", identificador(idAplicacio), IntegerType.INSTANCE)),
                Order.asc("codiSistemaExtern"));
    }

    public GustbsistemesExterns obtenirSistemaExtern(String codiSistemaExtern) throws JusticiaBusinessException {
        return StringUtils.isBlank(codiSistemaExtern) ? null : sessio().get(GustbsistemesExterns.class, codiSistemaExtern);
    }

    public boolean existeixSistemaExtern(String sistemaExtern) throws JusticiaBusinessException {
        return obtenirSistemaExtern(sistemaExtern) != null;
    }

    public boolean esUsuariArconte(Gustbusuaris usuari) throws JusticiaBusinessException {
        return esUsuariSistemaExtern(usuari, ConstantsNegociGus.CODI_SISTEMA_ARCONTE);
    }

    public boolean esUsuariSistemaExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException {
        return usuari != null && usuari.getCodiUsuari() != null && !usuarisSistema(sistemaExtern)
                .add(Restrictions.eq("codiUsuari", usuari.getCodiUsuari())).setMaxResults(1).list().isEmpty();
    }

    /** Els usuaris no esborrats que tenen assignada alguna aplicació del sistema extern. */
    private Criteria usuarisSistema(String sistemaExtern) {
        return sessio().createCriteria(Gustbusuaris.class).add(Restrictions.isNull("dataBorrat"))
                .add(Restrictions.sqlRestriction("{alias}.CODI_USUARI IN (SELECT UA.CODI_USUARI FROM GUSTBUSUARIS_APPS UA"
                        + " JOIN GUSTBAPPS_SISTEMA_EXTERN SE ON SE.ID_APLICACIO = UA.ID_APLICACIO" + APLICACIO_ACTIVA_SQL
                        + " WHERE SE.CODI_SISTEMA_EXTERN = ?)",
                        sistemaExtern, StringType.INSTANCE));
    }

    /** Cert si algun dels perfils correspon a un perfil d'Arconte. */
    public boolean esPerfilArconte(List<Gustbgrups> lGrups) throws JusticiaBusinessException {
        for (Gustbgrups grup : lGrups == null ? new ArrayList<Gustbgrups>() : lGrups) {
            if (idPerfilArconte(sessio(), grup.getIdGrup()) != null) {
                return true;
            }
        }
        return false;
    }

    /** L'identificador del perfil d'Arconte que correspon al perfil de GUS, o null si no en té. */
    static String idPerfilArconte(Session s, Integer idGrup) {
        return idGrup == null ? null : (String) s.createNativeQuery("SELECT CODI_DESTI" + CONVERSIO_PERFILS_ARCONTE
                + " AND CODI_ORIGEN = :grup").setParameter("grup", idGrup.toString()).uniqueResult();
    }

    /** Condició d'una fila amb perfil (ID_GRUP): el perfil correspon a un perfil d'Arconte. */
    static Criterion perfilArconte() {
        return Restrictions.sqlRestriction("CAST({alias}.ID_GRUP AS VARCHAR) IN (SELECT CODI_ORIGEN" + CONVERSIO_PERFILS_ARCONTE + ")");
    }

    /** Condició d'una fila amb perfil (ID_GRUP): el perfil obre alguna aplicació del sistema extern. */
    static Criterion perfilDelSistema(String sistemaExtern) {
        return Restrictions.sqlRestriction("{alias}.ID_GRUP IN (SELECT GA.ID_GRUP FROM GUSTBGRUPS_APPS GA"
                + " JOIN GUSTBAPPS_SISTEMA_EXTERN SE ON SE.ID_APLICACIO = GA.ID_APLICACIO" + APLICACIO_ACTIVA_SQL
                + " WHERE SE.CODI_SISTEMA_EXTERN = ?)",
                sistemaExtern, StringType.INSTANCE);
    }

    /**
     * Envia a Arconte (operació actualitzarUsuaris) l'usuari amb les seves unitats i perfils d'Arconte vigents i les seves
     * substitucions vigents, i hi afegeix, marcat amb baixa "S", el que se li acaba de treure: la unitat, el perfil (a la
     * seva unitat, idUnitat) i la substitució que es donen.
     */
    public void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitatBaixa, Gustbgrups perfilBaixa, Gustbsubstitucions substitucioBaixa) throws JusticiaBusinessException {
        Gustbusuaris desat = usuariBO.obtenirUsuari(usuari.getCodiUsuari());
        if (desat == null) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_USUARI_NO_EXISTEIX + usuari.getCodiUsuari());
        }
        UsuariUnitatsSubstitucionsDTO dades = dadesUsuari(desat, usuariBO.cercaUnitatsPerfilsArconte(desat, null));
        if (unitatBaixa != null) {
            unitatBaixa.setBaixa(ConstantsNegociGus.SI);
            dades.getUnitatsPerfilsCarrecs().add(unitatBaixa);
        }
        if (perfilBaixa != null) {
            perfilBaixa.setBaixa(ConstantsNegociGus.SI);
            perfilBaixa.setIdPerfilArconte(idPerfilArconte(sessio(), perfilBaixa.getIdGrup()));
            unitat(dades.getUnitatsPerfilsCarrecs(), perfilBaixa.getIdUnitat()).getPerfils().add(perfilBaixa);
        }
        if (substitucioBaixa != null) {
            substitucioBaixa.setBaixa(ConstantsNegociGus.SI);
            dades.getSubstitucions().add(substitucioBaixa);
        }
        if (!envia(xml(dades), ConstantsNegociGus.CODI_SISTEMA_ARCONTE, ConstantsNegociGus.OP_JMS_ACTUALITZAR_USUARIS)) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_INFORMAR_ARCONTE + desat.getCodiUsuari());
        }
    }

    /** L'element de la llista de la unitat (identificador de la fusió); si no hi és, un de nou, sense perfils, al final. */
    private UnitatPerfilsCarrecsDTO unitat(List<UnitatPerfilsCarrecsDTO> unitats, Integer idUnitat) {
        for (UnitatPerfilsCarrecsDTO unitat : unitats) {
            if (unitat.getUnitat() != null && unitat.getUnitat().getIdUnitat().equals(idUnitat)) {
                return unitat;
            }
        }
        UnitatPerfilsCarrecsDTO nova = new UnitatPerfilsCarrecsDTO();
        nova.setUnitat(idUnitat == null ? null : sessio().get(GusvwunitatsFusio.class, idUnitat));
        nova.setPerfils(new ArrayList<Gustbgrups>());
        unitats.add(nova);
        return nova;
    }

    /** L'usuari amb aquestes unitats i les seves substitucions vigents. */
    private UsuariUnitatsSubstitucionsDTO dadesUsuari(Gustbusuaris usuari, List<UnitatPerfilsCarrecsDTO> unitats)
            throws JusticiaBusinessException {
        UsuariUnitatsSubstitucionsDTO dades = new UsuariUnitatsSubstitucionsDTO();
        dades.setUsuari(usuari);
        dades.setUnitatsPerfilsCarrecs(unitats);
        dades.setSubstitucions(usuariBO.cercaSubstitucionsVigentsUsuari(usuari.getCodiUsuari()));
        return dades;
    }

    /** L'objecte en XML de java.beans.XMLEncoder (el llegeix java.beans.XMLDecoder). */
    private static String xml(Object objecte) {
        ByteArrayOutputStream sortida = new ByteArrayOutputStream();
        XMLEncoder codificador = new XMLEncoder(sortida, StandardCharsets.UTF_8.name(), true, 0);
        codificador.writeObject(objecte);
        codificador.close();
        return new String(sortida.toByteArray(), StandardCharsets.UTF_8);
    }

    public boolean updateUsuariGUSArconteProves(String content, String modulDesti, String operacio) {
        return envia(content, modulDesti, operacio);
    }

    /** Posa el text a la cua dels sistemes externs amb el mòdul de destí i l'operació; diu si s'hi ha posat. */
    private boolean envia(String text, String modulDesti, String operacio) {
        try (Connection connexio = connectionFactory.createConnection()) {
            javax.jms.Session sessioJms = connexio.createSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
            TextMessage missatge = sessioJms.createTextMessage(text);
            missatge.setStringProperty(ConstantsNegociGus.JMS_PROPIETAT_MODUL_DESTI, modulDesti);
            missatge.setStringProperty(ConstantsNegociGus.JMS_PROPIETAT_OPERACIO, operacio);
            sessioJms.createProducer(sessioJms.createQueue(cuaArconte)).send(missatge);
            return true;
        } catch (JMSException e) {
            LogUtil.error(this, e);
            return false;
        }
    }

    /**
     * Els usuaris no esborrats del sistema extern (el de codiUsuari, si es dona), cadascun amb les seves unitats i perfils
     * del sistema i les seves substitucions vigents; codi -300 si no n'hi ha cap. Un sistema que no existeix es refusa.
     */
    public ConsultaUsuarisRetornDTO cercaUsuarisSistemaExtern(ConsultaUsuarisPeticioDTO consultaDTO) throws JusticiaBusinessException {
        String sistema = sistemaExistent(consultaDTO.getCodiSistemaExtern()).getCodiSistemaExtern();
        Criteria usuaris = usuarisSistema(sistema);
        igual(usuaris, "codiUsuari", StringUtils.trimToNull(consultaDTO.getCodiUsuari()));
        List<UsuariUnitatsSubstitucionsDTO> dades = new ArrayList<UsuariUnitatsSubstitucionsDTO>();
        for (Object usuari : llista(usuaris, Order.asc("codiUsuari"))) {
            dades.add(dadesUsuari((Gustbusuaris) usuari, usuariBO.cercaUnitatsPerfilsSistExtern((Gustbusuaris) usuari, sistema)));
        }
        ConsultaUsuarisRetornDTO retorn = new ConsultaUsuarisRetornDTO();
        retorn.setUsuaris(dades);
        retorn.setCodiRetorn(dades.isEmpty() ? ConstantsNegociGus.CODI_RETORN_KO_USUARI_NO_TROBAT : ConstantsNegociGus.CODI_RETORN_OK);
        retorn.setDescRetorn(dades.isEmpty() ? ConstantsNegociGus.DESC_RETORN_KO_USUARI_NO_TROBAT : ConstantsNegociGus.DESC_RETORN_OK);
        return retorn;
    }
}
