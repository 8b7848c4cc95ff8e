/*
 * Keeps accounts, sessions, TV codes, OTPs, watch-later lists, playback positions, plan grants,
 * orders and sent SMS in in-memory maps, with the user map seeded from a copy of the catalog's
 * users. The methods that read or change this shared state are synchronized on the instance. A
 * request's session id is resolved through session(), and bad input is thrown as an ApiError with
 * an HTTP-style status. A TV code must be activated before verifyTvToken opens its session, and
 * verifyOtp needs an earlier authenticate or resend, then consumes that OTP. Orders open as "init"
 * and become grants only through complete(); entitlement reads only grants whose valid_till is
 * still ahead.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.Catalog.str;
import static standin.backend.Catalog.wrap;

/**
 * Stands in for the backend's user services and the partner's login API: TV-code, OTP and partner sign-in,
 * sessions, profiles, watch later, watch history, entitlement, plans, coupons and payments. State lives in memory.
 */
final class Accounts {
    private static final long CODE_TTL_MS = 15 * 60 * 1000L, DAY_MS = 24 * 3600 * 1000L;
    private final Catalog cat;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** "purpose:number" -> {otp, first name or owning user id}. */
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, TvCode> codes = new HashMap<>();
    private final Map<String, List<JsonObject>> watchLater = new HashMap<>();
    /** user -> content id -> position in seconds, least recently watched first. */
    private final Map<String, LinkedHashMap<String, Long>> history = new HashMap<>();
    private final Map<String, List<JsonObject>> grants = new HashMap<>();
    private final Map<String, JsonObject> txns = new LinkedHashMap<>();
    private final List<JsonObject> sms = new ArrayList<>();
    private int seq;

    private static final class Session {
        final String id, userId;
        String profileId;

        Session(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    private static final class TvCode {
        final long created = System.currentTimeMillis();
        String userId, sessionId;
    }

    Accounts(Catalog cat) {
        this.cat = cat;
        for (JsonElement e : cat.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(str(u, "user_id"), u);
        }
    }

    // ---- TV code ----

    synchronized JsonObject generateToken() {
        String code;
        do code = randomCode(6); while (codes.containsKey(code));
        codes.put(code, new TvCode());
        log("TV code " + code + " made; activate it at " + cat.base + "activate?code=" + code + "&user=<user id, mobile or email>");
        JsonObject o = new JsonObject();
        o.addProperty("token", code);
        o.addProperty("expires_in", CODE_TTL_MS / 1000);
        return o;
    }

    private TvCode code(String code) {
        TvCode c = code == null ? null : codes.get(code.trim().toUpperCase(Locale.ROOT));
        if (c == null || System.currentTimeMillis() - c.created > CODE_TTL_MS) throw new ApiError(404, "Invalid or expired activation code");
        return c;
    }

    synchronized JsonObject activate(String code, String user) {
        TvCode c = code(code);
        JsonObject u = findUser(user);
        if (u == null) throw new ApiError(404, "Unknown user " + user);
        if (c.userId != null && !c.userId.equals(id(u))) throw new ApiError(409, "This code is already activated");
        c.userId = id(u);
        log("TV code " + code + " activated for " + c.userId);
        JsonObject d = new JsonObject();
        d.addProperty("message", "TV activated for " + str(u, "first_name"));
        d.addProperty("user_id", c.userId);
        return wrap(d);
    }

    synchronized JsonObject verifyTvToken(String token) {
        TvCode c = code(token);
        JsonObject o = new JsonObject();
        o.addProperty("is_verified", c.userId != null);
        if (c.userId == null) return o;
        if (c.sessionId == null) c.sessionId = newSession(c.userId).id;
        o.addProperty("session_id", c.sessionId);
        o.addProperty("user_id", c.userId);
        return o;
    }

    // ---- OTP and partner sign-in ----

    synchronized JsonObject authenticate(JsonObject body) {
        JsonObject info = body.has("user_info") ? body.getAsJsonObject("user_info") : body.getAsJsonObject("user");
        String number = digits(str(info, "user_id"));
        String region = checkNumber(number);
        sendOtp("login", number, str(info, "first_name"));
        JsonObject d = new JsonObject();
        d.addProperty("user_id", number);
        d.addProperty("region", region);
        d.addProperty("code", "otp_sent");
        d.addProperty("message", "OTP sent to +" + number);
        return wrap(d);
    }

    synchronized JsonObject resendLoginOtp(JsonObject body) {
        String number = digits(str(body.getAsJsonObject("user"), "email_id"));
        checkNumber(number);
        String[] pending = otps.get("login:" + number);
        sendOtp("login", number, pending == null ? "" : pending[1]);
        return message("OTP sent to +" + number);
    }

    synchronized JsonObject verifyOtp(String otp, String mobile) {
        String number = digits(mobile);
        String name = checkOtp("login", number, otp)[1];
        JsonObject u = userBy("mobile_number", number);
        if (u == null) u = newUser(name.isEmpty() ? "Guest" : name, "mobile_number", number);
        return signedIn(u);
    }

    /** The partner's own login API: a known bearer token and device serial give the subscriber id. */
    JsonObject partnerLogin(String authorization, String apiKey, JsonObject body) {
        String token = System.getProperty("standin.partner.token", "partner-token-1");
        String dsn = System.getProperty("standin.partner.dsn", "DSN0001");
        if (apiKey == null || apiKey.isEmpty()) throw new ApiError(401, "Missing API key");
        if (authorization == null || !authorization.equalsIgnoreCase("bearer " + token)) throw new ApiError(401, "Invalid partner token");
        if (body == null || !dsn.equals(str(body, "dsn"))) throw new ApiError(401, "Device is not registered with the partner");
        JsonObject d = new JsonObject();
        d.addProperty("SubscriberId", str(cat.data.getAsJsonObject("partner"), "subscriber_id"));
        d.addProperty("dsn", dsn);
        return wrap(d);
    }

    synchronized JsonObject externalSignIn(JsonObject body) {
        JsonObject user = body.getAsJsonObject("user");
        String provider = str(user, "provider"), subscriber = str(user, "user_id");
        if (provider.isEmpty() || subscriber.isEmpty()) throw new ApiError(422, "provider and user_id are required");
        if (!subscriber.equals(str(cat.data.getAsJsonObject("partner"), "subscriber_id")))
            throw new ApiError(401, "Unknown subscriber for " + provider);
        JsonObject u = userBy("partner_id", subscriber);
        if (u == null) u = newUser(str(user, "first_name"), "partner_id", subscriber);
        return signedIn(u);
    }

    private JsonObject signedIn(JsonObject u) {
        Session s = newSession(id(u));
        JsonObject d = new JsonObject();
        d.addProperty("session", s.id);
        d.addProperty("session_id", s.id);
        d.addProperty("user_id", id(u));
        d.addProperty("first_name", str(u, "first_name"));
        d.addProperty("is_subscribed", hasKind(u, "svod"));
        return wrap(d);
    }

    private void sendOtp(String purpose, String number, String tag) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(purpose + ":" + number, new String[]{otp, tag});
        JsonObject m = new JsonObject();
        m.addProperty("to", number);
        m.addProperty("otp", otp);
        m.addProperty("purpose", purpose);
        m.addProperty("text", "Your OTP is " + otp);
        m.addProperty("time", Instant.now().toString());
        sms.add(m);
        log("OTP for +" + number + " (" + purpose + "): " + otp);
    }

    private String[] checkOtp(String purpose, String number, String otp) {
        String[] e = otps.get(purpose + ":" + number);
        if (e == null) throw new ApiError(404, "No OTP was requested for this number");
        if (!e[0].equals(otp)) throw new ApiError(422, "Invalid OTP");
        otps.remove(purpose + ":" + number);
        return e;
    }

    private String checkNumber(String number) {
        String region = cat.regionOfNumber(number);
        if (region == null) throw new ApiError(422, "Invalid mobile number");
        return region;
    }

    synchronized JsonObject sms(String to) {
        JsonArray a = new JsonArray();
        for (JsonObject m : sms) if (to == null || str(m, "to").equals(digits(to))) a.add(m);
        return wrap(a);
    }

    // ---- account ----

    synchronized JsonObject account(String sess) {
        Session s = session(sess);
        JsonObject u = users.get(s.userId), d = new JsonObject();
        for (String k : new String[]{"user_id", "first_name", "last_name", "email_id", "mobile_number", "gender", "language"})
            d.addProperty(k, str(u, k));
        d.addProperty("analytics_user_id", id(u));
        d.addProperty("profile_id", s.profileId == null ? "" : s.profileId);
        return wrap(d);
    }

    synchronized JsonObject verifyDetails(String userId) {
        JsonObject u = userById(userId), o = new JsonObject();
        o.addProperty("user_id", id(u));
        o.addProperty("ext_mobile_number_key", !str(u, "mobile_number").isEmpty());
        return o;
    }

    synchronized JsonObject statusProperties(String userId) {
        return wrap(userInfo(userById(userId)));
    }

    /** get_otp / resend_otp: an OTP to link a new mobile number to the user. */
    synchronized JsonObject mobileOtp(JsonObject body) {
        JsonObject d = body.getAsJsonObject("data");
        JsonObject u = userById(str(d, "user_id"));
        String number = digits(str(d, "mobile_number"));
        checkNumber(number);
        JsonObject owner = userBy("mobile_number", number);
        if (owner != null && owner != u) throw new ApiError(409, "This mobile number is already registered");
        sendOtp("update", number, id(u));
        return message("OTP sent to +" + number);
    }

    /** update_user_info: the mobile form (with otp) or the language form (with language_code). */
    synchronized JsonObject updateUserInfo(JsonObject body) {
        JsonObject d = body.getAsJsonObject("data");
        JsonObject u = userById(str(d, "user_id"));
        if (d.has("otp")) {
            String number = digits(str(d, "mobile_number"));
            if (!checkOtp("update", number, str(d, "otp"))[1].equals(id(u))) throw new ApiError(422, "Invalid OTP");
            u.addProperty("mobile_number", number);
            return message("Mobile number updated");
        }
        String lang = str(d, "language_code");
        if (!cat.hasLanguage(lang)) throw new ApiError(422, "Unsupported language " + lang);
        u.addProperty("language", lang);
        return message("Language updated");
    }

    // ---- profiles ----

    synchronized JsonObject profiles(String sess) {
        JsonObject u = users.get(session(sess).userId), d = new JsonObject();
        d.add("profiles", u.get("profiles"));
        JsonObject o = wrap(d);
        o.addProperty("parental_control", u.has("parental_control") && u.get("parental_control").getAsBoolean());
        o.addProperty("parental_pin", str(u, "parental_pin"));
        return o;
    }

    synchronized JsonObject assignProfile(String sess, JsonObject body) {
        Session s = session(sess);
        String pid = str(body.getAsJsonObject("user_profile"), "profile_id");
        for (JsonElement p : users.get(s.userId).getAsJsonArray("profiles"))
            if (str(p.getAsJsonObject(), "profile_id").equals(pid)) {
                s.profileId = pid;
                JsonObject d = p.getAsJsonObject().deepCopy();
                d.addProperty("message", "Profile assigned");
                return wrap(d);
            }
        throw new ApiError(404, "Profile not found");
    }

    // ---- watch later and history ----

    synchronized JsonObject addWatchLater(String sess, JsonObject body) {
        String uid = session(sess).userId;
        JsonObject li = body.getAsJsonObject("listitem");
        String contentId = str(li, "content_id");
        cat.item(str(li, "catalog_id"), contentId);
        List<JsonObject> list = watchLater.computeIfAbsent(uid, k -> new ArrayList<>());
        JsonObject entry = list.stream().filter(e -> str(e, "content_id").equals(contentId)).findFirst().orElse(null);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("listitem_id", "li-" + (++seq));
            entry.addProperty("catalog_id", str(li, "catalog_id"));
            entry.addProperty("content_id", contentId);
            list.add(entry);
        }
        JsonArray a = new JsonArray();
        a.add(entry.deepCopy());
        return wrap(a);
    }

    synchronized JsonObject removeWatchLater(String sess, String listItemId) {
        List<JsonObject> list = watchLater.getOrDefault(session(sess).userId, new ArrayList<>());
        if (!list.removeIf(e -> str(e, "listitem_id").equals(listItemId))) throw new ApiError(404, "List item not found");
        return message("Removed from watch later");
    }

    synchronized JsonObject heartbeat(String sess, JsonObject body) {
        String uid = session(sess).userId;
        JsonObject hb = body.has("listitem") ? body.getAsJsonObject("listitem") : body;
        JsonObject it = cat.item(str(hb, "catalog_id"), str(hb, "content_id"));
        long pos = Catalog.seconds(str(hb, "play_back_time"));
        LinkedHashMap<String, Long> h = history.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        h.remove(str(hb, "content_id"));
        h.put(str(hb, "content_id"), pos);
        JsonObject d = new JsonObject();
        d.addProperty("content_id", str(hb, "content_id"));
        d.addProperty("play_back_time", Catalog.hms(pos));
        d.addProperty("total_percentage", percent(it, pos));
        return wrap(d);
    }

    /** watchlater: newest first with listitem_id; watchhistory: last watched first with position and percentage. */
    synchronized JsonObject listItems(String sess, String list, int size, String catalogId, String contentId, String lang) {
        String uid = session(sess).userId;
        JsonArray all = new JsonArray();
        if ("watchlater".equals(list)) {
            List<JsonObject> entries = new ArrayList<>(watchLater.getOrDefault(uid, new ArrayList<>()));
            for (int i = entries.size() - 1; i >= 0; i--) {
                JsonObject it = Catalog.localise(cat.item(str(entries.get(i), "content_id")), lang);
                it.addProperty("listitem_id", str(entries.get(i), "listitem_id"));
                all.add(it);
            }
        } else if ("watchhistory".equals(list)) {
            List<Map.Entry<String, Long>> entries = new ArrayList<>(history.getOrDefault(uid, new LinkedHashMap<>()).entrySet());
            for (int i = entries.size() - 1; i >= 0; i--) {
                JsonObject raw = cat.item(entries.get(i).getKey());
                if (contentId != null && !contentId.equals(str(raw, "content_id"))) continue;
                if (catalogId != null && !catalogId.equals(str(raw, "catalog_id"))) continue;
                JsonObject it = Catalog.localise(raw, lang);
                it.addProperty("listitem_id", "wh-" + entries.get(i).getKey());
                it.addProperty("play_back_time", Catalog.hms(entries.get(i).getValue()));
                it.addProperty("total_percentage", percent(raw, entries.get(i).getValue()));
                all.add(it);
            }
        } else throw new ApiError(404, "Playlist " + list + " not found");
        return Catalog.itemsData(Catalog.page(all, 0, size), all.size());
    }

    private static int percent(JsonObject it, long pos) {
        long total = it.has("duration") ? it.get("duration").getAsLong() / 1000 : 0;
        return total <= 0 ? 0 : (int) Math.min(100, pos * 100 / total);
    }

    // ---- entitlement ----

    /** get_all_details: the stream URL and key for free items and for users whose plan or rental covers the item. */
    synchronized JsonObject allDetails(String sess, String catalogId, String contentId) {
        JsonObject u = sess == null || sess.isEmpty() ? null : users.get(session(sess).userId);
        JsonObject it = cat.item(catalogId, contentId), d = new JsonObject();
        boolean covered = u != null && covers(u, contentId, it);
        for (String k : new String[]{"content_id", "catalog_id", "title", "theme"}) d.addProperty(k, str(it, k));
        d.addProperty("is_subscribed", covered);
        if (Catalog.isFree(it) || covered) {
            d.addProperty("adaptive_url", cat.streamUrl(contentId));
            d.addProperty("stream_key", randomHex(16));
        }
        JsonArray playlists = new JsonArray();
        int pct = 0;
        if (u != null) {
            Long pos = history.getOrDefault(id(u), new LinkedHashMap<>()).get(contentId);
            if (pos != null) {
                playlists.add(playlist("Watch History", Catalog.hms(pos)));
                pct = percent(it, pos);
            }
            for (JsonObject e : watchLater.getOrDefault(id(u), new ArrayList<>()))
                if (str(e, "content_id").equals(contentId)) playlists.add(playlist("Watch Later", ""));
            d.add("user_info", userInfo(u));
        }
        d.add("playlists", playlists);
        d.addProperty("percentage", pct);
        return wrap(d);
    }

    private static JsonObject playlist(String name, String pos) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("pos", pos);
        return p;
    }

    private boolean covers(JsonObject u, String id, JsonObject it) {
        String rental = cat.rentalPlan(id), category = Catalog.planCategory(it);
        for (JsonObject g : active(u)) {
            if ("tvod".equals(str(g, "kind")) ? str(g, "plan_id").equals(rental)
                    : g.getAsJsonArray("_covers").contains(new JsonPrimitive(category))) return true;
        }
        return false;
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject svod = active(u).stream().filter(g -> "svod".equals(str(g, "kind"))).reduce((a, b) -> b).orElse(null);
        JsonObject i = new JsonObject();
        i.addProperty("user_id", id(u));
        i.addProperty("analytics_user_id", id(u));
        i.addProperty("gender", str(u, "gender"));
        i.addProperty("user_period", svod != null ? "subscribed" : "unsubscribed");
        i.addProperty("user_pack_name", svod != null ? str(svod, "pack_title") : "");
        i.addProperty("user_plan_type", svod != null ? "svod" : hasKind(u, "tvod") ? "tvod" : "free");
        return i;
    }

    // ---- plans, coupons, payments ----

    synchronized JsonObject userPlans(String sess) {
        JsonObject u = users.get(session(sess).userId);
        String lang = str(u, "language");
        JsonArray a = new JsonArray();
        for (JsonObject g : active(u)) {
            if (!"svod".equals(str(g, "kind"))) continue;
            JsonObject p = new JsonObject(), ml = g.has("_ml") && g.get("_ml").isJsonObject() ? g.getAsJsonObject("_ml") : new JsonObject();
            p.addProperty("plan_id", str(g, "plan_id"));
            p.addProperty("content_id", str(g, "pack_id"));
            p.addProperty("subscription_title", str(g, "pack_title"));
            p.addProperty("ml_subscription_title", ml.has(lang) ? str(ml.getAsJsonObject(lang), "title") : str(g, "pack_title"));
            p.addProperty("plan_title", str(g, "plan_title"));
            p.addProperty("currency", str(g, "currency"));
            p.addProperty("price_charged", str(g, "price_charged"));
            p.addProperty("auto_renew", "false");
            p.addProperty("start_date", iso(g.get("start").getAsLong()));
            p.addProperty("valid_till", iso(g.get("valid_till").getAsLong()));
            a.add(p);
        }
        return wrap(a);
    }

    private JsonObject coupon(String code) {
        JsonObject all = cat.data.getAsJsonObject("coupons");
        if (!all.has(code)) throw new ApiError(404, "Invalid coupon code");
        JsonObject c = all.getAsJsonObject(code);
        if (LocalDate.parse(str(c, "valid_until")).isBefore(LocalDate.now())) throw new ApiError(422, "This coupon has expired");
        return c;
    }

    synchronized JsonObject applyCoupon(JsonObject body) {
        String code = str(body, "coupon_code").trim().toUpperCase(Locale.ROOT);
        JsonObject c = coupon(code), plan = cat.plan(str(c, "plan_id"));
        JsonObject pay = new JsonObject();
        pay.addProperty("plan_id", str(plan, "id"));
        pay.addProperty("coupon_code", code);
        pay.addProperty("coupon_code_id", code);
        pay.addProperty("currency", str(plan, "currency"));
        pay.addProperty("net_amount", "0");
        pay.addProperty("price_charged", "0");
        JsonObject info = new JsonObject();
        info.addProperty("coupon_code", code);
        info.addProperty("plan_id", str(plan, "id"));
        info.addProperty("days", str(c, "days"));
        info.addProperty("message", str(c, "days") + " days of " + str(plan, "pack_title"));
        JsonArray payments = new JsonArray();
        payments.add(pay);
        JsonObject d = new JsonObject();
        d.add("payment_info", payments);
        d.add("coupon_info", info);
        return wrap(d);
    }

    /** status init opens an order; success completes a coupon order; cancel/error close it. */
    synchronized JsonObject transaction(String sess, JsonObject body) {
        JsonObject u = users.get(session(sess).userId);
        String status = str(body, "status").toLowerCase(Locale.ROOT);
        if (status.isEmpty()) throw new ApiError(422, "status is required");
        if ("init".equals(status)) {
            JsonObject plan = cat.plan(str(body, "plan_id"));
            if (plan == null) throw new ApiError(404, "Unknown plan " + str(body, "plan_id"));
            String coupon = str(body, "coupon_code").trim().toUpperCase(Locale.ROOT);
            if (!coupon.isEmpty() && !str(coupon(coupon), "plan_id").equals(str(plan, "id")))
                throw new ApiError(422, "This coupon is not valid for the selected plan");
            for (JsonObject g : active(u))
                if (str(g, "plan_id").equals(str(plan, "id"))) throw new ApiError(409, title(plan) + " is already active on this account");
            int n = ++seq;
            JsonObject t = new JsonObject();
            t.addProperty("transaction_id", "TXN" + (100000 + n));
            t.addProperty("order_id", "ORD" + (100000 + n));
            t.addProperty("user_id", id(u));
            t.addProperty("plan_id", str(plan, "id"));
            t.addProperty("payment_gateway", str(body, "payment_gateway"));
            t.addProperty("coupon_code", coupon);
            t.addProperty("status", "init");
            txns.put(str(t, "transaction_id"), t);
            JsonObject d = t.deepCopy();
            d.addProperty("qr_data", cat.base + "pay?order_id=" + str(t, "order_id"));
            d.addProperty("google_product_id", str(plan, "google_product_id"));
            d.addProperty("title", str(plan, "pack_title"));
            d.addProperty("price", coupon.isEmpty() ? str(plan, plan.has("discounted_price") ? "discounted_price" : "price") : "0");
            log("Order " + str(t, "order_id") + " for " + str(plan, "id") + " opened; it stays pending: the stand-in takes no payment");
            return wrap(d);
        }
        JsonObject t = txns.get(str(body, "transaction_id"));
        if (t == null || !str(t, "user_id").equals(id(u))) throw new ApiError(404, "Transaction not found");
        if ("success".equals(status)) {
            if (str(t, "coupon_code").isEmpty() && !"success".equals(str(t, "status"))) throw new ApiError(402, "Payment not confirmed");
            return wrap(complete(t));
        }
        t.addProperty("status", status);
        return wrap(t.deepCopy());
    }

    synchronized JsonObject paytmStatus(String sess, JsonObject body) {
        String uid = session(sess).userId;
        JsonObject t = order(str(body, "order_id"));
        if (!str(t, "user_id").equals(uid)) throw new ApiError(404, "Order not found");
        String status = str(t, "status");
        JsonObject d = "success".equals(status) ? complete(t) : t.deepCopy();
        d.addProperty("status", "success".equals(status) ? "TXN_SUCCESS" : "init".equals(status) ? "PENDING" : "TXN_FAILURE");
        d.addProperty("message", "success".equals(status) ? "Payment successful" : "init".equals(status) ? "Waiting for payment" : "Payment " + status);
        return wrap(d);
    }

    /** Google Play report for an order: the stand-in verifies no store receipt, so a reported purchase leaves the order unpaid. */
    synchronized JsonObject googleStatus(JsonObject body) {
        JsonObject t = txns.get(str(body, "order_id"));
        if (t == null) throw new ApiError(404, "Order not found");
        String status = str(body, "status").toLowerCase(Locale.ROOT);
        if (!"success".equals(status)) {
            t.addProperty("status", status);
            JsonObject d = t.deepCopy();
            d.addProperty("message", "Transaction " + status);
            return wrap(d);
        }
        throw new ApiError(402, "Purchase could not be verified");
    }

    /** By order id, or by transaction id, which the TVOD buy-now flows poll with. */
    private JsonObject order(String orderId) {
        for (JsonObject t : txns.values()) if (str(t, "order_id").equals(orderId) || str(t, "transaction_id").equals(orderId)) return t;
        throw new ApiError(404, "Order not found");
    }

    /** Grants the order's plan once (coupon days, else the plan's duration) and reports title and expiry. */
    private JsonObject complete(JsonObject t) {
        JsonObject plan = cat.plan(str(t, "plan_id"));
        if (!"success".equals(str(t, "status"))) {
            String coupon = str(t, "coupon_code");
            int days = coupon.isEmpty() ? Integer.parseInt(str(plan, "duration")) : coupon(coupon).get("days").getAsInt();
            JsonObject g = grant(users.get(str(t, "user_id")), plan, days,
                    coupon.isEmpty() ? str(plan, plan.has("discounted_price") ? "discounted_price" : "price") : "0");
            t.addProperty("status", "success");
            t.addProperty("expiry_date", iso(g.get("valid_till").getAsLong()));
            log("Order " + str(t, "order_id") + " paid: " + str(t, "user_id") + " holds " + str(plan, "id") + " until " + str(t, "expiry_date"));
        }
        JsonObject d = t.deepCopy();
        d.addProperty("title", title(plan));
        return d;
    }

    private static String title(JsonObject plan) {
        return str(plan, "pack_title") + ("svod".equals(str(plan, "kind")) ? " - " + str(plan, "title") : "");
    }

    private JsonObject grant(JsonObject u, JsonObject plan, int days, String price) {
        List<JsonObject> list = grants.computeIfAbsent(id(u), k -> new ArrayList<>());
        long now = System.currentTimeMillis(), from = now;
        for (JsonObject g : list)
            if (str(g, "plan_id").equals(str(plan, "id"))) from = Math.max(from, g.get("valid_till").getAsLong());
        JsonObject g = new JsonObject();
        for (String k : new String[]{"kind", "pack_id", "pack_title", "currency", "_ml", "_covers"}) if (plan.has(k)) g.add(k, plan.get(k));
        g.addProperty("plan_id", str(plan, "id"));
        g.addProperty("plan_title", str(plan, "title"));
        g.addProperty("price_charged", price);
        g.addProperty("start", now);
        g.addProperty("valid_till", from + days * DAY_MS);
        list.add(g);
        return g;
    }

    private List<JsonObject> active(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject g : grants.getOrDefault(id(u), new ArrayList<>())) if (g.get("valid_till").getAsLong() > now) out.add(g);
        return out;
    }

    private boolean hasKind(JsonObject u, String kind) {
        return active(u).stream().anyMatch(g -> kind.equals(str(g, "kind")));
    }

    // ---- users and sessions ----

    private Session session(String id) {
        Session s = id == null ? null : sessions.get(id);
        if (s == null) throw new ApiError(401, "Invalid Session Id");
        return s;
    }

    private Session newSession(String userId) {
        Session s = new Session(randomHex(16), userId);
        sessions.put(s.id, s);
        log("Session " + s.id + " opened for " + userId);
        return s;
    }

    private JsonObject userById(String userId) {
        JsonObject u = userId == null ? null : users.get(userId);
        if (u == null) throw new ApiError(404, "User not found");
        return u;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : users.values()) if (!value.isEmpty() && str(u, key).equals(value)) return u;
        return null;
    }

    /** By user id, mobile number or email. */
    private JsonObject findUser(String key) {
        if (key == null || key.isBlank()) return null;
        if (users.containsKey(key)) return users.get(key);
        JsonObject u = userBy("mobile_number", digits(key));
        return u != null ? u : userBy("email_id", key.trim());
    }

    private JsonObject newUser(String firstName, String key, String value) {
        String id;
        int n = users.size();
        do id = "u-" + (++n); while (users.containsKey(id));
        JsonObject u = new JsonObject(), p = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("first_name", firstName);
        u.addProperty(key, value);
        u.addProperty("parental_control", false);
        u.addProperty("parental_pin", "");
        p.addProperty("profile_id", "pr-" + id);
        p.addProperty("firstname", firstName);
        p.addProperty("lastname", "");
        p.addProperty("default_profile", true);
        p.addProperty("child", false);
        JsonArray profiles = new JsonArray();
        profiles.add(p);
        u.add("profiles", profiles);
        users.put(id, u);
        log("User " + id + " created for " + key + " " + value);
        return u;
    }

    private static String id(JsonObject u) {
        return str(u, "user_id");
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static JsonObject message(String text) {
        JsonObject d = new JsonObject();
        d.addProperty("message", text);
        return wrap(d);
    }

    private static String iso(long ms) {
        return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private String randomCode(int n) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        return sb.toString();
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    static void log(String s) {
        System.out.println("[standin] " + s);
    }
}
