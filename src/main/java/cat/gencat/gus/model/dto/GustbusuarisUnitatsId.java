/*
 * Composite key pairing a Gustbusuaris reference with an Integer idUnitat, compared and hashed by
 * value so that two separately built keys with equal parts act as the same key in equality checks
 * and hash-based collections.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbusuarisUnitatsId implements Serializable{
	
	protected static final long serialVersionUID = 1L;

    private Gustbusuaris gustbusuaris;
    private Integer idUnitat;

    public GustbusuarisUnitatsId() {
    }

    public GustbusuarisUnitatsId(
            Gustbusuaris gustbusuaris, 
			Integer idUnitat) {
        this.gustbusuaris = gustbusuaris;
		this.idUnitat = idUnitat;
    }

	public Gustbusuaris getGustbusuaris() {
		return gustbusuaris;
	}

	public void setGustbusuaris(Gustbusuaris gustbusuaris) {
		this.gustbusuaris = gustbusuaris;
	}

	public Integer getIdUnitat() {
		return idUnitat;
	}

	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}	
	
	   public boolean equals(Object other) {
	         if ( (this == other ) ) return true;
			 if ( (other == null ) ) return false;
			 if ( !(other instanceof GustbusuarisUnitatsId) ) return false;
			 GustbusuarisUnitatsId castOther = ( GustbusuarisUnitatsId ) other; 
	         
			 // Each part matches when both sides are the same reference (including both null) or
			 // both are non-null and equal by equals; a null on only one side makes the keys
			 // unequal, and instanceof lets subclass instances compare equal.
			 return ( (this.getGustbusuaris()==castOther.getGustbusuaris()) || ( this.getGustbusuaris()!=null && castOther.getGustbusuaris()!=null && this.getGustbusuaris().equals(castOther.getGustbusuaris()) ) )
 && ( (this.getIdUnitat()==castOther.getIdUnitat()) || ( this.getIdUnitat()!=null && this.getIdUnitat().equals(castOther.getIdUnitat()) ) );
	   }
	   
	   public int hashCode() {
	         int result = 17;

	         
	         result = 37 * result + ( getGustbusuaris() == null ? 0 : this.getGustbusuaris().hashCode() );
	         // idUnitat is unboxed here, so hashing a key whose idUnitat is null throws
	         // NullPointerException; with a null gustbusuaris and idUnitat 4 the result is 37*17+0
	         // = 629, then 37*629+4 = 23277.
	         result = 37 * result + this.getIdUnitat();
	         return result;
	   }
}
