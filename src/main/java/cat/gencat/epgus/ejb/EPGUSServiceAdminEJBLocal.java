/*
 * Local view, within the same JVM, of the lookup service that EPGUSServiceAdminEJBBean serves;
 * callers obtain it from EPGUSServiceAdminEJBLocalHome. It mirrors the remote interface without
 * RemoteException, since local calls cross no network boundary, and it leaves out
 * cercaAplicacionsUsuariUnitatEJCAT, which only the remote view offers. Arguments are passed by
 * reference rather than serialized, so caller and bean share the same objects.
 */
package cat.gencat.epgus.ejb;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariGICARPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioUsuariRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import es.tsystems.gus.model.xmlbeans.GusObtenirDadesUsuariIntranetRetornDocument;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface EPGUSServiceAdminEJBLocal extends EJBLocalObject {

	/**
	 * Raw List whose elements are Gustbgrups in the bean's method; callers cast each element.
	 */
	public abstract List cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

	public abstract List cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException;

	public abstract GusObtenirDadesUsuariIntranetRetornDocument gusPeticioValidacioUsuariGICAR(GusValidacioUsuariGICARPeticioDocument inDoc);

	public abstract List cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException;

	public abstract List cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException;

	public abstract GusValidacioUsuariRetornDocument gusPeticioObtenirDadesUsuariPOR(GusValidacioUsuariPeticioDocument inDoc);

	public abstract String cercaValorPropietat(String codiPropietat) throws JusticiaBusinessException;

	/**
	 * Reports schema validation failures as code -2 and other errors as -1 inside the return
	 * document instead of throwing.
	 */
	public abstract GusCercaUsuariUnitatGrupRetornDocument gusCercaUsuariUnitatGrup(GusCercaUsuariUnitatGrupPeticioDocument docIn);

	public abstract List cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException;

	public abstract List cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

	public abstract GusValidacioUsuariRetornDocument gusPeticioValidacioUsuari(GusValidacioUsuariPeticioDocument inDoc);

}
