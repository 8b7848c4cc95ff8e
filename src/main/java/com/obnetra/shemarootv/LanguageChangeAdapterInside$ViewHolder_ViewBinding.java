/*
 * Fills the four view fields of a language row holder by id, throwing if a view is missing or has
 * the wrong type, and clears them on unbind. The target is nulled before the fields are cleared,
 * so a second unbind throws instead of running twice.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class LanguageChangeAdapterInside$ViewHolder_ViewBinding implements Unbinder {
  private LanguageChangeAdapterInside.ViewHolder target;

  public LanguageChangeAdapterInside$ViewHolder_ViewBinding(LanguageChangeAdapterInside.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentPanel'", RelativeLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language_selected, "field 'language'", GradientTextView.class);
    target.languagedescription = Utils.findRequiredViewAsType(source, R.id.language_dec, "field 'languagedescription'", GradientTextView.class);
    target.mselected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'mselected'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageChangeAdapterInside.ViewHolder target = this.target;
    // Rejecting a repeat call makes each unbind happen once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.language = null;
    target.languagedescription = null;
    target.mselected = null;
  }
}
