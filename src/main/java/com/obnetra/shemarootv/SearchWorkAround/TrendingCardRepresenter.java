/*
 * Leanback presenter for trending-search cards: each view holder wraps a new
 * TrendingSearchCardView, and binding passes the row object, cast to CatalogListItem, to that
 * card's bind.
 */
package com.obnetra.shemarootv.SearchWorkAround;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.CatalogListItem;

public class TrendingCardRepresenter extends Presenter {

    /**
     * A row object of any other type throws ClassCastException here, so the adapter must hold only
     * CatalogListItem.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((TrendingSearchCardView) viewHolder.view).bind((CatalogListItem) item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        TrendingSearchCardView searchCardView = new TrendingSearchCardView(viewGroup.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };
        return new Presenter.ViewHolder(searchCardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }
}
