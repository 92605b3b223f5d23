/*
 * Serializable bean linking a user, a GusvwunitatsFusio and a group. It also holds an Integer key,
 * a validity period, a substitution id, a default-unit marker and audit stamps for creation and
 * change. The three linked objects use the ext-package types, not the same-named classes of this
 * package where those exist. It only stores values: the full constructor fills the key and the
 * three links, and every other field stays null until its setter is called.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;

import java.io.Serializable;
import java.util.Date;

/**
 * Gustbusuarisunitatsgrups entity.
 */

public class GustbusuarisUnitatsGrups implements Serializable {

  // Fields
  protected static final long serialVersionUID = 1L;
  /**
   * Key value, and the only field the minimal constructor sets.
   */
  private Integer    idUsuariUnitatGrup;
  /**
   * The start and end of the validity period are stored as given; nothing here checks that the
   * start comes before the end or that either one is present.
   */
  private Date dataIniciVigencia;
  private Date dataFiVigencia;
  /**
   * Typed as Long, unlike the Integer key, so callers must pass a Long value such as 5L; a plain
   * int does not box to Long.
   */
  private Long  idSubstitucio;
  private Date   dataAlta;
  private String usuariAlta;
  private Date   dataModificacio;
  private String usuariModificacio;
  /**
   * Kept as a String; no fixed set of values is enforced here.
   */
  private String unitatPerDefecte;
  /**
   * Fully qualified to the ext-package Gustbusuaris, so an instance of
   * cat.gencat.gus.model.dto.Gustbusuaris cannot be assigned here.
   */
  private cat.gencat.gus.model.dto.ext.Gustbusuaris gustbusuaris;
  private GusvwunitatsFusio     gusvwunitatsFusio;
  private cat.gencat.gus.model.dto.ext.Gustbgrups gustbgrups;

  // Constructors

  /** default constructor */
  public GustbusuarisUnitatsGrups() {
  }

  /** minimal constructor */
  public GustbusuarisUnitatsGrups(Integer idUsuariunitatgrup) {
    this.idUsuariUnitatGrup = idUsuariunitatgrup;
  }

  /** full constructor */
  public GustbusuarisUnitatsGrups(Integer idUsuariunitatgrup,
                                  cat.gencat.gus.model.dto.ext.Gustbusuaris gustbusuaris, GusvwunitatsFusio gusvwunitatsFusio,
                                  cat.gencat.gus.model.dto.ext.Gustbgrups gustbgrups) {
    // Sets only the key and the three links; the audit, validity and substitution fields stay
    // null.
    this.idUsuariUnitatGrup = idUsuariunitatgrup;
    this.gustbusuaris = gustbusuaris;
    this.gusvwunitatsFusio = gusvwunitatsFusio;
    this.gustbgrups = gustbgrups;
  }


  public Integer getIdUsuariUnitatGrup() {
    return this.idUsuariUnitatGrup;
  }

  public void setIdUsuariUnitatGrup(Integer idUsuariunitatgrup) {
    this.idUsuariUnitatGrup = idUsuariunitatgrup;
  }

  public cat.gencat.gus.model.dto.ext.Gustbgrups getGustbgrups() {
    return this.gustbgrups;
  }

  public void setGustbgrups(cat.gencat.gus.model.dto.ext.Gustbgrups gustbgrups) {
    this.gustbgrups = gustbgrups;
  }

  public cat.gencat.gus.model.dto.ext.Gustbusuaris getGustbusuaris() {
    return this.gustbusuaris;
  }

  public void setGustbusuaris(cat.gencat.gus.model.dto.ext.Gustbusuaris gustbusuaris) {
    this.gustbusuaris = gustbusuaris;
  }

  public GusvwunitatsFusio getGusvwunitatsFusio() {
    return this.gusvwunitatsFusio;
  }

  public void setGusvwunitatsFusio(GusvwunitatsFusio gusvwunitatsFusio) {
    this.gusvwunitatsFusio = gusvwunitatsFusio;
  }

  public Date getDataIniciVigencia() {
    return this.dataIniciVigencia;
  }

  public void setDataIniciVigencia(Date dataIniciVigencia) {
    this.dataIniciVigencia = dataIniciVigencia;
  }

  public Date getDataFiVigencia() {
    return this.dataFiVigencia;
  }

  public void setDataFiVigencia(Date dataFiVigencia) {
    this.dataFiVigencia = dataFiVigencia;
  }

  public Long getIdSubstitucio() {
    return this.idSubstitucio;
  }

  public void setIdSubstitucio(Long idSubstitucio) {
    this.idSubstitucio = idSubstitucio;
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
    this.usuariAlta = usuariAlta;
  }

  public Date getDataModificacio() {
    return this.dataModificacio;
  }

  public void setDataModificacio(Date dataModificacio) {
    this.dataModificacio = dataModificacio;
  }

  public String getUsuariModificacio() {
    return this.usuariModificacio;
  }

  public void setUsuariModificacio(String usuariModificacio) {
    this.usuariModificacio = usuariModificacio;
  }

  public String getUnitatPerDefecte() {
    return unitatPerDefecte;
  }

  public void setUnitatPerDefecte(String unitatPerDefecte) {
    this.unitatPerDefecte = unitatPerDefecte;
  }

}
