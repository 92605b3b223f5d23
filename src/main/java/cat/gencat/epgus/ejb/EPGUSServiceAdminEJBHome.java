/*
 * Remote home through which clients obtain the EPGUSServiceAdminEJB remote view by calling
 * create().
 */
package cat.gencat.epgus.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EPGUSServiceAdminEJBHome extends EJBHome {
	public abstract EPGUSServiceAdminEJB create() throws CreateException, RemoteException;
}
