/*
 * Subclass of the base GusvwunitatAccessibilitat DTO that declares only a serialization version
 * id.
 */
package cat.gencat.gus.model.dto.ext;

public class GusvwunitatAccessibilitat extends cat.gencat.gus.model.dto.GusvwunitatAccessibilitat {

    private static final long serialVersionUID = -2606212580686666288L;

}
