/*
 * Builds its own V7-prefixed data once, then checks how the gus service handles dated
 * unit-and-profile rows: overlap searches, exact-date deletes and edits, continuity of periods,
 * rows tied to a substitution, current substitutions, administration profiles and total user
 * deletion. The dates in the substitution rows are relative to CURRENT_DATE. The helpers avui and
 * d give local midnights, so the rows and the query bounds line up on any run day. All tests share
 * the static groups p1 and p2 and the service gus. Tests that write use users other than V7D, so
 * the V7D searches stay stable whatever order the tests run in.
 */
package cat.gencat.gus;

import static cat.gencat.gus.AssignacionsTest.fusio;
import static cat.gencat.gus.AssignacionsTest.id;
import static cat.gencat.gus.AssignacionsTest.text;
import static cat.gencat.gus.AssignacionsTest.usuari;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.gencat.epgus.model.dto.ext.EPGustbperfil;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Vigències, substitucions i perfils d'administració. Dades pròpies (prefix V7): unitats d'EJCAT V7J1 (fusió 17001) i
 * V7J2 (17002), unitat de GUS V7G (27001, àmbit 7001), perfils V7P1 i V7P2; substitucions 7001-7006, escrites amb SQL
 * (cap treball no en dona d'alta): 7001 V7S per V7A, vigent; 7002 igual però cancel·lada; 7003 V7B per V7S, acabada
 * ahir; 7004 V7A per V7B, oberta; 7005 V7S per V7B, acaba avui a les 0 h.
 */
public class VigenciesSubstitucionsTest extends GusTestBase {

    /**
     * First administration profile group (V7P1), shared by every test.
     */
    private static Gustbgrups p1;

    /**
     * Second profile group (V7P2), with the same group type as p1.
     */
    private static Gustbgrups p2;

    @BeforeClass
    public static void dades() throws Exception {
        sql("INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA) VALUES (7001, 'CAT', 'V7J1'), (7002, 'CAT', 'V7J2')",
            "INSERT INTO GUSTBAMBITS (ID_AMBIT, NOM_AMBIT) VALUES (7001, 'Ambit V7')",
            "INSERT INTO GUSTBUNITATS (ID_UNITAT, ID_AMBIT, NOM_UNITAT) VALUES (7001, 7001, 'V7G')",
            "INSERT INTO GUSVWMOTIUS_SUBSTITUCIONS (ID_MOTIU, CODI_IDIOMA, DESCRIPCIO) VALUES ('1', 'CAT', 'Vacances'), "
                + "('1', 'ESP', 'Vacaciones')",
            "INSERT INTO GUSTBPERFILS_ADMINISTRACIO (ID_PERFIL, ID_AMBIT, TIPUS_PERFIL, NOM_PERFIL) VALUES (7001, 7001, 'C', 'Consulta V7')");
        p1 = altaGrup("V7P1", altaTipusGrup("V7 Tipus"));
        // Reuses p1's group type, so both profiles share one type.
        p2 = altaGrup("V7P2", p1.getGustbtipusGrup());
        for (String codi : new String[] {"V7A", "V7S", "V7B", "V7D", "V7E", "V7X", "V7Y"}) {
            altaUsuari(codi);
        }
        String s = "INSERT INTO GUSTBSUBSTITUCIONS (ID_SUBSTITUCIO, CODI_USUARI_SUBSTITUIT, CODI_USUARI_SUBSTITUT, "
                + "UNITAT_USUARI_SUBSTITUIT, UNITAT_USUARI_SUBSTITUT, MOTIU, DATA_INICI, DATA_FI, DATA_CANCELACIO) VALUES ";
        // Five days before and after today, so substitutions 7001, 7002 and 7006 are in force on
        // any run day.
        String fa5 = "DATEADD(DAY, -5, CURRENT_DATE)";
        String d5 = "DATEADD(DAY, 5, CURRENT_DATE)";
        // Substitution 7006 (V7X replaced by V7Y) is used only by the test that deletes V7X.
        sql(s + "(7001, 'V7A', 'V7S', 17001, 17001, 1, " + fa5 + ", " + d5 + ", NULL)",
            s + "(7002, 'V7A', 'V7S', 17001, 17001, 1, " + fa5 + ", " + d5 + ", CURRENT_DATE)",
            s + "(7003, 'V7S', 'V7B', 17001, 17002, 1, " + fa5 + ", DATEADD(DAY, -1, CURRENT_DATE), NULL)",
            s + "(7004, 'V7B', 'V7A', 17002, 17002, 1, " + fa5 + ", NULL, NULL)",
            s + "(7005, 'V7B', 'V7S', 17002, 17001, 2, " + fa5 + ", CURRENT_DATE, NULL)",
            s + "(7006, 'V7X', 'V7Y', 17001, 17001, 1, " + fa5 + ", " + d5 + ", NULL)");
        // V7D: quatre períodes del 2024 (V7J1 gener-març amb V7P1, abril-juny amb V7P2; V7J2 obert des de maig; V7G fins al 15 de febrer)
        gus.assignaUnitatPerfilSubstitucions("V7D", "17001", id(p1), "admin", d("2024-01-01"), d("2024-03-31"), null);
        gus.assignaUnitatPerfilSubstitucions("V7D", "17001", id(p2), "admin", d("2024-04-01"), d("2024-06-30"), null);
        // A null end leaves the V7J2 period open.
        gus.assignaUnitatPerfilSubstitucions("V7D", "17002", id(p1), "admin", d("2024-05-01"), null, null);
        // 27001 is the GUS unit V7G, and a null start makes this period open backwards.
        gus.assignaUnitatPerfilSubstitucions("V7D", "27001", id(p1), "admin", null, d("2024-02-15"), null);
    }

    static Date d(String dia) {
        return Date.from(LocalDate.parse(dia).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Goes through the ISO string so the time is midnight, for example avui(0) is today at 00:00,
     * matching CURRENT_DATE.
     */
    private static Date avui(int dies) {
        return d(LocalDate.now().plusDays(dies).toString());
    }

    /**
     * Always asks for user V7D with no substitution id, so only the rows from dades take part.
     */
    private static String perDates(String unitat, String inici, String fi) throws Exception {
        return text(gus.cercaUsuariUnitatGrupPerDates("V7D", unitat, d(inici), d(fi), null));
    }

    /**
     * A null bound stays null, which means an open end. Stripping "V7" turns "V7D V7J1 V7P1" into
     * "D J1 P1".
     */
    private static String flexibles(String idGrup, String inici, String fi) throws Exception {
        return text(gus.cercaUnitatsUsuariGrupsPerDatesFlexibles("V7D", null, idGrup, inici == null ? null : d(inici),
                fi == null ? null : d(fi))).replace("V7", "");
    }

    @Test
    public void filesQueSEncavalquenAmbUnPeriode() throws Exception {
        // a les vores: l'últim dia d'un període i el primer del següent
        assertEquals("V7D V7J1 V7P1", perDates(null, "2024-03-31", "2024-03-31"));
        // April 1 to 30 hits only the April–June V7J1 row, because V7J2 starts on May 1.
        assertEquals("V7D V7J1 V7P2", perDates(null, "2024-04-01", "2024-04-30"));
        // Both ends are inclusive: February 15 is the last day of V7G and falls inside V7J1's
        // January–March period.
        assertEquals("V7D V7G V7P1,V7D V7J1 V7P1", perDates(null, "2024-02-15", "2024-02-15"));
        assertEquals("V7D V7J1 V7P1", perDates(null, "2024-02-16", "2024-03-01"));
        // extrems oberts: V7J2 no acaba, V7G no té inici
        assertEquals("V7D V7J2 V7P1", perDates("17002", "2030-01-01", "2030-12-31"));
        assertEquals("V7D V7G V7P1", perDates(null, "2023-01-01", "2023-12-31"));
        // The range ends on April 30, before V7J2 opens on May 1, so no row matches.
        assertEquals("", perDates("17002", "2024-01-01", "2024-04-30"));
        // A null end date is refused by this search, unlike the flexible ones.
        refusa(() -> gus.cercaUsuariUnitatGrupPerDates("V7D", null, d("2024-01-01"), null, null));
        refusa(() -> gus.cercaUsuariUnitatGrupPerDates("V7D", null, d("2024-02-01"), d("2024-01-31"), null));

        // A single date of January 15 matches V7G (open start until February 15) and V7J1
        // January–March.
        assertEquals("D G P1,D J1 P1", text(gus.cercaUnitatsUsuariPerDatesFlexibles("V7D", null, null, d("2024-01-15")))
                .replace("V7", ""));
        // From June 1 with no end: J1 P2 runs until June 30 and J2 P1 is open, while G and J1 P1
        // have ended earlier.
        assertEquals("D J1 P2,D J2 P1", flexibles(null, "2024-06-01", null));
        // With no dates, only the group filter applies, which gives all three p1 rows.
        assertEquals("D G P1,D J1 P1,D J2 P1", flexibles(id(p1), null, null));
        refusa(() -> gus.cercaUnitatsUsuariGrupsPerDatesFlexibles("V7D", null, null, d("2024-02-01"), d("2024-01-31")));
    }

    @Test
    public void esborraIModificaLaFilaDelsSeusDates() throws Exception {
        gus.assignaUnitatPerfilSubstitucions("V7E", "17001", id(p1), "admin", d("2024-01-01"), d("2024-03-31"), null);
        gus.assignaUnitatPerfilSubstitucions("V7E", "17001", id(p1), "admin", d("2024-04-01"), d("2024-06-30"), null);
        gus.assignaUnitatPerfilsSubstitucions("V7E", "17002", Arrays.asList(id(p1), id(p2)), "admin", d("2024-01-01"),
                d("2024-03-31"), null);
        gus.assignaUnitatPerfilsSubstitucions("V7E", "17002", Arrays.asList(id(p1)), "admin", d("2024-04-01"), null, null);
        // Two V7J1 rows, two V7J2 rows for January–March (one per profile) and one open V7J2 row
        // from April.
        assertEquals(5, gus.cercaUsuariUnitatGrup("V7E", null, null).size());
        refusa(() -> gus.assignaUnitatPerfilSubstitucions("V7E", "17001", id(p1), "admin", d("2024-02-01"), d("2024-01-31"), null));

        gus.esborraUnitatPerfilPerDates("V7E", "17001", id(p1), d("2024-01-01"), d("2024-03-31"), "mdf7");
        // The delete records its modifier on the user.
        assertEquals("mdf7", gus.obtenirUsuari("V7E").getUsuariMdf());
        gus.esborraUnitatPerDates("V7E", "17002", d("2024-01-01"), d("2024-03-31"));
        gus.esborraUnitatPerDates("V7E", "17002", d("2024-04-01"), d("2024-12-31"));
        assertEquals("V7E V7J1 V7P1,V7E V7J2 V7P1", text(gus.cercaUsuariUnitatGrup("V7E", null, null)));

        // The row is found by its old dates (April 1 to June 30), then moved to end on December
        // 31.
        gus.modificaUnitatPerfilSubstitucions("V7E", "17001", id(p1), d("2024-04-01"), d("2024-06-30"), d("2024-04-01"),
                d("2024-12-31"), null, "mod7");
        // Only one V7J1 row is left, so get(0) is the moved one.
        GustbusuarisUnitatsGrups moguda = (GustbusuarisUnitatsGrups) gus.cercaUsuariUnitatGrup("V7E", "17001", null).get(0);
        assertEquals(d("2024-12-31").getTime(), moguda.getDataFiVigencia().getTime());
        assertEquals("mod7", moguda.getUsuariModificacio());
        // The row no longer ends on June 30, so the old dates find nothing and the repeat is
        // refused.
        refusa(() -> gus.modificaUnitatPerfilSubstitucions("V7E", "17001", id(p1), d("2024-04-01"), d("2024-06-30"),
                d("2024-04-01"), d("2024-12-31"), null, "mod7"));
        refusa(() -> gus.modificaUnitatPerfilSubstitucions("V7E", "17001", id(p1), d("2024-04-01"), d("2024-12-31"),
                d("2024-04-01"), d("2024-03-31"), null, "mod7"));
    }

    /**
     * An unsaved row holding only its two dates, as input for the continuity check.
     */
    private static GustbusuarisUnitatsGrups fila(String inici, String fi) {
        GustbusuarisUnitatsGrups fila = new GustbusuarisUnitatsGrups();
        fila.setDataIniciVigencia(inici == null ? null : d(inici));
        fila.setDataFiVigencia(fi == null ? null : d(fi));
        return fila;
    }

    @Test
    public void continuitatDeLesFiles() throws Exception {
        // The rows are unsorted yet chain without gaps: an open start to January 31, then February
        // 1–29, then March 1 with an open end.
        assertTrue(gus.gestioContinuitatAssignacioUnitat(Arrays.asList(fila("2024-03-01", null), fila(null, "2024-01-31"),
                fila("2024-02-01", "2024-02-29"))));
        // February 1 is uncovered, which counts as a gap.
        assertFalse(gus.gestioContinuitatAssignacioUnitat(Arrays.asList(fila("2024-01-01", "2024-01-31"), fila("2024-02-02", null))));
        // Both rows hold January 31, which counts as an overlap.
        assertFalse(gus.gestioContinuitatAssignacioUnitat(Arrays.asList(fila("2024-01-01", "2024-01-31"), fila("2024-01-31", null))));
        // Two open-ended rows cannot both continue.
        assertFalse(gus.gestioContinuitatAssignacioUnitat(Arrays.asList(fila("2024-01-01", null), fila("2024-02-01", null))));
        assertTrue(gus.gestioContinuitatAssignacioUnitat(Arrays.asList(fila("2024-01-01", "2024-01-31"))));
        // An empty list counts as continuous.
        assertTrue(gus.gestioContinuitatAssignacioUnitat(new ArrayList<GustbusuarisUnitatsGrups>()));
    }

    @Test
    public void filesDUnaSubstitucio() throws Exception {
        // Gives V7S unit 17001 with no profile, which text shows as "-".
        gus.assignaUnitatsSubstitucions("V7S", Arrays.asList("17001"), "admin");
        for (int i = 0; i < 2; i++) {
            gus.assignaUnitatPerfilsSubstitucions("V7S", "17001", Arrays.asList(id(p1), id(p2)), "admin", avui(-5), avui(5), 7001L);
        }
        gus.assignaUnitatPerfils("V7S", "17001", Arrays.asList(id(p1)), "admin");
        // Substitution 7999 is not in the data, so the call is refused.
        refusa(() -> gus.assignaUnitatPerfilSubstitucions("V7S", "17001", id(p1), "admin", avui(-5), avui(5), 7999L));
        Gustbusuaris v7s = usuari("V7S");
        assertEquals("V7S V7J1 V7P1,V7S V7J1 V7P2", text(gus.cercaUsuarisUnitatSubstitucio(fusio(17001), v7s, 7001L)));
        assertEquals("V7S V7J1 V7P1,V7S V7J1 V7P2", text(gus.cercaUsuariUnitatGrupPerDates("V7S", "17001", avui(0), avui(0), 7001L)));
        // Without a substitution id, all four rows come back: the unit-only row, the own p1 row
        // and the two rows of substitution 7001.
        assertEquals(4, gus.cercaUsuarisUnitatSubstitucio(fusio(17001), v7s, null).size());

        // els treballs sense substitució només toquen les files pròpies, i a l'inrevés
        gus.esborraUnitatPerfil("V7S", "17001", id(p1));
        assertEquals("V7S V7J1 -,V7S V7J1 V7P1,V7S V7J1 V7P2", text(gus.cercaUsuariUnitatGrup("V7S", "17001", null)));
        gus.modificaUnitatPerfilSubstitucions("V7S", "17001", id(p2), avui(-5), avui(5), avui(-5), avui(1), 7001L, "mod7");
        // Days +3 to +4 keep p1 (ends at +5) but not p2, whose end is now +1.
        assertEquals(1, gus.cercaUsuariUnitatGrupPerDates("V7S", "17001", avui(3), avui(4), 7001L).size());
        gus.esborraUnitatPerfilSubstitucions("V7S", "17001", id(p1), 7001L);
        assertEquals("V7S V7J1 -,V7S V7J1 V7P2", text(gus.cercaUsuariUnitatGrup("V7S", "17001", null)));
    }

    /**
     * Ids in the order the service returns them, joined with commas.
     */
    private static String substitucions(String codiUsuari) throws Exception {
        List<String> ids = new ArrayList<String>();
        for (Object o : gus.cercaSubstitucionsVigentsUsuari(codiUsuari)) {
            ids.add(String.valueOf(((Gustbsubstitucions) o).getIdSubstitucio()));
        }
        return String.join(",", ids);
    }

    @Test
    public void substitucionsVigentsDUnUsuari() throws Exception {
        // cancel·lades (7002) i acabades (7003) en queden fora; oberta (7004) i acabada avui (7005), dins
        assertEquals("7001,7004", substitucions("V7A"));
        assertEquals("7001,7005", substitucions("V7S"));
        assertEquals("7004,7005", substitucions("V7B"));
        // The first row is 7001, whose motive 1 gives its Catalan description.
        assertEquals("Vacances", ((Gustbsubstitucions) gus.cercaSubstitucionsVigentsUsuari("V7A").get(0)).getDescMotiu());
    }

    /**
     * Each profile is shown as id:type@scope.
     */
    private static String perfils(List<?> llista) {
        List<String> textos = new ArrayList<String>();
        for (Object o : llista) {
            EPGustbperfil perfil = (EPGustbperfil) o;
            textos.add(perfil.getIdPerfil() + ":" + perfil.getTipusAdministracio() + "@" + perfil.getGustbambits().getIdAmbit());
        }
        return String.join(",", textos);
    }

    @Test
    public void perfilsDAdministracio() throws Exception {
        gus.assignaPerfilsAdministracio("V7A", Arrays.asList("1", "2", "7001"), "admin");
        gus.assignaPerfilsAdministracio("V7A", Arrays.asList("2"), "admin");
        assertEquals("1:A@1,2:C@1,7001:C@7001", perfils(gus.cercaPerfilsAdministracio("V7A")));
        // Only the profiles of scope 7001.
        assertEquals("7001:C@7001", perfils(gus.cercaPerfilsAdministracio("V7A", 7001)));
        gus.esborraPerfilAdministracio("2", "V7A");
        assertEquals("1:A@1,7001:C@7001", perfils(gus.cercaPerfilsAdministracio("V7A")));
        assertEquals("", perfils(gus.cercaPerfilsAdministracio("V7B")));
        refusa(() -> gus.assignaPerfilsAdministracio("V7A", Arrays.asList("999"), "admin"));
        refusa(() -> gus.assignaPerfilsAdministracio("V7NOHIES", Arrays.asList("1"), "admin"));

        // Only V7G's row matches, since unit 27001 sits in scope 7001.
        assertEquals("V7D V7G V7P1", text(gus.cercaUnitatsPerfils("V7D", 7001)));
        assertEquals(4, gus.cercaUnitatsPerfils("V7D", null).size());
    }

    @Test
    public void esborraUsuariTotalAmbSubstitucionsIPerfils() throws Exception {
        gus.assignaUnitatPerfilSubstitucions("V7Y", "17001", id(p1), "admin", avui(-5), avui(5), 7006L);
        gus.assignaUnitatPerfils("V7Y", "17001", Collections.singletonList(id(p2)), "admin");
        gus.assignaPerfilsAdministracio("V7X", Arrays.asList("1"), "admin");
        // Deleting V7X takes substitution 7006 with it, along with the V7Y row tied to it. V7Y's
        // own p2 row stays.
        gus.esborraUsuariTotal(usuari("V7X"));
        assertEquals("", substitucions("V7Y"));
        assertEquals("V7Y V7J1 V7P2", text(gus.cercaUsuariUnitatGrup("V7Y", null, null)));
    }
}
