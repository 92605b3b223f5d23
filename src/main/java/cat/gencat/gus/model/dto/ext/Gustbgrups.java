/*
 * Extends the base Gustbgrups DTO with a GustbtipusGrup reference, typed as the ext subclass and
 * returned through an overridden getter, plus three extra plain properties: baixa, idUnitat and
 * idPerfilArconte. Each getter returns its field exactly as stored, with no default, so any of
 * them reads as null until its setter is called.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * Gustbgrups entity.
 */

public class Gustbgrups extends cat.gencat.gus.model.dto.Gustbgrups {

    private static final long serialVersionUID = -3711819678095894833L;

    private GustbtipusGrup gustbtipusGrup;

    private String baixa;
       
    private Integer idUnitat;
    
    private String idPerfilArconte;

    @Override
    public GustbtipusGrup getGustbtipusGrup() {
        return gustbtipusGrup;
    }

    public void setGustbtipusGrup(GustbtipusGrup gustbtipusGrup) {
        this.gustbtipusGrup = gustbtipusGrup;
    }

    public String getBaixa() {
        return baixa;
    }

    public void setBaixa(String baixa) {
        this.baixa = baixa;
    }

    public Integer getIdUnitat() {
        return idUnitat;
    }

    public void setIdUnitat(Integer idUnitat) {
        this.idUnitat = idUnitat;
    }

    public String getIdPerfilArconte() {
        return idPerfilArconte;
    }

    public void setIdPerfilArconte(String idPerfilArconte) {
        this.idPerfilArconte = idPerfilArconte;
    }
    
}
