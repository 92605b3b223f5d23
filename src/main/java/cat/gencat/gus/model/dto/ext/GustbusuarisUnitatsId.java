/*
 * Key type returned by GustbusuarisUnitats.getId, holding a Gustbusuaris, returned through an
 * overridden getter typed as the ext subclass, and a GusvwunitatsFusio unit, whose getter carries
 * no @Override. Both fields are plain references that stay null until their setters run.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbusuarisUnitatsId entity.
 */

public class GustbusuarisUnitatsId extends cat.gencat.gus.model.dto.GustbusuarisUnitatsId {

    private static final long serialVersionUID = 6091980872742969144L;

    private GusvwunitatsFusio gusvwunitatsFusio;
    public GusvwunitatsFusio getGusvwunitatsFusio() {
        return gusvwunitatsFusio;
    }

    public void setGusvwunitatsFusio(GusvwunitatsFusio gusvwunitatsFusio) {
        this.gusvwunitatsFusio = gusvwunitatsFusio;
    }

    private Gustbusuaris gustbusuaris;

    @Override
    public Gustbusuaris getGustbusuaris() {
        return gustbusuaris;
    }

    public void setGustbusuaris(Gustbusuaris gustbusuaris) {
        this.gustbusuaris = gustbusuaris;
    }

}
