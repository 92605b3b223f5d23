package es.tsystems.gus.model.bo;

import cat.gencat.gus.util.ConstantsNegociGus;

/**
 * Implementació de GusvwpropietatsBO: el que altres mòduls llegeixen de les propietats de GUS (GUSTBPROPIETAT).
 */
public class GusvwpropietatsBOImpl extends AbstractGusBO implements GusvwpropietatsBO {

    /** Un mòdul és adaptat a l'SSO llevat que la seva propietat SSO_ + mòdul digui "N". */
    public boolean esModulAdaptatSSO(String codiModul) {
        return !ConstantsNegociGus.SSO_MODUL_NO_ADAPTAT.equals(
                valorPropietat(ConstantsNegociGus.SSO_PREFIX_PROPIETAT_MODUL_NO_ADAPTAT + codiModul));
    }

    public String obtenirPJESubstitutBilateral(String codiPJE) {
        return substitutPJE(codiPJE, true);
    }

    public String obtenirPJESubstitutUnilateral(String codiPJE) {
        return substitutPJE(codiPJE, false);
    }

    /**
     * El substitut d'un PJE (la seva propietat GUS_PJE_ + codi) quan la relació és de la mena demanada: bilateral si el
     * substitut, al seu torn, té el PJE de substitut (es substitueixen l'un a l'altre), unilateral si no; altrament null.
     */
    private String substitutPJE(String codiPJE, boolean bilateral) {
        String substitut = valorPropietat(ConstantsNegociGus.PJE_PREFIX_PROPIETAT + codiPJE);
        return substitut != null
                && bilateral == codiPJE.equals(valorPropietat(ConstantsNegociGus.PJE_PREFIX_PROPIETAT + substitut)) ? substitut : null;
    }
}
