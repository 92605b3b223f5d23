/*
 * Holds the shared business constants as public static final fields: result codes paired with
 * DESC_ texts for each kind of search or validation, yes/no and role letters, property and Map key
 * names, message prefixes and password-hashing parameters. Each field is initialised with a
 * constant expression, so Java compiles its value into every class that reads it, and changing one
 * here means recompiling those readers too. Codes are grouped by operation, and one value often
 * means different things in different groups, so a code is only meaningful together with the
 * operation that returned it.
 */
package cat.gencat.gus.util;

public class ConstantsNegociGus {
    
    /**
     * Prefix placed in front of a key to build a property name, so "SSO_" + "ABC" gives "SSO_ABC";
     * SSO_MODUL_NO_ADAPTAT is the separate flag value "N".
     */
    public static final String SSO_PREFIX_PROPIETAT_MODUL_NO_ADAPTAT = "SSO_";

    public static final String SSO_MODUL_NO_ADAPTAT = "N";

    /**
     * Language codes are upper-case, three-letter strings;
     * DESC_CERCA_UNITATS_USUARI_APLICACIO_FORMAT_IDIOMA_INCORRECTE writes the allowed values CAT /
     * ESP as literal text, so adding a language means editing that message as well.
     */
    public static final String IDIOMA_CAT = "CAT"; 
    
    public static final String IDIOMA_ESP = "ESP";
    
    /**
     * Held as the String "1", so any place that needs it as a number must convert it first:
     * Long.parseLong gives 1.
     */
    public static final String AMBIT_PER_DEFECTE = "1"; 
    
    /**
     * Two alternative values of one setting, kept as text, so they are compared with equals rather
     * than by number.
     */
    public static final String PROC_INFO_UNITATS_EJCAT = "1";
    
    public static final String PROC_INFO_UNITATS_GUS = "2";    
    
    /**
     * Generic search result, "0" for success and "99" for an unexpected error; most code families
     * below reuse this pair, each code sitting next to the DESC_ text with the same suffix.
     */
    public static final String CODI_CERCA_OK = "0";
    
    public static final String CODI_ERROR_INESPERAT = "99";
    
    public static final String DESC_CERCA_OK = "Cerca realitzada correctament.";
    
    public static final String DESC_ERROR_INESPERAT = "Error inesperat.";  

    /**
     * Joined after PATH_FITXER_USUARI_DUMMY these give "/validacio/usuari-dummy.xml" and
     * "/validacio/usuari-dummy-multi-ambit.xml", because the path already ends with a slash.
     */
    public static final String NOM_FITXER_USUARI_DUMMY = "usuari-dummy.xml";
    
    public static final String NOM_FITXER_USUARI_DUMMY_MULTI_AMBIT = "usuari-dummy-multi-ambit.xml";
    
    public static final String PATH_FITXER_USUARI_DUMMY = "/validacio/";    
    
    /**
     * Name of the property whose value is GUARDAR_LOG_BBDD_SI "S" or GUARDAR_LOG_BBDD_NO "N"; a
     * value in any other case or spelling matches neither.
     */
    public static final String NOM_PROPIETAT_LOG_BBDD = "log_bbdd";
    
    public static final String GUARDAR_LOG_BBDD_SI = "S";
    
    public static final String GUARDAR_LOG_BBDD_NO = "N";
          
    /**
     * User-validation codes: "0" is success and "1" goes with the wrong user-or-password text.
     * Comparison is by text, so "-001" and "-1" differ, and "-301" here also appears as
     * CODI_RETORN_KO_MES_DE_UN_USUARI_TROBAT with another meaning.
     */
    public static final String CODI_ERROR_VALIDACIO_USUARI_N303 = "-303";

    public static final String CODI_ERROR_VALIDACIO_USUARI_N301 = "-301";

    public static final String CODI_ERROR_VALIDACIO_USUARI_N002 = "-002";
    
    public static final String CODI_ERROR_VALIDACIO_USUARI_N003 = "-003";

    public static final String CODI_ERROR_VALIDACIO_USUARI_N001 = "-001";
    
    public static final String CODI_ERROR_VALIDACIO_USUARI_OK = "0";
    
    public static final String CODI_ERROR_VALIDACIO_USUARI_KO = "1";
    
    public static final String CODI_ERROR_VALIDACIO_USUARI_N900 = "-900";
    
    public static final String DESC_ERROR_VALIDACIO_USUARI_N303 = "No es pot validar per certificat";

    public static final String DESC_ERROR_VALIDACIO_USUARI_N301 = "Error de connexió amb CatCert";

    public static final String DESC_ERROR_VALIDACIO_USUARI_N002 = "L'usuari NO te cap aplicació assignada";
    
    public static final String DESC_ERROR_VALIDACIO_USUARI_N001 = "";
    
    public static final String DESC_ERROR_VALIDACIO_USUARI_OK = "0";

    public static final String DESC_ERROR_VALIDACIO_USUARI_KO = "Usuari i/o contrasenya incorrecte";
    
    public static final String DESC_ERROR_VALIDACIO_USUARI_N900 = "Usuari bloquejat durant 30 minuts";
    
    /**
     * Application-search codes. "-001", "-002" and "-003" reuse the user-validation values with
     * different meanings, so read them only as results of this search.
     */
    public static final String CODI_ERROR_CERCA_APLICACIONS_OK = "0";
    
    public static final String CODI_ERROR_CERCA_APLICACIONS_NO_RESULT = "-001";

    public static final String CODI_ERROR_CERCA_APLICACIONS_NO_UNITAT = "-002";

    public static final String CODI_ERROR_CERCA_APLICACIONS_NO_USUARI = "-003";

    public static final String CODI_ERROR_CERCA_APLICACIONS_ERROR = "99";
      
    public static final String DESC_ERROR_CERCA_APLICACIONS_OK = "OK";
    
    public static final String DESC_ERROR_CERCA_APLICACIONS_NO_RESULT = "Per a l'usuari i la unitat no hi ha aplicacions associades";   

    public static final String DESC_ERROR_CERCA_APLICACIONS_NO_UNITAT = "La unitat no ha estat informada";

    public static final String DESC_ERROR_CERCA_APLICACIONS_NO_USUARI = "L'usuari no ha estat informat";

    public static final String DESC_ERROR_CERCA_APLICACIONS_ERROR = "S'ha produït un error inesperat en la cerca d'aplicacions per usuari i unitat";
    
    /**
     * Enabled flag as "1"/"0", unlike SI/NO ("S"/"N") and ACCESS_VAL_ACCESS_APP_SI/NO ("SI"/"NO");
     * each yes/no field must be compared against the pair of its own family.
     */
    public static final String VALUE_HABILITAT_SI = "1";
    
    public static final String VALUE_HABILITAT_NO = "0"; 
    
    public static final String CODI_CERCA_APLICACIONS_INTRANET_OK = "0";
    
    /**
     * A separate code for an empty list ("1") lets a caller tell "no applications" apart from a
     * failure ("99").
     */
    public static final String CODI_CERCA_APLICACIONS_INTRANET_BUIDA = "1";

    public static final String CODI_CERCA_APLICACIONS_INTRANET_ERROR_INESPERAT = "99";
    
    public static final String DESC_CERCA_APLICACIONS_INTRANET_OK = "Cerca realitzada correctament.";
    
    public static final String DESC_CERCA_APLICACIONS_INTRANET_BUIDA = "No s'han obtingut aplicacions.";
    
    public static final String DESC_CERCA_APLICACIONS_INTRANET_ERROR_INESPERAT = "Error inesperat.";
    
    /**
     * Lookup of one intranet application. "1" (missing identifier) and "2" (malformed identifier)
     * reject the input before any data is read, while "3" means the identifier was valid but
     * nothing was found.
     */
    public static final String CODI_CERCA_APLICACIO_INTRANET_OK = "0";

    public static final String CODI_CERCA_APLICACIO_INTRANET_MAL_INFORMAT = "1";
    
    public static final String CODI_CERCA_APLICACIO_INTRANET_FORMAT_INCORRECTE = "2";

    public static final String CODI_CERCA_APLICACIO_INTRANET_SENSE_DADES = "3";
    
    public static final String CODI_CERCA_APLICACIO_INTRANET_ERROR_INESPERAT = "99";
    
    public static final String DESC_CERCA_APLICACIO_INTRANET_OK = "Cerca realitzada correctament.";

    public static final String DESC_CERCA_APLICACIO_INTRANET_MAL_INFORMAT = "L'identificador de l'aplicació no està informat.";
    
    public static final String DESC_CERCA_APLICACIO_INTRANET_FORMAT_INCORRECTE = "El format de l'identificador de l'aplicació és incorrecte.";  
    
    public static final String DESC_CERCA_APLICACIO_INTRANET_SENSE_DADES = "No s'han trobat dades per a aquest identificador d'aplicació.";
    
    public static final String DESC_CERCA_APLICACIO_INTRANET_ERROR_INESPERAT = "Error inesperat.";  
    
    /**
     * Unlike the neighbouring families these codes are ints, so they are compared with == and
     * cannot go where a String code is expected. 0 is success, 1 to 5 are distinct refusals and 99
     * is an unexpected error, each matched by the DESC_ text with the same suffix.
     */
    public static final int CODI_CERCA_UNITATS_USU_APL_OK = 0;
        
    public static final int CODI_CERCA_UNITATS_USUARI_APLICACIO_FALTEN_DADES = 1;
    
    public static final int CODI_CERCA_UNITATS_USUARI_APLICACIO_USUARI_NO_TROBAT = 2;
    
    public static final int CODI_CERCA_UNITATS_USUARI_APLICACIO_APLIC_NO_TROBADA = 3;

    public static final int CODI_CERCA_UNITATS_USUARI_APLICACIO_FORMAT_IDIOMA_INCORRECTE = 4;
    
    public static final int CODI_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_VIGENTS_ACCESSIBLES_NO_TROBADES = 5;
        
    public static final int CODI_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_ERROR_INESPERAT = 99;
    
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_OK = "Cerca realitzada correctament.";
    
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_FALTEN_DADES = "Falten dades d'entrada obligatòries.";
     
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_USUARI_NO_TROBAT = "L'usuari no es troba a la base de dades.";
    
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_APLIC_NO_TROBADA = "L'aplicació no es troba a la base de dades.";
        
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_FORMAT_IDIOMA_INCORRECTE = "Idioma incorrecte. Possibles valors: CAT / ESP.";
    
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_VIGENTS_ACCESSIBLES_NO_TROBADES = "No s'han trobat unitats vigents i accessibles per a aquest usuari";
        
    public static final String DESC_CERCA_UNITATS_USUARI_APLICACIO_UNITATS_ERROR_INESPERAT = "Error inesperat.";
    
    /**
     * Application-access check: codes "0" to "2" and "99" pair with DESC_ texts, but
     * DESC_VAL_ACCESS_APP_IDUNITAT_NO_NUMERIC has no code of its own. The access answer itself is
     * the separate pair "SI"/"NO".
     */
    public static final String CODI_VAL_ACCESS_APP_OK = "0";
    
    public static final String CODI_VAL_ACCESS_APP_FALTEN_DADES = "1";
    
    public static final String CODI_VAL_ACCESS_APP_DATA_INCORRECTA = "2";
    
    public static final String CODI_VAL_ACCESS_APP_ERROR_INESPERAT = "99";
    
    public static final String DESC_VAL_ACCESS_APP_OK = "La consulta s'ha realitzat correctament";
    
    public static final String DESC_VAL_ACCESS_APP_FALTEN_DADES = "Falten dades d'entrada obligatòries";
    
    public static final String DESC_VAL_ACCESS_APP_DATA_INCORRECTA = "Data incorrecta";
    
    public static final String DESC_VAL_ACCESS_APP_ERROR_INESPERAT = "Error inesperat";
    
    public static final String DESC_VAL_ACCESS_APP_IDUNITAT_NO_NUMERIC = "idUnitat informat incorrectament";
    
    public static final String ACCESS_VAL_ACCESS_APP_SI = "SI";
    
    public static final String ACCESS_VAL_ACCESS_APP_NO = "NO";
    
    /**
     * Element names for a first name and two surnames; XML names are case-sensitive, so "nom"
     * would not match "Nom".
     */
    public static final String XML_NOM = "Nom";

    public static final String XML_PRIMER_COGNOM = "PrimerCognom";

    public static final String XML_SEGON_COGNOM = "SegonCognom";
    
    /**
     * Audit error codes are two-digit, zero-padded strings, so "01" matches ERROR_AUDITORIA_NO_USU
     * but "1" matches nothing here.
     */
    public static final String ERROR_AUDITORIA_NO_USU = "01";   
    
    public static final String ERROR_AUDITORIA_ACCES_SACE = "02";

    public static final String ERROR_AUDITORIA_ERROR_SACE = "03";

    public static final String ERROR_AUDITORIA_PRIMER_ACCES_USU = "04";  
    
    public static final String ERROR_AUDITORIA_USU_QUARANTENA = "05";   
    
    public static final String ERROR_AUDITORIA_USU_QUARANTENA_NO_PORTAL = "06";
    
    public static final String ERROR_AUDITORIA_OBTENIR_USU = "07";
    
    public static final String ERROR_AUDITORIA_CONTRASENYA_EXPIRADA = "08";
    
    public static final String ERROR_AUDITORIA_ERROR_INTERN = "99";
    
    public static final String INFORME_AUDITORIA = "Usuaris quarantena";
    
    /**
     * These are the names of the properties that hold the sender and the recipient, not addresses
     * themselves.
     */
    public static final String MAIL_FROM = "mail_from";
    
    public static final String MAIL_TO = "mail_to";
    
    /**
     * Single letters overlap across families. "S" is ROL_SUBSTITUT, SI, CEE_SORTIDA and
     * GUARDAR_LOG_BBDD_SI. "A" is both ROL_SUBSTITUIT and PERFIL_ADMINISTRADOR. "N" is NO,
     * PERFIL_NORMAL, SSO_MODUL_NO_ADAPTAT and GUARDAR_LOG_BBDD_NO. A letter therefore means
     * something only within its own field.
     */
    public static final String ROL_SUBSTITUT = "S";

    public static final String ROL_SUBSTITUIT = "A";
    
    public static final String PERFIL_ADMINISTRADOR = "A";
    
    public static final String PERFIL_CONSULTA = "C";
    
    public static final String PERFIL_NORMAL = "N";
    
    public static final String CODI_SISTEMA_ARCONTE = "ARCONTE";
        
    public static final String OP_JMS_ACTUALITZAR_USUARIS = "actualitzarUsuaris";
    
    public static final String NO = "N";
    
    public static final String SI = "S";
    
    /**
     * Both are primitive longs, so they compare directly with long keys; a boxed Long id must be
     * compared with equals or unboxed, because == on two Long objects compares references.
     */
    public static final long ID_SISTEMA_EXTERN_ARCONTE = 2;
    
    public static final long ID_TAULA_GRUPS_ARCONTE = 71;
    
    public static final String CEE_SORTIDA = "S";

    public static final String CEE_ENTRADA = "E";
    
    public static final String CONVERSIO_CEE_OK = "0";
    
    /**
     * Prefix for property names: "GUS_PJE_" + "X" gives "GUS_PJE_X".
     */
    public static final String PJE_PREFIX_PROPIETAT = "GUS_PJE_";

    /**
     * Certificate-validation return codes. Failures are negative except
     * CODI_RETORN_KO_OBTENCIO_DADES_CERTIFICAT, which is "24", so only equality with
     * CODI_RETORN_OK "0" tells success from failure.
     */
    public static final String CODI_RETORN_OK="0"; 
    
    public static final String DESC_RETORN_OK="OK";   
     
    public static final String CODI_RETORN_KO_CERTIFICAT_NO_VALID="-100";    
     
    public static final String DESC_RETORN_KO_CERTIFICAT_NO_VALID="El certificat no és vàlid";
            
    public static final String CODI_RETORN_KO_CERTIFICAT_NO_CONTE_NIF="-101";   
     
    public static final String DESC_RETORN_KO_CERTIFICAT_NO_CONTE_NIF="El certificat no conté el nif de l'usuari";
            
    public static final String CODI_RETORN_KO_SERVEI_NO_DISPONIBLE="-200";   
     
    public static final String DESC_RETORN_KO_SERVEI_NO_DISPONIBLE="El servei de validació de certificats no està disponible";
            
    public static final String CODI_RETORN_KO_VALIDACIO_CERTIFICAT="-201";  
     
    public static final String DESC_RETORN_KO_VALIDACIO_CERTIFICAT="Error inesperat accedint al servei de validació de certificats";
            
    public static final String CODI_RETORN_KO_CERTIFICAT_CADUCAT="-202";   
     
    public static final String DESC_RETORN_KO_CERTIFICAT_CADUCAT="El certificat està caducat";
            
    public static final String CODI_RETORN_KO_USUARI_NO_TROBAT="-300";    
     
    public static final String DESC_RETORN_KO_USUARI_NO_TROBAT="No s'ha trobat cap usuari";
        
    public static final String CODI_RETORN_KO_MES_DE_UN_USUARI_TROBAT="-301";         
     
    public static final String DESC_RETORN_KO_MES_DE_UN_USUARI_TROBAT="S'ha trobat mes d'usuari";
    
    public static final String CODI_RETORN_KO_USUARI_SENSE_UNITATS="-302"; 
    
    public static final String DESC_RETORN_KO_USUARI_SENSE_UNITATS="L'usuari NO te cap unitat assignada";
    
    public static final String CODI_RETORN_KO_OBTENCIO_DADES_CERTIFICAT="24";    
        
    public static final String DESC_RETORN_KO_OBTENCIO_DADES_CERTIFICAT="Error inesperat validant el certificat i obtenint les seves dades";
    
    
    /**
     * An int, so it compares directly with numeric ids; a String id needs Integer.parseInt first.
     */
    public static final int CARREC_MAGISTRAT_PRESIDENT = 13;
    
    
    /**
     * Name of the setting whose expected values are the four VALIDACIO_ strings below; the
     * comparison is case-sensitive, so "nif" matches none of them.
     */
    public static final String PARAM_VALIDACIO_UID_NIF = "validacio_uid_nif";
    
    public static final String VALIDACIO_NIF = "NIF";
    
    public static final String VALIDACIO_UID = "UID";
    
    public static final String VALIDACIO_UID_NIF = "UID_NIF";
    
    public static final String VALIDACIO_NIF_UID = "NIF_UID";

    /** Claus del Map que retornen les cerques paginades: la pàgina demanada i el total de resultats */
    public static final String PAGINACIO_LLISTA = "llista";

    public static final String PAGINACIO_TOTAL = "total";

    /** Perfils, tipus de perfil i aplicacions: motius de refús */
    public static final String ERROR_IDENTIFICADOR_NO_VALID = "L'identificador no és vàlid: ";

    /**
     * Messages ending in ": " or a space are prefixes for the offending value:
     * ERROR_IDENTIFICADOR_NO_VALID + "x7" gives "L'identificador no és vàlid: x7". Those ending in
     * a full stop are complete as they are.
     */
    public static final String ERROR_GRUP_NO_EXISTEIX = "El perfil no existeix.";

    public static final String ERROR_TIPUS_GRUP_NO_EXISTEIX = "El tipus de perfil no existeix.";

    public static final String ERROR_GRUP_AMB_USUARIS = "No es pot esborrar el perfil: encara hi ha usuaris que el tenen.";

    public static final String ERROR_TIPUS_GRUP_AMB_GRUPS = "No es pot esborrar el tipus de perfil: encara hi ha perfils d'aquest tipus.";

    public static final String ERROR_APLICACIO_AMB_ENLLACOS = "No es pot esborrar l'aplicació: encara està assignada a usuaris, perfils, tipus de perfil, unitats o sistemes externs.";

    public static final String ERROR_CODI_APLICACIO_BUIT = "El codi de l'aplicació és obligatori.";

    public static final String ERROR_CODI_APLICACIO_EN_US = "El codi de l'aplicació ja està en ús: ";

    /* Usuaris i les seves aplicacions (GusUsuariBO): missatges de refús */
    public static final String ERROR_USUARI_SENSE_CODI_LOGIN = "L'usuari ha de tenir codi i login.";

    public static final String ERROR_USUARI_CODI_EXISTENT = "Ja hi ha un usuari amb el codi ";

    public static final String ERROR_USUARI_LOGIN_EXISTENT = "Ja hi ha un usuari amb el login ";

    public static final String ERROR_USUARI_NO_EXISTEIX = "No existeix l'usuari ";

    public static final String ERROR_UNITAT_GUS_INCORRECTA = "L'identificador de la unitat de GUS no és correcte: ";

    /** Separador dels identificadors (de la fusió) de la llista que rep cercaUnitatsFusioN, p. ex. "10001,20003" */
    public static final String SEPARADOR_CODIS_UNITATS = ",";

    /**
     * Claus del Map d'obtenirPrefiltroUnitatFuncional. Cada clau informada deixa les unitats accessibles vigents
     * (GUSVWUNITAT_ACCESSIBILITAT) que hi tenen aquest valor; sense idioma, IDIOMA_CAT. L'àmbit és un enter.
     */
    public static final String PREFILTRE_IDIOMA = "codiIdioma";

    public static final String PREFILTRE_AMBIT = "idAmbit";

    public static final String PREFILTRE_PARTIT_JUDICIAL = "codiPartitJudicial";

    public static final String PREFILTRE_TIPUS_UNITAT = "codiTipusUnitat";

    public static final String PREFILTRE_SEU = "codiSeu";

    public static final String PREFILTRE_AMBIT_TERRITORIAL = "codiAmbitTerr";

    public static final String ERROR_UNITAT_SENSE_NOM = "La unitat ha de tenir nom.";

    public static final String ERROR_UNITAT_NO_EXISTEIX = "La unitat no existeix.";

    public static final String ERROR_UNITAT_AMB_USUARIS = "No es pot esborrar la unitat: té usuaris assignats.";

    public static final String ERROR_APLICACIO_NO_EXISTEIX = "L'aplicació no existeix.";

    /* Auditoria (GusAuditoriaBO): claus del Map de cercaUsuarisQuarantena, que llegeix llistaUsuarisQuarantena de l'EJB */
    public static final String QUARANTENA_NUM_REG = "numReg";

    public static final String QUARANTENA_ERROR = "error";

    public static final String QUARANTENA_RESULTAT = "resultat";

    /** Els codis dels usuaris trobats en quarantena */
    public static final String QUARANTENA_USUARIS = "usuaris";

    /** Resultat d'un procés planificat (Control-M): correcte o amb error */
    public static final int RESULTAT_CONTROLM_OK = 0;

    public static final int RESULTAT_CONTROLM_ERROR = 1;

    /* Sistemes externs (GusSistemesExternsBO) */
    public static final String ERROR_SISTEMA_EXTERN_NO_EXISTEIX = "El sistema extern no existeix: ";

    public static final String ERROR_INFORMAR_ARCONTE = "No s'ha pogut informar Arconte del canvi de l'usuari ";

    /** Propietats dels missatges JMS als sistemes externs: l'operació i el mòdul de destí */
    public static final String JMS_PROPIETAT_OPERACIO = "operacio";

    /**
     * Property names are case-sensitive, so a receiver must read exactly "operacio" and
     * "modulDesti"; OP_JMS_ACTUALITZAR_USUARIS is one value for the operation property.
     */
    public static final String JMS_PROPIETAT_MODUL_DESTI = "modulDesti";

    /**
     * Validació d'usuaris per login i contrasenya: passwordHash s'hi posa com el resum SHA-256 del text de la contrasenya
     * en UTF-8, en hexadecimal, i la primera validació encertada el substitueix per iteracions:sal:resum, amb una sal a
     * l'atzar i el resum PBKDF2 en hexadecimal; MAX_ERRORS_CONTRASENYA errors seguits bloquegen l'usuari durant
     * MINUTS_BLOQUEIG_USUARI minuts.
     */
    public static final String ALGORISME_HASH_CONTRASENYA = "SHA-256";

    /**
     * Standard JCA names: "SHA-256" for MessageDigest.getInstance and "PBKDF2WithHmacSHA256" for
     * SecretKeyFactory.getInstance, both of which throw NoSuchAlgorithmException when the name is
     * not supported.
     */
    public static final String ALGORISME_HASH_CONTRASENYA_SALAT = "PBKDF2WithHmacSHA256";

    /**
     * PBKDF2 cost factor: each derivation runs 600000 HMAC-SHA256 rounds per output block, so
     * raising it slows every password check in proportion.
     */
    public static final int ITERACIONS_HASH_CONTRASENYA = 600000;

    public static final int MAX_ERRORS_CONTRASENYA = 3;

    /**
     * DESC_ERROR_VALIDACIO_USUARI_N900 states the 30 minutes as literal text, so changing this
     * value leaves that message showing the old duration.
     */
    public static final int MINUTS_BLOQUEIG_USUARI = 30;

    public static final String DESC_ERROR_VALIDACIO_USUARI_N003 = "L'usuari està inhabilitat o donat de baixa";

    /** Format del camp data de validarAplicacioAccessible */
    public static final String FORMAT_DATA_VAL_ACCESS_APP = "dd/MM/yyyy";

    /* On treballa cada usuari i amb quin perfil (GUSTBUSUARIS_UNITATS_GRUPS): motius de refús */
    public static final String ERROR_PERIODE_INCORRECTE = "La data de fi no pot ser anterior a la data d'inici.";

    /* Vigències, substitucions i perfils d'administració: motius de refús */
    public static final String ERROR_DATES_OBLIGATORIES = "Cal informar les dates d'inici i de fi.";

    /**
     * ERROR_SUBSTITUCIO_NO_EXISTEIX ends with a space so that the substitution's identifier can be
     * appended directly; the other two messages here are complete sentences.
     */
    public static final String ERROR_ASSIGNACIO_NO_EXISTEIX = "L'usuari no té aquest perfil a la unitat en aquest període.";

    public static final String ERROR_SUBSTITUCIO_NO_EXISTEIX = "No existeix la substitució ";

    public static final String ERROR_PERFIL_ADMINISTRACIO_NO_EXISTEIX = "El perfil d'administració no existeix.";
}
