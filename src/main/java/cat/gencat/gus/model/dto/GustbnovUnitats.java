/*
 * Serializable record linking a Gustbnov to a unit code under its own Integer id, filled through
 * the three-argument constructor or through setters. It declares no equals or hashCode, so
 * instances compare by identity.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbnovUnitats implements Serializable {
	/**
	 * Atributo que indica de la clase la versión para el proceso
	 * de serialización.
	 */
	private static final long serialVersionUID = 1L;

	private Integer idNovUnitats;
	private Gustbnov gustbnov;
	private String codiUnitat;

	/**
	 * Constructor
	 */
	public GustbnovUnitats() {
		
	}

	public Integer getIdNovUnitats() {
		return idNovUnitats;
	}

	public void setIdNovUnitats(Integer idNovUnitats) {
		this.idNovUnitats = idNovUnitats;
	}

	public String getCodiUnitat() {
		return codiUnitat;
	}

	public void setCodiUnitat(String codiUnitat) {
		this.codiUnitat = codiUnitat;
	}

	/**
	 * Takes the id first but stores it last. The order of the assignments has no effect, since
	 * none of them reads another field.
	 */
	public GustbnovUnitats(Integer idNovUnitats, Gustbnov gustbnov,
			String codiUnitat) {

		this.gustbnov = gustbnov;
		this.codiUnitat = codiUnitat;
		this.idNovUnitats = idNovUnitats;
	}

	public Gustbnov getGustbnov() {
		return gustbnov;
	}

	public void setGustbnov(Gustbnov gustbnov) {
		this.gustbnov = gustbnov;
	}

}
