/*
 * Bundles a user, a list of UnitatPerfilsCarrecsDTO entries (each holding a unit with its profiles
 * and positions) and a list of substitutions into one serializable carrier. Every field stays null
 * until its setter runs.
 */
package cat.gencat.gus.model.dto;

import cat.gencat.gus.model.dto.ext.Gustbusuaris;

import java.io.Serializable;
import java.util.List;

/**
 * Informació usuari (unitats, perfils, carrecs, substitucions)
 */
public class UsuariUnitatsSubstitucionsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Gustbusuaris usuari;
	private List<UnitatPerfilsCarrecsDTO> unitatsPerfilsCarrecs;
	private List<Gustbsubstitucions> substitucions;
	
	public Gustbusuaris getUsuari() {
		return usuari;
	}
	public void setUsuari(Gustbusuaris usuari) {
		this.usuari = usuari;
	}
	public List<Gustbsubstitucions> getSubstitucions() {
		return substitucions;
	}
	public void setSubstitucions(List<Gustbsubstitucions> substitucions) {
		this.substitucions = substitucions;
	}
	public List<UnitatPerfilsCarrecsDTO> getUnitatsPerfilsCarrecs() {
		return unitatsPerfilsCarrecs;
	}
	/**
	 * Keeps the given list reference, so later changes to that list show through this object.
	 */
	public void setUnitatsPerfilsCarrecs(
			List<UnitatPerfilsCarrecsDTO> unitatsPerfilsCarrecs) {
		this.unitatsPerfilsCarrecs = unitatsPerfilsCarrecs;
	}
}
