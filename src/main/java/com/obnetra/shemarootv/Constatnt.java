/*
 * Holds global mutable state in static fields that screens write and read across the app,
 * alongside static helpers. Clicked cards are routed by openByTheme to a detail or player
 * activity, with a scale-up transition from the card when a view holder is given. One static
 * progress dialog is shown on and removed from BaseActivity.mCurrentActivity. Backend errors are
 * reduced to a message, and the first HLS stream is picked from a smart-URL answer. Payment
 * requests are built through newTransaction with the gateway, status and region; the remaining
 * helpers format QR codes, dates, text and device state.
 */
package com.obnetra.shemarootv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.leanback.widget.Presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.obnetra.shemarootv.ExoVideoPlayer.VideoWithExoPlayerActivity;
import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.ShowDetails.ShowDetailActivity;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.ErrorResponse;
import com.obnetra.shemarootv.model.GoogleTransactionData;
import com.obnetra.shemarootv.model.InitData;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.PaymentInfo;
import com.obnetra.shemarootv.model.Plan;
import com.obnetra.shemarootv.model.PriceTag;
import com.obnetra.shemarootv.playlist.PlaylistDetailActivity;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Shared constants, the state of the current flow (region, analytics and payment values) and
 * static helpers.
 */
public class Constatnt {

    // Setting row names (also the text the settings cards show).
    public static final String LOGOUT = "Logout";
    public static final String WATCHLIST = "Watchlist";
    public static final String CHANGE_USER = "Change User";
    public static final String ACTIVE_PLANS = "Active Plans";
    public static final String REEDME_TICKET = "Redeem Ticket";

    // Region detected at start-up.
    public static String REGION = "";
    public static String CITY = "";
    public static String IP = "";
    /**
     * Mutable shared list: callers fill and read it in place rather than replacing it.
     */
    public static List<String> telagu_pack_avaliable_countries_list = new ArrayList<>();
    public static String playListHomeLinkID;
    public static boolean isBhaktiToBeShown = false;
    public static boolean isIbhadatToBeSHown = false;
    public static boolean isPaytmAvaliable = true;

    // Plan banner on the detail screens: hidden while PLAN_STATUS_INFO is "false".
    public static String PLANINFO = "";
    public static String PLAN_STATUS_INFO = "false";

    // Analytics values of the current click, playback and purchase.
    public static String content_source = "";
    public static String BUCKET_NAME = "";
    public static String CONTENT_PRICE = "";
    public static String MOBILE_NO_FOR_ANALYTICS = "";
    public static String subscriptionSource = "";
    public static String planType = "";
    public static String planName = "";
    public static String paymentMode = "";
    public static String priceCharged = "";
    public static String orderId = "";
    public static String packValue = "";

    public static String urlFromdeepLinking = "";
    public static boolean isFromWatchListPage = false;

    /**
     * The single dialog that showProgressDialog creates and dismissProgressDialog clears. At most
     * one exists at a time.
     */
    public static ProgressDialog mProgressDialog = null;

    /**
     * One Gson instance is reused for every conversion here; Gson instances are thread-safe.
     */
    private static final Gson mGson = new Gson();
    /**
     * Display format shared by convertValiedTillDateToMilliSecs and currentDate.
     */
    private static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy";
    private static final int QR_CODE_SIZE_DP = 250;

    /* ---------------------------- navigation ---------------------------- */

    /**
     * Opens the screen for a clicked item by its theme: movie details, show details (an episode
     * opens inside its show), playlist details, or the live player.
     */
    public static void moveToPageBasedOnTheme(Activity activity, Item item, Presenter.ViewHolder itemViewHolder) {
        // A missing activity or item opens nothing.
        if (activity == null || item == null) {
            return;
        }
        // The catalog's layout type is used only when the item has no theme of its own (see
        // openByTheme).
        String layoutType = item.getCatalogObject() != null ? item.getCatalogObject().getLayoutType() : null;
        openByTheme(activity, item.getTheme(), layoutType, item.getCatalogId(), item.getContentId(),
                item.getShowThemeId(), itemViewHolder);
    }

    /**
     * Same as the Item form. From the home pages (isFromHome) a continue-watching card resumes
     * playback straight away.
     */
    public static void moveToPageBasedOnTheme(Activity activity, CatalogListItem item, Presenter.ViewHolder itemViewHolder, boolean isFromHome) {
        if (activity == null || item == null) {
            return;
        }
        // This check runs before theme routing, so a continue-watching card always opens the
        // player, whatever its theme. It passes play_time so playback can resume from that point.
        if (isFromHome && "t_continue_watching".equalsIgnoreCase(item.getLayoutType())) {
            Intent intent = new Intent(activity, VideoExoPlayerActivity.class);
            intent.putExtra("is_from_continue_watching", true);
            intent.putExtra("catalog_id", item.getCatalogID());
            intent.putExtra("content_id", item.getContentID());
            intent.putExtra("play_time", item.getPlayBackTime());
            startActivity(activity, intent, itemViewHolder);
            return;
        }
        String layoutType = item.getCatalogObject() != null ? item.getCatalogObject().getLayoutType() : null;
        openByTheme(activity, item.getTheme(), layoutType, item.getCatalogID(), item.getContentID(),
                item.getShowThemeId(), itemViewHolder);
    }

    private static void openByTheme(Activity activity, String theme, String layoutType, String catalogId,
                                    String contentId, String showId, Presenter.ViewHolder itemViewHolder) {
        // An empty theme falls back to the layout type. When both are missing, theme becomes ""
        // and routes to the movie screen.
        if (TextUtils.isEmpty(theme)) {
            theme = layoutType == null ? "" : layoutType;
        }
        // Locale.US keeps lowercasing independent of the device language, so "SHOW" always becomes
        // "show".
        theme = theme.toLowerCase(Locale.US);
        Intent intent;
        switch (theme) {
            case "show":
            case "shows":
            case "album":
                intent = new Intent(activity, ShowDetailActivity.class);
                break;
            case "episode":
            case "show_episode":
                intent = new Intent(activity, ShowDetailActivity.class);
                // Without a show id, an episode opens the show screen with only its catalog and
                // content ids.
                if (!TextUtils.isEmpty(showId)) {
                    intent.putExtra("show_id", showId);
                    intent.putExtra("is_episode", true);
                }
                break;
            case "vod_playlist":
                intent = new Intent(activity, PlaylistDetailActivity.class);
                break;
            case "live":
                intent = new Intent(activity, VideoWithExoPlayerActivity.class);
                intent.putExtra("from_live", true);
                break;
            // Any theme not listed, including "", opens the movie screen.
            case "movie":
            default:
                intent = new Intent(activity, MovieDetailActivity.class);
                break;
        }
        // Every route, the live player included, receives the catalog and content ids.
        intent.putExtra("catalog_id", catalogId);
        intent.putExtra("content_id", contentId);
        startActivity(activity, intent, itemViewHolder);
    }

    private static void startActivity(Activity activity, Intent intent, Presenter.ViewHolder itemViewHolder) {
        // The scale-up starts from the card's own bounds, at offset 0,0 with the card's width and
        // height. Without a holder, the screen opens with the default transition.
        if (itemViewHolder != null && itemViewHolder.view != null) {
            // The new screen grows out of the clicked card.
            View card = itemViewHolder.view;
            activity.startActivity(intent, ActivityOptionsCompat.makeScaleUpAnimation(card, 0, 0,
                    card.getWidth(), card.getHeight()).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /* ---------------------------- progress dialog ---------------------------- */

    /**
     * Shows a loading dialog over the activity in front, unless one is already showing there.
     */
    public static void showProgressDialog() {
        // Uses the activity BaseActivity last recorded in onCreate or onResume; with none, or one
        // that is finishing, nothing is shown.
        Activity activity = BaseActivity.mCurrentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Calling this repeatedly on the same screen keeps the one visible dialog rather than
        // stacking more.
        if (mProgressDialog != null && mProgressDialog.isShowing() && mProgressDialog.getOwnerActivity() == activity) {
            return;
        }
        // Removes a dialog left on an earlier activity before a new one is made for the current
        // activity.
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setOwnerActivity(activity);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (mProgressDialog != null) {
            // Dismissing after its window is gone can throw, so the failure is swallowed and the
            // reference is still cleared.
            try {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            } catch (Exception e) {
                // The activity that owned it is already gone.
            }
            // Cleared so the next showProgressDialog builds a new dialog.
            mProgressDialog = null;
        }
    }

    /* ---------------------------- errors ---------------------------- */

    /**
     * The message of a backend error body {"error":{"code":..,"message":".."}}, or "" when the
     * body carries none.
     */
    public static String getErrorMessage(ResponseBody responseBody) {
        if (responseBody == null) {
            return "";
        }
        try {
            // string() reads the whole body and closes it, so the body cannot be read again after
            // this call.
            String message = readErrorMessage(responseBody.string());
            return message == null ? "" : message;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The backend error of a failed call; for a failure without an error body (no network...)
     * its message is the throwable's.
     */
    public static ErrorResponse getErrorMessage(Throwable throwable) {
        // A throwable that is not an HTTP error, or whose error body holds no message, gets its
        // own message. A null throwable yields an error whose message is null.
        String message = null;
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null) {
            try {
                // Any failure here, such as a missing error body or JSON that does not parse, is
                // caught and falls back to the throwable's message.
                message = readErrorMessage(((HttpException) throwable).response().errorBody().string());
            } catch (Exception e) {
                message = null;
            }
        }
        if (message == null && throwable != null) {
            message = throwable.getMessage();
        }
        // Built as JSON and converted, so the result has the same shape as a parsed backend error.
        // For example, a timeout IOException with message "timeout" becomes
        // {"error":{"message":"timeout"}}.
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("error", error);
        return mGson.fromJson(json, ErrorResponse.class);
    }

    /**
     * Returns null when the root is not an object, or when "error" is absent or not an object.
     * Malformed JSON throws, and both callers catch that.
     */
    private static String readErrorMessage(String body) {
        JsonElement root = JsonParser.parseString(body);
        JsonElement error = root.isJsonObject() ? root.getAsJsonObject().get("error") : null;
        if (error == null || !error.isJsonObject()) {
            return null;
        }
        JsonElement message = error.getAsJsonObject().get("message");
        // A number or boolean message comes back as its text. A message that is an object or array
        // makes getAsString throw, which the callers catch.
        return message != null && !message.isJsonNull() ? message.getAsString() : null;
    }

    /* ---------------------------- playback ---------------------------- */

    /**
     * The stream to play from a smart-URL answer: its first URL whose protocol is HLS or that names an
     * .m3u8 playlist, or "" when it has none. region and isVod do not change the choice.
     */
    public static String getPlayBackURL(String region, boolean isVod, SmartUrlResponseV2 response) {
        // A null answer or null list is treated as empty, so the result is "".
        List<SmartUrlResponseV2.PlaybackUrl> urls = response == null || response.getPlaybackUrls() == null
                ? Collections.<SmartUrlResponseV2.PlaybackUrl>emptyList() : response.getPlaybackUrls();
        for (SmartUrlResponseV2.PlaybackUrl url : urls) {
            if (url == null || TextUtils.isEmpty(url.getPlaybackUrl())) {
                continue;
            }
            // The first match in list order wins. For [an .mpd URL, an "HLS" URL], the second is
            // returned. A URL containing .m3u8 is accepted whatever its protocol says.
            if ("hls".equalsIgnoreCase(url.getProtocol()) || url.getPlaybackUrl().contains(".m3u8")) {
                return url.getPlaybackUrl();
            }
        }
        return "";
    }

    /* ---------------------------- payments ---------------------------- */

    /**
     * Paytm transaction for a subscription plan of a pack.
     */
    public static InitData getInitDataObject(Plan plan, Context context, String us, String contentId, String catalogId, CatalogListItem pack) {
        // Uses the gateway-specific price when the plan has pgPrice, otherwise the discounted
        // price.
        String price = plan.getPgPrice() != null ? plan.getPgPrice().getPaytm() : plan.getDiscountedPrice();
        return getInitDataForPlan(plan, context, us, contentId, catalogId, "paytm", price);
    }

    /**
     * Google Play transaction for a subscription plan of a pack.
     */
    public static InitData getInitDataObjectForGooglePlay(Plan plan, Context context, String us, String contentId, String catalogId, CatalogListItem pack) {
        String price = plan.getPgPrice() != null ? plan.getPgPrice().getGooglePlayTv() : plan.getDiscountedPrice();
        return getInitDataForPlan(plan, context, us, contentId, catalogId, "gpay", price);
    }

    private static InitData getInitDataForPlan(Plan plan, Context context, String us, String contentId, String catalogId,
                                               String gateway, String price) {
        // The init step has no transaction id yet, so an empty one is sent.
        InitData initData = newTransaction(context, us, gateway, "init", "");
        initData.setPlanId(plan.getId());
        initData.setContentId(contentId);
        initData.setCatalogId(catalogId);
        initData.setPrice(price);
        initData.setCurrency(plan.getCurrency());
        return initData;
    }

    /**
     * TVOD purchase of one title through Paytm or Google Play (gateway "paytm" / "gpay").
     */
    public static InitData getInitDataObjectForPaytmBuy(PriceTag priceTag, Context context, String us, String status,
                                                        String transactionId, String gateway, Data item) {
        // Status and transaction id come from the caller, so the same builder serves both the init
        // step and the later result step.
        InitData initData = newTransaction(context, us, gateway, status, transactionId);
        initData.setPlanId(item.getPriceTagPlanId());
        initData.setContentId(item.getContentId());
        initData.setCatalogId(item.getCatalogId());
        // Without a price tag, price and currency are left unset.
        if (priceTag != null) {
            initData.setPrice(priceTag.getPrice());
            initData.setCurrency(priceTag.getCurrencySymbol());
        }
        return initData;
    }

    /**
     * Transaction that redeems a coupon (ticket): "init", then "success" with the id the init
     * returned.
     */
    public static InitData getInitDataObjectForCoupnCode(Object couponInfo, Context context, String us, String status,
                                                         String transactionId, PaymentInfo paymentInfo) {
        // Coupon transactions take plan, code, price and currency from paymentInfo.
        InitData initData = newTransaction(context, us, "coupon", status, transactionId);
        initData.setPlanId(paymentInfo.getPlanId());
        initData.setCouponCode(paymentInfo.getCoupnCode());
        initData.setPrice(paymentInfo.getPriceCharged());
        initData.setCurrency(paymentInfo.getCurrency());
        return initData;
    }

    /**
     * Common base of every transaction builder. The region is read from preferences at build time,
     * not taken from REGION.
     */
    private static InitData newTransaction(Context context, String us, String gateway, String status, String transactionId) {
        InitData initData = new InitData();
        initData.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        initData.setUs(us);
        initData.setPaymentGateway(gateway);
        initData.setStatus(status);
        initData.setTransactionId(transactionId);
        initData.setRegion(PreferenceHandler.getRegion(context));
        return initData;
    }

    /**
     * Google Play purchase result (status "success", "cancel" or "error") for the transaction
     * orderId that the init call returned.
     */
    public static GoogleTransactionData setGoogleTransactionData(String orderId, Context context, String purchaseOrderId,
                                                                 String productId, String packageName, String purchaseTime,
                                                                 String purchaseState, String purchaseToken, String status) {
        GoogleTransactionData data = new GoogleTransactionData();
        data.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        // The user id sent is the stored session id.
        data.setUserId(PreferenceHandler.getSessionId(context));
        data.setOrderId(orderId);
        data.setPurchaseOrderId(purchaseOrderId);
        data.setProductId(productId);
        data.setPackageName(packageName);
        data.setPurchaseTime(purchaseTime);
        data.setPurchaseState(purchaseState);
        data.setPurchaseToken(purchaseToken);
        data.setStatus(status);
        return data;
    }

    /**
     * A QR code of the text (black on white), about 250 dp square.
     */
    public static Bitmap textToImageEncode(String value, Context context) throws WriterException {
        // Size in pixels is 250 dp times the screen density; at density 2.0 it is 500 × 500.
        int size = (int) (QR_CODE_SIZE_DP * context.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A margin of 1 keeps a one-module quiet zone. UTF-8 allows text beyond ASCII.
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new MultiFormatWriter().encode(value, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major pixel buffer: module (x, y) lands at index y * width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 holds the pure black and white values exactly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /* ---------------------------- dates, text, device ---------------------------- */

    /**
     * A server date (epoch seconds/milliseconds, or text starting yyyy-MM-dd) as "dd MMM yyyy";
     * other text is returned as it is.
     */
    public static String convertValiedTillDateToMilliSecs(String date) {
        // Null or empty input gives "" rather than the input.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat output = new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.ENGLISH);
        String value = date.trim();
        // An all-digit value of up to 10 digits is read as epoch seconds and multiplied by 1000. A
        // longer value is used as milliseconds.
        if (value.matches("\\d+")) {
            long time = Long.parseLong(value);
            return output.format(new Date(value.length() <= 10 ? time * 1000L : time));
        }
        // Only the first 10 characters are parsed as yyyy-MM-dd, so a time part after them is
        // ignored. On a parse failure the original, untrimmed text is returned.
        if (value.length() >= 10) {
            try {
                return output.format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(value.substring(0, 10)));
            } catch (ParseException e) {
                return date;
            }
        }
        return date;
    }

    /**
     * The year of a release date such as "2019-05-01", or null when it holds none.
     */
    public static String getOnlyYear(String date) {
        if (date == null) {
            return null;
        }
        // Takes the first run of four digits anywhere in the text, so "12345" gives "1234".
        Matcher matcher = Pattern.compile("\\d{4}").matcher(date);
        return matcher.find() ? matcher.group() : null;
    }

    public static String removeExtraWhiteSpace(String text) {
        // Null gives "". Runs of any whitespace, including tabs and newlines, become one space.
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    public static String currentDate() {
        // Uses the device's default time zone.
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The version without its build number, e.g. "1.0.1".
     */
    public static String getAppVersionForBranch() {
        String version = BuildConfig.VERSION_NAME;
        // Cuts at the first space, so "2.3 (45)" gives "2.3". A version with no space, or one that
        // starts with a space, is returned whole.
        int space = version.indexOf(' ');
        return space > 0 ? version.substring(0, space) : version;
    }

    public static String getUserType(Context context) {
        // Logged-out users are "guest" whatever the subscription flag holds.
        if (!PreferenceHandler.isLoggedIn(context)) {
            return "guest";
        }
        return PreferenceHandler.getIsSubscribed(context) ? "subscribed" : "registered";
    }

    public static boolean isNetworkingOn(Context context) {
        // A null context falls back to the front activity. If that is also null, getSystemService
        // throws NullPointerException.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
