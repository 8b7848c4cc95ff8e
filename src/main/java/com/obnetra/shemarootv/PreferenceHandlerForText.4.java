package com.obnetra.shemarootv;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Setters that store display text strings in the app text preferences.
 * Each setter writes one value and commits it.
 */
public class PreferenceHandlerForText {

    /**
     * Every setter follows the same three steps: get an editor from getAppTextEditor, put one
     * string under a fixed key, then commit. The key literal is the only link to the code that
     * reads the text back. Renaming a key leaves any value already stored under the old name
     * unread. No two setters share a key, so a new setter that reused an existing key would
     * overwrite that other text.
     */
    public static void setEnterC0desecondText(Context context, String enterC0de) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key for the second text is "EnterC0deFirstsecond", which is not built from the
        // method name. A lookup under "EnterC0desecond" would find nothing.
        editor.putString("EnterC0deFirstsecond", enterC0de);
        // commit writes to disk synchronously and returns whether the write succeeded. The result
        // is dropped, so callers never learn that a write failed. Each setter commits on its own,
        // so storing many texts costs one disk write per call.
        editor.commit();
    }

    /**
     * "EnterC0deFirst" is only a prefix of the second and third keys. All three are separate
     * entries, and writing one leaves the others unchanged.
     */
    public static void setEnterC0defirstText(Context context, String enterC0d) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterC0deFirst", enterC0d);
        editor.commit();
    }

    public static void setEnterC0dethirdText(Context context, String enterC0de) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The third text extends the second text's key with "third", giving
        // "EnterC0deFirstsecondthird".
        editor.putString("EnterC0deFirstsecondthird", enterC0de);
        editor.commit();
    }

    /**
     * The stored key repeats "Text", as the method name does: "EnterCodeFourthTextText". It is
     * spelled "Code" rather than "C0de", so it shares no entry with the "EnterC0de" keys.
     */
    public static void setEnterCodeFourthTextText(Context context, String string) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterCodeFourthTextText", string);
        editor.commit();
    }

    public static void setEnterACodeText(Context context, String enterACode) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterACode", enterACode);
        editor.commit();
    }

    public static void setAlreadyHaveObnetraAccountText(Context context, String accText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_have_obnetra_acc", accText);
        editor.commit();
    }

    public static void setBuyTicketText(Context context, String buyTicketAt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_ticket_at", buyTicketAt);
        editor.commit();
    }

    public static void setApplyText(Context context, String apply) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ApplyText", apply);
        editor.commit();
    }

    public static void setAndOnlyText(Context context, String AndOnlyText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AndOnlyText", AndOnlyText);
        editor.commit();
    }

    /**
     * Each popup here has a title, a positive text and a negative text, and each is stored under
     * its own key. Setting one of them never fills in the others.
     */
    public static void setAddtoMyListPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopuppos", text);
        editor.commit();
    }

    public static void setAddtoMyListPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The negative button text is stored under "AddtoMyListPopupn"; the word "negative"
        // appears only in the method name. The delete-download and device-limit popups use the
        // same short suffix for their negative keys.
        editor.putString("AddtoMyListPopupn", text);
        editor.commit();
    }

    public static void setAddtoMyListPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopup", text);
        editor.commit();
    }

    public static void setBingeHeaderExitPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("BingeHeaderExitPopup", text);
        editor.commit();
    }

    public static void setBingeExitPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("BingeExitPopup", text);
        editor.commit();
    }

    public static void setDeleteDownloadPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopuppos", text);
        editor.commit();
    }

    public static void setDeleteDownloadPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopupn", text);
        editor.commit();
    }

    public static void setDeleteDownloadPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopup", text);
        editor.commit();
    }

    /**
     * This key uses an underscore, "DeviceLimit_text", unlike the camel-case popup keys around it.
     */
    public static void setDeviceLimitText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimit_text", text);
        editor.commit();
    }

    public static void setDeviceLimitWarningPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopuppos", text);
        editor.commit();
    }

    public static void setDeviceLimitWarningPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopupn", text);
        editor.commit();
    }

    /**
     * The description is stored under "DeviceLimitWarningPopup_description", apart from the title
     * key "DeviceLimitWarningPopup".
     */
    public static void setDeviceLimitWarningPopupDescription(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup_description", text);
        editor.commit();
    }

    public static void setDeviceLimitWarningPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup", text);
        editor.commit();
    }

    /**
     * The key keeps the spelling "DisclamierText", and any reader must use that exact spelling.
     */
    public static void setDisclamierText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DisclamierText", text);
        editor.commit();
    }

    public static void setChooseUserText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ChooseUserText", text);
        editor.commit();
    }

    public static void setChangeUserText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ChangeUserText", text);
        editor.commit();
    }

    public static void setChangeLanguageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ChangeLanguageText", text);
        editor.commit();
    }

    public static void setBuyNowText(Context context, String buynow) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_now", buynow);
        editor.commit();
    }

    public static void setChannelsText(Context context, String channels) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("channels", channels);
        editor.commit();
    }

    public static void setBackText(Context context, String back) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("back", back);
        editor.commit();
    }

    public static void setBuyText(Context context, String buy) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_text", buy);
        editor.commit();
    }

    public static void setCancelText(Context context, String cancel) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cancel", cancel);
        editor.commit();
    }

    public static void setClearText(Context context, String clear) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear", clear);
        editor.commit();
    }

    public static void setConfirmText(Context context, String confirm) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_txt", confirm);
        editor.commit();
    }

    public static void setContinueText(Context context, String continueText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue", continueText);
        editor.commit();
    }

    public static void setBrowseText(Context context, String browse) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("browse", browse);
        editor.commit();
    }

    public static void setAllChannelsText(Context context, String all_channels) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_channels", all_channels);
        editor.commit();
    }

    public static void setAutoRenewalText(Context context, String autorenewal) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Unlike its neighbours, this setter uses the method name itself, "setAutoRenewalText", as
        // the key.
        editor.putString("setAutoRenewalText", autorenewal);
        editor.commit();
    }

    /**
     * This writes "continue_with_facebook", while setConnectWithFacebookText writes
     * "connect_with_facebook". They are two entries, so setting one leaves the other unchanged.
     */
    public static void setContinueWithFacebookText(Context context, String continueWithFacebook) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_with_facebook", continueWithFacebook);
        editor.commit();
    }

    public static void setChooseAPlanText(Context context, String choose_a_plan_txt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("choose_a_plan_txt", choose_a_plan_txt);
        editor.commit();
    }


    public static void setAppToCompleteTransactionText(Context context, String app_to_complete_trans) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("app_to_complete_trans", app_to_complete_trans);
        editor.commit();
    }

    public static void setCurrentlyThereAreNoVideosText(Context context, String currently_no_videos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("currently_no_videos", currently_no_videos);
        editor.commit();
    }

    public static void setAllEpisodesText(Context context, String all_episodes) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_episodes", all_episodes);
        editor.commit();
    }

    public static void setAllRelatedVideosText(Context context, String all_related_videos) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_related_videos", all_related_videos);
        editor.commit();
    }

    public static void setDownloadsAppearHereLayoutText(Context context, String downloads_appear_here) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloads_appear_here", downloads_appear_here);
        editor.commit();
    }

    public static void setCreateListText(Context context, String create_list) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_list", create_list);
        editor.commit();
    }

    public static void setConnectCapsText(Context context, String connect_caps) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_caps", connect_caps);
        editor.commit();
    }

    public static void setConnectWithFacebookText(Context context, String continute_with_facebook_txt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The parameter is named for "continute_with_facebook", but the value is stored under
        // "connect_with_facebook".
        editor.putString("connect_with_facebook", continute_with_facebook_txt);
        editor.commit();
    }

    public static void setContinueAfterScanningQrCodeText(Context context, String continue_after_qr_code) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_after_qr_code", continue_after_qr_code);
        editor.commit();
    }

    public static void setDeviceLogIsSuccessfulText(Context context, String textStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_login_successful", textStr);
        editor.commit();
    }

    public static void setConnectWithGoogleText(Context context, String connect_with_google) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_google", connect_with_google);
        editor.commit();
    }

    public static void setEmailOrMobileNoEmptyText(Context context, String textStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_or_mobile_empty", textStr);
        editor.commit();
    }

    public static void setContinueWatchingText(Context context, String continueWatchingStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_watching", continueWatchingStr);
        editor.commit();
    }

    public static void setEmailText(Context context, String emailStr) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email", emailStr);
        editor.commit();
    }

    public static void setConfirmPasswordEmptyText(Context context, String confirmPasswordEmpty) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password_empty", confirmPasswordEmpty);
        editor.commit();
    }

    public static void setConfirmNewPasswordText(Context context, String confirm_new_password) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_password", confirm_new_password);
        editor.commit();
    }

    public static void setConfirmPasswordText(Context context, String confirm_password) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password", confirm_password);
        editor.commit();
    }

    public static void setContactUsText(Context context, String contact_us) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("contact_us", contact_us);
        editor.commit();
    }

    public static void setChangePasswordText(Context context, String change_password) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_password", change_password);
        editor.commit();
    }

    public static void setChangePinText(Context context, String change_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_pin", change_pin);
        editor.commit();
    }

    public static void setConfirmNewPinText(Context context, String confirm_new_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_pin", confirm_new_pin);
        editor.commit();
    }

    public static void setCreatePinText(Context context, String create_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_pin", create_pin);
        editor.commit();
    }

    public static void setEditText(Context context, String edit) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit", edit);
        editor.commit();
    }

    public static void setEnter4DigitPinText(Context context, String enter_4_digit_pin_txt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_4_digit_pin_txt", enter_4_digit_pin_txt);
        editor.commit();
    }

    public static void setCreateParentalPinText(Context context, String create_parental_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin", create_parental_pin);
        editor.commit();
    }

    /**
     * "create_parental_pin_new" is a separate key from "create_parental_pin", even though both
     * setters name their parameter create_parental_pin.
     */
    public static void setCreateParentalPinNewText(Context context, String create_parental_pin) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin_new", create_parental_pin);
        editor.commit();
    }

    public static void setEmailExistText(Context context, String email_exist) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_exist", email_exist);
        editor.commit();
    }

    public static void setEarn4LifeText(Context context, String earn_for_life) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("earn_for_life", earn_for_life);
        editor.commit();
    }

    public static void setEditProfileText(Context context, String edit_profile) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit_profile", edit_profile);
        editor.commit();
    }

    public static void setAlreadySubText(Context context, String alreadySubscribed) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_subscribed", alreadySubscribed);
        editor.commit();
    }

    public static void setAudioLanguageText(Context context, String audio_language) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("audio_language", audio_language);
        editor.commit();
    }

    public static void setDirectedByText(Context context, String directed_by) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("directed_by", directed_by);
        editor.commit();
    }

    public static void setCannotDeleteItemsText(Context context, String cannot_delete_items) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cannot_delete_items", cannot_delete_items);
        editor.commit();
    }

    public static void setChoosePaymentModeText(Context context, String choose_payment_mode) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("choose_payment_mode", choose_payment_mode);
        editor.commit();
    }

    /**
     * The title, positive and negative texts for this popup share the prefix
     * "country_change_download_clear_popup". The button keys append "_positive" and "_negative" to
     * it.
     */
    public static void setCountryChangeDownloadClearPopupTitle(Context context, String countryChangeDownloadClearPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup", countryChangeDownloadClearPopup);
        editor.commit();
    }

    public static void setCountryChangeDownloadClearPopupPositiveButton(Context context, String countryChangeDownloadClearPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_positive", countryChangeDownloadClearPopup);
        editor.commit();
    }

    public static void setCountryChangeDownloadClearPopupNegativeButton(Context context, String countryChangeDownloadClearPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_negative", countryChangeDownloadClearPopup);
        editor.commit();
    }

    public static void setDownloadNowText(Context context, String now) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_now", now);
        editor.commit();
    }

    /**
     * These keys use the singular "delete_selected_item_popup_", although the method names say
     * "Items".
     */
    public static void setDeleteSelectedItemsPopupTitle(Context context, String deleteSelectedItemsPopup) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_title", deleteSelectedItemsPopup);
        editor.commit();
    }

    public static void setDeleteSelectedItemsPopupPositiveButton(Context context, String deleteSelectedItems) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_positive", deleteSelectedItems);
        editor.commit();
    }

    public static void setDeleteSelectedItemsPopupNegativeButton(Context context, String deleteSelectedItems) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_negative", deleteSelectedItems);
        editor.commit();
    }

    /**
     * The key has a capital W, "clear_Watch_history". Preference keys are case sensitive, so
     * "clear_watch_history" would be a different entry.
     */
    public static void setClearWatchHistoryText(Context context, String clearWatchHistory) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear_Watch_history", clearWatchHistory);
        editor.commit();
    }

    public static void setDeviceSettingsText(Context context, String device_settings) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_settings", device_settings);
        editor.commit();
    }

    public static void setDownloadSettingsText(Context context, String download_settings) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_settings", download_settings);
        editor.commit();
    }

    public static void setDownloadSettingClearedText(Context context, String downloadSettingCleared) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_setting_cleared", downloadSettingCleared);
        editor.commit();
    }

    /**
     * "EnterC0de" is an entry of its own, distinct from "EnterC0deFirst" and from "EnterACode".
     */
    public static void setEnterC0deText(Context context, String enterC0deTxt) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("EnterC0de", enterC0deTxt);
        editor.commit();
    }

    public static void setChangeCapsText(Context context, String changeCaps) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_caps", changeCaps);
        editor.commit();
    }

    public static void setDownloadsText(Context context, String downloads) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloads", downloads);
        editor.commit();
    }

    /**
     * "download", "downloads" and "download_now" are three separate keys. Writing one does not
     * touch the other two.
     */
    public static void setDownloadText(Context context, String download) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download", download);
        editor.commit();
    }

    public static void setContentAlreadyDownloadedText(Context context, String contentAlreadyDownload) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_already_downloaded", contentAlreadyDownload);
        editor.commit();
    }

    public static void setContentNotYetDownloadedText(Context context, String contentNotYetDownload) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_not_downloaded", contentNotYetDownload);
        editor.commit();
    }

    /**
     * The paused and cancelled texts carry a "_txt" suffix in their keys ("download_paused_txt",
     * "download_cancelled_txt"), while "downloading" does not.
     */
    public static void setDownloadPausedText(Context context, String downloadPaused) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_paused_txt", downloadPaused);
        editor.commit();
    }

    public static void setDownloadCancelledText(Context context, String downloadCanceled) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_cancelled_txt", downloadCanceled);
        editor.commit();
    }

    /**
     * Only this setter swaps a null context for BaseActivity.mCurrentActivity before asking for
     * the editor. Every other setter hands its context straight to getAppTextEditor, so a null
     * context gets no such fallback there.
     */
    public static void setDownloadingText(Context context, String _downloading) {
        // Falls back to the current activity when no context is given
        SharedPreferences.Editor editor = getAppTextEditor(
                (context == null) ? BaseActivity.mCurrentActivity : context);
        // Passing null as the value makes putString remove the "downloading" entry rather than
        // store a string. The same holds for every setter in this class.
        editor.putString("downloading", _downloading);
        editor.commit();
    }

}
