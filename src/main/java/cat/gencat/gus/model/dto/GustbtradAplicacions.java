/*
 * Serializable bean that pairs a composite key with a single name string and does nothing beyond
 * storing and returning the two values.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Gustbtradapplicacions entity.
 */

public class GustbtradAplicacions implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  /**
   * Typed as the GustbtradAplicacionsId of the ext subpackage, not the class of the same name in
   * this package, so the two are not interchangeable here.
   */
  private cat.gencat.gus.model.dto.ext.GustbtradAplicacionsId id;
  private String nom;

  // Constructors

  /** default constructor */
  public GustbtradAplicacions() {
  }

  /** full constructor */
  public GustbtradAplicacions(cat.gencat.gus.model.dto.ext.GustbtradAplicacionsId id, String nom) {
    this.id = id;
    this.nom = nom;
  }

  // Property accessors
  public cat.gencat.gus.model.dto.ext.GustbtradAplicacionsId getId() {
    return this.id;
  }

  public void setId(cat.gencat.gus.model.dto.ext.GustbtradAplicacionsId id) {
    this.id = id;
  }

  public String getNom() {
    return this.nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

}
