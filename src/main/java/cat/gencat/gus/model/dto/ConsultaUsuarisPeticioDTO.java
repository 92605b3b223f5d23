/*
 * Request that an external system sends for its own users; cercaUsuarisSistemaExtern reads it.
 */
package cat.gencat.gus.model.dto;


import java.io.Serializable;

/**
 * Petició d'un sistema extern dels seus usuaris
 */
public class ConsultaUsuarisPeticioDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Must name an existing external system; a blank or unknown code is refused with a
	 * JusticiaBusinessException.
	 */
	private String codiSistemaExtern;
	/**
	 * Optional filter: the value is trimmed, and a blank one returns every user of the system.
	 */
	private String codiUsuari;

	public String getCodiSistemaExtern() {
		return codiSistemaExtern;
	}
	public void setCodiSistemaExtern(String codiSistemaExtern) {
		this.codiSistemaExtern = codiSistemaExtern;
	}
	public String getCodiUsuari() {
		return codiUsuari;
	}
	public void setCodiUsuari(String codiUsuari) {
		this.codiUsuari = codiUsuari;
	}
}
