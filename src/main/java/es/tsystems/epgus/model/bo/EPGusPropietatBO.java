package es.tsystems.epgus.model.bo;

import es.tsystems.gus.model.bo.GusPropietatBO;

/**
 * Servei de lectura de les propietats, tal com l'ofereix EPGUS.
 */
public interface EPGusPropietatBO extends GusPropietatBO {
}
