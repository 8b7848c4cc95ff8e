/*
 * Shows one Settings entry as a card with an icon, a localized title and a second line of text.
 * The base class inflates settings_items while it is constructed, ButterKnife then binds the
 * views, and bind picks the unselected icon from the numeric setting id. The second line holds the
 * raw setting name, which SettingsPresenter reads back to swap icons and title colors when
 * selection changes.
 */
package com.obnetra.shemarootv.SettingsWorkAround;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Settings;

public class SettingsCardView extends BindableCardView<Settings> {

    @BindView(R.id.image)
    ImageView mPoster;
    @BindView(R.id.text_title)
    GradientTextView mTitle;
    @BindView(R.id.text_dec)
    GradientTextView mTitledec;
    @BindView(R.id.main_linear_layout)
    LinearLayout mMainLinearLayout;

    public SettingsCardView(Context context) {
        super(context);
        // Runs after super(context) has inflated settings_items, so every bound view already
        // exists.
        ButterKnife.bind(this);
    }

    @Override
    protected void bind(Settings settings) {
        // Ids 1, 2, 3, 4, 5 and 7 each map to one icon; any other id, such as 6, leaves the icon
        // and both texts as they were.
        if (settings.getSettingId() == 1) {
            // The same drawable serves as source, error and placeholder, so the card shows this
            // icon whatever the outcome of the load.
            Glide.with(getContext())
                    .load(R.drawable.change_un_select)
                    .error(R.drawable.change_un_select)
                    .placeholder(R.drawable.change_un_select)
                    .into(mPoster);
            mTitle.setText(settings.getSettingNamLocalized());
            // mTitledec gets the unlocalized name because SettingsPresenter compares this text
            // with fixed names to choose the selected icons.
            mTitledec.setText(settings.getSettingName());
        } else if (settings.getSettingId() == 7) {
            Glide.with(getContext())
                    .load(R.drawable.ic_language_not_selected)
                    .error(R.drawable.ic_language_not_selected)
                    .placeholder(R.drawable.ic_language_not_selected)
                    .into(mPoster);
            mTitle.setText(settings.getSettingNamLocalized());
            mTitledec.setText(settings.getSettingName());
        } else if (settings.getSettingId() == 2) {
            Glide.with(getContext())
                    .load(R.drawable.watch_list_un_select)
                    .error(R.drawable.watch_list_un_select)
                    .placeholder(R.drawable.watch_list_un_select)
                    .into(mPoster);
            mTitle.setText(settings.getSettingNamLocalized());
            mTitledec.setText(settings.getSettingName());
        } else if (settings.getSettingId() == 3) {
            Glide.with(getContext())
                    .load(R.drawable.plans_un_select)
                    .error(R.drawable.plans_un_select)
                    .placeholder(R.drawable.plans_un_select)
                    .into(mPoster);
            mTitle.setText(settings.getSettingNamLocalized());
            mTitledec.setText(settings.getSettingName());
        } else if (settings.getSettingId() == 4) {
            Glide.with(getContext())
                    .load(R.drawable.logout_un_select)
                    .error(R.drawable.logout_un_select)
                    .placeholder(R.drawable.logout_un_select)
                    .into(mPoster);
            mTitle.setText(settings.getSettingNamLocalized());
            mTitledec.setText(settings.getSettingName());
        } else if (settings.getSettingId() == 5) {
            Glide.with(getContext())
                    .load(R.drawable.redeem_ticket_not_selected)
                    .error(R.drawable.redeem_ticket_not_selected)
                    .placeholder(R.drawable.redeem_ticket_not_selected)
                    .into(mPoster);
            mTitle.setText(settings.getSettingNamLocalized());
            mTitledec.setText(settings.getSettingName());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.settings_items;
    }

    /**
     * Gives callers direct access to the icon view.
     */
    public ImageView getPosterIV() {
        return mPoster;
    }

}
