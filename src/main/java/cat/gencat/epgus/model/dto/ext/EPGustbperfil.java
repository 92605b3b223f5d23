package cat.gencat.epgus.model.dto.ext;

/**
 * EPGustbperfil entity.
 */
public class EPGustbperfil extends cat.gencat.epgus.model.dto.EPGustbperfil {
    private static final long serialVersionUID = 1L;
}
