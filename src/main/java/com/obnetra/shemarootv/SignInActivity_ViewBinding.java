/*
 * Wires SignInActivity's view fields to the views in its layout and later clears them again. The
 * constructor looks up each id under a root view and assigns the cast view straight into the
 * activity's fields, so those fields must be reachable from this package. unbind() nulls the same
 * fields. An instance must be built after the activity's content view is in place, and unbind()
 * may run only once per instance.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.customeui.MyEditText;

/**
 * Pairs one SignInActivity with its bound views; the same instance is later used to release them.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the same activity; unbind() sets it to null, which marks the
   * bindings as cleared.
   */
  private SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must already be in
    // the activity's window hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in field order. Each lookup throws if the id is absent under source or the view is not
   * of the stated class, and the quoted field text goes into that error message. One missing view
   * stops the whole binding.
   */
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", GradientTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyEditText.class);
    target.mGetOtp = Utils.findRequiredViewAsType(source, R.id.get_otp_layout, "field 'mGetOtp'", RelativeLayout.class);
    target.mFacebookGmailLayout = Utils.findRequiredViewAsType(source, R.id.facebook_gmail_layout, "field 'mFacebookGmailLayout'", RelativeLayout.class);
    target.mSignInLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_container_new, "field 'mSignInLayout'", RelativeLayout.class);
    target.mMainLoginLayout = Utils.findRequiredViewAsType(source, R.id.login_main_layout, "field 'mMainLoginLayout'", RelativeLayout.class);
    target.mMobileNumberLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_layout, "field 'mMobileNumberLayout'", RelativeLayout.class);
    target.mOtpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'mOtpLayout'", RelativeLayout.class);
    // The verify and resend controls are bound as RelativeLayout containers; their inner texts are
    // bound separately below as mVerifyOtpTextBtn and mResentOtpBtnText.
    target.mVerifyOtp = Utils.findRequiredViewAsType(source, R.id.verify_otp, "field 'mVerifyOtp'", RelativeLayout.class);
    target.mResendOtp = Utils.findRequiredViewAsType(source, R.id.resend_otp, "field 'mResendOtp'", RelativeLayout.class);
    target.mOtpInput = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'mOtpInput'", MyEditText.class);
    target.mCodeForLogin = Utils.findRequiredViewAsType(source, R.id.code_to_login, "field 'mCodeForLogin'", GradientTextView.class);
    target.mSignInToContinueText = Utils.findRequiredViewAsType(source, R.id.sign_in_to_continue, "field 'mSignInToContinueText'", GradientTextView.class);
    target.mPhoneNumberText = Utils.findRequiredViewAsType(source, R.id.phone_number_text, "field 'mPhoneNumberText'", GradientTextView.class);
    target.mFacebookGmailText = Utils.findRequiredViewAsType(source, R.id.facebook_gmail_text, "field 'mFacebookGmailText'", GradientTextView.class);
    // The resource id is spelled welome_txt, and the lookup only works if the layout uses that
    // exact spelling.
    target.mWelcomeText = Utils.findRequiredViewAsType(source, R.id.welome_txt, "field 'mWelcomeText'", GradientTextView.class);
    target.mHeaderLoginOne = Utils.findRequiredViewAsType(source, R.id.login_header_1, "field 'mHeaderLoginOne'", GradientTextView.class);
    target.enterCodeHeader = Utils.findRequiredViewAsType(source, R.id.enter_code_header, "field 'enterCodeHeader'", GradientTextView.class);
    target.enterCodeHeaderFirstLine = Utils.findRequiredViewAsType(source, R.id.enter_code_first_line, "field 'enterCodeHeaderFirstLine'", GradientTextView.class);
    target.connectCodeUrl = Utils.findRequiredViewAsType(source, R.id.connect_code_url, "field 'connectCodeUrl'", GradientTextView.class);
    target.mEnterOtpPageHeader = Utils.findRequiredViewAsType(source, R.id.layout_text_otp, "field 'mEnterOtpPageHeader'", GradientTextView.class);
    target.mVerifyOtpTextBtn = Utils.findRequiredViewAsType(source, R.id.verify_otp_text, "field 'mVerifyOtpTextBtn'", GradientTextView.class);
    target.mResentOtpBtnText = Utils.findRequiredViewAsType(source, R.id.resent_otp_text, "field 'mResentOtpBtnText'", GradientTextView.class);
    target.mGetOtpText = Utils.findRequiredViewAsType(source, R.id.get_otp_text, "field 'mGetOtpText'", GradientTextView.class);
    target.mParentalHeader = Utils.findRequiredViewAsType(source, R.id.parental_header, "field 'mParentalHeader'", GradientTextView.class);
    target.mPinCode = Utils.findRequiredViewAsType(source, R.id.pin_set_code, "field 'mPinCode'", GradientTextView.class);
    target.mSignInPrivacy = Utils.findRequiredViewAsType(source, R.id.sign_in_privacy, "field 'mSignInPrivacy'", GradientTextView.class);
    target.mVersionNumber = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionNumber'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before nulling it, so the clearing below can still reach the
    // activity.
    SignInActivity target = this.target;
    // A second call fails here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any activity code
    // that touches these fields after unbind sees null.
    target.countryCode = null;
    target.phoneNumber = null;
    target.mGetOtp = null;
    target.mFacebookGmailLayout = null;
    target.mSignInLayout = null;
    target.mMainLoginLayout = null;
    target.mMobileNumberLayout = null;
    target.mOtpLayout = null;
    target.mVerifyOtp = null;
    target.mResendOtp = null;
    target.mOtpInput = null;
    target.mCodeForLogin = null;
    target.mSignInToContinueText = null;
    target.mPhoneNumberText = null;
    target.mFacebookGmailText = null;
    target.mWelcomeText = null;
    target.mHeaderLoginOne = null;
    target.enterCodeHeader = null;
    target.enterCodeHeaderFirstLine = null;
    target.connectCodeUrl = null;
    target.mEnterOtpPageHeader = null;
    target.mVerifyOtpTextBtn = null;
    target.mResentOtpBtnText = null;
    target.mGetOtpText = null;
    target.mParentalHeader = null;
    target.mPinCode = null;
    target.mSignInPrivacy = null;
    target.mVersionNumber = null;
  }
}
