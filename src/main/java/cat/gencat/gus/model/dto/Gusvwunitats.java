/*
 * Holds one row describing a unit as a serializable bean: a numeric id, the unit id, a language
 * code, long and short descriptions, unit and type codes, a context type, a creation date and
 * validity flags. One constructor fills only the core fields and another fills all fields except
 * id. Every path that sets or reads indUnitatFic (both constructors, the setter and the getter)
 * turns null into "N", so that value always reads as non-null. Equality and hashing use the same
 * eleven fields and leave out id.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class Gusvwunitats implements Serializable {

	// Propietats
	protected static final long serialVersionUID = 1L;

	/**
	 * Neither argument constructor sets this field, and it takes no part in equals or hashCode.
	 * Two objects that differ only here count as equal.
	 */
	private Integer id;
	private Integer idUnitat;
	private String codiIdioma;
	private String descUnitat;
	private String descCurta;
	private String codiUnitat;
	private String codiTipusUnitat;
	private Integer idTipusContext;
	private Date dataAlta;
	private String indVigencia;
	private String indVigenciaIdioma;
	/**
	 * Can hold null only after the no-argument constructor, and getIndUnitatFic still reports "N"
	 * in that case.
	 */
	private String indUnitatFic;

	/**
	 * Constructor per defecte
	 */
	public Gusvwunitats() {
	}

	/**
	 * Fills only the unit id, code, creation date and validity flag, so the language, description
	 * and type fields stay null. A null indUnitatFic is stored as "N".
	 */
	public Gusvwunitats(Integer idUnitat, String codiUnitat, Date dataAlta, String indVigencia, String indUnitatFic) {
		this.idUnitat = idUnitat;
		this.codiUnitat = codiUnitat;
		this.dataAlta = dataAlta;
		this.indVigencia = indVigencia;
		this.indUnitatFic = indUnitatFic == null ? "N" : indUnitatFic;
	}

	/**
	 * Sets every field except id, and turns a null indUnitatFic into "N" in the same way as the
	 * shorter constructor.
	 */
	public Gusvwunitats(Integer idUnitat, String codiIdioma,
			String descUnitat, String descCurta, String codiUnitat, String codiTipusUnitat, Integer idTipusContext,
			Date dataAlta, String indVigencia, String indVigenciaIdioma, String indUnitatFic) {
		this.idUnitat = idUnitat;
		this.codiIdioma = codiIdioma;
		this.descUnitat = descUnitat;
		this.descCurta = descCurta;
		this.codiUnitat = codiUnitat;
		this.codiTipusUnitat = codiTipusUnitat;
		this.idTipusContext = idTipusContext;
		this.dataAlta = dataAlta;
		this.indVigencia = indVigencia;
		this.indVigenciaIdioma = indVigenciaIdioma;
		this.indUnitatFic = indUnitatFic == null ? "N" : indUnitatFic;
	}
	
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer val) {
		this.id = val;
	}
	
	public Integer getIdUnitat() {
		return this.idUnitat;
	}

	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}

	public String getCodiIdioma() {
		return this.codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}

	public String getDescUnitat() {
		return this.descUnitat;
	}

	public void setDescUnitat(String descUnitat) {
		this.descUnitat = descUnitat;
	}

	public String getDescCurta() {
		return this.descCurta;
	}

	public void setDescCurta(String descCurta) {
		this.descCurta = descCurta;
	}

	public String getCodiUnitat() {
		return this.codiUnitat;
	}

	public void setCodiUnitat(String codiUnitat) {
		this.codiUnitat = codiUnitat;
	}

	public String getCodiTipusUnitat() {
		return this.codiTipusUnitat;
	}

	public void setCodiTipusUnitat(String codiTipusUnitat) {
		this.codiTipusUnitat = codiTipusUnitat;
	}

	public Integer getIdTipusContext() {
		return this.idTipusContext;
	}

	public void setIdTipusContext(Integer idTipusContext) {
		this.idTipusContext = idTipusContext;
	}

	public Date getDataAlta() {
		return this.dataAlta;
	}

	public void setDataAlta(Date dataAlta) {
		this.dataAlta = dataAlta;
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
	
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof Gusvwunitats) ) return false;
		 Gusvwunitats castOther = ( Gusvwunitats ) other; 
		 
		// Two fields match when both are null or both are the same reference; otherwise both must
		// be non-null and equal. The final clause needs no null check because getIndUnitatFic
		// never returns null. As a result, an unset flag and an explicit "N" compare equal.
		return ( (this.getIdUnitat()==castOther.getIdUnitat()) || ( this.getIdUnitat()!=null && castOther.getIdUnitat()!=null && this.getIdUnitat().equals(castOther.getIdUnitat()) ) )
 && ( (this.getCodiIdioma()==castOther.getCodiIdioma()) || ( this.getCodiIdioma()!=null && castOther.getCodiIdioma()!=null && this.getCodiIdioma().equals(castOther.getCodiIdioma()) ) )
 && ( (this.getDescUnitat()==castOther.getDescUnitat()) || ( this.getDescUnitat()!=null && castOther.getDescUnitat()!=null && this.getDescUnitat().equals(castOther.getDescUnitat()) ) )
 && ( (this.getDescCurta()==castOther.getDescCurta()) || ( this.getDescCurta()!=null && castOther.getDescCurta()!=null && this.getDescCurta().equals(castOther.getDescCurta()) ) )
 && ( (this.getCodiUnitat()==castOther.getCodiUnitat()) || ( this.getCodiUnitat()!=null && castOther.getCodiUnitat()!=null && this.getCodiUnitat().equals(castOther.getCodiUnitat()) ) )
 && ( (this.getCodiTipusUnitat()==castOther.getCodiTipusUnitat()) || ( this.getCodiTipusUnitat()!=null && castOther.getCodiTipusUnitat()!=null && this.getCodiTipusUnitat().equals(castOther.getCodiTipusUnitat()) ) )
 && ( (this.getIdTipusContext()==castOther.getIdTipusContext()) || ( this.getIdTipusContext()!=null && castOther.getIdTipusContext()!=null && this.getIdTipusContext().equals(castOther.getIdTipusContext()) ) )
 && ( (this.getDataAlta()==castOther.getDataAlta()) || ( this.getDataAlta()!=null && castOther.getDataAlta()!=null && this.getDataAlta().equals(castOther.getDataAlta()) ) )
 && ( (this.getIndVigencia()==castOther.getIndVigencia()) || ( this.getIndVigencia()!=null && castOther.getIndVigencia()!=null && this.getIndVigencia().equals(castOther.getIndVigencia()) ) )
 && ( (this.getIndVigenciaIdioma()==castOther.getIndVigenciaIdioma()) || ( this.getIndVigenciaIdioma()!=null && castOther.getIndVigenciaIdioma()!=null && this.getIndVigenciaIdioma().equals(castOther.getIndVigenciaIdioma()) ) )
 && this.getIndUnitatFic().equals(castOther.getIndUnitatFic());
	}

	/**
	 * Folds in the same fields as equals, in the same order, computing 37 * result + fieldHash
	 * from a start of 17 and using 0 for a null field. Equal objects therefore get equal hashes.
	 * Because this goes through the getter, an unset indUnitatFic hashes the same as "N".
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + ( getIdUnitat() == null ? 0 : this.getIdUnitat().hashCode() );
		result = 37 * result + ( getCodiIdioma() == null ? 0 : this.getCodiIdioma().hashCode() );
		result = 37 * result + ( getDescUnitat() == null ? 0 : this.getDescUnitat().hashCode() );
		result = 37 * result + ( getDescCurta() == null ? 0 : this.getDescCurta().hashCode() );
		result = 37 * result + ( getCodiUnitat() == null ? 0 : this.getCodiUnitat().hashCode() );
		result = 37 * result + ( getCodiTipusUnitat() == null ? 0 : this.getCodiTipusUnitat().hashCode() );
		result = 37 * result + ( getIdTipusContext() == null ? 0 : this.getIdTipusContext().hashCode() );
		result = 37 * result + ( getDataAlta() == null ? 0 : this.getDataAlta().hashCode() );
		result = 37 * result + ( getIndVigencia() == null ? 0 : this.getIndVigencia().hashCode() );
		result = 37 * result + ( getIndVigenciaIdioma() == null ? 0 : this.getIndVigenciaIdioma().hashCode() );
		result = 37 * result + ( getIndUnitatFic() == null ? 0 : this.getIndUnitatFic().hashCode() );
		return result;
	}

	public String getIndUnitatFic() {
		// Falls back to "N" when the field is null, which is the case after the no-argument
		// constructor.
		return indUnitatFic != null ? indUnitatFic : "N";
	}

	public void setIndUnitatFic(String indUnitatFic) {
		// Stores "N" in place of null, so later reads and equality checks always see a value.
		this.indUnitatFic = indUnitatFic != null ? indUnitatFic : "N";
	}
	
	
}
