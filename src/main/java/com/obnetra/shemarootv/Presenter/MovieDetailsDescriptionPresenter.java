/*
 * Shows the movie details description block: onCreateViewHolder inflates vh_details_movie into a
 * MovieDetailsViewHolder, onBindViewHolder hands the Data item to it, and the presenter keeps the
 * last bound holder and item so updateContinueWatching can refresh them later.
 */
package com.obnetra.shemarootv.Presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.MoveDetails.MovieDetailsViewHolder;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.model.Data;

/**
 * A {@link androidx.leanback.widget.Presenter} used to draw the Video Details Description screen.
 */
public class MovieDetailsDescriptionPresenter extends Presenter {
    /**
     * Only the most recent bind is kept; each new bind replaces both fields.
     */
    MovieDetailsViewHolder holder = null;
    Data movie = null;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        movie = (Data)item;
        holder = (MovieDetailsViewHolder) viewHolder;
        holder.bind(movie);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.vh_details_movie, parent, false);
        MovieDetailsViewHolder holder = new MovieDetailsViewHolder(view);

        return holder;
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Reruns isSubScribed on the last bound holder with its item; before any bind it does nothing.
     */
    public void updateContinueWatching() {
        if (holder != null) {
            holder.isSubScribed(movie);
        }

    }
}
