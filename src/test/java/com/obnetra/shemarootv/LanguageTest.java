/*
 * Tests the language flows by driving real activities through AppDriver on a television-sized
 * Robolectric screen. Each flow's result is checked against what a live ApiService returns. setUp
 * builds a fresh driver and client and warms the client before any activity launches. The helpers
 * fetch the expected app and pop-up strings, read or set the account language on the backend, and
 * press a focused item only after asserting its label. Assertions read PreferenceHandler for
 * language state and PreferenceHandlerForText for stored strings.
 */
package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.obnetra.shemarootv.model.AppStrings;
import com.obnetra.shemarootv.model.PopUpStrings;
import com.obnetra.shemarootv.model.SignInRequest;
import com.obnetra.shemarootv.model.UpdateLanguageBody;
import com.obnetra.shemarootv.model.UpdateLanguageData;
import com.obnetra.shemarootv.model.User;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** First-run language choice, in-app language change, the app strings' download and storage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LanguageTest {
    /**
     * The shared application context, used both by the preference stores under test and by
     * RestClient.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private AppDriver app;
    private ApiService api;

    @Before
    public void setUp() {
        // A new driver per test keeps launched activities and partner token or DSN values from
        // carrying over between tests.
        app = new AppDriver();
        System.setProperty("standin.region", "IN");
        // Every test starts with Constatnt.REGION blank and the region property set to "IN";
        // tearDown clears the property so it cannot leak into other test classes.
        Constatnt.REGION = "";
        api = new RestClient(ctx).getApiService();
        // The splash moves on 1.5 s after the partner device answers and reads the region then: a warm client answers in time.
        api.getConfigParms("tvapps").toBlocking().first();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.region");
    }

    /**
     * toBlocking().first() waits for the first response, so a failed request fails the test here
     * rather than later.
     */
    private AppStrings appStrings(String lang) {
        return api.getAppStrings(lang, "app_string", "tvapps").toBlocking().first().getData();
    }

    private PopUpStrings popUpStrings(String lang) {
        return api.getPopUpStrings(lang, "popup", "tvapps").toBlocking().first().getData();
    }

    /** The signed-in user's language as the backend keeps it. */
    private String accountLanguage() {
        try {
            // The account path is built from the stored session id, so this only makes sense after
            // a sign-in has stored one.
            String session = PreferenceHandler.getSessionId(ctx);
            return StartupTest.backendGet("users/" + session + "/account").getAsJsonObject("data").get("language").getAsString();
        } catch (Exception e) {
            // Rethrowing as an unchecked AssertionError lets this helper be called inside the
            // lambda passed to app.until.
            throw new AssertionError(e);
        }
    }

    private void setAccountLanguage(String userId, String lang) {
        // The user id and language go inside a data object wrapped by the body; the call blocks
        // until the backend answers.
        UpdateLanguageData data = new UpdateLanguageData();
        data.setUserId(userId);
        data.setLanguageCode(lang);
        UpdateLanguageBody body = new UpdateLanguageBody();
        body.setData(data);
        api.updateUserLanguageInfo(body).toBlocking().first();
    }

    private void pressOn(String label) {
        // Passing the focus description as the failure message shows what was focused when the
        // substring check on the label fails.
        assertTrue(app.focusDescription(), app.focusDescription().contains(label));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private void openFirstRunChoice() {
        app.launch(SplashScreenActivity.class, null);
        // Waits up to 5000 ms for the choice screen, then for the Hindi entry in its own script,
        // so key presses only start once the list is drawn.
        assertNotNull(app.waitFor(LocalizationLanguageChange.class, 5000));
        assertTrue(app.until(() -> app.visibleTexts().contains("हिन्दी"), 5000));
    }

    @Test
    public void firstRunChoiceNeedsALanguageThenStoresItsStringsAndOpensWelcome() {
        openFirstRunChoice();
        // With nothing chosen, moving down reaches Continue; pressing it must show the toast, keep
        // this screen and store no chosen language.
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        pressOn("Continue");
        assertEquals("Please select the language to proceed further.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LocalizationLanguageChange);
        assertFalse(PreferenceHandler.isCurrentChosenLanguage(ctx));

        app.press(KeyEvent.KEYCODE_DPAD_UP);
        pressOn("Hindi");
        pressOn("Continue");
        assertNotNull(app.waitFor(WelcomeActivity.class, 5000));
        assertEquals("hi", PreferenceHandler.getAppLanguage(ctx));
        assertTrue(PreferenceHandler.isCurrentChosenLanguage(ctx));
        // Expected strings come from the same backend, so the checks follow whatever text it
        // serves.
        AppStrings hindi = appStrings("hi");
        String exitTitle = popUpStrings("hi").getExit().getTitleText();
        // The stored strings are polled for up to 5000 ms instead of being read once.
        assertTrue(app.until(() -> hindi.getHome().equals(PreferenceHandlerForText.getHomeText(ctx))
                && exitTitle.equals(PreferenceHandlerForText.getExitPopup(ctx)), 5000));
        assertEquals(hindi.getmWelcomeShemaroomeText(), PreferenceHandlerForText.getWelcomeText(ctx));
    }

    @Test
    public void signedInUsersFirstRunChoiceIsSavedOnTheAccountAndOpensBrowse() {
        // Resetting the account to "en" means a later "hi" can only come from this run's choice.
        setAccountLanguage("u-4", "en");
        app.partnerToken = "partner-token-1";
        app.partnerDsn = "DSN0001";
        openFirstRunChoice();
        // Waiting for analytics user "u-4" confirms the partner sign-in finished before any key is
        // pressed.
        assertTrue(app.until(() -> "u-4".equals(PreferenceHandler.getAnalyticsUserId(ctx)), 5000));
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        pressOn("Hindi");
        pressOn("Continue");
        assertNotNull(app.waitFor(MainActivity.class, 5000));
        // Polled, since the account update is seen only through the backend.
        assertTrue(app.until(() -> "hi".equals(accountLanguage()), 5000));
    }

    @Test
    public void inAppLanguageChangeStoresNewStringsAndRestartsBrowse() {
        // The partner user signed in as the splash signs in, then Language Change opened from the settings row.
        setAccountLanguage("u-4", "en");
        // Signs in directly and stores session, login flag, user id and "en" so the in-app screen
        // opens as the signed-in user.
        SignInRequest request = new SignInRequest();
        User user = new User();
        user.setProvider("tata-sky");
        user.setUserId("TS1000012345");
        request.setUser(user);
        PreferenceHandler.setSessionId(ctx, api.doExternalSignIn(request).toBlocking().first().getData().getSessionId());
        PreferenceHandler.setIsLoggedIn(ctx, true);
        PreferenceHandler.setAnalyticsUserId(ctx, "u-4");
        PreferenceHandler.setAppLanguage(ctx, "en");
        app.launch(LocalizationLanguageInsideAPp.class, null);
        assertTrue(app.until(() -> app.visibleTexts().contains("हिन्दी"), 5000));

        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Here choosing Hindi alone opens MainActivity, with no Continue step.
        pressOn("Hindi");
        assertNotNull(app.waitFor(MainActivity.class, 5000));
        assertEquals("hi", PreferenceHandler.getAppLanguage(ctx));
        assertEquals("hi", accountLanguage());
        AppStrings hindi = appStrings("hi");
        assertTrue(app.until(() -> hindi.getLanguageChangeText().equals(PreferenceHandlerForText.getChangeLanguageText(ctx)), 5000));
    }

    /** Two keys SaveStringToLocal stores are read back by their own getters. */
    @Test
    public void savedAppStringsAreReadBackByTheirGetters() {
        AppStrings hindi = appStrings("hi");
        // Clearing first ensures the values read back come from this save, not from an earlier
        // test.
        SaveStringToLocal.clearAllOfThem(ctx);
        SaveStringToLocal.saveAllOfThem(hindi, ctx);
        SaveStringToLocal.saveAllPopUp(popUpStrings("hi"), ctx);
        assertEquals(hindi.getMandatoryInfo(), PreferenceHandlerForText.getMandatoryFieldText(ctx));
        assertEquals(hindi.getNotInYourCountry(), PreferenceHandlerForText.getObnetraNotAvailableInYourCountryText(ctx));
    }
}
