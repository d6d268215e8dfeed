/*
 * Stand-in for the curriculum service that RestLehrplanService calls and that can't be had here.
 * A small HTTP server on the JDK's com.sun.net.httpserver; it serves only the routes of
 * LehrplanEndpoint that RestLehrplanService calls and computes every answer from a JSON data file
 * (tables lehrplaene, gegenstaende, deskriptoren, lehrinhalte) with the DTOs of the project.
 * Start: LehrplanStubServer <port> <datendatei>
 */
package at.letto.lehrplan.stub;

import at.letto.lehrplan.dto.DeskriptorDto;
import at.letto.lehrplan.dto.GegenstandDto;
import at.letto.lehrplan.dto.LehrinhaltDto;
import at.letto.lehrplan.dto.LehrplanDto;
import at.letto.lehrplan.dto.deskriptor.DeskriptorBaseDto;
import at.letto.lehrplan.dto.gegenstand.GegenstandBaseDto;
import at.letto.lehrplan.dto.kompetenz.KompetenzBaseDto;
import at.letto.lehrplan.dto.kompetenz.KompetenzSchulstufeDto;
import at.letto.lehrplan.requestdto.IdListDto;
import at.letto.lehrplan.requestdto.LehrplanThemenDto;
import at.letto.lehrplan.responsedto.LehrplanDeskriptorenDto;
import at.letto.lehrplan.responsedto.LehrplanForThemenDto;
import at.letto.lehrplan.responsedto.LehrplanGegenstaendeDto;
import at.letto.lehrplan.responsedto.LehrplanKompetenzenDto;
import at.letto.lehrplan.responsedto.LehrplanListDto;
import at.letto.service.microservice.AdminInfoDto;
import at.letto.tools.rest.DtoAndMsg;
import at.letto.tools.rest.Msg;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.Vector;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;

import static at.letto.lehrplan.endpoints.LehrplanEndpoint.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class LehrplanStubServer {

    /** Die Tabellen der Datendatei */
    @Data
    public static class Daten {
        private List<LehrplanDto> lehrplaene = new Vector<>();
        private List<GegenstandBaseDto> gegenstaende = new Vector<>();
        private List<DeskriptorBaseDto> deskriptoren = new Vector<>();
        private List<LehrinhaltDto> lehrinhalte = new Vector<>();
    }

    /** Antwort einer Route aus Query und Anfrage: ein String geht als Text, null als 401, alles andere als JSON */
    private interface Antwort {
        Object antwort(Map<String, String> query, HttpExchange exchange) throws IOException;
    }

    public static final String VERSION = "1.0";

    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Path datei;
    private final Date gestartet = new Date();
    /** Lehrpläne nach id, aus der Datei gebaut bei der ersten Anfrage und wieder nach clearCache */
    private Map<Integer, LehrplanDto> cache;

    private LehrplanStubServer(Path datei) {
        this.datei = datei;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Lehrplan-Stand-in auf http://localhost:" + server.getAddress().getPort());
    }

    /** Startet den Stand-in auf localhost, Port 0 nimmt einen freien Port */
    public static HttpServer start(int port, Path datei) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        new LehrplanStubServer(datei).routen(server);
        server.start();
        return server;
    }

    private void routen(HttpServer server) {
        route(server, ping, "GET", (q, ex) -> "pong");
        route(server, pingauthuser, "POST", (q, ex) -> "pong");
        route(server, pingauthadmin, "POST", (q, ex) -> "pong");
        for (String pfad : List.of(pingstudent, pingteacher, pingadmin))
            route(server, pfad, "POST", (q, ex) -> ex.getRequestHeaders().containsKey("Authorization") ? "pong" : null);
        route(server, version, "GET", (q, ex) -> VERSION);
        route(server, info, "GET", (q, ex) -> "Lehrplan-Stand-in " + VERSION + " mit " + lehrplaene().size() + " Lehrplänen");
        route(server, admininfo, "GET", (q, ex) -> new AdminInfoDto("lehrplan-stand-in", VERSION, gestartet));

        route(server, loadLehrplan, "GET", (q, ex) -> lehrplanListe(q, lp -> true));
        route(server, loadLehrplanFach, "GET", (q, ex) -> lehrplanListe(q, lp -> fach(lp, q)));
        route(server, loadLehrplanFachTyp, "GET", (q, ex) -> lehrplanListe(q, lp -> fach(lp, q) && typ(lp, q)));
        route(server, loadLehrplanTyp, "GET", (q, ex) -> lehrplanListe(q, lp -> typ(lp, q)));
        route(server, loadGegenstaende, "GET", (q, ex) -> {
            LehrplanDto lp = lehrplaene().get(zahl(q, "idLehrplan"));
            if (lp == null) return new LehrplanGegenstaendeDto(unbekannterLehrplan(q));
            return new LehrplanGegenstaendeDto(new Vector<>(lp.getGegenstaendsMap().values()), lp);
        });

        for (String pfad : List.of(loadThemenGegId, loadThemenGegAbk, loadThemenGegAbkSem))
            route(server, pfad, "GET", (q, ex) -> gegenstand(q, LehrplanKompetenzenDto::new, (lp, g) -> {
                int schulstufe = zahl(q, "schulstufe");
                int sem = q.containsKey("sem") ? zahl(q, "sem") : -1;
                List<KompetenzSchulstufeDto> themen = themen(lehrinhalte(g)
                        .filter(li -> li.getJahrgang() == schulstufe && (sem == -1 || li.getSemester() == sem + 1)))
                        .collect(Collectors.toList());
                return new LehrplanKompetenzenDto(themen, lp, g.getAbk(), g.getName(), schulstufe);
            }));
        for (String pfad : List.of(loadDeskrId, loadDeskrAbk))
            route(server, pfad, "GET", (q, ex) -> gegenstand(q, LehrplanDeskriptorenDto::new, (lp, g) -> {
                int schulstufe = zahl(q, "schulstufe");
                return new LehrplanDeskriptorenDto(g.loadDescriptoren(schulstufe), lp, g.getAbk(), g.getName(), schulstufe);
            }));

        route(server, loadKompetenzen, "POST", (q, ex) -> {
            List<Integer> ids = mapper.readValue(ex.getRequestBody(), IdListDto.class).getIds();
            List<KompetenzSchulstufeDto> themen = ids.stream()
                    .flatMap(id -> themen(lehrinhalte()).filter(k -> k.getId() == id).limit(1))
                    .collect(Collectors.toList());
            return new LehrplanKompetenzenDto(themen, null, null, null, -1);
        });
        route(server, loadLehrplanForThemen, "POST", (q, ex) -> {
            List<Integer> ids = mapper.readValue(ex.getRequestBody(), LehrplanThemenDto.class).getIdsThemen();
            return ids.stream()
                    .flatMap(id -> lehrinhalte().filter(li -> li.getKompetenzen().stream().anyMatch(k -> k.getId() == id)))
                    .findFirst()
                    .map(li -> {
                        LehrplanDto lp = lehrplaene().get(li.getIdLehrplan());
                        return new DtoAndMsg<>(new LehrplanForThemenDto(lp, lp.loadGegenstand(li.getIdGegenstand()), li.getJahrgang()), null);
                    })
                    .orElseGet(() -> new DtoAndMsg<>(null, new Msg("Keines der Themen " + ids + " ist bekannt", "de")));
        });
        route(server, loadIdsThema, "GET", (q, ex) -> lehrinhalte()
                .filter(li -> Objects.equals(li.getKurzbezeichnung(), q.get("thema")))
                .flatMap(li -> li.getKompetenzen().stream())
                .map(KompetenzBaseDto::getId)
                .collect(Collectors.toList()));
        route(server, clearCache, "GET", (q, ex) -> {
            synchronized (this) { cache = null; }
            return "Cache gelöscht";
        });
    }

    /** Registriert die Antwort genau unter pfad und methode, sonst 404 */
    private static void route(HttpServer server, String pfad, String methode, Antwort antwort) {
        server.createContext(pfad, ex -> {
            try {
                if (!ex.getRequestURI().getPath().equals(pfad) || !ex.getRequestMethod().equals(methode)) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                Object erg = antwort.antwort(query(ex), ex);
                if (erg == null) {
                    ex.sendResponseHeaders(401, -1);
                    return;
                }
                byte[] body = (erg instanceof String ? (String) erg : mapper.writeValueAsString(erg)).getBytes(UTF_8);
                ex.getResponseHeaders().set("Content-Type", erg instanceof String ? "text/plain; charset=utf-8" : "application/json");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            } catch (RuntimeException | IOException e) {
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        });
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            String[] nameWert = p.split("=", 2);
            query.put(nameWert[0], nameWert.length > 1 ? URLDecoder.decode(nameWert[1], UTF_8) : "");
        }
        return query;
    }

    private static int zahl(Map<String, String> query, String name) {
        return Integer.parseInt(query.get(name));
    }

    private static String unbekannterLehrplan(Map<String, String> query) {
        return "Lehrplan " + query.get("idLehrplan") + " ist unbekannt";
    }

    private static boolean fach(LehrplanDto lp, Map<String, String> query) {
        return lp.getFachrichtung().equals(query.get("fachrichtung"));
    }

    private static boolean typ(LehrplanDto lp, Map<String, String> query) {
        return lp.getSchultyp() != null && lp.getSchultyp().getTyp().equalsIgnoreCase(query.get("schultyp"));
    }

    private LehrplanListDto lehrplanListe(Map<String, String> query, Predicate<LehrplanDto> filter) {
        LehrplanListDto liste = new LehrplanListDto(lehrplaene().values().stream().filter(filter).collect(Collectors.toList()));
        liste.setFachrichtung(query.get("fachrichtung"));
        liste.setSchultyp(query.get("schultyp"));
        return liste;
    }

    /** Antwort für Lehrplan und Gegenstand (idGegenstand oder abkGeg) der Anfrage, sonst die Fehlermeldung */
    private <T> T gegenstand(Map<String, String> query, Function<String, T> fehler, BiFunction<LehrplanDto, GegenstandDto, T> antwort) {
        LehrplanDto lp = lehrplaene().get(zahl(query, "idLehrplan"));
        if (lp == null) return fehler.apply(unbekannterLehrplan(query));
        GegenstandDto g = query.containsKey("idGegenstand")
                ? lp.loadGegenstand(zahl(query, "idGegenstand"))
                : lp.getGegenstaendsMap().values().stream().filter(x -> x.getAbk().equals(query.get("abkGeg"))).findFirst().orElse(null);
        if (g == null) return fehler.apply("Gegenstand " + query.getOrDefault("idGegenstand", query.get("abkGeg"))
                + " ist im Lehrplan " + lp.getId() + " unbekannt");
        return antwort.apply(lp, g);
    }

    /** Jede Kompetenz der Lehrinhalte mit deren Schulstufe und Semester */
    private static Stream<KompetenzSchulstufeDto> themen(Stream<LehrinhaltDto> lehrinhalte) {
        return lehrinhalte.flatMap(li -> li.getKompetenzen().stream()
                .map(k -> new KompetenzSchulstufeDto(k, li.getJahrgang(), li.getSemester())));
    }

    private Stream<LehrinhaltDto> lehrinhalte() {
        return lehrplaene().values().stream().flatMap(lp -> lp.getGegenstaendsMap().values().stream()).flatMap(LehrplanStubServer::lehrinhalte);
    }

    private static Stream<LehrinhaltDto> lehrinhalte(GegenstandDto g) {
        return g.getSchulstufen().values().stream().flatMap(d -> d.values().stream()).flatMap(d -> d.getLehrinhalte().stream());
    }

    private synchronized Map<Integer, LehrplanDto> lehrplaene() {
        if (cache == null) {
            try {
                cache = lade(mapper.readValue(datei.toFile(), Daten.class));
            } catch (IOException e) {
                throw new IllegalStateException("Datendatei " + datei + " ist nicht lesbar", e);
            }
        }
        return cache;
    }

    /** Baut je Lehrplan seine Gegenstände mit Deskriptoren und deren Lehrinhalten auf */
    private static Map<Integer, LehrplanDto> lade(Daten daten) {
        Map<Integer, LehrplanDto> lehrplaene = new TreeMap<>();
        daten.getLehrplaene().forEach(lp -> lehrplaene.put(lp.getId(), lp));
        Map<Integer, GegenstandBaseDto> gegenstaende = daten.getGegenstaende().stream().collect(Collectors.toMap(GegenstandBaseDto::getId, g -> g));
        Map<Integer, DeskriptorBaseDto> deskriptoren = daten.getDeskriptoren().stream().collect(Collectors.toMap(DeskriptorBaseDto::getId, d -> d));
        for (LehrinhaltDto li : daten.getLehrinhalte()) {
            LehrplanDto lp = lehrplaene.get(li.getIdLehrplan());
            GegenstandDto g = lp.loadGegenstand(li.getIdGegenstand());
            if (g == null) g = lp.add(mapper.convertValue(gegenstaende.get(li.getIdGegenstand()), GegenstandDto.class));
            DeskriptorDto d;
            if (li.getIdDeskriptor() == 0) d = g.loadEmptyDescriptor(li.getJahrgang());
            else {
                DeskriptorBaseDto zeile = deskriptoren.get(li.getIdDeskriptor());
                d = g.getSchulstufen().getOrDefault(zeile.getJahrgang(), Map.of()).get(zeile.getId());
                if (d == null) g.add(d = mapper.convertValue(zeile, DeskriptorDto.class));
            }
            d.getLehrinhalte().add(li);
        }
        return lehrplaene;
    }
}
