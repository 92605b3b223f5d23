/*
 * Remote business view of the user, unit, group, application and property lookup service. Callers
 * get it from EPGUSServiceAdminEJBHome.create(), and EPGUSServiceAdminEJBBean has a method with
 * the same name and parameters for each operation declared here. Every method declares
 * RemoteException for transport failures, and the search methods also pass on
 * JusticiaBusinessException from the business layer.
 */
package cat.gencat.epgus.ejb;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface EPGUSServiceAdminEJB extends EJBObject {

	/**
	 * Returns a raw List, while the bean's method yields Gustbgrups elements, so callers must cast
	 * each element.
	 */
	public abstract List cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws RemoteException, JusticiaBusinessException;

	/**
	 * Takes a GICAR request document but answers with an intranet user-data document, not a GICAR
	 * return document; the bean passes the request on to the validation web service unchanged.
	 */
	public abstract GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc) throws RemoteException;

	public abstract List cercaAplicacions(Gustbaplicacions aplicacio) throws RemoteException, JusticiaBusinessException;

	public abstract GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument peticioDocument) throws RemoteException;

	public abstract List cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws RemoteException, JusticiaBusinessException;

	public abstract GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc) throws RemoteException;

	public abstract List cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws RemoteException, JusticiaBusinessException;

	public abstract GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc) throws RemoteException;

	public abstract String cercaValorPropietat(String codiPropietat) throws RemoteException, JusticiaBusinessException;

	/**
	 * Unlike most methods here, failures come back inside the return document as a code and a
	 * description rather than as an exception, apart from RemoteException.
	 */
	public abstract GusCercaUsuariUnitatGrupRetornDocument gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument docIn) throws RemoteException;

	public abstract List cercaUsuaris(Gustbusuaris usuari) throws RemoteException, JusticiaBusinessException;

	public abstract List cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws RemoteException, JusticiaBusinessException;


}
