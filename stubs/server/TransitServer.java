// Stand-in for the city's transit server transit-data.example: the schedule database download
// (HTTPS), the service delays feed, the live bus positions and the GTFS change sets (HTTP). It
// answers from the files of its data directory and the positions posted to it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: java server.TransitServer dataDir keystore.p12 [httpPort httpsPort]
 *
 * dataDir holds database.sql, delays.xml, beacons.json (the positions known at start) and
 * gtfs/calendars.json, trips.json, routes.json, stops.json, stop_times.json (each a change set
 * {"update":[...],"delete":[...]}). The PKCS12 keystore's password is "changeit". Both servers
 * listen on 127.0.0.1 (ports 80 and 443 unless given); "ready" is printed once they do.
 */
public class TransitServer {

    /**
     * Serves a transit data directory to local clients over two loopback servers: HTTPS answers
     * only the schedule database file, while HTTP answers the delays file, a list of bus positions
     * and the GTFS change sets. The constructor loads the starting positions from beacons.json,
     * then start binds both servers and routes every request through handleHttp or handleHttps,
     * which pick a handler by exact path and always close the exchange. Posted positions live only
     * in memory, in the beacons list and the nextBeaconId counter shared across requests. Every
     * response goes out through send or sendFile and then sendBytes.
     */
    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
    /**
     * Only these names are served under /app/gtfs/; any other name gets 404 even when a matching
     * file exists.
     */
    private static final List<String> GTFS_CLASSES =
            Arrays.asList("calendars", "trips", "routes", "stops", "stop_times");

    // A flat JSON object and its "name": value members (a value is a string or a bare token)
    private static final Pattern JSON_OBJECT = Pattern.compile("\\{[^{}]*\\}");
    /**
     * Group 1 is the member name and group 2 its raw value with any quotes kept: "bus_id":"B1"
     * gives bus_id mapped to "B1" with its quotes, and "latitude": 45.5 gives 45.5.
     */
    private static final Pattern JSON_MEMBER =
            Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[^,}\\s]+)");

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter
            .ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);
    /**
     * Formats the created time in UTC with milliseconds, such as 1970-01-01T00:00:00.000Z.
     */
    private static final DateTimeFormatter ISO_DATE = DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).withZone(ZoneOffset.UTC);

    private final Path dataDir;
    /**
     * One JSON object text per position, in the order loaded or posted; GET joins them into an
     * array.
     */
    private final List<String> beacons = new ArrayList<>();
    /**
     * Id for the next posted position; the constructor raises it past the highest id it loads.
     */
    private int nextBeaconId = 1;

    public static void main(String[] args) throws Exception {
        // Any other argument count prints the usage and exits with status 2.
        if (args.length != 2 && args.length != 4) {
            System.err.println("usage: TransitServer dataDir keystore.p12 [httpPort httpsPort]");
            System.exit(2);
        }
        int httpPort = args.length == 4 ? Integer.parseInt(args[2]) : 80;
        int httpsPort = args.length == 4 ? Integer.parseInt(args[3]) : 443;

        new TransitServer(Paths.get(args[0])).start(Paths.get(args[1]), httpPort, httpsPort);
        // Printed only after start returns, so a bind or keystore failure throws out of main
        // before it appears.
        System.out.println("ready");
        System.out.flush();
    }

    public TransitServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;

        // The positions known at start; the id count goes on after the highest id among them
        Path file = dataDir.resolve("beacons.json");
        if (Files.isRegularFile(file)) {
            // Finds each brace-free object, so a file holding an array of flat objects yields them
            // one by one, stored as written.
            Matcher object = JSON_OBJECT.matcher(Files.readString(file));
            while (object.find()) {
                beacons.add(object.group());
                String id = members(object.group()).get("id");
                if (id != null) {
                    // Quotes are stripped so "9" and 9 both count: ids 3 and "9" leave the counter
                    // at 10. An object without an id is kept but leaves the counter alone; an id
                    // that is not a number throws.
                    nextBeaconId = Math.max(nextBeaconId, Integer.parseInt(id.replace("\"", "")) + 1);
                }
            }
        }
    }

    public void start(Path keystore, int httpPort, int httpsPort) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::handleHttp);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            // The same password opens the keystore here and its key entries below.
            keys.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are given; the null trust managers and random source select the
        // platform defaults.
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handleHttps);

        // Neither server answers until both are built, so a keystore error throws before either
        // starts, though the HTTP port is already bound.
        http.start();
        https.start();
    }

    private void handleHttps(HttpExchange exchange) throws IOException {
        try {
            // getPath leaves out the query, so a query string does not change the match.
            if (exchange.getRequestURI().getPath().equals("/resources/data/database.sql")) {
                sendFile(exchange, dataDir.resolve("database.sql"), "text/plain; charset=UTF-8");
            } else {
                send(exchange, 404, null, null);
            }
        } finally {
            // Closing in finally releases the exchange even when reading or writing throws.
            exchange.close();
        }
    }

    private void handleHttp(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/mts/racine/resources/data/delays.xml")) {
                sendFile(exchange, dataDir.resolve("delays.xml"), "application/xml; charset=UTF-8");
            } else if (path.equals("/app/realtime/beacons")) {
                handleBeacons(exchange);
            } else if (path.startsWith("/app/gtfs/")) {
                // Passes the rest of the path, so /app/gtfs/trips/latest becomes trips/latest.
                handleGtfs(exchange, path.substring("/app/gtfs/".length()));
            } else {
                send(exchange, 404, null, null);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * GET lists the positions; POST adds the one in its body, with an id and the time it arrived.
     */
    private synchronized void handleBeacons(HttpExchange exchange) throws IOException {
        // Synchronized so concurrent handlers see a consistent list and counter.
        String method = exchange.getRequestMethod();
        if (method.equals("GET")) {
            send(exchange, 200, "[" + String.join(",\n", beacons) + "]", "application/json");
        } else if (method.equals("POST")) {
            Map<String, String> posted = members(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The id is written as a string, as in {"id":"4", and the posted body cannot set it.
            StringBuilder beacon = new StringBuilder("{\"id\":\"" + nextBeaconId + "\"");
            for (String name : Arrays.asList("bus_id", "route_id", "latitude", "longitude")) {
                // A missing field answers 400 before the counter moves, so rejected posts leave no
                // gap in ids.
                if (!posted.containsKey(name)) {
                    send(exchange, 400, "missing " + name, "text/plain");
                    return;
                }
                // Values are copied raw, keeping quotes on strings and none on numbers; posted
                // members other than these four are dropped.
                beacon.append(",\"").append(name).append("\":").append(posted.get(name));
            }
            beacon.append(",\"created\":\"").append(ISO_DATE.format(Instant.now())).append("\"}");

            nextBeaconId++;
            beacons.add(beacon.toString());
            send(exchange, 201, beacon.toString(), "application/json");
        } else {
            send(exchange, 405, null, null);
        }
    }

    /**
     * "class" answers with the Last-Modified time of the class's file; "class/latest" with the
     * file itself, or 304 when it is not newer than If-Modified-Since.
     */
    private void handleGtfs(HttpExchange exchange, String resource) throws IOException {
        boolean latest = resource.endsWith("/latest");
        // stops/latest gives name stops with latest true; stops alone gives the same name with
        // latest false.
        String name = latest ? resource.substring(0, resource.length() - "/latest".length()) : resource;
        Path file = dataDir.resolve("gtfs").resolve(name + ".json");
        if (!GTFS_CLASSES.contains(name) || !Files.isRegularFile(file)) {
            send(exchange, 404, null, null);
            return;
        }

        // HTTP dates hold whole seconds
        long lastModified = Files.getLastModifiedTime(file).toMillis() / 1000 * 1000;
        // Set before any reply, so both the 200 and the 304 below carry it.
        exchange.getResponseHeaders().set("Last-Modified", HTTP_DATE.format(Instant.ofEpochMilli(lastModified)));

        if (!latest) {
            // The plain class path answers 200 with headers only, letting a client read
            // Last-Modified without the file.
            send(exchange, 200, null, null);
            return;
        }
        Long since = parseHttpDate(exchange.getRequestHeaders().getFirst("If-Modified-Since"));
        // Equal times count as not modified: a file at 12000 ms with a header at 12000 gets 304,
        // one at 13000 gets the file. A missing or unreadable header gives the full file.
        if (since != null && lastModified <= since) {
            send(exchange, 304, null, null);
        } else {
            sendFile(exchange, file, "application/json");
        }
    }

    /**
     * Reads an HTTP date ("Thu, 01 Jan 1970 00:00:00 GMT"). Null when absent or unreadable.
     */
    private static Long parseHttpDate(String text) {
        if (text == null) {
            return null;
        }
        // The ParsePosition form returns null on bad text instead of throwing, and text after the
        // date is ignored.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        // Only a default; a zone named in the text takes precedence.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = format.parse(text.trim(), new ParsePosition(0));
        return date == null ? null : date.getTime();
    }

    private static Map<String, String> members(String json) {
        Map<String, String> members = new LinkedHashMap<>();
        Matcher member = JSON_MEMBER.matcher(json);
        while (member.find()) {
            // A repeated name keeps its first position in the map but takes the later value.
            members.put(member.group(1), member.group(2));
        }
        return members;
    }

    private static void sendFile(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            sendBytes(exchange, 200, Files.readAllBytes(file), type);
        } else {
            send(exchange, 404, null, null);
        }
    }

    private static void send(HttpExchange exchange, int code, String body, String type) throws IOException {
        sendBytes(exchange, code, body == null ? null : body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        // A length of -1 tells HttpExchange there is no body; HEAD and 304 replies never carry one
        // even when a body was given.
        if (body == null || exchange.getRequestMethod().equals("HEAD") || code == 304) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            // Sending the exact length makes a fixed-length response rather than a chunked one.
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
        }
    }
}
