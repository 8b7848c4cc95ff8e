/*
 * Fills the picker screen's grid and Continue button fields by id when the screen binds, and
 * clears them on unbind.
 */
package com.obnetra.shemarootv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class LocalizationLanguageChange_ViewBinding implements Unbinder {
  private LocalizationLanguageChange target;

  public LocalizationLanguageChange_ViewBinding(LocalizationLanguageChange target) {
    // With only the activity given, views are looked up from its window's decor view, so
    // setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LocalizationLanguageChange_ViewBinding(LocalizationLanguageChange target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'mContinueBtn'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    LocalizationLanguageChange target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mContinueBtn = null;
  }
}
