/*
 * Links SearchActivity's mName field to the view with id name and clears it on unbind. Clearing
 * the target first makes a second unbind throw.
 */
package com.obnetra.shemarootv;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
