/*
 * Stand-in for the app's backend (not part of the app): one HTTP server on 127.0.0.1 that answers the
 * outside services the app calls, computing every answer from the data file (stubs/data/backend.json)
 * and the request. The app reaches it through the system property selsano.backend, which rewrites
 * https://HOST/PATH?QUERY to http://127.0.0.1:PORT/HOST/PATH?QUERY, so the first path segment names the
 * original host. Route groups: UpdateCheckRoutes, CmsRoutes, AdRoutes, AccountRoutes, ActionRoutes
 * (the REST API's actions, contracts and geolocation), GraphQlRoutes (the CMS's GraphQL endpoint) and
 * FileRoutes (images and HLS streams), DmpRoutes (the DMP collector).
 */
package selsano.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.LongSupplier;

/**
 * Serves the backend's routes on loopback. Each route is one handler, registered by its route group as
 * (method, original host, original path); a path segment written {name} matches any one segment and is
 * handed to the handler as a path parameter. Handlers run one at a time, so they may change the data.
 * Every request received is recorded, so tests can assert what the app asked.
 */
public final class BackendServer {

    /** System property naming the data file; it overrides the default path. */
    public static final String DATA_PROPERTY = "selsano.stubs.data";
    /** Data file used when neither a path nor {@link #DATA_PROPERTY} is given (relative to the project root). */
    public static final String DEFAULT_DATA = "stubs/data/backend.json";
    /** Port {@link #main} listens on when none is given. */
    public static final int DEFAULT_PORT = 8090;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final BackendData data;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private volatile PrintStream log;
    private volatile LongSupplier clock = System::currentTimeMillis;
    private HttpServer server;

    /** Loads the data file named by {@link #DATA_PROPERTY}, or {@link #DEFAULT_DATA}. */
    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    /** Loads the given data file. */
    public BackendServer(Path dataFile) throws IOException {
        data = BackendData.load(dataFile);
        UpdateCheckRoutes.register(this);
        CmsRoutes.register(this);
        AdRoutes.register(this);
        AccountRoutes.register(this);
        ActionRoutes.register(this);
        GraphQlRoutes.register(this, dataFile);
        FenbenixRoutes.register(this);
        FileRoutes.register(this);
        DmpRoutes.register(this);
    }

    /**
     * Adds one route; host is the original host name, path the original path (segments may be {name}; a
     * last segment {name*} matches the rest of the path, one segment or more). The first route registered
     * for a method and path keeps it.
     */
    void route(String method, String host, String path, Handler handler) {
        routes.putIfAbsent(method + " /" + host + path, handler);
    }

    /** Starts listening on 127.0.0.1 at the given port (0 picks a free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started on port " + getPort());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return getPort();
    }

    /** Stops listening; requests in flight are cut off. The recorded requests and the data stay readable. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The port listened on. */
    public synchronized int getPort() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** The base URL, i.e. the value for the app's selsano.backend property: http://127.0.0.1:PORT. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The data the answers are computed from (state changed by later routes shows here). */
    public BackendData data() {
        return data;
    }

    /** The requests received so far, oldest first. */
    public List<RecordedRequest> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Forgets the requests received so far. */
    public void clearRequests() {
        requests.clear();
    }

    /**
     * Sets the clock (epoch ms) the routes that follow time read, e.g. the app's own clock, so that a live
     * stream's breaks and the app's playback keep one time; the system clock by default.
     */
    public void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    /** Prints one line per request and answer to out (null: quiet, the default). */
    public void logTo(PrintStream out) {
        log = out;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String target = uri.getRawPath();
            String rawQuery = uri.getRawQuery();
            String body = readBody(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            requests.add(new RecordedRequest(method, target, rawQuery, body));

            Reply reply = dispatch(method, target, rawQuery, body);
            byte[] bytes = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            PrintStream out = log;
            if (out != null) {
                out.println(method + " " + target + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + reply.status);
            }
        } finally {
            exchange.close();
        }
    }

    /** Finds the route for method + target and runs its handler; 404 when no path matches, 405 when only the method differs. */
    private Reply dispatch(String method, String target, String rawQuery, String body) {
        String[] segments = splitPath(target);
        boolean pathKnown = false;
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String key = route.getKey();
            int space = key.indexOf(' ');
            Map<String, String> pathParams = match(splitPath(key.substring(space + 1)), segments);
            if (pathParams == null) continue;
            pathKnown = true;
            if (!key.substring(0, space).equals(method)) continue;
            String host = segments.length > 0 ? segments[0] : "";
            String path = target.substring(Math.min(target.length(), 1 + host.length()));
            Request request = new Request(method, host, path, parseQuery(rawQuery), pathParams, body, clock.getAsLong());
            try {
                synchronized (data) {
                    return route.getValue().handle(request, data);
                }
            } catch (RuntimeException e) {
                // A data file that lacks what a route reads ends here, not in a dropped connection.
                return Reply.error(500, e.toString());
            }
        }
        return pathKnown ? Reply.error(405, "method " + method + " not served for " + target)
                : Reply.error(404, "no route for " + method + " " + target);
    }

    private static String[] splitPath(String path) {
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        return trimmed.split("/", -1);
    }

    /** Matches a route's segments against the request's; returns the {name} and {name*} values, or null. */
    private static Map<String, String> match(String[] pattern, String[] segments) {
        boolean rest = pattern.length > 0 && pattern[pattern.length - 1].endsWith("*}");
        if (rest ? segments.length < pattern.length : pattern.length != segments.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (rest && i == pattern.length - 1) {
                String joined = String.join("/", java.util.Arrays.copyOfRange(segments, i, segments.length));
                if (joined.isEmpty()) return null;
                params.put(p.substring(1, p.length() - 2), decode(joined.replace("+", "%2B")));
                break;
            }
            if (p.startsWith("{") && p.endsWith("}") && !segments[i].isEmpty()) {
                params.put(p.substring(1, p.length() - 1), decode(segments[i].replace("+", "%2B")));
            } else if (!p.equals(decode(segments[i].replace("+", "%2B")))) {
                return null;
            }
        }
        return params;
    }

    /** Decodes a query string; for a repeated name the first value wins. */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return params;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(name, value);
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String readBody(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Starts the server alone: args = [port (default 8090)] [data file]. Runs until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = args.length > 1 ? new BackendServer(Paths.get(args[1])) : new BackendServer();
        backend.logTo(System.out);
        backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in (data " + backend.data.file() + ") listening on " + backend.getUrl());
        System.out.println("Point the app at it with -Dselsano.backend=" + backend.getUrl());
    }

    /** One route's handler: computes the answer from the request and the data. */
    @FunctionalInterface
    interface Handler {
        Reply handle(Request request, BackendData data);
    }

    /** A request as the handler sees it: the original host and path, decoded query and path parameters, the body. */
    static final class Request {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query;
        final Map<String, String> pathParams;
        final String body;
        /** When the request came, in epoch ms on the server's clock. */
        final long at;

        Request(String method, String host, String path, Map<String, String> query,
                Map<String, String> pathParams, String body, long at) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.pathParams = pathParams;
            this.body = body;
            this.at = at;
        }

        /** The decoded query parameter, or null when absent. */
        String param(String name) {
            return query.get(name);
        }

        /** The body parsed as a JSON object; an empty object when the body is empty or not an object. */
        JsonObject json() {
            try {
                JsonElement parsed = com.google.gson.JsonParser.parseString(body);
                return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (com.google.gson.JsonParseException e) {
                return new JsonObject();
            }
        }
    }

    /** An answer: HTTP status and JSON body, or raw bytes of another content type (images, streams). */
    static final class Reply {
        final int status;
        final JsonElement body;
        final byte[] raw;
        final String contentType;

        private Reply(int status, JsonElement body, byte[] raw, String contentType) {
            this.status = status;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        private Reply(int status, JsonElement body) {
            this(status, body, null, "application/json; charset=utf-8");
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        /** 200 with the given bytes as a body of the given content type. */
        static Reply bytes(String contentType, byte[] raw) {
            return new Reply(200, null, raw, contentType);
        }

        /** An error status with {"error": message}; the app reads only the status of a failed call. */
        static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("error", message);
            return new Reply(status, body);
        }
    }

    /** One request as received: method, path (first segment = original host), raw query, body. */
    public static final class RecordedRequest {
        private final String method;
        private final String path;
        private final String query;
        private final String body;

        RecordedRequest(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** GET, POST, PUT, ... */
        public String method() {
            return method;
        }

        /** The raw path as received, e.g. /www.tv-channel.example/account/userfollow. */
        public String path() {
            return path;
        }

        /** The raw (still encoded) query without '?', or null when there was none. */
        public String query() {
            return query;
        }

        /** The request body ("" when none). */
        public String body() {
            return body;
        }

        /** The original host name: the first path segment. */
        public String host() {
            int end = path.indexOf('/', 1);
            return end < 0 ? path.substring(1) : path.substring(1, end);
        }

        /** e.g. "GET /www.tv-channel.example/account/userfollow?username=a%40b.example". */
        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }
}
