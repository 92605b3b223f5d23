package es.tsystems.gus.model.bo;

/**
 * Implementació de GusvwpropietatsBO.
 */
public class GusvwpropietatsBOImpl extends AbstractGusBO implements GusvwpropietatsBO {

    public boolean esModulAdaptatSSO(String codiModul) {
        throw new UnsupportedOperationException();
    }

    public String obtenirPJESubstitutBilateral(String codiPJE) {
        throw new UnsupportedOperationException();
    }

    public String obtenirPJESubstitutUnilateral(String codiPJE) {
        throw new UnsupportedOperationException();
    }
}
