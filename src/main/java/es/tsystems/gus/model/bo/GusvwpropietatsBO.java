package es.tsystems.gus.model.bo;

/**
 * Servei de les propietats que consulten altres mòduls.
 */
public interface GusvwpropietatsBO {

    boolean esModulAdaptatSSO(String codiModul);

    String obtenirPJESubstitutBilateral(String codiPJE);

    String obtenirPJESubstitutUnilateral(String codiPJE);
}
