package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.GustbappsTipusGrup;
import cat.gencat.gus.model.dto.ext.GustbappsTipusGrupId;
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
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.IntegerType;

/**
 * Implementació de GusAplicacioBO.
 */
public class GusAplicacioBOImpl extends AbstractGusBO implements GusAplicacioBO {

    public List<Gustbaplicacions> cercaAplicacions(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        return criteriAplicacions(sessio(), aplicacio).addOrder(Order.asc("nomAplicacio")).list();
    }

    /**
     * Les aplicacions no esborrades que el filtre tria: identificador, codi i àmbit exactes, nom i descripció per una
     * part (sense distingir majúscules). Sense filtre, totes.
     */
    static Criteria criteriAplicacions(Session s, Gustbaplicacions filtre) {
        Criteria c = s.createCriteria(Gustbaplicacions.class).add(Restrictions.isNull("dataBorrat"));
        if (filtre != null) {
            igual(c, "idAplicacio", filtre.getIdAplicacio());
            igual(c, "codiAplicacio", StringUtils.trimToNull(filtre.getCodiAplicacio()));
            part(c, "nomAplicacio", filtre.getNomAplicacio());
            part(c, "descripcio", filtre.getDescripcio());
            igual(c, "gustbambits.idAmbit", filtre.getGustbambits() == null ? null : filtre.getGustbambits().getIdAmbit());
        }
        return c;
    }

    public Map cercaAplicacionsPaging(Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        return pagina(criteriAplicacions(sessio(), aplicacio), registreInicial, numeroPerPagina, Order.asc("nomAplicacio"));
    }

    public Gustbaplicacions altaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        codiLliure(aplicacio.getCodiAplicacio(), null);
        aplicacio.setDataAlta(new Date());
        if (aplicacio.getHabilitat() == null) {
            aplicacio.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_SI);
        }
        sessio().save(aplicacio);
        return aplicacio;
    }

    /** Refusa un codi d'aplicació buit o que ja té una altra aplicació (fins i tot esborrada lògicament). */
    private void codiLliure(String codiAplicacio, Integer idAplicacio) throws JusticiaBusinessException {
        if (StringUtils.isBlank(codiAplicacio)) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_CODI_APLICACIO_BUIT);
        }
        Criteria c = sessio().createCriteria(Gustbaplicacions.class).add(Restrictions.eq("codiAplicacio", codiAplicacio));
        if (idAplicacio != null) {
            c.add(Restrictions.ne("idAplicacio", idAplicacio));
        }
        if (((Number) c.setProjection(Projections.rowCount()).uniqueResult()).intValue() > 0) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_CODI_APLICACIO_EN_US + codiAplicacio);
        }
    }

    public Gustbaplicacions modificaAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        existent(aplicacio);
        codiLliure(aplicacio.getCodiAplicacio(), aplicacio.getIdAplicacio());
        aplicacio.setDataMdf(new Date());
        return (Gustbaplicacions) sessio().merge(aplicacio);
    }

    private Gustbaplicacions existent(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        return existent(sessio(), Gustbaplicacions.class, aplicacio.getIdAplicacio(),
                ConstantsNegociGus.ERROR_APLICACIO_NO_EXISTEIX);
    }

    public void esborraAplicacio(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        esborraFila(sessio(), existent, "ID_APLICACIO", existent.getIdAplicacio(), TAULES_ENLLACOS_APLICACIO,
                new String[0], ConstantsNegociGus.ERROR_APLICACIO_AMB_ENLLACOS);
    }

    /**
     * Les taules que enllacen una aplicació (per ID_APLICACIO) amb usuaris, perfils, tipus de perfil, unitats i sistemes
     * externs: esborraAplicacio es refusa mentre en quedi cap; esborraAplicacioTotal les treu totes.
     */
    private static final String[] TAULES_ENLLACOS_APLICACIO = {"GUSTBUSUARIS_APPS", "GUSTBGRUPS_APPS", "GUSTBAPPS_TIPUS_GRUP",
        "GUSTBUNITATS_APPS", "GUSTBAPPS_SISTEMA_EXTERN"};

    public void esborraAplicacioTotal(Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        esborraFila(sessio(), existent, "ID_APLICACIO", existent.getIdAplicacio(), new String[0],
                TAULES_ENLLACOS_APLICACIO, null);
    }

    public void esborraAplicacioLogic(Gustbaplicacions aplicacio, String codiUsuari) throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        existent.setDataBorrat(new Date());
        existent.setUsuariBorrat(codiUsuari);
        existent.setHabilitat(ConstantsNegociGus.VALUE_HABILITAT_NO);
    }

    public List<Gustbgrups> cercaGrupsAplicacio(Gustbaplicacions aplicacio, Gustbgrups grup) throws JusticiaBusinessException {
        return GusGrupBOImpl.criteriGrups(sessio(), grup)
                .add(enllacat("ID_GRUP", "GUSTBGRUPS_APPS", "ID_APLICACIO", aplicacio.getIdAplicacio(), IntegerType.INSTANCE))
                .addOrder(Order.asc("nomGrup")).list();
    }

    public List<GustbtipusGrup> cercaTipusGrupsAplicacio(Gustbaplicacions aplicacio, GustbtipusGrup tipusGrup) throws JusticiaBusinessException {
        return GusGrupBOImpl.criteriTipusGrup(sessio(), tipusGrup)
                .add(enllacat("ID_TIPUS_GRUP", "GUSTBAPPS_TIPUS_GRUP", "ID_APLICACIO", aplicacio.getIdAplicacio(),
                        IntegerType.INSTANCE))
                .addOrder(Order.asc("nomTipusGrup")).list();
    }

    public Gustbaplicacions obtenirAplicacio(String aplicacioId) throws JusticiaBusinessException {
        return obte(sessio(), Gustbaplicacions.class, aplicacioId);
    }

    public void assignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        enllacaTipusGrup(aplicacio, llistaTipusGrup, true);
    }

    public void desassignarTipusGrupAplicacio(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup) throws JusticiaBusinessException {
        enllacaTipusGrup(aplicacio, llistaTipusGrup, false);
    }

    private void enllacaTipusGrup(Gustbaplicacions aplicacio, List<GustbtipusGrup> llistaTipusGrup, boolean assignar)
            throws JusticiaBusinessException {
        Gustbaplicacions existent = existent(aplicacio);
        for (GustbtipusGrup tipusGrup : llistaTipusGrup) {
            GustbappsTipusGrupId id = new GustbappsTipusGrupId();
            id.setGustbaplicacions(existent);
            id.setGustbtipusGrup(existent(sessio(), GustbtipusGrup.class, tipusGrup.getIdTipusGrup(),
                    ConstantsNegociGus.ERROR_TIPUS_GRUP_NO_EXISTEIX));
            GustbappsTipusGrup enllac = new GustbappsTipusGrup();
            enllac.setId(id);
            enllaca(sessio(), enllac, id, assignar);
        }
    }

    public GusCercaAplicacionsPerUnitatUsuariRetornDocument cercaAplicacionsUsuariUnitatEJCAT(GusCercaAplicacionsPerUnitatUsuariPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }

    public GusObtenirAplicacionsIntranetRetornDocument obtenirAplicacionsIntranet(GusObtenirAplicacionsIntranetPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }

    public GusCercaAplicacioIntranetRetornDocument cercaAplicacioIntranet(GusCercaAplicacioIntranetPeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }

    public GusValidacioAplicacioAccessibleRetornDocument validarAplicacioAccessible(GusValidacioAplicacioAccessiblePeticioDocument documentPeticio) {
        throw new UnsupportedOperationException();
    }
}
