/*
 * Extends the base GustbusuarisApps DTO with an id field, typed as the ext GustbusuarisAppsId key
 * and returned by the overridden getId, plus two extra properties, dataAlta and usuariAlta. The
 * Date is stored and returned as the same object, so a caller that changes it afterwards changes
 * this entity's value.
 */
package cat.gencat.gus.model.dto.ext;

import java.util.Date;

/**
 * GustbusuarisApps entity.
 */
public class GustbusuarisApps extends cat.gencat.gus.model.dto.GustbusuarisApps {

    private static final long serialVersionUID = -9133139379085560159L;
    private GustbusuarisAppsId id;
    private Date dataAlta;
    private String usuariAlta;

    @Override
    public GustbusuarisAppsId getId() {
        return this.id;
    }

    public void setId(GustbusuarisAppsId id) {
        this.id = id;
    }

    public Date getDataAlta() {
        return dataAlta;
    }

    public void setDataAlta(Date dataAlta) {
        this.dataAlta = dataAlta;
    }

    public String getUsuariAlta() {
        return usuariAlta;
    }

    public void setUsuariAlta(String usuariAlta) {
        this.usuariAlta = usuariAlta;
    }
}
