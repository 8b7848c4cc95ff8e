/*
 * Connects each field of an ActivePlansViewHolder to its view in an inflated plan row, and later
 * releases those links. The constructor looks up nine views by id under the source view and stores
 * them on the holder. unbind clears the same nine fields and drops the holder reference, so it
 * works once per binding.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class ActivePlansAdapter$ActivePlansViewHolder_ViewBinding implements Unbinder {
  private ActivePlansAdapter.ActivePlansViewHolder target;

  /**
   * The source is the row root inflated by the adapter. Every id must exist beneath it, because
   * each lookup is a required one.
   */
  public ActivePlansAdapter$ActivePlansViewHolder_ViewBinding(
      ActivePlansAdapter.ActivePlansViewHolder target, View source) {
    this.target = target;

    // A lookup fails right here with an exception naming the field if the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", GradientTextView.class);
    target.mRuppee = Utils.findRequiredViewAsType(source, R.id.ruppee, "field 'mRuppee'", GradientTextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.next_date, "field 'mDate'", GradientTextView.class);
    target.mCurrency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'mCurrency'", GradientTextView.class);
    target.mAutoreneval = Utils.findRequiredViewAsType(source, R.id.auto_renewel, "field 'mAutoreneval'", GradientTextView.class);
    target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.monthly, "field 'mPlanTitle'", GradientTextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParent'", RelativeLayout.class);
    target.mexpiresOn = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'mexpiresOn'", GradientTextView.class);
    target.mAutoRenewalText = Utils.findRequiredViewAsType(source, R.id.auto_renewel_text, "field 'mAutoRenewalText'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    ActivePlansAdapter.ActivePlansViewHolder target = this.target;
    // Reading target before clearing it makes a second unbind throw, not silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mRuppee = null;
    target.mDate = null;
    target.mCurrency = null;
    target.mAutoreneval = null;
    target.mPlanTitle = null;
    target.mParent = null;
    target.mexpiresOn = null;
    target.mAutoRenewalText = null;
  }
}
