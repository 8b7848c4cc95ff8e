/*
 * Draws one episode card for a Leanback row from an Item, or a "see more" tile when the item has
 * no thumbnails. The constructor binds the layout's child views into the annotated fields, and
 * bind then picks one of two layouts. When thumbnails exist, the poster is loaded with Glide and
 * an episode number, a duration or nothing is shown beneath it. Otherwise setImageView hides the
 * poster parts and picks the tile artwork from the global current-page name. The card is fixed at
 * 473 by 290 pixels in both cases.
 */
package com.obnetra.shemarootv.EpisodeWorkround;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SettingsWorkAround.BindableCardView;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.GlobalData;

public class EpisodeCardView extends BindableCardView<Item> {


    /**
     * Each annotated view field is filled by ButterKnife.bind(this) in the constructor and is null
     * until then.
     */
    @BindView(R.id.play_btn)
    ImageView mPlayBtn;
    @BindView(R.id.see_more_image)
    ImageView mSeeMoreImageView;
    @BindView(R.id.image)
    ImageView mPoster;
    @BindView(R.id.tag)
    ImageView mTag;
    @BindView(R.id.parent_panel)
    RelativeLayout mParentLayout;
    @BindView(R.id.see_more)
    RelativeLayout mSeeMore;

    /**
     * Used by Glide as both the placeholder and the error image for the poster.
     */
    private Drawable mDefaultCardImage;
    @BindView(R.id.see_more_text)
    GradientTextView mSeeMoreTextView;

    @BindView(R.id.text_title)
    GradientTextView mTitle;
    @BindView(R.id.content_title)
    GradientTextView mContentDescription;

    public EpisodeCardView(Context context) {
        super(context);

        // Must run before any bound field is touched, such as mPlayBtn just below, or that access
        // throws a NullPointerException.
        ButterKnife.bind(this);
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
        mPlayBtn.setVisibility(View.VISIBLE);


    }


    /**
     * Turns an "HH:MM" string into readable text: "00:45" gives "45 min", "02:00" gives "02 hr"
     * and "01:30" gives "01 hr, 30 min". Parts after the second are ignored, and an empty or null
     * input returns null.
     */
    private static String getDurationSeprateInHoursAndMins(String supremeText) {

        if (!TextUtils.isEmpty(supremeText)) {
            String[] splitDuration = supremeText.split(":");
            String mTempItemDuration = "";
            // The comparison is textual, so an hour part of "0" rather than "00" still takes the
            // hours branch, giving "0 hr, 45 min".
            if (splitDuration[0].equalsIgnoreCase("00")) {
                mTempItemDuration = splitDuration[1] + " " + "min";
            } else {
                if (splitDuration[1].equalsIgnoreCase("00")) {
                    mTempItemDuration = splitDuration[0] + " " + "hr";
                } else {
                    mTempItemDuration = splitDuration[0] + " " + "hr" + ", " + splitDuration[1] + " " + "min";
                }
            }
            return mTempItemDuration;
        }
        return null;
    }


    @Override
    protected void bind(Item item)
    {
        // A non-null thumbnail set selects the poster layout; a null one turns the card into the
        // see-more tile.
        if (item.getThumbnails() != null) {
            mPoster.setVisibility(View.VISIBLE);

            // Width and height are raw pixels, with no conversion for screen density, and are the
            // same values setImageView uses.
            ViewGroup.LayoutParams params = mParentLayout.getLayoutParams();
            params.height = 290;
            params.width = 473;
            mParentLayout.setLayoutParams(params);

            // Passing 0 selects the branch that may show a description; any other value hides it.
            setCatalogDescriptionDetails(item, 0);

            // When access control or its premium flag is null, mTag keeps whatever visibility it
            // already had.
            if (item.getAccessControl() != null && item.getAccessControl().getPremium() != null)
                isTagPremium(item.getAccessControl().getPremium());

            // Needs getMedium169() to be non-null once thumbnails exist; the URL is loaded into
            // mPoster, with mDefaultCardImage shown while loading and on failure.
            Glide.with(getContext()).load(item.getThumbnails().getMedium169().getUrl()).error(mDefaultCardImage).placeholder(mDefaultCardImage).into(mPoster);
            mTitle.setVisibility(View.GONE);
            // The title text is set even though the view was just hidden.
            mTitle.setText(item.getMlTitle());


            mSeeMore.setVisibility(View.GONE);
            mPlayBtn.setVisibility(View.VISIBLE);

        } else {
            setImageView();
        }
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.episode_card_view;
    }


    public ImageView getPosterIV()
    {
        return mPoster;
    }

    public void isTagPremium(boolean isPremium) {
        if (isPremium)
            mTag.setVisibility(View.VISIBLE);
        else
            mTag.setVisibility(View.GONE);
    }

    /**
     * With i equal to 0, a createdAt of "All Songs" in any letter case shows the duration text,
     * while other items show "EP." followed by the episode number, so 5 gives "EP.5". A null
     * episode number hides the line.
     */
    public void setCatalogDescriptionDetails(Item item, int i) {
        if (i == 0) {
            if (item.getCreatedAt() != null && item.getCreatedAt().equalsIgnoreCase("All Songs")) {
                // This branch shows the view and sets the duration text.
                mContentDescription.setVisibility(View.VISIBLE);
                mContentDescription.setText(getDurationSeprateInHoursAndMins(item.getDurationString()));
            } else {
                mContentDescription.setVisibility(View.VISIBLE);
                if (item.getEpisodeNumber() != null) {
                    mContentDescription.setText("EP." + item.getEpisodeNumber());
                } else {
                    mContentDescription.setVisibility(View.GONE);

                }
            }
        } else {
            mContentDescription.setVisibility(View.GONE);

        }
    }


    /**
     * Changes the card into a "see more" tile by hiding the poster, title, play button,
     * description and tag, then showing the tile panel with page-specific artwork.
     */
    public void setImageView() {

        // The label comes from the preference helper for the current activity and is indented with
        // leading spaces inside the tile.
        mSeeMoreTextView.setText("         " + PreferenceHandlerForText.getSeeMoreText(BaseActivity.mCurrentActivity));
        mPoster.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        mSeeMore.setVisibility(View.VISIBLE);
        mContentDescription.setVisibility(View.GONE);
        mTag.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = mParentLayout.getLayoutParams();
        params.height = 290;
        params.width = 473;
        mParentLayout.setLayoutParams(params);
        // classic_movies is the default, so a page name that matches no case below, such as
        // "news", still gets that artwork.
        Drawable draw = getContext().getResources().getDrawable(R.drawable.classic_movies);
        // currentPage is matched without regard to case and must be non-null, or equalsIgnoreCase
        // is called on null.
        if (GlobalData.getInstance().currentPage.equalsIgnoreCase("all")) {
            draw = getContext().getResources().getDrawable(R.drawable.classic_movies);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood classic")) {
            draw = getContext().getResources().getDrawable(R.drawable.classic_movies);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood plus")) {
            draw = getContext().getResources().getDrawable(R.drawable.plus_movies);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("gujarati")) {
            draw = getContext().getResources().getDrawable(R.drawable.gujarati);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("kids")) {
            draw = getContext().getResources().getDrawable(R.drawable.kids);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bhakti")) {
            draw = getContext().getResources().getDrawable(R.drawable.bhakti);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("ibaadat")) {
            draw = getContext().getResources().getDrawable(R.drawable.ibaadat);
        } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("panjabi")) {
            draw = getContext().getResources().getDrawable(R.drawable.punjabi);
        }

        mSeeMoreImageView.setImageDrawable(draw);

    }


}
