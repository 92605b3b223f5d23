/*
 * Subclass of the base Gustbnov DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbnov entity.
 */
public class Gustbnov extends cat.gencat.gus.model.dto.Gustbnov {

    private static final long serialVersionUID = -694686417867084537L;
}
