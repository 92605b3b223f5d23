/*
 * Declares the user operations: copying, creating, changing and deleting users, searching users
 * and their units, groups, applications, signatures, Gusvwcarrecs and Gusvwtractaments rows, and
 * assigning users to units, groups and profiles with validity dates and substitutions. Some
 * methods take entity objects such as Gustbusuaris, GusvwunitatsFusio and Gustbgrups; others take
 * string identifiers, Date bounds and a Long substitution id. Each search with a paged twin has
 * that twin take a starting record and a page size and return a raw Map. Every method except
 * gestioContinuitatAssignacioUnitat declares JusticiaBusinessException.
 */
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
import cat.gencat.justicia.common.util.JusticiaBusinessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Servei de negoci dels usuaris: alta, cerca, aplicacions, assignacions a unitats i perfils, vigències i substitucions.
 */
public interface GusUsuariBO {

    Gustbusuaris copiaUsuari(Gustbusuaris usuariOrigen, Gustbusuaris usuariDesti, String loginUsuari) throws JusticiaBusinessException;

    Gustbusuaris altaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;

    Gustbusuaris modificaUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;

    List<Gustbusuaris> cercaUsuaris(Gustbusuaris usuari) throws JusticiaBusinessException;

    List<Gustbusuaris> cercaUsuarisList(Gustbusuaris usuari) throws JusticiaBusinessException;

    /**
     * The starting record and page size are boxed Integers, as in the unit searches, whose
     * implementation hands them to pagina together with the query and a name order.
     */
    Map cercaUsuarisPaging(Gustbusuaris usuari, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    List<Gustbusuaris> cercaUsuarisAmbit(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException;

    Map cercaUsuarisAmbitPaging(Gustbusuaris usuari, Gustbambits ambit, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    /**
     * This is the only method here whose unit parameter is a GUS unit (Gustbunitats); every other
     * unit parameter is a GusvwunitatsFusio or a string id.
     */
    List<Gustbunitats> cercaUnitatsUsuari(Gustbusuaris usuari, Gustbunitats unitat) throws JusticiaBusinessException;

    List<GusvwunitatsFusio> cercaUnitatsActivesUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat) throws JusticiaBusinessException;

    List<Gustbgrups> cercaGrupsUsuari(Gustbusuaris usuari, Gustbgrups grup) throws JusticiaBusinessException;

    List<Gustbaplicacions> cercaAplicacionsUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    Map cercaAplicacionsUsuariPaging(Gustbusuaris usuari, Gustbaplicacions aplicacio, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    List<Gustbaplicacions> cercaAplicacionsAssignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    List<Gustbaplicacions> cercaAplicacionsDesassignadesUsuari(Gustbusuaris usuari, Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    /**
     * Assignment rows (GustbusuarisUnitatsGrups) reference fusion-view units, and GusUnitatsBOImpl
     * refuses to delete a GUS unit while that table holds rows with its fusion id. The assigning
     * variant takes the acting login; the removing one does not.
     */
    void assignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats, String loginUsuari) throws JusticiaBusinessException;

    void desassignarUnitatsUsuari(Gustbusuaris usuari, List<GusvwunitatsFusio> llistaUnitats) throws JusticiaBusinessException;

    /**
     * Same pair for groups under one fusion-view unit, again with the login only on assignment.
     */
    void assignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups, String loginUsuari) throws JusticiaBusinessException;

    void desassignarGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, List<Gustbgrups> llistaGrups) throws JusticiaBusinessException;

    void assignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions, String codiUsuari) throws JusticiaBusinessException;

    void desassignarAplicacionsUsuari(Gustbusuaris usuari, List<Gustbaplicacions> llistaAplicacions) throws JusticiaBusinessException;

    void esborraUsuariTotal(Gustbusuaris usuari) throws JusticiaBusinessException;

    /**
     * The logical delete takes an extra user code; GusUnitatsBOImpl treats any user whose
     * getDataBorrat is not null as not found.
     */
    void esborraUsuariLogic(Gustbusuaris usuari, String codiUsuari) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUnitatsGrupsUsuari(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    List<GusvwunitatsFusio> cercaUnitatsUsuariGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUsuarisUnitat(GusvwunitatsFusio unitat, Gustbusuaris usuari) throws JusticiaBusinessException;

    /**
     * Substitutions are identified by a Long id, here and in the substitution variants further
     * down.
     */
    List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatSubstitucio(GusvwunitatsFusio unitat, Gustbusuaris usuari, Long idSubstitucio) throws JusticiaBusinessException;

    List<Gustbusuaris> cercaUsuarisNoEjcat(String unitatId) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrup(String grupId) throws JusticiaBusinessException;

    Gustbusuaris obtenirUsuari(String codiUsuari) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrup(String codiUsuari, String idUnitat, String idGrup) throws JusticiaBusinessException;

    /**
     * Request and result travel as DTOs, unlike the string-based cercaUsuariUnitatGrup above.
     */
    UsuariUnitatGrupRetornDTO cercaUsuariUnitatGrupPerDTO(UsuariUnitatGrupPeticioDTO dadesDTO) throws JusticiaBusinessException;

    /**
     * Date bounds are java.util.Date; the two flexible variants that follow take no substitution
     * id.
     */
    List<GustbusuarisUnitatsGrups> cercaUsuariUnitatGrupPerDates(String codiUsuari, String idUnitat, Date dataInici, Date dataFi, Long idSubstitucio) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariPerDatesFlexibles(String codiUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUnitatsUsuariGrupsPerDatesFlexibles(String codiUsuari, String idUnitat, String idGrup, Date dataInici, Date dataFi) throws JusticiaBusinessException;

    boolean gestioContinuitatAssignacioUnitat(List<GustbusuarisUnitatsGrups> llistaAssignacio);

    List<Gustbgrups> cercaGrupsUsuariUnitatGrup(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    Map cercaGrupsUsuariUnitatGrupPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUsuarisUnitatsGrups(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup) throws JusticiaBusinessException;

    Map cercaUsuarisUnitatsGrupsPaging(Gustbusuaris usuari, GusvwunitatsFusio unitat, Gustbgrups grup, Integer registreInicial, Integer numeroPerPagina) throws JusticiaBusinessException;

    /**
     * Rows come back as untyped Object arrays, so callers must know the column positions.
     */
    List<Object[]> cercaPlantillaIgual(String codiUsuariPlantilla) throws JusticiaBusinessException;

    void esborraAssignacionsUsuari(Gustbusuaris usuari) throws JusticiaBusinessException;

    List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuari(String idUsuari, String idUnitat, String codiIdioma) throws JusticiaBusinessException;

    List<GusvwsignaturesUnitats> cercaSignaturesUnitatsUsuariPerDates(String idUsuari, String idUnitat, String codiIdioma, Date dataInici, Date dataFi) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaGrupUsuari(String codiUsuari) throws JusticiaBusinessException;

    boolean cercaEsSignatari(String idUsuari) throws JusticiaBusinessException;

    /**
     * Returns a raw List, as do both cercaPerfilsAdministracio overloads.
     */
    List cercaAplicacionsDesactivades(String idUsuari) throws JusticiaBusinessException;

    List cercaPerfilsAdministracio(String idUsuari) throws JusticiaBusinessException;

    /**
     * This overload takes the ambit as a primitive int, so it cannot receive null, unlike the
     * Integer idAmbit of cercaUnitatsPerfils.
     */
    List cercaPerfilsAdministracio(String idUsuari, int idAmbit) throws JusticiaBusinessException;

    void esborraPerfilAdministracio(String idPerfil, String idUsuari) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUnitatsPerfils(String idUsuari, Integer idAmbit) throws JusticiaBusinessException;

    List<GusvwsignaturesUnitats> cercaSignaturesUnitats(String idUsuari, String codiIdioma) throws JusticiaBusinessException;

    List<GusvwsignaturesUnitats> cercaCarrecUnitat(String idUnitat, String codiCarrec, String codiIdioma, String loginUsuariExclos) throws JusticiaBusinessException;

    List<Gusvwcarrecs> cercaCarrecs(String codiIdioma) throws JusticiaBusinessException;

    List<Gusvwtractaments> cercaTractaments(String codiIdioma) throws JusticiaBusinessException;

    /**
     * The profile deletions narrow either by substitution id, by nothing further, or by a date
     * range together with the modifying user; the unit deletions come plain or with a date range.
     */
    void esborraUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Long idSubstitucio) throws JusticiaBusinessException;

    void esborraUnitatPerfil(String idUsuari, String idUnitat, String idPerfil) throws JusticiaBusinessException;

    void esborraUnitatPerfilPerDates(String idUsuari, String idUnitat, String idPerfil, Date dataInici, Date dataFi, String usuariMdf) throws JusticiaBusinessException;

    void esborraUnitat(String idUsuari, String idUnitat) throws JusticiaBusinessException;

    void esborraUnitatPerDates(String idUsuari, String idUnitat, Date dataInici, Date dataFi) throws JusticiaBusinessException;

    /**
     * Unit ids for both unit-assignment variants travel as a list of strings plus the acting
     * login.
     */
    void assignaUnitats(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException;

    void assignaUnitatsSubstitucions(String idUsuari, List<String> unitatIdList, String loginUsuari) throws JusticiaBusinessException;

    void assignaUnitatPerfils(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException;

    /**
     * The plural form takes a list of profile ids and the singular one a single id; both carry a
     * validity range and a substitution id.
     */
    void assignaUnitatPerfilsSubstitucions(String idUsuari, String idUnitat, List<String> perfilIdList, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException;

    void assignaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, String loginUsuari, Date dataIniciVigencia, Date dataFiVigencia, Long idSubstitucio) throws JusticiaBusinessException;

    /**
     * Takes two date pairs, dataIniAct/dataFiAct and dataIniciNova/dataFiNova, together with the
     * substitution id and the modifying user.
     */
    void modificaUnitatPerfilSubstitucions(String idUsuari, String idUnitat, String idPerfil, Date dataIniAct, Date dataFiAct, Date dataIniciNova, Date dataFiNova, Long idSubstitucio, String usuariModif) throws JusticiaBusinessException;

    void assignaPerfilsAdministracio(String idUsuari, List<String> perfilIdList, String loginUsuari) throws JusticiaBusinessException;

    List<Gustbsubstitucions> cercaSubstitucionsVigentsUsuari(String codiUsuari) throws JusticiaBusinessException;

    /**
     * Both return UnitatPerfilsCarrecsDTO lists, one narrowed by a unit id and the other by an
     * external system code.
     */
    List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsArconte(Gustbusuaris usuari, String idUnitat) throws JusticiaBusinessException;

    List<UnitatPerfilsCarrecsDTO> cercaUnitatsPerfilsSistExtern(Gustbusuaris usuari, String sistemaExtern) throws JusticiaBusinessException;

    List<GustbusuarisUnitatsGrups> cercaUnitatsVigentsUsuari(String codiUsuari, String idUnitat) throws JusticiaBusinessException;

    List<Gustbusuaris> cercaUsuarisPerAplicacio(Gustbgrups grup, Gustbaplicacions aplicacio) throws JusticiaBusinessException;

    List<GustbgrupsApps> cercaGrupsApps(Gustbgrups grup) throws JusticiaBusinessException;

    /**
     * This variant takes the user entity and an ambit; the EJCAT variant takes only a user code
     * and returns UnitatGrupsAppsDTO.
     */
    List<UsuariUnitatsGrupsAplisDTO> cercaUnitatsPerfilsAplicacionsUsuari(Gustbusuaris usuari, Gustbambits ambit) throws JusticiaBusinessException;

    List<UnitatGrupsAppsDTO> cercaUnitatsPerfilsAplicacionsUsuariEJCAT(String codiUsuari) throws JusticiaBusinessException;
}
