/*
 * Wraps a GustbappsTipusGrupId, which links a GustbtipusGrup to a Gustbaplicacions, as its only
 * state; it inherits identity equality from Object.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbappsTipusGrup implements Serializable {
  protected static final long serialVersionUID = 1L;

  private GustbappsTipusGrupId id;

  public GustbappsTipusGrup() {
  }

	public GustbappsTipusGrup(GustbappsTipusGrupId id) {
		super();
		this.id = id;
	}

	public GustbappsTipusGrupId getId() {
		return id;
	}

	public void setId(GustbappsTipusGrupId id) {
		this.id = id;
	}

}
