/*
 * Two-part key joining a Gustbunitats reference and a Gustbaplicacions reference. It compares and
 * hashes by those two parts so it can serve as a map or set key.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbunitatsappsId entity.
 */

public class GustbunitatsAppsId implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  private Gustbunitats gustbunitats;
  private Gustbaplicacions gustbaplicacions;

  // Constructors

  /** default constructor */
  public GustbunitatsAppsId() {
  }

  /** full constructor */
  public GustbunitatsAppsId(Gustbunitats gustbunitats, Gustbaplicacions gustbaplicacions) {
    this.gustbunitats = gustbunitats;
    this.gustbaplicacions = gustbaplicacions;
  }

  // Property accessors
  public Gustbunitats getGustbunitats() {
    return this.gustbunitats;
  }

  public void setGustbunitats(Gustbunitats gustbunitats) {
    this.gustbunitats = gustbunitats;
  }

  public Gustbaplicacions getGustbaplicacions() {
    return this.gustbaplicacions;
  }

  public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
    this.gustbaplicacions = gustbaplicacions;
  }

  /**
   * Both parts must match, each by being the same reference, by both being null, or by the part's
   * own equals. Gustbunitats keeps Object's equals, so for that part a match means the very same
   * instance, not just the same idUnitat.
   */
  public boolean equals(Object other) {
    if ((this == other)) {
      return true;
    }
    if ((other == null)) {
      return false;
    }
    if (!(other instanceof GustbunitatsAppsId)) {
      return false;
    }
    GustbunitatsAppsId castOther = (GustbunitatsAppsId) other;

    return ((this.getGustbunitats() == castOther.getGustbunitats()) || (this
        .getGustbunitats() != null && castOther.getGustbunitats() != null && this.getGustbunitats()
        .equals(castOther.getGustbunitats())))
        && ((this.getGustbaplicacions() == castOther.getGustbaplicacions()) || (this
            .getGustbaplicacions() != null && castOther.getGustbaplicacions() != null && this
            .getGustbaplicacions().equals(castOther.getGustbaplicacions())));
  }

  /**
   * Combines the part hashes as 37*(37*17+h1)+h2, with a null part counting as 0. This stays in
   * step with equals, so equal keys hash the same.
   */
  public int hashCode() {
    int result = 17;

    result = 37 * result + (getGustbunitats() == null ? 0 : this.getGustbunitats().hashCode());
    result = 37 * result + (getGustbaplicacions() == null ? 0 : this.getGustbaplicacions().hashCode());
    return result;
  }

}
