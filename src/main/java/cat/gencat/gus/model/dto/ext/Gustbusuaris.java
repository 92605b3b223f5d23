/*
 * Subclass of the base Gustbusuaris DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbusuaris entity.
 */
public class Gustbusuaris extends cat.gencat.gus.model.dto.Gustbusuaris {

    private static final long serialVersionUID = 1588726605583820519L;
    
}
