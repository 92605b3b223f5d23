/*
 * Composite key of a nullable unit id and a language code, with value-based equals and hashCode so
 * that equal pairs match in hash-based collections.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GusvwunitatAccessibilitatId  implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer idUnitat;
     private String codiIdioma;

    public GusvwunitatAccessibilitatId() {
    }

    public GusvwunitatAccessibilitatId(Integer idUnitat, String codiIdioma) {
       this.idUnitat = idUnitat;
       this.codiIdioma = codiIdioma;
    }
   
    public Integer getIdUnitat() {
        return this.idUnitat;
    }
    
    public void setIdUnitat(Integer idUnitat) {
        this.idUnitat = idUnitat;
    }
    public String getCodiIdioma() {
        return this.codiIdioma;
    }
    
    public void setCodiIdioma(String codiIdioma) {
        this.codiIdioma = codiIdioma;
    }


   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof GusvwunitatAccessibilitatId) ) return false;
		 GusvwunitatAccessibilitatId castOther = ( GusvwunitatAccessibilitatId ) other; 
         
		 // The == test only catches two nulls or the same Integer object; distinct Integer objects
		 // holding the same value fall through to equals, so both checks are needed. A null on
		 // just one side makes the keys unequal.
		 return ( (this.getIdUnitat()==castOther.getIdUnitat()) || ( this.getIdUnitat()!=null && castOther.getIdUnitat()!=null && this.getIdUnitat().equals(castOther.getIdUnitat()) ) )
 && ( (this.getCodiIdioma()==castOther.getCodiIdioma()) || ( this.getCodiIdioma()!=null && castOther.getCodiIdioma()!=null && this.getCodiIdioma().equals(castOther.getCodiIdioma()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Integer's hash is its own value, so for unit 5 and a null language the result is
         // 17*37+5 = 634, then 634*37+0 = 23458.
         result = 37 * result + ( getIdUnitat() == null ? 0 : this.getIdUnitat().hashCode() );
         result = 37 * result + ( getCodiIdioma() == null ? 0 : this.getCodiIdioma().hashCode() );
         return result;
   }   


}
