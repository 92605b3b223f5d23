package es.tsystems.gus.model.bo;

import java.util.HashMap;

/**
 * Implementació de GusAuditoriaBO.
 */
public class GusAuditoriaBOImpl extends AbstractGusBO implements GusAuditoriaBO {

    public void auditarErrorIntern(String usuari, String codi) {
        throw new UnsupportedOperationException();
    }

    public HashMap<String,Object> cercaUsuarisQuarantena() {
        throw new UnsupportedOperationException();
    }

    public int insertarLogControlM(int numReg, String error, int resultat) {
        throw new UnsupportedOperationException();
    }
}
