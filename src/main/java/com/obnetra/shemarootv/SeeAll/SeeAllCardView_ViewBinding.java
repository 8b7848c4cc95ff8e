/*
 * Connects SeeAllCardView's annotated fields to views in its inflated layout. The constructor
 * looks up each id and casts the view to the field's type, and unbind clears those fields again.
 */
package com.obnetra.shemarootv.SeeAll;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class SeeAllCardView_ViewBinding implements Unbinder {
    private SeeAllCardView target;

    public SeeAllCardView_ViewBinding(SeeAllCardView target) {
        // The card serves as its own source, so ids are searched only within the card's view tree.
        this(target, target);
    }

    public SeeAllCardView_ViewBinding(SeeAllCardView target, View source) {
        this.target = target;

        // Each lookup is required and throws when the id is absent or the view has another type,
        // so the layout must hold all five ids.
        target.mPoster = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPoster'", ImageView.class);
        target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", GradientTextView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'mParentLayout'", RelativeLayout.class);
        target.mLiveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'mLiveTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeeAllCardView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means that a second unbind call throws instead of running again.
        this.target = null;

        target.mPoster = null;
        target.mTag = null;
        target.mTitle = null;
        target.mParentLayout = null;
        target.mLiveTag = null;
    }
}
