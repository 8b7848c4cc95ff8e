/*
 * Collects playback, screen, user-activity and purchase analytics and sends them to three sinks: a
 * Matomo Tracker, Firebase Analytics (only while IS_FIREBASE_ENABLED is true), and JSON events
 * posted through DataProvider.apxorEventTrack. The initProvider overloads load the current title
 * and user attributes into instance fields. Later calls read those fields, including updateMedia,
 * updateAnalytics, updateBufferDiff, fireScreenView and the stream events, so an initProvider call
 * must come first or they report nulls. Each JSON event starts from the shared device and session
 * fields of getExtraDataForApxor and is wrapped under a "properties" key.
 */
package com.obnetra.shemarootv.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.ExoVideoPlayer.VideoMediaPlayerGlue;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.CustomDimension;
import org.matomo.sdk.extra.TrackHelper;

/**
 * One instance holds the metadata of the content being played, so its event methods report
 * whichever title the last initProvider call loaded; instances share only the static fields.
 */
public class AnalyticsProvider {

    /**
     * Gates every Firebase logEvent call in this class; while it is false, only Matomo and the
     * JSON events are sent.
     */
    private static boolean IS_FIREBASE_ENABLED = false;
    /**
     * Static, so the time written by updateAppLaunch is shared by every instance rather than kept
     * per object.
     */
    private static Date mAppLaunchTime;
    /**
     * Static, written by firstPlayClick and shared across instances.
     */
    private static Date mOnPlayStartTime;
    /**
     * Created lazily by getFirebaseInstance; read it through that method rather than directly,
     * because it stays null until the first call.
     */
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Must be set through setmPageStartTime before playback starts, or timeTtp has no start point
     * and reports 0.
     */
    private Date mPageStartTime;
    /**
     * Set by fireVideoStartTimeTaken to the moment a video starts; timeTtp subtracts
     * mPageStartTime from it.
     */
    private Date mVideoStartTime;
    /**
     * Clock value in milliseconds from updateBufferStartTime; updateBufferDiff subtracts it from
     * the end time and then resets it to 0, so each buffering stall needs a fresh start call.
     */
    private long mBufferStart;
    private Context mContext;
    /**
     * Target of every Matomo event in this class; the constructor fills it from DataProvider or
     * from a fallback tracker.
     */
    private Tracker mTracker;

    /**
     * Rebuilt on every getMatomoPayload call and sent as custom dimension 19.
     */
    private String title_category;

    private String ID_SITE = "12";
    private String REC = "1";

    /**
     * Returned by getIdsite and getRec; clearValues sets both to null.
     */
    private String idsite = "12";
    private String rec = "1";
    private String a_id;
    private String ma_ti;  /*Movie Name or episode Name*/
    private String ma_re;
    private String ma_mt;
    private String ma_pn;
    private String ma_st;
    private String ma_le;
    private String ma_ps;
    private String ma_ttp;
    private String ma_w;
    private String ma_h;
    private String ma_fs;
    private String url;
    private String r = "1";
    //Visitor ID
    private String _id = "83f6ee534556fc3f";
    /**
     * h, m and s hold the playback position split into whole hours, minutes within the hour and
     * seconds within the minute; initProvider and updateMedia overwrite these defaults, and
     * updateAnalytics sends them as the "h", "m" and "s" parameters.
     */
    private String h = "12";
    private String m = "12";
    private String s = "13";
    private String _idts = "1538557466";
    private String _idvc = "7";
    private String _idn = "0";
    private String _refts = "0";
    private String _viewts = "1538717389";
    private String cs = "windows-1252";
    /**
     * Sent unchanged as the "send_image" parameter of every updateAnalytics event.
     */
    private String send_image = "1";
    private String pdf = "1";
    private String qt = "0";
    private String realp = "0";
    private String wma = "0";
    private String dir = "0";
    private String fla = "0";
    private String java = "0";
    private String gears = "0";
    private String ag = "0";
    private String cookie = "1";
    private String res = "1600x900";
    private String gt_ms = "102";
    private String pv_id = "4ETZwn";
    private String cvar = "%7B%221%22%3A%5B%22Subscribe%22%2C%22Yes%22%5D%2C%222%22%3A%5B%22Saranyu%22%2C%222ndtest%22%5D%7D";
    private String urlref = "http%3A%2F%2F203.0.113.10%3A3002%2F";
    private String app_type;
    private String user_id;
    private String playlist;
    private String media_language;
    private String media_category;
    private String media_content_type;
    private String media_genre;
    private String media_bitrate;
    private String user_custom_plan;
    private String user_age;
    private String user_gender;
    private String state_user;
    private String user_period;
    private String user_plan_type;
    private String item_id;
    private String TAG = AnalyticsProvider.class.getSimpleName();
    private String device_id;

    /**
     * The context is stored before getDeviceID runs, because getDeviceID returns an empty string
     * while mContext is null.
     */
    public AnalyticsProvider(Context context) {
        mContext = context;
        user_id = PreferenceHandler.getAnalyticsUserId(context);

        // Any exception from DataProvider while fetching its tracker is caught here, so a tracker
        // is always assigned.
        try {

            mTracker = DataProvider.getInstance().getTracker();

        } catch (Exception e) {
            // Fallback tracker built from the Matomo singleton for this context with site id 12,
            // used only when the DataProvider lookup throws.
            mTracker = TrackerBuilder.createDefault("https://analytics.example/matomo/matomo.php", 12).build(Matomo.getInstance(context));
        }
        device_id = getDeviceID();
    }

    /**
     * Copies the current content and user fields into the bundle under the Firebase.Params keys;
     * fields that were never set go in as null strings.
     */
    private void getFirebasePayload(Bundle bundle) {
        bundle.putString(Firebase.Params.VIDEO_ID, item_id);
        bundle.putString(Firebase.Params.TITLE, ma_ti);
        bundle.putString(Firebase.Params.BITRATE, media_bitrate);
        bundle.putString(Firebase.Params.USER_STATE, state_user);

        bundle.putString(Firebase.Params.USER_PLAN, user_custom_plan);
        bundle.putString(Firebase.Params.CATEGORY, media_category);
        bundle.putString(Firebase.Params.CONTENT_TYPE, media_content_type);
        bundle.putString(Firebase.Params.GENRE, media_genre);
        bundle.putString(Firebase.Params.LANGUAGE, media_language);
        bundle.putString(Firebase.Params.USER_ID, user_id);
        bundle.putString(Firebase.Params.USER_PLAN_TYPE, user_plan_type);
        bundle.putString(Firebase.Params.USER_PERIOD, user_period);
        bundle.putString(Firebase.Params.USER_PLAN_TYPE, user_plan_type);
    }

    /**
     * Adds custom dimensions 1 to 20 to the given TrackMe and returns the same object; dimension 3
     * falls back to "NA" when media_category is empty, and dimension 1 is always "android_tv".
     */
    private TrackMe getMatomoPayload(TrackMe trackMe) {
        CustomDimension.setDimension(trackMe, 1, "android_tv");
        CustomDimension.setDimension(trackMe, 2, media_language);
        // TextUtils.isEmpty treats null and "" alike, so both produce the "NA" value.
        if (!TextUtils.isEmpty(media_category)) {
            CustomDimension.setDimension(trackMe, 3, media_category);
        } else {
            CustomDimension.setDimension(trackMe, 3, "NA");
        }
        CustomDimension.setDimension(trackMe, 4, media_content_type);
        CustomDimension.setDimension(trackMe, 5, media_genre);
        CustomDimension.setDimension(trackMe, 6, playlist);
        CustomDimension.setDimension(trackMe, 7, media_bitrate);
        CustomDimension.setDimension(trackMe, 8, user_age);
        CustomDimension.setDimension(trackMe, 9, user_gender);
        CustomDimension.setDimension(trackMe, 10, state_user);
        CustomDimension.setDimension(trackMe, 11, user_period);
        CustomDimension.setDimension(trackMe, 12, user_plan_type);
        CustomDimension.setDimension(trackMe, 13, user_custom_plan);
        CustomDimension.setDimension(trackMe, 14, user_id);
        CustomDimension.setDimension(trackMe, 15, item_id);
        CustomDimension.setDimension(trackMe, 16, ma_ti);
        CustomDimension.setDimension(trackMe, 17, ma_le);
        CustomDimension.setDimension(trackMe, 18, device_id);
        // Dimension 20 is read from Constatnt on each call, not from a field, so it reflects the
        // user type at send time.
        CustomDimension.setDimension(trackMe, 20, Constatnt.getUserType(mContext));

        // Joins the content fields with "|" and omits the category segment when it is empty; for
        // example ma_ti "X", item_id "7", empty category, language "hi", genre "drama", type
        // "movie" gives "X|7|hi|drama|movie".
        if (!TextUtils.isEmpty(media_category))
            title_category = ma_ti + "|" + item_id + "|" + media_category + "|" + media_language + "|" + media_genre + "|" + media_content_type;
        else
            title_category = ma_ti + "|" + item_id + "|" + media_language + "|" + media_genre + "|" + media_content_type;

        // Dimension 19 is set last because it depends on title_category, which is built just
        // above.
        CustomDimension.setDimension(trackMe, 19, title_category);


        return trackMe;
    }

    /**
     * Builds a "KEY=value|" string from the content and user fields; Java string concatenation
     * turns unset fields into the text "null", so item_id "42" with no category starts
     * "CID=42|C=null|".
     */
    private String updateCustomDimens() {
        String cvar = "CID=" + item_id + "|" + "C=" + media_category + "|" + "T=" + media_content_type + "|" + "G=" + media_genre + "|" + "L=" + media_language + "|" + "B=" +
                media_bitrate + "|" + "UID=" + user_id + "|" + "US=" + state_user + "|" + "UP=" + user_period + "|UPT=" + user_plan_type + "|UCP=" + user_custom_plan + "|";
        return cvar;
    }

    /**
     * Reports a channel card button press; channel_name repeats video_name, and the language and
     * content type are fixed values.
     */
    public void View_Button_Channelcard(Context activity, String video_name, String artwork_type) {

        JsonObject argObj = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(argObj, activity);

        try {
            argObj.addProperty("source_page", Constatnt.content_source);
            argObj.addProperty("video_name", video_name);
            argObj.addProperty("channel_name", video_name);
            argObj.addProperty("content_language", "hindi");
            argObj.addProperty("artwork_type", artwork_type);
            argObj.addProperty("source_bucket", Constatnt.BUCKET_NAME);
            argObj.addProperty("content_type", "Channel_playlist");
            argObj.addProperty("user_state", getUserState(activity));

            properties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is posted with mContext, while the activity argument is used only to read
        // preferences for the payload.
        DataProvider.getInstance().apxorEventTrack(mContext, "View_Button_Channelcard", properties);

    }

    /**
     * Reports a login and attaches the pending phone number from Constatnt when one is set.
     */
    public void apxoLoginSuccess(Context activity) {

        JsonObject argObj = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(argObj, activity);

        try {
            argObj.addProperty("method", "tv_login");
            // The phone number is added only when non-empty, so logins without one send no
            // phone_number key.
            if (!TextUtils.isEmpty(Constatnt.MOBILE_NO_FOR_ANALYTICS))
                argObj.addProperty("phone_number", Constatnt.MOBILE_NO_FOR_ANALYTICS);
            argObj.addProperty("user_state", getUserState(activity));

            properties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared after the payload is built so the same number is not attached to a later login
        // event; this runs even when the try block threw.
        Constatnt.MOBILE_NO_FOR_ANALYTICS = "";
        DataProvider.getInstance().apxorEventTrack(mContext, "Login_Success", properties);
    }

    /**
     * Reports a ticket redemption; the ticket number goes out under the key "ticket_name".
     */
    public void apxoRedmeeTicket(Context activity, String status, String movieName, String ticketNumber, String expiry) {
        JsonObject argObj = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("status", status);
            argObj.addProperty("movie_name", movieName);
            argObj.addProperty("ticket_name", ticketNumber);
            argObj.addProperty("ticket_expiry", expiry);
            argObj.addProperty("user_state", getUserState(activity));
            properties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Redmee_Ticket", properties);
    }


    /**
     * Reports checkout with the plan and payment details held in static Constatnt fields, so those
     * must be set before this call.
     */
    public void apxoSubScriptionCheckOut(Context activity) {
        JsonObject argObj = new JsonObject();
        JsonObject apxortProperties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {

            argObj.addProperty("plan_type", Constatnt.planType);
            // plan_count is always 1 in every subscription event here.
            argObj.addProperty("plan_count", 1);
            argObj.addProperty("plan_name", Constatnt.planName);
            argObj.addProperty("payment_mode", Constatnt.paymentMode);
            argObj.addProperty("price_charged_new", Constatnt.priceCharged);
            argObj.addProperty("order_id", Constatnt.orderId);
            argObj.addProperty("pack_value", Constatnt.packValue);
            argObj.addProperty("user_state", getUserState(activity));
            apxortProperties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Subscription_Checkout", apxortProperties);

    }

    /**
     * Sent at the start of a subscription flow; it carries only the source and plan identity, not
     * payment details.
     */
    public void apxoSubScriptionStart(Context activity) {
        JsonObject argObj = new JsonObject();
        JsonObject apxortProperties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("source", Constatnt.subscriptionSource);
            argObj.addProperty("plan_type", Constatnt.planType);
            argObj.addProperty("plan_count", 1);
            argObj.addProperty("plan_name", Constatnt.planName);
            argObj.addProperty("user_state", getUserState(activity));
            apxortProperties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Subscription_Start", apxortProperties);

    }

    /**
     * Reports a completed subscription with the same Constatnt plan and payment fields as
     * checkout, plus subscription_type "fresh".
     */
    public void apxoSubscriptioSuccess(Context activity) {
        JsonObject argObj = new JsonObject();
        JsonObject apxortProperties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("plan_type", Constatnt.planType);
            argObj.addProperty("payment_mode", Constatnt.paymentMode);
            argObj.addProperty("price_charged_new", Constatnt.priceCharged);
            argObj.addProperty("order_id", Constatnt.orderId);
            argObj.addProperty("plan_name", Constatnt.planName);
            argObj.addProperty("plan_count", 1);
            argObj.addProperty("subscription_type", "fresh");
            argObj.addProperty("pack_value", Constatnt.packValue);
            argObj.addProperty("user_state", getUserState(activity));
            apxortProperties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Subscription_Success", apxortProperties);
    }

    /**
     * Same payload as the success event plus the caller's failure message.
     */
    public void apxoSubscriptionFailure(Context activity, String message) {
        JsonObject argObj = new JsonObject();
        JsonObject apxortProperties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("message", message);
            argObj.addProperty("plan_type", Constatnt.planType);
            argObj.addProperty("payment_mode", Constatnt.paymentMode);
            argObj.addProperty("price_charged_new", Constatnt.priceCharged);
            argObj.addProperty("order_id", Constatnt.orderId);
            argObj.addProperty("plan_name", Constatnt.planName);
            argObj.addProperty("plan_count", 1);
            argObj.addProperty("subscription_type", "fresh");
            argObj.addProperty("pack_value", Constatnt.packValue);
            argObj.addProperty("user_state", getUserState(activity));
            apxortProperties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Subscription_Failure", apxortProperties);

    }

    /**
     * Reads title, genre, language and type from the fields set by the last initProvider, so it
     * describes whatever content was loaded most recently.
     */
    public void apxorAddToWatchList(Context activity, String realese_year) {
        JsonObject argObj = new JsonObject();
        JsonObject apxortProperties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("content_type", media_content_type);
            argObj.addProperty("content_name", ma_ti);
            argObj.addProperty("genre", media_genre);
            argObj.addProperty("language", media_language);
            argObj.addProperty("user_state", getUserState(activity));
            // release_year is left out rather than sent as null when the caller has none.
            if (realese_year != null)
                argObj.addProperty("release_year", realese_year);

            apxortProperties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Watch_Later", apxortProperties);
    }


    /**
     * Reports an artwork tap together with the current content source page and bucket name from
     * Constatnt.
     */
    public void apxorArtWorkEvent(Context activity, String video_name, String artwork_type) {
        JsonObject argObj = new JsonObject();
        JsonObject apxortProperties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("source_page", Constatnt.content_source);
            argObj.addProperty("video_name", video_name);
            argObj.addProperty("artwork_type", artwork_type);
            argObj.addProperty("source_bucket", Constatnt.BUCKET_NAME);
            argObj.addProperty("user_state", getUserState(activity));
            apxortProperties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Artwork_Tapped", apxortProperties);

    }

    /**
     * Reports which tab the user selected while browsing.
     */
    public void apxorBrowse(Context activity, String tabName) {

        JsonObject argObj = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        try {
            argObj.addProperty("tab_selected", tabName);
            argObj.addProperty("user_state", getUserState(activity));
            properties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "App_Browse", properties);

    }

    /**
     * searchItem must be non-null; its title is read outside any try block.
     */
    public void apxorSearchClickedSearch(Item searchItem, String query, Context activity) {
        JsonObject object = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(object, activity);
        // user_id is added only for a logged-in user with a non-empty stored id.
        if (PreferenceHandler.isLoggedIn(activity)) {

            if (!TextUtils.isEmpty(PreferenceHandler.getAnalyticsUserId(activity))) {
                object.addProperty("user_id", PreferenceHandler.getAnalyticsUserId(activity));
            }
        }
        object.addProperty("keyword", query);
        // Prefers the item's title and falls back to its display title; if both are empty, the
        // content_name key is omitted.
        if (!TextUtils.isEmpty(searchItem.getTitle()))
            object.addProperty("content_name", searchItem.getTitle());
        else if (!TextUtils.isEmpty(searchItem.getDisplayTitle()))
            object.addProperty("content_name", searchItem.getDisplayTitle());
        // Always sent as true, because this event is raised only when a result is clicked.
        object.addProperty("clicked", true);
        object.addProperty("user_state", getUserState(activity));
        try {
            properties.add("properties", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Search_Result_Clicked", properties);
    }

    /**
     * Reports the end of a stream with the caller's consumption time under "value", plus the
     * content fields from the last initProvider.
     */
    public void apxorStreamEndEvent(Context activity, int consumptionTime) {
        JsonObject argObj = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(argObj, activity);
        // Added before the try block, so the value is kept even if a later step throws.
        argObj.addProperty("value", consumptionTime);

        if (PreferenceHandler.isLoggedIn(activity)) {
            argObj.addProperty("user_id", PreferenceHandler.getAnalyticsUserId(activity));
        }

        try {
            argObj.addProperty("source", Constatnt.content_source);
            argObj.addProperty("video_name", ma_ti);
            argObj.addProperty("genre", media_genre);
            argObj.addProperty("language", media_language);
            argObj.addProperty("category_name", media_category);
            argObj.addProperty("content_price", Constatnt.CONTENT_PRICE);
            argObj.addProperty("video_quality", "Auto");

            // If Constatnt.content_source is null, equalsIgnoreCase throws inside the try, the
            // catch skips wrapping, and the event is posted with an empty properties object.
            if (Constatnt.content_source.equalsIgnoreCase("watchlist"))
                argObj.addProperty("my_list", "Yes");
            else
                argObj.addProperty("my_list", "No");
            argObj.addProperty("full_screen", "Yes");
            argObj.addProperty("consumption_type", "online");
            argObj.addProperty("content_type", media_content_type);
            argObj.addProperty("content_id", item_id);
            argObj.addProperty("bucket_name", Constatnt.BUCKET_NAME);
            // Unlike the non-playback events, the stream events send the state_user value given to
            // initProvider instead of recomputing it with getUserState.
            argObj.addProperty("user_state", state_user);
            properties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Stream_End", properties);
    }

    /**
     * Mid-playback stream event; its payload matches Stream_End except that it has "quality",
     * "chromecast" and "title_value" keys and no consumption value.
     */
    public void apxorStreamEvent(Context activity) {
        JsonObject object = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(object, activity);

        if (PreferenceHandler.isLoggedIn(activity)) {
            object.addProperty("user_id", PreferenceHandler.getAnalyticsUserId(activity));
        }

        try {
            object.addProperty("source", Constatnt.content_source);
            object.addProperty("video_name", ma_ti);
            object.addProperty("genre", media_genre);
            object.addProperty("language", media_language);
            object.addProperty("category_name", media_category);
            object.addProperty("content_price", Constatnt.CONTENT_PRICE);
            object.addProperty("quality", "Auto");

            if (Constatnt.content_source.equalsIgnoreCase("watchlist"))
                object.addProperty("my_list", "Yes");
            else
                object.addProperty("my_list", "No");
            object.addProperty("full_screen", "Yes");
            object.addProperty("consumption_type", "online");
            object.addProperty("content_type", media_content_type);
            object.addProperty("content_id", item_id);
            object.addProperty("bucket_name", Constatnt.BUCKET_NAME);
            object.addProperty("user_state", state_user);
            // chromecast is always sent as "NA".
            object.addProperty("chromecast", "NA");
            object.addProperty("title_value", Constatnt.CONTENT_PRICE);
            properties.add("properties", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Stream", properties);
    }

    /**
     * Reports stream start with a reduced payload: no source, category, bucket or list flags.
     */
    public void apxorStreamStartEvent(Context activity) {

        JsonObject object = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(object, activity);

        if (PreferenceHandler.isLoggedIn(activity)) {
            object.addProperty("user_id", PreferenceHandler.getAnalyticsUserId(activity));
        }

        try {
            object.addProperty("video_name", ma_ti);
            object.addProperty("genre", media_genre);
            object.addProperty("language", media_language);
            object.addProperty("quality", "Auto");
            object.addProperty("content_type", media_content_type);
            object.addProperty("content_id", item_id);
            object.addProperty("user_state", state_user);
            object.addProperty("title_value", Constatnt.CONTENT_PRICE);
            properties.add("properties", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Stream_Start", properties);
    }

    /**
     * Same payload as Stream_Start without title_value, posted under the event name the caller
     * passes, so one method serves every periodic interval.
     */
    public void apxorStreamStartEventForPeriodicIntervals(Context activity, String name) {

        JsonObject object = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(object, activity);

        if (PreferenceHandler.isLoggedIn(activity)) {
            object.addProperty("user_id", PreferenceHandler.getAnalyticsUserId(activity));
        }

        try {
            object.addProperty("video_name", ma_ti);
            object.addProperty("genre", media_genre);
            object.addProperty("language", media_language);
            object.addProperty("quality", "Auto");
            object.addProperty("content_type", media_content_type);
            object.addProperty("content_id", item_id);
            object.addProperty("user_state", state_user);
            properties.add("properties", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // name is used as the event name unchanged; the caller is responsible for its spelling.
        DataProvider.getInstance().apxorEventTrack(mContext, name, properties);
    }


    /**
     * Reports audio playback from a channel card; value, language, consumption type, title value
     * and content type are all fixed strings.
     */
    public void audioStream(Context activity, String video_name, String artwork_type) {
        JsonObject argObj = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(argObj, activity);

        try {
            argObj.addProperty("source_page", Constatnt.content_source);
            argObj.addProperty("video_name", video_name);
            argObj.addProperty("channel_name", video_name);
            argObj.addProperty("value", "0");
            argObj.addProperty("content_language", "hindi");
            argObj.addProperty("consumption_type", "online");
            argObj.addProperty("tittle_value", "premium");
            argObj.addProperty("content_type", "Channel_playlist");
            argObj.addProperty("artwork_type", artwork_type);
            argObj.addProperty("source_bucket", Constatnt.BUCKET_NAME);
            argObj.addProperty("user_state", getUserState(activity));
            properties.add("properties", argObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Audio_Stream", properties);
    }

    /**
     * Nulls the per-play media fields, url, idsite, rec and a_id, but keeps the media_*, user_*
     * and item_id fields, so custom dimensions still describe the last content until initProvider
     * runs again.
     */
    public void clearValues() {
        rec = null;
        idsite = null;
        url = null;
        ma_fs = null;
        ma_h = null;
        ma_w = null;
        ma_ttp = null;
        ma_ps = null;
        ma_le = null;
        ma_st = null;
        ma_pn = null;
        ma_mt = null;
        ma_re = null;
        ma_ti = null;
        a_id = null;

    }

    /**
     * screen_name must be non-null, because equalsIgnoreCase is called on it.
     */
    public void fireScreenView(String screen_name) {


        TrackMe trackMe = new TrackMe();
        // Content dimensions are attached only for the movie, show, episode and live detail
        // screens, compared without regard to case; other screens send a bare screen view.
        if (screen_name.equalsIgnoreCase(Screens.MovieDetailsScreen) || screen_name.equalsIgnoreCase(Screens.ShowDetailsScreen) || screen_name.equalsIgnoreCase(Screens.EpisodeDetailsScreen) || screen_name.equalsIgnoreCase(Screens.LinearAndLiveScreen))
            getMatomoPayload(trackMe);

        // getMatomoPayload changes trackMe in place, so the same object carries the dimensions
        // into this call.
        TrackHelper.track(trackMe).screen(screen_name).with(mTracker);
    }

    /**
     * Records the current time as the video start and logs the time-to-play in whole seconds; it
     * runs only when Firebase is enabled.
     */
    public void fireVideoStartTimeTaken() {
        if (IS_FIREBASE_ENABLED) {
            Bundle bundle = new Bundle();
            getFirebasePayload(bundle);
            // The start time must be set before timeTtp is called, since timeTtp reads it.
            setmVideoStartTime(Calendar.getInstance().getTime());
            bundle.putInt(Firebase.Params.START_TTP, timeTtp());
            getFirebaseInstance().logEvent(Firebase.Events.START_TTP, bundle);
        }
    }

    /**
     * On the first play, logs a video view, then the time-to-play event, then stamps the static
     * play start time, all only when Firebase is enabled.
     */
    public void firstPlayClick() {
        if (IS_FIREBASE_ENABLED) {
            Bundle bundle = new Bundle();
            getFirebasePayload(bundle);

            getFirebaseInstance().logEvent(Firebase.Events.VIDEO_VIEW, bundle);
            // This call also overwrites mVideoStartTime with the current time.
            fireVideoStartTimeTaken();

            mOnPlayStartTime = Calendar.getInstance().getTime();
        }
    }

    public String getA_id() {
        return a_id;
    }


    /**
     * Reads the stored device id from PreferenceHandler, or returns an empty string when no
     * context is held.
     */
    public String getDeviceID() {
        return (mContext != null) ? PreferenceHandler.getDeviceId(mContext) : "";
    }

    /**
     * Adds the fields shared by every JSON event: platform, device, OS, location, date and time,
     * app version, and the session id for logged-in users; it writes into the caller's object and
     * returns nothing.
     */
    public void getExtraDataForApxor(JsonObject argObj, Context context) {
        // session_id is added only while logged in, so anonymous events have no session_id key.
        if (PreferenceHandler.isLoggedIn(context))
            argObj.addProperty("session_id", PreferenceHandler.getSessionId(context));
        argObj.addProperty("platform", "Android TV");
        argObj.addProperty("device_id", Helper.getAndroidDeviceId(context));
        argObj.addProperty("device_brand", Helper.getDeviceName());
        argObj.addProperty("device_model", Helper.getDeviceModel());
        argObj.addProperty("os_version", Helper.getAndroidVersion());
        argObj.addProperty("city", Constatnt.CITY);
        argObj.addProperty("region", PreferenceHandler.getRegion(context));
        argObj.addProperty("date_event", Helper.getDate());
        argObj.addProperty("time_event", Helper.getTime());
        argObj.addProperty("app_version", Constatnt.getAppVersionForBranch());
        argObj.addProperty("country", Constatnt.REGION);
    }

    /**
     * Creates the FirebaseAnalytics instance on first use and reuses it afterwards; it needs
     * mContext to be non-null.
     */
    public FirebaseAnalytics getFirebaseInstance() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        }
        return firebaseAnalytics;
    }

    public String getIdsite() {
        return idsite;
    }

    public String getMa_fs() {
        return ma_fs;
    }

    public String getMa_h() {
        return ma_h;
    }

    public String getMa_le() {
        return ma_le;
    }

    public String getMa_mt() {
        return ma_mt;
    }

    public String getMa_pn() {
        return ma_pn;
    }

    public String getMa_ps() {
        return ma_ps;
    }

    public String getMa_re() {
        return ma_re;
    }

    public String getMa_st() {
        return ma_st;
    }

    public String getMa_ti() {
        return ma_ti;
    }

    public String getMa_ttp() {
        return ma_ttp;
    }

    public String getMa_w() {
        return ma_w;
    }

    public String getRec() {
        return rec;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Subscription takes priority over login: a subscribed user is "subscribed" even when logged
     * in, a logged-in user without a subscription is "registered", and a null context gives
     * "anonymous".
     */
    public String getUserState(Context context) {
        String state = "anonymous";

        if (context != null) {
            boolean isSubscribed = PreferenceHandler.getUserSubscription(context);

            if (isSubscribed)
                state = "subscribed";
            else if (PreferenceHandler.isLoggedIn(context))
                state = "registered";
        }
        return state;
    }

    public Date getmPageStartTime() {
        return mPageStartTime;
    }

    public Date getmVideoStartTime() {
        return mVideoStartTime;
    }

    /**
     * Loads the content and user metadata for the current play into fields, builds ma_re from
     * them, and stores the player position as h, m and s; instaPlayView must be non-null here
     * because it is used without a check.
     */
    public void initProvider(String sValue, String movie_name, String sValue2, String ma_mt, String ma_pn, String ma_st,
                             String ma_le, String ma_ps, String ma_w, String ma_h, String ma_fs, String url, String language, String category,
                             String content_type, String genre, String playlist, String bitrate, String age, String nonsens_data6,
                             String user_state, String movies, String value_plan, String badge, String user_id, InstaPlayView instaPlayView, String item_id) {

        this.a_id = sValue;
        this.ma_ti = movie_name;
        this.ma_mt = ma_mt;
        this.ma_pn = ma_pn;
        this.ma_st = ma_st;
        this.ma_le = ma_le;
        this.ma_ps = ma_ps;
        this.ma_w = ma_w;
        this.ma_h = ma_h;
        this.ma_fs = ma_fs;
        this.url = url;
        this.idsite = idsite;
        this.rec = rec;
        // app_type is fixed for every overload regardless of the arguments.
        this.app_type = "ExampleApp-AndroidTV";
        this.media_language = language;
        this.media_category = category;
        this.media_content_type = content_type;
        this.media_genre = genre;
        this.playlist = playlist;
        this.media_bitrate = bitrate;
        this.user_age = age;
        this.user_gender = nonsens_data6;
        this.state_user = user_state;
        this.user_period = movies;
        this.user_plan_type = value_plan;
        this.user_custom_plan = badge;
        this.user_id = user_id;
        this.item_id = item_id;
        // Runs after item_id and the user fields are assigned, because updateCustomDimens reads
        // them.
        this.ma_re = updateCustomDimens();

        // Example: a position of 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 =
        // 5 seconds, so h="1", m="2", s="5".
        long timeInMilli = instaPlayView.getCurrentPosition();
        h = "" + TimeUnit.MILLISECONDS.toHours(instaPlayView.getCurrentPosition());
        m = "" + (TimeUnit.MILLISECONDS.toMinutes(timeInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilli)));
        s = "" + (TimeUnit.MILLISECONDS.toSeconds(timeInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilli)));


    }

    /**
     * Same as the InstaPlayView overload but takes the player glue; a null player leaves h, m and
     * s at their previous values.
     */
    public void initProvider(String sValue, String movie_name, String sValue2, String ma_mt, String ma_pn, String ma_st,
                             String ma_le, String ma_ps, String ma_w, String ma_h, String ma_fs, String url, String language, String category,
                             String content_type, String genre, String playlist, String bitrate, String age, String nonsens_data6,
                             String user_state, String movies, String value_plan, String badge, String user_id, VideoMediaPlayerGlue instaPlayView, String item_id) {

        this.a_id = sValue;
        this.ma_ti = movie_name;
        this.ma_mt = ma_mt;
        this.ma_pn = ma_pn;
        this.ma_st = ma_st;
        this.ma_le = ma_le;
        this.ma_ps = ma_ps;
        this.ma_w = ma_w;
        this.ma_h = ma_h;
        this.ma_fs = ma_fs;
        this.url = url;
        this.idsite = idsite;
        this.rec = rec;
        this.app_type = "ExampleApp-AndroidTV";
        this.media_language = language;
        this.media_category = category;
        this.media_content_type = content_type;
        this.media_genre = genre;
        this.playlist = playlist;
        this.media_bitrate = bitrate;
        this.user_age = age;
        this.user_gender = nonsens_data6;
        this.state_user = user_state;
        this.user_period = movies;
        this.user_plan_type = value_plan;
        this.user_custom_plan = badge;
        this.user_id = user_id;
        this.item_id = item_id;
        this.ma_re = updateCustomDimens();

        // This null check is what makes a null player allowed in this overload.
        if (instaPlayView != null) {
            long timeInMilli = instaPlayView.getCurrentPosition();
            h = "" + TimeUnit.MILLISECONDS.toHours(instaPlayView.getCurrentPosition());
            m = "" + (TimeUnit.MILLISECONDS.toMinutes(timeInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilli)));
            s = "" + (TimeUnit.MILLISECONDS.toSeconds(timeInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilli)));
        }


    }

    /**
     * Variant with no player: it does not touch h, m or s, so they keep the values from the last
     * update or their defaults.
     */
    public void initProvider(String sValue, String movie_name, String sValue2, String ma_mt, String ma_pn, String ma_st,
                             String ma_le, String ma_ps, String ma_w, String ma_h, String ma_fs, String url, String language, String category,
                             String content_type, String genre, String playlist, String bitrate, String age, String nonsens_data6,
                             String user_state, String movies, String value_plan, String badge, String user_id, String item_id) {

        this.a_id = sValue;
        this.ma_ti = movie_name;
        this.ma_mt = ma_mt;
        this.ma_pn = ma_pn;
        this.ma_st = ma_st;
        this.ma_le = ma_le;
        this.ma_ps = ma_ps;
        this.ma_w = ma_w;
        this.ma_h = ma_h;
        this.ma_fs = ma_fs;
        this.url = url;
        this.idsite = idsite;
        this.rec = rec;
        this.app_type = "ExampleApp-AndroidTV";
        this.media_language = language;
        this.media_category = category;
        this.media_content_type = content_type;
        this.media_genre = genre;
        this.playlist = playlist;
        this.media_bitrate = bitrate;
        this.user_age = age;
        this.user_gender = nonsens_data6;
        this.state_user = user_state;
        this.user_period = movies;
        this.user_plan_type = value_plan;
        this.user_custom_plan = badge;
        this.user_id = user_id;
        this.item_id = item_id;
        // As in the other overloads, this must come after every field it reads has been assigned.
        this.ma_re = updateCustomDimens();


    }

    /**
     * Reports which profile menu entry was opened.
     */
    public void profileBrowseEvent(Context context, String menu) {
        JsonObject object = new JsonObject();
        JsonObject properties = new JsonObject();
        getExtraDataForApxor(object, context);
        try {
            object.addProperty("menu", menu);
            object.addProperty("user_state", getUserState(context));
            properties.add("properties", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataProvider.getInstance().apxorEventTrack(mContext, "Profile_Browse", properties);
    }

    /**
     * Sends a watchlist event with the full content dimensions of the current title and value 1.
     */
    public void reportAddToWatchList() {

        TrackMe trackMe = new TrackMe();
        getMatomoPayload(trackMe);
        TrackHelper.track(trackMe).event("Users", "Activity").name(Firebase.Events.ADD_TO_WATCHLIST).value(1.0f).with(mTracker);
    }

    /**
     * Sends a logout event on mTracker first, then clears the user id on the tracker DataProvider
     * currently returns.
     */
    public void resetUserId(String id) {
        TrackHelper.track(new TrackMe()).event("Users", "Activity").name("logout").value(1.0f).with(mTracker);
        DataProvider.getInstance().getTracker().setUserId(null);
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public void setIdsite(String idsite) {
        this.idsite = idsite;
    }

    public void setMa_fs(String ma_fs) {
        this.ma_fs = ma_fs;
    }

    public void setMa_h(String ma_h) {
        this.ma_h = ma_h;
    }

    public void setMa_le(String ma_le) {
        this.ma_le = ma_le;
    }

    public void setMa_mt(String ma_mt) {
        this.ma_mt = ma_mt;
    }

    public void setMa_pn(String ma_pn) {
        this.ma_pn = ma_pn;
    }

    public void setMa_ps(String ma_ps) {
        this.ma_ps = ma_ps;
    }

    public void setMa_re(String ma_re) {
        this.ma_re = ma_re;
    }

    public void setMa_st(String ma_st) {
        this.ma_st = ma_st;
    }

    public void setMa_ti(String ma_ti) {
        this.ma_ti = ma_ti;
    }

    public void setMa_ttp(String ma_ttp) {
        this.ma_ttp = ma_ttp;
    }

    public void setMa_w(String ma_w) {
        this.ma_w = ma_w;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setmPageStartTime(Date mPageStartTime) {
        this.mPageStartTime = mPageStartTime;
    }

    public void setmVideoStartTime(Date mVideoStartTime) {
        this.mVideoStartTime = mVideoStartTime;
    }

    /**
     * Gives the whole seconds between page start and video start, truncated by long division, or 0
     * if either time is missing; a page start at T and a video start at T+4,500 ms gives 4.
     */
    public int timeTtp() {
        return ((getmPageStartTime() == null || getmVideoStartTime() == null)) ? 0 : (int) ((getmVideoStartTime().getTime() - getmPageStartTime().getTime()) / 1000L);
    }

    /**
     * Sends a bare user_active event with no content dimensions.
     */
    public void updateActiveUsers() {
        TrackHelper.track(new TrackMe()).event("Users", "Activity").name("user_active").value(1.0f).with(mTracker);
    }

    /**
     * Sends two Matomo events per call: a "Video" event with the raw media parameters and
     * position, then for play, seek and finish a "media/playback" event with content dimensions;
     * for seek and finish it also logs to Firebase when enabled.
     */
    public void updateAnalytics(String movieName, EventName eventName) {
        // An empty or null title is replaced with "Unknown" and stored in the field, so later
        // events also see "Unknown".
        if (TextUtils.isEmpty(ma_ti))
            setMa_ti("Unknown");

        // The first TrackMe carries the ma_* media parameters rather than custom dimensions, and
        // the event action is the enum constant's name.
        TrackMe trackMe = new TrackMe();
        trackMe.set(QueryParams.RECORD, "1");
        trackMe.set("ma_id", a_id);
        trackMe.set("ma_ti", ma_ti);
        trackMe.set("ma_re", updateCustomDimens());
        trackMe.set("ma_mt", ma_mt);
        trackMe.set("ma_pn", ma_pn);
        trackMe.set("ma_st", ma_st);
        trackMe.set("ma_le", ma_le);
        trackMe.set("ma_ps", ma_ps);
        // ma_re and ma_ttp are recomputed here instead of using the stored fields, so they reflect
        // the current fields and times.
        trackMe.set("ma_ttp", "" + timeTtp());
        trackMe.set("ma_w", ma_w);
        trackMe.set("ma_h", ma_h);
        trackMe.set("ma_fs", ma_fs);
        trackMe.set("h", h);
        trackMe.set("m", m);
        trackMe.set("s", s);
        trackMe.set("send_image", send_image);
        // The event name is always "android_tv"; the movieName argument does not enter either
        // payload.
        TrackHelper.track(trackMe).event("Video", eventName.name()).name("android_tv").with(mTracker);


        // A separate TrackMe is used so the custom dimensions do not mix with the media parameters
        // of the first event.
        TrackMe amTrackMe = new TrackMe();
        getMatomoPayload(amTrackMe);

        // With the default enum toString, these comparisons amount to matching the constant;
        // buffering, pause and error send no second event.
        if (eventName.name().equalsIgnoreCase(String.valueOf(EventName.play))) {
            TrackHelper.track(amTrackMe).event("media", "playback").name("play").value(1.0f).with(mTracker);
        } else if (eventName.name().equalsIgnoreCase(String.valueOf(EventName.seek))) {
            // For seek, both the Matomo value and the Firebase view time use the fixed amount 10.
            TrackHelper.track(amTrackMe).event("media", "playback").name("playback_time").value(10f).with(mTracker);
        } else if (eventName.name().equalsIgnoreCase(String.valueOf(EventName.finish))) {
            TrackHelper.track(amTrackMe).event("media", "playback").name("play_complete").value(1.0f).with(mTracker);
        }
        // Firebase is reached only for seek and finish, and only when IS_FIREBASE_ENABLED is true.
        if (eventName.name().equalsIgnoreCase(EventName.seek.toString())) {
            if (IS_FIREBASE_ENABLED) {
                Bundle bundle = new Bundle();
                getFirebasePayload(bundle);
                bundle.putInt(Firebase.Params.VIDEO_VIEW_TIME, 10);
                getFirebaseInstance().logEvent(Firebase.Events.VIDEO_VIEW_TIME, bundle);
            }
        } else if (eventName.name().equalsIgnoreCase(EventName.finish.toString())) {
            if (IS_FIREBASE_ENABLED) {
                Bundle bundle = new Bundle();
                getFirebasePayload(bundle);
                getFirebaseInstance().logEvent(Firebase.Events.VIDEO_COMPLETE, bundle);
            }
        }
    }

    /**
     * Sends an app_launch event and records the launch time in the static field shared by all
     * instances.
     */
    public void updateAppLaunch() {
        TrackHelper.track(new TrackMe()).event("Users", "Activity").name("app_launch").value(1.0f).with(mTracker);

        mAppLaunchTime = Calendar.getInstance().getTime();
    }

    /**
     * bufferEndTime must be in the same milliseconds clock as the value given to
     * updateBufferStartTime; if no start was recorded since the last call, mBufferStart is 0 and
     * the whole end value counts as buffer time.
     */
    public void updateBufferDiff(long bufferEndTime) {
        double bufferTime;
        // Dividing by 1000.0 keeps fractions, so a start of 1000 and an end of 3470 give 2.47
        // seconds.
        bufferTime = (bufferEndTime - mBufferStart) / 1000.0;
        // Reset right away so the next stall must record its own start.
        mBufferStart = 0;
        // Fixed symbols so the formatted text can be parsed back with Float.parseFloat
        DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        // Converts bufferTime to its decimal string and parses it back, which gives the same
        // double.
        double bufferTimeTwoDecimalPlace = Double.parseDouble("" + bufferTime);
        // Keeps one decimal place, so 2.47 becomes "2.5" and 1.0 stays "1.0".
        String buffer_end = decimalFormat.format(bufferTimeTwoDecimalPlace);


        TrackMe trackMe = new TrackMe();
        getMatomoPayload(trackMe);
        // The Matomo value and the Firebase value are parsed from the same rounded text, so both
        // sinks report the same number.
        TrackHelper.track(trackMe).event("Buffer", "Activity").name("buff_time").value(Float.parseFloat(buffer_end)).with(mTracker);

        if (IS_FIREBASE_ENABLED) {
            Bundle bundle = new Bundle();
            getFirebasePayload(bundle);
            bundle.putFloat(Firebase.Params.BUFFER_TIME, Float.parseFloat(buffer_end));
            getFirebaseInstance().logEvent(Firebase.Events.BUFFER_TIME, bundle);
        }
    }

    /**
     * Call at the start of a buffering stall, before updateBufferDiff.
     */
    public void updateBufferStartTime(long timeMills) {
        mBufferStart = timeMills;
    }

    /**
     * Updates the state, position and fullscreen media fields and the current playback position,
     * then sends through updateAnalytics; playerContainer must be non-null.
     */
    public void updateMedia(String movieName, EventName eventName, String ma_st, String ma_ps, String ma_fs, InstaPlayView playerContainer) {
        this.ma_st = ma_st;
        this.ma_ps = ma_ps;
        this.ma_fs = ma_fs;
        // Same hours, minutes and seconds split as in initProvider.
        long timeInMilli = playerContainer.getCurrentPosition();
        h = "" + TimeUnit.MILLISECONDS.toHours(playerContainer.getCurrentPosition());
        m = "" + (TimeUnit.MILLISECONDS.toMinutes(timeInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilli)));
        s = "" + (TimeUnit.MILLISECONDS.toSeconds(timeInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilli)));
        // Must come after the fields and h, m, s are set, because updateAnalytics reads them.
        updateAnalytics(movieName, eventName);
    }

    /**
     * Same as the InstaPlayView overload for the player glue; there is no null check, so
     * playerContainer must be non-null.
     */
    public void updateMedia(String movieName, EventName eventName, String ma_st, String ma_ps, String ma_fs, VideoMediaPlayerGlue playerContainer) {
        this.ma_st = ma_st;
        this.ma_ps = ma_ps;
        this.ma_fs = ma_fs;
        long timeInMilli = playerContainer.getCurrentPosition();
        h = "" + TimeUnit.MILLISECONDS.toHours(playerContainer.getCurrentPosition());
        m = "" + (TimeUnit.MILLISECONDS.toMinutes(timeInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilli)));
        s = "" + (TimeUnit.MILLISECONDS.toSeconds(timeInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilli)));
        updateAnalytics(movieName, eventName);
    }

    /**
     * Sends media_active with the full content dimensions and, when Firebase is enabled, a
     * matching event with the value 1.
     */
    public void updateMediaActive(String uniqueId) {
        TrackMe amTrackMe = new TrackMe();
        getMatomoPayload(amTrackMe);
        TrackHelper.track(amTrackMe).event("Users", "Activity").name("media_active").value(1.0f).with(mTracker);

        if (IS_FIREBASE_ENABLED) {
            Bundle bundle = new Bundle();
            getFirebasePayload(bundle);
            bundle.putInt(Firebase.Params.MEDIA_ACTIVE, 1);
            getFirebaseInstance().logEvent(Firebase.Events.MEDIA_ACTIVE, bundle);
        }
    }

    /**
     * Sets only dimension 14 to the given id, not the full content payload; the Firebase event,
     * when enabled, is logged with a null bundle.
     */
    public void updateRegisteredUsers(String uniqueId) {

        TrackMe trackMe = new TrackMe();
        // Dimension 14 is the same slot that getMatomoPayload fills from user_id.
        CustomDimension.setDimension(trackMe, 14, uniqueId);
        TrackHelper.track(trackMe).event("Users", "Activity").name("registered_active").value(1.0f).with(mTracker);

        if (IS_FIREBASE_ENABLED)
            getFirebaseInstance().logEvent(Firebase.Events.ACTIVE_REGISTERED, null);
    }

    /**
     * Sends svod_active only when isCloseApp is true; otherwise the call does nothing.
     */
    public void updateSVODActive(boolean isCloseApp, String uniqueId) {
        if (isCloseApp) {
            TrackMe trackMe = new TrackMe();
            CustomDimension.setDimension(trackMe, 14, uniqueId);
            TrackHelper.track(trackMe).event("Users", "Activity").name("svod_active").value(1.0f).with(mTracker);
            if (IS_FIREBASE_ENABLED)
                getFirebaseInstance().logEvent(Firebase.Events.ACTIVE_SVOD, null);
        }
    }

    /**
     * type must be non-null; a type of "splash" in any letter case sends nothing, and any other
     * type sends a login event with the id as dimension 14.
     */
    public void updateUserId(String id, String type) {

        if (!type.equalsIgnoreCase("splash")) {
            TrackMe trackMe = new TrackMe();
            CustomDimension.setDimension(trackMe, 14, id);
            TrackHelper.track(trackMe).event("Users", "Activity").name("login").value(1.0f).with(mTracker);
        }
    }

    /**
     * Each constant's name is sent as the Matomo action in updateAnalytics, so renaming one
     * changes the reported action; play, seek and finish also choose the extra playback events.
     */
    public enum EventName {
        buffering, seek, play, pause, finish, error
    }

    /**
     * String constants for Firebase event names (Events) and bundle keys (Params); changing a
     * value renames the event or key seen by Firebase.
     */
    public static class Firebase {
        public static class Events {
            public static final String APP_LAUNCH_TIME = "app_launch_time";
            public static final String VIDEO_LAUNCH_TIME = "video_launch_time";
            public static final String VIDEO_VIEW = "video_view";
            public static final String VIDEO_VIEW_TIME = "video_view_time";
            public static final String VIDEO_COMPLETE = "video_complete";
            public static final String BUFFER_TIME = "buffer_time";
            public static final String START_TTP = "start_ttp";
            public static final String MEDIA_ACTIVE = "media_active";
            public static final String ACTIVE_REGISTERED = "active_registered";
            public static final String ACTIVE_SVOD = "active_svod";
            public static final String ADD_TO_WATCHLIST = "watchlist";
            public static final String SHARE = "share";
            public static final String NETWORK = "network_error";

        }

        /**
         * getFirebasePayload writes the content and user keys with these names, and the event
         * methods add the metric keys.
         */
        public static class Params {
            public static final String VIDEO_ID = "video_id";
            public static final String TITLE = "title";
            public static final String BITRATE = "bitrate";
            public static final String USER_STATE = "user_state";
            public static final String APP_LAUNCH_TIME = "app_launch_time";
            public static final String VIDEO_LAUNCH_TIME = "video_launch_time";
            public static final String MEDIA_ACTIVE = "media_active";
            public static final String VIDEO_VIEW_TIME = "video_view_time";
            public static final String BUFFER_TIME = "buffer_time";
            public static final String START_TTP = "start_ttp";
            public static final String CATEGORY = "category";
            public static final String CONTENT_TYPE = "content_type";
            public static final String GENRE = "genre";
            public static final String LANGUAGE = "language";
            public static final String ACTIVE_SVOD = "active_svod";
            public static final String USER_PLAN = "user_plan";
            public static final String USER_PERIOD = "user_period";
            public static final String USER_PLAN_TYPE = "user_plan_type";
            public static final String SHARE = "share";
            public static final String USER_ID = "user_id";
            public static final String PAGEVIEW = "page_view";


        }
    }

    /**
     * Screen names passed to fireScreenView; four of the detail and live screens, compared without
     * regard to case, cause content dimensions to be attached.
     */
    public static class Screens {
        public static final String Login = "Login";
        public static final String HomeScreen = "HomeScreen";
        public static final String ME = "ME";
        public static final String Settings = "Settings";
        public static final String MovieDetailsScreen = "MovieDetailsScreen";
        public static final String ShowDetailsScreen = "ShowDetailsScreen";
        public static final String EpisodeDetailsScreen = "EpisodeDetailsScreen";
        public static final String LinearAndLiveScreen = "LinearAndLiveScreen";
        public static final String ADD_TO_WATCHLIST = "watchlist";
        public static final String TV = "TV";
        public static final String Search = "Search";
        public static final String ViewPlans = "ViewPlans";
        public static final String PlayList = "PlayList";
    }
}
