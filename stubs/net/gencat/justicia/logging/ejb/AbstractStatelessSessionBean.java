/*
 * Stand-in for the maker's framework class net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean,
 * which no registry serves: the base of a stateless session bean that takes its business objects from a
 * Spring bean factory, found through a BeanFactoryLocator and a key (the work of Spring's own
 * org.springframework.ejb.support classes, gone since Spring 4.0).
 */
package net.gencat.justicia.logging.ejb;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;

public abstract class AbstractStatelessSessionBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    private SessionContext sessionContext;

    private transient BeanFactoryLocator beanFactoryLocator;

    private String beanFactoryLocatorKey;

    private transient BeanFactoryReference beanFactoryReference;

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    protected SessionContext getSessionContext() {
        return sessionContext;
    }

    public void setBeanFactoryLocator(BeanFactoryLocator beanFactoryLocator) {
        this.beanFactoryLocator = beanFactoryLocator;
    }

    public void setBeanFactoryLocatorKey(String beanFactoryLocatorKey) {
        this.beanFactoryLocatorKey = beanFactoryLocatorKey;
    }

    /** Loads the bean factory from the locator and key that setSessionContext set, then calls onEjbCreate. */
    public void ejbCreate() throws CreateException {
        beanFactoryReference = beanFactoryLocator.useBeanFactory(beanFactoryLocatorKey);
        onEjbCreate();
    }

    protected abstract void onEjbCreate();

    protected BeanFactory getBeanFactory() {
        return beanFactoryReference.getFactory();
    }

    public void ejbRemove() {
        if (beanFactoryReference != null) {
            beanFactoryReference.release();
            beanFactoryReference = null;
        }
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
