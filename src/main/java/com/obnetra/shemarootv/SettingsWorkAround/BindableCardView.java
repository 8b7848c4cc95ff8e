package com.obnetra.shemarootv.SettingsWorkAround;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.leanback.widget.BaseCardView;

/**
 * This abstract class provides a common structure for leanback cards that need data binding.
 * Subclasses specify the model type with a generic parameter.
 *
 * @param <T> The type of data to be bound to the view
 */
public abstract class BindableCardView<T> extends BaseCardView {

    public BindableCardView(Context context) {
        super(context);
        initLayout();
    }

    public BindableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public BindableCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    protected abstract void bind(T cardViewModel);

    protected abstract int getLayoutResource();

    private void initLayout() {
        // Cards must be focusable for leanback to move D-pad selection onto them.
        setFocusable(true);
        setFocusableInTouchMode(true);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // This runs inside the superclass constructor, before subclass fields are assigned, so
        // getLayoutResource must not depend on instance state. Inflated views are attached
        // directly to this card.
        inflater.inflate(getLayoutResource(), this);
    }
}
