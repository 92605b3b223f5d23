/*
 * Stand-in for the maker's framework class es.tsystems.common.model.util.LogUtil, which no registry serves:
 * static logging under the class of the object that logs, here on java.util.logging.
 */
package es.tsystems.common.model.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogUtil {

    private LogUtil() {
    }

    private static Logger logger(Object origen) {
        return Logger.getLogger(origen instanceof Class ? ((Class<?>) origen).getName() : origen.getClass().getName());
    }

    public static void info(Object origen, String missatge) {
        logger(origen).info(missatge);
    }

    public static void error(Object origen, String missatge) {
        logger(origen).severe(missatge);
    }

    public static void error(Object origen, Throwable error) {
        logger(origen).log(Level.SEVERE, String.valueOf(error.getMessage()), error);
    }
}
