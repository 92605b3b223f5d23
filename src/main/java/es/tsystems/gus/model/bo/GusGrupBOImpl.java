/*
 * Implements group (profile) and group-type maintenance over Hibernate, always through the current
 * session from sessio(). Searches build their conditions in filtreGrups and criteriTipusGrup,
 * which the plain and paged methods share, so both return the same rows; each starts with
 * dataBorrat null, which is how the logical deletes hide a row without removing it. Updates,
 * deletes and application links first check the id through existent with a not-found error code.
 * User-unit-group assignments and their queries are delegated to static helpers of
 * GusUsuariBOImpl, and cercaidGrups answers an XMLBeans request by professional group.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbgrupsApps;
import cat.gencat.gus.model.dto.ext.GustbgrupsAppsId;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GrupType;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaGrupsPerGrupProfRetornDocument.GusCercaGrupsPerGrupProfRetorn;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import es.tsystems.common.model.util.LogUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;

/**
 * Implementació de GusGrupBO.
 */
public class GusGrupBOImpl extends AbstractGusBO implements GusGrupBO {

    /**
     * Sorts by name after the shared filter; cercaGrups(String, String, String) also ends up here.
     */
    public List<Gustbgrups> cercaGrups(Gustbgrups grup) throws JusticiaBusinessException {
        return criteriGrups(sessio(), grup).addOrder(Order.asc("nomGrup")).list();
    }

    /**
     * Roots the criteria at Gustbgrups with no alias, so the filter gets the empty prefix.
     */
    static Criteria criteriGrups(Session s, Gustbgrups filtre) {
        return s.createCriteria(Gustbgrups.class).add(filtreGrups("", filtre));
    }

    /**
     * Els perfils no esborrats que el filtre tria: identificador i tipus exactes, nom i descripció per una part
     * (sense distingir majúscules), i l'àmbit del tipus. Sense filtre, tots. alies: el del perfil a la cerca ("" a l'arrel).
     */
    static Criterion filtreGrups(String alies, Gustbgrups filtre) {
        // The prefix is joined directly to each property, so a non-empty alias must end with its
        // dot, e.g. "g." gives g.dataBorrat. Starting the conjunction with the not-deleted check
        // keeps logically deleted groups out even when the filter is null.
        Conjunction c = Restrictions.conjunction(Restrictions.isNull(alies + "dataBorrat"));
        if (filtre != null) {
            // The boolean is false for the exact-match fields and true for the partial,
            // case-insensitive ones described above.
            c.add(condicio(alies + "idGrup", filtre.getIdGrup(), false));
            c.add(condicio(alies + "nomGrup", filtre.getNomGrup(), true));
            c.add(condicio(alies + "descGrup", filtre.getDescGrup(), true));
            GustbtipusGrup tipus = filtre.getGustbtipusGrup();
            // Without a type in the filter, neither the type condition nor the scope condition is
            // added.
            if (tipus != null) {
                c.add(condicio(alies + "gustbtipusGrup.idTipusGrup", tipus.getIdTipusGrup(), false));
                // Both the scope object and its id must be set; a scope object with a null id adds
                // nothing.
                if (tipus.getGustbambits() != null && tipus.getGustbambits().getIdAmbit() != null) {
                    // Keeps the group when its type id is among the ids of the types in that
                    // scope. Example: scope 3 with types 10 and 11 keeps groups of type 10 or 11,
                    // and a group with no type cannot satisfy the IN.
                    c.add(Subqueries.propertyIn(alies + "gustbtipusGrup.idTipusGrup", DetachedCriteria.forClass(GustbtipusGrup.class)
                            .add(Restrictions.eq("gustbambits.idAmbit", tipus.getGustbambits().getIdAmbit()))
                            .setProjection(Projections.id())));
                }
            }
        }
        return c;
    }

    public boolean existeixGrup(Gustbgrups grup) throws JusticiaBusinessException {
        // The name is compared ignoring case and only against non-deleted groups, so a logically
        // deleted group does not block reusing its name.
        Criteria c = sessio().createCriteria(Gustbgrups.class).add(Restrictions.isNull("dataBorrat"))
                .add(Restrictions.eq("nomGrup", grup.getNomGrup()).ignoreCase());
        GustbtipusGrup tipus = grup.getGustbtipusGrup();
        // A group without a type is compared only with other groups without a type.
        c.add(tipus == null ? Restrictions.isNull("gustbtipusGrup")
                : Restrictions.eq("gustbtipusGrup.idTipusGrup", tipus.getIdTipusGrup()));
        // On update the id is set, so the row itself is excluded; on creation every match is a
        // clash. Example: renaming group 7 to "Admin" with type 2 clashes only with another live
        // group of type 2 named admin, ADMIN and so on.
        if (grup.getIdGrup() != null) {
            c.add(Restrictions.ne("idGrup", grup.getIdGrup()));
        }
        // The row count is read through Number because the projection's concrete numeric type is
        // not fixed here.
        return ((Number) c.setProjection(Projections.rowCount()).uniqueResult()).intValue() > 0;
    }

    public Map cercaGrupsPaging(Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        // Uses the same criteria and order as cercaGrups, so the pages line up with the full list.
        return pagina(criteriGrups(sessio(), grup), registreInicial, numeroPerPagina, Order.asc("nomGrup"));
    }

    public Gustbgrups altaGrup(Gustbgrups grup) throws JusticiaBusinessException {
        // The creation date is always overwritten; the enabled flag is set only when the caller
        // left it null.
        grup.setDataAlta(new Date());
        if (grup.getHabilitat() == null) {
            grup.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_SI);
        }
        sessio().save(grup);
        return grup;
    }

    public Gustbgrups modificaGrup(Gustbgrups grup) throws JusticiaBusinessException {
        // Only checks that the id exists; the fetched row is discarded and the caller's object is
        // the one merged.
        existent(sessio(), Gustbgrups.class, grup.getIdGrup(), ConstantsNegociGus.ERROR_GRUP_NO_EXISTEIX);
        grup.setDataMdf(new Date());
        // merge copies the detached argument onto the managed instance and returns that instance,
        // so the return value is the one to keep using.
        return (Gustbgrups) sessio().merge(grup);
    }

    public void esborraGrup(Gustbgrups grup) throws JusticiaBusinessException {
        Gustbgrups existent = existent(sessio(), Gustbgrups.class, grup.getIdGrup(), ConstantsNegociGus.ERROR_GRUP_NO_EXISTEIX);
        // Passes both table lists and the column ID_GRUP to esborraFila, together with the error
        // code for a group that still has users.
        esborraFila(sessio(), existent, "ID_GRUP", existent.getIdGrup(), new String[] {"GUSTBUSUARIS_UNITATS_GRUPS"},
                new String[] {"GUSTBGRUPS_APPS", "GUSTBGRUPS_GRUP_PROF"}, ConstantsNegociGus.ERROR_GRUP_AMB_USUARIS);
    }

    public void esborraGrupLogic(Gustbgrups grup, String codiUsuari) throws JusticiaBusinessException {
        Gustbgrups existent = existent(sessio(), Gustbgrups.class, grup.getIdGrup(), ConstantsNegociGus.ERROR_GRUP_NO_EXISTEIX);
        // Logical delete: the row stays, but the date makes filtreGrups skip it; the changes are
        // made on the object returned by existent, with no explicit save here.
        existent.setDataBorrat(new Date());
        existent.setUsuariBorrat(codiUsuari);
        // Also disables the group, whereas esborraTipusGrupLogic sets only the date and the user.
        existent.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_NO);
    }

    public List<Gustbusuaris> cercaUsuarisGrup(Gustbgrups grup, Gustbusuaris usuari) throws JusticiaBusinessException {
        // els usuaris (que el filtre tria) que tenen el perfil a alguna unitat
        return llista(sessio().createCriteria(Gustbusuaris.class).add(GusUsuariBOImpl.filtreUsuaris("", usuari))
                .add(GusUsuariBOImpl.dinsDe("codiUsuari", GusUsuariBOImpl.assignacions(null, null,
                        GusUsuariBOImpl.nomesGrup(grup.getIdGrup())), "usuari.codiUsuari")), GusUsuariBOImpl.ORDRE_USUARIS);
    }

    public List<Gustbaplicacions> cercaAplicacionsGrup(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        // The application filter comes from GusAplicacioBOImpl.criteriAplicacions; the link to the
        // group is added on top of it.
        return criteriAplicacionsGrup(sessio(), grup.getIdGrup(), aplicacio).addOrder(Order.asc("nomAplicacio")).list();
    }

    public Map cercaAplicacionsGrupPaging(Gustbgrups grup, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriAplicacionsGrup(sessio(), grup.getIdGrup(), aplicacio), registreInicial, numeroPerPagina, Order.asc("nomAplicacio"));
    }

    /** Les aplicacions que el filtre tria i que obre el perfil. */
    static Criteria criteriAplicacionsGrup(Session s, Integer idGrup, Gustbaplicacions aplicacio) {
        // enllacat receives the application column, the link table GUSTBGRUPS_APPS and its group
        // column, with idGrup bound as an integer.
        return GusAplicacioBOImpl.criteriAplicacions(s, aplicacio)
                .add(enllacat("ID_APLICACIO", "GUSTBGRUPS_APPS", "ID_GRUP", idGrup, IntegerType.INSTANCE));
    }

    public List<GusvwunitatsFusio> cercaUnitatsGrup(Gustbgrups grup, GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        // les unitats (que el filtre tria) on algun usuari té el perfil
        return GusUsuariBOImpl.unitatsAssignades(sessio(), unitat, GusUsuariBOImpl.assignacions(null, null,
                GusUsuariBOImpl.nomesGrup(grup.getIdGrup()))).list();
    }

    public void assignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException {
        // The assign and unassign methods differ only in the flag passed to enllacaAplicacions.
        enllacaAplicacions(grup, llistaAplicacions, true);
    }

    public void desassignarAplicacionsGrup(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException {
        enllacaAplicacions(grup, llistaAplicacions, false);
    }

    private void enllacaAplicacions(Gustbgrups grup, List<Gustbaplicacions> llistaAplicacions, boolean assignar)
            throws JusticiaBusinessException {
        // The group is checked once, before any application, so an unknown group fails before any
        // link is touched.
        Gustbgrups existent = existent(sessio(), Gustbgrups.class, grup.getIdGrup(), ConstantsNegociGus.ERROR_GRUP_NO_EXISTEIX);
        for (Gustbaplicacions aplicacio : llistaAplicacions) {
            GustbgrupsAppsId id = new GustbgrupsAppsId();
            id.setGustbgrups(existent);
            // The key holds the stored group and application, not the caller's objects; an unknown
            // application throws at that item, after the earlier items have already been passed to
            // enllaca.
            id.setGustbaplicacions(existent(sessio(), Gustbaplicacions.class, aplicacio.getIdAplicacio(),
                    ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX));
            GustbgrupsApps enllac = new GustbgrupsApps();
            enllac.setId(id);
            // enllaca receives the link, its key and the flag that chooses between assigning and
            // unassigning.
            enllaca(sessio(), enllac, id, assignar);
        }
    }

    public void assignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris, String loginUsuari) throws JusticiaBusinessException {
        // The group is resolved through GusUsuariBOImpl.grup and its stored id is used; the unit
        // id is passed on as given.
        Integer idGrup = GusUsuariBOImpl.grup(sessio(), grup.getIdGrup()).getIdGrup();
        for (Gustbusuaris usuari : llistaUsuaris) {
            // The three nulls fill assigna's remaining optional arguments; loginUsuari is passed
            // on with them.
            GusUsuariBOImpl.assigna(sessio(), usuari.getCodiUsuari(), unitat.getIdUnitat(), idGrup, null, null, null, loginUsuari);
        }
    }

    public void desassignarUsuarisUnitatGrup(Gustbgrups grup, GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException {
        // Both the unit and the group are resolved to stored ids before any row is removed.
        desassigna(llistaUsuaris, GusUsuariBOImpl.unitat(sessio(), unitat.getIdUnitat()).getIdUnitat(),
                GusUsuariBOImpl.grup(sessio(), grup.getIdGrup()).getIdGrup());
    }

    /** Treu als usuaris les files pròpies a la unitat i amb el perfil (null: a totes les unitats / amb perfil o sense). */
    private void desassigna(List<Gustbusuaris> llistaUsuaris, Integer idUnitat, Integer idGrup) {
        for (Gustbusuaris usuari : llistaUsuaris) {
            // files selects the user's rows for the unit and group, and esborra removes them; a
            // null unit or group widens the match as described above.
            GusUsuariBOImpl.esborra(sessio(), GusUsuariBOImpl.files(sessio(), usuari.getCodiUsuari(), idUnitat, idGrup, null));
        }
    }

    public void desassignarUsuarisGrup(Gustbgrups grup, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException {
        // A null unit removes the group from the users in every unit.
        desassigna(llistaUsuaris, null, GusUsuariBOImpl.grup(sessio(), grup.getIdGrup()).getIdGrup());
    }

    public void desassignarUsuarisUnitat(GusvwunitatsFusio unitat, List<Gustbusuaris> llistaUsuaris) throws JusticiaBusinessException {
        // A null group removes every row the users have in the unit, with a group or without one.
        desassigna(llistaUsuaris, GusUsuariBOImpl.unitat(sessio(), unitat.getIdUnitat()).getIdUnitat(), null);
    }

    public List<GustbtipusGrup> cercaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        // Uses the same criteria as the paged variant, ordered by type name.
        return criteriTipusGrup(sessio(), tipusGrup).addOrder(Order.asc("nomTipusGrup")).list();
    }

    /** Els tipus de perfil no esborrats que el filtre tria: identificador i àmbit exactes, nom i descripció per una part. */
    static Criteria criteriTipusGrup(Session s, GustbtipusGrup filtre) {
        // Logically deleted types are excluded from the start, as in filtreGrups.
        Criteria c = s.createCriteria(GustbtipusGrup.class).add(Restrictions.isNull("dataBorrat"));
        if (filtre != null) {
            // Unlike filtreGrups, these helpers add their conditions directly to the Criteria.
            igual(c, "idTipusGrup", filtre.getIdTipusGrup());
            part(c, "nomTipusGrup", filtre.getNomTipusGrup());
            part(c, "descTipusGrup", filtre.getDescTipusGrup());
            // When the filter has no scope, null is passed as the scope value.
            igual(c, "gustbambits.idAmbit", filtre.getGustbambits() == null ? null : filtre.getGustbambits().getIdAmbit());
        }
        return c;
    }

    public Map cercaTipusGrupPaging(GustbtipusGrup tipusGrup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriTipusGrup(sessio(), tipusGrup), registreInicial, numeroPerPagina, Order.asc("nomTipusGrup"));
    }

    public GustbtipusGrup altaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        // Unlike altaGrup, no enabled flag is given a default here.
        tipusGrup.setDataAlta(new Date());
        sessio().save(tipusGrup);
        return tipusGrup;
    }

    public GustbtipusGrup modificaTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        // As in modificaGrup: an existence check, then a merge whose return value is the managed
        // instance.
        existent(sessio(), GustbtipusGrup.class, tipusGrup.getIdTipusGrup(), ConstantsNegociGus.ERROR_TIPUS_GRUP_NO_EXISTEIX);
        tipusGrup.setDataMdf(new Date());
        return (GustbtipusGrup) sessio().merge(tipusGrup);
    }

    public void esborraTipusGrup(GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        GustbtipusGrup existent = existent(sessio(), GustbtipusGrup.class, tipusGrup.getIdTipusGrup(),
                ConstantsNegociGus.ERROR_TIPUS_GRUP_NO_EXISTEIX);
        // Column ID_TIPUS_GRUP with GUSTBGRUPS in the first list and GUSTBAPPS_TIPUS_GRUP in the
        // second, plus the error code for a type that still has groups.
        esborraFila(sessio(), existent, "ID_TIPUS_GRUP", existent.getIdTipusGrup(), new String[] {"GUSTBGRUPS"},
                new String[] {"GUSTBAPPS_TIPUS_GRUP"}, ConstantsNegociGus.ERROR_TIPUS_GRUP_AMB_GRUPS);
    }

    public void esborraTipusGrupLogic(GustbtipusGrup tipusGrup, String codiUsuari) throws JusticiaBusinessException {
        GustbtipusGrup existent = existent(sessio(), GustbtipusGrup.class, tipusGrup.getIdTipusGrup(),
                ConstantsNegociGus.ERROR_TIPUS_GRUP_NO_EXISTEIX);
        // Only the date and the user are set, after which criteriTipusGrup skips the type.
        existent.setDataBorrat(new Date());
        existent.setUsuariBorrat(codiUsuari);
    }

    /**
     * Selects the unit's assignment rows for groups the filter picks, then drops rows with no
     * group, since an assignment row may have none.
     */
    public List<GustbusuarisUnitatsGrups> cercaGrupsUnitat(GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        // les files de la unitat amb un perfil que el filtre tria
        return GusUsuariBOImpl.llistaAssignacions(sessio(), GusUsuariBOImpl.assignacions(null,
                GusUsuariBOImpl.nomesUnitat(unitat.getIdUnitat()), grup).add(Restrictions.isNotNull("gustbgrups")));
    }

    public Gustbgrups obtenirGrup(String grupId) throws JusticiaBusinessException {
        // The string id is passed to obte unchanged.
        return obte(sessio(), Gustbgrups.class, grupId);
    }

    public GustbtipusGrup obtenirTipusGrup(String tipusGrupId) throws JusticiaBusinessException {
        return obte(sessio(), GustbtipusGrup.class, tipusGrupId);
    }

    public List<Gustbgrups> cercaGrups(String nomGrup, String idTipusGrup, String idAmbit) throws JusticiaBusinessException {
        // The filter always carries a type object and a scope object, so filtreGrups enters its
        // type branch; the scope subquery is added only when identificador returns a non-null id.
        Gustbambits ambit = new Gustbambits();
        ambit.setIdAmbit(identificador(idAmbit));
        GustbtipusGrup tipus = new GustbtipusGrup();
        tipus.setIdTipusGrup(identificador(idTipusGrup));
        tipus.setGustbambits(ambit);
        Gustbgrups filtre = new Gustbgrups();
        filtre.setNomGrup(nomGrup);
        filtre.setGustbtipusGrup(tipus);
        return cercaGrups(filtre);
    }

    public GusCercaGrupsPerGrupProfRetornDocument cercaidGrups(GusCercaGrupsPerGrupProfPeticioDocument documentPeticio) {
        // The reply document is created before the query, so both an empty result and a failure
        // still return a document.
        GusCercaGrupsPerGrupProfRetornDocument document = GusCercaGrupsPerGrupProfRetornDocument.Factory.newInstance();
        GusCercaGrupsPerGrupProfRetorn retorn = document.addNewGusCercaGrupsPerGrupProfRetorn();
        // Any runtime failure below, whether from the query or from filling the XML, ends in the
        // catch.
        try {
            // els perfils de cada grup professional són a GUSTBGRUPS_GRUP_PROF
            List<Gustbgrups> grups = criteriGrups(sessio(), null)
                    .add(enllacat("ID_GRUP", "GUSTBGRUPS_GRUP_PROF", "CODI_GRUP_PROF",
                            documentPeticio.getGusCercaGrupsPerGrupProfPeticio().getCodiGrupProf(), StringType.INSTANCE))
                    .addOrder(Order.asc("nomGrup")).list();
            // Adds one grup element per group, in name order.
            for (Gustbgrups grup : grups) {
                GrupType grupXml = retorn.addNewGrup();
                grupXml.setIdGrup(grup.getIdGrup());
                grupXml.setNomGrup(grup.getNomGrup());
                // The description is set only when the group has one, so the element is omitted
                // otherwise.
                if (grup.getDescGrup() != null) {
                    grupXml.setDescGrup(grup.getDescGrup());
                }
            }
            // The success code is set only after every group has been added.
            retorn.setCodiRetorn(ConstantsNegociGus.CODI_CERCA_OK);
            retorn.setDescRetorn(ConstantsNegociGus.DESC_CERCA_OK);
        } catch (RuntimeException e) {
            LogUtil.error(this, e);
            // Empties the group list so that groups added before the failure are not returned
            // alongside the error code.
            retorn.setGrupArray(new GrupType[0]);
            retorn.setCodiRetorn(ConstantsNegociGus.CODI_ERROR_INESPERAT);
            retorn.setDescRetorn(ConstantsNegociGus.DESC_ERROR_INESPERAT);
        }
        return document;
    }
}
