/*
 * Extends the base GustbnovLinks DTO with value equality over two properties read through the base
 * getters, getEtiqueta and getIdLink, where two nulls count as a match. equals and hashCode use
 * the same two properties, so equal links always give equal hash codes and behave consistently as
 * keys in hash-based sets and maps.
 */
package cat.gencat.gus.model.dto.ext;

/**
 * GustbnovLinks entity.
 */
public class GustbnovLinks extends cat.gencat.gus.model.dto.GustbnovLinks {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof GustbnovLinks))
            return false;
        GustbnovLinks castOther = (GustbnovLinks) other;

        // Two links are equal when both the label and the link id match
        return ((this.getEtiqueta() == castOther.getEtiqueta()) || (this.getEtiqueta() != null
                && castOther.getEtiqueta() != null && this.getEtiqueta().equals(castOther.getEtiqueta())))
                && ((this.getIdLink() == castOther.getIdLink())
                || (this.getIdLink() != null && castOther.getIdLink() != null && this.getIdLink().equals(castOther.getIdLink())));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds each property in with multiplier 37, a null property adding 0;
        // with both properties null the result is 37*17 = 629, then 37*629 = 23273.
        int result = 17;

        result = 37 * result + (getEtiqueta() == null ? 0 : this.getEtiqueta().hashCode());
        result = 37 * result + (getIdLink() == null ? 0 : this.getIdLink().hashCode());
        return result;
    }
}
