/*
 * Holds, as a serializable mutable bean, one substitution between two users: the substituted and
 * substituting user codes with their unit ids, a motive code, a start and end date, and user/date
 * pairs for alta, modificacio and cancelacio, plus validity and cancellation indicators. It has
 * only the no-argument constructor, so every value arrives through setters. Nothing ties the
 * fields together; for example, setting dataCancelacio does not set indCancelada or
 * usuariCancelacio. No equals or hashCode is defined, so instances compare by object identity.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class Gusvwsubstitucions  implements Serializable {

	/**
	 * Fixed at 1, so changes to the field list do not by themselves break deserialization of older
	 * instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Long wrapper, so the id, both unit ids and the dates read as null until set, while motiu is
	 * a primitive int and reads as 0 instead.
	 */
	private Long idSubstitucio;
    private String codiUsuariSubstituit;
    private Long unitatUsuariSubstituit;
    private String codiUsuariSubstitut;
    private Long unitatUsuariSubstitut;
    private int motiu;
    private Date dataInici;
    private Date dataFi;
    private String usuariAlta;
    private Date dataAlta;
    private String usuariModificacio;
    private Date dataModificacio;
    private String usuariCancelacio;
    private Date dataCancelacio;
    private String indVigencia;
    private String indCancelada;
    
    /**
     * Sits ahead of the constructor but behaves like every other accessor here: it returns the
     * stored String unchanged, or null if it was never set.
     */
    public String getIndCancelada() {
		return indCancelada;
	}

	public void setIndCancelada(String indCancelada) {
		this.indCancelada = indCancelada;
	}

	public Gusvwsubstitucions() {
    }
    
    public Long getIdSubstitucio() {
        return this.idSubstitucio;
    }
    
    public void setIdSubstitucio(Long idSubstitucio) {
        this.idSubstitucio = idSubstitucio;
    }
    public String getCodiUsuariSubstituit() {
        return this.codiUsuariSubstituit;
    }
    
    public void setCodiUsuariSubstituit(String codiUsuariSubstituit) {
        this.codiUsuariSubstituit = codiUsuariSubstituit;
    }
    public Long getUnitatUsuariSubstituit() {
        return this.unitatUsuariSubstituit;
    }
    
    public void setUnitatUsuariSubstituit(Long unitatUsuariSubstituit) {
        this.unitatUsuariSubstituit = unitatUsuariSubstituit;
    }
    public String getCodiUsuariSubstitut() {
        return this.codiUsuariSubstitut;
    }
    
    public void setCodiUsuariSubstitut(String codiUsuariSubstitut) {
        this.codiUsuariSubstitut = codiUsuariSubstitut;
    }
    public Long getUnitatUsuariSubstitut() {
        return this.unitatUsuariSubstitut;
    }
    
    public void setUnitatUsuariSubstitut(Long unitatUsuariSubstitut) {
        this.unitatUsuariSubstitut = unitatUsuariSubstitut;
    }
    public int getMotiu() {
        return this.motiu;
    }
    
    public void setMotiu(int motiu) {
        this.motiu = motiu;
    }
    public Date getDataInici() {
        return this.dataInici;
    }
    
    public void setDataInici(Date dataInici) {
        this.dataInici = dataInici;
    }
    /**
     * Returns the stored Date object itself, not a copy, so altering it alters this record; the
     * same holds for every Date getter in this class.
     */
    public Date getDataFi() {
        return this.dataFi;
    }
    
    public void setDataFi(Date dataFi) {
        this.dataFi = dataFi;
    }
    public String getUsuariAlta() {
        return this.usuariAlta;
    }
    
    public void setUsuariAlta(String usuariAlta) {
        this.usuariAlta = usuariAlta;
    }
    public Date getDataAlta() {
        return this.dataAlta;
    }
    
    public void setDataAlta(Date dataAlta) {
        this.dataAlta = dataAlta;
    }
    public String getUsuariModificacio() {
        return this.usuariModificacio;
    }
    
    public void setUsuariModificacio(String usuariModificacio) {
        this.usuariModificacio = usuariModificacio;
    }
    public Date getDataModificacio() {
        return this.dataModificacio;
    }
    
    public void setDataModificacio(Date dataModificacio) {
        this.dataModificacio = dataModificacio;
    }
    public String getUsuariCancelacio() {
        return this.usuariCancelacio;
    }
    
    public void setUsuariCancelacio(String usuariCancelacio) {
        this.usuariCancelacio = usuariCancelacio;
    }
    public Date getDataCancelacio() {
        return this.dataCancelacio;
    }
    
    public void setDataCancelacio(Date dataCancelacio) {
        this.dataCancelacio = dataCancelacio;
    }
    public String getIndVigencia() {
        return this.indVigencia;
    }
    
    public void setIndVigencia(String indVigencia) {
        this.indVigencia = indVigencia;
    }
}
