package es.tsystems.gus.model.helper;

import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.model.xmlbeans.GrupType;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;
import cat.gencat.gus.model.xmlbeans.UnitatType;
import cat.gencat.gus.model.xmlbeans.UsuariType;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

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
        Gustbusuaris usuari = retornDTO.getUsuari();
        if (usuari == null) {
            return retorn;
        }
        UsuariType usuariXml = retorn.addNewUsuari();
        usuariXml.setCodiUsuari(usuari.getCodiUsuari());
        if (usuari.getLoginUsuari() != null) {
            usuariXml.setLoginUsuari(usuari.getLoginUsuari());
        }
        if (usuari.getNomUsuari() != null) {
            usuariXml.setNomUsuari(usuari.getNomUsuari());
        }
        if (usuari.getCognomsUsuari() != null) {
            usuariXml.setCognomsUsuari(usuari.getCognomsUsuari());
        }
        if (usuari.getDniUsuari() != null) {
            usuariXml.setDniUsuari(usuari.getDniUsuari());
        }
        if (usuari.getEmailUsuari() != null) {
            usuariXml.setEmailUsuari(usuari.getEmailUsuari());
        }
        Map<Integer, UnitatType> unitats = new LinkedHashMap<Integer, UnitatType>();
        for (GustbusuarisUnitatsGrups assignacio : retornDTO.getAssignacions()) {
            GusvwunitatsFusio unitat = assignacio.getGusvwunitatsFusio();
            UnitatType unitatXml = unitats.get(unitat.getIdUnitat());
            if (unitatXml == null) {
                unitatXml = retorn.addNewUnitat();
                unitatXml.setIdUnitat(unitat.getIdUnitat());
                if (unitat.getNomUnitat() != null) {
                    unitatXml.setNomUnitat(unitat.getNomUnitat());
                }
                if (unitat.getDescUnitat() != null) {
                    unitatXml.setDescUnitat(unitat.getDescUnitat());
                }
                unitats.put(unitat.getIdUnitat(), unitatXml);
            }
            if (assignacio.getUnitatPerDefecte() != null) {
                unitatXml.setUnitatPerDefecte(assignacio.getUnitatPerDefecte());
            }
            Gustbgrups grup = assignacio.getGustbgrups();
            if (grup != null) {
                GrupType grupXml = unitatXml.addNewGrup();
                grupXml.setIdGrup(grup.getIdGrup());
                grupXml.setNomGrup(grup.getNomGrup());
                if (grup.getDescGrup() != null) {
                    grupXml.setDescGrup(grup.getDescGrup());
                }
                if (assignacio.getDataIniciVigencia() != null) {
                    grupXml.setDataIniciVigencia(calendari(assignacio.getDataIniciVigencia()));
                }
                if (assignacio.getDataFiVigencia() != null) {
                    grupXml.setDataFiVigencia(calendari(assignacio.getDataFiVigencia()));
                }
            }
        }
        return retorn;
    }

    private static Calendar calendari(Date data) {
        Calendar calendari = Calendar.getInstance();
        calendari.setTime(data);
        return calendari;
    }
}
