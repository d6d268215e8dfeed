package at.letto.service.rest;

import at.letto.security.LettoToken;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * HTTP-Client eines REST-Services. Jeder Pfad wird an die baseURI gehängt, eine Query nach "?".
 * Bodies gehen als JSON; eine String-Antwort ist der Text selbst. Keine Verbindung, ein Status
 * außer 2xx oder ein unlesbarer Body geben null.
 */
public abstract class RestClient {

    /** Liest über JSON-Properties hinweg, die die Klasse nicht hat */
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final HttpClient client = HttpClient.newHttpClient();

    /** z.B. http://localhost:8080 */
    private final String baseURI;

    public RestClient(String baseURI) {
        this.baseURI = baseURI;
    }

    public abstract boolean ping();

    /** GET auf path, true wenn die Antwort pong ist */
    public boolean ping(String path) {
        return "pong".equals(get(path, String.class));
    }

    public <T> T get(String path, Class<T> c) {
        return get(path, null, c);
    }

    public <T> T get(String path, String query, Class<T> c) {
        return send(request(path, query, null).GET(), mapper.constructType(c));
    }

    public <T> T getDto(String path, String query, TypeReference<T> type, LettoToken token) {
        return send(request(path, query, token).GET(), mapper.getTypeFactory().constructType(type));
    }

    public <T> T post(String path, Object body, Class<T> c) {
        return post(path, body, c, null);
    }

    public <T> T post(String path, Object body, Class<T> c, LettoToken token) {
        return post(path, body, mapper.constructType(c), token);
    }

    public <T> T postDto(String path, Object body, TypeReference<T> type, LettoToken token) {
        return post(path, body, mapper.getTypeFactory().constructType(type), token);
    }

    private <T> T post(String path, Object body, JavaType type, LettoToken token) {
        try {
            return send(request(path, null, token).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(body), UTF_8)), type);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    /** Kodiert einen Wert der Query, damit Leerzeichen, &, # und Umlaute so ankommen; null wird "null" */
    protected static String encode(String wert) {
        return URLEncoder.encode(String.valueOf(wert), UTF_8);
    }

    /** Die Query (name=wert&...) geht so, wie sie kommt; ihre Werte kodiert der Aufrufer mit encode */
    private HttpRequest.Builder request(String path, String query, LettoToken token) {
        String uri = baseURI + path;
        if (query != null) uri += "?" + query;
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(uri));
        if (token != null) request.header("Authorization", "Bearer " + token.getToken());
        return request;
    }

    @SuppressWarnings("unchecked")
    private <T> T send(HttpRequest.Builder request, JavaType type) {
        try {
            HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString(UTF_8));
            if (response.statusCode() / 100 != 2) return null;
            if (type.getRawClass() == String.class) return (T) response.body();
            return mapper.readValue(response.body(), type);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
