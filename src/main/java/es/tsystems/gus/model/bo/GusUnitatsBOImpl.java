package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Implementació de GusUnitatsBO.
 */
public class GusUnitatsBOImpl extends AbstractGusBO implements GusUnitatsBO {

    public Gustbunitats obtenirUnitat(String id) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbunitats> cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaUnitatsPaging(Gustbunitats unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwunitatsFusio> cercaUnitatsFusio(GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaUnitatsFusioPaging(GusvwunitatsFusio unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitat(Gustbunitats unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List cercaUnitatsFusioN(String codiUnitats, Integer idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GusvwunitatsFusio cercaUnitat(String idUnitat, String idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GusCercaUnitatsPerUsuariAplicacioRetornDocument cercaUnitatsPerUsuariAplicacio(GusCercaUnitatsPerUsuariAplicacioPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }
}
