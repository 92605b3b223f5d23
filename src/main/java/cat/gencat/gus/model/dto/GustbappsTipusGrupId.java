/*
 * Composite key of one GustbtipusGrup and one Gustbaplicacions; equals and hashCode read both
 * fields through their getters.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbappsTipusGrupId implements Serializable {
  protected static final long serialVersionUID = 1L;

	private GustbtipusGrup gustbtipusGrup;
    private Gustbaplicacions gustbaplicacions;

    public GustbappsTipusGrupId() {
    }

    public GustbappsTipusGrupId(GustbtipusGrup gustbtipusGrup, Gustbaplicacions gustbaplicacions) {
       this.gustbtipusGrup = gustbtipusGrup;
       this.gustbaplicacions = gustbaplicacions;
    }
    public GustbtipusGrup getGustbtipusGrup() {
        return this.gustbtipusGrup;
    }

    public void setGustbtipusGrup(GustbtipusGrup gustbtipusGrup) {
        this.gustbtipusGrup = gustbtipusGrup;
    }
    public Gustbaplicacions getGustbaplicacions() {
        return this.gustbaplicacions;
    }

    public void setGustbaplicacions(Gustbaplicacions gustbaplicacions) {
        this.gustbaplicacions = gustbaplicacions;
    }

    @Override
    public boolean equals(Object other) {
	if ( (this == other ) ) return true;
	 if ( (other == null ) ) return false;
	 // Uses instanceof rather than getClass, so a subclass instance with the same fields counts as
	 // equal, unlike GustbappsSistemaExternId.
	 if ( !(other instanceof GustbappsTipusGrupId) ) return false;
	 GustbappsTipusGrupId castOther = ( GustbappsTipusGrupId ) other;

	 // Each field matches when both getters return the same reference, including both null, or
	 // when both are non-null and equals agrees; a null on only one side fails.
	 return ( (this.getGustbtipusGrup()==castOther.getGustbtipusGrup()) || ( this.getGustbtipusGrup()!=null && castOther.getGustbtipusGrup()!=null && this.getGustbtipusGrup().equals(castOther.getGustbtipusGrup()) ) )
	 && ( (this.getGustbaplicacions()==castOther.getGustbaplicacions()) || ( this.getGustbaplicacions()!=null && castOther.getGustbaplicacions()!=null && this.getGustbaplicacions().equals(castOther.getGustbaplicacions()) ) );
    }

    @Override
    public int hashCode() {
	// Starts from 17 and multiplies by 37 for each field, with a null counting as 0; with both
	// null, 37*(37*17+0)+0 gives 23273.
	int result = 17;

	result = 37 * result + ( getGustbtipusGrup() == null ? 0 : this.getGustbtipusGrup().hashCode() );
	result = 37 * result + ( getGustbaplicacions() == null ? 0 : this.getGustbaplicacions().hashCode() );
	return result;
    }

}
