/*
 * Turns one stateless session EJB into a single entry point for users, groups, units,
 * applications, properties, audit and external systems. It implements twelve business interfaces
 * and forwards nearly every call to a Spring bean that implements the matching interface. When the
 * container sets the session context, setSessionContext records which bean-factory definition to
 * use. onEjbCreate then fetches the delegates from that factory and keeps them in instance fields,
 * which are only read after that. Most methods are one-line pass-throughs that return the
 * delegate's result and let JusticiaBusinessException propagate. gusCercaUsuariUnitatGrup does
 * more: it validates an XML request, converts it to a DTO, runs the search and converts the result
 * back to XML.
 */
package cat.gencat.gus.ejb;

import cat.gencat.epgus.model.dto.ext.EPGustbperfil;
import cat.gencat.gus.model.dto.ConsultaUsuarisPeticioDTO;
import cat.gencat.gus.model.dto.ConsultaUsuarisRetornDTO;
import cat.gencat.gus.model.dto.GustbgrupsApps;
import cat.gencat.gus.model.dto.GustbsistemesExterns;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatGrupsAppsDTO;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.UsuariUnitatsGrupsAplisDTO;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.GustbunitatsApps;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.Gusvwcarrecs;
import cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials;
import cat.gencat.gus.model.dto.ext.GusvwsignaturesUnitats;
import cat.gencat.gus.model.dto.ext.Gusvwtractaments;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import es.tsystems.common.model.util.LogUtil;
import es.tsystems.gus.model.bo.GusAplicacioBO;
import es.tsystems.gus.model.bo.GusAuditoriaBO;
import es.tsystems.gus.model.bo.GusGrupBO;
import es.tsystems.gus.model.bo.GusPropietatBO;
import es.tsystems.gus.model.bo.GusSistemesExternsBO;
import es.tsystems.gus.model.bo.GusUnitatsBO;
import es.tsystems.gus.model.bo.GusUsuariBO;
import es.tsystems.gus.model.bo.GusvwpartitsjudicialsBO;
import es.tsystems.gus.model.bo.GusvwpropietatsBO;
import es.tsystems.gus.model.bo.GusvwunitatAccessibilitatBO;
import es.tsystems.gus.model.bo.GusvwunitatsBO;
import es.tsystems.gus.model.helper.GUSHelper;
import es.tsystems.gus.model.servei.ValidacioUsuariWebService;
import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;

import org.springframework.beans.BeansException;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * Every interface method is satisfied by forwarding to a field holding another implementation of
 * an interface in this list. The target is not always the bean named after the method's interface:
 * several unit and group searches go to usuariBO or grupBO. Before moving a call, check which
 * field it actually uses.
 */
public class GUSServiceAdminEJBBean extends AbstractStatelessSessionBean implements GusUsuariBO,
        GusUnitatsBO,
        GusGrupBO,
        GusAplicacioBO,
        ValidacioUsuariWebService, 
        GusPropietatBO,
        GusvwunitatsBO,
        GusvwpartitsjudicialsBO,
        GusvwunitatAccessibilitatBO,
        GusAuditoriaBO,
        GusvwpropietatsBO,
        GusSistemesExternsBO {

    
    private static final long serialVersionUID = 2L;
    /**
     * Servicio principal de usuario
     */
    private GusUsuariBO usuariBO;
    /**
     * Servicio principal de grupo
     */
    private GusGrupBO grupBO;
    /**
     * Servicio principal de unidades
     */
    private GusUnitatsBO unitatsBO;
    /**
     * Servicio principal de validación de Usuario
     */
    private ValidacioUsuariWebService validacioUsuariWS;

    /**
     * Filled from the bean named aplicacioBO. Serves the application catalogue methods, the
     * assignment of group types to applications, and the XML-document requests for intranet
     * applications and accessibility.
     */
    private GusAplicacioBO aplicacioBO;

    /**
     * Read only by cercaValorPropietat, which hands it the property key and returns its String
     * value unchanged.
     */
    private GusPropietatBO propietatBO;

    /**
     * Used by just one method, obtenirUnitatFusio; every other unit search, the fusion-view ones
     * included, goes through unitatsBO.
     */
    private GusvwunitatsBO vwunitatsBO;
    /**
     * Looked up under the name partitsjudicialsBO, with a lower-case j that differs from the field
     * name; a renamed Spring bean must keep that exact spelling. Serves the two judicial-district
     * lookups.
     */
    private GusvwpartitsjudicialsBO partitsJudicialsBO;
    /**
     * Backs obtenirPrefiltroUnitatFuncional and altaUnitatAppli, the two unit-accessibility
     * operations.
     */
    private GusvwunitatAccessibilitatBO unitatAccessibilitatBO;
    /**
     * Receives the error-audit call and both halves of the quarantine run that
     * llistaUsuarisQuarantena chains together.
     */
    private GusAuditoriaBO auditoriaBO;
    /**
     * Answers the SSO-module test and the two substitute-PJE lookups, each keyed by a single
     * String code.
     */
    private GusvwpropietatsBO vwpropietatsBO;
    /**
     * Holds every external-system operation in the last block of methods, except the unit/profile
     * searches for external systems, which go to usuariBO.
     */
    private GusSistemesExternsBO sistemesExternsBO;
    /**
     * Servicios auxiliares
     */
    private GUSHelper gusHelper;

    /**
     * Container creation callback; it only hands control to the superclass, and the delegate
     * lookups themselves live in onEjbCreate.
     */
    public void ejbCreate() throws CreateException {
        super.ejbCreate();
    }

    /**
     * Este métdodo inicializa los objetos utilizados
     */
    public void onEjbCreate() {
        // Each getBean name must exist in the context selected in setSessionContext. An unknown
        // name raises BeansException before the later fields are assigned, so the order of these
        // lines decides which fields are already set when creation fails.
        try {
            LogUtil.info(this, "ejbCreate on GUSServiceAdminEJBBean");
            // The factory is asked again for each bean rather than cached in a local; the casts
            // assume each name is bound to an object of the interface it is stored as.
            this.usuariBO  = (GusUsuariBO) getBeanFactory().getBean("usuariBO");
            this.grupBO  = (GusGrupBO) getBeanFactory().getBean("grupBO");
            this.unitatsBO  = (GusUnitatsBO) getBeanFactory().getBean("unitatsBO");
            // The web-service delegate is fetched by the name validacioUsuariWebServiceTarget,
            // which does not follow the field name. All nine validation and certificate methods in
            // this class depend on that binding.
            this.validacioUsuariWS = (ValidacioUsuariWebService) getBeanFactory().getBean("validacioUsuariWebServiceTarget");
            this.aplicacioBO = (GusAplicacioBO) getBeanFactory().getBean("aplicacioBO");
            this.propietatBO = (GusPropietatBO) getBeanFactory().getBean("propietatBO");
            vwunitatsBO = (GusvwunitatsBO) getBeanFactory().getBean("vwunitatsBO");
            partitsJudicialsBO = (GusvwpartitsjudicialsBO) getBeanFactory().getBean("partitsjudicialsBO");
            unitatAccessibilitatBO = (GusvwunitatAccessibilitatBO) getBeanFactory().getBean("unitatAccessibilitatBO");
            auditoriaBO = (GusAuditoriaBO) getBeanFactory().getBean("auditoriaBO");
            vwpropietatsBO = (GusvwpropietatsBO) getBeanFactory().getBean("vwpropietatsBO");
            sistemesExternsBO = (GusSistemesExternsBO) getBeanFactory().getBean("sistemesExternsBO");
            
            // Unlike the other collaborators, the helper is created directly rather than taken
            // from Spring. Each bean instance therefore gets its own GUSHelper, and setGusHelper
            // can replace it afterwards.
            this.gusHelper = new GUSHelper();
            
            // Comprobación de objetos
            if(this.validacioUsuariWS==null){
                // A null delegate is only logged, never thrown. Creation still succeeds, and the
                // first business call forwarded to that field fails with NullPointerException
                // instead of a clear startup error.
                LogUtil.error(this, "validacioUsuariWS es nulo");
            }
            if(this.usuariBO==null){
                LogUtil.error(this, "usuariBO es nulo");
            }
            if(this.grupBO==null){
                LogUtil.error(this, "grup es nulo");
            }

            if(this.unitatsBO==null){
                LogUtil.error(this, "unitatsBO es nulo");
            }
            if(this.aplicacioBO==null){
                LogUtil.error(this, "aplicacioBO es nulo");
            }
            if(this.propietatBO==null){
                LogUtil.error(this, "propietatBO es nulo");
            }
            if(this.vwunitatsBO==null){
                LogUtil.error(this, "vwunitatsBO es nulo");
            }
            if(this.partitsJudicialsBO==null){
                LogUtil.error(this, "partitsJudicialsBO es nulo");
            }
            if(this.unitatAccessibilitatBO==null){
                LogUtil.error(this, "unitatAccessibilitatBO es nulo");
            }
            if(this.auditoriaBO==null){
                LogUtil.error(this, "auditoriaBO es nulo");
            }
            if(this.vwpropietatsBO==null){
                LogUtil.error(this, "vwpropietatsBO es nulo");
            }
            if(this.sistemesExternsBO==null){
                LogUtil.error(this, "sistemesExternsBO es nulo");
            }
            
        } catch (BeansException be) {
            // Spring failures, such as a missing bean name or a bean that cannot be built, are
            // logged twice (message, then stack) and rethrown as EJBException. Bean creation fails
            // instead of leaving an instance half-wired.
            LogUtil.error(this, "Se ha producido una excepción:" + be.getMessage());
            LogUtil.error(this, be);
            throw new EJBException(be);
        } catch (Exception e) {
            // Any other exception lands here, for instance a ClassCastException when a name is
            // bound to an object of a different type. It gets the same log-and-wrap treatment.
            LogUtil.error(this, "Se ha producido una excepción:" + e.getMessage());
            LogUtil.error(this, e);
            throw new EJBException(e);
        }
        // Reached only when every lookup completed without throwing, though some fields may still
        // be null if a lookup returned null.
        LogUtil.info(this, "End ejbCreate on GUSServiceAdminEJBBean");
    }

    /**
     * Indica a EJB la ruta de la configuración de Spring
     *
     * @param sessionContext
     *            javax.ejb.SessionContext
     */
    public void setSessionContext(SessionContext sessionContext) {
        // The parent's bookkeeping runs first; only then are the locator and key recorded. The
        // container calls this before ejbCreate, so both are in place when onEjbCreate asks for
        // beans.
        super.setSessionContext(sessionContext);
        // The classpath*: prefix makes Spring gather every beanRefContext.xml under spring/ on the
        // classpath, not just the first one found. ContextSingletonBeanFactoryLocator shares the
        // resulting context among callers that use the same resource location.
        setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml"));
        // Selects which definition inside beanRefContext.xml serves as the parent context. All
        // bean names looked up in onEjbCreate must be resolvable from the serviceLayer-context
        // definition.
        setBeanFactoryLocatorKey("serviceLayer-context");
    }
    
    /**
     * {@inheritDoc}
     */
    public Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, String loginUsuari) throws JusticiaBusinessException{
            // Both user objects and the acting login go to usuariBO untouched, and the copied user
            // it returns is passed straight back; this bean adds no checks of its own.
            return this.usuariBO.copiaUsuari(usuariOrigen, usuariDesti, loginUsuari);
    }


    /**
     * {@inheritDoc} 
     */
    public Gustbusuaris altaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException{
        // Returns whatever object usuariBO returns, so callers should use that result rather than
        // assume the argument they passed was updated.
        return usuariBO.altaUsuari(usuari);
    }

    /**
     * {@inheritDoc} 
     */
    public Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException{
        return usuariBO.modificaUsuari(usuari);
    }
    
    /**
     * {@inheritDoc} 
     */
    public List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException{
        // cercaUsuaris and cercaUsuarisList take the same example object but map to two distinct
        // usuariBO methods; this class does not choose between them.
        return usuariBO.cercaUsuaris(usuari);
    }

    /**
     * {@inheritDoc} 
     */
    public List<Gustbusuaris> cercaUsuarisList(Gustbusuaris usuari) throws JusticiaBusinessException{
        return usuariBO.cercaUsuarisList(usuari);
    }

    /**
     * {@inheritDoc} 
     */    
    public Map cercaUsuarisPaging(Gustbusuaris usuari, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        // The paging window (first record, page size) is forwarded as boxed Integers without range
        // checks. The untyped Map comes back as built by usuariBO, so its keys and value types are
        // set there.
        return usuariBO.cercaUsuarisPaging(usuari, registreInicial, numeroPerPagina);
    }

    /**
     * {@inheritDoc} 
     */    
    public List<Gustbusuaris> cercaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException{
        // Same search as cercaUsuaris but narrowed by an ambit; the paged variant below adds the
        // same two Integer window parameters.
        return usuariBO.cercaUsuarisAmbit(usuari, ambit);
    }

    /**
     * {@inheritDoc} 
     */    
    public Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        return usuariBO.cercaUsuarisAmbitPaging(usuari, ambit, registreInicial, numeroPerPagina);
    }

    /**
     * {@inheritDoc} 
     */    
    public List<Gustbunitats> cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException{
        // Takes a Gustbunitats filter, whereas cercaUnitatsActivesUsuari below uses the fusion
        // view type GusvwunitatsFusio; the two are separate usuariBO calls.
        return usuariBO.cercaUnitatsUsuari(usuari, unitat);
    }

    public List<GusvwunitatsFusio> cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException{
        // Forwards to usuariBO like its neighbours; the result type is the fusion view, not the
        // base unit table.
        return usuariBO.cercaUnitatsActivesUsuari(usuari, unitat);
    }

    
    /**
     * {@inheritDoc} 
     */    
    public List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException{
        return usuariBO.cercaGrupsUsuari(usuari, grup);
    }

    /**
     * {@inheritDoc} 
     */    
    public List<Gustbaplicacions> cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        return usuariBO.cercaAplicacionsUsuari(usuari, aplicacio);
    }

    /**
     * {@inheritDoc} 
     */    
    public Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        // Paged counterpart of cercaAplicacionsUsuari; the window parameters reach usuariBO
        // exactly as received.
        return usuariBO.cercaAplicacionsUsuariPaging(usuari, aplicacio, registreInicial, numeroPerPagina);
    }

    /**
     * {@inheritDoc} 
     */
    public List<Gustbaplicacions> cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        // Assigned and unassigned application searches take identical arguments and differ only in
        // the usuariBO method they reach.
        return usuariBO.cercaAplicacionsAssignadesUsuari(usuari, aplicacio);
    }

    /**
     * {@inheritDoc} 
     */
    public List<Gustbaplicacions> cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        return usuariBO.cercaAplicacionsDesassignadesUsuari(usuari, aplicacio);
    }

    /**
     * {@inheritDoc} 
     */        
    public void assignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats, String loginUsuari) throws JusticiaBusinessException{
        // Assignment carries the caller's login, while the matching desassignarUnitatsUsuari below
        // takes none. Keep that asymmetry in mind when mirroring one call with the other.
        usuariBO.assignarUnitatsUsuari(usuari, llistaUnitats, loginUsuari);
    }

    /**
     * {@inheritDoc} 
     */        
    public void desassignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats) throws JusticiaBusinessException{
        usuariBO.desassignarUnitatsUsuari(usuari, llistaUnitats);
    }

    /**
     * {@inheritDoc} 
     */        
    public void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups, String loginUsuari) throws JusticiaBusinessException{
        // Groups are assigned inside one unit: the unit argument scopes the list of groups for
        // this user.
        usuariBO.assignarGrupsUsuari(usuari, unitat, llistaGrups, loginUsuari);
    }

    /**
     * {@inheritDoc} 
     */        
    public void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups) throws JusticiaBusinessException{
        usuariBO.desassignarGrupsUsuari(usuari, unitat, llistaGrups);
    }

    /**
     * {@inheritDoc} 
     */           
    public void assignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions, String codiUsuari) throws JusticiaBusinessException{
        // The third argument here is named codiUsuari rather than loginUsuari; it is passed on
        // unchanged like the logins in the sibling methods.
        usuariBO.assignarAplicacionsUsuari(usuari, llistaAplicacions, codiUsuari);
    }

    /**
     * {@inheritDoc} 
     */           
    public void desassignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException{
        usuariBO.desassignarAplicacionsUsuari(usuari, llistaAplicacions);
    }

    /**
     * {@inheritDoc} 
     */           
    public void esborraUsuariTotal(Gustbusuaris usuari) throws JusticiaBusinessException{
        // esborraUsuariTotal and esborraUsuariLogic reach different usuariBO methods. The logical
        // variant also forwards a codiUsuari string.
        usuariBO.esborraUsuariTotal(usuari);
    }

    /**
     * {@inheritDoc} 
     */           
    public void esborraUsuariLogic(Gustbusuaris usuari, String codiUsuari) throws JusticiaBusinessException{
        usuariBO.esborraUsuariLogic(usuari, codiUsuari);
    }

    /**
     * {@inheritDoc} 
     */               
    public List<Gustbgrups> cercaGrups(Gustbgrups grup) throws JusticiaBusinessException{
        // Example-object search; an overload further down with the same name takes three Strings
        // (name, group type, ambit). Both go to grupBO.
        return grupBO.cercaGrups(grup);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public boolean existeixGrup(Gustbgrups grup) throws JusticiaBusinessException{
        // Boolean existence test answered by grupBO; no caching here, so each call reaches the
        // delegate.
        return grupBO.existeixGrup(grup);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public Map cercaGrupsPaging(Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        return grupBO.cercaGrupsPaging(grup, registreInicial, numeroPerPagina);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public Gustbgrups altaGrup(Gustbgrups grup) throws JusticiaBusinessException{
        return grupBO.altaGrup(grup);
    }


    /**
     * {@inheritDoc} 
     */    
    public Gustbgrups modificaGrup(Gustbgrups grup) throws JusticiaBusinessException{
        return grupBO.modificaGrup(grup);
    }

    /**
     * {@inheritDoc} 
     */    
    public void esborraGrup(Gustbgrups grup) throws JusticiaBusinessException{
        // Plain and logical group deletion are separate grupBO calls; only the logical one
        // receives codiUsuari.
        grupBO.esborraGrup(grup);
    }

    /**
     * {@inheritDoc} 
     */    
    public void esborraGrupLogic(Gustbgrups grup, String codiUsuari) throws JusticiaBusinessException{
        grupBO.esborraGrupLogic(grup, codiUsuari);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public List<Gustbusuaris> cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris usuari) throws JusticiaBusinessException{
        // Group-side view of membership: the group fixes the scope and the user object filters
        // within it.
        return grupBO.cercaUsuarisGrup(grup, usuari);
    }

    /**
     * {@inheritDoc} 
     */    
    public List<Gustbaplicacions> cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        return grupBO.cercaAplicacionsGrup(grup, aplicacio);
    }

    /**
     * {@inheritDoc} 
     */    
    public Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        return grupBO.cercaAplicacionsGrupPaging(grup, aplicacio, registreInicial, numeroPerPagina);
    }

    /**
     * {@inheritDoc} 
     */    
    public List<GusvwunitatsFusio> cercaUnitatsGrup(Gustbgrups grup, GusvwunitatsFusio unitat) throws JusticiaBusinessException{
        // Returns fusion-view units, matching the unit type the assignment methods below expect.
        return grupBO.cercaUnitatsGrup(grup, unitat);
    }

    /**
     * {@inheritDoc} 
     */        
    public void assignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException{
        grupBO.assignarAplicacionsGrup(grup, llistaAplicacions);
    }

    /**
     * {@inheritDoc} 
     */        
    public void desassignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException{
        grupBO.desassignarAplicacionsGrup(grup, llistaAplicacions);
    }

    /**
     * {@inheritDoc} 
     */        
    public void assignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris, String loginUsuari) throws JusticiaBusinessException{
        // Adds users to a group within one unit, passing the acting login; the removal counterpart
        // below has no login.
        grupBO.assignarUsuarisUnitatGrup(grup, unitat, llistaUsuaris, loginUsuari);
    }

    /**
     * {@inheritDoc} 
     */        
    public void desassignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException{
        grupBO.desassignarUsuarisUnitatGrup(grup, unitat, llistaUsuaris);
    }
    
    /**
     * {@inheritDoc} 
     */        
    public void desassignarUsuarisGrup(Gustbgrups grup, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException{
        // Removes users from a group without naming a unit, unlike desassignarUsuarisUnitatGrup
        // just above.
        grupBO.desassignarUsuarisGrup(grup, llistaUsuaris);
    }
    
    /**
     * {@inheritDoc} 
     */        
    public void desassignarUsuarisUnitat(GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException{
        // Handled by grupBO even though no group is passed: only the unit and the list of users
        // are given.
        grupBO.desassignarUsuarisUnitat(unitat, llistaUsuaris);
    }    

    /**
     * {@inheritDoc} 
     */        
    public List<GustbtipusGrup> cercaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException{
        // Group types follow the same search, paged search, create, modify, delete and
        // logical-delete pattern as groups, all on grupBO.
        return grupBO.cercaTipusGrup(tipusGrup);
    }

    /**
     * {@inheritDoc} 
     */        
    public Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        return grupBO.cercaTipusGrupPaging(tipusGrup, registreInicial, numeroPerPagina);
    }

    /**
     * {@inheritDoc} 
     */        
    public GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException{
        return grupBO.altaTipusGrup(tipusGrup);
    }

    /**
     * {@inheritDoc} 
     */        
    public GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException{
        return grupBO.modificaTipusGrup(tipusGrup);
    }

    /**
     * {@inheritDoc} 
     */        
    public void esborraTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException{
        grupBO.esborraTipusGrup(tipusGrup);
    }

    /**
     * {@inheritDoc} 
     */        
    public void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, String codiUsuari) throws JusticiaBusinessException{
        // Logical delete of a group type, again with the acting user code as the extra argument.
        grupBO.esborraTipusGrupLogic(tipusGrup, codiUsuari);
    }

    

    /**
     * {@inheritDoc} 
     */    
    public List<Gustbaplicacions> cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        // Application catalogue operations from here on go to aplicacioBO.
        return aplicacioBO.cercaAplicacions(aplicacio);
    }

    /**
     * {@inheritDoc} 
     */    
    public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        return aplicacioBO.cercaAplicacionsPaging(aplicacio, registreInicial, numeroPerPagina);
    }

    /**
     * {@inheritDoc} 
     */    
    public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        return aplicacioBO.altaAplicacio(aplicacio);
    }

    /**
     * {@inheritDoc} 
     */    
    public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        return aplicacioBO.modificaAplicacio(aplicacio);
    }
    
    /**
     * {@inheritDoc} 
     */        
    public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        // Three separate deletes exist for applications: esborraAplicacio, esborraAplicacioTotal
        // and esborraAplicacioLogic (with codiUsuari). Each maps to its own aplicacioBO method.
        aplicacioBO.esborraAplicacio(aplicacio);
    }

    /**
     * {@inheritDoc} 
     */        
    public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
        aplicacioBO.esborraAplicacioTotal(aplicacio);
    }

    /**
     * {@inheritDoc} 
     */        
    public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException{
        aplicacioBO.esborraAplicacioLogic(aplicacio, codiUsuari);
    }

    /**
     * {@inheritDoc} 
     */    
    public List<Gustbgrups> cercaGrupsAplicacio(Gustbaplicacions aplicacio, Gustbgrups grup) throws JusticiaBusinessException{
        // Lists the groups linked to an application, filtered by the example group.
        return aplicacioBO.cercaGrupsAplicacio(aplicacio, grup);
    }

    /**
     * {@inheritDoc} 
     */        
    public List<GustbtipusGrup> cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException{
        return aplicacioBO.cercaTipusGrupsAplicacio(aplicacio, tipusGrup);
    }

    /**
     * {@inheritDoc} 
     */        
    public List<GustbusuarisUnitatsGrups> cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException
    {
        // Declared among the application methods but served by usuariBO; the three filters (user,
        // unit, group) are forwarded in the same order.
        return usuariBO.cercaUnitatsGrupsUsuari(usuari, unitat, grup);
    }
    
    /**
     * {@inheritDoc} 
     */            
    public List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
    	// Sister of the method above with the same filters, returning fusion-view units instead of
    	// assignment rows.
    	return usuariBO.cercaUnitatsUsuariGrup(usuari, unitat, grup);
    }
    
    /**
     * {@inheritDoc} 
     */                
    public String cercaValorPropietat(String propietat) throws JusticiaBusinessException{
      // Single key-to-value property lookup; the String is returned as the delegate gives it.
      return propietatBO.cercaValorPropietat(propietat);
    }

    
    /**
     * {@inheritDoc} 
     */            
    public Gustbunitats obtenirUnitat(String id) throws JusticiaBusinessException {
    	// Fetches a base-table unit by id from unitatsBO, while obtenirUnitatFusio below fetches
    	// the fusion-view record from vwunitatsBO.
    	return unitatsBO.obtenirUnitat(id);    	
    }
    
    /**
     * {@inheritDoc} 
     */            
    public GusvwunitatsFusio obtenirUnitatFusio(String idUnitat) throws JusticiaBusinessException {
        // The only use of vwunitatsBO in this class.
        return vwunitatsBO.obtenirUnitatFusio(idUnitat);
    }
    
    /**
     * {@inheritDoc} 
     */            
    public List<Gustbunitats> cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException {
    	return unitatsBO.cercaUnitats(unitat);    	
    }

    /**
     * {@inheritDoc} 
     */            
    public Map cercaUnitatsPaging(Gustbunitats unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return unitatsBO.cercaUnitatsPaging(unitat, registreInicial, numeroPerPagina);      
    }

    /**
     * {@inheritDoc} 
     */            
    public List<GusvwunitatsFusio> cercaUnitatsFusio(GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        // Fusion-view searches stay on unitatsBO, not vwunitatsBO.
        return unitatsBO.cercaUnitatsFusio(unitat);
    }    
    
    /**
     * {@inheritDoc} 
     */            
    public Map cercaUnitatsFusioPaging(GusvwunitatsFusio unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return unitatsBO.cercaUnitatsFusioPaging(unitat, registreInicial, numeroPerPagina);  
    }

    
    
    /**
     * {@inheritDoc} 
     */                
    @Override
    public void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException{
        // Unlike altaUsuari and altaGrup, unit creation returns nothing, so callers cannot get the
        // stored unit back from this call.
        unitatsBO.altaUnitat(unitat);
    }

    /**
     * {@inheritDoc} 
     */                    
    public void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException{
        unitatsBO.modificaUnitat(unitat);
    }

    /**
     * {@inheritDoc} 
     */                    
    public void esborraUnitat(Gustbunitats unitat) throws JusticiaBusinessException{
        // This overload takes a Gustbunitats and goes to unitatsBO. esborraUnitat(String, String)
        // further down goes to usuariBO instead, and the argument types alone decide which one
        // runs.
        unitatsBO.esborraUnitat(unitat);
    }

    /**
     * {@inheritDoc} 
     */                    
    public List cercaUnitatsFusioN(String codiUnitats, Integer idAmbit) throws JusticiaBusinessException{
        // Takes the unit codes as one String plus an Integer ambit and returns a raw List whose
        // element type is decided by unitatsBO.
        return unitatsBO.cercaUnitatsFusioN(codiUnitats, idAmbit);
    }
    
    /**
     * {@inheritDoc} 
     */                    
    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException{
        return usuariBO.cercaUsuarisUnitat(unitat, usuari);
    }    
    
    /**
     * {@inheritDoc} 
     */                        
    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long idSubstitucio) throws JusticiaBusinessException{
        // Like cercaUsuarisUnitat but narrowed by a substitution id passed as a Long.
        return usuariBO.cercaUsuarisUnitatSubstitucio(unitat, usuari, idSubstitucio);
    }    
    
    /**
     * {@inheritDoc} 
     */                            
    public List<GustbusuarisUnitatsGrups> cercaGrupsUnitat(GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException{
        // Declared next to the unit methods but answered by grupBO; it returns user-unit-group
        // rows rather than groups.
        return grupBO.cercaGrupsUnitat(unitat, grup);
    }    
    
    /**
     * {@inheritDoc} 
     */    
    public List<Gustbusuaris> cercaUsuarisNoEjcat(String unitatId) throws JusticiaBusinessException {
        // Takes the unit id as a String rather than a unit object.
        return usuariBO.cercaUsuarisNoEjcat(unitatId);
    }
    
    /**
     * {@inheritDoc} 
     */   
    public GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc) {
        // Each validation call logs its name, then forwards the XML document to the web-service
        // delegate. Nothing is caught here, so a runtime failure in the delegate reaches the
        // caller directly.
        LogUtil.info(this, "gusPeticioValidacioUsuari()");
        return validacioUsuariWS.gusPeticioValidacioUsuari(inDoc);
    }
    /**
     * {@inheritDoc} 
     */       
    public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument inDoc) {
        LogUtil.info(this, "gusPeticioValidacioUsuariMultiAmbit()");
        // Accepts the GICAR request document but returns the multi-ambit reply type.
        return validacioUsuariWS.gusPeticioValidacioUsuariMultiAmbitGUS(inDoc);
    }       
    
    /**
     * {@inheritDoc} 
     */           
    public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument inDoc) {
        LogUtil.info(this, "gusPeticioValidacioUsuariMultiAmbit()");
        // Same reply type as above but built from the plain validation request document.
        return validacioUsuariWS.gusPeticioValidacioUsuariMultiAmbit(inDoc);
    }       
    
    /**
     * {@inheritDoc} 
     */               
    public GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument inDoc) {
        LogUtil.info(this, "gusPeticioValidacioUsuariSimple()");
        // Simple validation variant; request type shared with gusPeticioValidacioUsuari, reply
        // type different.
        return validacioUsuariWS.gusPeticioValidacioUsuariSimple(inDoc);
    }           
    
    /**
     * {@inheritDoc} 
     */                   
    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrup(String grupId) throws JusticiaBusinessException{
        // Takes only a group id and returns every user-unit-group row that usuariBO finds for it.
        return usuariBO.cercaUsuarisUnitatsGrup(grupId);
    }    
    
    /**
     * {@inheritDoc} 
     */                       
    public Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException{
        // Direct fetch by user code. This bean does not check for a missing user; the outcome for
        // an unknown code comes from usuariBO.
        return usuariBO.obtenirUsuari(codiUsuari);
    }
    
    /**
     * {@inheritDoc} 
     */                           
    public Gustbgrups obtenirGrup(String grupId) throws JusticiaBusinessException{
        return grupBO.obtenirGrup(grupId);
    }

    /**
     * {@inheritDoc} 
     */                               
    public Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException {
        return aplicacioBO.obtenirAplicacio(aplicacioId);
    }
    
    /**
     * {@inheritDoc} 
     */                               
    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrup(String codiUsuari, String idUnitat, String idGrup) throws JusticiaBusinessException {
        // String-keyed triple search; the DTO and XML versions below reach a different usuariBO
        // method.
        return usuariBO.cercaUsuariUnitatGrup(codiUsuari, idUnitat, idGrup);
    }
    
    /**
     * The same usuariBO call that gusCercaUsuariUnitatGrup makes after converting its XML, so both
     * paths share one search.
     */
    public UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO dadesDTO) throws JusticiaBusinessException{
        return usuariBO.cercaUsuariUnitatGrupPerDTO(dadesDTO);
    }
    
    /**
     * Unlike most methods, this one catches every Exception and always answers with a document, so
     * web-service callers get a return code instead of a fault. Success carries the helper-built
     * reply; bad input gives "-2"; any exception gives "-1".
     */
    public GusCercaUsuariUnitatGrupRetornDocument gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument docIn) {      
    	// The reply document is created first so that every branch, the exception branch included,
    	// has something to fill and return.
    	GusCercaUsuariUnitatGrupRetornDocument docOut = GusCercaUsuariUnitatGrupRetornDocument.Factory.newInstance();
        // This bare reply object is only used on the two error paths; on success the helper
        // supplies its own reply object instead.
        GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn retorn = GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn.Factory.newInstance();
        try{
            // Validación de los datos de entrada
            boolean dadesOK = docIn.validate();
            // For example, a request missing an element required by the schema fails validate(),
            // skips the search and comes back with code -2. A null docIn throws on validate() and
            // comes back with code -1.
            if(dadesOK){
            	// The helper turns the XML request into the DTO that usuariBO understands; its
            	// output shape must match what cercaUsuariUnitatGrupPerDTO expects.
            	UsuariUnitatGrupPeticioDTO usuUnitGrupDTO = gusHelper.obtenirDtoCercaUsuariUnitatGrup(docIn.getGusCercaUsuariUnitatGrupPeticio());
                // Any JusticiaBusinessException from the search, or a failure in either helper
                // conversion, jumps to the catch block and produces code -1.
                UsuariUnitatGrupRetornDTO retornDTO = usuariBO.cercaUsuariUnitatGrupPerDTO(usuUnitGrupDTO);
                // Guardamos el objeto en el XML como resultado de ejecución
                docOut.setGusCercaUsuariUnitatGrupRetorn(gusHelper.obtenirXmlRetornCercaUsuariUnitatGrup(retornDTO));
            }else{
                // Return code -2 marks input that failed XML schema validation, as distinct from
                // -1 for a failure during processing.
                retorn.setCodiRetorn("-2");
                // The user-facing description is a fixed Catalan message stating the input was
                // wrong or incomplete; callers may compare against it.
                retorn.setDescRetorn("Error de validació del wsdl: dades d'entrada errònies o incompletes");
                docOut.setGusCercaUsuariUnitatGrupRetorn(retorn);
            }
        }catch (Exception e ){
            // Only the stack trace is logged; the caller sees just the fixed "Error general" text,
            // not the exception detail.
            LogUtil.error(this, e);
            retorn.setCodiRetorn("-1");
            retorn.setDescRetorn("Error general");
            docOut.setGusCercaUsuariUnitatGrupRetorn(retorn);
        }
        // Reached on every path that leaves through normal flow, since all branches set the reply
        // before falling through.
        return docOut;
    }
    
    /**
     * Date-bounded search that also takes a substitution id; null handling of the dates is left to
     * usuariBO.
     */
    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrupPerDates(String codiUsuari, String idUnitat, Date dataInici, Date dataFi, Long idSubstitucio) throws JusticiaBusinessException{
        return usuariBO.cercaUsuariUnitatGrupPerDates(codiUsuari, idUnitat, dataInici, dataFi, idSubstitucio);
    }

    /**
     * {@inheritDoc} 
     */                                   
    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariPerDatesFlexibles(String codiUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException{
        // "Flexible" date search over units only; the variant below adds a group id between the
        // unit id and the dates.
        return usuariBO.cercaUnitatsUsuariPerDatesFlexibles(codiUsuari, idUnitat, dataInici, dataFi);
    }

    /**
     * {@inheritDoc} 
     */                                       
    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi) throws JusticiaBusinessException{
        return usuariBO.cercaUnitatsUsuariGrupsPerDatesFlexibles(codiUsuari, idUnitat, idGrup, dataInici, dataFi);
    }
    
    /**
     * {@inheritDoc} 
     */
    public boolean gestioContinuitatAssignacioUnitat(List<GustbusuarisUnitatsGrups> llistaAssignacio){
    	// Returns a boolean and declares no checked exception, unlike its neighbours; the list of
    	// assignments is passed as is.
    	return usuariBO.gestioContinuitatAssignacioUnitat(llistaAssignacio);
    }
    
    /**
     * {@inheritDoc} 
     */                                       
    public List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException{
        return usuariBO.cercaGrupsUsuariUnitatGrup(usuari, unitat, grup);
    }

    /**
     * {@inheritDoc} 
     */
    public Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        // Paged form of cercaGrupsUsuariUnitatGrup; same filters plus the two Integer window
        // values.
        return usuariBO.cercaGrupsUsuariUnitatGrupPaging(usuari, unitat, grup, registreInicial, numeroPerPagina);
    }
    
    /**
     * {@inheritDoc} 
     */
    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException{
        return usuariBO.cercaUsuarisUnitatsGrups(usuari, unitat, grup);
    }
   
    /**
     * {@inheritDoc} 
     */
    public Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException{
        // Paged form of cercaUsuarisUnitatsGrups, with the same untyped Map result as the other
        // paging methods.
        return usuariBO.cercaUsuarisUnitatsGrupsPaging(usuari, unitat, grup, registreInicial, numeroPerPagina);
    }
        
    /**
     * {@inheritDoc} 
     */    
    public List<Object[]> cercaPlantillaIgual(String codiUsuariPlantilla) throws JusticiaBusinessException {
        // Each Object[] row is shaped by usuariBO; this class neither reads nor reorders the
        // columns.
        return usuariBO.cercaPlantillaIgual(codiUsuariPlantilla);
    }

    /**
     * {@inheritDoc} 
     */    
    public GustbtipusGrup obtenirTipusGrup(String tipusGrupId) throws JusticiaBusinessException {
        // Group-type fetch by id, alongside obtenirGrup and obtenirAplicacio.
        return grupBO.obtenirTipusGrup(tipusGrupId);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        // Links a list of group types to an application; the matching removal follows with the
        // same arguments.
        aplicacioBO.assignarTipusGrupAplicacio(aplicacio, llistaTipusGrup);
    }

    /**
     * {@inheritDoc} 
     */    
    public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        aplicacioBO.desassignarTipusGrupAplicacio(aplicacio, llistaTipusGrup);
    }

    /**
     * {@inheritDoc} 
     */    
    public void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException{
        // Removes a user's assignments through usuariBO without deleting the user record itself,
        // which is handled by the esborraUsuari methods.
        usuariBO.esborraAssignacionsUsuari(usuari);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuari(String idUsuari, String idUnitat, String codiIdioma ) throws JusticiaBusinessException {
        // Signature lookup for one user and unit in a given language code; the date-bounded
        // version follows.
        return usuariBO.cercaSignaturesUnitatsUsuari(idUsuari,idUnitat, codiIdioma);
    }

    
    /**
     * {@inheritDoc} 
     */    
    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuariPerDates(String idUsuari, String idUnitat, String codiIdioma, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        return usuariBO.cercaSignaturesUnitatsUsuariPerDates(idUsuari,idUnitat, codiIdioma, dataInici, dataFi);
    }
    
    
    /**
     * {@inheritDoc} 
     */ 
    public List<GustbusuarisUnitatsGrups> cercaGrupUsuari(String codiUsuari) throws JusticiaBusinessException {
       // Despite the singular name, it returns a list of user-unit-group rows for the user code.
       return usuariBO.cercaGrupUsuari(codiUsuari);
    }

    
    /**
     * {@inheritDoc} 
     */    
    public boolean cercaEsSignatari(String idUsuari) throws JusticiaBusinessException {
    	// Boolean signatory check by user id, answered by usuariBO.
    	return usuariBO.cercaEsSignatari(idUsuari);
    }
    
    /**
     * {@inheritDoc} 
     */ 
    public List cercaAplicacionsDesactivades(String idUsuari) throws JusticiaBusinessException {
    	// Raw List of deactivated applications; the element type is set by usuariBO.
    	return usuariBO.cercaAplicacionsDesactivades(idUsuari);
    }
    
    /**
     * {@inheritDoc} 
     */ 
    public List cercaPerfilsAdministracio(String idUsuari) throws JusticiaBusinessException {
        // Overloaded: this form takes only the user id, while the next adds a primitive int ambit.
        // Passing an Integer that may be null would unbox and fail before the call is made.
        return usuariBO.cercaPerfilsAdministracio(idUsuari);
    }

    /**
     * {@inheritDoc} 
     */ 
    public List cercaPerfilsAdministracio(String idUsuari, int idAmbit) throws JusticiaBusinessException{
        return usuariBO.cercaPerfilsAdministracio(idUsuari,idAmbit);
    }

    /**
     * {@inheritDoc} 
     */ 
    public void esborraPerfilAdministracio(String idPerfil, String idUsuari) throws JusticiaBusinessException{
        // Removes one administration profile from a user; note that the profile id comes before
        // the user id here.
        usuariBO.esborraPerfilAdministracio(idPerfil, idUsuari);
    }
    
    /**
     * {@inheritDoc} 
     */ 
    public List<GustbusuarisUnitatsGrups> cercaUnitatsPerfils(String idUsuari, Integer idAmbit) throws JusticiaBusinessException {
        // Ambit is a boxed Integer here, unlike the int in cercaPerfilsAdministracio.
        return usuariBO.cercaUnitatsPerfils(idUsuari, idAmbit);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public List<GusvwsignaturesUnitats> cercaSignaturesUnitats(String idUsuari, String codiIdioma ) throws JusticiaBusinessException {
        // Signatures of all the user's units in the given language, without a unit filter.
        return usuariBO.cercaSignaturesUnitats(idUsuari, codiIdioma);
    }

    /**
     * {@inheritDoc} 
     */     
    public List<GusvwsignaturesUnitats> cercaCarrecUnitat(String idUnitat, String codiCarrec, String codiIdioma, String loginUsuariExclos) throws JusticiaBusinessException {
        // Looks up holders of a post in a unit while excluding one login, which is passed as the
        // last argument.
        return usuariBO.cercaCarrecUnitat(idUnitat, codiCarrec, codiIdioma, loginUsuariExclos);
    }

    /**
     * {@inheritDoc} 
     */     
    public List<Gusvwcarrecs> cercaCarrecs(String codiIdioma ) throws JusticiaBusinessException {
        // Catalogue lookups by language code for posts and forms of address, both on usuariBO.
        return usuariBO.cercaCarrecs(codiIdioma);
    }

    /**
     * {@inheritDoc} 
     */ 
    public List<Gusvwtractaments> cercaTractaments(String codiIdioma ) throws JusticiaBusinessException  {
        return usuariBO.cercaTractaments(codiIdioma);
    }
    
    /**
     * {@inheritDoc} 
     */ 
    public void esborraUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Long idSubstitucio) throws JusticiaBusinessException{
       // Profile removal in four flavours follows: with substitution id, plain, and by date range
       // with a modifying user. Each reaches its own usuariBO method.
       usuariBO.esborraUnitatPerfilSubstitucions(idUsuari, idUnitat, idPerfil, idSubstitucio);
    }
    
    /**
     * {@inheritDoc} 
     */ 
    public void esborraUnitatPerfil(String idUsuari, String idUnitat, String idPerfil) throws JusticiaBusinessException{
       usuariBO.esborraUnitatPerfil(idUsuari, idUnitat, idPerfil);
    }
    
    
    /**
     * {@inheritDoc} 
     */
    public void esborraUnitatPerfilPerDates(String idUsuari, String idUnitat, String idPerfil, Date dataInici, Date dataFi, String usuariMdf) throws JusticiaBusinessException{
        // The date-range removal also records who made the change through usuariMdf.
        usuariBO.esborraUnitatPerfilPerDates(idUsuari, idUnitat, idPerfil, dataInici, dataFi, usuariMdf);
    }

    
    /**
     * {@inheritDoc} 
     */     
    public void esborraUnitat(String idUsuari, String idUnitat) throws JusticiaBusinessException{
        // String-pair overload that reaches usuariBO, not the unitatsBO overload that takes a
        // Gustbunitats.
        usuariBO.esborraUnitat(idUsuari, idUnitat);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public void esborraUnitatPerDates(String idUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException{
        // Date-bounded version of the removal above.
        usuariBO.esborraUnitatPerDates(idUsuari, idUnitat, dataInici, dataFi);        
    }
    
    
    /**
     * {@inheritDoc} 
     */    
    public void assignaUnitats(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException{
        // Assigns a list of unit ids in one call; the substitution variant below takes identical
        // arguments.
        usuariBO.assignaUnitats(idUsuari, unitatIdList, loginUsuari);        
    }
    
    /**
     * {@inheritDoc} 
     */        
    public void assignaUnitatsSubstitucions(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException{
        usuariBO.assignaUnitatsSubstitucions(idUsuari, unitatIdList, loginUsuari);        
    }

    /**
     * {@inheritDoc} 
     */        
    public GusvwunitatsFusio cercaUnitat(String idUnitat, String idAmbit) throws JusticiaBusinessException {
        // The ambit arrives as a String here, whereas cercaUnitatsFusioN and cercaUnitatsPerfils
        // take it as an Integer.
        return unitatsBO.cercaUnitat(idUnitat, idAmbit);
    }
    
    /**
     * {@inheritDoc} 
     */        
    public List<Gustbgrups> cercaGrups(String nomGrup, String idTipusGrup, String idAmbit) throws JusticiaBusinessException {
        // String-based overload of cercaGrups; each argument is forwarded as received.
        return grupBO.cercaGrups(nomGrup, idTipusGrup, idAmbit);
    }
        
    /**
     * {@inheritDoc} 
     */        
    public void assignaUnitatPerfils(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        // Assigns several profiles in one unit; the substitution variants add validity dates and a
        // substitution id.
        usuariBO.assignaUnitatPerfils(idUsuari, idUnitat, perfilIdList, loginUsuari);        
    }
    
    /**
     * {@inheritDoc} 
     */        
    public void assignaUnitatPerfilsSubstitucions(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        usuariBO.assignaUnitatPerfilsSubstitucions(idUsuari, idUnitat, perfilIdList, loginUsuari, dataIniciVigencia, dataFiVigencia, idSubstitucio);        
    }

    /**
     * {@inheritDoc} 
     */            
    public void assignaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        // Single-profile version of the substitution assignment above.
        usuariBO.assignaUnitatPerfilSubstitucions(idUsuari, idUnitat, idPerfil, loginUsuari, dataIniciVigencia, dataFiVigencia, idSubstitucio);        
    }
    
    /**
     * {@inheritDoc} 
     */            
    public void modificaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Date dataIniAct, Date dataFiAct, Date dataIniciNova, Date dataFiNova, Long idSubstitucio, String usuariModif) throws JusticiaBusinessException {
        // The current period (dataIniAct, dataFiAct) identifies the assignment and the new pair
        // replaces it; the order of the four dates must be kept when calling.
        usuariBO.modificaUnitatPerfilSubstitucions(idUsuari, idUnitat, idPerfil, dataIniAct, dataFiAct, dataIniciNova, dataFiNova, idSubstitucio, usuariModif);        
    }

    /**
     * {@inheritDoc} 
     */            
    public void assignaPerfilsAdministracio(String idUsuari, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        // Assigns administration profiles without a unit, unlike the unit-profile assignments.
        usuariBO.assignaPerfilsAdministracio(idUsuari, perfilIdList, loginUsuari);        
    }

    /**
     * {@inheritDoc} 
     */            
    public List<Gustbsubstitucions> cercaSubstitucionsVigentsUsuari(String codiUsuari) throws JusticiaBusinessException{
        // Lists the user's substitutions that usuariBO considers current.
        return usuariBO.cercaSubstitucionsVigentsUsuari(codiUsuari);
    }

    public List<GusvwpartitsJudicials> cercaPartitsJudicials(String codiIdioma) throws JusticiaBusinessException
    {
        // Judicial district list by language, from partitsJudicialsBO.
        return partitsJudicialsBO.cercaPartitsJudicials(codiIdioma);
    }

    /**
     * {@inheritDoc} 
     */                
    public GusvwpartitsJudicials cercaPartitJudicial(String codiIdioma, Long idPartitJudicial) throws JusticiaBusinessException
    {
        // Single district by language and Long id.
        return partitsJudicialsBO.cercaPartitJudicial(codiIdioma, idPartitJudicial);
    }
    
    /**
     * {@inheritDoc} 
     */ 
    public List obtenirPrefiltroUnitatFuncional(Map params) throws JusticiaBusinessException
    {
        // Free-form parameter map forwarded unchanged; the keys it must contain are defined by
        // unitatAccessibilitatBO.
        return unitatAccessibilitatBO.obtenirPrefiltroUnitatFuncional(params);
    }
    
    public void altaUnitatAppli(List<GustbunitatsApps> unitatAppsList) throws JusticiaBusinessException
    {
         // Stores a batch of unit-application links in one call.
         unitatAccessibilitatBO.altaUnitatAppli(unitatAppsList);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public GusCercaGrupsPerGrupProfRetornDocument cercaidGrups(GusCercaGrupsPerGrupProfPeticioDocument documentPeticio)
    {
    	// XML requests like this one reach the delegate without the validate-and-wrap handling of
    	// gusCercaUsuariUnitatGrup, so the delegate alone decides the error reply format.
    	return grupBO.cercaidGrups(documentPeticio);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument documentPeticio)
    {
    	// Application search per user and unit, taking and returning XMLBeans documents as they
    	// are.
    	return aplicacioBO.cercaAplicacionsUsuariUnitatEJCAT(documentPeticio);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public GusCercaUnitatsPerUsuariAplicacioRetornDocument cercaUnitatsPerUsuariAplicacio(GusCercaUnitatsPerUsuariAplicacioPeticioDocument documentPeticio)
    {
    	// Unit search per user and application, routed to unitatsBO.
    	return unitatsBO.cercaUnitatsPerUsuariAplicacio(documentPeticio);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(GusObtenirAplicacionsIntranetPeticioDocument documentPeticio)
    {
    	// Intranet application listing, document in and document out.
    	return aplicacioBO.obtenirAplicacionsIntranet(documentPeticio);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(GusCercaAplicacioIntranetPeticioDocument documentPeticio)
    {
    	// Single intranet application search, document in and document out.
    	return aplicacioBO.cercaAplicacioIntranet(documentPeticio);
    }
    
    /**
     * {@inheritDoc} 
     */     
    public GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(GusValidacioAplicacioAccessiblePeticioDocument documentPeticio)
    {
    	// Accessibility check for an application, document in and document out.
    	return aplicacioBO.validarAplicacioAccessible(documentPeticio);
    }
    
    /**
     * {@inheritDoc} 
     */    
    public void auditarErrorIntern(String usuari, String codi)
    {
    	// Records an internal error for a user and code; declares no checked exception.
    	auditoriaBO.auditarErrorIntern(usuari, codi);
    }

    /**
     * {@inheritDoc} 
     */    
    public HashMap<String,Object> cercaUsuarisQuarantena()
    {
    	// Returns the delegate's map; llistaUsuarisQuarantena below reads the keys numReg, error
    	// and resultat from it.
    	return auditoriaBO.cercaUsuarisQuarantena();
    }

    /**
     * {@inheritDoc} 
     */    
    public int insertarLogControlM(int numReg, String error, int resultat){
    	// Writes a log row from a record count, an error text and a result flag, and returns an
    	// int from auditoriaBO.
    	return auditoriaBO.insertarLogControlM(numReg, error, resultat);
    }

    /**
     * Runs the quarantine search and then logs its outcome, returning the value from the logging
     * call.
     */
    public int llistaUsuarisQuarantena(){
    	// Goes through this bean's own methods rather than straight to auditoriaBO, which amounts
    	// to the same delegate.
    	HashMap<String, Object> map = this.cercaUsuarisQuarantena();
    	// numReg and resultat are cast to Integer and unboxed to int. If either key is absent or
    	// holds null, a NullPointerException is thrown before anything is logged.
    	return this.insertarLogControlM((Integer)map.get("numReg"), (String)map.get("error"), (Integer)map.get("resultat"));
    }

    
    public boolean esModulAdaptatSSO(String codiModul){
        // SSO-adaptation test by module code, answered by vwpropietatsBO.
        return vwpropietatsBO.esModulAdaptatSSO(codiModul);
    }
    
    @Override
    public String obtenirPJESubstitutBilateral(String codiPJE){
        // Bilateral and unilateral substitute lookups take the same PJE code and differ only in
        // the delegate method.
        return vwpropietatsBO.obtenirPJESubstitutBilateral(codiPJE);
    }

    @Override
    public String obtenirPJESubstitutUnilateral(String codiPJE){
        return vwpropietatsBO.obtenirPJESubstitutUnilateral(codiPJE);
    }
        

    
    public void assignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException{
        // External-system operations from here are forwarded to sistemesExternsBO with their
        // arguments unchanged.
        sistemesExternsBO.assignarAppSistemaExtern(aplicacio, llistaSistemesExterns);
    }
    
    public List<GustbsistemesExterns> cercaSistemesExterns() throws JusticiaBusinessException{
        return sistemesExternsBO.cercaSistemesExterns();
    }
    
    /**
     * Filters the external systems by an application id given as a String.
     */
    public List<GustbsistemesExterns> cercaSistemesExternsPerAplicacio(String idAplicacio) throws JusticiaBusinessException{
        return sistemesExternsBO.cercaSistemesExternsPerAplicacio(idAplicacio);
    }
    
    public void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, List<GustbsistemesExterns> llistaSistemesExterns) throws JusticiaBusinessException{
        sistemesExternsBO.desassignarAppSistemaExtern(aplicacio, llistaSistemesExterns);
    }
    
    /**
     * Fetch by external-system code; existeixSistemaExtern below gives just a boolean.
     */
    public GustbsistemesExterns obtenirSistemaExtern(String codiSistemaExtern) throws JusticiaBusinessException{
        return sistemesExternsBO.obtenirSistemaExtern(codiSistemaExtern);
    }
    
    public boolean existeixSistemaExtern(String sistemaExtern) throws JusticiaBusinessException{
        return sistemesExternsBO.existeixSistemaExtern(sistemaExtern);
    }
    
    /**
     * Arconte checks come in three forms: one for a user, one for a user and any external system,
     * and one for a list of groups.
     */
    public boolean esUsuariArconte(Gustbusuaris usuari) throws JusticiaBusinessException{
        return sistemesExternsBO.esUsuariArconte(usuari);
    }

    public boolean esUsuariSistemaExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException{
        return sistemesExternsBO.esUsuariSistemaExtern(usuari, sistemaExtern);
    }

    public boolean esPerfilArconte(List<Gustbgrups> lGrups) throws JusticiaBusinessException{
        return sistemesExternsBO.esPerfilArconte(lGrups);
    }
    
    public void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitatBaixa, Gustbgrups perfilBaixa, Gustbsubstitucions substitucioBaixa) throws JusticiaBusinessException{
        // Passes the user together with the unit, profile and substitution being removed; any of
        // these objects goes through as given.
        sistemesExternsBO.informaCanviUsuariArconte(usuari, unitatBaixa, perfilBaixa, substitucioBaixa);
    }
    
    public boolean updateUsuariGUSArconteProves(String content, String modulDesti, String operacio){
        // Takes raw content, a destination module and an operation name, returns a boolean and
        // declares no checked exception.
        return sistemesExternsBO.updateUsuariGUSArconteProves(content, modulDesti, operacio);
    }
    
    public ConsultaUsuarisRetornDTO cercaUsuarisSistemaExtern(ConsultaUsuarisPeticioDTO consultaDTO) throws JusticiaBusinessException{
        // DTO-based user query against an external system.
        return sistemesExternsBO.cercaUsuarisSistemaExtern(consultaDTO);
    }
    
    public List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsArconte(Gustbusuaris usuari, String idUnitat) throws JusticiaBusinessException{
        // Although they concern external systems, these unit/profile searches are answered by
        // usuariBO, not sistemesExternsBO.
        return usuariBO.cercaUnitatsPerfilsArconte(usuari, idUnitat);
    }
    
    public List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException{
        return usuariBO.cercaUnitatsPerfilsSistExtern(usuari, sistemaExtern);
    }

    
    /**
     * {@inheritDoc} 
     */                                   
    public List<GustbusuarisUnitatsGrups> cercaUnitatsVigentsUsuari(String codiUsuari, String idUnitat) throws JusticiaBusinessException{
        // Current unit assignments of a user, optionally tied to one unit id.
        return usuariBO.cercaUnitatsVigentsUsuari(codiUsuari, idUnitat);
    }

	public List<Gustbusuaris>  cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException{
		// Users reachable through a group and application pair; routed to usuariBO.
		return usuariBO.cercaUsuarisPerAplicacio(grup, aplicacio);
	}
	
	public List<GustbgrupsApps>  cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException{
		// Group-application links for one group, also from usuariBO.
		return usuariBO.cercaGrupsApps(grup);
	}    

    /**
     * {@inheritDoc} 
     */   
    public GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc) {
        LogUtil.info(this, "gusPeticioValidacioUsuariGICAR()");
        // Returns the intranet user-data document type, not a validation reply, for a GICAR
        // request.
        return validacioUsuariWS.gusPeticioValidacioUsuariGICAR(inDoc);
    }

    /**
     * {@inheritDoc} 
     */	
	@Override
	public GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument inDoc) {
        LogUtil.info(this, "gusPeticioValidacioUsuariGICAR()");
        // Same GICAR request type as above but routed to the IMLC handler and returning the GICAR
        // reply type.
        return validacioUsuariWS.gusPeticioValidacioUsuariIMLC(inDoc);
	}
	
    /**
     * {@inheritDoc} 
     */	
	@Override
    public GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc) {
        LogUtil.info(this, "gusPeticioObtenirDadesUsuariPOR()");
        // Uses the plain validation request and reply types but reaches a separate data-retrieval
        // method on the delegate.
        return validacioUsuariWS.gusPeticioObtenirDadesUsuariPOR(inDoc);
    }

	/**
	 * Exposes the helper used by gusCercaUsuariUnitatGrup for its XML and DTO conversions.
	 */
	public GUSHelper getGusHelper() {
		return gusHelper;
	}

	/**
	 * Replaces the helper created in onEjbCreate; gusCercaUsuariUnitatGrup uses whichever instance
	 * is set when it runs.
	 */
	public void setGusHelper(GUSHelper gusHelper) {
		this.gusHelper = gusHelper;
	}

    @Override
    public List<UsuariUnitatsGrupsAplisDTO> cercaUnitatsPerfilsAplicacionsUsuari(
            Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException {
        // Units, profiles and applications of a user within one ambit, as DTOs.
        return usuariBO.cercaUnitatsPerfilsAplicacionsUsuari(usuari, ambit);
    }

    @Override
    public List<UnitatGrupsAppsDTO> cercaUnitatsPerfilsAplicacionsUsuariEJCAT(
            String codiUsuari) throws JusticiaBusinessException {
        // Same kind of aggregate keyed only by user code.
        return usuariBO.cercaUnitatsPerfilsAplicacionsUsuariEJCAT(codiUsuari);
    }
    
    @Override
	public String getCertificadoDigital(String ax509certificate) {
        // The certificate string goes to the web-service delegate unchanged.
        return validacioUsuariWS.getCertificadoDigital(ax509certificate);
    }
    
    @Override
    public boolean getValidaSignatura(byte[] signatura, byte[] dada) {
        // Both byte arrays are handed over as the same array references, so the caller must not
        // change them during the call.
        return validacioUsuariWS.getValidaSignatura(signatura, dada);
    }

	public List<EPGustbperfil> cercaPerfilsUsuari(Gustbusuaris usuari,
			EPGustbperfil perfil) throws JusticiaBusinessException {
		return null;
	}

	public List<EPGustbperfil> cercaGrupsUsuariUnitatPerfil(Gustbusuaris usuari,
			Gustbunitats unitat, EPGustbperfil grup)
			throws JusticiaBusinessException {
		return null;
	}

	public String getDependencia(Gustbusuaris usuari) {
		return null;
	}
}
