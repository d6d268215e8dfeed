package at.letto.lehrplan.endpoints;

import at.letto.restclient.endpoint.EndpointInterface;

/**
 * Route constants for the lehrplan service. Every path starts with servicepath, so that prefix
 * decides where all the routes live.
 */
public class LehrplanEndpoint implements EndpointInterface {

    /******************************************************
     *       Endpoints für Lehrplan-Statistik-Service
     *
     *
     *******************************************************/

    public final static String servicepath     = "/lehrplan";

    public final static String error   = servicepath + "/error"; // redirect requests

    public final static String OPEN  = servicepath + "/open"; // open services
    public final static String AUTH  = servicepath + "/auth"; // authentifizierte services
    public final static String API   = servicepath + "/api";

    /**
     * These spell out "/auth" literally instead of building on AUTH, so changing AUTH does not
     * move them.
     */
    public final static String AUTH_GAST  = servicepath + "/auth/gast";
    public final static String AUTH_USER  = servicepath + "/auth/user";
    public final static String AUTH_ADMIN = servicepath + "/auth/admin";
    public final static String AUTH_LETTO = servicepath + "/auth/letto";

    /**
     * These are built from servicepath plus a literal "/api", not from API, so both must be
     * changed together.
     */
    public final static String STUDENT  = servicepath + "/api/student";
    public final static String TEACHER  = servicepath + "/api/teacher";
    public final static String ADMIN    = servicepath + "/api/admin";
    public final static String GLOBAL   = servicepath + "/api/global";

    /**
     * style sits below CSS, but each constant spells out "/open/css" on its own.
     */
    public final static String CSS    = servicepath + "/open/css";
    public final static String style   = servicepath + "/open/css/style.css";

    /**
     * Unlike loginletto and logout, login lies under the /auth prefix rather than /open.
     */
    public final static String login  = servicepath + "/auth/login";
    public final static String loginletto  = servicepath + "/open/loginletto";
    public final static String logout = servicepath + "/open/logout";
    /**
     * ping hangs directly off servicepath, outside /open, /auth and /api. pingpost and pingget are
     * the /open variants.
     */
    public final static String ping = servicepath + "/ping";
    public final static String pingpost = servicepath + "/open/pingp";
    public final static String pingget = servicepath + "/open/pingg";

    // Pingdienste
    public final static String pingauthgast       = servicepath + "/auth/gast/ping"; // Ping für zertifizierte Verbindungen für eingelogge User
    /**
     * Each auth ping is the matching AUTH_ prefix plus "/ping", so keep them aligned when a prefix
     * changes.
     */
    public final static String pingauthuser       = servicepath + "/auth/user/ping";
    public final static String pingauthadmin      = servicepath + "/auth/admin/ping";
    public final static String pingauthletto      = servicepath + "/auth/letto/ping";

    /**
     * The API role pings follow the same pattern: the role prefix plus "/ping".
     */
    public final static String pingstudent         = servicepath + "/api/student/ping"; // Ping für zertifizierte Verbindungen für eingelogge User
    public final static String pingteacher         = servicepath + "/api/teacher/ping";
    public final static String pingadmin        = servicepath + "/api/admin/ping";
    public final static String pingglobal       = servicepath + "/api/global/ping";

    //offene Funktionen
    public final static String version  = servicepath + "/open/version";
    public final static String info  = servicepath + "/open/info";
    /**
     * Listed with the open functions, but this path is under the admin API prefix, not /open.
     */
    public final static String admininfo  = servicepath + "/api/admin/admininfo";


    /********************************************************************************
     *     // Lehrplan:
     *
     *    loadLehrplan:        id<0: aktueller Lehrplan   id=0: Alle Lehrpläne    id>0: Id=Schuljahr
     *    loadLehrplanFach:    Fach=Schlüssel des Fachs für das der Lehrplan geladen werden soll
     *    loadLehrplanFachTyp  Fach   
     *    loadLehrplanTyp:      Typ=null,"ahs","bmhs","hs"
     *
     *********************************************************************************/
    public final static String loadLehrplan = servicepath + "/open/lehrplan";
    /**
     * All lehrplan loaders share the /open prefix, outside the /auth and /api areas.
     */
    public final static String loadLehrplanFach = servicepath + "/open/lehrplanFach";
    public final static String loadLehrplanFachTyp = servicepath + "/open/lehrplanFachTyp";
    public final static String loadLehrplanTyp = servicepath + "/open/lehrplanTyp";

    /********************************************************************************
     *     // Gegenstand: Für Lehrplan oder Deskriptor
     *
     *    loadGegenstaende:    ?gdid=..&lpid=..&thid=..
     *
     *********************************************************************************/
    public final static String loadGegenstaende = servicepath + "/open/gegenstand";

    /********************************************************************************
     *   // Themen: Lehrinhalte für Lehrplan:
     *
     *    loadThemenGegId:     Liste Themen/Lehrinhalte die auf den ganzen Gegenstand zutreffen
     *    loadThemenGegAbk:    Liste Themen/Lehrinhalte die auf den ganzen Gegenstand zutreffen
     *    loadThemenGegAbkSem: Liste Themen/Lehrinhalte die zum Semester des Gegenstandes zutreffen
     *
     ********************************************************************************/
    public final static String loadThemenGegId      =  servicepath + "/open/themenId";
    public final static String loadThemenGegAbk     =  servicepath + "/open/themenAbk";
    public final static String loadThemenGegAbkSem  =  servicepath + "/open/themenAbkSem";
    /**
     * Also under /open, next to the themen loaders.
     */
    public final static String loadLehrplanForThemen  =  servicepath + "/open/loadLehrplanForThemen";

    /********************************************************************************
     *   // Desktiptoren/Themen von Lehrinhalten
     *
     *    loadDeskrId:     Desktiptoren, die auf dieses Thema zutreffen id=ThemaId
     *    loadDeskrAbk:    Desktiptoren, die auf dieses Thema zutreffen abk=ThemenAbk  5-12-9-1
     *
     ********************************************************************************/
    public final static String loadDeskrId   =  servicepath + "/open/deskriptorId";
    public final static String loadDeskrAbk  =  servicepath + "/open/deskriptorAbk";


    /********************************************************************************
     *   // Kompetenzen
     *
     *   loadKompetenzen:
     *
     ********************************************************************************/
    public final static String loadKompetenzen  =  servicepath + "/open/kompetenzen";

    /** Löscht den lokalen Cache für die Lehrplandaten. */
    public final static String clearCache  =  servicepath + "/open/clearCache";

    /*******************************************************************************
     *     loadIdsThema:   loadet alle ThemenId und LehrinhaltId für die Abkuerzungen der Themen
     *     ThemenAbk="2146-7-4-1"
     ******************************************************************************/
    public final static String loadIdsThema  =  servicepath + "/open/loadIdsThema";



    /**
     * Returns the same prefix that every constant here is built from.
     */
    @Override
    public String servicepath() {return servicepath;}
}
