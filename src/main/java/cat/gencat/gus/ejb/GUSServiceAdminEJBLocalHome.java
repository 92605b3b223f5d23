/*
 * Local home whose create() returns the in-process GUSServiceAdminEJBLocal business interface.
 */
package cat.gencat.gus.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GUSServiceAdminEJBLocalHome extends EJBLocalHome {

	public GUSServiceAdminEJBLocal create() throws CreateException, javax.ejb.CreateException;

}
