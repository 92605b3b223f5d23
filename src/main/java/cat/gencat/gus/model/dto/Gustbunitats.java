/*
 * Serializable bean for a unit, holding an Integer key, a Gustbambits link, a name and a
 * description, all stored and returned without checks.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Gustbunitats entity.
 */

public class Gustbunitats implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  /**
   * Key value, and the only field the minimal constructor sets. The class does not override equals
   * or hashCode, so two instances with the same key are still distinct objects to any equality
   * test.
   */
  private Integer idUnitat;
  private Gustbambits gustbambits;
  private String  nomUnitat;
  private String  descUnitat;

  // Constructors

  /** default constructor */
  public Gustbunitats() {
  }

  /** minimal constructor */
  public Gustbunitats(Integer idUnitat) {
    this.idUnitat = idUnitat;
  }

  /** full constructor */
  public Gustbunitats(Integer idUnitats,Gustbambits gustbambits,String nomUnitats,String descUnitats) {
    // Assigns all four fields directly, including any nulls passed in.
    this.idUnitat = idUnitats;
    this.gustbambits = gustbambits;
    this.nomUnitat = nomUnitats;
    this.descUnitat = descUnitats;    
  }

  // Property accessors
  public Integer getIdUnitat() {
    return this.idUnitat;
  }

  public void setIdUnitat(Integer idUnitats) {
    this.idUnitat = idUnitats;
  }

  
  public Gustbambits getGustbambits() {
    return this.gustbambits;
  }

  public void setGustbambits(Gustbambits gustbambits) {
    this.gustbambits = gustbambits;
  }
  
  public String getNomUnitat() {
    return this.nomUnitat;
  }

  public void setNomUnitat(String nomUnitats) {
    this.nomUnitat = nomUnitats;
  }
  
  public String getDescUnitat() {
    return this.descUnitat;
  }

  public void setDescUnitat(String descUnitats) {
    this.descUnitat = descUnitats;
  }
}
