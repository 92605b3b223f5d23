/*
 * Subclass of the base Gustbavisos DTO that declares only a serialization version id.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbavisos entity.
 */
public class Gustbavisos extends cat.gencat.gus.model.dto.Gustbavisos {

    private static final long serialVersionUID = 1L;
}
