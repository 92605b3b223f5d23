/*
 * Holds one motiu de substitució row: a GusvwmotiusSubstitucionsId key, descripcio and two
 * indicator strings, all read and written through getters and setters.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves all four fields null until
 * their setters run; with no equals or hashCode of its own, instances compare by identity.
 */
public class GusvwmotiusSubstitucions implements Serializable {
	private static final long serialVersionUID = 1L;

	/* Identificador */
	private GusvwmotiusSubstitucionsId id;
	
	/* Descripcio del motiu */
	private String descripcio;
	
	/* Indicador de vigència */
	private String indVigencia;
	
	/* Indicador de vigencia-idioma */
	private String indVigenciaIdioma;

	/* Getters i Setters */
	public GusvwmotiusSubstitucionsId getId() {
		return id;
	}

	public void setId(GusvwmotiusSubstitucionsId id) {
		this.id = id;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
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
