/*
 * Serializable bean for a user account: identifiers, personal data, an enabled flag, a stored
 * password hash, login-attempt tracking, disable details, audit stamps for creation, change and
 * deletion, two untyped related sets and two further id strings. Every member is plain field
 * storage except the failed-attempt counter, whose getter and setter turn null into zero so
 * callers can do arithmetic on it without a null check. There is no full constructor, so apart
 * from the two values the second constructor takes, every value arrives through setters.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Gustbusuaris entity.
 */

public class Gustbusuaris implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  /**
   * codiUsuari and loginUsuari are the only values the minimal constructor takes. The class does
   * not override equals or hashCode, so instances compare by identity.
   */
  private String codiUsuari;
  private String loginUsuari;
  private String nomUsuari;
  private String cognomsUsuari;
  private String dniUsuari;
  private String     nipUsuari;
  private String emailUsuari;
  /**
   * Starts as the string "1" on every construction path because neither constructor assigns it; a
   * caller that wants another value must call setHabilitat.
   */
  private String habilitat = "1";
  private String usuariAlta;
  private Date dataAlta;
  private String usuariMdf;
  private Date dataMdf;
  private String usuariBorrat;
  private Date dataBorrat;
  private String passwordHash;
  private Date dataAcces;
  private Date dataAccError;
  /**
   * May still be null right after construction because neither constructor assigns it;
   * getNumAccError hides that by reporting 0.
   */
  private Integer numAccError;
  private Date dataInhabilitat;
  private String motiuInhabilitat;
  private Date dataUltimAcces;

  /**
   * Both sets start as empty raw HashSets with initial capacity 0. Their setters replace the
   * reference outright, so setting null leaves them null.
   */
  private Set gustbusuarisAppses = new HashSet(0);
  private Set gustbusuarisPerfilUnitats = new HashSet(0);
  private String idInstalacio;
  private String           idDependencia;

  // Constructors

  /** default constructor */
  public Gustbusuaris() {
  }

  /** minimal constructor */
  public Gustbusuaris(String codiUsuari, String loginUsuari) {
    this.codiUsuari = codiUsuari;
    this.loginUsuari = loginUsuari;
  }

  // Property accessors
  public String getCodiUsuari() {
    return this.codiUsuari;
  }

  public void setCodiUsuari(String codiUsuari) {
    this.codiUsuari = codiUsuari;
  }

  public String getLoginUsuari() {
    return this.loginUsuari;
  }

  public void setLoginUsuari(String loginUsuari) {
    this.loginUsuari = loginUsuari;
  }

  public String getNomUsuari() {
    return this.nomUsuari;
  }

  public void setNomUsuari(String nomUsuari) {
    this.nomUsuari = nomUsuari;
  }

  public String getCognomsUsuari() {
    return this.cognomsUsuari;
  }

  public void setCognomsUsuari(String cognomsUsuari) {
    this.cognomsUsuari = cognomsUsuari;
  }

  /**
   * Returns the live set, so changes made through the result affect this object.
   */
  public Set getGustbusuarisAppses() {
    return this.gustbusuarisAppses;
  }

  public void setGustbusuarisAppses(Set gustbusuarisAppses) {
    this.gustbusuarisAppses = gustbusuarisAppses;
  }

  public String getHabilitat() {
    return this.habilitat;
  }

  public void setHabilitat(String habilitat) {
    this.habilitat = habilitat;
  }
  
  public Date getDataAlta() {
    return this.dataAlta;
  }

  public void setDataAlta(Date dataAlta) {
    this.dataAlta = dataAlta;
  }

  public Date getDataMdf() {
    return this.dataMdf;
  }

  public void setDataMdf(Date dataMdf) {
    this.dataMdf = dataMdf;
  }
  
  public String getUsuariAlta() {
    return this.usuariAlta;
  }

  public void setUsuariAlta(String usuariAlta) {
    this.usuariAlta = usuariAlta;
  }

  public Date getDataBorrat() {
    return this.dataBorrat;
  }

  public void setDataBorrat(Date dataBorrat) {
    this.dataBorrat = dataBorrat;
  }

  public String getUsuariBorrat() {
    return this.usuariBorrat;
  }

  public void setUsuariBorrat(String usuariBorrat) {
    this.usuariBorrat = usuariBorrat;
  }
  
  public String getDniUsuari() {
    return this.dniUsuari;
  }

  public void setDniUsuari(String dniUsuari) {
    this.dniUsuari = dniUsuari;
  }
  
  public Date getDataAcces() {
    return this.dataAcces;
  }

  public void setDataAcces(Date dataAcces) {
    this.dataAcces = dataAcces;
  }
  
  public String getUsuariMdf() {
    return usuariMdf;
  }

  public void setUsuariMdf(String usuariMdf) {
    this.usuariMdf = usuariMdf;
  }
  
  public String getPasswordHash() {
    return passwordHash;
  }

  /**
   * Keeps whatever string it is given; this class does no hashing or checking of it.
   */
  public void setPasswordHash(String passwordHash) {
    this.passwordHash = passwordHash;
  }
  
  public Date getDataAccError() {
    return this.dataAccError;
  }

  public void setDataAccError(Date dataAccError) {
    this.dataAccError = dataAccError;
  }
  
  /**
   * Reports 0 when nothing has been stored, so a caller can safely write
   * getNumAccError().intValue() + 1. For example, a fresh object gives 0, and after
   * setNumAccError(3) it gives 3.
   */
  public Integer getNumAccError() {
    return this.numAccError == null ? Integer.valueOf(0) : this.numAccError;
  }

  /**
   * Stores 0 in place of null, so after any call to this setter the field is non-null;
   * setNumAccError(null) followed by the getter yields 0.
   */
  public void setNumAccError(Integer numAccError) {
    this.numAccError = numAccError == null ? Integer.valueOf(0) : numAccError;
  }
  
  public String getNipUsuari() {
    return this.nipUsuari;
  }

  public void setNipUsuari(String nipUsuari) {
    this.nipUsuari = nipUsuari;
  }
  
  public String getEmailUsuari() {
    return emailUsuari;
  }

  public void setEmailUsuari(String emailUsuari) {
    this.emailUsuari = emailUsuari;
  }  
  
// Property accessors
public Date getDataInhabilitat() {
  return this.dataInhabilitat;
}

public void setDataInhabilitat(Date dataInhabilitat) {
  this.dataInhabilitat = dataInhabilitat;
}

public String getMotiuInhabilitat() {
  return this.motiuInhabilitat;
}

public void setMotiuInhabilitat(String motiuInhabilitat) {
  this.motiuInhabilitat = motiuInhabilitat;
}

public Date getDataUltimAcces() {
  return this.dataUltimAcces;
}

public void setDataUltimAcces(Date dataUltimAcces) {
  this.dataUltimAcces = dataUltimAcces;
}

public String getIdInstalacio() {
  return this.idInstalacio;
}

public void setIdInstalacio(String idInstalacio) {
  this.idInstalacio = idInstalacio;
}

public String getIdDependencia() {
  return this.idDependencia;
}

public void setIdDependencia(String idDependencia) {
  this.idDependencia = idDependencia;
}

  /**
   * @return the gustbusuarisPerfilUnitats
   */
  public Set getGustbusuarisPerfilUnitats() {
    return gustbusuarisPerfilUnitats;
  }

  /**
   * @param gustbusuarisPerfilUnitats the gustbusuarisPerfilUnitats to set
   */
  public void setGustbusuarisPerfilUnitats(Set gustbusuarisPerfilUnitats) {
    this.gustbusuarisPerfilUnitats = gustbusuarisPerfilUnitats;
  }

}
