/*
 * Key type returned by GustbappsTipusGrup.getId, pairing a GustbtipusGrup with a Gustbaplicacions.
 * It extends the base key and overrides both getters so they return this class's own fields, typed
 * as the ext subclasses. Each setter only stores its argument, so a getter returns null until its
 * setter has been called.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbappsTipusGrupId entity.
 */
public class GustbappsTipusGrupId extends cat.gencat.gus.model.dto.GustbappsTipusGrupId {

    private static final long serialVersionUID = -7045911855855566098L;

    private GustbtipusGrup gustbtipusGrup;

    private Gustbaplicacions gustbaplicacions;

    @Override
    public GustbtipusGrup getGustbtipusGrup() {
        return gustbtipusGrup;
    }

    public void setGustbtipusGrup(GustbtipusGrup gustbtipusGrup) {
        this.gustbtipusGrup = gustbtipusGrup;
    }

    @Override
    public Gustbaplicacions getGustbaplicacions() {
        return gustbaplicacions;
    }

    public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
        this.gustbaplicacions = gustbaplicacions;
    }
}
