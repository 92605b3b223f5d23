/*
 * Serializable bean holding an Integer id, a link to an EPGustbtipusPerfil, name and description
 * strings, creation, modification and deletion user/date pairs, a habilitat flag and two untyped
 * collections. Each field is read and written only through its plain getter and setter, with no
 * checks or derived values. It overrides neither equals nor hashCode, so two instances are equal
 * only when they are the same object, which matters where EPGustbperfilsAppsId compares them.
 */
package cat.gencat.epgus.model.dto;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class EPGustbperfil implements java.io.Serializable {

	protected static final long serialVersionUID = 1L;

	private Integer idPerfil;
	private EPGustbtipusPerfil gustbtipusPerfil;
	private String nomPerfil;
	private String descPerfil;
	private String usuariAlta;
	private Date dataAlta;
	private String usuariMdf;
	private Date dataMdf;
	private String usuariBorrat;
	private Date dataBorrat;
	/**
	 * Starts as the string "1" on every new instance, before any setter runs; setHabilitat can
	 * later replace it with any value, null included.
	 */
	private String habilitat = "1";
	/**
	 * Raw Set with no element type, created empty so the getter does not return null unless a
	 * setter passes null; the getter hands out this same set, so adding to it changes this object.
	 */
	private Set gustbperfilAppses = new HashSet(0);
	private Set gustbusuarisPerfilUnitat = new HashSet(0);

	public EPGustbperfil() {
	}

	public Integer getIdPerfil() {
		return this.idPerfil;
	}

	public void setIdPerfil(Integer idPerfil) {
		this.idPerfil = idPerfil;
	}

	public EPGustbtipusPerfil getGustbtipusPerfil() {
		return this.gustbtipusPerfil;
	}

	public void setGustbtipusPerfil(EPGustbtipusPerfil gustbtipusPerfil) {
		this.gustbtipusPerfil = gustbtipusPerfil;
	}

	public String getNomPerfil() {
		return this.nomPerfil;
	}

	public void setNomPerfil(String nomPerfil) {
		this.nomPerfil = nomPerfil;
	}

	public String getDescPerfil() {
		return this.descPerfil;
	}

	public void setDescPerfil(String descPerfil) {
		this.descPerfil = descPerfil;
	}

	public String getUsuariAlta() {
		return this.usuariAlta;
	}

	public void setUsuariAlta(String usuariAlta) {
		this.usuariAlta = usuariAlta;
	}

	public Date getDataAlta() {
		return this.dataAlta;
	}

	public void setDataAlta(Date dataAlta) {
		this.dataAlta = dataAlta;
	}

	public String getUsuariMdf() {
		return this.usuariMdf;
	}

	public void setUsuariMdf(String usuariMdf) {
		this.usuariMdf = usuariMdf;
	}

	public Date getDataMdf() {
		return this.dataMdf;
	}

	public void setDataMdf(Date dataMdf) {
		this.dataMdf = dataMdf;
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

	public String getHabilitat() {
		return this.habilitat;
	}

	public void setHabilitat(String habilitat) {
		this.habilitat = habilitat;
	}

	public Set getGustbperfilAppses() {
		return this.gustbperfilAppses;
	}

	public void setGustbperfilAppses(Set gustbperfilAppses) {
		this.gustbperfilAppses = gustbperfilAppses;
	}

	public Set getGustbusuarisPerfilUnitat() {
		return this.gustbusuarisPerfilUnitat;
	}

	public void setGustbusuarisPerfilUnitat(Set gustbusuarisPerfilUnitat) {
		this.gustbusuarisPerfilUnitat = gustbusuarisPerfilUnitat;
	}

}
