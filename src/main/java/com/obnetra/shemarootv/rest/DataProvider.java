/*
 * One shared instance, reached through getInstance, turns each server request into an RxJava
 * Observable. Apart from apxorEventTrack, each request runs on a new thread and delivers on the
 * Android main thread, so those callbacks and their writes into GlobalData and the caller's
 * collections happen there. The page loaders fill collections the caller owns and register each
 * section's titles, layout type and home link in the static GlobalData maps under one key. The
 * page and payment calls report through three single-slot listeners, read when the response
 * arrives, so the last one set wins and an empty slot drops the result. The analytics calls write
 * into PreferenceHandler and the lazily built tracker.
 */
package com.obnetra.shemarootv.rest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BuildConfig;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.GoogleTransactionData;
import com.obnetra.shemarootv.model.HomeScreenResponse;
import com.obnetra.shemarootv.model.InitData;
import com.obnetra.shemarootv.model.InitReturnData;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the catalogue pages into GlobalData, makes the payment calls and reports their results
 * to the listener last set, and holds the analytics tracker.
 */
public class DataProvider {

    /**
     * Log tag for the errors each call logs instead of rethrowing.
     */
    private static final String TAG = "DataProvider";
    /**
     * Passed as the size argument of every home page request; no code here asks for a further
     * page.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Site id handed to the Matomo tracker builder together with the URL.
     */
    private static final int MATOMO_SITE_ID = 12;
    /**
     * Delay, in milliseconds, before the status properties request is subscribed: 5000 is 5 s.
     */
    private static final long PROPERTIES_CALL_DELAY_MS = 5000;

    /**
     * Created lazily by getInstance and never replaced; reset clears its state but keeps the
     * instance.
     */
    private static DataProvider mInstance;

    /**
     * One listener slot per kind of result; setting a new listener replaces the old one, and reset
     * nulls all three.
     */
    private onInitBrowseLoad mOnInitBrowseLoad;
    private onInitCallListner mOnInitCallListner;
    private onTransactionStatusCallListner mOnTransactionStatusCallListner;
    /**
     * Built on the first getTracker call and dropped by reset.
     */
    private Tracker mTracker;

    /**
     * On success the listener receives a LinkedHashMap in response order; on failure it receives
     * false and a null map.
     */
    public interface onInitBrowseLoad {
        void onInitBrowseLoaded(boolean status, Map<String, List<CatalogListItem>> map);
    }

    /**
     * isSuccess is true only when a response and its data arrived; data is null after a network or
     * parse failure.
     */
    public interface onInitCallListner {
        void onInitCalled(boolean isSuccess, InitReturnData data);
    }

    /**
     * isSuccess only means a body arrived; its content is not checked here.
     */
    public interface onTransactionStatusCallListner {
        void onTransactionStatusCalled(boolean isSuccess, JsonObject data);
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot create two instances.
     */
    public static synchronized DataProvider getInstance() {
        if (mInstance == null) {
            mInstance = new DataProvider();
        }
        return mInstance;
    }

    public void setOnInitBrowseLoad(onInitBrowseLoad listener) {
        mOnInitBrowseLoad = listener;
    }

    public void setOnInitCallListner(onInitCallListner listener) {
        mOnInitCallListner = listener;
    }

    public void setOnTransactionStatusCallListner(onTransactionStatusCallListner listener) {
        mOnTransactionStatusCallListner = listener;
    }

    /**
     * A new RestClient is built on each call, from whatever activity BaseActivity holds as current
     * at that moment.
     */
    private ApiService getApiService() {
        return new RestClient(BaseActivity.mCurrentActivity).getApiService();
    }

    private Observable<HomeScreenResponse> loadPage(String homeLink) {
        // The language is read from preferences at call time, so a page loaded after a language
        // change uses the new one; Schedulers.newThread gives each request its own thread.
        return getApiService().getHomeScreenDetailsBasedOnHomeLink(homeLink, PAGE_SIZE,
                PreferenceHandler.getAppLanguage(BaseActivity.mCurrentActivity), "tvapps", "new")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Never returns null: a missing response, data or section list gives an empty list, which the
     * loaders treat as a page with no sections.
     */
    private static List<CatalogListItem> getSections(HomeScreenResponse response) {
        if (response == null || response.getData() == null || response.getData().getCatalogListItems() == null) {
            return new ArrayList<>();
        }
        return response.getData().getCatalogListItems();
    }

    /**
     * Records a section's titles, layout type and home link under its key, where the rows look
     * them up, and returns the key: the section's home link, else its display title.
     */
    private static String putSectionInfo(CatalogListItem section) {
        // A section with home link "x" uses "x" as its key. With an empty home link and the title
        // "Movies", the key is "Movies" and mGetHomeLinks maps "Movies" to that empty link. Two
        // sections with the same key overwrite each other here and in the caller's map, and the
        // later one wins.
        String key = TextUtils.isEmpty(section.getHomeLink()) ? section.getDisplayTitle() : section.getHomeLink();
        GlobalData.mGetDisplaytitles.put(key, section.getDisplayTitle());
        // Falls back to the plain title when the section has no ml_display_title text.
        GlobalData.mLanguageDisplayTitle.put(key, TextUtils.isEmpty(section.getMl_display_title()) ? section.getDisplayTitle() : section.getMl_display_title());
        GlobalData.mGetLayoutTypes.put(key, section.getLayoutType());
        GlobalData.mGetHomeLinks.put(key, section.getHomeLink());
        return key;
    }

    /**
     * Fills the map with the sections of the page at homeLink, one entry of cards per section.
     * A tab fragment builds its rows from the map when it is created.
     */
    public void loadHeaderDataFromServer(String homeLink, final Map<String, List<CatalogListItem>> storage) {
        // On failure only a log line is written: the map keeps its old content and no listener is
        // told.
        loadPage(homeLink).subscribe(response -> {
            List<CatalogListItem> sections = getSections(response);
            // The map is cleared only once the response is in, so the old sections stay readable
            // until then; an empty response leaves the map empty.
            storage.clear();
            for (CatalogListItem section : sections) {
                storage.put(putSectionInfo(section), section.getCatalogListItems());
            }
        }, throwable -> Log.e(TAG, "loadHeaderDataFromServer " + homeLink, throwable));
    }

    /**
     * Fills the map with the sections of the browse page; each section is one tile.
     */
    public void loadHeaderDataFromServerForBrowse(String homeLink, final Map<String, CatalogListItem> storage) {
        loadPage(homeLink).subscribe(response -> {
            List<CatalogListItem> sections = getSections(response);
            storage.clear();
            for (CatalogListItem section : sections) {
                // Stores the whole section, not only its card list as loadHeaderDataFromServer
                // does.
                storage.put(putSectionInfo(section), section);
            }
        }, throwable -> Log.e(TAG, "loadHeaderDataFromServerForBrowse " + homeLink, throwable));
    }

    /**
     * Loads the sections of the page at homeLink into the list and hands them, keyed like the
     * tab pages, to the onInitBrowseLoad listener.
     */
    public void loadHeaderDataFromServerForRecurringData(String homeLink, final List<CatalogListItem> storage) {
        // Unlike the other loaders, this one never clears storage, so each call appends the page's
        // sections after any already there.
        loadPage(homeLink).subscribe(response -> {
            // A LinkedHashMap keeps the sections in response order for the listener; it is new on
            // each call and is not stored.
            Map<String, List<CatalogListItem>> map = new LinkedHashMap<>();
            for (CatalogListItem section : getSections(response)) {
                storage.add(section);
                map.put(putSectionInfo(section), section.getCatalogListItems());
            }
            // Called with true even when the page had no sections, in which case the map is empty.
            if (mOnInitBrowseLoad != null) {
                mOnInitBrowseLoad.onInitBrowseLoaded(true, map);
            }
        }, throwable -> {
            // Dismisses the progress dialog itself before telling the listener, which gets false
            // and a null map.
            Log.e(TAG, "loadHeaderDataFromServerForRecurringData " + homeLink, throwable);
            Constatnt.dismissProgressDialog();
            if (mOnInitBrowseLoad != null) {
                mOnInitBrowseLoad.onInitBrowseLoaded(false, null);
            }
        });
    }

    /**
     * Posts a payment transaction (init or success) for the logged-in user.
     */
    public void initCall(Context context, InitData initData) {
        // The session id from preferences goes with the body as the auth argument.
        getApiService().sendInitCall(PreferenceHandler.getSessionId(context), initData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(initReturnData -> {
                    if (mOnInitCallListner != null) {
                        // A response with null data counts as failure but is still handed over, so
                        // the listener can read it.
                        mOnInitCallListner.onInitCalled(initReturnData != null && initReturnData.getData() != null, initReturnData);
                    }
                }, throwable -> {
                    Log.e(TAG, "initCall", throwable);
                    // Only the error path dismisses the progress dialog; the success path leaves
                    // the dialog to the listener.
                    Constatnt.dismissProgressDialog();
                    if (mOnInitCallListner != null) {
                        mOnInitCallListner.onInitCalled(false, null);
                    }
                });
    }

    /**
     * Reports a Google Play purchase result (success, cancel or error) to the backend.
     */
    public void googleTransactionStatusCallListner(Context context, GoogleTransactionData googleTransactionData) {
        getApiService().getGoogleTransactionStatus(googleTransactionData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    if (mOnTransactionStatusCallListner != null) {
                        // Any non-null JSON body counts as success, whatever it says.
                        mOnTransactionStatusCallListner.onTransactionStatusCalled(jsonObject != null, jsonObject);
                    }
                }, throwable -> {
                    Log.e(TAG, "googleTransactionStatusCallListner", throwable);
                    Constatnt.dismissProgressDialog();
                    if (mOnTransactionStatusCallListner != null) {
                        mOnTransactionStatusCallListner.onTransactionStatusCalled(false, null);
                    }
                });
    }

    /**
     * Reads the logged-in user's id from the account and stores it as the analytics user id,
     * also on the tracker.
     */
    public void setUpAnalyticsId(Context context) {
        String sessionId = PreferenceHandler.getSessionId(context);
        // Without a stored session id nothing is requested, and the stored analytics id and the
        // tracker's user id stay as they were.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        // The application context is captured instead of the passed one, so the callback keeps no
        // reference to an activity that may be gone when the response arrives.
        final Context appContext = context.getApplicationContext();
        getApiService().getAccountDetails(sessionId, "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ListResonse listResonse) -> {
                    // A missing part or an empty user id leaves the stored analytics id unchanged.
                    if (listResonse != null && listResonse.getData() != null && !TextUtils.isEmpty(listResonse.getData().getUserId())) {
                        String userId = listResonse.getData().getUserId();
                        PreferenceHandler.setAnalyticsUserId(appContext, userId);
                        // getTracker builds the tracker here if it does not exist yet.
                        getTracker().setUserId(userId);
                    }
                }, throwable -> Log.e(TAG, "setUpAnalyticsId", throwable));
    }

    /**
     * After a payment the backend needs a moment to activate the plan; then the user's status
     * properties (the user_info fields) are read back and stored.
     */
    public void doPropertiesCallafterDelay(Context context) {
        final Context appContext = context.getApplicationContext();
        // The user id argument is read from preferences now, before the delay, so an id stored
        // during those 5 s is not used; delaySubscription holds back the request itself, not only
        // its result.
        getApiService().getStatusProperties(PreferenceHandler.getAnalyticsUserId(appContext), "tvapps")
                .delaySubscription(PROPERTIES_CALL_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // A null body, or a data member that is missing or not an object, ends the
                    // callback with nothing stored.
                    JsonElement data = jsonObject == null ? null : jsonObject.get("data");
                    if (data == null || !data.isJsonObject()) {
                        return;
                    }
                    // Gson maps only the UserInfo fields out of data; other members are ignored,
                    // and absent ones stay null.
                    UserInfo info = new Gson().fromJson(data, UserInfo.class);
                    if (!TextUtils.isEmpty(info.getAnalyticsUserId())) {
                        PreferenceHandler.setAnalyticsUserId(appContext, info.getAnalyticsUserId());
                    }
                    if (!TextUtils.isEmpty(info.getGender())) {
                        PreferenceHandler.setUserGender(appContext, info.getGender());
                    }
                    if (!TextUtils.isEmpty(info.getUserPeriod())) {
                        // Any non-empty period other than "unsubscribed", in any letter case,
                        // marks the user as subscribed: "Unsubscribed" sets both flags to false,
                        // and every other value sets them to true.
                        boolean subscribed = !info.getUserPeriod().equalsIgnoreCase("unsubscribed");
                        PreferenceHandler.setUserPeriod(appContext, info.getUserPeriod());
                        PreferenceHandler.setSVODActive(appContext, subscribed);
                        PreferenceHandler.setUserSubscription(appContext, subscribed);
                    }
                    // These two are written every time, with null written as "", so an old pack
                    // name or plan type is cleared when the server leaves it out.
                    PreferenceHandler.setUserPackName(appContext, info.getUserPackName() == null ? "" : info.getUserPackName());
                    PreferenceHandler.setUserPlanType(appContext, info.getUserPlanType() == null ? "" : info.getUserPlanType());
                }, throwable -> Log.e(TAG, "doPropertiesCallafterDelay", throwable));
    }

    /**
     * The app's Matomo tracker, built once on the analytics URL (or the configured host).
     */
    public synchronized Tracker getTracker() {
        if (mTracker == null) {
            // A host set as a system property redirects analytics. It is joined by plain
            // concatenation, so it must end with "/": "h/" gives "h/matomo/matomo.php".
            String host = System.getProperty(RestClient.HOST_PROPERTY);
            String url = TextUtils.isEmpty(host) ? BuildConfig.ANALYTICS_URL : host + "matomo/matomo.php";
            // The tracker is built once and kept; a later change to the property has no effect
            // until reset clears it.
            mTracker = TrackerBuilder.createDefault(url, MATOMO_SITE_ID).build(Matomo.getInstance(BaseActivity.mCurrentActivity));
        }
        return mTracker;
    }

    /**
     * Sends one event with its properties to Apxor; fire and forget.
     */
    public void apxorEventTrack(Context context, String eventName, JsonObject properties) {
        // deepCopy keeps the caller's object free of the added event_name. Null properties send
        // only the name, and an event_name already present is replaced.
        JsonObject body = properties == null ? new JsonObject() : properties.deepCopy();
        body.addProperty("event_name", eventName);
        // A separate Retrofit on BASE_URL is built for each event; with no observeOn, the empty
        // result handler and the error log run on the request thread.
        RestClient.buildRetrofit(BuildConfig.BASE_URL).create(ApxorApiServices.class)
                .sendDataToApxor(PreferenceHandler.getDeviceId(context), BuildConfig.APPLICATION_ID, body)
                .subscribeOn(Schedulers.newThread())
                .subscribe(jsonObject -> {
                }, throwable -> Log.e(TAG, "apxorEventTrack " + eventName, throwable));
    }

    /**
     * Drops the listeners and the tracker; the app is about to exit.
     */
    public void reset() {
        // The singleton itself stays, so later getInstance calls return this same object with
        // empty slots, and the next getTracker builds a new tracker.
        mOnInitBrowseLoad = null;
        mOnInitCallListner = null;
        mOnTransactionStatusCallListner = null;
        mTracker = null;
    }
}
