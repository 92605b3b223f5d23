/*
 * Extends the base GustbusuarisUnitats DTO so that getId returns this class's own id field, typed
 * as the ext GustbusuarisUnitatsId key.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbusuarisUnitats entity.
 */

public class GustbusuarisUnitats extends cat.gencat.gus.model.dto.GustbusuarisUnitats {

    private static final long serialVersionUID = -2154804126567502196L;

    private GustbusuarisUnitatsId id;

    @Override
    public GustbusuarisUnitatsId getId() {
        return id;
    }

    public void setId(GustbusuarisUnitatsId id) {
        this.id = id;
    }
}
