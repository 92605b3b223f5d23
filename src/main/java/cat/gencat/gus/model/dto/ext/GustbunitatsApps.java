/*
 * Extends the base GustbunitatsApps DTO with an indConfiguracio string flag and overrides both
 * getId and setId so the key is held in this class's own field. The key is typed as the base
 * GustbunitatsAppsId from the dto package, so that class or any subclass of it, the ext one
 * included, can be stored.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbunitatsApps entity.
 */

public class GustbunitatsApps extends cat.gencat.gus.model.dto.GustbunitatsApps {

    private static final long serialVersionUID = -4255898821741043787L;

    private cat.gencat.gus.model.dto.GustbunitatsAppsId id;

    /** Flag que indica si una unitat forma part d'una aplicació */
    private String indConfiguracio;


    public String getIndConfiguracio() {
        return indConfiguracio;
    }

    public void setIndConfiguracio(String indConfiguracio) {
        this.indConfiguracio = indConfiguracio;
    }

    @Override
    public cat.gencat.gus.model.dto.GustbunitatsAppsId getId() {
        return id;
    }

    @Override
    public void setId(cat.gencat.gus.model.dto.GustbunitatsAppsId id) {
        this.id = id;
    }
}
