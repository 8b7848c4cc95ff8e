/*
 * Leanback presenter that shows search results as cards: each view holder wraps a new
 * SearchCardView, and binding hands the item to that card's bind, which does all the drawing.
 */
package com.obnetra.shemarootv.SearchWorkAround;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.Item;

public class SearchCardRepresenter extends Presenter {

    /**
     * If the adapter holds anything other than Item, the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((SearchCardView) viewHolder.view).bind((Item) item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        SearchCardView searchCardView = new SearchCardView(viewGroup.getContext()) {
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
