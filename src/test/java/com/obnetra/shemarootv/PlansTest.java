/*
 * Robolectric tests, run on a TV-sized landscape configuration, drive the app through AppDriver
 * with clicks and remote key presses, then check both the screen and what the backend records for
 * the signed-in user. Before each test, setUp fixes the region, clears the plan ids held in
 * GlobalData and signs in a fresh mobile number. It stores that number's session in preferences,
 * so activities start signed in. The tests mark orders paid or register coupons through PaidState,
 * wait with app.until for the screens to react, and read the user's plans back with userPlans,
 * activePlanIds and entitled using the stored session. Helpers walk the home browse rows to a
 * Settings card, find a plan row inside a pack card, and decode the QR code an ImageView shows.
 */
package com.obnetra.shemarootv;

import static com.obnetra.shemarootv.DetailsTest.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.playlist.PlaylistDetailActivity;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import standin.backend.PaidState;

/**
 * Plans, payment and active plans; TVOD and coupon redemption; their error paths. Each test
 * signs in a user of its own (a new mobile number), so plans bought or redeemed here touch no one else.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PlansTest {
    /**
     * Shared by every test in the class; its increment is added to the time-based part of each
     * generated mobile number, so two sign-ins in the same microsecond still get different
     * numbers.
     */
    private static final AtomicInteger NUMBERS = new AtomicInteger();
    private AppDriver app;
    private Context context;
    /**
     * Session id of this test's user; every backend query below takes it to read that user's plans
     * and entitlements.
     */
    private String session;

    @Before
    public void setUp() {
        app = new AppDriver();
        context = ApplicationProvider.getApplicationContext();
        // What the splash screen detects and configures; Paytm is offered in region IN only.
        Constatnt.REGION = "IN";
        Constatnt.playListHomeLinkID = "more-channels";
        // The plans the user holds, hidden from the plans screen; filled by the active plans panel.
        GlobalData.getInstance().mPlanContentId.clear();
        // Done before any activity launches, so the first screen already finds the session and the
        // logged-in flag set.
        session = signInNewUser(context);
        // Two of the texts the app downloads for its language.
        PreferenceHandlerForText.setActivePlanText(context, "Active plans");
        PreferenceHandlerForText.setNoPlansText(context, "No active plans");
    }

    /** The plans screen lists the backend's packs; a Paytm QR order, once paid, ends in success. */
    @Test
    public void plansListedAndPaytmQrPaymentActivatesPlan() {
        MainActivity main = app.launch(MainActivity.class, null);
        openSetting(app, Constatnt.ACTIVE_PLANS);
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_plans_container).getVisibility());
        // A new user holds no plans, so the panel shows the no-plans text set in setUp; until
        // polls for up to 5000 ms while the answer arrives.
        assertTrue(app.until(() -> app.visibleTexts().contains("No active plans"), 5000));
        assertEquals(View.GONE, main.findViewById(R.id.child_view_plan_layout).getVisibility());
        main.findViewById(R.id.add_plans_btn).performClick();

        ViewPlansActivity plans = app.waitFor(ViewPlansActivity.class, 3000);
        assertNotNull(plans);
        assertTrue(app.until(() -> app.visibleTexts().contains("All Access"), 5000));
        // The message is the list of visible texts, so a failure shows what the screen held.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("Monthly", "₹89", "Yearly", "₹799")));
        // One pack per page: the remote's right key brings the next pack.
        planItem(plans, "All Access", "Monthly").requestFocus();
        // A row inside the first card must hold the focus first, or the right key would not move
        // between pack cards.
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(app.visibleTexts().toString(), app.until(() -> app.visibleTexts().contains("Kids Pack"), 3000));
        // The focus lands on the Kids Pack's first row, whose description carries its plan name
        // and price.
        assertTrue(app.focusDescription(), app.focusDescription().contains("Monthly, ₹39"));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("Kids Pack", "₹39")));
        plans.findViewById(R.id.paytme_rel).performClick();
        // The Paytm tap opens an order; the QR code shows only once it is ready, hence the wait.
        assertTrue(app.until(() -> plans.findViewById(R.id.qr_code).getVisibility() == View.VISIBLE, 5000));
        String orderId = ((TextView) plans.findViewById(R.id.order_id_paytm_layout)).getText().toString();
        String payUrl = scan((ImageView) plans.findViewById(R.id.qr_code));
        // Decoding the bitmap and comparing it with the backend's pay URL ties the QR code to the
        // order id shown beside it.
        assertEquals(AppDriver.backend() + "pay?order_id=" + orderId, payUrl);

        // The order is paid (as the wallet would report it), then the viewer presses Continue.
        PaidState.paid(orderId);
        plans.findViewById(R.id.continue_btn_pt_layout).performClick();
        // Up to 10000 ms, as the order's status has to come back from the backend after Continue.
        assertTrue(app.until(() -> plans.findViewById(R.id.transaction_successful_layout).getVisibility() == View.VISIBLE, 10000));
        // Equality with a one-element list proves the backend holds exactly this plan for the user
        // and nothing else.
        assertEquals(List.of("kids-monthly"), activePlanIds(session));

        // Browse leads back to the active plans panel, which now lists the plan, with the focus on View plans.
        plans.findViewById(R.id.browse).performClick();
        assertTrue(app.until(() -> app.current() == main, 3000));
        assertTrue(app.visibleTexts().toString(), app.until(() -> app.visibleTexts().contains("Kids Pack"), 5000));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Active plans") && !app.visibleTexts().contains("No active plans"));
        // focusDescription starts with the focused view's id name, so this checks which button has
        // the focus.
        assertTrue(app.focusDescription(), app.focusDescription().startsWith("add_plans_btn"));
    }

    /** Coupon redemption and active plans: a valid ticket grants its plan, which the active plans panel then lists. */
    @Test
    public void validCouponGrantsPlanShownInActivePlans() {
        // Registered before the app starts, so the redemption below finds the coupon and its plan
        // on the backend.
        PaidState.coupon("TEST30", "all-monthly", 30);
        MainActivity main = app.launch(MainActivity.class, null);
        openSetting(app, Constatnt.REEDME_TICKET);
        assertEquals(View.VISIBLE, main.findViewById(R.id.redeem_container).getVisibility());
        ((EditText) main.findViewById(R.id.text_redmee_input)).setText("test30");
        // The code was entered in lower case while the coupon was registered in upper case; the
        // test passes only if the redemption matches the two.
        main.findViewById(R.id.apply_btn).performClick();
        assertTrue(app.until(() -> main.findViewById(R.id.transaction_succssfull_layout).getVisibility() == View.VISIBLE, 5000));

        assertEquals(List.of("all-monthly"), activePlanIds(session));
        String validTill = userPlans(session).get(0).getAsJsonObject().get("valid_till").getAsString();
        // The expected expiry is built from the backend's valid_till and formatted the way the
        // success layout shows it, so the test holds whatever date the backend picks.
        String expiry = displayDate(validTill);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Plan : All Access - Monthly\nExpiry Date: " + expiry));

        main.findViewById(R.id.browse).performClick();
        // Lets the return to the home screen settle before openSetting walks the rows again.
        app.pump(500);
        openSetting(app, Constatnt.ACTIVE_PLANS);
        assertTrue(app.until(() -> app.visibleTexts().contains("All Access"), 5000));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("Monthly", "NO", expiry)));
    }

    /** Error paths, with the remote: the ticket panel gives the code field the focus; empty, unknown and expired tickets show their error and grant nothing. */
    @Test
    public void invalidAndExpiredCouponsShowTheError() {
        MainActivity main = app.launch(MainActivity.class, null);
        openSetting(app, Constatnt.REEDME_TICKET);
        EditText input = main.findViewById(R.id.text_redmee_input);
        TextView error = main.findViewById(R.id.error_text);
        // The ticket panel puts the focus on the code field; focusDescription gives the view's id
        // name.
        assertEquals("text_redmee_input", app.focusDescription());
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("apply_btn", app.focusDescription());
        // Applying with the field still empty shows the error at once, without a wait.
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("Please enter the vailed code", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());

        // Up returns the focus to the field, where each key event types one character as a remote
        // keyboard would: F, R, E, E, 3, 0.
        app.press(KeyEvent.KEYCODE_DPAD_UP);
        for (int key : new int[] {KeyEvent.KEYCODE_F, KeyEvent.KEYCODE_R, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0}) {
            app.press(key);
        }
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The backend checks the unknown code, so the error shows only after its answer.
        assertTrue(app.until(() -> error.getVisibility() == View.VISIBLE, 5000));
        assertEquals("Invalid coupon code", error.getText().toString());

        input.setText("oldyear");
        // Editing the text hides the earlier error, as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, error.getVisibility());
        main.findViewById(R.id.apply_btn).performClick();
        assertTrue(app.until(() -> error.getVisibility() == View.VISIBLE, 5000));
        assertEquals("This coupon has expired", error.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.transaction_succssfull_layout).getVisibility());
        // None of the three attempts left a plan on the backend.
        assertTrue(activePlanIds(session).isEmpty());
    }

    /** Error path: Google Play answers BILLING_UNAVAILABLE by itself, so the order stays unpaid. */
    @Test
    public void googlePlayWithoutBillingLeavesUserUnpaid() {
        ViewPlansActivity plans = app.launch(ViewPlansActivity.class, null);
        assertTrue(app.until(() -> app.visibleTexts().contains("All Access"), 5000));
        // Clicking the yearly row selects that plan; the pump that follows lets the payment
        // options appear.
        planItem(plans, "All Access", "Yearly").performClick();
        app.pump(300);
        plans.findViewById(R.id.google_play_rel).performClick();
        // The order is opened, then the billing library is asked and answers BILLING_UNAVAILABLE.
        TextView transaction = plans.findViewById(R.id.transaction_id);
        // A transaction id beginning with TXN shows the order was opened on the backend before the
        // billing library is asked.
        assertTrue(app.until(() -> transaction.getText().toString().startsWith("TXN"), 5000));
        // Gives the billing answer time to arrive and be handled.
        app.pump(2000);

        // The selected-plan layout stays and the success layout never shows; the backend neither
        // lists a plan nor grants movie-5.
        assertEquals(View.VISIBLE, plans.findViewById(R.id.plan_selected_layout_inc).getVisibility());
        assertEquals(View.GONE, plans.findViewById(R.id.transaction_successful_layout).getVisibility());
        assertTrue(activePlanIds(session).isEmpty());
        assertFalse(entitled(session, "movies", "movie-5"));
    }

    /** TVOD: a rental title is bought or redeemed, not covered by a plan: the viewer is told so and stays. */
    @Test
    public void tvodTitleAsksToBuyOrRedeemInsteadOfPlans() {
        Intent intent = new Intent(context, PlaylistDetailActivity.class);
        intent.putExtra("catalog_id", "playlists");
        intent.putExtra("content_id", "pl-3");
        PlaylistDetailActivity detail = app.launch(PlaylistDetailActivity.class, intent);
        // The wait covers both the title text and the play button being shown.
        assertTrue(app.until(() -> app.visibleTexts().contains("Premiere Night Collection") && visible(detail, R.id.play), 8000));
        detail.findViewById(R.id.play).performClick();
        // ShadowToast returns the latest toast's text, so the wait ends once the play tap has
        // shown this message.
        assertTrue(app.until(() -> "Please either use the ticket or buy the movie from below options".equals(ShadowToast.getTextOfLatestToast()), 5000));
        app.pump(500);
        // After half a second the detail screen is still current, so no plans screen was opened.
        assertTrue(app.current() instanceof PlaylistDetailActivity);
    }

    // ---- helpers ----

    private static boolean visible(android.app.Activity activity, int id) {
        // isShown is true only if the view and all its ancestors are visible and it is attached; a
        // missing id yields null and so false.
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** Moves to the Settings header, into its row, and right until the named card has the focus; then presses it. */
    static void openSetting(AppDriver app, String name) {
        // Relies on the current activity being MainActivity, whose mFragment is the browse
        // fragment walked below.
        MainFragment browse = ((MainActivity) app.current()).mFragment;
        // Waits until the rows are loaded and there is more than one, since the last row is taken
        // as Settings below.
        assertTrue(app.until(() -> browse.getAdapter() != null && browse.getAdapter().size() > 1, 8000));
        // Up to 8 left presses to open the headers; the bound keeps a stuck focus from looping
        // forever, and the assertion then fails instead.
        for (int i = 0; i < 8 && !browse.isShowingHeaders(); i++) app.press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(browse.isShowingHeaders());
        // Settings is the last header: with 5 rows it is at index 4.
        int settings = browse.getAdapter().size() - 1;
        for (int i = 0; i < 8 && browse.getSelectedPosition() != settings; i++) app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(settings, browse.getSelectedPosition());
        // The pumps let the header selection and the move into the row settle before the focus is
        // read.
        app.pump(500);
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        app.pump(500);
        // Up to 12 presses: the first six go right and the next six go back left. The loop stops
        // as soon as one of the texts under the focused view equals name.
        for (int i = 0; i < 12 && !allTexts(app.current().getWindow().getDecorView().findFocus()).contains(name); i++) {
            app.press(i < 6 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        }
        assertTrue(app.focusDescription(), allTexts(app.current().getWindow().getDecorView().findFocus()).contains(name));
        // Pressing center opens the chosen setting; the pump lets its panel appear.
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        app.pump(300);
    }

    /**
     * Collects texts depth first, in child order; a null view, as findFocus gives when nothing has
     * the focus, yields an empty list, so openSetting keeps pressing.
     */
    static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The plan row (e.g. "Monthly") inside the pack card titled packTitle. */
    private static View planItem(ViewPlansActivity plans, String packTitle, String planTitle) {
        // Only cards and rows currently laid out are children of these lists, so a pack or plan
        // scrolled out of view is not found.
        ViewGroup list = plans.findViewById(R.id.main_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (!packTitle.equals(((TextView) card.findViewById(R.id.title_txt)).getText().toString())) continue;
            ViewGroup items = card.findViewById(R.id.plans_items_recyclerview);
            for (int j = 0; j < items.getChildCount(); j++) {
                View item = items.getChildAt(j);
                if (planTitle.equals(((TextView) item.findViewById(R.id.plans_name_txt)).getText().toString())) return item;
            }
        }
        // Reaching here fails the test with both titles named.
        throw new AssertionError("no plan " + packTitle + " / " + planTitle);
    }

    /** What a phone reads from the QR code on screen. */
    static String scan(ImageView qr) {
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The pixels are read as ARGB ints, row by row with the bitmap width as stride, for
        // zxing's luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes
            // it; a ReaderException becomes an AssertionError, so the test fails with a message.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            throw new AssertionError("no readable QR code", e);
        }
    }

    private static String displayDate(String isoInstant) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Only the first ten characters, the yyyy-MM-dd part, are parsed, so time and zone are
            // dropped. The result is the day, the English three-letter month and the four-digit
            // year, as in "dd MMM yyyy".
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(in.parse(isoInstant.substring(0, 10)));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a new user in with a fresh mobile number and its OTP; the app holds the session as after a sign-in. */
    static String signInNewUser(Context context) {
        // The number is 917 followed by nine zero-padded digits: the microsecond clock plus the
        // counter, modulo 1e9. A sum of 123 gives 917000000123.
        String number = String.format("917%09d", (System.nanoTime() / 1000 + NUMBERS.incrementAndGet()) % 1_000_000_000L);
        // Registering the number makes the backend send an OTP to it.
        http("POST", "v2/users/authenticate_user", "{\"user\":{\"user_id\":\"" + number + "\",\"first_name\":\"Plans\"}}");
        JsonArray sms = http("GET", "standin/sms?to=" + number, null).getAsJsonArray("data");
        // The last message in the list is taken as the newest, which carries the OTP for this
        // sign-in.
        String otp = sms.get(sms.size() - 1).getAsJsonObject().get("otp").getAsString();
        String session = http("GET", "users/verification/" + otp + "?mobile_number=" + number, null)
                .getAsJsonObject("data").get("session").getAsString();
        // Both values go to preferences for the app; the returned session is the one the backend
        // queries below use.
        PreferenceHandler.setSessionId(context, session);
        PreferenceHandler.setIsLoggedIn(context, true);
        return session;
    }

    static JsonArray userPlans(String session) {
        return http("GET", "users/" + session + "/user_plans", null).getAsJsonArray("data");
    }

    /**
     * Plan ids in the order the backend lists them; empty when the user holds none.
     */
    static List<String> activePlanIds(String session) {
        List<String> ids = new ArrayList<>();
        for (JsonElement p : userPlans(session)) ids.add(p.getAsJsonObject().get("plan_id").getAsString());
        return ids;
    }

    /**
     * True when the backend reports the user subscribed to the given catalog and content.
     */
    static boolean entitled(String session, String catalogId, String contentId) {
        return http("GET", "users/" + session + "/get_all_details?catalog_id=" + catalogId + "&content_id=" + contentId, null)
                .getAsJsonObject("data").get("is_subscribed").getAsBoolean();
    }
}
