/*
 * Contract for storing access errors, reporting users with quarantine errors and logging each
 * report run.
 */
package es.tsystems.gus.model.bo;

import java.util.HashMap;

/**
 * Servei d'auditoria dels errors d'accés.
 */
public interface GusAuditoriaBO {

    void auditarErrorIntern(String usuari, String codi);

    HashMap<String,Object> cercaUsuarisQuarantena();

    int insertarLogControlM(int numReg, String error, int resultat);
}
