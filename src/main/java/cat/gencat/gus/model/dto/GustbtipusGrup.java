/*
 * Holds one group type's data as a serializable bean: an Integer key, a link to a Gustbambits
 * object, a name and a description, audit stamps for creation, change and deletion, and two
 * untyped sets of related objects. Nothing here validates or links values. Callers fill the object
 * through the constructors or setters and read it back through the getters, and it has no logic
 * beyond plain field storage.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Gustbtipusgrup entity.
 */

public class GustbtipusGrup implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  /**
   * Key value. The minimal constructor sets only this, so every other field stays null except the
   * two sets, which start empty.
   */
  private Integer idTipusGrup;
  private Gustbambits gustbambits;
  private String nomTipusGrup;
  private String descTipusGrup;
  private Date dataMdf;
  private String usuariMdf;
  private Date dataAlta;
  private String usuariAlta;
  /**
   * The full constructor does not take the deletion pair (usuariBorrat, dataBorrat), so they can
   * only be set through their setters.
   */
  private String usuariBorrat;
  private Date dataBorrat;
  /**
   * Both sets are raw-typed and start as empty HashSets with initial capacity 0. The full
   * constructor and the setters replace them outright, so passing null there leaves the field null
   * rather than empty.
   */
  private Set gustbgrupses = new HashSet(0);
  private Set gustbappsTipusGrups = new HashSet(0);

  // Constructors

  /** default constructor */
  public GustbtipusGrup() {
  }

  /** minimal constructor */
  public GustbtipusGrup(Integer idTipusgrup) {
    this.idTipusGrup = idTipusgrup;
  }

  /** full constructor */
  public GustbtipusGrup(Integer idTipusgrup, Gustbambits gustbambits, String nomTipusgrup,
                        String descTipusgrup, Date dataMdf, String usuariMdf, Date dataAlta, String usuariAlta, Set gustbgrupses,
                        Set gustbappsTipusGrups) {
    this.idTipusGrup = idTipusgrup;
    this.gustbambits = gustbambits;    
    this.nomTipusGrup = nomTipusgrup;
    this.descTipusGrup = descTipusgrup;
    this.dataMdf = dataMdf;
    this.usuariMdf = usuariMdf;
    this.dataAlta = dataAlta;
    this.usuariAlta = usuariAlta;
    this.gustbgrupses = gustbgrupses;
    this.gustbappsTipusGrups = gustbappsTipusGrups;
  }

  // Property accessors

  public Integer getIdTipusGrup() {
    return this.idTipusGrup;
  }

  public void setIdTipusGrup(Integer idTipusgrup) {
    this.idTipusGrup = idTipusgrup;
  }

  public Gustbambits getGustbambits() {
    return this.gustbambits;
  }

  public void setGustbambits(Gustbambits gustbambits) {
    this.gustbambits = gustbambits;
  }

  
  public String getNomTipusGrup() {
    return this.nomTipusGrup;
  }

  public void setNomTipusGrup(String nomTipusgrup) {
    this.nomTipusGrup = nomTipusgrup;
  }

  public String getDescTipusGrup() {
    return this.descTipusGrup;
  }

  public void setDescTipusGrup(String descTipusgrup) {
    this.descTipusGrup = descTipusgrup;
  }

  public Date getDataMdf() {
    return this.dataMdf;
  }

  public void setDataMdf(Date dataMdf) {
    this.dataMdf = dataMdf;
  }

  public String getUsuariMdf() {
    return this.usuariMdf;
  }

  public void setUsuariMdf(String usuariMdf) {
    this.usuariMdf = usuariMdf;
  }

  public Date getDataAlta() {
    return this.dataAlta;
  }

  public void setDataAlta(Date dataAlta) {
    this.dataAlta = dataAlta;
  }
  public String getUsuariAlta() {
    return this.usuariAlta;
  }

  public void setUsuariAlta(String usuariAlta) {
    this.usuariAlta= usuariAlta;
  }

  /**
   * Returns the held set itself, not a copy, so adding to or removing from the result changes this
   * object's contents.
   */
  public Set getGustbgrupses() {
    return this.gustbgrupses;
  }

  public void setGustbgrupses(Set gustbgrupses) {
    this.gustbgrupses = gustbgrupses;
  }

  public Set getGustbappsTipusGrups() {
    return this.gustbappsTipusGrups;
  }

  public void setGustbappsTipusGrups(Set gustbappsTipusGrups) {
    this.gustbappsTipusGrups = gustbappsTipusGrups;
  }
  public Date getDataBorrat() {
    return dataBorrat;
  }
  public void setDataBorrat(Date dataBorrat) {
    this.dataBorrat = dataBorrat;
  }
  public String getUsuariBorrat() {
    return usuariBorrat;
  }
  public void setUsuariBorrat(String usuariBorrat) {
    this.usuariBorrat = usuariBorrat;
  }

}
