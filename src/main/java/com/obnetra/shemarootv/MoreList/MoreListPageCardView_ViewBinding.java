/*
 * Connects MoreListPageCardView's seven view fields, including the caption view, to views found
 * under a source view; unbind() nulls the same seven fields. Only one unbind is allowed per
 * binding, because the cleared target makes a second call throw.
 */
package com.obnetra.shemarootv.MoreList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class MoreListPageCardView_ViewBinding implements Unbinder {
  private MoreListPageCardView target;

  /**
   * Uses the card as its own search root.
   */
  public MoreListPageCardView_ViewBinding(MoreListPageCardView target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view has another type,
   * and the quoted field text names the field in that error. A failure midway leaves earlier
   * fields assigned.
   */
  public MoreListPageCardView_ViewBinding(MoreListPageCardView target, View source) {
    this.target = target;

    target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", RelativeLayout.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
    target.mMetaData = Utils.findRequiredViewAsType(source, R.id.text_meta, "field 'mMetaData'", GradientTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
    target.mSeeMoreTextView = Utils.findRequiredViewAsType(source, R.id.see_more_text, "field 'mSeeMoreTextView'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    MoreListPageCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, marking the binding as spent.
    this.target = null;

    target.mPoster = null;
    target.mSeeMore = null;
    target.mTag = null;
    target.mTitle = null;
    target.mMetaData = null;
    target.mParentLayout = null;
    target.mSeeMoreTextView = null;
  }
}
