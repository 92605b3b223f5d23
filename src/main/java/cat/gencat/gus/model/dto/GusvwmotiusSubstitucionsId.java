/*
 * Composite key of two Strings, idMotiu and codiIdioma, compared and hashed by value so separately
 * built instances with equal parts act as one key.
 */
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

	/**
	 * The only constructor takes both parts, so there is no no-argument way to create this key;
	 * either argument may still be null.
	 */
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

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GusvwmotiusSubstitucionsId))
			return false;
		GusvwmotiusSubstitucionsId castOther = (GusvwmotiusSubstitucionsId) other;

		// Both parts use the same null-safe rule: equal if both are null or the same reference, or
		// both are non-null and equal by String.equals.
		return ((this.getIdMotiu() == castOther.getIdMotiu()) || (this.getIdMotiu() != null
				&& castOther.getIdMotiu() != null && this.getIdMotiu().equals(castOther.getIdMotiu())))
				&& ((this.getCodiIdioma() == castOther.getCodiIdioma()) || (this.getCodiIdioma() != null
				&& castOther.getCodiIdioma() != null && this.getCodiIdioma().equals(castOther.getCodiIdioma())));
	}

	public int hashCode() {
		int result = 17;

		// Example: with both parts null the result is 37*17+0 = 629, then 37*629+0 = 23273; a null
		// part always contributes 0.
		result = 37 * result + (getIdMotiu() == null ? 0 : this.getIdMotiu().hashCode());
		result = 37 * result + (getCodiIdioma() == null ? 0 : this.getCodiIdioma().hashCode());
		return result;
	}
}
