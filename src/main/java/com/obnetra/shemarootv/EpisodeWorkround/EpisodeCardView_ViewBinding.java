/*
 * Connects the EpisodeCardView fields to their views by resource id and clears them again on
 * unbind. A new binding holds its target until unbind, which nulls every field it set and then
 * refuses a second call.
 */
package com.obnetra.shemarootv.EpisodeWorkround;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class EpisodeCardView_ViewBinding implements Unbinder {
  private EpisodeCardView target;

  /**
   * Uses the card itself as the view tree that the ids are searched in.
   */
  public EpisodeCardView_ViewBinding(EpisodeCardView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws when an id is missing or its view has a different type, and the
   * error names the field by the quoted text.
   */
  public EpisodeCardView_ViewBinding(EpisodeCardView target, View source) {
    this.target = target;

    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mPlayBtn'", ImageView.class);
    target.mSeeMoreImageView = Utils.findRequiredViewAsType(source, R.id.see_more_image, "field 'mSeeMoreImageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mContentDescription = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mContentDescription'", GradientTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", RelativeLayout.class);
    target.mSeeMoreTextView = Utils.findRequiredViewAsType(source, R.id.see_more_text, "field 'mSeeMoreTextView'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    EpisodeCardView target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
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
    target.mSeeMoreTextView = null;
  }
}
