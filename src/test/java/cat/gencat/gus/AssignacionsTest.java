/*
 * Exercises the assignment and search calls of the two EJBs that GusTestBase provides. A
 * class-level setup stores shared rows once. Some tests create their own users (W1, W2, X3, X4,
 * C1, S9) and change them freely. Others only read the shared S1, S2 and V1 rows, and their
 * expected strings assume those rows are unchanged. Results are flattened by text into short
 * comma-joined strings with the A6 prefix removed. Setup order matters: groups and applications
 * are created before they are linked, and users before they receive units or profiles.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cat.gencat.gus.ejb.GUSServiceAdminEJBLocal;
import cat.gencat.gus.ejb.GUSServiceAdminEJBLocalHome;
import cat.gencat.gus.model.dto.UnitatGrupsAppsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatsGrupsAplisDTO;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn;
import cat.gencat.gus.util.ConstantsNegociGus;
import es.tsystems.gus.model.bo.GusUsuariBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * On treballa cada usuari i amb quin perfil. Dades pròpies (prefix A6): unitats d'EJCAT A6J1 (fusió 16001) i A6J2
 * (16002, ja no vigent), unitat de GUS A6G (26001, àmbit 6001), perfils A6P1 (obre A6APP1) i A6P2 (obre A6APP1 i
 * A6APP2). A6S1: A6G sense perfil i A6J1 amb A6P1 i A6P2; A6S2: A6J1 amb A6P1; A6V1: files amb períodes.
 */
public class AssignacionsTest extends GusTestBase {

    /**
     * Filled by dades with the stored group, including its generated id, so tests can pass the
     * object or its id to the service.
     */
    private static Gustbgrups p1;

    /**
     * Created with p1's group type, so both profiles share one type.
     */
    private static Gustbgrups p2;

    /**
     * JUnit runs the base class's BeforeClass first, so the container is already up when these
     * rows are written.
     */
    @BeforeClass
    public static void dades() throws Exception {
        // Writes units and the scope directly by SQL. The tests then address the units by the
        // fusion ids named in the class comment, not by the ids inserted here.
        sql("INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA, IND_VIGENCIA) VALUES (6001, 'CAT', 'A6J1', 'S'), "
                + "(6002, 'CAT', 'A6J2', 'N')",
            "INSERT INTO GUSTBAMBITS (ID_AMBIT, NOM_AMBIT) VALUES (6001, 'Ambit A6')",
            "INSERT INTO GUSTBUNITATS (ID_UNITAT, ID_AMBIT, NOM_UNITAT) VALUES (6001, 6001, 'A6G')");
        // altaTipusGrup puts the type in scope 1, not in the scope 6001 inserted above.
        p1 = altaGrup("A6P1", altaTipusGrup("A6 Tipus"));
        p2 = altaGrup("A6P2", p1.getGustbtipusGrup());
        // app1 is linked to both profiles. The EJCAT per-unit lookup later shows it only once,
        // even though both profiles open it.
        Gustbaplicacions app1 = altaAplicacio("A6APP1");
        gus.assignarAplicacionsGrup(p1, Arrays.asList(app1));
        gus.assignarAplicacionsGrup(p2, Arrays.asList(app1, altaAplicacio("A6APP2")));
        Gustbusuaris s1 = altaUsuari("A6S1");
        // Giving S1 the GUS unit with no profile produces the "S1 G -" row that several filtered
        // searches expect.
        gus.assignarUnitatsUsuari(s1, Arrays.asList(fusio(26001)), "admin");
        gus.assignarGrupsUsuari(s1, fusio(16001), Arrays.asList(p1, p2), "admin");
        // This is the application that copiaUsuari later carries over to the copy.
        gus.assignarAplicacionsUsuari(s1, Arrays.asList(app1), "admin");
        altaUsuari("A6S2");
        // S2 is assigned through the code-based variant, with the profile id as a string.
        gus.assignaUnitatPerfils("A6S2", "16001", Arrays.asList(id(p1)), "admin");
        // períodes (els treballs d'aquest tema no en donen): passat, acabat avui a les 0 h, obert, començat demà
        altaUsuari("A6V1");
        // Period rows go in by SQL because they need explicit dates. The generated ids of p1 and
        // p2 are spliced into the statements.
        String fila = "INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP, DATA_INICI_VIGENCIA, DATA_FI_VIGENCIA) "
                + "VALUES ('A6V1', ";
        // Rows: P1 ended in 2000, P2 ends at CURRENT_DATE, unit 16002 with no profile and no
        // dates, and unit 26001 starting tomorrow.
        sql(fila + "16001, " + p1.getIdGrup() + ", '2000-01-01', '2000-12-31')",
            fila + "16001, " + p2.getIdGrup() + ", '2000-01-01', CURRENT_DATE)",
            fila + "16002, NULL, NULL, NULL)",
            fila + "26001, NULL, DATEADD(DAY, 1, CURRENT_DATE), NULL)");
    }

    /**
     * Holds only the fusion id, which is all these calls use to identify a unit. fusio(null)
     * serves as an invalid unit.
     */
    static GusvwunitatsFusio fusio(Integer id) {
        GusvwunitatsFusio unitat = new GusvwunitatsFusio();
        unitat.setIdUnitat(id);
        return unitat;
    }

    /**
     * Builds a detached user with only the code set; it is not created. With A6NOHIES it stands
     * for a user that does not exist.
     */
    static Gustbusuaris usuari(String codi) {
        Gustbusuaris usuari = new Gustbusuaris();
        usuari.setCodiUsuari(codi);
        return usuari;
    }

    /**
     * With a null id and a name it acts as a name filter: "a6p2" matches A6P2 regardless of case.
     * With id 999999 it stands for an unknown group.
     */
    static Gustbgrups grup(Integer id, String nom) {
        Gustbgrups grup = new Gustbgrups();
        grup.setIdGrup(id);
        grup.setNomGrup(nom);
        return grup;
    }

    /**
     * Turns a group id into the string form that the code-based calls take.
     */
    static String id(Gustbgrups grup) {
        return String.valueOf(grup.getIdGrup());
    }

    /** Les files com a "usuari unitat perfil" (o "-" sense perfil) i els noms d'unitats, perfils i usuaris, sense el prefix. */
    static String text(List<?> llista) {
        List<String> textos = new ArrayList<String>();
        for (Object o : llista) {
            // Prints each assignment row as user, unit and profile. A null group means the unit is
            // assigned with no profile.
            if (o instanceof GustbusuarisUnitatsGrups) {
                GustbusuarisUnitatsGrups f = (GustbusuarisUnitatsGrups) o;
                textos.add(f.getGustbusuaris().getCodiUsuari() + " " + f.getGusvwunitatsFusio().getNomUnitat() + " "
                        + (f.getGustbgrups() == null ? "-" : f.getGustbgrups().getNomGrup()));
            } else if (o instanceof GusvwunitatsFusio) {
                textos.add(((GusvwunitatsFusio) o).getNomUnitat());
            } else if (o instanceof Gustbunitats) {
                // GUS units also print their id, so a test can check the fusion id they are listed
                // under, e.g. "G=26001".
                textos.add(((Gustbunitats) o).getNomUnitat() + "=" + ((Gustbunitats) o).getIdUnitat());
            } else if (o instanceof Gustbgrups) {
                textos.add(((Gustbgrups) o).getNomGrup());
            } else if (o instanceof Gustbaplicacions) {
                textos.add(((Gustbaplicacions) o).getCodiAplicacio());
            } else {
                // The remaining cases are users and the Object[] rows from cercaPlantillaIgual,
                // whose first column is the user code.
                textos.add(o instanceof Gustbusuaris ? ((Gustbusuaris) o).getCodiUsuari() : String.valueOf(((Object[]) o)[0]));
            }
        }
        // The prefix is removed after joining, so "A6S1 A6J1 A6P1" becomes "S1 J1 P1". An empty
        // list gives "".
        return String.join(",", textos).replace("A6", "");
    }

    /**
     * Returns every unit and profile row of the user, with no unit or profile filter.
     */
    private static String files(String codiUsuari) throws Exception {
        return text(gus.cercaUnitatsGrupsUsuari(usuari(codiUsuari), null, null));
    }

    /**
     * The page's row list sits under PAGINACIO_LLISTA, and its total under PAGINACIO_TOTAL.
     */
    private static List<?> llista(Map pagina) {
        return (List<?>) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA);
    }

    @Test
    public void assignaIDesassignaPerObjectesSenseFilesRepetides() throws Exception {
        Gustbusuaris w1 = altaUsuari("A6W1");
        // Each assignment runs twice. The expected string still has one row per pair, so repeating
        // a call must not add rows.
        for (int i = 0; i < 2; i++) {
            gus.assignarGrupsUsuari(w1, fusio(16001), Arrays.asList(p1, p2), "admin");
            gus.assignarUnitatsUsuari(w1, Arrays.asList(fusio(16001), fusio(26001)), "admin");
        }
        // Assigning unit 16001 adds a row with no profile even though J1 already has profiles, so
        // J1 appears three times.
        assertEquals("W1 G -,W1 J1 -,W1 J1 P1,W1 J1 P2", files("A6W1"));
        // Filtering by p1 leaves only the P1 row. Its audit fields come from the "admin" argument.
        GustbusuarisUnitatsGrups fila = (GustbusuarisUnitatsGrups) gus.cercaUnitatsGrupsUsuari(w1, null, p1).get(0);
        assertEquals("admin", fila.getUsuariAlta());
        assertNotNull(fila.getDataAlta());
        gus.desassignarGrupsUsuari(w1, fusio(16001), Arrays.asList(p2));
        assertEquals("W1 G -,W1 J1 -,W1 J1 P1", files("A6W1"));
        // Removing the unit also takes away its profile rows, leaving only G.
        gus.desassignarUnitatsUsuari(w1, Arrays.asList(fusio(16001)));
        assertEquals("W1 G -", files("A6W1"));
        // Refused in turn: unknown fusion id 19999, unknown group 999999, a user that does not
        // exist, and a unit with a null id.
        refusa(() -> gus.assignarUnitatsUsuari(w1, Arrays.asList(fusio(19999)), "admin"));
        refusa(() -> gus.assignarGrupsUsuari(w1, fusio(16001), Arrays.asList(grup(999999, null)), "admin"));
        refusa(() -> gus.assignarUnitatsUsuari(usuari("A6NOHIES"), Arrays.asList(fusio(16001)), "admin"));
        refusa(() -> gus.desassignarUnitatsUsuari(w1, Arrays.asList(fusio(null))));
        // The refused calls left W1's rows unchanged.
        assertEquals("W1 G -", files("A6W1"));
    }

    @Test
    public void assignaIEsborraPerCodis() throws Exception {
        altaUsuari("A6W2");
        // Same idempotence check as with objects, this time through the string-code calls.
        for (int i = 0; i < 2; i++) {
            gus.assignaUnitats("A6W2", Arrays.asList("16001", "26001"), "admin");
            gus.assignaUnitatPerfils("A6W2", "16001", Arrays.asList(id(p1), id(p2)), "admin");
        }
        assertEquals("W2 G -,W2 J1 -,W2 J1 P1,W2 J1 P2", files("A6W2"));
        gus.esborraUnitatPerfil("A6W2", "16001", id(p1));
        assertEquals("W2 G -,W2 J1 -,W2 J1 P2", files("A6W2"));
        // As with objects, removing the unit by code also drops its remaining profile rows.
        gus.esborraUnitat("A6W2", "16001");
        assertEquals("W2 G -", files("A6W2"));
        // Refused: the non-numeric code "x", unknown unit 19999, unknown profile 999999, an empty
        // profile code, an empty unit code and a null profile code.
        refusa(() -> gus.assignaUnitats("A6W2", Arrays.asList("x"), "admin"));
        refusa(() -> gus.assignaUnitats("A6W2", Arrays.asList("19999"), "admin"));
        refusa(() -> gus.assignaUnitatPerfils("A6W2", "16001", Arrays.asList("999999"), "admin"));
        refusa(() -> gus.assignaUnitatPerfils("A6W2", "16001", Arrays.asList(""), "admin"));
        refusa(() -> gus.esborraUnitat("A6W2", ""));
        refusa(() -> gus.esborraUnitatPerfil("A6W2", "26001", null));
        assertEquals("W2 G -", files("A6W2"));
    }

    @Test
    public void assignaIDesassignaUsuarisDUnPerfil() throws Exception {
        List<Gustbusuaris> w34 = Arrays.asList(altaUsuari("A6X3"), altaUsuari("A6X4"));
        gus.assignarUsuarisUnitatGrup(p1, fusio(16001), w34, "admin");
        // The repeated call must not duplicate the two rows of each user.
        gus.assignarUsuarisUnitatGrup(p1, fusio(16001), w34, "admin");
        gus.assignarUsuarisUnitatGrup(p2, fusio(26001), w34, "admin");
        // A filter user with only a name fragment. Lowercase "a6x" matches the names "Nom A6X3"
        // and "Nom A6X4" set by altaUsuari, so shared users are left out.
        Gustbusuaris w = new Gustbusuaris();
        w.setNomUsuari("a6x");
        assertEquals("X3 G P2,X3 J1 P1,X4 G P2,X4 J1 P1", text(gus.cercaUsuarisUnitatsGrups(w, null, null)));
        gus.desassignarUsuarisUnitatGrup(p1, fusio(16001), Arrays.asList(w34.get(0)));
        assertEquals("X3 G P2,X4 G P2,X4 J1 P1", text(gus.cercaUsuarisUnitatsGrups(w, null, null)));
        // Removes p2 from every unit of both users, which empties G for each.
        gus.desassignarUsuarisGrup(p2, w34);
        assertEquals("X4 J1 P1", text(gus.cercaUsuarisUnitatsGrups(w, null, null)));
        // Clears unit 16001 for both users, although X3 no longer has a row there.
        gus.desassignarUsuarisUnitat(fusio(16001), w34);
        assertEquals("", text(gus.cercaUsuarisUnitatsGrups(w, null, null)));
        refusa(() -> gus.assignarUsuarisUnitatGrup(grup(999999, null), fusio(16001), w34, "admin"));
        // Even with no rows to remove, an unknown unit is refused.
        refusa(() -> gus.desassignarUsuarisUnitat(fusio(19999), w34));
    }

    @Test
    public void cerquesDUnUsuariAmbFiltres() throws Exception {
        Gustbusuaris s1 = usuari("A6S1");
        // The remote views of the two EJBs give the same result, and an empty Gustbunitats filter
        // acts like null.
        assertEquals("G=26001,J1=16001", text(gus.cercaUnitatsUsuari(s1, null)));
        assertEquals("G=26001,J1=16001", text(epgus.cercaUnitatsUsuari(s1, new Gustbunitats())));
        Gustbunitats delAmbit = new Gustbunitats();
        // Only G belongs to scope 6001 in the SQL setup, so J1 is filtered out.
        delAmbit.setGustbambits(ambit(6001));
        assertEquals("G=26001", text(gus.cercaUnitatsUsuari(s1, delAmbit)));

        assertEquals("P1,P2", text(gus.cercaGrupsUsuari(s1, null)));
        assertEquals("P2", text(epgus.cercaGrupsUsuari(s1, grup(null, "a6p2"))));
        // un filtre buit no restringeix: hi ha també la unitat sense perfil
        assertEquals("S1 G -,S1 J1 P1,S1 J1 P2", text(gus.cercaUnitatsGrupsUsuari(s1, new GusvwunitatsFusio(), new Gustbgrups())));
        // The name filter matches a fragment: "P2" matches A6P2.
        assertEquals("S1 J1 P2", text(gus.cercaUnitatsGrupsUsuari(s1, null, grup(null, "P2"))));
        GusvwunitatsFusio j = new GusvwunitatsFusio();
        j.setNomUnitat("a6j");
        // "a6j" matches J1 but not G, so the row without a profile drops out.
        assertEquals("S1 J1 P1,S1 J1 P2", text(gus.cercaUnitatsGrupsUsuari(s1, j, null)));

        assertEquals("G,J1", text(gus.cercaUnitatsUsuariGrup(s1, null, null)));
        assertEquals("J1", text(epgus.cercaUnitatsUsuariGrup(s1, null, p2)));
        // G has no profile rows for S1, so the list is empty.
        assertEquals("", text(gus.cercaGrupsUsuariUnitatGrup(s1, fusio(26001), null)));
        assertEquals("P1,P2", text(epgus.cercaGrupsUsuariUnitatGrup(s1, fusio(16001), null)));
        // With start 1 and size 1, the total still counts both profiles while the page holds only
        // P2. This fits a zero-based start.
        Map pagina = gus.cercaGrupsUsuariUnitatGrupPaging(s1, fusio(16001), null, 1, 1);
        assertEquals(2, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("P2", text(llista(pagina)));

        // The code-based search treats a null unit or profile code as no filter.
        assertEquals("S1 J1 P1,S1 J1 P2", text(gus.cercaUsuariUnitatGrup("A6S1", "16001", null)));
        assertEquals("S1 J1 P1", text(gus.cercaUsuariUnitatGrup("A6S1", null, id(p1))));
        // Only rows with a profile are returned, so "S1 G -" is absent.
        assertEquals("S1 J1 P1,S1 J1 P2", text(gus.cercaGrupUsuari("A6S1")));
    }

    @Test
    public void cerquesDUnaUnitatIDUnPerfil() throws Exception {
        Gustbusuaris s = new Gustbusuaris();
        s.setNomUsuari("a6s");
        // The name fragment "a6s" excludes V1, leaving S1 and S2 on J1 with P1.
        assertEquals("S1 J1 P1,S2 J1 P1", text(gus.cercaUsuarisUnitatsGrups(s, fusio(16001), p1)));
        // Four rows match "a6s": G -, J1 P1 and J1 P2 for S1, and J1 P1 for S2. Start 1 with size
        // 2 yields the second and third.
        Map pagina = gus.cercaUsuarisUnitatsGrupsPaging(s, null, null, 1, 2);
        assertEquals(4, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("S1 J1 P1,S1 J1 P2", text(llista(pagina)));
        assertEquals("S1 J1 P1,S1 J1 P2,S2 J1 P1", text(gus.cercaUsuarisUnitat(fusio(16001), s)));
        // V1's P1 row ended in 2000 yet is listed, so this search does not filter by period.
        assertEquals("S1 J1 P1,S2 J1 P1,V1 J1 P1", text(gus.cercaUsuarisUnitatsGrup(id(p1))));
        assertEquals("S1,S2", text(gus.cercaUsuarisGrup(p1, s)));
        assertEquals("J1", text(gus.cercaUnitatsGrup(p2, null)));
        assertEquals("S1 J1 P2,V1 J1 P2", text(gus.cercaGrupsUnitat(fusio(16001), grup(null, "p2"))));
        assertEquals("", text(gus.cercaGrupsUnitat(fusio(26001), null)));
        // un usuari esborrat lògicament surt de les cerques
        altaUsuari("A6S9");
        gus.assignaUnitatPerfils("A6S9", "16001", Arrays.asList(id(p1)), "admin");
        // Only S9's logical deletion separates this result from S1, S2 and S9.
        gus.esborraUsuariLogic(usuari("A6S9"), "admin");
        assertEquals("S1,S2", text(gus.cercaUsuarisGrup(p1, s)));
    }

    @Test
    public void nomesLesFilesVigentsAvui() throws Exception {
        // acabada avui a les 0 h: vigent tot el dia; oberta: vigent; passada o començada demà: no
        assertEquals("V1 J1 P2,V1 J2 -", text(gus.cercaUnitatsVigentsUsuari("A6V1", null)));
        // Restricting to unit code 16002 keeps just the row with no dates on that unit.
        assertEquals("V1 J2 -", text(gus.cercaUnitatsVigentsUsuari("A6V1", "16002")));
        // actives: la unitat vigent (A6J2 ja no ho és) i la fila vigent avui
        assertEquals("J1", text(gus.cercaUnitatsActivesUsuari(usuari("A6V1"), null)));
        // This search ignores both periods and unit validity, so all three units show.
        assertEquals("G,J1,J2", text(gus.cercaUnitatsUsuariGrup(usuari("A6V1"), null, null)));
    }

    @Test
    public void copiaPlantillaIEsborraAssignacions() throws Exception {
        Gustbusuaris nou = usuari("A6C1");
        nou.setLoginUsuari("a6c1");
        // Copies the template's units, profiles and applications onto a new user. The admin6
        // argument becomes the creator of the user and of each row.
        Gustbusuaris copia = gus.copiaUsuari(usuari("A6S1"), nou, "admin6");
        assertEquals("admin6", gus.obtenirUsuari("A6C1").getUsuariAlta());
        assertEquals("C1 G -,C1 J1 P1,C1 J1 P2", files("A6C1"));
        assertEquals("admin6", ((GustbusuarisUnitatsGrups) gus.cercaGrupUsuari("A6C1").get(0)).getUsuariAlta());
        assertEquals("APP1", text(gus.cercaAplicacionsUsuari(copia, null)));
        // Copying again onto the existing copy leaves its rows unchanged.
        gus.copiaUsuari(usuari("A6S1"), copia, "admin6");
        assertEquals("C1 G -,C1 J1 P1,C1 J1 P2", files("A6C1"));

        // els iguals a la plantilla: mateixos parells (unitat, perfil); A6S2 en té menys
        List<?> iguals = gus.cercaPlantillaIgual("A6S1");
        assertEquals("C1", text(iguals));
        assertEquals("a6c1", ((Object[]) iguals.get(0))[1]);
        assertEquals("S1", text(gus.cercaPlantillaIgual("A6C1")));
        // An unknown code gives an empty list rather than a refusal.
        assertEquals("", text(gus.cercaPlantillaIgual("A6NOHIES")));

        // Removes every assignment but keeps the user, so C1 is no longer equal to S1.
        gus.esborraAssignacionsUsuari(copia);
        assertEquals("", files("A6C1"));
        assertNotNull(gus.obtenirUsuari("A6C1"));
        assertEquals("", text(gus.cercaPlantillaIgual("A6S1")));
        refusa(() -> gus.esborraAssignacionsUsuari(usuari("A6NOHIES")));
    }

    @Test
    public void unitatsPerfilsIAplicacions() throws Exception {
        // Looks up the local home through OpenEJB's local context factory, because this method is
        // called on the local view.
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        GUSServiceAdminEJBLocal local = ((GUSServiceAdminEJBLocalHome) new InitialContext(p).lookup("GUSServiceAdminEJBLocalHome")).create();
        // per unitat d'EJCAT: els perfils i les aplicacions, cap de repetida (A6P1 i A6P2 obren A6APP1)
        List<?> perUnitat = local.cercaUnitatsPerfilsAplicacionsUsuariEJCAT("A6S1");
        // Only the EJCAT unit J1 is grouped here. The GUS unit G is absent.
        assertEquals(1, perUnitat.size());
        UnitatGrupsAppsDTO j1 = (UnitatGrupsAppsDTO) perUnitat.get(0);
        // The unit's profiles and applications print as "P1,P2" and "APP1,APP2", with APP1 only
        // once.
        assertEquals("J1 P1,P2 APP1,APP2", text(Arrays.asList(j1.getUnitat())) + " " + text(j1.getGrups()) + " " + text(j1.getAplicacions()));

        // cap vista de l'EJB no l'ofereix: es crida l'objecte de negoci que l'EJB fa servir
        GusUsuariBO usuariBO = (GusUsuariBO) ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml")
                .useBeanFactory("serviceLayer-context").getFactory().getBean("usuariBO");
        StringBuilder text = new StringBuilder();
        // Returns one DTO per assignment row with the applications that row's profile opens. G's
        // row has no profile, so its list is empty.
        for (UsuariUnitatsGrupsAplisDTO dto : usuariBO.cercaUnitatsPerfilsAplicacionsUsuari(usuari("A6S1"), null)) {
            text.append(text(Arrays.asList(dto.getUsuariUnitatGrup()))).append(":").append(text(dto.getAplicacions())).append(";");
        }
        assertEquals("S1 G -:;S1 J1 P1:APP1;S1 J1 P2:APP1,APP2;", text.toString());
        // Scope 6001 leaves only the G row.
        assertEquals(1, usuariBO.cercaUnitatsPerfilsAplicacionsUsuari(usuari("A6S1"), ambit(6001)).size());
    }

    /**
     * Sets only the non-null arguments, so a null leaves that element out of the request document.
     */
    private static GusCercaUsuariUnitatGrupPeticioDocument peticio(String codiUsuari, Integer idUnitat, Integer idGrup) {
        GusCercaUsuariUnitatGrupPeticioDocument document = GusCercaUsuariUnitatGrupPeticioDocument.Factory.newInstance();
        GusCercaUsuariUnitatGrupPeticioDocument.GusCercaUsuariUnitatGrupPeticio peticio = document.addNewGusCercaUsuariUnitatGrupPeticio();
        if (codiUsuari != null) {
            peticio.setCodiUsuari(codiUsuari);
        }
        if (idUnitat != null) {
            peticio.setIdUnitat(idUnitat);
        }
        if (idGrup != null) {
            peticio.setIdGrup(idGrup);
        }
        return document;
    }

    /** El retorn com a "codi usuari unitat[perfil perfil] unitat[]...". */
    private static String xml(GusCercaUsuariUnitatGrupRetorn retorn) {
        // Starts with the return code. The user code is appended only when the response carries a
        // user element.
        StringBuilder text = new StringBuilder(retorn.getCodiRetorn());
        if (retorn.isSetUsuari()) {
            text.append(" ").append(retorn.getUsuari().getCodiUsuari());
        }
        for (cat.gencat.gus.model.xmlbeans.UnitatType unitat : retorn.getUnitatArray()) {
            List<String> grups = new ArrayList<String>();
            for (cat.gencat.gus.model.xmlbeans.GrupType grup : unitat.getGrupArray()) {
                grups.add(grup.getNomGrup());
            }
            // Each unit prints its id and its profiles in brackets. A unit with no profile prints
            // "[]".
            text.append(" ").append(unitat.getIdUnitat()).append("[").append(String.join(" ", grups)).append("]");
        }
        return text.toString().replace("A6", "");
    }

    @Test
    public void cercaXmlDeLesUnitatsIPerfilsDUnUsuari() throws Exception {
        // A return code of "0" with every unit. G is listed first with no profile.
        assertEquals("0 S1 26001[] 16001[P1 P2]", xml(gus.gusCercaUsuariUnitatGrup(peticio("A6S1", null, null))
                .getGusCercaUsuariUnitatGrupRetorn()));
        assertEquals("0 S1 16001[P2]", xml(epgus.gusCercaUsuariUnitatGrup(peticio("A6S1", 16001, p2.getIdGrup()))
                .getGusCercaUsuariUnitatGrupRetorn()));
        // An unknown unit still succeeds with the user but lists no units.
        assertEquals("0 S1", xml(gus.gusCercaUsuariUnitatGrup(peticio("A6S1", 19999, null)).getGusCercaUsuariUnitatGrupRetorn()));
        // For an unknown user the string equals the bare constant, so the response has neither a
        // user element nor units.
        assertEquals(ConstantsNegociGus.CODI_RETORN_KO_USUARI_NO_TROBAT,
                xml(gus.gusCercaUsuariUnitatGrup(peticio("A6NOHIES", null, null)).getGusCercaUsuariUnitatGrupRetorn()));
        // sense l'element obligatori codiUsuari, la petició no passa l'esquema
        assertEquals("-2", xml(gus.gusCercaUsuariUnitatGrup(peticio(null, 16001, null)).getGusCercaUsuariUnitatGrupRetorn()));
        assertEquals("-2", xml(epgus.gusCercaUsuariUnitatGrup(peticio(null, null, null)).getGusCercaUsuariUnitatGrupRetorn()));
    }
}
