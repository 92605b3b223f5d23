/*
 * Three-part key of idUnitat, contextRootOrigen and entorn. Its equals and hashCode cover all
 * three fields, so two keys match only when every part matches.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;

public class GustbcontextUnitatsId implements Serializable {
  protected static final long serialVersionUID = 1L;

  private Integer idUnitat;
  private String contextRootOrigen;
  private String entorn;

  public GustbcontextUnitatsId() {
  }

	public GustbcontextUnitatsId(Integer idUnitat, String contextRootOrigen, String entorn) {
		super();
		this.idUnitat = idUnitat;
		this.contextRootOrigen = contextRootOrigen;
		this.entorn = entorn;
	}

  @Override
  public boolean equals(Object other) {
	if ( (this == other ) ) return true;
	 if ( (other == null ) ) return false;
	 // The instanceof check lets a subclass instance compare equal when its fields match.
	 if ( !(other instanceof GustbcontextUnitatsId) ) return false;
	 GustbcontextUnitatsId castOther = ( GustbcontextUnitatsId ) other;

	 // Each field passes when both sides are the same reference, including both null, or when both
	 // are non-null and equal. The equals branch catches equal Integer values held in different
	 // objects, which == alone would miss.
	 return ( (this.getIdUnitat()==castOther.getIdUnitat()) || ( this.getIdUnitat()!=null && castOther.getIdUnitat()!=null && this.getIdUnitat().equals(castOther.getIdUnitat()) ) )
	 && ( (this.getContextRootOrigen()==castOther.getContextRootOrigen()) || ( this.getContextRootOrigen()!=null && castOther.getContextRootOrigen()!=null && this.getContextRootOrigen().equals(castOther.getContextRootOrigen()) ) )
  && ( (this.getEntorn()==castOther.getEntorn()) || ( this.getEntorn()!=null && castOther.getEntorn()!=null && this.getEntorn().equals(castOther.getEntorn()) ) );
  }

  @Override
  public int hashCode() {
	// With idUnitat 5 and both strings null: 17*37+5 gives 634, then 634*37 gives 23458, then
	// 23458*37 gives 867946.
	int result = 17;

	result = 37 * result + ( getIdUnitat() == null ? 0 : this.getIdUnitat().hashCode() );
	result = 37 * result + ( getContextRootOrigen() == null ? 0 : this.getContextRootOrigen().hashCode() );
	result = 37 * result + ( getEntorn() == null ? 0 : this.getEntorn().hashCode() );
	return result;
  }

	public Integer getIdUnitat() {
		return idUnitat;
	}

	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}

	public String getContextRootOrigen() {
		return contextRootOrigen;
	}

	public void setContextRootOrigen(String contextRootOrigen) {
		this.contextRootOrigen = contextRootOrigen;
	}

	public String getEntorn() {
		return entorn;
	}

	public void setEntorn(String entorn) {
		this.entorn = entorn;
	}

}
