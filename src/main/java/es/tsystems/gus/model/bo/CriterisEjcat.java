package es.tsystems.gus.model.bo;

import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

/**
 * Regles compartides pels objectes de negoci de les unitats i de les vistes d'EJCAT.
 */
final class CriterisEjcat {

    private CriterisEjcat() {
    }

    /**
     * Les files d'un catàleg d'EJCAT (càrrecs, tractaments, partits judicials) en l'idioma demanat i vigents:
     * indVigencia i indVigenciaIdioma "S". propietatIdioma és on el mapatge té el codi d'idioma.
     */
    static Criterion vigentsEnIdioma(String propietatIdioma, String codiIdioma) {
        return Restrictions.and(Restrictions.eq(propietatIdioma, codiIdioma),
                Restrictions.eq("indVigencia", ConstantsNegociGus.SI),
                Restrictions.eq("indVigenciaIdioma", ConstantsNegociGus.SI));
    }

    /** Un identificador que arriba com a text: null si no n'hi ha; refusat si no és un enter. */
    static Integer enter(String valor) throws JusticiaBusinessException {
        if (valor == null || valor.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(valor.trim());
        } catch (NumberFormatException e) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_IDENTIFICADOR_NO_NUMERIC + valor);
        }
    }
}
