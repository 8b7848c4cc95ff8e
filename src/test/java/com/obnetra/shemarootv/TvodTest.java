package com.obnetra.shemarootv;

import static com.obnetra.shemarootv.PlansTest.entitled;
import static com.obnetra.shemarootv.DetailsTest.http;
import static com.obnetra.shemarootv.PlansTest.scan;
import static com.obnetra.shemarootv.PlansTest.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import standin.backend.PaidState;

/**
 * TVOD buy-now on the movie details: the rental movie-10 (plan tvod-movie-10) is bought,
 * not covered by a plan. Each test signs in a user of its own, so a rental bought here touches no one else.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class TvodTest {
    private static final String TITLE = "A Wedding in Udaipur";
    private AppDriver app;
    private Context context;

    @Before
    public void setUp() {
        app = new AppDriver();
        context = ApplicationProvider.getApplicationContext();
        // What the splash screen detects; Paytm is offered in region IN.
        Constatnt.REGION = "IN";
        Constatnt.isPaytmAvaliable = true;
        PreferenceHandler.setRegion(context, "IN");
        // A text the app downloads for its language.
        PreferenceHandlerForText.setBuyNowText(context, "Buy now");
    }

    /** A signed-in viewer without a plan buys the rental with the Paytm QR; once the order is paid, Play plays it. */
    @Test
    public void rentalBoughtWithPaytmQrUnlocksPlay() {
        String session = signInNewUser(context);
        MovieDetailActivity detail = openRental();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Buy now ₹79"));
        assertTrue(shown(detail, R.id.redeem_your_ticket));

        // Not bought yet: Play tells the viewer to buy or redeem, and the screen stays.
        detail.findViewById(R.id.play).performClick();
        assertTrue(app.until(() -> "Please either use the ticket or buy the movie from below options".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(app.current() instanceof MovieDetailActivity);

        detail.findViewById(R.id.buy_btn).performClick();
        assertTrue(shown(detail, R.id.payment_selector));
        detail.findViewById(R.id.paytm).performClick();
        assertTrue(app.until(() -> shown(detail, R.id.qr_code), 5000));
        String payUrl = scan((ImageView) detail.findViewById(R.id.qr_code));
        assertTrue(payUrl, payUrl.startsWith(AppDriver.backend() + "pay?order_id="));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("₹ 79"));

        // The order is paid (as the wallet would report it): it is the order for this rental.
        JsonObject paid = PaidState.paid(payUrl.substring(payUrl.indexOf("order_id=") + "order_id=".length()));
        assertEquals("tvod-movie-10", paid.get("plan_id").getAsString());
        detail.findViewById(R.id.continue_btn).performClick();
        assertTrue(app.until(() -> shown(detail, R.id.transaction_succssfull_layout), 10000));
        assertTrue(((TextView) detail.findViewById(R.id.successful_text)).getText().toString()
                .startsWith("Plan : " + TITLE + " (48 hours)\nExpiry Date: "));
        assertTrue(entitled(session, "movies", "movie-10"));

        // Back to the details: the buttons are gone, and Play opens the player on the rental's stream.
        app.press(KeyEvent.KEYCODE_BACK);
        assertTrue(app.until(() -> shown(detail, R.id.play) && !shown(detail, R.id.tvod_container), 5000));
        detail.findViewById(R.id.play).performClick();
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 5000);
        assertNotNull(player);
        assertEquals("movie-10", ((Data) player.getIntent().getParcelableExtra("data")).getContentId());
        JsonObject details = http("GET", "users/" + session + "/get_all_details?catalog_id=movies&content_id=movie-10", null).getAsJsonObject("data");
        assertEquals(AppDriver.backend() + "media/movie-10/index.m3u8", details.get("adaptive_url").getAsString());
    }

    /** Error paths: Back walks the QR and the options back to the details; Google Play without billing leaves it locked. */
    @Test
    public void backAndGooglePlayWithoutBillingLeaveRentalLocked() {
        String session = signInNewUser(context);
        MovieDetailActivity detail = openRental();
        detail.findViewById(R.id.buy_btn).performClick();
        detail.findViewById(R.id.paytm).performClick();
        assertTrue(app.until(() -> shown(detail, R.id.qr_code), 5000));
        app.press(KeyEvent.KEYCODE_BACK);
        assertTrue(shown(detail, R.id.payment_selector));
        app.press(KeyEvent.KEYCODE_BACK);
        assertTrue(shown(detail, R.id.buy_btn));
        String orderShown = ((TextView) detail.findViewById(R.id.order_id)).getText().toString();

        // Google Play: the order is opened, then the billing library answers BILLING_UNAVAILABLE by itself.
        detail.findViewById(R.id.buy_btn).performClick();
        detail.findViewById(R.id.google_play).performClick();
        assertTrue(app.until(() -> !orderShown.equals(((TextView) detail.findViewById(R.id.order_id)).getText().toString()), 5000));
        app.pump(2000);
        assertFalse(shown(detail, R.id.transaction_succssfull_layout));
        assertFalse(entitled(session, "movies", "movie-10"));
    }

    /** A signed-out viewer pressing Buy signs in with a TV code first; the rental is still to be bought after. */
    @Test
    public void signedOutBuyAsksForTvCodeSignIn() {
        assertFalse(PreferenceHandler.isLoggedIn(context));
        MovieDetailActivity detail = openRental();
        detail.findViewById(R.id.buy_btn).performClick();
        TextView code = detail.findViewById(R.id.code_to_login);
        assertTrue(app.until(() -> code.isShown() && code.getText().length() > 0, 5000));
        assertFalse(shown(detail, R.id.payment_selector));

        http("GET", "activate?code=" + code.getText() + "&user=u-3", null);
        assertTrue(app.until(() -> PreferenceHandler.isLoggedIn(context), 12000));
        assertTrue(app.until(() -> shown(detail, R.id.buy_btn), 5000));
        detail.findViewById(R.id.redeem_your_ticket).performClick();
        assertTrue(shown(detail, R.id.redeem_container));
    }

    private MovieDetailActivity openRental() {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("catalog_id", "movies");
        intent.putExtra("content_id", "movie-10");
        MovieDetailActivity detail = app.launch(MovieDetailActivity.class, intent);
        assertTrue(app.visibleTexts().toString(), app.until(() -> app.visibleTexts().contains(TITLE) && shown(detail, R.id.play), 8000));
        assertTrue(app.until(() -> shown(detail, R.id.buy_btn), 5000));
        return detail;
    }

    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }
}
