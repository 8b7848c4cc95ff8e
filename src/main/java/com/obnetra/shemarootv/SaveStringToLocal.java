/*
 * Copies UI text from two model objects, AppStrings and PopUpStrings, into
 * PreferenceHandlerForText one value at a time, and offers a single call that clears whatever that
 * handler holds. Every method is static and keeps no state. Each takes a Context from its caller
 * and passes it unchanged to every handler call. saveAllOfThem pairs one AppStrings getter with
 * one setter per line. saveAllPopUp reads three nested popup groups from PopUpStrings in the same
 * way. clearAllOfThem delegates straight to PreferenceHandlerForText.clearAll. Nothing in this
 * class enforces an order among the three calls, so clearing before or after a save is up to the
 * caller.
 */
package com.obnetra.shemarootv;

import android.content.Context;

import com.obnetra.shemarootv.model.AppStrings;
import com.obnetra.shemarootv.model.PopUpStrings;

/**
 * Only static helpers and no fields, so nothing here is shared between calls except what
 * PreferenceHandlerForText itself keeps. The shown code never creates an instance; callers use the
 * methods through the class name.
 */
public class SaveStringToLocal {

    /**
     * Makes a single call to PreferenceHandlerForText.clearAll, passing the given Context along.
     * Which values that removes, and whether it reaches beyond the ones written by the two save
     * methods, is decided by the handler and not by this method.
     */
    public static void clearAllOfThem(Context context) {
        PreferenceHandlerForText.clearAll(context);
    }

    /**
     * Walks the text fields of the AppStrings model in a fixed sequence and hands each getter's
     * result, with mContext, to a PreferenceHandlerForText setter. Values pass through untouched:
     * this method does no trimming, defaulting or null checks, so a null or empty getter result
     * reaches its setter as it is. If appStringModel is null, the first getter call throws a
     * NullPointerException before any setter runs. There is no return value or status, so callers
     * learn of a failure only through an exception.
     */
    public static void saveAllOfThem(AppStrings appStringModel, Context mContext) {
        // Each getter feeds exactly the setter on its own line, so the pairing comes from the line
        // and not from matching names. A new field in AppStrings reaches the handler only once a
        // line for it is added to this method.
        PreferenceHandlerForText.setSearchText(mContext, appStringModel.getSearch());
        PreferenceHandlerForText.setDownloadsText(mContext, appStringModel.getDownloads());
        PreferenceHandlerForText.setHomeText(mContext, appStringModel.getHome());
        PreferenceHandlerForText.setBrowseText(mContext, appStringModel.getBrowse());
        PreferenceHandlerForText.setMoviesText(mContext, appStringModel.getMovies());
        PreferenceHandlerForText.setTvShowText(mContext, appStringModel.getTvShow());
        PreferenceHandlerForText.setVideosText(mContext, appStringModel.getVideos());
        PreferenceHandlerForText.setChannelsText(mContext, appStringModel.getChannels());
        PreferenceHandlerForText.setProfileText(mContext, appStringModel.getProfile());
        // getSignTitle goes to setSignUpSignInTitleText, while getSignTitle1 further down goes to
        // setSignUpOrSignInWithText. The trailing digit selects a different model field, so
        // swapping the two getters would swap the texts those setters receive.
        PreferenceHandlerForText.setSignUpSignInTitleText(mContext, appStringModel.getSignTitle());
        PreferenceHandlerForText.setViewPlansText(mContext, appStringModel.getViewPlans());
        PreferenceHandlerForText.setSettingsText(mContext, appStringModel.getSettings());
        PreferenceHandlerForText.setEarn4LifeText(mContext, appStringModel.getEarn());
        PreferenceHandlerForText.setFaqText(mContext, appStringModel.getFaq());
        PreferenceHandlerForText.setTermsOfUseText(mContext, appStringModel.getTermsOfUse());
        PreferenceHandlerForText.setPrivacyPolicyText(mContext, appStringModel.getPrivacyPolicy());
        PreferenceHandlerForText.setContactUsText(mContext, appStringModel.getContactUs());
        PreferenceHandlerForText.setVersionText(mContext, appStringModel.getVersion());
        // This same setter and getter pair is called again among the profile lines below, and both
        // calls pass getManageProfile. An edit to one of the two lines should be matched in the
        // other.
        PreferenceHandlerForText.setManageProfileText(mContext, appStringModel.getManageProfile());
        PreferenceHandlerForText.setAccountDetailsText(mContext, appStringModel.getAccountDetails());
        PreferenceHandlerForText.setMyListText(mContext, appStringModel.getMyList());
        PreferenceHandlerForText.setActivateDeviceText(mContext, appStringModel.getActivateDevice());
        PreferenceHandlerForText.setRedeemTicketText(mContext, appStringModel.getRedeemTicket());
        PreferenceHandlerForText.setSubscriptionPlanText(mContext, appStringModel.getSubPlan());
        PreferenceHandlerForText.setNoPlansText(mContext, appStringModel.getNoPlans());
        PreferenceHandlerForText.setKidsCannotAccessText(mContext, appStringModel.getKidsAccess());
        PreferenceHandlerForText.setSubscribeNowText(mContext, appStringModel.getSubscribeNow());
        PreferenceHandlerForText.setLanguageText(mContext, appStringModel.getLanguage());
        // The digit-suffixed getters are distinct fields, not aliases. Here getSignTitle1 feeds
        // the "sign up or sign in with" setter, not the title setter above.
        PreferenceHandlerForText.setSignUpOrSignInWithText(mContext, appStringModel.getSignTitle1());
        PreferenceHandlerForText.setConnectWithFacebookText(mContext, appStringModel.getConnectFb());
        // getSignGoogle, getSignEmail and getSignMobile are separate from getSignInGoogle,
        // getSignInEmail and getSignInMobile used further down. Each group feeds its own set of
        // setters, so the two groups must not be merged.
        PreferenceHandlerForText.setSignInWithGoogleText(mContext, appStringModel.getSignGoogle());
        PreferenceHandlerForText.setSignInWithEmailText(mContext, appStringModel.getSignEmail());
        PreferenceHandlerForText.setSignInMobileText(mContext, appStringModel.getSignMobile());
        PreferenceHandlerForText.setPrivacyPolicySubText(mContext, appStringModel.getPrivacyPolicyInfo());
        PreferenceHandlerForText.setSubSignText(mContext, appStringModel.getSubSignin());
        PreferenceHandlerForText.setMandatoryFieldText(mContext, appStringModel.getMandatoryInfo());
        PreferenceHandlerForText.setMinimumLengthOfSixCharText(mContext, appStringModel.getMinInfo());
        PreferenceHandlerForText.setSignUpText(mContext, appStringModel.getSignUp());
        PreferenceHandlerForText.setBackText(mContext, appStringModel.getBack());
        PreferenceHandlerForText.setSignInText(mContext, appStringModel.getSignIn());
        // getForgotPass1 feeds setForgotPasswordNewText. The undigited getForgotPass appears later
        // and feeds setForgotPasswordText, so the two forgot-password texts stay independent.
        PreferenceHandlerForText.setForgotPasswordNewText(mContext, appStringModel.getForgotPass1());
        PreferenceHandlerForText.setHereText(mContext, appStringModel.getHere());
        PreferenceHandlerForText.setNewUserText(mContext, appStringModel.getNewUser());
        PreferenceHandlerForText.setExistingUserText(mContext, appStringModel.getExistUser());
        PreferenceHandlerForText.setSMSChargeMayApplyText(mContext, appStringModel.getSmsInfo());
        PreferenceHandlerForText.setNextText(mContext, appStringModel.getNext());
        // The setter chosen here takes its value from getContinue1, while get_continue further
        // down supplies setContinueText. When tracing where a displayed text comes from, follow
        // the getter on the line rather than similar wording in the setter name.
        PreferenceHandlerForText.setGooglesTermsText(mContext, appStringModel.getContinue1());
        // getEnterOtp goes to setEnterOtpText, and two lines below getEnterOtp1 goes to
        // setPleaseEnterOtpText. The later OTP screen lines use yet another getter,
        // getEnterOtpHeader.
        PreferenceHandlerForText.setEnterOtpText(mContext, appStringModel.getEnterOtp());
        PreferenceHandlerForText.setResendOtpText(mContext, appStringModel.getResendOtp());
        PreferenceHandlerForText.setPleaseEnterOtpText(mContext, appStringModel.getEnterOtp1());
        PreferenceHandlerForText.setOtpSentToMobileText(mContext, appStringModel.getSentOtp());
        PreferenceHandlerForText.setEnterYourMobileNoText(mContext, appStringModel.getEnterMobile());
        // Three separate email getters are used in this method. getEnterEmail feeds
        // setEnterEmailAndPasswordText here, getEnterEmail1 feeds setEnterRegisteredEmailText, and
        // getEnterEmail3 feeds setEnterYourEmailIdText. Each must stay on its own line.
        PreferenceHandlerForText.setEnterEmailAndPasswordText(mContext, appStringModel.getEnterEmail());
        PreferenceHandlerForText.setMobileNoEmptyText(mContext, appStringModel.getEmptyMobile());
        PreferenceHandlerForText.setCreateListText(mContext, appStringModel.getCreateList());
        PreferenceHandlerForText.setAddMoviesToWatchListText(mContext, appStringModel.getMyListInfo());
        PreferenceHandlerForText.setChangePasswordText(mContext, appStringModel.getChangePassword());
        PreferenceHandlerForText.setOldPasswordText(mContext, appStringModel.getOldPass());
        PreferenceHandlerForText.setNewPasswordText(mContext, appStringModel.getNewPass());
        PreferenceHandlerForText.setConfirmNewPasswordText(mContext, appStringModel.getConfirmNewPass());
        PreferenceHandlerForText.setConfirmText(mContext, appStringModel.getConfirm());
        PreferenceHandlerForText.setPasswordChangedText(mContext, appStringModel.getPasswordChanged());
        // This is the second call of setManageProfileText with getManageProfile, matching the one
        // among the sidebar lines above.
        PreferenceHandlerForText.setManageProfileText(mContext, appStringModel.getManageProfile());
        PreferenceHandlerForText.setWhoWatchingText(mContext, appStringModel.getWhosWatching());
        PreferenceHandlerForText.setProfileNameText(mContext, appStringModel.getProfileName());
        PreferenceHandlerForText.setKidProfileText(mContext, appStringModel.getKidProfile());
        PreferenceHandlerForText.setSaveText(mContext, appStringModel.getSave());
        PreferenceHandlerForText.setEditText(mContext, appStringModel.getEdit());
        PreferenceHandlerForText.setEditProfileText(mContext, appStringModel.getEditProfile());
        PreferenceHandlerForText.setTrendingSearchText(mContext, appStringModel.getTrendSearch());
        PreferenceHandlerForText.setRecentSearchText(mContext, appStringModel.getRecSearch());
        PreferenceHandlerForText.setPopularSearchText(mContext, appStringModel.getPopSearch());
        PreferenceHandlerForText.setNoSearchResultText(mContext, appStringModel.getNoResult());
        PreferenceHandlerForText.setSearchBoxTitleText(mContext, appStringModel.getSearchTitle());
        PreferenceHandlerForText.setNoSearchResultLayoutText(mContext, appStringModel.getNoResultTitle());
        PreferenceHandlerForText.setSearchResultText(mContext, appStringModel.getSearchRes());
        PreferenceHandlerForText.setNameText(mContext, appStringModel.getName());
        PreferenceHandlerForText.setEmailText(mContext, appStringModel.getEmail());
        PreferenceHandlerForText.setPasswordText(mContext, appStringModel.getPassword());
        PreferenceHandlerForText.setChangeCapsText(mContext, appStringModel.getChange());
        PreferenceHandlerForText.setSignOutText(mContext, appStringModel.getSignOut());
        // The "sign in via" setters take the getSignIn* getters. These are different fields from
        // the getSign* getters used for the sign-in screen buttons earlier.
        PreferenceHandlerForText.setSignInViaEmailText(mContext, appStringModel.getSignInEmail());
        PreferenceHandlerForText.setSignInViaMobileText(mContext, appStringModel.getSignInMobile());
        PreferenceHandlerForText.setSignInViaGoogleText(mContext, appStringModel.getSignInGoogle());
        PreferenceHandlerForText.setSignInViaFacebookText(mContext, appStringModel.getSignInFacebook());
        PreferenceHandlerForText.setRegisteredDevicesText(mContext, appStringModel.getRegisteredDevice());
        PreferenceHandlerForText.setDeviceSettingsText(mContext, appStringModel.getDeviceSettings());
        PreferenceHandlerForText.setNotificationsText(mContext, appStringModel.getNotifications());
        PreferenceHandlerForText.setClearWatchHistoryText(mContext, appStringModel.getClearWatchHistory());
        PreferenceHandlerForText.setPrivacySettingsText(mContext, appStringModel.getPrivacySettings());
        PreferenceHandlerForText.setParentalControlText(mContext, appStringModel.getParentalControl());
        PreferenceHandlerForText.setChangePinText(mContext, appStringModel.getChangePin());
        PreferenceHandlerForText.setCreateParentalPinText(mContext, appStringModel.getCreateParentalPin());
        PreferenceHandlerForText.setPleaseEnterParentalPinText(mContext, appStringModel.getParentalPinInfo());
        PreferenceHandlerForText.setCreatePinText(mContext, appStringModel.getCreatePin());
        PreferenceHandlerForText.setNewPinText(mContext, appStringModel.getNewPin());
        PreferenceHandlerForText.setOldPinText(mContext, appStringModel.getOldPin());
        PreferenceHandlerForText.setForgotPinText(mContext, appStringModel.getForgotPin());
        PreferenceHandlerForText.setConfirmNewPinText(mContext, appStringModel.getConfirmNewPin());
        // The getter name has a leading underscore and must be written exactly as AppStrings
        // declares it. Java binds calls by exact name, so renaming it in the model breaks
        // compilation here until this line is changed too.
        PreferenceHandlerForText.setContinueText(mContext, appStringModel.get_continue());
        PreferenceHandlerForText.setDownloadSettingsText(mContext, appStringModel.getDownloadSettings());
        PreferenceHandlerForText.setDownloadSettingClearedText(mContext, appStringModel.getDownloadCleared());
        PreferenceHandlerForText.setRememberMyChoiceText(mContext, appStringModel.getRememberChoice());
        PreferenceHandlerForText.setWatchHistoryClearText(mContext, appStringModel.getWatchHistoryClear());
        PreferenceHandlerForText.setBuyTicketText(mContext, appStringModel.getBuyTicket());
        PreferenceHandlerForText.setEnterSixDigitCodeText(mContext, appStringModel.getCodeInfo());
        PreferenceHandlerForText.setVerifyText(mContext, appStringModel.getVerify());
        // getEnter6DigitPin feeds the six-digit PIN prompt. The four-digit prompts below use
        // getEnter4DigitPin and, much later, getEnter4DigitPin2, each with its own setter.
        PreferenceHandlerForText.setEnterSixDigitPinText(mContext, appStringModel.getEnter6DigitPin());
        PreferenceHandlerForText.setTrailerText(mContext, appStringModel.getTrailer());
        PreferenceHandlerForText.setShareText(mContext, appStringModel.getShare());
        PreferenceHandlerForText.setDownloadText(mContext, appStringModel.getDownload());
        PreferenceHandlerForText.setSynopsisText(mContext, appStringModel.getSynopsis());
        PreferenceHandlerForText.setYouMayLikeText(mContext, appStringModel.getYouMayLike());
        PreferenceHandlerForText.setSelectVideoQualityText(mContext, appStringModel.getVideoQuality());
        PreferenceHandlerForText.setOkText(mContext, appStringModel.getOk());
        PreferenceHandlerForText.setDownloadsAppearHereLayoutText(mContext, appStringModel.getDownloadsInfo());
        PreferenceHandlerForText.setSubscribeText(mContext, appStringModel.getSubscribe());
        PreferenceHandlerForText.setEnterRegisteredEmailText(mContext, appStringModel.getEnterEmail1());
        PreferenceHandlerForText.setForgotPasswordText(mContext, appStringModel.getForgotPass());
        PreferenceHandlerForText.setSendText(mContext, appStringModel.getSend());
        // These seven lines carry the four-digit parental PIN texts: enter, re-enter, mismatch,
        // current, new, re-enter new and new-versus-confirm mismatch. Each uses a distinct getter,
        // and their order here has no effect beyond the sequence of setter calls.
        PreferenceHandlerForText.setPleaseEnterFourDigitPinText(mContext, appStringModel.getEnter4DigitPin());
        PreferenceHandlerForText.setPleaseReEnterFourDigitPinText(mContext, appStringModel.getReEnter4DigitPin());
        PreferenceHandlerForText.setPinAndConfirmPinShouldBeSameText(mContext, appStringModel.getPinShouldSame());
        PreferenceHandlerForText.setPleaseEnterCurrentFourDigitPinText(mContext, appStringModel.getCurrent4DigitPin());
        PreferenceHandlerForText.setPleaseNewFourDigitPinText(mContext, appStringModel.getNew4DigitPin());
        PreferenceHandlerForText.setPleaseReEnterNewFourDigitPinText(mContext, appStringModel.getReEnterNew4DigitPin());
        PreferenceHandlerForText.setNewAndConfirmPinShouldBeSameText(mContext, appStringModel.getNewPinShouldSame());
        // getNotAsOldPin and getPinSuccess complete the PIN-change group. The first feeds the
        // "must differ from old PIN" setter and the second feeds the "PIN has changed" setter.
        PreferenceHandlerForText.setNewPinShouldNotSameAsOldText(mContext, appStringModel.getNotAsOldPin());
        PreferenceHandlerForText.setParentalControlPinHasChangedText(mContext, appStringModel.getPinSuccess());
        PreferenceHandlerForText.setConfirmPasswordText(mContext, appStringModel.getConfirmPassword());
        PreferenceHandlerForText.setClearText(mContext, appStringModel.getClear());
        PreferenceHandlerForText.setPleaseCheckYourInternetText(mContext, appStringModel.getNoInternet());
        PreferenceHandlerForText.setEnterValidOtpText(mContext, appStringModel.getValidOtp());
        PreferenceHandlerForText.setPasswordsNotMatchText(mContext, appStringModel.getPasswordMatch());
        // getRedeem feeds setRedeemText here, while getRedeem1 further down feeds
        // setJustRedeemText. The two setters therefore draw from separate model fields.
        PreferenceHandlerForText.setRedeemText(mContext, appStringModel.getRedeem());
        PreferenceHandlerForText.setPleaseReLoginText(mContext, appStringModel.getErrorInfo());
        PreferenceHandlerForText.setShareViaText(mContext, appStringModel.getShareVia());
        PreferenceHandlerForText.setFileUploadingText(mContext, appStringModel.getFileUpload());
        PreferenceHandlerForText.setFileUploadedSuccessfullyText(mContext, appStringModel.getFileUploadSuccess());
        PreferenceHandlerForText.setLoginText(mContext, appStringModel.getLogin());
        PreferenceHandlerForText.setPleaseEnterRegisteredEmailText(mContext, appStringModel.getRegisteredEmail());
        PreferenceHandlerForText.setLinkSentToEmailText(mContext, appStringModel.getLinkSentToEmail());
        PreferenceHandlerForText.setIncorrectPinText(mContext, appStringModel.getIncorrectPin());
        PreferenceHandlerForText.setIncorrectPasswordText(mContext, appStringModel.getIncorrectPassword());
        PreferenceHandlerForText.setSubscriptionText(mContext, appStringModel.getSubscription());
        PreferenceHandlerForText.setBuyNowText(mContext, appStringModel.getBuyNow());
        // This line takes getRedeem1, the digit-suffixed counterpart of the getRedeem used for
        // setRedeemText above.
        PreferenceHandlerForText.setJustRedeemText(mContext, appStringModel.getRedeem1());
        PreferenceHandlerForText.setGooglePlayIssueText(mContext, appStringModel.getGoogleIssue());
        PreferenceHandlerForText.setFileSizeLimitText(mContext, appStringModel.getSizeLimit());
        PreferenceHandlerForText.setFileFormatText(mContext, appStringModel.getFileFormat());
        PreferenceHandlerForText.setEnterPinText(mContext, appStringModel.getEnterPin());
        PreferenceHandlerForText.setResetPinText(mContext, appStringModel.getResetPin());
        // getSignIn1 and getSignUp1 feed the casing-specific sign-in and sign-up setters. They are
        // separate from getSignIn and getSignUp, which are passed to setSignInText and
        // setSignUpText earlier.
        PreferenceHandlerForText.setSignInWithCasingText(mContext, appStringModel.getSignIn1());
        PreferenceHandlerForText.setSignUpWithCasingText(mContext, appStringModel.getSignUp1());
        PreferenceHandlerForText.setDeviceLogIsSuccessfulText(mContext, appStringModel.getDeviceLogin());
        PreferenceHandlerForText.setInvalidActivationCodeText(mContext, appStringModel.getInvalidActivationCode());
        // getCreateParentalPin1 feeds setCreateParentalPinNewText. The undigited
        // getCreateParentalPin already went to setCreateParentalPinText in the parental control
        // block.
        PreferenceHandlerForText.setCreateParentalPinNewText(mContext, appStringModel.getCreateParentalPin1());
        PreferenceHandlerForText.setWatchingMovieTrailerText(mContext, appStringModel.getWatchingTrailerMovie());
        PreferenceHandlerForText.setWatchingShowTrailerText(mContext, appStringModel.getWatchingTrailerShow());
        PreferenceHandlerForText.setPleaseProvideStoragePermissionText(mContext, appStringModel.getStorageInfo());
        PreferenceHandlerForText.setRegionDetectionErrorText(mContext, appStringModel.getRegionDetectError());
        PreferenceHandlerForText.setPleaseEnterValidEmailText(mContext, appStringModel.getEnterValidEmail());
        PreferenceHandlerForText.setInvalidRegionForAccountText(mContext, appStringModel.getInvalidRegion());
        PreferenceHandlerForText.setSignInWithRegionCredentialsText(mContext, appStringModel.getSignInWithRegionCredentials());
        PreferenceHandlerForText.setSkipText(mContext, appStringModel.getSkip());
        // getConnectGoogle feeds setConnectWithGoogleText, but four lines below
        // getConnectWithGoogle feeds setEnterPasswordToConnectToGoogleText. The getter whose name
        // matches a setter is not the one passed to it, so go by the line.
        PreferenceHandlerForText.setConnectWithGoogleText(mContext, appStringModel.getConnectGoogle());
        PreferenceHandlerForText.setEnterPasswordToConnectToFBText(mContext, appStringModel.getFbMsg());
        PreferenceHandlerForText.setAlreadyHaveObnetraAccountText(mContext, appStringModel.getAccountMsg());
        PreferenceHandlerForText.setYouOnlyNeedToDoThisOnceText(mContext, appStringModel.getInfo());
        // This line takes getConnectWithGoogle for the enter-password text, not getConnectGoogle.
        PreferenceHandlerForText.setEnterPasswordToConnectToGoogleText(mContext, appStringModel.getConnectWithGoogle());
        PreferenceHandlerForText.setGoToMyDownloadsText(mContext, appStringModel.getGoToDownloads());
        PreferenceHandlerForText.setInvalidSessionIdText(mContext, appStringModel.getInvalidSession());
        PreferenceHandlerForText.setNoContentText(mContext, appStringModel.getNoContentText());
        PreferenceHandlerForText.setWelcomedecText(mContext, appStringModel.getWelcomeDec());
        PreferenceHandlerForText.setWelcomeText(mContext, appStringModel.getmWelcomeShemaroomeText());
        PreferenceHandlerForText.setNoThanksText(mContext, appStringModel.getNoThanksStartBrowsing());

        // From this line on, the phone and OTP sign-in texts use their own getters, such as
        // getEnterOtpHeader, getEnterOtpHintText and getResendOtpBtnText. They are separate from
        // the earlier getEnterOtp and getResendOtp values.
        PreferenceHandlerForText.setSignInwelcomeText(mContext, appStringModel.getStartWatching());
        PreferenceHandlerForText.setSignInToContinue(mContext, appStringModel.getSignInToContinue());
        PreferenceHandlerForText.setPhoneNumberButtonText(mContext, appStringModel.getPhoneNumberText());
        PreferenceHandlerForText.setSocialMediaBtn(mContext, appStringModel.getSocialMediaText());
        PreferenceHandlerForText.setEnterPhoneNumberHint(mContext, appStringModel.getEnterMobileNumberHint());
        PreferenceHandlerForText.setGetOtpButton(mContext, appStringModel.getGetOtpButonText());
        PreferenceHandlerForText.setEnterOtpHeaderText(mContext, appStringModel.getEnterOtpHeader());
        PreferenceHandlerForText.setEnterOtpHintText(mContext, appStringModel.getEnterOtpHintText());
        PreferenceHandlerForText.setVerifyOtpBtnText(mContext, appStringModel.getVerifyOtpBtnText());
        PreferenceHandlerForText.setResendOtpBtnText(mContext, appStringModel.getResendOtpBtnText());
        PreferenceHandlerForText.setMobileNumberUpdateToast(mContext, appStringModel.getMobileNumberUpdateToast());
        PreferenceHandlerForText.setAddedSecurityOtp(mContext, appStringModel.getAddedSecurityOtpEnter());
        // getOtpSentToast feeds setOtpResentToast, so the getter and setter names differ here as
        // well.
        PreferenceHandlerForText.setOtpResentToast(mContext, appStringModel.getOtpSentToast());
        PreferenceHandlerForText.setAndOnlyText(mContext, appStringModel.getAnd());
        PreferenceHandlerForText.setSorryText(mContext, appStringModel.getSorry());
        PreferenceHandlerForText.setCurrentlyThereAreNoVideosText(mContext, appStringModel.getNoVideos());
        PreferenceHandlerForText.setGoBackText(mContext, appStringModel.getGoBack1());
        PreferenceHandlerForText.setObnetraMeText(mContext, appStringModel.getShemaroome());
        PreferenceHandlerForText.setUnableToDeleteTheContentText(mContext, appStringModel.getUnableToDelete());
        PreferenceHandlerForText.setPreviewNotAvailableText(mContext, appStringModel.getNoPreview());
        // getUnableToPlay1 feeds the "try after some time" text, while getUnableToPlay further
        // down feeds setUnableToPlayVideoText.
        PreferenceHandlerForText.setUnableToPlayTryAfterSomeTimeText(mContext, appStringModel.getUnableToPlay1());
        PreferenceHandlerForText.setQualityCheckMustText(mContext, appStringModel.getQualityCheck());
        PreferenceHandlerForText.setObnetraNotAvailableInYourCountryText(mContext, appStringModel.getNotInYourCountry());

        // This group of calls covers the forgot-PIN and download texts. getForgotPin1 and
        // getEnter4DigitPin2 are digit-suffixed fields distinct from getForgotPin and
        // getEnter4DigitPin used earlier.
        PreferenceHandlerForText.setEnterYourEmailIdText(mContext, appStringModel.getEnterEmail3());
        PreferenceHandlerForText.setEnterYourEmailIdToGetResetPinLinkText(mContext, appStringModel.getGetPinLink());
        PreferenceHandlerForText.setForgotPinTitleText(mContext, appStringModel.getForgotPin1());
        PreferenceHandlerForText.setEnter4DigitPinText(mContext, appStringModel.getEnter4DigitPin2());
        PreferenceHandlerForText.setPauseText(mContext, appStringModel.getPause());
        PreferenceHandlerForText.setCancelText(mContext, appStringModel.getCancel());
        PreferenceHandlerForText.setConnectCapsText(mContext, appStringModel.getConnect());
        PreferenceHandlerForText.setMyDownloadsText(mContext, appStringModel.getMyDownloads());
        // getTryAgain1 is the only try-again getter in this method and feeds setTryAgainText.
        PreferenceHandlerForText.setTryAgainText(mContext, appStringModel.getTryAgain1());
        // The getter is spelled getoOps and must match AppStrings exactly. Java resolves it by
        // exact name, so any change to that spelling must be made on both sides at once.
        PreferenceHandlerForText.setOopsText(mContext, appStringModel.getoOps());
        PreferenceHandlerForText.setPinMailedToUserText(mContext, appStringModel.getMailedPin());
        PreferenceHandlerForText.setAcceptTermsAndConditionText(mContext, appStringModel.getAcceptTermsConditions());
        PreferenceHandlerForText.setSelectAnyOneLanguageText(mContext, appStringModel.getSelectAnyLanguage());
        PreferenceHandlerForText.setMoreInText(mContext, appStringModel.getMoreIn());
        PreferenceHandlerForText.setLiveText(mContext, appStringModel.getLive());
        PreferenceHandlerForText.setOtherChannelsText(mContext, appStringModel.getOtherChannels());
        PreferenceHandlerForText.setAllChannelsText(mContext, appStringModel.getAllChannels());
        PreferenceHandlerForText.setAllEpisodesText(mContext, appStringModel.getAllEpisodes());
        PreferenceHandlerForText.setContentNotYetDownloadedText(mContext, appStringModel.getNotDownloaded());
        PreferenceHandlerForText.setUnableToPlayVideoText(mContext, appStringModel.getUnableToPlay());
        PreferenceHandlerForText.setDownloadCancelledText(mContext, appStringModel.getDownloadCancelled());
        PreferenceHandlerForText.setDownloadPausedText(mContext, appStringModel.getDownloadPaused());
        PreferenceHandlerForText.setInvalidMobileNoText(mContext, appStringModel.getInvalidMobile());
        PreferenceHandlerForText.setBuyText(mContext, appStringModel.getBuy());
        PreferenceHandlerForText.setPremiumText(mContext, appStringModel.getPremium());
        PreferenceHandlerForText.setallSongsText(mContext, appStringModel.getAllSongs());
        PreferenceHandlerForText.setdownloadToWatchText(mContext, appStringModel.getDownloadToWatchText());
        PreferenceHandlerForText.setuseredmeeText(mContext, appStringModel.getUseRedmeeTicket());
        PreferenceHandlerForText.setHaveACodeText(mContext, appStringModel.getHaveAcodeText());
        PreferenceHandlerForText.setEnterACodeText(mContext, appStringModel.getEnterACode());
        PreferenceHandlerForText.setApplyText(mContext, appStringModel.getApplyText());
        PreferenceHandlerForText.setChangeUserText(mContext, appStringModel.getChangeUserText());
        PreferenceHandlerForText.setChangeLanguageText(mContext, appStringModel.getLanguageChangeText());
        PreferenceHandlerForText.setWatchlistText(mContext, appStringModel.getWatchlistText());
        PreferenceHandlerForText.setActivePlanText(mContext, appStringModel.getActivePlanText());
        PreferenceHandlerForText.setChooseUserText(mContext, appStringModel.getChoose_user_to_login());
        PreferenceHandlerForText.setResumeText(mContext, appStringModel.getResume());
        // getQueuded keeps the model's own spelling. As with the other getter names, it must match
        // the AppStrings method exactly, or the code does not compile.
        PreferenceHandlerForText.setQueuedText(mContext, appStringModel.getQueuded());
        PreferenceHandlerForText.setStarringText(mContext, appStringModel.getStarring());
        PreferenceHandlerForText.setDownloadingText(mContext, appStringModel.getDownloading());
        PreferenceHandlerForText.setContinueWatchingText(mContext, appStringModel.getContinueWatching());
        PreferenceHandlerForText.setAlreadySubText(mContext, appStringModel.getAlreadySubscribed());
        PreferenceHandlerForText.setItemDeletedText(mContext, appStringModel.getItemDeleted());
        PreferenceHandlerForText.setAddedToListText(mContext, appStringModel.getAddedToList());
        PreferenceHandlerForText.setPauseDownload(mContext, appStringModel.getPauseDownload());
        PreferenceHandlerForText.setAudioLanguageText(mContext, appStringModel.getAudioLanguage());
        PreferenceHandlerForText.setRetryText(mContext, appStringModel.getRetry());
        PreferenceHandlerForText.setLogoutText(mContext, appStringModel.getLogouttext());
        PreferenceHandlerForText.setDeviceLimitText(mContext, appStringModel.getDeviceLimitText());
        // The next five lines pass the four-line enter-code header: the header itself, then its
        // first, second, third and fourth lines. Some setter names use the digit zero in place of
        // the letter o and must be typed exactly as the handler declares them.
        PreferenceHandlerForText.setEnterC0deText(mContext, appStringModel.getEnterCodeHeader());
        PreferenceHandlerForText.setEnterC0defirstText(mContext, appStringModel.getEnterCodeHeaderFirstLine());
        PreferenceHandlerForText.setEnterC0desecondText(mContext, appStringModel.getEnterCodeHeaderSeondLine());
        PreferenceHandlerForText.setEnterC0dethirdText(mContext, appStringModel.getEnterCodeHeaderThirdLine());
        PreferenceHandlerForText.setEnterCodeFourthTextText(mContext, appStringModel.getEnterCodeHeaderFourthLine());
        PreferenceHandlerForText.setOrTextOnly(mContext, appStringModel.getOr());
        // The transaction texts come in two sets of three, from getSuccess_text_1 to
        // getSuccess_text_3 and from getTransactinFailed_one to getTransactinFailed_three. Each
        // set goes to the numbered setters with the same index, after the headers and the
        // transaction ID.
        PreferenceHandlerForText.setTransactionFailHeader(mContext, appStringModel.getTransactionFailedText());
        PreferenceHandlerForText.setTransactionSuccessHeaderOnly(mContext, appStringModel.getTransactionSuccessfulText());
        PreferenceHandlerForText.setTransactionIDtext(mContext, appStringModel.getTransactionID());
        PreferenceHandlerForText.setTransactionSuccess_one(mContext, appStringModel.getSuccess_text_1());
        PreferenceHandlerForText.setTransactionSuccess_two(mContext, appStringModel.getSuccess_text_2());
        PreferenceHandlerForText.setTransactionSuccess_three(mContext, appStringModel.getSuccess_text_3());
        PreferenceHandlerForText.setTransactionfail_one(mContext, appStringModel.getTransactinFailed_one());
        PreferenceHandlerForText.setTransactionfail_two(mContext, appStringModel.getTransactinFailed_two());
        PreferenceHandlerForText.setTransactionfail_three(mContext, appStringModel.getTransactinFailed_three());
        PreferenceHandlerForText.setPlanText(mContext, appStringModel.getPlanText());
        PreferenceHandlerForText.setExpireyText(mContext, appStringModel.getExpireyDateText());
        PreferenceHandlerForText.setDisclamierText(mContext, appStringModel.getDisclamierText());
        // The two payment info lines map in order: first line to setPaymentInfo_one and second
        // line to setPaymentInfo_two.
        PreferenceHandlerForText.setPaymentInfo_one(mContext, appStringModel.getPaymentInfoFirstLine());
        PreferenceHandlerForText.setPaymentInfo_two(mContext, appStringModel.getPaymentInfoSecondLine());
        PreferenceHandlerForText.setSeeMoreText(mContext, appStringModel.getSeeMoreText());
        PreferenceHandlerForText.setKidsText(mContext, appStringModel.getKids());
        PreferenceHandlerForText.setFourDigitValiedCodeText(mContext, appStringModel.getEnterFourDigitCode());
        PreferenceHandlerForText.setEnterValiedCodeText(mContext, appStringModel.getInvalidCodeEntered());
        PreferenceHandlerForText.setHeyText(mContext, appStringModel.getHeyText());
        // The two binge exit popup values come from AppStrings, not from PopUpStrings, so
        // saveAllPopUp does not supply them.
        PreferenceHandlerForText.setBingeExitPopup(mContext, appStringModel.getBingeExitPopUp());
        PreferenceHandlerForText.setBingeHeaderExitPopup(mContext, appStringModel.getBingeHeaderPopUp());
        PreferenceHandlerForText.setExpiresOnText(mContext, appStringModel.getExpiresOnText());
        PreferenceHandlerForText.setAutoRenewalText(mContext, appStringModel.getAutoRenewalText());
        PreferenceHandlerForText.setPlanSelectedText(mContext, appStringModel.getPlanSelected());
        PreferenceHandlerForText.setTotalPayableText(mContext, appStringModel.getTotalPayable());
        PreferenceHandlerForText.setChoosePaymentModeText(mContext, appStringModel.getChoosePaymentMode());
        PreferenceHandlerForText.setPayTmNewText(mContext, appStringModel.getPaytm1());
        PreferenceHandlerForText.setGooglePlayText(mContext, appStringModel.getGooglePlay());
        // getChoosePlan1 feeds setChooseAPlanText. No undigited choose-plan getter is used in this
        // method.
        PreferenceHandlerForText.setChooseAPlanText(mContext, appStringModel.getChoosePlan1());
        PreferenceHandlerForText.setOneStepAwayText(mContext, appStringModel.getOneStepAway());
        PreferenceHandlerForText.setContinueAfterScanningQrCodeText(mContext, appStringModel.getContinueAfterScanningQrCode());
        PreferenceHandlerForText.setScanCodeUsingPayTmText(mContext, appStringModel.getScanCodeUsingPaytm());
        PreferenceHandlerForText.setInclusiveOfAllTaxesText(mContext, appStringModel.getTaxInclusive());
        PreferenceHandlerForText.setOrderIdText(mContext, appStringModel.getOrderId());
        PreferenceHandlerForText.setAppToCompleteTransactionText(mContext, appStringModel.getAppCompleteTransaction());
        PreferenceHandlerForText.setMediaListText(mContext, appStringModel.getMediaList());
        // This is the last call. If a setter or getter throws anywhere in the sequence, the calls
        // before it have already run and the ones after it are skipped, because nothing here
        // catches exceptions.
        PreferenceHandlerForText.setMoreChannelText(mContext, appStringModel.getMoreChannel());


    }


    /**
     * Reads three popup groups from PopUpStrings through getExit, getExitConfirm and
     * getCancelAlert. From each it passes the title and one or both button texts to handler
     * setters, with mContext. The model and each group must be non-null, since every group is
     * dereferenced immediately. A null group throws a NullPointerException after the setters for
     * the groups before it have run.
     */
    public static void saveAllPopUp(PopUpStrings appStringModel, Context mContext) {

        // getExit() is called again for each of these three values instead of being held in a
        // local. The three reads come from the same group only if the getter returns the same
        // object each time.
        PreferenceHandlerForText.setExitPopup(mContext, appStringModel.getExit().getTitleText());
        PreferenceHandlerForText.setExitPopupnegative(mContext, appStringModel.getExit().getNegative());
        PreferenceHandlerForText.setExitPopuppos(mContext, appStringModel.getExit().getPositive());

        PreferenceHandlerForText.setExitconfirmPopup(mContext, appStringModel.getExitConfirm().getTitleText());
        // From the exit-confirm group only two values are passed on: the title, and getPositive,
        // which goes to setExitconfirmPopupnegative. No getNegative value from this group reaches
        // the handler.
        PreferenceHandlerForText.setExitconfirmPopupnegative(mContext, appStringModel.getExitConfirm().getPositive());

        // The three logout setters take their values from getCancelAlert, not from a group named
        // for logout. The title, negative and positive texts go to setLogoutPopup,
        // setLogoutPopupnegative and setLogoutPopuppos in that order.
        PreferenceHandlerForText.setLogoutPopup(mContext, appStringModel.getCancelAlert().getTitleText());
        PreferenceHandlerForText.setLogoutPopupnegative(mContext, appStringModel.getCancelAlert().getNegative());
        PreferenceHandlerForText.setLogoutPopuppos(mContext, appStringModel.getCancelAlert().getPositive());


    }
}
