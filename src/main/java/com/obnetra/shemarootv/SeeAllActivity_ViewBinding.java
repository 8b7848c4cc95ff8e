/*
 * Binds SeeAllActivity's two view fields by id, and findRequiredViewAsType fails at bind time if a
 * view is missing or of the wrong type. unbind nulls both fields and allows only one call.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class SeeAllActivity_ViewBinding implements Unbinder {
  private SeeAllActivity target;

  public SeeAllActivity_ViewBinding(SeeAllActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SeeAllActivity_ViewBinding(SeeAllActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
    target.mPlanInfoText = Utils.findRequiredViewAsType(source, R.id.plan_info_text, "field 'mPlanInfoText'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    SeeAllActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.mPlanInfoText = null;
  }
}
