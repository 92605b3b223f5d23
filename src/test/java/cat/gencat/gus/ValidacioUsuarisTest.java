/*
 * Tests user validation by login and password, by GICAR NIF or UID, and by X.509 certificate and
 * CMS signature. The one-time setup builds an RSA key pair, a profile that opens V8APP, and units
 * A and B, with B in ambit 82. It also creates users whose stored password is the SHA-256 hex of
 * "secret" and writes assignment rows with different profiles and end dates. The password tests
 * check return codes, lockout and the XML return built from units, profiles and applications. The
 * GICAR tests change the matching mode through a property row between calls, and the certificate
 * tests sign certificates with the shared key.
 */
package cat.gencat.gus;

import static cat.gencat.gus.util.ConstantsNegociGus.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.gus.ejb.GUSServiceAdminEJBLocal;
import cat.gencat.gus.ejb.GUSServiceAdminEJBLocalHome;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.xmlbeans.AmbitType;
import cat.gencat.gus.model.xmlbeans.GrupType;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument.GusValidacioUsuariGICARPeticio;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument.GusValidacioUsuariPeticio;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument.GusValidacioUsuariRetorn;
import cat.gencat.gus.model.xmlbeans.RetornUsuariType;
import cat.gencat.gus.model.xmlbeans.UnitatType;
import es.tsystems.gus.model.helper.GUSHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Validació d'usuaris per contrasenya, per GICAR i per certificat (codis V8). V8USR té avui el perfil amb V8APP a la
 * unitat A (àmbit 1) i a la B (àmbit 82), la unitat C sense perfil i, caducada, la D. V8AVUI té la A fins avui a les 0 h.
 */
public class ValidacioUsuarisTest extends GusTestBase {

    /**
     * Generated once; the same key pair is the public key of every test certificate, signs those
     * certificates and signs the CMS data.
     */
    private static KeyPair claus;

    @BeforeClass
    public static void dades() throws Exception {
        claus = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // MERGE with KEY inserts or updates, so setup works whether or not ambit 82 already
        // exists.
        sql("MERGE INTO GUSTBAMBITS (ID_AMBIT, NOM_AMBIT) KEY (ID_AMBIT) VALUES (82, 'V8 Àmbit')");
        Gustbgrups perfil = altaGrup("V8 Perfil", altaTipusGrup("V8 Tipus"));
        Gustbaplicacions aplicacio = altaAplicacio("V8APP");
        gus.assignarAplicacionsGrup(perfil, Arrays.asList(aplicacio));
        Gustbunitats unitatB = new Gustbunitats();
        unitatB.setNomUnitat("V8 Unitat B");
        unitatB.setGustbambits(ambit(82));
        gus.altaUnitat(unitatB);
        // The unit is read back by name to get the id that assigna needs.
        unitatB = (Gustbunitats) gus.cercaUnitats(unitatB).get(0);
        Gustbunitats unitatA = altaUnitat("V8 Unitat A");
        usuari("V8USR", "11111111H", "1");
        assigna("V8USR", unitatA, perfil.getIdGrup(), null);
        // Runs while unit A's row is V8USR's only one, so only that assignment gets the start date
        // whose year esV8usr checks.
        sql("UPDATE GUSTBUSUARIS_UNITATS_GRUPS SET DATA_INICI_VIGENCIA = DATE '2020-01-01' WHERE CODI_USUARI = 'V8USR'");
        assigna("V8USR", unitatB, perfil.getIdGrup(), null);
        assigna("V8USR", altaUnitat("V8 Unitat C"), null, null);
        // Unit D ended a day ago, so it must not appear among V8USR's units.
        assigna("V8USR", altaUnitat("V8 Unitat D"), perfil.getIdGrup(), "DATEADD('DAY', -1, CURRENT_TIMESTAMP)");
        usuari("V8AVUI", null, "1");
        assigna("V8AVUI", unitatA, perfil.getIdGrup(), "CURRENT_DATE");
        // V8BLQ is used only by the lockout test, which changes its error counters.
        usuari("V8BLQ", null, "1");
        assigna("V8BLQ", unitatA, perfil.getIdGrup(), null);
        // Disabled, with no unit.
        usuari("V8INH", "44444444A", "0");
        usuari("V8SEN", null, "1");
        // V8SEN reaches unit B without a profile.
        assigna("V8SEN", unitatB, null, null);
        // Two users share one NIF, for the duplicate cases.
        usuari("V8DUP1", "33333333P", "1");
        usuari("V8DUP2", "33333333P", "1");
    }

    /** Un usuari amb la contrasenya "secret" (com la desa GUS: SHA-256 en hexadecimal), el NIF i l'estat donats. */
    private static void usuari(String codi, String nif, String habilitat) throws Exception {
        Gustbusuaris usuari = altaUsuari(codi);
        // BigInteger with signum 1 reads the digest as a positive number, and %064x pads with
        // zeros, so a digest with leading zero bytes still gives 64 hex digits.
        usuari.setPasswordHash(String.format("%064x", new BigInteger(1,
                MessageDigest.getInstance("SHA-256").digest("secret".getBytes(StandardCharsets.UTF_8)))));
        usuari.setDniUsuari(nif);
        usuari.setHabilitat(habilitat);
        gus.modificaUsuari(usuari);
    }

    /** L'assignació que encara no es pot fer pels EJB: una fila de GUSTBUSUARIS_UNITATS_GRUPS. */
    private static void assigna(String codi, Gustbunitats unitat, Integer idGrup, String fi) throws Exception {
        // The unit id gets "2" in front as its fusion id. A null group or end date is written as
        // SQL null; otherwise fi is an SQL expression.
        sql("INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP, DATA_FI_VIGENCIA) VALUES ('" + codi
                + "', 2" + unitat.getIdUnitat() + ", " + idGrup + ", " + fi + ")");
    }

    /**
     * The login is always set, while password and ambit go through GUSHelper.posa; a null password
     * is expected to end as N001.
     */
    private static GusValidacioUsuariPeticioDocument peticio(String login, String password, Integer idAmbit) {
        GusValidacioUsuariPeticioDocument document = GusValidacioUsuariPeticioDocument.Factory.newInstance();
        GusValidacioUsuariPeticio peticio = document.addNewGusValidacioUsuariPeticio();
        peticio.setLoginUsuari(login);
        GUSHelper.posa(password, peticio::setPassword);
        GUSHelper.posa(idAmbit, peticio::setIdAmbit);
        return document;
    }

    private static GusValidacioUsuariGICARPeticioDocument gicar(String nif, String uid) {
        GusValidacioUsuariGICARPeticioDocument document = GusValidacioUsuariGICARPeticioDocument.Factory.newInstance();
        GusValidacioUsuariGICARPeticio peticio = document.addNewGusValidacioUsuariGICARPeticio();
        GUSHelper.posa(nif, peticio::setNif);
        GUSHelper.posa(uid, peticio::setUid);
        return document;
    }

    /**
     * Returns only the return code, for a request with no ambit.
     */
    private static String valida(String login, String password) throws Exception {
        return gus.gusPeticioValidacioUsuari(peticio(login, password, null)).getGusValidacioUsuariRetorn().getCodiRetorn();
    }

    /**
     * Unit names, in the order the return lists them.
     */
    private static List<String> unitats(UnitatType[] unitats) {
        return Arrays.stream(unitats).map(UnitatType::getNomUnitat).collect(Collectors.toList());
    }

    /** L'usuari V8USR, correcte, amb les unitats de l'àmbit 1 en vigor. */
    private static void esV8usr(RetornUsuariType retorn) {
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_OK, retorn.getCodiRetorn());
        assertEquals("V8USR", retorn.getUsuari().getCodiUsuari());
        // Ambit 1 holds units A and C, because B is in ambit 82 and D has ended.
        assertEquals(Arrays.asList("V8 Unitat A", "V8 Unitat C"), unitats(retorn.getUnitatArray()));
        GrupType grup = retorn.getUnitatArray(0).getGrupArray(0);
        assertEquals("V8 Perfil", grup.getNomGrup());
        assertEquals(2020, grup.getDataIniciVigencia().get(Calendar.YEAR));
        // validate() checks the return against its XMLBeans schema.
        assertTrue(retorn.validate());
        assertEquals("V8APP", grup.getAplicacioArray(0).getCodiAplicacio());
        // Unit C carries no profile, so it has no group.
        assertEquals(0, retorn.getUnitatArray(1).sizeOfGrupArray());
    }

    @Test
    public void validacioPerLoginIContrasenya() throws Exception {
        // The lower-case login "v8usr" must validate, and a successful validation must record an
        // access date.
        GusValidacioUsuariRetorn retorn = gus.gusPeticioValidacioUsuari(peticio("v8usr", "secret", null)).getGusValidacioUsuariRetorn();
        esV8usr(retorn);
        assertNotNull(gus.obtenirUsuari("V8USR").getDataAcces());
        esV8usr(epgus.gusPeticioValidacioUsuari(peticio("v8usr", "secret", null)).getGusValidacioUsuariRetorn());
        // Naming ambit 82 narrows the units to B.
        assertEquals(Arrays.asList("V8 Unitat B"), unitats(gus.gusPeticioValidacioUsuari(peticio("v8usr", "secret", 82))
                .getGusValidacioUsuariRetorn().getUnitatArray()));
        assertEquals("v8usr", gus.gusPeticioValidacioUsuariSimple(peticio("v8usr", "secret", null))
                .getGusValidacioUsuariSimpleRetorn().getUsuari().getLoginUsuari());
        AmbitType[] ambits = gus.gusPeticioValidacioUsuariMultiAmbit(peticio("v8usr", "secret", null))
                .getGusValidacioUsuariMultiAmbitRetorn().getAmbitArray();
        // The multi-ambit return holds both ambits, with ambit 82 second.
        assertEquals(2, ambits.length);
        assertEquals(Arrays.asList("V8 Unitat B"), unitats(ambits[1].getUnitatArray()));
        assertEquals("V8 Àmbit", ambits[1].getNomAmbit());
        // l'assignació que acaba avui (a les 0 h) és vigent tot el dia, com a les cerques
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_OK, valida("v8avui", "secret"));
        // la contrasenya encertada deixa el resum salat: el de dos usuaris amb la mateixa ja no coincideix
        assertFalse(gus.obtenirUsuari("V8USR").getPasswordHash().equals(gus.obtenirUsuari("V8AVUI").getPasswordHash()));
    }

    @Test
    public void errorsDeLaValidacio() throws Exception {
        // An unknown login gives KO, a missing password or an empty request gives N001, and a
        // disabled user gives N003.
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_KO, valida("v8cap", "secret"));
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N001, valida("v8usr", null));
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N001, gus.gusPeticioValidacioUsuari(
                GusValidacioUsuariPeticioDocument.Factory.newInstance()).getGusValidacioUsuariRetorn().getCodiRetorn());
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N003, valida("v8inh", "secret"));
        // V8SEN's only unit in ambit 82 has no profile, which gives N002 with its description and
        // no user element.
        GusValidacioUsuariRetorn retorn = gus.gusPeticioValidacioUsuari(peticio("v8sen", "secret", 82)).getGusValidacioUsuariRetorn();
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N002, retorn.getCodiRetorn());
        assertEquals(DESC_ERROR_VALIDACIO_USUARI_N002, retorn.getDescRetorn());
        assertFalse(retorn.isSetUsuari());
    }

    @Test
    public void blocatDespresDeTresErrorsFinsQuePassaLaMitjaHora() throws Exception {
        // The third wrong password blocks the user with N900, and even the right password is
        // refused while the block lasts.
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_KO, valida("v8blq", "dolenta"));
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_KO, valida("v8blq", "dolenta"));
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N900, valida("v8blq", "dolenta"));
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N900, valida("v8blq", "secret"));
        // Setting the last error 31 minutes in the past puts it beyond the half-hour block, so the
        // right password succeeds and resets the counter to 0.
        sql("UPDATE GUSTBUSUARIS SET DATA_ACC_ERROR = DATEADD('MINUTE', -31, CURRENT_TIMESTAMP) WHERE CODI_USUARI = 'V8BLQ'");
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_OK, valida("v8blq", "secret"));
        assertEquals(Integer.valueOf(0), gus.obtenirUsuari("V8BLQ").getNumAccError());
        // After the reset, one wrong password gives KO again, not N900.
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_KO, valida("v8blq", "dolenta"));
    }

    @Test
    public void validacioGicarSegonsLaPropietatIPortal() throws Exception {
        // With UID_NIF, V8USR is still found from a lower-case NIF paired with an unknown UID, or
        // from a UID alone.
        propietatUidNif("UID_NIF");
        esV8usr(gus.gusPeticioValidacioUsuariGICAR(gicar("11111111h", "v8cap")).getGusObtenirDadesUsuariIntranetRetorn());
        esV8usr(epgus.gusPeticioValidacioUsuariGICAR(gicar(null, "v8usr")).getGusObtenirDadesUsuariIntranetRetorn());
        esV8usr(gus.gusPeticioValidacioUsuariIMLC(gicar("11111111H", null)).getGusValidacioUsuariGICARRetorn());
        assertEquals(2, gus.gusPeticioValidacioUsuariMultiAmbitGUS(gicar("11111111H", null))
                .getGusValidacioUsuariMultiAmbitRetorn().sizeOfAmbitArray());
        // A NIF shared by two users gives KO.
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_KO, codiGicar("33333333P", null));
        // With UID, the NIF is ignored, so the unknown UID gives KO; with NIF, a request that has
        // no NIF gives N001.
        propietatUidNif("UID");
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_KO, codiGicar("11111111H", "v8cap"));
        propietatUidNif("NIF");
        assertEquals(CODI_ERROR_VALIDACIO_USUARI_N001, codiGicar(null, "v8usr"));

        // el portal rep les dades sense contrasenya
        esV8usr(gus.gusPeticioObtenirDadesUsuariPOR(peticio("v8usr", null, null)).getGusValidacioUsuariRetorn());
        esV8usr(epgus.gusPeticioObtenirDadesUsuariPOR(peticio("v8usr", null, null)).getGusValidacioUsuariRetorn());
    }

    private static String codiGicar(String nif, String uid) throws Exception {
        return gus.gusPeticioValidacioUsuariGICAR(gicar(nif, uid)).getGusObtenirDadesUsuariIntranetRetorn().getCodiRetorn();
    }

    /**
     * MERGE keyed on the property code overwrites the previous value, and the last value set stays
     * in place for later tests.
     */
    private static void propietatUidNif(String valor) throws Exception {
        sql("MERGE INTO GUSTBPROPIETAT (CODI_PROPIETAT, VALOR_PROPIETAT) KEY (CODI_PROPIETAT) VALUES ('"
                + PARAM_VALIDACIO_UID_NIF + "', '" + valor + "')");
    }

    private static X509CertificateHolder certificat(String subjecte, int diaInici, int diaFi) throws Exception {
        // One day in milliseconds. diaInici * dia is computed in long arithmetic, so -30 gives 30
        // days before now.
        long dia = 86400000L;
        ContentSigner signant = new JcaContentSignerBuilder("SHA256withRSA").build(claus.getPrivate());
        // Issuer CN=V8 CA, serial 1, signed with the shared private key. Validity runs from now
        // plus diaInici days to now plus diaFi days, so -1 and 30 give a certificate that is in
        // force.
        return new JcaX509v3CertificateBuilder(new X500Name("CN=V8 CA"), BigInteger.ONE, new Date(System.currentTimeMillis() + diaInici * dia),
                new Date(System.currentTimeMillis() + diaFi * dia), new X500Name(subjecte), claus.getPublic()).build(signant);
    }

    /** Els serveis de certificats només són a la interfície local de l'EJB de GUS. */
    private static GUSServiceAdminEJBLocal local() throws Exception {
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        // Each call opens a new OpenEJB local context and creates the bean from its home.
        return ((GUSServiceAdminEJBLocalHome) new InitialContext(p).lookup("GUSServiceAdminEJBLocalHome")).create();
    }

    private static String certificadoDigital(String subjecte, int diaInici, int diaFi) throws Exception {
        // The certificate is sent as the Base64 text of its DER encoding.
        return local().getCertificadoDigital(Base64.getEncoder().encodeToString(certificat(subjecte, diaInici, diaFi).getEncoded()));
    }

    @Test
    public void certificatsISignatures() throws Exception {
        // A SERIALNUMBER with an IDCES- prefix must still lead to V8USR. Each later case maps to
        // its own code: expired validity, no NIF, unknown NIF, shared NIF, and V8INH, which has no
        // units.
        assertEquals("V8USR", certificadoDigital("CN=V8 Usuari, SERIALNUMBER=IDCES-11111111H", -1, 30));
        assertEquals(CODI_RETORN_KO_CERTIFICAT_CADUCAT, certificadoDigital("SERIALNUMBER=11111111H", -30, -1));
        assertEquals(CODI_RETORN_KO_CERTIFICAT_NO_CONTE_NIF, certificadoDigital("CN=V8 Sense NIF", -1, 30));
        assertEquals(CODI_RETORN_KO_USUARI_NO_TROBAT, certificadoDigital("SERIALNUMBER=22222222J", -1, 30));
        assertEquals(CODI_RETORN_KO_MES_DE_UN_USUARI_TROBAT, certificadoDigital("SERIALNUMBER=33333333P", -1, 30));
        assertEquals(CODI_RETORN_KO_USUARI_SENSE_UNITATS, certificadoDigital("SERIALNUMBER=44444444A", -1, 30));
        // Text that is not a certificate gives the not-valid code.
        assertEquals(CODI_RETORN_KO_CERTIFICAT_NO_VALID, local().getCertificadoDigital("no és un certificat"));

        byte[] dada = "V8 document".getBytes(StandardCharsets.UTF_8);
        X509CertificateHolder certificat = certificat("CN=V8 Signant", -1, 30);
        CMSSignedDataGenerator generador = new CMSSignedDataGenerator();
        generador.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(claus.getPrivate()), certificat));
        generador.addCertificate(certificat);
        // generate with false leaves the data out of the signature, so the data is passed
        // separately: the original bytes verify and other bytes do not.
        byte[] signatura = generador.generate(new CMSProcessableByteArray(dada), false).getEncoded();
        assertTrue(local().getValidaSignatura(signatura, dada));
        assertFalse(local().getValidaSignatura(signatura, "V8 un altre".getBytes(StandardCharsets.UTF_8)));
    }
}
