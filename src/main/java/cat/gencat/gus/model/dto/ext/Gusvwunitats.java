/*
 * Subclass of the base Gusvwunitats DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

public class Gusvwunitats extends cat.gencat.gus.model.dto.Gusvwunitats {

    private static final long serialVersionUID = 1L;

}
