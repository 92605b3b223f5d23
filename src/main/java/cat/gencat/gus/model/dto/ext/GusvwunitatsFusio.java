/*
 * Serializable standalone holder for one unit: its id, name and description, an ambit reference, a
 * raw Set of GustbusuarisUnitatsGrups and two indicator strings. The indicators never read back as
 * null, because the five-argument constructor, both setters and both getters turn null into "N".
 * equals and hashCode use the same five values (id, name, description and both indicators), so the
 * ambit and the set play no part in identity. getIdUnitatSenseProcedencia derives a shorter id
 * from idUnitat by dropping its first character.
 */
package cat.gencat.gus.model.dto.ext;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class GusvwunitatsFusio implements Serializable {

    private static final long serialVersionUID = 2921057911756046016L;
    private Integer idUnitat;
    private String nomUnitat;
    private String descUnitat;

    private Gustbambits gustbambits;
    /**
     * Starts as an empty HashSet, so the getter returns a non-null set until a setter call
     * replaces it; because the field is a raw Set, the compiler does not check the element type.
     */
    private Set gustbusuarisUnitatsGrupses = new HashSet<GustbusuarisUnitatsGrups>(0);
    /** indicador de la unitat FIC */
    private String indUnitatFic;
    /** indicador de que usa excepció si PA no parametritzat a arconte */
    private String indExcepcioArconte;

    /**
     * Leaves every field null except the set; the indicator getters still report "N" for the two
     * null indicators.
     */
    public GusvwunitatsFusio() {
    }

    public GusvwunitatsFusio(Integer idUnitat, String nomUnitat, String descUnitat, String indUnitatFic,
            String indExcepcioArconte) {
        this.idUnitat = idUnitat;
        this.nomUnitat = nomUnitat;
        this.descUnitat = descUnitat;
        // A null indicator is stored as "N", the same default that the setters and getters apply.
        this.indUnitatFic = indUnitatFic == null ? "N" : indUnitatFic;
        this.indExcepcioArconte = indExcepcioArconte == null ? "N" : indExcepcioArconte;
    }

    public Integer getIdUnitat() {
        return this.idUnitat;
    }

    public void setIdUnitat(Integer idUnitat) {
        this.idUnitat = idUnitat;
    }

    /**
     * @return identificador de la unitat administrativa sense el caràcter de
     *         procedència al principi.
     */
    public Integer getIdUnitatSenseProcedencia() {
        // Drops the first character of the decimal text of idUnitat and parses the rest, e.g. 5012
        // gives "012" and then 12. A null idUnitat throws NullPointerException, a one-digit id
        // leaves an empty string that makes Integer.valueOf throw NumberFormatException, and a
        // negative id loses only its minus sign, so -5 gives 5.
        return Integer.valueOf(idUnitat.toString().substring(1));
    }

    public String getNomUnitat() {
        return this.nomUnitat;
    }

    public void setNomUnitat(String nomUnitat) {
        this.nomUnitat = nomUnitat;
    }

    public String getDescUnitat() {
        return this.descUnitat;
    }

    public void setDescUnitat(String descUnitat) {
        this.descUnitat = descUnitat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // instanceof also accepts subclasses, so a subclass instance can compare equal to a plain
        // one.
        if (!(other instanceof GusvwunitatsFusio)) {
            return false;
        }
        GusvwunitatsFusio castOther = (GusvwunitatsFusio) other;

        // Id, name and description match when both are null or both are equal; the indicators are
        // compared through the getters, which never return null, so a stored null and an explicit
        // "N" compare equal.
        return ((this.getIdUnitat() == castOther.getIdUnitat())
                || (this.getIdUnitat() != null && castOther.getIdUnitat() != null && this.getIdUnitat().equals(
                        castOther.getIdUnitat())))
                && ((this.getNomUnitat() == castOther.getNomUnitat())
                        || (this.getNomUnitat() != null && castOther.getNomUnitat() != null && this.getNomUnitat()
                                .equals(castOther.getNomUnitat())))
                && ((this.getDescUnitat() == castOther.getDescUnitat())
                        || (this.getDescUnitat() != null && castOther.getDescUnitat() != null && this.getDescUnitat()
                                .equals(castOther.getDescUnitat())))
                && getIndUnitatFic().equals(castOther.getIndUnitatFic())
                && getIndExcepcioArconte().equals(castOther.getIndExcepcioArconte());
    }

    @Override
    public int hashCode() {
        // Folds the five values in order with seed 17 and multiplier 37; with id, name and
        // description null the first three steps give 629, 23273 and 861101 before the indicators
        // are added, and larger results wrap around in int arithmetic.
        int result = 17;

        result = 37 * result + (getIdUnitat() == null ? 0 : this.getIdUnitat().hashCode());
        result = 37 * result + (getNomUnitat() == null ? 0 : this.getNomUnitat().hashCode());
        result = 37 * result + (getDescUnitat() == null ? 0 : this.getDescUnitat().hashCode());
        // The null checks on the indicators never fire, because the getters already turn null into
        // "N"; a null indicator therefore hashes like "N", which keeps hashCode consistent with
        // equals.
        result = 37 * result + (getIndUnitatFic() == null ? 0 : getIndUnitatFic().hashCode());
        result = 37 * result + (getIndExcepcioArconte() == null ? 0 : getIndExcepcioArconte().hashCode());
        return result;
    }

    public Set getGustbusuarisUnitatsGrupses() {
        // Returns the live set, not a copy, so changes made through it change this object.
        return this.gustbusuarisUnitatsGrupses;
    }

    public void setGustbusuarisUnitatsGrupses(Set gustbusuarisUnitatsGrupses) {
        this.gustbusuarisUnitatsGrupses = gustbusuarisUnitatsGrupses;
    }

    public Gustbambits getGustbambits() {
        return this.gustbambits;
    }

    public void setGustbambits(Gustbambits gustbambits) {
        this.gustbambits = gustbambits;
    }

    /**
     * @return indicador d'unitat fictícia.
     */
    public String getIndUnitatFic() {
        // A null field, as left by the no-argument constructor, reads as "N".
        return indUnitatFic == null ? "N" : indUnitatFic;
    }

    /**
     * @param indUnitatFic
     *            indicador d'unitat fictícia.
     */
    public void setIndUnitatFic(String indUnitatFic) {
        // Null is stored as "N"; any other string is kept exactly as given.
        this.indUnitatFic = indUnitatFic == null ? "N" : indUnitatFic;
    }

    /**
     * Determina si es pot utilitzar un perfil d'Arconte per defecte si la
     * parametrització no existeix per al tractament.
     * 
     * @return indicador d'ús de perfil d'Arconte en cas d'excepció
     */
    public String getIndExcepcioArconte() {
        // A null field reads as "N", so callers comparing the result need no null check.
        return indExcepcioArconte == null ? "N" : indExcepcioArconte;
    }

    /**
     * Estableix si es pot utilitzar un perfil d'Arconte per defecte si la
     * parametrització no existeix per al tractament.
     * 
     * @param indExcepcioArconte
     *            indicador d'existència de l'excepció del perfil de Arconte
     */
    public void setIndExcepcioArconte(String indExcepcioArconte) {
        // Null is stored as "N", matching the getter and the five-argument constructor.
        this.indExcepcioArconte = indExcepcioArconte == null ? "N" : indExcepcioArconte;
    }

}
