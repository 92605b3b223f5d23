/*
 * Subclass of the base GusvwcarrecsId key that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

public class GusvwcarrecsId extends cat.gencat.gus.model.dto.GusvwcarrecsId {

    private static final long serialVersionUID = -7414753050352021377L;

}
