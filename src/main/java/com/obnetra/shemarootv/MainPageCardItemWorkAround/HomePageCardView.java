/*
 * Draws one catalog entry as a Leanback card whose size, artwork and badges depend on the item's
 * layout type. The constructor binds the child views and saves the poster's declared size. bind
 * restores that size, then takes a single branch on getLayoutType to set panel sizes, visibilities
 * and Glide loads. When no suitable thumbnail exists, most branches call setImageView, which shows
 * a see-more overlay with artwork picked from GlobalData's current page. Banner artwork also
 * depends on PreferenceHandler's login and subscription flags, and the EPG and continue-watching
 * layouts use a separate live container.
 */
package com.obnetra.shemarootv.MainPageCardItemWorkAround;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SettingsWorkAround.BindableCardView;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.utils.PreferenceHandler;

/**
 * Typed to CatalogListItem, so bind receives the item already cast. Leanback reuses a card for
 * different items as rows scroll, which is why bind rewrites sizes and visibilities on every call
 * instead of relying on the layout's defaults.
 */
public class HomePageCardView extends BindableCardView<CatalogListItem> {

    @BindView(R.id.text_title)
    GradientTextView mTitle;

    @BindView(R.id.image)
    AppCompatImageView mPoster;

    @BindView(R.id.tag)
    ImageView mTag;

    @BindView(R.id.live_tag)
    ImageView mLiveTag;

    @BindView(R.id.ive_play_btn)
    ImageView mPlay;


    @BindView(R.id.buy)
    ImageView butTag;

    /**
     * Poster card body. bind overwrites its pixel width and height for each layout type, and the
     * t_16_9_epg and t_continue_watching branches hide it.
     */
    @BindView(R.id.parent_panel)
    RelativeLayout mParentLayout;

    /**
     * Alternate card body drawn only for t_16_9_epg and t_continue_watching, in place of
     * mParentLayout. Every other branch sets it to GONE.
     */
    @BindView(R.id.live_container)
    RelativeLayout mLiveContainer;

    @BindView(R.id.live_image)
    ImageView mLiveImage;

    @BindView(R.id.live_text_title)
    GradientTextView mLiveTitle;

    @BindView(R.id.live_content_title)
    GradientTextView mLiveContentTitle;

    /**
     * Shown only by the t_continue_watching branch. The t_16_9_epg branch hides it, and the other
     * branches leave it as it was.
     */
    @BindView(R.id.item_progress_bar)
    ProgressBar mProgressBar;


    /**
     * A text view, not an image. It shows the display title in the home and t_browse layouts, and
     * the other branches hide it.
     */
    @BindView(R.id.text_title_text)
    GradientTextView mBrowseCentreImage;

    @BindView(R.id.see_more_text)
    GradientTextView mSeeMoreTextView;

    /**
     * This tag, the play button and mUpComingContainer are set only in the two live-container
     * layouts, where they mark the programme's position in the schedule.
     */
    @BindView(R.id.now_playing_tag)
    ImageView mNowPlayingTag;

    @BindView(R.id.see_more)
    RelativeLayout mSeeMore;

    @BindView(R.id.upcoming)
    RelativeLayout mUpComingContainer;

    @BindView(R.id.upcoming_text)
    GradientTextView mUpComingText;


    /**
     * 16:9 placeholder, loaded once in the constructor. It is reused as Glide's error image, and
     * in most branches also as the loading placeholder, so bind never reloads the resource.
     */
    private Drawable mDefaultCardImage;

    /**
     * Poster width and height as declared in the layout XML, captured before any bind changes
     * them. They may be exact pixels or the MATCH_PARENT/WRAP_CONTENT constants.
     */
    private int mPosterWidth;

    private int mPosterHeight;

    public HomePageCardView(Context context) {
        super(context);
        // ButterKnife.bind runs after super(context) because it looks up each @BindView id among
        // this view's children, so those children must already exist.
        ButterKnife.bind(this);
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
        // Read here, before any bind, so the saved values are the XML sizes and not a size left
        // behind by an earlier item.
        ViewGroup.LayoutParams posterParams = mPoster.getLayoutParams();
        mPosterWidth = posterParams.width;
        mPosterHeight = posterParams.height;
    }

    /**
     * Compares getLayoutType with equalsIgnoreCase in a fixed order, and the first match wins. For
     * example, "T_2_3_MOVIE" takes the first branch, while an unlisted type such as "t_square"
     * falls to the final else. getLayoutType must not be null, because each test calls a method on
     * it.
     */
    @Override
    protected void bind(CatalogListItem catalogListItem) {
        // The banner branch enlarges mPoster to 1240x698. Restoring the saved size first keeps a
        // reused card from carrying that size into a smaller layout.
        ViewGroup.LayoutParams posterParams = mPoster.getLayoutParams();
        posterParams.width = mPosterWidth;
        posterParams.height = mPosterHeight;
        mPoster.setLayoutParams(posterParams);

        // Portrait layout: the panel is fixed at 224 wide by 320 tall, and the title, centre text
        // and see-more overlay are hidden.
        if (catalogListItem.getLayoutType().equalsIgnoreCase("t_2_3_movie_static") || catalogListItem.getLayoutType().equalsIgnoreCase("t_2_3_movie")) {
            mParentLayout.setVisibility(View.VISIBLE);
            mBrowseCentreImage.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);

            // The fields are changed on the existing params object, then handed back through
            // setLayoutParams. That call is what makes the view request a new layout pass.
            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 320;
            layoutParams.width = 224;
            mParentLayout.setLayoutParams(layoutParams);
            mSeeMore.setVisibility(View.GONE);

            // A TVOD content definition (case-insensitive, with null and empty guarded) shows the
            // buy badge and hides the premium tag. Otherwise the buy badge is hidden and the
            // premium tag follows accessControl.premium. If either of those is null, mTag keeps
            // the visibility it already had.
            if (catalogListItem.getContentDefinition() != null && !catalogListItem.getContentDefinition().isEmpty() && catalogListItem.getContentDefinition().equalsIgnoreCase("TVOD")) {
                mTag.setVisibility(View.GONE);
                butTag.setVisibility(View.VISIBLE);
            } else {
                butTag.setVisibility(View.GONE);
                if (catalogListItem.getAccessControl() != null && catalogListItem.getAccessControl().getPremium() != null) {
                    isTagPremium(catalogListItem.getAccessControl().getPremium());
                }

            }

            // Loads the large 2:3 thumbnail with the 2:3 placeholder while loading, but uses the
            // 16:9 default card image if the load fails.
            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge23() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge23().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(R.drawable.place_holder_2x3)
                        .into(mPoster);
            } else {
                // With no large 2:3 thumbnail the card turns into the see-more tile, which also
                // hides the premium tag.
                setImageView();
            }


            mLiveContainer.setVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_small")) {
            // t_16_9_small: a landscape card, 473 wide by 267 tall, that adds the live badge to
            // the usual buy and premium badges.
            mParentLayout.setVisibility(View.VISIBLE);
            mBrowseCentreImage.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 267;
            layoutParams.width = 473;
            mParentLayout.setLayoutParams(layoutParams);
            // The live badge shows only when the theme equals "live" ignoring case. A null or
            // empty theme hides it.
            if (catalogListItem != null && catalogListItem.getTheme() != null && !catalogListItem.getTheme().isEmpty() && catalogListItem.getTheme().equalsIgnoreCase("live")) {
                isTagLive(true);
            } else {
                isTagLive(false);
            }

            // Same TVOD and premium badge rule as in the 2:3 branch.
            if (catalogListItem.getContentDefinition() != null && !catalogListItem.getContentDefinition().isEmpty() && catalogListItem.getContentDefinition().equalsIgnoreCase("TVOD")) {
                mTag.setVisibility(View.GONE);
                butTag.setVisibility(View.VISIBLE);
            } else {
                butTag.setVisibility(View.GONE);
                if (catalogListItem.getAccessControl() != null && catalogListItem.getAccessControl().getPremium() != null) {
                    isTagPremium(catalogListItem.getAccessControl().getPremium());
                }

            }
            mSeeMore.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);

            // Uses the large 16:9 thumbnail, with the default card image both as placeholder and
            // on error. If the thumbnail is absent, the see-more tile is shown instead.
            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge169() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(mPoster);
            } else {
                setImageView();
                mTitle.setVisibility(View.GONE);
            }


            mTitle.setVisibility(View.GONE);
            mLiveContainer.setVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner") || catalogListItem.getLayoutType().equalsIgnoreCase("t_playlist_featured")) {
            // t_16_9_banner and t_playlist_featured share this wide layout. Both the panel and the
            // poster grow to 1240 wide by 698 tall.
            mParentLayout.setVisibility(View.VISIBLE);
            mBrowseCentreImage.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 698;
            layoutParams.width = 1240;
            mParentLayout.setLayoutParams(layoutParams);

            // This is the only branch that resizes mPoster itself. That is why every bind starts
            // by putting the poster back to its saved size.
            ViewGroup.LayoutParams imageLayoutParams = mPoster.getLayoutParams();
            imageLayoutParams.height = 698;
            imageLayoutParams.width = 1240;
            mPoster.setLayoutParams(imageLayoutParams);
            mSeeMore.setVisibility(View.GONE);

            // Same TVOD and premium badge rule as the other poster layouts.
            if (catalogListItem.getContentDefinition() != null && !catalogListItem.getContentDefinition().isEmpty() && catalogListItem.getContentDefinition().equalsIgnoreCase("TVOD")) {
                mTag.setVisibility(View.GONE);
                butTag.setVisibility(View.VISIBLE);
            } else {
                butTag.setVisibility(View.GONE);
                if (catalogListItem.getAccessControl() != null && catalogListItem.getAccessControl().getPremium() != null) {
                    isTagPremium(catalogListItem.getAccessControl().getPremium());
                }

            }
            // Any exception from the preference lookups or thumbnail accessors is caught below.
            // The remaining banner choice is skipped and the poster shows the default card image.
            try {
                boolean isuserloggedIn = PreferenceHandler.isLoggedIn(getContext());
                boolean isSubscribed = PreferenceHandler.getUserSubscription(getContext());
                Log.d("Test","bind: "+isSubscribed);
                // Artwork order depends on the user. Logged in and subscribed tries
                // subscribedBanner, then xLarge169, then large169. Logged in without a
                // subscription tries nonSubscribedBanner first instead. Logged out starts at
                // xLarge169. The named banners and large169 count only with a non-empty URL, while
                // xLarge169 counts whenever it is present. If nothing qualifies, the see-more tile
                // is shown.
                if (isuserloggedIn){
                    if (isSubscribed){
                        if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getSubscribedBanner() != null && !TextUtils.isEmpty(catalogListItem.getThumbnails().getSubscribedBanner().getUrl())) {
                            Glide.with(getContext())
                                    .load(catalogListItem.getThumbnails().getSubscribedBanner().getUrl())
                                    .error(mDefaultCardImage)
                                    .placeholder(mDefaultCardImage)
                                    .into(mPoster);
                        }
                        else if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getxLarge169() != null) {
                            Glide.with(getContext())
                                    .load(catalogListItem.getThumbnails().getxLarge169().getUrl())
                                    .error(mDefaultCardImage)
                                    .placeholder(mDefaultCardImage)
                                    .into(mPoster);
                        }
                        else if (catalogListItem.getThumbnails().getLarge169() != null && !TextUtils.isEmpty(catalogListItem.getThumbnails().getLarge169().getUrl())) {
                            Glide.with(getContext())
                                    .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                                    .error(mDefaultCardImage)
                                    .placeholder(mDefaultCardImage)
                                    .into(mPoster);
                        }else {
                            setImageView();
                            mTitle.setVisibility(View.GONE);
                        }
                    }else {
                        // Example: logged in, not subscribed, nonSubscribedBanner present but with
                        // an empty URL, and xLarge169 present. The first test fails on
                        // TextUtils.isEmpty, so xLarge169 is loaded.
                        if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getNonSubscribedBanner() != null && !TextUtils.isEmpty(catalogListItem.getThumbnails().getNonSubscribedBanner().getUrl())) {
                            Glide.with(getContext())
                                    .load(catalogListItem.getThumbnails().getNonSubscribedBanner().getUrl())
                                    .error(mDefaultCardImage)
                                    .placeholder(mDefaultCardImage)
                                    .into(mPoster);
                        }
                        else if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getxLarge169() != null) {
                            Glide.with(getContext())
                                    .load(catalogListItem.getThumbnails().getxLarge169().getUrl())
                                    .error(mDefaultCardImage)
                                    .placeholder(mDefaultCardImage)
                                    .into(mPoster);
                        }
                        else if (catalogListItem.getThumbnails().getLarge169() != null && !TextUtils.isEmpty(catalogListItem.getThumbnails().getLarge169().getUrl())) {
                            Glide.with(getContext())
                                    .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                                    .error(mDefaultCardImage)
                                    .placeholder(mDefaultCardImage)
                                    .into(mPoster);
                        }else {
                            setImageView();
                            mTitle.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // Logged-out users skip both targeted banners and go straight to the generic
                    // extra-large and large 16:9 artwork.
                    if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getxLarge169() != null) {
                        Glide.with(getContext())
                                .load(catalogListItem.getThumbnails().getxLarge169().getUrl())
                                .error(mDefaultCardImage)
                                .placeholder(mDefaultCardImage)
                                .into(mPoster);
                    }
                    else if (catalogListItem.getThumbnails().getLarge169() != null && !TextUtils.isEmpty(catalogListItem.getThumbnails().getLarge169().getUrl())) {
                        Glide.with(getContext())
                                .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                                .error(mDefaultCardImage)
                                .placeholder(mDefaultCardImage)
                                .into(mPoster);
                    }else {
                        setImageView();
                        mTitle.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e){
                Log.e("Test", "bind: banner artwork", e);
                mPoster.setImageDrawable(mDefaultCardImage);
            }


            mTitle.setVisibility(View.GONE);
            mLiveContainer.setVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_epg")) {
            // t_16_9_epg: hides the poster panel and uses the live container. If the large 16:9
            // thumbnail is missing, both bodies stay hidden and the card shows nothing.
            mParentLayout.setVisibility(View.GONE);
            mBrowseCentreImage.setVisibility(View.GONE);


            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge169() != null) {
                mLiveContainer.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(mLiveImage);
                // This layout's text comes from getTitle and getItemCaption, unlike continue
                // watching, which uses the Ml getters.
                mLiveTitle.setText(catalogListItem.getTitle());
                mLiveContentTitle.setText(catalogListItem.getItemCaption());
                mSeeMore.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                // getSerialNum selects the marker. 0 shows none. 1 shows the play button and the
                // now-playing tag. 2 shows "PLAYING NEXT". Any other value, such as 5 or -1, shows
                // "UPCOMING".
                if (catalogListItem.getSerialNum() == 0) {
                    mPlay.setVisibility(View.GONE);
                    mNowPlayingTag.setVisibility(View.GONE);
                    mUpComingContainer.setVisibility(View.GONE);
                }else if(catalogListItem.getSerialNum() == 1){
                    mPlay.setVisibility(View.VISIBLE);
                    mNowPlayingTag.setVisibility(View.VISIBLE);
                    mUpComingContainer.setVisibility(View.GONE);
                }else if(catalogListItem.getSerialNum() == 2){
                    mPlay.setVisibility(View.GONE);
                    mNowPlayingTag.setVisibility(View.GONE);
                    mUpComingContainer.setVisibility(View.VISIBLE);
                    mUpComingText.setText("PLAYING NEXT");
                }else {
                    mPlay.setVisibility(View.GONE);
                    mNowPlayingTag.setVisibility(View.GONE);
                    mUpComingContainer.setVisibility(View.VISIBLE);
                    mUpComingText.setText("UPCOMING");
                }
            } else {
                mLiveContainer.setVisibility(View.GONE);
            }
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_continue_watching")) {
            // t_continue_watching: same live container as the EPG layout, but with a progress bar,
            // the play button always shown and the schedule markers hidden.
            mParentLayout.setVisibility(View.GONE);
            mBrowseCentreImage.setVisibility(View.GONE);


            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge169() != null) {
                mLiveContainer.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                // A percentage of 0 or below is drawn as 1. For example, getTotalPercentage()
                // returning 0 gives progress 1, while 42 gives 42.
                if (catalogListItem.getTotalPercentage() > 0) {
                    mProgressBar.setProgress(catalogListItem.getTotalPercentage());
                } else {
                    mProgressBar.setProgress(1);
                }
                // The image goes into mLiveImage, not mPoster, because the poster panel is hidden
                // in this layout.
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(mLiveImage);
                mLiveTitle.setText(catalogListItem.getMlTitle());
                mLiveContentTitle.setText(catalogListItem.getMlItemCaption());
                mSeeMore.setVisibility(View.GONE);
                mPlay.setVisibility(View.VISIBLE);
                mNowPlayingTag.setVisibility(View.GONE);
                mUpComingContainer.setVisibility(View.GONE);
            } else {
                mLiveContainer.setVisibility(View.GONE);
            }
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("home")) {
            // home: a tall 280-wide by 570-tall panel that shows ListItemBanner11 with the display
            // title over it. If that thumbnail is absent, no load starts and no see-more tile is
            // shown.
            mParentLayout.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            mBrowseCentreImage.setVisibility(View.VISIBLE);
            mBrowseCentreImage.setText("" + catalogListItem.getMl_display_title());

            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 570;
            layoutParams.width = 280;
            mParentLayout.setLayoutParams(layoutParams);

            mSeeMore.setVisibility(View.GONE);

            // Only the buy badge is hidden here. mTag and mLiveTag are not touched in this branch.
            butTag.setVisibility(View.GONE);

            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getListItemBanner11() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getListItemBanner11().getUrl())
                        .error(R.drawable.place_holder_2x3)
                        .placeholder(R.drawable.place_holder_2x3)
                        .into(mPoster);
            }

            mLiveContainer.setVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_browse")) {
            // t_browse: a 400-wide by 206-tall panel with the display title shown over the
            // artwork.
            mParentLayout.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            mBrowseCentreImage.setVisibility(View.VISIBLE);
            mBrowseCentreImage.setText("" + catalogListItem.getMl_display_title());

            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 206;
            layoutParams.width = 400;
            mParentLayout.setLayoutParams(layoutParams);

            mSeeMore.setVisibility(View.GONE);

            butTag.setVisibility(View.GONE);

            // Prefers ListItemBanner and falls back to ListItemBanner11, both with the 16:9
            // placeholder resource. If neither exists, no load is started.
            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getListItemBanner() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getListItemBanner().getUrl())
                        .error(R.drawable.place_holder_16x9)
                        .placeholder(R.drawable.place_holder_16x9)
                        .into(mPoster);
            } else if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getListItemBanner11() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getListItemBanner11().getUrl())
                        .error(R.drawable.place_holder_16x9)
                        .placeholder(R.drawable.place_holder_16x9)
                        .into(mPoster);
            }

            mLiveContainer.setVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_playlist")) {
            mParentLayout.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            mBrowseCentreImage.setVisibility(View.GONE);
            // The display title is written even though mBrowseCentreImage stays GONE in this
            // layout.
            mBrowseCentreImage.setText("" + catalogListItem.getMl_display_title());

            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 267;
            layoutParams.width = 473;
            mParentLayout.setLayoutParams(layoutParams);

            mSeeMore.setVisibility(View.GONE);

            butTag.setVisibility(View.GONE);

            // Large 16:9 thumbnail when present, otherwise the see-more tile.
            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge169() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(R.drawable.place_holder_16x9)
                        .placeholder(R.drawable.place_holder_16x9)
                        .into(mPoster);
            } else {
                setImageView();
                mTitle.setVisibility(View.GONE);
            }
            mLiveContainer.setVisibility(View.GONE);
        } else if (catalogListItem.getLayoutType().equalsIgnoreCase("t_playlist")) {
            mParentLayout.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            mBrowseCentreImage.setVisibility(View.GONE);
            // Uses getMlTitle when the display title is null or empty, since TextUtils.isEmpty
            // covers both. The text view stays hidden in this branch as well.
            if(!TextUtils.isEmpty(catalogListItem.getMl_display_title())){
                mBrowseCentreImage.setText("" + catalogListItem.getMl_display_title());
            }else {
                mBrowseCentreImage.setText("" + catalogListItem.getMlTitle());
            }

            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 267;
            layoutParams.width = 473;
            mParentLayout.setLayoutParams(layoutParams);

            mSeeMore.setVisibility(View.GONE);

            butTag.setVisibility(View.GONE);

            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge169() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(R.drawable.place_holder_16x9)
                        .placeholder(R.drawable.place_holder_16x9)
                        .into(mPoster);
            }else {
                setImageView();
                mTitle.setVisibility(View.GONE);
            }
            mLiveContainer.setVisibility(View.GONE);
        } else {
            // Any unmatched layout type: a 473-wide by 267-tall card with the same live and badge
            // handling as t_16_9_small.
            mParentLayout.setVisibility(View.VISIBLE);
            mBrowseCentreImage.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
            layoutParams.height = 267;
            layoutParams.width = 473;
            mParentLayout.setLayoutParams(layoutParams);
            if (catalogListItem != null && catalogListItem.getTheme() != null && !catalogListItem.getTheme().isEmpty() && catalogListItem.getTheme().equalsIgnoreCase("live")) {
                isTagLive(true);
            } else {
                isTagLive(false);
            }

            if (catalogListItem.getContentDefinition() != null && !catalogListItem.getContentDefinition().isEmpty() && catalogListItem.getContentDefinition().equalsIgnoreCase("TVOD")) {
                mTag.setVisibility(View.GONE);
                butTag.setVisibility(View.VISIBLE);
            } else {
                butTag.setVisibility(View.GONE);
                if (catalogListItem.getAccessControl() != null && catalogListItem.getAccessControl().getPremium() != null) {
                    isTagPremium(catalogListItem.getAccessControl().getPremium());
                }

            }

            if (catalogListItem.getThumbnails() != null && catalogListItem.getThumbnails().getLarge169() != null) {
                Glide.with(getContext())
                        .load(catalogListItem.getThumbnails().getLarge169().getUrl())
                        .error(mDefaultCardImage)
                        .placeholder(mDefaultCardImage)
                        .into(mPoster);
                // The title text is filled in, but the view stays GONE.
                mTitle.setVisibility(View.GONE);
                mTitle.setText(catalogListItem.getTitle());
                mSeeMore.setVisibility(View.GONE);

            } else {
                setImageView();
                mTitle.setVisibility(View.GONE);
            }
            mLiveContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutResource() {
        // Layout resource handed to BindableCardView. Every @BindView id above must exist in it,
        // or ButterKnife.bind in the constructor fails.
        return R.layout.home_page_custom_items;
    }

    /**
     * Returns the same poster view that bind loads artwork into and resizes.
     */
    public ImageView getPosterIV() {
        return mPoster;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden badge takes no layout space.
     */
    public void isTagLive(boolean isLive) {
        if (isLive) {
            mLiveTag.setVisibility(VISIBLE);
        } else {
            mLiveTag.setVisibility(GONE);
        }
    }

    /**
     * A TVOD item hides this same tag directly in bind, without calling this method.
     */
    public void isTagPremium(boolean isPremium) {
        if (isPremium) {
            mTag.setVisibility(VISIBLE);
        } else {
            mTag.setVisibility(GONE);
        }
    }

    // Shows the "see more" card with an artwork chosen by the current page
    public void setImageView(){
        // The overlay sits on the poster, and hiding mTag here means a see-more tile never shows a
        // premium badge.
        mSeeMore.setVisibility(View.VISIBLE);
        // The label is prefixed with a run of spaces. The text is read through the static
        // BaseActivity.mCurrentActivity rather than this view's own context.
        mSeeMoreTextView.setText("         "+PreferenceHandlerForText.getSeeMoreText(BaseActivity.mCurrentActivity));
        mTag.setVisibility(View.GONE);
        // classic_movies is the default, so "all", "bollywood classic" and any unlisted page get
        // the same artwork. currentPage is matched ignoring case, so "Kids" selects the kids
        // drawable.
        Drawable placeholder = getContext().getResources().getDrawable(R.drawable.classic_movies);
        if(GlobalData.getInstance().currentPage.equalsIgnoreCase("all")){
            placeholder = getContext().getResources().getDrawable(R.drawable.classic_movies);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood classic")){
            placeholder = getContext().getResources().getDrawable(R.drawable.classic_movies);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood plus")){
            placeholder = getContext().getResources().getDrawable(R.drawable.plus_movies);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("gujarati")){
            placeholder = getContext().getResources().getDrawable(R.drawable.gujarati);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("kids")){
            placeholder = getContext().getResources().getDrawable(R.drawable.kids);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("bhakti")){
            placeholder = getContext().getResources().getDrawable(R.drawable.bhakti);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("ibaadat")){
            placeholder = getContext().getResources().getDrawable(R.drawable.ibaadat);
        }else if(GlobalData.getInstance().currentPage.equalsIgnoreCase("panjabi")){
            placeholder = getContext().getResources().getDrawable(R.drawable.punjabi);
        }
        // Glide.clear cancels any load still pending for mPoster, so a late thumbnail from an
        // earlier bind cannot replace the drawable set next.
        Glide.clear(mPoster);
        mPoster.setImageDrawable(placeholder);

    }
}
