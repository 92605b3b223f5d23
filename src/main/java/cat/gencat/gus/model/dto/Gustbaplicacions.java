/*
 * Carries one application record: its Integer key, a link to a Gustbambits, descriptive strings
 * and URLs, three Integer indicators, and user/Date pairs for alta, mdf and borrat. Two raw sets
 * hold related objects, and habilitat starts as "1". The class has no logic and does not override
 * equals or hashCode, so two instances are equal only when they are the same object.
 * GustbappsSistemaExternId and GustbappsTipusGrupId get that identity comparison when they
 * delegate to these methods.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Gustbaplicacions implements Serializable {
  protected static final long serialVersionUID = 1L;

  private Integer idAplicacio;
  /**
   * Refers to the Gustbambits in this same package, not the ext type that Gustbavisos uses.
   */
  private Gustbambits gustbambits;
  private String codiAplicacio;
  private String nomAplicacio;
  private String descripcio;
  private String urlInici;
  private String urlIniciProgressius;
  private String urlConfiguracio;
  private String context;
  private String usuariAlta;
  /**
   * Each Date is held as the mutable instance passed in, and the getters return that same
   * instance, so changing it from outside alters this object.
   */
  private Date dataAlta;
  private String usuariMdf;
  private Date dataMdf;
  private String usuariBorrat;
  private Date dataBorrat;
  private Integer indConfiguracio;
  private Integer indAngular;
  private Integer indAngularProgressius;

  /**
   * The raw sets start empty for the two short constructors; the full constructor can store null
   * in their place.
   */
  private Set gustbusuarisAppses = new HashSet(0);
  private Set gustbperfilsAppses = new HashSet(0);

  /**
   * The "1" default applies only to the no-arg and id constructors; the full constructor
   * overwrites it with whatever is passed, including null.
   */
  private String habilitat = "1";

  public Gustbaplicacions() {
  }

	public Gustbaplicacions(Integer idAplicacio) {
		this.idAplicacio = idAplicacio;
	}

	/**
	 * The parameter order differs from the field order: urlIniciProgressius comes after
	 * indConfiguracio, followed by indAngular and indAngularProgressius. Many neighbouring
	 * parameters share the String or Integer type, so swapped arguments still compile; callers
	 * must match this order exactly.
	 */
	public Gustbaplicacions(Integer idAplicacio, Gustbambits gustbambits, String codiAplicacio, String nomAplicacio,
			String descripcio, String urlInici, String urlConfiguracio, String context, String usuariAlta, Date dataAlta,
			String usuariMdf, Date dataMdf, String usuariBorrat, Date dataBorrat, Integer indConfiguracio,
			String urlIniciProgressius, Integer indAngular, Integer indAngularProgressius, Set gustbusuarisAppses, Set gustbperfilsAppses,
			String habilitat) {
		super();
		this.idAplicacio = idAplicacio;
		this.gustbambits = gustbambits;
		this.codiAplicacio = codiAplicacio;
		this.nomAplicacio = nomAplicacio;
		this.descripcio = descripcio;
		this.urlInici = urlInici;
		this.urlConfiguracio = urlConfiguracio;
		this.context = context;
		this.usuariAlta = usuariAlta;
		this.dataAlta = dataAlta;
		this.usuariMdf = usuariMdf;
		this.dataMdf = dataMdf;
		this.usuariBorrat = usuariBorrat;
		this.dataBorrat = dataBorrat;
		this.indConfiguracio = indConfiguracio;
		this.urlIniciProgressius = urlIniciProgressius;
		this.indAngular = indAngular;
		this.indAngularProgressius = indAngularProgressius;
		this.gustbusuarisAppses = gustbusuarisAppses;
		this.gustbperfilsAppses = gustbperfilsAppses;
		this.habilitat = habilitat;
	}

	public Integer getIdAplicacio() {
		return idAplicacio;
	}

	public void setIdAplicacio(Integer idAplicacio) {
		this.idAplicacio = idAplicacio;
	}

	public Gustbambits getGustbambits() {
		return gustbambits;
	}

	public void setGustbambits(Gustbambits gustbambits) {
		this.gustbambits = gustbambits;
	}

	public String getCodiAplicacio() {
		return codiAplicacio;
	}

	public void setCodiAplicacio(String codiAplicacio) {
		this.codiAplicacio = codiAplicacio;
	}

	public String getNomAplicacio() {
		return nomAplicacio;
	}

	public void setNomAplicacio(String nomAplicacio) {
		this.nomAplicacio = nomAplicacio;
	}

	public String getUrlInici() {
		return urlInici;
	}

	public void setUrlInici(String urlInici) {
		this.urlInici = urlInici;
	}

	public String getUrlConfiguracio() {
		return urlConfiguracio;
	}

	public void setUrlConfiguracio(String urlConfiguracio) {
		this.urlConfiguracio = urlConfiguracio;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getUsuariAlta() {
		return usuariAlta;
	}

	public void setUsuariAlta(String usuariAlta) {
		this.usuariAlta = usuariAlta;
	}

	public Date getDataAlta() {
		return dataAlta;
	}

	public void setDataAlta(Date dataAlta) {
		this.dataAlta = dataAlta;
	}

	public String getUsuariMdf() {
		return usuariMdf;
	}

	public void setUsuariMdf(String usuariMdf) {
		this.usuariMdf = usuariMdf;
	}

	public Date getDataMdf() {
		return dataMdf;
	}

	public void setDataMdf(Date dataMdf) {
		this.dataMdf = dataMdf;
	}

	public Set getGustbusuarisAppses() {
		return gustbusuarisAppses;
	}

	public void setGustbusuarisAppses(Set gustbusuarisAppses) {
		this.gustbusuarisAppses = gustbusuarisAppses;
	}

	public Set getGustbperfilsAppses() {
		return gustbperfilsAppses;
	}

	public void setGustbperfilsAppses(Set gustbperfilsAppses) {
		this.gustbperfilsAppses = gustbperfilsAppses;
	}

	/**
	 * Returns the stored string as is; this class checks no value for it other than setting the
	 * "1" default.
	 */
	public String getHabilitat() {
		return habilitat;
    }

    public void setHabilitat(String habilitat) {
    	this.habilitat = habilitat;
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

	/**
	 * The indicators are nullable Integer objects, so unboxing a null from these getters into an
	 * int throws NullPointerException.
	 */
	public Integer getIndConfiguracio() {
		return indConfiguracio;
	}

	public void setIndConfiguracio(Integer indConfiguracio) {
		this.indConfiguracio = indConfiguracio;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public Integer getIndAngular() {
		return indAngular;
	}

	public void setIndAngular(Integer indAngular) {
		this.indAngular = indAngular;
	}

	public Integer getIndAngularProgressius() {
		return indAngularProgressius;
	}

	public void setIndAngularProgressius(Integer indAngularProgressius) {
		this.indAngularProgressius = indAngularProgressius;
	}

	public String getUrlIniciProgressius() {
		return urlIniciProgressius;
	}

	public void setUrlIniciProgressius(String urlIniciProgressius) {
		this.urlIniciProgressius = urlIniciProgressius;
	}

}
