/*
 * Binds VideoWithPreviewExoPlayerActivity's fragmentContainer and mNoPlanSubscribed fields to the
 * R.id.data_container and R.id.no_plan_subscribed views, the two views that the preview fragment
 * toggles at the boundary; unbind clears both fields.
 */
package com.obnetra.shemarootv.PreviewPlayer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;

public class VideoWithPreviewExoPlayerActivity_ViewBinding implements Unbinder {
  private VideoWithPreviewExoPlayerActivity target;

  public VideoWithPreviewExoPlayerActivity_ViewBinding(VideoWithPreviewExoPlayerActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoWithPreviewExoPlayerActivity_ViewBinding(VideoWithPreviewExoPlayerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not of the given type.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'fragmentContainer'", RelativeLayout.class);
    target.mNoPlanSubscribed = Utils.findRequiredViewAsType(source, R.id.no_plan_subscribed, "field 'mNoPlanSubscribed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoWithPreviewExoPlayerActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.mNoPlanSubscribed = null;
  }
}
