/*
 * Connects each of the thirteen view fields of PhoneNumberCollectionActivity to the view with the
 * matching id, and sets them back to null on unbind. ButterKnife.bind(this) in the activity
 * locates this class by its name and calls the one-argument constructor. All views are looked up
 * at once, so the layout must already be set.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.customeui.MyEditText;

public class PhoneNumberCollectionActivity_ViewBinding implements Unbinder {
  private PhoneNumberCollectionActivity target;

  /**
   * Searches the whole window through its decor view, so the lookup only works after
   * setContentView has attached the layout.
   */
  public PhoneNumberCollectionActivity_ViewBinding(PhoneNumberCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field when the id is missing or the view
   * has another type, so a layout that drops any of these ids makes binding in onCreate fail.
   */
  public PhoneNumberCollectionActivity_ViewBinding(PhoneNumberCollectionActivity target,
      View source) {
    this.target = target;

    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", GradientTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyEditText.class);
    target.mGetOtp = Utils.findRequiredViewAsType(source, R.id.get_otp_layout, "field 'mGetOtp'", RelativeLayout.class);
    target.mMobileNumberLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_layout, "field 'mMobileNumberLayout'", RelativeLayout.class);
    target.mOtpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'mOtpLayout'", RelativeLayout.class);
    target.mVerifyOtp = Utils.findRequiredViewAsType(source, R.id.verify_otp, "field 'mVerifyOtp'", RelativeLayout.class);
    target.mResendOtp = Utils.findRequiredViewAsType(source, R.id.resend_otp, "field 'mResendOtp'", RelativeLayout.class);
    target.mOtpInput = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'mOtpInput'", MyEditText.class);
    target.mEnterOtpPageHeader = Utils.findRequiredViewAsType(source, R.id.layout_text_otp, "field 'mEnterOtpPageHeader'", GradientTextView.class);
    target.mVerifyOtpTextBtn = Utils.findRequiredViewAsType(source, R.id.verify_otp_text, "field 'mVerifyOtpTextBtn'", GradientTextView.class);
    target.mResentOtpBtnText = Utils.findRequiredViewAsType(source, R.id.resent_otp_text, "field 'mResentOtpBtnText'", GradientTextView.class);
    target.mGetOtpText = Utils.findRequiredViewAsType(source, R.id.get_otp_text, "field 'mGetOtpText'", GradientTextView.class);
    target.mLayoutSecurityText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'mLayoutSecurityText'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    PhoneNumberCollectionActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields are null; the null checks on mResendOtp in
    // makeResendOtpUnresponsive guard against this case.
    target.countryCode = null;
    target.phoneNumber = null;
    target.mGetOtp = null;
    target.mMobileNumberLayout = null;
    target.mOtpLayout = null;
    target.mVerifyOtp = null;
    target.mResendOtp = null;
    target.mOtpInput = null;
    target.mEnterOtpPageHeader = null;
    target.mVerifyOtpTextBtn = null;
    target.mResentOtpBtnText = null;
    target.mGetOtpText = null;
    target.mLayoutSecurityText = null;
  }
}
