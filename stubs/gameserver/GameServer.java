// Stand-in for the game's server, which is not part of this repository (the app reaches it at
// base_url http://127.0.0.1:8765/). Written from the app's Retrofit interface api.AllDecksEndPoint
// and its responses: it serves the decks and popups of a JSON data file, and records the
// translation reports and purchase logs the app posts, and serves the media (deck, card and popup
// images) of a folder.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's server on 127.0.0.1.
 *
 * <ul>
 *   <li>GET {@code /getAllDecks}: the data file's "decks" array as it is (each deck in the
 *       server's field names, with its "cards").</li>
 *   <li>GET {@code /getAllPopups}: the data file's "popups" array as it is.</li>
 *   <li>POST {@code /logReportTranslate/} (form fields message, card) and
 *       {@code /logPurchase/} (form fields product_identifier, transaction_identifier,
 *       transaction_date, plataform): records the decoded fields and answers
 *       {@code {"worked": true}}.</li>
 *   <li>GET of any other path: the file at that path under the media folder, with its image
 *       content type; 404 where there is no such file.</li>
 * </ul>
 *
 * The data file, {@code {"decks": [...], "popups": [...]}}, is read again on each request.
 * The media folder is the folder {@code media} beside the data file, or another one given.
 */
public final class GameServer {

    public static final int DEFAULT_PORT = 8765;
    /** System property naming the data file when main gets none. */
    public static final String DATA_PROPERTY = "ogole.server.data";
    /** System property naming the media folder, in place of the one beside the data file. */
    public static final String MEDIA_PROPERTY = "ogole.server.media";

    private static final String JSON = "application/json; charset=utf-8";
    private static final String UTF_8 = "UTF-8";

    private final int port;
    private final Path dataFile;
    private final Path mediaFolder;
    // Nulls and characters are written back as the file has them.
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, String>> purchases = new ArrayList<>();
    private HttpServer server;

    /** Media from the folder named by ogole.server.media, else from media beside the data file. */
    public GameServer(int port, Path dataFile) {
        this(port, dataFile, Paths.get(System.getProperty(MEDIA_PROPERTY,
                dataFile.toAbsolutePath().resolveSibling("media").toString())));
    }

    public GameServer(int port, Path dataFile, Path mediaFolder) {
        this.port = port;
        this.dataFile = dataFile;
        this.mediaFolder = mediaFolder.toAbsolutePath().normalize();
    }

    /** Starts listening on 127.0.0.1 at the port. */
    public synchronized void start() throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        HttpServer created = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", this::handle);
        created.start();
        server = created;
    }

    /** Stops listening; the recorded reports and purchases stay readable. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The translation reports received, oldest first: fields message and card. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }
    }

    /**
     * The purchase logs received, oldest first: fields product_identifier,
     * transaction_identifier, transaction_date and plataform.
     */
    public List<Map<String, String>> purchases() {
        synchronized (purchases) {
            return Collections.unmodifiableList(new ArrayList<>(purchases));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // The app names some paths with a trailing slash and some without; both are taken.
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String method = exchange.getRequestMethod();
            switch (path) {
                case "/getAllDecks":
                    if (allowed(exchange, method, "GET")) {
                        send(exchange, 200, gson.toJson(dataArray("decks")));
                    }
                    break;
                case "/getAllPopups":
                    if (allowed(exchange, method, "GET")) {
                        send(exchange, 200, gson.toJson(dataArray("popups")));
                    }
                    break;
                case "/logReportTranslate":
                    if (allowed(exchange, method, "POST")) {
                        record(exchange, reports);
                    }
                    break;
                case "/logPurchase":
                    if (allowed(exchange, method, "POST")) {
                        record(exchange, purchases);
                    }
                    break;
                default:
                    Path file = mediaFolder.resolve(path.substring(1)).normalize();
                    if (!file.startsWith(mediaFolder) || !Files.isRegularFile(file)) {
                        send(exchange, 404, error("no such path: " + path));
                    } else if (allowed(exchange, method, "GET")) {
                        String type = URLConnection.guessContentTypeFromName(file.toString());
                        send(exchange, 200, type == null ? "application/octet-stream" : type,
                                Files.readAllBytes(file));
                    }
                    break;
            }
        } catch (IOException | RuntimeException e) {
            try {
                send(exchange, 500, error(String.valueOf(e.getMessage())));
            } catch (IOException ignored) {
                // The answer had already begun; closing the exchange ends it.
            }
        } finally {
            exchange.close();
        }
    }

    private boolean allowed(HttpExchange exchange, String method, String expected)
            throws IOException {
        if (expected.equals(method)) {
            return true;
        }
        exchange.getResponseHeaders().set("Allow", expected);
        send(exchange, 405, error(method + " is not allowed here"));
        return false;
    }

    private void record(HttpExchange exchange, List<Map<String, String>> into) throws IOException {
        Map<String, String> fields = parseForm(readBody(exchange));
        synchronized (into) {
            into.add(Collections.unmodifiableMap(fields));
        }
        JsonObject worked = new JsonObject();
        worked.addProperty("worked", true);
        send(exchange, 200, gson.toJson(worked));
    }

    /** The named top-level array of the data file; empty when the file has none. */
    private JsonArray dataArray(String name) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        JsonElement array = data == null ? null : data.get(name);
        if (array == null || array.isJsonNull()) {
            return new JsonArray();
        }
        if (!array.isJsonArray()) {
            throw new IOException(dataFile + ": \"" + name + "\" is not an array");
        }
        return array.getAsJsonArray();
    }

    /** Decodes an application/x-www-form-urlencoded body, keeping the fields' order. */
    private static Map<String, String> parseForm(String body)
            throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
        }
        return fields;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString(UTF_8);
        }
    }

    private String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return gson.toJson(error);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, JSON, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Starts the server until the process ends. Arguments: the data file (else the system
     * property ogole.server.data), then the port (else 8765).
     */
    public static void main(String[] args) throws IOException {
        String data = args.length > 0 && !args[0].isEmpty()
                ? args[0] : System.getProperty(DATA_PROPERTY);
        if (data == null || data.isEmpty()) {
            System.err.println("usage: GameServer DATA_FILE [PORT]"
                    + " (or -D" + DATA_PROPERTY + "=DATA_FILE)");
            System.exit(2);
            return;
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        GameServer server = new GameServer(port, Paths.get(data));
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("game server on http://127.0.0.1:" + port + "/ serving " + data);
    }
}
