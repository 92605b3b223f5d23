/*
 * Subclass of the base GusvwpartitsJudicials DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GusvwpartitsJudicials entity.
 */
public class GusvwpartitsJudicials extends cat.gencat.gus.model.dto.GusvwpartitsJudicials {
    private static final long serialVersionUID = 7033785697492570844L;
}
