/*
 * Composite key of an int idEntitatExterna and a String codiIdioma, with equals and hashCode
 * computed from both parts so equal pairs work as the same key.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GusvwentitatsExternesId
 */
public class GusvwentitatsExternesId implements Serializable {
	private static final long serialVersionUID = 1L;
	// Fields

	private int idEntitatExterna;
	private String codiIdioma;

	// Constructors

	/** default constructor */
	public GusvwentitatsExternesId() {
	}

	/** minimal constructor */
	public GusvwentitatsExternesId(int idEntitatExterna) {
		// codiIdioma stays null; this key then equals only keys with the same idEntitatExterna and
		// a null codiIdioma.
		this.idEntitatExterna = idEntitatExterna;
	}

	/** full constructor */
	public GusvwentitatsExternesId(int idEntitatExterna, String codiIdioma) {
		this.idEntitatExterna = idEntitatExterna;
		this.codiIdioma = codiIdioma;
	}

	// Property accessors

	public int getIdEntitatExterna() {
		return this.idEntitatExterna;
	}

	public void setIdEntitatExterna(int idEntitatExterna) {
		this.idEntitatExterna = idEntitatExterna;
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
		if (!(other instanceof GusvwentitatsExternesId))
			return false;
		GusvwentitatsExternesId castOther = (GusvwentitatsExternesId) other;

		// The int part is compared with ==; the String part matches when both are null or both are
		// non-null and equal, and a null on only one side makes the keys unequal.
		return (this.getIdEntitatExterna() == castOther.getIdEntitatExterna())
				&& ((this.getCodiIdioma() == castOther.getCodiIdioma()) || (this
						.getCodiIdioma() != null
						&& castOther.getCodiIdioma() != null && this
						.getCodiIdioma().equals(castOther.getCodiIdioma())));
	}

	public int hashCode() {
		int result = 17;

		// Example: idEntitatExterna 3 with a null codiIdioma gives 37*17+3 = 632, then 37*632+0 =
		// 23384.
		result = 37 * result + this.getIdEntitatExterna();
		result = 37
				* result
				+ (getCodiIdioma() == null ? 0 : this.getCodiIdioma()
						.hashCode());
		return result;
	}

}
