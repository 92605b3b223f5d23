/*
 * Subclass of the base Gustbambits DTO that declares only its own serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbambits entity.
 */

public class Gustbambits extends cat.gencat.gus.model.dto.Gustbambits {

    private static final long serialVersionUID = -9143415884117790366L;

}
