/*
 * Defers instaPlayView.runAdvisorySlate2Action on a fixed image view, so that the call can be
 * scheduled wherever a Runnable is accepted.
 */
package com.lansarex.ott.instaplaysdk;

public final class InstaPlayViewAdvisorySlate2Runnable implements Runnable {
    public final InstaPlayView instaPlayView;
    public final InstaplayImageView imageView;

    public InstaPlayViewAdvisorySlate2Runnable(InstaPlayView instaPlayView, InstaplayImageView instaplayImageView) {
        this.instaPlayView = instaPlayView;
        this.imageView = instaplayImageView;
    }

    @Override
    public final void run() {
        this.instaPlayView.runAdvisorySlate2Action(this.imageView);
    }
}
