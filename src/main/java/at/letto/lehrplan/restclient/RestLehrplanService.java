/*
 * Calls the curriculum service over HTTP by mapping each LehrplanService method, plus version,
 * info, admin info and ping checks, onto a fixed path under /lehrplan. The inherited RestClient
 * helpers get, post, postDto and getDto do the transfer, using the baseURI given at construction.
 * Scalar arguments travel as query strings built by concatenation, with string values passed
 * through encode, while id lists go as POST bodies. Paths under open are called without a token,
 * api paths with the caller's LettoToken, and auth paths without one passed here.
 */
package at.letto.lehrplan.restclient;

import at.letto.lehrplan.requestdto.IdListDto;
import at.letto.lehrplan.requestdto.LehrplanThemenDto;
import at.letto.lehrplan.responsedto.LehrplanDeskriptorenDto;
import at.letto.lehrplan.responsedto.LehrplanForThemenDto;
import at.letto.lehrplan.responsedto.LehrplanGegenstaendeDto;
import at.letto.lehrplan.responsedto.LehrplanKompetenzenDto;
import at.letto.lehrplan.responsedto.LehrplanListDto;
import at.letto.security.LettoToken;
import at.letto.service.microservice.AdminInfoDto;
import at.letto.service.rest.RestClient;
import at.letto.tools.enums.Semestrierung;
import at.letto.tools.rest.DtoAndMsg;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class RestLehrplanService extends RestClient implements LehrplanService {

    /**
     * baseURI goes only to the RestClient constructor; this class keeps no state of its own.
     */
    public RestLehrplanService(String baseURI) {
        super(baseURI);
    }

    /**
     * Uses the inherited ping helper on /lehrplan/ping instead of posting a body and comparing the
     * reply like the role checks below.
     */
    @Override
    public boolean ping() { return ping("/lehrplan/ping");}

    public String version() {
        return get("/lehrplan/open/version", String.class);
    }

    public String info() {
        return  get("/lehrplan/open/info", String.class);
    }

    public AdminInfoDto admininfo() {
        return get("/lehrplan/api/admin/admininfo", AdminInfoDto.class);
    }

    @SuppressWarnings("Duplicates")
    public boolean pingStudent(LettoToken token) {
        // Posts the literal body "ping" with the token. The teacher and admin variants differ only
        // in the student path segment.
        String pong = post("/lehrplan/api/student/ping", "ping", String.class, token);
        // True only when the reply equals "pong" exactly; a null reply yields false rather than a
        // NullPointerException.
        return pong!=null && pong.equals("pong");
    }

    @SuppressWarnings("Duplicates")
    public boolean pingTeacher(LettoToken token) {
        String pong = post("/lehrplan/api/teacher/ping", "ping", String.class, token);
        return pong!=null && pong.equals("pong");
    }

    @SuppressWarnings("Duplicates")
    public boolean pingAdmin(LettoToken token) {
        String pong = post("/lehrplan/api/admin/ping", "ping", String.class, token);
        return pong!=null && pong.equals("pong");
    }

    @SuppressWarnings("Duplicates")
    public boolean pingServerUser() {
        // No token is passed here. The user and admin server pings differ only in that path
        // segment.
        String pong = post("/lehrplan/auth/user/ping", "ping", String.class);
        return pong!=null && pong.equals("pong");
    }

    @SuppressWarnings("Duplicates")
    public boolean pingServerAdmin() {
        String pong = post("/lehrplan/auth/admin/ping", "ping", String.class);
        return pong!=null && pong.equals("pong");
    }

    // LehrplanService //

    @Override
    public LehrplanListDto loadLehrplaene() {
        return get("/lehrplan/open/lehrplan", LehrplanListDto.class);
    }

    @Override
    public LehrplanListDto loadLehrplaene(String fachrichtung) {
        // fachrichtung is encoded so characters such as & or spaces cannot break the query string.
        return get("/lehrplan/open/lehrplanFach", "fachrichtung="+encode(fachrichtung), LehrplanListDto.class);
    }

    @Override
    public LehrplanListDto loadLehrplaene(String fachrichtung, String schultyp) {
        // Both filters are sent together, joined by &, each encoded separately.
        return get("/lehrplan/open/lehrplanFachTyp", "fachrichtung="+encode(fachrichtung)+"&schultyp="+encode(schultyp), LehrplanListDto.class);
    }

    @Override
    public LehrplanForThemenDto loadLehrplan(List<Integer> idsThemen) {
        // The service answers with a DtoAndMsg envelope around the payload. A missing envelope
        // returns null, and otherwise DtoAndMsg.get extracts the LehrplanForThemenDto.
        DtoAndMsg<LehrplanForThemenDto> erg = postDto("/lehrplan/open/loadLehrplanForThemen", new LehrplanThemenDto(idsThemen), new TypeReference<DtoAndMsg<LehrplanForThemenDto>>(){},null);
        if (erg==null) return null;
        return DtoAndMsg.get(erg);
    }

    @Override
    public LehrplanListDto loadLehrplaeneSchultyp(String schultyp) {
        return get("/lehrplan/open/lehrplanTyp", "schultyp="+encode(schultyp), LehrplanListDto.class);
    }

    @Override
    public LehrplanGegenstaendeDto loadGegenstaende(int idLehrplan) {
        // An int needs no encoding; for example, 7 gives idLehrplan=7.
        return get("/lehrplan/open/gegenstand", "idLehrplan="+idLehrplan, LehrplanGegenstaendeDto.class);
    }

    @Override
    public LehrplanKompetenzenDto loadThemen(int idLehrplan, String abkGeg, int schulstufe) {
        // Query values are joined as given, abkGeg URL-encoded. For example, (3, "AM", 2) yields
        // idLehrplan=3&abkGeg=AM&schulstufe=2.
        return get("/lehrplan/open/themenAbk",
                "idLehrplan="+idLehrplan+"&abkGeg="+encode(abkGeg)+"&schulstufe="+schulstufe,
                LehrplanKompetenzenDto.class);
    }

    @Override
    public LehrplanKompetenzenDto loadThemen(int idLehrplan, int idGegenstand, int schulstufe) {
        // Same query shape as the abbreviation overload, but the subject is identified by its
        // numeric id on the themenId path.
        return get("/lehrplan/open/themenId",
                "idLehrplan="+idLehrplan+"&idGegenstand="+idGegenstand+"&schulstufe="+schulstufe,
                LehrplanKompetenzenDto.class);
    }

    @Override
    public LehrplanKompetenzenDto loadThemen(int idLehrplan, String abkGeg, int schulstufe, Semestrierung sem) {
        return get("/lehrplan/open/themenAbkSem",
                "idLehrplan="+idLehrplan+"&abkGeg="+encode(abkGeg)+"&schulstufe="+schulstufe+"&sem="+(sem!=null?sem.ordinal():-1),
                LehrplanKompetenzenDto.class);
    }

    @Override
    public LehrplanDeskriptorenDto loadDeskriptoren(int idLehrplan, int idGegenstand, int schulstufe) {
        return get("/lehrplan/open/deskriptorId",
                "idLehrplan="+idLehrplan+"&idGegenstand="+idGegenstand+"&schulstufe="+schulstufe,
                LehrplanDeskriptorenDto.class);
    }

    @Override
    public LehrplanDeskriptorenDto loadDeskriptoren(int idLehrplan, String abkGeg, int schulstufe) {
        return get("/lehrplan/open/deskriptorAbk",
                "idLehrplan="+idLehrplan+"&abkGeg="+encode(abkGeg)+"&schulstufe="+schulstufe,
                LehrplanDeskriptorenDto.class);
    }

    @Override
    public LehrplanKompetenzenDto loadKompetenzen(List<Integer> ids) {
        // The ids travel in an IdListDto request body, so a long list does not lengthen the URL.
        return post("/lehrplan/open/kompetenzen", new IdListDto(ids), LehrplanKompetenzenDto.class);
    }

    @Override
    public String clearCache() {
        // A plain GET whose reply text is passed straight back to the caller.
        return get("/lehrplan/open/clearCache",String.class);
    }

    @Override
    public List<Integer> loadThemenIDs(String thema) {
        // The anonymous TypeReference keeps the generic element type Integer at runtime, which a
        // plain List.class could not express because of type erasure.
        return getDto("/lehrplan/open/loadIdsThema", "thema="+ encode(thema), new TypeReference<List<Integer>>(){},null);
    }

}
