/*
 * Composite key made of a unit id and a language code. Its value-based equals and hashCode let two
 * keys holding the same pair match each other in hash-based collections.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Classe GusvwunitatsEspecialitatId (DTO).
 */
public class GusvwunitatsEspecialitatId implements Serializable {

	// Propietats
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive int, so it is 0 whenever a constructor does not set it.
	 */
	private int idUnitat;
	private String codiIdioma;

	/**
	 * Constructor per defecte
	 */
	public GusvwunitatsEspecialitatId() {
	}

	/**
	 * Leaves codiIdioma null. Such a key equals only another key with the same unit id whose
	 * language code is also null.
	 */
	public GusvwunitatsEspecialitatId(int idUnitat) {
		this.idUnitat = idUnitat;
	}

	public GusvwunitatsEspecialitatId(int idUnitat, String codiIdioma) {
		this.idUnitat = idUnitat;
		this.codiIdioma = codiIdioma;
	}

	public int getIdUnitat() {
		return this.idUnitat;
	}

	public void setIdUnitat(int idUnitat) {
		this.idUnitat = idUnitat;
	}

	public String getCodiIdioma() {
		return this.codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GusvwunitatsEspecialitatId))
			return false;
		GusvwunitatsEspecialitatId castOther = (GusvwunitatsEspecialitatId) other;

		// Compares the int directly. The language code matches when both are null, or when both
		// are non-null and equal.
		return (this.getIdUnitat() == castOther.getIdUnitat())
				&& ((this.getCodiIdioma() == castOther.getCodiIdioma())
						|| (this.getCodiIdioma() != null
								&& castOther.getCodiIdioma() != null
								&& this.getCodiIdioma().equals(castOther.getCodiIdioma())));
	}

	/**
	 * Starts at 17 and folds in each field as 37 * result + value, using 0 for a null language
	 * code. Example with unit id 5 and no language code: 37 * 17 + 5 = 634, then 37 * 634 + 0 =
	 * 23458.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getIdUnitat();
		result = 37
				* result
				+ (getCodiIdioma() == null ? 0 : this.getCodiIdioma()
						.hashCode());
		return result;
	}
}
