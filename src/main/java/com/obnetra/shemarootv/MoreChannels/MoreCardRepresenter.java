/*
 * Leanback presenter that creates MorePageCardView cards and fills each one from a CatalogListItem
 * when the row binds it; unbinding leaves the card as it is.
 */
package com.obnetra.shemarootv.MoreChannels;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.CatalogListItem;

public class MoreCardRepresenter extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        final MorePageCardView cardView = new MorePageCardView(viewGroup.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };
        return new ViewHolder(cardView);
    }
    /**
     * Any item that is not a CatalogListItem throws ClassCastException here.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        ((MorePageCardView) viewHolder.view).bind((CatalogListItem) o);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
