/*
 * Connects the view fields of PlaylistDetailActivity to views in its layout and detaches them
 * again. A constructor looks up each resource id under a root view, checks its class, and stores
 * it in the matching activity field; unbind later sets those fields back to null. Construction
 * must come after the activity's layout is in place, because a lookup that finds no view fails at
 * once, and unbind may run only once per binding object.
 */
package com.obnetra.shemarootv.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class PlaylistDetailActivity_ViewBinding implements Unbinder
{
    /**
     * The activity whose fields are filled; it is non-null from construction until unbind and null
     * afterwards, which is how unbind detects a repeat call.
     */
    private PlaylistDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole window
     * hierarchy, including its content layout, can be found.
     */
    public PlaylistDetailActivity_ViewBinding(PlaylistDetailActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same lookups can run against a view other than the decor
     * view; source must already contain every id looked up below.
     */
    public PlaylistDetailActivity_ViewBinding(PlaylistDetailActivity target, View source)
    {
        this.target = target;
        // Each findRequiredViewAsType call finds the view with the given id under source and casts
        // it to the given class; the quoted string names the field in the exception thrown when
        // the id is absent or the view has another class, so a layout without data_container stops
        // the binding here, before any later field is set.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
        target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", RelativeLayout.class);
        target.mCodeForLogin = Utils.findRequiredViewAsType(source, R.id.code_to_login, "field 'mCodeForLogin'", GradientTextView.class);
        target.mNoPlanSubscribed = Utils.findRequiredViewAsType(source, R.id.paytm_plans_layout, "field 'mNoPlanSubscribed'", RelativeLayout.class);
        target.mSubscribeLater = Utils.findRequiredViewAsType(source, R.id.subscribe_later, "field 'mSubscribeLater'", RelativeLayout.class);
        target.mPaytmQrLayout = Utils.findRequiredViewAsType(source, R.id.paytm_qr_layout, "field 'mPaytmQrLayout'", RelativeLayout.class);
        target.mPackLayout = Utils.findRequiredViewAsType(source, R.id.subscription_layout, "field 'mPackLayout'", RelativeLayout.class);
        // The QR image is typed as AppCompatImageView, so the view with id qr_code must be that
        // class or a subclass of it, or the type check fails.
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
        // Bound as TextInputEditText, the Material text field class, so the layout must use that
        // class for text_redmee_input.
        target.mRedmeeInput = Utils.findRequiredViewAsType(source, R.id.text_redmee_input, "field 'mRedmeeInput'", TextInputEditText.class);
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
        // The success header comes from the id name and the failed header from name_failed; both
        // ids come from this app's R class, so they must exist in the layout the activity shows.
        target.mTransactionSuccessHeader = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTransactionSuccessHeader'", GradientTextView.class);
        target.mTransactionFailedHeader = Utils.findRequiredViewAsType(source, R.id.name_failed, "field 'mTransactionFailedHeader'", GradientTextView.class);
        target.mTransactionIDTExt = Utils.findRequiredViewAsType(source, R.id.transaction_text, "field 'mTransactionIDTExt'", GradientTextView.class);
        // paymentInfoTwo is looked up by the app's own R.id.content, which is a different id from
        // android.R.id.content, the frame that holds an activity's content view.
        target.paymentInfoTwo = Utils.findRequiredViewAsType(source, R.id.content, "field 'paymentInfoTwo'", GradientTextView.class);
    }

    /**
     * Releases the view references held by the activity; a second call throws
     * IllegalStateException instead of silently doing nothing.
     */
    @Override
    public void unbind()
    {
        PlaylistDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared first, and the local copy is used below, so the
        // guard above trips on any later call.
        this.target = null;

        // Nulling each field drops the activity's references to its views, so those views are no
        // longer reachable through these fields; any use of them after this point gets a
        // NullPointerException.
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
        target.paymentInfoTwo = null;
    }
}
