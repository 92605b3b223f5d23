/*
 * Extends the base GusvwsignaturesUnitats DTO with one extra baixa string, stored and returned
 * exactly as given, with no default value.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GusvwsignaturesUnitats entity.
 */

public class GusvwsignaturesUnitats extends cat.gencat.gus.model.dto.GusvwsignaturesUnitats {

    private static final long serialVersionUID = 3070828506315518673L;

    private String baixa;

    public String getBaixa() {
        return baixa;
    }

    public void setBaixa(String baixa) {
        this.baixa = baixa;
    }
}
