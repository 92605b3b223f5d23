/*
 * Holds one poblacio row: a GusvwpoblacionsId key and six String fields, set and read only through
 * setters and getters. With no declared constructor every field starts null, and since no equals
 * or hashCode is defined, instances compare by identity while value equality lives in the key.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Poblacions
 * 
 *
 */
public class Gusvwpoblacions
		implements Serializable {
	private static final long serialVersionUID = 1L;

	/* Clau primaria */
	private GusvwpoblacionsId id;
    /* Nom de la poblacio */
	private String nomMunicipi;
	/* Codi de la provincia */
	private String codiProvincia;
	/* Nom de la provincia */
	private String nomProvincia;
	/* Codi de la comunitat */
	private String codiComunitat;
	/* Indicador de vigencia */
	private String indVigencia;
	/* Indicador de vigencia de la poblacio en l'idioma */
	private String indVigenciaIdioma;
		
	// Properties 	
	public GusvwpoblacionsId getId() {
		return id;
	}
	/**
	 * Stores the given key object as is, so mutating it later also changes this row's key.
	 */
	public void setId(GusvwpoblacionsId id) {
		this.id = id;
	}
	/**
	 * Static accessor returning the class's serialVersionUID constant, 1L; it reads no instance
	 * state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getNomMunicipi() {
		return nomMunicipi;
	}
	public void setNomMunicipi(String nomMunicipi) {
		this.nomMunicipi = nomMunicipi;
	}
	public String getCodiProvincia() {
		return codiProvincia;
	}
	public void setCodiProvincia(String codiProvincia) {
		this.codiProvincia = codiProvincia;
	}
	public String getNomProvincia() {
		return nomProvincia;
	}
	public void setNomProvincia(String nomProvincia) {
		this.nomProvincia = nomProvincia;
	}
	public String getCodiComunitat() {
		return codiComunitat;
	}
	public void setCodiComunitat(String codiComunitat) {
		this.codiComunitat = codiComunitat;
	}
	public String getIndVigencia() {
		return indVigencia;
	}
	public void setIndVigencia(String indVigencia) {
		this.indVigencia = indVigencia;
	}
	public String getIndVigenciaIdioma() {
		return indVigenciaIdioma;
	}
	public void setIndVigenciaIdioma(String indVigenciaIdioma) {
		this.indVigenciaIdioma = indVigenciaIdioma;
	}

}
