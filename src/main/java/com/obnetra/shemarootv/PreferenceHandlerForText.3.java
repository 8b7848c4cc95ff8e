package com.obnetra.shemarootv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Getters that read display texts from the "APP_TEXTS" shared preferences,
 * and setters that store texts there.
 */
public class PreferenceHandlerForText {

    /**
     * These constants are the keys for the RenuSwitch popup. The suffix "n" pairs with the
     * negative-button getter and "pos" with the positive-button getter. The Siti,
     * clearwatchhistory, buynow, tvodlogin and Subscribe keys follow the same scheme as literals.
     * Keys are case-sensitive. The constant is named renuswitchpopup, but the stored key is
     * "RenuSwitchPopup", and a writer must use that exact spelling.
     */
    private static final String renuswitchpopup = "RenuSwitchPopup";
    private static final String renuSwitchPopupn = "RenuSwitchPopupn";
    private static final String renuSwitchPopuppos = "RenuSwitchPopuppos";

    /**
     * Every getter follows this pattern. It opens "APP_TEXTS" with mode 0, which is
     * Context.MODE_PRIVATE, so only this app can read the file. It then returns the stored string,
     * or the given default when the key is absent. The default applies only to a missing key. If
     * "" has been stored, the getter returns "", not the default. Android keeps one
     * SharedPreferences instance per file name for the whole process, so repeated calls do not
     * reread the file. The first call may still block until the file has been loaded from disk. If
     * a key holds a value that is not a String, getString throws ClassCastException rather than
     * returning the default. A null context throws NullPointerException in every getter except
     * getResumeText.
     */
    public static String getSearchText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("search", "");
    }

    public static String getSendText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("send", "");
    }

    public static String getSearchResultText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("search_result", "");
    }

    public static String getSearchBoxTitleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("search_box_title", "");
    }

    public static String getStarringText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The default is not empty, so the label reads "Starring" before anything has been stored.
        // If "" has been stored, it is returned instead of the default.
        return sharedPreferences.getString("starring_txt",  "Starring");
    }

    public static String getScanCodeUsingPayTmText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("scan_code_using_paytm", "");
    }

    public static String getTransactionSuccessHeader(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // All eight TransactionSuccess and Transactionfail getters default to "Or", as does
        // getTransactionIDtext. Until their keys are written, each returns that same string.
        return sharedPreferences.getString("TransactionSuccessHeader", "Or");
    }

    public static String getTransactionSuccess_one(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("TransactionSuccess_one", "Or");
    }

    public static String getTransactionSuccess_two(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("TransactionSuccess_two", "Or");
    }

    public static String getTransactionSuccess_three(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("TransactionSuccess_three", "Or");
    }

    public static String getTransactionFailHeader(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("TransactionFailHeader", "Or");
    }

    /**
     * The failure keys use a lower-case "f" ("Transactionfail_one"), while the success keys use
     * "TransactionSuccess_". A writer has to match each case exactly, or these getters keep
     * returning the default.
     */
    public static String getTransactionfail_one(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("Transactionfail_one", "Or");
    }

    public static String getTransactionfail_two(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("Transactionfail_two", "Or");
    }

    public static String getTransactionfail_three(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("Transactionfail_three", "Or");
    }

//    region SitiSwitch Pop up
    public static String getSitiSwitchPopup(Context context){
        // The Siti keys are written inline, while the parallel RenuSwitch getters below use the
        // constants above. Either way, the key must match the writer's string character for
        // character.
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SitiSwitchPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getSitiSwitchPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SitiSwitchPopupn", "Cancel");
    }

    public static String getSitiSwitchPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SitiSwitchPopuppos", "Proceed");
    }


//    region RenuSwitch Pop up
    public static String getRenuSwitchPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key comes from renuswitchpopup, so renaming the stored key means changing only that
        // constant.
        return sharedPreferences.getString(renuswitchpopup, "AddtoMyList to Unlock Premium Videos");
    }

    public static String getRenuSwitchPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString(renuSwitchPopupn, "Cancel");
    }

    public static String getRenuSwitchPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString(renuSwitchPopuppos, "Proceed");
    }


//    region google error Pop up
    public static String getgoogleerrorPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("google_error", "Cancel");
    }

//    region fb error Pop up
    public static String getfberrorPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("fb_error", "Cancel");
    }



//    region error  Pop up
    public static String geterrorPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The title defaults to the same "AddtoMyList to Unlock Premium Videos" text as the Siti,
        // RenuSwitch, clearwatchhistory, buynow and tvodlogin popups. Until its key is stored,
        // each of these popups shows that shared text.
        return sharedPreferences.getString("errorPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String geterrorPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("errorPopupn", "Cancel");
    }

    //    region clearwatchhistoryPopup Pop up
    public static String getclearwatchhistoryPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("clearwatchhistoryPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getclearwatchhistoryPopupDescription(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The description falls back to the same text as the title above it. Until either key is
        // stored, both lines show identical text.
        return sharedPreferences.getString("clearwatchhistoryPopup_description", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getclearwatchhistoryPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("clearwatchhistoryPopupn", "Cancel");
    }

    public static String getclearwatchhistoryPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("clearwatchhistoryPopuppos", "Proceed");
    }

//    region buynowPopup Pop up
    public static String getbuynowPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("buynowPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getbuynowPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("buynowPopupn", "Cancel");
    }

    public static String getbuynowPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("buynowPopuppos", "Proceed");
    }

//    region tvodloginPopup Pop up
    public static String gettvodloginPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tvodloginPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String gettvodloginPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tvodloginPopupn", "Cancel");
    }

    public static String gettvodloginPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tvodloginPopuppos", "Proceed");
    }

    //    region SubscribeLoginPopup Pop up
    public static String getSubscribeLoginPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The Subscribe popups have their own defaults: "Subscribe to Unlock Premium Videos" for
        // the title and "Subscribe Now" for the positive button. These replace the shared
        // AddtoMyList and Proceed texts.
        return sharedPreferences.getString("SubscribeLoginPopup", "Subscribe to Unlock Premium Videos");
    }

    public static String getSubscribeLoginPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SubscribeLoginPopupn", "Cancel");
    }

    public static String getSubscribeLoginPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SubscribeLoginPopuppos", "Subscribe Now");
    }

    //    region SubscribePopup Pop up
    public static String getSubscribePopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SubscribePopup", "Subscribe to Unlock Premium Videos");
    }

    public static String getSubscribePopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SubscribePopupn", "Cancel");
    }

    public static String getSubscribePopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SubscribePopuppos", "Subscribe Now");
    }




    public static String getVideosText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("videos", "");
    }

    public static String getViewPlansText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("view_plans", "");
    }

    public static String getSMSChargeMayApplyText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sms_charges_may_apply", "");
    }

    public static String getRertyText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("retry_txt", "Retry");
    }

    public static String getSettingsText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("settings", "");
    }



    public static String getSkipText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("skip_text", "");
    }

    public static String getSaveText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("save", "");
    }



    public static String getSignUpWithCasingText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_up_with_casing", "");
    }

    public static String getSignUpText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_up", "");
    }

    public static String getSignInToContinue(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SignInToContinue", "Sign-in to Continue");
    }

    public static String getUnableToDeleteTheContentText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("unable_to_delete_the_content", "");
    }

    public static String getObnetraMeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("obnetra_me_txt", "ObnetraMe");
    }

    public static String getShareText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("share", "");
    }

    /**
     * The stored key keeps the "set" prefix: "setNoContentText". A value written under
     * "NoContentText" would not be found here.
     */
    public static String gettNoContentText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("setNoContentText", "");
    }


    public static String getVerifyText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("verify", "");
    }

    public static String getSubscribeToDownloadText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscribe_to_download", "");
    }

    public static String getSubscribeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscribe", "");
    }

    public static String getSubscribeNowText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscribe_now", "");
    }

    public static String getSubscriptionPlanText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscription_plan", "");
    }

    public static String getSorryText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sorry_txt", "");
    }

    public static String getSubscriptionText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscription_txt", "");
    }

    public static String getallSongsText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("all_songs_txt", "");
    }

    public static String getWelcomeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tWelcomeText", "");
    }

    public static String getWelcomedecText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tWelcomedecText", "");
    }

    public static String getSignInwelcomeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key itself is "getSignInwelcomeText", prefix included. It differs from the
        // "tWelcomeText" family above it.
        return sharedPreferences.getString("getSignInwelcomeText", "");
    }

    /**
     * commit() writes to disk before it returns, so it blocks the calling thread for the length of
     * the write. The new value is visible in memory to later reads of the same file as soon as the
     * call ends. A null text removes the key rather than storing null. After that, a getter for
     * the key falls back to its default.
     */
    public static void setAddedSecurityOtp(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setAddedSecurityOtp", text);
        editor.commit();
    }

//    region otp button text
    public static String getVerifyOtpBtnText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Until its key is stored, this getter returns "Hey", as do getResendOtpBtnText and
        // getSocialMediaBtn.
        return sharedPreferences.getString("VerifyOtpBtnText", "Hey");
    }
//    region otp text
    public static String getResendOtpText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("resend_otp", "");
    }

    public static String getResendOtpBtnText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key keeps the "set" prefix: "setResendOtpBtnText". It is separate from "resend_otp",
        // which getResendOtpText reads.
        return sharedPreferences.getString("setResendOtpBtnText", "Hey");
    }

    public static String getResetPinText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("reset_pin", "");
    }

    public static String getSocialMediaBtn(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("SocialMediaBtn", "Hey");
    }

//    region user edmee text
    public static String getuseredmeeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("useredmee_txt", "");
    }

    public static String getShareViaText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("share_via", "Share via");
    }

    public static String getObnetraNotAvailableInYourCountryText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("download_failed", "");
    }

    public static String getdownloadwatchText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("download_to_watch_txt", "");
    }

    public static String getYouMayLikeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("you_may_like", "");
    }

    public static String getWatchHistoryClearText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("watch_history", "");
    }

    public static String getWatchlistText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("watchlist_pal_text", "");
    }

    public static String getUnableToPlayTryAfterSomeTimeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("unable_to_play_try_after_some", "");
    }

    public static String getUnableToPlayVideoText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("unable_to_play_video", "");
    }

    public static String getTvShowText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tv_show", "");
    }

    public static String getTotalPayableText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("total_payable_txt", "Total Payable");
    }

    public static String getTrendingSearchText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("trending_search", "");
    }

    public static String getTrailerText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("trailer", "");
    }

    public static String getTryAgainText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("try_again", "");
    }

    public static String getTermsOfUseText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("terms_of_use", "");
    }

    public static String getTapAgainToExitAppText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("tap_again_exit", "");
    }

    public static String getSynopsisText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("synopsis", "");
    }

    public static String getSubSignText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscribed_user_txt", "");
    }

    public static String getSubscriptionMandatoryForDownloadText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("subscription_mandatory_download", "");
    }




    public static String getYouOnlyNeedToDoThisOnceText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("you_need_to_do_this", "");
    }

    public static String getWhoWatchingText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("who_watching", "");
    }

    public static String getWatchingMovieTrailerText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("watching_movie_trailer", "");
    }

    public static String getWatchingShowTrailerText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("watching_show_trailer", "");
    }



    public static String getVersionText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("version", "Version:");
    }

    public static String getTransactionIDtext(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("TransactionID", "Or");
    }

    public static String getSomethingWentWrongPopupTitle(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("oops_something_went_wrong_title", "");
    }

    public static String getSomethingWentWrongPositiveButton(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("oops_something_went_wrong_positive_button", "");
    }

    public static String getSignUpOrSignInWithText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_up_or_sign_in_with", "");
    }

    public static String getSignOutText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_out", "");
    }

    public static String getSignInWithRegionCredentialsText(Context context){
        // This is the same type as the imported SharedPreferences. Writing the qualified name
        // changes nothing.
        android.content.SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_with_region_credentials", "");
    }

    public static String getSignInViaMobileText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_via_mobile", "");
    }

    public static String getSignInViaGoogleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_via_google", "");
    }

    public static String getSignInViaFacebookText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_via_facebook", "");
    }

    public static String getSignInViaEmailText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_via_email", "");
    }

    public static String getSignInMobileText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_with_mobile", "");
    }

    public static String getSignUpSignInTitleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_up_sign_in", "");
    }

    public static String getSelectVideoQualityText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("select_video_quality", "");
    }

    public static String getSelectQualityPopupOptionLow(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("select_quality_popup_option_low", "");
    }

    public static String getSelectQualityPopupOptionMedium(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("select_quality_popup_option_medium", "");
    }

    public static String getSelectQualityPopupOptionHigh(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("select_quality_popup_option_high", "");
    }

    public static String getSelectAnyOneLanguageText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("select_any_one_language", "");
    }

    public static String getSeeMoreText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The default carries leading spaces, and callers receive them as is. A stored value
        // replaces the whole string, padding included. It gets no spaces added.
        return sharedPreferences.getString("SeeMoreText", "       SEE MORE");
    }

//    region svod
    public static String getSVODLoginPopupTitle(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("svod_login_popup_title", "");
    }

    public static String getSVODLoginPopupPositiveButton(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("svod_login_popup_positive_button", "");
    }

    public static String getSVODLoginPopupNegativeButton(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("svod_login_popup_negative_button", "");
    }
//  svod end

    public static String getSignInWithEmailText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_with_email", "");
    }

    public static String getSignInWithGoogleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_with_google", "");
    }

    public static String getSignInText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in", "");
    }

    public static String getSignInWithCasingText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_with_casing", "");
    }

    /**
     * Same write rule as setAddedSecurityOtp: the write is synchronous, and a null text removes
     * the key.
     */
    public static void setActivateDeviceText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("activate_device", text);
        editor.commit();
    }

    public static void setAddedToListText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("added_to_list", text);
        editor.commit();
    }

    public static String getResumeText(Context context){
        // Falls back to the current activity when no context is given
        if(context==null){
            context = BaseActivity.mCurrentActivity;
        }

        // Whichever context arrives here, the file is picked by its name, "APP_TEXTS". The
        // caller's context and the fallback activity therefore read the same app-wide entries.
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("resume_text", "Resume");
    }

    /**
     * Same write rule as setAddedSecurityOtp: the write is synchronous, and a null text removes
     * the key.
     */
    public static void setAccountDetailsText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("account_details", text);
        editor.commit();
    }

    /**
     * The key is "active_pal_text", with "pal" spelled as it stands. Any reader must use that
     * exact key.
     */
    public static void setActivePlanText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("active_pal_text", text);
        editor.commit();
    }

    public static void setAddMoviesToWatchListText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("add_movies_to_watchlist", text);
        editor.commit();
    }

    public static void setAcceptTermsAndConditionText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("accept_terms_and_condition_txt", text);
        editor.commit();
    }

}
