/*
 * Composite key made of an application object and a group object. Its equals and hashCode are
 * built over the same two references, so keys holding the same pair land together in hash-based
 * collections.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbgrupsAppsId
 */
public class GustbgrupsAppsId implements Serializable {

	// Fields
	protected static final long serialVersionUID = 1L;
	private Gustbaplicacions gustbaplicacions;
	private Gustbgrups gustbgrups;

	// Constructors

	/** default constructor */
	public GustbgrupsAppsId() {
	}

	/** full constructor */
	public GustbgrupsAppsId(
			Gustbaplicacions gustbaplicacions,
			Gustbgrups gustbgrups) {
		this.gustbaplicacions = gustbaplicacions;
		this.gustbgrups = gustbgrups;
	}

	// Property accessors

	public Gustbaplicacions getGustbaplicacions() {
		return this.gustbaplicacions;
	}

	public void setGustbaplicacions(
			Gustbaplicacions gustbaplicacions) {
		this.gustbaplicacions = gustbaplicacions;
	}

	
	public Gustbgrups getGustbgrups() {
		return this.gustbgrups;
	}

	public void setGustbgrups(Gustbgrups gustbgrups) {
		this.gustbgrups = gustbgrups;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GustbgrupsAppsId))
			return false;
		GustbgrupsAppsId castOther = (GustbgrupsAppsId) other;

		// A component matches when both are null, when they are the same object, or when both are
		// non-null and equal by their own equals. Gustbgrups as shown declares no equals, so that
		// half matches only for the same group instance.
		return ((this.getGustbaplicacions() == castOther.getGustbaplicacions()) || (this
				.getGustbaplicacions() != null
				&& castOther.getGustbaplicacions() != null && this
				.getGustbaplicacions().equals(castOther.getGustbaplicacions())))
				&& ((this.getGustbgrups() == castOther.getGustbgrups()) || (this
						.getGustbgrups() != null
						&& castOther.getGustbgrups() != null && this
						.getGustbgrups().equals(castOther.getGustbgrups())));
	}

	public int hashCode() {
		// Seeds 17 and adds each component's hash after multiplying by 37, using 0 for null. With
		// both components null the result is 37 × (37 × 17) = 23273.
		int result = 17;

		result = 37
				* result
				+ (getGustbaplicacions() == null ? 0 : this
						.getGustbaplicacions().hashCode());
		result = 37 * result
				+ (getGustbgrups() == null ? 0 : this.getGustbgrups().hashCode());
		return result;
	}

}
