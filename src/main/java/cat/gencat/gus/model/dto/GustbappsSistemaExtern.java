/*
 * Wraps a GustbappsSistemaExternId, which pairs a GustbsistemesExterns with a Gustbaplicacions, as
 * its only state; it does not override equals, so comparing by key goes through getId().
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbappsSistemaExtern implements Serializable {
  protected static final long serialVersionUID = 1L;

  private GustbappsSistemaExternId id;

  public GustbappsSistemaExtern() {
  }

	public GustbappsSistemaExtern(GustbappsSistemaExternId id) {
		super();
		this.id = id;
	}

	public GustbappsSistemaExternId getId() {
		return id;
	}

	public void setId(GustbappsSistemaExternId id) {
		this.id = id;
	}

}
