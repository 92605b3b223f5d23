/*
 * Checks that both gus and epgus read the same property value from GUSTBPROPIETAT and return null
 * for a code with no row.
 */
package cat.gencat.gus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PropietatTest extends GusTestBase {

    @Test
    public void cercaValorPropietatPerTotsDosEJB() throws Exception {
        sql("INSERT INTO GUSTBPROPIETAT (CODI_PROPIETAT, VALOR_PROPIETAT) VALUES ('prova_propietat', 'valor 1')");
        assertEquals("valor 1", gus.cercaValorPropietat("prova_propietat"));
        assertEquals("valor 1", epgus.cercaValorPropietat("prova_propietat"));
        assertNull(gus.cercaValorPropietat("no_existeix"));
        assertNull(epgus.cercaValorPropietat("no_existeix"));
    }
}
