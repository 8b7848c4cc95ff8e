/*
 * Runs one loopback HTTP server whose route table maps a method and a path pattern to Catalog,
 * Accounts or in-memory handlers. It answers JSON or raw bytes and turns an ApiError into an error
 * body carrying its status.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.backend.Catalog.str;

/**
 * Stands in for everything the app reaches over the network: its REST backend (ApiService), the partner
 * login API, the Apxor and Matomo collectors, smart URLs, the media it plays and the images it shows.
 * One loopback HTTP server answers from stubs/data/catalog.json and its own in-memory state.
 * Settings (system properties): standin.region (IN), standin.partner.token (partner-token-1),
 * standin.partner.dsn (DSN0001), standin.data (path of catalog.json; else found from the working directory).
 */
public class StandInBackend {
    /** Each started backend's accounts by base URL: code of this package among the tests reaches its in-memory state. */
    static final Map<String, Accounts> ACCOUNTS = new ConcurrentHashMap<>();
    private final Catalog catalog;
    private final Accounts accounts;
    private final Media media = new Media();
    private final List<JsonObject> apxor = new ArrayList<>(), matomo = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** A non-JSON answer. */
    private record Bytes(String type, byte[] data) {
    }

    private static final class Req {
        final HttpExchange ex;
        final Map<String, String> q = new HashMap<>();
        JsonObject body;
        String[] p;

        Req(HttpExchange ex) {
            this.ex = ex;
        }

        String q(String k) {
            return q.get(k);
        }

        int qi(String k, int def) {
            try {
                return q.containsKey(k) ? Integer.parseInt(q.get(k)) : def;
            } catch (NumberFormatException e) {
                throw new ApiError(422, "Invalid " + k);
            }
        }

        String lang() {
            return q.getOrDefault("language_code", "en");
        }

        JsonObject body() {
            if (body == null) throw new ApiError(422, "A JSON body is required");
            return body;
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) and returns its base URL, e.g. http://127.0.0.1:8088/. */
    public static String start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            StandInBackend backend = new StandInBackend(base, loadData());
            ACCOUNTS.put(base, backend.accounts);
            server.createContext("/", backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-backend");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread, the server's dispatcher is a daemon too: an in-process server never keeps the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Stand-in backend running at " + base + " (region " + System.getProperty("standin.region", "IN") + ")");
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        String prop = System.getProperty("standin.data");
        Path file = prop != null ? Paths.get(prop) : null;
        for (Path d = Paths.get("").toAbsolutePath(); file == null && d != null; d = d.getParent())
            if (Files.exists(d.resolve("stubs/data/catalog.json"))) file = d.resolve("stubs/data/catalog.json");
        if (file == null) throw new IOException("stubs/data/catalog.json not found; set -Dstandin.data=<path>");
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private StandInBackend(String base, JsonObject data) {
        catalog = new Catalog(data, base);
        accounts = new Accounts(catalog);
        // bootstrap
        on("GET", "regions/autodetect/ip", r -> catalog.region(r.ex.getRemoteAddress().getAddress().getHostAddress()));
        on("GET", "catalogs/message/items/app-config-params", r -> catalog.config());
        on("GET", "app_strings", r -> catalog.strings(r.q("language_code"), r.q("type")));
        // sign-in and account
        on("POST", "generate_token", r -> accounts.generateToken());
        on("*", "activate", r -> r.q("code") == null ? html(ACTIVATE_PAGE) : accounts.activate(r.q("code"), r.q("user")));
        on("GET", "users/verify_tv_token", r -> accounts.verifyTvToken(r.q("token")));
        on("POST", "v2/users/authenticate_user", r -> accounts.authenticate(r.body()));
        on("GET", "users/verification/*", r -> accounts.verifyOtp(r.p[0], r.q("mobile_number")));
        on("POST", "users/resend_verification_link", r -> accounts.resendLoginOtp(r.body()));
        on("POST", "users/external_auth/sign_in", r -> accounts.externalSignIn(r.body()));
        on("POST", "users/update_user_info", r -> accounts.updateUserInfo(r.body()));
        on("POST", "users/get_otp", r -> accounts.mobileOtp(r.body()));
        on("POST", "users/resend_otp", r -> accounts.mobileOtp(r.body()));
        on("GET", "users/verify_details", r -> accounts.verifyDetails(r.q("user_id")));
        on("GET", "users/get_status_properties", r -> accounts.statusProperties(r.q("user_id")));
        on("GET", "users/*/account", r -> accounts.account(r.p[0]));
        on("POST", "tatasky/v1/login", r -> accounts.partnerLogin(r.ex.getRequestHeaders().getFirst("Authorization"),
                r.ex.getRequestHeaders().getFirst("x-api-key"), r.body));
        // profiles
        on("GET", "users/*/profiles", r -> accounts.profiles(r.p[0]));
        on("POST", "users/*/assign_profile", r -> accounts.assignProfile(r.p[0], r.body()));
        // catalogue
        on("GET", "catalog_lists/*", r -> catalog.list(r.p[0], r.lang(), r.qi("page", 0), r.qi("page_size", 0),
                r.q("category"), r.q("pack_category")));
        on("GET", "catalogs/*/items/*/episode_list", r -> catalog.episodes(r.p[0], r.p[1], r.qi("page", 0),
                r.qi("page_size", 20), r.q("order_by")));
        on("GET", "catalogs/*/items/*", r -> catalog.details(r.p[0], r.p[1], r.lang()));
        on("GET", "catalogs/*/items", r -> catalog.byGenre(r.p[0], r.q("genre"), r.qi("page_size", 20), r.lang()));
        on("GET", "v3/catalogs/*/items/*/programs", r -> catalog.programs(r.p[0], r.p[1], r.lang()));
        on("POST", "users/get_share_parameters", r -> catalog.share(str(r.body().getAsJsonObject("data"), "content_url"), r.lang()));
        on("GET", "search", r -> catalog.search(r.q("q"), r.q("category"), r.lang()));
        // entitlement, lists, history
        on("POST", "v2/users/get_all_details", r -> accounts.allDetails(str(r.body(), "id"),
                str(r.body(), "catalog_id"), str(r.body(), "content_id")));
        on("GET", "users/*/get_all_details", r -> accounts.allDetails(r.p[0], r.q("catalog_id"), r.q("content_id")));
        on("POST", "users/*/playlists/watchlater", r -> accounts.addWatchLater(r.p[0], r.body()));
        on("DELETE", "users/*/playlists/watchlater/listitems/*", r -> accounts.removeWatchLater(r.p[0], r.p[1]));
        on("POST", "users/*/playlists/watchhistory", r -> accounts.heartbeat(r.p[0], r.body()));
        on("GET", "users/*/playlists/*/listitems", r -> accounts.listItems(r.p[0], r.p[1], r.qi("page_size", 50),
                r.q("catalog_id"), r.q("content_id"), r.lang()));
        // plans and payments
        on("GET", "users/*/user_plans", r -> accounts.userPlans(r.p[0]));
        on("POST", "v2/apply_coupon_code", r -> accounts.applyCoupon(r.body()));
        on("POST", "users/*/transactions", r -> accounts.transaction(r.p[0], r.body()));
        on("POST", "users/*/paytm_transaction_status", r -> accounts.paytmStatus(r.p[0], r.body()));
        on("POST", "payment_complete/google_play_tv/secure_payment", r -> accounts.googleStatus(r.body()));
        // analytics collectors and what they kept
        on("POST", "v2/api/*/external/data", this::apxorEvent);
        on("*", "matomo/matomo.php", this::matomoHit);
        // These two routes belong to this stub alone. They let tests read back the analytics hits,
        // and whatever Accounts kept for a recipient, without a real collector or text service.
        on("GET", "standin/events", r -> events());
        on("GET", "standin/sms", r -> accounts.sms(r.q("to")));
        // smart URLs, media, images
        on("GET", "smart/*", r -> smartUrl(r.p[0]));
        on("GET", "media/*/*", r -> media(r.p[0], r.p[1]));
        on("GET", "img/*", r -> image(r.p[0]));
    }

    private static final String ACTIVATE_PAGE = "<!doctype html><title>Activate your TV</title><form method=post>"
            + "<input name=code placeholder='TV code'> <input name=user placeholder='User id, mobile or email'> "
            + "<button>Activate</button></form>";

    /** A path pattern with * for one segment; the segments it matches become Req.p. */
    private void on(String method, String path, Handler h) {
        StringBuilder re = new StringBuilder("/");
        String[] parts = path.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) re.append(i > 0 ? "([^/]*)" : "").append(Pattern.quote(parts[i]));
        routes.add(new Route(method, Pattern.compile(re.toString()), h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req(ex);
            parseForm(ex.getRequestURI().getRawQuery(), r.q);
            byte[] in = ex.getRequestBody().readAllBytes();
            String text = new String(in, StandardCharsets.UTF_8).trim();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (text.startsWith("{")) r.body = parseJson(text);
            else if (contentType.contains("x-www-form-urlencoded")) parseForm(text, r.q);
            // ".gzip" is part of many paths; both forms, with or without a trailing slash, reach the same route.
            String path = ex.getRequestURI().getPath().replaceFirst("\\.gzip$", "");
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Object answer = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches() || !(route.method.equals("*") || route.method.equals(ex.getRequestMethod()))) continue;
                r.p = new String[m.groupCount()];
                for (int i = 0; i < r.p.length; i++) r.p[i] = m.group(i + 1);
                answer = route.handler.handle(r);
                found = true;
                break;
            }
            if (!found) throw new ApiError(404, "No route for " + ex.getRequestMethod() + " " + path);
            if (answer instanceof Bytes b) {
                type = b.type;
                out = b.data;
            } else {
                out = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
                if (answer == null) status = 204;
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error(500, String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonObject parseJson(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Malformed JSON body");
        }
    }

    private static byte[] error(int code, String message) {
        JsonObject e = new JsonObject(), o = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        o.add("error", e);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static Bytes html(String page) {
        return new Bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---- analytics ----

    private Object apxorEvent(Req r) {
        JsonObject e = new JsonObject();
        e.addProperty("time", Instant.now().toString());
        e.addProperty("api_key", r.p[0]);
        e.addProperty("device_id", r.q("deviceId"));
        e.addProperty("app_id", r.q("appId"));
        e.add("data", r.body());
        synchronized (apxor) {
            apxor.add(e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    /** A hit is its query (or form) parameters; a bulk POST {"requests":["?a=b&...", ...]} holds several. */
    private Object matomoHit(Req r) {
        List<Map<String, String>> hits = new ArrayList<>();
        if (r.body != null && r.body.has("requests")) {
            for (JsonElement q : r.body.getAsJsonArray("requests")) {
                Map<String, String> hit = new HashMap<>();
                parseForm(q.getAsString().replaceFirst("^\\?", ""), hit);
                hits.add(hit);
            }
        } else hits.add(r.q);
        synchronized (matomo) {
            for (Map<String, String> hit : hits) {
                JsonObject e = new JsonObject();
                e.addProperty("time", Instant.now().toString());
                hit.forEach(e::addProperty);
                matomo.add(e);
            }
        }
        return null;
    }

    private JsonObject events() {
        JsonObject o = new JsonObject();
        synchronized (apxor) {
            o.add("apxor", toArray(apxor));
        }
        synchronized (matomo) {
            o.add("matomo", toArray(matomo));
        }
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    // ---- smart URLs, media, images ----

    private JsonObject smartUrl(String id) {
        if (catalog.item(id) == null) throw new ApiError(404, "Unknown smart URL " + id);
        JsonObject u = new JsonObject();
        u.addProperty("playback_url", catalog.streamUrl(id));
        u.addProperty("label", "auto");
        u.addProperty("profile", "hls");
        u.addProperty("protocol", "hls");
        JsonArray a = new JsonArray();
        a.add(u);
        JsonObject o = new JsonObject();
        o.add("playback_urls", a);
        return o;
    }

    /** index.m3u8 (VOD over the item's duration, live when it has none), live.m3u8, seg-N.aac, audio.wav. */
    private Bytes media(String id, String file) {
        JsonObject it = catalog.item(id);
        if (it == null) throw new ApiError(404, "Unknown media " + id);
        long durationMs = it.has("duration") ? it.get("duration").getAsLong() : 0;
        String playlist = "application/vnd.apple.mpegurl";
        if (file.equals("index.m3u8") && durationMs > 0) return new Bytes(playlist, bytes(Media.vodPlaylist(durationMs)));
        if (file.equals("index.m3u8") || file.equals("live.m3u8")) return new Bytes(playlist, bytes(media.livePlaylist()));
        if (file.equals("audio.wav")) return new Bytes("audio/wav", Media.wav((int) Math.max(10, Math.min(120, durationMs / 1000))));
        Matcher m = Pattern.compile("seg-(\\d+)\\.aac").matcher(file);
        if (!m.matches()) throw new ApiError(404, "Unknown media file " + file);
        long n = Long.parseLong(m.group(1)), left = durationMs > 0 ? Media.frames(durationMs) - n * Media.SEGMENT_FRAMES : Media.SEGMENT_FRAMES;
        if (left <= 0) throw new ApiError(404, "Segment " + n + " is past the end");
        return new Bytes("audio/aac", Media.segment(n, Math.min(left, Media.SEGMENT_FRAMES)));
    }

    /** name-16x9.png, -2x3, -1x1, -banner, -bg: a solid colour picked from the name before the suffix. */
    private static Bytes image(String file) {
        Matcher m = Pattern.compile("(.+?)(?:-(16x9|2x3|1x1|banner|bg))?\\.png").matcher(file);
        if (!m.matches()) throw new ApiError(404, "Unknown image " + file);
        String shape = m.group(2) == null ? "" : m.group(2);
        int w = switch (shape) { case "16x9", "bg" -> 320; case "2x3", "1x1" -> 200; case "banner" -> 480; default -> 64; };
        int h = switch (shape) { case "16x9", "bg" -> 180; case "2x3" -> 300; case "1x1" -> 200; case "banner" -> 180; default -> 64; };
        // The colour comes only from the hash of the name, so the same name always gives the same
        // solid image and no artwork is looked up.
        int rgb = (m.group(1).hashCode() & 0x7F7F7F) + 0x303030;
        return new Bytes("image/png", Media.png(w, h, rgb));
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
