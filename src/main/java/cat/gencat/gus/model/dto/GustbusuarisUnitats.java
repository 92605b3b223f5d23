/*
 * Serializable holder of a GustbusuarisUnitatsId key and a raw set of related objects, with no
 * behaviour beyond storing them.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Gustbusuarisunitats entity.
 */

public class GustbusuarisUnitats implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  private GustbusuarisUnitatsId id;
  /**
   * Starts as an empty HashSet. The default and minimal constructors keep it, while the full
   * constructor and the setter replace it with whatever is passed, null included.
   */
  private Set gustbusuarisUnitatsGrupses = new HashSet(0);

  // Constructors

  /** default constructor */
  public GustbusuarisUnitats() {
  }

  /** minimal constructor */
  public GustbusuarisUnitats(GustbusuarisUnitatsId id) {
    this.id = id;
  }

  /** full constructor */
  public GustbusuarisUnitats(GustbusuarisUnitatsId id, Set gustbusuarisUnitatsGrupses) {
    this.id = id;
    this.gustbusuarisUnitatsGrupses = gustbusuarisUnitatsGrupses;
  }

  // Property accessors
  public GustbusuarisUnitatsId getId() {
    return this.id;
  }

  public void setId(GustbusuarisUnitatsId id) {
    this.id = id;
  }

  /**
   * Returns the held set itself, not a copy.
   */
  public Set getGustbusuarisUnitatsGrupses() {
    return this.gustbusuarisUnitatsGrupses;
  }

  public void setGustbusuarisUnitatsGrupses(Set gustbusuarisUnitatsGrupses) {
    this.gustbusuarisUnitatsGrupses = gustbusuarisUnitatsGrupses;
  }

}
