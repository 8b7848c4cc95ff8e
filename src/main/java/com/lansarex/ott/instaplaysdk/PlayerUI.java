package com.lansarex.ott.instaplaysdk;

import android.view.View;

/**
 * Player overlay helper: hides the GDPR notice view when its timer runs out.
 */
public class PlayerUI {
    private final View gdprView;

    public PlayerUI(View gdprView) {
        this.gdprView = gdprView;
    }

    public void runHideGDPRtimmerAction() {
        gdprView.setVisibility(View.GONE);
    }
}
