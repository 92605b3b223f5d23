/*
 * Answer to a search for a user's units and profiles: a return code and text, the user, and that
 * user's assignment rows.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;

import java.io.Serializable;
import java.util.List;

/**
 * Retorn de la cerca de les unitats i perfils d'un usuari
 */
public class UsuariUnitatGrupRetornDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Return code paired with descRetorn, the same code-and-text pattern that
	 * ConsultaUsuarisRetornDTO uses.
	 */
	private String codiRetorn;
	private String descRetorn;
	private Gustbusuaris usuari;
	/**
	 * Rows of user, unit and profile; a row without a profile stands for a unit held without one,
	 * as assignacionsVigents treats it.
	 */
	private List<GustbusuarisUnitatsGrups> assignacions;

	public String getCodiRetorn() {
		return codiRetorn;
	}
	public void setCodiRetorn(String codiRetorn) {
		this.codiRetorn = codiRetorn;
	}
	public String getDescRetorn() {
		return descRetorn;
	}
	public void setDescRetorn(String descRetorn) {
		this.descRetorn = descRetorn;
	}
	public Gustbusuaris getUsuari() {
		return usuari;
	}
	public void setUsuari(Gustbusuaris usuari) {
		this.usuari = usuari;
	}
	public List<GustbusuarisUnitatsGrups> getAssignacions() {
		return assignacions;
	}
	public void setAssignacions(List<GustbusuarisUnitatsGrups> assignacions) {
		this.assignacions = assignacions;
	}
}
