/*
 * Builds and recycles leanback ImageCardView cards for related Item entries, styled like
 * CardPresenter's cards. onCreateViewHolder fixes the card's look and fills the static colours and
 * placeholder drawable that binding and the selection hook read, so it must run first.
 * onBindViewHolder tests the item's theme, then the layout type of its catalog object, in a fixed
 * order where the first match wins: a movie gets a 2:3 image without the info strip, everything
 * else a 350-wide 16:9 card with its title. onUnbindViewHolder clears the images before reuse.
 */
package com.obnetra.shemarootv.Presenter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.model.Item;

public class ReletedVideoRepresenter extends Presenter {
    /**
     * Logs under the same tag as CardPresenter.
     */
    private static final String TAG = "CardPresenter";

    private static final int CARD_WIDTH = 350;
    private static final int CARD_HEIGHT = 250;
    /**
     * Static, so shared by all instances and overwritten by each onCreateViewHolder call.
     */
    private static int sSelectedBackgroundColor;
    private static int sDefaultBackgroundColor;
    private Drawable mDefaultCardImage;
    ContextThemeWrapper contextThemeWrapper;

    /**
     * Colours the card and its info_field together so the text strip matches the card body.
     */
    private static void updateCardBackgroundColor(ImageCardView view, boolean selected) {
        int color = selected ? sSelectedBackgroundColor : sDefaultBackgroundColor;
        view.setBackgroundColor(color);
        view.findViewById(androidx.leanback.R.id.info_field).setBackgroundColor(color);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Item catalogListItem = (Item) item;
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        // A null item, or one without a theme, is left unbound, so the card keeps what the last
        // unbind left, which is no main image.
        if (catalogListItem != null && catalogListItem.getTheme() != null) {
            // Either test is enough: theme "show" with catalog layout type "movie" still lands
            // here and gets the portrait 2:3 thumbnail with no title.
            if (catalogListItem.getTheme().equalsIgnoreCase("movie") || catalogListItem.getCatalogObject().getLayoutType().equalsIgnoreCase("movie")) {
                // Width and info visibility are set in every branch because a recycled card may
                // come from the other style.
                cardView.setMainImageDimensions(250, ViewGroup.LayoutParams.WRAP_CONTENT);
                cardView.setInfoVisibility(View.GONE);
                Glide.with(viewHolder.view.getContext())
                        .load(catalogListItem.getThumbnails().getLarge23().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(R.drawable.place_holder_2x3)
                        .into(cardView.getMainImageView());
                cardView.setMainImageScaleType(ImageView.ScaleType.FIT_XY);

            } else if (catalogListItem.getTheme().equalsIgnoreCase("show")
                    && (catalogListItem.getCatalogObject().getLayoutType().equalsIgnoreCase("show")
                    || catalogListItem.getCatalogObject().getLayoutType().equalsIgnoreCase("shows"))) {
                // Reached when the theme is "show" and the catalog layout type is "show" or
                // "shows".
                cardView.setContentText("");
                cardView.setMainImageDimensions(350, ViewGroup.LayoutParams.WRAP_CONTENT);
                Glide.with(viewHolder.view.getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(cardView.getMainImageView());
                cardView.setTitleText(catalogListItem.getTitle());
                cardView.setInfoVisibility(View.VISIBLE);

            } else if ((catalogListItem.getTheme().equalsIgnoreCase("episode") || catalogListItem.getTheme().equalsIgnoreCase("show_episode"))
                    && (catalogListItem.getCatalogObject().getLayoutType().equalsIgnoreCase("show") ||
                    catalogListItem.getCatalogObject().getLayoutType().equalsIgnoreCase("episode"))) {
                // Theme "episode" or "show_episode" with layout type "show" or "episode" lands
                // here; "episode" with any other layout type falls to the next test, and "album"
                // is caught there before the following test is tried.
                cardView.setContentText("");
                cardView.setMainImageDimensions(350, ViewGroup.LayoutParams.WRAP_CONTENT);
                Glide.with(viewHolder.view.getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(cardView.getMainImageView());
                cardView.setTitleText(catalogListItem.getTitle());
                cardView.setInfoVisibility(View.VISIBLE);

            } else if (catalogListItem.getTheme().equalsIgnoreCase("episode") || catalogListItem.getTheme().equalsIgnoreCase("album")) {
                cardView.setContentText("");
                cardView.setMainImageDimensions(350, ViewGroup.LayoutParams.WRAP_CONTENT);
                Glide.with(viewHolder.view.getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(cardView.getMainImageView());
                cardView.setTitleText(catalogListItem.getTitle());
                cardView.setInfoVisibility(View.VISIBLE);

            } else if (catalogListItem.getTheme().equalsIgnoreCase("show") || catalogListItem.getTheme().equalsIgnoreCase("album")) {
                cardView.setContentText("");
                cardView.setMainImageDimensions(350, ViewGroup.LayoutParams.WRAP_CONTENT);
                Glide.with(viewHolder.view.getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(cardView.getMainImageView());
                cardView.setTitleText(catalogListItem.getTitle());
                cardView.setInfoVisibility(View.VISIBLE);

            } else {
                // This branch and the four above it set identical card state; they differ only in
                // which items they accept.
                cardView.setContentText("");
                cardView.setMainImageDimensions(350, ViewGroup.LayoutParams.WRAP_CONTENT);
                Glide.with(viewHolder.view.getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(cardView.getMainImageView());
                cardView.setTitleText(catalogListItem.getTitle());
                cardView.setInfoVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Log.d(TAG, "onCreateViewHolder");
        if (contextThemeWrapper == null)
            contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.MyCustomRowHeaderStyle);
        // Both colours come from R.color.white, so selection leaves the background unchanged.
        sDefaultBackgroundColor = parent.getResources().getColor(R.color.white);
        sSelectedBackgroundColor = parent.getResources().getColor(R.color.white);
        mDefaultCardImage = parent.getResources().getDrawable(R.drawable.place_holder_16x9);
        // The override recolours the card whenever leanback toggles its selection, then lets the
        // base class run.
        ImageCardView cardView = new ImageCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                updateCardBackgroundColor(this, selected);
                super.setSelected(selected);
            }
        };
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setMainImageScaleType(ImageView.ScaleType.FIT_XY);
        TextView title_text = (TextView) cardView.findViewById(R.id.title_text);
        title_text.setTextColor(parent.getResources().getColor(R.color.black));
        // Size is in scaled pixels, so the title follows the user's font scale.
        title_text.setTextSize(12);
        title_text.setTypeface(Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/EncodeSansCondensed-SemiBold.ttf"));

        TextView content_text = (TextView) cardView.findViewById(R.id.content_text);
        // The content line stays hidden; binding also blanks its text.
        content_text.setVisibility(View.GONE);
        updateCardBackgroundColor(cardView, false);
        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Log.d(TAG, "onUnbindViewHolder");
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        // Clearing both images keeps a recycled card from showing the previous item's picture.
        cardView.setBadgeImage(null);
        cardView.setMainImage(null);
    }
}
