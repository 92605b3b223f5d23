package es.tsystems.gus.model.bo;

import cat.gencat.gus.model.dto.GustbgrupsApps;
import cat.gencat.gus.model.dto.Gustbsubstitucions;
import cat.gencat.gus.model.dto.UnitatGrupsAppsDTO;
import cat.gencat.gus.model.dto.UnitatPerfilsCarrecsDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupPeticioDTO;
import cat.gencat.gus.model.dto.UsuariUnitatGrupRetornDTO;
import cat.gencat.gus.model.dto.UsuariUnitatsGrupsAplisDTO;
import cat.gencat.gus.model.dto.ext.Gustbambits;
import cat.gencat.gus.model.dto.ext.Gustbaplicacions;
import cat.gencat.gus.model.dto.ext.Gustbgrups;
import cat.gencat.gus.model.dto.ext.Gustbunitats;
import cat.gencat.gus.model.dto.ext.Gustbusuaris;
import cat.gencat.gus.model.dto.ext.GustbusuarisUnitatsGrups;
import cat.gencat.gus.model.dto.ext.Gusvwcarrecs;
import cat.gencat.gus.model.dto.ext.GusvwsignaturesUnitats;
import cat.gencat.gus.model.dto.ext.Gusvwtractaments;
import cat.gencat.gus.model.dto.ext.GusvwunitatsFusio;
import cat.gencat.gus.util.ConstantsNegociGus;
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;

/**
 * Implementació de GusUsuariBO.
 */
public class GusUsuariBOImpl extends AbstractGusBO implements GusUsuariBO {

    public Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbusuaris altaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuarisList(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaUsuarisPaging(Gustbusuaris usuari, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbunitats> cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwunitatsFusio> cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbaplicacions> cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbaplicacions> cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbaplicacions> cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions, String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void desassignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUsuariTotal(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUsuariLogic(Gustbusuaris usuari, String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuarisNoEjcat(String unitatId) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrup(String grupId) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrup(String codiUsuari, String idUnitat, String idGrup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO dadesDTO) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrupPerDates(String codiUsuari, String idUnitat, Date dataInici, Date dataFi, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariPerDatesFlexibles(String codiUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean gestioContinuitatAssignacioUnitat(List<GustbusuarisUnitatsGrups> llistaAssignacio) {
        throw new UnsupportedOperationException();
    }

    public List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Object[]> cercaPlantillaIgual(String codiUsuariPlantilla) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuari(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException {
        return signatures(idUsuari, idUnitat, codiIdioma).list();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuariPerDates(String idUsuari, String idUnitat, String codiIdioma, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        Criteria criteria = signatures(idUsuari, idUnitat, codiIdioma);
        if (dataFi != null) {
            criteria.add(Restrictions.or(Restrictions.isNull("dataIniciVigencia"), Restrictions.le("dataIniciVigencia", dataFi)));
        }
        if (dataInici != null) {
            criteria.add(Restrictions.or(Restrictions.isNull("dataFiVigencia"), Restrictions.ge("dataFiVigencia", dataInici)));
        }
        return criteria.list();
    }

    /**
     * Les signatures vigents (indVigenciaUnitat i indVigenciaUsuari "S") de la vista d'EJCAT, de l'usuari signatari,
     * de la unitat (identificador d'EJCAT, sense prefix) i en l'idioma, cadascun si se'n dona, per unitat i càrrec.
     * Les cerques "PerDates" deixen, a més, les que tenen el període de vigència encavalcat amb [dataInici, dataFi]
     * (un extrem nul, d'una banda o de l'altra, és obert).
     */
    private Criteria signatures(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException {
        Criteria criteria = sessio().createCriteria(GusvwsignaturesUnitats.class)
                .add(Restrictions.eq("indVigenciaUnitat", ConstantsNegociGus.SI))
                .add(Restrictions.eq("indVigenciaUsuari", ConstantsNegociGus.SI))
                .addOrder(Order.asc("idUnitat")).addOrder(Order.asc("codiCarrec"));
        Integer unitat = CriterisEjcat.enter(idUnitat);
        if (unitat != null) {
            criteria.add(Restrictions.eq("idUnitat", unitat));
        }
        if (idUsuari != null) {
            criteria.add(Restrictions.eq("codiUsuariSig", idUsuari));
        }
        if (codiIdioma != null) {
            criteria.add(Restrictions.eq("codiIdioma", codiIdioma));
        }
        return criteria;
    }

    public List<GustbusuarisUnitatsGrups> cercaGrupUsuari(String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public boolean cercaEsSignatari(String idUsuari) throws JusticiaBusinessException {
        return idUsuari != null && !signatures(idUsuari, null, null).setMaxResults(1).list().isEmpty();
    }

    public List cercaAplicacionsDesactivades(String idUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List cercaPerfilsAdministracio(String idUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List cercaPerfilsAdministracio(String idUsuari, int idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraPerfilAdministracio(String idPerfil, String idUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsPerfils(String idUsuari, Integer idAmbit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GusvwsignaturesUnitats> cercaSignaturesUnitats(String idUsuari, String codiIdioma) throws JusticiaBusinessException {
        return signatures(idUsuari, null, codiIdioma).list();
    }

    public List<GusvwsignaturesUnitats> cercaCarrecUnitat(String idUnitat, String codiCarrec, String codiIdioma, String loginUsuariExclos) throws JusticiaBusinessException {
        Criteria criteria = signatures(null, idUnitat, codiIdioma)
                .add(Restrictions.eq("codiCarrec", CriterisEjcat.enter(codiCarrec)));
        if (loginUsuariExclos != null) {
            criteria.add(Subqueries.propertyNotIn("codiUsuariSig", DetachedCriteria.forClass(Gustbusuaris.class)
                    .add(Restrictions.eq("loginUsuari", loginUsuariExclos)).setProjection(Projections.property("codiUsuari"))));
        }
        return criteria.list();
    }

    public List<Gusvwcarrecs> cercaCarrecs(String codiIdioma) throws JusticiaBusinessException {
        return sessio().createCriteria(Gusvwcarrecs.class).add(CriterisEjcat.vigentsEnIdioma("id.codiIdioma", codiIdioma))
                .addOrder(Order.asc("descCarrecs")).list();
    }

    public List<Gusvwtractaments> cercaTractaments(String codiIdioma) throws JusticiaBusinessException {
        return sessio().createCriteria(Gusvwtractaments.class).add(CriterisEjcat.vigentsEnIdioma("id.codiIdioma", codiIdioma))
                .addOrder(Order.asc("descTractament")).list();
    }

    public void esborraUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitatPerfil(String idUsuari, String idUnitat, String idPerfil) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitatPerfilPerDates(String idUsuari, String idUnitat, String idPerfil, Date dataInici, Date dataFi, String usuariMdf) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitat(String idUsuari, String idUnitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void esborraUnitatPerDates(String idUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitats(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatsSubstitucions(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatPerfils(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatPerfilsSubstitucions(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void modificaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Date dataIniAct, Date dataFiAct, Date dataIniciNova, Date dataFiNova, Long idSubstitucio, String usuariModif) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public void assignaPerfilsAdministracio(String idUsuari, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbsubstitucions> cercaSubstitucionsVigentsUsuari(String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsArconte(Gustbusuaris usuari, String idUnitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbusuarisUnitatsGrups> cercaUnitatsVigentsUsuari(String codiUsuari, String idUnitat) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<Gustbusuaris> cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<GustbgrupsApps> cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<UsuariUnitatsGrupsAplisDTO> cercaUnitatsPerfilsAplicacionsUsuari(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }

    public List<UnitatGrupsAppsDTO> cercaUnitatsPerfilsAplicacionsUsuariEJCAT(String codiUsuari) throws JusticiaBusinessException {
        throw new UnsupportedOperationException();
    }
}
