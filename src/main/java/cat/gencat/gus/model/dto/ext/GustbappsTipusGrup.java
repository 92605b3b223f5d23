/*
 * Extends the base GustbappsTipusGrup DTO so that getId returns this class's own id field, typed
 * as the ext GustbappsTipusGrupId key and set through setId.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbappsTipusGrup entity.
 */

public class GustbappsTipusGrup extends cat.gencat.gus.model.dto.GustbappsTipusGrup {

    private static final long serialVersionUID = -6890541285444386713L;

    private GustbappsTipusGrupId id;

    @Override
    public GustbappsTipusGrupId getId() {
        return id;
    }

    public void setId(GustbappsTipusGrupId id) {
        this.id = id;
    }
    
}
