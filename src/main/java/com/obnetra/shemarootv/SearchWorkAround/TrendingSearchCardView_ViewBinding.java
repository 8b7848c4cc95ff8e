package com.obnetra.shemarootv.SearchWorkAround;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

/**
 * Connects a TrendingSearchCardView's annotated fields to views in its layout and can later
 * release them. The single-argument constructor, used by ButterKnife.bind(this), looks up views
 * inside the card itself.
 */
public class TrendingSearchCardView_ViewBinding implements Unbinder {
  private TrendingSearchCardView target;

  public TrendingSearchCardView_ViewBinding(TrendingSearchCardView target) {
    this(target, target);
  }

  public TrendingSearchCardView_ViewBinding(TrendingSearchCardView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the ID is not in the layout
    // or the view has the wrong type, so a layout lacking any of these seven views fails at
    // construction.
    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    target.mLiveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'mLiveTag'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mContentDescription = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mContentDescription'", GradientTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
    target.butTag = Utils.findRequiredViewAsType(source, R.id.buy, "field 'butTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrendingSearchCardView target = this.target;
    // Because target is cleared before the fields, a second unbind call throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the card's references to its child views.
    target.mPoster = null;
    target.mTag = null;
    target.mLiveTag = null;
    target.mTitle = null;
    target.mContentDescription = null;
    target.mParentLayout = null;
    target.butTag = null;
  }
}
