/*
 * Card view for one search result. The constructor binds the layout's child views and loads a
 * placeholder drawable. Each bind call then resizes the card, picks which badges show (buy,
 * premium, live), starts an async poster load, and sets the title and caption. isTagLive and
 * isTagPremium are public, so callers can also change those badges after binding. The presenter
 * reuses views, so any state bind does not reset carries over from an earlier item.
 */
package com.obnetra.shemarootv.SearchWorkAround;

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
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SettingsWorkAround.BindableCardView;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Item;

public class SearchCardView extends BindableCardView<Item> {

    @BindView(R.id.image)
    ImageView mPoster;
    @BindView(R.id.tag)
    ImageView mTag;
    @BindView(R.id.live_tag)
    ImageView mLiveTag;
    @BindView(R.id.text_title)
    GradientTextView mTitle;
    @BindView(R.id.content_title)
    GradientTextView mContentDescription;
    @BindView(R.id.parent_panel)
    RelativeLayout mParentLayout;
    @BindView(R.id.buy)
    ImageView butTag;
    private Drawable mDefaultCardImage;

    public SearchCardView(Context context) {
        super(context);
        // ButterKnife.bind finds SearchCardView_ViewBinding and fills the @BindView fields from
        // this view's children; every other method assumes they are set.
        ButterKnife.bind(this);
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
    }

    /**
     * Splits an "HH:MM" string on ':' and drops a zero part: "00:45" gives "45 min", "02:00" gives
     * "02 hr", "01:30" gives "01 hr, 30 min"; an empty or null string gives null.
     */
    private static String getDurationSeprateInHoursAndMins(String duration) {
        if (TextUtils.isEmpty(duration))
            return null;
        String[] strTimeDuration = duration.split(":");
        if (strTimeDuration[0].equalsIgnoreCase("00")) {
            return strTimeDuration[1] + " min";
        } else if (strTimeDuration[1].equalsIgnoreCase("00")) {
            return strTimeDuration[0] + " hr";
        } else {
            return strTimeDuration[0] + " hr, " + strTimeDuration[1] + " min";
        }
    }

    @Override
    protected void bind(Item item) {
        ViewGroup.LayoutParams layoutParams=mParentLayout.getLayoutParams();
        // Sizes are pixels; 473 by 267 is about 1.77 to 1, the same 16:9 shape as the placeholder
        // and the large thumbnail.
        layoutParams.height=267;
        layoutParams.width=473;
        mParentLayout.setLayoutParams(layoutParams);
        // TVOD items show the buy badge and hide the premium one. Otherwise the premium badge
        // follows the access flag, and when that flag is null mTag keeps its earlier visibility.
        if (!TextUtils.isEmpty(item.getContentDefinition()) && item.getContentDefinition().equalsIgnoreCase("TVOD")){
            mTag.setVisibility(GONE);
            butTag.setVisibility(VISIBLE);
        }else {
            butTag.setVisibility(GONE);
            if(item.getAccessControl()!=null && item.getAccessControl().getPremium()!=null) {
                isTagPremium(item.getAccessControl().getPremium());
            }
        }
        if (item != null && item.getTheme() != null && item.getTheme().equalsIgnoreCase("live")) {
            isTagLive(true);
        } else {
            isTagLive(false);
        }
        // The URL is null when the thumbnail or its 16:9 entry is missing, so the default card
        // image shows as the poster.
        Glide.with(getContext())
                .load(item.getThumbnails() != null && item.getThumbnails().getLarge169() != null
                        ? item.getThumbnails().getLarge169().getUrl() : null).error(mDefaultCardImage)
                .placeholder(mDefaultCardImage)
                .into(mPoster);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(item.getMlTitle());
        mContentDescription.setText(item.getItemCaption() == null ? "" : item.getItemCaption());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.search_card_view;
    }

    public ImageView getPosterIV() {
        return mPoster;
    }

    public void isTagLive(boolean isLive) {
        if (isLive) {
            mLiveTag.setVisibility(View.VISIBLE);
        } else {
            mLiveTag.setVisibility(View.GONE);
        }
    }

    public void isTagPremium(boolean isPremium) {
        if (isPremium) {
            mTag.setVisibility(View.VISIBLE);
        } else {
            mTag.setVisibility(View.GONE);
        }
    }
}
