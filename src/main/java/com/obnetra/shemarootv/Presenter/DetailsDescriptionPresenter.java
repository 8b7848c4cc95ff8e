package com.obnetra.shemarootv.Presenter;

import android.text.TextUtils;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import com.obnetra.shemarootv.model.Data;

/**
 * Binds the title, caption and description of a {@link Data} item to the details description view.
 */
public class DetailsDescriptionPresenter extends AbstractDetailsDescriptionPresenter {


    @Override
    protected void onBindDescription(ViewHolder vh, Object item) {
        // A null item leaves the title, subtitle and body unchanged.
        Data data = (Data) item;
        if (data != null) {
            vh.getTitle().setText(data.getTitle());
            vh.getSubtitle().setText(data.getItemCaption());
            // A null or empty description makes the body repeat the title.
            if (TextUtils.isEmpty(data.getDescription())) {
                vh.getBody().setText(data.getTitle());
            } else {
                vh.getBody().setText(data.getDescription());
            }
        }
    }

}
