/*
 * A SeekBar that paints rectangular markers over its progress track at positions given in seconds.
 * setMaxDuration takes milliseconds and setDots takes the positions. onDraw turns each position
 * into a fraction of the duration, then into pixels across the progress drawable's width. Markers
 * are drawn only while the duration is positive and the list is non-empty. Their color and
 * half-width come from XML attributes, defaulting to yellow and 5.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.Iterator;

public class InstaSeekBar extends AppCompatSeekBar {
    private long mDuration;
    private Paint paint;
    private ArrayList<Integer> mDotsPositions = null;
    private int DEF_MARKER_COLOR = Color.YELLOW;
    /**
     * This is a half-width: each marker spans DEF_WIDTH pixels on either side of its position.
     */
    private int DEF_WIDTH = 5;

    public InstaSeekBar(Context context) {
        super(context);
        init(null);
    }

    public InstaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InstaSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InstaSeekBar);
        DEF_WIDTH = a.getInt(R.styleable.InstaSeekBar_marker_width, 5);
        DEF_MARKER_COLOR = a.getColor(R.styleable.InstaSeekBar_marker_color, Color.YELLOW);
        paint = new Paint();
        paint.setColor(DEF_MARKER_COLOR);
        a.recycle();

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Drawable d = getProgressDrawable();
        int width = (d.getBounds().width());
        // This assumes the progress drawable sits centered in the view, so half of the leftover
        // width is its left offset.
        int margin = ((getWidth() - width) / 2);
        paint.setColor(DEF_MARKER_COLOR);
        if (mDuration > 0) {
            long mDurationSeconds = (mDuration / 1000);
            if (mDotsPositions != null && mDotsPositions.size() != 0) {
                Iterator it = mDotsPositions.iterator();
                while (it.hasNext()) {
                    int dotPosition = (Integer) it.next();
                    // Example: a duration of 120000 ms gives 120 s, so dot 30 maps to 0.25. On an
                    // 800 px track that is 200 px, drawn from 195+margin to 205+margin.
                    float dotOffsetPercent = ((float) dotPosition) / mDurationSeconds;
                    float dotOffsetPixels = (width * dotOffsetPercent);
                    // The marker's height is the view's minimum height, centered vertically on the
                    // view.
                    int dotheight = getMinimumHeight() / 2;
                    canvas.drawRect(dotOffsetPixels + margin - DEF_WIDTH, getHeight() / 2 - dotheight, dotOffsetPixels + margin + DEF_WIDTH, getHeight() / 2 + dotheight, paint);
                }
            }

        }
    }

    public void setDots(ArrayList<Integer> list) {
        mDotsPositions = list;
        invalidate();
    }

    public void setMarkerColor(int color) {
        // No invalidate here. onDraw re-applies the color, so it shows on the next redraw.
        DEF_MARKER_COLOR = color;
    }

    public void setMarkerWidth(int width) {
        // Zero or negative widths are ignored and the previous width is kept.
        if (width > 0) DEF_WIDTH = width;
    }


    public void setMaxDuration(long duration) {
        // Does not redraw by itself. setDots calls invalidate, so setting the duration first lets
        // markers appear then.
        mDuration = duration;
    }


}
