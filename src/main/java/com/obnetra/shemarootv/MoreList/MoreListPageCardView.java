/*
 * Card for a list item that shows a poster from its large 16:9 thumbnail with a title and caption
 * beneath, or a see-more tile in their place. bind() first sets the premium tag, then chooses the
 * look from the item's title. Since cards are reused, both branches set the visibility of the
 * title, caption and see-more views, so neither look carries over into the next item.
 */
package com.obnetra.shemarootv.MoreList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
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

/**
 * @desc : A card depicting a list item with title and caption
 */
public class MoreListPageCardView extends BindableCardView<Item> {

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
    @BindView(R.id.text_meta)
    GradientTextView mMetaData;
    @BindView(R.id.see_more_text)
    GradientTextView mSeeMoreTextView;


    /**
     * Used as both the placeholder and the error image for poster loads.
     */
    private Drawable mDefaultCardImage;

    public MoreListPageCardView(Context context) {
        super(context);
        // Fills the @BindView fields from this card's views before any bind uses them.
        ButterKnife.bind(this);
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.more_list_card_view;
    }

    @Override
    protected void bind(Item item) {

        // Runs for both looks, so a see-more tile can still show the tag when its item is premium.
        isTagPremium(item);
        // Case-insensitive, so "See More" matches too; a null title throws here.
        if(item.getTitle().equalsIgnoreCase("see More")){
            setImageView();
        }else{
            Glide.with(getContext())
                    .load(item.getThumbnails().getLarge169().getUrl())
                    .error(mDefaultCardImage)
                    .placeholder(mDefaultCardImage)
                    .into(mPoster);
            // Hidden here because a reused card may last have been a see-more tile.
            mSeeMore.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(item.getMlTitle());
            mMetaData.setVisibility(View.VISIBLE);
            mMetaData.setText(item.getMlItemCaption());
        }
    }

    public ImageView getPosterIV() {
        return mPoster;
    }

   /**
    * If reading access control throws, mTag is hidden.
    */
   public void isTagPremium(Item item){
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
        mMetaData.setVisibility(View.GONE);
        mSeeMoreTextView.setText("         "+ PreferenceHandlerForText.getSeeMoreText(BaseActivity.mCurrentActivity));
        mSeeMore.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.classic_movies);
        // Stops any pending thumbnail load from a previous bind, which would otherwise overwrite
        // the see-more image when it arrives.
        Glide.clear(mPoster);
        mPoster.setImageDrawable(drawable);

    }

}
