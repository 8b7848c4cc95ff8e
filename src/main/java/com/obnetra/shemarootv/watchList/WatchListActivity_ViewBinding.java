/*
 * Connects WatchListActivity's five view fields to views in its layout. Each constructor looks up
 * every id, casts it to the field's type and fails if a view is missing. unbind sets the same
 * fields back to null.
 */
package com.obnetra.shemarootv.watchList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class WatchListActivity_ViewBinding implements Unbinder {
  private WatchListActivity target;

  public WatchListActivity_ViewBinding(WatchListActivity target) {
    // With no source given, lookup starts at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WatchListActivity_ViewBinding(WatchListActivity target, View source) {
    this.target = target;

    target.mDataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'mDataContainer'", RelativeLayout.class);
    target.mEmptyList = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyList'", RelativeLayout.class);
    target.mBrowseObnetra = Utils.findRequiredViewAsType(source, R.id.browse_obnetra, "field 'mBrowseObnetra'", ImageView.class);
    target.mCreateYourText = Utils.findRequiredViewAsType(source, R.id.create_your_text, "field 'mCreateYourText'", GradientTextView.class);
    target.mCreateYourTextDec = Utils.findRequiredViewAsType(source, R.id.create_your_text_dec, "field 'mCreateYourTextDec'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    WatchListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataContainer = null;
    target.mEmptyList = null;
    target.mBrowseObnetra = null;
    target.mCreateYourText = null;
    target.mCreateYourTextDec = null;
  }
}
