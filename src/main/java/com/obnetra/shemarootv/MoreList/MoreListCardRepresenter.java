/*
 * Leanback presenter that creates MoreListPageCardView cards and fills each one from an Item on
 * bind; unbind does nothing, so a card keeps its last content until it is bound again.
 */
package com.obnetra.shemarootv.MoreList;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.Item;

public class MoreListCardRepresenter extends Presenter {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final MoreListPageCardView cardView = new MoreListPageCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        return new ViewHolder(cardView);
    }

    /**
     * Items of any other type throw ClassCastException at this cast.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((MoreListPageCardView) viewHolder.view).bind((Item) item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
