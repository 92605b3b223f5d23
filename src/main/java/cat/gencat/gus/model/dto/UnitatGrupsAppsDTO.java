/*
 * Serializable bundle of one unit of a user, the user's profiles in that unit and the applications
 * those profiles open.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;

import java.io.Serializable;
import java.util.List;

/**
 * Unitat d'un usuari amb els seus perfils i les aplicacions que obren
 */
public class UnitatGrupsAppsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Unit from the fusion view type, the same type that assignacionsVigents joins under the alias
	 * "unitat".
	 */
	private GusvwunitatsFusio unitat;
	private List<Gustbgrups> grups;
	/**
	 * Flat list kept beside grups: nothing here records which profile opens each application.
	 */
	private List<Gustbaplicacions> aplicacions;

	public GusvwunitatsFusio getUnitat() {
		return unitat;
	}
	public void setUnitat(GusvwunitatsFusio unitat) {
		this.unitat = unitat;
	}
	public List<Gustbgrups> getGrups() {
		return grups;
	}
	public void setGrups(List<Gustbgrups> grups) {
		this.grups = grups;
	}
	public List<Gustbaplicacions> getAplicacions() {
		return aplicacions;
	}
	public void setAplicacions(List<Gustbaplicacions> aplicacions) {
		this.aplicacions = aplicacions;
	}
}
