package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbpropietat;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.Type;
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

    /** El valor de la propietat (GUSTBPROPIETAT) d'aquest nom, o null si no n'hi ha. */
    protected String valorPropietat(String nom) {
        Gustbpropietat propietat = sessio().get(Gustbpropietat.class, nom);
        return propietat == null ? null : propietat.getValorPropietat();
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

    /**
     * La condició d'un camp d'un filtre: igual al valor, o que el contingui sense distingir majúscules (perPart);
     * un valor nul o buit no restringeix.
     */
    protected static Criterion condicio(String propietat, Object valor, boolean perPart) {
        if (valor == null || StringUtils.isBlank(valor.toString())) {
            return Restrictions.conjunction();
        }
        return perPart ? Restrictions.ilike(propietat, valor.toString().trim(), MatchMode.ANYWHERE)
                : Restrictions.eq(propietat, valor);
    }

    /** Restringeix la propietat al valor, si n'hi ha. */
    protected static void igual(Criteria c, String propietat, Object valor) {
        c.add(condicio(propietat, valor, false));
    }

    /** Restringeix la propietat als valors que contenen el text (sense distingir majúscules), si n'hi ha. */
    protected static void part(Criteria c, String propietat, String text) {
        c.add(condicio(propietat, text, true));
    }

    /** Els resultats de la cerca, en l'ordre donat. */
    protected static List llista(Criteria criteria, Order... ordre) {
        for (Order o : ordre) {
            criteria.addOrder(o);
        }
        return criteria.list();
    }

    /** Les files la columna de les quals és a la taula d'enllaç amb el valor donat a la columna del filtre. */
    protected static Criterion enllacat(String columna, String taula, String columnaFiltre, Object valor, Type tipus) {
        return Restrictions.sqlRestriction("{alias}." + columna + " IN (SELECT " + columna + " FROM " + taula
                + " WHERE " + columnaFiltre + " = ?)", valor, tipus);
    }

    /** La fila d'aquest identificador; si no n'hi ha, es refusa amb el missatge. */
    protected static <T> T existent(Session s, Class<T> classe, Integer id, String missatge) throws JusticiaBusinessException {
        T fila = id == null ? null : s.get(classe, id);
        if (fila == null) {
            throw new JusticiaBusinessException(missatge);
        }
        return fila;
    }

    /**
     * Esborra una fila de la base de dades: es refusa amb el missatge mentre alguna taula de 'bloquejants' hi faci
     * referència per la columna; abans treu les files que en depenen a les taules de 'dependents'.
     */
    protected static void esborraFila(Session s, Object fila, String columna, Integer id, String[] bloquejants, String[] dependents,
            String missatge) throws JusticiaBusinessException {
        for (String taula : bloquejants) {
            Number n = (Number) s.createNativeQuery("SELECT COUNT(*) FROM " + taula + " WHERE " + columna + " = :id")
                    .setParameter("id", id).uniqueResult();
            if (n.intValue() > 0) {
                throw new JusticiaBusinessException(missatge);
            }
        }
        for (String taula : dependents) {
            s.createNativeQuery("DELETE FROM " + taula + " WHERE " + columna + " = :id").setParameter("id", id).executeUpdate();
        }
        s.delete(fila);
    }

    /** Desa l'enllaç (assignar) si encara no hi és, o l'esborra (desassignar) si hi és. */
    protected static void enllaca(Session s, Object enllac, Serializable id, boolean assignar) {
        Object actual = s.get(enllac.getClass(), id);
        if (assignar && actual == null) {
            s.save(enllac);
        } else if (!assignar && actual != null) {
            s.delete(actual);
        }
    }

    /** La fila de l'identificador donat en text, o null si no n'hi ha; un identificador no numèric es refusa. */
    protected static <T> T obte(Session s, Class<T> classe, String id) throws JusticiaBusinessException {
        Integer numero = identificador(id);
        return numero == null ? null : s.get(classe, numero);
    }

    /** L'identificador numèric d'un text (null si és buit); un text no numèric es refusa. */
    protected static Integer identificador(String id) throws JusticiaBusinessException {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        try {
            return Integer.valueOf(id.trim());
        } catch (NumberFormatException e) {
            throw new JusticiaBusinessException(ConstantsNegociGus.ERROR_IDENTIFICADOR_NO_VALID + id);
        }
    }

    /**
     * Les files d'un catàleg d'EJCAT (càrrecs, tractaments, partits judicials) en l'idioma demanat i vigents:
     * indVigencia i indVigenciaIdioma "S". propietatIdioma és on el mapatge té el codi d'idioma.
     */
    protected static Criterion vigentsEnIdioma(String propietatIdioma, String codiIdioma) {
        return Restrictions.and(Restrictions.eq(propietatIdioma, codiIdioma),
                Restrictions.eq("indVigencia", ConstantsNegociGus.SI),
                Restrictions.eq("indVigenciaIdioma", ConstantsNegociGus.SI));
    }

    /** Una aplicació que es pot fer servir: habilitada i no esborrada. */
    protected static final Criterion APLICACIO_ACTIVA = Restrictions.and(
            Restrictions.eq("habilitat", ConstantsNegociGus.VALUE_HABILITAT_SI), Restrictions.isNull("dataBorrat"));

    /** L'aplicació activa amb aquest codi, o null. */
    protected Gustbaplicacions aplicacioActiva(String codiAplicacio) {
        return (Gustbaplicacions) sessio().createCriteria(Gustbaplicacions.class).add(APLICACIO_ACTIVA)
                .add(Restrictions.eq("codiAplicacio", codiAplicacio)).uniqueResult();
    }

    /**
     * Les assignacions de l'usuari (GUSTBUSUARIS_UNITATS_GRUPS) en vigor en algun moment de [inici, fi]: el seu període
     * (obert per on és nul) s'hi encavalca, la unitat és vigent a la fusió i el perfil, si n'hi ha (una fila sense perfil
     * és una unitat sense perfil), no està esborrat. La unitat té l'àlies "unitat" i el perfil, "grup".
     */
    protected Criteria assignacionsVigents(String codiUsuari, Date inici, Date fi) {
        return sessio().createCriteria(GustbusuarisUnitatsGrups.class)
                .createAlias("gusvwunitatsFusio", "unitat").createAlias("gustbgrups", "grup", JoinType.LEFT_OUTER_JOIN)
                .add(Restrictions.eq("gustbusuaris.codiUsuari", codiUsuari))
                .add(encavalcat("dataIniciVigencia", "dataFiVigencia", inici, fi))
                .add(Restrictions.isNull("grup.dataBorrat"))
                .add(Restrictions.sqlRestriction("{alias}.ID_UNITAT IN (SELECT ID_UNITAT FROM GUSVWUNITATS_FUSIO WHERE IND_VIGENCIA = '"
                        + ConstantsNegociGus.SI + "')"));
    }

    /** Les aplicacions actives (per nom) que obre el perfil. */
    protected List<Gustbaplicacions> aplicacionsDelPerfil(Integer idGrup) {
        return llista(sessio().createCriteria(Gustbaplicacions.class).add(APLICACIO_ACTIVA)
                .add(enllacat("ID_APLICACIO", "GUSTBGRUPS_APPS", "ID_GRUP", idGrup, IntegerType.INSTANCE)), Order.asc("nomAplicacio"));
    }

    /** Les aplicacions actives (per nom) de cada perfil d'aquestes assignacions, sota l'identificador del perfil. */
    protected Map<Integer, List<Gustbaplicacions>> aplicacionsPerfils(List<GustbusuarisUnitatsGrups> assignacions) {
        Map<Integer, List<Gustbaplicacions>> aplicacions = new HashMap<Integer, List<Gustbaplicacions>>();
        for (GustbusuarisUnitatsGrups assignacio : assignacions) {
            if (assignacio.getGustbgrups() != null) {
                aplicacions.computeIfAbsent(assignacio.getGustbgrups().getIdGrup(), this::aplicacionsDelPerfil);
            }
        }
        return aplicacions;
    }

    /**
     * Els períodes [propietat d'inici, propietat de fi] que s'encavalquen amb [inici, fi], extrems inclosos: comencen
     * no més tard que fi i acaben no abans d'inici. Un extrem nul, del període o de la fila, és obert.
     */
    protected static Criterion encavalcat(String propietatInici, String propietatFi, Date inici, Date fi) {
        Conjunction condicions = Restrictions.conjunction();
        if (fi != null) {
            condicions.add(Restrictions.or(Restrictions.isNull(propietatInici), Restrictions.le(propietatInici, fi)));
        }
        if (inici != null) {
            condicions.add(Restrictions.or(Restrictions.isNull(propietatFi), Restrictions.ge(propietatFi, inici)));
        }
        return condicions;
    }

    /** Vigent avui: el període s'encavalca amb el dia d'avui sencer (de les 0 h a l'últim instant). */
    protected static Criterion vigentAvui(String propietatInici, String propietatFi) {
        Date[] avui = diaSencer(new Date());
        return encavalcat(propietatInici, propietatFi, avui[0], avui[1]);
    }

    /** Les assignacions de l'usuari vigents avui (assignacionsVigents en el dia d'avui sencer, com vigentAvui). */
    protected Criteria assignacionsVigentsAvui(String codiUsuari) {
        Date[] avui = diaSencer(new Date());
        return assignacionsVigents(codiUsuari, avui[0], avui[1]);
    }

    /** El dia sencer del moment donat: les seves 0 h i el seu últim instant. */
    protected static Date[] diaSencer(Date moment) {
        Date inici = DateUtils.truncate(moment, Calendar.DATE);
        return new Date[] {inici, DateUtils.addMilliseconds(DateUtils.addDays(inici, 1), -1)};
    }
}
