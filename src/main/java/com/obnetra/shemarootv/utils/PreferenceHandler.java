/*
 * Stores each session and profile value as a typed entry in one private preferences file. Every
 * public getter or setter pairs one key constant with a private string or boolean helper, and each
 * helper opens the file through getPrefs. Setters write with apply, so the in-memory value changes
 * at once and the disk write follows in the background, while clearAll uses commit and has
 * finished writing when it returns. Each getter gives its own default for a missing key, so an
 * emptied file reads as logged out, not subscribed and a first-time user.
 */
package com.obnetra.shemarootv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.obnetra.shemarootv.BaseActivity;

/**
 * The user's session and state, kept in one SharedPreferences file. clearAll empties the file,
 * which logs the user out locally.
 */
public class PreferenceHandler {

    /**
     * The file name is public so other code can open the same file. Values stored under another
     * name would not be seen by any getter here.
     */
    public static final String APP_PREFS = "APP_PREFS";

    /**
     * These are the key names inside the file. Renaming one makes its stored value unreachable,
     * and its getter then returns the default.
     */
    private static final String SESSION_ID = "session_id";
    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String IS_LOGGED_IN_FROM_TATA_SKY_BINGE = "is_logged_in_from_tata_sky_binge";
    private static final String TOKEN_FOR_TATA_SKY = "token_for_tata_sky";
    private static final String APP_LANGUAGE = "app_language";
    private static final String CURRENT_CHOSEN_LANGUAGE = "current_chosen_language";
    private static final String FIRST_TIME_USER = "first_time_user";
    private static final String REGION = "region";
    private static final String IP = "ip";
    private static final String TV_CONNECT_URL = "tv_connect_url";
    private static final String ACTIVE_MEDIA_INTERVAL = "active_media_interval";
    private static final String BHAKTI_TO_BE_SHOWN = "bhakti_to_be_shown";
    private static final String IBHADAAT_TO_BE_SHOWN = "ibhadaat_to_be_shown";
    private static final String KIDS_PROFILE_ACTIVE = "kids_profile_active";
    private static final String CURRENT_PROFILE_ID = "current_profile_id";
    private static final String USER_NAME = "user_name";
    private static final String IS_SUBSCRIBED = "is_subscribed";
    private static final String USER_SUBSCRIPTION = "user_subscription";
    private static final String SVOD_ACTIVE = "svod_active";
    private static final String ANALYTICS_USER_ID = "analytics_user_id";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_AGE = "user_age";
    private static final String USER_PERIOD = "user_period";
    private static final String USER_PACK_NAME = "user_pack_name";
    private static final String USER_PLAN_TYPE = "user_plan_type";
    private static final String GOOGLE_PLAY_MESSAGE = "google_play_message";

    /**
     * Needs either a non-null context or a current activity. With neither, there is no context to
     * open the file from.
     */
    private static SharedPreferences getPrefs(Context context) {
        // Fragments pass getActivity(), which is null once detached; the activity in front is used then.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        // MODE_PRIVATE keeps the file to this app. The platform hands back the same
        // SharedPreferences object for the same name within a process, so every helper sees the
        // others' writes.
        return context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    private static void putString(Context context, String key, String value) {
        // apply updates the in-memory map at once, so a get right after a put sees the new value
        // even before the disk write is done.
        getPrefs(context).edit().putString(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Uses commit rather than apply, so the file is already empty on disk when this returns and a
     * logout is not lost if the process ends right after.
     */
    public static void clearAll(Context context) {
        getPrefs(context).edit().clear().commit();
    }

    public static String getSessionId(Context context) {
        // Returns null, not an empty string, when no session was stored, so callers must check for
        // null.
        return getString(context, SESSION_ID, null);
    }

    public static void setSessionId(Context context, String sessionId) {
        putString(context, SESSION_ID, sessionId);
    }

    public static boolean isLoggedIn(Context context) {
        return getBoolean(context, IS_LOGGED_IN, false);
    }

    public static void setIsLoggedIn(Context context, boolean isLoggedIn) {
        putBoolean(context, IS_LOGGED_IN, isLoggedIn);
    }

    /**
     * This flag is kept apart from IS_LOGGED_IN, and setting one never changes the other.
     */
    public static boolean isLoggedInFromTataSKyBinge(Context context) {
        return getBoolean(context, IS_LOGGED_IN_FROM_TATA_SKY_BINGE, false);
    }

    public static void setIsLoggedInFromTataSKyBinge(Context context, boolean value) {
        putBoolean(context, IS_LOGGED_IN_FROM_TATA_SKY_BINGE, value);
    }

    public static void setTokenForTataSky(Context context, String token) {
        putString(context, TOKEN_FOR_TATA_SKY, token);
    }

    /**
     * Language code sent with catalogue calls; English until the user picks one.
     */
    public static String getAppLanguage(Context context) {
        return getString(context, APP_LANGUAGE, "en");
    }

    public static void setAppLanguage(Context context, String languageCode) {
        putString(context, APP_LANGUAGE, languageCode);
    }

    public static boolean isCurrentChosenLanguage(Context context) {
        return getBoolean(context, CURRENT_CHOSEN_LANGUAGE, false);
    }

    public static void setCurrentChosenLanguage(Context context, boolean chosen) {
        putBoolean(context, CURRENT_CHOSEN_LANGUAGE, chosen);
    }

    public static boolean isFirstTimeUser(Context context) {
        // Defaults to true, so a fresh install or a cleared file counts as a first-time user until
        // setfirstTimeUSer(context, false) is called.
        return getBoolean(context, FIRST_TIME_USER, true);
    }

    public static void setfirstTimeUSer(Context context, boolean firstTime) {
        putBoolean(context, FIRST_TIME_USER, firstTime);
    }

    public static String getRegion(Context context) {
        // Region, IP and the TV connect URL read as empty strings when unset, unlike the session
        // id, which reads as null.
        return getString(context, REGION, "");
    }

    public static void setRegion(Context context, String region) {
        putString(context, REGION, region);
    }

    public static String getIp(Context context) {
        return getString(context, IP, "");
    }

    public static void setIp(Context context, String ip) {
        putString(context, IP, ip);
    }

    public static String getTvConnectUrl(Context context) {
        return getString(context, TV_CONNECT_URL, "");
    }

    public static void setTvConnectUrl(Context context, String url) {
        putString(context, TV_CONNECT_URL, url);
    }

    /**
     * Null when the config never sent one; callers then use their own default.
     */
    public static String getActiveMediaInterval(Context context) {
        return getString(context, ACTIVE_MEDIA_INTERVAL, null);
    }

    /**
     * Takes the value before the context, unlike every other setter in this class.
     */
    public static void setActiveMediaInterval(String interval, Context context) {
        putString(context, ACTIVE_MEDIA_INTERVAL, interval);
    }

    public static boolean isBhaktiToBeShown(Context context) {
        return getBoolean(context, BHAKTI_TO_BE_SHOWN, false);
    }

    public static void setBhaktiToBeShown(Context context, boolean shown) {
        putBoolean(context, BHAKTI_TO_BE_SHOWN, shown);
    }

    public static boolean isIbhadaatToBeShown(Context context) {
        return getBoolean(context, IBHADAAT_TO_BE_SHOWN, false);
    }

    public static void setIbhadaatToBeShown(Context context, boolean shown) {
        putBoolean(context, IBHADAAT_TO_BE_SHOWN, shown);
    }

    public static boolean isKidsProfileActive(Context context) {
        return getBoolean(context, KIDS_PROFILE_ACTIVE, false);
    }

    public static void setKidsProfileActive(Context context, boolean active) {
        putBoolean(context, KIDS_PROFILE_ACTIVE, active);
    }

    public static String getCurrentProfileID(Context context) {
        return getString(context, CURRENT_PROFILE_ID, null);
    }

    public static void setCurrentProfileID(Context context, String profileId) {
        putString(context, CURRENT_PROFILE_ID, profileId);
    }

    /**
     * True once a profile has been stored as the current one.
     */
    public static boolean getProfileSelected(Context context) {
        // TextUtils.isEmpty covers both a missing key (null) and a stored empty string. So after
        // setCurrentProfileID(context, "") this returns false, just as it does after clearAll.
        return !TextUtils.isEmpty(getCurrentProfileID(context));
    }

    public static void setUserName(Context context, String userName) {
        putString(context, USER_NAME, userName);
    }

    /**
     * IS_SUBSCRIBED and USER_SUBSCRIPTION are separate keys. Writing one through its setter leaves
     * the other as it was.
     */
    public static boolean getIsSubscribed(Context context) {
        return getBoolean(context, IS_SUBSCRIBED, false);
    }

    public static void setIsSubscribed(Context context, boolean subscribed) {
        putBoolean(context, IS_SUBSCRIBED, subscribed);
    }

    public static boolean getUserSubscription(Context context) {
        return getBoolean(context, USER_SUBSCRIPTION, false);
    }

    public static void setUserSubscription(Context context, boolean subscribed) {
        putBoolean(context, USER_SUBSCRIPTION, subscribed);
    }

    public static void setSVODActive(Context context, boolean active) {
        putBoolean(context, SVOD_ACTIVE, active);
    }

    /**
     * Null when unset, like the session and profile ids. The user detail getters below default to
     * empty strings instead.
     */
    public static String getAnalyticsUserId(Context context) {
        return getString(context, ANALYTICS_USER_ID, null);
    }

    public static void setAnalyticsUserId(Context context, String userId) {
        putString(context, ANALYTICS_USER_ID, userId);
    }

    public static String getUserGender(Context context) {
        return getString(context, USER_GENDER, "");
    }

    public static void setUserGender(Context context, String gender) {
        putString(context, USER_GENDER, gender);
    }

    public static String getUserAge(Context context) {
        return getString(context, USER_AGE, "");
    }

    public static String getUserPeriod(Context context) {
        return getString(context, USER_PERIOD, "");
    }

    public static void setUserPeriod(Context context, String period) {
        putString(context, USER_PERIOD, period);
    }

    public static String getPackName(Context context) {
        return getString(context, USER_PACK_NAME, "");
    }

    public static void setUserPackName(Context context, String packName) {
        putString(context, USER_PACK_NAME, packName);
    }

    public static String getUserPlanType(Context context) {
        return getString(context, USER_PLAN_TYPE, "");
    }

    public static void setUserPlanType(Context context, String planType) {
        putString(context, USER_PLAN_TYPE, planType);
    }

    public static String getGooglePlayMessage(Context context) {
        return getString(context, GOOGLE_PLAY_MESSAGE, "");
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        // Same fallback as getPrefs: a null context is replaced by the activity in front.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        // Read from the system on every call. Nothing here caches it or stores it in the
        // preferences file, so clearAll does not change it.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
