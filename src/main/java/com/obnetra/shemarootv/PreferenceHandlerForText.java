/*
 * Stores and returns the app's user-facing texts in one private SharedPreferences file, one string
 * per key. Each getter reads a single key and returns a fixed fallback, often the empty string,
 * when that key is absent. Each setter gets an editor from getAppTextEditor, puts one string and
 * commits it synchronously. A getter and its setter are linked only by an identical key literal,
 * so both spellings must change together, and clearAll removes every key so that all getters
 * return their fallbacks. Some methods open the file through APP_TEXT with MODE_PRIVATE and others
 * through the literal "APP_TEXTS" with mode 0; these are the same file and the same mode, and a
 * handful of methods substitute BaseActivity.mCurrentActivity for a null context.
 */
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
        // No fallback context is tried here, unlike getDownloadText, so a null argument leaves
        // every stored text in place.
        if (context != null) {
            SharedPreferences.Editor editor = getAppTextEditor(context);
            // clear() marks every key in the file for removal. After the commit each getter
            // returns its own default: getHomeText gives "Home", getCancelText gives "", and
            // getLogoutText gives "Logout".
            editor.clear();
            // commit writes to disk before it returns, so a getter called right afterwards already
            // sees the emptied file. Its boolean result is not checked.
            editor.commit();
        }
    }

    /**
     * Editor for the shared preferences file that backs all of the text accessors below.
     */
    public static SharedPreferences.Editor getAppTextEditor(Context context) {
        // Each call opens the file in MODE_PRIVATE and returns a new editor, so nothing is stored
        // until that editor's commit runs. A null context throws NullPointerException here, and
        // every setter except setDownloadingText passes its context straight through.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).edit();
    }

    /**
     * Linked to setDownloadText through the key "download". The empty default means callers get ""
     * until that setter has committed.
     */
    public static String getDownloadText(Context context) {
        // A null context is swapped for the static BaseActivity.mCurrentActivity. If that is also
        // null, the next line throws NullPointerException.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        SharedPreferences prefs = context.getSharedPreferences(APP_TEXT,
                MODE_PRIVATE);
        return prefs.getString("download", "");
    }

    /**
     * Reads the value that setDownloadingText stores. That setter applies the same null-context
     * fallback on the write side.
     */
    public static String getDownloadingText(Context context) {
        // Same substitution as in getDownloadText, so a null context works only while
        // BaseActivity.mCurrentActivity holds an instance.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        SharedPreferences prefs = context.getSharedPreferences(APP_TEXT,
                MODE_PRIVATE);
        return prefs.getString("downloading", "");
    }

    /**
     * The key "downloads" differs from "download" by one letter, so the two texts are stored and
     * cleared independently; setDownloadsText writes this one.
     */
    public static String getDownloadsText(Context context) {
        // Null handling matches the two getters above.
        if (context == null) {
            context = BaseActivity.mCurrentActivity;
        }
        SharedPreferences prefs = context.getSharedPreferences(APP_TEXT,
                MODE_PRIVATE);
        return prefs.getString("downloads", "");
    }

    // Generic lookups: each reads its value from the preference file under a fixed key.
    public static String getContinueText(Context context) {
        // There is no null guard here, unlike the three getters above, so a null context throws
        // NullPointerException. setContinueText supplies the value.
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue", "");
    }

    /**
     * Returns "" until setCancelText stores a value. The popup negative-button getters further
     * down keep separate keys and default to "Cancel" instead.
     */
    public static String getCancelText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("cancel", "");
    }

    /**
     * An empty result can mean either that nothing was stored or that setEditText stored "",
     * because the default applies only to an absent key.
     */
    public static String getEditText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("edit", "");
    }

    /**
     * The key "buy_text" is separate from "buy_now", which getBuyNowText reads; setBuyText writes
     * this one.
     */
    public static String getBuyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("buy_text", "");
    }

    /**
     * setClearText fills this key. clearAll deletes it along with everything else, after which ""
     * comes back.
     */
    public static String getClearText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("clear", "");
    }

    /**
     * Written by setConnectCapsText; empty until then.
     */
    public static String getConnectCapsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("connect_caps", "");
    }

    /**
     * Written by setChangeCapsText under the same key; empty until then.
     */
    public static String getChangeCapsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("change_caps", "");
    }

    /**
     * setEnterEmailAndPasswordText writes this exact key with a committed edit.
     */
    public static String getEnterEmailAndPasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_email_and_password", "");
    }

    /**
     * Linked to setContinueWithFacebookText; an absent key gives "".
     */
    public static String getContinueWithFacebookText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue_with_facebook", "");
    }

    /**
     * setEnterACodeText writes "EnterACode". Note that this key is spelled with the letter o,
     * while the keys that follow use the digit 0.
     */
    public static String getEnterACodeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterACode", "");
    }
    /**
     * Returns "Logout" when the key is absent, as do the other three C0de getters after it and
     * getEnterCodeFourthTextText; setEnterC0deText writes this one.
     */
    public static String getEnterC0deText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0de", "Logout");
    }
    /**
     * The key read is "EnterC0deFirstsecond", the same string setEnterC0desecondText writes, even
     * though the getter's name omits "First".
     */
    public static String getEnterC0deSecondText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0deFirstsecond", "Logout");
    }


    /**
     * The key "EnterC0deFirstsecondthird" matches setEnterC0dethirdText; an absent key gives
     * "Logout".
     */
    public static String getEnterC0deThirdText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0deFirstsecondthird", "Logout");
    }
    /**
     * setEnterCodeFourthTextText writes this key. It uses the letter o, unlike the C0de keys, so
     * the spelling must be copied exactly.
     */
    public static String getEnterCodeFourthTextText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterCodeFourthTextText", "Logout");
    }
    /**
     * Linked to setEnterC0defirstText through "EnterC0deFirst", with a capital F.
     */
    public static String getEnterC0defirstText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterC0deFirst", "Logout");
    }
    /**
     * Returns "Or" until setExpireyText stores a value. Both sides spell the key "ExpireyText".
     */
    public static String getExpireyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExpireyText", "Or");
    }
    /**
     * The default "Or" applies until setDisclamierText commits, and both sides spell the key
     * "DisclamierText".
     */
    public static String getDisclamierText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DisclamierText", "Or");
    }
    /**
     * setAndOnlyText fills this key; otherwise the result is "".
     */
    public static String getAndOnlyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AndOnlyText", "");
    }
    /**
     * Returns a fixed English sentence until setBingeHeaderExitPopup stores a value under the same
     * key.
     */
    public static String getBingeHeaderExitPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("BingeHeaderExitPopup", "Please login to TataSky Binge app to continue");
    }
    /**
     * The default sentence is returned exactly as written whenever setExitPopup has not stored
     * anything.
     */
    public static String getExitPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitPopup", "Do you want to exti?");
    }
    /**
     * setBingeExitPopup writes this key; the fallback is "Exit App".
     */
    public static String getBingeExitPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("BingeExitPopup", "Exit App");
    }
    /**
     * The getter's "negative" maps to a key ending in "n", here "ExitPopupn", which
     * setExitPopupnegative also uses; the fallback is "Cancel".
     */
    public static String getExitPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitPopupn", "Cancel");
    }
    /**
     * Linked to setDeviceLimitWarningPopupnegative through "DeviceLimitWarningPopupn"; the
     * fallback is "Cancel".
     */
    public static String getDeviceLimitWarningPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopupn", "Cancel");
    }
    /**
     * Linked to setDeleteDownloadPopupnegative through "DeleteDownloadPopupn".
     */
    public static String getDeleteDownloadPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeleteDownloadPopupn", "Cancel");
    }
    /**
     * Linked to setAddtoMyListPopupnegative through "AddtoMyListPopupn".
     */
    public static String getAddtoMyListPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AddtoMyListPopupn", "Cancel");
    }
    /**
     * The fallback "ok" is lowercase, unlike the "Proceed" defaults of the other positive-button
     * getters. setExitPopuppos replaces it.
     */
    public static String getExitPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitPopuppos", "ok");
    }
    /**
     * Returns "Proceed" until setDeviceLimitWarningPopuppos stores a label.
     */
    public static String getDeviceLimitWarningPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopuppos", "Proceed");
    }
    /**
     * The key "DeviceLimit_text" mixes camel case with an underscore, and setDeviceLimitText
     * writes the same spelling.
     */
    public static String getDeviceLimitText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimit_text", "Device Limit Reached");
    }
    /**
     * Several popup getters share this default sentence, so an unset key here returns the same
     * text as those others. setDeviceLimitWarningPopup replaces it.
     */
    public static String getDeviceLimitWarningPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopup", "AddtoMyList to Unlock Premium Videos");
    }
    /**
     * The key contains "confirm" twice, and setExitconfirmPopup writes exactly that string, so the
     * two must change together.
     */
    public static String getExitconfirmPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitconfirmconfirmPopup", "AddtoMyList to Unlock Premium Videos");
    }
    /**
     * Linked to setExitconfirmPopupnegative through "ExitconfirmPopupn", which has "confirm" only
     * once, unlike the title key above.
     */
    public static String getExitconfirmPopupnegative(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExitconfirmPopupn", "Cancel");
    }
    /**
     * The dialog description has its own "_description" key, separate from the title read by
     * getDeviceLimitWarningPopup; setDeviceLimitWarningPopupDescription writes it.
     */
    public static String getDeviceLimitWarningPopupDescription(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeviceLimitWarningPopup_description", "AddtoMyList to Unlock Premium Videos");
    }
    /**
     * setAddtoMyListPopup writes this key; until then the shared default sentence is returned.
     */
    public static String getAddtoMyListPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AddtoMyListPopup", "AddtoMyList to Unlock Premium Videos");
    }
    /**
     * setDeleteDownloadPopup writes this key; until then the shared default sentence is returned.
     */
    public static String getDeleteDownloadPopup(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeleteDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * The key itself is "setAutoRenewalText", with a "set" prefix, and setAutoRenewalText writes
     * that same prefixed key; the fallback is "AUTO RENEWAL".
     */
    public static String getAutoRenewalText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("setAutoRenewalText", "AUTO RENEWAL");
    }
    /**
     * Returns "Proceed" until setDeleteDownloadPopuppos overrides it.
     */
    public static String getDeleteDownloadPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("DeleteDownloadPopuppos", "Proceed");
    }
    /**
     * Returns "Proceed" until setAddtoMyListPopuppos overrides it.
     */
    public static String getAddtoMyListPopuppos(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("AddtoMyListPopuppos", "Proceed");
    }

    /**
     * The key "ApplyText" is linked to setApplyText; empty when absent.
     */
    public static String getApplyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ApplyText", "");
    }
    /**
     * Returns "Expires on", without a trailing space or colon, until setExpiresOnText stores a
     * value.
     */
    public static String getExpiresOnText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ExpiresOnText", "Expires on");
    }
    /**
     * The fallback "Hey" applies until setEnterPhoneNumberHint commits. Several OTP-related
     * getters below share that same fallback.
     */
    public static String getEnterPhoneNumberHint(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterPhoneNumberHint", "Hey");
    }
    /**
     * The fallback starts with leading spaces before "SEE MORE", the same default as
     * getSeeMoreText, though the keys differ; setEnterValiedCodeText writes this one.
     */
    public static String getEnterValiedCodeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterValiedCodeText", "       SEE MORE");
    }

    /**
     * setBackText writes "back"; empty until then.
     */
    public static String getBackText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("back", "");
    }

    /**
     * Linked to setContinueAfterScanningQrCodeText through "continue_after_qr_code".
     */
    public static String getContinueAfterScanningQrCodeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue_after_qr_code", "");
    }

    /**
     * setDeviceSettingsText writes this. It is not the same key as "download_settings".
     */
    public static String getDeviceSettingsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("device_settings", "");
    }

    /**
     * setEmailOrMobileNoEmptyText writes "email_or_mobile_empty".
     */
    public static String getEmailOrMobileNoEmptyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("email_or_mobile_empty", "");
    }

    /**
     * setConfirmPasswordEmptyText writes this key; empty when absent.
     */
    public static String getConfirmPasswordEmptyText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_password_empty", "");
    }

    /**
     * The title, positive and negative texts of this popup use three keys that share the
     * "country_change_download_clear_popup" prefix, each with its own setter.
     */
    public static String getCountryChangeDownloadClearPopupTitle(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("country_change_download_clear_popup", "");
    }

    /**
     * setCountryChangeDownloadClearPopupPositiveButton writes this key.
     */
    public static String getCountryChangeDownloadClearPopupPositiveButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("country_change_download_clear_popup_positive", "");
    }

    /**
     * setCountryChangeDownloadClearPopupNegativeButton writes this key.
     */
    public static String getCountryChangeDownloadClearPopupNegativeButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("country_change_download_clear_popup_negative", "");
    }

    /**
     * The singular key "download_setting_cleared" is separate from "download_settings";
     * setDownloadSettingClearedText writes it.
     */
    public static String getDownloadSettingClearedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_setting_cleared", "");
    }

    /**
     * setContentAlreadyDownloadedText writes this key.
     */
    public static String getContentAlreadyDownloadedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("content_already_downloaded", "");
    }

    /**
     * The key "content_not_downloaded" leaves out the "Yet" in the method name;
     * setContentNotYetDownloadedText uses the same key.
     */
    public static String getContentNotYetDownloadedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("content_not_downloaded", "");
    }

    /**
     * The positive, negative and title keys share the "delete_selected_item_popup" prefix, and
     * each has its own setter.
     */
    public static String getDeleteSelectedItemsPopupPositiveButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("delete_selected_item_popup_positive", "");
    }

    /**
     * setDeleteSelectedItemsPopupNegativeButton writes this key.
     */
    public static String getDeleteSelectedItemsPopupNegativeButton(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("delete_selected_item_popup_negative", "");
    }

    /**
     * setDeleteSelectedItemsPopupTitle writes this key; all three default to "".
     */
    public static String getDeleteSelectedItemsPopupTitle(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("delete_selected_item_popup_title", "");
    }

    /**
     * The key is "confirm_txt", with a suffix the method name lacks; setConfirmText writes it.
     */
    public static String getConfirmText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_txt", "");
    }

    /**
     * setAllChannelsText writes "all_channels".
     */
    public static String getAllChannelsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("all_channels", "");
    }

    /**
     * setContactUsText writes "contact_us".
     */
    public static String getContactUsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("contact_us", "");
    }

    /**
     * setFaqText writes "faq"; empty until then.
     */
    public static String getFaqText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("faq", "");
    }

    /**
     * setContinueWatchingText writes this key.
     */
    public static String getContinueWatchingText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("continue_watching", "");
    }

    /**
     * setAllRelatedVideosText writes this key.
     */
    public static String getAllRelatedVideosText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("all_related_videos", "");
    }

    /**
     * setBrowseText writes "browse".
     */
    public static String getBrowseText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("browse", "");
    }

    /**
     * setAddedToListText writes "added_to_list".
     */
    public static String getAddedToListText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("added_to_list", "");
    }

    /**
     * The matching setter further down writes the same "already_have_..._acc" key; empty when
     * absent.
     */
    public static String getAlreadyHaveObnetraAccountText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("already_have_obnetra_acc", "");
    }

    /**
     * setEnter4DigitPinText writes "enter_4_digit_pin_txt".
     */
    public static String getEnter4DigitPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_4_digit_pin_txt", "");
    }

    /**
     * A separate key from "create_parental_pin", read just below; setCreateParentalPinNewText
     * writes this one.
     */
    public static String getCreateParentalPinNewText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_parental_pin_new", "");
    }

    /**
     * setCreateParentalPinText writes this key.
     */
    public static String getCreateParentalPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_parental_pin", "");
    }

    /**
     * setAudioLanguageText writes "audio_language".
     */
    public static String getAudioLanguageText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("audio_language", "");
    }

    /**
     * The key "already_subscribed" is written by setAlreadySubText, whose name lacks the doubled
     * "Text".
     */
    public static String getAlreadySubTextText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("already_subscribed", "");
    }

    /**
     * setBuyNowText writes "buy_now".
     */
    public static String getBuyNowText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("buy_now", "");
    }

    /**
     * The key "exist_user" is written by setExistingUserText.
     */
    public static String getExistingUserText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("exist_user", "");
    }

    /**
     * setEnterPinText writes "enter_pin".
     */
    public static String getEnterPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_pin", "");
    }

    /**
     * setDownloadNowText writes "download_now".
     */
    public static String getDownloadNowText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_now", "");
    }

    /**
     * The key has a capital W in "clear_Watch_history", which setClearWatchHistoryText reproduces;
     * key lookup is case-sensitive.
     */
    public static String getClearWatchHistoryText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("clear_Watch_history", "");
    }

    /**
     * The key is "buy_ticket_at", written by setBuyTicketText.
     */
    public static String getBuyTicketText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("buy_ticket_at", "");
    }

    /**
     * setCurrentlyThereAreNoVideosText writes "currently_no_videos".
     */
    public static String getCurrentlyThereAreNoVideosText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("currently_no_videos", "");
    }

    /**
     * setDownloadSettingsText writes "download_settings".
     */
    public static String getDownloadSettingsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_settings", "");
    }

    /**
     * setCannotDeleteItemsText writes this key.
     */
    public static String getCannotDeleteItemsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("cannot_delete_items", "");
    }

    /**
     * setConfirmPasswordText writes "confirm_password". This is distinct from
     * "confirm_new_password" and "confirm_password_empty".
     */
    public static String getConfirmPasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_password", "");
    }

    /**
     * setCreatePinText writes "create_pin".
     */
    public static String getCreatePinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_pin", "");
    }

    /**
     * setConfirmNewPinText writes "confirm_new_pin".
     */
    public static String getConfirmNewPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_new_pin", "");
    }

    /**
     * setCreateListText writes "create_list".
     */
    public static String getCreateListText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("create_list", "");
    }

    /**
     * setDownloadCancelledText writes "download_cancelled_txt".
     */
    public static String getDownloadCancelledText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_cancelled_txt", "");
    }

    /**
     * setDownloadPausedText writes "download_paused_txt".
     */
    public static String getDownloadPausedText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("download_paused_txt", "");
    }

    /**
     * setDownloadsAppearHereLayoutText writes "downloads_appear_here".
     */
    public static String getDownloadsAppearHereLayoutText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("downloads_appear_here", "");
    }

    /**
     * setAllEpisodesText writes "all_episodes".
     */
    public static String getAllEpisodesText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("all_episodes", "");
    }

    /**
     * The key is spelled "active_pal_text", and setActivePlanText writes that same spelling.
     */
    public static String getActivePlanText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("active_pal_text", "");
    }

    /**
     * setDeviceLogIsSuccessfulText writes "device_login_successful".
     */
    public static String getDeviceLogIsSuccessfulText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("device_login_successful", "");
    }

    /**
     * The key "earn_for_life" spells out the 4 in the method name; setEarn4LifeText writes it.
     */
    public static String getEarn4LifeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("earn_for_life", "");
    }

    /**
     * setAddMoviesToWatchListText writes this key.
     */
    public static String getAddMoviesToWatchListText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("add_movies_to_watchlist", "");
    }

    /**
     * setEnterValidOtpText writes "enter_valid_otp".
     */
    public static String getEnterValidOtpText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_valid_otp", "");
    }

    /**
     * The key carries a "set" prefix, as setAddedSecurityOtp writes it. The long default sentence
     * is returned until then.
     */
    public static String getAddedSecurityOtp(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("setAddedSecurityOtp", "For added security, we are now collecting mobile number. Please enter OTP to proceed.");
    }

    /**
     * setEnterYourEmailIdText writes this key.
     */
    public static String getEnterYourEmailIdText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_your_email_id", "");
    }

    /**
     * setEnterSixDigitPinText writes "enter_six_digit_pin", separate from "enter_six_digit_code".
     */
    public static String getEnterSixDigitPinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_six_digit_pin", "");
    }

    /**
     * setConfirmNewPasswordText writes this key.
     */
    public static String getConfirmNewPasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("confirm_new_password", "");
    }

    /**
     * setAccountDetailsText writes "account_details".
     */
    public static String getAccountDetailsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("account_details", "");
    }

    /**
     * setAcceptTermsAndConditionText writes this key.
     */
    public static String getAcceptTermsAndConditionText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("accept_terms_and_condition_txt", "");
    }

    /**
     * setConnectWithFacebookText writes "connect_with_facebook".
     */
    public static String getConnectWithFacebookText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("connect_with_facebook", "");
    }

    /**
     * setConnectWithGoogleText writes "connect_with_google".
     */
    public static String getConnectWithGoogleText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("connect_with_google", "");
    }

    /**
     * setEnterPasswordToConnectToFBText writes this key.
     */
    public static String getEnterPasswordToConnectToFBText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_password_to_connect_to_fb", "");
    }

    /**
     * setEnterPasswordToConnectToGoogleText writes this key.
     */
    public static String getEnterPasswordToConnectToGoogleText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_password_to_connect_to_google", "");
    }

    /**
     * setEditProfileText writes "edit_profile".
     */
    public static String getEditProfileText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("edit_profile", "");
    }

    /**
     * setEmailExistText writes "email_exist".
     */
    public static String getEmailExistText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("email_exist", "");
    }

    /**
     * setEmailText writes "email"; the result is a label string, not a stored address.
     */
    public static String getEmailText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("email", "");
    }


    /**
     * The key has doubled and trailing underscores, "enter__registered_email_", and
     * setEnterRegisteredEmailText matches it exactly.
     */
    public static String getEnterRegisteredEmailText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter__registered_email_", "");
    }

    /**
     * setEnterSixDigitCodeText writes this key.
     */
    public static String getEnterSixDigitCodeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_six_digit_code", "");
    }

    /**
     * The matching setter writes the same "enter_..._pass" key; empty when absent.
     */
    public static String getEnterObnetraMePasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_obnetra_pass", "");
    }

    /**
     * setEnterYourEmailIdToGetResetPinLinkText writes this key.
     */
    public static String getEnterYourEmailIdToGetResetPinLinkText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_your_email_id_to_get_reset_pin_link", "");
    }

    /**
     * The key "enter_mobile_no" is written by setEnterYourMobileNoText.
     */
    public static String getEnterYourMobileNoText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_mobile_no", "");
    }

    /**
     * setEnterOtpText writes "enter_otp".
     */
    public static String getEnterOtpText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("enter_otp", "");
    }

    /**
     * The key is "setEnterOtpHintText", prefixed with "set", and setEnterOtpHintText writes it;
     * the fallback is "Hey".
     */
    public static String getEnterOtpHintText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("setEnterOtpHintText", "Hey");
    }
    /**
     * setChangeUserText writes "ChangeUserText".
     */
    public static String getChangeUserText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ChangeUserText", "");
    }
    /**
     * setEnterOtpHeaderText writes this key; the fallback is "Hey".
     */
    public static String getEnterOtpHeaderText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("EnterOtpHeaderText", "Hey");
    }
    /**
     * setChooseUserText writes "ChooseUserText".
     */
    public static String getChooseUserText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ChooseUserText", "");
    }
    /**
     * setChangePinText writes "change_pin".
     */
    public static String getChangePinText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("change_pin", "");
    }

    /**
     * setChangePasswordText writes "change_password".
     */
    public static String getChangePasswordText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("change_password", "");
    }
    /**
     * setChangeLanguageText writes "ChangeLanguageText".
     */
    public static String getChangeLanguageText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("ChangeLanguageText", "");
    }

    /**
     * Falls back to "Channels" rather than "" until setChannelsText stores a value.
     */
    public static String getChannelsText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("channels", "Channels");
    }

    /**
     * setActivateDeviceText writes "activate_device".
     */
    public static String getActivateDeviceText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("activate_device", "");
    }

    /**
     * Falls back to "Choose Payment Mode" until setChoosePaymentModeText stores a value.
     */
    public static String getChoosePaymentModeText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("choose_payment_mode", "Choose Payment Mode");
    }

    /**
     * setDirectedByText writes "directed_by".
     */
    public static String getDirectedByText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("directed_by", "");
    }

    /**
     * The fallback starts in lower case and ends with a full stop, so it reads as the tail of a
     * sentence; setAppToCompleteTransactionText writes the key.
     */
    public static String getAppToCompleteTransactionText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("app_to_complete_trans", "app to complete the transaction.");
    }

    /**
     * Returns "Choose a Plan" until setChooseAPlanText stores a value.
     */
    public static String getChooseAPlanText(Context context) {
        return context.getSharedPreferences(APP_TEXT, MODE_PRIVATE).getString("choose_a_plan_txt", "Choose a Plan");
    }

    /*
     * Getter methods that read localized UI strings from the "APP_TEXTS"
     * shared preferences, with a fallback default for each key.
     */


    public static String getLogoutPopup(Context mActivity){
        // Uses the literal "APP_TEXTS" and mode 0 instead of APP_TEXT and MODE_PRIVATE.
        // MODE_PRIVATE is 0, so this opens the same file that the setters write through
        // getAppTextEditor, and renaming APP_TEXT alone would split reads from writes.
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("LogoutPopup", "Are you sure you want to logout?");

    }

    /**
     * setLogoutPopuppos writes this key; the fallback is "Proceed".
     */
    public static String getLogoutPopuppos(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("LogoutPopuppos", "Proceed");
    }

    /**
     * setLogoutPopupnegative writes "LogoutPopupn"; the fallback is "Cancel".
     */
    public static String getLogoutPopupnegative(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("LogoutPopupn", "Cancel");
    }

    /**
     * The matching setter writes this key; until then the shared default sentence is returned.
     */
    public static String getMeghaSwitchPopup(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("MeghaSwitchPopup", "AddtoMyList to Unlock Premium Videos");

    }

    /**
     * The matching setter writes the "...SwitchPopuppos" key; the fallback is "Proceed".
     */
    public static String getMeghaSwitchPopuppos(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("MeghaSwitchPopuppos", "Proceed");
    }

    /**
     * The matching setter writes the "...SwitchPopupn" key; the fallback is "Cancel".
     */
    public static String getMeghaSwitchPopupnegative(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("MeghaSwitchPopupn", "Cancel");
    }
    public static String getPlanSelectedText(Context mActivity) {
        // The mode is written as Context.MODE_PRIVATE here, the same value as the 0 used just
        // above. setPlanSelectedText writes the key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("plan_selected_txt", "Plan selected");
    }
    public static String getOneStepAwayText(Context mActivity) {
        // Returns "One step Away" until setOneStepAwayText stores a value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("one_step_away_txt", "One step Away");
    }
    public static String getPayTmNewText(Context mActivity) {
        // Returns its fixed brand-name default until setPayTmNewText stores a value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("payTm_new_txt", "Paytm");
    }
    public static String getGooglePlayText(Context mActivity) {
        // setGooglePlayText writes "google_play_txt", separate from "google_play_issue".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("google_play_txt", "Google Play");
    }
    public static String getPaymentInfo_one(Context mActivity) {
        // Returns "Or" until setPaymentInfo_one stores a value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("PaymentInfo_one", "Or");
    }
    public static String getPaymentInfo_two(Context mActivity) {
        // Returns "Or" until setPaymentInfo_two stores a value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("PaymentInfo_two", "Or");
    }
    public static String getOrText(Context mActivity) {
        // The key "or" falls back to ""; getOrTextOnly reads a different key that falls back to
        // "Or".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("or", "");
    }
    public static String getOldPasswordText(Context mActivity) {
        // setOldPasswordText writes "old_password".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("old_password", "");
    }
    public static String getPasswordEmptyText(Context mActivity) {
        // setPasswordEmptyText writes "password_empty".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("password_empty", "");
    }
    public static String getGoToMyDownloadsText(Context mActivity) {
        // setGoToMyDownloadsText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("go_to_my_downloads", "");
    }
    public static String getGoBackText(Context mActivity) {
        // setGoBackText writes "go_back_txt".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("go_back_txt", "");
    }
    public static String getFileUploadedSuccessfullyText(Context mActivity) {
        // setFileUploadedSuccessfullyText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("file_uploaded_successfully", "");
    }
    public static String getQueuedText(Context mActivity) {
        // Only this getter and getLiveText in this run of getters swap a null context for
        // BaseActivity.mCurrentActivity; if that is null too, a NullPointerException follows.
        if (mActivity == null) mActivity = BaseActivity.mCurrentActivity;
        // Returns "QUEUED" until setQueuedText stores a value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("queued_txt", "QUEUED");
    }
    public static String getFileUploadingText(Context mActivity) {
        // setFileUploadingText writes "file_uploading".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("file_uploading", "");
    }
    public static String getPinAndConfirmPinShouldBeSameText(Context mActivity) {
        // setPinAndConfirmPinShouldBeSameText writes "pin_confirm_pin_same".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pin_confirm_pin_same", "");
    }
    public static String getJustRedeemTextText(Context mActivity) {
        // The key "just_redeem" is written by setJustRedeemText, whose name lacks the doubled
        // "Text".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("just_redeem", "");
    }
    public static String getKidsText(Context mActivity) {
        // setKidsText writes "kids", a separate key from "kid_profile" and "kids_cannot_access".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("kids", "");
    }
    public static String getMoviesText(Context mActivity) {
        // setMoviesText writes "movies".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("movies", "");
    }
    public static String getLiveText(Context mActivity) {
        // A null context is replaced with BaseActivity.mCurrentActivity, as in getQueuedText.
        if (mActivity == null) mActivity = BaseActivity.mCurrentActivity;
        // setLiveText writes "live"; empty when absent.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("live", "");
    }
    public static String getHereText(Context mActivity) {
        // The key is "here_txt", written by setHereText.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("here_txt", "");
    }
    public static String getLinkSentToEmailText(Context mActivity) {
        // setLinkSentToEmailText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("link_sent_to_email", "");
    }
    public static String getPasswordChangedText(Context mActivity) {
        // setPasswordChangedText writes "password_changed".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("password_changed", "");
    }
    public static String getForgotPasswordNewText(Context mActivity) {
        // A separate key from "forgot_password"; setForgotPasswordNewText writes this one.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("forgot_password_new", "");
    }
    public static String getLoginText(Context mActivity) {
        // The key "login_text" falls back to "Login"; setLoginText writes it.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("login_text", "Login");
    }

    public static String getGetOtpButton(Context mActivity) {
        // setGetOtpButton writes "GetOtpButton"; the fallback is "Hey".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("GetOtpButton", "Hey");
    }

    public static String getPhoneNumberButtonText(Context mActivity) {
        // The key is "honeNumberButtonText", without the leading P, and setPhoneNumberButtonText
        // writes the identical string, so both must stay in step.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("honeNumberButtonText", "Hey");
    }

    public static String getMobileNumberUpdateToast(Context mActivity) {
        // Returns "Mobile number updated successfully" until setMobileNumberUpdateToast stores a
        // value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("MobileNumberUpdateToast", "Mobile number updated successfully");
    }

    public static String getPleaseEnterOtpText(Context mActivity) {
        // setPleaseEnterOtpText writes "please_enter_otp", separate from "enter_otp" and
        // "enter_valid_otp".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("please_enter_otp", "");
    }

    public static String getFourDigitValiedCodeText(Context mActivity) {
        // setFourDigitValiedCodeText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("FourDigitValiedCodeText", "");
    }
    public static String getHaveACodeText(Context mActivity) {
        // setHaveACodeText writes "HaveACode".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("HaveACode", "");
    }
    public static String getNoThanksText(Context mActivity) {
        // setNoThanksText writes "NoThanksText".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("NoThanksText", "");
    }

    public static String getOtherChannelsText(Context mActivity) {
        // setOtherChannelsText writes "other_channels".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("other_channels", "");
    }

    public static String getManageProfileText(Context mActivity) {
        // setManageProfileText writes "manage_profile".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("manage_profile", "");
    }

    public static String getProfileNameText(Context mActivity) {
        // setProfileNameText writes "profile_name".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("profile_name", "");
    }

    public static String getInvalidMobileNoText(Context mActivity) {
        // setInvalidMobileNoText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("invalid_mobile_no", "");
    }

    public static String getInvalidSessionIdText(Context mActivity) {
        // setInvalidSessionIdText writes "invalid_session_id".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("invalid_session_id", "");
    }

    public static String getOtpSentToMobileText(Context mActivity) {
        // setOtpSentToMobileText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("otp_sent_to_mobile", "");
    }

    public static String getOtpResentToast(Context context) {
        // The key is "setOtpResentToast", with a "set" prefix, and setOtpResentToast writes it;
        // the fallback is "Otp Sent successfully".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("setOtpResentToast", "Otp Sent successfully");
    }

    public static String getMobileNoEmptyText(Context mActivity) {
        // setMobileNoEmptyText writes "mobile_no_empty".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("mobile_no_empty", "");
    }

    public static String getPrivacyPolicyText(Context mActivity) {
        // setPrivacyPolicyText writes "privacy_policy".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("privacy_policy", "");
    }

    public static String getPrivacyPolicySubText(Context mActivity) {
        // setPrivacyPolicySubText writes "privacy_policy_sub_text".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("privacy_policy_sub_text", "");
    }

    public static String getParentalControlText(Context mActivity) {
        // setParentalControlText writes "parental_control".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("parental_control", "");
    }

    public static String getParentalControlPinHasChangedText(Context mActivity) {
        // The key "parental_control_pin_changed" is separate from "parental_pin_changed", read
        // just below; each has its own setter.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("parental_control_pin_changed", "");
    }

    public static String getParentalPinChangedText(Context mActivity) {
        // setParentalPinChangedText writes "parental_pin_changed".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("parental_pin_changed", "");
    }

    public static String getProfileText(Context mActivity) {
        // The key is "profile_txt", written by setProfileText.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("profile_txt", "");
    }

    public static String getGooglesTermsText(Context mActivity) {
        // setGooglesTermsText writes "google_terms".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("google_terms", "");
    }

    public static String getNewAndConfirmPinShouldBeSameText(Context mActivity) {
        // setNewAndConfirmPinShouldBeSameText writes "new_confirm_pin_be_same".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_confirm_pin_be_same", "");
    }

    public static String getNewPasswordText(Context mActivity) {
        // setNewPasswordText writes "new_password".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_password", "");
    }

    public static String getForgotPinText(Context mActivity) {
        // setForgotPinText writes "forgot_pin"; the title below uses its own key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("forgot_pin", "");
    }

    public static String getOopsText(Context mActivity) {
        // setOopsText writes "oops_txt".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("oops_txt", "");
    }

    public static String getForgotPinTitleText(Context mActivity) {
        // Returns "Forgot PIN" until setForgotPinTitleText stores a value.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("forgot_pin_title_text", "Forgot PIN");
    }

    public static String getMinimumLengthOfSixCharText(Context mActivity) {
        // The key "min_length_needed" carries no number, whatever the method name says;
        // setMinimumLengthOfSixCharText writes it.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("min_length_needed", "");
    }

    public static String getMandatoryFieldText(Context context) {
        // Mode 0 equals MODE_PRIVATE, so this reads the same file; setMandatoryFieldText writes
        // the key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("mandatory_field", "");
    }

    public static String getIncorrectPinText(Context mActivity) {
        // setIncorrectPinText writes "incorrect_pin".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("incorrect_pin", "");
    }

    public static String getNewPinText(Context mActivity) {
        // setNewPinText writes "new_pin".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_pin", "");
    }

    public static String getLanguageText(Context mActivity) {
        // The key "language_txt" is separate from "audio_language" and "ChangeLanguageText";
        // setLanguageText writes it.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("language_txt", "");
    }

    public static String getPrivacySettingsText(Context mActivity) {
        // setPrivacySettingsText writes "privacy_settings".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("privacy_settings", "");
    }

    public static String getNewPinShouldNotSameAsOldText(Context mActivity) {
        // setNewPinShouldNotSameAsOldText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_pin_should_not_be_same", "");
    }

    public static String getPinMailedToUserText(Context mActivity) {
        // setPinMailedToUserText writes "pin_mailed_to_user_txt".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pin_mailed_to_user_txt", "");
    }

    public static String getPleaseReEnterNewFourDigitPinText(Context mActivity) {
        // setPleaseReEnterNewFourDigitPinText writes "pls_re_enter_new_pin".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_re_enter_new_pin", "");
    }

    public static String getPleaseNewFourDigitPinText(Context mActivity) {
        // The key "pls_enter_new_pin" is written by setPleaseNewFourDigitPinText.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_enter_new_pin", "");
    }

    public static String getPleaseEnterFourDigitPinText(Context mActivity) {
        // setPleaseEnterFourDigitPinText writes "pls_enter_4_digit_pin", separate from
        // "enter_4_digit_pin_txt".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_enter_4_digit_pin", "");
    }

    public static String getNotEnoughMemoryPopupTitle(Context context) {
        // The title and the two button texts of this popup share the "not_enough_memory_popup"
        // prefix, each with its own setter.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("not_enough_memory_popup_title", "");
    }

    public static String getNotEnoughMemoryPopupPositiveButton(Context context) {
        // setNotEnoughMemoryPopupPositiveButton writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("not_enough_memory_popup_positive", "");
    }

    public static String getNotEnoughMemoryPopupNegativeButton(Context context) {
        // setNotEnoughMemoryPopupNegativeButton writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("not_enough_memory_popup_negative", "");
    }

    public static String getPleaseCheckConnectivityText(Context mActivity) {
        // setPleaseCheckConnectivityText writes this key.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_check_connectivity", "");
    }

    public static String getPleaseCheckYourInternetText(Context mActivity) {
        // setPleaseCheckYourInternetText writes this key, separate from the connectivity text
        // above.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_check_your_internet", "");
    }

    public static String getInvalidCredentialsText(Context context) {
        // setInvalidCredentialsText writes "invalid_credentials".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("invalid_credentials", "");
    }

    public static String getNotificationsText(Context context) {
        // setNotificationsText writes "notifications".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("notifications", "");
    }

    public static String getLogoutText(Context mActivity) {
        // The key "Logout_txt" starts with a capital L, and setLogoutText writes it; the fallback
        // is "Logout".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("Logout_txt", "Logout");
    }

    public static String getMoreInText(Context context) {
        // setMoreInText writes "more_in_txt".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("more_in_txt", "");
    }

    public static String getMyDownloadsText(Context context) {
        // setMyDownloadsText writes "my_downloads".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("my_downloads", "");
    }

    public static String getPreviewText(Context context) {
        // setPreviewText writes "preview".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("preview", "");
    }

    public static String getHomeText(Context context) {
        // Returns "Home" until setHomeText stores a value. Storing "" later makes this return "",
        // because the fallback covers only an absent key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("home", "Home");
    }

    public static String getRecentSearchText(Context context) {
        // setRecentSearchText writes "recent_search".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("recent_search", "");
    }

    public static String getPopularSearchText(Context context) {
        // setPopularSearchText writes "popular_search".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("popular_search", "");
    }

    public static String getMyListText(Context context) {
        // setMyListText writes "my_list".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("my_list", "");
    }

    public static String getMediaListText(Context context) {
        // The key "medialist" has no underscore; setMediaListText writes the same spelling.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("medialist", "");
    }

    public static String getPauseText(Context context) {
        // setPauseText writes "pause".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pause", "");
    }

    public static String getForgotPasswordText(Context context) {
        // setForgotPasswordText writes "forgot_password".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("forgot_password", "");
    }

    public static String getPasswordText(Context context) {
        // setPasswordText writes "password"; the result is a label, not a credential.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("password", "");
    }

    public static String getPreviewNotAvailableText(Context context) {
        // setPreviewNotAvailableText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("preview_not_available", "");
    }

    public static String getRegisteredDevicesText(Context context) {
        // setRegisteredDevicesText writes "registered_devices".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("registered_devices", "");
    }

    public static String getRegionDetectionErrorText(Context context) {
        // setRegionDetectionErrorText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("region_detection_error", "");
    }

    public static String getKidProfileText(Context context) {
        // setKidProfileText writes "kid_profile".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("kid_profile", "");
    }

    public static String getOrderIdText(Context context) {
        // Returns "Order ID" until setOrderIdText stores a value.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("order_id_txt", "Order ID");
    }

    public static String getGuestText(Context context) {
        // setGuestText writes "guest".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("guest", "");
    }
    public static String getOkText(Context context) {
        // The key "ok" falls back to "". getExitPopuppos uses its own key, whose fallback is "ok".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("ok", "");
    }
    public static String getHeyText(Context context) {
        // The key "HeyText" falls back to "Hey"; setHeyText writes it.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("HeyText", "Hey");
    }
    public static String getQualityCheckMustText(Context context) {
        // setQualityCheckMustText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("quality_check_must", "");
    }

    public static String getNewUserText(Context context) {
        // setNewUserText writes "new_user".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("new_user", "");
    }

    public static String getInvalidRegionForAccountText(Context context) {
        // setInvalidRegionForAccountText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("invalid_region_for_account", "");
    }

    public static String getNameEmptyText(Context context) {
        // setNameEmptyText writes "name_empty".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("name_empty", "");
    }
    public static String getNameText(Context context) {
        // setNameText writes "name".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("name", "");
    }
    public static String getNoSearchResultText(Context context) {
        // The key "no_search_result" is separate from the "_layout" key read next; each has its
        // own setter.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_search_result", "");
    }
    public static String getNoSearchResultLayoutText(Context context) {
        // setNoSearchResultLayoutText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_search_result_layout", "");
    }
    public static String getPlanText(Context context) {
        // Returns "Or" until setPlanText stores a value under "PlanText".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("PlanText", "Or");
    }

    public static String getPleaseReEnterFourDigitPinText(Context context) {
        // setPleaseReEnterFourDigitPinText writes "pls_re_enter_4_digit_pin".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_re_enter_4_digit_pin", "");
    }

    public static String getOldPinText(Context context) {
        // setOldPinText writes "old_pin".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("old_pin", "");
    }

    public static String getPasswordsNotMatchText(Context context) {
        // The key "password_not_match" is written by setPasswordsNotMatchText.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("password_not_match", "");
    }

    public static String getPleaseLoginToDownloadText(Context context) {
        // setPleaseLoginToDownloadText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_login_to_download", "");
    }

    public static String getNoVideoDownloadedYetText(Context context) {
        // The key "no_video_downloads" is written by setNoVideosDownloadedYetText, whose name has
        // a plural that this one lacks.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_video_downloads", "");
    }

    public static String getInterErrorOccurredText(Context context) {
        // The key "internal_error_occurred" is written by setInterErrorOccurredText.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("internal_error_occurred", "");
    }

    public static String getNumberExistText(Context context) {
        // setNumberExistText writes "number_exist".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("number_exist", "");
    }

    public static String getIncorrectPasswordText(Context context) {
        // setIncorrectPasswordText writes "incorrect_password".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("incorrect_password", "");
    }

    public static String getInvalidActivationCodeText(Context context) {
        // setInvalidActivationCodeText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("invalid_activation_code", "");
    }

    public static String getPleaseEnterRegisteredEmailText(Context context) {
        // setPleaseEnterRegisteredEmailText writes this key, separate from the
        // "enter__registered_email_" key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("please_enter_registered_email", "");
    }

    public static String getGooglePlayIssueText(Context context) {
        // setGooglePlayIssueText writes "google_play_issue".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("google_play_issue", "");
    }

    public static String getFileSizeLimitText(Context context) {
        // setFileSizeLimitText writes "file_size_limit".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("file_size_limit", "");
    }

    public static String getFileFormatText(Context context) {
        // setFileFormatText writes "file_format".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("file_format", "");
    }

    public static String getInclusiveOfAllTaxesText(Context context) {
        // Returns "Inclusive of all taxes" until setInclusiveOfAllTaxesText stores a value.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("inclusive_of_all_taxes", "Inclusive of all taxes");
    }

    public static String getItemDeletedText(Context context) {
        // setItemDeletedText writes "item_deleted".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("item_deleted", "");
    }

    public static String getKidsCannotAccessText(Context context) {
        // setKidsCannotAccessText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("kids_cannot_access", "");
    }

    public static String getNextText(Context context) {
        // setNextText writes "next".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("next", "");
    }

    public static String getPleaseReLoginText(Context context) {
        // The key "pls_re_login" is written by setPleaseReLoginText.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_re_login", "");
    }

    public static String getPleaseProvideStoragePermissionText(Context context) {
        // The key "storage_permission" is written by setPleaseProvideStoragePermissionText.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("storage_permission", "");
    }

    public static String getNoPlansText(Context context) {
        // setNoPlansText writes "no_plans".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_plans", "");
    }

    public static String getPleaseEnterParentalPinText(Context context) {
        // The key "enter_parental_pin" is written by setPleaseEnterParentalPinText.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("enter_parental_pin", "");
    }

    public static String getPleaseEnterCurrentFourDigitPinText(Context mActivity) {
        // setPleaseEnterCurrentFourDigitPinText writes "pls_enter_current_pin".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_enter_current_pin", "");
    }

    public static String getRememberMyChoiceText(Context context) {
        // setRememberMyChoiceText writes this key.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("remember_my_choice", "");
    }

    public static String getOrTextOnly(Context context) {
        // The key "OrTextOnly" falls back to "Or", while getOrText's key "or" falls back to "";
        // setOrTextOnly writes this one.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("OrTextOnly", "Or");
    }

    public static String getRedeemText(Context context) {
        // setRedeemText writes "redeem".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("redeem", "");
    }

    public static String getRedeemTicketText(Context context) {
        // setRedeemTicketText writes "redeem_ticket".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("redeem_ticket", "");
    }

    public static String getPremiumText(Context context) {
        // The key "premium_text" is separate from "premium_plan"; setPremiumText writes it.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("premium_text", "");
    }

    public static String getMoreChannelText(Context context) {
        // setMoreChannelText writes "MoreChannelText".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("MoreChannelText", "");
    }

    public static String getPremiumPlanText(Context context) {
        // setPremiumPlanText writes "premium_plan".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("premium_plan", "");
    }

    public static String getPleaseEnterValidEmailText(Context context) {
        // setPleaseEnterValidEmailText writes "pls_enter_valid_email".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_enter_valid_email", "");
    }

    public static String getGDPRPopupTitle(Context context) {
        // The title, positive button and checkbox texts share the "gdpr" prefix, and each has its
        // own setter.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("gdpr_popup_title", "");
    }

    public static String getGDPRPopupPositiveButton(Context context) {
        // setGDPRPopupPositiveButton writes "gdpr_popup_positive".
        return context.getSharedPreferences("APP_TEXTS", 0).getString("gdpr_popup_positive", "");
    }

    public static String getGDPRPopupCheckBoxButton(Context context) {
        // The key "gdpr_check_box_button" is written by setGDPRPopupCheckBoxButton.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("gdpr_check_box_button", "");
    }

    /**
     * Getters that read display texts from the "APP_TEXTS" shared preferences,
     * and setters that store texts there.
     */


    private static final String renuswitchpopup = "RenuSwitchPopup";
    /**
     * These private constants hold the key strings that the three getters in the second
     * switch-popup region read. The matching setters spell the same strings as literals, so any
     * change here must be copied there.
     */
    private static final String renuSwitchPopupn = "RenuSwitchPopupn";
    private static final String renuSwitchPopuppos = "RenuSwitchPopuppos";

    public static String getSearchText(Context context){
        // Keeping the SharedPreferences in a local gives the same result as the one-line form used
        // earlier. setSearchText writes "search".
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("search", "");
    }

    public static String getSendText(Context context){
        // setSendText writes "send".
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("send", "");
    }

    public static String getSearchResultText(Context context){
        // setSearchResultText writes "search_result".
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("search_result", "");
    }

    public static String getSearchBoxTitleText(Context context){
        // setSearchBoxTitleText writes "search_box_title".
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("search_box_title", "");
    }

    public static String getStarringText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Starring" until setStarringText stores a value under "starring_txt".
        return sharedPreferences.getString("starring_txt",  "Starring");
    }

    public static String getScanCodeUsingPayTmText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The matching setter writes the same "scan_code_using_..." key; empty when absent.
        return sharedPreferences.getString("scan_code_using_paytm", "");
    }

    public static String getTransactionSuccessHeader(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionSuccessHeaderOnly stores a value, since that setter,
        // not one named after this getter, writes the key.
        return sharedPreferences.getString("TransactionSuccessHeader", "Or");
    }

    public static String getTransactionSuccess_one(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionSuccess_one stores a value.
        return sharedPreferences.getString("TransactionSuccess_one", "Or");
    }

    public static String getTransactionSuccess_two(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionSuccess_two stores a value.
        return sharedPreferences.getString("TransactionSuccess_two", "Or");
    }

    public static String getTransactionSuccess_three(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionSuccess_three stores a value.
        return sharedPreferences.getString("TransactionSuccess_three", "Or");
    }

    public static String getTransactionFailHeader(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionFailHeader stores a value.
        return sharedPreferences.getString("TransactionFailHeader", "Or");
    }

    public static String getTransactionfail_one(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key keeps a lowercase "fail"; setTransactionfail_one writes the same spelling.
        return sharedPreferences.getString("Transactionfail_one", "Or");
    }

    public static String getTransactionfail_two(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionfail_two stores a value.
        return sharedPreferences.getString("Transactionfail_two", "Or");
    }

    public static String getTransactionfail_three(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Or" until setTransactionfail_three stores a value.
        return sharedPreferences.getString("Transactionfail_three", "Or");
    }

//    region SitiSwitch Pop up
    public static String getSitiSwitchPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The matching setter writes this key; until then the shared default sentence is returned.
        return sharedPreferences.getString("SitiSwitchPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getSitiSwitchPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The matching setter writes the "...SwitchPopupn" key; the fallback is "Cancel".
        return sharedPreferences.getString("SitiSwitchPopupn", "Cancel");
    }

    public static String getSitiSwitchPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The matching setter writes the "...SwitchPopuppos" key; the fallback is "Proceed".
        return sharedPreferences.getString("SitiSwitchPopuppos", "Proceed");
    }


//    region RenuSwitch Pop up
    public static String getRenuSwitchPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Reads through the private constant declared above rather than a literal. Its value
        // equals the literal that the matching setter writes.
        return sharedPreferences.getString(renuswitchpopup, "AddtoMyList to Unlock Premium Videos");
    }

    public static String getRenuSwitchPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Reads through a constant whose value ends in "n", as the setter's literal does; the
        // fallback is "Cancel".
        return sharedPreferences.getString(renuSwitchPopupn, "Cancel");
    }

    public static String getRenuSwitchPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Reads through a constant that matches the setter's "...pos" literal; the fallback is
        // "Proceed".
        return sharedPreferences.getString(renuSwitchPopuppos, "Proceed");
    }


//    region google error Pop up
    public static String getgoogleerrorPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "google_error" falls back to "Cancel" rather than a message; setgoogleerrorPopup
        // writes it.
        return sharedPreferences.getString("google_error", "Cancel");
    }

//    region fb error Pop up
    public static String getfberrorPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "fb_error" also falls back to "Cancel"; setfberrorPopup writes it.
        return sharedPreferences.getString("fb_error", "Cancel");
    }



//    region error  Pop up
    public static String geterrorPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // seterrorPopup writes "errorPopup"; until then the shared default sentence is returned.
        return sharedPreferences.getString("errorPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String geterrorPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Despite the "pos" in its name, this reads "errorPopupn", the same key seterrorPopuppos
        // writes, and falls back to "Cancel".
        return sharedPreferences.getString("errorPopupn", "Cancel");
    }

    //    region clearwatchhistoryPopup Pop up
    public static String getclearwatchhistoryPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setclearwatchhistoryPopup writes this title key.
        return sharedPreferences.getString("clearwatchhistoryPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getclearwatchhistoryPopupDescription(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The description has its own "_description" key; setclearwatchhistoryPopupDescription
        // writes it.
        return sharedPreferences.getString("clearwatchhistoryPopup_description", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getclearwatchhistoryPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setclearwatchhistoryPopupnegative writes "clearwatchhistoryPopupn"; the fallback is
        // "Cancel".
        return sharedPreferences.getString("clearwatchhistoryPopupn", "Cancel");
    }

    public static String getclearwatchhistoryPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setclearwatchhistoryPopuppos writes this key; the fallback is "Proceed".
        return sharedPreferences.getString("clearwatchhistoryPopuppos", "Proceed");
    }

//    region buynowPopup Pop up
    public static String getbuynowPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setbuynowPopup writes "buynowPopup". It is separate from "buy_now", which getBuyNowText
        // reads.
        return sharedPreferences.getString("buynowPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getbuynowPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setbuynowPopupnegative writes "buynowPopupn".
        return sharedPreferences.getString("buynowPopupn", "Cancel");
    }

    public static String getbuynowPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setbuynowPopuppos writes this key; the fallback is "Proceed".
        return sharedPreferences.getString("buynowPopuppos", "Proceed");
    }

//    region tvodloginPopup Pop up
    public static String gettvodloginPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // settvodloginPopup writes "tvodloginPopup".
        return sharedPreferences.getString("tvodloginPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String gettvodloginPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // settvodloginPopupnegative writes "tvodloginPopupn".
        return sharedPreferences.getString("tvodloginPopupn", "Cancel");
    }

    public static String gettvodloginPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // settvodloginPopuppos writes this key; the fallback is "Proceed".
        return sharedPreferences.getString("tvodloginPopuppos", "Proceed");
    }

    //    region SubscribeLoginPopup Pop up
    public static String getSubscribeLoginPopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns its own subscribe sentence, not the shared popup default, until
        // setSubscribeLoginPopup stores a value.
        return sharedPreferences.getString("SubscribeLoginPopup", "Subscribe to Unlock Premium Videos");
    }

    public static String getSubscribeLoginPopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscribeLoginPopupnegative writes "SubscribeLoginPopupn".
        return sharedPreferences.getString("SubscribeLoginPopupn", "Cancel");
    }

    public static String getSubscribeLoginPopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The fallback is "Subscribe Now", not "Proceed"; setSubscribeLoginPopuppos writes the
        // key.
        return sharedPreferences.getString("SubscribeLoginPopuppos", "Subscribe Now");
    }

    //    region SubscribePopup Pop up
    public static String getSubscribePopup(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The fallback text equals getSubscribeLoginPopup's, but the key is separate;
        // setSubscribePopup writes it.
        return sharedPreferences.getString("SubscribePopup", "Subscribe to Unlock Premium Videos");
    }

    public static String getSubscribePopupnegative(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscribePopupnegative writes "SubscribePopupn".
        return sharedPreferences.getString("SubscribePopupn", "Cancel");
    }

    public static String getSubscribePopuppos(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Subscribe Now" until setSubscribePopuppos stores a value.
        return sharedPreferences.getString("SubscribePopuppos", "Subscribe Now");
    }




    public static String getVideosText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setVideosText writes "videos".
        return sharedPreferences.getString("videos", "");
    }

    public static String getViewPlansText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setViewPlansText writes "view_plans".
        return sharedPreferences.getString("view_plans", "");
    }

    public static String getSMSChargeMayApplyText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSMSChargeMayApplyText writes "sms_charges_may_apply".
        return sharedPreferences.getString("sms_charges_may_apply", "");
    }

    public static String getRertyText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "retry_txt" is written by setRetryText; the fallback is "Retry".
        return sharedPreferences.getString("retry_txt", "Retry");
    }

    public static String getSettingsText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSettingsText writes "settings".
        return sharedPreferences.getString("settings", "");
    }



    public static String getSkipText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "skip_text" is written by setSkipText.
        return sharedPreferences.getString("skip_text", "");
    }

    public static String getSaveText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSaveText writes "save".
        return sharedPreferences.getString("save", "");
    }



    public static String getSignUpWithCasingText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignUpWithCasingText writes this key.
        return sharedPreferences.getString("sign_up_with_casing", "");
    }

    public static String getSignUpText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignUpText writes "sign_up".
        return sharedPreferences.getString("sign_up", "");
    }

    public static String getSignInToContinue(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Sign-in to Continue" until setSignInToContinue stores a value.
        return sharedPreferences.getString("SignInToContinue", "Sign-in to Continue");
    }

    public static String getUnableToDeleteTheContentText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setUnableToDeleteTheContentText writes this key.
        return sharedPreferences.getString("unable_to_delete_the_content", "");
    }

    public static String getObnetraMeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns its fixed brand-name default until the matching setter stores a value.
        return sharedPreferences.getString("obnetra_me_txt", "ObnetraMe");
    }

    public static String getShareText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setShareText writes "share", separate from "share_via".
        return sharedPreferences.getString("share", "");
    }

    public static String gettNoContentText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key is "setNoContentText", with a "set" prefix, which setNoContentText writes.
        return sharedPreferences.getString("setNoContentText", "");
    }


    public static String getVerifyText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setVerifyText writes "verify".
        return sharedPreferences.getString("verify", "");
    }

    public static String getSubscribeToDownloadText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscribeToDownloadText writes this key.
        return sharedPreferences.getString("subscribe_to_download", "");
    }

    public static String getSubscribeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscribeText writes "subscribe".
        return sharedPreferences.getString("subscribe", "");
    }

    public static String getSubscribeNowText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscribeNowText writes "subscribe_now". That key is separate from the popup positive
        // keys that fall back to "Subscribe Now".
        return sharedPreferences.getString("subscribe_now", "");
    }

    public static String getSubscriptionPlanText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscriptionPlanText writes "subscription_plan".
        return sharedPreferences.getString("subscription_plan", "");
    }

    public static String getSorryText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSorryText writes "sorry_txt".
        return sharedPreferences.getString("sorry_txt", "");
    }

    public static String getSubscriptionText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscriptionText writes "subscription_txt".
        return sharedPreferences.getString("subscription_txt", "");
    }

    public static String getallSongsText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setallSongsText writes "all_songs_txt".
        return sharedPreferences.getString("all_songs_txt", "");
    }

    public static String getWelcomeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "tWelcomeText" starts with a lowercase t, and setWelcomeText writes the same
        // spelling.
        return sharedPreferences.getString("tWelcomeText", "");
    }

    public static String getWelcomedecText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setWelcomedecText writes "tWelcomedecText".
        return sharedPreferences.getString("tWelcomedecText", "");
    }

    public static String getSignInwelcomeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key is "getSignInwelcomeText", with a "get" prefix, and setSignInwelcomeText writes
        // that exact string.
        return sharedPreferences.getString("getSignInwelcomeText", "");
    }

    /**
     * Stores under the key that getAddedSecurityOtp reads. Passing null removes the entry, after
     * which the getter returns its built-in sentence again.
     */
    public static void setAddedSecurityOtp(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setAddedSecurityOtp", text);
        // commit runs on the calling thread and finishes the disk write before returning; its
        // boolean result is not checked.
        editor.commit();
    }

//    region otp button text
    public static String getVerifyOtpBtnText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setVerifyOtpBtnText writes "VerifyOtpBtnText"; the fallback is "Hey".
        return sharedPreferences.getString("VerifyOtpBtnText", "Hey");
    }
//    region otp text
    public static String getResendOtpText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setResendOtpText writes "resend_otp", separate from the button key read next.
        return sharedPreferences.getString("resend_otp", "");
    }

    public static String getResendOtpBtnText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "setResendOtpBtnText" carries a "set" prefix, and setResendOtpBtnText writes it;
        // the fallback is "Hey".
        return sharedPreferences.getString("setResendOtpBtnText", "Hey");
    }

    public static String getResetPinText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setResetPinText writes "reset_pin".
        return sharedPreferences.getString("reset_pin", "");
    }

    public static String getSocialMediaBtn(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSocialMediaBtn writes "SocialMediaBtn"; the fallback is "Hey".
        return sharedPreferences.getString("SocialMediaBtn", "Hey");
    }

//    region user edmee text
    public static String getuseredmeeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setuseredmeeText writes "useredmee_txt".
        return sharedPreferences.getString("useredmee_txt", "");
    }

    public static String getShareViaText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Share via" until setShareViaText stores a value.
        return sharedPreferences.getString("share_via", "Share via");
    }

    public static String getObnetraNotAvailableInYourCountryText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The matching setter writes this "_not_available_in_country" key; empty when absent.
        return sharedPreferences.getString("obnetra_not_available_in_country", "");
    }

    public static String getdownloadwatchText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "download_to_watch_txt" is written by setdownloadToWatchText, whose name differs
        // from this getter's.
        return sharedPreferences.getString("download_to_watch_txt", "");
    }

    public static String getYouMayLikeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setYouMayLikeText writes "you_may_like".
        return sharedPreferences.getString("you_may_like", "");
    }

    public static String getWatchHistoryClearText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "watch_history" is written by setWatchHistoryClearText and is separate from
        // "clear_Watch_history".
        return sharedPreferences.getString("watch_history", "");
    }

    public static String getWatchlistText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key is spelled "watchlist_pal_text", and setWatchlistText writes the same spelling.
        return sharedPreferences.getString("watchlist_pal_text", "");
    }

    public static String getUnableToPlayTryAfterSomeTimeText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key is truncated to "unable_to_play_try_after_some", and
        // setUnableToPlayTryAfterSomeTimeText uses it verbatim.
        return sharedPreferences.getString("unable_to_play_try_after_some", "");
    }

    public static String getUnableToPlayVideoText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setUnableToPlayVideoText writes "unable_to_play_video".
        return sharedPreferences.getString("unable_to_play_video", "");
    }

    public static String getTvShowText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setTvShowText writes "tv_show".
        return sharedPreferences.getString("tv_show", "");
    }

    public static String getTotalPayableText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Total Payable" until setTotalPayableText stores a value.
        return sharedPreferences.getString("total_payable_txt", "Total Payable");
    }

    public static String getTrendingSearchText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setTrendingSearchText writes "trending_search".
        return sharedPreferences.getString("trending_search", "");
    }

    public static String getTrailerText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setTrailerText writes "trailer".
        return sharedPreferences.getString("trailer", "");
    }

    public static String getTryAgainText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setTryAgainText writes "try_again", separate from "retry_txt".
        return sharedPreferences.getString("try_again", "");
    }

    public static String getTermsOfUseText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setTermsOfUseText writes "terms_of_use".
        return sharedPreferences.getString("terms_of_use", "");
    }

    public static String getTapAgainToExitAppText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setTapAgainToExitAppText writes "tap_again_exit".
        return sharedPreferences.getString("tap_again_exit", "");
    }

    public static String getSynopsisText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSynopsisText writes "synopsis".
        return sharedPreferences.getString("synopsis", "");
    }

    public static String getSubSignText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "subscribed_user_txt" is written by setSubSignText.
        return sharedPreferences.getString("subscribed_user_txt", "");
    }

    public static String getSubscriptionMandatoryForDownloadText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSubscriptionMandatoryForDownloadText writes this key.
        return sharedPreferences.getString("subscription_mandatory_download", "");
    }




    public static String getYouOnlyNeedToDoThisOnceText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "you_need_to_do_this" is written by setYouOnlyNeedToDoThisOnceText.
        return sharedPreferences.getString("you_need_to_do_this", "");
    }

    public static String getWhoWatchingText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setWhoWatchingText writes "who_watching".
        return sharedPreferences.getString("who_watching", "");
    }

    public static String getWatchingMovieTrailerText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setWatchingMovieTrailerText writes this key.
        return sharedPreferences.getString("watching_movie_trailer", "");
    }

    public static String getWatchingShowTrailerText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setWatchingShowTrailerText writes this key.
        return sharedPreferences.getString("watching_show_trailer", "");
    }



    public static String getVersionText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The fallback "Version:" ends in a colon; setVersionText writes the key "version".
        return sharedPreferences.getString("version", "Version:");
    }

    public static String getTransactionIDtext(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "TransactionID" falls back to "Or"; setTransactionIDtext writes it.
        return sharedPreferences.getString("TransactionID", "Or");
    }

    public static String getSomethingWentWrongPopupTitle(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSomethingWentWrongPopupTitle writes this key.
        return sharedPreferences.getString("oops_something_went_wrong_title", "");
    }

    public static String getSomethingWentWrongPositiveButton(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSomethingWentWrongPositiveButton writes this key.
        return sharedPreferences.getString("oops_something_went_wrong_positive_button", "");
    }

    public static String getSignUpOrSignInWithText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignUpOrSignInWithText writes this key.
        return sharedPreferences.getString("sign_up_or_sign_in_with", "");
    }

    public static String getSignOutText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignOutText writes "sign_out"; getLogoutText reads a different key.
        return sharedPreferences.getString("sign_out", "");
    }

    public static String getSignInWithRegionCredentialsText(Context context){
        // The fully qualified android.content.SharedPreferences names the same type as the
        // imported one; setSignInWithRegionCredentialsText writes the key.
        android.content.SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("sign_in_with_region_credentials", "");
    }

    public static String getSignInViaMobileText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "sign_in_via_mobile" is separate from "sign_in_with_mobile";
        // setSignInViaMobileText writes it.
        return sharedPreferences.getString("sign_in_via_mobile", "");
    }

    public static String getSignInViaGoogleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignInViaGoogleText writes "sign_in_via_google".
        return sharedPreferences.getString("sign_in_via_google", "");
    }

    public static String getSignInViaFacebookText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignInViaFacebookText writes "sign_in_via_facebook".
        return sharedPreferences.getString("sign_in_via_facebook", "");
    }

    public static String getSignInViaEmailText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignInViaEmailText writes "sign_in_via_email".
        return sharedPreferences.getString("sign_in_via_email", "");
    }

    public static String getSignInMobileText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "sign_in_with_mobile" is written by setSignInMobileText.
        return sharedPreferences.getString("sign_in_with_mobile", "");
    }

    public static String getSignUpSignInTitleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "sign_up_sign_in" is written by setSignUpSignInTitleText.
        return sharedPreferences.getString("sign_up_sign_in", "");
    }

    public static String getSelectVideoQualityText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSelectVideoQualityText writes this key.
        return sharedPreferences.getString("select_video_quality", "");
    }

    public static String getSelectQualityPopupOptionLow(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The low, medium and high option texts use three keys sharing the
        // "select_quality_popup_option" prefix, each with its own setter.
        return sharedPreferences.getString("select_quality_popup_option_low", "");
    }

    public static String getSelectQualityPopupOptionMedium(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSelectQualityPopupOptionMedium writes this key.
        return sharedPreferences.getString("select_quality_popup_option_medium", "");
    }

    public static String getSelectQualityPopupOptionHigh(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSelectQualityPopupOptionHigh writes this key.
        return sharedPreferences.getString("select_quality_popup_option_high", "");
    }

    public static String getSelectAnyOneLanguageText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSelectAnyOneLanguageText writes this key.
        return sharedPreferences.getString("select_any_one_language", "");
    }

    public static String getSeeMoreText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The fallback keeps its leading spaces, so an unset key returns padded text exactly as
        // written; setSeeMoreText writes the key.
        return sharedPreferences.getString("SeeMoreText", "       SEE MORE");
    }

//    region svod
    public static String getSVODLoginPopupTitle(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The title, positive and negative texts share the "svod_login_popup" prefix, each with
        // its own setter.
        return sharedPreferences.getString("svod_login_popup_title", "");
    }

    public static String getSVODLoginPopupPositiveButton(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSVODLoginPopupPositiveButton writes this key.
        return sharedPreferences.getString("svod_login_popup_positive_button", "");
    }

    public static String getSVODLoginPopupNegativeButton(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSVODLoginPopupNegativeButton writes this key.
        return sharedPreferences.getString("svod_login_popup_negative_button", "");
    }
//  svod end

    public static String getSignInWithEmailText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // The key "sign_in_with_email" is separate from "sign_in_via_email";
        // setSignInWithEmailText writes it.
        return sharedPreferences.getString("sign_in_with_email", "");
    }

    public static String getSignInWithGoogleText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignInWithGoogleText writes "sign_in_with_google".
        return sharedPreferences.getString("sign_in_with_google", "");
    }

    public static String getSignInText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignInText writes "sign_in".
        return sharedPreferences.getString("sign_in", "");
    }

    public static String getSignInWithCasingText(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        // setSignInWithCasingText writes this key.
        return sharedPreferences.getString("sign_in_with_casing", "");
    }

    /**
     * Writes the key that getActivateDeviceText reads. A null context throws NullPointerException
     * inside getAppTextEditor, since no fallback is applied.
     */
    public static void setActivateDeviceText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("activate_device", text);
        editor.commit();
    }

    /**
     * getAddedToListText reads this key back. Each call overwrites any earlier value.
     */
    public static void setAddedToListText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("added_to_list", text);
        editor.commit();
    }

    /**
     * The fallback is "Resume" until setResumeText commits a value under "resume_text".
     */
    public static String getResumeText(Context context){
        // Falls back to the current activity when no context is given
        if(context==null){
            // If BaseActivity.mCurrentActivity is also null, getSharedPreferences below throws
            // NullPointerException.
            context = BaseActivity.mCurrentActivity;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_TEXTS", 0);
        return sharedPreferences.getString("resume_text", "Resume");
    }

    /**
     * getAccountDetailsText reads this key. Storing "" makes the getter return "", while storing
     * null removes the key, and since that getter's fallback is also "", both results look the
     * same.
     */
    public static void setAccountDetailsText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("account_details", text);
        editor.commit();
    }

    /**
     * Writes "active_pal_text", the same spelling getActivePlanText reads.
     */
    public static void setActivePlanText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("active_pal_text", text);
        editor.commit();
    }

    /**
     * getAddMoviesToWatchListText reads this key back.
     */
    public static void setAddMoviesToWatchListText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("add_movies_to_watchlist", text);
        editor.commit();
    }

    /**
     * getAcceptTermsAndConditionText reads this key back.
     */
    public static void setAcceptTermsAndConditionText(Context context, String text){
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("accept_terms_and_condition_txt", text);
        editor.commit();
    }

    /*
     * Setters that store display text strings in the app text preferences.
     * Each setter writes one value and commits it.
     */


    public static void setEnterC0desecondText(Context context, String enterC0de) {
        // Writes "EnterC0deFirstsecond", the key getEnterC0deSecondText reads. After a null is
        // written the key is removed and that getter returns "Logout" again.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterC0deFirstsecond", enterC0de);
        editor.commit();
    }

    /**
     * getEnterC0defirstText reads "EnterC0deFirst" back.
     */
    public static void setEnterC0defirstText(Context context, String enterC0d) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterC0deFirst", enterC0d);
        editor.commit();
    }

    /**
     * getEnterC0deThirdText reads "EnterC0deFirstsecondthird" back.
     */
    public static void setEnterC0dethirdText(Context context, String enterC0de) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterC0deFirstsecondthird", enterC0de);
        editor.commit();
    }

    /**
     * getEnterCodeFourthTextText reads this key; note the letter o in "Code".
     */
    public static void setEnterCodeFourthTextText(Context context, String string) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterCodeFourthTextText", string);
        editor.commit();
    }

    /**
     * getEnterACodeText reads "EnterACode" back.
     */
    public static void setEnterACodeText(Context context, String enterACode) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterACode", enterACode);
        editor.commit();
    }

    /**
     * The matching getter reads this "already_have_..._acc" key.
     */
    public static void setAlreadyHaveObnetraAccountText(Context context, String accText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_have_obnetra_acc", accText);
        editor.commit();
    }

    /**
     * getBuyTicketText reads "buy_ticket_at".
     */
    public static void setBuyTicketText(Context context, String buyTicketAt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_ticket_at", buyTicketAt);
        editor.commit();
    }

    /**
     * getApplyText reads "ApplyText".
     */
    public static void setApplyText(Context context, String apply) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ApplyText", apply);
        editor.commit();
    }

    /**
     * getAndOnlyText reads "AndOnlyText".
     */
    public static void setAndOnlyText(Context context, String AndOnlyText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AndOnlyText", AndOnlyText);
        editor.commit();
    }

    /**
     * Replaces the "Proceed" fallback that getAddtoMyListPopuppos returns while the key is absent.
     */
    public static void setAddtoMyListPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopuppos", text);
        editor.commit();
    }

    /**
     * Writes "AddtoMyListPopupn", read by getAddtoMyListPopupnegative.
     */
    public static void setAddtoMyListPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopupn", text);
        editor.commit();
    }

    /**
     * getAddtoMyListPopup reads this key; without it the shared default sentence is returned.
     */
    public static void setAddtoMyListPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopup", text);
        editor.commit();
    }

    /**
     * getBingeHeaderExitPopup reads this key back.
     */
    public static void setBingeHeaderExitPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("BingeHeaderExitPopup", text);
        editor.commit();
    }

    /**
     * getBingeExitPopup reads this key; a null value brings back "Exit App".
     */
    public static void setBingeExitPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("BingeExitPopup", text);
        editor.commit();
    }

    /**
     * getDeleteDownloadPopuppos reads this key.
     */
    public static void setDeleteDownloadPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopuppos", text);
        editor.commit();
    }

    /**
     * Writes "DeleteDownloadPopupn", read by getDeleteDownloadPopupnegative.
     */
    public static void setDeleteDownloadPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopupn", text);
        editor.commit();
    }

    /**
     * getDeleteDownloadPopup reads this key.
     */
    public static void setDeleteDownloadPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopup", text);
        editor.commit();
    }

    /**
     * Writes "DeviceLimit_text"; a null value makes getDeviceLimitText return "Device Limit
     * Reached" again.
     */
    public static void setDeviceLimitText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimit_text", text);
        editor.commit();
    }

    /**
     * getDeviceLimitWarningPopuppos reads this key.
     */
    public static void setDeviceLimitWarningPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopuppos", text);
        editor.commit();
    }

    /**
     * Writes "DeviceLimitWarningPopupn".
     */
    public static void setDeviceLimitWarningPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopupn", text);
        editor.commit();
    }

    /**
     * Writes the "_description" key, kept apart from the title that setDeviceLimitWarningPopup
     * writes next.
     */
    public static void setDeviceLimitWarningPopupDescription(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup_description", text);
        editor.commit();
    }

    /**
     * getDeviceLimitWarningPopup reads this key.
     */
    public static void setDeviceLimitWarningPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup", text);
        editor.commit();
    }

    /**
     * getDisclamierText reads "DisclamierText"; the spelling must match on both sides.
     */
    public static void setDisclamierText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DisclamierText", text);
        editor.commit();
    }

    /**
     * getChooseUserText reads this key.
     */
    public static void setChooseUserText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ChooseUserText", text);
        editor.commit();
    }

    /**
     * getChangeUserText reads this key.
     */
    public static void setChangeUserText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ChangeUserText", text);
        editor.commit();
    }

    /**
     * getChangeLanguageText reads this key.
     */
    public static void setChangeLanguageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ChangeLanguageText", text);
        editor.commit();
    }

    /**
     * Writes "buy_now", not the "buy_text" key that setBuyText uses.
     */
    public static void setBuyNowText(Context context, String buynow) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_now", buynow);
        editor.commit();
    }

    /**
     * getChannelsText reads "channels". Storing "" overrides its "Channels" fallback with an empty
     * label.
     */
    public static void setChannelsText(Context context, String channels) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("channels", channels);
        editor.commit();
    }

    /**
     * getBackText reads "back".
     */
    public static void setBackText(Context context, String back) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("back", back);
        editor.commit();
    }

    /**
     * getBuyText reads "buy_text".
     */
    public static void setBuyText(Context context, String buy) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_text", buy);
        editor.commit();
    }

    /**
     * getCancelText reads "cancel". None of the popup negative-button getters read this key.
     */
    public static void setCancelText(Context context, String cancel) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cancel", cancel);
        editor.commit();
    }

    /**
     * getClearText reads "clear".
     */
    public static void setClearText(Context context, String clear) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear", clear);
        editor.commit();
    }

    /**
     * getConfirmText reads "confirm_txt".
     */
    public static void setConfirmText(Context context, String confirm) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_txt", confirm);
        editor.commit();
    }

    /**
     * getContinueText reads "continue".
     */
    public static void setContinueText(Context context, String continueText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue", continueText);
        editor.commit();
    }

    /**
     * getBrowseText reads "browse".
     */
    public static void setBrowseText(Context context, String browse) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("browse", browse);
        editor.commit();
    }

    /**
     * getAllChannelsText reads "all_channels".
     */
    public static void setAllChannelsText(Context context, String all_channels) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_channels", all_channels);
        editor.commit();
    }

    /**
     * Writes the prefixed key "setAutoRenewalText" that getAutoRenewalText reads.
     */
    public static void setAutoRenewalText(Context context, String autorenewal) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setAutoRenewalText", autorenewal);
        editor.commit();
    }

    /**
     * getContinueWithFacebookText reads this key.
     */
    public static void setContinueWithFacebookText(Context context, String continueWithFacebook) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_with_facebook", continueWithFacebook);
        editor.commit();
    }

    /**
     * getChooseAPlanText reads this key; a null value restores "Choose a Plan".
     */
    public static void setChooseAPlanText(Context context, String choose_a_plan_txt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("choose_a_plan_txt", choose_a_plan_txt);
        editor.commit();
    }


    /**
     * getAppToCompleteTransactionText reads this key.
     */
    public static void setAppToCompleteTransactionText(Context context, String app_to_complete_trans) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("app_to_complete_trans", app_to_complete_trans);
        editor.commit();
    }

    /**
     * getCurrentlyThereAreNoVideosText reads this key.
     */
    public static void setCurrentlyThereAreNoVideosText(Context context, String currently_no_videos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("currently_no_videos", currently_no_videos);
        editor.commit();
    }

    /**
     * getAllEpisodesText reads "all_episodes".
     */
    public static void setAllEpisodesText(Context context, String all_episodes) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_episodes", all_episodes);
        editor.commit();
    }

    /**
     * getAllRelatedVideosText reads this key.
     */
    public static void setAllRelatedVideosText(Context context, String all_related_videos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_related_videos", all_related_videos);
        editor.commit();
    }

    /**
     * getDownloadsAppearHereLayoutText reads this key.
     */
    public static void setDownloadsAppearHereLayoutText(Context context, String downloads_appear_here) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloads_appear_here", downloads_appear_here);
        editor.commit();
    }

    /**
     * getCreateListText reads "create_list".
     */
    public static void setCreateListText(Context context, String create_list) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_list", create_list);
        editor.commit();
    }

    /**
     * getConnectCapsText reads "connect_caps".
     */
    public static void setConnectCapsText(Context context, String connect_caps) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_caps", connect_caps);
        editor.commit();
    }

    /**
     * Writes "connect_with_facebook", the key getConnectWithFacebookText reads.
     */
    public static void setConnectWithFacebookText(Context context, String continute_with_facebook_txt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_facebook", continute_with_facebook_txt);
        editor.commit();
    }

    /**
     * getContinueAfterScanningQrCodeText reads this key.
     */
    public static void setContinueAfterScanningQrCodeText(Context context, String continue_after_qr_code) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_after_qr_code", continue_after_qr_code);
        editor.commit();
    }

    /**
     * getDeviceLogIsSuccessfulText reads "device_login_successful".
     */
    public static void setDeviceLogIsSuccessfulText(Context context, String textStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_login_successful", textStr);
        editor.commit();
    }

    /**
     * getConnectWithGoogleText reads this key.
     */
    public static void setConnectWithGoogleText(Context context, String connect_with_google) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_google", connect_with_google);
        editor.commit();
    }

    /**
     * getEmailOrMobileNoEmptyText reads this key.
     */
    public static void setEmailOrMobileNoEmptyText(Context context, String textStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_or_mobile_empty", textStr);
        editor.commit();
    }

    /**
     * getContinueWatchingText reads this key.
     */
    public static void setContinueWatchingText(Context context, String continueWatchingStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_watching", continueWatchingStr);
        editor.commit();
    }

    /**
     * getEmailText reads "email".
     */
    public static void setEmailText(Context context, String emailStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email", emailStr);
        editor.commit();
    }

    /**
     * getConfirmPasswordEmptyText reads this key.
     */
    public static void setConfirmPasswordEmptyText(Context context, String confirmPasswordEmpty) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password_empty", confirmPasswordEmpty);
        editor.commit();
    }

    /**
     * getConfirmNewPasswordText reads this key.
     */
    public static void setConfirmNewPasswordText(Context context, String confirm_new_password) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_password", confirm_new_password);
        editor.commit();
    }

    /**
     * getConfirmPasswordText reads "confirm_password".
     */
    public static void setConfirmPasswordText(Context context, String confirm_password) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password", confirm_password);
        editor.commit();
    }

    /**
     * getContactUsText reads "contact_us".
     */
    public static void setContactUsText(Context context, String contact_us) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("contact_us", contact_us);
        editor.commit();
    }

    /**
     * getChangePasswordText reads this key.
     */
    public static void setChangePasswordText(Context context, String change_password) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_password", change_password);
        editor.commit();
    }

    /**
     * getChangePinText reads "change_pin".
     */
    public static void setChangePinText(Context context, String change_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_pin", change_pin);
        editor.commit();
    }

    /**
     * getConfirmNewPinText reads this key.
     */
    public static void setConfirmNewPinText(Context context, String confirm_new_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_pin", confirm_new_pin);
        editor.commit();
    }

    /**
     * getCreatePinText reads "create_pin".
     */
    public static void setCreatePinText(Context context, String create_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_pin", create_pin);
        editor.commit();
    }

    /**
     * getEditText reads "edit".
     */
    public static void setEditText(Context context, String edit) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit", edit);
        editor.commit();
    }

    /**
     * getEnter4DigitPinText reads this key.
     */
    public static void setEnter4DigitPinText(Context context, String enter_4_digit_pin_txt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_4_digit_pin_txt", enter_4_digit_pin_txt);
        editor.commit();
    }

    /**
     * getCreateParentalPinText reads this key; it is not the "_new" variant written below.
     */
    public static void setCreateParentalPinText(Context context, String create_parental_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin", create_parental_pin);
        editor.commit();
    }

    /**
     * Writes "create_parental_pin_new", read by getCreateParentalPinNewText.
     */
    public static void setCreateParentalPinNewText(Context context, String create_parental_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin_new", create_parental_pin);
        editor.commit();
    }

    /**
     * getEmailExistText reads "email_exist".
     */
    public static void setEmailExistText(Context context, String email_exist) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_exist", email_exist);
        editor.commit();
    }

    /**
     * getEarn4LifeText reads "earn_for_life".
     */
    public static void setEarn4LifeText(Context context, String earn_for_life) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("earn_for_life", earn_for_life);
        editor.commit();
    }

    /**
     * getEditProfileText reads "edit_profile".
     */
    public static void setEditProfileText(Context context, String edit_profile) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit_profile", edit_profile);
        editor.commit();
    }

    /**
     * Writes "already_subscribed", read by getAlreadySubTextText.
     */
    public static void setAlreadySubText(Context context, String alreadySubscribed) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_subscribed", alreadySubscribed);
        editor.commit();
    }

    /**
     * getAudioLanguageText reads this key.
     */
    public static void setAudioLanguageText(Context context, String audio_language) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("audio_language", audio_language);
        editor.commit();
    }

    /**
     * getDirectedByText reads "directed_by".
     */
    public static void setDirectedByText(Context context, String directed_by) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("directed_by", directed_by);
        editor.commit();
    }

    /**
     * getCannotDeleteItemsText reads this key.
     */
    public static void setCannotDeleteItemsText(Context context, String cannot_delete_items) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cannot_delete_items", cannot_delete_items);
        editor.commit();
    }

    /**
     * getChoosePaymentModeText reads this key; a null value brings back "Choose Payment Mode".
     */
    public static void setChoosePaymentModeText(Context context, String choose_payment_mode) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("choose_payment_mode", choose_payment_mode);
        editor.commit();
    }

    /**
     * getCountryChangeDownloadClearPopupTitle reads this key.
     */
    public static void setCountryChangeDownloadClearPopupTitle(Context context, String countryChangeDownloadClearPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup", countryChangeDownloadClearPopup);
        editor.commit();
    }

    /**
     * getCountryChangeDownloadClearPopupPositiveButton reads this key.
     */
    public static void setCountryChangeDownloadClearPopupPositiveButton(Context context, String countryChangeDownloadClearPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_positive", countryChangeDownloadClearPopup);
        editor.commit();
    }

    /**
     * getCountryChangeDownloadClearPopupNegativeButton reads this key.
     */
    public static void setCountryChangeDownloadClearPopupNegativeButton(Context context, String countryChangeDownloadClearPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_negative", countryChangeDownloadClearPopup);
        editor.commit();
    }

    /**
     * getDownloadNowText reads "download_now".
     */
    public static void setDownloadNowText(Context context, String now) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_now", now);
        editor.commit();
    }

    /**
     * getDeleteSelectedItemsPopupTitle reads this key.
     */
    public static void setDeleteSelectedItemsPopupTitle(Context context, String deleteSelectedItemsPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_title", deleteSelectedItemsPopup);
        editor.commit();
    }

    /**
     * getDeleteSelectedItemsPopupPositiveButton reads this key.
     */
    public static void setDeleteSelectedItemsPopupPositiveButton(Context context, String deleteSelectedItems) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_positive", deleteSelectedItems);
        editor.commit();
    }

    /**
     * getDeleteSelectedItemsPopupNegativeButton reads this key.
     */
    public static void setDeleteSelectedItemsPopupNegativeButton(Context context, String deleteSelectedItems) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_negative", deleteSelectedItems);
        editor.commit();
    }

    /**
     * Writes "clear_Watch_history" with a capital W, matching getClearWatchHistoryText.
     */
    public static void setClearWatchHistoryText(Context context, String clearWatchHistory) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear_Watch_history", clearWatchHistory);
        editor.commit();
    }

    /**
     * getDeviceSettingsText reads "device_settings".
     */
    public static void setDeviceSettingsText(Context context, String device_settings) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_settings", device_settings);
        editor.commit();
    }

    /**
     * getDownloadSettingsText reads "download_settings".
     */
    public static void setDownloadSettingsText(Context context, String download_settings) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_settings", download_settings);
        editor.commit();
    }

    /**
     * getDownloadSettingClearedText reads this key.
     */
    public static void setDownloadSettingClearedText(Context context, String downloadSettingCleared) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_setting_cleared", downloadSettingCleared);
        editor.commit();
    }

    /**
     * Writes "EnterC0de"; a null value lets getEnterC0deText return "Logout" again.
     */
    public static void setEnterC0deText(Context context, String enterC0deTxt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterC0de", enterC0deTxt);
        editor.commit();
    }

    /**
     * getChangeCapsText reads "change_caps".
     */
    public static void setChangeCapsText(Context context, String changeCaps) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_caps", changeCaps);
        editor.commit();
    }

    /**
     * getDownloadsText reads "downloads", which it does even with a null context through its
     * fallback.
     */
    public static void setDownloadsText(Context context, String downloads) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloads", downloads);
        editor.commit();
    }

    /**
     * getDownloadText reads "download".
     */
    public static void setDownloadText(Context context, String download) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download", download);
        editor.commit();
    }

    /**
     * getContentAlreadyDownloadedText reads this key.
     */
    public static void setContentAlreadyDownloadedText(Context context, String contentAlreadyDownload) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_already_downloaded", contentAlreadyDownload);
        editor.commit();
    }

    /**
     * getContentNotYetDownloadedText reads "content_not_downloaded".
     */
    public static void setContentNotYetDownloadedText(Context context, String contentNotYetDownload) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_not_downloaded", contentNotYetDownload);
        editor.commit();
    }

    /**
     * getDownloadPausedText reads this key.
     */
    public static void setDownloadPausedText(Context context, String downloadPaused) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_paused_txt", downloadPaused);
        editor.commit();
    }

    /**
     * getDownloadCancelledText reads this key.
     */
    public static void setDownloadCancelledText(Context context, String downloadCanceled) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_cancelled_txt", downloadCanceled);
        editor.commit();
    }

    public static void setDownloadingText(Context context, String _downloading) {
        // Falls back to the current activity when no context is given
        SharedPreferences.Editor editor = getAppTextEditor(
                (context == null) ? BaseActivity.mCurrentActivity : context);
        // The value goes through whichever context was chosen above, and getDownloadingText reads
        // it back with the same fallback.
        editor.putString("downloading", _downloading);
        editor.commit();
    }


	public static void setEnterEmailAndPasswordText(Context context,
			String value) {
		// getEnterEmailAndPasswordText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_email_and_password", value);
		editor.commit();
	}

	public static void setEnterOtpHeaderText(Context context, String value) {
		// getEnterOtpHeaderText reads this key; a null value restores "Hey".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("EnterOtpHeaderText", value);
		editor.commit();
	}

	public static void setEnterOtpHintText(Context context, String value) {
		// Writes the prefixed key "setEnterOtpHintText" that getEnterOtpHintText reads.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("setEnterOtpHintText", value);
		editor.commit();
	}

	public static void setEnterOtpText(Context context, String value) {
		// getEnterOtpText reads "enter_otp".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_otp", value);
		editor.commit();
	}

	public static void setEnterPasswordToConnectToFBText(Context context,
			String value) {
		// getEnterPasswordToConnectToFBText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_password_to_connect_to_fb", value);
		editor.commit();
	}

	public static void setEnterPasswordToConnectToGoogleText(Context context,
			String value) {
		// getEnterPasswordToConnectToGoogleText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_password_to_connect_to_google", value);
		editor.commit();
	}

	public static void setEnterPhoneNumberHint(Context context, String value) {
		// getEnterPhoneNumberHint reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("EnterPhoneNumberHint", value);
		editor.commit();
	}

	public static void setEnterPinText(Context context, String value) {
		// getEnterPinText reads "enter_pin".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_pin", value);
		editor.commit();
	}

	public static void setEnterRegisteredEmailText(Context context,
			String value) {
		// Writes "enter__registered_email_", with the doubled and trailing underscores that
		// getEnterRegisteredEmailText expects.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter__registered_email_", value);
		editor.commit();
	}

	public static void setEnterObnetraMePasswordText(Context context,
			String value) {
		// The matching getter reads this "enter_..._pass" key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_obnetra_pass", value);
		editor.commit();
	}

	public static void setEnterSixDigitCodeText(Context context, String value) {
		// getEnterSixDigitCodeText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_six_digit_code", value);
		editor.commit();
	}

	public static void setEnterSixDigitPinText(Context context, String value) {
		// getEnterSixDigitPinText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_six_digit_pin", value);
		editor.commit();
	}

	public static void setEnterValidOtpText(Context context, String value) {
		// getEnterValidOtpText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_valid_otp", value);
		editor.commit();
	}

	public static void setEnterValiedCodeText(Context context, String value) {
		// Replaces the padded "SEE MORE" fallback that getEnterValiedCodeText returns when the key
		// is absent.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("EnterValiedCodeText", value);
		editor.commit();
	}

	public static void setEnterYourEmailIdText(Context context, String value) {
		// getEnterYourEmailIdText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_your_email_id", value);
		editor.commit();
	}

	public static void setEnterYourEmailIdToGetResetPinLinkText(
			Context context, String value) {
		// getEnterYourEmailIdToGetResetPinLinkText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_your_email_id_to_get_reset_pin_link", value);
		editor.commit();
	}

	public static void setEnterYourMobileNoText(Context context, String value) {
		// getEnterYourMobileNoText reads "enter_mobile_no".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_mobile_no", value);
		editor.commit();
	}

	public static void setExistingUserText(Context context, String value) {
		// getExistingUserText reads "exist_user".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("exist_user", value);
		editor.commit();
	}

	public static void setExitPopup(Context context, String value) {
		// getExitPopup reads "ExitPopup".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExitPopup", value);
		editor.commit();
	}

	public static void setExitPopupnegative(Context context, String value) {
		// Writes "ExitPopupn", read by getExitPopupnegative.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExitPopupn", value);
		editor.commit();
	}

	public static void setExitPopuppos(Context context, String value) {
		// Replaces the lowercase "ok" fallback of getExitPopuppos.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExitPopuppos", value);
		editor.commit();
	}

	public static void setExitconfirmPopup(Context context, String value) {
		// Writes "ExitconfirmconfirmPopup", the doubled spelling that getExitconfirmPopup reads.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExitconfirmconfirmPopup", value);
		editor.commit();
	}

	public static void setExitconfirmPopupnegative(Context context,
			String value) {
		// Writes "ExitconfirmPopupn".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExitconfirmPopupn", value);
		editor.commit();
	}

	public static void setExpiresOnText(Context context, String value) {
		// getExpiresOnText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExpiresOnText", value);
		editor.commit();
	}

	public static void setExpireyText(Context context, String value) {
		// getExpireyText reads "ExpireyText".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExpireyText", value);
		editor.commit();
	}

	public static void setFaqText(Context context, String value) {
		// getFaqText reads "faq".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("faq", value);
		editor.commit();
	}

	public static void setFileFormatText(Context context, String value) {
		// getFileFormatText reads "file_format".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_format", value);
		editor.commit();
	}

	public static void setFileSizeLimitText(Context context, String value) {
		// getFileSizeLimitText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_size_limit", value);
		editor.commit();
	}

	public static void setFileUploadedSuccessfullyText(Context context,
			String value) {
		// getFileUploadedSuccessfullyText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_uploaded_successfully", value);
		editor.commit();
	}

	public static void setFileUploadingText(Context context, String value) {
		// getFileUploadingText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_uploading", value);
		editor.commit();
	}

	public static void setForgotPasswordNewText(Context context, String value) {
		// getForgotPasswordNewText reads "forgot_password_new".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_password_new", value);
		editor.commit();
	}

	public static void setForgotPasswordText(Context context, String value) {
		// getForgotPasswordText reads "forgot_password".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_password", value);
		editor.commit();
	}

	public static void setForgotPinText(Context context, String value) {
		// getForgotPinText reads "forgot_pin".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_pin", value);
		editor.commit();
	}

	public static void setForgotPinTitleText(Context context, String value) {
		// getForgotPinTitleText reads this key; a null value restores "Forgot PIN".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_pin_title_text", value);
		editor.commit();
	}

	public static void setFourDigitValiedCodeText(Context context, String value) {
		// getFourDigitValiedCodeText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("FourDigitValiedCodeText", value);
		editor.commit();
	}

	public static void setGDPRPopupCheckBoxButton(Context context, String value) {
		// getGDPRPopupCheckBoxButton reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("gdpr_check_box_button", value);
		editor.commit();
	}

	public static void setGDPRPopupPositiveButton(Context context, String value) {
		// getGDPRPopupPositiveButton reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("gdpr_popup_positive", value);
		editor.commit();
	}

	public static void setGDPRPopupTitle(Context context, String value) {
		// getGDPRPopupTitle reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("gdpr_popup_title", value);
		editor.commit();
	}

	public static void setGetOtpButton(Context context, String value) {
		// getGetOtpButton reads "GetOtpButton".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("GetOtpButton", value);
		editor.commit();
	}

	public static void setGoBackText(Context context, String value) {
		// getGoBackText reads "go_back_txt".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("go_back_txt", value);
		editor.commit();
	}

	public static void setGoToMyDownloadsText(Context context, String value) {
		// getGoToMyDownloadsText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("go_to_my_downloads", value);
		editor.commit();
	}

	public static void setGooglePlayIssueText(Context context, String value) {
		// getGooglePlayIssueText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("google_play_issue", value);
		editor.commit();
	}

	public static void setGooglePlayText(Context context, String value) {
		// getGooglePlayText reads "google_play_txt".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("google_play_txt", value);
		editor.commit();
	}

	public static void setGooglesTermsText(Context context, String value) {
		// getGooglesTermsText reads "google_terms".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("google_terms", value);
		editor.commit();
	}

	public static void setGuestText(Context context, String value) {
		// getGuestText reads "guest".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("guest", value);
		editor.commit();
	}

	public static void setHaveACodeText(Context context, String value) {
		// getHaveACodeText reads "HaveACode".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("HaveACode", value);
		editor.commit();
	}

	public static void setHereText(Context context, String value) {
		// getHereText reads "here_txt".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("here_txt", value);
		editor.commit();
	}

	public static void setHeyText(Context context, String value) {
		// getHeyText reads "HeyText".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("HeyText", value);
		editor.commit();
	}

	public static void setHomeText(Context context, String value) {
		// getHomeText reads "home". Writing "" here makes it return "" instead of "Home".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("home", value);
		editor.commit();
	}

	public static void setInclusiveOfAllTaxesText(Context context, String value) {
		// getInclusiveOfAllTaxesText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("inclusive_of_all_taxes", value);
		editor.commit();
	}

	public static void setIncorrectPasswordText(Context context, String value) {
		// getIncorrectPasswordText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("incorrect_password", value);
		editor.commit();
	}

	public static void setIncorrectPinText(Context context, String value) {
		// getIncorrectPinText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("incorrect_pin", value);
		editor.commit();
	}

	public static void setInterErrorOccurredText(Context context, String value) {
		// Writes "internal_error_occurred", read by getInterErrorOccurredText.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("internal_error_occurred", value);
		editor.commit();
	}

	public static void setInvalidActivationCodeText(Context context,
			String value) {
		// getInvalidActivationCodeText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_activation_code", value);
		editor.commit();
	}

	public static void setInvalidCredentialsText(Context context, String value) {
		// getInvalidCredentialsText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_credentials", value);
		editor.commit();
	}

	public static void setInvalidMobileNoText(Context context, String value) {
		// getInvalidMobileNoText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_mobile_no", value);
		editor.commit();
	}

	public static void setInvalidRegionForAccountText(Context context,
			String value) {
		// getInvalidRegionForAccountText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_region_for_account", value);
		editor.commit();
	}

	public static void setInvalidSessionIdText(Context context, String value) {
		// getInvalidSessionIdText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_session_id", value);
		editor.commit();
	}

	public static void setItemDeletedText(Context context, String value) {
		// getItemDeletedText reads "item_deleted".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("item_deleted", value);
		editor.commit();
	}

	public static void setJustRedeemText(Context context, String value) {
		// Writes "just_redeem", read by getJustRedeemTextText.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("just_redeem", value);
		editor.commit();
	}

	public static void setKidProfileText(Context context, String value) {
		// getKidProfileText reads "kid_profile".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("kid_profile", value);
		editor.commit();
	}

	public static void setKidsCannotAccessText(Context context, String value) {
		// getKidsCannotAccessText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("kids_cannot_access", value);
		editor.commit();
	}

	public static void setKidsText(Context context, String value) {
		// getKidsText reads "kids".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("kids", value);
		editor.commit();
	}

	public static void setLanguageText(Context context, String value) {
		// getLanguageText reads "language_txt".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("language_txt", value);
		editor.commit();
	}

	public static void setLinkSentToEmailText(Context context, String value) {
		// getLinkSentToEmailText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("link_sent_to_email", value);
		editor.commit();
	}

	public static void setLiveText(Context context, String value) {
		// getLiveText reads "live".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("live", value);
		editor.commit();
	}

	public static void setLoginText(Context context, String value) {
		// getLoginText reads "login_text"; a null value restores "Login".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("login_text", value);
		editor.commit();
	}

	public static void setLogoutPopup(Context context, String value) {
		// getLogoutPopup reads "LogoutPopup".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("LogoutPopup", value);
		editor.commit();
	}

	public static void setLogoutPopupnegative(Context context, String value) {
		// Writes "LogoutPopupn", read by getLogoutPopupnegative.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("LogoutPopupn", value);
		editor.commit();
	}

	public static void setLogoutPopuppos(Context context, String value) {
		// getLogoutPopuppos reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("LogoutPopuppos", value);
		editor.commit();
	}

	public static void setLogoutText(Context context, String value) {
		// Writes "Logout_txt", with a capital L, read by getLogoutText.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("Logout_txt", value);
		editor.commit();
	}

	public static void setManageProfileText(Context context, String value) {
		// getManageProfileText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("manage_profile", value);
		editor.commit();
	}

	public static void setMandatoryFieldText(Context context, String value) {
		// getMandatoryFieldText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("mandatory_field", value);
		editor.commit();
	}

	public static void setMediaListText(Context context, String value) {
		// Writes "medialist", read by getMediaListText.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("medialist", value);
		editor.commit();
	}

	public static void setMeghaSwitchPopup(Context context, String value) {
		// The matching getter reads this key; a null value restores its shared default sentence.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MeghaSwitchPopup", value);
		editor.commit();
	}

	public static void setMeghaSwitchPopupnegative(Context context,
			String value) {
		// Writes the "...SwitchPopupn" key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MeghaSwitchPopupn", value);
		editor.commit();
	}

	public static void setMeghaSwitchPopuppos(Context context, String value) {
		// Writes the "...SwitchPopuppos" key; a null value restores "Proceed".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MeghaSwitchPopuppos", value);
		editor.commit();
	}

	public static void setMinimumLengthOfSixCharText(Context context,
			String value) {
		// Writes "min_length_needed", read by getMinimumLengthOfSixCharText.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("min_length_needed", value);
		editor.commit();
	}

	public static void setMobileNoEmptyText(Context context, String value) {
		// getMobileNoEmptyText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("mobile_no_empty", value);
		editor.commit();
	}

	public static void setMobileNumberUpdateToast(Context context, String value) {
		// getMobileNumberUpdateToast reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MobileNumberUpdateToast", value);
		editor.commit();
	}

	public static void setMoreChannelText(Context context, String value) {
		// getMoreChannelText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MoreChannelText", value);
		editor.commit();
	}

	public static void setMoreInText(Context context, String value) {
		// getMoreInText reads "more_in_txt".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("more_in_txt", value);
		editor.commit();
	}

	public static void setMoviesText(Context context, String value) {
		// getMoviesText reads "movies".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("movies", value);
		editor.commit();
	}

	public static void setMyDownloadsText(Context context, String value) {
		// getMyDownloadsText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("my_downloads", value);
		editor.commit();
	}

	public static void setMyListText(Context context, String value) {
		// getMyListText reads "my_list".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("my_list", value);
		editor.commit();
	}

	public static void setNameEmptyText(Context context, String value) {
		// getNameEmptyText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("name_empty", value);
		editor.commit();
	}

	public static void setNameText(Context context, String value) {
		// getNameText reads "name".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("name", value);
		editor.commit();
	}

	public static void setNewAndConfirmPinShouldBeSameText(Context context,
			String value) {
		// getNewAndConfirmPinShouldBeSameText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_confirm_pin_be_same", value);
		editor.commit();
	}

	public static void setNewPasswordText(Context context, String value) {
		// getNewPasswordText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_password", value);
		editor.commit();
	}

	public static void setNewPinShouldNotSameAsOldText(Context context,
			String value) {
		// getNewPinShouldNotSameAsOldText reads this key.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_pin_should_not_be_same", value);
		editor.commit();
	}

	public static void setNewPinText(Context context, String value) {
		// getNewPinText reads "new_pin".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_pin", value);
		editor.commit();
	}

	public static void setNewUserText(Context context, String value) {
		// getNewUserText reads "new_user".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_user", value);
		editor.commit();
	}

	public static void setNextText(Context context, String value) {
		// getNextText reads "next".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("next", value);
		editor.commit();
	}

	public static void setNoContentText(Context context, String value) {
		// Writes the prefixed key "setNoContentText", read by gettNoContentText.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("setNoContentText", value);
		editor.commit();
	}

	public static void setNoPlansText(Context context, String value) {
		// getNoPlansText reads "no_plans".
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("no_plans", value);
		editor.commit();
	}



    public static void setNoSearchResultLayoutText(Context context, String text) {
        // getNoSearchResultLayoutText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("no_search_result_layout", text);
        ed.commit();
    }

    public static void setNoSearchResultText(Context context, String text) {
        // getNoSearchResultText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("no_search_result", text);
        ed.commit();
    }

    public static void setNoThanksText(Context context, String text) {
        // getNoThanksText reads "NoThanksText".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("NoThanksText", text);
        ed.commit();
    }

    public static void setNoVideosDownloadedYetText(Context context, String text) {
        // Writes "no_video_downloads", read by getNoVideoDownloadedYetText.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("no_video_downloads", text);
        ed.commit();
    }

    public static void setNotEnoughMemoryPopupNegativeButton(Context context, String text) {
        // getNotEnoughMemoryPopupNegativeButton reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("not_enough_memory_popup_negative", text);
        ed.commit();
    }

    public static void setNotEnoughMemoryPopupPositiveButton(Context context, String text) {
        // getNotEnoughMemoryPopupPositiveButton reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("not_enough_memory_popup_positive", text);
        ed.commit();
    }

    public static void setNotEnoughMemoryPopupTitle(Context context, String text) {
        // getNotEnoughMemoryPopupTitle reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("not_enough_memory_popup_title", text);
        ed.commit();
    }

    public static void setNotificationsText(Context context, String text) {
        // getNotificationsText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("notifications", text);
        ed.commit();
    }

    public static void setNumberExistText(Context context, String text) {
        // getNumberExistText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("number_exist", text);
        ed.commit();
    }

    public static void setOkText(Context context, String text) {
        // getOkText reads "ok"; the exit popup's positive label is stored elsewhere.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("ok", text);
        ed.commit();
    }

    public static void setOldPasswordText(Context context, String text) {
        // getOldPasswordText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("old_password", text);
        ed.commit();
    }

    public static void setOldPinText(Context context, String text) {
        // getOldPinText reads "old_pin".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("old_pin", text);
        ed.commit();
    }

    public static void setOneStepAwayText(Context context, String text) {
        // getOneStepAwayText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("one_step_away_txt", text);
        ed.commit();
    }

    public static void setOopsText(Context context, String text) {
        // getOopsText reads "oops_txt".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("oops_txt", text);
        ed.commit();
    }

    public static void setOrText(Context context, String text) {
        // Writes the lowercase key "or", read by getOrText.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("or", text);
        ed.commit();
    }

    public static void setOrTextOnly(Context context, String text) {
        // Writes "OrTextOnly", read by getOrTextOnly; a null value restores "Or".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("OrTextOnly", text);
        ed.commit();
    }

    public static void setOrderIdText(Context context, String text) {
        // getOrderIdText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("order_id_txt", text);
        ed.commit();
    }

    public static void setOtherChannelsText(Context context, String text) {
        // getOtherChannelsText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("other_channels", text);
        ed.commit();
    }

    public static void setOtpResentToast(Context context, String text) {
        // Writes the prefixed key "setOtpResentToast", read by getOtpResentToast.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("setOtpResentToast", text);
        ed.commit();
    }

    public static void setOtpSentToMobileText(Context context, String text) {
        // getOtpSentToMobileText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("otp_sent_to_mobile", text);
        ed.commit();
    }

    public static void setParentalControlPinHasChangedText(Context context, String text) {
        // getParentalControlPinHasChangedText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("parental_control_pin_changed", text);
        ed.commit();
    }

    public static void setParentalControlText(Context context, String text) {
        // getParentalControlText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("parental_control", text);
        ed.commit();
    }

    public static void setParentalPinChangedText(Context context, String text) {
        // getParentalPinChangedText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("parental_pin_changed", text);
        ed.commit();
    }

    public static void setPasswordChangedText(Context context, String text) {
        // getPasswordChangedText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password_changed", text);
        ed.commit();
    }

    public static void setPasswordEmptyText(Context context, String text) {
        // getPasswordEmptyText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password_empty", text);
        ed.commit();
    }

    public static void setPasswordText(Context context, String text) {
        // getPasswordText reads "password".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password", text);
        ed.commit();
    }

    public static void setPasswordsNotMatchText(Context context, String text) {
        // Writes "password_not_match", read by getPasswordsNotMatchText.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password_not_match", text);
        ed.commit();
    }

    public static void setPauseDownload(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pauseDownload", text);
        ed.commit();
    }

    public static void setPauseText(Context context, String text) {
        // getPauseText reads "pause".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pause", text);
        ed.commit();
    }

    public static void setPayTmNewText(Context context, String text) {
        // The matching getter reads "payTm_new_txt"; a null value restores its brand-name default.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("payTm_new_txt", text);
        ed.commit();
    }

    public static void setPaymentInfo_one(Context context, String text) {
        // getPaymentInfo_one reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("PaymentInfo_one", text);
        ed.commit();
    }

    public static void setPaymentInfo_two(Context context, String text) {
        // getPaymentInfo_two reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("PaymentInfo_two", text);
        ed.commit();
    }

    public static void setPhoneNumberButtonText(Context context, String text) {
        // Writes "honeNumberButtonText", the exact string getPhoneNumberButtonText reads.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("honeNumberButtonText", text);
        ed.commit();
    }

    public static void setPinAndConfirmPinShouldBeSameText(Context context, String text) {
        // getPinAndConfirmPinShouldBeSameText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pin_confirm_pin_same", text);
        ed.commit();
    }

    public static void setPinMailedToUserText(Context context, String text) {
        // getPinMailedToUserText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pin_mailed_to_user_txt", text);
        ed.commit();
    }

    public static void setPlanSelectedText(Context context, String text) {
        // getPlanSelectedText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("plan_selected_txt", text);
        ed.commit();
    }

    public static void setPlanText(Context context, String text) {
        // getPlanText reads "PlanText".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("PlanText", text);
        ed.commit();
    }

    public static void setPleaseCheckConnectivityText(Context context, String text) {
        // getPleaseCheckConnectivityText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_check_connectivity", text);
        ed.commit();
    }

    public static void setPleaseCheckYourInternetText(Context context, String text) {
        // getPleaseCheckYourInternetText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_check_your_internet", text);
        ed.commit();
    }

    public static void setPleaseEnterCurrentFourDigitPinText(Context context, String text) {
        // getPleaseEnterCurrentFourDigitPinText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_enter_current_pin", text);
        ed.commit();
    }

    public static void setPleaseEnterFourDigitPinText(Context context, String text) {
        // getPleaseEnterFourDigitPinText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_enter_4_digit_pin", text);
        ed.commit();
    }

    public static void setPleaseEnterOtpText(Context context, String text) {
        // getPleaseEnterOtpText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("please_enter_otp", text);
        ed.commit();
    }

    public static void setPleaseEnterParentalPinText(Context context, String text) {
        // Writes "enter_parental_pin", read by getPleaseEnterParentalPinText.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("enter_parental_pin", text);
        ed.commit();
    }

    public static void setPleaseEnterRegisteredEmailText(Context context, String text) {
        // getPleaseEnterRegisteredEmailText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("please_enter_registered_email", text);
        ed.commit();
    }

    public static void setPleaseEnterValidEmailText(Context context, String text) {
        // getPleaseEnterValidEmailText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_enter_valid_email", text);
        ed.commit();
    }

    public static void setPleaseLoginToDownloadText(Context context, String text) {
        // getPleaseLoginToDownloadText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_login_to_download", text);
        ed.commit();
    }

    public static void setPleaseNewFourDigitPinText(Context context, String text) {
        // Writes "pls_enter_new_pin", read by getPleaseNewFourDigitPinText.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_enter_new_pin", text);
        ed.commit();
    }

    public static void setPleaseProvideStoragePermissionText(Context context, String text) {
        // Writes "storage_permission", read by getPleaseProvideStoragePermissionText.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("storage_permission", text);
        ed.commit();
    }

    public static void setPleaseReEnterFourDigitPinText(Context context, String text) {
        // getPleaseReEnterFourDigitPinText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_re_enter_4_digit_pin", text);
        ed.commit();
    }

    public static void setPleaseReEnterNewFourDigitPinText(Context context, String text) {
        // getPleaseReEnterNewFourDigitPinText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_re_enter_new_pin", text);
        ed.commit();
    }

    public static void setPleaseReLoginText(Context context, String text) {
        // getPleaseReLoginText reads "pls_re_login".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_re_login", text);
        ed.commit();
    }

    public static void setPopularSearchText(Context context, String text) {
        // getPopularSearchText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("popular_search", text);
        ed.commit();
    }

    public static void setPremiumPlanText(Context context, String text) {
        // getPremiumPlanText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("premium_plan", text);
        ed.commit();
    }

    public static void setPremiumText(Context context, String text) {
        // getPremiumText reads "premium_text".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("premium_text", text);
        ed.commit();
    }

    public static void setPreviewNotAvailableText(Context context, String text) {
        // getPreviewNotAvailableText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("preview_not_available", text);
        ed.commit();
    }

    public static void setPreviewText(Context context, String text) {
        // getPreviewText reads "preview".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("preview", text);
        ed.commit();
    }

    public static void setPrivacyPolicySubText(Context context, String text) {
        // getPrivacyPolicySubText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("privacy_policy_sub_text", text);
        ed.commit();
    }

    public static void setPrivacyPolicyText(Context context, String text) {
        // getPrivacyPolicyText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("privacy_policy", text);
        ed.commit();
    }

    public static void setPrivacySettingsText(Context context, String text) {
        // getPrivacySettingsText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("privacy_settings", text);
        ed.commit();
    }

    public static void setProfileNameText(Context context, String text) {
        // getProfileNameText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("profile_name", text);
        ed.commit();
    }

    public static void setProfileText(Context context, String text) {
        // getProfileText reads "profile_txt".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("profile_txt", text);
        ed.commit();
    }

    public static void setQualityCheckMustText(Context context, String text) {
        // getQualityCheckMustText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("quality_check_must", text);
        ed.commit();
    }

    public static void setQueuedText(Context context, String text) {
        // getQueuedText reads "queued_txt"; a null value restores "QUEUED".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("queued_txt", text);
        ed.commit();
    }

    public static void setRecentSearchText(Context context, String text) {
        // getRecentSearchText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("recent_search", text);
        ed.commit();
    }

    public static void setRedeemText(Context context, String text) {
        // getRedeemText reads "redeem".
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("redeem", text);
        ed.commit();
    }

    public static void setRedeemTicketText(Context context, String text) {
        // getRedeemTicketText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("redeem_ticket", text);
        ed.commit();
    }

    public static void setRegionDetectionErrorText(Context context, String text) {
        // getRegionDetectionErrorText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("region_detection_error", text);
        ed.commit();
    }

    public static void setRegisteredDevicesText(Context context, String text) {
        // getRegisteredDevicesText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("registered_devices", text);
        ed.commit();
    }

    public static void setRememberMyChoiceText(Context context, String text) {
        // getRememberMyChoiceText reads this key.
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("remember_my_choice", text);
        ed.commit();
    }

    public static void setRenuSwitchPopup(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // This literal equals the private constant that the matching getter reads, so changing one
        // without the other splits the read and write keys.
        ed.putString("RenuSwitchPopup", text);
        ed.commit();
    }

    public static void setRenuSwitchPopupnegative(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // This literal equals the constant used by the matching negative getter.
        ed.putString("RenuSwitchPopupn", text);
        ed.commit();
    }

    public static void setRenuSwitchPopuppos(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // This literal equals the constant used by the matching positive getter.
        ed.putString("RenuSwitchPopuppos", text);
        ed.commit();
    }

    public static void setResendOtpBtnText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // Writes the prefixed key "setResendOtpBtnText", read by getResendOtpBtnText.
        ed.putString("setResendOtpBtnText", text);
        ed.commit();
    }

    public static void setResendOtpText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getResendOtpText reads "resend_otp".
        ed.putString("resend_otp", text);
        ed.commit();
    }

    public static void setResetPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getResetPinText reads "reset_pin".
        ed.putString("reset_pin", text);
        ed.commit();
    }

    public static void setResumeText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getResumeText reads "resume_text"; a null value restores "Resume".
        ed.putString("resume_text", text);
        ed.commit();
    }

    public static void setRetryText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // Writes "retry_txt", read by getRertyText.
        ed.putString("retry_txt", text);
        ed.commit();
    }

    public static void setSMSChargeMayApplyText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSMSChargeMayApplyText reads this key.
        ed.putString("sms_charges_may_apply", text);
        ed.commit();
    }

    public static void setSVODLoginPopupNegativeButton(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSVODLoginPopupNegativeButton reads this key.
        ed.putString("svod_login_popup_negative_button", text);
        ed.commit();
    }

    public static void setSVODLoginPopupPositiveButton(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSVODLoginPopupPositiveButton reads this key.
        ed.putString("svod_login_popup_positive_button", text);
        ed.commit();
    }

    public static void setSVODLoginPopupTitle(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSVODLoginPopupTitle reads this key.
        ed.putString("svod_login_popup_title", text);
        ed.commit();
    }

    public static void setSaveText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSaveText reads "save".
        ed.putString("save", text);
        ed.commit();
    }

    public static void setScanCodeUsingPayTmText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The matching getter reads the same "scan_code_using_..." key.
        ed.putString("scan_code_using_paytm", text);
        ed.commit();
    }

    public static void setSearchBoxTitleText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSearchBoxTitleText reads this key.
        ed.putString("search_box_title", text);
        ed.commit();
    }

    public static void setSearchResultText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSearchResultText reads this key.
        ed.putString("search_result", text);
        ed.commit();
    }

    public static void setSearchText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSearchText reads "search".
        ed.putString("search", text);
        ed.commit();
    }

    public static void setSeeMoreText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // Replaces the padded "SEE MORE" fallback of getSeeMoreText.
        ed.putString("SeeMoreText", text);
        ed.commit();
    }

    public static void setSelectAnyOneLanguageText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSelectAnyOneLanguageText reads this key.
        ed.putString("select_any_one_language", text);
        ed.commit();
    }

    public static void setSelectQualityPopupOptionHigh(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSelectQualityPopupOptionHigh reads this key.
        ed.putString("select_quality_popup_option_high", text);
        ed.commit();
    }

    public static void setSelectQualityPopupOptionLow(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSelectQualityPopupOptionLow reads this key.
        ed.putString("select_quality_popup_option_low", text);
        ed.commit();
    }

    public static void setSelectQualityPopupOptionMedium(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSelectQualityPopupOptionMedium reads this key.
        ed.putString("select_quality_popup_option_medium", text);
        ed.commit();
    }

    public static void setSelectVideoQualityText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSelectVideoQualityText reads this key.
        ed.putString("select_video_quality", text);
        ed.commit();
    }

    public static void setSendText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSendText reads "send".
        ed.putString("send", text);
        ed.commit();
    }

    public static void setSettingsText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // getSettingsText reads "settings".
        ed.putString("settings", text);
        ed.commit();
    }

    /*
     * Setter methods that store app text strings in shared preferences, each one writing a
     * single key and committing the change.
     */


    public static void setShareText(Context context,String shareText) {
        // getShareText reads "share". A null value removes the key, and since that getter's
        // fallback is also "", the result is "" either way.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share",shareText);
        editor.commit();
    }

    public static void setShareViaText(Context context,String shareViaText) {
        // getShareViaText reads "share_via"; a null value restores "Share via".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share_via",shareViaText);
        editor.commit();
    }

    public static void setObnetraMeText(Context context,String obnetraMeText) {
        // The matching getter reads this key; a null value restores its brand-name default.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("obnetra_me_txt",obnetraMeText);
        editor.commit();
    }

    public static void setObnetraNotAvailableInYourCountryText(Context context,String obnetraNotAvailableInYourCountryText) {
        // The matching getter reads this "_not_available_in_country" key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("obnetra_not_available_in_country",obnetraNotAvailableInYourCountryText);
        editor.commit();
    }

    public static void setSignInMobileText(Context context,String signInMobileText) {
        // Writes "sign_in_with_mobile", read by getSignInMobileText.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_mobile",signInMobileText);
        editor.commit();
    }

    public static void setSignInText(Context context,String signInText) {
        // getSignInText reads "sign_in".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in",signInText);
        editor.commit();
    }

    public static void setSignInToContinue(Context context,String SignInToContinue) {
        // getSignInToContinue reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SignInToContinue",SignInToContinue);
        editor.commit();
    }

    public static void setSignInViaEmailText(Context context,String signInViaEmailText) {
        // getSignInViaEmailText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_email",signInViaEmailText);
        editor.commit();
    }

    public static void setSignInViaFacebookText(Context context,String signInViaFacebookText) {
        // getSignInViaFacebookText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_facebook",signInViaFacebookText);
        editor.commit();
    }

    public static void setSignInViaGoogleText(Context context,String signInViaGoogleText) {
        // getSignInViaGoogleText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_google",signInViaGoogleText);
        editor.commit();
    }

    public static void setSignInViaMobileText(Context context,String signInViaMobileText) {
        // getSignInViaMobileText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_via_mobile",signInViaMobileText);
        editor.commit();
    }

    public static void setSignInWithCasingText(Context context,String signInWithCasingText) {
        // getSignInWithCasingText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_casing",signInWithCasingText);
        editor.commit();
    }

    public static void setSignInWithEmailText(Context context,String signInWithEmailText) {
        // getSignInWithEmailText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_email",signInWithEmailText);
        editor.commit();
    }

    public static void setSignInWithGoogleText(Context context,String signInWithGoogleText) {
        // getSignInWithGoogleText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_google",signInWithGoogleText);
        editor.commit();
    }

    public static void setSignInWithRegionCredentialsText(Context context,String signInWithRegionCredentialsText) {
        // getSignInWithRegionCredentialsText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_in_with_region_credentials",signInWithRegionCredentialsText);
        editor.commit();
    }

    public static void setSignInwelcomeText(Context context,String signInwelcomeText) {
        // Writes "getSignInwelcomeText", a key that begins with "get", which getSignInwelcomeText
        // reads.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("getSignInwelcomeText",signInwelcomeText);
        editor.commit();
    }

    public static void setSignOutText(Context context,String signOutText) {
        // getSignOutText reads "sign_out".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_out",signOutText);
        editor.commit();
    }

    public static void setSignUpOrSignInWithText(Context context,String signUpOrSignInWithText) {
        // getSignUpOrSignInWithText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up_or_sign_in_with",signUpOrSignInWithText);
        editor.commit();
    }

    public static void setSignUpSignInTitleText(Context context,String signUpSignInTitleText) {
        // Writes "sign_up_sign_in", read by getSignUpSignInTitleText.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up_sign_in",signUpSignInTitleText);
        editor.commit();
    }

    public static void setSignUpText(Context context,String signUpText) {
        // getSignUpText reads "sign_up".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up",signUpText);
        editor.commit();
    }

    public static void setSignUpWithCasingText(Context context,String signUpWithCasingText) {
        // getSignUpWithCasingText reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sign_up_with_casing",signUpWithCasingText);
        editor.commit();
    }

    public static void setSitiSwitchPopup(Context context,String sitiSwitchPopup) {
        // The matching getter reads this key; a null value restores its shared default sentence.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SitiSwitchPopup",sitiSwitchPopup);
        editor.commit();
    }

    public static void setSitiSwitchPopupnegative(Context context,String sitiSwitchPopupnegative) {
        // Writes the "...SwitchPopupn" key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SitiSwitchPopupn",sitiSwitchPopupnegative);
        editor.commit();
    }

    public static void setSitiSwitchPopuppos(Context context,String sitiSwitchPopuppos) {
        // Writes the "...SwitchPopuppos" key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SitiSwitchPopuppos",sitiSwitchPopuppos);
        editor.commit();
    }

    public static void setSkipText(Context context,String skipText) {
        // getSkipText reads "skip_text".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("skip_text",skipText);
        editor.commit();
    }

    public static void setSocialMediaBtn(Context context,String socialMediaBtn) {
        // getSocialMediaBtn reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SocialMediaBtn",socialMediaBtn);
        editor.commit();
    }

    public static void setSomethingWentWrongPopupTitle(Context context,String somethingWentWrongPopupTitle) {
        // getSomethingWentWrongPopupTitle reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("oops_something_went_wrong_title",somethingWentWrongPopupTitle);
        editor.commit();
    }

    public static void setSomethingWentWrongPositiveButton(Context context,String somethingWentWrongPositiveButton) {
        // getSomethingWentWrongPositiveButton reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("oops_something_went_wrong_positive_button",somethingWentWrongPositiveButton);
        editor.commit();
    }

    public static void setSorryText(Context context,String sorryText) {
        // getSorryText reads "sorry_txt".
        SharedPreferences.Editor edior = getAppTextEditor(context);
        edior.putString("sorry_txt",sorryText);
        edior.commit();
    }

    public static void setStarringText(Context context,String starringText) {
        // getStarringText reads "starring_txt".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("starring_txt",starringText);
        editor.commit();
    }

    public static void setSubSignText(Context context,String subSignText) {
        // Writes "subscribed_user_txt", read by getSubSignText.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscribed_user_txt",subSignText);
        editor.commit();
    }

    public static void setSubscribeLoginPopup(Context context,String subscribeLoginPopup) {
        // getSubscribeLoginPopup reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribeLoginPopup",subscribeLoginPopup);
        editor.commit();
    }

    public static void setSubscribeLoginPopupnegative(Context context,String subscribeLoginPopupnegative) {
        // getSubscribeLoginPopupnegative reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribeLoginPopupn",subscribeLoginPopupnegative);
        editor.commit();
    }

    public static void setSubscribeLoginPopuppos(Context context,String subscribeLoginPopuppos) {
        // getSubscribeLoginPopuppos reads this key; a null value restores "Subscribe Now".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribeLoginPopuppos",subscribeLoginPopuppos);
        editor.commit();
    }

    public static void setSubscribeNowText(Context context,String subscribeNowText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getSubscribeNowText reads "subscribe_now".
        editor.putString("subscribe_now",subscribeNowText);

        editor.commit();
    }

    public static void setSubscribePopup(Context context,String subscribePopup) {
        // getSubscribePopup reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribePopup",subscribePopup);
        editor.commit();
    }

    public static void setSubscribePopupnegative(Context context,String subscribePopupnegative) {
        // getSubscribePopupnegative reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribePopupn",subscribePopupnegative);
        editor.commit();
    }

    public static void setSubscribePopuppos(Context context,String subscribePopuppos) {
        // getSubscribePopuppos reads this key.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("SubscribePopuppos",subscribePopuppos);
        editor.commit();
    }

    public static void setSubscribeText(Context context,String subscribeText) {
        // getSubscribeText reads "subscribe".
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("subscribe",subscribeText);
        editor.commit();
    }

    public static void setSubscribeToDownloadText(Context context,String subscribeToDownloadText) {

        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getSubscribeToDownloadText reads this key.
        editor.putString("subscribe_to_download",subscribeToDownloadText);
        editor.commit();

    }

    public static void setSubscriptionMandatoryForDownloadText(Context context,String mSubscriptionMandatoryText) {

        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getSubscriptionMandatoryForDownloadText reads this key.
        editor.putString("subscription_mandatory_download",mSubscriptionMandatoryText);
        editor.commit();

    }

    /**
     * Subscription plan
     */

    public static void setSubscriptionPlanText(Context context,String mSubscriptionPlanText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getSubscriptionPlanText reads this key.
        editor.putString("subscription_plan",mSubscriptionPlanText);
        editor.commit();
    }

    public static void setSubscriptionText(Context context,String subscriptionText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getSubscriptionText reads "subscription_txt".
        editor.putString("subscription_txt",subscriptionText);
        editor.commit();
    }

    public static void setSynopsisText(Context context,String synopsisText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getSynopsisText reads "synopsis".
        editor.putString("synopsis",synopsisText);

        editor.commit();
    }

    public static void setTapAgainToExitAppText(Context context,String tapAgainToExitAppText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTapAgainToExitAppText reads "tap_again_exit".
        editor.putString("tap_again_exit",tapAgainToExitAppText);

        editor.commit();
    }

    public static void setTermsOfUseText(Context context,String termsOfUseText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTermsOfUseText reads "terms_of_use".
        editor.putString("terms_of_use",termsOfUseText);

        editor.commit();
    }

    public static void setTotalPayableText(Context context,String totalPayableText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTotalPayableText reads this key; a null value restores "Total Payable".
        editor.putString("total_payable_txt",totalPayableText);
        editor.commit();
    }

    public static void setTrailerText(Context context,String trailerText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTrailerText reads "trailer".
        editor.putString("trailer",trailerText);

        editor.commit();
    }

    public static void setTransactionFailHeader(Context context,String failHeader) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTransactionFailHeader reads this key.
        editor.putString("TransactionFailHeader",failHeader);
        editor.commit();
    }

    public static void setTransactionIDtext(Context context,String transactionIDtext) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "TransactionID", read by getTransactionIDtext.
        editor.putString("TransactionID",transactionIDtext);
        editor.commit();
    }

    public static void setTransactionSuccessHeaderOnly(Context context,String successHeader) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "TransactionSuccessHeader", read by getTransactionSuccessHeader despite the
        // different method name.
        editor.putString("TransactionSuccessHeader",successHeader);
        editor.commit();
    }

    public static void setTransactionSuccess_one(Context context,String success_one) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTransactionSuccess_one reads this key.
        editor.putString("TransactionSuccess_one",success_one);
        editor.commit();
    }

    public static void setTransactionSuccess_three(Context context,String success_three) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTransactionSuccess_three reads this key.
        editor.putString("TransactionSuccess_three",success_three);
        editor.commit();
    }

    public static void setTransactionSuccess_two(Context context,String success_two) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTransactionSuccess_two reads this key.
        editor.putString("TransactionSuccess_two",success_two);
        editor.commit();
    }

    public static void setTransactionfail_one(Context context,String fail_one) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "Transactionfail_one", with a lowercase "fail".
        editor.putString("Transactionfail_one",fail_one);
        editor.commit();
    }

    public static void setTransactionfail_three(Context context,String transactionfail_three) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTransactionfail_three reads this key.
        editor.putString("Transactionfail_three",transactionfail_three);
        editor.commit();
    }

    public static void setTransactionfail_two(Context context,String transactionfail_two) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTransactionfail_two reads this key.
        editor.putString("Transactionfail_two",transactionfail_two);
        editor.commit();
    }

    public static void setTrendingSearchText(Context context,String trendingSearchText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTrendingSearchText reads this key.
        editor.putString("trending_search",trendingSearchText);
        editor.commit();
    }

    public static void setTryAgainText(Context context,String tryAgainText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTryAgainText reads "try_again".
        editor.putString("try_again",tryAgainText);

        editor.commit();
    }

    public static void setTvShowText(Context context,String tvShowText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getTvShowText reads "tv_show".
        editor.putString("tv_show",tvShowText);

        editor.commit();
    }

    public static void setUnableToDeleteTheContentText(Context context,String unableToDeleteTheContentText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getUnableToDeleteTheContentText reads this key.
        editor.putString("unable_to_delete_the_content",unableToDeleteTheContentText);

        editor.commit();
    }

    public static void setUnableToPlayTryAfterSomeTimeText(Context context,String unableToPlayTryAfterSomeTimeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes the truncated key "unable_to_play_try_after_some", read by
        // getUnableToPlayTryAfterSomeTimeText.
        editor.putString("unable_to_play_try_after_some",unableToPlayTryAfterSomeTimeText);

        editor.commit();
    }

    public static void setUnableToPlayVideoText(Context context,String unableToPlayVideoText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getUnableToPlayVideoText reads this key.
        editor.putString("unable_to_play_video",unableToPlayVideoText);

        editor.commit();
    }

    public static void setuseredmeeText(Context context,String useredmeeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getuseredmeeText reads "useredmee_txt".
        editor.putString("useredmee_txt",useredmeeText);
        editor.commit();
    }

    public static void setVerifyOtpBtnText(Context context,String verifyOtpBtnText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getVerifyOtpBtnText reads this key.
        editor.putString("VerifyOtpBtnText",verifyOtpBtnText);
        editor.commit();
    }

    public static void setVerifyText(Context context,String verifyText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getVerifyText reads "verify".
        editor.putString("verify",verifyText);
        editor.commit();
    }

    public static void setVersionText(Context context,String versionText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getVersionText reads "version"; a null value restores "Version:".
        editor.putString("version",versionText);
        editor.commit();
    }

    public static void setVideosText(Context context,String videosText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getVideosText reads "videos".
        editor.putString("videos",videosText);
        editor.commit();
    }

    public static void setViewPlansText(Context context,String viewPlansText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getViewPlansText reads this key.
        editor.putString("view_plans",viewPlansText);
        editor.commit();
    }

    public static void setWatchHistoryClearText(Context context,String watchHistoryClearText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "watch_history", read by getWatchHistoryClearText.
        editor.putString("watch_history",watchHistoryClearText);

        editor.commit();
    }

    public static void setWatchingMovieTrailerText(Context context,String watchingMovieTrailerText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getWatchingMovieTrailerText reads this key.
        editor.putString("watching_movie_trailer",watchingMovieTrailerText);

        editor.commit();
    }

    public static void setWatchingShowTrailerText(Context context,String watchingShowTrailerText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getWatchingShowTrailerText reads this key.
        editor.putString("watching_show_trailer",watchingShowTrailerText);

        editor.commit();
    }

    public static void setWatchlistText(Context context,String watchlistText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "watchlist_pal_text", read by getWatchlistText.
        editor.putString("watchlist_pal_text",watchlistText);

        editor.commit();
    }

    public static void setWelcomeText(Context context,String welcomeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "tWelcomeText", read by getWelcomeText.
        editor.putString("tWelcomeText",welcomeText);

        editor.commit();
    }

    public static void setWelcomedecText(Context context,String welcomedecText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "tWelcomedecText", read by getWelcomedecText.
        editor.putString("tWelcomedecText",welcomedecText);

        editor.commit();
    }

    public static void setWhoWatchingText(Context context,String whoWatchingText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getWhoWatchingText reads "who_watching".
        editor.putString("who_watching",whoWatchingText);

        editor.commit();
    }

    public static void setYouMayLikeText(Context context,String youMayLikeText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getYouMayLikeText reads "you_may_like".
        editor.putString("you_may_like",youMayLikeText);

        editor.commit();
    }

    public static void setYouOnlyNeedToDoThisOnceText(Context context,String youOnlyNeedToDoThisOnceText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "you_need_to_do_this", read by getYouOnlyNeedToDoThisOnceText.
        editor.putString("you_need_to_do_this",youOnlyNeedToDoThisOnceText);

        editor.commit();
    }

    public static void setallSongsText(Context context,String allSongsText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getallSongsText reads "all_songs_txt".
        editor.putString("all_songs_txt",allSongsText);

        editor.commit();
    }

    public static void setbuynowPopup(Context context,String buynowPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getbuynowPopup reads this key.
        editor.putString("buynowPopup",buynowPopup);
        editor.commit();
    }

    public static void setbuynowPopupnegative(Context context,String buynowPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getbuynowPopupnegative reads "buynowPopupn".
        editor.putString("buynowPopupn",buynowPopupnegative);
        editor.commit();
    }

    public static void setbuynowPopuppos(Context context,String buynowPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getbuynowPopuppos reads this key.
        editor.putString("buynowPopuppos",buynowPopuppos);
        editor.commit();
    }

    public static void setclearwatchhistoryPopup(Context context,String clearwatchhistoryPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getclearwatchhistoryPopup reads this key.
        editor.putString("clearwatchhistoryPopup",clearwatchhistoryPopup);
        editor.commit();
    }

    public static void setclearwatchhistoryPopupDescription(Context context,String clearwatchhistoryPopupDescription) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getclearwatchhistoryPopupDescription reads this key.
        editor.putString("clearwatchhistoryPopup_description",clearwatchhistoryPopupDescription);
        editor.commit();
    }

    public static void setclearwatchhistoryPopupnegative(Context context,String clearwatchhistoryPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getclearwatchhistoryPopupnegative reads this key.
        editor.putString("clearwatchhistoryPopupn",clearwatchhistoryPopupnegative);

        editor.commit();
    }

    public static void setclearwatchhistoryPopuppos(Context context,String clearwatchhistoryPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getclearwatchhistoryPopuppos reads this key.
        editor.putString("clearwatchhistoryPopuppos",clearwatchhistoryPopuppos);

        editor.commit();
    }

    public static void setdownloadToWatchText(Context context,String downloadToWatchText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "download_to_watch_txt", read by getdownloadwatchText.
        editor.putString("download_to_watch_txt",downloadToWatchText);

        editor.commit();
    }

    public static void seterrorPopup(Context context,String errorPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // geterrorPopup reads "errorPopup".
        editor.putString("errorPopup",errorPopup);
        editor.commit();
    }

    public static void seterrorPopuppos(Context context,String errorPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Writes "errorPopupn", the same key geterrorPopuppos reads, so both sides use the "n"
        // spelling.
        editor.putString("errorPopupn",errorPopupnegative);
        editor.commit();
    }

    public static void setfberrorPopup(Context context,String fberrorPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getfberrorPopup reads "fb_error"; a null value restores "Cancel".
        editor.putString("fb_error",fberrorPopup);
        editor.commit();
    }

    public static void setgoogleerrorPopup(Context context,String googleerrorPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // getgoogleerrorPopup reads "google_error"; a null value restores "Cancel".
        editor.putString("google_error",googleerrorPopup);
        editor.commit();
    }

    public static void settvodloginPopup(Context context,String tvodloginPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // gettvodloginPopup reads this key.
        editor.putString("tvodloginPopup",tvodloginPopup);
        editor.commit();
    }

    public static void settvodloginPopupnegative(Context context,String tvodloginPopupnegative) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // gettvodloginPopupnegative reads "tvodloginPopupn".
        editor.putString("tvodloginPopupn",tvodloginPopupnegative);
        editor.commit();
    }

    public static void settvodloginPopuppos(Context context,String tvodloginPopuppos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // gettvodloginPopuppos reads this key; a null value restores "Proceed".
        editor.putString("tvodloginPopuppos",tvodloginPopuppos);
        editor.commit();
    }
}
