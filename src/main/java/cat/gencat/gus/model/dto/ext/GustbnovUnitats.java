/*
 * Subclass of the base GustbnovUnitats DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbnovUnitats entity.
 */

public class GustbnovUnitats extends cat.gencat.gus.model.dto.GustbnovUnitats {

    private static final long serialVersionUID = 5263244340772041685L;

}
