/*
 * Holds, as a serializable mutable bean, one record that links a person's name, role number,
 * position and form-of-address codes and descriptions to a unit, with validity indicators and a
 * start and end date. Callers build it with one of three constructors, or with the no-argument one
 * followed by setters, and read it back through matching getters. No method checks or derives
 * anything from the stored values. It defines no equals or hashCode, so two instances holding the
 * same data are still unequal and hash differently.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;

public class GusvwsignaturesUnitats  implements Serializable {

	/**
	 * Fixed at 1 rather than computed, so adding or removing fields keeps older serialized
	 * instances readable; fields missing from the stream come back as null or 0.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive int fields such as this one, codiCarrec and idUnitat can never be null and read as
	 * 0 when unset, unlike the Integer fields codiTractament and idSubstitucio.
	 */
	private int idSignaturaUnitat;
     private String nom;
     private String cognom1;
     private String cognom2;
     private String numRol;
     private int codiCarrec;
     private String descCarrecs;
     private Integer codiTractament;
     private String descTractament;
     private String indVigenciaUnitat;
     private String indVigenciaUsuari;
     /**
      * The Date fields are stored and returned as the same object the caller passed, not as
      * copies, so changing a returned Date changes this record.
      */
     private Date dataIniciVigencia;
     private Date dataFiVigencia;
     private int idUnitat;
     private String codiUsuariSig;
     private String codiIdioma;
     /**
      * Integer here, while Gusvwsubstitucions holds its own idSubstitucio as a Long, so matching
      * the two needs a conversion; none of the constructors sets it.
      */
     private Integer idSubstitucio;
     private Date dataModificacio;
     private String indMagistratPresident;

    /**
     * Leaves every reference field null and every int field 0 until setters are called.
     */
    public GusvwsignaturesUnitats() {
    }

	
    /**
     * Sets only the nine identifying and validity fields; the name, role, description,
     * form-of-address, modification date, idSubstitucio and indMagistratPresident fields stay
     * null.
     */
    public GusvwsignaturesUnitats(int idSignaturaUnitat, int codiCarrec, String indVigenciaUnitat, String indVigenciaUsuari, Date dataIniciVigencia, Date dataFiVigencia, int idUnitat, String codiUsuariSig, String codiIdioma) {
        this.idSignaturaUnitat = idSignaturaUnitat;
        this.codiCarrec = codiCarrec;
        this.indVigenciaUnitat = indVigenciaUnitat;
        this.indVigenciaUsuari = indVigenciaUsuari;
        this.dataIniciVigencia = dataIniciVigencia;
        this.dataFiVigencia = dataFiVigencia;
        this.idUnitat = idUnitat;
        this.codiUsuariSig = codiUsuariSig;
        this.codiIdioma = codiIdioma;
    }
    /**
     * Sets every field except idSubstitucio and indMagistratPresident, which remain null and can
     * only be filled through their setters.
     */
    public GusvwsignaturesUnitats(int idSignaturaUnitat, String nom, String cognom1, String cognom2, String numRol, int codiCarrec, String descCarrecs, Integer codiTractament, String descTractament, String indVigenciaUnitat, String indVigenciaUsuari, Date dataIniciVigencia, Date dataFiVigencia, int idUnitat, String codiUsuariSig, String codiIdioma, Date dataModificacio) {
       this.idSignaturaUnitat = idSignaturaUnitat;
       this.nom = nom;
       this.cognom1 = cognom1;
       this.cognom2 = cognom2;
       this.numRol = numRol;
       this.codiCarrec = codiCarrec;
       this.descCarrecs = descCarrecs;
       this.codiTractament = codiTractament;
       this.descTractament = descTractament;
       this.indVigenciaUnitat = indVigenciaUnitat;
       this.indVigenciaUsuari = indVigenciaUsuari;
       this.dataIniciVigencia = dataIniciVigencia;
       this.dataFiVigencia = dataFiVigencia;
       this.idUnitat = idUnitat;
       this.codiUsuariSig = codiUsuariSig;
       this.codiIdioma = codiIdioma;
       this.dataModificacio = dataModificacio;
    }
   
    public String getNom() {
        return this.nom;
    }
    
    public void setNom(String nom) {
        this.nom = nom;
    }
    public String getCognom1() {
        return this.cognom1;
    }
    
    public void setCognom1(String cognom1) {
        this.cognom1 = cognom1;
    }
    public String getCognom2() {
        return this.cognom2;
    }
    
    public void setCognom2(String cognom2) {
        this.cognom2 = cognom2;
    }
    public String getNumRol() {
        return this.numRol;
    }
    
    public void setNumRol(String numRol) {
        this.numRol = numRol;
    }
    public int getCodiCarrec() {
        return this.codiCarrec;
    }
    
    public void setCodiCarrec(int codiCarrec) {
        this.codiCarrec = codiCarrec;
    }
    public String getDescCarrecs() {
        return this.descCarrecs;
    }
    
    public void setDescCarrecs(String descCarrecs) {
        this.descCarrecs = descCarrecs;
    }
    /**
     * May return null because codiTractament is an Integer; unboxing it into an int without a
     * check throws NullPointerException.
     */
    public Integer getCodiTractament() {
        return this.codiTractament;
    }
    
    public void setCodiTractament(Integer codiTractament) {
        this.codiTractament = codiTractament;
    }
    public String getDescTractament() {
        return this.descTractament;
    }
    
    public void setDescTractament(String descTractament) {
        this.descTractament = descTractament;
    }
    public String getIndVigenciaUnitat() {
        return this.indVigenciaUnitat;
    }
    
    public void setIndVigenciaUnitat(String indVigenciaUnitat) {
        this.indVigenciaUnitat = indVigenciaUnitat;
    }
    public String getIndVigenciaUsuari() {
        return this.indVigenciaUsuari;
    }
    
    public void setIndVigenciaUsuari(String indVigenciaUsuari) {
        this.indVigenciaUsuari = indVigenciaUsuari;
    }
    public Date getDataIniciVigencia() {
        return this.dataIniciVigencia;
    }
    
    public void setDataIniciVigencia(Date dataIniciVigencia) {
        this.dataIniciVigencia = dataIniciVigencia;
    }
    public Date getDataFiVigencia() {
        return this.dataFiVigencia;
    }
    
    public void setDataFiVigencia(Date dataFiVigencia) {
        this.dataFiVigencia = dataFiVigencia;
    }
    public int getIdSignaturaUnitat() {
        return this.idSignaturaUnitat;
    }
    
    public void setIdSignaturaUnitat(int idSignaturaUnitat) {
        this.idSignaturaUnitat = idSignaturaUnitat;
    }
    public int getIdUnitat() {
        return this.idUnitat;
    }
    
    public void setIdUnitat(int idUnitat) {
        this.idUnitat = idUnitat;
    }
    public String getCodiUsuariSig() {
        return this.codiUsuariSig;
    }
    
    public void setCodiUsuariSig(String codiUsuariSig) {
        this.codiUsuariSig = codiUsuariSig;
    }
    public String getCodiIdioma() {
        return this.codiIdioma;
    }
    
    public void setCodiIdioma(String codiIdioma) {
        this.codiIdioma = codiIdioma;
    }
    public Integer getIdSubstitucio() {
        return this.idSubstitucio;
    }
    
    public void setIdSubstitucio(Integer idSubstitucio) {
        this.idSubstitucio = idSubstitucio;
    }
    public Date getDataModificacio() {
        return this.dataModificacio;
    }
    
    public void setDataModificacio(Date dataModificacio) {
        this.dataModificacio = dataModificacio;
    }


	/**
	 * @return the indMagistratPresident
	 */
	public String getIndMagistratPresident() {
		return indMagistratPresident;
	}


	/**
	 * @param indMagistratPresident the indMagistratPresident to set
	 */
	public void setIndMagistratPresident(String indMagistratPresident) {
		this.indMagistratPresident = indMagistratPresident;
	}
}
