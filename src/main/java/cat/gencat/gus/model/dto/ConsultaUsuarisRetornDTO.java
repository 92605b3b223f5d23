/*
 * Answer to an external system's user query: a return code and text, plus one entry per matching
 * user.
 */
package cat.gencat.gus.model.dto;


import java.io.Serializable;
import java.util.List;

/**
 * Retorn de la consulta d'usuaris d'un sistema extern
 */
public class ConsultaUsuarisRetornDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * cercaUsuarisSistemaExtern sets this to CODI_RETORN_OK, or to CODI_RETORN_KO_USUARI_NO_TROBAT
	 * when the user list is empty.
	 */
	private String codiRetorn;
	private String descRetorn;
	/**
	 * Ordered by user code; each entry holds the user, its units and profiles in that system, and
	 * its current substitutions.
	 */
	private List<UsuariUnitatsSubstitucionsDTO> usuaris;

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
	public List<UsuariUnitatsSubstitucionsDTO> getUsuaris() {
		return usuaris;
	}
	public void setUsuaris(List<UsuariUnitatsSubstitucionsDTO> usuaris) {
		this.usuaris = usuaris;
	}
}
