package com.obnetra.shemarootv.customeui;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

/**
 * The rows adapter of the home browse screen.
 */
public class CustumArrayObjectAdapter extends ArrayObjectAdapter {

    public CustumArrayObjectAdapter(Presenter presenter) {
        super(presenter);
    }
}
