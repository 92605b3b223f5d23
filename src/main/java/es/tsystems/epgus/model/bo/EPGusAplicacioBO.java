package es.tsystems.epgus.model.bo;

import es.tsystems.gus.model.bo.GusAplicacioBO;

/**
 * Servei de negoci de les aplicacions, tal com l'ofereix EPGUS.
 */
public interface EPGusAplicacioBO extends GusAplicacioBO {
}
