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
}
