/*
 * Card for a catalog list item shown at a fixed size, either as a poster loaded from the item's
 * large 16:9 thumbnail or as a see-more tile. bind() sets the size, shows or hides the premium
 * tag, then picks one of the two looks from the item's title. Because cards are reused across
 * items, each branch sets the visibility of the views it depends on.
 */
package com.obnetra.shemarootv.MoreChannels;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.obnetra.shemarootv.model.CatalogListItem;

/**
 * @desc : A card depicting a catalog list item
 */
public class MorePageCardView  extends BindableCardView<CatalogListItem> {

    @BindView(R.id.parent_panel)
    RelativeLayout mParentLayout;
    @BindView(R.id.image)
    ImageView mPoster;
    @BindView(R.id.tag)
    ImageView mTag;
    @BindView(R.id.text_title)
    GradientTextView mTitle;
    @BindView(R.id.see_more)
    RelativeLayout mSeeMore;
    @BindView(R.id.see_more_text)
    GradientTextView mSeeMoreTextView;

    /**
     * Shown while a poster loads, and in its place if the load fails.
     */
    private Drawable mDefaultCardImage;

    public MorePageCardView(Context context) {
        super(context);
        // Fills the @BindView fields from this card's views; bind() and setImageView() rely on
        // them.
        ButterKnife.bind(this);
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.more_card_view;
    }

    @Override
    protected void bind(CatalogListItem item) {

        ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
        // Fixed pixel size, 473 wide by 267 high, a ratio of about 1.77, close to 16:9.
        layoutParams.height = 267;
        layoutParams.width = 473;
        mParentLayout.setLayoutParams(layoutParams);


        isTagPremium(item);
        // The match ignores case, so "See More" or "SEE MORE" also picks the see-more tile; the
        // title must not be null.
        if(item.getTitle().equalsIgnoreCase("see More")){
            setImageView();
        }else{
            Glide.with(getContext())
                    .load(item.getThumbnails().getLarge169().getUrl())
                    .error(mDefaultCardImage)
                    .placeholder(mDefaultCardImage)
                    .into(mPoster);
            mTitle.setVisibility(View.GONE);
            mSeeMore.setVisibility(View.GONE);
        }
    }

    public ImageView getPosterIV() {
        return mPoster;
    }

   /**
    * If reading access control throws, mTag is hidden.
    */
   public void isTagPremium(CatalogListItem item){
        try {
            if (item.getAccessControl().getPremium()) {
                mTag.setVisibility(View.VISIBLE);
            }else
                mTag.setVisibility(View.GONE);
        }catch (Exception e){
            mTag.setVisibility(View.GONE);
        }
    }

    public void setImageView(){
        mTitle.setVisibility(View.GONE);
        mSeeMoreTextView.setText("         "+ PreferenceHandlerForText.getSeeMoreText(BaseActivity.mCurrentActivity));
        mSeeMore.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.classic_movies);
        // Cancels any poster load still pending from an earlier bind, so a late thumbnail cannot
        // replace the see-more image.
        Glide.clear(mPoster);
        mPoster.setImageDrawable(drawable);

    }

}
