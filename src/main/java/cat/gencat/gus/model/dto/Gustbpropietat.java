/*
 * Serializable named property made of a code, a description, a string value and a last-change
 * date. The one-argument constructor sets only the code, leaving the value, description and date
 * null until setters fill them. No equals or hashCode is declared, so two instances with the same
 * code are not equal as objects.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class Gustbpropietat implements Serializable {
	
	// Atributos
	private static final long serialVersionUID = 1L;
	private String codiPropietat;
    private String descPropietat;
    private String valorPropietat;
    private Date dataMdf;

    // Constructores
    public Gustbpropietat() {
    }

    public Gustbpropietat(String codiPropietat) {
        this.codiPropietat = codiPropietat;
    }
    
    /**
     * Stores the date reference as given. Because Date is mutable, later changes to the caller's
     * object show through getDataMdf.
     */
    public Gustbpropietat(String codiPropietat, String descPropietat, String valorPropietat, Date dataMdf) {
        this.codiPropietat = codiPropietat;        
        this.descPropietat = descPropietat;
        this.valorPropietat = valorPropietat;
        this.dataMdf = dataMdf;
    }
   
    public String getCodiPropietat() {
		return codiPropietat;
	}

    
	public void setCodiPropietat(String codiPropietat) {
		this.codiPropietat = codiPropietat;
	}

	public String getDescPropietat() {
		return descPropietat;
	}

	public void setDescPropietat(String descPropietat) {
	    this.descPropietat = descPropietat;
	}

	public String getValorPropietat() {
		return valorPropietat;
	}

	public void setValorPropietat(String valorPropietat) {
		this.valorPropietat = valorPropietat;
	}
	
	public Date getDataMdf() {
		return dataMdf;
	}

	public void setDataMdf(Date dataMdf) {
		this.dataMdf = dataMdf;
	}
	    
}
