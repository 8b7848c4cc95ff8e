// Stand-in for the TV RecyclerView library (com.prilator.view.tvrecyclerview), which no registry
// here serves: a RecyclerView whose items take the D-pad focus.
package com.prilator.view.tvrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class TVRecyclerView extends RecyclerView {

    public TVRecyclerView(Context context) {
        this(context, null);
    }

    public TVRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
