/*
 * Subclass of the base Gusvwtractaments DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

public class Gusvwtractaments extends cat.gencat.gus.model.dto.Gusvwtractaments {

    private static final long serialVersionUID = -1238792423217312211L;

}
