/*
 * Binds the four views of one profile card into a WhoIsWatchingItemViewHolder and clears them
 * again on unbind. The constructor receives the inflated item view as the search root, and any id
 * missing from that layout stops construction with an exception. unbind() works once: after it,
 * target is null and a repeat call throws IllegalStateException.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class SimpleTVRecyclerViewAdapter$WhoIsWatchingItemViewHolder_ViewBinding implements Unbinder {
  private SimpleTVRecyclerViewAdapter.WhoIsWatchingItemViewHolder target;

  public SimpleTVRecyclerViewAdapter$WhoIsWatchingItemViewHolder_ViewBinding(SimpleTVRecyclerViewAdapter.WhoIsWatchingItemViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", GradientTextView.class);
    target.mImageText = Utils.findRequiredViewAsType(source, R.id.name_image_text, "field 'mImageText'", GradientTextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GradientTextView.class);
    target.mParentItem = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'mParentItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimpleTVRecyclerViewAdapter.WhoIsWatchingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the card's view references so the holder no longer keeps them.
    target.mName = null;
    target.mImageText = null;
    target.mEdit = null;
    target.mParentItem = null;
  }
}
