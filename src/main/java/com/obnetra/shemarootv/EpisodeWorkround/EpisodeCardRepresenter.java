/*
 * Leanback presenter that makes one EpisodeCardView per view holder and binds each row object onto
 * it, cast to Item, so any other object type fails with a ClassCastException; unbinding leaves the
 * card untouched.
 */
package com.obnetra.shemarootv.EpisodeWorkround;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.Item;

public class EpisodeCardRepresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        ((EpisodeCardView) holder.view).bind((Item) item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Anonymous subclass whose setSelected override only passes the call to the card view's
        // own method.
        EpisodeCardView cardView = new EpisodeCardView(parent.getContext()) {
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
