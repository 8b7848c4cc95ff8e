/*
 * Presents Settings items as SettingsCardView cards and restyles a card whenever its selection
 * changes. onCreateViewHolder builds a card whose setSelected first calls
 * updateCardBackgroundColor, and onBindViewHolder fills that card from a Settings item. The
 * styling comes from matching the card's description text, which bind sets from the setting name,
 * against fixed names. A selected match gets the selected icon and the accent gradient on its
 * title; an unselected match gets the unselected icon and the muted color.
 */
package com.obnetra.shemarootv.SettingsWorkAround;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.model.Settings;

public class SettingsPresenter extends Presenter {

    /**
     * Start and end parse the same value, so a selected title's gradient is one solid color.
     */
    static int colorsStart = Color.parseColor("#FA6400");
    static int colorEnd = Color.parseColor("#FA6400");

    /**
     * Used as both gradient ends for unselected titles.
     */
    static int black = Color.parseColor("#a3a3a3");


    /**
     * Matching ignores case and compares the whole text; when nothing matches, for example before
     * bind has set a description, the card keeps its current icon and colors.
     */
    private static void updateCardBackgroundColor(SettingsCardView view, boolean selected) {
        Context context = view.getContext();
        if (selected) {
            if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.LOGOUT)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.logout_select));
                view.mTitle.setStartAndEndColor(colorsStart, colorEnd);
            } else if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.ACTIVE_PLANS)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.plan_select));
                view.mTitle.setStartAndEndColor(colorsStart, colorEnd);
            } else if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.REEDME_TICKET)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.redeem_ticket_selected));
                view.mTitle.setStartAndEndColor(colorsStart, colorEnd);
            } else if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.WATCHLIST)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.watch_list_secl));
                view.mTitle.setStartAndEndColor(colorsStart, colorEnd);
            } else if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.CHANGE_USER)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.change_user_selec));
                view.mTitle.setStartAndEndColor(colorsStart, colorEnd);
            } else if (view.mTitledec.getText().toString().equalsIgnoreCase("Language Change")) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.ic_language_selected));
                view.mTitle.setStartAndEndColor(colorsStart, colorEnd);
            }

        } else {
            // Unselected checks are separate ifs, so each one is tested. The icons match the
            // unselected drawables that bind loads for the same settings.
            if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.LOGOUT)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.logout_un_select));
                view.mTitle.setStartAndEndColor(black, black);
            }

            if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.REEDME_TICKET)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.redeem_ticket_not_selected));
                view.mTitle.setStartAndEndColor(black, black);
            }

            if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.ACTIVE_PLANS)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.plans_un_select));
                view.mTitle.setStartAndEndColor(black, black);
            }

            if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.WATCHLIST)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.watch_list_un_select));
                view.mTitle.setStartAndEndColor(black, black);
            }

            if (view.mTitledec.getText().toString().equalsIgnoreCase(Constatnt.CHANGE_USER)) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.change_un_select));
                view.mTitle.setStartAndEndColor(black, black);
            }
            if (view.mTitledec.getText().toString().equalsIgnoreCase("Language Change")) {
                view.mPoster.setImageDrawable(context.getDrawable(R.drawable.ic_language_not_selected));
                view.mTitle.setStartAndEndColor(black, black);
            }
        }
    }


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SettingsCardView cardView = new SettingsCardView(parent.getContext()) {

            @Override
            public void setSelected(boolean selected) {
                // The styling is applied before the base class records the new selected state.
                updateCardBackgroundColor(this, selected);
                super.setSelected(selected);
            }
        };
        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        SettingsCardView bindableCardView = (SettingsCardView) viewHolder.view;
        // Items must be Settings instances, or this cast throws ClassCastException.
        bindableCardView.bind((Settings) item);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }
}
