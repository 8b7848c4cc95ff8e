/*
 * Connects Leanback rows to HomePageCardView: onCreateViewHolder wraps a new card in each
 * ViewHolder, and onBindViewHolder passes the row item to the card's bind, which decides how the
 * whole card looks.
 */
package com.obnetra.shemarootv.MainPageCardItemWorkAround;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.CatalogListItem;

public class HomePageCardRepresenter extends Presenter {

    public HomePageCardRepresenter() {

    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        HomePageCardView cardView = (HomePageCardView)viewHolder.view;
        // The cast throws ClassCastException for any other type, so adapters using this presenter
        // must hold only CatalogListItem objects.
        CatalogListItem catalogListItem = (CatalogListItem) item;
        cardView.bind(catalogListItem);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        HomePageCardView cardView =
                new HomePageCardView(parent.getContext()) {
                    @Override
                    public void setSelected(boolean selected) {
                        super.setSelected(selected);
                    }
                };

        return new Presenter.ViewHolder(cardView);
    }
}
