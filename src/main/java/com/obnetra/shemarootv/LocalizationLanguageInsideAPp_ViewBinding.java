/*
 * Fills the in-app language screen's list and header fields by id when the screen binds, and
 * clears them on unbind.
 */
package com.obnetra.shemarootv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class LocalizationLanguageInsideAPp_ViewBinding implements Unbinder {
  private LocalizationLanguageInsideAPp target;

  public LocalizationLanguageInsideAPp_ViewBinding(LocalizationLanguageInsideAPp target) {
    // Views are looked up from the activity's decor view, so its content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LocalizationLanguageInsideAPp_ViewBinding(LocalizationLanguageInsideAPp target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    LocalizationLanguageInsideAPp target = this.target;
    // The stored target is nulled before the fields are cleared, so a repeated unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLanguage = null;
  }
}
