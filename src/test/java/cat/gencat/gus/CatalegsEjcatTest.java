/*
 * Checks the EJCAT catalogue and signature searches against rows inserted by SQL with codes and
 * ids in the 55xx range. Catalogue rows are tested per language and for both validity flags.
 * Signature rows are tested for user and unit validity, for date overlap and for a login
 * exclusion. The helper de keeps only values containing "55", and ids sorts signature ids, so
 * other rows in the shared database and the row order returned do not affect the assertions.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.gus.model.dto.GusvwsignaturesUnitats;
import cat.gencat.gus.model.dto.ext.Gusvwcarrecs;
import cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials;
import cat.gencat.gus.model.dto.ext.Gusvwtractaments;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

/** Càrrecs, tractaments, partits judicials i signatures d'EJCAT: per idioma i només els vigents (codis 55xx). */
public class CatalegsEjcatTest extends GusTestBase {

    /**
     * Casts each row, extracts one field, and keeps values whose text contains "55": "Jutge 55"
     * stays, while any other row in the shared database drops out. The order of the service's list
     * is kept.
     */
    private static <T> List<Object> de(List<?> files, Class<T> tipus, Function<T, Object> camp) {
        return files.stream().map(f -> camp.apply(tipus.cast(f))).filter(v -> String.valueOf(v).contains("55"))
                .collect(Collectors.toList());
    }

    @Test
    public void catalegsPerIdiomaNomesVigents() throws Exception {
        sql("INSERT INTO GUSVWCARRECS (CODI_CARREC, CODI_IDIOMA, DESC_CARRECS, IND_VIGENCIA, IND_VIGENCIA_IDIOMA) VALUES"
                + " (5501, 'CAT', 'Jutge 55', 'S', 'S'), (5501, 'ESP', 'Juez 55', 'S', 'S'),"
                + " (5502, 'CAT', 'Secretari 55', 'N', 'S'), (5503, 'CAT', 'Fiscal 55', 'S', 'N')",
            "INSERT INTO GUSVWTRACTAMENTS (CODI_TRACTAMENT, CODI_IDIOMA, DESC_TRACTAMENT, IND_VIGENCIA) VALUES"
                + " (5501, 'CAT', 'Il·lustre 55', 'S'), (5501, 'ESP', 'Ilustre 55', 'S'), (5502, 'CAT', 'Excel·lent 55', 'N')",
            "INSERT INTO GUSVWPARTITS_JUDICIALS (CODI_PARTIT_JUDICIAL, CODI_IDIOMA, NOM_PARTIT_JUDICIAL, IND_VIGENCIA) VALUES"
                + " ('5501', 'CAT', 'Girona 55', 'S'), ('5501', 'ESP', 'Gerona 55', 'S'), ('5502', 'CAT', 'Vic 55', 'N')");
        // 5502 is not current and 5503's CAT language entry is not current, so only 5501 remains
        // in CAT.
        assertEquals(Arrays.asList("Jutge 55"), de(gus.cercaCarrecs("CAT"), Gusvwcarrecs.class, Gusvwcarrecs::getDescCarrecs));
        assertEquals(Arrays.asList("Juez 55"), de(gus.cercaCarrecs("ESP"), Gusvwcarrecs.class, Gusvwcarrecs::getDescCarrecs));
        assertEquals(Arrays.asList("Il·lustre 55"),
                de(gus.cercaTractaments("CAT"), Gusvwtractaments.class, Gusvwtractaments::getDescTractament));
        assertEquals(Arrays.asList("Gerona 55"),
                de(gus.cercaPartitsJudicials("ESP"), GusvwpartitsJudicials.class, GusvwpartitsJudicials::getNomPartitJudicial));
        // 5502 is not current, so looking it up by code returns null.
        assertEquals("Girona 55", gus.cercaPartitJudicial("CAT", 5501L).getNomPartitJudicial());
        assertNull(gus.cercaPartitJudicial("CAT", 5502L));
    }

    @Test
    public void signaturesVigentsPerUsuariUnitatIdiomaIDates() throws Exception {
        String columnes = "INSERT INTO GUSVWSIGNATURES_UNITATS (ID_SIGNATURA_UNITAT, CODI_IDIOMA, ID_UNITAT, CODI_USUARI_SIG,"
                + " CODI_CARREC, DESC_CARRECS, IND_VIGENCIA_UNITAT, IND_VIGENCIA_USUARI, DATA_INICI_VIGENCIA, DATA_FI_VIGENCIA) VALUES ";
        // U5SIG is created as a user, with its signature rows chosen to be excluded one condition
        // at a time.
        sql("INSERT INTO GUSTBUSUARIS (CODI_USUARI, LOGIN_USUARI) VALUES ('U5SIG', 'u5sig')",
            columnes + "(5501, 'CAT', 5501, 'U5SIG', 13, 'Jutge', 'S', 'S', DATE '2020-01-01', DATE '2020-12-31'),"
                + " (5501, 'ESP', 5501, 'U5SIG', 13, 'Juez', 'S', 'S', DATE '2020-01-01', DATE '2020-12-31'),"
                + " (5502, 'CAT', 5501, 'U5ALTRE', 13, 'Jutge', 'S', 'S', NULL, NULL),"
                + " (5503, 'CAT', 5502, 'U5SIG', 14, 'Fiscal', 'S', 'N', NULL, NULL),"
                + " (5504, 'CAT', 5503, 'U5SIG', 13, 'Jutge', 'S', 'S', DATE '2022-01-01', NULL),"
                + " (5505, 'CAT', 5503, 'U5VELL', 13, 'Jutge', 'N', 'S', NULL, NULL),"
                + " (5506, 'CAT', 5501, NULL, 13, 'Jutge', 'S', 'S', NULL, NULL)");
        // 5503 is excluded because the user flag is 'N'. 5501 is kept despite its 2020 end date,
        // so this search does not filter by today's date.
        assertEquals(Arrays.asList(5501, 5504), ids(gus.cercaSignaturesUnitats("U5SIG", "CAT")));
        List<?> esp = gus.cercaSignaturesUnitats("U5SIG", "ESP");
        assertEquals("Juez", ((GusvwsignaturesUnitats) esp.get(0)).getDescCarrecs());
        assertEquals(1, esp.size());
        assertEquals(Arrays.asList(5504), ids(gus.cercaSignaturesUnitatsUsuari("U5SIG", "5503", "CAT")));

        // A 2021 range overlaps neither 5501, which ends 2020-12-31, nor 5504, which starts
        // 2022-01-01.
        assertEquals(Arrays.asList(), ids(periode(Date.valueOf("2021-01-01"), Date.valueOf("2021-12-31"))));
        // Both bounds touch a row exactly, so the comparison includes its endpoints.
        assertEquals(Arrays.asList(5501, 5504), ids(periode(Date.valueOf("2020-12-31"), Date.valueOf("2022-01-01"))));
        // A null end leaves the range open. From 2030 onward only the open-ended 5504 overlaps.
        assertEquals(Arrays.asList(5504), ids(periode(Date.valueOf("2030-01-01"), null)));
        assertEquals(Arrays.asList(5501), ids(periode(null, Date.valueOf("2021-01-01"))));

        assertEquals(Arrays.asList(5501, 5502, 5506), ids(gus.cercaCarrecUnitat("5501", "13", "CAT", null)));
        // The login excludes that user's row, dropping 5501 but keeping the other user and the row
        // with no user.
        assertEquals(Arrays.asList(5502, 5506), ids(gus.cercaCarrecUnitat("5501", "13", "CAT", "u5sig")));

        assertTrue(gus.cercaEsSignatari("U5SIG"));
        // U5VELL's only row has unit flag 'N', and U5CAP has no rows.
        assertFalse(gus.cercaEsSignatari("U5VELL"));
        assertFalse(gus.cercaEsSignatari("U5CAP"));
    }

    private static List<?> periode(Date inici, Date fi) throws Exception {
        return gus.cercaSignaturesUnitatsUsuariPerDates("U5SIG", null, "CAT", inici, fi);
    }

    private static List<Integer> ids(List<?> signatures) {
        // Sorted so the assertions do not depend on the order the service returns.
        return signatures.stream().map(s -> ((GusvwsignaturesUnitats) s).getIdSignaturaUnitat()).sorted()
                .collect(Collectors.toList());
    }
}
