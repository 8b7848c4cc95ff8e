/*
 * Attaches the four views of a SelectionAdapter row holder by resource ID using ButterKnife's
 * helpers, and detaches them again. The constructor looks up each view in the row's root and fails
 * if a view is missing or has the wrong type. unbind nulls every field.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class SelectionAdapter$SelectionVH_ViewBinding implements Unbinder {
    private SelectionAdapter.SelectionVH target;

    public SelectionAdapter$SelectionVH_ViewBinding(SelectionAdapter.SelectionVH target, View source) {
        this.target = target;

        target.redBar = Utils.findRequiredView(source, R.id.selected_bar, "field 'redBar'");
        target.tickImg = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tickImg'", AppCompatImageView.class);
        target.optionTxtView = Utils.findRequiredViewAsType(source, R.id.selection_text, "field 'optionTxtView'", GradientTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectionAdapter.SelectionVH target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redBar = null;
        target.tickImg = null;
        target.optionTxtView = null;
        target.container = null;
    }
}
