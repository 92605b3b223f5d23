/*
 * Pairs one assignment of a user, a unit and a profile, with the applications that profile opens.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;

import java.io.Serializable;
import java.util.List;

/**
 * Assignació d'un usuari (unitat i perfil) amb les aplicacions del perfil
 */
public class UsuariUnitatsGrupsAplisDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private GustbusuarisUnitatsGrups usuariUnitatGrup;
	/**
	 * Applications opened by the assignment's profile; an assignment row can lack a profile, and
	 * aplicacionsPerfils skips such rows.
	 */
	private List<Gustbaplicacions> aplicacions;

	public GustbusuarisUnitatsGrups getUsuariUnitatGrup() {
		return usuariUnitatGrup;
	}
	public void setUsuariUnitatGrup(GustbusuarisUnitatsGrups usuariUnitatGrup) {
		this.usuariUnitatGrup = usuariUnitatGrup;
	}
	public List<Gustbaplicacions> getAplicacions() {
		return aplicacions;
	}
	public void setAplicacions(List<Gustbaplicacions> aplicacions) {
		this.aplicacions = aplicacions;
	}
}
