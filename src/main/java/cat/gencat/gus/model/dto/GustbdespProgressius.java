/*
 * Holds only a GustbdespProgressiusId, set through the constructor or the setter; without an
 * equals override, two instances are equal only when they are the same object.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbdespProgressius implements Serializable {
  protected static final long serialVersionUID = 1L;

  private GustbdespProgressiusId id;

  public GustbdespProgressius() {
  }

	public GustbdespProgressius(GustbdespProgressiusId id) {
		this.id = id;
	}

	public void setId(GustbdespProgressiusId id) {
		this.id = id;
	}

	public GustbdespProgressiusId getId() {
		return id;
	}

}
