/*
 * Groups one unit with a validity period given by start and end dates, a baixa string, a list of
 * profiles and a list of positions, as a serializable carrier with plain accessors. Nothing here
 * compares the two dates or fills the lists, so every field stays null until its setter runs.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GusvwsignaturesUnitats;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UnitatPerfilsCarrecsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private GusvwunitatsFusio unitat;
	private Date dataIniVigencia;
	private Date dataFiVigencia;
	private String baixa;
	private List<Gustbgrups> perfils;
	private List<GusvwsignaturesUnitats> carrecs;
	
	/**
	 * Returns the stored list itself rather than a copy, so callers that change it change this
	 * object.
	 */
	public List<Gustbgrups> getPerfils() {
		return perfils;
	}
	public void setPerfils(List<Gustbgrups> perfils) {
		this.perfils = perfils;
	}
	public List<GusvwsignaturesUnitats> getCarrecs() {
		return carrecs;
	}
	public void setCarrecs(List<GusvwsignaturesUnitats> carrecs) {
		this.carrecs = carrecs;
	}
	public GusvwunitatsFusio getUnitat() {
		return unitat;
	}
	public void setUnitat(GusvwunitatsFusio unitat) {
		this.unitat = unitat;
	}
	public Date getDataIniVigencia() {
		return dataIniVigencia;
	}
	public void setDataIniVigencia(Date dataIniVigencia) {
		this.dataIniVigencia = dataIniVigencia;
	}
	public Date getDataFiVigencia() {
		return dataFiVigencia;
	}
	public void setDataFiVigencia(Date dataFiVigencia) {
		this.dataFiVigencia = dataFiVigencia;
	}
	public String getBaixa() {
		return baixa;
	}
	public void setBaixa(String baixa) {
		this.baixa = baixa;
	}
	
}
