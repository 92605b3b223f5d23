/*
 * Extends the base Gustbunitats DTO with an overridden getGustbambits that returns this class's
 * own field, typed as the ext Gustbambits subclass. It also adds an unitatPerDefecte string flag,
 * which is stored and returned exactly as given with no default value.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbunitats entity.
 */

public class Gustbunitats extends cat.gencat.gus.model.dto.Gustbunitats {

    private static final long serialVersionUID = 7956732267254944986L;

    private Gustbambits gustbambits;
    
    /** Flag unitat per defecte */
    private String unitatPerDefecte;

    @Override
    public Gustbambits getGustbambits() {
        return gustbambits;
    }

    public void setGustbambits(Gustbambits gustbambits) {
        this.gustbambits = gustbambits;
    }

    public String getUnitatPerDefecte() {
        return unitatPerDefecte;
    }

    public void setUnitatPerDefecte(String unitatPerDefecte) {
        this.unitatPerDefecte = unitatPerDefecte;
    }
}
