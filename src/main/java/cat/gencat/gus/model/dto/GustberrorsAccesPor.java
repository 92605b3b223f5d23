/*
 * Serializable record of an access error: the user, the time, an error code and a description,
 * plus a Long id. It is filled either through the all-arguments constructor or through setters,
 * and no value is checked.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class GustberrorsAccesPor implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long id;
	private String usuari;
	private Date dataHora;
	private String codiError;
	private String desc;

	/**
	 * Constructor
	 */
	public GustberrorsAccesPor(){
		
	}
	
	/**
	 * Constructor amb tots els paràmetres
	 */
	public GustberrorsAccesPor(
		Long id,
		String usuari,
		Date dataHora,
		String codiError,
		String desc
	) {
		this.id = id;
		this.usuari = usuari;
		this.dataHora = dataHora;
		this.codiError = codiError;
		this.desc = desc;
	}
	
	/**
	 * Delegates to Object's version, so the text is the class name and a hexadecimal hash code,
	 * not the field values.
	 */
	public String toString() {
		return super.toString();
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsuari() {
		return usuari;
	}
	
	public void setUsuari(String usuari) {
		this.usuari = usuari;
	}	
	
	public Date getDataHora() {
		return dataHora;
	}

	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}

	public String getCodiError() {
		return codiError;
	}

	public void setCodiError(String codiError) {
		this.codiError = codiError;
	}
	
	public String getDesc() {
		return desc;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}	
	
	
}
