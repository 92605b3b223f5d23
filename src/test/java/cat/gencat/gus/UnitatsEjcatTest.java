/*
 * Tests how the GUS service presents units. GUS units and the EJCAT rows of GUSVWUNITATS both
 * appear in a merged fusion view, under an id made of a source prefix followed by the source id,
 * so EJCAT row 5501 comes back as 15501. A one-time setup inserts the EJCAT rows and application
 * 5501. The tests then create GUS units and check lookup, search, paging, renaming, deletion with
 * its links, refused calls and the functional-unit prefilter. The counts asserted assume no other
 * rows match the "U5" name filters.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cat.gencat.gus.model.dto.GustbunitatsAppsId;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.GustbunitatsApps;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Unitats de GUS, la fusió amb les d'EJCAT i l'aplicació que obren (codis U5, identificadors 55xx). */
public class UnitatsEjcatTest extends GusTestBase {

    /**
     * Runs once before all tests: unit 5501 has a CAT row and an ESP row, 5502 is out of force and
     * 5503 is in force, and application 5501 is the one unitatApp links to.
     */
    @BeforeClass
    public static void dadesEjcat() throws Exception {
        sql("INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA, IND_VIGENCIA) VALUES (5501, 'CAT', 'U5 Jutjat 1', 'S'),"
                + " (5501, 'ESP', 'U5 Juzgado 1', 'S'), (5502, 'CAT', 'U5 Jutjat 2', 'N'), (5503, 'CAT', 'U5 Jutjat 3', 'S')",
            "INSERT INTO GUSTBAPLICACIONS (ID_APLICACIO, CODI_APLICACIO) VALUES (5501, 'U5APP')");
    }

    private static GusvwunitatsFusio filtreFusio(String nom) {
        GusvwunitatsFusio filtre = new GusvwunitatsFusio();
        filtre.setNomUnitat(nom);
        return filtre;
    }

    /**
     * Counts rows straight from the database, outside the service, to check side effects such as
     * removed links. Only the first column of the first row is read, so the query must be a
     * single-row count.
     */
    private static int compta(String consulta) throws Exception {
        try (Connection c = DriverManager.getConnection(System.getProperty("gus.db.url"), "sa", "");
                ResultSet rs = c.createStatement().executeQuery(consulta)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Builds a one-element, unmodifiable list that links the given fusion id to application 5501
     * with the given configuration flag.
     */
    private static List<GustbunitatsApps> unitatApp(int idUnitat, String indConfiguracio) {
        Gustbunitats unitat = new Gustbunitats();
        unitat.setIdUnitat(idUnitat);
        Gustbaplicacions aplicacio = new Gustbaplicacions();
        aplicacio.setIdAplicacio(5501);
        GustbunitatsApps unitatApp = new GustbunitatsApps();
        unitatApp.setId(new GustbunitatsAppsId(unitat, aplicacio));
        unitatApp.setIndConfiguracio(indConfiguracio);
        return Collections.singletonList(unitatApp);
    }

    @Test
    public void unitatDeGusEsTrobaALaFusioAmbPrefix2() throws Exception {
        Gustbunitats unitat = altaUnitat("U5 Registre");
        assertEquals(Integer.valueOf(1), gus.obtenirUnitat(unitat.getIdUnitat().toString()).getGustbambits().getIdAmbit());
        // The fusion id is the constant's text followed by the GUS id, and Integer.valueOf parses
        // it back into a number when the link is built.
        String idFusio = ConstantsNegociGus.PROC_INFO_UNITATS_GUS + unitat.getIdUnitat();
        GusvwunitatsFusio fusio = gus.obtenirUnitatFusio(idFusio);
        assertEquals("U5 Registre", fusio.getNomUnitat());
        assertEquals(unitat.getIdUnitat(), fusio.getIdUnitatSenseProcedencia());
        // The filter "u5 regis" must find "U5 Registre", so the fusion search is expected to
        // ignore case and match substrings. cercaUnitat then finds the id with "1" but not with
        // "2".
        assertEquals(fusio, gus.cercaUnitatsFusio(filtreFusio("u5 regis")).get(0));
        assertEquals(fusio, gus.cercaUnitat(idFusio, "1"));
        assertNull(gus.cercaUnitat(idFusio, "2"));

        unitat.setNomUnitat("U5 Registre Civil");
        gus.modificaUnitat(unitat);
        assertEquals("U5 Registre Civil", gus.obtenirUnitatFusio(idFusio).getNomUnitat());

        // The link is made before deletion, so the zero count below shows that esborraUnitat
        // removed it and not that none ever existed.
        gus.altaUnitatAppli(unitatApp(Integer.valueOf(idFusio), "1"));
        gus.esborraUnitat(unitat);
        assertNull(gus.obtenirUnitat(unitat.getIdUnitat().toString()));
        assertNull(gus.obtenirUnitatFusio(idFusio));
        assertEquals(0, compta("SELECT COUNT(*) FROM GUSTBUNITATS_APPS WHERE ID_UNITAT = " + idFusio));
    }

    @Test
    public void cercaUnitatsPaginaOrdenadaPelNom() throws Exception {
        for (String nom : Arrays.asList("U5 Pag C", "U5 Pag A", "U5 Pag B")) {
            altaUnitat(nom);
        }
        Gustbunitats filtre = new Gustbunitats();
        filtre.setNomUnitat("u5 pag");
        // The first number is a row offset and the second a page size: offset 1 and size 1 over
        // the sorted A, B, C give B, while the total still counts all three.
        Map pagina = gus.cercaUnitatsPaging(filtre, 1, 1);
        assertEquals(3, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("U5 Pag B", ((Gustbunitats) ((List) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)).get(0)).getNomUnitat());
    }

    @Test
    public void unitatsRefusades() throws Exception {
        Gustbunitats unitat = altaUnitat("U5 Assignada");
        // Assigning a user to the unit's fusion id ("2" followed by the id) makes its deletion one
        // that is expected to be refused.
        sql("INSERT INTO GUSTBUSUARIS (CODI_USUARI, LOGIN_USUARI) VALUES ('U5USR', 'u5login')",
            "INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT) VALUES ('U5USR', 2" + unitat.getIdUnitat() + ")");
        Gustbunitats inexistent = new Gustbunitats();
        inexistent.setIdUnitat(-1);
        inexistent.setNomUnitat("U5 Cap");
        // The refused calls, in order: deleting the assigned unit, modifying the missing id -1,
        // creating an empty unit, looking up the non-numeric id "U5", and linking unit 19999,
        // which no row here creates.
        for (Refusada r : Arrays.<Refusada>asList(() -> gus.esborraUnitat(unitat), () -> gus.modificaUnitat(inexistent),
                () -> gus.altaUnitat(new Gustbunitats()), () -> gus.obtenirUnitat("U5"),
                () -> gus.altaUnitatAppli(unitatApp(19999, "1")))) {
            try {
                r.crida();
                // fail() throws an AssertionError that this catch does not take, so any call that
                // succeeds fails the test.
                fail();
            } catch (JusticiaBusinessException e) {
                assertNotNull(e.getMessage());
            }
        }
        assertNotNull(gus.obtenirUnitat(unitat.getIdUnitat().toString()));
    }

    /**
     * Lets the lambdas above throw checked exceptions, which Runnable cannot do.
     */
    interface Refusada {
        void crida() throws Exception;
    }

    @Test
    public void fusioDonaLesUnitatsEjcatVigentsAmbPrefix1() throws Exception {
        // Only in-force EJCAT units come back, each once despite having two language rows: 15501
        // with its CAT name and 15503, never 15502. A page of size 1 still reports the total of 2.
        List<GusvwunitatsFusio> vigents = gus.cercaUnitatsFusio(filtreFusio("U5 Jutjat"));
        assertEquals(Arrays.asList(15501, 15503), Arrays.asList(vigents.get(0).getIdUnitat(), vigents.get(1).getIdUnitat()));
        assertEquals("U5 Jutjat 1", vigents.get(0).getNomUnitat());
        assertEquals(2, gus.cercaUnitatsFusioPaging(filtreFusio("U5 Jutjat"), 0, 1).get(ConstantsNegociGus.PAGINACIO_TOTAL));
        // The comma-separated list, spaced unevenly, includes 15502, yet the result must equal the
        // search, so the out-of-force unit is dropped here too. obtenirUnitatFusio still returns
        // 15502 when asked by id.
        assertEquals(vigents, gus.cercaUnitatsFusioN("15501, 15502,15503", 1));
        assertTrue(gus.cercaUnitatsFusioN("15501", 2).isEmpty());
        assertNull(gus.cercaUnitat("15502", "1"));
        assertEquals("U5 Jutjat 2", gus.obtenirUnitatFusio("15502").getNomUnitat());
    }

    @Test
    public void altaUnitatAppliRegistraIActualitzaLaConfiguracio() throws Exception {
        // The repeated call for the same unit and application must update the flag, leaving one
        // row that holds '0'.
        gus.altaUnitatAppli(unitatApp(15501, "1"));
        gus.altaUnitatAppli(unitatApp(15501, "0"));
        assertEquals(1, compta("SELECT COUNT(*) FROM GUSTBUNITATS_APPS WHERE ID_UNITAT = 15501 AND ID_APLICACIO = 5501"
                + " AND IND_CONFIGURACIO = '0'"));
    }

    @Test
    public void prefiltreUnitatFuncional() throws Exception {
        sql("INSERT INTO GUSVWUNITAT_ACCESSIBILITAT (ID_UNITAT, CODI_IDIOMA, NOM_UNITAT, ID_AMBIT, CODI_PARTIT_JUDICIAL,"
                + " CODI_TIPUS_UNITAT, IND_VIGENCIA) VALUES (5501, 'CAT', 'U5 A', 1, 'P55', 'JPI', 'S'),"
                + " (5501, 'ESP', 'U5 A es', 1, 'P55', 'JPI', 'S'), (5502, 'CAT', 'U5 B', 1, 'P55', 'JPI', 'N'),"
                + " (5503, 'CAT', 'U5 C', 1, 'P56', 'JPI', 'S'), (5504, 'CAT', 'U5 D', 1, 'P56', 'JM', 'S')");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(ConstantsNegociGus.PREFILTRE_TIPUS_UNITAT, "JPI");
        params.put(ConstantsNegociGus.PREFILTRE_AMBIT, 1);
        // Type JPI and ambit 1 give U5 A and U5 C: 5502 is out of force, 5504 has type JM, and the
        // ESP row appears only once the language key asks for it.
        assertEquals(Arrays.asList("U5 A", "U5 C"), noms(gus.obtenirPrefiltroUnitatFuncional(params)));
        // The map is reused, so the second call keeps type and ambit, adds district P55 and ESP,
        // and leaves a single row.
        params.put(ConstantsNegociGus.PREFILTRE_PARTIT_JUDICIAL, "P55");
        params.put(ConstantsNegociGus.PREFILTRE_IDIOMA, ConstantsNegociGus.IDIOMA_ESP);
        assertEquals(Arrays.asList("U5 A es"), noms(gus.obtenirPrefiltroUnitatFuncional(params)));
    }

    private static List<String> noms(List<?> unitats) {
        // Each element is cast to GusvwunitatAccessibilitat, so an element of any other type
        // throws ClassCastException; the order is kept.
        return unitats.stream().map(u -> ((cat.gencat.gus.model.dto.GusvwunitatAccessibilitat) u).getNomUnitat())
                .collect(java.util.stream.Collectors.toList());
    }
}
