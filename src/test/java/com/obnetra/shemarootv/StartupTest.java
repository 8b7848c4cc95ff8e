/*
 * Drives the splash screen through AppDriver and checks what it leaves behind: the stored region,
 * city, IP, config values and login flags, and which activity opens next. Each test sets the
 * system property standin.region before launching, and the asserts expect the stored region to
 * follow it. Where a test changes the preferences, a second AppDriver launches the splash again to
 * see their effect. Values written after the next screen opens are polled with app.until rather
 * than read once. The last test points RestClient.HOST_PROPERTY at a local HttpServer that answers
 * with empty region fields, and tearDown sets that property back to AppDriver.backend().
 */
package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnetra.shemarootv.model.AppStrings;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The launcher's region and config look-up, the partner-device check and where the app moves on to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartupTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        // IN is the default region for every test; a test that needs another region sets the
        // property again before it launches.
        System.setProperty("standin.region", "IN");
        // Cleared so that a region left in this static by an earlier test cannot be mistaken for
        // the one this launch detects.
        Constatnt.REGION = "";
        // The splash moves on 1.5 s after the partner device answers and reads the region then: a warm client answers in time.
        new RestClient(ctx).getApiService().getConfigParms("tvapps").toBlocking().first();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.region");
        // The host is restored here too because the last test restores it only after launch
        // returns, so a launch that throws would otherwise leave it pointing at a stopped server.
        System.setProperty(RestClient.HOST_PROPERTY, AppDriver.backend());
    }

    /**
     * Appends path to backend(), so path takes no leading slash, as the activate URL check shows
     * backend() ends in one. The UTF-8 body is parsed as JSON, and a body that is not a JSON
     * object makes getAsJsonObject throw.
     */
    static JsonObject backendGet(String path) throws Exception {
        try (InputStream in = new URL(AppDriver.backend() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void regionInWithoutPartnerLoginStoresRegionAndConfigAndOpensLanguageChoice() {
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(LocalizationLanguageChange.class, 5000));
        // The language screen fills its list after it opens, so the Hindi entry is polled for
        // instead of being read at once.
        assertTrue(app.until(() -> app.visibleTexts().contains("हिन्दी"), 5000));
        // The config answer is stored later than the screen change, so the test waits for the
        // interval before the other preference reads.
        assertTrue(app.until(() -> !TextUtils.isEmpty(PreferenceHandler.getActiveMediaInterval(ctx)), 5000));
        assertEquals("IN", PreferenceHandler.getRegion(ctx));
        assertEquals("Mumbai", Constatnt.CITY);
        assertEquals("127.0.0.1", PreferenceHandler.getIp(ctx));
        // The connect URL is the backend base plus activate, so the check holds for whatever
        // address AppDriver.backend() gives.
        assertEquals(AppDriver.backend() + "activate", PreferenceHandler.getTvConnectUrl(ctx));
        assertEquals("2", PreferenceHandler.getActiveMediaInterval(ctx));
        // In region IN, Bhakti is shown and Ibhadaat is hidden; the GB test expects the reverse.
        assertTrue(PreferenceHandler.isBhaktiToBeShown(ctx));
        assertFalse(PreferenceHandler.isIbhadaatToBeShown(ctx));
        assertFalse(PreferenceHandler.isLoggedIn(ctx));
    }

    @Test
    public void otherRegionOrChosenLanguageGoesStraightToBrowse() {
        System.setProperty("standin.region", "GB");
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(MainActivity.class, 5000));
        assertEquals("GB", PreferenceHandler.getRegion(ctx));
        // The Ibhadaat flag is written after MainActivity opens, so it is polled.
        assertTrue(app.until(() -> PreferenceHandler.isIbhadaatToBeShown(ctx), 5000));
        assertFalse(PreferenceHandler.isBhaktiToBeShown(ctx));

        // In region IN a user who has chosen a language before skips the choice.
        System.setProperty("standin.region", "IN");
        PreferenceHandler.setCurrentChosenLanguage(ctx, true);
        // A fresh AppDriver launches again on the same preferences, now with the chosen-language
        // flag set.
        AppDriver again = new AppDriver();
        again.launch(SplashScreenActivity.class, null);
        assertNotNull(again.waitFor(MainActivity.class, 5000));
        assertEquals("IN", PreferenceHandler.getRegion(ctx));
    }

    /** A start outside region IN skips the language screens; the browse screen downloads the texts it is built from. */
    @Test
    public void startOutsideRegionInDownloadsTheAppStringsForTabsAndLabels() {
        System.setProperty("standin.region", "US");
        app.launch(SplashScreenActivity.class, null);
        MainActivity main = app.waitFor(MainActivity.class, 5000);
        assertNotNull(main);
        // The expected labels come from the same API the app calls, so the assertions don't
        // hard-code any text.
        ApiService api = new RestClient(ctx).getApiService();
        AppStrings english = api.getAppStrings("en", "app_string", "tvapps").toBlocking().first().getData();
        assertTrue(app.until(() -> app.visibleTexts().contains(english.getMovies()), 10000));
        assertEquals(english.getEnterCodeHeader(), ((TextView) main.findViewById(R.id.tv_login_header)).getText().toString());
        // Back on the browse screen asks whether to exit, so the exit popup's title has to appear.
        app.press(KeyEvent.KEYCODE_BACK);
        String exitTitle = api.getPopUpStrings("en", "popup", "tvapps").toBlocking().first().getData().getExit().getTitleText();
        assertTrue(app.until(() -> app.visibleTexts().contains(exitTitle), 5000));
    }

    @Test
    public void partnerDeviceTokenSignsInThroughPartnerAndExternalSignIn() throws Exception {
        // With both a token and a DSN set, the partner device answers as a signed-in device.
        app.partnerToken = "partner-token-1";
        app.partnerDsn = "DSN0001";
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(LocalizationLanguageChange.class, 5000));
        assertTrue(PreferenceHandler.isLoggedIn(ctx));
        assertTrue(PreferenceHandler.isLoggedInFromTataSKyBinge(ctx));
        String session = PreferenceHandler.getSessionId(ctx);
        // The stored session must be one the backend knows: looking up its account returns user
        // u-4.
        assertEquals("u-4", backendGet("users/" + session + "/account").getAsJsonObject("data").get("user_id").getAsString());
        // The analytics user id is set after the screen change, so it is polled.
        assertTrue(app.until(() -> "u-4".equals(PreferenceHandler.getAnalyticsUserId(ctx)), 5000));
    }

    @Test
    public void refusedOrMissingPartnerLoginLeavesUserSignedOut() {
        // A token the backend refuses: the launch still reaches the language choice, but with no
        // session.
        app.partnerToken = "stale-token";
        app.partnerDsn = "DSN0001";
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(LocalizationLanguageChange.class, 5000));
        assertFalse(PreferenceHandler.isLoggedIn(ctx));
        assertTrue(TextUtils.isEmpty(PreferenceHandler.getSessionId(ctx)));

        // A partner login from before ends when the device no longer answers with a token.
        PreferenceHandler.setSessionId(ctx, "old-session");
        PreferenceHandler.setIsLoggedIn(ctx, true);
        PreferenceHandler.setIsLoggedInFromTataSKyBinge(ctx, true);
        // This fresh AppDriver has no partner token set, so the device answers without one.
        AppDriver again = new AppDriver();
        again.launch(SplashScreenActivity.class, null);
        assertNotNull(again.waitFor(LocalizationLanguageChange.class, 5000));
        assertFalse(PreferenceHandler.isLoggedIn(ctx));
        assertFalse(PreferenceHandler.isLoggedInFromTataSKyBinge(ctx));
        assertTrue(TextUtils.isEmpty(PreferenceHandler.getSessionId(ctx)));
    }

    @Test
    public void regionApiErrorOrAnswerWithoutRegionShowsItsToast() throws Exception {
        System.setProperty("standin.region", "ZZ");
        app.launch(SplashScreenActivity.class, null);
        // Region ZZ is expected to make the region call fail, which shows the API-error toast and
        // leaves the stored region empty.
        assertTrue(app.until(() -> "Region Detection Api Error!".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("", PreferenceHandler.getRegion(ctx));

        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // HTTP 200 with every region field empty: the call succeeds but carries no region,
            // which must give the other toast.
            byte[] body = "{\"region\":{\"country_code2\":\"\",\"city_name\":\"\",\"ip\":\"\"}}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            System.setProperty(RestClient.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            AppDriver again = new AppDriver();
            again.launch(SplashScreenActivity.class, null);
            System.setProperty(RestClient.HOST_PROPERTY, AppDriver.backend());
            assertTrue(again.until(() -> "Region Detection Error!".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertEquals("", PreferenceHandler.getRegion(ctx));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
