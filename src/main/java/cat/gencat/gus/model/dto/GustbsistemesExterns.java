/*
 * Serializable code and description pair for an external system. It is built either with the
 * no-arg constructor plus setters or with both values at once.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbsistemesExterns
 */
public class GustbsistemesExterns implements Serializable {

	protected static final long serialVersionUID = 1L;
	private String codiSistemaExtern;
	private String descSistemaExtern;

	// Constructors

	/** default constructor */
	public GustbsistemesExterns() {
	}

	/** full constructor */
	public GustbsistemesExterns(
		String codiSistemaExtern,
		String descSistemaExtern) {
		// Neither value is checked for null or empty. With no equals or hashCode declared, two
		// instances with the same code stay distinct.
		this.codiSistemaExtern = codiSistemaExtern;
		this.descSistemaExtern = descSistemaExtern;
	}

	// Property accessors

	public String getCodiSistemaExtern() {
		return this.codiSistemaExtern;
	}

	public void setCodiSistemaExtern(String codiSistemaExtern) {
		this.codiSistemaExtern = codiSistemaExtern;
	}

	public String getDescSistemaExtern() {
		return this.descSistemaExtern;
	}

	public void setDescSistemaExtern(String descSistemaExtern) {
		this.descSistemaExtern = descSistemaExtern;
	}
}
