/*
 * Contract for group (profile) and group-type maintenance: filtered searches, plain or paged,
 * creation, update, physical and logical deletion, links between groups, applications, units and
 * users, and an XML query by professional group. Logically deleted groups and types stay out of
 * the filter-based searches.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Servei de negoci dels perfils (grups) i dels seus tipus.
 */
public interface GusGrupBO {

    /**
     * Non-deleted groups matching the filter, ordered by name; a null filter returns all of them.
     */
    List<Gustbgrups> cercaGrups(Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * True when another non-deleted group has the same name, ignoring case, and the same type, or
     * no type when this group has none; the group's own id is excluded.
     */
    boolean existeixGrup(Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * Same filter and order as cercaGrups, returned one page at a time.
     */
    Map cercaGrupsPaging(Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    /**
     * Sets the creation date, defaults the enabled flag to yes, saves the group and returns the
     * same object.
     */
    Gustbgrups altaGrup(Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * Fails with the not-found code unless the id exists; callers must use the returned object,
     * not the argument.
     */
    Gustbgrups modificaGrup(Gustbgrups grup) throws JusticiaBusinessException;

    void esborraGrup(Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * Marks the group as deleted by codiUsuari and disables it; the row is kept.
     */
    void esborraGrupLogic(Gustbgrups grup, String codiUsuari) throws JusticiaBusinessException;

    /**
     * Users matched by the filter who hold the group in some unit.
     */
    List<Gustbusuaris> cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris usuari) throws JusticiaBusinessException;

    List<Gustbaplicacions> cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    List<GusvwunitatsFusio> cercaUnitatsGrup(Gustbgrups grup, GusvwunitatsFusio unitat) throws JusticiaBusinessException;

    /**
     * Each application must exist; assigning and unassigning share one code path.
     */
    void assignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException;

    void desassignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException;

    /**
     * Gives each listed user the group in the unit, recording loginUsuari.
     */
    void assignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris, String loginUsuari) throws JusticiaBusinessException;

    void desassignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException;

    /**
     * Removes the group from the users in every unit.
     */
    void desassignarUsuarisGrup(Gustbgrups grup, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException;

    /**
     * Removes the users' rows in the unit, with or without a group.
     */
    void desassignarUsuarisUnitat(GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException;

    List<GustbtipusGrup> cercaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;

    Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;

    GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;

    void esborraTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException;

    void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, String codiUsuari) throws JusticiaBusinessException;

    /**
     * Rows of the unit that carry a group matched by the filter.
     */
    List<GustbusuarisUnitatsGrups> cercaGrupsUnitat(GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    Gustbgrups obtenirGrup(String grupId) throws JusticiaBusinessException;

    GustbtipusGrup obtenirTipusGrup(String tipusGrupId) throws JusticiaBusinessException;

    /**
     * Builds a filter from the name and the type and scope ids, then runs cercaGrups.
     */
    List<Gustbgrups> cercaGrups(String nomGrup, String idTipusGrup, String idAmbit) throws JusticiaBusinessException;

    /**
     * A runtime failure is returned as an error code with an empty group list instead of being
     * thrown.
     */
    GusCercaGrupsPerGrupProfRetornDocument cercaidGrups(GusCercaGrupsPerGrupProfPeticioDocument documentPeticio);
}
