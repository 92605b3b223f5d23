/*
 * Subclass of the base GustbunitatsAppsId key that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbunitatsAppsId entity.
 */

public class GustbunitatsAppsId extends cat.gencat.gus.model.dto.GustbunitatsAppsId {

    private static final long serialVersionUID = -5265806352843867867L;

}
