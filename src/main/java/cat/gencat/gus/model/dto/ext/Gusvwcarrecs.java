/*
 * Subclass of the base Gusvwcarrecs DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

public class Gusvwcarrecs extends cat.gencat.gus.model.dto.Gusvwcarrecs {

    private static final long serialVersionUID = -5138176056646253675L;

}
