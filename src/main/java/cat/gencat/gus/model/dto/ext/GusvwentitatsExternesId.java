/*
 * Subclass of the base GusvwentitatsExternesId key that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GusvwentitatsExternesId entity.
 */
public class GusvwentitatsExternesId extends cat.gencat.gus.model.dto.GusvwentitatsExternesId {
    private static final long serialVersionUID = -3259558684689071564L;
}
