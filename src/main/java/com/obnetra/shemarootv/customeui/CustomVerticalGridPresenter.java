package com.obnetra.shemarootv.customeui;

import androidx.leanback.widget.VerticalGridPresenter;

/**
 * Grid presenter of the see-all and watch list grids. The cards show their own focus state, so the
 * focus dimmer is off.
 */
public class CustomVerticalGridPresenter extends VerticalGridPresenter {

    public CustomVerticalGridPresenter(int zoomFactor) {
        super(zoomFactor, false);
    }
}
