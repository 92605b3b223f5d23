/*
 * Composite key of an int treatment code and a String language code, with value-based equals and
 * hashCode so that two separately built keys holding the same pair match in hash-based
 * collections.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GusvwtractamentsId  implements Serializable {

	private static final long serialVersionUID = 1L;
	private int codiTractament;
     private String codiIdioma;

    public GusvwtractamentsId() {
    }

    /**
     * Leaves codiIdioma null, so this key equals only another key with the same code and a null
     * language.
     */
    public GusvwtractamentsId(int codiTractament) {
        this.codiTractament = codiTractament;
    }

	public GusvwtractamentsId(int codiTractament, String codiIdioma) {
       this.codiTractament = codiTractament;
       this.codiIdioma = codiIdioma;
    }
   
    public int getCodiTractament() {
        return this.codiTractament;
    }
    
    public void setCodiTractament(int codiTractament) {
        this.codiTractament = codiTractament;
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
		 if ( !(other instanceof GusvwtractamentsId) ) return false;
		 GusvwtractamentsId castOther = ( GusvwtractamentsId ) other; 
         
		 // The language codes count as equal when both are null or when String.equals matches; a
		 // null against a non-null value makes the keys unequal.
		 return (this.getCodiTractament()==castOther.getCodiTractament())
 && ( (this.getCodiIdioma()==castOther.getCodiIdioma()) || ( this.getCodiIdioma()!=null && castOther.getCodiIdioma()!=null && this.getCodiIdioma().equals(castOther.getCodiIdioma()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // For code 2 and a null language, result is 17*37+2 = 631, then 631*37+0 = 23347.
         // Changing either field after the key is stored in a hash collection changes this value,
         // so the entry would no longer be found.
         result = 37 * result + this.getCodiTractament();
         result = 37 * result + ( getCodiIdioma() == null ? 0 : this.getCodiIdioma().hashCode() );
         return result;
   }   


}
