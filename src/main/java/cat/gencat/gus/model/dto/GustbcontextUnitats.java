/*
 * Maps a composite GustbcontextUnitatsId to a contextRootDesti string; this wrapper uses identity
 * equality, so lookups by key go through the id.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbcontextUnitats implements Serializable {
  protected static final long serialVersionUID = 1L;

  private GustbcontextUnitatsId id;
  private String contextRootDesti;

  public GustbcontextUnitats() {
  }

	/**
	 * Leaves contextRootDesti null; the two-argument constructor or the setter fills it.
	 */
	public GustbcontextUnitats(GustbcontextUnitatsId id) {
		super();
		this.id = id;
	}

	public GustbcontextUnitats(GustbcontextUnitatsId id, String contextRootDesti) {
		this.id = id;
		this.contextRootDesti = contextRootDesti;
	}

	public void setId(GustbcontextUnitatsId id) {
		this.id = id;
	}

	public GustbcontextUnitatsId getId() {
		return id;
	}

	public String getContextRootDesti() {
		return contextRootDesti;
	}

	public void setContextRootDesti(String contextRootDesti) {
		this.contextRootDesti = contextRootDesti;
	}


}
