/*
 * Holds the app's display texts as loaded from a JSON payload. Gson binds each JSON key named in
 * @SerializedName to a private String field, and the getter and setter for each field let screens
 * read or replace one text. The class is also an Android Parcelable, so an instance can be passed
 * inside Parcels such as Intent extras. The Parcel constructor reads 261 strings in exactly the
 * order writeToParcel writes them, and that shared order is the only link between the two. Fields
 * outside that ordered list come back null from a parcel copy, and any key missing from the JSON
 * also leaves its field null, since no field has a default.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppStrings implements Parcelable {

    /**
     * Neither the Parcel constructor nor writeToParcel touches this field, so a copy rebuilt from
     * a Parcel holds null here whatever the original held. Only Gson or
     * setEnterCodeHeaderSeondLine gives it a value. Together with enterCodeHeaderFirstLine,
     * enterCodeHeaderThirdLine and enterCodeHeaderFourthLine it forms a set of four header-line
     * texts, each read by its own getter. The four declarations are scattered through the class,
     * with the third declared last of all.
     */
    @SerializedName("go_to_1")
    @Expose
    private String enterCodeHeaderSeondLine;
    /**
     * This field is JSON-only as well. Its snake-case name carries into getChoose_user_to_login
     * and setChoose_user_to_login, which are declared near the end of the class. After
     * unparceling, the getter returns null.
     */
    @SerializedName("choose_user_to_login")
    @Expose
    private String choose_user_to_login;
    /**
     * This field is paired with bingeHeaderPopUp below through getBingeExitPopUp and
     * getBingeHeaderPopUp. Neither is written to a Parcel, so both are null in any instance that
     * CREATOR creates.
     */
    @SerializedName("exit_app")
    @Expose
    private String bingeExitPopUp;
    /**
     * Its accessors appear before those of the exit text, near the end of the class. Only JSON or
     * the setter gives this field a value, and the parcel round trip drops it.
     */
    @SerializedName("login_to_binge")
    @Expose
    private String bingeHeaderPopUp;

    /**
     * This field is outside the parcelled set. An instance passed through a Parcel loses this
     * text, and getNoThanksStartBrowsing then returns null.
     */
    @SerializedName("start_browsing")
    @Expose
    private String noThanksStartBrowsing;
    /**
     * writeToParcel does not write this field, so the text lives only in the instance Gson filled
     * or in one updated through the setter. Code reading it from an unparcelled copy must handle
     * null.
     */
    @SerializedName("phone_num")
    @Expose
    private String phoneNumberText;
    /**
     * The field is null until Gson or setOk assigns it. It is not among the 261 strings that
     * travel through a Parcel.
     */
    @SerializedName("ok")
    @Expose
    private String ok;
    /**
     * This field follows the same parcel rule as ok: it is present after JSON parsing and null in
     * a copy made through CREATOR.
     */
    @SerializedName("apply")
    @Expose
    private String applyText;
    /**
     * getAudioLanguage returns this reference unchanged. No code here falls back to the parcelled
     * language text when this one is null.
     */
    @SerializedName("audio_language")
    @Expose
    private String audioLanguage;
    /**
     * This text is not written to a Parcel. It survives only in the instance Gson built or in one
     * changed through setAutoRenewalText.
     */
    @SerializedName("auto_renewal")
    @Expose
    private String autoRenewalText;
    /**
     * The field name is capitalised, which is why setChangeUserText can assign it without a this
     * prefix. This field and the ten declared above it are all left out of the parcel order.
     */
    @SerializedName("change_user")
    @Expose
    private String ChangeUserText;
    /**
     * This is the first of the few fields declared in the top block that do travel in a Parcel.
     * The constructor reads it as slot 13, right after signIn, and writeToParcel writes it at the
     * same position.
     */
    @SerializedName("continue_watching")
    @Expose
    private String continueWatching;
    /**
     * This field is parcelled as slot 14, immediately after continueWatching. Moving only its read
     * or only its write would swap these two texts on the receiving side.
     */
    @SerializedName("region_detect_error")
    @Expose
    private String regionDetectError;
    /**
     * Every field from here down to noContentText is outside the parcel order. Those fields hold
     * text only in an instance filled by JSON or by setters.
     */
    @SerializedName("all_songs")
    @Expose
    private String allSongs;
    /**
     * and is not a reserved word in Java, so this field needs no prefix. By contrast, _continue
     * further down maps the key continue, which is a reserved word.
     */
    @SerializedName("and")
    @Expose
    private String and;
    /**
     * getExpiresOnText returns this value as is. A parcel copy leaves it null.
     */
    @SerializedName("expires_on")
    @Expose
    private String expiresOnText;
    @SerializedName("active_plans")
    @Expose
    private String activePlanText;
    /**
     * This field is set only by Gson or setInvalidCodeEntered. It is separate from
     * invalidActivationCode, which is parcelled at slot 209, so after a parcel round trip only
     * that other text remains.
     */
    @SerializedName("invalid_code")
    @Expose
    private String invalidCodeEntered;
    @SerializedName("have_code")
    @Expose
    private String haveAcodeText;
    @SerializedName("device_limit")
    @Expose
    private String deviceLimitText;
    /**
     * This field is accessed as getEnterACode. Like its neighbours, it is dropped by the parcel
     * round trip.
     */
    @SerializedName("enter_code_1")
    @Expose
    private String enterACode;
    @SerializedName("no_content")
    @Expose
    private String noContentText;
    /**
     * Although declared here, this field is parcelled late. The constructor reads it as slot 241,
     * after mailedPin and before moreIn, and writeToParcel writes it in that same slot. tryAgain
     * is a separate field at slot 9.
     */
    @SerializedName("try_again_1")
    @Expose
    private String tryAgain1;
    /**
     * This field is not parcelled. No code in the class links it to the four numbered header-line
     * fields; each of the five has its own getter and setter.
     */
    @SerializedName("login_and_enter_code")
    @Expose
    private String enterCodeHeader;
    /**
     * This field is JSON-only. It holds a value only in the instance Gson built or in one set
     * through setMobileNumberUpdateToast.
     */
    @SerializedName("mob_num_update")
    @Expose
    private String mobileNumberUpdateToast;

    /**
     * Every field from here down to transactionID is outside the parcel order. Each of them is
     * null in an instance rebuilt by CREATOR, so screens shown from a parcelled copy receive null
     * from these getters.
     */
    @SerializedName("enjoy_shemaroome")
    @Expose
    private String welcomeDec;
    /**
     * This is the first of the four header-line fields. The second is declared at the top of the
     * class and the third at the very end, and none of the four is parcelled.
     */
    @SerializedName("enter_code_to_activate_tv")
    @Expose
    private String enterCodeHeaderFirstLine;
    @SerializedName("on_your_browser")
    @Expose
    private String enterCodeHeaderFourthLine;
    @SerializedName("start_watching")
    @Expose
    private String startWatching;
    @SerializedName("sign_in_to_continue")
    @Expose
    private String signInToContinue;
    /**
     * The m prefix carries into the accessor names getmWelcomeShemaroomeText and
     * setmWelcomeShemaroomeText, so callers must use that exact casing.
     */
    @SerializedName("welcome_shemaroome")
    @Expose
    private String mWelcomeShemaroomeText;
    @SerializedName("social_medias_1")
    @Expose
    private String socialMediaText;
    @SerializedName("shemaroome_plan")
    @Expose
    private String paymentInfoFirstLine;
    @SerializedName("authentic_indian_content")
    @Expose
    private String paymentInfoSecondLine;
    @SerializedName("added_security")
    @Expose
    private String enterOtpHeader;
    /**
     * The blank line between the annotations and the declaration, here and in the fields below,
     * has no effect. The annotations still apply to the field that follows them.
     */
    @SerializedName("enter_otp_3")
    @Expose

    private String enterOtpHintText;
    /**
     * Because the field itself is named getOtpButonText, its getter becomes getGetOtpButonText,
     * with a doubled Get.
     */
    @SerializedName("get_otp")
    @Expose
    private String getOtpButonText;
    @SerializedName("added_security_1")
    @Expose

    private String addedSecurityOtpEnter;
    @SerializedName("enter_mobile_num_1")
    @Expose

    private String enterMobileNumberHint;

    @SerializedName("otp_sent")
    @Expose

    private String otpSentToast;
    @SerializedName("verify_otp")
    @Expose

    private String verifyOtpBtnText;
    @SerializedName("valid_4_digit_pin")
    @Expose

    private String enterFourDigitCode;
    @SerializedName("hey")
    @Expose

    private String heyText;
    /**
     * transactionSuccessfulText and transactionFailedText below are JSON-only, as are the separate
     * success_text and transactinFailed groups further down. None of these transaction texts
     * survives parceling.
     */
    @SerializedName("transactional_successful")
    @Expose

    private String transactionSuccessfulText;
    @SerializedName("transaction_failed")
    @Expose

    private String transactionFailedText;
    @SerializedName("see_more")
    @Expose

    private String seeMoreText;
    @SerializedName("expiry_date")
    @Expose

    private String expireyDateText;
    @SerializedName("transaction_id")
    @Expose

    private String transactionID;
    /**
     * This field is parcelled even though its neighbours are not. Both the constructor and
     * writeToParcel handle it as slot 81, between minInfo and invalidInfo.
     */
    @SerializedName("mandatory_info")
    @Expose

    private String mandatoryInfo;
    /**
     * Every field from retry down to ResendOtpBtnText is left out of the parcel again. A copy made
     * through CREATOR returns null from their getters.
     */
    @SerializedName("retry")
    @Expose

    private String retry;
    @SerializedName("download_to_watch")
    @Expose

    private String downloadToWatchText;
    @SerializedName("plan")
    @Expose

    private String planText;
    @SerializedName("watchlist")
    @Expose

    private String watchlistText;
    /**
     * The field name starts with a capital R, so setResendOtpBtnText assigns it without a this
     * prefix: its parameter is spelled resendOtpBtnText and differs only in case. resendOtp is a
     * separate field, parcelled at slot 64.
     */
    @SerializedName("resend_otp_1")
    @Expose

    private String ResendOtpBtnText;
    /**
     * This field is parcelled at slot 226, between unableToDelete and qualityCheck, far from where
     * it is declared.
     */
    @SerializedName("no_preview")
    @Expose

    private String noPreview;
    /**
     * Every field from here to logouttext is JSON-only, and writeToParcel skips them all.
     */
    @SerializedName("subscribe_shemaroome")
    @Expose

    private String disclamierText;

    /**
     * success_text_1, success_text_2 and success_text_3 keep their underscores in the accessor
     * names, for example getSuccess_text_1.
     */
    @SerializedName("your_transaction")
    @Expose
    private String success_text_1;
    @SerializedName("has_processed")
    @Expose
    private String success_text_2;
    @SerializedName("ad_free_entertainment")
    @Expose
    private String success_text_3;
    /**
     * transactinFailed_one, transactinFailed_two and transactinFailed_three likewise keep their
     * underscores and spelling in the accessor names.
     */
    @SerializedName("payment_of")
    @Expose
    private String transactinFailed_one;
    @SerializedName("not_processed")
    @Expose

    private String transactinFailed_two;
    @SerializedName("system_unavailable")
    @Expose

    private String transactinFailed_three;
    /**
     * This field is separate from unableToPlay, which is parcelled at slot 107. Only this variant
     * is lost when the object goes through a Parcel.
     */
    @SerializedName("unable_to_play_1")
    @Expose

    private String unableToPlay1;
    @SerializedName("use_redeem_ticket")
    @Expose

    private String useRedmeeTicket;
    @SerializedName("language_change")
    @Expose

    private String languageChangeText;

    /**
     * This field is distinct from signOut (slot 155) and login (slot 185). This one is not
     * parcelled, while both of those are.
     */
    @SerializedName("logout")
    @Expose

    private String logouttext;

    /**
     * Every field from home down to moreChannel is in the parcel order, which follows these
     * declarations. Five fields from the block above are slotted in between them:
     * continueWatching, regionDetectError, mandatoryInfo, noPreview and tryAgain1. home is slot 1.
     */
    @SerializedName("home")
    @Expose
    private String home;

    @SerializedName("browse")
    @Expose
    private String browse;

    @SerializedName("search")
    @Expose
    private String search;

    /**
     * downloads (slot 4), download (slot 21) and myDownloads (slot 89) are three separate
     * parcelled texts with their own getters.
     */
    @SerializedName("downloads")
    @Expose
    private String downloads;

    @SerializedName("movies")
    @Expose
    private String movies;

    @SerializedName("tv_show")
    @Expose
    private String tvShow;

    @SerializedName("live")
    @Expose
    private String live;

    @SerializedName("videos")
    @Expose
    private String videos;

    /**
     * This is slot 9. It is separate from tryAgain1, which is declared near the top and parcelled
     * at slot 241.
     */
    @SerializedName("try_again")
    @Expose
    private String tryAgain;

    @SerializedName("cancel")
    @Expose
    private String cancel;

    @SerializedName("subscribe")
    @Expose
    private String subscribe;

    /**
     * signIn is slot 12 and signIn1 is slot 207. Each has its own key and getter, and neither
     * falls back to the other when null.
     */
    @SerializedName("sign_in")
    @Expose
    private String signIn;

    @SerializedName("whos_watching")
    @Expose
    private String whosWatching;

    @SerializedName("tap_again")
    @Expose
    private String tapAgain;

    @SerializedName("share_via")
    @Expose
    private String shareVia;

    @SerializedName("trailer")
    @Expose
    private String trailer;

    @SerializedName("my_list")
    @Expose
    private String myList;

    @SerializedName("share")
    @Expose
    private String share;

    @SerializedName("download")
    @Expose
    private String download;

    @SerializedName("all_related_videos")
    @Expose
    private String allRelatedVideos;

    @SerializedName("all_episodes")
    @Expose
    private String allEpisodes;

    @SerializedName("you_may_like")
    @Expose
    private String youMayLike;

    @SerializedName("synopsis")
    @Expose
    private String synopsis;

    @SerializedName("directed_by")
    @Expose
    private String directedBy;

    /**
     * or is not a reserved word in Java, so it works as a field name, and its accessors are getOr
     * and setOr.
     */
    @SerializedName("or")
    @Expose
    private String or;

    /**
     * redeem (slot 28), redeem1 (slot 205) and redeemTicket (slot 122) are independent texts. Each
     * is read by its own getter.
     */
    @SerializedName("redeem")
    @Expose
    private String redeem;

    @SerializedName("buy_ticket")
    @Expose
    private String buyTicket;

    @SerializedName("added_to_list")
    @Expose
    private String addedToList;

    @SerializedName("item_deleted")
    @Expose
    private String itemDeleted;

    @SerializedName("watching_trailer_movie")
    @Expose
    private String watchingTrailerMovie;

    @SerializedName("watching_trailer_show")
    @Expose
    private String watchingTrailerShow;

    @SerializedName("other_channels")
    @Expose
    private String otherChannels;

    @SerializedName("all_channels")
    @Expose
    private String allChannels;

    @SerializedName("preview")
    @Expose
    private String preview;

    @SerializedName("search_res")
    @Expose
    private String searchRes;

    @SerializedName("rec_search")
    @Expose
    private String recSearch;

    @SerializedName("trend_search")
    @Expose
    private String trendSearch;

    @SerializedName("pop_search")
    @Expose
    private String popSearch;

    @SerializedName("search_title")
    @Expose
    private String searchTitle;

    @SerializedName("no_result")
    @Expose
    private String noResult;

    @SerializedName("no_result_title")
    @Expose
    private String noResultTitle;

    /**
     * signUp is slot 44 and signUp1 is slot 206.
     */
    @SerializedName("sign_up")
    @Expose
    private String signUp;

    /**
     * signTitle and signTitle1 occupy slots 45 and 46, next to each other in both parcel lists.
     */
    @SerializedName("sign_title")
    @Expose
    private String signTitle;

    @SerializedName("sign_title1")
    @Expose
    private String signTitle1;

    @SerializedName("connect_fb")
    @Expose
    private String connectFb;

    @SerializedName("sign_google")
    @Expose
    private String signGoogle;

    @SerializedName("sign_email")
    @Expose
    private String signEmail;

    @SerializedName("sign_mobile")
    @Expose
    private String signMobile;

    @SerializedName("privacy_policy_info")
    @Expose
    private String privacyPolicyInfo;

    @SerializedName("sub_signin")
    @Expose
    private String subSignin;

    @SerializedName("new_user")
    @Expose
    private String newUser;

    @SerializedName("exist_user")
    @Expose
    private String existUser;

    /**
     * enterEmail and enterEmail1 are slots 55 and 56. enterEmail3 is parcelled much later, at slot
     * 230, and the class declares no field bound to a key that ends in 2.
     */
    @SerializedName("enter_email")
    @Expose
    private String enterEmail;

    @SerializedName("enter_email1")
    @Expose
    private String enterEmail1;

    /**
     * forgotPass and forgotPass1 are slots 57 and 58.
     */
    @SerializedName("forgot_pass")
    @Expose
    private String forgotPass;

    @SerializedName("forgot_pass1")
    @Expose
    private String forgotPass1;

    @SerializedName("enter_mobile")
    @Expose
    private String enterMobile;

    @SerializedName("continue")
    @Expose
    private String _continue;

    @SerializedName("empty_mobile")
    @Expose
    private String emptyMobile;

    /**
     * enterOtp and enterOtp1 are slots 62 and 63.
     */
    @SerializedName("enter_otp")
    @Expose
    private String enterOtp;

    @SerializedName("enter_otp1")
    @Expose
    private String enterOtp1;

    @SerializedName("resend_otp")
    @Expose
    private String resendOtp;

    @SerializedName("sent_otp")
    @Expose
    private String sentOtp;

    @SerializedName("sms_info")
    @Expose
    private String smsInfo;

    @SerializedName("continue1")
    @Expose
    private String continue1;

    @SerializedName("continue_fb")
    @Expose
    private String continueFb;

    @SerializedName("account_msg")
    @Expose
    private String accountMsg;

    @SerializedName("fb_msg")
    @Expose
    private String fbMsg;

    @SerializedName("info")
    @Expose
    private String info;

    @SerializedName("connect")
    @Expose
    private String connect;

    @SerializedName("send")
    @Expose
    private String send;

    @SerializedName("back")
    @Expose
    private String back;

    @SerializedName("next")
    @Expose
    private String next;

    @SerializedName("email_exists")
    @Expose
    private String emailExists;

    @SerializedName("number_exists")
    @Expose
    private String numberExists;

    @SerializedName("empty_data")
    @Expose
    private String emptyData;

    @SerializedName("invalid_mobile")
    @Expose
    private String invalidMobile;

    @SerializedName("min_info")
    @Expose
    private String minInfo;

    @SerializedName("invalid_info")
    @Expose
    private String invalidInfo;

    /**
     * passwordEmpty1 is declared before passwordEmpty and is parcelled first, at slot 83, with
     * passwordEmpty at slot 84. Swapping only one side would swap the two texts.
     */
    @SerializedName("password_empty1")
    @Expose
    private String passwordEmpty1;

    @SerializedName("password_empty")
    @Expose
    private String passwordEmpty;

    @SerializedName("password_match")
    @Expose
    private String passwordMatch;

    @SerializedName("empty_name")
    @Expose
    private String emptyName;

    @SerializedName("invalid_session")
    @Expose
    private String invalidSession;

    /**
     * errorInfo is slot 88 and errorInfo1 is slot 94.
     */
    @SerializedName("error_info")
    @Expose
    private String errorInfo;

    @SerializedName("my_downloads")
    @Expose
    private String myDownloads;

    @SerializedName("downloads_info")
    @Expose
    private String downloadsInfo;

    @SerializedName("no_downloads")
    @Expose
    private String noDownloads;

    @SerializedName("download_now")
    @Expose
    private String downloadNow;

    @SerializedName("connectivity_info")
    @Expose
    private String connectivityInfo;

    @SerializedName("error_info1")
    @Expose
    private String errorInfo1;

    @SerializedName("video_quality")
    @Expose
    private String videoQuality;

    @SerializedName("go_to_downloads")
    @Expose
    private String goToDownloads;

    @SerializedName("already_downloads")
    @Expose
    private String alreadyDownloads;

    @SerializedName("login_download")
    @Expose
    private String loginDownload;

    /**
     * subscriptionDownload and subscriptionDownload1 are slots 99 and 100.
     */
    @SerializedName("subscription_download")
    @Expose
    private String subscriptionDownload;

    @SerializedName("subscription_download1")
    @Expose
    private String subscriptionDownload1;

    @SerializedName("episode_delete")
    @Expose
    private String episodeDelete;

    @SerializedName("storage_info")
    @Expose
    private String storageInfo;

    @SerializedName("not_downloaded")
    @Expose
    private String notDownloaded;

    /**
     * pause (slot 104), pauseDownload (slot 186) and downloadPaused (slot 244) are three unrelated
     * fields, each with its own key.
     */
    @SerializedName("pause")
    @Expose
    private String pause;

    @SerializedName("downloading")
    @Expose
    private String downloading;

    @SerializedName("download_cleared")
    @Expose
    private String downloadCleared;

    /**
     * This field is slot 107. Unlike unableToPlay1, it keeps its text across a parcel round trip.
     */
    @SerializedName("unable_to_play")
    @Expose
    private String unableToPlay;

    @SerializedName("manage_profile")
    @Expose
    private String manageProfile;

    @SerializedName("edit")
    @Expose
    private String edit;

    @SerializedName("edit_profile")
    @Expose
    private String editProfile;

    @SerializedName("profile_name")
    @Expose
    private String profileName;

    @SerializedName("save")
    @Expose
    private String save;

    @SerializedName("kid_profile")
    @Expose
    private String kidProfile;

    @SerializedName("kids")
    @Expose
    private String kids;

    @SerializedName("guest")
    @Expose
    private String guest;

    @SerializedName("kids_access")
    @Expose
    private String kidsAccess;

    @SerializedName("sub_plan")
    @Expose
    private String subPlan;

    @SerializedName("premium_plan")
    @Expose
    private String premiumPlan;

    @SerializedName("plan_title")
    @Expose
    private String planTitle;

    @SerializedName("no_plans")
    @Expose
    private String noPlans;

    @SerializedName("account_details")
    @Expose
    private String accountDetails;

    @SerializedName("redeem_ticket")
    @Expose
    private String redeemTicket;

    @SerializedName("activate_device")
    @Expose
    private String activateDevice;

    @SerializedName("view_plans")
    @Expose
    private String viewPlans;

    @SerializedName("settings")
    @Expose
    private String settings;

    @SerializedName("earn")
    @Expose
    private String earn;

    @SerializedName("faq")
    @Expose
    private String faq;

    @SerializedName("terms_of_use")
    @Expose
    private String termsOfUse;

    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    @SerializedName("contact_us")
    @Expose
    private String contactUs;

    @SerializedName("create_list")
    @Expose
    private String createList;

    @SerializedName("my_list_info")
    @Expose
    private String myListInfo;

    @SerializedName("code_info")
    @Expose
    private String codeInfo;

    @SerializedName("verify")
    @Expose
    private String verify;

    @SerializedName("device_settings")
    @Expose
    private String deviceSettings;

    @SerializedName("registered_device")
    @Expose
    private String registeredDevice;

    @SerializedName("notifications")
    @Expose
    private String notifications;

    @SerializedName("clear_watch_history")
    @Expose
    private String clearWatchHistory;

    @SerializedName("privacy_settings")
    @Expose
    private String privacySettings;

    @SerializedName("parental_control")
    @Expose
    private String parentalControl;

    @SerializedName("new_pin")
    @Expose
    private String newPin;

    @SerializedName("confirm_new_pin")
    @Expose
    private String confirmNewPin;

    @SerializedName("change_pin")
    @Expose
    private String changePin;

    /**
     * forgotPin is slot 144 and forgotPin1 is slot 232.
     */
    @SerializedName("forgot_pin")
    @Expose
    private String forgotPin;

    @SerializedName("parental_pin_info")
    @Expose
    private String parentalPinInfo;

    /**
     * createParentalPin is slot 146 and createParentalPin1 is slot 210.
     */
    @SerializedName("create_parental_pin")
    @Expose
    private String createParentalPin;

    @SerializedName("sign_in_email")
    @Expose
    private String signInEmail;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("change")
    @Expose
    private String change;

    @SerializedName("old_pass")
    @Expose
    private String oldPass;

    @SerializedName("new_pass")
    @Expose
    private String newPass;

    @SerializedName("confirm_new_pass")
    @Expose
    private String confirmNewPass;

    @SerializedName("sign_out")
    @Expose
    private String signOut;

    @SerializedName("watch_history_clear")
    @Expose
    private String watchHistoryClear;

    @SerializedName("enter_pass")
    @Expose
    private String enterPass;

    @SerializedName("file_upload")
    @Expose
    private String fileUpload;

    @SerializedName("file_upload_success")
    @Expose
    private String fileUploadSuccess;

    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("create_pin")
    @Expose
    private String createPin;

    @SerializedName("old_pin")
    @Expose
    private String oldPin;

    @SerializedName("reset_pin")
    @Expose
    private String resetPin;

    @SerializedName("enter_pin")
    @Expose
    private String enterPin;

    @SerializedName("change_password")
    @Expose
    private String changePassword;

    /**
     * enter4DigitPin is slot 166. enter4DigitPin1 and enter4DigitPin2 follow much later, at slots
     * 219 and 220.
     */
    @SerializedName("enter_4_digit_pin")
    @Expose
    private String enter4DigitPin;

    @SerializedName("re_enter_4_digit_pin")
    @Expose
    private String reEnter4DigitPin;

    @SerializedName("pin_should_same")
    @Expose
    private String pinShouldSame;

    @SerializedName("current_4_digit_pin")
    @Expose
    private String current4DigitPin;

    @SerializedName("new_4_digit_pin")
    @Expose
    private String new4DigitPin;

    @SerializedName("re_enter_new_4_digit_pin")
    @Expose
    private String reEnterNew4DigitPin;

    @SerializedName("new_pin_should_same")
    @Expose
    private String newPinShouldSame;

    @SerializedName("not_as_old_pin")
    @Expose
    private String notAsOldPin;

    @SerializedName("pin_success")
    @Expose
    private String pinSuccess;

    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    @SerializedName("download_settings")
    @Expose
    private String downloadSettings;

    @SerializedName("remember_choice")
    @Expose
    private String rememberChoice;

    /**
     * This field is slot 178. It is independent of audioLanguage and languageChangeText, neither
     * of which is parcelled.
     */
    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("subscribe_now")
    @Expose
    private String subscribeNow;

    @SerializedName("clear")
    @Expose
    private String clear;

    @SerializedName("no_internet")
    @Expose
    private String noInternet;

    @SerializedName("valid_otp")
    @Expose
    private String validOtp;

    @SerializedName("confirm")
    @Expose
    private String confirm;

    @SerializedName("already_subscribed")
    @Expose
    private String alreadySubscribed;

    @SerializedName("login")
    @Expose
    private String login;

    @SerializedName("pause_download")
    @Expose
    private String pauseDownload;

    @SerializedName("resume_download")
    @Expose
    private String resumeDownload;

    @SerializedName("delete_download")
    @Expose
    private String deleteDownloadText;

    @SerializedName("enter_6_digit_pin")
    @Expose
    private String enter6DigitPin;

    @SerializedName("sign_in_mobile")
    @Expose
    private String signInMobile;

    @SerializedName("sign_in_google")
    @Expose
    private String signInGoogle;

    @SerializedName("sign_in_facebook")
    @Expose
    private String signInFacebook;

    @SerializedName("registered_email")
    @Expose
    private String registeredEmail;

    @SerializedName("link_sent_to_email")
    @Expose
    private String linkSentToEmail;

    @SerializedName("incorrect_pin")
    @Expose
    private String incorrectPin;

    /**
     * This field is slot 196 and separate from videos at slot 8.
     */
    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("incorrect_password")
    @Expose
    private String incorrectPassword;

    @SerializedName("password_changed")
    @Expose
    private String passwordChanged;

    @SerializedName("buy_now")
    @Expose
    private String buyNow;

    @SerializedName("subscription")
    @Expose
    private String subscription;

    @SerializedName("google_issue")
    @Expose
    private String googleIssue;

    @SerializedName("size_limit")
    @Expose
    private String sizeLimit;

    @SerializedName("file_format")
    @Expose
    private String fileFormat;

    @SerializedName("profile")
    @Expose
    private String profile;

    @SerializedName("redeem1")
    @Expose
    private String redeem1;

    @SerializedName("sign_up1")
    @Expose
    private String signUp1;

    @SerializedName("sign_in1")
    @Expose
    private String signIn1;

    @SerializedName("device_login")
    @Expose
    private String deviceLogin;

    @SerializedName("invalid_activation_code")
    @Expose
    private String invalidActivationCode;

    @SerializedName("create_parental_pin_1")
    @Expose
    private String createParentalPin1;

    /**
     * connectGoogle (slot 211), connectWithGoogle (slot 217), signGoogle (slot 48) and
     * signInGoogle (slot 191) are four distinct parcelled texts.
     */
    @SerializedName("connect_google")
    @Expose
    private String connectGoogle;

    @SerializedName("invalid_region")
    @Expose
    private String invalidRegion;

    @SerializedName("sign_in_with_region_credentials")
    @Expose
    private String signInWithRegionCredentials;

    @SerializedName("skip")
    @Expose
    private String skip;

    @SerializedName("here")
    @Expose
    private String here;

    @SerializedName("download_complete")
    @Expose
    private String downloadCompleted;

    @SerializedName("connect_with_google")
    @Expose
    private String connectWithGoogle;

    @SerializedName("vaild_email")
    @Expose
    private String enterValidEmail;

    @SerializedName("enter_4_digit_pin_1")
    @Expose
    private String enter4DigitPin1;

    @SerializedName("enter_4_digit_pin_2")
    @Expose
    private String enter4DigitPin2;

    @SerializedName("shemaroome")
    @Expose
    private String shemaroome;

    @SerializedName("sorry")
    @Expose
    private String sorry;

    @SerializedName("no_videos")
    @Expose
    private String noVideos;

    @SerializedName("go_back_1")
    @Expose
    private String goBack1;

    @SerializedName("unable_to_delete")
    @Expose
    private String unableToDelete;

    @SerializedName("quality_check")
    @Expose
    private String qualityCheck;

    @SerializedName("download_failed")
    @Expose
    private String downloadFailed;

    @SerializedName("not_in_your_country")
    @Expose
    private String notInYourCountry;

    @SerializedName("enter_email3")
    @Expose
    private String enterEmail3;

    @SerializedName("get_pin_link")
    @Expose
    private String getPinLink;

    @SerializedName("forgot_pin1")
    @Expose
    private String forgotPin1;

    @SerializedName("downloaded")
    @Expose
    private String downloaded;

    /**
     * The spelling queuded carries into getQueuded and setQueuded. The field is parcelled at slot
     * 234.
     */
    @SerializedName("queuded")
    @Expose
    private String queuded;

    @SerializedName("starring")
    @Expose
    private String starring;

    /**
     * resume is slot 236 and resumeDownload is slot 187.
     */
    @SerializedName("resume")
    @Expose
    private String resume;

    @SerializedName("accept_terms")
    @Expose
    private String acceptTermsConditions;

    /**
     * The accessors are getoOps and setoOps, built from get and set plus the field name unchanged.
     * The field is parcelled at slot 238.
     */
    @SerializedName("oops")
    @Expose
    private String oOps;

    @SerializedName("select_language_1")
    @Expose
    private String selectAnyLanguage;

    @SerializedName("mailed_pin")
    @Expose
    private String mailedPin;

    @SerializedName("more_in")
    @Expose
    private String moreIn;

    @SerializedName("download_cancelled")
    @Expose
    private String downloadCancelled;

    @SerializedName("download_paused")
    @Expose
    private String downloadPaused;

    @SerializedName("buy")
    @Expose
    private String buy;

    @SerializedName("premium")
    @Expose
    private String premium;

    @SerializedName("patym_1")
    @Expose
    private String paytm1;

    @SerializedName("choose_plan_1")
    @Expose
    private String choosePlan1;

    @SerializedName("one_step_away")
    @Expose
    private String oneStepAway;

    @SerializedName("continue_after_scanning_qr_code")
    @Expose
    private String continueAfterScanningQrCode;

    @SerializedName("scan_code_using_paytm_1")
    @Expose
    private String scanCodeUsingPaytm;

    @SerializedName("plan_selected")
    @Expose
    private String planSelected;

    @SerializedName("total_payable")
    @Expose
    private String totalPayable;

    @SerializedName("choose_payment_mode")
    @Expose
    private String choosePaymentMode;

    @SerializedName("tax_inclusive")
    @Expose
    private String taxInclusive;

    /**
     * The field name and its JSON key differ. The key alone decides what Gson loads here, and the
     * field is parcelled at slot 256.
     */
    @SerializedName("google_pay")
    @Expose
    private String googlePlay;

    @SerializedName("order_id")
    @Expose
    private String orderId;

    @SerializedName("app_complete_transaction")
    @Expose
    private String appCompleteTransaction;

    @SerializedName("channels")
    @Expose
    private String channels;

    @SerializedName("media_list")
    @Expose
    private String mediaList;

    /**
     * This is the last field in both parcel lists, at slot 261. A new parcelled field must be
     * added to both lists at the same index; appending it after this one on both sides leaves
     * every existing slot unchanged.
     */
    @SerializedName("more_channels")
    @Expose
    private String moreChannel;

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Parcel strings carry no names,
     * only positions, so each readString here must match the writeString at the same index there:
     * 261 reads and 261 writes, in one shared order. Fields not listed are never read and keep
     * their null default. In the shown code only CREATOR calls this constructor.
     */
    protected AppStrings(Parcel in) {
        // This is slot 1. writeToParcel puts home, browse and search in slots 1 to 3. If the
        // browse read were moved below the search read, browse would receive the search text and
        // search the browse text, and no error would be raised.
        home = in.readString();
        browse = in.readString();
        search = in.readString();
        downloads = in.readString();
        movies = in.readString();
        tvShow = in.readString();
        live = in.readString();
        videos = in.readString();
        // tryAgain is read as slot 9. The differently keyed tryAgain1 comes at slot 241.
        tryAgain = in.readString();
        cancel = in.readString();
        subscribe = in.readString();
        signIn = in.readString();
        // continueWatching and regionDetectError are declared near the top of the class but take
        // slots 13 and 14 here, between signIn and whosWatching, matching writeToParcel.
        continueWatching = in.readString();
        regionDetectError = in.readString();
        whosWatching = in.readString();
        tapAgain = in.readString();
        shareVia = in.readString();
        trailer = in.readString();
        myList = in.readString();
        share = in.readString();
        download = in.readString();
        allRelatedVideos = in.readString();
        allEpisodes = in.readString();
        youMayLike = in.readString();
        synopsis = in.readString();
        directedBy = in.readString();
        or = in.readString();
        redeem = in.readString();
        buyTicket = in.readString();
        addedToList = in.readString();
        itemDeleted = in.readString();
        watchingTrailerMovie = in.readString();
        watchingTrailerShow = in.readString();
        otherChannels = in.readString();
        allChannels = in.readString();
        preview = in.readString();
        searchRes = in.readString();
        recSearch = in.readString();
        trendSearch = in.readString();
        popSearch = in.readString();
        searchTitle = in.readString();
        noResult = in.readString();
        noResultTitle = in.readString();
        signUp = in.readString();
        signTitle = in.readString();
        signTitle1 = in.readString();
        connectFb = in.readString();
        signGoogle = in.readString();
        signEmail = in.readString();
        signMobile = in.readString();
        privacyPolicyInfo = in.readString();
        subSignin = in.readString();
        newUser = in.readString();
        existUser = in.readString();
        enterEmail = in.readString();
        enterEmail1 = in.readString();
        forgotPass = in.readString();
        forgotPass1 = in.readString();
        enterMobile = in.readString();
        // _continue is slot 60 on both sides. continue1 follows seven reads later, at slot 67.
        _continue = in.readString();
        emptyMobile = in.readString();
        enterOtp = in.readString();
        enterOtp1 = in.readString();
        resendOtp = in.readString();
        sentOtp = in.readString();
        smsInfo = in.readString();
        continue1 = in.readString();
        continueFb = in.readString();
        accountMsg = in.readString();
        fbMsg = in.readString();
        info = in.readString();
        connect = in.readString();
        send = in.readString();
        back = in.readString();
        next = in.readString();
        emailExists = in.readString();
        numberExists = in.readString();
        emptyData = in.readString();
        invalidMobile = in.readString();
        minInfo = in.readString();
        // mandatoryInfo is slot 81. It is the only field from the retry-to-transactionID region of
        // the declarations that is parcelled, and it sits between minInfo and invalidInfo here and
        // in writeToParcel.
        mandatoryInfo = in.readString();
        invalidInfo = in.readString();
        // passwordEmpty1 is read before passwordEmpty (slots 83 and 84), the same order
        // writeToParcel uses.
        passwordEmpty1 = in.readString();
        passwordEmpty = in.readString();
        passwordMatch = in.readString();
        emptyName = in.readString();
        invalidSession = in.readString();
        errorInfo = in.readString();
        myDownloads = in.readString();
        downloadsInfo = in.readString();
        noDownloads = in.readString();
        downloadNow = in.readString();
        connectivityInfo = in.readString();
        errorInfo1 = in.readString();
        videoQuality = in.readString();
        goToDownloads = in.readString();
        alreadyDownloads = in.readString();
        loginDownload = in.readString();
        subscriptionDownload = in.readString();
        subscriptionDownload1 = in.readString();
        episodeDelete = in.readString();
        storageInfo = in.readString();
        notDownloaded = in.readString();
        pause = in.readString();
        downloading = in.readString();
        downloadCleared = in.readString();
        // unableToPlay is slot 107. unableToPlay1 is never read, so after a round trip only this
        // variant keeps its text.
        unableToPlay = in.readString();
        manageProfile = in.readString();
        edit = in.readString();
        editProfile = in.readString();
        profileName = in.readString();
        save = in.readString();
        kidProfile = in.readString();
        kids = in.readString();
        guest = in.readString();
        kidsAccess = in.readString();
        subPlan = in.readString();
        premiumPlan = in.readString();
        planTitle = in.readString();
        noPlans = in.readString();
        accountDetails = in.readString();
        redeemTicket = in.readString();
        activateDevice = in.readString();
        viewPlans = in.readString();
        settings = in.readString();
        earn = in.readString();
        faq = in.readString();
        termsOfUse = in.readString();
        privacyPolicy = in.readString();
        contactUs = in.readString();
        createList = in.readString();
        myListInfo = in.readString();
        codeInfo = in.readString();
        verify = in.readString();
        deviceSettings = in.readString();
        registeredDevice = in.readString();
        notifications = in.readString();
        clearWatchHistory = in.readString();
        privacySettings = in.readString();
        parentalControl = in.readString();
        newPin = in.readString();
        confirmNewPin = in.readString();
        changePin = in.readString();
        forgotPin = in.readString();
        parentalPinInfo = in.readString();
        createParentalPin = in.readString();
        signInEmail = in.readString();
        name = in.readString();
        email = in.readString();
        password = in.readString();
        change = in.readString();
        oldPass = in.readString();
        newPass = in.readString();
        confirmNewPass = in.readString();
        // signOut is slot 155. The similar logouttext field is not read here, so a parcel copy
        // offers only this one.
        signOut = in.readString();
        watchHistoryClear = in.readString();
        enterPass = in.readString();
        fileUpload = in.readString();
        fileUploadSuccess = in.readString();
        version = in.readString();
        createPin = in.readString();
        oldPin = in.readString();
        resetPin = in.readString();
        enterPin = in.readString();
        changePassword = in.readString();
        enter4DigitPin = in.readString();
        reEnter4DigitPin = in.readString();
        pinShouldSame = in.readString();
        current4DigitPin = in.readString();
        new4DigitPin = in.readString();
        reEnterNew4DigitPin = in.readString();
        newPinShouldSame = in.readString();
        notAsOldPin = in.readString();
        pinSuccess = in.readString();
        confirmPassword = in.readString();
        downloadSettings = in.readString();
        rememberChoice = in.readString();
        language = in.readString();
        subscribeNow = in.readString();
        clear = in.readString();
        noInternet = in.readString();
        validOtp = in.readString();
        confirm = in.readString();
        alreadySubscribed = in.readString();
        login = in.readString();
        pauseDownload = in.readString();
        resumeDownload = in.readString();
        deleteDownloadText = in.readString();
        enter6DigitPin = in.readString();
        signInMobile = in.readString();
        signInGoogle = in.readString();
        signInFacebook = in.readString();
        registeredEmail = in.readString();
        linkSentToEmail = in.readString();
        incorrectPin = in.readString();
        video = in.readString();
        incorrectPassword = in.readString();
        passwordChanged = in.readString();
        buyNow = in.readString();
        subscription = in.readString();
        googleIssue = in.readString();
        sizeLimit = in.readString();
        fileFormat = in.readString();
        profile = in.readString();
        redeem1 = in.readString();
        signUp1 = in.readString();
        signIn1 = in.readString();
        deviceLogin = in.readString();
        // invalidActivationCode is slot 209. The separate invalidCodeEntered text is never
        // parcelled.
        invalidActivationCode = in.readString();
        createParentalPin1 = in.readString();
        connectGoogle = in.readString();
        invalidRegion = in.readString();
        signInWithRegionCredentials = in.readString();
        skip = in.readString();
        here = in.readString();
        downloadCompleted = in.readString();
        connectWithGoogle = in.readString();
        enterValidEmail = in.readString();
        enter4DigitPin1 = in.readString();
        enter4DigitPin2 = in.readString();
        shemaroome = in.readString();
        sorry = in.readString();
        noVideos = in.readString();
        goBack1 = in.readString();
        unableToDelete = in.readString();
        // noPreview is slot 226, between unableToDelete and qualityCheck, though it is declared
        // near the top of the class.
        noPreview = in.readString();
        qualityCheck = in.readString();
        downloadFailed = in.readString();
        notInYourCountry = in.readString();
        enterEmail3 = in.readString();
        getPinLink = in.readString();
        forgotPin1 = in.readString();
        downloaded = in.readString();
        queuded = in.readString();
        starring = in.readString();
        resume = in.readString();
        // This is slot 237. The blank lines that follow have no effect on the parcel, which
        // depends only on the sequence of reads.
        acceptTermsConditions = in.readString();


        // oOps is slot 238, directly after acceptTermsConditions, exactly as in writeToParcel.
        oOps = in.readString();
        selectAnyLanguage = in.readString();
        mailedPin = in.readString();

        // tryAgain1 is slot 241, read after mailedPin and before moreIn. Both lists place it here
        // rather than next to tryAgain.
        tryAgain1 = in.readString();
        moreIn = in.readString();
        downloadCancelled = in.readString();
        downloadPaused = in.readString();
        buy = in.readString();
        premium = in.readString();
        paytm1 = in.readString();
        choosePlan1 = in.readString();
        oneStepAway = in.readString();
        continueAfterScanningQrCode = in.readString();
        scanCodeUsingPaytm = in.readString();
        planSelected = in.readString();
        totalPayable = in.readString();
        choosePaymentMode = in.readString();
        taxInclusive = in.readString();
        googlePlay = in.readString();
        orderId = in.readString();
        appCompleteTransaction = in.readString();
        // channels and mediaList are slots 259 and 260.
        channels = in.readString();
        mediaList = in.readString();
        // This is slot 261, the last read. If writeToParcel ever writes more or fewer strings than
        // are read here, every slot after the first mismatch receives the wrong text.
        moreChannel = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR by reflection when it unmarshals
     * a Parcelable, so this field's name and modifiers must stay as they are.
     */
    public static final Creator<AppStrings> CREATOR = new Creator<AppStrings>() {
        @Override
        public AppStrings createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly 261 strings from the
            // parcel's current position.
            return new AppStrings(in);
        }

        @Override
        public AppStrings[] newArray(int size) {
            // Returns an array of the requested length with every element null. The platform uses
            // it when reading arrays of this type.
            return new AppStrings[size];
        }
    };

    /**
     * tvShow is parcelled at slot 6. The getter returns whatever Gson, the Parcel constructor or
     * setTvShow last stored, including null.
     */
    public String getTvShow() {
        return tvShow;
    }

    /**
     * No setter in this class validates its argument; null or an empty string is stored as given.
     * A value set on a parcelled field like this one travels with the next writeToParcel call.
     */
    public void setTvShow(String tvShow) {
        this.tvShow = tvShow;
    }

    /**
     * Returns null for any instance rebuilt from a Parcel, because welcomeDec is not parcelled.
     */
    public String getWelcomeDec() {
        return welcomeDec;
    }

    /**
     * A value stored here is lost when the object is written to a Parcel and read back.
     */
    public void setWelcomeDec(String welcomeDec) {
        this.welcomeDec = welcomeDec;
    }

    /**
     * Returns a JSON-only text. It is null on any copy made through CREATOR.
     */
    public String getEnterCodeHeader() {
        return enterCodeHeader;
    }

    public void setEnterCodeHeader(String enterCodeHeader) {
        this.enterCodeHeader = enterCodeHeader;
    }

    public String getEnterCodeHeaderFirstLine() {
        return enterCodeHeaderFirstLine;
    }

    public void setEnterCodeHeaderFirstLine(String enterCodeHeaderFirstLine) {
        this.enterCodeHeaderFirstLine = enterCodeHeaderFirstLine;
    }

    /**
     * The method keeps the field's spelling Seond, so callers must use this exact name. Like the
     * other header lines, the value is null after parceling.
     */
    public String getEnterCodeHeaderSeondLine() {
        return enterCodeHeaderSeondLine;
    }

    public void setEnterCodeHeaderSeondLine(String enterCodeHeaderSeondLine) {
        this.enterCodeHeaderSeondLine = enterCodeHeaderSeondLine;
    }

    public String getEnterCodeHeaderFourthLine() {
        return enterCodeHeaderFourthLine;
    }

    public void setEnterCodeHeaderFourthLine(String enterCodeHeaderFourthLine) {
        this.enterCodeHeaderFourthLine = enterCodeHeaderFourthLine;
    }

    public String getStartWatching() {
        return startWatching;
    }

    public void setStartWatching(String startWatching) {
        this.startWatching = startWatching;
    }

    public String getSignInToContinue() {
        return signInToContinue;
    }

    public void setSignInToContinue(String signInToContinue) {
        this.signInToContinue = signInToContinue;
    }

    /**
     * The lower-case m after get follows the field name mWelcomeShemaroomeText. The field is not
     * parcelled.
     */
    public String getmWelcomeShemaroomeText() {
        return mWelcomeShemaroomeText;
    }

    public void setmWelcomeShemaroomeText(String mWelcomeShemaroomeText) {
        this.mWelcomeShemaroomeText = mWelcomeShemaroomeText;
    }

    public String getSocialMediaText() {
        return socialMediaText;
    }

    public void setSocialMediaText(String socialMediaText) {
        this.socialMediaText = socialMediaText;
    }

    public String getPaymentInfoFirstLine() {
        return paymentInfoFirstLine;
    }

    public void setPaymentInfoFirstLine(String paymentInfoFirstLine) {
        this.paymentInfoFirstLine = paymentInfoFirstLine;
    }

    public String getPaymentInfoSecondLine() {
        return paymentInfoSecondLine;
    }

    public void setPaymentInfoSecondLine(String paymentInfoSecondLine) {
        this.paymentInfoSecondLine = paymentInfoSecondLine;
    }

    public String getEnterOtpHeader() {
        return enterOtpHeader;
    }

    public void setEnterOtpHeader(String enterOtpHeader) {
        this.enterOtpHeader = enterOtpHeader;
    }

    public String getEnterOtpHintText() {
        return enterOtpHintText;
    }

    public void setEnterOtpHintText(String enterOtpHintText) {
        this.enterOtpHintText = enterOtpHintText;
    }

    /**
     * The doubled Get comes from the field name getOtpButonText.
     */
    public String getGetOtpButonText() {
        return getOtpButonText;
    }

    public void setGetOtpButonText(String getOtpButonText) {
        this.getOtpButonText = getOtpButonText;
    }

    public String getAddedSecurityOtpEnter() {
        return addedSecurityOtpEnter;
    }

    public void setAddedSecurityOtpEnter(String addedSecurityOtpEnter) {
        this.addedSecurityOtpEnter = addedSecurityOtpEnter;
    }

    public String getEnterMobileNumberHint() {
        return enterMobileNumberHint;
    }

    public void setEnterMobileNumberHint(String enterMobileNumberHint) {
        this.enterMobileNumberHint = enterMobileNumberHint;
    }

    public String getOtpSentToast() {
        return otpSentToast;
    }

    public void setOtpSentToast(String otpSentToast) {
        this.otpSentToast = otpSentToast;
    }

    public String getVerifyOtpBtnText() {
        return verifyOtpBtnText;
    }

    public void setVerifyOtpBtnText(String verifyOtpBtnText) {
        this.verifyOtpBtnText = verifyOtpBtnText;
    }

    public String getEnterFourDigitCode() {
        return enterFourDigitCode;
    }

    public void setEnterFourDigitCode(String enterFourDigitCode) {
        this.enterFourDigitCode = enterFourDigitCode;
    }

    public String getHeyText() {
        return heyText;
    }

    public void setHeyText(String heyText) {
        this.heyText = heyText;
    }

    public String getTransactionSuccessfulText() {
        return transactionSuccessfulText;
    }

    public void setTransactionSuccessfulText(String transactionSuccessfulText) {
        this.transactionSuccessfulText = transactionSuccessfulText;
    }

    public String getTransactionFailedText() {
        return transactionFailedText;
    }

    public void setTransactionFailedText(String transactionFailedText) {
        this.transactionFailedText = transactionFailedText;
    }

    public String getSeeMoreText() {
        return seeMoreText;
    }

    public void setSeeMoreText(String seeMoreText) {
        this.seeMoreText = seeMoreText;
    }

    public String getExpireyDateText() {
        return expireyDateText;
    }

    public void setExpireyDateText(String expireyDateText) {
        this.expireyDateText = expireyDateText;
    }

    /**
     * Returns the transactionID field, which is JSON-only like the other transaction texts
     * declared above it.
     */
    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * Returns mandatoryInfo, which is parcelled at slot 81, unlike the retry and download-to-watch
     * texts whose accessors follow.
     */
    public String getMandatoryInfo() {
        return mandatoryInfo;
    }

    public void setMandatoryInfo(String mandatoryInfo) {
        this.mandatoryInfo = mandatoryInfo;
    }

    public String getRetry() {
        return retry;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    public String getDownloadToWatchText() {
        return downloadToWatchText;
    }

    public void setDownloadToWatchText(String downloadToWatchText) {
        this.downloadToWatchText = downloadToWatchText;
    }

    public String getPlanText() {
        return planText;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }

    public String getWatchlistText() {
        return watchlistText;
    }

    public void setWatchlistText(String watchlistText) {
        this.watchlistText = watchlistText;
    }

    public String getResendOtpBtnText() {
        return ResendOtpBtnText;
    }

    /**
     * The field ResendOtpBtnText starts with a capital letter, so this parameter does not shadow
     * it and no this prefix is needed. If the parameter were renamed to match the field exactly,
     * this statement would assign the parameter to itself and the field would keep its old value.
     */
    public void setResendOtpBtnText(String resendOtpBtnText) {
        ResendOtpBtnText = resendOtpBtnText;
    }

    /**
     * Returns noPreview, which is parcelled at slot 226.
     */
    public String getNoPreview() {
        return noPreview;
    }

    public void setNoPreview(String noPreview) {
        this.noPreview = noPreview;
    }

    public String getDisclamierText() {
        return disclamierText;
    }

    public void setDisclamierText(String disclamierText) {
        this.disclamierText = disclamierText;
    }

    /**
     * The underscored accessor names mirror the fields success_text_1 to success_text_3. None of
     * the three is parcelled.
     */
    public String getSuccess_text_1() {
        return success_text_1;
    }

    public void setSuccess_text_1(String success_text_1) {
        this.success_text_1 = success_text_1;
    }

    public String getSuccess_text_2() {
        return success_text_2;
    }

    public void setSuccess_text_2(String success_text_2) {
        this.success_text_2 = success_text_2;
    }

    public String getSuccess_text_3() {
        return success_text_3;
    }

    public void setSuccess_text_3(String success_text_3) {
        this.success_text_3 = success_text_3;
    }

    /**
     * The accessors for the transactinFailed fields keep the field spelling. All three fields are
     * JSON-only.
     */
    public String getTransactinFailed_one() {
        return transactinFailed_one;
    }

    public void setTransactinFailed_one(String transactinFailed_one) {
        this.transactinFailed_one = transactinFailed_one;
    }

    public String getTransactinFailed_two() {
        return transactinFailed_two;
    }

    public void setTransactinFailed_two(String transactinFailed_two) {
        this.transactinFailed_two = transactinFailed_two;
    }

    public String getTransactinFailed_three() {
        return transactinFailed_three;
    }

    public void setTransactinFailed_three(String transactinFailed_three) {
        this.transactinFailed_three = transactinFailed_three;
    }

    /**
     * unableToPlay1 is not parcelled, unlike the text returned by getUnableToPlay further down.
     */
    public String getUnableToPlay1() {
        return unableToPlay1;
    }

    public void setUnableToPlay1(String unableToPlay1) {
        this.unableToPlay1 = unableToPlay1;
    }

    public String getUseRedmeeTicket() {
        return useRedmeeTicket;
    }

    public void setUseRedmeeTicket(String useRedmeeTicket) {
        this.useRedmeeTicket = useRedmeeTicket;
    }

    public String getLanguageChangeText() {
        return languageChangeText;
    }

    public void setLanguageChangeText(String languageChangeText) {
        this.languageChangeText = languageChangeText;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    /**
     * logouttext is not parcelled, whereas getSignOut and getLogin return parcelled texts.
     */
    public String getLogouttext() {
        return logouttext;
    }

    public void setLogouttext(String logouttext) {
        this.logouttext = logouttext;
    }

    /**
     * Returns home, which is slot 1 in the parcel.
     */
    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getMovies() {
        return movies;
    }

    public void setMovies(String movies) {
        this.movies = movies;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    /**
     * Returns tryAgain at slot 9. getTryAgain1 returns a separate field at slot 241.
     */
    public String getTryAgain() {
        return tryAgain;
    }

    public void setTryAgain(String tryAgain) {
        this.tryAgain = tryAgain;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    /**
     * continueWatching is slot 13 and the first parcelled field among those declared at the top.
     */
    public String getContinueWatching() {
        return continueWatching;
    }

    public void setContinueWatching(String continueWatching) {
        this.continueWatching = continueWatching;
    }

    public String getRegionDetectError() {
        return regionDetectError;
    }

    public void setRegionDetectError(String regionDetectError) {
        this.regionDetectError = regionDetectError;
    }

    public String getWhosWatching() {
        return whosWatching;
    }

    public void setWhosWatching(String whosWatching) {
        this.whosWatching = whosWatching;
    }

    public String getTapAgain() {
        return tapAgain;
    }

    public void setTapAgain(String tapAgain) {
        this.tapAgain = tapAgain;
    }

    public String getShareVia() {
        return shareVia;
    }

    public void setShareVia(String shareVia) {
        this.shareVia = shareVia;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getMyList() {
        return myList;
    }

    public void setMyList(String myList) {
        this.myList = myList;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getAllRelatedVideos() {
        return allRelatedVideos;
    }

    public void setAllRelatedVideos(String allRelatedVideos) {
        this.allRelatedVideos = allRelatedVideos;
    }

    public String getAllEpisodes() {
        return allEpisodes;
    }

    public void setAllEpisodes(String allEpisodes) {
        this.allEpisodes = allEpisodes;
    }

    public String getYouMayLike() {
        return youMayLike;
    }

    public void setYouMayLike(String youMayLike) {
        this.youMayLike = youMayLike;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getDirectedBy() {
        return directedBy;
    }

    public void setDirectedBy(String directedBy) {
        this.directedBy = directedBy;
    }

    /**
     * The getter is named getOr because the field is or.
     */
    public String getOr() {
        return or;
    }

    public void setOr(String or) {
        this.or = or;
    }

    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }

    public String getBuyTicket() {
        return buyTicket;
    }

    public void setBuyTicket(String buyTicket) {
        this.buyTicket = buyTicket;
    }

    public String getAddedToList() {
        return addedToList;
    }

    public void setAddedToList(String addedToList) {
        this.addedToList = addedToList;
    }

    public String getItemDeleted() {
        return itemDeleted;
    }

    public void setItemDeleted(String itemDeleted) {
        this.itemDeleted = itemDeleted;
    }

    public String getWatchingTrailerMovie() {
        return watchingTrailerMovie;
    }

    public void setWatchingTrailerMovie(String watchingTrailerMovie) {
        this.watchingTrailerMovie = watchingTrailerMovie;
    }

    public String getWatchingTrailerShow() {
        return watchingTrailerShow;
    }

    public void setWatchingTrailerShow(String watchingTrailerShow) {
        this.watchingTrailerShow = watchingTrailerShow;
    }

    public String getOtherChannels() {
        return otherChannels;
    }

    public void setOtherChannels(String otherChannels) {
        this.otherChannels = otherChannels;
    }

    public String getAllChannels() {
        return allChannels;
    }

    public void setAllChannels(String allChannels) {
        this.allChannels = allChannels;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getSearchRes() {
        return searchRes;
    }

    public void setSearchRes(String searchRes) {
        this.searchRes = searchRes;
    }

    public String getRecSearch() {
        return recSearch;
    }

    public void setRecSearch(String recSearch) {
        this.recSearch = recSearch;
    }

    public String getTrendSearch() {
        return trendSearch;
    }

    public void setTrendSearch(String trendSearch) {
        this.trendSearch = trendSearch;
    }

    public String getPopSearch() {
        return popSearch;
    }

    public void setPopSearch(String popSearch) {
        this.popSearch = popSearch;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public String getNoResultTitle() {
        return noResultTitle;
    }

    public void setNoResultTitle(String noResultTitle) {
        this.noResultTitle = noResultTitle;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public String getSignTitle1() {
        return signTitle1;
    }

    public void setSignTitle1(String signTitle1) {
        this.signTitle1 = signTitle1;
    }

    public String getConnectFb() {
        return connectFb;
    }

    public void setConnectFb(String connectFb) {
        this.connectFb = connectFb;
    }

    public String getSignGoogle() {
        return signGoogle;
    }

    public void setSignGoogle(String signGoogle) {
        this.signGoogle = signGoogle;
    }

    public String getSignEmail() {
        return signEmail;
    }

    public void setSignEmail(String signEmail) {
        this.signEmail = signEmail;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public String getPrivacyPolicyInfo() {
        return privacyPolicyInfo;
    }

    public void setPrivacyPolicyInfo(String privacyPolicyInfo) {
        this.privacyPolicyInfo = privacyPolicyInfo;
    }

    public String getSubSignin() {
        return subSignin;
    }

    public void setSubSignin(String subSignin) {
        this.subSignin = subSignin;
    }

    public String getNewUser() {
        return newUser;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public String getExistUser() {
        return existUser;
    }

    public void setExistUser(String existUser) {
        this.existUser = existUser;
    }

    public String getEnterEmail() {
        return enterEmail;
    }

    public void setEnterEmail(String enterEmail) {
        this.enterEmail = enterEmail;
    }

    public String getEnterEmail1() {
        return enterEmail1;
    }

    public void setEnterEmail1(String enterEmail1) {
        this.enterEmail1 = enterEmail1;
    }

    public String getForgotPass() {
        return forgotPass;
    }

    public void setForgotPass(String forgotPass) {
        this.forgotPass = forgotPass;
    }

    public String getForgotPass1() {
        return forgotPass1;
    }

    public void setForgotPass1(String forgotPass1) {
        this.forgotPass1 = forgotPass1;
    }

    public String getEnterMobile() {
        return enterMobile;
    }

    public void setEnterMobile(String enterMobile) {
        this.enterMobile = enterMobile;
    }

    /**
     * The underscored accessor names follow the field _continue, which cannot be named continue in
     * Java.
     */
    public String get_continue() {
        return _continue;
    }

    /**
     * Replaces the text bound to the JSON key continue. The field is parcelled at slot 60, so the
     * new value survives a parcel round trip.
     */
    public void set_continue(String _continue) {
        this._continue = _continue;
    }

    public String getEmptyMobile() {
        return emptyMobile;
    }

    public void setEmptyMobile(String emptyMobile) {
        this.emptyMobile = emptyMobile;
    }

    public String getEnterOtp() {
        return enterOtp;
    }

    public void setEnterOtp(String enterOtp) {
        this.enterOtp = enterOtp;
    }

    public String getEnterOtp1() {
        return enterOtp1;
    }

    public void setEnterOtp1(String enterOtp1) {
        this.enterOtp1 = enterOtp1;
    }

    public String getResendOtp() {
        return resendOtp;
    }

    public void setResendOtp(String resendOtp) {
        this.resendOtp = resendOtp;
    }

    public String getSentOtp() {
        return sentOtp;
    }

    public void setSentOtp(String sentOtp) {
        this.sentOtp = sentOtp;
    }

    public String getSmsInfo() {
        return smsInfo;
    }

    public void setSmsInfo(String smsInfo) {
        this.smsInfo = smsInfo;
    }

    public String getContinue1() {
        return continue1;
    }

    public void setContinue1(String continue1) {
        this.continue1 = continue1;
    }

    public String getContinueFb() {
        return continueFb;
    }

    public void setContinueFb(String continueFb) {
        this.continueFb = continueFb;
    }

    public String getAccountMsg() {
        return accountMsg;
    }

    public void setAccountMsg(String accountMsg) {
        this.accountMsg = accountMsg;
    }

    public String getFbMsg() {
        return fbMsg;
    }

    public void setFbMsg(String fbMsg) {
        this.fbMsg = fbMsg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getEmailExists() {
        return emailExists;
    }

    public void setEmailExists(String emailExists) {
        this.emailExists = emailExists;
    }

    public String getNumberExists() {
        return numberExists;
    }

    public void setNumberExists(String numberExists) {
        this.numberExists = numberExists;
    }

    public String getEmptyData() {
        return emptyData;
    }

    public void setEmptyData(String emptyData) {
        this.emptyData = emptyData;
    }

    public String getInvalidMobile() {
        return invalidMobile;
    }

    public void setInvalidMobile(String invalidMobile) {
        this.invalidMobile = invalidMobile;
    }

    public String getMinInfo() {
        return minInfo;
    }

    public void setMinInfo(String minInfo) {
        this.minInfo = minInfo;
    }

    public String getInvalidInfo() {
        return invalidInfo;
    }

    public void setInvalidInfo(String invalidInfo) {
        this.invalidInfo = invalidInfo;
    }

    /**
     * Returns passwordEmpty1, parcelled at slot 83, just before passwordEmpty.
     */
    public String getPasswordEmpty1() {
        return passwordEmpty1;
    }

    public void setPasswordEmpty1(String passwordEmpty1) {
        this.passwordEmpty1 = passwordEmpty1;
    }

    public String getPasswordEmpty() {
        return passwordEmpty;
    }

    public void setPasswordEmpty(String passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public String getPasswordMatch() {
        return passwordMatch;
    }

    public void setPasswordMatch(String passwordMatch) {
        this.passwordMatch = passwordMatch;
    }

    public String getEmptyName() {
        return emptyName;
    }

    public void setEmptyName(String emptyName) {
        this.emptyName = emptyName;
    }

    public String getInvalidSession() {
        return invalidSession;
    }

    public void setInvalidSession(String invalidSession) {
        this.invalidSession = invalidSession;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getMyDownloads() {
        return myDownloads;
    }

    public void setMyDownloads(String myDownloads) {
        this.myDownloads = myDownloads;
    }

    public String getDownloadsInfo() {
        return downloadsInfo;
    }

    public void setDownloadsInfo(String downloadsInfo) {
        this.downloadsInfo = downloadsInfo;
    }

    public String getNoDownloads() {
        return noDownloads;
    }

    public void setNoDownloads(String noDownloads) {
        this.noDownloads = noDownloads;
    }

    public String getDownloadNow() {
        return downloadNow;
    }

    public void setDownloadNow(String downloadNow) {
        this.downloadNow = downloadNow;
    }

    public String getConnectivityInfo() {
        return connectivityInfo;
    }

    public void setConnectivityInfo(String connectivityInfo) {
        this.connectivityInfo = connectivityInfo;
    }

    public String getErrorInfo1() {
        return errorInfo1;
    }

    public void setErrorInfo1(String errorInfo1) {
        this.errorInfo1 = errorInfo1;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public String getGoToDownloads() {
        return goToDownloads;
    }

    public void setGoToDownloads(String goToDownloads) {
        this.goToDownloads = goToDownloads;
    }

    public String getAlreadyDownloads() {
        return alreadyDownloads;
    }

    public void setAlreadyDownloads(String alreadyDownloads) {
        this.alreadyDownloads = alreadyDownloads;
    }

    public String getLoginDownload() {
        return loginDownload;
    }

    public void setLoginDownload(String loginDownload) {
        this.loginDownload = loginDownload;
    }

    public String getSubscriptionDownload() {
        return subscriptionDownload;
    }

    public void setSubscriptionDownload(String subscriptionDownload) {
        this.subscriptionDownload = subscriptionDownload;
    }

    public String getSubscriptionDownload1() {
        return subscriptionDownload1;
    }

    public void setSubscriptionDownload1(String subscriptionDownload1) {
        this.subscriptionDownload1 = subscriptionDownload1;
    }

    public String getEpisodeDelete() {
        return episodeDelete;
    }

    public void setEpisodeDelete(String episodeDelete) {
        this.episodeDelete = episodeDelete;
    }

    public String getStorageInfo() {
        return storageInfo;
    }

    public void setStorageInfo(String storageInfo) {
        this.storageInfo = storageInfo;
    }

    public String getNotDownloaded() {
        return notDownloaded;
    }

    public void setNotDownloaded(String notDownloaded) {
        this.notDownloaded = notDownloaded;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getDownloading() {
        return downloading;
    }

    public void setDownloading(String downloading) {
        this.downloading = downloading;
    }

    public String getDownloadCleared() {
        return downloadCleared;
    }

    public void setDownloadCleared(String downloadCleared) {
        this.downloadCleared = downloadCleared;
    }

    /**
     * Returns unableToPlay, at slot 107.
     */
    public String getUnableToPlay() {
        return unableToPlay;
    }

    public void setUnableToPlay(String unableToPlay) {
        this.unableToPlay = unableToPlay;
    }

    public String getManageProfile() {
        return manageProfile;
    }

    public void setManageProfile(String manageProfile) {
        this.manageProfile = manageProfile;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public String getEditProfile() {
        return editProfile;
    }

    public void setEditProfile(String editProfile) {
        this.editProfile = editProfile;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public String getKidProfile() {
        return kidProfile;
    }

    public void setKidProfile(String kidProfile) {
        this.kidProfile = kidProfile;
    }

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getKidsAccess() {
        return kidsAccess;
    }

    public void setKidsAccess(String kidsAccess) {
        this.kidsAccess = kidsAccess;
    }

    public String getSubPlan() {
        return subPlan;
    }

    public void setSubPlan(String subPlan) {
        this.subPlan = subPlan;
    }

    public String getPremiumPlan() {
        return premiumPlan;
    }

    public void setPremiumPlan(String premiumPlan) {
        this.premiumPlan = premiumPlan;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getNoPlans() {
        return noPlans;
    }

    public void setNoPlans(String noPlans) {
        this.noPlans = noPlans;
    }

    public String getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(String accountDetails) {
        this.accountDetails = accountDetails;
    }

    public String getRedeemTicket() {
        return redeemTicket;
    }

    public void setRedeemTicket(String redeemTicket) {
        this.redeemTicket = redeemTicket;
    }

    public String getActivateDevice() {
        return activateDevice;
    }

    public void setActivateDevice(String activateDevice) {
        this.activateDevice = activateDevice;
    }

    public String getViewPlans() {
        return viewPlans;
    }

    public void setViewPlans(String viewPlans) {
        this.viewPlans = viewPlans;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getContactUs() {
        return contactUs;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public String getCreateList() {
        return createList;
    }

    public void setCreateList(String createList) {
        this.createList = createList;
    }

    public String getMyListInfo() {
        return myListInfo;
    }

    public void setMyListInfo(String myListInfo) {
        this.myListInfo = myListInfo;
    }

    public String getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(String codeInfo) {
        this.codeInfo = codeInfo;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getDeviceSettings() {
        return deviceSettings;
    }

    public void setDeviceSettings(String deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public String getRegisteredDevice() {
        return registeredDevice;
    }

    public void setRegisteredDevice(String registeredDevice) {
        this.registeredDevice = registeredDevice;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getClearWatchHistory() {
        return clearWatchHistory;
    }

    public void setClearWatchHistory(String clearWatchHistory) {
        this.clearWatchHistory = clearWatchHistory;
    }

    public String getPrivacySettings() {
        return privacySettings;
    }

    public void setPrivacySettings(String privacySettings) {
        this.privacySettings = privacySettings;
    }

    public String getParentalControl() {
        return parentalControl;
    }

    public void setParentalControl(String parentalControl) {
        this.parentalControl = parentalControl;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public String getConfirmNewPin() {
        return confirmNewPin;
    }

    public void setConfirmNewPin(String confirmNewPin) {
        this.confirmNewPin = confirmNewPin;
    }

    public String getChangePin() {
        return changePin;
    }

    public void setChangePin(String changePin) {
        this.changePin = changePin;
    }

    public String getForgotPin() {
        return forgotPin;
    }

    public void setForgotPin(String forgotPin) {
        this.forgotPin = forgotPin;
    }

    public String getParentalPinInfo() {
        return parentalPinInfo;
    }

    public void setParentalPinInfo(String parentalPinInfo) {
        this.parentalPinInfo = parentalPinInfo;
    }

    public String getCreateParentalPin() {
        return createParentalPin;
    }

    public void setCreateParentalPin(String createParentalPin) {
        this.createParentalPin = createParentalPin;
    }

    public String getSignInEmail() {
        return signInEmail;
    }

    public void setSignInEmail(String signInEmail) {
        this.signInEmail = signInEmail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getConfirmNewPass() {
        return confirmNewPass;
    }

    public void setConfirmNewPass(String confirmNewPass) {
        this.confirmNewPass = confirmNewPass;
    }

    public String getSignOut() {
        return signOut;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    public String getWatchHistoryClear() {
        return watchHistoryClear;
    }

    public void setWatchHistoryClear(String watchHistoryClear) {
        this.watchHistoryClear = watchHistoryClear;
    }

    public String getEnterPass() {
        return enterPass;
    }

    public void setEnterPass(String enterPass) {
        this.enterPass = enterPass;
    }

    public String getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(String fileUpload) {
        this.fileUpload = fileUpload;
    }

    public String getFileUploadSuccess() {
        return fileUploadSuccess;
    }

    public void setFileUploadSuccess(String fileUploadSuccess) {
        this.fileUploadSuccess = fileUploadSuccess;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreatePin() {
        return createPin;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public String getOldPin() {
        return oldPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public String getResetPin() {
        return resetPin;
    }

    public void setResetPin(String resetPin) {
        this.resetPin = resetPin;
    }

    public String getEnterPin() {
        return enterPin;
    }

    public void setEnterPin(String enterPin) {
        this.enterPin = enterPin;
    }

    public String getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(String changePassword) {
        this.changePassword = changePassword;
    }

    public String getEnter4DigitPin() {
        return enter4DigitPin;
    }

    public void setEnter4DigitPin(String enter4DigitPin) {
        this.enter4DigitPin = enter4DigitPin;
    }

    public String getReEnter4DigitPin() {
        return reEnter4DigitPin;
    }

    public void setReEnter4DigitPin(String reEnter4DigitPin) {
        this.reEnter4DigitPin = reEnter4DigitPin;
    }

    public String getPinShouldSame() {
        return pinShouldSame;
    }

    public void setPinShouldSame(String pinShouldSame) {
        this.pinShouldSame = pinShouldSame;
    }

    public String getCurrent4DigitPin() {
        return current4DigitPin;
    }

    public void setCurrent4DigitPin(String current4DigitPin) {
        this.current4DigitPin = current4DigitPin;
    }

    public String getNew4DigitPin() {
        return new4DigitPin;
    }

    public void setNew4DigitPin(String new4DigitPin) {
        this.new4DigitPin = new4DigitPin;
    }

    public String getReEnterNew4DigitPin() {
        return reEnterNew4DigitPin;
    }

    public void setReEnterNew4DigitPin(String reEnterNew4DigitPin) {
        this.reEnterNew4DigitPin = reEnterNew4DigitPin;
    }

    public String getNewPinShouldSame() {
        return newPinShouldSame;
    }

    public void setNewPinShouldSame(String newPinShouldSame) {
        this.newPinShouldSame = newPinShouldSame;
    }

    public String getNotAsOldPin() {
        return notAsOldPin;
    }

    public void setNotAsOldPin(String notAsOldPin) {
        this.notAsOldPin = notAsOldPin;
    }

    public String getPinSuccess() {
        return pinSuccess;
    }

    public void setPinSuccess(String pinSuccess) {
        this.pinSuccess = pinSuccess;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getDownloadSettings() {
        return downloadSettings;
    }

    public void setDownloadSettings(String downloadSettings) {
        this.downloadSettings = downloadSettings;
    }

    public String getRememberChoice() {
        return rememberChoice;
    }

    public void setRememberChoice(String rememberChoice) {
        this.rememberChoice = rememberChoice;
    }

    /**
     * Returns language, at slot 178. It is not linked to getAudioLanguage or
     * getLanguageChangeText.
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSubscribeNow() {
        return subscribeNow;
    }

    public void setSubscribeNow(String subscribeNow) {
        this.subscribeNow = subscribeNow;
    }

    public String getClear() {
        return clear;
    }

    public void setClear(String clear) {
        this.clear = clear;
    }

    public String getNoInternet() {
        return noInternet;
    }

    public void setNoInternet(String noInternet) {
        this.noInternet = noInternet;
    }

    public String getValidOtp() {
        return validOtp;
    }

    public void setValidOtp(String validOtp) {
        this.validOtp = validOtp;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getAlreadySubscribed() {
        return alreadySubscribed;
    }

    public void setAlreadySubscribed(String alreadySubscribed) {
        this.alreadySubscribed = alreadySubscribed;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPauseDownload() {
        return pauseDownload;
    }

    public void setPauseDownload(String pauseDownload) {
        this.pauseDownload = pauseDownload;
    }

    public String getResumeDownload() {
        return resumeDownload;
    }

    public void setResumeDownload(String resumeDownload) {
        this.resumeDownload = resumeDownload;
    }

    public String getDeleteDownloadText() {
        return deleteDownloadText;
    }

    public void setDeleteDownloadText(String deleteDownloadText) {
        this.deleteDownloadText = deleteDownloadText;
    }

    public String getEnter6DigitPin() {
        return enter6DigitPin;
    }

    public void setEnter6DigitPin(String enter6DigitPin) {
        this.enter6DigitPin = enter6DigitPin;
    }

    public String getSignInMobile() {
        return signInMobile;
    }

    public void setSignInMobile(String signInMobile) {
        this.signInMobile = signInMobile;
    }

    public String getSignInGoogle() {
        return signInGoogle;
    }

    public void setSignInGoogle(String signInGoogle) {
        this.signInGoogle = signInGoogle;
    }

    public String getSignInFacebook() {
        return signInFacebook;
    }

    public void setSignInFacebook(String signInFacebook) {
        this.signInFacebook = signInFacebook;
    }

    public String getRegisteredEmail() {
        return registeredEmail;
    }

    public void setRegisteredEmail(String registeredEmail) {
        this.registeredEmail = registeredEmail;
    }

    public String getLinkSentToEmail() {
        return linkSentToEmail;
    }

    public void setLinkSentToEmail(String linkSentToEmail) {
        this.linkSentToEmail = linkSentToEmail;
    }

    public String getIncorrectPin() {
        return incorrectPin;
    }

    public void setIncorrectPin(String incorrectPin) {
        this.incorrectPin = incorrectPin;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getIncorrectPassword() {
        return incorrectPassword;
    }

    public void setIncorrectPassword(String incorrectPassword) {
        this.incorrectPassword = incorrectPassword;
    }

    public String getPasswordChanged() {
        return passwordChanged;
    }

    public void setPasswordChanged(String passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public String getBuyNow() {
        return buyNow;
    }

    public void setBuyNow(String buyNow) {
        this.buyNow = buyNow;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getGoogleIssue() {
        return googleIssue;
    }

    public void setGoogleIssue(String googleIssue) {
        this.googleIssue = googleIssue;
    }

    public String getSizeLimit() {
        return sizeLimit;
    }

    public void setSizeLimit(String sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getRedeem1() {
        return redeem1;
    }

    public void setRedeem1(String redeem1) {
        this.redeem1 = redeem1;
    }

    public String getSignUp1() {
        return signUp1;
    }

    public void setSignUp1(String signUp1) {
        this.signUp1 = signUp1;
    }

    public String getSignIn1() {
        return signIn1;
    }

    public void setSignIn1(String signIn1) {
        this.signIn1 = signIn1;
    }

    public String getDeviceLogin() {
        return deviceLogin;
    }

    public void setDeviceLogin(String deviceLogin) {
        this.deviceLogin = deviceLogin;
    }

    public String getInvalidActivationCode() {
        return invalidActivationCode;
    }

    public void setInvalidActivationCode(String invalidActivationCode) {
        this.invalidActivationCode = invalidActivationCode;
    }

    public String getCreateParentalPin1() {
        return createParentalPin1;
    }

    public void setCreateParentalPin1(String createParentalPin1) {
        this.createParentalPin1 = createParentalPin1;
    }

    public String getConnectGoogle() {
        return connectGoogle;
    }

    public void setConnectGoogle(String connectGoogle) {
        this.connectGoogle = connectGoogle;
    }

    public String getInvalidRegion() {
        return invalidRegion;
    }

    public void setInvalidRegion(String invalidRegion) {
        this.invalidRegion = invalidRegion;
    }

    public String getSignInWithRegionCredentials() {
        return signInWithRegionCredentials;
    }

    public void setSignInWithRegionCredentials(String signInWithRegionCredentials) {
        this.signInWithRegionCredentials = signInWithRegionCredentials;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getHere() {
        return here;
    }

    public void setHere(String here) {
        this.here = here;
    }

    public String getDownloadCompleted() {
        return downloadCompleted;
    }

    public void setDownloadCompleted(String downloadCompleted) {
        this.downloadCompleted = downloadCompleted;
    }

    public String getConnectWithGoogle() {
        return connectWithGoogle;
    }

    public void setConnectWithGoogle(String connectWithGoogle) {
        this.connectWithGoogle = connectWithGoogle;
    }

    public String getEnterValidEmail() {
        return enterValidEmail;
    }

    public void setEnterValidEmail(String enterValidEmail) {
        this.enterValidEmail = enterValidEmail;
    }

    public String getEnter4DigitPin1() {
        return enter4DigitPin1;
    }

    public void setEnter4DigitPin1(String enter4DigitPin1) {
        this.enter4DigitPin1 = enter4DigitPin1;
    }

    public String getEnter4DigitPin2() {
        return enter4DigitPin2;
    }

    public void setEnter4DigitPin2(String enter4DigitPin2) {
        this.enter4DigitPin2 = enter4DigitPin2;
    }

    public String getShemaroome() {
        return shemaroome;
    }

    public void setShemaroome(String shemaroome) {
        this.shemaroome = shemaroome;
    }

    public String getSorry() {
        return sorry;
    }

    public void setSorry(String sorry) {
        this.sorry = sorry;
    }

    public String getNoVideos() {
        return noVideos;
    }

    public void setNoVideos(String noVideos) {
        this.noVideos = noVideos;
    }

    public String getGoBack1() {
        return goBack1;
    }

    public void setGoBack1(String goBack1) {
        this.goBack1 = goBack1;
    }

    public String getUnableToDelete() {
        return unableToDelete;
    }

    public void setUnableToDelete(String unableToDelete) {
        this.unableToDelete = unableToDelete;
    }

    public String getQualityCheck() {
        return qualityCheck;
    }

    public void setQualityCheck(String qualityCheck) {
        this.qualityCheck = qualityCheck;
    }

    public String getDownloadFailed() {
        return downloadFailed;
    }

    public void setDownloadFailed(String downloadFailed) {
        this.downloadFailed = downloadFailed;
    }

    public String getNotInYourCountry() {
        return notInYourCountry;
    }

    public void setNotInYourCountry(String notInYourCountry) {
        this.notInYourCountry = notInYourCountry;
    }

    public String getEnterEmail3() {
        return enterEmail3;
    }

    public void setEnterEmail3(String enterEmail3) {
        this.enterEmail3 = enterEmail3;
    }

    public String getGetPinLink() {
        return getPinLink;
    }

    public void setGetPinLink(String getPinLink) {
        this.getPinLink = getPinLink;
    }

    public String getForgotPin1() {
        return forgotPin1;
    }

    public void setForgotPin1(String forgotPin1) {
        this.forgotPin1 = forgotPin1;
    }

    public String getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(String downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * The spelling queuded carries into the accessor name.
     */
    public String getQueuded() {
        return queuded;
    }

    public void setQueuded(String queuded) {
        this.queuded = queuded;
    }

    public String getStarring() {
        return starring;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getAcceptTermsConditions() {
        return acceptTermsConditions;
    }

    public void setAcceptTermsConditions(String acceptTermsConditions) {
        this.acceptTermsConditions = acceptTermsConditions;
    }

    /**
     * Formed from get and the field name oOps, which gives getoOps. The class declares no getOOps.
     */
    public String getoOps() {
        return oOps;
    }

    public void setoOps(String oOps) {
        this.oOps = oOps;
    }

    public String getSelectAnyLanguage() {
        return selectAnyLanguage;
    }

    public void setSelectAnyLanguage(String selectAnyLanguage) {
        this.selectAnyLanguage = selectAnyLanguage;
    }

    public String getMailedPin() {
        return mailedPin;
    }

    public void setMailedPin(String mailedPin) {
        this.mailedPin = mailedPin;
    }

    /**
     * Returns tryAgain1, at slot 241.
     */
    public String getTryAgain1() {
        return tryAgain1;
    }

    public void setTryAgain1(String tryAgain1) {
        this.tryAgain1 = tryAgain1;
    }

    public String getMoreIn() {
        return moreIn;
    }

    public void setMoreIn(String moreIn) {
        this.moreIn = moreIn;
    }

    public String getDownloadCancelled() {
        return downloadCancelled;
    }

    public void setDownloadCancelled(String downloadCancelled) {
        this.downloadCancelled = downloadCancelled;
    }

    public String getDownloadPaused() {
        return downloadPaused;
    }

    public void setDownloadPaused(String downloadPaused) {
        this.downloadPaused = downloadPaused;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getPaytm1() {
        return paytm1;
    }

    public void setPaytm1(String paytm1) {
        this.paytm1 = paytm1;
    }

    public String getChoosePlan1() {
        return choosePlan1;
    }

    public void setChoosePlan1(String choosePlan1) {
        this.choosePlan1 = choosePlan1;
    }

    public String getOneStepAway() {
        return oneStepAway;
    }

    public void setOneStepAway(String oneStepAway) {
        this.oneStepAway = oneStepAway;
    }

    public String getContinueAfterScanningQrCode() {
        return continueAfterScanningQrCode;
    }

    public void setContinueAfterScanningQrCode(String continueAfterScanningQrCode) {
        this.continueAfterScanningQrCode = continueAfterScanningQrCode;
    }

    public String getScanCodeUsingPaytm() {
        return scanCodeUsingPaytm;
    }

    public void setScanCodeUsingPaytm(String scanCodeUsingPaytm) {
        this.scanCodeUsingPaytm = scanCodeUsingPaytm;
    }

    public String getPlanSelected() {
        return planSelected;
    }

    public void setPlanSelected(String planSelected) {
        this.planSelected = planSelected;
    }

    public String getTotalPayable() {
        return totalPayable;
    }

    public void setTotalPayable(String totalPayable) {
        this.totalPayable = totalPayable;
    }

    public String getChoosePaymentMode() {
        return choosePaymentMode;
    }

    public void setChoosePaymentMode(String choosePaymentMode) {
        this.choosePaymentMode = choosePaymentMode;
    }

    public String getTaxInclusive() {
        return taxInclusive;
    }

    public void setTaxInclusive(String taxInclusive) {
        this.taxInclusive = taxInclusive;
    }

    /**
     * Returns googlePlay, which is parcelled at slot 256.
     */
    public String getGooglePlay() {
        return googlePlay;
    }

    public void setGooglePlay(String googlePlay) {
        this.googlePlay = googlePlay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns appCompleteTransaction, at slot 258, the last parcelled field before the accessors
     * for JSON-only fields begin.
     */
    public String getAppCompleteTransaction() {
        return appCompleteTransaction;
    }

    public void setAppCompleteTransaction(String appCompleteTransaction) {
        this.appCompleteTransaction = appCompleteTransaction;
    }

    /**
     * Every accessor from here to getMobileNumberUpdateToast serves a field that is not parcelled.
     * On a copy built by CREATOR, each of these getters returns null.
     */
    public String getBingeHeaderPopUp() {
        return bingeHeaderPopUp;
    }

    public void setBingeHeaderPopUp(String bingeHeaderPopUp) {
        this.bingeHeaderPopUp = bingeHeaderPopUp;
    }

    public String getBingeExitPopUp() {
        return bingeExitPopUp;
    }

    public void setBingeExitPopUp(String bingeExitPopUp) {
        this.bingeExitPopUp = bingeExitPopUp;
    }

    public String getNoThanksStartBrowsing() {
        return noThanksStartBrowsing;
    }

    public void setNoThanksStartBrowsing(String noThanksStartBrowsing) {
        this.noThanksStartBrowsing = noThanksStartBrowsing;
    }

    public String getPhoneNumberText() {
        return phoneNumberText;
    }

    public void setPhoneNumberText(String phoneNumberText) {
        this.phoneNumberText = phoneNumberText;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getApplyText() {
        return applyText;
    }

    public void setApplyText(String applyText) {
        this.applyText = applyText;
    }

    public String getAudioLanguage() {
        return audioLanguage;
    }

    public void setAudioLanguage(String audioLanguage) {
        this.audioLanguage = audioLanguage;
    }

    public String getAutoRenewalText() {
        return autoRenewalText;
    }

    public void setAutoRenewalText(String autoRenewalText) {
        this.autoRenewalText = autoRenewalText;
    }

    /**
     * Returns the capitalised field ChangeUserText. It is null after parceling.
     */
    public String getChangeUserText() {
        return ChangeUserText;
    }

    /**
     * The parameter changeUserText differs from the field ChangeUserText only in case, so the bare
     * assignment targets the field.
     */
    public void setChangeUserText(String changeUserText) {
        ChangeUserText = changeUserText;
    }

    public String getAllSongs() {
        return allSongs;
    }

    public void setAllSongs(String allSongs) {
        this.allSongs = allSongs;
    }

    public String getAnd() {
        return and;
    }

    public void setAnd(String and) {
        this.and = and;
    }

    public String getExpiresOnText() {
        return expiresOnText;
    }

    public void setExpiresOnText(String expiresOnText) {
        this.expiresOnText = expiresOnText;
    }

    public String getActivePlanText() {
        return activePlanText;
    }

    public void setActivePlanText(String activePlanText) {
        this.activePlanText = activePlanText;
    }

    public String getInvalidCodeEntered() {
        return invalidCodeEntered;
    }

    public void setInvalidCodeEntered(String invalidCodeEntered) {
        this.invalidCodeEntered = invalidCodeEntered;
    }

    public String getHaveAcodeText() {
        return haveAcodeText;
    }

    public void setHaveAcodeText(String haveAcodeText) {
        this.haveAcodeText = haveAcodeText;
    }

    public String getDeviceLimitText() {
        return deviceLimitText;
    }

    public void setDeviceLimitText(String deviceLimitText) {
        this.deviceLimitText = deviceLimitText;
    }

    public String getEnterACode() {
        return enterACode;
    }

    public void setEnterACode(String enterACode) {
        this.enterACode = enterACode;
    }

    public String getNoContentText() {
        return noContentText;
    }

    public void setNoContentText(String noContentText) {
        this.noContentText = noContentText;
    }

    public String getMobileNumberUpdateToast() {
        return mobileNumberUpdateToast;
    }

    /**
     * Plain assignment. The value does not survive writeToParcel.
     */
    public void setMobileNumberUpdateToast(String mobileNumberUpdateToast) {
        this.mobileNumberUpdateToast = mobileNumberUpdateToast;

    }

    /**
     * Returns a field declared just below these accessors; Java allows methods to use fields
     * declared later in the class.
     */
    public String getEnterCodeHeaderThirdLine() {
        return enterCodeHeaderThirdLine;
    }

    public void setEnterCodeHeaderThirdLine(String enterCodeHeaderThirdLine) {
        this.enterCodeHeaderThirdLine = enterCodeHeaderThirdLine;
    }

    /**
     * This field is not in the parcel order. It is present after JSON parsing and null in a copy
     * made through CREATOR. Being declared after the accessors changes nothing for Gson or for
     * parceling.
     */
    @SerializedName("parental_pin_set_1")
    @Expose
    private String enterCodeHeaderThirdLine;

    /**
     * The snake-case field name carries into getChoose_user_to_login. The field is JSON-only.
     */
    public String getChoose_user_to_login() {
        return choose_user_to_login;
    }

    public void setChoose_user_to_login(String choose_user_to_login) {
        this.choose_user_to_login = choose_user_to_login;
    }

    /**
     * Parcelled fields resume here: channels, mediaList and moreChannel are the last three strings
     * in the parcel, at slots 259 to 261.
     */
    public String getChannels() {
        return channels;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public String getMediaList() {
        return mediaList;
    }

    public void setMediaList(String mediaList) {
        this.mediaList = mediaList;
    }

    public String getMoreChannel() {
        return moreChannel;
    }

    public void setMoreChannel(String moreChannel) {
        this.moreChannel = moreChannel;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors, which the
     * CONTENTS_FILE_DESCRIPTOR bit would flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 261 strings, one per parcelled field, in the exact order the Parcel constructor reads
     * them; flags is not consulted. writeString accepts null and the matching readString returns
     * null, so missing texts arrive as null. Fields not listed here are never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is slot 1. To add a field to the parcel, add its writeString and its readString at
        // the same index, for example both as slot 262 after moreChannel. Adding it on one side
        // only shifts every later slot by one.
        dest.writeString(home);
        dest.writeString(browse);
        dest.writeString(search);
        dest.writeString(downloads);
        dest.writeString(movies);
        dest.writeString(tvShow);
        dest.writeString(live);
        dest.writeString(videos);
        dest.writeString(tryAgain);
        dest.writeString(cancel);
        dest.writeString(subscribe);
        dest.writeString(signIn);
        // Slots 13 and 14 carry continueWatching and regionDetectError, matching the reads that
        // follow signIn in the constructor.
        dest.writeString(continueWatching);
        dest.writeString(regionDetectError);
        dest.writeString(whosWatching);
        dest.writeString(tapAgain);
        dest.writeString(shareVia);
        dest.writeString(trailer);
        dest.writeString(myList);
        dest.writeString(share);
        dest.writeString(download);
        dest.writeString(allRelatedVideos);
        dest.writeString(allEpisodes);
        dest.writeString(youMayLike);
        dest.writeString(synopsis);
        dest.writeString(directedBy);
        dest.writeString(or);
        dest.writeString(redeem);
        dest.writeString(buyTicket);
        dest.writeString(addedToList);
        dest.writeString(itemDeleted);
        dest.writeString(watchingTrailerMovie);
        dest.writeString(watchingTrailerShow);
        dest.writeString(otherChannels);
        dest.writeString(allChannels);
        dest.writeString(preview);
        dest.writeString(searchRes);
        dest.writeString(recSearch);
        dest.writeString(trendSearch);
        dest.writeString(popSearch);
        dest.writeString(searchTitle);
        dest.writeString(noResult);
        dest.writeString(noResultTitle);
        dest.writeString(signUp);
        dest.writeString(signTitle);
        dest.writeString(signTitle1);
        dest.writeString(connectFb);
        dest.writeString(signGoogle);
        dest.writeString(signEmail);
        dest.writeString(signMobile);
        dest.writeString(privacyPolicyInfo);
        dest.writeString(subSignin);
        dest.writeString(newUser);
        dest.writeString(existUser);
        dest.writeString(enterEmail);
        dest.writeString(enterEmail1);
        dest.writeString(forgotPass);
        dest.writeString(forgotPass1);
        dest.writeString(enterMobile);
        // _continue is slot 60, as in the constructor.
        dest.writeString(_continue);
        dest.writeString(emptyMobile);
        dest.writeString(enterOtp);
        dest.writeString(enterOtp1);
        dest.writeString(resendOtp);
        dest.writeString(sentOtp);
        dest.writeString(smsInfo);
        dest.writeString(continue1);
        dest.writeString(continueFb);
        dest.writeString(accountMsg);
        dest.writeString(fbMsg);
        dest.writeString(info);
        dest.writeString(connect);
        dest.writeString(send);
        dest.writeString(back);
        dest.writeString(next);
        dest.writeString(emailExists);
        dest.writeString(numberExists);
        dest.writeString(emptyData);
        dest.writeString(invalidMobile);
        dest.writeString(minInfo);
        // Slot 81, between minInfo and invalidInfo, as in the constructor.
        dest.writeString(mandatoryInfo);
        dest.writeString(invalidInfo);
        // passwordEmpty1 and passwordEmpty go out as slots 83 and 84, in that order.
        dest.writeString(passwordEmpty1);
        dest.writeString(passwordEmpty);
        dest.writeString(passwordMatch);
        dest.writeString(emptyName);
        dest.writeString(invalidSession);
        dest.writeString(errorInfo);
        dest.writeString(myDownloads);
        dest.writeString(downloadsInfo);
        dest.writeString(noDownloads);
        dest.writeString(downloadNow);
        dest.writeString(connectivityInfo);
        dest.writeString(errorInfo1);
        dest.writeString(videoQuality);
        dest.writeString(goToDownloads);
        dest.writeString(alreadyDownloads);
        dest.writeString(loginDownload);
        dest.writeString(subscriptionDownload);
        dest.writeString(subscriptionDownload1);
        dest.writeString(episodeDelete);
        dest.writeString(storageInfo);
        dest.writeString(notDownloaded);
        dest.writeString(pause);
        dest.writeString(downloading);
        dest.writeString(downloadCleared);
        // Slot 107. unableToPlay1 has no write, so it is never sent.
        dest.writeString(unableToPlay);
        dest.writeString(manageProfile);
        dest.writeString(edit);
        dest.writeString(editProfile);
        dest.writeString(profileName);
        dest.writeString(save);
        dest.writeString(kidProfile);
        dest.writeString(kids);
        dest.writeString(guest);
        dest.writeString(kidsAccess);
        dest.writeString(subPlan);
        dest.writeString(premiumPlan);
        dest.writeString(planTitle);
        dest.writeString(noPlans);
        dest.writeString(accountDetails);
        dest.writeString(redeemTicket);
        dest.writeString(activateDevice);
        dest.writeString(viewPlans);
        dest.writeString(settings);
        dest.writeString(earn);
        dest.writeString(faq);
        dest.writeString(termsOfUse);
        dest.writeString(privacyPolicy);
        dest.writeString(contactUs);
        dest.writeString(createList);
        dest.writeString(myListInfo);
        dest.writeString(codeInfo);
        dest.writeString(verify);
        dest.writeString(deviceSettings);
        dest.writeString(registeredDevice);
        dest.writeString(notifications);
        dest.writeString(clearWatchHistory);
        dest.writeString(privacySettings);
        dest.writeString(parentalControl);
        dest.writeString(newPin);
        dest.writeString(confirmNewPin);
        dest.writeString(changePin);
        dest.writeString(forgotPin);
        dest.writeString(parentalPinInfo);
        dest.writeString(createParentalPin);
        dest.writeString(signInEmail);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(change);
        dest.writeString(oldPass);
        dest.writeString(newPass);
        dest.writeString(confirmNewPass);
        dest.writeString(signOut);
        dest.writeString(watchHistoryClear);
        dest.writeString(enterPass);
        dest.writeString(fileUpload);
        dest.writeString(fileUploadSuccess);
        dest.writeString(version);
        dest.writeString(createPin);
        dest.writeString(oldPin);
        dest.writeString(resetPin);
        dest.writeString(enterPin);
        dest.writeString(changePassword);
        dest.writeString(enter4DigitPin);
        dest.writeString(reEnter4DigitPin);
        dest.writeString(pinShouldSame);
        dest.writeString(current4DigitPin);
        dest.writeString(new4DigitPin);
        dest.writeString(reEnterNew4DigitPin);
        dest.writeString(newPinShouldSame);
        dest.writeString(notAsOldPin);
        dest.writeString(pinSuccess);
        dest.writeString(confirmPassword);
        dest.writeString(downloadSettings);
        dest.writeString(rememberChoice);
        // Slot 178.
        dest.writeString(language);
        dest.writeString(subscribeNow);
        dest.writeString(clear);
        dest.writeString(noInternet);
        dest.writeString(validOtp);
        dest.writeString(confirm);
        dest.writeString(alreadySubscribed);
        dest.writeString(login);
        dest.writeString(pauseDownload);
        dest.writeString(resumeDownload);
        dest.writeString(deleteDownloadText);
        dest.writeString(enter6DigitPin);
        dest.writeString(signInMobile);
        dest.writeString(signInGoogle);
        dest.writeString(signInFacebook);
        dest.writeString(registeredEmail);
        dest.writeString(linkSentToEmail);
        dest.writeString(incorrectPin);
        dest.writeString(video);
        dest.writeString(incorrectPassword);
        dest.writeString(passwordChanged);
        dest.writeString(buyNow);
        dest.writeString(subscription);
        dest.writeString(googleIssue);
        dest.writeString(sizeLimit);
        dest.writeString(fileFormat);
        dest.writeString(profile);
        dest.writeString(redeem1);
        dest.writeString(signUp1);
        dest.writeString(signIn1);
        dest.writeString(deviceLogin);
        dest.writeString(invalidActivationCode);
        dest.writeString(createParentalPin1);
        dest.writeString(connectGoogle);
        dest.writeString(invalidRegion);
        dest.writeString(signInWithRegionCredentials);
        dest.writeString(skip);
        dest.writeString(here);
        dest.writeString(downloadCompleted);
        dest.writeString(connectWithGoogle);
        dest.writeString(enterValidEmail);
        dest.writeString(enter4DigitPin1);
        dest.writeString(enter4DigitPin2);
        dest.writeString(shemaroome);
        dest.writeString(sorry);
        dest.writeString(noVideos);
        dest.writeString(goBack1);
        dest.writeString(unableToDelete);
        // Slot 226. noPreview is written between unableToDelete and qualityCheck.
        dest.writeString(noPreview);
        dest.writeString(qualityCheck);
        dest.writeString(downloadFailed);
        dest.writeString(notInYourCountry);
        dest.writeString(enterEmail3);
        dest.writeString(getPinLink);
        dest.writeString(forgotPin1);
        dest.writeString(downloaded);
        dest.writeString(queuded);
        dest.writeString(starring);
        dest.writeString(resume);
        dest.writeString(acceptTermsConditions);
        // Slot 238. oOps follows acceptTermsConditions here exactly as in the constructor, where
        // only blank lines separate the two reads.
        dest.writeString(oOps);
        dest.writeString(selectAnyLanguage);
        dest.writeString(mailedPin);
        // Slot 241. tryAgain1 goes out after mailedPin, and the constructor reads it at the same
        // point.
        dest.writeString(tryAgain1);
        dest.writeString(moreIn);
        dest.writeString(downloadCancelled);
        dest.writeString(downloadPaused);
        dest.writeString(buy);
        dest.writeString(premium);
        dest.writeString(paytm1);
        dest.writeString(choosePlan1);
        dest.writeString(oneStepAway);
        dest.writeString(continueAfterScanningQrCode);
        dest.writeString(scanCodeUsingPaytm);
        dest.writeString(planSelected);
        dest.writeString(totalPayable);
        dest.writeString(choosePaymentMode);
        dest.writeString(taxInclusive);
        // Slot 256.
        dest.writeString(googlePlay);
        dest.writeString(orderId);
        dest.writeString(appCompleteTransaction);
        dest.writeString(channels);
        dest.writeString(mediaList);
        // Slot 261, the final write. Nothing is written after it, so the constructor's last
        // readString yields moreChannel.
        dest.writeString(moreChannel);
    }
}
