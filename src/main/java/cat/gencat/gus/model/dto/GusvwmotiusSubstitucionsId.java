package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Identificador de l'entitat 'Motiu de substitució'
 *
 */
public class GusvwmotiusSubstitucionsId 
implements Serializable {
	/**
	 * Identificador de motiu de substitució
	 */
	private String idMotiu;
	
	/**
	 * Identificació de l'idioma
	 */
	private String codiIdioma;
	
	private static final long serialVersionUID = 1L;

	public GusvwmotiusSubstitucionsId(String idMotiu, String codiIdioma) {
		super();
		this.idMotiu = idMotiu;
		this.codiIdioma = codiIdioma;
	}

	public String getIdMotiu() {
		return idMotiu;
	}

	public void setIdMotiu(String idMotiu) {
		this.idMotiu = idMotiu;
	}

	public String getCodiIdioma() {
		return codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}
}
