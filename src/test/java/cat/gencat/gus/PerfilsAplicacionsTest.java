/*
 * Integration tests for profile types, profiles (Gustbgrups) and applications, run against the gus
 * service and, in one check, epgus, using the P4 code prefix for their data. Each test builds its
 * own rows with the base helpers, sometimes adds link rows by raw SQL, and checks searches, paging
 * maps, logical versus physical deletes, and which calls refusa is handed. Logical deletes keep
 * the row with a disabled flag and the deleting user, so later searches drop it while obtenir
 * still returns it. Test methods share the database, so some counts are lower bounds.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument.GusCercaGrupsPerGrupProfRetorn;
import cat.gencat.gus.util.ConstantsNegociGus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Perfils, tipus de perfil i aplicacions (prefix de codis P4). */
public class PerfilsAplicacionsTest extends GusTestBase {

    /**
     * Builds a search filter with only the profile name set; the searches below show the name
     * matches partially and ignoring case.
     */
    private static Gustbgrups filtreGrup(String nom) {
        Gustbgrups g = new Gustbgrups();
        g.setNomGrup(nom);
        return g;
    }

    /**
     * Builds an application filter or placeholder holding only a code, with no id, which is why
     * assigning it is refused further down.
     */
    private static Gustbaplicacions filtreAplicacio(String codi) {
        Gustbaplicacions a = new Gustbaplicacions();
        a.setCodiAplicacio(codi);
        return a;
    }

    /**
     * Asserts the result holds exactly one application before reading its code, so a search that
     * matches more than one fails here rather than passing on the first hit.
     */
    private static String codi(List aplicacions) {
        assertEquals(1, aplicacions.size());
        return ((Gustbaplicacions) aplicacions.get(0)).getCodiAplicacio();
    }

    @Test
    public void tipusDePerfil() throws Exception {
        GustbtipusGrup t = altaTipusGrup("P4 Tipus Gestió");
        altaTipusGrup("P4 Tipus Consulta");
        // obtenirTipusGrup takes the id as a string, and the type comes back with its Gustbambits
        // loaded, which is how the ambit name is reachable.
        GustbtipusGrup obtingut = gus.obtenirTipusGrup(String.valueOf(t.getIdTipusGrup()));
        assertEquals("Justícia", obtingut.getGustbambits().getNomAmbit());
        obtingut.setDescTipusGrup("descripció nova");
        gus.modificaTipusGrup(obtingut);
        assertEquals("descripció nova", gus.obtenirTipusGrup(String.valueOf(t.getIdTipusGrup())).getDescTipusGrup());
        GustbtipusGrup filtre = new GustbtipusGrup();
        filtre.setNomTipusGrup("p4 tipus");
        // The lower-case partial filter matches both types added above, "P4 Tipus Gestió" and "P4
        // Tipus Consulta".
        assertEquals(2, gus.cercaTipusGrup(filtre).size());
        // With the two matches sorted by name, Consulta comes before Gestió, so getting Gestió
        // from arguments 1 and 1 fits skipping one row and taking one; the total still counts
        // both.
        Map pagina = gus.cercaTipusGrupPaging(filtre, 1, 1);
        assertEquals(2, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("P4 Tipus Gestió", ((GustbtipusGrup) ((List) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)).get(0)).getNomTipusGrup());
        // A non-numeric id is handed to refusa.
        refusa(() -> gus.obtenirTipusGrup("x1"));

        // no s'esborra mentre té perfils; l'esborrat lògic el treu de les cerques
        altaGrup("P4 Perfil del tipus", t);
        // The physical delete is handed to refusa while a profile still uses the type, yet
        // esborraTipusGrupLogic goes through and takes the type out of the search, leaving only
        // the Consulta type.
        refusa(() -> gus.esborraTipusGrup(t));
        gus.esborraTipusGrupLogic(t, "admin");
        assertEquals(1, gus.cercaTipusGrup(filtre).size());
        GustbtipusGrup sensePerfils = altaTipusGrup("P4 Tipus sense perfils");
        // A type linked only to an application, with no profiles, can still be deleted physically,
        // after which obtenirTipusGrup returns null.
        gus.assignarTipusGrupAplicacio(altaAplicacio("P4TIP"), Arrays.asList(sensePerfils));
        gus.esborraTipusGrup(sensePerfils);
        assertNull(gus.obtenirTipusGrup(String.valueOf(sensePerfils.getIdTipusGrup())));
    }

    @Test
    public void perfils() throws Exception {
        GustbtipusGrup t = altaTipusGrup("P4 Tipus perfils");
        GustbtipusGrup altre = altaTipusGrup("P4 Tipus altre");
        Gustbgrups g = altaGrup("P4 Perfil Tramitador", t);
        altaGrup("P4 Perfil Lector", t);
        Gustbgrups obtingut = gus.obtenirGrup(String.valueOf(g.getIdGrup()));
        assertEquals("P4 Tipus perfils", obtingut.getGustbtipusGrup().getNomTipusGrup());
        // A new profile starts with the enabled flag set to the SI value.
        assertEquals(ConstantsNegociGus.VALUE_HABILITAT_SI, obtingut.getHabilitat());

        // existeix: el mateix nom i tipus en un altre perfil
        Gustbgrups nou = filtreGrup("p4 perfil tramitador");
        nou.setGustbtipusGrup(t);
        // existeixGrup compares name ignoring case together with the type: the same name under
        // another type is not a clash, and a profile is not a clash with itself, so modifying it
        // keeps working.
        assertTrue(gus.existeixGrup(nou));
        nou.setGustbtipusGrup(altre);
        assertFalse(gus.existeixGrup(nou));
        assertFalse(gus.existeixGrup(obtingut));

        obtingut.setDescGrup("tramita");
        gus.modificaGrup(obtingut);
        // The partial filter "perfil tram" finds the profile, and its description shows the
        // modification was saved.
        assertEquals("tramita", ((Gustbgrups) gus.cercaGrups(filtreGrup("perfil tram")).get(0)).getDescGrup());
        // The type id goes as a string; with the third argument "1" both profiles of the type
        // match, while with "2" and no type none do.
        assertEquals(2, gus.cercaGrups("P4 Perfil", String.valueOf(t.getIdTipusGrup()), "1").size());
        assertEquals(0, gus.cercaGrups("P4 Perfil", null, "2").size());
        Map pagina = gus.cercaGrupsPaging(filtreGrup("P4 Perfil"), 0, 1);
        assertEquals(1, ((List) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)).size());
        // Other tests also add "P4 Perfil" rows, so only a lower bound on the total is safe, while
        // the page of size one holds a single row.
        assertTrue((Integer) pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL) >= 2);
    }

    @Test
    public void esborratDePerfils() throws Exception {
        Gustbgrups g = altaGrup("P4 Perfil assignat", altaTipusGrup("P4 Tipus esborrat"));
        // The application link alone does not stop the delete; the user assignment inserted next
        // is what refusa receives the delete against.
        gus.assignarAplicacionsGrup(g, Arrays.asList(altaAplicacio("P4ESB")));
        sql("INSERT INTO GUSTBUSUARIS (CODI_USUARI, LOGIN_USUARI) VALUES ('P4U1', 'p4u1')",
            "INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP) VALUES ('P4U1', 21, " + g.getIdGrup() + ")");
        refusa(() -> gus.esborraGrup(g));
        sql("DELETE FROM GUSTBUSUARIS_UNITATS_GRUPS WHERE CODI_USUARI = 'P4U1'");
        // Once the user-unit-profile row is gone the same delete goes through and obtenirGrup
        // returns null.
        gus.esborraGrup(g);
        assertNull(gus.obtenirGrup(String.valueOf(g.getIdGrup())));

        // A profile with no type still accepts a logical delete.
        Gustbgrups logic = altaGrup("P4 Perfil lògic", null);
        gus.esborraGrupLogic(logic, "admin");
        assertEquals(0, gus.cercaGrups(filtreGrup("P4 Perfil lògic")).size());
        // The row is still readable after the logical delete, disabled and stamped with the user
        // passed in.
        Gustbgrups marcat = gus.obtenirGrup(String.valueOf(logic.getIdGrup()));
        assertEquals(ConstantsNegociGus.VALUE_HABILITAT_NO, marcat.getHabilitat());
        assertEquals("admin", marcat.getUsuariBorrat());
    }

    @Test
    public void aplicacionsDelPerfil() throws Exception {
        Gustbgrups g = altaGrup("P4 Perfil amb apps", null);
        Gustbaplicacions a = altaAplicacio("P4GA");
        Gustbaplicacions b = altaAplicacio("P4GB");
        gus.assignarAplicacionsGrup(g, Arrays.asList(a, b));
        // Assigning an application the profile already has adds nothing, so the count stays at
        // two.
        gus.assignarAplicacionsGrup(g, Arrays.asList(a));
        assertEquals(2, gus.cercaAplicacionsGrup(g, null).size());
        // The filter narrows the profile's applications by code.
        assertEquals("P4GB", codi(gus.cercaAplicacionsGrup(g, filtreAplicacio("P4GB"))));
        // An empty filter and arguments 1 and 5 give a total of two but one row, matching one row
        // skipped of the two.
        Map pagina = gus.cercaAplicacionsGrupPaging(g, new Gustbaplicacions(), 1, 5);
        assertEquals(2, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals(1, ((List) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)).size());
        gus.desassignarAplicacionsGrup(g, Arrays.asList(a));
        assertEquals("P4GB", codi(gus.cercaAplicacionsGrup(g, null)));
        gus.esborraAplicacioLogic(b, "admin");
        // A logically deleted application no longer shows among the profile's applications even
        // though the link was not removed.
        assertEquals(0, gus.cercaAplicacionsGrup(g, null).size());
        // An application built from a code only, never stored, is handed to refusa.
        refusa(() -> gus.assignarAplicacionsGrup(g, Arrays.asList(filtreAplicacio("no"))));
    }

    @Test
    public void cercaidGrupsPerGrupProfessional() throws Exception {
        Gustbgrups g = altaGrup("P4 Perfil de jutges", null);
        // The link between professional group code and profile is inserted directly, since the
        // test calls nothing that creates it.
        sql("INSERT INTO GUSTBGRUPS_GRUP_PROF (CODI_GRUP_PROF, ID_GRUP) VALUES ('P4JUT', " + g.getIdGrup() + ")");
        GusCercaGrupsPerGrupProfPeticioDocument peticio = GusCercaGrupsPerGrupProfPeticioDocument.Factory.newInstance();
        peticio.addNewGusCercaGrupsPerGrupProfPeticio().setCodiGrupProf("P4JUT");
        GusCercaGrupsPerGrupProfRetorn retorn = gus.cercaidGrups(peticio).getGusCercaGrupsPerGrupProfRetorn();
        assertEquals(ConstantsNegociGus.CODI_CERCA_OK, retorn.getCodiRetorn());
        assertEquals("P4 Perfil de jutges", retorn.getGrupArray(0).getNomGrup());
        gus.esborraGrupLogic(g, "admin");
        // After the logical delete the same request returns no profiles.
        assertEquals(0, gus.cercaidGrups(peticio).getGusCercaGrupsPerGrupProfRetorn().sizeOfGrupArray());
        // A request with no inner element gets the unexpected-error code and description.
        retorn = gus.cercaidGrups(GusCercaGrupsPerGrupProfPeticioDocument.Factory.newInstance()).getGusCercaGrupsPerGrupProfRetorn();
        assertEquals(ConstantsNegociGus.CODI_ERROR_INESPERAT, retorn.getCodiRetorn());
        assertEquals(ConstantsNegociGus.DESC_ERROR_INESPERAT, retorn.getDescRetorn());
    }

    @Test
    public void aplicacions() throws Exception {
        Gustbaplicacions a = altaAplicacio("P4APP");
        // A repeated code and a blank code are both handed to refusa when creating.
        refusa(() -> altaAplicacio("P4APP"));
        refusa(() -> altaAplicacio(" "));
        Gustbaplicacions obtinguda = gus.obtenirAplicacio(String.valueOf(a.getIdAplicacio()));
        obtinguda.setNomAplicacio("Nom nou");
        gus.modificaAplicacio(obtinguda);
        // The renamed application is looked up through epgus, showing both services read the same
        // data.
        assertEquals("Nom nou", ((Gustbaplicacions) epgus.cercaAplicacions(filtreAplicacio("P4APP")).get(0)).getNomAplicacio());
        altaAplicacio("P4APQ");
        obtinguda.setCodiAplicacio("P4APQ");
        // Changing the code to one another application already uses is handed to refusa.
        refusa(() -> gus.modificaAplicacio(obtinguda));
        Gustbaplicacions perNom = new Gustbaplicacions();
        // New applications appear to be named "Aplicació " plus their code, so this filter matched
        // both P4 applications until P4APP was renamed; now only P4APQ matches.
        perNom.setNomAplicacio("aplicació p4ap");
        assertEquals("P4APQ", codi(gus.cercaAplicacions(perNom)));
        Map pagina = gus.cercaAplicacionsPaging(perNom, 0, 1);
        assertEquals(1, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        gus.esborraAplicacioLogic(a, "admin");
        // After the logical delete the code search finds nothing, yet obtenirAplicacio still
        // returns the row with the deleting user.
        assertEquals(0, gus.cercaAplicacions(filtreAplicacio("P4APP")).size());
        assertEquals("admin", gus.obtenirAplicacio(String.valueOf(a.getIdAplicacio())).getUsuariBorrat());
    }

    @Test
    public void tipusDePerfilDeLAplicacio() throws Exception {
        Gustbaplicacions a = altaAplicacio("P4TGA");
        GustbtipusGrup t1 = altaTipusGrup("P4 Tipus app 1");
        GustbtipusGrup t2 = altaTipusGrup("P4 Tipus app 2");
        gus.assignarTipusGrupAplicacio(a, Arrays.asList(t1, t2));
        // A null filter and an empty filter both list every type linked to the application.
        assertEquals(2, gus.cercaTipusGrupsAplicacio(a, null).size());
        gus.desassignarTipusGrupAplicacio(a, Arrays.asList(t1));
        List tipus = gus.cercaTipusGrupsAplicacio(a, new GustbtipusGrup());
        assertEquals(1, tipus.size());
        // Only the type not unassigned is left, compared by id.
        assertEquals(t2.getIdTipusGrup(), ((GustbtipusGrup) tipus.get(0)).getIdTipusGrup());
    }

    @Test
    public void esborraAplicacioRefusaEnllacosITotalElsTreu() throws Exception {
        Gustbaplicacions a = altaAplicacio("P4TOT");
        Integer id = a.getIdAplicacio();
        gus.assignarAplicacionsGrup(altaGrup("P4 Perfil total", null), Arrays.asList(a));
        gus.assignarTipusGrupAplicacio(a, Arrays.asList(altaTipusGrup("P4 Tipus total")));
        // Links in the user, unit and external-system tables, plus the profile and type links made
        // above, all point at the application.
        sql("INSERT INTO GUSTBUSUARIS (CODI_USUARI, LOGIN_USUARI) VALUES ('P4U2', 'p4u2')",
            "INSERT INTO GUSTBUSUARIS_APPS (CODI_USUARI, ID_APLICACIO) VALUES ('P4U2', " + id + ")",
            "INSERT INTO GUSTBUNITATS_APPS (ID_UNITAT, ID_APLICACIO) VALUES (7, " + id + ")",
            "INSERT INTO GUSTBAPPS_SISTEMA_EXTERN (CODI_SISTEMA_EXTERN, ID_APLICACIO) VALUES ('ARCONTE', " + id + ")");
        // The plain delete is handed to refusa while links exist, whereas the total delete removes
        // the application along with them.
        refusa(() -> gus.esborraAplicacio(a));
        gus.esborraAplicacioTotal(a);
        assertNull(gus.obtenirAplicacio(String.valueOf(id)));
        // An application with no links at all is removed by the plain delete.
        gus.esborraAplicacio(altaAplicacio("P4SOLA"));
        assertEquals(0, gus.cercaAplicacions(filtreAplicacio("P4SOLA")).size());
    }
}
