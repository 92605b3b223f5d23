/*
 * Extends the base GustbtipusGrup DTO and overrides getGustbambits so it returns this class's own
 * field, typed as the ext Gustbambits subclass and set through setGustbambits.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbtipusGrup entity.
 */
public class GustbtipusGrup extends cat.gencat.gus.model.dto.GustbtipusGrup {

    private static final long serialVersionUID = -5603858037972417781L;
    private Gustbambits gustbambits;

    @Override
    public Gustbambits getGustbambits() {
        return this.gustbambits;
    }

    public void setGustbambits(Gustbambits gustbambits) {
        this.gustbambits = gustbambits;
    }

}
