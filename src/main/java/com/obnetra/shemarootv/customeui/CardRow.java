package com.obnetra.shemarootv.customeui;

/**
 * The row data a CardListRow carries; ShadowRowPresenterSelector picks the row presenter by
 * useShadow().
 */
public class CardRow {
    private final boolean mShadow;

    public CardRow(boolean useShadow) {
        mShadow = useShadow;
    }

    public boolean useShadow() {
        return mShadow;
    }
}
