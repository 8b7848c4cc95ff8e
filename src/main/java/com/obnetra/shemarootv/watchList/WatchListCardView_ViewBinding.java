/*
 * Fills WatchListCardView's nine view fields by looking up each id and casting it to the field's
 * type, and unbind clears the same fields.
 */
package com.obnetra.shemarootv.watchList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class WatchListCardView_ViewBinding implements Unbinder {
  private WatchListCardView target;

  public WatchListCardView_ViewBinding(WatchListCardView target) {
    // The card is both target and source, so ids are looked up in the card's own inflated
    // hierarchy, which must exist before this runs.
    this(target, target);
  }

  public WatchListCardView_ViewBinding(WatchListCardView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or holds a different view type, and the message
    // names the field.
    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mPlayBtn'", ImageView.class);
    target.mSeeMoreImageView = Utils.findRequiredViewAsType(source, R.id.see_more_image, "field 'mSeeMoreImageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mContentDescription = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mContentDescription'", GradientTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", RelativeLayout.class);
    target.mBuyView = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mBuyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchListCardView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoster = null;
    target.mTag = null;
    target.mPlayBtn = null;
    target.mSeeMoreImageView = null;
    target.mTitle = null;
    target.mContentDescription = null;
    target.mParentLayout = null;
    target.mSeeMore = null;
    target.mBuyView = null;
  }
}
