/*
 * Home interface whose create() gives clients a GUSServiceAdminEJB remote reference to call over
 * RMI.
 */
package cat.gencat.gus.ejb;

// ============================================================
// Interfície Home de GUSServiceAdminEJB
public interface GUSServiceAdminEJBHome extends javax.ejb.EJBHome {
    GUSServiceAdminEJB create() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.CreateException;
}
