package cat.gencat.gus;

import cat.gencat.epgus.ejb.EPGUSServiceAdminEJB;
import cat.gencat.epgus.ejb.EPGUSServiceAdminEJBHome;
import cat.gencat.gus.ejb.GUSServiceAdminEJB;
import cat.gencat.gus.ejb.GUSServiceAdminEJBHome;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;

/**
 * Arrenca un cop el contenidor EJB amb GUS sobre H2 en memòria i dona els dos EJB per les seves home remotes.
 */
public abstract class GusTestBase {

    private static final String URL = "jdbc:h2:mem:gus;DB_CLOSE_DELAY=-1";

    private static EJBContainer container;

    protected static GUSServiceAdminEJB gus;

    protected static EPGUSServiceAdminEJB epgus;

    @BeforeClass
    public static void arrencaContenidor() throws Exception {
        if (container == null) {
            System.setProperty("gus.db.url", URL);
            Properties c = new Properties();
            c.put("gusStateless", "new://Container?type=STATELESS");
            c.put("gusStateless.MinSize", "1");
            container = EJBContainer.createEJBContainer(c);
            Properties p = new Properties();
            p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            Context context = new InitialContext(p);
            gus = ((GUSServiceAdminEJBHome) context.lookup("GUSServiceAdminEJBRemoteHome")).create();
            epgus = ((EPGUSServiceAdminEJBHome) context.lookup("EPGUSServiceAdminEJBRemoteHome")).create();
        }
    }

    /** Executa sentències SQL sobre la base de dades de GUS (p. ex. dades d'EJCAT). */
    protected static void sql(String... sentencies) throws Exception {
        try (Connection connexio = DriverManager.getConnection(URL, "sa", ""); Statement st = connexio.createStatement()) {
            for (String sentencia : sentencies) {
                st.execute(sentencia);
            }
        }
    }
}
