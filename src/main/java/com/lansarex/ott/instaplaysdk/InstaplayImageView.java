package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view the player lays over the video, e.g. for the advisory card.
 */
public class InstaplayImageView extends AppCompatImageView {
    public InstaplayImageView(Context context) {
        super(context);
    }

    public InstaplayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
