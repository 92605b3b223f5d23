/*
 * Serializable bean linking a Gustbusuaris, a Gustbunitats and a profile object, with validity
 * start and end dates, creation and modification user/date pairs, an Integer idCarrec and a
 * unitatPerDefecte string. The profile field is typed as the EPGustbperfil of the ext subpackage,
 * not the same-named class of this package, so objects of this package's class cannot be stored in
 * it. No field has a default and there is no equals or hashCode, so instances compare by identity.
 */
package cat.gencat.epgus.model.dto;

import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;

import java.util.Date;

public class EPGustbusuariPerfilUnitat implements java.io.Serializable {

	protected static final long serialVersionUID = 1L;

	private Integer idUsuariUnitatPerfil;
	private Date dataIniciVigencia;
	private Date dataFiVigencia;
	private Date dataAlta;
	private String usuariAlta;
	private Date dataModificacio;
	private String usuariModificacio;
	private Integer idCarrec;
	private String unitatPerDefecte;

	private Gustbusuaris gustbusuaris;
	private Gustbunitats gustbunitats;
	/**
	 * Fully qualified because this package also declares a class named EPGustbperfil; dropping the
	 * package prefix would bind the field to that other class.
	 */
	private cat.gencat.epgus.model.dto.ext.EPGustbperfil gustbperfil;

	public EPGustbusuariPerfilUnitat() {
	}

	/**
	 * Only the id is set; every other field, including the three links, starts null.
	 */
	public EPGustbusuariPerfilUnitat(Integer idUsuariUnitatPerfil) {
		this.idUsuariUnitatPerfil = idUsuariUnitatPerfil;
	}

	/**
	 * Sets the id, the three links and unitatPerDefecte; both validity dates, the alta and
	 * modificacio pairs and idCarrec stay null until their setters run.
	 */
	public EPGustbusuariPerfilUnitat(Integer idUsuariUnitatPerfil, Gustbusuaris gustbusuaris, Gustbunitats gustbunitats,
			cat.gencat.epgus.model.dto.ext.EPGustbperfil gustbperfil, String unitatPerDefecte) {
		this.idUsuariUnitatPerfil = idUsuariUnitatPerfil;
		this.gustbusuaris = gustbusuaris;
		this.gustbunitats = gustbunitats;
		this.gustbperfil = gustbperfil;
		this.unitatPerDefecte = unitatPerDefecte;
	}

	public Integer getIdUsuariUnitatPerfil() {
		return this.idUsuariUnitatPerfil;
	}

	public void setIdUsuariUnitatPerfil(Integer idUsuariUnitatPerfil) {
		this.idUsuariUnitatPerfil = idUsuariUnitatPerfil;
	}

	public Date getDataIniciVigencia() {
		return this.dataIniciVigencia;
	}

	public void setDataIniciVigencia(Date dataIniciVigencia) {
		this.dataIniciVigencia = dataIniciVigencia;
	}

	public Date getDataFiVigencia() {
		return this.dataFiVigencia;
	}

	public void setDataFiVigencia(Date dataFiVigencia) {
		this.dataFiVigencia = dataFiVigencia;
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

	public Date getDataModificacio() {
		return this.dataModificacio;
	}

	public void setDataModificacio(Date dataModificacio) {
		this.dataModificacio = dataModificacio;
	}

	public String getUsuariModificacio() {
		return this.usuariModificacio;
	}

	public void setUsuariModificacio(String usuariModificacio) {
		this.usuariModificacio = usuariModificacio;
	}

	public Integer getIdCarrec() {
		return this.idCarrec;
	}

	public void setIdCarrec(Integer idCarrec) {
		this.idCarrec = idCarrec;
	}

	public Gustbusuaris getGustbusuaris() {
		return this.gustbusuaris;
	}

	public void setGustbusuaris(Gustbusuaris gustbusuaris) {
		this.gustbusuaris = gustbusuaris;
	}

	public Gustbunitats getGustbunitats() {
		return this.gustbunitats;
	}

	public void setGustbunitats(Gustbunitats gustbunitats) {
		this.gustbunitats = gustbunitats;
	}

	public cat.gencat.epgus.model.dto.ext.EPGustbperfil getGustbperfil() {
		return this.gustbperfil;
	}

	public void setGustbperfil(cat.gencat.epgus.model.dto.ext.EPGustbperfil gustbperfil) {
		this.gustbperfil = gustbperfil;
	}

	public String getUnitatPerDefecte() {
		// Returns the stored string with no default or parsing, so it is null on objects built
		// without it.
		return unitatPerDefecte;
	}

	public void setUnitatPerDefecte(String unitatPerDefecte) {
		this.unitatPerDefecte = unitatPerDefecte;
	}
}
