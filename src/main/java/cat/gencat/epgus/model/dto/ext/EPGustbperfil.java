package cat.gencat.epgus.model.dto.ext;

import cat.gencat.gus.model.dto.ext.Gustbambits;

/**
 * EPGustbperfil entity: a GUS, un perfil d'administració (GUSTBPERFILS_ADMINISTRACIO), de l'àmbit que administra.
 */
public class EPGustbperfil extends cat.gencat.epgus.model.dto.EPGustbperfil {
    private static final long serialVersionUID = 1L;

    /** L'àmbit que el perfil administra */
    private Gustbambits gustbambits;

    /** Administrador, de consulta o normal: ConstantsNegociGus.PERFIL_ADMINISTRADOR, PERFIL_CONSULTA o PERFIL_NORMAL */
    private String tipusAdministracio;

    public Gustbambits getGustbambits() {
        return gustbambits;
    }

    public void setGustbambits(Gustbambits gustbambits) {
        this.gustbambits = gustbambits;
    }

    public String getTipusAdministracio() {
        return tipusAdministracio;
    }

    public void setTipusAdministracio(String tipusAdministracio) {
        this.tipusAdministracio = tipusAdministracio;
    }
}
