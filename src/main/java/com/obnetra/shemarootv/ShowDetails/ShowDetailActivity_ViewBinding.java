/*
 * Connects ShowDetailActivity's annotated view fields to views in its layout and clears them again
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws an exception
 * naming the field when the id is absent or the view has another type.
 */
package com.obnetra.shemarootv.ShowDetails;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  private ShowDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowDetailActivity_ViewBinding(ShowDetailActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
    target.mCodeForLogin = Utils.findRequiredViewAsType(source, R.id.code_to_login, "field 'mCodeForLogin'", GradientTextView.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", RelativeLayout.class);
    target.mGooglePlayText = Utils.findRequiredViewAsType(source, R.id.google_text, "field 'mGooglePlayText'", GradientTextView.class);
    target.mPlanInfoText = Utils.findRequiredViewAsType(source, R.id.plan_info_text, "field 'mPlanInfoText'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    ShowDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.mCodeForLogin = null;
    target.mNoContent = null;
    target.mGooglePlayText = null;
    target.mPlanInfoText = null;
  }
}
