package es.tsystems.gus.model.helper;

import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.AplicacioType;
import cat.gencat.gus.model.xmlbeans.GrupType;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.gus.model.xmlbeans.UnitatType;
import cat.gencat.gus.model.xmlbeans.UsuariType;
import cat.gencat.gus.util.ConstantsNegociGus;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Passa els documents XML dels serveis als DTO del negoci i a l'inrevés.
 */
public class GUSHelper {

    public UsuariUnitatGrupPeticioDTO obtenirDtoCercaUsuariUnitatGrup(
            GusCercaUsuariUnitatGrupPeticioDocument.GusCercaUsuariUnitatGrupPeticio peticio) {
        UsuariUnitatGrupPeticioDTO dto = new UsuariUnitatGrupPeticioDTO();
        dto.setCodiUsuari(peticio.getCodiUsuari());
        if (peticio.isSetIdUnitat()) {
            dto.setIdUnitat(peticio.getIdUnitat());
        }
        if (peticio.isSetIdGrup()) {
            dto.setIdGrup(peticio.getIdGrup());
        }
        return dto;
    }

    /**
     * El retorn de la cerca: codi i descripció, l'usuari i una unitat per cada unitat de les assignacions (en el seu
     * ordre), amb un grup per cada assignació amb perfil i el seu període.
     */
    public GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn obtenirXmlRetornCercaUsuariUnitatGrup(
            UsuariUnitatGrupRetornDTO retornDTO) {
        GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn retorn =
                GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn.Factory.newInstance();
        retorn.setCodiRetorn(retornDTO.getCodiRetorn());
        retorn.setDescRetorn(retornDTO.getDescRetorn());
        if (retornDTO.getUsuari() != null) {
            usuari(retorn.addNewUsuari(), retornDTO.getUsuari());
            unitats(retornDTO.getAssignacions(), new HashMap<Integer, List<Gustbaplicacions>>(), retorn::addNewUnitat);
        }
        return retorn;
    }

    /** Posa el valor amb el setter de l'element XML, si n'hi ha (un element opcional sense valor no hi surt). */
    public static <T> void posa(T valor, Consumer<T> setter) {
        if (valor != null) {
            setter.accept(valor);
        }
    }

    private static Calendar calendari(Date data) {
        if (data == null) {
            return null;
        }
        Calendar calendari = Calendar.getInstance();
        calendari.setTime(data);
        return calendari;
    }

    public static void usuari(UsuariType xml, Gustbusuaris usuari) {
        xml.setCodiUsuari(usuari.getCodiUsuari());
        posa(usuari.getLoginUsuari(), xml::setLoginUsuari);
        posa(usuari.getNomUsuari(), xml::setNomUsuari);
        posa(usuari.getCognomsUsuari(), xml::setCognomsUsuari);
        posa(usuari.getDniUsuari(), xml::setDniUsuari);
        posa(usuari.getEmailUsuari(), xml::setEmailUsuari);
    }

    public static AplicacioType aplicacio(AplicacioType xml, Gustbaplicacions aplicacio) {
        xml.setIdAplicacio(aplicacio.getIdAplicacio());
        xml.setCodiAplicacio(aplicacio.getCodiAplicacio());
        posa(aplicacio.getNomAplicacio(), xml::setNomAplicacio);
        posa(aplicacio.getUrlInici(), xml::setUrlInici);
        posa(aplicacio.getContext(), xml::setContext);
        return xml;
    }

    /** La unitat amb el seu identificador de la fusió. */
    public static UnitatType unitat(UnitatType xml, GusvwunitatsFusio unitat) {
        xml.setIdUnitat(unitat.getIdUnitat());
        posa(unitat.getNomUnitat(), xml::setNomUnitat);
        posa(unitat.getDescUnitat(), xml::setDescUnitat);
        return xml;
    }

    /**
     * Les unitats de les assignacions, una per unitat en l'ordre de les assignacions (unitatPerDefecte "S" si alguna
     * ho diu), cadascuna amb els perfils que s'hi tenen, el període de l'assignació i les aplicacions de cada perfil
     * que dona el mapa (cap, si no hi és).
     */
    public static void unitats(List<GustbusuarisUnitatsGrups> assignacions, Map<Integer, List<Gustbaplicacions>> aplicacions,
            Supplier<UnitatType> nova) {
        Map<Integer, UnitatType> unitats = new HashMap<Integer, UnitatType>();
        for (GustbusuarisUnitatsGrups assignacio : assignacions) {
            UnitatType unitat = unitats.computeIfAbsent(assignacio.getGusvwunitatsFusio().getIdUnitat(),
                    id -> unitat(nova.get(), assignacio.getGusvwunitatsFusio()));
            if (ConstantsNegociGus.SI.equals(assignacio.getUnitatPerDefecte())) {
                unitat.setUnitatPerDefecte(ConstantsNegociGus.SI);
            }
            Gustbgrups grup = assignacio.getGustbgrups();
            if (grup != null) {
                GrupType xml = unitat.addNewGrup();
                xml.setIdGrup(grup.getIdGrup());
                xml.setNomGrup(grup.getNomGrup());
                posa(grup.getDescGrup(), xml::setDescGrup);
                posa(calendari(assignacio.getDataIniciVigencia()), xml::setDataIniciVigencia);
                posa(calendari(assignacio.getDataFiVigencia()), xml::setDataFiVigencia);
                for (Gustbaplicacions aplicacio : aplicacions.getOrDefault(grup.getIdGrup(), Collections.<Gustbaplicacions>emptyList())) {
                    aplicacio(xml.addNewAplicacio(), aplicacio);
                }
            }
        }
    }
}
