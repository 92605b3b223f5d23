/*
 * Local home whose create() returns the EPGUSServiceAdminEJBLocal view.
 */
package cat.gencat.epgus.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface EPGUSServiceAdminEJBLocalHome extends EJBLocalHome {
	public abstract EPGUSServiceAdminEJBLocal create() throws CreateException;
}
