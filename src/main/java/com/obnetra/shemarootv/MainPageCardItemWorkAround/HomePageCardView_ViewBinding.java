/*
 * Wires a HomePageCardView's view fields to the views in its layout, and later clears them. The
 * constructor looks up each of 18 ids under a source view, checks each view's type and stores it
 * in the matching field of the card. unbind() sets every one of those fields back to null and
 * forgets the card. The calls pair up: one construction, then at most one unbind, since a second
 * unbind finds no target and throws.
 */
package com.obnetra.shemarootv.MainPageCardItemWorkAround;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class HomePageCardView_ViewBinding implements Unbinder {
  /**
   * The card being bound; it is null once unbind() has run, which is how a repeated unbind is
   * detected.
   */
  private HomePageCardView target;

  /**
   * Uses the card itself as the root to search, for when the card's own hierarchy holds all the
   * ids.
   */
  public HomePageCardView_ViewBinding(HomePageCardView target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view is not
   * of the given class, and the quoted field text names the field in that message. Lookups run in
   * order, so a failure leaves earlier fields set and later ones untouched.
   */
  public HomePageCardView_ViewBinding(HomePageCardView target, View source) {
    this.target = target;

    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", AppCompatImageView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mLiveContentTitle = Utils.findRequiredViewAsType(source, R.id.live_content_title, "field 'mLiveContentTitle'", GradientTextView.class);
    target.mLiveTitle = Utils.findRequiredViewAsType(source, R.id.live_text_title, "field 'mLiveTitle'", GradientTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
    target.mLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_container, "field 'mLiveContainer'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", RelativeLayout.class);
    target.mLiveImage = Utils.findRequiredViewAsType(source, R.id.live_image, "field 'mLiveImage'", ImageView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.ive_play_btn, "field 'mPlay'", ImageView.class);
    target.mNowPlayingTag = Utils.findRequiredViewAsType(source, R.id.now_playing_tag, "field 'mNowPlayingTag'", ImageView.class);
    target.mUpComingContainer = Utils.findRequiredViewAsType(source, R.id.upcoming, "field 'mUpComingContainer'", RelativeLayout.class);
    target.mUpComingText = Utils.findRequiredViewAsType(source, R.id.upcoming_text, "field 'mUpComingText'", GradientTextView.class);
    target.mLiveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'mLiveTag'", ImageView.class);
    target.butTag = Utils.findRequiredViewAsType(source, R.id.buy, "field 'butTag'", ImageView.class);
    target.mBrowseCentreImage = Utils.findRequiredViewAsType(source, R.id.text_title_text, "field 'mBrowseCentreImage'", GradientTextView.class);
    target.mSeeMoreTextView = Utils.findRequiredViewAsType(source, R.id.see_more_text, "field 'mSeeMoreTextView'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    // After this, every bound field on the card is null, so the card must not touch its views
    // again until it is bound anew.
    HomePageCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoster = null;
    target.mTag = null;
    target.mTitle = null;
    target.mLiveContentTitle = null;
    target.mLiveTitle = null;
    target.mParentLayout = null;
    target.mLiveContainer = null;
    target.mProgressBar = null;
    target.mSeeMore = null;
    target.mLiveImage = null;
    target.mPlay = null;
    target.mNowPlayingTag = null;
    target.mUpComingContainer = null;
    target.mUpComingText = null;
    target.mLiveTag = null;
    target.butTag = null;
    target.mBrowseCentreImage = null;
    target.mSeeMoreTextView = null;
  }
}
