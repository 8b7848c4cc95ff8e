/*
 * Connects MovieDetailActivity's view fields to views found by id in a layout tree, and later
 * releases them. The constructors resolve every field up front, so the views must already exist
 * when one runs. unbind then clears the same fields and the stored activity reference. The binder
 * therefore holds the activity only between construction and the single allowed unbind call, and
 * any view field added to the activity has to be added to both the constructor and unbind.
 */
package com.obnetra.shemarootv.MoveDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the bound views
 * through that interface alone.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind tells that the bindings
   * were already cleared.
   */
  private MovieDetailActivity target;

  /**
   * Searches the window's decor view, which holds the content view, so it should run after the
   * activity has set its layout; otherwise the first required lookup fails.
   */
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that contains all
   * these ids.
   */
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing id or a
    // view of another type raises an exception whose message includes the quoted field
    // description, naming the field that failed. Binding stops at the first failure, leaving
    // earlier fields set and later ones unset.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", RelativeLayout.class);
    target.mCodeForLogin = Utils.findRequiredViewAsType(source, R.id.code_to_login, "field 'mCodeForLogin'", GradientTextView.class);
    target.mNoPlanSubscribed = Utils.findRequiredViewAsType(source, R.id.paytm_plans_layout, "field 'mNoPlanSubscribed'", RelativeLayout.class);
    target.mSubscribeLater = Utils.findRequiredViewAsType(source, R.id.subscribe_later, "field 'mSubscribeLater'", RelativeLayout.class);
    target.mPaytmQrLayout = Utils.findRequiredViewAsType(source, R.id.paytm_qr_layout, "field 'mPaytmQrLayout'", RelativeLayout.class);
    target.mPackLayout = Utils.findRequiredViewAsType(source, R.id.subscription_layout, "field 'mPackLayout'", RelativeLayout.class);
    // Typed as AppCompatImageView, so the view inflated at qr_code must be that class or a
    // subclass at runtime.
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", AppCompatImageView.class);
    target.mTransactionsuccessful = Utils.findRequiredViewAsType(source, R.id.transaction_succssfull_layout, "field 'mTransactionsuccessful'", RelativeLayout.class);
    target.mTransactionfailure = Utils.findRequiredViewAsType(source, R.id.transaction_failure_layout, "field 'mTransactionfailure'", RelativeLayout.class);
    target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'mContinueBtn'", RelativeLayout.class);
    target.mDiscountMoneyMonthly = Utils.findRequiredViewAsType(source, R.id.discount_rs_monthly, "field 'mDiscountMoneyMonthly'", GradientTextView.class);
    target.mRealMoneyMonthly = Utils.findRequiredViewAsType(source, R.id.real_rs_monthly, "field 'mRealMoneyMonthly'", GradientTextView.class);
    target.nDiscountMoneyYearly = Utils.findRequiredViewAsType(source, R.id.discount_rs_yearly, "field 'nDiscountMoneyYearly'", GradientTextView.class);
    target.mRealMoneyyearly = Utils.findRequiredViewAsType(source, R.id.real_rs_yearly, "field 'mRealMoneyyearly'", GradientTextView.class);
    target.mTransactionID = Utils.findRequiredViewAsType(source, R.id.transaction_id, "field 'mTransactionID'", GradientTextView.class);
    target.mTransactionFailedID = Utils.findRequiredViewAsType(source, R.id.transaction_failed_id, "field 'mTransactionFailedID'", GradientTextView.class);
    target.mOrderID = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderID'", GradientTextView.class);
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'mBrowse'", RelativeLayout.class);
    target.mTransactionSuccessText = Utils.findRequiredViewAsType(source, R.id.successful_text, "field 'mTransactionSuccessText'", GradientTextView.class);
    target.mFailedText = Utils.findRequiredViewAsType(source, R.id.failed_text, "field 'mFailedText'", GradientTextView.class);
    target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again_btn, "field 'mTryAgain'", RelativeLayout.class);
    target.mChargedMoney = Utils.findRequiredViewAsType(source, R.id.charged_money, "field 'mChargedMoney'", GradientTextView.class);
    target.mOrderIdQr = Utils.findRequiredViewAsType(source, R.id.order_id_qr, "field 'mOrderIdQr'", GradientTextView.class);
    target.mRedeemContainer = Utils.findRequiredViewAsType(source, R.id.redeem_container, "field 'mRedeemContainer'", RelativeLayout.class);
    // The code entry field is bound as a Material TextInputEditText, so callers get that type
    // without casting.
    target.mRedmeeInput = Utils.findRequiredViewAsType(source, R.id.text_redmee_input, "field 'mRedmeeInput'", TextInputEditText.class);
    // Typed as a plain ImageView, so any ImageView subclass at apply_btn satisfies the cast.
    target.mApplyBtn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'mApplyBtn'", ImageView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorView'", GradientTextView.class);
    target.mPaymentSelector = Utils.findRequiredViewAsType(source, R.id.payment_selector, "field 'mPaymentSelector'", RelativeLayout.class);
    target.mGooglePlay = Utils.findRequiredViewAsType(source, R.id.google_play, "field 'mGooglePlay'", RelativeLayout.class);
    target.mPaytm = Utils.findRequiredViewAsType(source, R.id.paytm, "field 'mPaytm'", RelativeLayout.class);
    target.mGooglePlayText = Utils.findRequiredViewAsType(source, R.id.google_text, "field 'mGooglePlayText'", GradientTextView.class);
    target.mPlanInfoText = Utils.findRequiredViewAsType(source, R.id.plan_info_text, "field 'mPlanInfoText'", GradientTextView.class);
    target.redmeeText = Utils.findRequiredViewAsType(source, R.id.redeem_text, "field 'redmeeText'", GradientTextView.class);
    target.haveAcodeText = Utils.findRequiredViewAsType(source, R.id.have_a_code_text, "field 'haveAcodeText'", GradientTextView.class);
    target.applybtnText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applybtnText'", GradientTextView.class);
    target.sorryText = Utils.findRequiredViewAsType(source, R.id.sorry_text, "field 'sorryText'", GradientTextView.class);
    target.sorryTextDec = Utils.findRequiredViewAsType(source, R.id.sorry_text_dec, "field 'sorryTextDec'", GradientTextView.class);
    target.enterCodeHeader = Utils.findRequiredViewAsType(source, R.id.enter_code_header, "field 'enterCodeHeader'", GradientTextView.class);
    target.enterCodeHeaderFirstLine = Utils.findRequiredViewAsType(source, R.id.enter_code_first_line, "field 'enterCodeHeaderFirstLine'", GradientTextView.class);
    // Field names and lookup ids need not match: this header comes from the id name, and
    // paymentInfoTwo below comes from content. Renaming a layout id means editing the id here, not
    // the field.
    target.mTransactionSuccessHeader = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTransactionSuccessHeader'", GradientTextView.class);
    target.mTransactionFailedHeader = Utils.findRequiredViewAsType(source, R.id.name_failed, "field 'mTransactionFailedHeader'", GradientTextView.class);
    target.mTransactionIDTExt = Utils.findRequiredViewAsType(source, R.id.transaction_text, "field 'mTransactionIDTExt'", GradientTextView.class);
    target.paymentInfoTwo = Utils.findRequiredViewAsType(source, R.id.content, "field 'paymentInfoTwo'", GradientTextView.class);
  }

  /**
   * Succeeds only once per binder.
   */
  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the nulling below still
    // reaches the activity.
    MovieDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder itself no longer references the activity.
    this.target = null;

    // Resets each field the constructor set, in the same order, so the activity stops referencing
    // the view tree. Code that reads these fields after unbind sees null.
    target.fragmentContainer = null;
    target.mNoContent = null;
    target.mCodeForLogin = null;
    target.mNoPlanSubscribed = null;
    target.mSubscribeLater = null;
    target.mPaytmQrLayout = null;
    target.mPackLayout = null;
    target.mQrCode = null;
    target.mTransactionsuccessful = null;
    target.mTransactionfailure = null;
    target.mContinueBtn = null;
    target.mDiscountMoneyMonthly = null;
    target.mRealMoneyMonthly = null;
    target.nDiscountMoneyYearly = null;
    target.mRealMoneyyearly = null;
    target.mTransactionID = null;
    target.mTransactionFailedID = null;
    target.mOrderID = null;
    target.mBrowse = null;
    target.mTransactionSuccessText = null;
    target.mFailedText = null;
    target.mTryAgain = null;
    target.mChargedMoney = null;
    target.mOrderIdQr = null;
    target.mRedeemContainer = null;
    target.mRedmeeInput = null;
    target.mApplyBtn = null;
    target.mErrorView = null;
    target.mPaymentSelector = null;
    target.mGooglePlay = null;
    target.mPaytm = null;
    target.mGooglePlayText = null;
    target.mPlanInfoText = null;
    target.redmeeText = null;
    target.haveAcodeText = null;
    target.applybtnText = null;
    target.sorryText = null;
    target.sorryTextDec = null;
    target.enterCodeHeader = null;
    target.enterCodeHeaderFirstLine = null;
    target.mTransactionSuccessHeader = null;
    target.mTransactionFailedHeader = null;
    target.mTransactionIDTExt = null;
    // Last field cleared. This list must stay in step with the constructor's assignments, or a
    // field left out here keeps its view after unbind.
    target.paymentInfoTwo = null;
  }
}
