/*
 * Remote EJB component interface through which clients manage applications, groups, group types,
 * units, users, profiles, substitutions and external systems, and send XML request documents for
 * lookups and user validation. A client gets an instance from GUSServiceAdminEJBHome.create() and
 * then calls these methods over RMI, so every method declares RemoteException. Arguments and
 * results are serialized copies, not shared references. Most DTO-based methods also declare the
 * checked JusticiaBusinessException, but the XML-document methods and a few boolean, int and
 * String methods declare only RemoteException. Collection parameters and results are raw List and
 * Map types, so their element and key types are not fixed by this interface.
 */
package cat.gencat.gus.ejb;

import cat.gencat.gus.model.dto.GustbsistemesExterns;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;

import java.rmi.RemoteException;
import java.util.Map;

// ============================================================
// Interfície Remote de GUSServiceAdminEJB
public interface GUSServiceAdminEJB extends javax.ejb.EJBObject {
	/**
	 * The method returns a Gustbaplicacions rather than void. Remote arguments are copies, so any
	 * value the bean sets while creating the record reaches the caller only through this returned
	 * object, never through the argument it passed in.
	 */
	Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Same return contract as altaAplicacio: read the result, not the argument, to see what the
	 * bean stored.
	 */
	Gustbgrups altaGrup(Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Unlike the alta methods that return their DTO, this one returns void. The caller keeps only
	 * its own copy of the Gustbunitats and never sees values the bean assigns to it.
	 */
	void altaUnitat(Gustbunitats unitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * The List is raw, so the compiler does not check what callers put in it. Matching the element
	 * type the bean expects is the caller's job.
	 */
	void altaUnitatAppli(java.util.List unitats) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Gustbusuaris altaUsuari(Gustbusuaris usuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * The user is identified here by codiUsuari, while other methods take idUsuari. The acting
	 * user is passed explicitly as usuariModificacio rather than inferred by this interface.
	 */
	void assignaPerfilsAdministracio(java.lang.String codiUsuari, java.util.List perfils, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes a single profile id, a validity window as two java.util.Date values, and a boxed Long
	 * idSubstitucio. Because it is boxed, the type allows null for idSubstitucio, which a
	 * primitive long would not.
	 */
	void assignaUnitatPerfilSubstitucions(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String idPerfil, java.lang.String loginUsuari, java.util.Date dataIniciVigencia, java.util.Date dataFiVigencia, Long idSubstitucio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Batch form with a raw list of profile ids, without a validity window or substitution id.
	 */
	void assignaUnitatPerfils(java.lang.String idUsuari, java.lang.String idUnitat, java.util.List perfilIdList, java.lang.String loginUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Combines the raw profile-id list of assignaUnitatPerfils with the date window and
	 * idSubstitucio of assignaUnitatPerfilSubstitucions.
	 */
	void assignaUnitatPerfilsSubstitucions(java.lang.String idUsuari, java.lang.String idUnitat, java.util.List perfilIdList, java.lang.String loginUsuari, java.util.Date dataIniciVigencia, java.util.Date dataFiVigencia, Long idSubstitucio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Same parameter list as assignaUnitatsSubstitucions. Callers choose between the two only by
	 * name, so the compiler cannot catch a call to the wrong one.
	 */
	void assignaUnitats(java.lang.String codiUsuari, java.util.List unitats, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void assignaUnitatsSubstitucions(java.lang.String codiUsuari, java.util.List unitats, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Unlike assignarAplicacionsUsuari, no usuariModificacio is passed here.
	 */
	void assignarAplicacionsGrup(Gustbgrups grup, java.util.List aplicacions) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void assignarAplicacionsUsuari(Gustbusuaris usuari, java.util.List aplicacions, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Links a single application to a raw list of external systems; desassignarAppSistemaExtern
	 * takes the same arguments.
	 */
	void assignarAppSistemaExtern(Gustbaplicacions aplicacio, java.util.List sistemesExterns) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * The unit is passed as a GusvwunitatsFusio, not a Gustbunitats, so callers working with unit
	 * tables must obtain the fusio form first, for example through obtenirUnitatFusio.
	 */
	void assignarGrupsUsuari(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, java.util.List grups, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, java.util.List tipusGrups) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes the units as a raw list of unspecified type, whereas assignarGrupsUsuari takes a
	 * single GusvwunitatsFusio.
	 */
	void assignarUnitatsUsuari(Gustbusuaris usuari, java.util.List unitats, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Mirrors assignarGrupsUsuari from the group side: one group and one unit, with a raw list of
	 * users.
	 */
	void assignarUsuarisUnitatGrup(Gustbgrups grup, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, java.util.List usuaris, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * XML request/response pair. Only RemoteException is declared, so a business failure cannot
	 * reach the caller as the checked JusticiaBusinessException. Any outcome of that kind can only
	 * come back in the returned document or as an unchecked exception.
	 */
	cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument peticio) throws RemoteException;
    
	/**
	 * The filter reuses the entity DTO type. Which of its fields take part in matching, and what
	 * empty fields mean, is decided by the bean, not by this signature.
	 */
	java.util.List cercaAplicacions(Gustbaplicacions filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes a plain String user id, unlike the neighbouring methods that take a Gustbusuaris.
	 */
	java.util.List cercaAplicacionsDesactivades(java.lang.String idUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Paging variant: registreInicial and numeroPerPagina are boxed Integers, so the type allows
	 * null. The signature does not say whether counting starts at zero or one. The result is a raw
	 * Map whose keys are not fixed here, so callers and bean must agree on them.
	 */
	Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Same paging contract as cercaAplicacionsGrupPaging, without a group argument.
	 */
	Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Paging counterpart of cercaAplicacionsUsuari, with the same raw Map result.
	 */
	Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * XML document method declaring only RemoteException, like cercaAplicacioIntranet.
	 */
	cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument peticio) throws RemoteException;
    
	/**
	 * Filters by unit, position code and language code. loginUsuariExclos names a login to leave
	 * out of the result.
	 */
	java.util.List cercaCarrecUnitat(java.lang.String idUnitat, java.lang.String codiCarrec, java.lang.String codiIdioma, java.lang.String loginUsuariExclos) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaCarrecs(java.lang.String codiIdioma) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Returns a primitive boolean, so there is no separate "unknown" answer. An error surfaces
	 * only as an exception.
	 */
	boolean cercaEsSignatari(java.lang.String codiUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaGrupUsuari(java.lang.String codiUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Overloaded with cercaGrups(Gustbgrups). This form takes the name and ids as Strings; the
	 * other takes a filter DTO.
	 */
	java.util.List cercaGrups(java.lang.String nomGrup, java.lang.String idTipusGrup, java.lang.String idAmbit) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaGrups(Gustbgrups filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaGrupsApps(Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Paging form of the DTO-filter search, with the same registreInicial and numeroPerPagina
	 * contract as the other paging methods.
	 */
	Map cercaGrupsPaging(Gustbgrups grup, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaGrupsUnitat(cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbgrups filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Narrows by user, unit and group filter at once; cercaGrupsUsuariUnitatGrupPaging is its
	 * paged form.
	 */
	java.util.List cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbgrups filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbgrups grup, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * The judicial district id is a Long here, while most ids in this interface are Strings.
	 */
	cat.gencat.gus.model.dto.ext.GusvwpartitsJudicials cercaPartitJudicial(java.lang.String codiIdioma, java.lang.Long idPartitJudicial) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaPartitsJudicials(java.lang.String codiIdioma) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Overloaded with the one-argument cercaPerfilsAdministracio. idAmbit is a primitive int here,
	 * so it cannot be null. cercaUnitatsPerfils takes the same value as Integer and cercaUnitat
	 * takes it as String, so callers must convert between the three forms.
	 */
	java.util.List cercaPerfilsAdministracio(java.lang.String idUsuari, int idAmbit) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaPerfilsAdministracio(java.lang.String codiUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes one user code and returns a raw List; its element type is not fixed by the signature.
	 */
	java.util.List cercaPlantillaIgual(java.lang.String codiUsuariPlantilla) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaSignaturesUnitats(java.lang.String idUsuari, java.lang.String codiIdioma) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaSignaturesUnitatsUsuari(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String codiIdioma) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Adds a dataInici and dataFi window to cercaSignaturesUnitatsUsuari. Whether the bounds are
	 * inclusive is not fixed by the signature.
	 */
	java.util.List cercaSignaturesUnitatsUsuariPerDates(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String codiIdioma, java.util.Date dataInici, java.util.Date dataFi) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes no filter at all, unlike every other cerca method that returns a List.
	 */
	java.util.List cercaSistemesExterns() throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaSistemesExternsPerAplicacio(java.lang.String idAplicacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaSubstitucionsVigentsUsuari(java.lang.String codiUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaTipusGrup(GustbtipusGrup filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaTractaments(java.lang.String codiIdioma) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Returns a single GusvwunitatsFusio looked up by two String ids, whereas obtenirUnitatFusio
	 * needs only idUnitat.
	 */
	cat.gencat.gus.model.dto.ext.GusvwunitatsFusio cercaUnitat(java.lang.String idUnitat, java.lang.String idAmbit) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitats(Gustbunitats filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsActivesUsuari(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsFusio(cat.gencat.gus.model.dto.ext.GusvwunitatsFusio filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * codiUnitats is one String despite the plural name; its format is not fixed by the signature.
	 * idAmbit is an Integer here.
	 */
	java.util.List cercaUnitatsFusioN(java.lang.String codiUnitats, java.lang.Integer idAmbit) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Map cercaUnitatsFusioPaging(cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsGrup(Gustbgrups grup, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes the group last, whereas cercaUnitatsUsuariGrup takes the unit before the group.
	 * Positional mix-ups between these similar signatures fail only at run time, not at compile
	 * time.
	 */
	java.util.List cercaUnitatsGrupsUsuari(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio filtre, Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Map cercaUnitatsPaging(Gustbunitats unitat, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * XML document method with only RemoteException declared.
	 */
	cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioRetornDocument cercaUnitatsPerUsuariAplicacio(cat.gencat.gus.model.xmlbeans.GusCercaUnitatsPerUsuariAplicacioPeticioDocument peticio) throws RemoteException;
    
	java.util.List cercaUnitatsPerfils(java.lang.String idUsuari, java.lang.Integer idAmbit) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsPerfilsArconte(Gustbusuaris usuari, java.lang.String idUnitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, java.lang.String codiSistemaExtern) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsUsuariGrup(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Same date-window idea as cercaUnitatsUsuariPerDatesFlexibles, with an extra idGrup filter.
	 */
	java.util.List cercaUnitatsUsuariGrupsPerDatesFlexibles(java.lang.String codiUsuari, java.lang.String idUnitat, java.lang.String idGrup, java.util.Date dataInici, java.util.Date dataFi) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsUsuariPerDatesFlexibles(java.lang.String codiUsuari, java.lang.String idUnitat, java.util.Date dataInici, java.util.Date dataFi) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUnitatsVigentsUsuari(java.lang.String codiUsuari, java.lang.String idUnitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuariUnitatGrup(java.lang.String codiUsuari, java.lang.String idUnitat, java.lang.String idGrup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * The only cercaUsuariUnitatGrup form that also takes a Long idSubstitucio, which the type
	 * allows to be null.
	 */
	java.util.List cercaUsuariUnitatGrupPerDates(java.lang.String codiUsuari, java.lang.String idUnitat, java.util.Date dataInici, java.util.Date dataFi, java.lang.Long idSubstitucio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuaris(Gustbusuaris filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Scopes a user search to a Gustbambits; cercaUsuarisAmbitPaging is its paged form.
	 */
	java.util.List cercaUsuarisAmbit(Gustbusuaris filtre, Gustbambits ambit) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuarisList(Gustbusuaris filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Filters by a unit id passed as a plain String.
	 */
	java.util.List cercaUsuarisNoEjcat(java.lang.String unitatId) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Map cercaUsuarisPaging(Gustbusuaris usuari, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuarisUnitat(cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbusuaris filtre) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Adds the boxed Long idSubstitucio to the arguments of cercaUsuarisUnitat.
	 */
	java.util.List cercaUsuarisUnitatSubstitucio(cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbusuaris filtre, Long idSubstitucio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuarisUnitatsGrup(java.lang.String grupId) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	java.util.List cercaUsuarisUnitatsGrups(Gustbusuaris filtre, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Paged form of cercaUsuarisUnitatsGrups, with the usual boxed paging arguments and raw Map
	 * result.
	 */
	Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, Gustbgrups grup, java.lang.Integer registreInicial, java.lang.Integer numeroPerPagina) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Looks up a single String value by property name.
	 */
	java.lang.String cercaValorPropietat(java.lang.String nomPropietat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * XML document method declaring only RemoteException.
	 */
	cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument cercaidGrups(cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfPeticioDocument peticio) throws RemoteException;
    
	/**
	 * Takes separate origin and destination user DTOs plus the acting user, and returns a
	 * Gustbusuaris. As with the alta methods, read the returned object to see what the bean
	 * stored.
	 */
	Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * The desassignar methods mirror their assignar counterparts, but none of them takes a
	 * usuariModificacio. The removal is therefore not tied to an acting user through these
	 * parameters.
	 */
	void desassignarAplicacionsGrup(Gustbgrups grup, java.util.List aplicacions) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void desassignarAplicacionsUsuari(Gustbusuaris usuari, java.util.List aplicacions) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, java.util.List sistemesExterns) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Needs the same unit as a GusvwunitatsFusio, matching assignarGrupsUsuari.
	 */
	void desassignarGrupsUsuari(Gustbusuaris usuari, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, java.util.List grups) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, java.util.List tipusGrups) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void desassignarUnitatsUsuari(Gustbusuaris usuari, java.util.List unitats) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void desassignarUsuarisGrup(Gustbgrups grup, java.util.List usuaris) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Removes users from a unit given as GusvwunitatsFusio, with no group argument, unlike
	 * desassignarUsuarisUnitatGrup.
	 */
	void desassignarUsuarisUnitat(cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, java.util.List usuaris) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void desassignarUsuarisUnitatGrup(Gustbgrups grup, cat.gencat.gus.model.dto.ext.GusvwunitatsFusio unitat, java.util.List usuaris) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Declares only RemoteException and returns a primitive boolean.
	 */
	boolean esModulAdaptatSSO(java.lang.String codiModul) throws RemoteException;
    
	boolean esPerfilArconte(java.util.List perfils) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	boolean esUsuariArconte(Gustbusuaris usuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	boolean esUsuariSistemaExtern(Gustbusuaris usuari, java.lang.String codiSistemaExtern) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Three removal variants exist for applications. Only esborraAplicacioLogic takes the acting
	 * user.
	 */
	void esborraAplicacio(Gustbaplicacions aplicacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraAplicacioLogic(Gustbaplicacions aplicacio, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraAssignacionsUsuari(Gustbusuaris usuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * As with applications, only the Logic variant of group removal carries usuariModificacio.
	 */
	void esborraGrup(Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraGrupLogic(Gustbgrups grup, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraPerfilAdministracio(java.lang.String idPerfil, java.lang.String idUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraTipusGrup(GustbtipusGrup tipusGrup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Overloaded with esborraUnitat(Gustbunitats). This form takes user and unit ids; the other
	 * takes a unit DTO.
	 */
	void esborraUnitat(java.lang.String idUsuari, java.lang.String idUnitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraUnitat(Gustbunitats unitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Date-bounded removal without an acting user, whereas esborraUnitatPerfilPerDates takes
	 * usuariMdf.
	 */
	void esborraUnitatPerDates(java.lang.String idUsuari, java.lang.String idUnitat, java.util.Date dataInici, java.util.Date dataFi) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraUnitatPerfil(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String idPerfil) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraUnitatPerfilPerDates(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String idPerfil, java.util.Date dataInici, java.util.Date dataFi, java.lang.String usuariMdf) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Identifies the assignment by three String ids plus a boxed Long idSubstitucio.
	 */
	void esborraUnitatPerfilSubstitucions(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String idPerfil, Long idSubstitucio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Logical and total removal of a user; only the logical form takes the acting user.
	 */
	void esborraUsuariLogic(Gustbusuaris usuari, java.lang.String usuariModificacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void esborraUsuariTotal(Gustbusuaris usuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	boolean existeixGrup(Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	boolean existeixSistemaExtern(java.lang.String codiSistemaExtern) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes a raw List, returns a boolean, and declares only RemoteException, so failures come
	 * back as false or as an unchecked exception.
	 */
	boolean gestioContinuitatAssignacioUnitat(java.util.List assignacions) throws RemoteException;
    
	cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument gusCercaUsuariUnitatGrup(cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument peticio) throws RemoteException;
    
	cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument peticio) throws RemoteException;
    
	/**
	 * All gusPeticio methods take XML request documents and declare only RemoteException. This one
	 * and gusPeticioObtenirDadesUsuariPOR share both the request and the return types.
	 */
	cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument peticio) throws RemoteException;
    
	/**
	 * This method and gusPeticioValidacioUsuariIMLC take the same request type but return
	 * different document types. Callers must pick by name to get the response shape they parse.
	 */
	es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument peticio) throws RemoteException;
    
	cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument peticio) throws RemoteException;
    
	/**
	 * Returns the same MultiAmbit document as gusPeticioValidacioUsuariMultiAmbitGUS, but takes
	 * the plain validation request instead of the GICAR request type.
	 */
	cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument peticio) throws RemoteException;
    
	cat.gencat.gus.model.xmlbeans.GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument peticio) throws RemoteException;
    
	cat.gencat.gus.model.xmlbeans.GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument peticio) throws RemoteException;
    
	/**
	 * Takes four objects at once: a user, a UnitatPerfilsCarrecsDTO, a group and a substitution.
	 */
	void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitatPerfilsCarrecs, Gustbgrups grup, Gustbsubstitucions substitucio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes no arguments, returns an int, and declares only RemoteException.
	 */
	int llistaUsuarisQuarantena() throws RemoteException;
    
	/**
	 * Update methods mirror alta: the DTO forms return the stored object, except modificaUnitat,
	 * which returns void.
	 */
	Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Gustbgrups modificaGrup(Gustbgrups grup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	void modificaUnitat(Gustbunitats unitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes two date pairs, dataIniAct/dataFiAct and dataIniciNova/dataFiNova, plus idSubstitucio
	 * and usuariModif. All four dates share one type, so swapping two of them still compiles.
	 */
	void modificaUnitatPerfilSubstitucions(java.lang.String idUsuari, java.lang.String idUnitat, java.lang.String idPerfil, java.util.Date dataIniAct, java.util.Date dataFiAct, java.util.Date dataIniciNova, java.util.Date dataFiNova, Long idSubstitucio, java.lang.String usuariModif) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Gustbaplicacions obtenirAplicacio(java.lang.String aplicacioId) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetPeticioDocument peticio) throws RemoteException;
    
	Gustbgrups obtenirGrup(java.lang.String grupId) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Same String-in, String-out signature as obtenirPJESubstitutUnilateral. Only the method name
	 * selects between them.
	 */
	java.lang.String obtenirPJESubstitutBilateral(java.lang.String codiPJE) throws RemoteException;
    
	java.lang.String obtenirPJESubstitutUnilateral(java.lang.String codiPJE) throws RemoteException;
    
	/**
	 * parametres is a raw Map whose keys and values are not fixed by the signature. Callers must
	 * use the key names the bean reads.
	 */
	java.util.List obtenirPrefiltroUnitatFuncional(java.util.Map parametres) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	GustbsistemesExterns obtenirSistemaExtern(java.lang.String codiSistemaExtern) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	GustbtipusGrup obtenirTipusGrup(java.lang.String tipusGrupId) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Gustbunitats obtenirUnitat(java.lang.String id) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Single-id counterpart of cercaUnitat, which also takes idAmbit.
	 */
	cat.gencat.gus.model.dto.ext.GusvwunitatsFusio obtenirUnitatFusio(java.lang.String idUnitat) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	Gustbusuaris obtenirUsuari(java.lang.String codiUsuari) throws RemoteException, cat.gencat.justicia.common.util.JusticiaBusinessException;
    
	/**
	 * Takes three Strings, returns a boolean, and declares only RemoteException.
	 */
	boolean updateUsuariGUSArconteProves(java.lang.String content, java.lang.String modulDesti, java.lang.String operacio) throws RemoteException;
    
	/**
	 * XML document method declaring only RemoteException.
	 */
	cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument peticio) throws RemoteException;
    
}
