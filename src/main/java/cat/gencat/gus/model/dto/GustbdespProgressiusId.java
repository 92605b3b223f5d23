/*
 * Composite key value made of a unit id, a context root and an environment string. Its equals and
 * hashCode are value-based, so two instances holding the same three values act as one key in
 * hash-based collections. Both methods read the fields through the getters and cover the same
 * three fields, which keeps them consistent with each other.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbdespProgressiusId implements Serializable {

	// Fields

	protected static final long serialVersionUID = 1L;
	private Integer idUnitat;
	private String contextRoot;
	private String entorn;

	// Constructors

	/** default constructor */
	public GustbdespProgressiusId() {
	}

	/** full constructor */
	public GustbdespProgressiusId(Integer idUnitat, String contextRoot,
			String entorn) {
		this.idUnitat = idUnitat;
		this.contextRoot = contextRoot;
		this.entorn = entorn;
	}

	/**
	 * Each field matches when both sides are null, or when both are non-null and equal. The
	 * Integer is compared with == first only as a shortcut and equals decides otherwise, so two
	 * distinct Integer objects holding 200 still match.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GustbdespProgressiusId))
			return false;
		GustbdespProgressiusId castOther = (GustbdespProgressiusId) other;

		return ((this.getIdUnitat() == castOther.getIdUnitat()) || (this
				.getIdUnitat() != null
				&& castOther.getIdUnitat() != null && this.getIdUnitat()
				.equals(castOther.getIdUnitat())))
				&& ((this.getContextRoot() == castOther.getContextRoot()) || (this
						.getContextRoot() != null
						&& castOther.getContextRoot() != null && this
						.getContextRoot().equals(castOther.getContextRoot())))
				&& ((this.getEntorn() == castOther.getEntorn()) || (this
						.getEntorn() != null
						&& castOther.getEntorn() != null && this.getEntorn()
						.equals(castOther.getEntorn())));
	}

	public int hashCode() {
		// Starts at 17 and folds in each field with a factor of 37, a null field adding 0. With
		// only idUnitat set to 1 the steps give 630, then 23310, then 862470.
		int result = 17;

		result = 37 * result
				+ (getIdUnitat() == null ? 0 : this.getIdUnitat().hashCode());
		result = 37
				* result
				+ (getContextRoot() == null ? 0 : this.getContextRoot()
						.hashCode());
		result = 37 * result
				+ (getEntorn() == null ? 0 : this.getEntorn().hashCode());
		return result;
	}

	// Property accessors

	public Integer getIdUnitat() {
		return idUnitat;
	}

	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}

	public String getContextRoot() {
		return contextRoot;
	}

	public void setContextRoot(String contextRoot) {
		this.contextRoot = contextRoot;
	}

	public String getEntorn() {
		return entorn;
	}

	public void setEntorn(String entorn) {
		this.entorn = entorn;
	}

}
