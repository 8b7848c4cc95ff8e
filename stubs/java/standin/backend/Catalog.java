/*
 * Builds every catalogue answer from the parsed catalog.json held in memory. The constructor
 * expands each item and its numbered episodes once, by merging the defaults and then filling
 * placeholders. Each request method then localises copies of those items and wraps them under
 * data, so the stored items are never changed by a request.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's catalogue service: region, config, strings, lists, items, episodes, search and
 * plans, all built from stubs/data/catalog.json. Keys starting with "_" are the file's own and never served.
 */
final class Catalog {
    final JsonObject data;
    final String base;
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, List<String>> episodes = new LinkedHashMap<>();

    Catalog(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("items").entrySet()) {
            String id = e.getKey();
            JsonObject raw = e.getValue().getAsJsonObject();
            JsonObject show = expand(id, str(raw, "theme"), null, raw);
            items.put(id, show);
            if (!raw.has("_episodes")) continue;
            List<String> ids = new ArrayList<>();
            JsonArray eps = raw.getAsJsonArray("_episodes");
            for (int i = 0; i < eps.size(); i++) {
                JsonObject inherit = new JsonObject();
                for (String k : new String[]{"catalog_id", "catalog_name", "genres", "language", "audio_languages",
                        "catalog_object", "content_definition", "access_control", "item_additional_data", "_kids"})
                    if (show.has(k)) inherit.add(k, show.get(k).deepCopy());
                inherit.addProperty("show_theme_id", id);
                inherit.addProperty("episode_number", String.valueOf(i + 1));
                inherit.addProperty("item_caption", "S1 E" + (i + 1));
                inherit.add("duration", raw.get("_episode_duration"));
                String epId = id + "-e" + (i + 1);
                items.put(epId, expand(epId, "episode", inherit, eps.get(i).getAsJsonObject()));
                ids.add(epId);
            }
            episodes.put(id, ids);
        }
    }

    private JsonObject expand(String id, String theme, JsonObject inherited, JsonObject raw) {
        JsonObject o = merge(defaults("*"), defaults(theme));
        if (inherited != null) o = merge(o, inherited);
        o = merge(o, raw);
        o.addProperty("theme", theme);
        if (!o.has("display_title")) o.addProperty("display_title", str(o, "title"));
        if (o.has("duration")) o.addProperty("duration_string", hms(o.get("duration").getAsLong() / 1000));
        if (o.has("programs")) {
            JsonArray progs = new JsonArray();
            JsonArray src = o.getAsJsonArray("programs");
            for (int j = 0; j < src.size(); j++) {
                String pid = id + "-p" + (j + 1);
                JsonObject p = merge(defaults("program"), src.get(j).getAsJsonObject());
                p.addProperty("friendly_id", pid);
                progs.add(fill(p, pid));
            }
            o.add("programs", progs);
        }
        return fill(o, id).getAsJsonObject();
    }

    private JsonObject defaults(String key) {
        JsonObject d = data.getAsJsonObject("defaults");
        return d.has(key) ? d.getAsJsonObject(key) : new JsonObject();
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        JsonObject o = a.deepCopy();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            JsonElement old = o.get(e.getKey());
            o.add(e.getKey(), old != null && old.isJsonObject() && e.getValue().isJsonObject()
                    ? merge(old.getAsJsonObject(), e.getValue().getAsJsonObject()) : e.getValue().deepCopy());
        }
        return o;
    }

    /** Replaces "{id}" and the file's base "http://<stub>/" in every string. */
    JsonElement fill(JsonElement e, String id) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString())
            return new JsonPrimitive(e.getAsString().replace("{id}", id).replace("http://<stub>/", base));
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), fill(x.getValue(), id));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(fill(x, id));
            return a;
        }
        return e.deepCopy();
    }

    /** A served copy: ml_ fields in the asked language (falling back to the plain text), "_" keys dropped. */
    static JsonObject localise(JsonObject src, String lang) {
        JsonObject o = src.deepCopy();
        JsonObject ml = o.has("_ml") && o.getAsJsonObject("_ml").has(lang) ? o.getAsJsonObject("_ml").getAsJsonObject(lang) : new JsonObject();
        String[][] pairs = {{"title", "title"}, {"item_caption", "item_caption"}, {"description", "synopsis"}, {"display_title", "display_title"}};
        for (String[] p : pairs)
            if (o.has(p[0])) o.addProperty("ml_" + p[1], ml.has(p[0]) ? str(ml, p[0]) : str(o, p[0]));
        if (o.has("display_title") && !ml.has("display_title") && ml.has("title")) o.addProperty("ml_display_title", str(ml, "title"));
        if (o.has("item_additional_data")) o.add("ml_item_additional_data", ml.has("item_additional_data")
                ? ml.get("item_additional_data") : o.get("item_additional_data").deepCopy());
        if (o.has("programs")) {
            JsonArray progs = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("programs")) progs.add(localise(p.getAsJsonObject(), lang));
            o.add("programs", progs);
        }
        if (o.has("plans")) {
            JsonArray plans = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("plans")) plans.add(localise(p.getAsJsonObject(), lang));
            o.add("plans", plans);
        }
        o.keySet().removeIf(k -> k.startsWith("_"));
        return o;
    }

    // ---- bootstrap ----

    JsonObject region(String ip) {
        // The region is picked from the standin.region property, which defaults to IN, and not
        // from the ip argument. The caller's address only fills the answer's ip field.
        String code = System.getProperty("standin.region", "IN").toUpperCase(Locale.ROOT);
        JsonObject regions = data.getAsJsonObject("regions");
        if (!regions.has(code)) throw new ApiError(404, "Region not detected");
        JsonObject r = regions.getAsJsonObject(code).deepCopy();
        r.addProperty("ip", ip);
        JsonObject o = new JsonObject();
        o.add("region", r);
        return o;
    }

    JsonObject regionOf(String code) {
        JsonObject regions = data.getAsJsonObject("regions");
        return code != null && regions.has(code) ? regions.getAsJsonObject(code) : null;
    }

    /** The region whose calling code starts the number and whose digit count fits the rest, or null. */
    String regionOfNumber(String number) {
        if (number == null || !number.matches("\\d+")) return null;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("regions").entrySet()) {
            JsonObject r = e.getValue().getAsJsonObject();
            String cc = str(r, "calling_code").replaceFirst("^00", "");
            int rest = number.length() - cc.length();
            if (number.startsWith(cc) && rest >= r.get("min_digits").getAsInt() && rest <= r.get("max_digits").getAsInt()) return e.getKey();
        }
        return null;
    }

    JsonObject config() {
        JsonObject params = new JsonObject();
        params.add("config_params", fill(data.get("config_params"), ""));
        JsonObject d = new JsonObject();
        d.add("params_hash2", params);
        return wrap(d);
    }

    boolean hasLanguage(String code) {
        for (JsonElement l : data.getAsJsonObject("config_params").getAsJsonArray("languages"))
            if (str(l.getAsJsonObject(), "language_code").equals(code)) return true;
        return false;
    }

    /** type=app_string: the AppStrings table column of the language; type=popup: the popup strings. */
    JsonObject strings(String lang, String type) {
        JsonArray langs = data.getAsJsonArray("app_string_languages");
        int col = Math.max(0, indexOf(langs, lang));
        JsonObject d = new JsonObject();
        if ("popup".equals(type)) {
            JsonObject popups = data.getAsJsonObject("popup_strings");
            d = popups.has(lang) ? popups.getAsJsonObject(lang) : popups.getAsJsonObject(langs.get(0).getAsString());
        } else if ("app_string".equals(type)) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("app_strings").entrySet())
                d.add(e.getKey(), e.getValue().getAsJsonArray().get(col));
        } else throw new ApiError(422, "Unknown string type " + type);
        JsonObject o = wrap(d);
        o.addProperty("app_string_id", col + 1);
        o.addProperty("md5_code", md5(d.toString()));
        return o;
    }

    private static int indexOf(JsonArray a, String s) {
        for (int i = 0; i < a.size(); i++) if (a.get(i).getAsString().equals(s)) return i;
        return -1;
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lists ----

    /** A catalog list: a page of sections, a section of items, or a list of plan packs. */
    JsonObject list(String key, String lang, int page, int size, String category, String packCategory) {
        JsonObject l = lists().has(key) ? lists().getAsJsonObject(key) : null;
        if (l == null) throw new ApiError(404, "Catalog list " + key + " not found");
        JsonObject o = head(key, l, lang);
        JsonArray children = new JsonArray();
        if (l.has("sections")) {
            for (JsonElement s : page(l.getAsJsonArray("sections"), page, size))
                children.add(section(s.getAsString(), lang, 0, size, category));
        } else if (l.has("packs")) {
            for (JsonElement p : l.getAsJsonArray("packs")) {
                JsonObject pack = data.getAsJsonObject("packs").getAsJsonObject(p.getAsString());
                if (packCategory == null || packCategory.isEmpty() || packCategory.equals(str(pack, "category")))
                    children.add(localise(pack, lang));
            }
        } else return wrap(section(key, lang, page, size, category));
        o.add("catalog_list_items", children);
        o.addProperty("total_items_count", l.has("sections") ? l.getAsJsonArray("sections").size() : children.size());
        return wrap(o);
    }

    private JsonObject lists() {
        return data.getAsJsonObject("catalog_lists");
    }

    private JsonObject head(String key, JsonObject l, String lang) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"display_title", "layout_type", "_ml"}) if (l.has(k)) o.add(k, l.get(k));
        o.addProperty("home_link", l.has("home_link") ? str(l, "home_link") : key);
        o.add("thumbnails", fill(defaults("*").get("thumbnails"), key));
        return localise(o, lang);
    }

    /** A section with its items; category "kids" keeps the kids items only. */
    JsonObject section(String key, String lang, int page, int size, String category) {
        JsonObject l = lists().getAsJsonObject(key);
        if (l == null || !l.has("items")) throw new ApiError(404, "Catalog list " + key + " not found");
        JsonArray all = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("items")) {
            if (e.isJsonObject()) {
                JsonObject banner = e.getAsJsonObject();
                all.add(localise(fill(merge(defaults("banner"), banner), str(banner, "_id")).getAsJsonObject(), lang));
            } else if (!"kids".equals(category) || isKids(item(e.getAsString()))) {
                all.add(localise(item(e.getAsString()), lang));
            }
        }
        JsonObject o = head(key, l, lang);
        o.add("catalog_list_items", page(all, page, size));
        o.addProperty("total_items_count", all.size());
        return o;
    }

    static JsonArray page(JsonArray a, int page, int size) {
        JsonArray out = new JsonArray();
        if (size <= 0) size = a.size();
        for (int i = Math.max(0, page) * size; i < a.size() && out.size() < size; i++) out.add(a.get(i));
        return out;
    }

    // ---- items ----

    JsonObject item(String id) {
        return id == null ? null : items.get(id);
    }

    /** The item, checked to sit in the catalogue the path names. */
    JsonObject item(String catalogId, String contentId) {
        JsonObject it = item(contentId);
        if (it == null || !str(it, "catalog_id").equals(catalogId)) throw new ApiError(404, "Content not found");
        return it;
    }

    /** A share link names the item by its last path segment: its content id or friendly id. */
    JsonObject share(String url, String lang) {
        String key = url == null ? "" : url.replaceAll("[?#].*$", "").replaceAll("/+$", "").replaceAll("^.*/", "");
        for (JsonObject it : items.values())
            if (key.equals(str(it, "content_id")) || key.equals(str(it, "friendly_id"))) return wrap(localise(it, lang));
        throw new ApiError(404, "Invalid share link");
    }

    JsonObject details(String catalogId, String contentId, String lang) {
        return wrap(localise(item(catalogId, contentId), lang));
    }

    JsonObject episodes(String catalogId, String showId, int page, int size, String order) {
        JsonObject show = item(catalogId, showId);
        if (!episodes.containsKey(showId)) throw new ApiError(404, "No episodes for " + showId);
        List<JsonObject> eps = new ArrayList<>();
        for (String id : episodes.get(showId)) eps.add(items.get(id));
        Comparator<JsonObject> byNumber = Comparator.comparingInt(e -> e.get("episode_number").getAsInt());
        eps.sort("desc".equalsIgnoreCase(order) ? byNumber.reversed() : byNumber);
        JsonArray all = new JsonArray();
        for (JsonObject e : eps) all.add(localise(e, "en"));
        JsonObject d = localise(show, "en");
        d.add("items", page(all, page, size));
        d.addProperty("total_items_count", all.size());
        return wrap(d);
    }

    JsonObject byGenre(String catalogId, String genre, int size, String lang) {
        JsonArray out = new JsonArray();
        boolean known = false;
        for (JsonObject it : items.values()) {
            if (!str(it, "catalog_id").equals(catalogId) || "episode".equals(str(it, "theme"))) continue;
            known = true;
            if (genre == null || genre.isEmpty() || hasGenre(it, genre)) out.add(localise(it, lang));
        }
        if (!known) throw new ApiError(404, "Catalog " + catalogId + " not found");
        return itemsData(page(out, 0, size), out.size());
    }

    private static boolean hasGenre(JsonObject it, String genre) {
        for (JsonElement g : it.getAsJsonArray("genres")) if (g.getAsString().equalsIgnoreCase(genre)) return true;
        return false;
    }

    /** Playlist programmes with the offset each starts from. */
    JsonObject programs(String catalogId, String id, String lang) {
        JsonObject pl = item(catalogId, id);
        JsonArray out = new JsonArray();
        if (pl.has("_programs")) for (JsonElement p : pl.getAsJsonArray("_programs")) {
            JsonObject it = localise(item(programId(p)), lang);
            it.addProperty("start_duration", p.isJsonObject() && p.getAsJsonObject().has("start_duration")
                    ? str(p.getAsJsonObject(), "start_duration") : "00:00:00");
            out.add(it);
        }
        return itemsData(out, out.size());
    }

    private static String programId(JsonElement p) {
        return p.isJsonObject() ? str(p.getAsJsonObject(), "id") : p.getAsString();
    }

    /** Every word of q must occur in a title (any language) or genre; episodes are found through their shows. */
    JsonObject search(String q, String category, String lang) {
        JsonArray out = new JsonArray();
        String[] words = q == null ? new String[0] : q.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (q != null && !q.isBlank()) for (JsonObject it : items.values()) {
            if ("episode".equals(str(it, "theme")) || ("kids".equals(category) && !isKids(it))) continue;
            StringBuilder text = new StringBuilder(str(it, "title")).append(' ').append(it.get("genres"));
            if (it.has("_ml")) for (Map.Entry<String, JsonElement> ml : it.getAsJsonObject("_ml").entrySet())
                text.append(' ').append(str(ml.getValue().getAsJsonObject(), "title"));
            String t = text.toString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= t.contains(w);
            if (all) out.add(localise(it, lang));
        }
        return itemsData(out, out.size());
    }

    static JsonObject itemsData(JsonArray items, int total) {
        JsonObject d = new JsonObject();
        d.add("items", items);
        d.addProperty("total_items_count", total);
        return wrap(d);
    }

    static boolean isKids(JsonObject it) {
        return it != null && it.has("_kids") && it.get("_kids").getAsBoolean();
    }

    static boolean isFree(JsonObject it) {
        return it.getAsJsonObject("access_control").get("is_free").getAsBoolean();
    }

    static String planCategory(JsonObject it) {
        return str(it.getAsJsonObject("catalog_object"), "plan_category_type");
    }

    /** The rental plan that unlocks the item: its own price tag or that of a playlist holding it. */
    String rentalPlan(String id) {
        JsonObject it = item(id);
        if (it.has("price_tag")) return str(it.getAsJsonObject("price_tag"), "plan_id");
        for (JsonObject pl : items.values())
            if (pl.has("price_tag") && pl.has("_programs"))
                for (JsonElement p : pl.getAsJsonArray("_programs"))
                    if (programId(p).equals(id)) return str(pl.getAsJsonObject("price_tag"), "plan_id");
        return null;
    }

    String streamUrl(String id) {
        // Every stream URL points at this server's own media route, so playback never leaves the
        // loopback host.
        return base + "media/" + id + ("live".equals(str(item(id), "theme")) ? "/live.m3u8" : "/index.m3u8");
    }

    /** A plan's fields plus kind (svod/tvod), pack_id, pack_title and _covers; null when unknown. */
    JsonObject plan(String planId) {
        if (planId == null) return null;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("packs").entrySet()) {
            JsonObject pack = e.getValue().getAsJsonObject();
            for (JsonElement p : pack.getAsJsonArray("plans")) {
                JsonObject plan = p.getAsJsonObject();
                if (!str(plan, "id").equals(planId)) continue;
                JsonObject o = plan.deepCopy();
                o.addProperty("kind", "svod");
                o.addProperty("pack_id", e.getKey());
                o.addProperty("pack_title", str(pack, "title"));
                o.add("_ml", pack.get("_ml"));
                o.add("_covers", pack.get("_covers"));
                return o;
            }
        }
        JsonObject tvod = data.getAsJsonObject("tvod_plans");
        if (!tvod.has(planId)) return null;
        JsonObject o = tvod.getAsJsonObject(planId).deepCopy();
        o.addProperty("id", planId);
        o.addProperty("kind", "tvod");
        o.addProperty("pack_title", str(o, "title"));
        o.add("_covers", new JsonArray());
        return o;
    }

    // ---- helpers ----

    static JsonObject wrap(JsonElement d) {
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String hms(long s) {
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** "HH:MM:SS" (or "MM:SS", "SS") to seconds. */
    static long seconds(String hms) {
        if (hms == null || !hms.trim().matches("\\d+(:\\d+){0,2}(\\.\\d+)?")) throw new ApiError(422, "Invalid time " + hms);
        long s = 0;
        for (String p : hms.trim().replaceAll("\\..*", "").split(":")) s = s * 60 + Long.parseLong(p);
        return s;
    }
}
