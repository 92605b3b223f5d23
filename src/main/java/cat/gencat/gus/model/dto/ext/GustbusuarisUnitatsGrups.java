/*
 * Subclass of the base GustbusuarisUnitatsGrups DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbusuarisUnitatsGrups entity.
 */

public class GustbusuarisUnitatsGrups extends cat.gencat.gus.model.dto.GustbusuarisUnitatsGrups {

    private static final long serialVersionUID = 1L;

}
