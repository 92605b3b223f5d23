/*
 * Serializable wrapper whose only state is a GustbgrupsAppsId key pairing an application with a
 * group. It declares no equals, so two wrappers are equal only when they are the same object,
 * while their ids compare by value.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * GustbgrupsApps
 */
public class GustbgrupsApps implements Serializable {

	protected static final long serialVersionUID = 1L;
	private GustbgrupsAppsId id;

	// Constructors

	/** default constructor */
	public GustbgrupsApps() {
	}

	/** full constructor */
	public GustbgrupsApps(
			GustbgrupsAppsId id) {
		this.id = id;
	}

	// Property accessors

	public GustbgrupsAppsId getId() {
		return this.id;
	}

	public void setId(GustbgrupsAppsId id) {
		this.id = id;
	}

}
