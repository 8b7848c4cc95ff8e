/*
 * Builds and recycles leanback ImageCardView cards for CatalogListItem entries in a browse row.
 * onCreateViewHolder styles each new card, adds a selection hook, and fills the static colours and
 * placeholder drawable that onBindViewHolder and updateCardBackgroundColor later read, so it must
 * run before either. onBindViewHolder picks image width, thumbnail shape and title visibility from
 * the item's layout type, then loads the picture through Glide. onUnbindViewHolder clears the
 * images before the card is reused.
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
import com.obnetra.shemarootv.model.CatalogListItem;

/**
 * A CardPresenter is used to generate Views and bind Objects to them on demand.
 * It contains an Image CardView
 */
public class CardPresenter extends Presenter {
    private static final String TAG = "CardPresenter";

    private static final int CARD_WIDTH = 350;
    private static final int CARD_HEIGHT = 250;
    /**
     * Static, so every instance shares these; each onCreateViewHolder call overwrites them from
     * that parent's resources.
     */
    private static int sSelectedBackgroundColor;
    private static int sDefaultBackgroundColor;
    private Drawable mDefaultCardImage;
    ContextThemeWrapper contextThemeWrapper;

    /**
     * Paints both the card and its leanback info_field, so the text strip under the image matches
     * the card body; called from the overridden setSelected and once at creation with false.
     */
    private static void updateCardBackgroundColor(ImageCardView view, boolean selected) {
        int color = selected ? sSelectedBackgroundColor : sDefaultBackgroundColor;

        view.setBackgroundColor(color);
        view.findViewById(androidx.leanback.R.id.info_field).setBackgroundColor(color);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        CatalogListItem catalogListItem = (CatalogListItem) item;
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        Log.d(TAG, "onBindViewHolder");
        // equalsIgnoreCase means "T_2_3_MOVIE" matches too. Portrait 2:3 items get a 250-wide
        // image from the large23 thumbnail and no info strip; every other branch uses the 16:9
        // thumbnail.
        if (catalogListItem.getLayoutType().equalsIgnoreCase("t_2_3_movie_static") || catalogListItem.getLayoutType().equalsIgnoreCase("t_2_3_movie")) {
            // Each branch sets width and info visibility itself because a recycled card may still
            // carry the settings of another layout type.
            cardView.setMainImageDimensions(250, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardView.setInfoVisibility(View.GONE);
            // Glide shows the placeholder while loading and mDefaultCardImage if the load fails;
            // this branch uses a 2:3 placeholder to fit the portrait slot.
            Glide.with(viewHolder.view.getContext())
                    .load(catalogListItem.getThumbnails().getLarge23().getUrl())
                    .error(mDefaultCardImage)
                    .placeholder(R.drawable.place_holder_2x3)
                    .into(cardView.getMainImageView());
            cardView.setMainImageScaleType(ImageView.ScaleType.FIT_XY);

        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_small")) {
            cardView.setContentText("");
            cardView.setMainImageDimensions(400, ViewGroup.LayoutParams.WRAP_CONTENT);
            Glide.with(viewHolder.view.getContext())
                    .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                    .error(mDefaultCardImage)
                    .placeholder(mDefaultCardImage)
                    .into(cardView.getMainImageView());
            cardView.setInfoVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {
            cardView.setContentText("");
            cardView.setMainImageDimensions(1000, ViewGroup.LayoutParams.WRAP_CONTENT);
            Glide.with(viewHolder.view.getContext())
                    .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                    .error(mDefaultCardImage)
                    .placeholder(mDefaultCardImage)
                    .into(cardView.getMainImageView());
            cardView.setTitleText(catalogListItem.getTitle());
            cardView.setInfoVisibility(View.GONE);
        } else {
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

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Log.d(TAG, "onCreateViewHolder");
        if (contextThemeWrapper == null)
            contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.MyCustomRowHeaderStyle);
        // Both colours come from R.color.white, so selecting a card leaves its background
        // unchanged.
        sDefaultBackgroundColor = parent.getResources().getColor(R.color.white);
        sSelectedBackgroundColor = parent.getResources().getColor(R.color.white);
        mDefaultCardImage = parent.getResources().getDrawable(R.drawable.place_holder_16x9);
        // Overriding setSelected lets the card recolour itself whenever leanback changes its
        // selection state, before the base class handles it.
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
        // setTextSize(float) takes scaled pixels, so the title follows the user's font scale.
        title_text.setTextSize(12);
        title_text.setAlpha(1);
        title_text.setTypeface(Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/EncodeSansCondensed-SemiBold.ttf"));
        TextView content_text = (TextView) cardView.findViewById(R.id.content_text);
        content_text.setVisibility(View.GONE);
        updateCardBackgroundColor(cardView, false);
        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Log.d(TAG, "onUnbindViewHolder");
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        // Dropping the badge and main image keeps a recycled card from briefly showing the
        // previous item's picture.
        cardView.setBadgeImage(null);
        cardView.setMainImage(null);
    }
}
