/*
 * Serializable pair of strings, a judicial district code and a specialty indicator, set through
 * the two-argument constructor or through setters with no checks. No equals or hashCode is
 * declared, so two instances with the same values are still distinct in sets.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbpartitJudicialEspec
 */
public class GustbpartitJudicialEspec implements Serializable {

	protected static final long serialVersionUID = 1L;
	private String codiPartitJudicial;
	private String indEspecialitat;
	
	
	
	
	/** default constructor */
	public GustbpartitJudicialEspec() {
	}
	
	/** full constructor */
	public GustbpartitJudicialEspec(String codiPartitJudicial,
			String indEspecialitat) {
		this.codiPartitJudicial = codiPartitJudicial;
		this.indEspecialitat = indEspecialitat;
	}
	
	public String getIndEspecialitat() {
		return indEspecialitat;
	}
	public void setIndEspecialitat(String indEspecialitat) {
		this.indEspecialitat = indEspecialitat;
	}
	public String getCodiPartitJudicial() {
		return codiPartitJudicial;
	}
	public void setCodiPartitJudicial(String codiPartitJudicial) {
		this.codiPartitJudicial = codiPartitJudicial;
	}
	
	
	
}
