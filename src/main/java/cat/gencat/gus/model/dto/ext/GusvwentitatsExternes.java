/*
 * Subclass of the base GusvwentitatsExternes DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GusvwentitatsExternes entity.
 */
public class GusvwentitatsExternes extends cat.gencat.gus.model.dto.GusvwentitatsExternes {
    private static final long serialVersionUID = -406156847424291571L;
}
