/*
 * Serializable bean for a unit's specialisation data. It is keyed by a GusvwunitatsEspecialitatId
 * that pairs a unit id with a language code, and it carries jurisdiction, unit-type, name and
 * validity-flag strings through plain getters and setters. Every field stays null until its setter
 * runs, and the class defines no equals or hashCode of its own.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Classe GusvwunitatsEspecialitat (DTO).
 */
public class GusvwunitatsEspecialitat implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Propietats
	private GusvwunitatsEspecialitatId id;
	private String codiAmbitJuris;
	private String codiTipusUnitatFun;
	private String nomEspecialitzacio;
	private String indVigencia;
	private String indVigenciaIdioma;
	/**
	 * Returns the stored key object itself, so changes made through it change this bean's key.
	 */
	public GusvwunitatsEspecialitatId getId() {
		return id;
	}
	public void setId(GusvwunitatsEspecialitatId id) {
		this.id = id;
	}
	/**
	 * Static accessor for the serialization version, not tied to any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getCodiAmbitJuris() {
		return codiAmbitJuris;
	}
	public void setCodiAmbitJuris(String codiAmbitJuris) {
		this.codiAmbitJuris = codiAmbitJuris;
	}
	public String getCodiTipusUnitatFun() {
		return codiTipusUnitatFun;
	}
	public void setCodiTipusUnitatFun(String codiTipusUnitatFun) {
		this.codiTipusUnitatFun = codiTipusUnitatFun;
	}
	public String getNomEspecialitzacio() {
		return nomEspecialitzacio;
	}
	public void setNomEspecialitzacio(String nomEspecialitzacio) {
		this.nomEspecialitzacio = nomEspecialitzacio;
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
