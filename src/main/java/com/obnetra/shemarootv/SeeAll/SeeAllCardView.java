/*
 * Renders one catalog entry as a Leanback card whose size, poster and badges depend on the item's
 * layout type. The base class inflates see_all_custom_items during construction, and ButterKnife
 * then fills the view fields. bind then picks one of three shapes: a portrait movie card with a
 * 2:3 poster, a 16:9 playlist card, or a 16:9 default card that can show a live badge and a title.
 * Posters load through Glide with one shared fallback drawable.
 */
package com.obnetra.shemarootv.SeeAll;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SettingsWorkAround.BindableCardView;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.CatalogListItem;

public class SeeAllCardView extends BindableCardView<CatalogListItem> {

    @BindView(R.id.image)
    ImageView mPoster;
    @BindView(R.id.tag)
    ImageView mTag;
    @BindView(R.id.text_title)
    GradientTextView mTitle;
    @BindView(R.id.parent_panel)
    RelativeLayout mParentLayout;
    @BindView(R.id.live_tag)
    ImageView mLiveTag;
    private Drawable mDefaultCardImage;

    public SeeAllCardView(Context context) {
        super(context);
        // Must run after super(context), which has already inflated the layout; until this call
        // the view fields are null.
        ButterKnife.bind(this);
        // Loaded once per card and reused as the error image for every poster, and as the
        // placeholder for the 16:9 posters.
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);

    }

    @Override
    protected void bind(CatalogListItem cardViewModel) {
        // The layout type must be non-null, or this throws. Matching ignores case, so "Movies"
        // also selects the portrait branch.
        String layoutTpe = cardViewModel.getLayoutType();
        if (layoutTpe.equalsIgnoreCase("t_2_3_movie") || layoutTpe.equalsIgnoreCase("movies")) {
            mTitle.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = mParentLayout.getLayoutParams();
            // Layout params are in pixels, which gives a 224x320 portrait frame for the 2:3
            // poster.
            params.height = 320;
            params.width = 224;
            mParentLayout.setLayoutParams(params);

            if (cardViewModel.getAccessControl() != null && cardViewModel.getAccessControl().getPremium() != null)
                isTagPremium(cardViewModel.getAccessControl().getPremium());
            if (cardViewModel.getThumbnails() != null && cardViewModel.getThumbnails().getMedium23() != null) {
                // Portrait cards use the medium 2:3 thumbnail and the 2x3 placeholder; with no
                // such thumbnail, no load starts.
                Glide.with(getContext()).load(cardViewModel.getThumbnails().getMedium23().getUrl()).error(mDefaultCardImage).placeholder(R.drawable.place_holder_2x3).into(mPoster);
            }

        } else {
            if (cardViewModel.getLayoutType().equalsIgnoreCase("t_16_9_playlist")) {
                ViewGroup.LayoutParams params = mParentLayout.getLayoutParams();
                // 473 / 267 is about 1.77, which matches the 16:9 thumbnail loaded below.
                params.height = 267;
                params.width = 473;
                mParentLayout.setLayoutParams(params);
                if (cardViewModel.getThumbnails() != null && cardViewModel.getThumbnails().getMedium169() != null) {
                    Glide.with(getContext()).load(cardViewModel.getThumbnails().getMedium169().getUrl()).error(mDefaultCardImage).placeholder(mDefaultCardImage).into(mPoster);
                    mTitle.setVisibility(View.GONE);
                }
            } else {


                ViewGroup.LayoutParams params = mParentLayout.getLayoutParams();
                params.height = 267;
                params.width = 473;
                mParentLayout.setLayoutParams(params);
                // A theme of "live", in any letter case, shows the live badge; any other theme, or
                // none, hides it.
                if (cardViewModel != null && cardViewModel.getTheme() != null && cardViewModel.getTheme().equalsIgnoreCase("live")) {
                    isTagLive(true);
                } else {
                    isTagLive(false);
                }
                if (cardViewModel.getAccessControl() != null && cardViewModel.getAccessControl().getPremium() != null)
                    isTagPremium(cardViewModel.getAccessControl().getPremium());
                if (cardViewModel.getThumbnails() != null && cardViewModel.getThumbnails().getMedium169() != null) {
                    Glide.with(getContext()).load(cardViewModel.getThumbnails().getMedium169().getUrl()).error(mDefaultCardImage).placeholder(mDefaultCardImage).into(mPoster);

                    // The title text comes from getMlTitle and is shown only when a 16:9 thumbnail
                    // is also present.
                    mTitle.setVisibility(View.VISIBLE);
                    mTitle.setText(cardViewModel.getMlTitle());
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.see_all_custom_items;
    }

    /**
     * Lets callers outside the card reach the poster image view directly.
     */
    public ImageView getPosterIV() {
        return mPoster;
    }


    public void isTagLive(boolean tag) {

        if (tag) {
            mLiveTag.setVisibility(View.VISIBLE);
        } else {
            mLiveTag.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the premium badge; false sets it to GONE, so it takes no space in the layout.
     */
    public void isTagPremium(boolean tag) {
        try {
            if (tag) {
                mTag.setVisibility(View.VISIBLE);
            } else {
                mTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

}
