/*
 * Business service for external systems: which applications each system has, which users and
 * profiles belong to a system, and notices of user changes sent to Arconte. A user belongs to a
 * system when the user is not deleted and holds an active application linked to that system.
 */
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
 * Servei dels sistemes externs (Arconte).
 */
public interface GusSistemesExternsBO {

    /**
     * Assigning and unassigning refuse an unknown application or system; a link that already
     * exists is not saved twice, and a missing one is skipped.
     */
    void assignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException;

    List<GustbsistemesExterns> cercaSistemesExterns() throws JusticiaBusinessException;

    List<GustbsistemesExterns> cercaSistemesExternsPerAplicacio(String idAplicacio) throws JusticiaBusinessException;

    void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException;

    GustbsistemesExterns obtenirSistemaExtern(String codiSistemaExtern) throws JusticiaBusinessException;

    boolean existeixSistemaExtern(String sistemaExtern) throws JusticiaBusinessException;

    /**
     * False for a null user or a null user code; esUsuariArconte is the Arconte case of
     * esUsuariSistemaExtern.
     */
    boolean esUsuariArconte(Gustbusuaris usuari) throws JusticiaBusinessException;

    boolean esUsuariSistemaExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException;

    boolean esPerfilArconte(List<Gustbgrups> lGrups) throws JusticiaBusinessException;

    /**
     * Any of the three removed items may be null; a failed JMS send is refused with
     * ERROR_INFORMAR_ARCONTE.
     */
    void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitatBaixa, Gustbgrups perfilBaixa, Gustbsubstitucions substitucioBaixa) throws JusticiaBusinessException;

    /**
     * Puts the raw text on the queue as it is, and returns false instead of throwing when JMS
     * fails.
     */
    boolean updateUsuariGUSArconteProves(String content, String modulDesti, String operacio);

    ConsultaUsuarisRetornDTO cercaUsuarisSistemaExtern(ConsultaUsuarisPeticioDTO consultaDTO) throws JusticiaBusinessException;
}
