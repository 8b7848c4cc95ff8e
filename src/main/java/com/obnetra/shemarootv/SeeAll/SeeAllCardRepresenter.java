/*
 * Supplies Leanback rows with SeeAllCardView cards: onCreateViewHolder builds an empty card, and
 * onBindViewHolder fills it from a CatalogListItem.
 */
package com.obnetra.shemarootv.SeeAll;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.CatalogListItem;

public class SeeAllCardRepresenter extends Presenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The anonymous subclass only passes selection through to the card, so selecting adds no
        // extra styling.
        SeeAllCardView seeAllCardView = new SeeAllCardView(parent.getContext()) {
            @Override

            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };
        return new Presenter.ViewHolder(seeAllCardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        SeeAllCardView bindableCardView = (SeeAllCardView) viewHolder.view;
        // Any item that is not a CatalogListItem fails this cast with a ClassCastException.
        bindableCardView.bind((CatalogListItem) item);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }
}
