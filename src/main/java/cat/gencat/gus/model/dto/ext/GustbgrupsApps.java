/*
 * Extends the base GustbgrupsApps DTO so that getId returns this class's own id field, typed as
 * the ext GustbgrupsAppsId key.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbgrupsApps entity.
 */
public class GustbgrupsApps extends cat.gencat.gus.model.dto.GustbgrupsApps {

    private static final long serialVersionUID = 8289446889017202223L;
    private GustbgrupsAppsId id;

    @Override
    public GustbgrupsAppsId getId() {
        return this.id;
    }

    public void setId(GustbgrupsAppsId id) {
        this.id = id;
    }
}
