/*
 * Serializable wrapper whose only state is a GustbusuarisAppsId key; it stores and returns that
 * key and adds nothing else.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

/**
 * Gustbusuarisapps entity.
 */

public class GustbusuarisApps implements Serializable {

  // Fields

  protected static final long serialVersionUID = 1L;
  /**
   * Stays null after the default constructor until setId is called.
   */
  private GustbusuarisAppsId id;

  // Constructors

  /** default constructor */
  public GustbusuarisApps() {
  }

  /** full constructor */
  public GustbusuarisApps(GustbusuarisAppsId id) {
    this.id = id;
  }

  // Property accessors
  public GustbusuarisAppsId getId() {
    return this.id;
  }

  public void setId(GustbusuarisAppsId id) {
    this.id = id;
  }
}
