/*
 * Drives the browse screen with remote key presses through AppDriver and checks visible texts,
 * focus and fragments for four flows: opening a category from the Browse tab, the settings tab for
 * a signed-in user and for a guest, the Back-to-exit dialog, and the offline error screen with its
 * retry. Each test gets a fresh driver in setUp, and the BrowseTest helpers open the screen and
 * its tabs. signIn runs the TV-code sign-in against the backend before the screen opens, so the
 * app starts signed in.
 */
package com.obnetra.shemarootv;

import static com.obnetra.shemarootv.BrowseTest.openBrowseScreen;
import static com.obnetra.shemarootv.BrowseTest.openTab;
import static com.obnetra.shemarootv.BrowseTest.page;
import static com.obnetra.shemarootv.BrowseTest.rowTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.HomePageFragments.BrowseDetailFragment;
import com.obnetra.shemarootv.HomePageFragments.BrowsesFragment;
import com.obnetra.shemarootv.HomePageFragments.ExitDialogFragment;
import com.obnetra.shemarootv.HomePageFragments.HomeFragment;
import com.obnetra.shemarootv.HomePageFragments.UserProfileSettingFragment;
import com.obnetra.shemarootv.model.Settings;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.URL;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The browse screen's Browse tab, settings tab, exit dialog and offline screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class BrowseMoreTest {
    private AppDriver app;
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A new driver per test keeps a fresh activity stack; the backend itself starts only once
        // per JVM.
        app = new AppDriver();
        BrowseTest.downloadTexts();
    }

    /** Signs the user in with a TV code activated on the stand-in's web page, as the TV-code sign-in does. */
    private void signIn(String user) throws Exception {
        ApiService api = new RestClient(context).getApiService();
        // The backend hands out a TV code for this device.
        String code = api.requestToken().toBlocking().first().get("token").getAsString();
        // Opening the activation page with that code and a user id activates the code for that
        // user; reading the whole page lets the request complete.
        try (InputStream page = new URL(AppDriver.backend() + "activate?code=" + code + "&user=" + user).openStream()) {
            page.readAllBytes();
        }
        // Only after activation does verifyLogin return a session id for the code.
        JsonObject verified = api.verifyLogin(code, "tv", "androidtv", "tvapps").toBlocking().first();
        // The session and the logged-in flag are written straight into the preferences, so the
        // screen opens already signed in.
        PreferenceHandler.setSessionId(context, verified.get("session_id").getAsString());
        PreferenceHandler.setIsLoggedIn(context, true);
    }

    /**
     * Copies the row's cards in adapter order, so the settings test can compare names by position.
     */
    private static List<Object> cards(ListRow row) {
        List<Object> cards = new ArrayList<>();
        ObjectAdapter adapter = row.getAdapter();
        for (int i = 0; i < adapter.size(); i++) cards.add(adapter.get(i));
        return cards;
    }

    @Test
    public void browseTabOpensACategoryWithItsRows() {
        MainActivity main = openBrowseScreen(app);
        openTab(app, main, "Browse", BrowsesFragment.class);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Comedy", "Drama", "Thriller")));

        // Right leaves the tabs for the category grid; Center then opens the first category,
        // expected to be Comedy.
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        BrowseActivity browse = app.waitFor(BrowseActivity.class, 5000);
        assertNotNull(browse);
        assertEquals("browse-comedy", browse.getIntent().getStringExtra("home_link"));
        assertEquals("Browse click", Constatnt.content_source);
        BrowseDetailFragment rows = (BrowseDetailFragment) browse.getSupportFragmentManager().findFragmentByTag("BrowseDetailFragment");
        // Waits up to 5 seconds for the category's rows to load; two rows are expected, the second
        // checked by name below.
        assertTrue(app.until(() -> rows.getAdapter().size() == 2, 5000));
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Comedy", "Comedy Movies")));
        assertEquals("Comedy Shows", ((ListRow) rows.getAdapter().get(1)).getHeaderItem().getName());
    }

    @Test
    public void settingsTabShowsTheSettingsAndItsLogoutSignsOut() throws Exception {
        // Signing in first makes the settings tab show its list; a guest is sent to sign-in
        // instead, as the next test shows.
        signIn("u-3");
        MainActivity main = openBrowseScreen(app);
        openTab(app, main, "Settings", UserProfileSettingFragment.class);
        ListRow settings = (ListRow) ((UserProfileSettingFragment) page(main)).getAdapter().get(0);
        List<String> names = new ArrayList<>();
        for (Object card : cards(settings)) names.add(((Settings) card).getSettingName());
        // The six settings in the order the page lists them; several display texts differ from
        // these names, as the next check shows.
        assertEquals(Arrays.asList(Constatnt.CHANGE_USER, Constatnt.WATCHLIST, "Language Change", Constatnt.ACTIVE_PLANS,
                Constatnt.REEDME_TICKET, Constatnt.LOGOUT), names);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Change user", "Watchlist", "Change language", "Active plans")));

        // With the remote: into the page, along to Logout; the panel takes the focus on Yes, Right and Left move between Yes and No.
        PlansTest.openSetting(app, Constatnt.LOGOUT);
        assertEquals(View.VISIBLE, main.mLogoutContainer.getVisibility());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(PreferenceHandlerForText.getLogoutPopup(main)));
        // focusDescription gives the focused view's resource id name, so "yes" and "no" are the
        // two buttons' ids.
        assertEquals("yes", app.focusDescription());
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("no", app.focusDescription());
        // Left returns to Yes, and Center then confirms the logout.
        app.press(KeyEvent.KEYCODE_DPAD_LEFT);
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        app.pump(2500);
        assertFalse(PreferenceHandler.isLoggedIn(main));
        assertEquals(View.VISIBLE, main.fragmentContainer.getVisibility());
        // Header position 0 is the Home tab.
        assertEquals(0, main.mFragment.getHeadersSupportFragment().getSelectedPosition());
        // The Home page replaces the settings page, with the focus on Home.
        assertTrue(app.until(() -> page(main) instanceof HomeFragment, 5000));
        assertFalse(app.visibleTexts().contains("Logout"));
        assertTrue(app.focusDescription(), app.focusDescription().endsWith("[Home]"));
    }

    @Test
    public void settingsTabSendsAGuestToSignIn() {
        MainActivity main = openBrowseScreen(app);
        // Pressing Down once per tab before Settings in TABS selects the settings tab, which for a
        // guest opens SignInActivity.
        for (int i = 0; i < BrowseTest.TABS.indexOf("Settings"); i++) app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        SignInActivity signIn = app.waitFor(SignInActivity.class, 5000);
        assertNotNull(signIn);
        assertEquals("main", signIn.getIntent().getStringExtra("detail"));
        app.press(KeyEvent.KEYCODE_BACK);
        assertNotNull(app.waitFor(MainActivity.class, 5000));
        // After Back from sign-in, the selection returns to Home rather than staying on Settings.
        assertEquals(0, main.mFragment.getHeadersSupportFragment().getSelectedPosition());
        assertTrue(page(main) instanceof HomeFragment);
    }

    /** Thrown instead of ending the JVM when the app calls System.exit. */
    private static class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @Test
    public void backAsksToExitAndOnlyYesExits() {
        MainActivity main = openBrowseScreen(app);
        // In the rows, Back first brings the tabs back.
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertFalse(main.mFragment.isShowingHeaders());
        app.press(KeyEvent.KEYCODE_BACK);
        assertTrue(main.mFragment.isShowingHeaders());
        assertEquals(null, GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(main.getSupportFragmentManager()));

        app.press(KeyEvent.KEYCODE_BACK);
        assertTrue(GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(main.getSupportFragmentManager()) instanceof ExitDialogFragment);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(Arrays.asList(PreferenceHandlerForText.getExitPopup(main),
                PreferenceHandlerForText.getExitPopuppos(main), PreferenceHandlerForText.getExitPopupnegative(main))));

        // Down moves to the second action; Center on it closes the dialog while the activity keeps
        // running on Home.
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        app.pump(500);
        assertEquals(null, GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(main.getSupportFragmentManager()));
        assertFalse(main.isFinishing());
        assertTrue(page(main) instanceof HomeFragment);

        app.press(KeyEvent.KEYCODE_BACK);
        SecurityManager previous = System.getSecurityManager();
        // Every permission check passes so the rest of the run is unaffected; only checkExit
        // throws, carrying the exit status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            // The second Back reopened the dialog with the first action focused, so Center here
            // chooses to exit.
            app.press(KeyEvent.KEYCODE_DPAD_CENTER);
            fail("Yes must end the app");
        } catch (ExitCalled exit) {
            assertEquals(0, exit.status);
        } finally {
            // Restored in finally so later tests run without the throwing manager.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void offlineShowsTheErrorScreenAndRetryLoadsTheContentOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored; null as the active network
        // makes the device offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A first start: no texts stored yet.
        context.getSharedPreferences(PreferenceHandlerForText.APP_TEXT, Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity main = app.launch(MainActivity.class, null);
        String message = main.getString(R.string.error_fragment_message);
        assertTrue(app.until(() -> app.visibleTexts().contains(message), 3000));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment) instanceof BrowseErrorFragment);

        // Retry does nothing while the network is still away.
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(app.visibleTexts().contains(message));

        // Restores the earlier network info, or builds a connected Wi-Fi one if there was none.
        shadowOf(connectivity).setActiveNetworkInfo(online != null ? online : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(app.visibleTexts().contains(main.getString(R.string.dismiss_error)));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Up to 10 seconds for the retry to load the Home page together with its Top Movies row.
        assertTrue("Home rows after retry", app.until(() -> page(main) instanceof HomeFragment && rowTitles(main).contains("Top Movies"), 10000));
        assertFalse(app.visibleTexts().contains(message));
        // The retry downloads the texts first, as a start online does: the tabs have their names.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(BrowseTest.TABS));
    }
}
