/*
 * Starts one embedded EJB container per JVM over an in-memory H2 database. It exposes the remote
 * views of the two admin EJBs in static fields that subclasses share. Subclasses seed data either
 * with plain SQL on the same database URL or with helpers that create entities through the EJB.
 * refusa asserts that a call is rejected with a business exception.
 */
package cat.gencat.gus;

import cat.gencat.epgus.ejb.EPGUSServiceAdminEJB;
import cat.gencat.epgus.ejb.EPGUSServiceAdminEJBHome;
import cat.gencat.gus.ejb.GUSServiceAdminEJB;
import cat.gencat.gus.ejb.GUSServiceAdminEJBHome;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.GustbtipusGrup;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;

/**
 * Arrenca un cop el contenidor EJB amb GUS sobre H2 en memòria i dona els dos EJB per les seves home remotes.
 */
public abstract class GusTestBase {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive while the JVM runs, even after every
     * connection closes, so sql() and the container see the same data.
     */
    private static final String URL = "jdbc:h2:mem:gus;DB_CLOSE_DELAY=-1";

    /**
     * Null-checked in arrencaContenidor, so the container starts only once even though every
     * subclass runs that setup.
     */
    private static EJBContainer container;

    protected static GUSServiceAdminEJB gus;

    protected static EPGUSServiceAdminEJB epgus;

    @BeforeClass
    public static void arrencaContenidor() throws Exception {
        if (container == null) {
            // Set before the container is created, so the URL is in place while it starts.
            System.setProperty("gus.db.url", URL);
            Properties c = new Properties();
            // Declares an OpenEJB stateless container named gusStateless with a minimum pool size
            // of 1.
            c.put("gusStateless", "new://Container?type=STATELESS");
            c.put("gusStateless.MinSize", "1");
            container = EJBContainer.createEJBContainer(c);
            Properties p = new Properties();
            p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            Context context = new InitialContext(p);
            // Each home's create() gives the bean reference kept for all tests.
            gus = ((GUSServiceAdminEJBHome) context.lookup("GUSServiceAdminEJBRemoteHome")).create();
            epgus = ((EPGUSServiceAdminEJBHome) context.lookup("EPGUSServiceAdminEJBRemoteHome")).create();
        }
    }

    /** Executa sentències SQL sobre la base de dades de GUS (p. ex. dades d'EJCAT). */
    protected static void sql(String... sentencies) throws Exception {
        // Opens its own connection per call. Statements run in order, and the first failure stops
        // the rest. JDBC's default auto-commit makes each row visible to the container at once.
        try (Connection connexio = DriverManager.getConnection(URL, "sa", ""); Statement st = connexio.createStatement()) {
            for (String sentencia : sentencies) {
                st.execute(sentencia);
            }
        }
    }

    /**
     * Unlike Runnable, this allows lambdas that throw checked exceptions.
     */
    interface Crida {
        void fes() throws Exception;
    }

    /** La crida es refusa amb una JusticiaBusinessException que diu per què. */
    protected static void refusa(Crida crida) throws Exception {
        // Any other exception type propagates and fails the test. A call that returns normally
        // fails through fail().
        try {
            crida.fes();
            fail("s'esperava una JusticiaBusinessException");
        } catch (JusticiaBusinessException e) {
            assertTrue(e.getMessage().length() > 0);
        }
    }

    /**
     * Sets only the id, which is enough to refer to an existing scope.
     */
    protected static Gustbambits ambit(int id) {
        Gustbambits ambit = new Gustbambits();
        ambit.setIdAmbit(id);
        return ambit;
    }

    /** Dona d'alta, per l'EJB, un usuari amb aquest codi i login. */
    protected static Gustbusuaris altaUsuari(String codi) throws Exception {
        Gustbusuaris usuari = new Gustbusuaris();
        usuari.setCodiUsuari(codi);
        usuari.setLoginUsuari(codi.toLowerCase());
        usuari.setNomUsuari("Nom " + codi);
        return gus.altaUsuari(usuari);
    }

    /** Dona d'alta, per l'EJB, un tipus de perfil de l'àmbit 1. */
    protected static GustbtipusGrup altaTipusGrup(String nom) throws Exception {
        GustbtipusGrup tipus = new GustbtipusGrup();
        tipus.setNomTipusGrup(nom);
        tipus.setGustbambits(ambit(1));
        return gus.altaTipusGrup(tipus);
    }

    protected static Gustbgrups altaGrup(String nom, GustbtipusGrup tipus) throws Exception {
        Gustbgrups grup = new Gustbgrups();
        grup.setNomGrup(nom);
        grup.setGustbtipusGrup(tipus);
        return gus.altaGrup(grup);
    }

    protected static Gustbaplicacions altaAplicacio(String codi) throws Exception {
        Gustbaplicacions aplicacio = new Gustbaplicacions();
        aplicacio.setCodiAplicacio(codi);
        aplicacio.setNomAplicacio("Aplicació " + codi);
        return gus.altaAplicacio(aplicacio);
    }

    /** Dona d'alta, per l'EJB, una unitat de GUS de l'àmbit 1 (altaUnitat no la retorna: es busca pel nom). */
    protected static Gustbunitats altaUnitat(String nom) throws Exception {
        Gustbunitats unitat = new Gustbunitats();
        unitat.setNomUnitat(nom);
        unitat.setGustbambits(ambit(1));
        gus.altaUnitat(unitat);
        Gustbunitats filtre = new Gustbunitats();
        filtre.setNomUnitat(nom);
        return (Gustbunitats) gus.cercaUnitats(filtre).get(0);
    }
}
