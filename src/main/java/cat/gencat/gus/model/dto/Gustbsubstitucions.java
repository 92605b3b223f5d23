/*
 * Serializable record of one user standing in for another. Each side has a user code and a unit
 * number, and the record carries a reason code with its description, a start and end date, and
 * audit pairs for creation, modification and cancellation, plus a baixa string. Only the no-arg
 * constructor exists, so every field is set through setters. None of the setters checks values or
 * the order of the dates.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class Gustbsubstitucions implements Serializable {

	/**
	 * Atributo que indica de la clase la versión para el proceso de
	 * serialización.
	 */
	private static final long serialVersionUID = 1L;

	private Long idSubstitucio;
	private String codiUsuariSubstituit;
	/**
	 * Unit numbers are Long objects and may be null, while the user codes beside them are strings.
	 */
	private Long unitatUsuariSubstituit;
	private String codiUsuariSubstitut;
	private Long unitatUsuariSubstitut;
	/**
	 * A primitive int, unlike the other fields. It reads 0 until setMotiu is called, so an unset
	 * reason cannot be told apart from a reason coded 0.
	 */
	private int motiu;
	/**
	 * Nothing here ties dataInici to dataFi, so an end before the start, or a null end, is stored
	 * as given.
	 */
	private Date dataInici;
	private Date dataFi;
	private String usuariAlta;
	private Date dataAlta;
	private String usuariModificacio;
	private Date dataModificacio;
	private String usuariCancelacio;
	private Date dataCancelacio;
	private String baixa;
	private String descMotiu;

	
	public Gustbsubstitucions() {
		// The explicit super call has the same effect as the implicit one. Fields keep their
		// defaults of null, and 0 for motiu.
		super();
	}

	public Long getIdSubstitucio() {
		return idSubstitucio;
	}

	public void setIdSubstitucio(Long idSubstitucio) {
		this.idSubstitucio = idSubstitucio;
	}

	public String getCodiUsuariSubstituit() {
		return codiUsuariSubstituit;
	}

	public void setCodiUsuariSubstituit(String codiUsuariSubstituit) {
		this.codiUsuariSubstituit = codiUsuariSubstituit;
	}

	public Long getUnitatUsuariSubstituit() {
		return unitatUsuariSubstituit;
	}

	public void setUnitatUsuariSubstituit(Long unitatUsuariSubstituit) {
		this.unitatUsuariSubstituit = unitatUsuariSubstituit;
	}

	public String getCodiUsuariSubstitut() {
		return codiUsuariSubstitut;
	}

	public void setCodiUsuariSubstitut(String codiUsuariSubstitut) {
		this.codiUsuariSubstitut = codiUsuariSubstitut;
	}

	public Long getUnitatUsuariSubstitut() {
		return unitatUsuariSubstitut;
	}

	public void setUnitatUsuariSubstitut(Long unitatUsuariSubstitut) {
		this.unitatUsuariSubstitut = unitatUsuariSubstitut;
	}

	public int getMotiu() {
		return motiu;
	}

	public void setMotiu(int motiu) {
		this.motiu = motiu;
	}

	public Date getDataInici() {
		return dataInici;
	}

	public void setDataInici(Date dataInici) {
		this.dataInici = dataInici;
	}

	public Date getDataFi() {
		return dataFi;
	}

	public void setDataFi(Date dataFi) {
		this.dataFi = dataFi;
	}

	public String getUsuariAlta() {
		return usuariAlta;
	}

	public void setUsuariAlta(String usuariAlta) {
		this.usuariAlta = usuariAlta;
	}

	public Date getDataAlta() {
		return dataAlta;
	}

	public void setDataAlta(Date dataAlta) {
		this.dataAlta = dataAlta;
	}

	public String getUsuariModificacio() {
		return usuariModificacio;
	}

	public void setUsuariModificacio(String usuariModificacio) {
		this.usuariModificacio = usuariModificacio;
	}

	public Date getDataModificacio() {
		return dataModificacio;
	}

	public void setDataModificacio(Date dataModificacio) {
		this.dataModificacio = dataModificacio;
	}

	public String getUsuariCancelacio() {
		return usuariCancelacio;
	}

	public void setUsuariCancelacio(String usuariCancelacio) {
		this.usuariCancelacio = usuariCancelacio;
	}

	public Date getDataCancelacio() {
		return dataCancelacio;
	}

	public void setDataCancelacio(Date dataCancelacio) {
		this.dataCancelacio = dataCancelacio;
	}

	public String getBaixa() {
		return baixa;
	}

	public void setBaixa(String baixa) {
		this.baixa = baixa;
	}

	public String getDescMotiu() {
		return descMotiu;
	}

	public void setDescMotiu(String descMotiu) {
		this.descMotiu = descMotiu;
	}


	
}
