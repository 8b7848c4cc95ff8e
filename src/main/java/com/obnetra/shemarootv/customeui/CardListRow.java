package com.obnetra.shemarootv.customeui;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

/**
 * A ListRow that keeps the CardRow it was built from.
 */
public class CardListRow extends ListRow {
    private final CardRow mCardRow;

    public CardListRow(HeaderItem header, ObjectAdapter adapter, CardRow cardRow) {
        super(header, adapter);
        mCardRow = cardRow;
    }

    public CardRow getCardRow() {
        return mCardRow;
    }
}
