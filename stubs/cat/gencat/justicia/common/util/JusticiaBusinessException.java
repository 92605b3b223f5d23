/*
 * Stand-in for the maker's framework class cat.gencat.justicia.common.util.JusticiaBusinessException,
 * which no registry serves: the checked business exception of the justice administration's services.
 */
package cat.gencat.justicia.common.util;

public class JusticiaBusinessException extends Exception {

    private static final long serialVersionUID = 1L;

    public JusticiaBusinessException(String message) {
        super(message);
    }

    public JusticiaBusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
