/*
 * Holds one partit judicial row as six plain String fields, with codiPartitJudicial and codiIdioma
 * kept directly on the object rather than in a separate key class. No equals or hashCode is
 * defined, so two instances with the same codes are still different objects to collections and
 * comparisons.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GusvwpartitsJudicials
		implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private String codiPartitJudicial;
	private String nomPartitJudicial;
	private String indVigencia;
	private String codiIdioma;
	private String indVigenciaIdioma;
	private String indCodiCat;
	

	/**
	 * indCodiCat is reachable only through this getter and setter; neither constructor sets it.
	 */
	public String getIndCodiCat() {
		return indCodiCat;
	}

	public void setIndCodiCat(String indCodiCat) {
		this.indCodiCat = indCodiCat;
	}

	// Constructors

	/** default constructor */
	public GusvwpartitsJudicials() {
	}

	/**
	 * Sets five of the six fields; indCodiCat remains null until setIndCodiCat is called.
	 */
	public GusvwpartitsJudicials(String codiPartitJudicial,
			String nomPartitJudicial, String indVigencia, String codiIdioma,
			String indVigenciaIdioma) {
		super();
		this.codiPartitJudicial = codiPartitJudicial;
		this.nomPartitJudicial = nomPartitJudicial;
		this.indVigencia = indVigencia;
		this.codiIdioma = codiIdioma;
		this.indVigenciaIdioma = indVigenciaIdioma;
	}

	public String getCodiPartitJudicial() {
		return codiPartitJudicial;
	}

	public void setCodiPartitJudicial(String codiPartitJudicial) {
		this.codiPartitJudicial = codiPartitJudicial;
	}

	public String getNomPartitJudicial() {
		return nomPartitJudicial;
	}

	public void setNomPartitJudicial(String nomPartitJudicial) {
		this.nomPartitJudicial = nomPartitJudicial;
	}

	public String getIndVigencia() {
		return indVigencia;
	}

	public void setIndVigencia(String indVigencia) {
		this.indVigencia = indVigencia;
	}

	public String getCodiIdioma() {
		return codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}

	public String getIndVigenciaIdioma() {
		return indVigenciaIdioma;
	}

	public void setIndVigenciaIdioma(String indVigenciaIdioma) {
		this.indVigenciaIdioma = indVigenciaIdioma;
	}

}
