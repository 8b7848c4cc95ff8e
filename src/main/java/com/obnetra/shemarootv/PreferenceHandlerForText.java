package com.obnetra.shemarootv;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Accessors that read the app's display texts from the shared preferences file,
 * along with a helper that clears that file.
 */
public class PreferenceHandlerForText {

    // Preference file that holds the app's display texts.
    public static final String APP_TEXT = "APP_TEXTS";

    /**
     * Removes every cached text entry. Safe to call with a null context.
     */
    public static void clearAll(Context context) {
        // A null context leaves the file untouched. There is no fallback to the current activity
        // here, unlike in the download getters.
        if (context != null) {
            SharedPreferences.Editor editor = getAppTextEditor(context);
            // clear() takes effect only when the editor is committed. Before that, readers still
            // see the old entries.
            editor.clear();
            // commit() writes to disk on the calling thread before returning. Its boolean result
            // is not checked here. Once it returns, every getter in this class yields its default,
            // which for most of them is the empty string.
            editor.commit();
        }
    }

    /**
     * Editor for the shared preferences file that backs all of the text accessors below.
     */
    public static SharedPreferences.Editor getAppTextEditor(Context context) {
        // Each call returns a new editor. Its changes are invisible to the getters until commit()
        // or apply() is called on it. A null context throws NullPointerException.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).edit();
    }

    public static String getDownloadText(Context context) {
        // A null context falls back to BaseActivity.mCurrentActivity, so this works when called
        // from outside an activity. If that field is also null, the next call throws
        // NullPointerException. The two getters below follow the same rule.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        // getSharedPreferences returns the same instance for the same name within the process.
        // Repeated lookups are cheap once the file has been loaded, though the first read may wait
        // on disk.
        SharedPreferences prefs = context.getSharedPreferences(APP_TEXT,
                MODE_PRIVATE);
        // Returns the empty string until a value has been stored under "download", so the caller
        // shows blank text before the texts are loaded.
        return prefs.getString("download", "");
    }

    public static String getDownloadingText(Context context) {
        // Same null-context fallback as getDownloadText, reading the "downloading" key.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        SharedPreferences prefs = context.getSharedPreferences(APP_TEXT,
                MODE_PRIVATE);
        return prefs.getString("downloading", "");
    }

    public static String getDownloadsText(Context context) {
        // Same null-context fallback as getDownloadText, reading the "downloads" key.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        SharedPreferences prefs = context.getSharedPreferences(APP_TEXT,
                MODE_PRIVATE);
        return prefs.getString("downloads", "");
    }

    // Generic lookups: each reads its value from the preference file under a fixed key.
    public static String getContinueText(Context context) {
        // Unlike the three download getters above, the getters from here on have no fallback for a
        // null context, so null throws NullPointerException. Each returns its default when the key
        // is absent. getString throws ClassCastException if the key holds a non-string value.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue", "");
    }

    public static String getCancelText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("cancel", "");
    }

    public static String getEditText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("edit", "");
    }

    public static String getBuyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("buy_text", "");
    }

    public static String getClearText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("clear", "");
    }

    public static String getConnectCapsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("connect_caps", "");
    }

    public static String getChangeCapsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("change_caps", "");
    }

    public static String getEnterEmailAndPasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_email_and_password", "");
    }

    public static String getContinueWithFacebookText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue_with_facebook", "");
    }

    public static String getEnterACodeText(Context context) {
        // Reads "EnterACode" with an empty default. The neighbouring C0de getters instead fall
        // back to "Logout".
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterACode", "");
    }
    public static String getEnterC0deText(Context context) {
        // The key spells C0de with the digit zero, as the method name does. A key typed with the
        // letter O is a different key and leaves this getter on its default.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0de", "Logout");
    }
    public static String getEnterC0deSecondText(Context context) {
        // The key is "EnterC0deFirstsecond", which differs from the method name. Whatever writes
        // this text must use exactly this key, or the getter keeps returning "Logout".
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0deFirstsecond", "Logout");
    }


    public static String getEnterC0deThirdText(Context context) {
        // The key is "EnterC0deFirstsecondthird", not a name derived from the method. Writers must
        // match it character for character.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0deFirstsecondthird", "Logout");
    }
    public static String getEnterCodeFourthTextText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterCodeFourthTextText", "Logout");
    }
    /**
     * The key is "EnterC0deFirst". The second and third variants extend this same string rather
     * than using separate names.
     */
    public static String getEnterC0defirstText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0deFirst", "Logout");
    }
    public static String getExpireyText(Context context) {
        // Returns "Or" when the key is absent, not the empty string.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExpireyText", "Or");
    }
    public static String getDisclamierText(Context context) {
        // Shares the "Or" default with getExpireyText, so both show identical text until their
        // keys are stored.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DisclamierText", "Or");
    }
    public static String getAndOnlyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AndOnlyText", "");
    }
    public static String getBingeHeaderExitPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("BingeHeaderExitPopup", "Please login to TataSky Binge app to continue");
    }
    public static String getExitPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitPopup", "Do you want to exti?");
    }
    public static String getBingeExitPopup(Context context) {
        // The default text is returned until "BingeExitPopup" is written. It differs from the
        // default of getExitPopup.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("BingeExitPopup", "Exit App");
    }
    public static String getExitPopupnegative(Context context) {
        // Negative-button keys end in a bare "n" (ExitPopupn, DeviceLimitWarningPopupn,
        // DeleteDownloadPopupn, AddtoMyListPopupn, ExitconfirmPopupn). Positive-button keys end in
        // "pos". Renaming either breaks the pairing with stored values.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitPopupn", "Cancel");
    }
    public static String getDeviceLimitWarningPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopupn", "Cancel");
    }
    public static String getDeleteDownloadPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeleteDownloadPopupn", "Cancel");
    }
    public static String getAddtoMyListPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AddtoMyListPopupn", "Cancel");
    }
    public static String getExitPopuppos(Context context) {
        // The positive exit button falls back to lowercase "ok". The other positive buttons fall
        // back to "Proceed".
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitPopuppos", "ok");
    }
    public static String getDeviceLimitWarningPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopuppos", "Proceed");
    }
    public static String getDeviceLimitText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimit_text", "Device Limit Reached");
    }
    public static String getDeviceLimitWarningPopup(Context context) {
        // The same default text is used by getExitconfirmPopup,
        // getDeviceLimitWarningPopupDescription, getAddtoMyListPopup and getDeleteDownloadPopup.
        // These getters are indistinguishable until their keys are stored.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopup", "AddtoMyList to Unlock Premium Videos");
    }
    public static String getExitconfirmPopup(Context context) {
        // The key repeats "confirm" ("ExitconfirmconfirmPopup"). It must be written that way for a
        // stored value to be found.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitconfirmconfirmPopup", "AddtoMyList to Unlock Premium Videos");
    }
    public static String getExitconfirmPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitconfirmPopupn", "Cancel");
    }
    public static String getDeviceLimitWarningPopupDescription(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopup_description", "AddtoMyList to Unlock Premium Videos");
    }
    public static String getAddtoMyListPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AddtoMyListPopup", "AddtoMyList to Unlock Premium Videos");
    }
    public static String getDeleteDownloadPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeleteDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getAutoRenewalText(Context context) {
        // The key carries a "set" prefix that the method name lacks. getAddedSecurityOtp and
        // getEnterOtpHintText read "set…" keys the same way.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("setAutoRenewalText", "AUTO RENEWAL");
    }
    public static String getDeleteDownloadPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeleteDownloadPopuppos", "Proceed");
    }
    public static String getAddtoMyListPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AddtoMyListPopuppos", "Proceed");
    }

    public static String getApplyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ApplyText", "");
    }
    public static String getExpiresOnText(Context context) {
        // Returns "Expires on" when absent, so callers appending a date still get a label on first
        // run.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExpiresOnText", "Expires on");
    }
    public static String getEnterPhoneNumberHint(Context context) {
        // Falls back to "Hey", the same default used by the OTP hint and header getters.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterPhoneNumberHint", "Hey");
    }
    public static String getEnterValiedCodeText(Context context) {
        // The default begins with spaces, and they are returned as is. Callers get the padded text
        // whenever the key is absent.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterValiedCodeText", "       SEE MORE");
    }

    public static String getBackText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("back", "");
    }

    public static String getContinueAfterScanningQrCodeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue_after_qr_code", "");
    }

    public static String getDeviceSettingsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("device_settings", "");
    }

    public static String getEmailOrMobileNoEmptyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("email_or_mobile_empty", "");
    }

    public static String getConfirmPasswordEmptyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_password_empty", "");
    }

    public static String getCountryChangeDownloadClearPopupTitle(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("country_change_download_clear_popup", "");
    }

    public static String getCountryChangeDownloadClearPopupPositiveButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("country_change_download_clear_popup_positive", "");
    }

    public static String getCountryChangeDownloadClearPopupNegativeButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("country_change_download_clear_popup_negative", "");
    }

    public static String getDownloadSettingClearedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_setting_cleared", "");
    }

    public static String getContentAlreadyDownloadedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("content_already_downloaded", "");
    }

    public static String getContentNotYetDownloadedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("content_not_downloaded", "");
    }

    public static String getDeleteSelectedItemsPopupPositiveButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("delete_selected_item_popup_positive", "");
    }

    public static String getDeleteSelectedItemsPopupNegativeButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("delete_selected_item_popup_negative", "");
    }

    public static String getDeleteSelectedItemsPopupTitle(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("delete_selected_item_popup_title", "");
    }

    public static String getConfirmText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_txt", "");
    }

    public static String getAllChannelsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("all_channels", "");
    }

    public static String getContactUsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("contact_us", "");
    }

    public static String getFaqText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("faq", "");
    }

    public static String getContinueWatchingText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue_watching", "");
    }

    public static String getAllRelatedVideosText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("all_related_videos", "");
    }

    public static String getBrowseText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("browse", "");
    }

    public static String getAddedToListText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("added_to_list", "");
    }

    public static String getAlreadyHaveObnetraAccountText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("already_have_obnetra_acc", "");
    }

    public static String getEnter4DigitPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_4_digit_pin_txt", "");
    }

    public static String getCreateParentalPinNewText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_parental_pin_new", "");
    }

    public static String getCreateParentalPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_parental_pin", "");
    }

    public static String getAudioLanguageText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("audio_language", "");
    }

    public static String getAlreadySubTextText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("already_subscribed", "");
    }

    public static String getBuyNowText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("buy_now", "");
    }

    public static String getExistingUserText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("exist_user", "");
    }

    public static String getEnterPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_pin", "");
    }

    public static String getDownloadNowText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_now", "");
    }

    public static String getClearWatchHistoryText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("clear_Watch_history", "");
    }

    public static String getBuyTicketText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("buy_ticket_at", "");
    }

    public static String getCurrentlyThereAreNoVideosText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("currently_no_videos", "");
    }

    public static String getDownloadSettingsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_settings", "");
    }

    public static String getCannotDeleteItemsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("cannot_delete_items", "");
    }

    public static String getConfirmPasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_password", "");
    }

    public static String getCreatePinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_pin", "");
    }

    public static String getConfirmNewPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_new_pin", "");
    }

    public static String getCreateListText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_list", "");
    }

    public static String getDownloadCancelledText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_cancelled_txt", "");
    }

    public static String getDownloadPausedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_paused_txt", "");
    }

    public static String getDownloadsAppearHereLayoutText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("downloads_appear_here", "");
    }

    public static String getAllEpisodesText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("all_episodes", "");
    }

    public static String getActivePlanText(Context context) {
        // The key is "active_pal_text". It is matched literally, with no correction.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("active_pal_text", "");
    }

    public static String getDeviceLogIsSuccessfulText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("device_login_successful", "");
    }

    public static String getEarn4LifeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("earn_for_life", "");
    }

    public static String getAddMoviesToWatchListText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("add_movies_to_watchlist", "");
    }

    public static String getEnterValidOtpText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_valid_otp", "");
    }

    public static String getAddedSecurityOtp(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("setAddedSecurityOtp", "For added security, we are now collecting mobile number. Please enter OTP to proceed.");
    }

    public static String getEnterYourEmailIdText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_your_email_id", "");
    }

    public static String getEnterSixDigitPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_six_digit_pin", "");
    }

    public static String getConfirmNewPasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_new_password", "");
    }

    public static String getAccountDetailsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("account_details", "");
    }

    public static String getAcceptTermsAndConditionText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("accept_terms_and_condition_txt", "");
    }

    public static String getConnectWithFacebookText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("connect_with_facebook", "");
    }

    public static String getConnectWithGoogleText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("connect_with_google", "");
    }

    public static String getEnterPasswordToConnectToFBText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_password_to_connect_to_fb", "");
    }

    public static String getEnterPasswordToConnectToGoogleText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_password_to_connect_to_google", "");
    }

    public static String getEditProfileText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("edit_profile", "");
    }

    public static String getEmailExistText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("email_exist", "");
    }

    public static String getEmailText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("email", "");
    }


    public static String getEnterRegisteredEmailText(Context context) {
        // The key has a double underscore in the middle and a trailing underscore. Both are part
        // of the lookup.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter__registered_email_", "");
    }

    public static String getEnterSixDigitCodeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_six_digit_code", "");
    }

    public static String getEnterObnetraMePasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_obnetra_pass", "");
    }

    public static String getEnterYourEmailIdToGetResetPinLinkText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_your_email_id_to_get_reset_pin_link", "");
    }

    public static String getEnterYourMobileNoText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_mobile_no", "");
    }

    public static String getEnterOtpText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_otp", "");
    }

    public static String getEnterOtpHintText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("setEnterOtpHintText", "Hey");
    }
    public static String getChangeUserText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ChangeUserText", "");
    }
    public static String getEnterOtpHeaderText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterOtpHeaderText", "Hey");
    }
    public static String getChooseUserText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ChooseUserText", "");
    }
    public static String getChangePinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("change_pin", "");
    }

    public static String getChangePasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("change_password", "");
    }
    public static String getChangeLanguageText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ChangeLanguageText", "");
    }

    public static String getChannelsText(Context context) {
        // One of the few getters here with a non-empty default, so a channel list still has a
        // heading before the texts are loaded.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("channels", "Channels");
    }

    public static String getActivateDeviceText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("activate_device", "");
    }

    public static String getChoosePaymentModeText(Context context) {
        // Returns the English phrase when absent rather than the empty string.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("choose_payment_mode", "Choose Payment Mode");
    }

    public static String getDirectedByText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("directed_by", "");
    }

    public static String getAppToCompleteTransactionText(Context context) {
        // The default is a sentence fragment starting in lowercase, so it reads as the tail of
        // text built by the caller.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("app_to_complete_trans", "app to complete the transaction.");
    }

    public static String getChooseAPlanText(Context context) {
        // A non-empty default, like getChoosePaymentModeText, keeps the plan screen titled on
        // first run.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("choose_a_plan_txt", "Choose a Plan");
    }
}
