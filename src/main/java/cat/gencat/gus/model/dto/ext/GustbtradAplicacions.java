/*
 * Subclass of the base GustbtradAplicacions DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbtradAplicacions entity.
 */

public class GustbtradAplicacions extends cat.gencat.gus.model.dto.GustbtradAplicacions  {

    private static final long serialVersionUID = 9202904450237282581L;

}
