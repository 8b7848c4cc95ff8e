/*
 * Robolectric tests that start the app from a share link the way the host does: the VIEW intent is
 * resolved through the package manager, so the app's manifest filter chooses the activity. The
 * link is then launched through AppDriver. Two tests check the detail screen that opens, its
 * catalog and content extras, and the full link kept in Constatnt.urlFromdeepLinking. The third
 * builds a real backend session by the TV-code flow, passes it as the session_id extra, and waits
 * for the app to store it and for the backend account to report the profile the app stored. The
 * backend calls use plain HttpURLConnection, against the base URL from AppDriver.backend().
 */
package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.ShowDetails.ShowDetailActivity;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The activity the host resolves a share link to, started with it, opens the shared title's
 * screen; a link the backend does not know leaves the browse screen with an error; a Siti cable
 * launch also signs in with the session it carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class DeepLinkTest {
    /**
     * Base of the share links. The path after it is the catalog, then the content id.
     */
    private static final String SHARE_BASE = "https://www.vendor.example/";

    private final AppDriver app = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    /** A link as the host delivers it: resolved through the package manager to the activity it names. */
    private static Intent linkIntent(String link) {
        // ACTION_VIEW with the BROWSABLE category matches how a browser hands over a link.
        // MATCH_DEFAULT_ONLY also requires the DEFAULT category in the matching filter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("the host resolves the link to the app", target);
        // The intent is made explicit with the resolved activity, so the launch reaches exactly
        // the activity the manifest names.
        return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    @Test
    public void shareLinkOpensTheSharedMovie() {
        String link = SHARE_BASE + "movies/movie-2?utm_source=share";
        // Launched as a plain Activity, since the class comes from the resolved intent and not
        // from the test.
        app.launch(Activity.class, linkIntent(link));

        MovieDetailActivity details = app.waitFor(MovieDetailActivity.class, 10000);
        assertNotNull("the movie screen opens", details);
        assertEquals("movies", details.getIntent().getStringExtra("catalog_id"));
        assertEquals("movie-2", details.getIntent().getStringExtra("content_id"));
        assertTrue(app.until(() -> app.visibleTexts().contains("The Last Train to Shimla"), 10000));
        // The stored link is the full URL, including its query string.
        assertEquals(link, Constatnt.urlFromdeepLinking);
    }

    @Test
    public void unknownShareLinkStaysOnTheBrowseScreenWithAnError() {
        MainActivity main = app.launch(MainActivity.class, linkIntent(SHARE_BASE + "movies/no-such-title"));

        assertTrue("the error is told", app.until(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals("Invalid share link", ShadowToast.getTextOfLatestToast());
        // After the error toast, the test waits a further 500 ms so that any late navigation would
        // have happened before checking that none did.
        app.pump(500);
        assertSame(main, app.current());
        // Null means MainActivity started no other activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // After an unknown link, the stored link is empty.
        assertEquals("", Constatnt.urlFromdeepLinking);
    }

    @Test
    public void sitiCableLaunchSignsInAndOpensTheShow() throws IOException {
        String session = sessionOf("u-3");
        Intent intent = linkIntent(SHARE_BASE + "shows/show-2/");
        // The session travels as the session_id extra on the link's intent, and the app signs in
        // with it.
        intent.putExtra("session_id", session);
        app.launch(Activity.class, intent);

        ShowDetailActivity show = app.waitFor(ShowDetailActivity.class, 10000);
        assertNotNull("the show screen opens", show);
        assertEquals("show-2", show.getIntent().getStringExtra("content_id"));
        assertTrue(app.until(() -> PreferenceHandler.isLoggedIn(context), 10000));
        // The check runs against the backend account, polled until its profile_id equals the id
        // the app stores locally, as asserted below.
        assertTrue(app.until(() -> "pr-5".equals(account(session).get("profile_id").getAsString()), 5000));
        assertEquals(session, PreferenceHandler.getSessionId(context));
        assertEquals("pr-5", PreferenceHandler.getCurrentProfileID(context));
    }

    /** A session of the user, as the cable box would hold one: a TV code activated for the user. */
    private static String sessionOf(String user) throws IOException {
        // The order matters: a code is generated, activated for the user, and only then verified.
        // Verification returns the session id.
        String code = get("generate_token", "POST").get("token").getAsString();
        get("activate?code=" + code + "&user=" + user, "GET");
        return get("users/verify_tv_token?token=" + code, "GET").get("session_id").getAsString();
    }

    private static JsonObject account(String session) {
        try {
            return get("users/" + session + "/account", "GET").getAsJsonObject("data");
        } catch (IOException e) {
            // The checked IOException becomes an unchecked one, so callers such as the polling
            // lambda need no try block.
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject get(String path, String method) throws IOException {
        // No request body is sent, even for POST; only the method and the path differ between
        // calls.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend() + path).openConnection();
        c.setRequestMethod(method);
        // getInputStream throws for an error status, so any failed backend call fails the test
        // with an IOException.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            // Disconnects in finally, so the connection is closed whether parsing succeeds or
            // throws.
            c.disconnect();
        }
    }
}
