/*
 * Serializable entity with no fields, built only by its default constructor.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Gustbnov entity.
 */
public class Gustbnov implements Serializable {

	protected static final long serialVersionUID = 1L;

	/** default constructor */
	public Gustbnov() {
	}
}
