/*
 * Leanback presenter that builds one RelatedPageCardView per view holder and, when the row binds
 * an entry, casts it to Item and hands it to the card's bind.
 */
package com.obnetra.shemarootv.RelatedAndEpisodeCardWorkAround;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.model.Item;

public class ReletedCardRepresenter extends Presenter {


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The anonymous subclass only forwards setSelected, so selection behaves as in
        // RelatedPageCardView.
        RelatedPageCardView cardView = new RelatedPageCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };
        return new Presenter.ViewHolder(cardView);
    }

    /**
     * Anything other than an Item in the row's adapter fails here with a ClassCastException, while
     * a null entry reaches bind, which ignores it.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ((RelatedPageCardView) viewHolder.view).bind((Item) item);
    }

    /**
     * Nothing is reset, so a recycled card keeps its poster, tag and size until its next bind.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // no op
    }
}
