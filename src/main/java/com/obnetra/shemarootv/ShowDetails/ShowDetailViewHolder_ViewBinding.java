/*
 * Fills the view fields of ShowDetailViewHolder from a given root view and nulls them again on
 * unbind. Unlike the activity binding, it offers only a constructor taking an explicit source
 * view, as a view holder has no window of its own to search. All twenty-two lookups run eagerly in
 * the constructor, so a layout lacking any one of these ids makes construction throw instead of
 * leaving a field null.
 */
package com.obnetra.shemarootv.ShowDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class ShowDetailViewHolder_ViewBinding implements Unbinder {
  private ShowDetailViewHolder target;

  /**
   * Every field is looked up under source, so source must be the inflated layout holding all of
   * these ids; findRequiredViewAsType throws on the first missing id or wrong view type, and the
   * fields after it stay unset.
   */
  public ShowDetailViewHolder_ViewBinding(ShowDetailViewHolder target, View source) {
    this.target = target;

    target.movieTitleTV = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitleTV'", GradientTextView.class);
    target.movieOverview = Utils.findRequiredViewAsType(source, R.id.overview, "field 'movieOverview'", GradientTextView.class);
    target.mTaglineTV = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'mTaglineTV'", GradientTextView.class);
    target.mGenresLayout = Utils.findRequiredViewAsType(source, R.id.genere_layout, "field 'mGenresLayout'", LinearLayout.class);
    target.mWatchImage = Utils.findRequiredViewAsType(source, R.id.watch_img, "field 'mWatchImage'", ImageView.class);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.preview_img, "field 'mPreviewImage'", ImageView.class);
    target.mPlatBtn = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlatBtn'", ImageView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroller'", ScrollView.class);
    target.mIsFreeTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mIsFreeTag'", ImageView.class);
    target.mBagroundImage = Utils.findRequiredViewAsType(source, R.id.bag_image, "field 'mBagroundImage'", ImageView.class);
    target.mDirectedLayout = Utils.findRequiredViewAsType(source, R.id.directed_layout, "field 'mDirectedLayout'", LinearLayout.class);
    target.mAddWatchImage = Utils.findRequiredViewAsType(source, R.id.add_wtch_image, "field 'mAddWatchImage'", ImageView.class);
    target.mTagGenere = Utils.findRequiredViewAsType(source, R.id.tag_genere, "field 'mTagGenere'", ImageView.class);
    target.mSynopsisText = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'mSynopsisText'", GradientTextView.class);
    target.audioLangText = Utils.findRequiredViewAsType(source, R.id.audioLang, "field 'audioLangText'", GradientTextView.class);
    target.mContinueWatchingBtn = Utils.findRequiredViewAsType(source, R.id.continue_watching_btn, "field 'mContinueWatchingBtn'", ImageView.class);
    target.mPlayFromBeginning = Utils.findRequiredViewAsType(source, R.id.play_from_beg, "field 'mPlayFromBeginning'", ImageView.class);
    // These RelativeLayouts are bound apart from the image buttons above, so both a button and its
    // surrounding layout are reachable from the holder.
    target.mWatchListContainer = Utils.findRequiredViewAsType(source, R.id.watch_list_container, "field 'mWatchListContainer'", RelativeLayout.class);
    target.mPLayContainer = Utils.findRequiredViewAsType(source, R.id.play_container, "field 'mPLayContainer'", RelativeLayout.class);
    target.mContinueWatchingContainer = Utils.findRequiredViewAsType(source, R.id.continue_watching_container, "field 'mContinueWatchingContainer'", RelativeLayout.class);
    target.mPLayfrombegingContainer = Utils.findRequiredViewAsType(source, R.id.play_from_beg_container, "field 'mPLayfrombegingContainer'", RelativeLayout.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShowDetailViewHolder target = this.target;
    // Guards against a second unbind: target is cleared next, so any later call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views, so they are no longer held
    // through it after unbind.
    target.movieTitleTV = null;
    target.movieOverview = null;
    target.mTaglineTV = null;
    target.mGenresLayout = null;
    target.mWatchImage = null;
    target.mPreviewImage = null;
    target.mPlatBtn = null;
    target.mScroller = null;
    target.mIsFreeTag = null;
    target.mBagroundImage = null;
    target.mDirectedLayout = null;
    target.mAddWatchImage = null;
    target.mTagGenere = null;
    target.mSynopsisText = null;
    target.audioLangText = null;
    target.mContinueWatchingBtn = null;
    target.mPlayFromBeginning = null;
    target.mWatchListContainer = null;
    target.mPLayContainer = null;
    target.mContinueWatchingContainer = null;
    target.mPLayfrombegingContainer = null;
    target.mButtonLayout = null;
  }
}
