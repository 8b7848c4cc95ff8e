/*
 * Shows a playlist Data item on the details screen by inflating vh_details_playlist into a
 * PlaylistDetailsViewHolder and passing the item to its bind method; the latest bound holder and
 * item are kept so callers can later stop its player or rerun the subscription check.
 */
package com.obnetra.shemarootv.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.model.Data;

public class PLaylistDetailsDescriptionPresenter extends Presenter {

    PlaylistDetailsViewHolder holder;
    Data movie;

    public PLaylistDetailsDescriptionPresenter() {
        this.holder = null;
        this.movie = null;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_details_playlist, parent, false);
        return new PlaylistDetailsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object itemData) {
        movie = (Data) itemData;
        holder = (PlaylistDetailsViewHolder) viewHolder;
        holder.bind(movie);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    public void stopplayerifplaying()
    {
        // Before the first bind, holder is null, so this method and updateContinueWatching do
        // nothing.
        if (holder != null)
        {
            holder.stopPlayer();
        }
    }
    public void updateContinueWatching()
    {
        if (holder!=null)
        holder.isSubScribed(movie);
    }
}
