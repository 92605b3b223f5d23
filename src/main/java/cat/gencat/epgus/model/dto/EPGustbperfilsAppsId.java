/*
 * Serializable pair of a Gustbaplicacions and an EPGustbperfil, used as the key of
 * EPGustbperfilsApps, with value-based equals and hashCode built from both parts.
 */
package cat.gencat.epgus.model.dto;

import cat.gencat.gus.model.dto.Gustbaplicacions;

public class EPGustbperfilsAppsId implements java.io.Serializable {

	protected static final long serialVersionUID = 1L;

	private Gustbaplicacions gustbaplicacions;
	private EPGustbperfil epgustbperfil;

	public EPGustbperfilsAppsId() {
	}

	public EPGustbperfilsAppsId(Gustbaplicacions gustbaplicacions, EPGustbperfil epgustbperfil) {
		this.gustbaplicacions = gustbaplicacions;
		this.epgustbperfil = epgustbperfil;
	}

	public Gustbaplicacions getGustbaplicacions() {
		return this.gustbaplicacions;
	}

	public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
		this.gustbaplicacions = gustbaplicacions;
	}

	public EPGustbperfil getEpgustbperfil() {
		return this.epgustbperfil;
	}

	public void setEpgustbperfil(EPGustbperfil epgustbperfil) {
		this.epgustbperfil = epgustbperfil;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof EPGustbperfilsAppsId))
			return false;
		EPGustbperfilsAppsId castOther = (EPGustbperfilsAppsId) other;

		// Equal only when each part is either the same reference (two nulls included) or both
		// non-null and equal by its own equals; since EPGustbperfil keeps Object.equals, that part
		// matches only the very same instance.
		return ((this.getGustbaplicacions() == castOther.getGustbaplicacions())
				|| (this.getGustbaplicacions() != null && castOther.getGustbaplicacions() != null && this
						.getGustbaplicacions().equals(castOther.getGustbaplicacions())))
				&& ((this.getEpgustbperfil() == castOther.getEpgustbperfil()) || (this.getEpgustbperfil() != null
						&& castOther.getEpgustbperfil() != null && this.getEpgustbperfil().equals(
						castOther.getEpgustbperfil())));
	}

	@Override
	public int hashCode() {
		// Example: with both parts null the result is 37*17 = 629, then 37*629 = 23273; a null
		// part adds 0, matching equals treating two nulls as equal.
		int result = 17;

		result = 37 * result + (getGustbaplicacions() == null ? 0 : this.getGustbaplicacions().hashCode());
		result = 37 * result + (getEpgustbperfil() == null ? 0 : this.getEpgustbperfil().hashCode());
		return result;
	}

}
