// Stand-in for the app's own HTTP APIs (the Retrofit services in data/api: matches, commentary, form, teams, tables,
// odds, editorial, remote config, sign-in token services). One small JDK HttpServer on 127.0.0.1 that computes every
// answer from the JSON files in a data folder (default stubs/data); see DataSet for the data, AuthStandIn for sign-in.
package com.welravel.fbscore.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Start from the repository root:
 * <pre>
 * MAVEN_OPTS= mvn -q -B -o compile -pl stubs -am &amp;&amp; java -cp stubs/target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar com.welravel.fbscore.stubs.server.ApiServer stubs/data 8089
 * </pre>
 * Arguments: {@code [dataDir] [port]} (defaults: stubs/data, 8089; port 0 = any free port).
 * System properties: {@code stub.tokenTtlSeconds} (access/id token lifetime, default 3600),
 * {@code stub.today} (yyyy-MM-dd, the date the data's day offsets count from; default: today in UTC),
 * {@code stub.lenientAuth} (true: oauth2/token skips the redirect_uri/client_id match; PKCE is still checked).
 * In-process: {@code ApiServer s = new ApiServer(); s.start(0, dataDir); s.baseUrl(); ... s.stop();}
 */
public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private HttpServer server;
    private ExecutorService executor;
    private DataSet data;
    private AuthStandIn auth;
    private long tokenTtlSeconds = Long.getLong("stub.tokenTtlSeconds", 3600L);

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        if (args.length == 0 && !Files.isDirectory(dir) && Files.isDirectory(Paths.get("data"))) dir = Paths.get("data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        ApiServer s = new ApiServer();
        s.start(port, dir);
        System.out.println("API stand-in serving " + dir.toAbsolutePath() + " at " + s.baseUrl());
    }

    /** Access and id token lifetime in seconds; takes effect for tokens issued afterwards. */
    public ApiServer tokenTtlSeconds(long seconds) {
        tokenTtlSeconds = seconds;
        if (auth != null) auth.ttlSeconds = seconds;
        return this;
    }

    public synchronized void start(int port, Path dataDir) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        data = new DataSet(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        auth = new AuthStandIn(this::baseUrl);
        auth.ttlSeconds = tokenTtlSeconds;
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public int port() { return server.getAddress().getPort(); }

    /** e.g. {@code http://127.0.0.1:8089/}; every service's base URL can point here. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    // ---------------------------------------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        Request rq = new Request(ex);
        Reply r;
        try {
            r = route(rq);
        } catch (BadRequest e) {
            r = Reply.json(400, wrap(null, "error", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.json(500, wrap(null, "error", String.valueOf(e)));
        }
        System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.code);
        byte[] body = r.body == null ? new byte[0] : r.body.getBytes(StandardCharsets.UTF_8);
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(r.code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private Reply route(Request rq) {
        String[] p = rq.segments;
        String m = rq.method;
        String path = String.join("/", p);
        if (m.equals("GET")) {
            if (path.equals("config.json")) return Reply.json(200, data.config);
            if (p.length >= 2 && p[0].equals("v1") && p[1].equals("matches")) {
                if (p.length == 2) return ok(data.searchMatches(rq));
                if (p.length == 3 && p[2].equals("current")) return okOr404(data.currentMatch(rq), "no match for team");
                if (p.length == 3) return okOr404(data.match(p[2], rq), "unknown match " + p[2]);
                if (p.length == 4 && p[3].equals("commentary")) return okOr404(data.commentary(p[2]), "no commentary for " + p[2]);
            }
            if (p.length == 3 && p[0].equals("v2") && p[1].equals("form")) return okOr404(data.form(p[2], rq), "unknown teams " + p[2]);
            if (p.length == 3 && p[0].equals("v2") && p[1].equals("teams")) return okOr404(data.teams(p[2]), "unknown team " + p[2]);
            if (p.length == 2 && path.equals("v1/teams")) return ok(data.teamList(rq));
            if (p.length == 3 && p[0].equals("v1") && p[1].equals("tables")) return okOr404(data.table(p[2], rq.q("season")), "no table for " + p[2]);
            if (p.length == 5 && p[0].equals("v1") && p[1].equals("odds") && p[3].equals("opta"))
                return okOr404(data.odds(p[2], p[4]), "unknown matches " + p[4]);
            if (p.length >= 2 && p[0].equals("editorial")) return editorial(rq, p);
            if (path.equals("oauth2/authorize")) return auth.authorize(rq, true);
            if (path.equals("authorise/scorecentre") || path.equals("signup/scorecentre")) return auth.authorize(rq, false);
        } else if (m.equals("POST")) {
            if (path.equals("oauth2/token")) return auth.token(rq);
            if (path.equals("oauth2/revoke")) return auth.revoke(rq);
            if (path.equals("api/1/token/scorecentre")) return auth.legacyToken(rq);
            if (path.equals("auth/video/token")) return videoToken(rq);
        }
        return Reply.json(404, wrap(null, "error", "no such endpoint: " + m + " /" + path));
    }

    private Reply editorial(Request rq, String[] p) {
        String fields = rq.q("fields");
        if (p.length == 4 && p[1].equals("basket") && (p[3].equals("articles") || p[3].equals("videos"))) {
            boolean videos = p[3].equals("videos");
            List<JsonObject> items = data.basket(p[2]);
            if (items == null) return Reply.json(404, error("unknown basket " + p[2]));
            int per = Math.max(1, Math.min(100, rq.qi("itemsPerPage", 25)));
            int page = Math.max(1, rq.qi("page", 1));
            List<JsonObject> slice = DataSet.slice(items, (page - 1) * per, per);
            JsonObject o = new JsonObject();
            o.add(videos ? "videos" : "articles", data.editorialList(slice, fields));
            return Reply.json(200, o);
        }
        if (p.length == 3 && p[1].equals("article")) {
            JsonObject a = data.editorialItem(p[2]);
            return a == null ? Reply.json(404, error("unknown article " + p[2])) : Reply.json(200, DataSet.pickFields(data.publicItem(a), fields));
        }
        if (p.length == 3 && p[1].equals("event") && (p[2].equals("articles") || p[2].equals("videos"))) {
            String eventId = rq.q("eventId");
            if (eventId == null) throw new BadRequest("eventId is required");
            List<JsonObject> items = data.eventItems(eventId, p[2].equals("videos"));
            if (items == null) return Reply.json(404, error("unknown event " + eventId));
            JsonObject o = new JsonObject();
            // event articles decode as ApiEditorialArticlesResponse ("articles"), event videos as ApiEditorialVideosResponse ("videos")
            o.add(p[2], data.editorialList(items, fields));
            return Reply.json(200, o);
        }
        if (p.length == 3 && p[1].equals("video")) {
            JsonObject media = data.videoMedia(p[2]);
            if (media == null) return Reply.json(404, error("unknown video " + p[2]));
            JsonObject o = new JsonObject();
            JsonObject restrictions = new JsonObject();
            restrictions.addProperty("loginRequired", media.get("loginRequired").getAsBoolean());
            o.add("playbackRestrictions", restrictions);
            o.add("originator", media.get("originator"));
            return Reply.json(200, o);
        }
        return Reply.json(404, error("no such editorial endpoint"));
    }

    /** POST auth/video/token (form v, originatorHandle, fileReference): a JSON string token, or {"errorCode": "AUTH_...."}. */
    private Reply videoToken(Request rq) {
        Map<String, List<String>> f = rq.form();
        String handle = Request.first(f, "originatorHandle"), ref = Request.first(f, "fileReference");
        if (handle == null || ref == null || handle.isEmpty() || ref.isEmpty()) return Reply.json(400, authError("AUTH_4000"));
        JsonObject media = data.videoMedia(ref);
        if (media == null || !handle.equals(DataSet.str(media.getAsJsonObject("originator"), "handle")))
            return Reply.json(404, authError("AUTH_4040"));
        return Reply.json(200, new JsonPrimitive(auth.videoToken(handle, ref)));
    }

    // ---------------------------------------------------------------------------------------------- helpers

    static JsonObject wrap(JsonElement data, String status, String message) {
        JsonObject o = new JsonObject();
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("status", status);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    static JsonObject error(String message) { return wrap(null, "error", message); }

    static JsonObject authError(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        return o;
    }

    /** NetworkResponse envelope: {"data": ..., "status": "success"}. */
    private static Reply ok(JsonElement e) { return Reply.json(200, wrap(e, "success", null)); }

    private static Reply okOr404(JsonElement e, String message) { return e == null ? Reply.json(404, error(message)) : ok(e); }

    static final class BadRequest extends RuntimeException {
        BadRequest(String message) { super(message); }
    }

    static final class Reply {
        final int code;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String body) { this.code = code; this.body = body; }

        static Reply json(int code, JsonElement e) {
            Reply r = new Reply(code, GSON.toJson(e));
            r.headers.put("Content-Type", "application/json; charset=utf-8");
            return r;
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, null);
            r.headers.put("Location", location);
            return r;
        }
    }

    /** One parsed request: method, path segments, query (repeated names kept), headers and body. */
    static final class Request {
        final String method;
        final String[] segments;
        final Map<String, List<String>> query;
        final HttpExchange ex;
        private String body;

        Request(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            List<String> segs = new ArrayList<>();
            // Each path segment is decoded with URLDecoder, which is meant for form data and turns
            // '+' into a space, whereas in a URL path '+' is a literal plus; an id written as a+b
            // in the path is therefore looked up as "a b".
            for (String s : path.split("/")) if (!s.isEmpty()) segs.add(decode(s));
            segments = segs.toArray(new String[0]);
            query = parseForm(ex.getRequestURI().getRawQuery());
        }

        String q(String name) { return first(query, name); }

        int qi(String name, int dflt) {
            String v = q(name);
            if (v == null || v.isEmpty()) return dflt;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new BadRequest(name + " must be a number"); }
        }

        /** All values of a repeated parameter, each also split on commas. */
        List<String> qa(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String body() {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                catch (IOException e) { throw new BadRequest("unreadable body"); }
            }
            return body;
        }

        Map<String, List<String>> form() { return parseForm(body()); }

        static String first(Map<String, List<String>> m, String name) {
            List<String> v = m.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = decode(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : decode(pair.substring(i + 1));
                m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return m;
        }

        static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    }
}
