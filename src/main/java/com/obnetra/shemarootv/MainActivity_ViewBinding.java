/*
 * Looks up each view that MainActivity's code uses by resource id, stores it in the matching
 * activity field, and later clears all of those fields in unbind. The one-argument constructor
 * passes the activity's window decor view to the two-argument one, which does every lookup in one
 * pass. If an id is missing or a view has the wrong class, the Butter Knife helper throws and
 * construction stops. The binding keeps the activity in target until unbind, which may run only
 * once: it nulls target first and then every field it set. Binding must happen after the
 * activity's layout is in place, and the fields hold views only between binding and unbind.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.prilator.view.tvrecyclerview.TVRecyclerView;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, and that is how a second
     * unbind call is detected.
     */
    private MainActivity target;

    /**
     * Searches the whole window, so it works only after the content view has been set; if called
     * earlier, the first required lookup finds nothing and throws.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root of the search; any view whose subtree contains all the ids below will do,
     * not only the decor view.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each call finds the view with the given id under source, casts it to the named class and
        // assigns it; the quoted text names the field in the exception thrown when the id is
        // absent or the view has another class. Lookups run in order, so a failure leaves the
        // earlier fields set and the later ones unset.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
        target.mCodeForLogin = Utils.findRequiredViewAsType(source, R.id.code_to_login, "field 'mCodeForLogin'", GradientTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'recyclerView'", TVRecyclerView.class);
        target.mWhoIsWatchInLayout = Utils.findRequiredViewAsType(source, R.id.continue_watching_view, "field 'mWhoIsWatchInLayout'", RelativeLayout.class);
        target.mParentalContainer = Utils.findRequiredViewAsType(source, R.id.parental_control, "field 'mParentalContainer'", RelativeLayout.class);
        target.mParentalEditText = Utils.findRequiredViewAsType(source, R.id.parental_edit_text, "field 'mParentalEditText'", EditText.class);
        // The four key images are separate ids looked up one by one; adding another needs both a
        // lookup here and a matching null in unbind.
        target.mKeyOne = Utils.findRequiredViewAsType(source, R.id.key_one, "field 'mKeyOne'", ImageView.class);
        target.mKeyTwo = Utils.findRequiredViewAsType(source, R.id.key_two, "field 'mKeyTwo'", ImageView.class);
        target.mKeyThree = Utils.findRequiredViewAsType(source, R.id.key_three, "field 'mKeyThree'", ImageView.class);
        target.mKeyFour = Utils.findRequiredViewAsType(source, R.id.key_four, "field 'mKeyFour'", ImageView.class);
        target.mLogoutContainer = Utils.findRequiredViewAsType(source, R.id.log_out_container, "field 'mLogoutContainer'", RelativeLayout.class);
        target.mYes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", ImageView.class);
        target.mNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNo'", ImageView.class);
        target.mPlansLayout = Utils.findRequiredViewAsType(source, R.id.view_plans_container, "field 'mPlansLayout'", RelativeLayout.class);
        target.mPlanList = Utils.findRequiredViewAsType(source, R.id.plans_list, "field 'mPlanList'", RecyclerView.class);
        target.mPlansSubscribed = Utils.findRequiredViewAsType(source, R.id.child_view_plan_layout, "field 'mPlansSubscribed'", RelativeLayout.class);
        target.mAddPlansBtn = Utils.findRequiredViewAsType(source, R.id.add_plans_btn, "field 'mAddPlansBtn'", RelativeLayout.class);
        target.mTransactionsuccessful = Utils.findRequiredViewAsType(source, R.id.transaction_succssfull_layout, "field 'mTransactionsuccessful'", RelativeLayout.class);
        target.mTransactionfailure = Utils.findRequiredViewAsType(source, R.id.transaction_failure_layout, "field 'mTransactionfailure'", RelativeLayout.class);
        target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'mContinueBtn'", RelativeLayout.class);
        target.mTransactionID = Utils.findRequiredViewAsType(source, R.id.transaction_id, "field 'mTransactionID'", GradientTextView.class);
        target.mTransactionFailedID = Utils.findRequiredViewAsType(source, R.id.transaction_failed_id, "field 'mTransactionFailedID'", GradientTextView.class);
        target.mOrderID = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderID'", GradientTextView.class);
        target.mBrowse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'mBrowse'", RelativeLayout.class);
        target.mTransactionSuccessText = Utils.findRequiredViewAsType(source, R.id.successful_text, "field 'mTransactionSuccessText'", GradientTextView.class);
        target.mFailedText = Utils.findRequiredViewAsType(source, R.id.failed_text, "field 'mFailedText'", GradientTextView.class);
        target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again_btn, "field 'mTryAgain'", RelativeLayout.class);
        target.mRedeemContainer = Utils.findRequiredViewAsType(source, R.id.redeem_container, "field 'mRedeemContainer'", RelativeLayout.class);
        // The class passed here must match the view actually declared in the layout for this id,
        // or the cast check fails and construction throws.
        target.mRedmeeInput = Utils.findRequiredViewAsType(source, R.id.text_redmee_input, "field 'mRedmeeInput'", TextInputEditText.class);
        target.mApplyBtn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'mApplyBtn'", ImageView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorView'", GradientTextView.class);
        target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", RelativeLayout.class);
        target.iconMenu = Utils.findRequiredViewAsType(source, R.id.side_icon_menu, "field 'iconMenu'", RecyclerView.class);
        target.mIconMenuContainer = Utils.findRequiredViewAsType(source, R.id.container_side_icon, "field 'mIconMenuContainer'", RelativeLayout.class);
        target.redmeeText = Utils.findRequiredViewAsType(source, R.id.redeem_text, "field 'redmeeText'", GradientTextView.class);
        target.haveAcodeText = Utils.findRequiredViewAsType(source, R.id.have_a_code_text, "field 'haveAcodeText'", GradientTextView.class);
        target.applybtnText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applybtnText'", GradientTextView.class);
        target.parental_pin_text = Utils.findRequiredViewAsType(source, R.id.parental_pin_text, "field 'parental_pin_text'", GradientTextView.class);
        target.parental_pin_enter_warning = Utils.findRequiredViewAsType(source, R.id.parental_pin_enter_warning, "field 'parental_pin_enter_warning'", GradientTextView.class);
        target.who_is_watching_txt = Utils.findRequiredViewAsType(source, R.id.who_is_watching_txt, "field 'who_is_watching_txt'", GradientTextView.class);
        target.who_is_watching_warning = Utils.findRequiredViewAsType(source, R.id.who_is_watching_warning, "field 'who_is_watching_warning'", GradientTextView.class);
        target.sorryText = Utils.findRequiredViewAsType(source, R.id.sorry_text, "field 'sorryText'", GradientTextView.class);
        target.sorryTextDec = Utils.findRequiredViewAsType(source, R.id.sorry_text_dec, "field 'sorryTextDec'", GradientTextView.class);
        // Field names do not follow the ids here: the success header comes from R.id.name and,
        // further down, paymentInfoTwo comes from R.id.content, so search by id when changing the
        // layout.
        target.mTransactionSuccessHeader = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTransactionSuccessHeader'", GradientTextView.class);
        target.mTransactionFailedHeader = Utils.findRequiredViewAsType(source, R.id.name_failed, "field 'mTransactionFailedHeader'", GradientTextView.class);
        target.mTransactionIDTExt = Utils.findRequiredViewAsType(source, R.id.transaction_text, "field 'mTransactionIDTExt'", GradientTextView.class);
        target.mConfirmLogoutText = Utils.findRequiredViewAsType(source, R.id.confirm_logout_text, "field 'mConfirmLogoutText'", GradientTextView.class);
        target.mDisclamirText = Utils.findRequiredViewAsType(source, R.id.disclaim, "field 'mDisclamirText'", GradientTextView.class);
        target.paymentInfoTwo = Utils.findRequiredViewAsType(source, R.id.content, "field 'paymentInfoTwo'", GradientTextView.class);
        target.mSubscribeHeader = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'mSubscribeHeader'", GradientTextView.class);
        // Last lookup; a new bound view needs a line here and a matching null at the end of
        // unbind.
        target.mActivePlanText = Utils.findRequiredViewAsType(source, R.id.active_plan_text, "field 'mActivePlanText'", GradientTextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local so the fields can still be cleared after this.target is
        // nulled.
        MainActivity target = this.target;
        // A second call throws instead of passing silently, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields means the binding no longer holds the
        // activity once unbind returns.
        this.target = null;

        // Every field set by the constructor is nulled in the same order, so the activity keeps no
        // view references after unbind; code that reads these fields afterwards gets null.
        target.fragmentContainer = null;
        target.mCodeForLogin = null;
        target.recyclerView = null;
        target.mWhoIsWatchInLayout = null;
        target.mParentalContainer = null;
        target.mParentalEditText = null;
        target.mKeyOne = null;
        target.mKeyTwo = null;
        target.mKeyThree = null;
        target.mKeyFour = null;
        target.mLogoutContainer = null;
        target.mYes = null;
        target.mNo = null;
        target.mPlansLayout = null;
        target.mPlanList = null;
        target.mPlansSubscribed = null;
        target.mAddPlansBtn = null;
        target.mTransactionsuccessful = null;
        target.mTransactionfailure = null;
        target.mContinueBtn = null;
        target.mTransactionID = null;
        target.mTransactionFailedID = null;
        target.mOrderID = null;
        target.mBrowse = null;
        target.mTransactionSuccessText = null;
        target.mFailedText = null;
        target.mTryAgain = null;
        target.mRedeemContainer = null;
        target.mRedmeeInput = null;
        target.mApplyBtn = null;
        target.mErrorView = null;
        target.mNoContent = null;
        target.iconMenu = null;
        target.mIconMenuContainer = null;
        target.redmeeText = null;
        target.haveAcodeText = null;
        target.applybtnText = null;
        target.parental_pin_text = null;
        target.parental_pin_enter_warning = null;
        target.who_is_watching_txt = null;
        target.who_is_watching_warning = null;
        target.sorryText = null;
        target.sorryTextDec = null;
        target.mTransactionSuccessHeader = null;
        target.mTransactionFailedHeader = null;
        target.mTransactionIDTExt = null;
        target.mConfirmLogoutText = null;
        target.mDisclamirText = null;
        target.paymentInfoTwo = null;
        target.mSubscribeHeader = null;
        target.mActivePlanText = null;
    }
}
