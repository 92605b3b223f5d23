/*
 * Pairs a composite GusvwtractamentsId key, made of a treatment code and a language code, with a
 * description and two validity indicators, as a serializable mutable bean. Equality and hashing of
 * the key live in GusvwtractamentsId; this class defines neither, so two instances compare by
 * identity.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class Gusvwtractaments  implements Serializable {

	private static final long serialVersionUID = 1L;
	private GusvwtractamentsId id;
     private String descTractament;
     private String indVigencia;
     private String indVigenciaIdioma;

	public Gusvwtractaments() {
	}

    /**
     * Sets only the id and indVigencia; descTractament and indVigenciaIdioma stay null.
     */
    public Gusvwtractaments(GusvwtractamentsId id, String indVigencia) {
        this.id = id;
        this.indVigencia = indVigencia;
    }
	
    public Gusvwtractaments(GusvwtractamentsId id, String descTractament, String indVigencia, String indVigenciaIdioma) {
       this.id = id;
       this.descTractament = descTractament;
       this.indVigencia = indVigencia;
       this.indVigenciaIdioma = indVigenciaIdioma;
    }
   
    /**
     * Returns the key object itself, so changing its fields through the returned reference changes
     * this record's key.
     */
    public GusvwtractamentsId getId() {
        return this.id;
    }
    
    public void setId(GusvwtractamentsId id) {
        this.id = id;
    }
    public String getDescTractament() {
        return this.descTractament;
    }
    
    public void setDescTractament(String descTractament) {
        this.descTractament = descTractament;
    }
    public String getIndVigencia() {
        return this.indVigencia;
    }
    
    public void setIndVigencia(String indVigencia) {
        this.indVigencia = indVigencia;
    }
    public String getIndVigenciaIdioma() {
        return this.indVigenciaIdioma;
    }
    
    public void setIndVigenciaIdioma(String indVigenciaIdioma) {
        this.indVigenciaIdioma = indVigenciaIdioma;
    }
}
