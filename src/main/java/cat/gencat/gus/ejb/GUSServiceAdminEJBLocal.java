/*
 * Declares the local business contract of an EJB component. A client in the same JVM gets an
 * instance from GUSServiceAdminEJBLocalHome.create() and calls these methods directly. Arguments
 * and results are shared by reference rather than copied, so entities, lists, arrays and Date
 * objects passed in can be changed by either side. Most operations declare the checked
 * JusticiaBusinessException. A few, including every XML request/response document method, declare
 * none and can report failure only through their return value or an unchecked exception.
 * Collections come back as raw List or Map, so callers cast each element themselves, and many
 * searches also have a paged Map form.
 */
package cat.gencat.gus.ejb;

import cat.gencat.gus.model.dto.ConsultaUsuarisPeticioDTO;
import cat.gencat.gus.model.dto.ConsultaUsuarisRetornDTO;
import cat.gencat.gus.model.dto.GustbsistemesExterns;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Extending EJBLocalObject means this object cannot be called remotely and must be obtained
 * through the local home. Container methods such as remove() and isIdentical() come with it.
 */
public interface GUSServiceAdminEJBLocal  extends EJBLocalObject {

	// Cerques específiques						
	public List cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException;
	/**
	 * Takes the same two types as cercaGrupsUnitat but in reverse order. Because the types differ,
	 * swapped arguments fail to compile instead of being silently mixed up.
	 */
	public List cercaUnitatsGrup(Gustbgrups grup, GusvwunitatsFusio unitat) throws JusticiaBusinessException;
	public List cercaGrupsUnitat(GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	/**
	 * Has exactly the same parameter list as cercaUnitatsUsuariGrup and cercaUnitatsGrupsUsuari,
	 * so only the method name decides which query runs. A call to the wrong one still compiles and
	 * returns a different raw List.
	 */
	public List cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	/**
	 * Paged form of cercaGrupsUsuariUnitatGrup. It takes the same three filters plus
	 * registreInicial and numeroPerPagina and returns a raw Map instead of a List. Both paging
	 * values are boxed Integers, so null compiles, and this contract sets no rule for it. The
	 * other Paging methods follow this pattern.
	 */
	public Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	/**
	 * The three String ids share a type, and dataInici and dataFi share another, so a swapped
	 * argument still compiles. Keep the declared order.
	 */
	public List cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi) throws JusticiaBusinessException;
	/**
	 * Same shape as cercaUnitatsUsuariGrupsPerDatesFlexibles without idGrup, so the same swap risk
	 * applies to the two Dates.
	 */
	public List cercaUnitatsUsuariPerDatesFlexibles(String codiUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException;
	public List cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaPartitsJudicials(String codiIdioma) throws JusticiaBusinessException;
	/**
	 * Pairs with cercaPartitsJudicials: both take the language code first, and this one adds a
	 * boxed Long id.
	 */
	public GusvwpartitsJudicials cercaPartitJudicial(String codiIdioma, Long idPartitJudicial) throws JusticiaBusinessException;
	public List cercaTractaments(String codiIdioma) throws JusticiaBusinessException;
	/**
	 * idAmbit is an Integer here, but a String in cercaGrups(String, String, String) and
	 * cercaUnitat, and an int in cercaPerfilsAdministracio. A value taken from one call must be
	 * converted before it is passed to another.
	 */
	public List cercaUnitatsFusioN(String codiUnitats, Integer idAmbit) throws JusticiaBusinessException;
	public List cercaUnitatsPerfils(String idUsuari, Integer idAmbit) throws JusticiaBusinessException;
	public List cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public List cercaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException;
	public Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaUnitatsFusio(GusvwunitatsFusio unitat) throws JusticiaBusinessException;
	public Map cercaUnitatsFusioPaging(GusvwunitatsFusio unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	/**
	 * Returns nothing and declares no exception, so the caller gets no checked signal if this call
	 * fails.
	 */
	public void auditarErrorIntern(String usuari, String codi);
	/**
	 * Returns a primitive boolean, so there is no null answer, and errors arrive as
	 * JusticiaBusinessException.
	 */
	public boolean existeixSistemaExtern(String codiSistemaExtern) throws JusticiaBusinessException;
	public List cercaUsuariUnitatGrup(String codiUsuari, String idUnitat, String idGrup) throws JusticiaBusinessException;
	public List cercaUsuarisNoEjcat( String unitatId ) throws JusticiaBusinessException;
	
		
	
	
	////////////////////////// OPERACIONS GENERALS DE BASE DE DADES //////////////////////////
	
	// Altes 
	public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Gustbgrups altaGrup(Gustbgrups grup) throws JusticiaBusinessException;
	/**
	 * Unlike the other alta methods this returns nothing. The caller sees stored values only if
	 * the bean writes them into the shared argument, or by reading the unit again.
	 */
	public void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException;
	public Gustbusuaris altaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;
	public GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	
	// Modificacions 
	public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Gustbgrups modificaGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;
	public GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	/**
	 * Returns void like altaUnitat, while the other modifica methods return an entity.
	 */
	public void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException;
	/**
	 * Takes identifiers and a date range rather than an entity, with both ids as String and both
	 * dates as Date, so the order is unchecked.
	 */
	public void esborraUnitatPerDates(String idUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException;

	// Esborrats 
	public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public void esborraGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public void esborraUnitat(Gustbunitats unitat) throws JusticiaBusinessException;
	/**
	 * Takes only the entity. The Logic variants for user, group, application and group type each
	 * add a second codiUsuari String.
	 */
	public void esborraUsuariTotal(Gustbusuaris usuari) throws JusticiaBusinessException; 
	public void esborraUsuariLogic(Gustbusuaris usuari, String codiUsuari) throws JusticiaBusinessException;  
	public void esborraGrupLogic(Gustbgrups grup, String codiUsuari) throws JusticiaBusinessException;
	public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException; 
	public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public void esborraUnitatPerfil(String idUsuari, String idUnitat , String idPerfil) throws JusticiaBusinessException;
	/**
	 * Extends esborraUnitatPerfil with a date range and a trailing usuariMdf String. The repeated
	 * String and Date types mean the compiler cannot catch a misordered call.
	 */
	public void esborraUnitatPerfilPerDates(String idUsuari, String idUnitat, String idPerfil, Date dataInici, Date dataFi, String usuariMdf) throws JusticiaBusinessException;
	/**
	 * Overloads esborraUnitat(Gustbunitats): two String ids select this form, and a single entity
	 * selects the other.
	 */
	public void esborraUnitat(String idUsuari, String idUnitat) throws JusticiaBusinessException;
	public void esborraTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	public void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, String codiUsuari) throws JusticiaBusinessException;  
	/**
	 * Takes idPerfil before idUsuari, the reverse of assignaPerfilsAdministracio and
	 * cercaPerfilsAdministracio. Both are String, so a swapped call compiles.
	 */
	public void esborraPerfilAdministracio(String idPerfil, String idUsuari) throws JusticiaBusinessException;
	
	
	//Consultes 
	public List cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException;
	public Map cercaUnitatsPaging(Gustbunitats unitat, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	/**
	 * Takes a plain id String rather than a filter entity, unlike cercaAplicacions.
	 */
	public List cercaAplicacionsDesactivades(String idUsuari) throws JusticiaBusinessException;
	public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaGrups(Gustbgrups grup) throws JusticiaBusinessException;
	public Map cercaGrupsPaging(Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException;
	/**
	 * Same parameter and raw List return as cercaUsuaris, so the two differ only by name at the
	 * call site.
	 */
	public List cercaUsuarisList(Gustbusuaris usuari) throws JusticiaBusinessException;
	public Map cercaUsuarisPaging(Gustbusuaris usuari, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public Gustbunitats obtenirUnitat(String id) throws JusticiaBusinessException;
	/**
	 * Returns GusvwunitatsFusio where obtenirUnitat returns Gustbunitats for the same kind of
	 * String id. Most unit-based assignment and search methods here take the GusvwunitatsFusio
	 * type.
	 */
	public GusvwunitatsFusio obtenirUnitatFusio(String idUnitat) throws JusticiaBusinessException;
	public List cercaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	public Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	
	//Altres consultes 
	public List cercaPlantillaIgual(String codiUsuari) throws JusticiaBusinessException;
	
	// Assignacions 
	public void assignarAplicacionsGrup(Gustbgrups grup, List aplicacions) throws JusticiaBusinessException;
	/**
	 * List elements are untyped, so their class must match what the bean casts them to. Like most
	 * assignar methods this takes a trailing user String, which assignarAplicacionsGrup and
	 * assignarTipusGrupAplicacio lack.
	 */
	public void assignarAplicacionsUsuari(Gustbusuaris usuari, List llistaAplicacions, String codiUsuari) throws JusticiaBusinessException;
	public void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List llistaGrups, String loginUsuari) throws JusticiaBusinessException;
	public void assignarUnitatsUsuari(Gustbusuaris usuari, List llistaUnitats, String loginUsuari) throws JusticiaBusinessException;
	public void assignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List llistaUsuaris, String loginUsuari) throws JusticiaBusinessException;
	public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List llistaTipusGrup) throws JusticiaBusinessException;
	
	// Consultes 
	public GustbtipusGrup obtenirTipusGrup(String tipusGrupId) throws JusticiaBusinessException;
	public Gustbgrups obtenirGrup(String grupId) throws JusticiaBusinessException;
	/**
	 * Takes a whole Gustbgrups and answers with a primitive boolean, whereas obtenirGrup takes
	 * only an id String.
	 */
	public boolean existeixGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException;
	public Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException;
	public List cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public List cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat ) throws JusticiaBusinessException;
	public List cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris usuari) throws JusticiaBusinessException;
	public List cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException;
	/**
	 * Adds a boxed Long substitucioId to the cercaUsuarisUnitat arguments, so null compiles.
	 */
	public List cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long substitucioId) throws JusticiaBusinessException;
	public List cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	/**
	 * Overloads cercaGrups(Gustbgrups) with three Strings, where idAmbit is a String.
	 */
	public List cercaGrups(String nomGrup, String idTipusGrup, String idAmbit) throws JusticiaBusinessException;
	public List cercaGrupUsuari(String codiUsuari) throws JusticiaBusinessException;
	/**
	 * Returns a single GusvwunitatsFusio, while cercaUnitats returns a raw List.
	 */
	public GusvwunitatsFusio cercaUnitat(String idUnitat, String idAmbit) throws JusticiaBusinessException;
	/**
	 * Takes only an untyped List and returns nothing, so the element class is agreed only between
	 * caller and bean.
	 */
	public void altaUnitatAppli(List unitatAppsList) throws JusticiaBusinessException;
	public List cercaSistemesExternsPerAplicacio(String idAplicacio) throws JusticiaBusinessException;
	public GustbsistemesExterns obtenirSistemaExtern(String codiSistema) throws JusticiaBusinessException;
	/**
	 * Has the same signature as desassignarAppSistemaExtern, so calling one in place of the other
	 * compiles.
	 */
	public void assignarAppSistemaExtern(Gustbaplicacions aplicacio, List sistemesExterns)  throws JusticiaBusinessException;
	public void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, List sistemesExterns)  throws JusticiaBusinessException;
	public List cercaSistemesExterns() throws JusticiaBusinessException;
	/**
	 * None of the desassignar methods takes a login String, unlike assignarGrupsUsuari,
	 * assignarUnitatsUsuari and assignarUsuarisUnitatGrup.
	 */
	public void desassignarAplicacionsGrup(Gustbgrups grup, List aplicacions) throws JusticiaBusinessException;
	public void desassignarAplicacionsUsuari(Gustbusuaris usuari, List aplicacions) throws JusticiaBusinessException;
	public void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List grups) throws JusticiaBusinessException;
	public void desassignarUnitatsUsuari(Gustbusuaris usuari, List unitats) throws JusticiaBusinessException;
	public void desassignarUsuarisGrup(Gustbgrups grup, List usuaris) throws JusticiaBusinessException;
	public void desassignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List usuaris) throws JusticiaBusinessException;
	public void desassignarUsuarisUnitat(GusvwunitatsFusio unitat, List usuaris) throws JusticiaBusinessException;
	public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List llistaTipusGrup) throws JusticiaBusinessException;
	/**
	 * Takes two users and a login String. The signature does not say which object, if either, is
	 * the one returned.
	 */
	public Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, String loginUsuari) throws JusticiaBusinessException;
	/**
	 * The filter is a raw Map, so its keys and value types are a convention the compiler does not
	 * check.
	 */
	public List obtenirPrefiltroUnitatFuncional(Map filtre) throws JusticiaBusinessException;
	/**
	 * Four Strings in a row, whose order the compiler cannot check.
	 */
	public List cercaCarrecUnitat(String idUnitat, String codiCarrec, String codiIdioma, String loginUsuariExclos) throws JusticiaBusinessException;
	public List cercaCarrecs(String codiIdioma) throws JusticiaBusinessException;
	public List cercaUnitatsVigentsUsuari(String codiUsuari, String idUnitat) throws JusticiaBusinessException;
	public boolean esUsuariArconte(Gustbusuaris usuari) throws JusticiaBusinessException;
	/**
	 * Takes a raw List, where esUsuariArconte takes a user, and both answer with a primitive
	 * boolean.
	 */
	public boolean esPerfilArconte(List lGrups) throws JusticiaBusinessException;
	public boolean esUsuariSistemaExtern(Gustbusuaris usuari, String codiSistema) throws JusticiaBusinessException;
	/**
	 * Declares no checked exception, so an error can surface only through the returned String or
	 * an unchecked exception.
	 */
	public String getCertificadoDigital(String ax509certificate);
	public List cercaUsuarisUnitatsGrup(String grupId) throws JusticiaBusinessException;
	/**
	 * Paged form of cercaUsuarisUnitatsGrups, not of cercaUsuarisUnitatsGrup, which takes only a
	 * grupId String.
	 */
	public Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;
	public List cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public void assignaUnitatPerfils(String idUsuari, String idUnitat, List perfilIdList, String loginUsuari) throws JusticiaBusinessException;
	public void assignaUnitatsSubstitucions(String idUsuari, List unitatIdList, String loginUsuari) throws JusticiaBusinessException;
        /**
         * Adds a vigència date range and a boxed Long idSubstitucio to assignaUnitatPerfils.
         * assignaUnitatPerfilSubstitucions is the same with a single idPerfil in place of the
         * list.
         */
        public void assignaUnitatPerfilsSubstitucions(String idUsuari, String idUnitat, List perfilIdList, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException;
        public void assignaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException;
	public void assignaUnitats(String idUsuari, List unitatIdList, String loginUsuari) throws JusticiaBusinessException;
	public void assignaPerfilsAdministracio(String idUsuari, List perfilIdList, String loginUsuari) throws JusticiaBusinessException;
	public List cercaUnitatsPerfilsArconte(Gustbusuaris usuari, String idUnitat) throws JusticiaBusinessException;
	public List cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException;
	public List cercaUnitatsPerfilsAplicacionsUsuariEJCAT(String codiUsuari) throws JusticiaBusinessException;
	public String cercaValorPropietat(String codiPropietat) throws JusticiaBusinessException;
	public List cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException;
	public List cercaSubstitucionsVigentsUsuari(String codiUsuari) throws JusticiaBusinessException;
	public List cercaSignaturesUnitats(String idUsuari, String codiIdioma) throws JusticiaBusinessException;
        public List cercaSignaturesUnitatsUsuari(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException;
        public List cercaSignaturesUnitatsUsuariPerDates(String idUsuari, String idUnitat, String codiIdioma, Date dataInici, Date dataFi) throws JusticiaBusinessException;
        /**
         * idAmbit is a primitive int, so an Integer argument is unboxed at the call site, and a
         * null one throws NullPointerException before the bean runs. The one-argument overload
         * below takes no àmbit at all.
         */
        public List cercaPerfilsAdministracio(String idUsuari, int idAmbit) throws JusticiaBusinessException;
        public List cercaPerfilsAdministracio (String idUsuari) throws JusticiaBusinessException;
	public boolean cercaEsSignatari(String idUsuari) throws JusticiaBusinessException; 
	/**
	 * Declares no exception, so the boolean is the only result a caller gets. Both byte arrays are
	 * passed by reference.
	 */
	public boolean getValidaSignatura(byte[] signatura, byte[] dada);
	
	/**
	 * Returns the concrete HashMap type with raw keys and values, and declares no exception.
	 */
	public HashMap cercaUsuarisQuarantena();
	/**
	 * Has the same String-to-String signature as obtenirPJESubstitutBilateral, and neither
	 * declares an exception.
	 */
	public String obtenirPJESubstitutUnilateral(String codiPJE);
	public String obtenirPJESubstitutBilateral(String codiPJE);
	
	/**
	 * Reports its outcome only as a boolean and declares no checked exception.
	 */
	public boolean gestioContinuitatAssignacioUnitat(List llistaAssignacio) ;
	public void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;
	
	/**
	 * Three same-typed String arguments give an unchecked order, and the result is a boolean with
	 * no exception declared.
	 */
	public boolean updateUsuariGUSArconteProves(String content, String modulDesti, String operacio); 
	
 	// POR
 	public GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument peticio);
 	
  	// Múltiples àmbits GUS
  	public GusCercaUsuariUnitatGrupRetornDocument  gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument peticio);
  	/**
  	 * Like gusPeticioValidacioUsuariSimple and gusPeticioValidacioUsuari, this takes
  	 * GusValidacioUsuariPeticioDocument. The three differ only in the document type they return.
  	 * None declares an exception, so errors come back inside the returned document or as unchecked
  	 * exceptions.
  	 */
  	public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument peticio);
  	public GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument peticio);
  	
  	public GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument peticio);
  	
  	// Validació usuari GICAR
  	public GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument peticio);
  	/**
  	 * Takes the same GICAR request document as the methods on either side but returns its own
  	 * GICAR result type.
  	 */
  	public GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument peticio);
  	/**
  	 * Returns the same multi-àmbit document type as gusPeticioValidacioUsuariMultiAmbit, but it is
  	 * built from a GICAR request.
  	 */
  	public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument peticio);
  	
  	
  	/**
  	 * The three baixa arguments have different types, so the compiler enforces their order.
  	 */
  	public void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitatBaixa, Gustbgrups perfilBaixa, Gustbsubstitucions substitucioBaixa) throws JusticiaBusinessException;
  	
  	/**
  	 * Uses a request/response DTO pair instead of an entity filter and raw collection. Unlike the
  	 * XML document methods, it declares the checked exception.
  	 */
  	public ConsultaUsuarisRetornDTO cercaUsuarisSistemaExtern(ConsultaUsuarisPeticioDTO peticio) throws JusticiaBusinessException;
  	
  	public UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO peticio) throws JusticiaBusinessException;
  		 	 
 
  	/**
  	 * Follows cercaUsuariUnitatGrup but replaces idGrup with a date range and a boxed Long
  	 * idSubstitucio.
  	 */
  	public List cercaUsuariUnitatGrupPerDates(String codiUsuari, String idUnitat, Date dataInici, Date dataFi,Long idSubstitucio) throws JusticiaBusinessException;
  	
  	/**
  	 * Takes two Date ranges in a fixed order: dataIniAct and dataFiAct, then dataIniciNova and
  	 * dataFiNova. All four are Date, so a misordered call compiles.
  	 */
  	public void modificaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Date dataIniAct, Date dataFiAct, Date dataIniciNova, Date dataFiNova,Long idSubstitucio, String usuariModif) throws JusticiaBusinessException;
  	
  	/**
  	 * Takes the identifying arguments of modificaUnitatPerfilSubstitucions without its dates or
  	 * usuariModif.
  	 */
  	public void esborraUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Long idSubstitucio) throws JusticiaBusinessException;
}
