/*
 * Looks up the views of a ViewPlansActivity by resource ID and stores them in the activity's
 * fields, then clears those fields again on request. Construction does every lookup at once
 * against one root view, either the one passed in or the activity window's decor view. Each lookup
 * throws an exception if its ID is absent from that tree or the view there is of another type. The
 * instance keeps the activity in a field between construction and unbind, and unbind may run once
 * only, since a second call throws.
 */
package com.obnetra.shemarootv.ViewPlans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class ViewPlansActivity_ViewBinding implements Unbinder {

    /**
     * Holds the only link to the activity; a null value here marks the bindings as already
     * cleared.
     */
    private ViewPlansActivity target;

    /**
     * Uses the decor view, the top of the window's view tree, so any view in the activity's
     * content layout can be found; the content must already be set, or the required lookups below
     * throw.
     */
    public ViewPlansActivity_ViewBinding(ViewPlansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each line below resolves one ID under source, casts the view to the stated class and assigns
     * it to the activity field of the same name; the quoted string only names the field in the
     * error text when a lookup fails. Because the first failure throws, the lines after it leave
     * their fields unset.
     */
    public ViewPlansActivity_ViewBinding(ViewPlansActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Views for the outcome of a transaction: the success and failure layouts, their ID and
        // text views, the order ID and the browse layout.
        target.mTransactionSuccessful = Utils.findRequiredViewAsType(source, R.id.transaction_successful_layout, "field 'mTransactionSuccessful'", RelativeLayout.class);
        target.mTransactionFailure = Utils.findRequiredViewAsType(source, R.id.transaction_failure_layout, "field 'mTransactionFailure'", RelativeLayout.class);
        target.mTransactionID = Utils.findRequiredViewAsType(source, R.id.transaction_id, "field 'mTransactionID'", GradientTextView.class);
        target.mTransactionFailedID = Utils.findRequiredViewAsType(source, R.id.transaction_failed_id, "field 'mTransactionFailedID'", GradientTextView.class);
        target.mOrderID = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderID'", GradientTextView.class);
        target.mBrowse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'mBrowse'", RelativeLayout.class);
        target.mTransactionSuccessText = Utils.findRequiredViewAsType(source, R.id.successful_text, "field 'mTransactionSuccessText'", GradientTextView.class);
        target.mTransactionFailedText = Utils.findRequiredViewAsType(source, R.id.failed_text, "field 'mTransactionFailedText'", GradientTextView.class);
        // Views for choosing a plan and a payment method, including the selected plan's name,
        // prices and tax note.
        target.choosePlanTxt = Utils.findRequiredViewAsType(source, R.id.chose_plan_txt, "field 'choosePlanTxt'", GradientTextView.class);
        target.mPlanSelectedLayoutInc = Utils.findRequiredViewAsType(source, R.id.plan_selected_layout_inc, "field 'mPlanSelectedLayoutInc'", RelativeLayout.class);
        target.payTmRelativeLayout = Utils.findRequiredViewAsType(source, R.id.paytme_rel, "field 'payTmRelativeLayout'", RelativeLayout.class);
        target.googlePlayRelativeLayout = Utils.findRequiredViewAsType(source, R.id.google_play_rel, "field 'googlePlayRelativeLayout'", RelativeLayout.class);
        target.planSelectedTxt = Utils.findRequiredViewAsType(source, R.id.plan_selected_txt, "field 'planSelectedTxt'", GradientTextView.class);
        target.plansNameTxt = Utils.findRequiredViewAsType(source, R.id.plans_name_txt, "field 'plansNameTxt'", GradientTextView.class);
        target.totalPayableTxt = Utils.findRequiredViewAsType(source, R.id.total_payable_txt, "field 'totalPayableTxt'", GradientTextView.class);
        target.inclusiveOfTax = Utils.findRequiredViewAsType(source, R.id.inclusive_of_tax, "field 'inclusiveOfTax'", GradientTextView.class);
        target.payTmTextPsLayout = Utils.findRequiredViewAsType(source, R.id.paytm_txt_ps_layout, "field 'payTmTextPsLayout'", GradientTextView.class);
        target.googlePlayText = Utils.findRequiredViewAsType(source, R.id.google_play_txt, "field 'googlePlayText'", GradientTextView.class);
        target.backButtonPsLayout = Utils.findRequiredViewAsType(source, R.id.back_btn_ps_layout, "field 'backButtonPsLayout'", GradientTextView.class);
        target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", GradientTextView.class);
        target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price_txt, "field 'totalPriceTxt'", GradientTextView.class);
        target.choosePaymentMethodTxt = Utils.findRequiredViewAsType(source, R.id.choose_payment_method_txt, "field 'choosePaymentMethodTxt'", GradientTextView.class);
        target.subTitleTxt = Utils.findRequiredViewAsType(source, R.id.sub_title_txt, "field 'subTitleTxt'", GradientTextView.class);
        // Views of the Paytm payment layout, including its order ID, its back and continue texts
        // and the prompt shown after scanning.
        target.mPaytmPaymentLayoutInc = Utils.findRequiredViewAsType(source, R.id.paytm_payment_layout_inc, "field 'mPaytmPaymentLayoutInc'", RelativeLayout.class);
        target.oneStepAwayTxt = Utils.findRequiredViewAsType(source, R.id.one_step_away_txt, "field 'oneStepAwayTxt'", GradientTextView.class);
        target.payTmTxtPtLayout = Utils.findRequiredViewAsType(source, R.id.paytm_txt_pt_layout, "field 'payTmTxtPtLayout'", GradientTextView.class);
        target.scanCodeUsingPaytmTxt = Utils.findRequiredViewAsType(source, R.id.scan_code_using_paytm_txt, "field 'scanCodeUsingPaytmTxt'", GradientTextView.class);
        target.orderIdTxt = Utils.findRequiredViewAsType(source, R.id.order_id_txt, "field 'orderIdTxt'", GradientTextView.class);
        target.orderIdPayTmLayoutTxt = Utils.findRequiredViewAsType(source, R.id.order_id_paytm_layout, "field 'orderIdPayTmLayoutTxt'", GradientTextView.class);
        target.backButtonPtLayout = Utils.findRequiredViewAsType(source, R.id.back_btn_pt_layout, "field 'backButtonPtLayout'", GradientTextView.class);
        target.continueButtonPtLayout = Utils.findRequiredViewAsType(source, R.id.continue_btn_pt_layout, "field 'continueButtonPtLayout'", GradientTextView.class);
        target.selectContinueTxt = Utils.findRequiredViewAsType(source, R.id.select_continue_after_scan_txt, "field 'selectContinueTxt'", GradientTextView.class);
        // mQrCode is the only ImageView here; every other field gets a RecyclerView,
        // RelativeLayout or GradientTextView.
        target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", ImageView.class);
        target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again_btn, "field 'mTryAgain'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ViewPlansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the views are cleared, so a later call hits the null check
        // above and throws instead of clearing again; the local keeps the activity reachable for
        // the assignments below.
        this.target = null;

        // Sets each bound field back to null so the activity holds no reference to the views;
        // these fields match the ones assigned in the constructor one for one.
        target.recyclerView = null;
        target.mTransactionSuccessful = null;
        target.mTransactionFailure = null;
        target.mTransactionID = null;
        target.mTransactionFailedID = null;
        target.mOrderID = null;
        target.mBrowse = null;
        target.mTransactionSuccessText = null;
        target.mTransactionFailedText = null;
        target.choosePlanTxt = null;
        target.mPlanSelectedLayoutInc = null;
        target.payTmRelativeLayout = null;
        target.googlePlayRelativeLayout = null;
        target.planSelectedTxt = null;
        target.plansNameTxt = null;
        target.totalPayableTxt = null;
        target.inclusiveOfTax = null;
        target.payTmTextPsLayout = null;
        target.googlePlayText = null;
        target.backButtonPsLayout = null;
        target.priceTxt = null;
        target.totalPriceTxt = null;
        target.choosePaymentMethodTxt = null;
        target.subTitleTxt = null;
        target.mPaytmPaymentLayoutInc = null;
        target.oneStepAwayTxt = null;
        target.payTmTxtPtLayout = null;
        target.scanCodeUsingPaytmTxt = null;
        target.orderIdTxt = null;
        target.orderIdPayTmLayoutTxt = null;
        target.backButtonPtLayout = null;
        target.continueButtonPtLayout = null;
        target.selectContinueTxt = null;
        target.mQrCode = null;
        target.mTryAgain = null;
    }
}
