/*
 * Holds one carrec row: a GusvwcarrecsId key plus three String fields, filled through either
 * constructor or the setters. It defines no equals or hashCode, so two instances compare by
 * identity and any value equality comes from the key class.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Objecte que representa un carrec.
 * 
 */
public class Gusvwcarrecs implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;
	private GusvwcarrecsId id;
	private String descCarrecs;
	private String indVigencia;
	private String indVigenciaIdioma;

	// Constructors

	/** default constructor */
	public Gusvwcarrecs() {
	}

	/** minimal constructor */
	public Gusvwcarrecs(GusvwcarrecsId id, String indVigencia) {
		// The minimal form leaves descCarrecs and indVigenciaIdioma null until their setters run.
		this.id = id;
		this.indVigencia = indVigencia;
	}

	/** full constructor */
	public Gusvwcarrecs(GusvwcarrecsId id, String descCarrecs,
			String indVigencia, String indVigenciaIdioma) {
		this.id = id;
		this.descCarrecs = descCarrecs;
		this.indVigencia = indVigencia;
		this.indVigenciaIdioma = indVigenciaIdioma;
	}

	// Property accessors

	public GusvwcarrecsId getId() {
		// Returns the stored key object itself, so changing its fields changes this record's key
		// as well.
		return this.id;
	}

	public void setId(GusvwcarrecsId id) {
		this.id = id;
	}

	public String getDescCarrecs() {
		return this.descCarrecs;
	}

	public void setDescCarrecs(String descCarrecs) {
		this.descCarrecs = descCarrecs;
	}

	public String getIndVigencia() {
		return this.indVigencia;
	}

	public void setIndVigencia(String indVigencia) {
		this.indVigencia = indVigencia;
	}

	public String getIndVigenciaIdioma() {
		return this.indVigenciaIdioma;
	}

	public void setIndVigenciaIdioma(String indVigenciaIdioma) {
		this.indVigenciaIdioma = indVigenciaIdioma;
	}

}
