/*
 * Subclass of the base GusvwtractamentsId key that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

public class GusvwtractamentsId extends cat.gencat.gus.model.dto.GusvwtractamentsId {

    private static final long serialVersionUID = -2234437543126659759L;

}
