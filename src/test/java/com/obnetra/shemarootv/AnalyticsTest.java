/*
 * Checks that the analytics traffic the app sends while showing the browse screen reaches the
 * backend's two event collectors, one for screen-view hits and one for named events. setUp sets
 * the region property to US, records how many entries each collector already holds, then launches
 * the splash screen and waits up to 10 seconds for MainActivity; tearDown puts the property back.
 * Each await polls the collectors' JSON, looks only past the recorded counts, and runs the app 100
 * ms between polls.
 */
package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.KeyEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

/**
 * The app's Matomo hits and Apxor events, as the screens send them, reach the collectors
 * (the stand-in keeps them at standin/events; the sign-in's Login_Success: SignInTest). Region US: the app goes
 * straight to the browse screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class AnalyticsTest {
    private final AppDriver app = new AppDriver();
    private String oldRegion;
    private int apxorSeen, matomoSeen;

    @Before
    public void setUp() {
        // setProperty returns the earlier value, or null when none was set, which tearDown uses to
        // either clear or restore it; it is set before the launch so the app starts with US.
        oldRegion = System.setProperty("standin.region", "US");
        JsonObject events = events();
        // The counts are taken before the launch, so every entry the launch produces lies at an
        // index at or past them.
        apxorSeen = events.getAsJsonArray("apxor").size();
        matomoSeen = events.getAsJsonArray("matomo").size();
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(MainActivity.class, 10000));
    }

    @After
    public void tearDown() {
        if (oldRegion == null) System.clearProperty("standin.region");
        else System.setProperty("standin.region", oldRegion);
    }

    @Test
    public void browseScreenReportsItsScreenViewAndTabs() {
        JsonObject hit = awaitMatomo(h -> "HomeScreen".equals(str(h, "action_name")));
        assertEquals("HomeScreen", str(hit, "url"));
        assertEquals("1", str(hit, "rec"));

        JsonObject home = awaitApxor("App_Browse", p -> "Home".equals(str(p, "tab_selected")));
        assertEquals("Android TV", str(home, "platform"));
        assertEquals("US", str(home, "region"));
        assertEquals("US", str(home, "country"));

        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        awaitApxor("App_Browse", p -> "Movies".equals(str(p, "tab_selected")));
    }

    /** The properties of the first new Apxor event of that name that matches. */
    private JsonObject awaitApxor(String name, Predicate<JsonObject> match) {
        // The name and the properties sit under "data"; an entry without it makes str return null,
        // and the && stops before match.test is called.
        JsonObject e = await("apxor", apxorSeen, o -> name.equals(str(o.getAsJsonObject("data"), "event_name"))
                && match.test(o.getAsJsonObject("data").getAsJsonObject("properties")));
        assertNotNull(name + " reaches Apxor", e);
        assertEquals(BuildConfig.APPLICATION_ID, str(e, "app_id"));
        return e.getAsJsonObject("data").getAsJsonObject("properties");
    }

    private JsonObject awaitMatomo(Predicate<JsonObject> match) {
        JsonObject hit = await("matomo", matomoSeen, match);
        assertNotNull("the screen view reaches Matomo", hit);
        return hit;
    }

    /** The first event the collector kept after the test began that matches; the app runs meanwhile. */
    private JsonObject await(String collector, int seen, Predicate<JsonObject> match) {
        // 150 polls of 100 ms each give the app about 15 seconds before null is returned.
        for (int tries = 0; tries < 150; tries++) {
            JsonArray all = events().getAsJsonArray(collector);
            for (int i = seen; i < all.size(); i++) {
                if (match.test(all.get(i).getAsJsonObject())) return all.get(i).getAsJsonObject();
            }
            app.pump(100);
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A missing key and a JSON null both give null, so the "X".equals(...) predicates fail
        // instead of throwing.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject events() {
        // Each call fetches both collectors' full lists again.
        return DetailsTest.http("GET", "standin/events", null);
    }
}
