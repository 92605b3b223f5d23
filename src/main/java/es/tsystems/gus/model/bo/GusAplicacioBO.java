/*
 * Business operations on applications: searches, creation, change, three kinds of deletion, links
 * to profile types, and XML-document queries for intranet and per-unit applications. The
 * entity-based methods declare JusticiaBusinessException for refusals, while the document-based
 * ones declare no checked exception.
 */
package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacioIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaAplicacionsPerUnitatUsuariRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusObtenirAplicacionsIntranetRetornDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessiblePeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusValidacioAplicacioAccessibleRetornDocument;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.List;
import java.util.Map;

/**
 * Servei de negoci de les aplicacions.
 */
public interface GusAplicacioBO {

    List<Gustbaplicacions> cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    /**
     * Paged variant returning an untyped Map; AbstractGusBO.pagina builds such a map, with the
     * page under PAGINACIO_LLISTA and the total under PAGINACIO_TOTAL, and registreInicial counts
     * from 0.
     */
    Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    /**
     * Three deletions follow, and only the logical one takes the acting user's code;
     * AbstractGusBO.APLICACIO_ACTIVA excludes any application whose dataBorrat is set.
     */
    void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException;

    List<Gustbgrups> cercaGrupsAplicacio(Gustbaplicacions aplicacio, Gustbgrups grup) throws JusticiaBusinessException;

    List<GustbtipusGrup> cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException;

    /**
     * Takes the identifier as text; AbstractGusBO.obte reads such a text id, giving null when it
     * is blank and refusing non-numeric text.
     */
    Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException;

    /**
     * Links one application to a list of profile types; AbstractGusBO.enllaca saves a link only
     * when it is missing and deletes one only when it is present.
     */
    void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException;

    void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException;

    /**
     * Document operations: an XML request document in and an XML answer document out.
     */
    GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument documentPeticio);

    GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(GusObtenirAplicacionsIntranetPeticioDocument documentPeticio);

    GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(GusCercaAplicacioIntranetPeticioDocument documentPeticio);

    GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(GusValidacioAplicacioAccessiblePeticioDocument documentPeticio);
}
