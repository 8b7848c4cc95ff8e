/*
 * Leanback presenter that draws each watch-list Item as a WatchListCardView: onCreateViewHolder
 * builds the card, and onBindViewHolder casts the row object to Item and passes it to the card's
 * bind.
 */
package com.obnetra.shemarootv.watchList;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.Item;

public class WatchCardRepresenter extends Presenter {
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((WatchListCardView) viewHolder.view).bind((Item) item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The anonymous subclass only forwards setSelected to the base card.
        WatchListCardView cardView = new WatchListCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
