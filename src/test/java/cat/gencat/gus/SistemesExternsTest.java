/*
 * Tests the admin service's external-system features: external systems and their applications,
 * whether users and profiles belong to a system, vigent units with profiles and càrrecs, the JMS
 * change notice sent to the Arconte queue, quarantine auditing and SSO and PJE properties. Shared
 * S9 data is built once in setup, partly through gus calls and partly by raw SQL into the
 * conversion, unit, signature, substitution and assignment tables. Most checks flatten result
 * lists with codis into strings such as "[19[arconteARC9]]" and compare them whole. Tests that
 * need extra users, profiles or units add them with their own codes, so the shared rows stay as
 * setup left them.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.gus.ejb.GUSServiceAdminEJBLocal;
import cat.gencat.gus.ejb.GUSServiceAdminEJBLocalHome;
import cat.gencat.gus.model.dto.ConsultaUsuarisPeticioDTO;
import cat.gencat.gus.model.dto.ConsultaUsuarisRetornDTO;
import cat.gencat.gus.model.dto.GustbsistemesExterns;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatsSubstitucionsDTO;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.util.ConstantsNegociGus;

import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Auditoria, propietats d'altres mòduls i sistemes externs (Arconte). Dades pròpies (prefix S9): l'usuari S9U1 té
 * l'aplicació d'Arconte i S9U2 la del sistema S9SIS; el perfil "arconte" correspon al perfil d'Arconte ARC9 i "sis" obre
 * l'aplicació de S9SIS; S9U1 és a la unitat de GUS "Unitat S9" i a la d'EJCAT 9 (fusió 19), on signa.
 */
public class SistemesExternsTest extends GusTestBase {

    /**
     * Local admin EJB found through the OpenEJB local context factory; cercaUsuarisSistemaExtern
     * and the quarantine calls go through it rather than through gus.
     */
    private static GUSServiceAdminEJBLocal local;

    private static Gustbusuaris u1;

    private static Gustbusuaris u2;

    private static Gustbgrups arconte;

    private static Gustbgrups sis;

    private static Gustbaplicacions appSis;

    /**
     * Integer form of PROC_INFO_UNITATS_GUS followed by the new unit's id, used in SQL and in
     * expected strings.
     */
    private static int unitatGus;

    @BeforeClass
    public static void dades() throws Exception {
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        local = ((GUSServiceAdminEJBLocalHome) new InitialContext(p).lookup("GUSServiceAdminEJBLocalHome")).create();
        u1 = altaUsuari("S9U1");
        u2 = altaUsuari("S9U2");
        arconte = altaGrup("Perfil S9 arconte", altaTipusGrup("Tipus S9"));
        // sis shares arconte's type but only arconte gets a GUSTBCONVERSIO_CEE row, mapping its id
        // to ARC9.
        sis = altaGrup("Perfil S9 sis", arconte.getGustbtipusGrup());
        Gustbaplicacions appArconte = altaAplicacio("S9ARC");
        appSis = altaAplicacio("S9SIS");
        unitatGus = Integer.parseInt(ConstantsNegociGus.PROC_INFO_UNITATS_GUS + altaUnitat("Unitat S9").getIdUnitat());
        // The substitutions cover three cases: S9U1 replacing S9U2 now, the same pair cancelled
        // today, and S9U2 replacing S9U1 in a period that ended yesterday.
        sql("INSERT INTO GUSTBSISTEMES_EXTERNS VALUES ('S9SIS', 'Sistema S9')",
            "INSERT INTO GUSTBCONVERSIO_CEE VALUES (2, 71, 'S', '" + arconte.getIdGrup() + "', 'ARC9')",
            "INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA) VALUES (9, 'CAT', 'Jutjat S9')",
            "INSERT INTO GUSVWSIGNATURES_UNITATS (ID_SIGNATURA_UNITAT, CODI_IDIOMA, ID_UNITAT, CODI_USUARI_SIG, CODI_CARREC)"
                + " VALUES (9901, 'CAT', 9, 'S9U1', 13), (9901, 'ESP', 9, 'S9U1', 13)",
            "INSERT INTO GUSTBSUBSTITUCIONS (MOTIU, CODI_USUARI_SUBSTITUIT, CODI_USUARI_SUBSTITUT, DATA_INICI, DATA_FI, DATA_CANCELACIO)"
                + " VALUES (1, 'S9U2', 'S9U1', CURRENT_DATE - 5, CURRENT_DATE + 5, NULL),"
                + " (1, 'S9U2', 'S9U1', CURRENT_DATE - 5, NULL, CURRENT_DATE), (1, 'S9U1', 'S9U2', CURRENT_DATE - 9, CURRENT_DATE - 1, NULL)");
        // Links the S9ARC application to the CODI_SISTEMA_ARCONTE system and S9SIS to its own
        // system, then gives each user one of them, which is what makes S9U1 an Arconte user and
        // S9U2 an S9SIS user.
        gus.assignarAppSistemaExtern(appArconte, sistemes(ConstantsNegociGus.CODI_SISTEMA_ARCONTE));
        gus.assignarAppSistemaExtern(appSis, sistemes("S9SIS"));
        gus.assignarAplicacionsUsuari(u1, Arrays.asList(appArconte), "S9ADM");
        gus.assignarAplicacionsUsuari(u2, Arrays.asList(appSis), "S9ADM");
        gus.assignarAplicacionsGrup(sis, Arrays.asList(appSis));
        // vigents avui: la de GUS (acaba avui) i les dues d'EJCAT; no ho són la que ha acabat ni la que comença demà
        assigna(unitatGus, arconte, "NULL", "CURRENT_DATE");
        assigna(19, arconte, "CURRENT_DATE - 10", "NULL");
        assigna(19, sis, "CURRENT_DATE - 10", "NULL");
        assigna(19, arconte, "CURRENT_DATE - 30", "CURRENT_DATE - 1");
        assigna(unitatGus, arconte, "CURRENT_DATE + 1", "NULL");
    }

    /**
     * Start and end are pasted into the SQL as written, so they must be SQL expressions such as
     * "NULL" or "CURRENT_DATE - 10", not quoted text.
     */
    private static void assigna(int unitat, Gustbgrups grup, String inici, String fi) throws Exception {
        sql("INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP, DATA_INICI_VIGENCIA, DATA_FI_VIGENCIA)"
                + " VALUES ('S9U1', " + unitat + ", " + grup.getIdGrup() + ", " + inici + ", " + fi + ")");
    }

    /**
     * Only the code matters to the assign and unassign calls here, so descriptions are left null.
     */
    private static List<GustbsistemesExterns> sistemes(String... codis) {
        List<GustbsistemesExterns> llista = new ArrayList<GustbsistemesExterns>();
        for (String codi : codis) {
            llista.add(new GustbsistemesExterns(codi, null));
        }
        return llista;
    }

    /**
     * Flattens a list into "[a,b]": systems become their code, profiles the name without "Perfil
     * S9 " plus the Arconte id, and anything else is read as a UnitatPerfilsCarrecsDTO, printed as
     * unit id followed by its profiles flattened the same way. For example unit 19 with profile
     * arconte gives "19[arconteARC9]", and a profile with no Arconte id gives "sisnull".
     */
    private static String codis(List<?> llista) {
        StringBuilder codis = new StringBuilder();
        for (Object o : llista) {
            codis.append(codis.length() == 0 ? "" : ",").append(o instanceof GustbsistemesExterns
                    ? ((GustbsistemesExterns) o).getCodiSistemaExtern() : o instanceof Gustbgrups
                    ? ((Gustbgrups) o).getNomGrup().replace("Perfil S9 ", "") + ((Gustbgrups) o).getIdPerfilArconte()
                    : ((UnitatPerfilsCarrecsDTO) o).getUnitat().getIdUnitat() + codis(((UnitatPerfilsCarrecsDTO) o).getPerfils()));
        }
        return "[" + codis + "]";
    }

    /** El primer missatge de la cua dels sistemes externs que tria el selector: {text, mòdul de destí}. */
    private static String[] rep(String selector) throws Exception {
        // create=false joins the in-VM broker already running under the name gus instead of
        // starting a separate empty one.
        Connection connexio = new ActiveMQConnectionFactory("vm://gus?create=false").createConnection();
        try {
            connexio.start();
            Session s = connexio.createSession(false, Session.AUTO_ACKNOWLEDGE);
            // The selector picks the message by its operacio property, and receive waits up to
            // five seconds.
            TextMessage m = (TextMessage) s.createConsumer(s.createQueue("GUS.ARCONTE.USUARIS"), selector).receive(5000);
            return new String[] {m.getText(), m.getStringProperty(ConstantsNegociGus.JMS_PROPIETAT_MODUL_DESTI)};
        } finally {
            // The connection is closed in finally so each call leaves no open consumer on the
            // queue.
            connexio.close();
        }
    }

    @Test
    public void sistemesExternsIAplicacions() throws Exception {
        String tots = codis(gus.cercaSistemesExterns());
        // ARCONTE must not be first in the list and must come before S9SIS.
        assertTrue(tots.indexOf("ARCONTE,") > 0 && tots.indexOf("ARCONTE,") < tots.indexOf("S9SIS"));
        assertEquals("Sistema S9", gus.obtenirSistemaExtern("S9SIS").getDescSistemaExtern());
        assertNull(gus.obtenirSistemaExtern("S9CAP"));
        assertTrue(gus.existeixSistemaExtern("ARCONTE"));
        assertFalse(gus.existeixSistemaExtern("S9CAP"));
        String app = appSis.getIdAplicacio().toString();
        // Assigning ARCONTE and S9SIS together, then removing ARCONTE alone, shows the unassign
        // touches only the systems listed.
        gus.assignarAppSistemaExtern(appSis, sistemes("ARCONTE", "S9SIS"));
        assertEquals("[ARCONTE,S9SIS]", codis(gus.cercaSistemesExternsPerAplicacio(app)));
        gus.desassignarAppSistemaExtern(appSis, sistemes("ARCONTE"));
        assertEquals("[S9SIS]", codis(gus.cercaSistemesExternsPerAplicacio(app)));
        // An unknown system code and an application id with no row are each handed to refusa.
        refusa(() -> gus.assignarAppSistemaExtern(appSis, sistemes("S9CAP")));
        Gustbaplicacions inexistent = new Gustbaplicacions();
        inexistent.setIdAplicacio(999999);
        refusa(() -> gus.assignarAppSistemaExtern(inexistent, sistemes("S9SIS")));
    }

    @Test
    public void usuarisIPerfilsDeSistemes() throws Exception {
        assertTrue(gus.esUsuariArconte(u1));
        assertFalse(gus.esUsuariArconte(u2));
        assertTrue(gus.esUsuariSistemaExtern(u2, "S9SIS"));
        assertFalse(gus.esUsuariSistemaExtern(u1, "S9SIS"));
        // Only a list that includes arconte, the profile with a conversion row, counts as Arconte;
        // sis alone opens an application but does not.
        assertFalse(gus.esPerfilArconte(Arrays.asList(sis)));
        assertTrue(gus.esPerfilArconte(Arrays.asList(sis, arconte)));

        // una aplicació esborrada ja no fa l'usuari ni el perfil del sistema
        Gustbusuaris u4 = altaUsuari("S9U4");
        Gustbaplicacions baixa = altaAplicacio("S9BAIXA");
        Gustbgrups perfilBaixa = altaGrup("Perfil S9 baixa", arconte.getGustbtipusGrup());
        gus.assignarAppSistemaExtern(baixa, sistemes("S9SIS"));
        gus.assignarAplicacionsUsuari(u4, Arrays.asList(baixa), "S9ADM");
        gus.assignarAplicacionsGrup(perfilBaixa, Arrays.asList(baixa));
        sql("INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP) VALUES ('S9U4', 19, " + perfilBaixa.getIdGrup() + ")");
        assertTrue(gus.esUsuariSistemaExtern(u4, "S9SIS"));
        // The S9U4 profile reaches S9SIS through its application but has no Arconte id, hence
        // "baixanull".
        assertEquals("[19[baixanull]]", codis(gus.cercaUnitatsPerfilsSistExtern(u4, "S9SIS")));
        gus.esborraAplicacioLogic(baixa, "S9ADM");
        assertFalse(gus.esUsuariSistemaExtern(u4, "S9SIS"));
        assertEquals("[]", codis(gus.cercaUnitatsPerfilsSistExtern(u4, "S9SIS")));
    }

    @Test
    public void unitatsIPerfilsVigents() throws Exception {
        List<UnitatPerfilsCarrecsDTO> arc = gus.cercaUnitatsPerfilsArconte(u1, null);
        // Only vigent assignments of Arconte profiles count: unit 19 comes first, then the GUS
        // unit, and sis and the ended or future rows are left out.
        assertEquals("[19[arconteARC9]," + unitatGus + "[arconteARC9]]", codis(arc));
        // Unit 19 carries the signature rows of unit 9, two rows differing only in language, yet
        // one càrrec comes back; the GUS unit has none.
        assertEquals(1, arc.get(0).getCarrecs().size());
        assertEquals(0, arc.get(1).getCarrecs().size());
        assertEquals("[19[arconteARC9]]", codis(gus.cercaUnitatsPerfilsArconte(u1, "19")));
        assertEquals("[19[sisnull]]", codis(gus.cercaUnitatsPerfilsSistExtern(u1, "S9SIS")));
        // Asking by the ARCONTE system code gives the same units and profiles as the
        // Arconte-specific search.
        assertEquals(codis(arc), codis(gus.cercaUnitatsPerfilsSistExtern(u1, "ARCONTE")));

        // ni un perfil esborrat ni una unitat d'EJCAT que ja no és vigent (fusió 19902)
        Gustbusuaris u3 = altaUsuari("S9U3");
        Gustbgrups esborrat = altaGrup("Perfil S9 esborrat", arconte.getGustbtipusGrup());
        sql("INSERT INTO GUSTBCONVERSIO_CEE VALUES (2, 71, 'S', '" + esborrat.getIdGrup() + "', 'ARC8')",
            "INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA, IND_VIGENCIA) VALUES (9902, 'CAT', 'Jutjat S9 vell', 'N')",
            "INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP) VALUES ('S9U3', 19, " + arconte.getIdGrup()
                + "), ('S9U3', 19, " + esborrat.getIdGrup() + "), ('S9U3', 19902, " + arconte.getIdGrup() + ")");
        // Unit 19902 is left out because its unit row is marked not vigent, while the second
        // mapped profile is listed until its logical delete.
        assertEquals("[19[arconteARC9,esborratARC8]]", codis(gus.cercaUnitatsPerfilsArconte(u3, null)));
        gus.esborraGrupLogic(esborrat, "S9ADM");
        assertEquals("[19[arconteARC9]]", codis(gus.cercaUnitatsPerfilsArconte(u3, null)));
    }

    @Test
    public void usuarisDUnSistemaExtern() throws Exception {
        ConsultaUsuarisPeticioDTO peticio = new ConsultaUsuarisPeticioDTO();
        peticio.setCodiSistemaExtern("ARCONTE");
        peticio.setCodiUsuari("S9U1");
        ConsultaUsuarisRetornDTO retorn = local.cercaUsuarisSistemaExtern(peticio);
        assertEquals(ConstantsNegociGus.CODI_RETORN_OK, retorn.getCodiRetorn());
        UsuariUnitatsSubstitucionsDTO dades = retorn.getUsuaris().get(0);
        assertEquals(1, retorn.getUsuaris().size());
        assertEquals("[19[arconteARC9]," + unitatGus + "[arconteARC9]]", codis(dades.getUnitatsPerfilsCarrecs()));
        // Only the active substitution comes back: the cancelled one and the one that ended
        // yesterday are excluded.
        assertEquals(1, dades.getSubstitucions().size());
        assertEquals("S9U2", dades.getSubstitucions().get(0).getCodiUsuariSubstituit());
        peticio.setCodiUsuari("S9U2");
        // S9U2 has no application of the ARCONTE system, so it gets the user-not-found code.
        assertEquals(ConstantsNegociGus.CODI_RETORN_KO_USUARI_NO_TROBAT, local.cercaUsuarisSistemaExtern(peticio).getCodiRetorn());
        peticio.setCodiSistemaExtern("S9SIS");
        // With S9SIS the user is found, but S9U2 has no unit assignments, so its list is empty.
        assertEquals("[]", codis(local.cercaUsuarisSistemaExtern(peticio).getUsuaris().get(0).getUnitatsPerfilsCarrecs()));
        peticio.setCodiSistemaExtern("S9CAP");
        // An unknown system code is handed to refusa.
        refusa(() -> local.cercaUsuarisSistemaExtern(peticio));
    }

    @Test
    public void informaArconteDelCanviAmbElQueEsDonaDeBaixa() throws Exception {
        UnitatPerfilsCarrecsDTO unitatBaixa = new UnitatPerfilsCarrecsDTO();
        unitatBaixa.setUnitat(new GusvwunitatsFusio(18, "Baixa S9", null, null, null));
        unitatBaixa.setPerfils(new ArrayList<Gustbgrups>());
        // The unit id set on sis is what places the profile under unit 19 in the notice.
        sis.setIdUnitat(19);
        Gustbsubstitucions substitucioBaixa = new Gustbsubstitucions();
        substitucioBaixa.setIdSubstitucio(99L);
        // The dropped unit, the profile and the substitution are folded into the user's current
        // data before it is sent.
        gus.informaCanviUsuariArconte(u1, unitatBaixa, sis, substitucioBaixa);
        String[] missatge = rep("operacio = 'actualitzarUsuaris'");
        assertEquals("ARCONTE", missatge[1]);
        // The message body is the XMLEncoder form of the DTO, so XMLDecoder reads it back into the
        // same object.
        UsuariUnitatsSubstitucionsDTO dades = (UsuariUnitatsSubstitucionsDTO) new XMLDecoder(
                new ByteArrayInputStream(missatge[0].getBytes(StandardCharsets.UTF_8))).readObject();
        assertEquals("S9U1", dades.getUsuari().getCodiUsuari());
        List<UnitatPerfilsCarrecsDTO> unitats = dades.getUnitatsPerfilsCarrecs();
        // Unit 19 gains sis, flagged as baixa, next to arconte; unit 18 is added with no profiles
        // and flagged as baixa itself.
        assertEquals("[19[arconteARC9,sisnull]," + unitatGus + "[arconteARC9],18[]]", codis(unitats));
        assertEquals("S", unitats.get(0).getPerfils().get(1).getBaixa());
        assertNull(unitats.get(0).getPerfils().get(0).getBaixa());
        assertEquals("S", unitats.get(2).getBaixa());
        assertEquals(13, unitats.get(0).getCarrecs().get(0).getCodiCarrec());
        // The active substitution is followed by the one passed in, which is the one flagged as
        // baixa.
        assertEquals(2, dades.getSubstitucions().size());
        assertEquals("S", dades.getSubstitucions().get(1).getBaixa());
        Gustbusuaris inexistent = new Gustbusuaris();
        inexistent.setCodiUsuari("S9CAP");
        // An unknown user is handed to refusa even with every other argument null.
        refusa(() -> gus.informaCanviUsuariArconte(inexistent, null, null, null));
    }

    @Test
    public void enviaUnContingutAUnModul() throws Exception {
        // The content, destination module and operation are sent unchanged, and the call returns
        // true.
        assertTrue(gus.updateUsuariGUSArconteProves("<prova>S9</prova>", "S9MOD", "provaS9"));
        String[] missatge = rep("operacio = 'provaS9'");
        assertEquals("<prova>S9</prova>", missatge[0]);
        assertEquals("S9MOD", missatge[1]);
    }

    @Test
    public void auditoriaSegonsLogBbddIInformeDeQuarantena() throws Exception {
        String quarantena = ConstantsNegociGus.ERROR_AUDITORIA_USU_QUARANTENA;
        try {
            // With log_bbdd set to N the S9Q1 audit leaves no trace, so only S9Q2 shows later; the
            // MERGE covers both a missing and an existing row.
            sql("MERGE INTO GUSTBPROPIETAT (CODI_PROPIETAT, VALOR_PROPIETAT) KEY (CODI_PROPIETAT) VALUES ('log_bbdd', 'N')");
            local.auditarErrorIntern("S9Q1", quarantena);
            sql("UPDATE GUSTBPROPIETAT SET VALOR_PROPIETAT = 'S' WHERE CODI_PROPIETAT = 'log_bbdd'");
            local.auditarErrorIntern("S9Q2", quarantena);
            // Two audits for the same user still give one entry, and the other error type does not
            // quarantine S9Q3.
            local.auditarErrorIntern("S9Q2", quarantena);
            local.auditarErrorIntern("S9Q3", ConstantsNegociGus.ERROR_AUDITORIA_NO_USU);
            Map<?, ?> informe = local.cercaUsuarisQuarantena();
            List<?> usuaris = (List<?>) informe.get(ConstantsNegociGus.QUARANTENA_USUARIS);
            assertEquals(1, usuaris.stream().filter(u -> u.toString().startsWith("S9Q")).count());
            assertTrue(usuaris.contains("S9Q2"));
            // numReg equals the list size, and resultat 0 goes with a successful search.
            assertEquals(usuaris.size(), informe.get("numReg"));
            assertEquals(0, informe.get("resultat"));
            // l'execució queda al log i la propera cerca comença després d'ella
            assertEquals(1, gus.llistaUsuarisQuarantena());
            assertEquals(0, local.cercaUsuarisQuarantena().get("numReg"));
        } finally {
            // The property is removed in finally so other tests start without a log_bbdd row.
            sql("DELETE FROM GUSTBPROPIETAT WHERE CODI_PROPIETAT = 'log_bbdd'");
        }
    }

    @Test
    public void propietatsSsoIPje() throws Exception {
        sql("INSERT INTO GUSTBPROPIETAT (CODI_PROPIETAT, VALOR_PROPIETAT) VALUES ('SSO_S9N', 'N'), ('SSO_S9S', 'S'),"
                + " ('GUS_PJE_S9A', 'S9B'), ('GUS_PJE_S9B', 'S9A'), ('GUS_PJE_S9C', 'S9A')");
        // A module with N is not adapted and one with S is, and a module with no property counts
        // as adapted.
        assertFalse(gus.esModulAdaptatSSO("S9N"));
        assertTrue(gus.esModulAdaptatSSO("S9S"));
        assertTrue(gus.esModulAdaptatSSO("S9CAP"));
        // S9A i S9B es substitueixen l'un a l'altre; S9C té S9A de substitut, però S9A no el té a ell
        assertEquals("S9B", gus.obtenirPJESubstitutBilateral("S9A"));
        // S9A's substitute S9B names S9A back, so the pair is bilateral and the unilateral lookup
        // returns null.
        assertNull(gus.obtenirPJESubstitutUnilateral("S9A"));
        assertEquals("S9A", gus.obtenirPJESubstitutUnilateral("S9C"));
        assertNull(gus.obtenirPJESubstitutBilateral("S9C"));
        // With no property for the module the lookup returns null.
        assertNull(gus.obtenirPJESubstitutUnilateral("S9CAP"));
    }
}
