/*
 * Connects a MovieDetailsViewHolder to its layout. The constructor looks up each required view by
 * ID in the source view and stores it, cast to the expected type, in the matching holder field.
 * unbind later clears every one of those fields. It may run only once per binding, after which the
 * holder keeps no references to the old views.
 */
package com.obnetra.shemarootv.MoveDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class MovieDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder it filled so unbind clears the same object; null after unbind.
   */
  private MovieDetailsViewHolder target;

  /**
   * Each lookup throws when the ID is missing or the view has another type, and the quoted field
   * name goes into that error, so the layout must contain every one of these IDs with matching
   * view types.
   */
  public MovieDetailsViewHolder_ViewBinding(MovieDetailsViewHolder target, View source) {
    this.target = target;

    // Six fields are GradientTextViews: title, overview, tagline, buy text, synopsis and audio
    // language. The rest are image views, linear and relative layouts, and one scroll view.
    target.movieTitleTV = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitleTV'", GradientTextView.class);
    target.movieOverview = Utils.findRequiredViewAsType(source, R.id.overview, "field 'movieOverview'", GradientTextView.class);
    target.mTaglineTV = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'mTaglineTV'", GradientTextView.class);
    target.mGenresLayout = Utils.findRequiredViewAsType(source, R.id.genere_layout, "field 'mGenresLayout'", LinearLayout.class);
    target.mDirectedLayout = Utils.findRequiredViewAsType(source, R.id.directed_layout, "field 'mDirectedLayout'", LinearLayout.class);
    target.mTagGenere = Utils.findRequiredViewAsType(source, R.id.tag_genere, "field 'mTagGenere'", ImageView.class);
    target.mWatchImage = Utils.findRequiredViewAsType(source, R.id.watch_img, "field 'mWatchImage'", ImageView.class);
    target.mAddWatchImage = Utils.findRequiredViewAsType(source, R.id.add_wtch_image, "field 'mAddWatchImage'", ImageView.class);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.preview_img, "field 'mPreviewImage'", ImageView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroller'", ScrollView.class);
    target.mPlatBtn = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlatBtn'", ImageView.class);
    target.mIsFreeTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mIsFreeTag'", ImageView.class);
    target.mBagroundImage = Utils.findRequiredViewAsType(source, R.id.bag_image, "field 'mBagroundImage'", ImageView.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'mBuyBtn'", ImageView.class);
    target.mBuyBtnText = Utils.findRequiredViewAsType(source, R.id.buy_text, "field 'mBuyBtnText'", GradientTextView.class);
    target.mRedmeeTicket = Utils.findRequiredViewAsType(source, R.id.redeem_your_ticket, "field 'mRedmeeTicket'", ImageView.class);
    // Relative-layout containers wrap groups of controls, so a caller can show or hide a whole
    // group through one field.
    target.mTvodContainer = Utils.findRequiredViewAsType(source, R.id.tvod_container, "field 'mTvodContainer'", RelativeLayout.class);
    target.butTag = Utils.findRequiredViewAsType(source, R.id.buy, "field 'butTag'", ImageView.class);
    target.mSynopsisText = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'mSynopsisText'", GradientTextView.class);
    target.audioLangText = Utils.findRequiredViewAsType(source, R.id.audioLang, "field 'audioLangText'", GradientTextView.class);
    target.mContinueWatchingBtn = Utils.findRequiredViewAsType(source, R.id.continue_watching_btn, "field 'mContinueWatchingBtn'", ImageView.class);
    target.mPlayFromBeginning = Utils.findRequiredViewAsType(source, R.id.play_from_beg, "field 'mPlayFromBeginning'", ImageView.class);
    target.mWatchListContainer = Utils.findRequiredViewAsType(source, R.id.watch_list_container, "field 'mWatchListContainer'", RelativeLayout.class);
    target.mPLayContainer = Utils.findRequiredViewAsType(source, R.id.play_container, "field 'mPLayContainer'", RelativeLayout.class);
    target.mContinueWatchingContainer = Utils.findRequiredViewAsType(source, R.id.continue_watching_container, "field 'mContinueWatchingContainer'", RelativeLayout.class);
    target.mPLayfrombegingContainer = Utils.findRequiredViewAsType(source, R.id.play_from_beg_container, "field 'mPLayfrombegingContainer'", RelativeLayout.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MovieDetailsViewHolder target = this.target;
    // Clearing the stored target first makes a second call throw IllegalStateException instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the holder no longer references any view of the old
    // layout.
    target.movieTitleTV = null;
    target.movieOverview = null;
    target.mTaglineTV = null;
    target.mGenresLayout = null;
    target.mDirectedLayout = null;
    target.mTagGenere = null;
    target.mWatchImage = null;
    target.mAddWatchImage = null;
    target.mPreviewImage = null;
    target.mScroller = null;
    target.mPlatBtn = null;
    target.mIsFreeTag = null;
    target.mBagroundImage = null;
    target.mBuyBtn = null;
    target.mBuyBtnText = null;
    target.mRedmeeTicket = null;
    target.mTvodContainer = null;
    target.butTag = null;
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
