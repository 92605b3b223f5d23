/*
 * Composite key of an int codiIne and a String codiIdioma; equals and hashCode both use the two
 * parts, so equal keys always produce the same hash.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Clau primaria equivalent al codi INE de la poblacio i l'idioma
 *
 */
public class GusvwpoblacionsId
		implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/* Codi INE*/
	private int codiIne;
	
    /* idioma */
	private String codiIdioma;

	public int getCodiIne() {
		return codiIne;
	}

	public void setCodiIne(int codiIne) {
		this.codiIne = codiIne;
	}

	public String getCodiIdioma() {
		return codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}
	
   public GusvwpoblacionsId() {
	}
   
    /**
     * Leaves codiIdioma null, so this key matches only keys with the same codiIne and a null
     * codiIdioma.
     */
    public GusvwpoblacionsId(int codiIne) {
		super();
		this.codiIne = codiIne;
	}
    public GusvwpoblacionsId(int codiIne, String codiIdioma) {
		super();
		this.codiIne = codiIne;
		this.codiIdioma = codiIdioma;
	}

	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof GusvwpoblacionsId) ) return false;
		 GusvwpoblacionsId castOther = ( GusvwpoblacionsId ) other; 
         
		 // codiIne is a primitive compared with ==; codiIdioma needs both sides null, or both
		 // non-null and equal by String.equals.
		 return ( (this.getCodiIne()==castOther.getCodiIne()) )
&& ( (this.getCodiIdioma()==castOther.getCodiIdioma()) || ( this.getCodiIdioma()!=null && castOther.getCodiIdioma()!=null && this.getCodiIdioma().equals(castOther.getCodiIdioma()) ) );
   }
   
   public int hashCode() {
         int result = 17;

         // Example: codiIne 8019 with codiIdioma "ca" gives 37*17+8019 = 8648, then 37*8648 plus
         // the hash of "ca", 3166, = 323142.
         result = 37 * result + this.getCodiIne();
         result = 37 * result + ( getCodiIdioma() == null ? 0 : this.getCodiIdioma().hashCode() );
         return result;
   }
}
