package es.tsystems.gus.model.bo;

import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base dels objectes de negoci: la sessió de Hibernate de la transacció en curs, que es desfà
 * també quan el negoci refusa l'operació amb una JusticiaBusinessException.
 */
@Transactional(rollbackFor = JusticiaBusinessException.class)
public abstract class AbstractGusBO {

    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    protected Session sessio() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Una pàgina d'una cerca i el total de resultats, sota les claus PAGINACIO_LLISTA i PAGINACIO_TOTAL.
     * registreInicial és la posició del primer registre (0 el primer); sense valors, tots els registres.
     */
    protected Map pagina(Criteria criteria, Integer registreInicial, Integer numeroPerPagina, Order... ordre) {
        Map<String, Object> resultat = new HashMap<String, Object>();
        resultat.put(ConstantsNegociGus.PAGINACIO_TOTAL,
                ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue());
        criteria.setProjection(null).setResultTransformer(Criteria.ROOT_ENTITY);
        for (Order o : ordre) {
            criteria.addOrder(o);
        }
        if (registreInicial != null) {
            criteria.setFirstResult(registreInicial);
        }
        if (numeroPerPagina != null) {
            criteria.setMaxResults(numeroPerPagina);
        }
        resultat.put(ConstantsNegociGus.PAGINACIO_LLISTA, criteria.list());
        return resultat;
    }
}
