/*
 * Stateless session bean behind the remote and local EJB views; it answers by handing calls to
 * business objects and a validation web service taken from a Spring context. The container calls
 * setSessionContext, which registers the Spring locator, before ejbCreate; onEjbCreate then fills
 * the fields usuariBO, propietatBO, aplicacioBO, validacioUsuariWS and gusHelper, which later
 * calls read. Search methods return the business objects' results directly, web-service methods
 * log and forward, and gusCercaUsuariUnitatGrup converts between XML documents and DTOs itself.
 * Operations that the implemented interfaces require but that this bean does not serve throw
 * NotImplementedException.
 */
package cat.gencat.epgus.ejb;

import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument;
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
import es.tsystems.epgus.model.bo.EPGusAplicacioBO;
import es.tsystems.epgus.model.bo.EPGusPropietatBO;
import es.tsystems.epgus.model.servei.ValidacioUsuariEPWebService;
import es.tsystems.gus.model.bo.GusAplicacioBO;
import es.tsystems.gus.model.bo.GusPropietatBO;
import es.tsystems.gus.model.bo.GusUsuariBO;
import es.tsystems.gus.model.helper.GUSHelper;
import es.tsystems.gus.model.servei.ValidacioUsuariWebService;
import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.beans.BeansException;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

public class EPGUSServiceAdminEJBBean
		extends AbstractStatelessSessionBean
		implements EPGusPropietatBO,
			EPGusAplicacioBO,
			ValidacioUsuariEPWebService{

	private static final long serialVersionUID = -1473449151709810533L;

	/**
	 * Set once in onEjbCreate and read by the user search methods and gusCercaUsuariUnitatGrup;
	 * these collaborators are shared by every call to this instance, and no per-client data is
	 * kept in fields.
	 */
	private GusUsuariBO usuariBO;
	private GusPropietatBO propietatBO;
	private GusAplicacioBO aplicacioBO;
	/**
	 * The Spring bean validacioUsuariWebServiceTarget; the three request-document validation
	 * methods forward to it.
	 */
	private ValidacioUsuariWebService validacioUsuariWS;
	/**
	 * Built with new rather than taken from Spring; it turns the gusCercaUsuariUnitatGrup request
	 * into a DTO and the search result back into XML.
	 */
	private GUSHelper gusHelper;
	
	

	/**
	 * Only defers to the superclass; the Spring lookups are done in onEjbCreate.
	 */
	@Override
	public void ejbCreate() throws CreateException {
		super.ejbCreate();  	 
	}

	/**
	 * Looks up each collaborator by bean name from the factory whose locator setSessionContext
	 * registered, and casts it to its interface. A null result is logged under the field's name
	 * but does not stop creation; an exception does.
	 */
	public void onEjbCreate(){
		try {
			
			LogUtil.info(this,"ejbCreate on GUSServiceAdminEJBBean");
			
			usuariBO = (GusUsuariBO) getBeanFactory().getBean("usuariBO");
			
			validacioUsuariWS = (ValidacioUsuariWebService) getBeanFactory().getBean("validacioUsuariWebServiceTarget");
			
			aplicacioBO = (GusAplicacioBO) getBeanFactory().getBean("aplicacioBO");
			
			propietatBO = (GusPropietatBO) getBeanFactory().getBean("propietatBO");
			gusHelper = new GUSHelper();
			
			if(validacioUsuariWS == null) {
				LogUtil.error(this,"validacioUsuariWS es nulo");
			}
			
			if(usuariBO == null) {
				LogUtil.error(this,"usuariBO es nulo");
			}
			
			if(aplicacioBO == null) {
				LogUtil.error(this,"aplicacioBO es nulo");
			}
			
			if(propietatBO == null) {
				LogUtil.error(this,"propietatBO es nulo");
			}
			
		} catch(BeansException be) {	
				// Spring lookup failures are logged with message and stack trace and rethrown as
				// EJBException, so instance creation fails. This catch must stay ahead of the
				// general Exception catch, which would otherwise make it unreachable.
				LogUtil.error(this,"Se ha producido una excepción:" + be.getMessage());
				LogUtil.error(this,be);
				throw new EJBException(be);
		
		} catch (Exception e) {
			// Any other failure, such as a ClassCastException when a bean has an unexpected type,
			// is logged and wrapped the same way.
			LogUtil.error(this,"Se ha producido una excepción:" + e.getMessage());
			LogUtil.error(this,e);
			throw new EJBException(e);
		}
				
		LogUtil.info(this,"End ejbCreate on GUSServiceAdminEJBBean");
	}
	
	@Override
	public void setSessionContext(SessionContext sessionContext) {
		super.setSessionContext(sessionContext);
		// Registers a locator over every spring/beanRefContext.xml on the classpath and selects
		// the serviceLayer-context entry. These are the locator and key for the bean factory that
		// onEjbCreate reads from, and the container calls this method before ejbCreate.
		setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml"));
		setBeanFactoryLocatorKey("serviceLayer-context");			
  }
	
	@Override
	public String cercaValorPropietat(String propietat) throws JusticiaBusinessException {
			// Passes the property code straight to propietatBO; a JusticiaBusinessException from
			// it reaches the caller unchanged.
			return propietatBO.cercaValorPropietat(propietat);
	}

	@Override
	public List<Gustbaplicacions> cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
		// Returns the list aplicacioBO builds from the example entity, with no filtering or
		// copying here.
		return aplicacioBO.cercaAplicacions(aplicacio);
	}

	@Override	
	public GusObtenirDadesUsuariIntranetRetornDocument
	gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc) {
		// Logs the call, then forwards the request document as is; the web service builds the
		// whole answer.
		LogUtil.info(this,"gusPeticioValidacioUsuariGICAR()");
		return validacioUsuariWS.gusPeticioValidacioUsuariGICAR(inDoc);
	}

	@Override		
	public GusCercaAplicacionsPerUnitatUsuariRetornDocument
	cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument documentPeticio) {
			// Forwards to aplicacioBO with no logging or schema validation at this level.
			return aplicacioBO.cercaAplicacionsUsuariUnitatEJCAT(documentPeticio);
	}

  
  @Override 
  public GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc) {
  	LogUtil.info(this,"gusPeticioObtenirDadesUsuariPOR()");
    return validacioUsuariWS.gusPeticioObtenirDadesUsuariPOR(inDoc);
  }
  
	@Override	
	public GusValidacioUsuariRetornDocument 
	gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc) {
			LogUtil.info(this,"gusPeticioValidacioUsuari()");
			return validacioUsuariWS.gusPeticioValidacioUsuari(inDoc);
	}

	@Override	
	public List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException
	{
		// Like the other user searches below, this hands its filter entities unchanged to usuariBO
		// and returns that list as the result.
		return usuariBO.cercaUsuaris(usuari);
	}

	@Override 
	public List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException {
		return usuariBO.cercaGrupsUsuari(usuari, grup);
	}


	@Override 
	public List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
		return usuariBO.cercaUnitatsUsuariGrup(usuari, unitat, grup);
	}

  @Override
  public List<Gustbunitats> cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException {
  	return usuariBO.cercaUnitatsUsuari(usuari, unitat);
  }
  
  @Override
  public List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
    return usuariBO.cercaGrupsUsuariUnitatGrup(usuari, unitat, grup);
  }

  @Override
  public GusCercaUsuariUnitatGrupRetornDocument gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument docIn) {
    // The default retorn element is filled only on the two failure paths; on success the helper
    // supplies its own return element and retorn goes unused.
    GusCercaUsuariUnitatGrupRetornDocument docOut = GusCercaUsuariUnitatGrupRetornDocument.Factory.newInstance();
    GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn retorn = GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn.Factory.newInstance(); 
    try {
      // XMLBeans schema validation of the whole request; a missing required element or a wrongly
      // typed value gives false rather than an exception.
      boolean dadesOK = docIn.validate();
      if (dadesOK){
        // Request XML to DTO, search through usuariBO, then DTO back to XML; an exception in any
        // of these three steps ends in the -1 branch below.
        UsuariUnitatGrupPeticioDTO usuUnitGrupDTO = gusHelper.obtenirDtoCercaUsuariUnitatGrup(docIn.getGusCercaUsuariUnitatGrupPeticio());
        UsuariUnitatGrupRetornDTO retornDTO = usuariBO.cercaUsuariUnitatGrupPerDTO(usuUnitGrupDTO);
        docOut.setGusCercaUsuariUnitatGrupRetorn(gusHelper.obtenirXmlRetornCercaUsuariUnitatGrup(retornDTO));
      } else {
        // Code -2 marks input that failed schema validation, so callers can tell it apart from -1
        // for a failure while processing.
        retorn.setCodiRetorn("-2");
        retorn.setDescRetorn("Error de validaci\u00f3 del wsdl: dades d'entrada err\u00f2nies o incompletes");        
        docOut.setGusCercaUsuariUnitatGrupRetorn(retorn);
      }
    } catch (Exception e){
      // Catches every exception, including a NullPointerException when docIn is null, so the
      // method returns a document instead of throwing; for example, an exception from usuariBO
      // yields codiRetorn -1 with descRetorn Error general.
      LogUtil.error(this, e);
      retorn.setCodiRetorn("-1");
      retorn.setDescRetorn("Error general");        
      docOut.setGusCercaUsuariUnitatGrupRetorn(retorn);      
    }    
    
    return docOut;
  }

  @Override
  public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument inDoc) {
    // This override and those below it throw NotImplementedException, an unchecked exception, so a
    // caller reaching them through this bean gets a runtime failure instead of a validation
    // answer.
    throw new NotImplementedException();
  }
  
  @Override
  public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument paramCerca) {
    throw new NotImplementedException();
  }
  
  @Override
  public GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument inDoc) {
    throw new NotImplementedException();
  }
  
  @Override
  public GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument document) {
    throw new NotImplementedException();
  }
  
  @Override
  public String getCertificadoDigital(String ax509certificate) {
    // The certificate and signature checks answer the same way, without reading their arguments.
    throw new NotImplementedException();
  }
  @Override
  public boolean getValidaSignatura(byte[] signatura, byte[] dada) {
    throw new NotImplementedException();
  }

  public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
    // These application maintenance and paging operations also throw; of the application
    // operations, only cercaAplicacions and cercaAplicacionsUsuariUnitatEJCAT are answered,
    // through aplicacioBO.
    throw new NotImplementedException();
  }
  
  public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
    throw new NotImplementedException();
  }
  
  public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
    throw new NotImplementedException();
  }
  
  public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
    throw new NotImplementedException();
  }
  
  public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException{
    throw new NotImplementedException();
  }

  public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException{
    throw new NotImplementedException();
  }

  public Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException {
    throw new NotImplementedException();
  }
  
  public List<Gustbgrups> cercaGrupsAplicacio(Gustbaplicacions aplicacio, Gustbgrups grup) throws JusticiaBusinessException{
    throw new NotImplementedException();
  }
  
  public List<GustbtipusGrup> cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException{
    throw new NotImplementedException();
  }
  
  public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
    throw new NotImplementedException();
  }
  
  public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
    throw new NotImplementedException();
  }
  
  @Override
  public GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(GusObtenirAplicacionsIntranetPeticioDocument documentPeticio){
    // The intranet application queries and the accessibility check throw in the same way.
    throw new NotImplementedException();
  }
  
  @Override
  public GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(GusCercaAplicacioIntranetPeticioDocument documentPeticio){
    throw new NotImplementedException();
  }
  
  @Override
  public GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(GusValidacioAplicacioAccessiblePeticioDocument documentPeticio){
    throw new NotImplementedException();
  }

}
