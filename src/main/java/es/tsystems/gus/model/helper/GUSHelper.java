package es.tsystems.gus.model.helper;

import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupPeticioDocument;
import cat.gencat.gus.model.xmlbeans.GusCercaUsuariUnitatGrupRetornDocument;

/**
 * Passa els documents XML dels serveis als DTO del negoci i a l'inrevés.
 */
public class GUSHelper {

    public UsuariUnitatGrupPeticioDTO obtenirDtoCercaUsuariUnitatGrup(
            GusCercaUsuariUnitatGrupPeticioDocument.GusCercaUsuariUnitatGrupPeticio peticio) {
        throw new UnsupportedOperationException();
    }

    public GusCercaUsuariUnitatGrupRetornDocument.GusCercaUsuariUnitatGrupRetorn obtenirXmlRetornCercaUsuariUnitatGrup(
            UsuariUnitatGrupRetornDTO retornDTO) {
        throw new UnsupportedOperationException();
    }
}
