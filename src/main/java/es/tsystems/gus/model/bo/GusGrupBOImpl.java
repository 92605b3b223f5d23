package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Implementació de GusGrupBO.
 */
public class GusGrupBOImpl extends AbstractGusBO implements GusGrupBO {

    public List<Gustbgrups> cercaGrups(Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean existeixGrup(Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaGrupsPaging(Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbgrups altaGrup(Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbgrups modificaGrup(Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraGrup(Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraGrupLogic(Gustbgrups grup, String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbaplicacions> cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwunitatsFusio> cercaUnitatsGrup(Gustbgrups grup, GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarUsuarisGrup(Gustbgrups grup, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarUsuarisUnitat(GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbtipusGrup> cercaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaGrupsUnitat(GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbgrups obtenirGrup(String grupId) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GustbtipusGrup obtenirTipusGrup(String tipusGrupId) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbgrups> cercaGrups(String nomGrup, String idTipusGrup, String idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GusCercaGrupsPerGrupProfRetornDocument cercaidGrups(GusCercaGrupsPerGrupProfPeticioDocument codiGrupProf) {
        throw new UnsupportedOperationException();
    }
}
