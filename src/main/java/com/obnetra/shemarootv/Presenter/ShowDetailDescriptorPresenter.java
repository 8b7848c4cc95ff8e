/*
 * Binds an Item into a ShowDetailViewHolder inflated from vh_details. It keeps the last bound
 * holder and item so updateContinueWatching can ask them to refresh later.
 */
package com.obnetra.shemarootv.Presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.ShowDetails.ShowDetailViewHolder;
import com.obnetra.shemarootv.model.Item;

public class ShowDetailDescriptorPresenter extends Presenter{

    ShowDetailViewHolder holder = null;
    Item movie = null;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        movie = (Item) item;
        holder = (ShowDetailViewHolder) viewHolder;
        holder.bind(movie);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vh_details, parent, false);
        return new ShowDetailViewHolder(view);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Does nothing until at least one bind has run, then acts on the most recently bound holder
     * and item.
     */
    public void updateContinueWatching(){
        if(holder!=null)
            holder.isSubScribed(movie);
    }
}
