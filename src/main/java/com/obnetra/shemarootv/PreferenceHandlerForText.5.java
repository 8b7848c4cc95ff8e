package com.obnetra.shemarootv;

import android.content.Context;
import android.content.SharedPreferences;

// Setter methods that save individual text values into the app text preferences.
public class PreferenceHandlerForText {

	/**
	 * Every setter here follows one pattern. It gets an editor for the app text preferences, puts
	 * one string under a fixed key, and commits. The key literal is what links the stored text to
	 * the code that reads it back. It must stay exactly as written, even where it does not match
	 * the method name.
	 */
	public static void setEnterEmailAndPasswordText(Context context,
			String value) {
		// An editor is obtained on every call, so each setter stands alone. Saving several texts
		// in a row makes several separate writes, not one batch that lands together.
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// In the Android editor, a null value acts like remove(). Passing null deletes the stored
		// text, and a later read falls back to the reader's default.
		editor.putString("enter_email_and_password", value);
		// commit() writes synchronously and blocks the calling thread until storage is updated.
		// Its boolean result is dropped here, so the caller cannot tell whether the write
		// succeeded. apply() would return at once and write in the background.
		editor.commit();
	}

	public static void setEnterOtpHeaderText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// This key is CamelCase, while most keys in this class are snake_case. Lookups are
		// case-sensitive, so the reader must use this exact form.
		editor.putString("EnterOtpHeaderText", value);
		editor.commit();
	}

	public static void setEnterOtpHintText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The key is the literal "setEnterOtpHintText", including the "set" prefix. A lookup under
		// "EnterOtpHintText" would find nothing.
		editor.putString("setEnterOtpHintText", value);
		editor.commit();
	}

	public static void setEnterOtpText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_otp", value);
		editor.commit();
	}

	public static void setEnterPasswordToConnectToFBText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_password_to_connect_to_fb", value);
		editor.commit();
	}

	public static void setEnterPasswordToConnectToGoogleText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_password_to_connect_to_google", value);
		editor.commit();
	}

	public static void setEnterPhoneNumberHint(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("EnterPhoneNumberHint", value);
		editor.commit();
	}

	public static void setEnterPinText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_pin", value);
		editor.commit();
	}

	public static void setEnterRegisteredEmailText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The key has a double underscore after "enter" and a trailing underscore. Both are part
		// of the exact key.
		editor.putString("enter__registered_email_", value);
		editor.commit();
	}

	public static void setEnterObnetraMePasswordText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_obnetra_pass", value);
		editor.commit();
	}

	public static void setEnterSixDigitCodeText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// "enter_six_digit_code" and "enter_six_digit_pin" below are separate keys. Setting one
		// leaves the other as it was.
		editor.putString("enter_six_digit_code", value);
		editor.commit();
	}

	public static void setEnterSixDigitPinText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_six_digit_pin", value);
		editor.commit();
	}

	public static void setEnterValidOtpText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_valid_otp", value);
		editor.commit();
	}

	public static void setEnterValiedCodeText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The key keeps the spelling "Valied", as in the method name. The reader must use the same
		// spelling.
		editor.putString("EnterValiedCodeText", value);
		editor.commit();
	}

	public static void setEnterYourEmailIdText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_your_email_id", value);
		editor.commit();
	}

	public static void setEnterYourEmailIdToGetResetPinLinkText(
			Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_your_email_id_to_get_reset_pin_link", value);
		editor.commit();
	}

	public static void setEnterYourMobileNoText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("enter_mobile_no", value);
		editor.commit();
	}

	public static void setExistingUserText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("exist_user", value);
		editor.commit();
	}

	public static void setExitPopup(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExitPopup", value);
		editor.commit();
	}

	public static void setExitPopupnegative(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The negative-button key is the popup key plus "n", not "negative". The logout and switch
		// popups use the same short form.
		editor.putString("ExitPopupn", value);
		editor.commit();
	}

	public static void setExitPopuppos(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The positive-button key is the popup key plus "pos".
		editor.putString("ExitPopuppos", value);
		editor.commit();
	}

	public static void setExitconfirmPopup(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// This key contains "confirm" twice, while the negative-button key below has it once. Each
		// must be read back exactly as written here.
		editor.putString("ExitconfirmconfirmPopup", value);
		editor.commit();
	}

	public static void setExitconfirmPopupnegative(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// This pairs with the popup text above but uses a single "confirm" in its key.
		editor.putString("ExitconfirmPopupn", value);
		editor.commit();
	}

	public static void setExpiresOnText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExpiresOnText", value);
		editor.commit();
	}

	public static void setExpireyText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("ExpireyText", value);
		editor.commit();
	}

	public static void setFaqText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("faq", value);
		editor.commit();
	}

	public static void setFileFormatText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_format", value);
		editor.commit();
	}

	public static void setFileSizeLimitText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_size_limit", value);
		editor.commit();
	}

	public static void setFileUploadedSuccessfullyText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_uploaded_successfully", value);
		editor.commit();
	}

	public static void setFileUploadingText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("file_uploading", value);
		editor.commit();
	}

	public static void setForgotPasswordNewText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// "forgot_password_new" and "forgot_password" are distinct keys. Setting one never changes
		// the text stored under the other.
		editor.putString("forgot_password_new", value);
		editor.commit();
	}

	public static void setForgotPasswordText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_password", value);
		editor.commit();
	}

	public static void setForgotPinText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_pin", value);
		editor.commit();
	}

	public static void setForgotPinTitleText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("forgot_pin_title_text", value);
		editor.commit();
	}

	public static void setFourDigitValiedCodeText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// This key also keeps "Valied" and is separate from "EnterValiedCodeText". The two texts
		// are stored independently.
		editor.putString("FourDigitValiedCodeText", value);
		editor.commit();
	}

	public static void setGDPRPopupCheckBoxButton(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("gdpr_check_box_button", value);
		editor.commit();
	}

	public static void setGDPRPopupPositiveButton(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("gdpr_popup_positive", value);
		editor.commit();
	}

	public static void setGDPRPopupTitle(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("gdpr_popup_title", value);
		editor.commit();
	}

	public static void setGetOtpButton(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("GetOtpButton", value);
		editor.commit();
	}

	public static void setGoBackText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The "_txt" suffix is part of the key, while some other keys end in "_text". The reader
		// must match whichever suffix each key uses.
		editor.putString("go_back_txt", value);
		editor.commit();
	}

	public static void setGoToMyDownloadsText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("go_to_my_downloads", value);
		editor.commit();
	}

	public static void setGooglePlayIssueText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("google_play_issue", value);
		editor.commit();
	}

	public static void setGooglePlayText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("google_play_txt", value);
		editor.commit();
	}

	public static void setGooglesTermsText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("google_terms", value);
		editor.commit();
	}

	public static void setGuestText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("guest", value);
		editor.commit();
	}

	public static void setHaveACodeText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("HaveACode", value);
		editor.commit();
	}

	public static void setHereText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("here_txt", value);
		editor.commit();
	}

	public static void setHeyText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("HeyText", value);
		editor.commit();
	}

	public static void setHomeText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("home", value);
		editor.commit();
	}

	public static void setInclusiveOfAllTaxesText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("inclusive_of_all_taxes", value);
		editor.commit();
	}

	public static void setIncorrectPasswordText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("incorrect_password", value);
		editor.commit();
	}

	public static void setIncorrectPinText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("incorrect_pin", value);
		editor.commit();
	}

	public static void setInterErrorOccurredText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("internal_error_occurred", value);
		editor.commit();
	}

	public static void setInvalidActivationCodeText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_activation_code", value);
		editor.commit();
	}

	public static void setInvalidCredentialsText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_credentials", value);
		editor.commit();
	}

	public static void setInvalidMobileNoText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_mobile_no", value);
		editor.commit();
	}

	public static void setInvalidRegionForAccountText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_region_for_account", value);
		editor.commit();
	}

	public static void setInvalidSessionIdText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("invalid_session_id", value);
		editor.commit();
	}

	public static void setItemDeletedText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("item_deleted", value);
		editor.commit();
	}

	public static void setJustRedeemText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("just_redeem", value);
		editor.commit();
	}

	public static void setKidProfileText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("kid_profile", value);
		editor.commit();
	}

	public static void setKidsCannotAccessText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("kids_cannot_access", value);
		editor.commit();
	}

	public static void setKidsText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("kids", value);
		editor.commit();
	}

	public static void setLanguageText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("language_txt", value);
		editor.commit();
	}

	public static void setLinkSentToEmailText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("link_sent_to_email", value);
		editor.commit();
	}

	public static void setLiveText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("live", value);
		editor.commit();
	}

	public static void setLoginText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// This key ends in "_text", not "_txt".
		editor.putString("login_text", value);
		editor.commit();
	}

	public static void setLogoutPopup(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("LogoutPopup", value);
		editor.commit();
	}

	public static void setLogoutPopupnegative(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("LogoutPopupn", value);
		editor.commit();
	}

	public static void setLogoutPopuppos(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("LogoutPopuppos", value);
		editor.commit();
	}

	public static void setLogoutText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// "Logout_txt" starts with a capital letter inside a snake_case key. Because keys are
		// case-sensitive, "logout_txt" would be a different entry.
		editor.putString("Logout_txt", value);
		editor.commit();
	}

	public static void setManageProfileText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("manage_profile", value);
		editor.commit();
	}

	public static void setMandatoryFieldText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("mandatory_field", value);
		editor.commit();
	}

	public static void setMediaListText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("medialist", value);
		editor.commit();
	}

	public static void setMeghaSwitchPopup(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MeghaSwitchPopup", value);
		editor.commit();
	}

	public static void setMeghaSwitchPopupnegative(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MeghaSwitchPopupn", value);
		editor.commit();
	}

	public static void setMeghaSwitchPopuppos(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MeghaSwitchPopuppos", value);
		editor.commit();
	}

	public static void setMinimumLengthOfSixCharText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The key does not carry the number six. Whatever length the stored message states comes
		// only from the value passed in.
		editor.putString("min_length_needed", value);
		editor.commit();
	}

	public static void setMobileNoEmptyText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("mobile_no_empty", value);
		editor.commit();
	}

	public static void setMobileNumberUpdateToast(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MobileNumberUpdateToast", value);
		editor.commit();
	}

	public static void setMoreChannelText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("MoreChannelText", value);
		editor.commit();
	}

	public static void setMoreInText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("more_in_txt", value);
		editor.commit();
	}

	public static void setMoviesText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("movies", value);
		editor.commit();
	}

	public static void setMyDownloadsText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("my_downloads", value);
		editor.commit();
	}

	public static void setMyListText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("my_list", value);
		editor.commit();
	}

	public static void setNameEmptyText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("name_empty", value);
		editor.commit();
	}

	public static void setNameText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("name", value);
		editor.commit();
	}

	public static void setNewAndConfirmPinShouldBeSameText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_confirm_pin_be_same", value);
		editor.commit();
	}

	public static void setNewPasswordText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_password", value);
		editor.commit();
	}

	public static void setNewPinShouldNotSameAsOldText(Context context,
			String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_pin_should_not_be_same", value);
		editor.commit();
	}

	public static void setNewPinText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_pin", value);
		editor.commit();
	}

	public static void setNewUserText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("new_user", value);
		editor.commit();
	}

	public static void setNextText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("next", value);
		editor.commit();
	}

	public static void setNoContentText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		// The key equals the method name, "setNoContentText", "set" prefix included.
		editor.putString("setNoContentText", value);
		editor.commit();
	}

	public static void setNoPlansText(Context context, String value) {
		SharedPreferences.Editor editor = getAppTextEditor(context);
		editor.putString("no_plans", value);
		editor.commit();
	}
}
