package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.GustberrorsAccesPor;
import cat.gencat.gus.util.ConstantsNegociGus;
import es.tsystems.common.model.util.LogUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.persistence.PersistenceException;

import org.hibernate.type.StringType;
import org.hibernate.type.TimestampType;

/**
 * Implementació de GusAuditoriaBO: els errors d'accés (GUSTBERRORS_ACCES_POR) i l'informe dels usuaris en quarantena,
 * un procés planificat (Control-M) que deixa cada execució a GUSTBLOG_CONTROLM.
 */
public class GusAuditoriaBOImpl extends AbstractGusBO implements GusAuditoriaBO {

    /** Desa l'error d'accés de l'usuari, amb el moment, només quan la propietat log_bbdd és "S". */
    public void auditarErrorIntern(String usuari, String codi) {
        if (ConstantsNegociGus.GUARDAR_LOG_BBDD_SI.equals(valorPropietat(ConstantsNegociGus.NOM_PROPIETAT_LOG_BBDD))) {
            GustberrorsAccesPor error = new GustberrorsAccesPor();
            error.setUsuari(usuari);
            error.setCodiError(codi);
            error.setDataHora(new Date());
            sessio().save(error);
        }
    }

    /**
     * Els usuaris (diferents) amb errors de quarantena desats després de l'última execució de l'informe (tots, la
     * primera vegada): el seu nombre (numReg) i els seus codis (usuaris), amb resultat 0 i error null; si la cerca falla,
     * numReg 0, resultat 1 i el missatge de l'error.
     */
    public HashMap<String,Object> cercaUsuarisQuarantena() {
        HashMap<String, Object> resultat = new HashMap<String, Object>();
        resultat.put(ConstantsNegociGus.QUARANTENA_NUM_REG, 0);
        resultat.put(ConstantsNegociGus.QUARANTENA_RESULTAT, ConstantsNegociGus.RESULTAT_CONTROLM_OK);
        try {
            List<?> usuaris = sessio().createNativeQuery("SELECT DISTINCT USUARI FROM GUSTBERRORS_ACCES_POR WHERE CODI_ERROR = :codi"
                    + " AND DATA_HORA > COALESCE((SELECT MAX(DATA_EXECUCIO) FROM GUSTBLOG_CONTROLM WHERE PROCES = :proces),"
                    + " TIMESTAMP '1900-01-01 00:00:00') ORDER BY USUARI")
                    .setParameter("codi", ConstantsNegociGus.ERROR_AUDITORIA_USU_QUARANTENA)
                    .setParameter("proces", ConstantsNegociGus.INFORME_AUDITORIA).list();
            resultat.put(ConstantsNegociGus.QUARANTENA_NUM_REG, usuaris.size());
            resultat.put(ConstantsNegociGus.QUARANTENA_USUARIS, usuaris);
        } catch (PersistenceException e) {
            LogUtil.error(this, e);
            resultat.put(ConstantsNegociGus.QUARANTENA_RESULTAT, ConstantsNegociGus.RESULTAT_CONTROLM_ERROR);
            resultat.put(ConstantsNegociGus.QUARANTENA_ERROR, e.getMessage());
        }
        return resultat;
    }

    /** Deixa al log de Control-M l'execució de l'informe de quarantena; retorna el nombre de files inserides (1). */
    public int insertarLogControlM(int numReg, String error, int resultat) {
        return sessio().createNativeQuery("INSERT INTO GUSTBLOG_CONTROLM (DATA_EXECUCIO, PROCES, NUM_REG, ERROR, RESULTAT)"
                + " VALUES (:ara, :proces, :numReg, :error, :resultat)")
                .setParameter("ara", new Date(), TimestampType.INSTANCE).setParameter("proces", ConstantsNegociGus.INFORME_AUDITORIA)
                .setParameter("numReg", numReg).setParameter("error", error, StringType.INSTANCE).setParameter("resultat", resultat)
                .executeUpdate();
    }
}
