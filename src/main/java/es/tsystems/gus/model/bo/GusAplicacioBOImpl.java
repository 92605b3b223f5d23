package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Implementació de GusAplicacioBO.
 */
public class GusAplicacioBOImpl extends AbstractGusBO implements GusAplicacioBO {

    public List<Gustbaplicacions> cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbgrups> cercaGrupsAplicacio(Gustbaplicacions aplicacio, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbtipusGrup> cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }

    public GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(GusObtenirAplicacionsIntranetPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }

    public GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(GusCercaAplicacioIntranetPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(GusValidacioAplicacioAccessiblePeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }
}
