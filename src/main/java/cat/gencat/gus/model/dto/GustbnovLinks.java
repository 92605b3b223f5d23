/*
 * Serializable link record attached to a Gustbnov from the ext package, holding a label, a
 * description, a URL, and creation and modification audit fields. Several constructors fill
 * growing subsets of fields, from the id alone or the label alone up to the full set. Equality and
 * hashing use only the label and the id. Every other field, the URL included, can change without
 * affecting how the object is found in a set or map.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class GustbnovLinks implements Serializable {

	  /**
	   * Atributo que indica de la clase  la  versión para
	   * el proceso de serialización.
	   */
	  private static final long serialVersionUID = 1L;

	private Integer idLink;
	private cat.gencat.gus.model.dto.ext.Gustbnov gustbnov;
	private String etiqueta;
	private String descripcio;
	private String url;
	private Date dataAlta;
	private String usuariAlta;
	private Date dataModif;
	private String usuariModif;

	// Constructors

	/** default constructor */
	public GustbnovLinks() {
	}

	public GustbnovLinks(
		Integer idLink) {
		this.idLink = idLink;
	}

	/** minimal constructor */
	public GustbnovLinks(String etiqueta){
		// Leaves idLink null, so such an object equals any other link with the same label and a
		// null id.
		this.etiqueta = etiqueta;
	}
	
	/**
	 * Fills every field except the modification user and date, which stay null.
	 */
	public GustbnovLinks(
		Integer idLink, 
		cat.gencat.gus.model.dto.ext.Gustbnov gustbnov,			
		String etiqueta,
		String descripcio,
		String url,
		Date dataAlta,
		String usuariAlta) {

		this.idLink = idLink;
		this.gustbnov = gustbnov;		
		this.etiqueta = etiqueta;
		this.descripcio = descripcio;
		this.url = url;
		this.dataAlta = dataAlta;
		this.usuariAlta = usuariAlta;
	}
	
	/** full constructor */
	public GustbnovLinks(
		Integer idLink, 
		cat.gencat.gus.model.dto.ext.Gustbnov gustbnov,			
		String etiqueta,
		String descripcio,
		String url,
		Date dataAlta,
		String usuariAlta,
		Date dataModif,
		String usuariModif) {
		this.idLink = idLink;
		this.gustbnov = gustbnov;		
		this.etiqueta = etiqueta;
		this.descripcio = descripcio;
		this.url = url;
		this.dataAlta = dataAlta;
		this.usuariAlta = usuariAlta;
		this.dataModif = dataModif;
		this.usuariModif = usuariModif;
	}

	// Property accessors

	public Integer getIdLink() {
		return this.idLink;
	}

	public void setIdLink(Integer idLink) {
		this.idLink = idLink;
	}
	
	public cat.gencat.gus.model.dto.ext.Gustbnov getGustbnov() {
		return this.gustbnov;
	}
	
	public void setGustbnov(
		cat.gencat.gus.model.dto.ext.Gustbnov gustbnov) {
		this.gustbnov = gustbnov;
	}


	public String getEtiqueta() {
		return this.etiqueta;
	}

	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}

	public String getDescripcio() {
		return this.descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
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
	
	public Date getDataModif() {
		return this.dataModif;
	}

	public void setDataModif(Date dataModif) {
		this.dataModif = dataModif;
	}

	public String getUsuariModif() {
		return this.usuariModif;
	}

	public void setUsuariModif(String usuariModif) {
		this.usuariModif = usuariModif;
	}

	
	/**
	 * The label and the id must each match, where both being null counts as a match. Description,
	 * URL, parent and audit fields are ignored.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof GustbnovLinks) ) return false;
		GustbnovLinks castOther = ( GustbnovLinks ) other; 
		
		return ( (this.getEtiqueta()==castOther.getEtiqueta()) || ( this.getEtiqueta()!=null && castOther.getEtiqueta()!=null && this.getEtiqueta().equals(castOther.getEtiqueta()) ) ) && ( (this.getIdLink() == castOther.getIdLink()) || ( this.getIdLink()!=null && castOther.getIdLink()!=null && this.getIdLink().equals(castOther.getIdLink()) ) );
	}
	
	public int hashCode() {
		int result = 17;
		// Hashes the label first, then the id, each weighted by 37 on top of the seed 17. A link
		// with a null label and id 5 hashes to 37 × 629 + 5 = 23278, since the null label
		// contributes 0 after 37 × 17 = 629.
		result = 37 * result + (getEtiqueta() == null ? 0 : this.getEtiqueta().hashCode() );
		result = 37 * result + (getIdLink() == null ? 0 : this.getIdLink().hashCode() );
		return result;
	}
	

}
