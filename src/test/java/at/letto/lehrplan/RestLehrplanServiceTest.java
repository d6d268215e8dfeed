/*
 * Runs every call of RestLehrplanService over HTTP against LehrplanStubServer, which serves the
 * data in stubs/lehrplan.json on a free port. One shared server is started before all tests and
 * stopped after them. Tests that need a stopped server or changed data start their own server and
 * stop it themselves. The expected ids and texts all come from the data file.
 */
package at.letto.lehrplan;

import at.letto.lehrplan.dto.DeskriptorDto;
import at.letto.lehrplan.dto.kompetenz.KompetenzBaseDto;
import at.letto.lehrplan.dto.lehrplan.LehrplanBaseDto;
import at.letto.lehrplan.responsedto.LehrplanDeskriptorenDto;
import at.letto.lehrplan.responsedto.LehrplanForThemenDto;
import at.letto.lehrplan.responsedto.LehrplanGegenstaendeDto;
import at.letto.lehrplan.responsedto.LehrplanKompetenzenDto;
import at.letto.lehrplan.responsedto.LehrplanListDto;
import at.letto.lehrplan.restclient.RestLehrplanService;
import at.letto.lehrplan.stub.LehrplanStubServer;
import at.letto.security.LettoToken;
import at.letto.tools.enums.Semestrierung;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jeder Aufruf von RestLehrplanService über HTTP gegen den Stand-in mit stubs/lehrplan.json */
class RestLehrplanServiceTest {

    /**
     * A relative path, resolved against the working directory, so the tests must run from the
     * project root.
     */
    private static final Path DATEN = Path.of("stubs/lehrplan.json");
    private static final String ETI = "Elektronik und Technische Informatik";

    private static HttpServer server;
    private static RestLehrplanService service;

    @BeforeAll
    static void starte() throws IOException {
        // Port 0 lets the system pick a free port; dienst reads the actual port back to build the
        // base URI.
        server = LehrplanStubServer.start(0, DATEN);
        service = dienst(server);
    }

    @AfterAll
    static void stoppe() {
        server.stop(0);
    }

    private static RestLehrplanService dienst(HttpServer server) {
        return new RestLehrplanService("http://localhost:" + server.getAddress().getPort());
    }

    private static List<Integer> ids(LehrplanListDto liste) {
        return liste.getLehrplaene().stream().map(LehrplanBaseDto::getId).toList();
    }

    private static List<Integer> ids(LehrplanKompetenzenDto themen) {
        return themen.getThemen().stream().map(KompetenzBaseDto::getId).toList();
    }

    @Test
    void pingsMitUndOhneToken() {
        // The token text is arbitrary because the role ping routes check only that an
        // Authorization header is present. Without a token no header is sent, the server answers
        // 401, and the pings are expected to give false.
        LettoToken token = new LettoToken("abc");
        assertTrue(service.ping());
        assertTrue(service.pingServerUser());
        assertTrue(service.pingServerAdmin());
        assertTrue(service.pingStudent(token));
        assertTrue(service.pingTeacher(token));
        assertTrue(service.pingAdmin(token));
        assertFalse(service.pingStudent(null));
        assertFalse(service.pingTeacher(null));
        assertFalse(service.pingAdmin(null));
    }

    @Test
    void ohneServerNullStattAntwort() throws IOException {
        // The server is started only to obtain a port and is then stopped, so nothing listens
        // there. Ping is expected to give false and loading to give null, with no exception.
        HttpServer gestoppt = LehrplanStubServer.start(0, DATEN);
        RestLehrplanService ohne = dienst(gestoppt);
        gestoppt.stop(0);
        assertFalse(ohne.ping());
        assertNull(ohne.loadLehrplaene());
    }

    @Test
    void versionInfoUndAdmininfo() {
        // The server builds the info text from the number of curricula in the data file, which is
        // 2.
        assertEquals(LehrplanStubServer.VERSION, service.version());
        assertTrue(service.info().contains("2 Lehrplänen"), service.info());
        assertEquals(LehrplanStubServer.VERSION, service.admininfo().getVersion());
        assertNotNull(service.admininfo().getGestartet());
    }

    @Test
    void lehrplanListen() {
        // Curricula come back ordered by id. The school type is compared ignoring case, so "bmhs"
        // and "ahs" match. ETI with "AHS" is empty because curriculum 1 is ETI but bmhs, while
        // curriculum 2 is ahs but not ETI.
        assertEquals(List.of(1, 2), ids(service.loadLehrplaene()));
        LehrplanListDto fach = service.loadLehrplaene(ETI);
        assertEquals(List.of(1), ids(fach));
        // The list echoes the fachrichtung and schultyp values of the query.
        assertEquals(ETI, fach.getFachrichtung());
        LehrplanListDto fachTyp = service.loadLehrplaene(ETI, "bmhs");
        assertEquals(List.of(1), ids(fachTyp));
        assertEquals("bmhs", fachTyp.getSchultyp());
        assertEquals(List.of(), ids(service.loadLehrplaene(ETI, "AHS")));
        assertEquals(List.of(2), ids(service.loadLehrplaeneSchultyp("ahs")));
    }

    @Test
    void gegenstaendeEinesLehrplans() {
        LehrplanGegenstaendeDto g = service.loadGegenstaende(1);
        assertEquals(List.of("AM", "HWE"), g.getGegenstaende().stream().map(x -> x.getAbk()).toList());
        assertEquals(1, g.getLehrplanBaseDto().getId());
        assertNull(g.getText());
        // An unknown curriculum is expected to give a reply, not null: it carries the message
        // text, the language "de" and an empty subject list.
        LehrplanGegenstaendeDto unbekannt = service.loadGegenstaende(99);
        assertEquals("Lehrplan 99 ist unbekannt", unbekannt.getText());
        assertEquals("de", unbekannt.getLang());
        assertTrue(unbekannt.getGegenstaende().isEmpty());
    }

    @Test
    void themenEinesGegenstandes() {
        // 11 and 12 lie in semester 1, while 16 and 13 lie in semester 2, as the Sommersemester
        // call shows. Sommersemester has ordinal 1, and the server compares against ordinal + 1 =
        // 2. A null semester gives all topics.
        LehrplanKompetenzenDto abk = service.loadThemen(1, "AM", 9);
        assertEquals(List.of(11, 12, 16, 13), ids(abk));
        assertEquals("Angewandte Mathematik", abk.getGegenstand());
        assertEquals(1, abk.getLehrplanBaseDto().getId());
        // Subject id 1 is AM, so the query by id gives the same topics as the query by
        // abbreviation.
        assertEquals(List.of(11, 12, 16, 13), ids(service.loadThemen(1, 1, 9)));
        assertEquals(List.of(16, 13), ids(service.loadThemen(1, "AM", 9, Semestrierung.Sommersemester)));
        assertEquals(List.of(11, 12, 16, 13), ids(service.loadThemen(1, "AM", 9, null)));
        assertEquals(List.of(21), ids(service.loadThemen(2, "AM", 9)));
        // An unknown subject abbreviation gives a message text instead of null.
        assertEquals("Gegenstand XY ist im Lehrplan 1 unbekannt", service.loadThemen(1, "XY", 9).getText());
    }

    @Test
    void deskriptorenMitPlatzhalter() {
        // Teaching content without a descriptor is collected under the placeholder with id -1, so
        // both ids appear; they are sorted so the check does not depend on list order. Content 5
        // is the one without a descriptor.
        LehrplanDeskriptorenDto id = service.loadDeskriptoren(1, 1, 9);
        assertEquals(List.of(-1, 1), id.getDeskriptoren().stream().map(DeskriptorDto::getId).sorted().toList());
        DeskriptorDto ohne = id.getDeskriptoren().stream().filter(d -> d.getId() == -1).findFirst().orElseThrow();
        assertEquals(5, ohne.getLehrinhalte().get(0).getId());
        LehrplanDeskriptorenDto abk = service.loadDeskriptoren(1, "AM", 10);
        assertEquals(List.of(2), abk.getDeskriptoren().stream().map(DeskriptorDto::getId).toList());
        assertEquals("AM", abk.getAbk());
        assertEquals(10, abk.getSchulstufe());
        // The grade 9 descriptor of AM in curriculum 2 holds exactly one teaching content.
        assertEquals(1, service.loadDeskriptoren(2, "AM", 9).getDeskriptoren().get(0).getLehrinhalte().size());
    }

    @Test
    void kompetenzenNachIds() {
        // Unknown id 99 is dropped. The topics are sorted by school level, so 11 (grade 9) comes
        // before 14 (grade 10), even though 14 was requested first.
        LehrplanKompetenzenDto k = service.loadKompetenzen(List.of(14, 99, 11));
        assertEquals(List.of(11, 14), ids(k));
        assertEquals(10, k.getThemen().get(1).getSchulstufe());
    }

    @Test
    void lehrplanZuThemen() {
        // 99 is unknown, so 15 is the first known topic and fixes curriculum 1, subject HWE and
        // grade 9; topic 21 is not used. A list of only unknown ids is expected to give null.
        LehrplanForThemenDto l = service.loadLehrplan(List.of(99, 15, 21));
        assertEquals(1, l.getLehrplane().getId());
        assertEquals("HWE", l.getGegenstand().getAbk());
        assertEquals(9, l.getSchulstufe());
        assertNull(service.loadLehrplan(List.of(99)));
    }

    @Test
    void themenIdsZurKurzbezeichnung() {
        // Topics 11 and 12 belong to the teaching content with this short name. The value with
        // "&Co" must arrive whole as one query value; because no content carries that name, the
        // result is empty rather than the topics of "2146-9-1-1".
        assertEquals(List.of(11, 12), service.loadThemenIDs("2146-9-1-1"));
        assertEquals(List.of(), service.loadThemenIDs("0-0-0-0"));
        assertEquals(List.of(), service.loadThemenIDs("2146-9-1-1&Co"));
    }

    @Test
    void clearCacheLiestDieDateiNeu(@TempDir Path dir) throws IOException {
        // The data is copied to a temporary folder so that the shared data file stays unchanged.
        // The server reads the file on its first request and keeps the result until clearCache.
        // The edit therefore shows only after clearCache; index 1 is the curriculum with the
        // second-lowest id.
        Path kopie = Files.copy(DATEN, dir.resolve("lehrplan.json"));
        HttpServer eigener = LehrplanStubServer.start(0, kopie);
        try {
            RestLehrplanService s = dienst(eigener);
            assertEquals("AHS Oberstufe", s.loadLehrplaene().getLehrplaene().get(1).getBezeichnung());
            Files.writeString(kopie, Files.readString(kopie).replace("AHS Oberstufe", "AHS Unterstufe"));
            assertEquals("AHS Oberstufe", s.loadLehrplaene().getLehrplaene().get(1).getBezeichnung());
            assertNotNull(s.clearCache());
            assertEquals("AHS Unterstufe", s.loadLehrplaene().getLehrplaene().get(1).getBezeichnung());
        } finally {
            eigener.stop(0);
        }
    }
}
