/*
 * Serializable holder whose only state is an EPGustbperfilsAppsId key, set through the constructor
 * or setId; equality is not overridden here.
 */
package cat.gencat.epgus.model.dto;

public class EPGustbperfilsApps implements java.io.Serializable {

	protected static final long serialVersionUID = 1L;

	private EPGustbperfilsAppsId id;

	public EPGustbperfilsApps() {
	}

	public EPGustbperfilsApps(EPGustbperfilsAppsId id) {
		this.id = id;
	}

	public EPGustbperfilsAppsId getId() {
		return this.id;
	}

	public void setId(EPGustbperfilsAppsId id) {
		this.id = id;
	}

}
