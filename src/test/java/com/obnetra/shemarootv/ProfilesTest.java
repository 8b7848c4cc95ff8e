package com.obnetra.shemarootv;

import static com.obnetra.shemarootv.DetailsTest.http;
import static com.obnetra.shemarootv.PlansTest.openSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Row;
import androidx.test.core.app.ApplicationProvider;

import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Profiles: who is watching, picking a profile, the kids layout and the parental PIN. Each test
 * signs in on a TV code session of its own; the current profile belongs to that session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ProfilesTest {
    private AppDriver app;
    private Context context;

    @Before
    public void setUp() {
        app = new AppDriver();
        context = ApplicationProvider.getApplicationContext();
        Constatnt.REGION = "IN";
        // Texts the app downloads for its language.
        PreferenceHandlerForText.setKidsText(context, "Kids");
        PreferenceHandlerForText.setSettingsText(context, "Settings");
        PreferenceHandlerForText.setIncorrectPinText(context, "Incorrect PIN");
    }

    /** Who is watching lists the account's profiles from the backend; picking one makes it the current profile. */
    @Test
    public void whoIsWatchingListsProfilesAndPickingOneAssignsIt() {
        String session = signIn("u-2");
        MainActivity main = app.launch(MainActivity.class, null);
        openSetting(app, Constatnt.CHANGE_USER);
        assertTrue(app.until(() -> app.visibleTexts().contains("Mini Kumar"), 5000));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("RK", "Ravi Kumar", "MK", "Meera Kumar")));

        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(app.focusDescription(), app.focusDescription().contains("Meera Kumar"));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(app.until(() -> "pr-4".equals(PreferenceHandler.getCurrentProfileID(context)), 5000));
        assertEquals("pr-4", profileOf(session));
        assertFalse(PreferenceHandler.isKidsProfileActive(context));
        assertEquals(View.VISIBLE, main.fragmentContainer.getVisibility());
        assertEquals(View.GONE, main.mWhoIsWatchInLayout.getVisibility());
    }

    /** A child profile switches the browse screen to the kids layout: the Kids and Settings headers only. */
    @Test
    public void childProfileSwitchesBrowseToKidsLayout() {
        String session = signIn("u-1");
        MainActivity main = app.launch(MainActivity.class, null);
        assertTrue(app.until(() -> headers(main).size() == 7, 8000));
        pickProfile("Chintu");

        assertTrue(app.until(() -> "pr-2".equals(PreferenceHandler.getCurrentProfileID(context)), 5000));
        assertEquals("pr-2", profileOf(session));
        assertTrue(PreferenceHandler.isKidsProfileActive(context));
        assertTrue(app.until(() -> headers(main).equals(List.of(MainFragment.HEADER_ID_10, MainFragment.HEADER_ID_7)), 5000));
        app.pump(2500);
        app.press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("Kids", "Settings")));
        assertFalse(app.visibleTexts().contains("Home"));
    }

    /** u-2 has parental control with PIN 1234: leaving its child profile asks for it; a wrong PIN is refused. */
    @Test
    public void parentalPinGuardsLeavingTheChildProfile() {
        String session = signIn("u-2");
        MainActivity main = app.launch(MainActivity.class, null);
        pickProfile("Mini Kumar");
        assertTrue(app.until(() -> "pr-7".equals(PreferenceHandler.getCurrentProfileID(context)), 5000));
        assertTrue(app.until(() -> headers(main).equals(List.of(MainFragment.HEADER_ID_10, MainFragment.HEADER_ID_7)), 5000));

        pickProfile("Ravi Kumar");
        View pinPanel = main.findViewById(R.id.parental_control);
        assertEquals(View.VISIBLE, pinPanel.getVisibility());
        type("1111");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Incorrect PIN"));
        assertEquals(View.VISIBLE, pinPanel.getVisibility());
        app.pump(1000);
        assertEquals("pr-7", PreferenceHandler.getCurrentProfileID(context));
        assertEquals("pr-7", profileOf(session));

        type("1234");
        assertTrue(app.until(() -> "pr-3".equals(PreferenceHandler.getCurrentProfileID(context)), 5000));
        assertEquals("pr-3", profileOf(session));
        assertEquals(View.GONE, pinPanel.getVisibility());
        assertFalse(PreferenceHandler.isKidsProfileActive(context));
    }

    // ---- helpers ----

    /** Settings, Change User, then right along the tiles to the named profile, and select it. */
    private void pickProfile(String name) {
        openSetting(app, Constatnt.CHANGE_USER);
        assertTrue(app.until(() -> app.visibleTexts().contains(name), 5000));
        for (int i = 0; i < 4 && !app.focusDescription().contains(name); i++) app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(app.focusDescription(), app.focusDescription().contains(name));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Digits pressed on the remote. */
    private void type(String digits) {
        for (char c : digits.toCharArray()) app.press(KeyEvent.KEYCODE_0 + (c - '0'));
    }

    private static List<Long> headers(MainActivity main) {
        List<Long> ids = new ArrayList<>();
        ObjectAdapter rows = main.mFragment.getAdapter();
        for (int i = 0; rows != null && i < rows.size(); i++) ids.add(((Row) rows.get(i)).getHeaderItem().getId());
        return ids;
    }

    /** Signs the user in on a new TV code, as the activation page on a phone would; the app holds the session. */
    private String signIn(String userId) {
        String code = http("POST", "generate_token", "{}").get("token").getAsString();
        http("GET", "activate?code=" + code + "&user=" + userId, null);
        String session = http("GET", "users/verify_tv_token?token=" + code, null).get("session_id").getAsString();
        PreferenceHandler.setSessionId(context, session);
        PreferenceHandler.setIsLoggedIn(context, true);
        return session;
    }

    private static String profileOf(String session) {
        return http("GET", "users/" + session + "/account", null).getAsJsonObject("data").get("profile_id").getAsString();
    }
}
