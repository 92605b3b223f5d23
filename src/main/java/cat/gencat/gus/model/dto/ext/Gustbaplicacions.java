/*
 * Extends the base Gustbaplicacions DTO and overrides getGustbambits so it returns this class's
 * own field, typed as the ext Gustbambits subclass and filled only through setGustbambits.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbaplicacions entity.
 */

public class Gustbaplicacions extends cat.gencat.gus.model.dto.Gustbaplicacions {
    private static final long serialVersionUID = -4364263668239557439L;

    private Gustbambits gustbambits;

    @Override
    public Gustbambits getGustbambits() {
        return this.gustbambits;
    }
    
    public void setGustbambits(Gustbambits gustbambits) {
        this.gustbambits = gustbambits;
    }
}
