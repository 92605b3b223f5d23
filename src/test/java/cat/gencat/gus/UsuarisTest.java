/*
 * Tests user management through the GUS service: creation, modification, logical and total
 * deletion, searches by filter field, ambit and unit, paging, and the applications a user reaches
 * directly or through profiles. The one-time setup inserts by SQL an ambit, units, five
 * applications in different enabled and deleted states, and two profiles. It then registers three
 * users through the service and assigns them to fusion unit ids with raw rows. The tests share
 * this data, and the counts asserted on the "zu3" DNI filter assume that users added inside tests
 * do not match it.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbgrupsApps;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.util.ConstantsNegociGus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Usuaris i les seves aplicacions. Dades pròpies (prefix U3, "zu3" als noms): àmbit 3001, unitat de GUS 3001 (fusió 23001)
 * i unitat d'EJCAT 3001 (fusió 13001); perfils 3001 (obre l'aplicació 3001) i 3002; aplicacions 3001-3005.
 */
public class UsuarisTest extends GusTestBase {

    @BeforeClass
    public static void dades() throws Exception {
        // Application 3002 belongs to ambit 3001, 3003 is disabled, 3004 carries a deletion date,
        // and 3001 and 3005 are enabled in ambit 1. Profile 3001 opens application 3001 and
        // profile 3002 opens none.
        sql("INSERT INTO GUSTBAMBITS (ID_AMBIT, NOM_AMBIT) VALUES (3001, 'Ambit U3')",
            "INSERT INTO GUSTBUNITATS (ID_UNITAT, ID_AMBIT, NOM_UNITAT) VALUES (3001, 3001, 'Unitat U3')",
            "INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA) VALUES (3001, 'CAT', 'Jutjat U3')",
            "INSERT INTO GUSTBAPLICACIONS (ID_APLICACIO, ID_AMBIT, CODI_APLICACIO, NOM_APLICACIO, HABILITAT, DATA_BORRAT) VALUES "
                + "(3001, 1, 'U3A1', 'App zu3 u', '1', NULL), (3002, 3001, 'U3A2', 'App zu3 dos', '1', NULL), "
                + "(3003, 1, 'U3A3', 'App zu3 tres', '0', NULL), (3004, 1, 'U3A4', 'App zu3 quatre', '1', NOW()), "
                + "(3005, 1, 'U3A5', 'App zu3 cinc', '1', NULL)",
            "INSERT INTO GUSTBTIPUS_GRUP (ID_TIPUS_GRUP, ID_AMBIT, NOM_TIPUS_GRUP) VALUES (3001, 1, 'Tipus U3')",
            "INSERT INTO GUSTBGRUPS (ID_GRUP, ID_TIPUS_GRUP, NOM_GRUP) VALUES (3001, 3001, 'Perfil U3 1'), (3002, 3001, 'Perfil U3 2')",
            "INSERT INTO GUSTBGRUPS_APPS (ID_GRUP, ID_APLICACIO) VALUES (3001, 3001)");
        gus.altaUsuari(usuari("U3U1", "u3.anna", "Zu3Anna", "Zu3Puig Zu3Soler", "ZU3111A", "anna@zu3.cat"));
        gus.altaUsuari(usuari("U3U2", "u3.pere", "Zu3Pere", "Zu3Soler Zu3Vila", "ZU3222B", "pere@zu3.cat"));
        gus.altaUsuari(usuari("U3U3", "u3.marta", "Zu3Marta", "Zu3Vila", "ZU3333C", "marta@zu3.cat"));
        // U3U1 gets GUS unit 23001 with profile 3001, U3U2 gets EJCAT unit 13001 with no profile,
        // and U3U3 gets the GUS unit with profile 3002.
        assigna("U3U1", 23001, "3001");
        assigna("U3U2", 13001, "NULL");
        assigna("U3U3", 23001, "3002");
    }

    /**
     * Sets only the given fields, so the same helper builds both new users and search filters,
     * where a null field sets no criterion.
     */
    private static Gustbusuaris usuari(String codi, String login, String nom, String cognoms, String dni, String email) {
        Gustbusuaris u = new Gustbusuaris();
        u.setCodiUsuari(codi);
        u.setLoginUsuari(login);
        u.setNomUsuari(nom);
        u.setCognomsUsuari(cognoms);
        u.setDniUsuari(dni);
        u.setEmailUsuari(email);
        return u;
    }

    /**
     * The group is spliced in as SQL text, so "NULL" stores no profile; the unit passed in must
     * already be a fusion id.
     */
    private static void assigna(String codiUsuari, int unitatFusio, String grup) throws Exception {
        sql("INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP) VALUES ('" + codiUsuari + "', "
                + unitatFusio + ", " + grup + ")");
    }

    /**
     * Joins user codes, or application codes for any other element, with commas and no spaces. An
     * empty list gives "", which the tests use to mean no result.
     */
    private static String codis(List<?> llista) {
        StringBuilder codis = new StringBuilder();
        for (Object o : llista) {
            codis.append(codis.length() == 0 ? "" : ",").append(o instanceof Gustbusuaris
                    ? ((Gustbusuaris) o).getCodiUsuari() : ((Gustbaplicacions) o).getCodiAplicacio());
        }
        return codis.toString();
    }

    private static List<Gustbaplicacions> apps(int... ids) {
        List<Gustbaplicacions> llista = new ArrayList<Gustbaplicacions>();
        for (int id : ids) {
            Gustbaplicacions a = new Gustbaplicacions();
            a.setIdAplicacio(id);
            llista.add(a);
        }
        return llista;
    }

    private static Gustbgrups grup(int id) {
        Gustbgrups grup = new Gustbgrups();
        grup.setIdGrup(id);
        return grup;
    }

    private static Gustbaplicacions filtreApp(String nom) {
        Gustbaplicacions a = new Gustbaplicacions();
        a.setNomAplicacio(nom);
        return a;
    }

    @Test
    public void altaModificaIObtenirUsuari() throws Exception {
        Gustbusuaris nou = usuari("U3U5", "u3.jordi", "Jordi", "Zu3Mas", null, null);
        // With the enabled flag left null, the stored user must come back as VALUE_HABILITAT_SI.
        nou.setHabilitat(null);
        Gustbusuaris alta = gus.altaUsuari(nou);
        assertNotNull(alta.getDataAlta());
        Gustbusuaris desat = gus.obtenirUsuari("U3U5");
        assertEquals("u3.jordi", desat.getLoginUsuari());
        assertEquals(ConstantsNegociGus.VALUE_HABILITAT_SI, desat.getHabilitat());
        assertNull(gus.obtenirUsuari("U3NOHIES"));

        desat.setNomUsuari("Jordi Maria");
        desat.setUsuariMdf("admin");
        // Modification must store the editor and a modification date but keep the creation date.
        // Comparing getTime values avoids depending on which Date subclass is returned.
        gus.modificaUsuari(desat);
        Gustbusuaris modificat = gus.obtenirUsuari("U3U5");
        assertEquals("Jordi Maria", modificat.getNomUsuari());
        assertEquals("admin", modificat.getUsuariMdf());
        assertNotNull(modificat.getDataMdf());
        assertEquals(alta.getDataAlta().getTime(), modificat.getDataAlta().getTime());
    }

    @Test
    public void refusaCodisILoginsRepetitsOMancats() throws Exception {
        // Refused calls: creating with a code already taken, with U3U1's login, with no code or
        // with a blank login; modifying U3U2 to U3U1's login or to no login; and modifying or
        // logically deleting a user that does not exist.
        refusa(() -> gus.altaUsuari(usuari("U3U1", "u3.altre", null, null, null, null)));
        refusa(() -> gus.altaUsuari(usuari("U3U9", "u3.anna", null, null, null, null)));
        refusa(() -> gus.altaUsuari(usuari(null, "u3.sensecodi", null, null, null, null)));
        refusa(() -> gus.altaUsuari(usuari("U3U9", " ", null, null, null, null)));
        refusa(() -> gus.modificaUsuari(usuari("U3U2", "u3.anna", null, null, null, null)));
        refusa(() -> gus.modificaUsuari(usuari("U3U2", null, null, null, null, null)));
        refusa(() -> gus.modificaUsuari(usuari("U3NOHIES", "u3.nohies", null, null, null, null)));
        refusa(() -> gus.esborraUsuariLogic(usuari("U3NOHIES", null, null, null, null, null), "admin"));
        // None of the refused calls may write anything: U3U9 does not exist and U3U2 keeps its
        // login.
        assertNull(gus.obtenirUsuari("U3U9"));
        assertEquals("u3.pere", gus.obtenirUsuari("U3U2").getLoginUsuari());
    }

    @Test
    public void cercaUsuarisPerCadaCampDelFiltre() throws Exception {
        // Code and login must match exactly, so "U3U" and "u3.mar" find nothing, whereas name,
        // surnames, DNI and email match case-insensitive substrings.
        assertEquals("U3U2", codis(gus.cercaUsuaris(usuari("U3U2", null, null, null, null, null))));
        assertEquals("", codis(gus.cercaUsuaris(usuari("U3U", null, null, null, null, null))));
        assertEquals("U3U3", codis(gus.cercaUsuaris(usuari(null, "u3.marta", null, null, null, null))));
        assertEquals("", codis(gus.cercaUsuaris(usuari(null, "u3.mar", null, null, null, null))));
        assertEquals("U3U1", codis(gus.cercaUsuaris(usuari(null, null, "ZU3ANN", null, null, null))));
        // An empty login and an empty name act as unset: "zu3soler" alone finds U3U1 and U3U2,
        // whose surnames both contain it.
        assertEquals("U3U1,U3U2", codis(gus.cercaUsuaris(usuari(null, "", "", "zu3soler", null, null))));
        assertEquals("U3U2", codis(gus.cercaUsuaris(usuari(null, null, null, null, "zu3222", null))));
        assertEquals("U3U3", codis(gus.cercaUsuaris(usuari(null, null, null, null, null, "MARTA@ZU3"))));
        // Criteria combine, so "pere" together with "zu3soler" leaves only U3U2.
        assertEquals("U3U2", codis(gus.cercaUsuaris(usuari(null, null, "pere", "zu3soler", null, null))));
        assertEquals("U3U2,U3U3", codis(gus.cercaUsuarisList(usuari(null, null, null, "zu3vila", null, null))));
        // epgus must give the same result as gus.
        assertEquals("U3U2,U3U3", codis(epgus.cercaUsuaris(usuari(null, null, null, "zu3vila", null, null))));
    }

    @Test
    public void cercaUsuarisPaginada() throws Exception {
        Gustbusuaris zu3 = usuari(null, null, null, null, "zu3", null);
        // The DNI filter "zu3" matches all three setup users. Offset 0 with size 2 gives U3U1 and
        // U3U2, offset 2 gives U3U3, and offset 6 is past the end, which gives an empty list while
        // the total stays 3.
        Map pagina = gus.cercaUsuarisPaging(zu3, 0, 2);
        assertEquals(3, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("U3U1,U3U2", codis((List<?>) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)));
        assertEquals("U3U3", codis((List<?>) gus.cercaUsuarisPaging(zu3, 2, 2).get(ConstantsNegociGus.PAGINACIO_LLISTA)));
        pagina = gus.cercaUsuarisPaging(zu3, 6, 2);
        assertEquals(3, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("", codis((List<?>) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)));
    }

    @Test
    public void cercaUsuarisPerAmbitIPerUnitatDeGus() throws Exception {
        Gustbusuaris zu3 = usuari(null, null, null, null, "zu3", null);
        // Ambit 3001 returns the users of GUS unit 23001, while users of EJCAT unit 13001 are
        // expected under ambit 1.
        assertEquals("U3U1,U3U3", codis(gus.cercaUsuarisAmbit(zu3, ambit(3001))));
        assertEquals("U3U2", codis(gus.cercaUsuarisAmbit(zu3, ambit(1))));
        assertEquals("U3U3", codis(gus.cercaUsuarisAmbit(usuari(null, null, "marta", null, null, null), ambit(3001))));
        // Offset 1 with size 5 skips U3U1 and returns U3U3, with a total of 2.
        Map pagina = gus.cercaUsuarisAmbitPaging(zu3, ambit(3001), 1, 5);
        assertEquals(2, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("U3U3", codis((List<?>) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)));

        // The argument is a numeric string; non-numeric text is refused.
        assertEquals("U3U1,U3U3", codis(gus.cercaUsuarisNoEjcat("3001")));
        refusa(() -> gus.cercaUsuarisNoEjcat("no"));
    }

    @Test
    public void esborratLogicSurtDeLesCerques() throws Exception {
        gus.altaUsuari(usuari("U3U4", "u3.lluis", "Zu3Lluis", null, null, null));
        assigna("U3U4", 23001, "3001");
        Gustbusuaris filtre = usuari(null, "u3.lluis", null, null, null, null);
        // Before deletion, U3U4 is found by ambit in the same way as the setup users.
        assertEquals("U3U4", codis(gus.cercaUsuarisAmbit(filtre, ambit(3001))));

        gus.esborraUsuariLogic(usuari("U3U4", null, null, null, null, null), "admin");
        Gustbusuaris esborrat = gus.obtenirUsuari("U3U4");
        // Logical deletion keeps the row readable but stamps the deletion date, the deleting user
        // and the disabled flag.
        assertNotNull(esborrat.getDataBorrat());
        assertEquals("admin", esborrat.getUsuariBorrat());
        assertEquals(ConstantsNegociGus.VALUE_HABILITAT_NO, esborrat.getHabilitat());
        // The deleted user must disappear from plain, ambit, unit and per-application searches.
        assertEquals("", codis(gus.cercaUsuaris(filtre)));
        assertEquals("", codis(gus.cercaUsuarisAmbit(filtre, ambit(3001))));
        assertEquals("U3U1,U3U3", codis(gus.cercaUsuarisNoEjcat("3001")));
        assertEquals("U3U1", codis(gus.cercaUsuarisPerAplicacio(grup(3001), apps(3001).get(0))));
    }

    @Test
    public void aplicacionsDUnUsuari() throws Exception {
        Gustbusuaris u2 = gus.obtenirUsuari("U3U2");
        // Assigning 3002 a second time must add nothing and drop nothing: the searches still show
        // U3A1 and U3A2, once each.
        gus.assignarAplicacionsUsuari(u2, apps(3001, 3002, 3003, 3004), "admin");
        gus.assignarAplicacionsUsuari(u2, apps(3002), "admin");
        Gustbaplicacions zu3 = filtreApp("ZU3");
        // Disabled 3003 and deleted 3004 are left out of the user's applications but are listed by
        // cercaAplicacionsDesactivades.
        assertEquals("U3A1,U3A2", codis(gus.cercaAplicacionsUsuari(u2, zu3)));
        assertEquals("U3A1,U3A2", codis(gus.cercaAplicacionsAssignadesUsuari(u2, zu3)));
        // Unassigned means enabled, not deleted and not assigned directly: U3U1 reaches U3A1
        // through profile 3001 and still sees it in this list.
        assertEquals("U3A5", codis(gus.cercaAplicacionsDesassignadesUsuari(u2, zu3)));
        assertEquals("U3A1,U3A2,U3A5", codis(gus.cercaAplicacionsDesassignadesUsuari(gus.obtenirUsuari("U3U1"), zu3)));
        assertEquals("U3A3,U3A4", codis(gus.cercaAplicacionsDesactivades("U3U2")));
        // Offset 1 with size 1 over U3A1 and U3A2 gives U3A2, with a total of 2.
        Map pagina = gus.cercaAplicacionsUsuariPaging(u2, zu3, 1, 1);
        assertEquals(2, pagina.get(ConstantsNegociGus.PAGINACIO_TOTAL));
        assertEquals("U3A2", codis((List<?>) pagina.get(ConstantsNegociGus.PAGINACIO_LLISTA)));

        Gustbaplicacions delAmbit = filtreApp("zu3");
        // Adding ambit 3001 to the filter narrows both lists to that ambit's applications, leaving
        // only 3002.
        delAmbit.setGustbambits(ambit(3001));
        assertEquals("U3A2", codis(gus.cercaAplicacionsAssignadesUsuari(u2, delAmbit)));
        assertEquals("", codis(gus.cercaAplicacionsDesassignadesUsuari(u2, delAmbit)));

        // Unassigning 3001 moves it back into the unassigned list.
        gus.desassignarAplicacionsUsuari(u2, apps(3001));
        assertEquals("U3A2", codis(gus.cercaAplicacionsUsuari(u2, zu3)));
        assertEquals("U3A1,U3A5", codis(gus.cercaAplicacionsDesassignadesUsuari(u2, zu3)));
        // Assigning an application id that has no row is refused.
        refusa(() -> gus.assignarAplicacionsUsuari(u2, apps(3999), "admin"));
    }

    @Test
    public void perfilsIAplicacions() throws Exception {
        // Each row comes with its application and its group filled in; profile 3002 has no rows.
        List grupsApps = gus.cercaGrupsApps(grup(3001));
        assertEquals(1, grupsApps.size());
        GustbgrupsApps fila = (GustbgrupsApps) grupsApps.get(0);
        assertEquals("U3A1", fila.getId().getGustbaplicacions().getCodiAplicacio());
        assertEquals("Perfil U3 1", fila.getId().getGustbgrups().getNomGrup());
        assertEquals(0, gus.cercaGrupsApps(grup(3002)).size());

        // U3U3 holds profile 3002, which opens nothing, so only U3U1 comes back for application
        // 3001.
        assertEquals("U3U1", codis(gus.cercaUsuarisPerAplicacio(grup(3001), apps(3001).get(0))));
        assertEquals("", codis(gus.cercaUsuarisPerAplicacio(grup(3002), apps(3001).get(0))));
        assertEquals("", codis(gus.cercaUsuarisPerAplicacio(grup(3001), apps(3002).get(0))));

        // un perfil esborrat (esborraGrupLogic) ja no dona l'aplicació als seus usuaris
        sql("INSERT INTO GUSTBGRUPS (ID_GRUP, ID_TIPUS_GRUP, NOM_GRUP) VALUES (3003, 3001, 'Perfil U3 3')",
            "INSERT INTO GUSTBGRUPS_APPS (ID_GRUP, ID_APLICACIO) VALUES (3003, 3001)");
        altaUsuari("U3U7");
        assigna("U3U7", 13001, "3003");
        // With no group given, any profile that opens 3001 counts, including one held at EJCAT
        // unit 13001. The order asserted puts U3U7 first.
        assertEquals("U3U7,U3U1", codis(gus.cercaUsuarisPerAplicacio(null, apps(3001).get(0))));
        gus.esborraGrupLogic(grup(3003), "admin");
        assertEquals("U3U1", codis(gus.cercaUsuarisPerAplicacio(null, apps(3001).get(0))));
    }

    @Test
    public void esborraUsuariTotalAmbElQueEnPenja() throws Exception {
        Gustbusuaris u6 = gus.altaUsuari(usuari("U3U6", "u3.nuria", "Zu3Nuria", null, null, null));
        gus.assignarAplicacionsUsuari(u6, apps(3001, 3003), "admin");
        assigna("U3U6", 23001, "3001");

        // Total deletion must remove the user and everything that depends on it, and a second call
        // is refused.
        gus.esborraUsuariTotal(u6);
        assertNull(gus.obtenirUsuari("U3U6"));
        refusa(() -> gus.esborraUsuariTotal(u6));
        // The code is created again and u6 still carries "U3U6", so the empty results below show
        // that no applications, disabled applications or unit rows survived.
        gus.altaUsuari(usuari("U3U6", "u3.nuria", "Zu3Nuria", null, null, null));
        assertEquals("", codis(gus.cercaAplicacionsUsuari(u6, null)));
        assertEquals("", codis(gus.cercaAplicacionsDesactivades("U3U6")));
        assertEquals("", codis(gus.cercaUsuarisAmbit(usuari("U3U6", null, null, null, null, null), null)));
    }
}
