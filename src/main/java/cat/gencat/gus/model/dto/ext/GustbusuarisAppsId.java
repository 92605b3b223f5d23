/*
 * Key type returned by GustbusuarisApps.getId, pairing a Gustbusuaris with a Gustbaplicacions. It
 * extends the base key and overrides both getters so they return this class's own fields, typed as
 * the ext subclasses and filled only through the setters.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbusuarisAppsId entity.
 */

public class GustbusuarisAppsId extends cat.gencat.gus.model.dto.GustbusuarisAppsId {

    private static final long serialVersionUID = -2362788342477582781L;

    private Gustbusuaris gustbusuaris;

    private Gustbaplicacions gustbaplicacions;

    @Override
    public Gustbusuaris getGustbusuaris() {
        return gustbusuaris;
    }

    public void setGustbusuaris(Gustbusuaris gustbusuaris) {
        this.gustbusuaris = gustbusuaris;
    }

    @Override
    public Gustbaplicacions getGustbaplicacions() {
        return gustbaplicacions;
    }

    public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
        this.gustbaplicacions = gustbaplicacions;
    }

}
