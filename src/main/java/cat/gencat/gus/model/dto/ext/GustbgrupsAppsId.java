/*
 * Key type returned by GustbgrupsApps.getId, pairing a Gustbaplicacions with a Gustbgrups. It
 * extends the base key and overrides both getters so they return this class's own fields, typed as
 * the ext subclasses and filled only through the matching setters.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbgrupsAppsId entity.
 */
public class GustbgrupsAppsId extends cat.gencat.gus.model.dto.GustbgrupsAppsId {

    private static final long serialVersionUID = 469359886678107898L;
    private Gustbaplicacions gustbaplicacions;
    private Gustbgrups gustbgrups;

    @Override
    public Gustbaplicacions getGustbaplicacions() {
        return this.gustbaplicacions;
    }

    public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
        this.gustbaplicacions = gustbaplicacions;
    }

    @Override
    public Gustbgrups getGustbgrups() {
        return this.gustbgrups;
    }

    public void setGustbgrups(Gustbgrups gustbgrups) {
        this.gustbgrups = gustbgrups;
    }

}
