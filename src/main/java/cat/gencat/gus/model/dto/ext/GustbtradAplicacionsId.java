/*
 * Subclass of the base GustbtradAplicacionsId key that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbtradAplicacionsId entity.
 */

public class GustbtradAplicacionsId extends cat.gencat.gus.model.dto.GustbtradAplicacionsId {

    private static final long serialVersionUID = -3602255223483373383L;

}
