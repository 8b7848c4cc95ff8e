package com.obnetra.shemarootv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each setter stores one display string under a fixed key, taken from the editor that
 * getAppTextEditor returns. The key literal is the only link to whatever reads the text back, so
 * renaming a key orphans any value already stored under the old name.
 */
public class PreferenceHandlerForText {

    /**
     * Each setter takes a fresh editor and commits it alone, so two setters are never applied
     * together as a single write.
     */
    public static void setNoSearchResultLayoutText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // Under SharedPreferences.Editor, passing a null text removes the key instead of storing
        // an empty value. An empty string is stored as is.
        ed.putString("no_search_result_layout", text);
        // commit() writes to disk synchronously on the calling thread, so a caller looping through
        // many of these setters does one write per text. Its boolean result is discarded, so a
        // failed write is not reported to the caller.
        ed.commit();
    }

    public static void setNoSearchResultText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "no_search_result" and "no_search_result_layout" (setNoSearchResultLayoutText) are
        // distinct keys. One does not fall back to the other.
        ed.putString("no_search_result", text);
        ed.commit();
    }

    public static void setNoThanksText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // This key uses camel case, unlike most keys in this class. Readers must match
        // "NoThanksText" exactly.
        ed.putString("NoThanksText", text);
        ed.commit();
    }

    public static void setNoVideosDownloadedYetText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("no_video_downloads", text);
        ed.commit();
    }

    public static void setNotEnoughMemoryPopupNegativeButton(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("not_enough_memory_popup_negative", text);
        ed.commit();
    }

    public static void setNotEnoughMemoryPopupPositiveButton(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("not_enough_memory_popup_positive", text);
        ed.commit();
    }

    public static void setNotEnoughMemoryPopupTitle(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The not-enough-memory title and both button texts are committed by three separate calls,
        // so they are never updated atomically as a set.
        ed.putString("not_enough_memory_popup_title", text);
        ed.commit();
    }

    public static void setNotificationsText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("notifications", text);
        ed.commit();
    }

    public static void setNumberExistText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("number_exist", text);
        ed.commit();
    }

    public static void setOkText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("ok", text);
        ed.commit();
    }

    public static void setOldPasswordText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("old_password", text);
        ed.commit();
    }

    public static void setOldPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("old_pin", text);
        ed.commit();
    }

    public static void setOneStepAwayText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("one_step_away_txt", text);
        ed.commit();
    }

    public static void setOopsText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("oops_txt", text);
        ed.commit();
    }

    public static void setOrText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "or" and "OrTextOnly" (setOrTextOnly) are independent keys. Keys are case sensitive, so
        // "or" and "Or..." never collide.
        ed.putString("or", text);
        ed.commit();
    }

    public static void setOrTextOnly(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("OrTextOnly", text);
        ed.commit();
    }

    public static void setOrderIdText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("order_id_txt", text);
        ed.commit();
    }

    public static void setOtherChannelsText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("other_channels", text);
        ed.commit();
    }

    public static void setOtpResentToast(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The key here carries the "set" prefix of the method name. Readers must look up
        // "setOtpResentToast", not "otp_resent_toast" or similar.
        ed.putString("setOtpResentToast", text);
        ed.commit();
    }

    public static void setOtpSentToMobileText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("otp_sent_to_mobile", text);
        ed.commit();
    }

    public static void setParentalControlPinHasChangedText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "parental_control_pin_changed" and "parental_pin_changed" (setParentalPinChangedText)
        // are separate keys. Setting one leaves the other at its previous value.
        ed.putString("parental_control_pin_changed", text);
        ed.commit();
    }

    public static void setParentalControlText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("parental_control", text);
        ed.commit();
    }

    public static void setParentalPinChangedText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("parental_pin_changed", text);
        ed.commit();
    }

    public static void setPasswordChangedText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password_changed", text);
        ed.commit();
    }

    public static void setPasswordEmptyText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password_empty", text);
        ed.commit();
    }

    public static void setPasswordText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password", text);
        ed.commit();
    }

    public static void setPasswordsNotMatchText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("password_not_match", text);
        ed.commit();
    }

    public static void setPauseDownload(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "pauseDownload" is separate from "pause" (setPauseText). Each needs its own call.
        ed.putString("pauseDownload", text);
        ed.commit();
    }

    public static void setPauseText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pause", text);
        ed.commit();
    }

    public static void setPayTmNewText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("payTm_new_txt", text);
        ed.commit();
    }

    public static void setPaymentInfo_one(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "PaymentInfo_one" and "PaymentInfo_two" start with a capital letter. Lookups must match
        // that casing.
        ed.putString("PaymentInfo_one", text);
        ed.commit();
    }

    public static void setPaymentInfo_two(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("PaymentInfo_two", text);
        ed.commit();
    }

    public static void setPhoneNumberButtonText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The stored key is "honeNumberButtonText" exactly as spelled, not the method name. Any
        // reader must use this literal, or it will find nothing.
        ed.putString("honeNumberButtonText", text);
        ed.commit();
    }

    public static void setPinAndConfirmPinShouldBeSameText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pin_confirm_pin_same", text);
        ed.commit();
    }

    public static void setPinMailedToUserText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pin_mailed_to_user_txt", text);
        ed.commit();
    }

    public static void setPlanSelectedText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("plan_selected_txt", text);
        ed.commit();
    }

    public static void setPlanText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // Keys are case sensitive. "PlanText" does not match "plan_text" or "plan_selected_txt"
        // (setPlanSelectedText).
        ed.putString("PlanText", text);
        ed.commit();
    }

    public static void setPleaseCheckConnectivityText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "pls_check_connectivity" and "pls_check_your_internet" (setPleaseCheckYourInternetText)
        // are separate keys, so updating one message does not change the other.
        ed.putString("pls_check_connectivity", text);
        ed.commit();
    }

    public static void setPleaseCheckYourInternetText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_check_your_internet", text);
        ed.commit();
    }

    public static void setPleaseEnterCurrentFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "pls_enter_current_pin", "pls_enter_4_digit_pin", "pls_enter_new_pin",
        // "pls_re_enter_4_digit_pin" and "pls_re_enter_new_pin" are five separate keys. Each
        // prompt is stored and replaced independently.
        ed.putString("pls_enter_current_pin", text);
        ed.commit();
    }

    public static void setPleaseEnterFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_enter_4_digit_pin", text);
        ed.commit();
    }

    public static void setPleaseEnterOtpText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("please_enter_otp", text);
        ed.commit();
    }

    public static void setPleaseEnterParentalPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The key "enter_parental_pin" has no "please"/"pls" prefix, unlike the neighbouring PIN
        // prompts.
        ed.putString("enter_parental_pin", text);
        ed.commit();
    }

    public static void setPleaseEnterRegisteredEmailText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("please_enter_registered_email", text);
        ed.commit();
    }

    public static void setPleaseEnterValidEmailText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_enter_valid_email", text);
        ed.commit();
    }

    public static void setPleaseLoginToDownloadText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_login_to_download", text);
        ed.commit();
    }

    public static void setPleaseNewFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The key "pls_enter_new_pin" does not mirror the method name. Readers must use this
        // literal.
        ed.putString("pls_enter_new_pin", text);
        ed.commit();
    }

    public static void setPleaseProvideStoragePermissionText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The key "storage_permission" has no "please"/"pls" prefix even though the method name
        // has one.
        ed.putString("storage_permission", text);
        ed.commit();
    }

    public static void setPleaseReEnterFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_re_enter_4_digit_pin", text);
        ed.commit();
    }

    public static void setPleaseReEnterNewFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_re_enter_new_pin", text);
        ed.commit();
    }

    public static void setPleaseReLoginText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("pls_re_login", text);
        ed.commit();
    }

    public static void setPopularSearchText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("popular_search", text);
        ed.commit();
    }

    public static void setPremiumPlanText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("premium_plan", text);
        ed.commit();
    }

    /**
     * "premium_text" and "premium_plan" (setPremiumPlanText) are different keys holding different
     * texts.
     */
    public static void setPremiumText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("premium_text", text);
        ed.commit();
    }

    public static void setPreviewNotAvailableText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("preview_not_available", text);
        ed.commit();
    }

    public static void setPreviewText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("preview", text);
        ed.commit();
    }

    public static void setPrivacyPolicySubText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("privacy_policy_sub_text", text);
        ed.commit();
    }

    public static void setPrivacyPolicyText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("privacy_policy", text);
        ed.commit();
    }

    public static void setPrivacySettingsText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("privacy_settings", text);
        ed.commit();
    }

    public static void setProfileNameText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("profile_name", text);
        ed.commit();
    }

    public static void setProfileText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("profile_txt", text);
        ed.commit();
    }

    public static void setQualityCheckMustText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("quality_check_must", text);
        ed.commit();
    }

    public static void setQueuedText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("queued_txt", text);
        ed.commit();
    }

    public static void setRecentSearchText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("recent_search", text);
        ed.commit();
    }

    public static void setRedeemText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("redeem", text);
        ed.commit();
    }

    public static void setRedeemTicketText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // "redeem_ticket" is separate from "redeem" (setRedeemText).
        ed.putString("redeem_ticket", text);
        ed.commit();
    }

    public static void setRegionDetectionErrorText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("region_detection_error", text);
        ed.commit();
    }

    public static void setRegisteredDevicesText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("registered_devices", text);
        ed.commit();
    }

    public static void setRememberMyChoiceText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("remember_my_choice", text);
        ed.commit();
    }

    public static void setRenuSwitchPopup(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("RenuSwitchPopup", text);
        ed.commit();
    }

    public static void setRenuSwitchPopupnegative(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The key "RenuSwitchPopupn" is shorter than the method name. Readers must use this
        // literal rather than anything built from "negative".
        ed.putString("RenuSwitchPopupn", text);
        ed.commit();
    }

    public static void setRenuSwitchPopuppos(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // This key and "RenuSwitchPopupn" are distinct from "RenuSwitchPopup", so each of the
        // three texts must be set on its own.
        ed.putString("RenuSwitchPopuppos", text);
        ed.commit();
    }

    public static void setResendOtpBtnText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The key keeps the method's "set" prefix, and it is separate from "resend_otp" used by
        // setResendOtpText. Writing one never changes the other.
        ed.putString("setResendOtpBtnText", text);
        ed.commit();
    }

    public static void setResendOtpText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("resend_otp", text);
        ed.commit();
    }

    public static void setResetPinText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("reset_pin", text);
        ed.commit();
    }

    public static void setResumeText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("resume_text", text);
        ed.commit();
    }

    public static void setRetryText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("retry_txt", text);
        ed.commit();
    }

    public static void setSMSChargeMayApplyText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("sms_charges_may_apply", text);
        ed.commit();
    }

    public static void setSVODLoginPopupNegativeButton(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The three SVOD login popup keys share the "svod_login_popup_" prefix and are written one
        // at a time, so a reader may see the title updated before the buttons.
        ed.putString("svod_login_popup_negative_button", text);
        ed.commit();
    }

    public static void setSVODLoginPopupPositiveButton(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("svod_login_popup_positive_button", text);
        ed.commit();
    }

    public static void setSVODLoginPopupTitle(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("svod_login_popup_title", text);
        ed.commit();
    }

    public static void setSaveText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("save", text);
        ed.commit();
    }

    public static void setScanCodeUsingPayTmText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("scan_code_using_paytm", text);
        ed.commit();
    }

    public static void setSearchBoxTitleText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("search_box_title", text);
        ed.commit();
    }

    public static void setSearchResultText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("search_result", text);
        ed.commit();
    }

    public static void setSearchText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("search", text);
        ed.commit();
    }

    public static void setSeeMoreText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // As with the other camel-case keys, the reader must use "SeeMoreText" with this exact
        // casing.
        ed.putString("SeeMoreText", text);
        ed.commit();
    }

    public static void setSelectAnyOneLanguageText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("select_any_one_language", text);
        ed.commit();
    }

    public static void setSelectQualityPopupOptionHigh(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        // The three quality options use parallel keys ending in "_high", "_low" and "_medium".
        // Each one must be written by its own setter.
        ed.putString("select_quality_popup_option_high", text);
        ed.commit();
    }

    public static void setSelectQualityPopupOptionLow(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("select_quality_popup_option_low", text);
        ed.commit();
    }

    public static void setSelectQualityPopupOptionMedium(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("select_quality_popup_option_medium", text);
        ed.commit();
    }

    public static void setSelectVideoQualityText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("select_video_quality", text);
        ed.commit();
    }

    public static void setSendText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("send", text);
        ed.commit();
    }

    public static void setSettingsText(Context context, String text) {
        SharedPreferences.Editor ed = getAppTextEditor(context);
        ed.putString("settings", text);
        ed.commit();
    }

}
