package es.tsystems.gus.model.servei;

import cat.catcert.ValidacioCatCert;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.xmlbeans.AmbitType;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument.GusValidacioUsuariGICARPeticio;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument.GusValidacioUsuariMultiAmbitRetorn;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument.GusValidacioUsuariPeticio;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument.GusValidacioUsuariSimpleRetorn;
import cat.gencat.gus.model.xmlbeans.RetornUsuariType;
import cat.gencat.gus.util.ConstantsNegociGus;
import es.tsystems.common.model.util.LogUtil;

import es.tsystems.gus.model.bo.AbstractGusBO;
import es.tsystems.gus.model.helper.GUSHelper;
import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Implementació de ValidacioUsuariWebService. Cap servei no llança res a qui el crida: cada error es respon amb el seu
 * codi i text de ConstantsNegociGus, i un error imprevist amb CODI_ERROR_INESPERAT.
 */
public class ValidacioUsuariWebServiceImpl extends AbstractGusBO implements ValidacioUsuariWebService {

    public GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc) {
        GusValidacioUsuariRetornDocument document = GusValidacioUsuariRetornDocument.Factory.newInstance();
        omple(document.addNewGusValidacioUsuariRetorn(), validaLogin(inDoc, true, false));
        return document;
    }

    public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument inDoc) {
        return multiAmbit(validaGicar(inDoc, true));
    }

    public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument inDoc) {
        return multiAmbit(validaLogin(inDoc, true, true));
    }

    /** Les unitats de l'usuari validat, agrupades per l'àmbit de cada unitat. */
    private static GusValidacioUsuariMultiAmbitRetornDocument multiAmbit(Validacio validacio) {
        GusValidacioUsuariMultiAmbitRetornDocument document = GusValidacioUsuariMultiAmbitRetornDocument.Factory.newInstance();
        GusValidacioUsuariMultiAmbitRetorn retorn = document.addNewGusValidacioUsuariMultiAmbitRetorn();
        retorn.setCodiRetorn(validacio.codi);
        retorn.setDescRetorn(validacio.desc);
        if (validacio.usuari != null) {
            GUSHelper.usuari(retorn.addNewUsuari(), validacio.usuari);
            // The TreeMap keeps ambits in ascending id order, and within each ambit the
            // assignments keep the query order. Assignments whose unit has no ambit are left out
            // of the answer.
            Map<Integer, List<GustbusuarisUnitatsGrups>> perAmbit = new TreeMap<Integer, List<GustbusuarisUnitatsGrups>>();
            for (GustbusuarisUnitatsGrups assignacio : validacio.assignacions) {
                Gustbambits ambit = assignacio.getGusvwunitatsFusio().getGustbambits();
                if (ambit != null) {
                    perAmbit.computeIfAbsent(ambit.getIdAmbit(), id -> new ArrayList<GustbusuarisUnitatsGrups>()).add(assignacio);
                }
            }
            for (List<GustbusuarisUnitatsGrups> assignacions : perAmbit.values()) {
                // Every list holds at least one assignment and all of them share the ambit, so the
                // first one supplies the name.
                Gustbambits ambit = assignacions.get(0).getGusvwunitatsFusio().getGustbambits();
                AmbitType xml = retorn.addNewAmbit();
                xml.setIdAmbit(ambit.getIdAmbit());
                GUSHelper.posa(ambit.getNomAmbit(), xml::setNomAmbit);
                GUSHelper.unitats(assignacions, validacio.aplicacions, xml::addNewUnitat);
            }
        }
        return document;
    }

    public GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument inDoc) {
        // The simple answer carries no units, but the N002 rule still applies.
        Validacio validacio = validaLogin(inDoc, true, false);
        GusValidacioUsuariSimpleRetornDocument document = GusValidacioUsuariSimpleRetornDocument.Factory.newInstance();
        GusValidacioUsuariSimpleRetorn retorn = document.addNewGusValidacioUsuariSimpleRetorn();
        retorn.setCodiRetorn(validacio.codi);
        retorn.setDescRetorn(validacio.desc);
        if (validacio.usuari != null) {
            GUSHelper.usuari(retorn.addNewUsuari(), validacio.usuari);
        }
        return document;
    }

    public GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc) {
        GusObtenirDadesUsuariIntranetRetornDocument document = GusObtenirDadesUsuariIntranetRetornDocument.Factory.newInstance();
        omple(document.addNewGusObtenirDadesUsuariIntranetRetorn(), validaGicar(inDoc, false));
        return document;
    }

    public GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument inDoc) {
        GusValidacioUsuariGICARRetornDocument document = GusValidacioUsuariGICARRetornDocument.Factory.newInstance();
        omple(document.addNewGusValidacioUsuariGICARRetorn(), validaGicar(inDoc, false));
        return document;
    }

    public GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc) {
        GusValidacioUsuariRetornDocument document = GusValidacioUsuariRetornDocument.Factory.newInstance();
        // This is the portal lookup: no password, no error counting, and the access is not
        // recorded.
        omple(document.addNewGusValidacioUsuariRetorn(), validaLogin(inDoc, false, false));
        return document;
    }

    private static void omple(RetornUsuariType retorn, Validacio validacio) {
        retorn.setCodiRetorn(validacio.codi);
        retorn.setDescRetorn(validacio.desc);
        if (validacio.usuari != null) {
            GUSHelper.usuari(retorn.addNewUsuari(), validacio.usuari);
            GUSHelper.unitats(validacio.assignacions, validacio.aplicacions, retorn::addNewUnitat);
        }
    }

    /** El resultat d'una validació; si és correcta, l'usuari, les seves assignacions en vigor i les aplicacions de cada perfil. */
    private static final class Validacio {
        private final String codi;
        private final String desc;
        /**
         * Stays null unless validation succeeds, and the assignment and application lists are only
         * read when it is set.
         */
        private Gustbusuaris usuari;
        private List<GustbusuarisUnitatsGrups> assignacions;
        private Map<Integer, List<Gustbaplicacions>> aplicacions;

        Validacio(String codi, String desc) {
            this.codi = codi;
            this.desc = desc;
        }
    }

    /**
     * Valida l'usuari del login de la petició: amb la contrasenya, i se n'anota l'accés; per al portal (POR), sense
     * contrasenya ni anotació. Una petició que no compleix l'esquema, sense login o sense la contrasenya que cal, N001.
     */
    private Validacio validaLogin(GusValidacioUsuariPeticioDocument inDoc, boolean ambContrasenya, boolean totsElsAmbits) {
        try {
            GusValidacioUsuariPeticio peticio = inDoc == null || !inDoc.validate() ? null : inDoc.getGusValidacioUsuariPeticio();
            // && binds before ||, so the password is required only when ambContrasenya is set. A
            // request that fails schema validation arrives here as null.
            if (peticio == null || StringUtils.isBlank(peticio.getLoginUsuari()) || ambContrasenya && peticio.getPassword() == null) {
                return new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_N001, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_N001);
            }
            // The match uses the trimmed login with no dataBorrat filter, so a deleted user
            // reaches valida and gets N003. uniqueResult throws when two rows share the login, and
            // that ends as an unexpected error.
            Gustbusuaris usuari = (Gustbusuaris) sessio().createCriteria(Gustbusuaris.class)
                    .add(Restrictions.eq("loginUsuari", peticio.getLoginUsuari().trim())).uniqueResult();
            // Passing a null password is what turns off the password and lock checks in valida.
            return valida(usuari, ambContrasenya ? peticio.getPassword() : null, ambContrasenya,
                    ambit(totsElsAmbits, peticio.isSetIdAmbit(), peticio.getIdAmbit()));
        } catch (RuntimeException e) {
            return inesperat(e);
        }
    }

    /** L'àmbit de les unitats que es responen: cap (tots) en les validacions multiàmbit; si no, el de la petició o el per defecte. */
    private static Integer ambit(boolean tots, boolean informat, int idAmbit) {
        return tots ? null : informat ? Integer.valueOf(idAmbit) : Integer.valueOf(ConstantsNegociGus.AMBIT_PER_DEFECTE);
    }

    private Validacio inesperat(Exception e) {
        LogUtil.error(this, e);
        return new Validacio(ConstantsNegociGus.CODI_ERROR_INESPERAT, ConstantsNegociGus.DESC_ERROR_INESPERAT);
    }

    /**
     * Valida, sense contrasenya, l'usuari que GICAR ja ha identificat, i se n'anota l'accés. Es busca pel NIF (dniUsuari)
     * o pel UID (loginUsuari) de la petició, en l'ordre que diu la propietat PARAM_VALIDACIO_UID_NIF: VALIDACIO_NIF,
     * VALIDACIO_UID, o tots dos units per "_" (UID_NIF, NIF_UID); sense la propietat, VALIDACIO_NIF. Es pren el primer
     * usuari que es troba (pel NIF, només si és l'únic). Si la petició no porta cap de les dades que cal, N001.
     */
    private Validacio validaGicar(GusValidacioUsuariGICARPeticioDocument inDoc, boolean totsElsAmbits) {
        try {
            GusValidacioUsuariGICARPeticio peticio = inDoc == null || !inDoc.validate() ? null : inDoc.getGusValidacioUsuariGICARPeticio();
            String ordre = StringUtils.defaultIfEmpty(valorPropietat(ConstantsNegociGus.PARAM_VALIDACIO_UID_NIF),
                    ConstantsNegociGus.VALIDACIO_NIF);
            boolean informat = false;
            Gustbusuaris usuari = null;
            // Each "_" piece is tried in order, and any piece other than VALIDACIO_UID is looked
            // up as a NIF.
            for (String clau : ordre.split("_")) {
                boolean uid = ConstantsNegociGus.VALIDACIO_UID.equals(clau);
                String valor = peticio == null ? null : StringUtils.trimToNull(uid ? peticio.getUid() : peticio.getNif());
                // Later pieces are skipped once a user is found. A piece that finds none or
                // several leaves usuari null, so the next piece is still tried.
                if (usuari == null && valor != null) {
                    informat = true;
                    List<Gustbusuaris> trobats = uid ? llista(sessio().createCriteria(Gustbusuaris.class)
                            .add(Restrictions.eq("loginUsuari", valor))) : usuarisPerNif(valor);
                    // Zero or several matches count as not found, which valida answers with KO.
                    usuari = trobats.size() == 1 ? trobats.get(0) : null;
                }
            }
            // This branch is also reached when the request failed schema validation, since then no
            // piece has a value.
            if (!informat) {
                return new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_N001, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_N001);
            }
            // peticio is not null here, because informat is only set from a value read from it.
            return valida(usuari, null, true, ambit(totsElsAmbits, peticio.isSetIdAmbit(), peticio.getIdAmbit()));
        } catch (RuntimeException e) {
            return inesperat(e);
        }
    }

    /** Els usuaris no esborrats amb aquest NIF (dniUsuari, sense distingir majúscules); al contrari que el login, no és únic. */
    private List<Gustbusuaris> usuarisPerNif(String nif) {
        return llista(sessio().createCriteria(Gustbusuaris.class).add(Restrictions.isNull("dataBorrat"))
                .add(Restrictions.eq("dniUsuari", nif).ignoreCase()));
    }

    /**
     * Les regles de totes les validacions. Un usuari desconegut: KO. Amb contrasenya: mentre l'usuari està bloquejat
     * (MAX_ERRORS_CONTRASENYA errors, l'últim fa menys de MINUTS_BLOQUEIG_USUARI), N900 sense mirar-la; una d'errònia
     * compta un error (passat el bloqueig, el compte torna a començar) i respon KO, o N900 si l'error bloqueja l'usuari;
     * l'encertada posa el compte a zero. Després: inhabilitat o esborrat, N003; sense cap aplicació en els perfils en
     * vigor de les unitats de l'àmbit (null: de tots), N002. Si és correcta i registraAcces, n'anota l'accés a dataAcces
     * (l'anterior passa a dataUltimAcces).
     */
    private Validacio valida(Gustbusuaris usuari, String contrasenya, boolean registraAcces, Integer idAmbit) {
        if (usuari == null) {
            return new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_KO, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_KO);
        }
        Date ara = new Date();
        if (contrasenya != null) {
            int errors = usuari.getNumAccError() == null ? 0 : usuari.getNumAccError();
            // While the user is locked, the password is not checked and neither the counter nor
            // the error date changes. The lock therefore ends MINUTS_BLOQUEIG_USUARI after the
            // last counted error.
            if (errors >= ConstantsNegociGus.MAX_ERRORS_CONTRASENYA && usuari.getDataAccError() != null
                    && ara.before(DateUtils.addMinutes(usuari.getDataAccError(), ConstantsNegociGus.MINUTS_BLOQUEIG_USUARI))) {
                return new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_N900, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_N900);
            }
            if (!contrasenyaCorrecta(usuari, contrasenya)) {
                // Once a lock has lapsed the count restarts. With a limit of 3, errors 1 and 2
                // answer KO, the third answers N900 and locks, and the first wrong password after
                // the lock counts as 1 again.
                usuari.setNumAccError((errors >= ConstantsNegociGus.MAX_ERRORS_CONTRASENYA ? 0 : errors) + 1);
                usuari.setDataAccError(ara);
                return usuari.getNumAccError() >= ConstantsNegociGus.MAX_ERRORS_CONTRASENYA
                        ? new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_N900, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_N900)
                        : new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_KO, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_KO);
            }
            // The counter is cleared on a correct password even if the user is then refused with
            // N003 or N002.
            usuari.setNumAccError(0);
            usuari.setDataAccError(null);
        }
        // Disabled or deleted users are checked only after the password, so a wrong password on
        // them still counts an error and answers KO.
        if (usuari.getDataBorrat() != null || !ConstantsNegociGus.VALUE_HABILITAT_SI.equals(usuari.getHabilitat())) {
            return new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_N003, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_N003);
        }
        Criteria criteria = assignacionsVigentsAvui(usuari.getCodiUsuari());
        igual(criteria, "unitat.gustbambits.idAmbit", idAmbit);
        Validacio validacio = new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_OK, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_OK);
        // This order (unit name, unit id, profile name) is the order of units in every answer.
        validacio.assignacions = llista(criteria, Order.asc("unitat.nomUnitat"), Order.asc("unitat.idUnitat"), Order.asc("grup.nomGrup"));
        validacio.aplicacions = aplicacionsPerfils(validacio.assignacions);
        // With no assignments the map is empty and allMatch is true, so a user with no current
        // assignment also gets N002.
        if (validacio.aplicacions.values().stream().allMatch(List::isEmpty)) {
            // Every refusal returns a fresh Validacio without usuari, so usuari != null is the
            // only sign of success.
            return new Validacio(ConstantsNegociGus.CODI_ERROR_VALIDACIO_USUARI_N002, ConstantsNegociGus.DESC_ERROR_VALIDACIO_USUARI_N002);
        }
        if (registraAcces) {
            // The access recorded by this call becomes dataAcces, and the one before moves to
            // dataUltimAcces.
            usuari.setDataUltimAcces(usuari.getDataAcces());
            usuari.setDataAcces(ara);
        }
        validacio.usuari = usuari;
        return validacio;
    }

    /**
     * Si la contrasenya és la de passwordHash: la forma salada (hashSalat) o, tal com s'hi posa per SQL, el resum hash,
     * que l'encert substitueix per la forma salada amb una sal nova.
     */
    private static boolean contrasenyaCorrecta(Gustbusuaris usuari, String contrasenya) {
        String[] desat = StringUtils.defaultString(usuari.getPasswordHash()).split(":");
        // Only the salted form splits into three pieces. Anything else, including a null hash
        // turned into "", is compared as an unsalted digest, and a blank hash never matches. A
        // non-numeric iteration count throws NumberFormatException, which callers answer as an
        // unexpected error.
        if (desat.length == 3) {
            // The recomputed string reuses the stored iterations and salt, so only the digest part
            // can differ.
            return hashSalat(contrasenya, Integer.parseInt(desat[0]), desat[1]).equalsIgnoreCase(usuari.getPasswordHash());
        }
        if (!hash(contrasenya).equalsIgnoreCase(usuari.getPasswordHash())) {
            return false;
        }
        // 16 random bytes become a 32-digit hex salt, which is stored as text inside passwordHash.
        byte[] sal = new byte[16];
        new SecureRandom().nextBytes(sal);
        // A match against the unsalted digest rewrites passwordHash in salted form, so the next
        // login takes the three-piece branch.
        usuari.setPasswordHash(hashSalat(contrasenya, ConstantsNegociGus.ITERACIONS_HASH_CONTRASENYA, hex(sal)));
        return true;
    }

    /** La forma salada de passwordHash, iteracions:sal:resum; el resum, ALGORISME_HASH_CONTRASENYA_SALAT, en hexadecimal. */
    private static String hashSalat(String contrasenya, int iteracions, String sal) {
        try {
            byte[] resum = SecretKeyFactory.getInstance(ConstantsNegociGus.ALGORISME_HASH_CONTRASENYA_SALAT).generateSecret(
                    new PBEKeySpec(contrasenya.toCharArray(), sal.getBytes(StandardCharsets.UTF_8), iteracions, 256)).getEncoded();
            return iteracions + ":" + sal + ":" + hex(resum);
        } catch (GeneralSecurityException e) {
            // The exception is wrapped as unchecked so callers answer it as an unexpected error.
            throw new IllegalStateException(e);
        }
    }

    /** El resum de la contrasenya tal com s'hi posa per SQL: ALGORISME_HASH_CONTRASENYA del text en UTF-8, en hexadecimal. */
    private static String hash(String contrasenya) {
        try {
            byte[] resum = MessageDigest.getInstance(ConstantsNegociGus.ALGORISME_HASH_CONTRASENYA)
                    .digest(contrasenya.getBytes(StandardCharsets.UTF_8));
            return hex(resum);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Els bytes en hexadecimal, dues xifres per byte. */
    private static String hex(byte[] bytes) {
        // BigInteger with signum 1 reads the bytes as unsigned, and the %0Nx width keeps leading
        // zero bytes. For example, {0x00, 0x0f} gives "000f", not "f". Stored hashes are compared
        // as these exact strings.
        return String.format("%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
    }

    /**
     * Comprova el certificat X.509 (Base64) amb ValidacioCatCert, que fa aquí el paper de CatCert, i busca l'usuari no
     * esborrat del NIF que porta, que ha de tenir alguna unitat en vigor. Retorna el codi de l'usuari si tot és correcte;
     * si no, el CODI_RETORN_KO_* del motiu (CODI_RETORN_KO_OBTENCIO_DADES_CERTIFICAT si és imprevist).
     */
    public String getCertificadoDigital(String ax509certificate) {
        try {
            String nif = ValidacioCatCert.nifCertificat(ax509certificate);
            if (nif == null) {
                return ConstantsNegociGus.CODI_RETORN_KO_CERTIFICAT_NO_CONTE_NIF;
            }
            List<Gustbusuaris> usuaris = usuarisPerNif(nif);
            // None found gives USUARI_NO_TROBAT, and two or more give MES_DE_UN_USUARI_TROBAT.
            if (usuaris.size() != 1) {
                return usuaris.isEmpty() ? ConstantsNegociGus.CODI_RETORN_KO_USUARI_NO_TROBAT
                        : ConstantsNegociGus.CODI_RETORN_KO_MES_DE_UN_USUARI_TROBAT;
            }
            // A single row is enough to know the user has a current unit.
            if (assignacionsVigentsAvui(usuaris.get(0).getCodiUsuari()).setMaxResults(1).list().isEmpty()) {
                return ConstantsNegociGus.CODI_RETORN_KO_USUARI_SENSE_UNITATS;
            }
            return usuaris.get(0).getCodiUsuari();
        } catch (CertificateExpiredException e) {
            return ConstantsNegociGus.CODI_RETORN_KO_CERTIFICAT_CADUCAT;
        } catch (CertificateException e) {
            return ConstantsNegociGus.CODI_RETORN_KO_CERTIFICAT_NO_VALID;
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
            return ConstantsNegociGus.CODI_RETORN_KO_OBTENCIO_DADES_CERTIFICAT;
        }
    }

    public boolean getValidaSignatura(byte[] signatura, byte[] dada) {
        return ValidacioCatCert.signaturaValida(signatura, dada);
    }
}
