package cat.gencat.gus;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;

/**
 * Arrenca OpenEJB amb els dos EJB de GUS i els serveix a altres processos d'aquesta màquina
 * (ejbd://127.0.0.1:4201) fins que s'atura el procés (Ctrl-C).
 */
public final class GusServer {

    private GusServer() {
    }

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.put("openejb.embedded.remotable", "true");
        p.put("ejbd.bind", "127.0.0.1");
        p.put("ejbd.port", "4201");
        p.put("admin.disabled", "true");
        p.put("ejbds.disabled", "true");
        // instàncies creades en desplegar: la capa de servei i l'esquema de la base de dades hi són des de l'inici
        p.put("gusStateless", "new://Container?type=STATELESS");
        p.put("gusStateless.MinSize", "1");
        EJBContainer.createEJBContainer(p);
        Thread.currentThread().join();
    }
}
