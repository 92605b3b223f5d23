package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ConsultaUsuarisPeticioDTO;
import cat.gencat.gus.model.dto.ConsultaUsuarisRetornDTO;
import cat.gencat.gus.model.dto.GustbsistemesExterns;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;

/**
 * Implementació de GusSistemesExternsBO.
 */
public class GusSistemesExternsBOImpl extends AbstractGusBO implements GusSistemesExternsBO {

    public void assignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbsistemesExterns> cercaSistemesExterns() throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbsistemesExterns> cercaSistemesExternsPerAplicacio(String idAplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public GustbsistemesExterns obtenirSistemaExtern(String codiSistemaExtern) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean existeixSistemaExtern(String sistemaExtern) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean esUsuariArconte(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean esUsuariSistemaExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean esPerfilArconte(List<Gustbgrups> lGrups) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitatBaixa, Gustbgrups perfilBaixa, Gustbsubstitucions substitucioBaixa) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean updateUsuariGUSArconteProves(String content, String modulDesti, String operacio) {
        throw new UnsupportedOperationException();
    }

    public ConsultaUsuarisRetornDTO cercaUsuarisSistemaExtern(ConsultaUsuarisPeticioDTO consultaDTO) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }
}
