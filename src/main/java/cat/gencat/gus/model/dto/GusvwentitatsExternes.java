/*
 * Holds one entitat externa row as a GusvwentitatsExternesId key plus fifteen String attributes,
 * filled through the minimal or full constructor or one setter at a time. The class only stores
 * and returns values: it validates and converts nothing. It defines no equals or hashCode, so
 * instances compare by identity and value equality belongs to the key class.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GusvwentitatsExternes
 */
public class GusvwentitatsExternes implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Key combining idEntitatExterna and codiIdioma; the same instance passed in is kept and
	 * returned, not copied.
	 */
	private GusvwentitatsExternesId id;
	private String nomEntitat;
	private String nomCurtEntitat;
	private String codiTipusEntitat;
	/**
	 * codiIne is kept as a String here while GusvwpoblacionsId holds its codiIne as an int, so
	 * matching the two needs an explicit conversion.
	 */
	private String codiIne;
	private String codiLlogaret;
	private String codiTipusVia;
	private String nomVial;
	/**
	 * numVial, numTelefon and numFax are held as text, so any leading zeros or spaces they carry
	 * are kept exactly as given.
	 */
	private String numVial;
	private String pisVial;
	private String codiPais;
	private String codiPostal;
	private String numTelefon;
	private String numFax;
	/**
	 * indVigencia is the only attribute besides id that the minimal constructor sets.
	 */
	private String indVigencia;
	private String indVigenciaIdioma;

	// Constructors

	/** default constructor */
	public GusvwentitatsExternes() {
	}

	/** minimal constructor */
	public GusvwentitatsExternes(GusvwentitatsExternesId id, String indVigencia) {
		// Every other attribute stays null after this constructor until its setter runs, so
		// readers must handle null for all fields except these two.
		this.id = id;
		this.indVigencia = indVigencia;
	}

	/** full constructor */
	public GusvwentitatsExternes(GusvwentitatsExternesId id,
			String nomEntitat, String nomCurtEntitat,
			String codiTipusEntitat, String codiIne, String codiLlogaret,
			String codiTipusVia, String nomVial, String numVial,
			String pisVial, String codiPais, String codiPostal,
			String numTelefon, String numFax, String indVigencia,
			String indVigenciaIdioma) {
		// Arguments are taken by position, and with fifteen adjacent String parameters the
		// compiler cannot detect two swapped values, so callers must follow the declared order
		// exactly.
		this.id = id;
		this.nomEntitat = nomEntitat;
		this.nomCurtEntitat = nomCurtEntitat;
		this.codiTipusEntitat = codiTipusEntitat;
		this.codiIne = codiIne;
		this.codiLlogaret = codiLlogaret;
		this.codiTipusVia = codiTipusVia;
		this.nomVial = nomVial;
		this.numVial = numVial;
		this.pisVial = pisVial;
		this.codiPais = codiPais;
		this.codiPostal = codiPostal;
		this.numTelefon = numTelefon;
		this.numFax = numFax;
		this.indVigencia = indVigencia;
		this.indVigenciaIdioma = indVigenciaIdioma;
	}

	// Property accessors

	public GusvwentitatsExternesId getId() {
		return this.id;
	}

	public void setId(GusvwentitatsExternesId id) {
		// Replacing the id swaps the whole key while all attribute fields keep their current
		// values.
		this.id = id;
	}

	public String getNomEntitat() {
		return this.nomEntitat;
	}

	public void setNomEntitat(String nomEntitat) {
		this.nomEntitat = nomEntitat;
	}

	public String getNomCurtEntitat() {
		return this.nomCurtEntitat;
	}

	public void setNomCurtEntitat(String nomCurtEntitat) {
		this.nomCurtEntitat = nomCurtEntitat;
	}

	public String getCodiTipusEntitat() {
		return this.codiTipusEntitat;
	}

	public void setCodiTipusEntitat(String codiTipusEntitat) {
		this.codiTipusEntitat = codiTipusEntitat;
	}

	public String getCodiIne() {
		return this.codiIne;
	}

	public void setCodiIne(String codiIne) {
		this.codiIne = codiIne;
	}

	public String getCodiLlogaret() {
		return this.codiLlogaret;
	}

	public void setCodiLlogaret(String codiLlogaret) {
		this.codiLlogaret = codiLlogaret;
	}

	public String getCodiTipusVia() {
		return this.codiTipusVia;
	}

	public void setCodiTipusVia(String codiTipusVia) {
		this.codiTipusVia = codiTipusVia;
	}

	public String getNomVial() {
		return this.nomVial;
	}

	public void setNomVial(String nomVial) {
		this.nomVial = nomVial;
	}

	public String getNumVial() {
		return this.numVial;
	}

	public void setNumVial(String numVial) {
		this.numVial = numVial;
	}

	public String getPisVial() {
		return this.pisVial;
	}

	public void setPisVial(String pisVial) {
		this.pisVial = pisVial;
	}

	public String getCodiPais() {
		return this.codiPais;
	}

	public void setCodiPais(String codiPais) {
		this.codiPais = codiPais;
	}

	public String getCodiPostal() {
		return this.codiPostal;
	}

	public void setCodiPostal(String codiPostal) {
		this.codiPostal = codiPostal;
	}

	public String getNumTelefon() {
		return this.numTelefon;
	}

	public void setNumTelefon(String numTelefon) {
		this.numTelefon = numTelefon;
	}

	public String getNumFax() {
		return this.numFax;
	}

	public void setNumFax(String numFax) {
		this.numFax = numFax;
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
