/*
 * Connects a RelatedPageCardView to its child views. The constructor finds each of the six views
 * by id under a root view and stores it in the card's matching field, and unbind releases them
 * again.
 */
package com.obnetra.shemarootv.RelatedAndEpisodeCardWorkAround;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class RelatedPageCardView_ViewBinding implements Unbinder {
  private RelatedPageCardView target;

  /**
   * Uses the card as its own search root, as ButterKnife.bind(this) does for a view.
   */
  public RelatedPageCardView_ViewBinding(RelatedPageCardView target) {
    this(target, target);
  }

  public RelatedPageCardView_ViewBinding(RelatedPageCardView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the field given in the quoted text.
    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", RelativeLayout.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
    target.mSeeMoreTextView = Utils.findRequiredViewAsType(source, R.id.see_more_text, "field 'mSeeMoreTextView'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    RelatedPageCardView target = this.target;
    // Clearing target first makes a second unbind throw. After unbind the card's view fields are
    // all null, so bind must not be called on it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoster = null;
    target.mSeeMore = null;
    target.mTag = null;
    target.mTitle = null;
    target.mParentLayout = null;
    target.mSeeMoreTextView = null;
  }
}
