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

public interface GUSServiceAdminEJBLocal  extends EJBLocalObject {

	// Cerques específiques						
	public List cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaUnitatsGrup(Gustbgrups grup, GusvwunitatsFusio unitat) throws JusticiaBusinessException;
	public List cercaGrupsUnitat(GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUnitat, String codiUsuari, String codiGrup, Date dataDesde, Date dataHasta) throws JusticiaBusinessException;
	public List cercaUnitatsUsuariPerDatesFlexibles(String codiUnitat, String codiUsuari, Date dataDesde, Date dataHasta) throws JusticiaBusinessException;
	public List cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaPartitsJudicials(String codi) throws JusticiaBusinessException;
	public GusvwpartitsJudicials cercaPartitJudicial(String codi, Long identificador) throws JusticiaBusinessException;
	public List cercaTractaments(String codi) throws JusticiaBusinessException;
	public List cercaUnitatsFusioN(String codiUnitat, Integer nivell) throws JusticiaBusinessException;
	public List cercaUnitatsPerfils(String codiAdministracio, Integer nivell) throws JusticiaBusinessException;
	public List cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public List cercaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException;
	public Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaUnitatsFusio(GusvwunitatsFusio unitat) throws JusticiaBusinessException;
	public Map cercaUnitatsFusioPaging(GusvwunitatsFusio unitat, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public void auditarErrorIntern(String errorCodi, String errorMessage);
	public boolean existeixSistemaExtern(String codiSistemaExtern) throws JusticiaBusinessException;
	public List cercaUsuariUnitatGrup(String codiUsuari, String codiUnitat, String codiGrup) throws JusticiaBusinessException;
	public List cercaUsuarisNoEjcat( String tipus ) throws JusticiaBusinessException;
	
		
	
	
	////////////////////////// OPERACIONS GENERALS DE BASE DE DADES //////////////////////////
	
	// Altes 
	public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Gustbgrups altaGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public void altaUnitat(Gustbunitats unitat) throws JusticiaBusinessException;
	public Gustbusuaris altaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;
	public GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	
	// Modificacions 
	public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Gustbgrups modificaGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;
	public GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	public void modificaUnitat(Gustbunitats unitat) throws JusticiaBusinessException;
	public void esborraUnitatPerDates(String codiUnitat, String codiUsuari, Date dataInici, Date dataFi) throws JusticiaBusinessException;

	// Esborrats 
	public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public void esborraGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public void esborraUnitat(Gustbunitats unitat) throws JusticiaBusinessException;
	public void esborraUsuariTotal(Gustbusuaris usuari) throws JusticiaBusinessException; 
	public void esborraUsuariLogic(Gustbusuaris usuari, String motiu) throws JusticiaBusinessException;  
	public void esborraGrupLogic(Gustbgrups grup, String motiu) throws JusticiaBusinessException;
	public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String motiu) throws JusticiaBusinessException; 
	public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public void esborraUnitatPerfil(String codiUnitat, String codiPerfil , String codiSistema) throws JusticiaBusinessException;
	public void esborraUnitatPerfilPerDates(String codiUnitat, String codiPerfil, String codiSistema, Date dataInici, Date dataFi, String motiu) throws JusticiaBusinessException;
	public void esborraUnitat(String codiUnitat, String motiu) throws JusticiaBusinessException;
	public void esborraTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	public void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, String motiu) throws JusticiaBusinessException;  
	public void esborraPerfilAdministracio(String codiAdministracio, String codiUsuari) throws JusticiaBusinessException;
	
	
	//Consultes 
	public List cercaUnitats(Gustbunitats unitat) throws JusticiaBusinessException;
	public Map cercaUnitatsPaging(Gustbunitats unitat, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public List cercaAplicacionsDesactivades(String codiAplicacio) throws JusticiaBusinessException;
	public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaGrups(Gustbgrups grup) throws JusticiaBusinessException;
	public Map cercaGrupsPaging(Gustbgrups grup, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException;
	public List cercaUsuarisList(Gustbusuaris usuari) throws JusticiaBusinessException;
	public Map cercaUsuarisPaging(Gustbusuaris usuari, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public Gustbunitats obtenirUnitat(String codiUnitat) throws JusticiaBusinessException;
	public GusvwunitatsFusio obtenirUnitatFusio(String codiUnitat) throws JusticiaBusinessException;
	public List cercaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	public Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, Integer pagina, Integer mida) throws JusticiaBusinessException;
	
	//Altres consultes 
	public List cercaPlantillaIgual(String codiUsuari) throws JusticiaBusinessException;
	
	// Assignacions 
	public void assignarAplicacionsGrup(Gustbgrups grup, List aplicacions) throws JusticiaBusinessException;
	public void assignarAplicacionsUsuari(Gustbusuaris usuari, List aplicacions, String codiAdministracio) throws JusticiaBusinessException;
	public void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List grups, String codiAdministracio) throws JusticiaBusinessException;
	public void assignarUnitatsUsuari(Gustbusuaris usuari, List unitats, String codiAdministracio) throws JusticiaBusinessException;
	public void assignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List usuaris, String codiAdministracio) throws JusticiaBusinessException;
	public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List tipusUsuari) throws JusticiaBusinessException;
	
	// Consultes 
	public GustbtipusGrup obtenirTipusGrup(String codiTipusGrup) throws JusticiaBusinessException;
	public Gustbgrups obtenirGrup(String codiGrup) throws JusticiaBusinessException;
	public boolean existeixGrup(Gustbgrups grup) throws JusticiaBusinessException;
	public Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException;
	public Gustbaplicacions obtenirAplicacio(String codiAplicacio) throws JusticiaBusinessException;
	public List cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public List cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, Integer pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat ) throws JusticiaBusinessException;
	public List cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris usuari) throws JusticiaBusinessException;
	public List cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException;
	public List cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long substitucioId) throws JusticiaBusinessException;
	public List cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException;
	public List cercaGrups(String idCridaApp, String id, String idAdmin) throws JusticiaBusinessException;
	public List cercaGrupUsuari(String id) throws JusticiaBusinessException;
	public GusvwunitatsFusio cercaUnitat(String codiUnitat, String administracio) throws JusticiaBusinessException;
	public void altaUnitatAppli(List unitatsApps) throws JusticiaBusinessException;
	public List cercaSistemesExternsPerAplicacio(String codiAplicacio) throws JusticiaBusinessException;
	public GustbsistemesExterns obtenirSistemaExtern(String codiSistema) throws JusticiaBusinessException;
	public void assignarAppSistemaExtern(Gustbaplicacions aplicacio, List sistemesExterns)  throws JusticiaBusinessException;
	public void desassignarAppSistemaExtern(Gustbaplicacions aplicacio, List sistemesExterns)  throws JusticiaBusinessException;
	public List cercaSistemesExterns() throws JusticiaBusinessException;
	public void desassignarAplicacionsGrup(Gustbgrups grup, List aplicacions) throws JusticiaBusinessException;
	public void desassignarAplicacionsUsuari(Gustbusuaris usuari, List aplicacions) throws JusticiaBusinessException;
	public void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List grups) throws JusticiaBusinessException;
	public void desassignarUnitatsUsuari(Gustbusuaris usuari, List unitats) throws JusticiaBusinessException;
	public void desassignarUsuarisGrup(Gustbgrups grup, List usuaris) throws JusticiaBusinessException;
	public void desassignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List usuaris) throws JusticiaBusinessException;
	public void desassignarUsuarisUnitat(GusvwunitatsFusio unitat, List usuaris) throws JusticiaBusinessException;
	public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List tipusUsuari) throws JusticiaBusinessException;
	public Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariNouDesti, String administracio) throws JusticiaBusinessException;
	public List obtenirPrefiltroUnitatFuncional(Map filtre) throws JusticiaBusinessException;
	public List cercaCarrecUnitat(String codiUsuari, String codiUnitat, String AppArconte, String idcarrec) throws JusticiaBusinessException;
	public List cercaCarrecs(String iduser) throws JusticiaBusinessException;
	public List cercaUnitatsVigentsUsuari(String iduser, String filtre) throws JusticiaBusinessException;
	public boolean esUsuariArconte(Gustbusuaris usuari) throws JusticiaBusinessException;
	public boolean esPerfilArconte(List unitatPerfils) throws JusticiaBusinessException;
	public boolean esUsuariSistemaExtern(Gustbusuaris usuari, String codiSistema) throws JusticiaBusinessException;
	public String getCertificadoDigital(String nif);
	public List cercaUsuarisUnitatsGrup(String codiGrup) throws JusticiaBusinessException;
	public Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer Pagina, Integer mida) throws JusticiaBusinessException;
	public List cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;
	public List cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException;
	public void assignaUnitatPerfils(String codiUnitat, String codiSistema, List unitatPerfils, String administracio) throws JusticiaBusinessException;
	public void assignaUnitatsSubstitucions(String codiUnitat, List unitatSubstitucions, String administracio) throws JusticiaBusinessException;
        public void assignaUnitatPerfilsSubstitucions(String codiUnitat, String codiSistema, List unitatPerfilsSubstitucions, String administracio, Date dataInici, Date dataFi, Long substitucioId) throws JusticiaBusinessException;
        public void assignaUnitatPerfilSubstitucions(String codiUnitat, String codiSistema, String codiUsuariSubstitut, String administracio, Date dataInici, Date dataFi, Long substitucioId) throws JusticiaBusinessException;
	public void assignaUnitats(String codiUnitat, List unitats, String administracio) throws JusticiaBusinessException;
	public void assignaPerfilsAdministracio(String codiAdministracio, List perfilsAdministracio, String administracio) throws JusticiaBusinessException;
	public List cercaUnitatsPerfilsArconte(Gustbusuaris usuari, String administracio) throws JusticiaBusinessException;
	public List cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, String administracio) throws JusticiaBusinessException;
	public List cercaUnitatsPerfilsAplicacionsUsuariEJCAT(String administracio) throws JusticiaBusinessException;
	public String cercaValorPropietat(String codiPropietat) throws JusticiaBusinessException;
	public List cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException;
	public List cercaSubstitucionsVigentsUsuari(String administracio) throws JusticiaBusinessException;
	public List cercaSignaturesUnitats(String codiUsuari, String administracio) throws JusticiaBusinessException;
        public List cercaSignaturesUnitatsUsuari(String codiUnitatOriginal, String codiUnitatSignatus, String administracio) throws JusticiaBusinessException;
        public List cercaSignaturesUnitatsUsuariPerDates(String codiUnitatOriginal, String codiUnitatSignatus, String administracio, Date dataInici, Date dataFi) throws JusticiaBusinessException;
        public List cercaPerfilsAdministracio(String codiAdministracio, int id) throws JusticiaBusinessException;
        public List cercaPerfilsAdministracio (String idPerfil) throws JusticiaBusinessException;
	public boolean cercaEsSignatari(String id) throws JusticiaBusinessException; 
	public boolean getValidaSignatura(byte[] dades, byte[] signatura);
	
	public HashMap cercaUsuarisQuarantena();
	public String obtenirPJESubstitutUnilateral(String id);
	public String obtenirPJESubstitutBilateral(String id);
	
	public boolean gestioContinuitatAssignacioUnitat(List nomina) ;
	public void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;
	
	public boolean updateUsuariGUSArconteProves(String codiUsuari, String codiAdministracio, String metode); 
	
 	// POR
 	public GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument peticio);
 	
  	// Múltiples àmbits GUS
  	public GusCercaUsuariUnitatGrupRetornDocument  gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument peticio);
  	public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbit(GusValidacioUsuariPeticioDocument peticio);
  	public GusValidacioUsuariSimpleRetornDocument gusPeticioValidacioUsuariSimple(GusValidacioUsuariPeticioDocument peticio);
  	
  	public GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument peticio);
  	
  	// Validació usuari GICAR
  	public GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument peticio);
  	public GusValidacioUsuariGICARRetornDocument gusPeticioValidacioUsuariIMLC(GusValidacioUsuariGICARPeticioDocument peticio);
  	public GusValidacioUsuariMultiAmbitRetornDocument gusPeticioValidacioUsuariMultiAmbitGUS(GusValidacioUsuariGICARPeticioDocument peticio);
  	
  	
  	public void informaCanviUsuariArconte(Gustbusuaris usuari, UnitatPerfilsCarrecsDTO unitat, Gustbgrups grup, Gustbsubstitucions actuacio) throws JusticiaBusinessException;
  	
  	public ConsultaUsuarisRetornDTO cercaUsuarisSistemaExtern(ConsultaUsuarisPeticioDTO peticio) throws JusticiaBusinessException;
  	
  	public UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO peticio) throws JusticiaBusinessException;
  		 	 
 
  	public List cercaUsuariUnitatGrupPerDates(String user, String admin, Date data1, Date data2,Long substitucioId) throws JusticiaBusinessException;
  	
  	public void modificaUnitatPerfilSubstitucions(String user, String unit, String admin, Date data1, Date data2, Date data3, Date data4,Long substitucioId, String motiu) throws JusticiaBusinessException;
  	
  	public void esborraUnitatPerfilSubstitucions(String user, String unit, String admin, Long substitucioId) throws JusticiaBusinessException;
}
