/*
 * Binds the four views of a language row to LanguageChangeAdapter.ViewHolder fields by id, and
 * clears them on unbind. The lookups run under the given row view, and each id is required.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class LanguageChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageChangeAdapter.ViewHolder target;

  public LanguageChangeAdapter$ViewHolder_ViewBinding(LanguageChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or of the wrong view type.
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentPanel'", RelativeLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language_selected, "field 'language'", GradientTextView.class);
    target.languagedescription = Utils.findRequiredViewAsType(source, R.id.language_dec, "field 'languagedescription'", GradientTextView.class);
    target.isSelectedImage = Utils.findRequiredViewAsType(source, R.id.selected, "field 'isSelectedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageChangeAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.language = null;
    target.languagedescription = null;
    target.isSelectedImage = null;
  }
}
