/*
 * Fills SettingsCardView's four annotated fields by looking up their ids in the card's view tree,
 * and unbind sets them back to null.
 */
package com.obnetra.shemarootv.SettingsWorkAround;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class SettingsCardView_ViewBinding implements Unbinder {
  private SettingsCardView target;

  public SettingsCardView_ViewBinding(SettingsCardView target) {
    // Using the card as its own source searches only within the card's inflated layout.
    this(target, target);
  }

  public SettingsCardView_ViewBinding(SettingsCardView target, View source) {
    this.target = target;

    // Each lookup is required, so if settings_items lacks one of these ids, or holds a different
    // view type there, construction throws.
    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mTitledec = Utils.findRequiredViewAsType(source, R.id.text_dec, "field 'mTitledec'", GradientTextView.class);
    target.mMainLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_linear_layout, "field 'mMainLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsCardView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoster = null;
    target.mTitle = null;
    target.mTitledec = null;
    target.mMainLinearLayout = null;
  }
}
