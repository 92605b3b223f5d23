/*
 * Holds one record with a title, a description, a Date range with separate hour strings, and
 * optional links to an ext Gustbambits, a Gustbaplicacions, a unit id with its description, and an
 * EPGustbperfil. Three user/Date pairs for alta, modif and baixa record who acted and when. It
 * only stores values: no method checks that dataFi follows dataInici or parses the hour strings.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.epgus.model.dto.ext.EPGustbperfil;

import java.io.Serializable;
import java.util.Date;

public class Gustbavisos implements Serializable {
  /**
   * Unlike the other classes in this package, the version id here is private; serialization reads
   * it whatever its access level.
   */
  private static final long serialVersionUID = 1L;

  private Integer idAvis;
  private String titol;
  private String descripcio;
  private Date dataInici;
  private Date dataFi;
  /**
   * The hours are plain strings kept apart from the Date fields, and their format is not checked
   * here.
   */
  private String horaInici;
  private String horaFi;

  /**
   * Written fully qualified because a Gustbambits class also exists in this package; this field
   * takes the ext type, not that one.
   */
  private cat.gencat.gus.model.dto.ext.Gustbambits gustbambits;
  private Gustbaplicacions gustbaplicacions;
  /**
   * Only the unit's Integer key is held, with its text in descUnitat, rather than a unit object.
   */
  private Integer idUnitat;
  /**
   * No constructor sets descUnitat; it stays null until setDescUnitat is called.
   */
  private String descUnitat;
  private EPGustbperfil gustbperfil;
  private String indBloquejant;

  private Date dataAlta;
  private String usuariAlta;
  private Date dataModif;
  private String usuariModif;
  private Date dataBaixa;
  private String usuariBaixa;

  public Gustbavisos() {
  }

  /**
   * Leaves the hour strings, all links, indBloquejant and the modif and baixa audit fields null.
   */
  public Gustbavisos(Integer idAvis, String titol, String descripcio, Date dataInici, Date dataFi, Date dataAlta, String usuariAlta) {
    this.idAvis = idAvis;
    this.titol = titol;
    this.descripcio = descripcio;
    this.dataInici = dataInici;
    this.dataFi = dataFi;
    this.dataAlta = dataAlta;
    this.usuariAlta = usuariAlta;
  }

  /**
   * Sets every field except descUnitat; the Dates and linked objects are stored by reference.
   */
  public Gustbavisos(Integer idAvis, String titol, String descripcio, Date dataInici, Date dataFi, String horaInici,
      String horaFi, cat.gencat.gus.model.dto.ext.Gustbambits gustbambits, Gustbaplicacions gustbaplicacions, Integer idUnitat, EPGustbperfil gustbperfil,
      String indBloquejant, Date dataAlta, String usuariAlta, Date dataModif, String usuariModif, Date dataBaixa, String usuariBaixa) {
    this.idAvis = idAvis;
    this.titol = titol;
    this.descripcio = descripcio;
    this.dataInici = dataInici;
    this.dataFi = dataFi;
    this.horaInici = horaInici;
    this.horaFi = horaFi;
    this.gustbambits = gustbambits;
    this.gustbaplicacions = gustbaplicacions;
    this.idUnitat = idUnitat;
    this.gustbperfil = gustbperfil;
    this.indBloquejant = indBloquejant;
    this.dataAlta = dataAlta;
    this.usuariAlta = usuariAlta;
    this.dataModif = dataModif;
    this.usuariModif = usuariModif;
    this.dataBaixa = dataBaixa;
    this.usuariBaixa = usuariBaixa;
  }

  public Integer getIdAvis() {
	return idAvis;
  }

  public void setIdAvis(Integer idAvis) {
  	this.idAvis = idAvis;
  }

  public String getTitol() {
  	return titol;
  }

  public void setTitol(String titol) {
  	this.titol = titol;
  }

  public String getDescripcio() {
  	return descripcio;
  }

  public void setDescripcio(String descripcio) {
  	this.descripcio = descripcio;
  }

  public Date getDataInici() {
  	return dataInici;
  }

  public void setDataInici(Date dataInici) {
  	this.dataInici = dataInici;
  }

  public Date getDataFi() {
  	return dataFi;
  }

  public void setDataFi(Date dataFi) {
  	this.dataFi = dataFi;
  }

  public String getHoraInici() {
  	return horaInici;
  }

  public void setHoraInici(String horaInici) {
  	this.horaInici = horaInici;
  }

  public String getHoraFi() {
  	return horaFi;
  }

  public void setHoraFi(String horaFi) {
  	this.horaFi = horaFi;
  }

  /**
   * Returns the ext Gustbambits type, so an instance of the same-package Gustbambits cannot be
   * passed to the setter.
   */
  public cat.gencat.gus.model.dto.ext.Gustbambits getGustbambits() {
	return gustbambits;
  }

  public void setGustbambits(cat.gencat.gus.model.dto.ext.Gustbambits gustbambits) {
	this.gustbambits = gustbambits;
  }

  public Gustbaplicacions getGustbaplicacions() {
  	return gustbaplicacions;
  }

  public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
  	this.gustbaplicacions = gustbaplicacions;
  }

  /**
   * A String flag with no default, so it is null after either of the short constructors.
   */
  public String getIndBloquejant() {
	return indBloquejant;
  }

  public void setIndBloquejant(String indBloquejant) {
  	this.indBloquejant = indBloquejant;
  }

  public Date getDataAlta() {
  	return dataAlta;
  }

  public void setDataAlta(Date dataAlta) {
  	this.dataAlta = dataAlta;
  }

  public String getUsuariAlta() {
  	return usuariAlta;
  }

  public void setUsuariAlta(String usuariAlta) {
  	this.usuariAlta = usuariAlta;
  }

  public Date getDataModif() {
  	return dataModif;
  }

  public void setDataModif(Date dataModif) {
  	this.dataModif = dataModif;
  }

  public String getUsuariModif() {
  	return usuariModif;
  }

  public void setUsuariModif(String usuariModif) {
  	this.usuariModif = usuariModif;
  }

  public Date getDataBaixa() {
  	return dataBaixa;
  }

  public void setDataBaixa(Date dataBaixa) {
  	this.dataBaixa = dataBaixa;
  }

  public String getUsuariBaixa() {
  	return usuariBaixa;
  }

  public void setUsuariBaixa(String usuariBaixa) {
	this.usuariBaixa = usuariBaixa;
  }

  public Integer getIdUnitat() {
	return idUnitat;
  }

  public void setIdUnitat(Integer idUnitat) {
	this.idUnitat = idUnitat;
  }

  public String getDescUnitat() {
	return descUnitat;
  }

  public void setDescUnitat(String descUnitat) {
	this.descUnitat = descUnitat;
  }

  public EPGustbperfil getGustbperfil() {
    return gustbperfil;
  }

  public void setGustbperfil(EPGustbperfil gustbperfil) {
    this.gustbperfil = gustbperfil;
  }
}
