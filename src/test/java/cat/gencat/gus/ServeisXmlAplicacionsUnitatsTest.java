/*
 * Tests the XML-bean services other programs call about applications and units, with X8-prefixed
 * data built once for the class. The setup gives X8USR one profile holding X8APP1 and X8APP2,
 * assigned at a GUS unit from a start date and at unit 18801 with no start date, plus a Spanish
 * name for X8APP1 and Catalan and Spanish descriptions for unit 8801. Each small helper builds one
 * request document, sends it to gus and returns the inner reply, so the tests only compare return
 * codes, names and flags. Every test reads the same setup rows, and only the intranet test adds
 * data of its own.
 */
package cat.gencat.gus;

import static cat.gencat.gus.util.ConstantsNegociGus.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.xmlbeans.AplicacioType;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument.GusCercaAplicacioIntranetRetorn;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument.GusCercaAplicacionsPerUnitatUsuariPeticio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument.GusCercaUnitatsPerUsuariAplicacioPeticio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument.GusCercaUnitatsPerUsuariAplicacioRetorn;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument.GusValidacioAplicacioAccessiblePeticio;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument.GusValidacioAplicacioAccessibleRetorn;
import cat.gencat.gus.model.xmlbeans.UnitatType;
import es.tsystems.gus.model.helper.GUSHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Aplicacions i unitats per a altres programes (codis X8). X8USR té el perfil amb X8APP1 i X8APP2 a la unitat d'EJCAT
 * 8801 (18801 a la fusió) i, des de l'1/1/2020, a la unitat de GUS.
 */
public class ServeisXmlAplicacionsUnitatsTest extends GusTestBase {

    /**
     * Unit id as a string: PROC_INFO_UNITATS_GUS followed by the id of the unit created in setup,
     * the form the services expect for GUS units.
     */
    private static String unitatGus;

    /**
     * Kept so tests can ask for X8APP1 by its numeric id.
     */
    private static Gustbaplicacions aplicacio1;

    @BeforeClass
    public static void dades() throws Exception {
        Gustbgrups perfil = altaGrup("X8 Perfil", altaTipusGrup("X8 Tipus"));
        aplicacio1 = altaAplicacio("X8APP1");
        gus.assignarAplicacionsGrup(perfil, Arrays.asList(aplicacio1, altaAplicacio("X8APP2")));
        // X8ALTRA belongs to no profile, which the tests use as the case of an application the
        // user cannot reach.
        altaAplicacio("X8ALTRA");
        altaUsuari("X8USR");
        unitatGus = PROC_INFO_UNITATS_GUS + altaUnitat("X8 Unitat GUS").getIdUnitat();
        // The GUS-unit assignment starts on a set date while the 18801 one has a NULL start, and
        // the unit names come from the 8801 rows in two languages.
        sql("INSERT INTO GUSVWUNITATS (ID_UNITAT, CODI_IDIOMA, DESC_CURTA) VALUES (8801, 'CAT', 'X8 Jutjat'), (8801, 'ESP', 'X8 Juzgado')",
            "INSERT INTO GUSTBUSUARIS_UNITATS_GRUPS (CODI_USUARI, ID_UNITAT, ID_GRUP, DATA_INICI_VIGENCIA) VALUES ('X8USR', "
                + unitatGus + ", " + perfil.getIdGrup() + ", DATE '2020-01-01'), ('X8USR', 18801, " + perfil.getIdGrup() + ", NULL)",
            "INSERT INTO GUSTBTRAD_APLICACIONS (ID_APLICACIO, CODI_IDIOMA, NOM) VALUES (" + aplicacio1.getIdAplicacio()
                + ", 'ESP', 'X8 Aplicación 1')");
    }

    private static GusCercaAplicacionsPerUnitatUsuariPeticioDocument usuariUnitat(String codiUsuari, String idUnitat) {
        GusCercaAplicacionsPerUnitatUsuariPeticioDocument document = GusCercaAplicacionsPerUnitatUsuariPeticioDocument.Factory.newInstance();
        GusCercaAplicacionsPerUnitatUsuariPeticio peticio = document.addNewGusCercaAplicacionsPerUnitatUsuariPeticio();
        // Both values pass through GUSHelper.posa, so the null user and blank unit cases below
        // reach the service as that helper leaves them.
        GUSHelper.posa(codiUsuari, peticio::setCodiUsuari);
        GUSHelper.posa(idUnitat, peticio::setIdUnitat);
        return document;
    }

    private static String aplicacionsUsuariUnitat(String codiUsuari, String idUnitat) throws Exception {
        // Returns only the return code, which is all the error cases need.
        return gus.cercaAplicacionsUsuariUnitatEJCAT(usuariUnitat(codiUsuari, idUnitat)).getGusCercaAplicacionsPerUnitatUsuariRetorn().getCodiRetorn();
    }

    private static List<String> codis(AplicacioType[] aplicacions) {
        return Arrays.stream(aplicacions).map(AplicacioType::getCodiAplicacio).collect(Collectors.toList());
    }

    @Test
    public void aplicacionsDeLUsuariALaUnitat() throws Exception {
        // The two applications come back in code order for the GUS unit.
        assertEquals(Arrays.asList("X8APP1", "X8APP2"), codis(gus.cercaAplicacionsUsuariUnitatEJCAT(usuariUnitat("X8USR", unitatGus))
                .getGusCercaAplicacionsPerUnitatUsuariRetorn().getAplicacioArray()));
        // epgus answers for unit 18801 too, where the assignment has no start date.
        assertEquals(CODI_ERROR_CERCA_APLICACIONS_OK, epgus.cercaAplicacionsUsuariUnitatEJCAT(usuariUnitat("X8USR", "18801"))
                .getGusCercaAplicacionsPerUnitatUsuariRetorn().getCodiRetorn());
        assertEquals(CODI_ERROR_CERCA_APLICACIONS_NO_USUARI, aplicacionsUsuariUnitat(null, unitatGus));
        assertEquals(CODI_ERROR_CERCA_APLICACIONS_NO_UNITAT, aplicacionsUsuariUnitat("X8USR", " "));
        // A numeric unit the user has nothing at and a non-numeric unit both get NO_RESULT rather
        // than a format error.
        assertEquals(CODI_ERROR_CERCA_APLICACIONS_NO_RESULT, aplicacionsUsuariUnitat("X8USR", "18802"));
        assertEquals(CODI_ERROR_CERCA_APLICACIONS_NO_RESULT, aplicacionsUsuariUnitat("X8USR", "x8"));
    }

    private static GusCercaAplicacioIntranetRetorn aplicacioIntranet(String idAplicacio) throws Exception {
        GusCercaAplicacioIntranetPeticioDocument document = GusCercaAplicacioIntranetPeticioDocument.Factory.newInstance();
        document.addNewGusCercaAplicacioIntranetPeticio().setIdAplicacio(idAplicacio);
        // Every intranet lookup asks for Spanish, so names come from the ESP translation where one
        // exists.
        document.getGusCercaAplicacioIntranetPeticio().setCodiIdioma(IDIOMA_ESP);
        return gus.cercaAplicacioIntranet(document).getGusCercaAplicacioIntranetRetorn();
    }

    @Test
    public void aplicacionsDeLaIntranetEnLIdioma() throws Exception {
        Gustbaplicacions esborrada = altaAplicacio("X8ESBORRADA");
        gus.esborraAplicacioLogic(esborrada, "x8");
        GusObtenirAplicacionsIntranetPeticioDocument document = GusObtenirAplicacionsIntranetPeticioDocument.Factory.newInstance();
        document.addNewGusObtenirAplicacionsIntranetPeticio().setCodiIdioma(IDIOMA_ESP);
        List<AplicacioType> aplicacions = Arrays.asList(gus.obtenirAplicacionsIntranet(document).getGusObtenirAplicacionsIntranetRetorn()
                .getAplicacioArray());
        List<String> codis = codis(aplicacions.toArray(new AplicacioType[0]));
        // The logically deleted application is left out of the intranet list.
        assertFalse(codis.contains("X8ESBORRADA"));
        assertEquals("X8 Aplicación 1", aplicacions.get(codis.indexOf("X8APP1")).getNomAplicacio());
        // X8APP2 has no Spanish translation, so its stored default name is returned.
        assertEquals("Aplicació X8APP2", aplicacions.get(codis.indexOf("X8APP2")).getNomAplicacio());

        GusCercaAplicacioIntranetRetorn retorn = aplicacioIntranet(aplicacio1.getIdAplicacio().toString());
        assertEquals(CODI_CERCA_APLICACIO_INTRANET_OK, retorn.getCodiRetorn());
        assertEquals("X8 Aplicación 1", retorn.getAplicacio().getNomAplicacio());
        // An empty id gets MAL_INFORMAT and a non-numeric one FORMAT_INCORRECTE, while a deleted
        // application's id gets SENSE_DADES.
        assertEquals(CODI_CERCA_APLICACIO_INTRANET_MAL_INFORMAT, aplicacioIntranet("").getCodiRetorn());
        assertEquals(CODI_CERCA_APLICACIO_INTRANET_FORMAT_INCORRECTE, aplicacioIntranet("X8").getCodiRetorn());
        assertEquals(CODI_CERCA_APLICACIO_INTRANET_SENSE_DADES,
                aplicacioIntranet(esborrada.getIdAplicacio().toString()).getCodiRetorn());
    }

    /**
     * The user is fixed to X8USR; only the unit, application and date change between checks.
     */
    private static GusValidacioAplicacioAccessibleRetorn accessible(String idUnitat, String codiAplicacio, String data) throws Exception {
        GusValidacioAplicacioAccessiblePeticioDocument document = GusValidacioAplicacioAccessiblePeticioDocument.Factory.newInstance();
        GusValidacioAplicacioAccessiblePeticio peticio = document.addNewGusValidacioAplicacioAccessiblePeticio();
        peticio.setCodiUsuari("X8USR");
        peticio.setIdUnitat(idUnitat);
        peticio.setCodiAplicacio(codiAplicacio);
        GUSHelper.posa(data, peticio::setData);
        return gus.validarAplicacioAccessible(document).getGusValidacioAplicacioAccessibleRetorn();
    }

    @Test
    public void aplicacioAccessibleDesDeLaUnitatElDia() throws Exception {
        // Today is formatted with the service's own date pattern so the request is valid whatever
        // day the test runs.
        String avui = new SimpleDateFormat(FORMAT_DATA_VAL_ACCESS_APP).format(new Date());
        GusValidacioAplicacioAccessibleRetorn retorn = accessible(unitatGus, "X8APP1", avui);
        assertEquals(CODI_VAL_ACCESS_APP_OK, retorn.getCodiRetorn());
        assertEquals(ACCESS_VAL_ACCESS_APP_SI, retorn.getAccessible());
        // The check follows the assignment's start date: on its first day access is SI, on the day
        // before it is NO.
        assertEquals(ACCESS_VAL_ACCESS_APP_SI, accessible(unitatGus, "X8APP2", "01/01/2020").getAccessible());
        assertEquals(ACCESS_VAL_ACCESS_APP_NO, accessible(unitatGus, "X8APP1", "31/12/2019").getAccessible());
        // An application outside the user's profile is refused even with a valid unit and date.
        assertEquals(ACCESS_VAL_ACCESS_APP_NO, accessible(unitatGus, "X8ALTRA", avui).getAccessible());
        assertEquals(CODI_VAL_ACCESS_APP_FALTEN_DADES, accessible(unitatGus, "X8APP1", null).getCodiRetorn());
        // A non-numeric unit also gets FALTEN_DADES, told apart from a missing date only by
        // DESC_VAL_ACCESS_APP_IDUNITAT_NO_NUMERIC.
        retorn = accessible("X8", "X8APP1", avui);
        assertEquals(CODI_VAL_ACCESS_APP_FALTEN_DADES, retorn.getCodiRetorn());
        assertEquals(DESC_VAL_ACCESS_APP_IDUNITAT_NO_NUMERIC, retorn.getDescRetorn());
        // A day that does not exist in its month gets DATA_INCORRECTA, so the date is not rolled
        // over into the next month.
        assertEquals(CODI_VAL_ACCESS_APP_DATA_INCORRECTA, accessible(unitatGus, "X8APP1", "31/02/2020").getCodiRetorn());
    }

    private static GusCercaUnitatsPerUsuariAplicacioRetorn unitats(String codiUsuari, String codiAplicacio, String idioma) throws Exception {
        GusCercaUnitatsPerUsuariAplicacioPeticioDocument document = GusCercaUnitatsPerUsuariAplicacioPeticioDocument.Factory.newInstance();
        GusCercaUnitatsPerUsuariAplicacioPeticio peticio = document.addNewGusCercaUnitatsPerUsuariAplicacioPeticio();
        peticio.setCodiUsuari(codiUsuari);
        peticio.setCodiAplicacio(codiAplicacio);
        GUSHelper.posa(idioma, peticio::setCodiIdioma);
        return gus.cercaUnitatsPerUsuariAplicacio(document).getGusCercaUnitatsPerUsuariAplicacioRetorn();
    }

    @Test
    public void unitatsDeLUsuariPerALAplicacio() throws Exception {
        GusCercaUnitatsPerUsuariAplicacioRetorn retorn = unitats("X8USR", "X8APP1", IDIOMA_ESP);
        assertEquals(CODI_CERCA_UNITATS_USU_APL_OK, retorn.getCodiRetorn());
        // The first unit's name is the Spanish description of 8801, while its id is reported as
        // 18801, and the GUS unit follows it.
        assertEquals(Arrays.asList("X8 Juzgado", "X8 Unitat GUS"),
                Arrays.stream(retorn.getUnitatArray()).map(UnitatType::getNomUnitat).collect(Collectors.toList()));
        assertEquals(18801, retorn.getUnitatArray(0).getIdUnitat());
        // A missing language is FALTEN_DADES, and a language code not among those accepted gets
        // its own format code.
        assertEquals(CODI_CERCA_UNITATS_USUARI_APLICACIO_FALTEN_DADES, unitats("X8USR", "X8APP1", null).getCodiRetorn());
        assertEquals(CODI_CERCA_UNITATS_USUARI_APLICACIO_FORMAT_IDIOMA_INCORRECTE, unitats("X8USR", "X8APP1", "FRA").getCodiRetorn());
        assertEquals(CODI_CERCA_UNITATS_USUARI_APLICACIO_USUARI_NO_TROBAT, unitats("X8CAP", "X8APP1", "CAT").getCodiRetorn());
        assertEquals(CODI_CERCA_UNITATS_USUARI_APLICACIO_APLIC_NO_TROBADA, unitats("X8USR", "X8CAP", "CAT").getCodiRetorn());
        // A known user and a known application that no profile of the user opens get the
        // no-accessible-units code.
        assertEquals(CODI_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_VIGENTS_ACCESSIBLES_NO_TROBADES,
                unitats("X8USR", "X8ALTRA", "CAT").getCodiRetorn());
    }
}
