/*
 * Composite key pairing one GustbsistemesExterns with one Gustbaplicacions. Its equals and
 * hashCode are both built from these two fields, which keeps them consistent for use in hash-based
 * collections.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbappsSistemaExternId implements Serializable {
  protected static final long serialVersionUID = 1L;

  private GustbsistemesExterns gustbsistemesExterns;
  private Gustbaplicacions gustbaplicacions;

  public GustbappsSistemaExternId() {
  }

	public GustbappsSistemaExternId(GustbsistemesExterns gustbsistemesExterns, Gustbaplicacions gustbaplicacions) {
		super();
		this.gustbsistemesExterns = gustbsistemesExterns;
		this.gustbaplicacions = gustbaplicacions;
	}

	public GustbsistemesExterns getGustbsistemesExterns() {
		return gustbsistemesExterns;
	}

	public void setGustbsistemesExterns(GustbsistemesExterns gustbsistemesExterns) {
		this.gustbsistemesExterns = gustbsistemesExterns;
	}

	public Gustbaplicacions getGustbaplicacions() {
		return gustbaplicacions;
	}

	public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
		this.gustbaplicacions = gustbaplicacions;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes in gustbaplicacions first, then gustbsistemesExterns, with each null counting as
		// 0; with both null, 31*(31*1+0)+0 gives 961.
		result = prime * result + ((gustbaplicacions == null) ? 0 : gustbaplicacions.hashCode());
		result = prime * result + ((gustbsistemesExterns == null) ? 0 : gustbsistemesExterns.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass, so a subclass instance never equals a plain instance, even when their
		// fields match.
		if (getClass() != obj.getClass())
			return false;
		GustbappsSistemaExternId other = (GustbappsSistemaExternId) obj;
		// Two nulls match and a null on only one side fails; otherwise the field's own equals
		// decides, which for Gustbaplicacions as shown means identity.
		if (gustbaplicacions == null) {
			if (other.gustbaplicacions != null) {
				return false;
			}
		} else if (!gustbaplicacions.equals(other.gustbaplicacions)) {
			return false;
		}
		if (gustbsistemesExterns == null) {
			if (other.gustbsistemesExterns != null) {
				return false;
			}
		} else if (!gustbsistemesExterns.equals(other.gustbsistemesExterns)) {
			return false;
		}
		return true;
	}

}
