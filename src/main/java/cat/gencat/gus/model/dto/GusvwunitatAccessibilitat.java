/*
 * Describes one unit in one language as a serializable mutable bean: a composite
 * GusvwunitatAccessibilitatId key of unit id and language code, plus a name, long and short
 * descriptions, codes for ambit, seu, unit type, territorial ambit and partit judicial, and a
 * validity indicator. It offers a no-argument constructor, an id-only one and a full one, along
 * with plain getters and setters. No method validates or derives a value. Equality is not
 * overridden here, so only the key class compares by value.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GusvwunitatAccessibilitat  implements Serializable {


     private GusvwunitatAccessibilitatId id;
     private String nomUnitat;
     private String descUnitat;
     private String descCurta;
     /**
      * Integer rather than int, so an unset ambit reads as null, and callers that unbox it must
      * check for null first.
      */
     private Integer idAmbit;
     private String codiSeu;
     private String codiTipusUnitat;
     private String codiAmbitTerr;
     private String codiPartitJudicial;
     private String indVigencia;
	/**
	 * Declared after the instance fields, which makes no difference in Java; its fixed value of 1
	 * keeps older serialized forms readable after field changes.
	 */
	private static final long serialVersionUID = 1L;

    public GusvwunitatAccessibilitat() {
    }

	
    /**
     * Sets only the key; every descriptive field stays null until its setter is called.
     */
    public GusvwunitatAccessibilitat(GusvwunitatAccessibilitatId id) {
        this.id = id;
    }
    public GusvwunitatAccessibilitat(GusvwunitatAccessibilitatId id, String nomUnitat, String descUnitat, String descCurta, Integer idAmbit, String codiSeu, String codiTipusUnitat, String codiAmbitTerr, String codiPartitJudicial, String indVigencia) {
       this.id = id;
       this.nomUnitat = nomUnitat;
       this.descUnitat = descUnitat;
       this.descCurta = descCurta;
       this.idAmbit = idAmbit;
       this.codiSeu = codiSeu;
       this.codiTipusUnitat = codiTipusUnitat;
       this.codiAmbitTerr = codiAmbitTerr;
       this.codiPartitJudicial = codiPartitJudicial;
       this.indVigencia = indVigencia;
    }
   
    /**
     * Returns the key object itself, so changing its idUnitat or codiIdioma changes this record's
     * key as well.
     */
    public GusvwunitatAccessibilitatId getId() {
        return this.id;
    }
    
    public void setId(GusvwunitatAccessibilitatId id) {
        this.id = id;
    }
    public String getNomUnitat() {
        return this.nomUnitat;
    }
    
    public void setNomUnitat(String nomUnitat) {
        this.nomUnitat = nomUnitat;
    }
    public String getDescUnitat() {
        return this.descUnitat;
    }
    
    public void setDescUnitat(String descUnitat) {
        this.descUnitat = descUnitat;
    }
    public String getDescCurta() {
        return this.descCurta;
    }
    
    public void setDescCurta(String descCurta) {
        this.descCurta = descCurta;
    }
    public Integer getIdAmbit() {
        return this.idAmbit;
    }
    
    public void setIdAmbit(Integer idAmbit) {
        this.idAmbit = idAmbit;
    }
    public String getCodiSeu() {
        return this.codiSeu;
    }
    
    public void setCodiSeu(String codiSeu) {
        this.codiSeu = codiSeu;
    }
    public String getCodiTipusUnitat() {
        return this.codiTipusUnitat;
    }
    
    public void setCodiTipusUnitat(String codiTipusUnitat) {
        this.codiTipusUnitat = codiTipusUnitat;
    }
    public String getCodiAmbitTerr() {
        return this.codiAmbitTerr;
    }
    
    public void setCodiAmbitTerr(String codiAmbitTerr) {
        this.codiAmbitTerr = codiAmbitTerr;
    }
    public String getCodiPartitJudicial() {
        return this.codiPartitJudicial;
    }
    
    public void setCodiPartitJudicial(String codiPartitJudicial) {
        this.codiPartitJudicial = codiPartitJudicial;
    }
    public String getIndVigencia() {
        return this.indVigencia;
    }
    
    public void setIndVigencia(String indVigencia) {
        this.indVigencia = indVigencia;
    }




}
