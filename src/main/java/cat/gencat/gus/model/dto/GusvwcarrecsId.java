/*
 * Composite key of an int codiCarrec and a String codiIdioma, with value-based equals and hashCode
 * so keys with the same two parts are interchangeable.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Clau primària equivalent al codi de carrec i l'idioma
 *
 */
public class GusvwcarrecsId implements Serializable {

	private static final long serialVersionUID = 1L;

	private int codiCarrec;
	private String codiIdioma;

	// Constructors

	/** default constructor */
	public GusvwcarrecsId() {
	}

	/**
	 * Leaves codiIdioma null, so this key equals only another key with the same codiCarrec and a
	 * null codiIdioma.
	 */
	public GusvwcarrecsId(int codiCarrec) {
		super();
		this.codiCarrec = codiCarrec;
	}

	public GusvwcarrecsId(int codiCarrec, String codiIdioma) {
		super();
		this.codiCarrec = codiCarrec;
		this.codiIdioma = codiIdioma;
	}

	// Property accessors

	public int getCodiCarrec() {
		return codiCarrec;
	}

	public void setCodiCarrec(int codiCarrec) {
		this.codiCarrec = codiCarrec;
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
		if (!(other instanceof GusvwcarrecsId))
			return false;
		GusvwcarrecsId castOther = (GusvwcarrecsId) other;

		// codiCarrec is a primitive compared with ==, while codiIdioma matches when both are null,
		// the same reference, or non-null and equal by String.equals.
		return (this.getCodiCarrec() == castOther.getCodiCarrec())
				&& ((this.getCodiIdioma() == castOther.getCodiIdioma()) || (this
						.getCodiIdioma() != null
						&& castOther.getCodiIdioma() != null && this
						.getCodiIdioma().equals(castOther.getCodiIdioma())));
	}

	public int hashCode() {
		int result = 17;

		// Example: codiCarrec 5 with a null codiIdioma gives 37*17+5 = 634, then 37*634+0 = 23458;
		// large values wrap around in int arithmetic without error.
		result = 37 * result + this.getCodiCarrec();
		result = 37
				* result
				+ (getCodiIdioma() == null ? 0 : this.getCodiIdioma()
						.hashCode());
		return result;
	}
}
