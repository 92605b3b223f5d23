/*
 * Search request for a user's unit and profile assignments, which can be narrowed by unit and by
 * profile identifier.
 */
package cat.gencat.gus.model.dto;


import java.io.Serializable;

/**
 * Petició de cerca de les unitats i perfils d'un usuari
 */
public class UsuariUnitatGrupPeticioDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String codiUsuari;
	/**
	 * The unit and profile identifiers are Integer objects, so either one can be left null.
	 */
	private Integer idUnitat;
	private Integer idGrup;

	public String getCodiUsuari() {
		return codiUsuari;
	}
	public void setCodiUsuari(String codiUsuari) {
		this.codiUsuari = codiUsuari;
	}
	public Integer getIdUnitat() {
		return idUnitat;
	}
	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}
	public Integer getIdGrup() {
		return idGrup;
	}
	public void setIdGrup(Integer idGrup) {
		this.idGrup = idGrup;
	}
}
