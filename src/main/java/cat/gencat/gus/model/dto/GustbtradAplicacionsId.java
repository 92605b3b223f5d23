/*
 * Two-part key made of a Gustbaplicacions reference and a language code string. It has value-based
 * equality, so keys built separately from the same two parts match in sets and maps.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbtradapplicacionsId entity.
 */

public class GustbtradAplicacionsId implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  private Gustbaplicacions gustbaplicacions;
  private String codiIdioma;

  // Constructors

  /** default constructor */
  public GustbtradAplicacionsId() {
  }

  /** full constructor */
  public GustbtradAplicacionsId(Gustbaplicacions gustbaplicacions, String codiIdioma) {
    this.gustbaplicacions = gustbaplicacions;
    this.codiIdioma = codiIdioma;
  }

  // Property accessors
  public Gustbaplicacions getGustbaplicacions() {
    return this.gustbaplicacions;
  }

  public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
    this.gustbaplicacions = gustbaplicacions;
  }

  public String getCodiIdioma() {
    return this.codiIdioma;
  }

  public void setCodiIdioma(String idioma) {
    this.codiIdioma = idioma;
  }

  /**
   * A part matches when both sides are null, when they are the same reference, or when the part's
   * own equals says so, and both parts must match. Any object that is not an instance, including
   * null, is unequal.
   */
  public boolean equals(Object other) {
    if ((this == other))
      return true;
    if ((other == null))
      return false;
    if (!(other instanceof GustbtradAplicacionsId))
      return false;
    GustbtradAplicacionsId castOther = (GustbtradAplicacionsId) other;

    return ((this.getGustbaplicacions() == castOther.getGustbaplicacions()) || (this.getGustbaplicacions() != null
        && castOther.getGustbaplicacions() != null && this.getGustbaplicacions().equals(castOther.getGustbaplicacions())))
        && ((this.getCodiIdioma() == castOther.getCodiIdioma()) || (this.getCodiIdioma() != null
        && castOther.getCodiIdioma() != null && this.getCodiIdioma().equals(castOther.getCodiIdioma())));
  }

  /**
   * Mixes the two part hashes with seed 17 and multiplier 37, counting a null part as 0. With both
   * parts null the result is 17*37=629, then 629*37=23273. Equal keys give equal hashes because
   * the same parts feed both methods.
   */
  public int hashCode() {
    int result = 17;

    result = 37 * result + (getGustbaplicacions() == null ? 0 : this.getGustbaplicacions().hashCode());
    result = 37 * result + (getCodiIdioma() == null ? 0 : this.getCodiIdioma().hashCode());
    return result;
  }
}
