/*
 * Serializable group record holding a group type reference, a name and a description, plus audit
 * pairs of user and date for creation, modification and deletion. It also carries an enabled flag
 * and two raw collections of related rows. New instances start enabled with empty sets, so code
 * that adds to a set need not create it first. No equals or hashCode is declared, so instances
 * compare by identity.
 */
package cat.gencat.gus.model.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Gustbgrups implements Serializable {

	protected static final long serialVersionUID = 1L;
	private Integer idGrup;
	private GustbtipusGrup gustbtipusGrup;
	private String nomGrup;
	private String descGrup;
	private String usuariAlta;
	private Date dataAlta;
	private String usuariMdf;
	private Date dataMdf;
	private String usuariBorrat;
	private Date dataBorrat;
	/**
	 * Defaults to "1" for instances made with the no-arg or id constructor. The full constructor
	 * overwrites it with whatever is passed, null included.
	 */
	private String habilitat = "1";
	/**
	 * Raw, untyped sets created with zero initial capacity. The getters return these same objects,
	 * so callers that add to them change this group's contents.
	 */
	private Set gustbgrupsAppses = new HashSet(0);
	private Set gustbusuarisUnitatsGrupses = new HashSet(0);

	/**
	 * Constructor
	 */
	public Gustbgrups() {
	}
	
	/**
	 * Constructor amb identificador
	 */
	public Gustbgrups(Integer idGrup) {
		this.idGrup = idGrup;
	}
	
	/**
	 * Constructor amb tots els paràmetres
	 */
	public Gustbgrups(Integer idGrup, GustbtipusGrup gustbtipusGrup,
			String nomGrup, String descGrup, String usuariAlta, Date dataAlta,
			String usuariMdf, Date dataMdf,	String usuariBorrat, Date dataBorrat, 
			String habilitat, Set gustbgrupsAppses,	Set gustbusuarisUnitatsGrupses,
			Set gustbgrupsSistemaExternes) {
		
		// Keeps the passed set references as they are instead of copying them. Because field
		// initializers run before this body, a null argument replaces the empty default with null,
		// and the later getters then return null.
		this.idGrup = idGrup;
		this.gustbtipusGrup = gustbtipusGrup;
		this.nomGrup = nomGrup;
		this.descGrup = descGrup;
		this.usuariAlta = usuariAlta;
		this.dataAlta = dataAlta;
		this.usuariMdf = usuariMdf;
		this.dataMdf = dataMdf;
		this.usuariBorrat = usuariBorrat;
		this.dataBorrat = dataBorrat;
		this.habilitat = habilitat;
		this.gustbgrupsAppses = gustbgrupsAppses;
		this.gustbusuarisUnitatsGrupses = gustbusuarisUnitatsGrupses;
	}

	public Integer getIdGrup() {
		return this.idGrup;
	}

	public void setIdGrup(Integer idGrup) {
		this.idGrup = idGrup;
	}

	public GustbtipusGrup getGustbtipusGrup() {
		return this.gustbtipusGrup;
	}

	public void setGustbtipusGrup(GustbtipusGrup gustbtipusGrup) {
		this.gustbtipusGrup = gustbtipusGrup;
	}

	public String getNomGrup() {
		return this.nomGrup;
	}

	public void setNomGrup(String nomGrup) {
		this.nomGrup = nomGrup;
	}

	public String getDescGrup() {
		return this.descGrup;
	}

	public void setDescGrup(String descGrup) {
		this.descGrup = descGrup;
	}

	public String getUsuariAlta() {
		return this.usuariAlta;
	}

	public void setUsuariAlta(String usuariAlta) {
		this.usuariAlta = usuariAlta;
	}

	public Date getDataAlta() {
		return this.dataAlta;
	}

	public void setDataAlta(Date dataAlta) {
		this.dataAlta = dataAlta;
	}

	public String getUsuariMdf() {
		return this.usuariMdf;
	}

	public void setUsuariMdf(String usuariMdf) {
		this.usuariMdf = usuariMdf;
	}

	public Date getDataMdf() {
		return this.dataMdf;
	}

	public void setDataMdf(Date dataMdf) {
		this.dataMdf = dataMdf;
	}

	public Set getGustbgrupsAppses() {
		return this.gustbgrupsAppses;
	}

	public void setGustbgrupsAppses(Set gustbgrupsAppses) {
		this.gustbgrupsAppses = gustbgrupsAppses;
	}

	public Set getGustbusuarisUnitatsGrupses() {
		return this.gustbusuarisUnitatsGrupses;
	}

	public void setGustbusuarisUnitatsGrupses(Set gustbusuarisUnitatsGrupses) {
		this.gustbusuarisUnitatsGrupses = gustbusuarisUnitatsGrupses;
	}
	
	
	public String getHabilitat() {
		return habilitat;
	}


	public void setHabilitat(String habilitat) {
		this.habilitat = habilitat;
	}
	
	public Date getDataBorrat() {
		return this.dataBorrat;
	}

	public void setDataBorrat(Date dataBorrat) {
		this.dataBorrat = dataBorrat;
	}

	public String getUsuariBorrat() {
		return this.usuariBorrat;
	}

	public void setUsuariBorrat(String usuariBorrat) {
		this.usuariBorrat = usuariBorrat;
	}
	
	
}
