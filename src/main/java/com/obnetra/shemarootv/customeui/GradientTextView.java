package com.obnetra.shemarootv.customeui;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is painted with a horizontal gradient from a start colour to an end colour,
 * once setStartAndEndColor has been called; until then it draws with its plain text colour.
 */
public class GradientTextView extends AppCompatTextView {
    private int mStartColor;
    private int mEndColor;
    private boolean mHasGradient;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartAndEndColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        mHasGradient = true;
        applyGradient(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(w);
    }

    private void applyGradient(int width) {
        if (!mHasGradient) {
            return;
        }
        // Before the first layout the width is 0; the gradient is rebuilt in onSizeChanged.
        float end = width > 0 ? width : Math.max(1f, getPaint().measureText(getText().toString()));
        getPaint().setShader(new LinearGradient(0, 0, end, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
    }
}
