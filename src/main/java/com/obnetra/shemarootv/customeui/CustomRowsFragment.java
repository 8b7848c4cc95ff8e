/*
 * Wraps the standard rows view in a FrameLayout and overlays a grey version label pinned to the
 * bottom-end corner. The wanted visibility lives in mShowVersion, so showVersionNumberOnScreen
 * works before or after the view exists. onCreateView applies the flag, and onDestroyView drops
 * the label reference, so later calls only update the flag.
 */
package com.obnetra.shemarootv.customeui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.app.RowsSupportFragment;

import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;

/**
 * Rows fragment that can show the app version in its bottom corner.
 */
public class CustomRowsFragment extends RowsSupportFragment {
    private boolean mShowVersion;
    private GradientTextView mVersionView;

    /**
     * May be called before the view exists (from a constructor); the flag is applied once it is
     * created.
     */
    public void showVersionNumberOnScreen(boolean show) {
        mShowVersion = show;
        if (mVersionView != null) {
            mVersionView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rows = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(rows);
        mVersionView = new GradientTextView(inflater.getContext());
        mVersionView.setText(PreferenceHandlerForText.getVersionText(inflater.getContext()) + " " + Constatnt.getAppVersion());
        mVersionView.setTextColor(0xFFA3A3A3);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px, with the float cast down to
        // an int.
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        mVersionView.setPadding(pad, pad, pad, pad);
        root.addView(mVersionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Applies any flag set before the view was created.
        mVersionView.setVisibility(mShowVersion ? View.VISIBLE : View.GONE);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls made after the view is gone then cannot touch a detached label; the flag still
        // applies on the next onCreateView.
        mVersionView = null;
    }
}
