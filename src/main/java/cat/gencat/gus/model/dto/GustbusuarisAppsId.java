/*
 * Two-part key joining a Gustbusuaris reference and a Gustbaplicacions reference, with equals and
 * hashCode built from those two parts so it can key a set or map.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbusuarisappsId entity.
 */

public class GustbusuarisAppsId implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  private Gustbusuaris gustbusuaris;
  private Gustbaplicacions gustbaplicacions;

  // Constructors

  /** default constructor */
  public GustbusuarisAppsId() {
  }

  /** full constructor */
  public GustbusuarisAppsId(Gustbusuaris gustbusuaris, Gustbaplicacions gustbaplicacions) {
    this.gustbusuaris = gustbusuaris;
    this.gustbaplicacions = gustbaplicacions;
  }

  // Property accessors
  public Gustbusuaris getGustbusuaris() {
    return this.gustbusuaris;
  }

  public void setGustbusuaris(Gustbusuaris gustbusuaris) {
    this.gustbusuaris = gustbusuaris;
  }

  public Gustbaplicacions getGustbaplicacions() {
    return this.gustbaplicacions;
  }

  public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
    this.gustbaplicacions = gustbaplicacions;
  }

  /**
   * Each part matches when both sides are null, when the references are the same, or when the
   * part's own equals says so, and both parts must match. Gustbusuaris does not override equals,
   * so its part matches only the very same instance, not another object with the same codiUsuari.
   */
  public boolean equals(Object other) {
    if ((this == other)) {
      return true;
    }
    if ((other == null)) {
      return false;
    }
    if (!(other instanceof GustbusuarisAppsId)) {
      return false;
    }
    GustbusuarisAppsId castOther = (GustbusuarisAppsId) other;

    return ((this.getGustbusuaris() == castOther.getGustbusuaris()) || (this.getGustbusuaris() != null
        && castOther.getGustbusuaris() != null && this.getGustbusuaris().equals(
        castOther.getGustbusuaris())))
        && ((this.getGustbaplicacions() == castOther.getGustbaplicacions()) || (this
            .getGustbaplicacions() != null
            && castOther.getGustbaplicacions() != null && this.getGustbaplicacions().equals(
            castOther.getGustbaplicacions())));
  }

  /**
   * Uses seed 17, multiplier 37 and 0 for a null part, so two null parts give 23273. The same
   * parts feed equals, which keeps equal keys on equal hashes.
   */
  public int hashCode() {
    int result = 17;

    result = 37 * result + (getGustbusuaris() == null ? 0 : this.getGustbusuaris().hashCode());
    result = 37 * result
        + (getGustbaplicacions() == null ? 0 : this.getGustbaplicacions().hashCode());
    return result;
  }

}
