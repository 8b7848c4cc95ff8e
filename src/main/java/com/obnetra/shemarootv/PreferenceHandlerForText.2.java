package com.obnetra.shemarootv;

import android.content.Context;

/*
 * Getter methods that read localized UI strings from the "APP_TEXTS"
 * shared preferences, with a fallback default for each key.
 */
public class PreferenceHandlerForText {

    /**
     * Each getter opens "APP_TEXTS" and returns the string stored under one key, or the literal
     * default if that key was never written. Any Context of the app reaches the same preferences
     * file, so an application context works as well as an activity. A null argument throws
     * NullPointerException here and in every getter except getQueuedText and getLiveText. If a key
     * holds a value that is not a String, getString throws ClassCastException.
     */
    public static String getLogoutPopup(Context mActivity){
        // Mode 0 is the value of Context.MODE_PRIVATE. Getters that pass 0 and getters that pass
        // MODE_PRIVATE therefore open the same private file.
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("LogoutPopup", "Are you sure you want to logout?");

    }

    public static String getLogoutPopuppos(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("LogoutPopuppos", "Proceed");
    }

    /**
     * The stored key is "LogoutPopupn", not the method name. Whatever writes APP_TEXTS has to use
     * this exact spelling, or this getter keeps returning "Cancel".
     */
    public static String getLogoutPopupnegative(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("LogoutPopupn", "Cancel");
    }

    public static String getMeghaSwitchPopup(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("MeghaSwitchPopup", "AddtoMyList to Unlock Premium Videos");

    }

    public static String getMeghaSwitchPopuppos(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("MeghaSwitchPopuppos", "Proceed");
    }

    /**
     * This negative-button key also ends in "n" ("MeghaSwitchPopupn"), and its default is
     * "Cancel".
     */
    public static String getMeghaSwitchPopupnegative(Context mActivity){
        return mActivity.getSharedPreferences("APP_TEXTS", 0).getString("MeghaSwitchPopupn", "Cancel");
    }
    public static String getPlanSelectedText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("plan_selected_txt", "Plan selected");
    }
    public static String getOneStepAwayText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("one_step_away_txt", "One step Away");
    }
    public static String getPayTmNewText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("payTm_new_txt", "Paytm");
    }
    public static String getGooglePlayText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("google_play_txt", "Google Play");
    }
    public static String getPaymentInfo_one(Context mActivity) {
        // getPaymentInfo_one and getPaymentInfo_two read different keys but share the default
        // "Or". Until either key is stored, both show the same text.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("PaymentInfo_one", "Or");
    }
    public static String getPaymentInfo_two(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("PaymentInfo_two", "Or");
    }
    public static String getOrText(Context mActivity) {
        // The key "or" defaults to "", while getOrTextOnly reads "OrTextOnly" and defaults to
        // "Or". These are separate entries, so before any texts are stored this getter gives an
        // empty label and that one gives "Or".
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("or", "");
    }
    public static String getOldPasswordText(Context mActivity) {
        // From here on most defaults are "". A screen shown before APP_TEXTS is filled gets empty
        // strings, not null, so a caller that needs visible text has to handle the empty case
        // itself.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("old_password", "");
    }
    public static String getPasswordEmptyText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("password_empty", "");
    }
    public static String getGoToMyDownloadsText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("go_to_my_downloads", "");
    }
    public static String getGoBackText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("go_back_txt", "");
    }
    public static String getFileUploadedSuccessfullyText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("file_uploaded_successfully", "");
    }
    public static String getQueuedText(Context mActivity) {
        // A null context is replaced by BaseActivity.mCurrentActivity before the read. If that
        // field is also null, the next line throws NullPointerException. Only this getter and
        // getLiveText make this swap, so only these two may be passed null.
        if (mActivity == null) mActivity = BaseActivity.mCurrentActivity;
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("queued_txt", "QUEUED");
    }
    public static String getFileUploadingText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("file_uploading", "");
    }
    public static String getPinAndConfirmPinShouldBeSameText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pin_confirm_pin_same", "");
    }
    public static String getJustRedeemTextText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("just_redeem", "");
    }
    public static String getKidsText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("kids", "");
    }
    public static String getMoviesText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("movies", "");
    }
    public static String getLiveText(Context mActivity) {
        // This uses the same null fallback as getQueuedText, and it still throws when
        // BaseActivity.mCurrentActivity is null. When the key is missing it returns "", whereas
        // getQueuedText returns "QUEUED".
        if (mActivity == null) mActivity = BaseActivity.mCurrentActivity;
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("live", "");
    }
    public static String getHereText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("here_txt", "");
    }
    public static String getLinkSentToEmailText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("link_sent_to_email", "");
    }
    public static String getPasswordChangedText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("password_changed", "");
    }
    public static String getForgotPasswordNewText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("forgot_password_new", "");
    }
    public static String getLoginText(Context mActivity) {
        // This getter and getLogoutText both have English defaults, so the login and logout labels
        // are not blank before their keys are stored.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("login_text", "Login");
    }

    public static String getGetOtpButton(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("GetOtpButton", "Hey");
    }

    public static String getPhoneNumberButtonText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("honeNumberButtonText", "Hey");
    }

    public static String getMobileNumberUpdateToast(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("MobileNumberUpdateToast", "Mobile number updated successfully");
    }

    public static String getPleaseEnterOtpText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("please_enter_otp", "");
    }

    public static String getFourDigitValiedCodeText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("FourDigitValiedCodeText", "");
    }
    public static String getHaveACodeText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("HaveACode", "");
    }
    public static String getNoThanksText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("NoThanksText", "");
    }

    public static String getOtherChannelsText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("other_channels", "");
    }

    public static String getManageProfileText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("manage_profile", "");
    }

    public static String getProfileNameText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("profile_name", "");
    }

    public static String getInvalidMobileNoText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("invalid_mobile_no", "");
    }

    public static String getInvalidSessionIdText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("invalid_session_id", "");
    }

    public static String getOtpSentToMobileText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("otp_sent_to_mobile", "");
    }

    public static String getOtpResentToast(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("setOtpResentToast", "Otp Sent successfully");
    }

    public static String getMobileNoEmptyText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("mobile_no_empty", "");
    }

    public static String getPrivacyPolicyText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("privacy_policy", "");
    }

    public static String getPrivacyPolicySubText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("privacy_policy_sub_text", "");
    }

    public static String getParentalControlText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("parental_control", "");
    }

    public static String getParentalControlPinHasChangedText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("parental_control_pin_changed", "");
    }

    public static String getParentalPinChangedText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("parental_pin_changed", "");
    }

    public static String getProfileText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("profile_txt", "");
    }

    public static String getGooglesTermsText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("google_terms", "");
    }

    public static String getNewAndConfirmPinShouldBeSameText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_confirm_pin_be_same", "");
    }

    public static String getNewPasswordText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_password", "");
    }

    public static String getForgotPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("forgot_pin", "");
    }

    public static String getOopsText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("oops_txt", "");
    }

    public static String getForgotPinTitleText(Context mActivity) {
        // Unlike the PIN getters around it, this one has a non-empty default, so the title shows
        // "Forgot PIN" even when the key is absent.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("forgot_pin_title_text", "Forgot PIN");
    }

    public static String getMinimumLengthOfSixCharText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("min_length_needed", "");
    }

    public static String getMandatoryFieldText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("min_length_needed", "");
    }

    public static String getIncorrectPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("incorrect_pin", "");
    }

    public static String getNewPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_pin", "");
    }

    public static String getLanguageText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("language_txt", "");
    }

    public static String getPrivacySettingsText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("privacy_settings", "");
    }

    public static String getNewPinShouldNotSameAsOldText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("new_pin_should_not_be_same", "");
    }

    public static String getPinMailedToUserText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pin_mailed_to_user_txt", "");
    }

    public static String getPleaseReEnterNewFourDigitPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_re_enter_new_pin", "");
    }

    public static String getPleaseNewFourDigitPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_enter_new_pin", "");
    }

    public static String getPleaseEnterFourDigitPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_enter_4_digit_pin", "");
    }

    public static String getNotEnoughMemoryPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("not_enough_memory_popup_title", "");
    }

    public static String getNotEnoughMemoryPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("not_enough_memory_popup_positive", "");
    }

    public static String getNotEnoughMemoryPopupNegativeButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("not_enough_memory_popup_negative", "");
    }

    public static String getPleaseCheckConnectivityText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_check_connectivity", "");
    }

    public static String getPleaseCheckYourInternetText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_check_your_internet", "");
    }

    public static String getInvalidCredentialsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("invalid_credentials", "");
    }

    public static String getNotificationsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("notifications", "");
    }

    public static String getLogoutText(Context mActivity) {
        // Keys are matched case-sensitively. This getter reads "Logout_txt" with a capital L, and
        // a writer using "logout_txt" would not reach it.
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("Logout_txt", "Logout");
    }

    public static String getMoreInText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("more_in_txt", "");
    }

    public static String getMyDownloadsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("my_downloads", "");
    }

    public static String getPreviewText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("preview", "");
    }

    public static String getHomeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("home", "Home");
    }

    public static String getRecentSearchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("recent_search", "");
    }

    public static String getPopularSearchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("popular_search", "");
    }

    public static String getMyListText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("my_list", "");
    }

    public static String getMediaListText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("medialist", "");
    }

    public static String getPauseText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pause", "");
    }

    public static String getForgotPasswordText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("forgot_password", "");
    }

    public static String getPasswordText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("password", "");
    }

    public static String getPreviewNotAvailableText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("preview_not_available", "");
    }

    public static String getRegisteredDevicesText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("registered_devices", "");
    }

    public static String getRegionDetectionErrorText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("region_detection_error", "");
    }

    public static String getKidProfileText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("kid_profile", "");
    }

    public static String getOrderIdText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("order_id_txt", "Order ID");
    }

    public static String getGuestText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("guest", "");
    }
    public static String getOkText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("ok", "");
    }
    public static String getHeyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("HeyText", "Hey");
    }
    public static String getQualityCheckMustText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("quality_check_must", "");
    }

    public static String getNewUserText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("new_user", "");
    }

    public static String getInvalidRegionForAccountText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("invalid_region_for_account", "");
    }

    public static String getNameEmptyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("name_empty", "");
    }
    public static String getNameText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("name", "");
    }
    public static String getNoSearchResultText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_search_result", "");
    }
    public static String getNoSearchResultLayoutText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_search_result_layout", "");
    }
    public static String getPlanText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("PlanText", "Or");
    }

    public static String getPleaseReEnterFourDigitPinText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_re_enter_4_digit_pin", "");
    }

    public static String getOldPinText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("old_pin", "");
    }

    public static String getPasswordsNotMatchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("password_not_match", "");
    }

    public static String getPleaseLoginToDownloadText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_login_to_download", "");
    }

    public static String getNoVideoDownloadedYetText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_video_downloads", "");
    }

    public static String getInterErrorOccurredText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("internal_error_occurred", "");
    }

    public static String getNumberExistText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("number_exist", "");
    }

    public static String getIncorrectPasswordText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("incorrect_password", "");
    }

    public static String getInvalidActivationCodeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("invalid_activation_code", "");
    }

    public static String getPleaseEnterRegisteredEmailText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("please_enter_registered_email", "");
    }

    public static String getGooglePlayIssueText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("google_play_issue", "");
    }

    public static String getFileSizeLimitText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("file_size_limit", "");
    }

    public static String getFileFormatText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("file_format", "");
    }

    public static String getInclusiveOfAllTaxesText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("inclusive_of_all_taxes", "Inclusive of all taxes");
    }

    public static String getItemDeletedText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("item_deleted", "");
    }

    public static String getKidsCannotAccessText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("kids_cannot_access", "");
    }

    public static String getNextText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("next", "");
    }

    public static String getPleaseReLoginText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_re_login", "");
    }

    public static String getPleaseProvideStoragePermissionText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("storage_permission", "");
    }

    public static String getNoPlansText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("no_plans", "");
    }

    public static String getPleaseEnterParentalPinText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("enter_parental_pin", "");
    }

    public static String getPleaseEnterCurrentFourDigitPinText(Context mActivity) {
        return mActivity.getSharedPreferences("APP_TEXTS", Context.MODE_PRIVATE).getString("pls_enter_current_pin", "");
    }

    public static String getRememberMyChoiceText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("remember_my_choice", "");
    }

    public static String getOrTextOnly(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("OrTextOnly", "Or");
    }

    public static String getRedeemText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("redeem", "");
    }

    public static String getRedeemTicketText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("redeem_ticket", "");
    }

    public static String getPremiumText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("premium_text", "");
    }

    public static String getMoreChannelText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("MoreChannelText", "");
    }

    public static String getPremiumPlanText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("premium_plan", "");
    }

    public static String getPleaseEnterValidEmailText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("pls_enter_valid_email", "");
    }

    public static String getGDPRPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("gdpr_popup_title", "");
    }

    public static String getGDPRPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("gdpr_popup_positive", "");
    }

    public static String getGDPRPopupCheckBoxButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("gdpr_check_box_button", "");
    }

}
