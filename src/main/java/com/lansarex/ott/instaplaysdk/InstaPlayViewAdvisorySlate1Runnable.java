/*
 * Defers instaPlayView.runAdvisorySlate1Action on a fixed image view, so that the call can be
 * scheduled wherever a Runnable is accepted.
 */
package com.lansarex.ott.instaplaysdk;

public final class InstaPlayViewAdvisorySlate1Runnable implements Runnable {
    public final InstaPlayView instaPlayView;
    public final InstaplayImageView imageView;

    public InstaPlayViewAdvisorySlate1Runnable(InstaPlayView instaPlayView, InstaplayImageView instaplayImageView) {
        this.instaPlayView = instaPlayView;
        this.imageView = instaplayImageView;
    }

    @Override
    public final void run() {
        this.instaPlayView.runAdvisorySlate1Action(this.imageView);
    }
}
