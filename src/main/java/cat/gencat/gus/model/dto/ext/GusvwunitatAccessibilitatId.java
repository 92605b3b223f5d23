/*
 * Subclass of the base GusvwunitatAccessibilitatId key that declares only a serialization version
 * id.
 */
package cat.gencat.gus.model.dto.ext;

public class GusvwunitatAccessibilitatId extends cat.gencat.gus.model.dto.GusvwunitatAccessibilitatId {

    private static final long serialVersionUID = 8448164925396763415L;

}
