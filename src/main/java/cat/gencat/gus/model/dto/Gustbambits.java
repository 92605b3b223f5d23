/*
 * Holds one record with an Integer key, two strings and three raw Sets of related objects, with no
 * behaviour beyond constructors and accessors. Gustbaplicacions refers back to it through its
 * gustbambits field, and being Serializable lets an instance be written out together with the sets
 * it holds.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Gustbambits implements Serializable {
  protected static final long serialVersionUID = 1L;

  private Integer idAmbit;
  private String nomAmbit;
  private String descAmbit;
  /**
   * The three sets start as empty HashSets of capacity 0, so objects built by the no-arg or id
   * constructor return non-null sets until a setter or the full constructor stores null.
   */
  private Set gustbtipusPerfil = new HashSet(0);
  private Set gustbunitatses = new HashSet(0);
  private Set gustbaplicacionses = new HashSet(0);

  public Gustbambits() {
	}



	public Gustbambits(Integer idAmbit) {
		this.idAmbit = idAmbit;
	}



	/**
	 * Stores the given sets by reference, so a null argument replaces the empty default and later
	 * changes the caller makes to a set show through the getters.
	 */
	public Gustbambits(Integer idAmbit, String nomAmbit, String descAmbit, Set gustbtipusPerfil, Set gustbunitatses, Set gustbaplicacionses) {
		super();
		this.idAmbit = idAmbit;
		this.nomAmbit = nomAmbit;
		this.descAmbit = descAmbit;
		this.gustbtipusPerfil = gustbtipusPerfil;
		this.gustbunitatses = gustbunitatses;
		this.gustbaplicacionses = gustbaplicacionses;
	}



public Integer getIdAmbit() {
		return idAmbit;
	}



	public void setIdAmbit(Integer idAmbit) {
		this.idAmbit = idAmbit;
	}



	public String getNomAmbit() {
		return nomAmbit;
	}



	public void setNomAmbit(String nomAmbit) {
		this.nomAmbit = nomAmbit;
	}



	public String getDescAmbit() {
		return descAmbit;
	}



	public void setDescAmbit(String descAmbit) {
		this.descAmbit = descAmbit;
	}



	public Set getGustbtipusPerfil() {
		return gustbtipusPerfil;
	}



	public void setGustbtipusPerfil(Set gustbtipusPerfil) {
		this.gustbtipusPerfil = gustbtipusPerfil;
	}



	public Set getGustbunitatses() {
		return gustbunitatses;
	}



	public void setGustbunitatses(Set gustbunitatses) {
		this.gustbunitatses = gustbunitatses;
	}



	public Set getGustbaplicacionses() {
		return gustbaplicacionses;
	}

	public void setGustbaplicacionses(Set gustbaplicacionses) {
		this.gustbaplicacionses = gustbaplicacionses;
	}



}
