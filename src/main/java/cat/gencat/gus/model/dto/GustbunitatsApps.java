/*
 * Entity whose only state is its composite identifier, GustbunitatsAppsId, set by the full
 * constructor or by setId.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbunitatsApps entity.
 */
public class GustbunitatsApps implements Serializable {

	protected static final long serialVersionUID = 1L;
	/**
	 * Stays null when the default constructor is used, until setId is called.
	 */
	private GustbunitatsAppsId id;

	/** default constructor */
	public GustbunitatsApps() {
	}

	/** full constructor */
	public GustbunitatsApps(GustbunitatsAppsId id) {
		this.id = id;
	}

	public GustbunitatsAppsId getId() {
		return this.id;
	}

	public void setId(GustbunitatsAppsId id) {
		this.id = id;
	}
}
