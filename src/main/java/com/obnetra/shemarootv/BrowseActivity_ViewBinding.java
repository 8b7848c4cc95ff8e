/*
 * Binds BrowseActivity's title text and fragment container from its layout, and nulls them again
 * on unbind. The one-argument constructor searches the window's decor view, so setContentView must
 * already have run.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class BrowseActivity_ViewBinding implements Unbinder {
  private BrowseActivity target;

  /**
   * The activity form uses the whole window as the search root for both ids.
   */
  public BrowseActivity_ViewBinding(BrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseActivity_ViewBinding(BrowseActivity target, View source) {
    this.target = target;

    target.mBrowseTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'mBrowseTitle'", GradientTextView.class);
    target.mBrowseFragment = Utils.findRequiredViewAsType(source, R.id.main_browse_fragment, "field 'mBrowseFragment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrowseTitle = null;
    target.mBrowseFragment = null;
  }
}
