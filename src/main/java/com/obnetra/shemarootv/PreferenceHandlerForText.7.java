package com.obnetra.shemarootv;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Setter methods that store app text strings in shared preferences, each one writing a
 * single key and committing the change.
 */
public class PreferenceHandlerForText {

    /**
     * Every setter takes a fresh editor and commits exactly one key, so storing many texts costs
     * one write per call. commit writes synchronously and returns whether it succeeded, but that
     * result is dropped here, so the caller never learns of a failed write.
     */
    public static void setShareText(Context context,String shareText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // A null text removes the key instead of storing null. A later read then gets whatever
        // default the reader supplies, not an empty string.
        editor.putString("share",shareText);
        // Only this one key was put into this editor, so this commit persists just that entry.
        // Other stored texts are left as they were.
        editor.commit();
    }

    public static void setShareViaText(Context context,String shareViaText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share_via",shareViaText);
        editor.commit();
    }

    /**
     * Keys are matched exactly, case and underscores included. Renaming a key here without the
     * matching reader leaves the old value orphaned and the new one unread.
     */
    public static void setObnetraMeText(Context context,String obnetraMeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("obnetra_me_txt",obnetraMeText);
        editor.commit();
    }

    public static void setObnetraNotAvailableInYourCountryText(Context context,String obnetraNotAvailableInYourCountryText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is spelled out in full rather than shortened like some keys further down.
        // Readers must use this exact long form.
        editor.putString("obnetra_not_available_in_country",obnetraNotAvailableInYourCountryText);
        editor.commit();
    }

    public static void setSignInMobileText(Context context,String signInMobileText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_mobile",signInMobileText);
        editor.commit();
    }

    public static void setSignInText(Context context,String signInText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in",signInText);
        editor.commit();
    }

    /**
     * This key is camel case and spelled the same as the parameter, unlike the snake-case keys
     * around it. Case matters, so a reader needs "SignInToContinue" verbatim.
     */
    public static void setSignInToContinue(Context context,String SignInToContinue) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SignInToContinue",SignInToContinue);
        editor.commit();
    }

    public static void setSignInViaEmailText(Context context,String signInViaEmailText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_email",signInViaEmailText);
        editor.commit();
    }

    public static void setSignInViaFacebookText(Context context,String signInViaFacebookText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_facebook",signInViaFacebookText);
        editor.commit();
    }

    public static void setSignInViaGoogleText(Context context,String signInViaGoogleText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_google",signInViaGoogleText);
        editor.commit();
    }

    public static void setSignInViaMobileText(Context context,String signInViaMobileText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_mobile",signInViaMobileText);
        editor.commit();
    }

    public static void setSignInWithCasingText(Context context,String signInWithCasingText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_casing",signInWithCasingText);
        editor.commit();
    }

    public static void setSignInWithEmailText(Context context,String signInWithEmailText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_email",signInWithEmailText);
        editor.commit();
    }

    public static void setSignInWithGoogleText(Context context,String signInWithGoogleText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_google",signInWithGoogleText);
        editor.commit();
    }

    public static void setSignInWithRegionCredentialsText(Context context,String signInWithRegionCredentialsText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_region_credentials",signInWithRegionCredentialsText);
        editor.commit();
    }

    public static void setSignInwelcomeText(Context context,String signInwelcomeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The stored key is the literal "getSignInwelcomeText", not a name derived from the
        // method. Whatever reads this text must look up that exact string.
        editor.putString("getSignInwelcomeText",signInwelcomeText);
        editor.commit();
    }

    public static void setSignOutText(Context context,String signOutText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_out",signOutText);
        editor.commit();
    }

    public static void setSignUpOrSignInWithText(Context context,String signUpOrSignInWithText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up_or_sign_in_with",signUpOrSignInWithText);
        editor.commit();
    }

    public static void setSignUpSignInTitleText(Context context,String signUpSignInTitleText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up_sign_in",signUpSignInTitleText);
        editor.commit();
    }

    public static void setSignUpText(Context context,String signUpText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up",signUpText);
        editor.commit();
    }

    public static void setSignUpWithCasingText(Context context,String signUpWithCasingText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up_with_casing",signUpWithCasingText);
        editor.commit();
    }

    /**
     * Popup texts come in triples: the base key, the base key plus "n" for the negative button,
     * and the base key plus "pos" for the positive button. The same pattern is used for the
     * Subscribe, SubscribeLogin, buynow, clearwatchhistory and tvodlogin popups below.
     */
    public static void setSitiSwitchPopup(Context context,String sitiSwitchPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SitiSwitchPopup",sitiSwitchPopup);
        editor.commit();
    }

    public static void setSitiSwitchPopupnegative(Context context,String sitiSwitchPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The negative-button key is "SitiSwitchPopupn", which is not the parameter name. It is a
        // separate entry from the base key, not a lookup by prefix.
        editor.putString("SitiSwitchPopupn",sitiSwitchPopupnegative);
        editor.commit();
    }

    public static void setSitiSwitchPopuppos(Context context,String sitiSwitchPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SitiSwitchPopuppos",sitiSwitchPopuppos);
        editor.commit();
    }

    public static void setSkipText(Context context,String skipText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("skip_text",skipText);
        editor.commit();
    }

    public static void setSocialMediaBtn(Context context,String socialMediaBtn) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SocialMediaBtn",socialMediaBtn);
        editor.commit();
    }

    public static void setSomethingWentWrongPopupTitle(Context context,String somethingWentWrongPopupTitle) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key carries an "oops_" prefix that the method name lacks. Search by key, not by
        // method name, when tracing where this text is read.
        editor.putString("oops_something_went_wrong_title",somethingWentWrongPopupTitle);
        editor.commit();
    }

    public static void setSomethingWentWrongPositiveButton(Context context,String somethingWentWrongPositiveButton) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("oops_something_went_wrong_positive_button",somethingWentWrongPositiveButton);
        editor.commit();
    }

    public static void setSorryText(Context context,String sorryText) {
        SharedPreferences.Editor edior = getAppTextEditor(context);
        edior.putString("sorry_txt",sorryText);
        edior.commit();
    }

    public static void setStarringText(Context context,String starringText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("starring_txt",starringText);
        editor.commit();
    }

    public static void setSubSignText(Context context,String subSignText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The method name says SubSign, but the key is "subscribed_user_txt". The two do not share
        // a stem.
        editor.putString("subscribed_user_txt",subSignText);
        editor.commit();
    }

    public static void setSubscribeLoginPopup(Context context,String subscribeLoginPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribeLoginPopup",subscribeLoginPopup);
        editor.commit();
    }

    public static void setSubscribeLoginPopupnegative(Context context,String subscribeLoginPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The negative key again uses the short "n" suffix. Keeping base, "n" and "pos" in step
        // with the reader is what pairs the buttons with their popup.
        editor.putString("SubscribeLoginPopupn",subscribeLoginPopupnegative);
        editor.commit();
    }

    public static void setSubscribeLoginPopuppos(Context context,String subscribeLoginPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribeLoginPopuppos",subscribeLoginPopuppos);
        editor.commit();
    }

    public static void setSubscribeNowText(Context context,String subscribeNowText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscribe_now",subscribeNowText);

        editor.commit();
    }

    public static void setSubscribePopup(Context context,String subscribePopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribePopup",subscribePopup);
        editor.commit();
    }

    public static void setSubscribePopupnegative(Context context,String subscribePopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribePopupn",subscribePopupnegative);
        editor.commit();
    }

    public static void setSubscribePopuppos(Context context,String subscribePopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribePopuppos",subscribePopuppos);
        editor.commit();
    }

    public static void setSubscribeText(Context context,String subscribeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscribe",subscribeText);
        editor.commit();
    }

    public static void setSubscribeToDownloadText(Context context,String subscribeToDownloadText) {

        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscribe_to_download",subscribeToDownloadText);
        editor.commit();

    }

    public static void setSubscriptionMandatoryForDownloadText(Context context,String mSubscriptionMandatoryText) {

        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "subscription_mandatory_download", shorter than the method name, and it drops
        // the "Text" ending.
        editor.putString("subscription_mandatory_download",mSubscriptionMandatoryText);
        editor.commit();

    }

    /**
     * Subscription plan
     */

    public static void setSubscriptionPlanText(Context context,String mSubscriptionPlanText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscription_plan",mSubscriptionPlanText);
        editor.commit();
    }

    public static void setSubscriptionText(Context context,String subscriptionText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscription_txt",subscriptionText);
        editor.commit();
    }

    public static void setSynopsisText(Context context,String synopsisText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("synopsis",synopsisText);

        editor.commit();
    }

    public static void setTapAgainToExitAppText(Context context,String tapAgainToExitAppText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("tap_again_exit",tapAgainToExitAppText);

        editor.commit();
    }

    public static void setTermsOfUseText(Context context,String termsOfUseText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("terms_of_use",termsOfUseText);

        editor.commit();
    }

    public static void setTotalPayableText(Context context,String totalPayableText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("total_payable_txt",totalPayableText);
        editor.commit();
    }

    public static void setTrailerText(Context context,String trailerText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("trailer",trailerText);

        editor.commit();
    }

    public static void setTransactionFailHeader(Context context,String failHeader) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The header key starts with a capital F in "Fail", while the body keys below use a
        // lowercase "fail". The two spellings are distinct keys.
        editor.putString("TransactionFailHeader",failHeader);
        editor.commit();
    }

    public static void setTransactionIDtext(Context context,String transactionIDtext) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "TransactionID", without the "text" ending the method name carries.
        editor.putString("TransactionID",transactionIDtext);
        editor.commit();
    }

    public static void setTransactionSuccessHeaderOnly(Context context,String successHeader) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "HeaderOnly" from the method name is not part of the key. The stored key is
        // "TransactionSuccessHeader".
        editor.putString("TransactionSuccessHeader",successHeader);
        editor.commit();
    }

    public static void setTransactionSuccess_one(Context context,String success_one) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The success body lines are stored as _one, _two and _three with a capital S. The setters
        // appear here in alphabetical order, not in the order of the suffixes.
        editor.putString("TransactionSuccess_one",success_one);
        editor.commit();
    }

    public static void setTransactionSuccess_three(Context context,String success_three) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("TransactionSuccess_three",success_three);
        editor.commit();
    }

    public static void setTransactionSuccess_two(Context context,String success_two) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("TransactionSuccess_two",success_two);
        editor.commit();
    }

    public static void setTransactionfail_one(Context context,String fail_one) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The failure body keys use a lowercase "fail". A reader that mixes this spelling with the
        // header's "Fail" gets a different key.
        editor.putString("Transactionfail_one",fail_one);
        editor.commit();
    }

    public static void setTransactionfail_three(Context context,String transactionfail_three) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("Transactionfail_three",transactionfail_three);
        editor.commit();
    }

    public static void setTransactionfail_two(Context context,String transactionfail_two) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("Transactionfail_two",transactionfail_two);
        editor.commit();
    }

    public static void setTrendingSearchText(Context context,String trendingSearchText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("trending_search",trendingSearchText);
        editor.commit();
    }

    public static void setTryAgainText(Context context,String tryAgainText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("try_again",tryAgainText);

        editor.commit();
    }

    public static void setTvShowText(Context context,String tvShowText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("tv_show",tvShowText);

        editor.commit();
    }

    public static void setUnableToDeleteTheContentText(Context context,String unableToDeleteTheContentText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("unable_to_delete_the_content",unableToDeleteTheContentText);

        editor.commit();
    }

    public static void setUnableToPlayTryAfterSomeTimeText(Context context,String unableToPlayTryAfterSomeTimeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is cut short at "some" and does not spell out the full phrase in the method
        // name.
        editor.putString("unable_to_play_try_after_some",unableToPlayTryAfterSomeTimeText);

        editor.commit();
    }

    public static void setUnableToPlayVideoText(Context context,String unableToPlayVideoText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("unable_to_play_video",unableToPlayVideoText);

        editor.commit();
    }

    public static void setuseredmeeText(Context context,String useredmeeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("useredmee_txt",useredmeeText);
        editor.commit();
    }

    public static void setVerifyOtpBtnText(Context context,String verifyOtpBtnText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("VerifyOtpBtnText",verifyOtpBtnText);
        editor.commit();
    }

    public static void setVerifyText(Context context,String verifyText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("verify",verifyText);
        editor.commit();
    }

    public static void setVersionText(Context context,String versionText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("version",versionText);
        editor.commit();
    }

    public static void setVideosText(Context context,String videosText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("videos",videosText);
        editor.commit();
    }

    public static void setViewPlansText(Context context,String viewPlansText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("view_plans",viewPlansText);
        editor.commit();
    }

    public static void setWatchHistoryClearText(Context context,String watchHistoryClearText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The method stores a clear-history text under the plain key "watch_history". Any other
        // write to "watch_history" through this same editor would replace it.
        editor.putString("watch_history",watchHistoryClearText);

        editor.commit();
    }

    public static void setWatchingMovieTrailerText(Context context,String watchingMovieTrailerText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("watching_movie_trailer",watchingMovieTrailerText);

        editor.commit();
    }

    public static void setWatchingShowTrailerText(Context context,String watchingShowTrailerText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("watching_show_trailer",watchingShowTrailerText);

        editor.commit();
    }

    public static void setWatchlistText(Context context,String watchlistText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key carries an extra "pal" segment that is absent from the method name.
        editor.putString("watchlist_pal_text",watchlistText);

        editor.commit();
    }

    public static void setWelcomeText(Context context,String welcomeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The welcome keys take a leading "t". This keeps them apart from the sign-in welcome key
        // stored earlier under a different literal.
        editor.putString("tWelcomeText",welcomeText);

        editor.commit();
    }

    public static void setWelcomedecText(Context context,String welcomedecText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // This is paired with the key above by the shared "tWelcome" stem. The "dec" part is kept
        // as it stands in the key.
        editor.putString("tWelcomedecText",welcomedecText);

        editor.commit();
    }

    public static void setWhoWatchingText(Context context,String whoWatchingText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("who_watching",whoWatchingText);

        editor.commit();
    }

    public static void setYouMayLikeText(Context context,String youMayLikeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("you_may_like",youMayLikeText);

        editor.commit();
    }

    public static void setYouOnlyNeedToDoThisOnceText(Context context,String youOnlyNeedToDoThisOnceText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is shortened to "you_need_to_do_this" and drops "only" and "once".
        editor.putString("you_need_to_do_this",youOnlyNeedToDoThisOnceText);

        editor.commit();
    }

    public static void setallSongsText(Context context,String allSongsText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_songs_txt",allSongsText);

        editor.commit();
    }

    public static void setbuynowPopup(Context context,String buynowPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The base key here equals the method suffix, with a lowercase "b". The "n" and "pos"
        // variants below follow the same casing.
        editor.putString("buynowPopup",buynowPopup);
        editor.commit();
    }

    public static void setbuynowPopupnegative(Context context,String buynowPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buynowPopupn",buynowPopupnegative);
        editor.commit();
    }

    public static void setbuynowPopuppos(Context context,String buynowPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buynowPopuppos",buynowPopuppos);
        editor.commit();
    }

    public static void setclearwatchhistoryPopup(Context context,String clearwatchhistoryPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clearwatchhistoryPopup",clearwatchhistoryPopup);
        editor.commit();
    }

    public static void setclearwatchhistoryPopupDescription(Context context,String clearwatchhistoryPopupDescription) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The description key uses an underscore suffix, unlike the bare "n" and "pos" suffixes of
        // the other popup keys.
        editor.putString("clearwatchhistoryPopup_description",clearwatchhistoryPopupDescription);
        editor.commit();
    }

    public static void setclearwatchhistoryPopupnegative(Context context,String clearwatchhistoryPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The negative key follows the triple pattern. The base, description, "n" and "pos"
        // entries are four independent keys.
        editor.putString("clearwatchhistoryPopupn",clearwatchhistoryPopupnegative);

        editor.commit();
    }

    public static void setclearwatchhistoryPopuppos(Context context,String clearwatchhistoryPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clearwatchhistoryPopuppos",clearwatchhistoryPopuppos);

        editor.commit();
    }

    public static void setdownloadToWatchText(Context context,String downloadToWatchText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_to_watch_txt",downloadToWatchText);

        editor.commit();
    }

    public static void seterrorPopup(Context context,String errorPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("errorPopup",errorPopup);
        editor.commit();
    }

    public static void seterrorPopuppos(Context context,String errorPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("errorPopupn",errorPopupnegative);
        editor.commit();
    }

    public static void setfberrorPopup(Context context,String fberrorPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The error keys use "fb_error" and "google_error" rather than the method names. Neither
        // key contains "Popup".
        editor.putString("fb_error",fberrorPopup);
        editor.commit();
    }

    public static void setgoogleerrorPopup(Context context,String googleerrorPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("google_error",googleerrorPopup);
        editor.commit();
    }

    public static void settvodloginPopup(Context context,String tvodloginPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The tvodlogin popup uses the same base, "n" and "pos" triple. Its keys start with a
        // lowercase "t", as the method names do.
        editor.putString("tvodloginPopup",tvodloginPopup);
        editor.commit();
    }

    public static void settvodloginPopupnegative(Context context,String tvodloginPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("tvodloginPopupn",tvodloginPopupnegative);
        editor.commit();
    }

    public static void settvodloginPopuppos(Context context,String tvodloginPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("tvodloginPopuppos",tvodloginPopuppos);
        editor.commit();
    }
}
