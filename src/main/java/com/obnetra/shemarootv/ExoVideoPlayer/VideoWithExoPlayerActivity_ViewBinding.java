/*
 * Binds the activity's three annotated view fields to views found by layout id under a source
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the search root. findRequiredViewAsType throws if an id is missing or its view has the wrong
 * type.
 */
package com.obnetra.shemarootv.ExoVideoPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;

public class VideoWithExoPlayerActivity_ViewBinding implements Unbinder {
  private VideoWithExoPlayerActivity target;

  public VideoWithExoPlayerActivity_ViewBinding(VideoWithExoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoWithExoPlayerActivity_ViewBinding(VideoWithExoPlayerActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mContentGuidelineImage = Utils.findRequiredViewAsType(source, R.id.content_guidline, "field 'mContentGuidelineImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoWithExoPlayerActivity target = this.target;
    // A second unbind throws, because the target reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.mLogo = null;
    target.mContentGuidelineImage = null;
  }
}
