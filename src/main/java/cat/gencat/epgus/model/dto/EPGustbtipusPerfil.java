/*
 * Serializable bean with an Integer id, a Gustbambits reference, name and description strings,
 * creation, modification and deletion user/date pairs, and an untyped set. Three constructors give
 * an empty object, one with only the id, and one filling most fields; after that each field is
 * reached through its own getter and setter with no checks. equals and hashCode are not
 * overridden, so instances compare by identity.
 */
package cat.gencat.epgus.model.dto;

import cat.gencat.gus.model.dto.Gustbambits;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class EPGustbtipusPerfil implements java.io.Serializable {

	protected static final long serialVersionUID = 1L;

	private Integer idTipusPerfil;
	private Gustbambits gustbambits;
	private String nomTipusPerfil;
	private String descTipusPerfil;
	private Date dataMdf;
	private String usuariMdf;
	private Date dataAlta;
	private String usuariAlta;
	private String usuariBorrat;
	private Date dataBorrat;
	/**
	 * Starts empty, so an instance built without the full constructor returns an empty set rather
	 * than null; the full constructor replaces it with whatever set is passed, null included.
	 */
	private Set epgustbperfilses = new HashSet(0);

	public EPGustbtipusPerfil() {
	}

	public EPGustbtipusPerfil(Integer idTipusPerfil) {
		this.idTipusPerfil = idTipusPerfil;
	}

	/**
	 * Assigns every argument as given; usuariBorrat and dataBorrat have no parameter here and stay
	 * null until their setters run.
	 */
	public EPGustbtipusPerfil(Integer idTipusPerfil, Gustbambits gustbambits, String nomTipusPerfil,
			String descTipusPerfil, Date dataMdf, String usuariMdf, Date dataAlta, String usuariAlta,
			Set epgustbperfilses) {
		this.idTipusPerfil = idTipusPerfil;
		this.gustbambits = gustbambits;
		this.nomTipusPerfil = nomTipusPerfil;
		this.descTipusPerfil = descTipusPerfil;
		this.dataMdf = dataMdf;
		this.usuariMdf = usuariMdf;
		this.dataAlta = dataAlta;
		this.usuariAlta = usuariAlta;
		// Keeps the caller's set itself rather than a copy, so later changes to that set show
		// through getEpgustbperfilses.
		this.epgustbperfilses = epgustbperfilses;
	}

	public Integer getIdTipusPerfil() {
		return this.idTipusPerfil;
	}

	public void setIdTipusPerfil(Integer idTipusPerfil) {
		this.idTipusPerfil = idTipusPerfil;
	}

	public Gustbambits getGustbambits() {
		return this.gustbambits;
	}

	public void setGustbambits(Gustbambits gustbambits) {
		this.gustbambits = gustbambits;
	}

	public String getNomTipusPerfil() {
		return this.nomTipusPerfil;
	}

	public void setNomTipusPerfil(String nomTipusPerfil) {
		this.nomTipusPerfil = nomTipusPerfil;
	}

	public String getDescTipusPerfil() {
		return this.descTipusPerfil;
	}

	public void setDescTipusPerfil(String descTipusPerfil) {
		this.descTipusPerfil = descTipusPerfil;
	}

	public Date getDataMdf() {
		return this.dataMdf;
	}

	public void setDataMdf(Date dataMdf) {
		this.dataMdf = dataMdf;
	}

	public String getUsuariMdf() {
		return this.usuariMdf;
	}

	public void setUsuariMdf(String usuariMdf) {
		this.usuariMdf = usuariMdf;
	}

	public Date getDataAlta() {
		return this.dataAlta;
	}

	public void setDataAlta(Date dataAlta) {
		this.dataAlta = dataAlta;
	}

	public String getUsuariAlta() {
		return this.usuariAlta;
	}

	public void setUsuariAlta(String usuariAlta) {
		this.usuariAlta = usuariAlta;
	}

	public String getUsuariBorrat() {
		return this.usuariBorrat;
	}

	public void setUsuariBorrat(String usuariBorrat) {
		this.usuariBorrat = usuariBorrat;
	}

	public Date getDataBorrat() {
		return this.dataBorrat;
	}

	public void setDataBorrat(Date dataBorrat) {
		this.dataBorrat = dataBorrat;
	}

	public Set getEpgustbperfilses() {
		return this.epgustbperfilses;
	}

	public void setEpgustbperfilses(Set epgustbperfilses) {
		this.epgustbperfilses = epgustbperfilses;
	}

}
