package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * In region IN: TV-code and mobile OTP sign-in, phone number collection, their error paths, and the
 * local logout on an unknown session. (The partner and Siti sign-in: StartupTest, DeepLinkTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SignInTest {
    private AppDriver app;
    private String region;

    @Before
    public void setUp() {
        region = System.setProperty("standin.region", "IN");
        GlobalData.mCurrentUserProfileName = "";
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        if (region == null) System.clearProperty("standin.region");
        else System.setProperty("standin.region", region);
    }

    /** The code shown on the TV, activated for u-1 at the stand-in's activate page, signs the app in; Apxor hears of it. */
    @Test
    public void tvCodeSignsIn() throws IOException {
        openTvCode();
        activate("u-1");
        assertNotNull("MainActivity after the code is activated", app.waitFor(MainActivity.class, 15000));
        assertSignedInAs("u-1", "Asha");
        JsonObject login = loginSuccess(PreferenceHandler.getSessionId(app.current()));
        assertEquals("tv_login", login.get("method").getAsString());
        assertEquals("IN", login.get("region").getAsString());
    }

    /** Phone number typed with the remote, Get OTP, the OTP from the SMS, Verify -> signed in, MainActivity. */
    @Test
    public void mobileOtpSignsIn() throws IOException {
        openSignIn();
        type("9876543210");
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertTrue("OTP panel", app.until(() -> shown(R.id.otp_layout), 5000));
        type(lastOtp("919876543210", "login"));
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("verify_otp", app.focusDescription().split(" ")[0]);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertNotNull("MainActivity after the OTP is verified", app.waitFor(MainActivity.class, 10000));
        assertSignedInAs("u-1", "Asha");
    }

    /** Errors: empty number, number of wrong length, empty OTP, wrong OTP (the backend's message). */
    @Test
    public void mobileOtpErrors() throws IOException {
        SignInActivity screen = openSignIn();
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertEquals("Please input number", ShadowToast.getTextOfLatestToast());
        app.press(KeyEvent.KEYCODE_DPAD_UP);
        type("98123");
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertEquals("Invalid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.otp_layout));

        app.press(KeyEvent.KEYCODE_DPAD_UP);
        type("45678");
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertTrue("OTP panel", app.until(() -> shown(R.id.otp_layout), 5000));
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_ENTER);
        String pleaseEnterOtp = PreferenceHandlerForText.getPleaseEnterOtpText(screen);
        assertFalse("the downloaded app text", pleaseEnterOtp.isEmpty());
        assertEquals(pleaseEnterOtp, ShadowToast.getTextOfLatestToast());

        String otp = lastOtp("919812345678", "login");
        app.press(KeyEvent.KEYCODE_DPAD_UP);
        type(otp.equals("0000") ? "1111" : "0000");
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(app.until(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(shown(R.id.otp_layout));
        assertFalse(PreferenceHandler.isLoggedIn(screen));
    }

    /**
     * u-3 has no mobile number; after its TV-code sign-in the app asks for one. Its error paths
     * (empty number, wrong length, empty OTP, wrong OTP) come before the number is added with the OTP.
     */
    @Test
    public void phoneNumberCollectedAfterSignIn() throws IOException {
        assertFalse(get("users/verify_details?user_id=u-3").get("ext_mobile_number_key").getAsBoolean());
        openTvCode();
        activate("u-3");
        PhoneNumberCollectionActivity screen = app.waitFor(PhoneNumberCollectionActivity.class, 15000);
        assertNotNull("PhoneNumberCollectionActivity for a user without a mobile number", screen);
        assertTrue(app.until(() -> "u-3".equals(PreferenceHandler.getAnalyticsUserId(screen)), 5000));

        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("get_otp_layout", app.focusDescription().split(" ")[0]);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertEquals(PreferenceHandlerForText.getMobileNoEmptyText(screen), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        setText(R.id.phone_number, "9000000");
        app.press(KeyEvent.KEYCODE_ENTER);
        assertEquals("Invalid Mobile Number", ShadowToast.getTextOfLatestToast());
        setText(R.id.phone_number, "9000000322");
        app.press(KeyEvent.KEYCODE_ENTER);
        assertTrue("OTP panel", app.until(() -> shown(R.id.otp_layout), 5000));

        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("verify_otp", app.focusDescription().split(" ")[0]);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertEquals(PreferenceHandlerForText.getPleaseEnterOtpText(screen), ShadowToast.getTextOfLatestToast());
        String otp = lastOtp("919000000322", "update");
        setText(R.id.otp_input, otp.equals("0000") ? "1111" : "0000");
        app.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(app.until(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(get("users/verify_details?user_id=u-3").get("ext_mobile_number_key").getAsBoolean());

        setText(R.id.otp_input, otp);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertNotNull("MainActivity after the number is added", app.waitFor(MainActivity.class, 10000));
        assertEquals(PreferenceHandlerForText.getMobileNumberUpdateToast(app.current()), ShadowToast.getTextOfLatestToast());
        assertTrue(get("users/verify_details?user_id=u-3").get("ext_mobile_number_key").getAsBoolean());
    }

    /**
     * A stored session the backend no longer knows ("Invalid Session Id") logs the app out locally
     * at the next start.
     */
    @Test
    public void unknownSessionLogsOut() {
        firstRun();
        Activity context = app.current();
        PreferenceHandler.setSessionId(context, "0123456789abcdef0123456789abcdef");
        PreferenceHandler.setIsLoggedIn(context, true);
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(MainActivity.class, 10000));
        Activity main = app.current();
        assertTrue(app.until(() -> !PreferenceHandler.isLoggedIn(main), 10000));
        assertNull(PreferenceHandler.getSessionId(main));
    }

    // ---- helpers ----

    /** The first run in region IN: start, English, Continue; it ends on the welcome screen. */
    private void firstRun() {
        app.launch(SplashScreenActivity.class, null);
        languageChoice();
        chooseEnglish();
        assertNotNull(app.waitFor(WelcomeActivity.class, 5000));
    }

    /** Waits for the first-run language screen and its list of languages. */
    private void languageChoice() {
        assertNotNull(app.waitFor(LocalizationLanguageChange.class, 10000));
        assertTrue("languages listed, the first focused", app.until(() -> app.focusDescription().contains("English"), 5000));
    }

    /** English (the focused first tile), then Continue. */
    private void chooseEnglish() {
        app.press(KeyEvent.KEYCODE_ENTER);
        app.press(KeyEvent.KEYCODE_ENTER);
    }

    /** The sign-in screen as a first-run user reaches it: welcome screen, Sign in. */
    private SignInActivity openSignIn() {
        firstRun();
        app.press(KeyEvent.KEYCODE_ENTER);
        SignInActivity screen = app.waitFor(SignInActivity.class, 5000);
        assertNotNull(screen);
        assertTrue("region data", app.until(() -> "+91".equals(text(R.id.country_code)), 5000));
        return screen;
    }

    /** The sign-in screen's button to the TV code; returns once the code is shown. */
    private void openTvCode() {
        openSignIn();
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("facebook_gmail_layout", app.focusDescription().split(" ")[0]);
        app.press(KeyEvent.KEYCODE_ENTER);
        assertTrue("TV code shown", app.until(() -> shown(R.id.code_to_login) && text(R.id.code_to_login).length() == 6, 5000));
    }

    /** What a user does on another device: opens the activate page with the code shown on the TV. */
    private void activate(String user) throws IOException {
        JsonObject answer = get("activate?code=" + text(R.id.code_to_login) + "&user=" + user);
        assertEquals(user, answer.getAsJsonObject("data").get("user_id").getAsString());
    }

    private void assertSignedInAs(String userId, String name) {
        Activity activity = app.current();
        assertTrue(PreferenceHandler.isLoggedIn(activity));
        assertEquals(userId, account(PreferenceHandler.getSessionId(activity)).get("user_id").getAsString());
        assertEquals(name, GlobalData.mCurrentUserProfileName);
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) app.press(KeyEvent.KEYCODE_0 + (c - '0'));
    }

    /** Text set in a MyEditText, as a keyboard would. */
    private void setText(int id, String text) {
        ((TextView) app.current().findViewById(id)).setText(text);
    }

    private boolean shown(int id) {
        View view = app.current().findViewById(id);
        return view != null && view.isShown();
    }

    private String text(int id) {
        View view = app.current().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** The properties of the Apxor Login_Success event the stand-in kept for that session; the app runs meanwhile. */
    private JsonObject loginSuccess(String session) throws IOException {
        for (int tries = 0; tries < 100; tries++) {
            for (JsonElement e : get("standin/events").getAsJsonArray("apxor")) {
                JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
                JsonObject p = data.getAsJsonObject("properties");
                if (new JsonPrimitive("Login_Success").equals(data.get("event_name")) && p != null
                        && new JsonPrimitive(session).equals(p.get("session_id"))) return p;
            }
            app.pump(100);
        }
        throw new AssertionError("Login_Success for the session reaches Apxor");
    }

    private String lastOtp(String to, String purpose) throws IOException {
        JsonArray sms = get("standin/sms?to=" + to).getAsJsonArray("data");
        for (int i = sms.size() - 1; i >= 0; i--) {
            JsonObject m = sms.get(i).getAsJsonObject();
            if (purpose.equals(m.get("purpose").getAsString())) return m.get("otp").getAsString();
        }
        throw new AssertionError("no OTP sent to " + to);
    }

    private JsonObject account(String session) {
        try {
            return get("users/" + session + "/account").getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend() + path).openConnection();
        if (c.getResponseCode() != 200) throw new IOException("GET " + path + " -> " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
