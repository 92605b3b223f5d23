/*
 * Subclass of the base Gustbpropietat DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbpropietat entity.
 */

public class Gustbpropietat extends cat.gencat.gus.model.dto.Gustbpropietat {

    private static final long serialVersionUID = 5012943815310648830L;
}
