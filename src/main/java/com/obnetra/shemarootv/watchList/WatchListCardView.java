/*
 * Card view for one watch-list Item, inflated from watch_list_card_view, with its views bound
 * through ButterKnife. bind chooses between two looks. With thumbnails, it shows the poster,
 * title, play button, a duration or episode caption, and either a buy badge or a premium tag.
 * Without thumbnails, setImageView swaps in a see-more tile whose artwork depends on the page name
 * held in GlobalData.
 */
package com.obnetra.shemarootv.watchList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SettingsWorkAround.BindableCardView;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.GlobalData;

public class WatchListCardView  extends BindableCardView<Item>  {
   @BindView(R.id.image)
   ImageView mPoster;
   @BindView(R.id.tag)
   ImageView mTag;
   @BindView(R.id.play_btn)
   ImageView mPlayBtn;
   @BindView(R.id.see_more_image)
   ImageView mSeeMoreImageView;
   @BindView(R.id.text_title)
   GradientTextView mTitle;
   @BindView(R.id.content_title)
   GradientTextView mContentDescription;
   @BindView(R.id.parent_panel)
   RelativeLayout mParentLayout;
   @BindView(R.id.see_more)
   RelativeLayout mSeeMore;
   @BindView(R.id.buy)
   ImageView mBuyView;

   /**
    * Loaded once per card in the constructor and used by Glide both while loading and on error.
    */
   private Drawable mDefaultCardImage;

   public WatchListCardView(Context context) {
      super(context);
      // Fields are null until this runs, so it has to come before mPlayBtn is touched on the lines
      // below.
      ButterKnife.bind(this);
      mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
      mPlayBtn.setVisibility(View.VISIBLE);
   }

   @Override
   protected int getLayoutResource() {
      return R.layout.watch_list_card_view;
   }

   /**
    * Formats a duration string such as 00:27:00 as hours and/or minutes.
    *
    * @param time duration in HH:MM:SS form
    * @return the formatted duration, or null for an empty input
    */
   private static String getDurationSeprateInHoursAndMins(String time) {
      if (TextUtils.isEmpty(time)) {
         return null;
      } else {
         // Only the first two parts are used and leading zeros are kept: "00:27:00" gives "27
         // min", "02:00:00" gives "02 hr" and "01:30:00" gives "01 hr, 30 min". The input needs at
         // least one colon for split[1] to exist.
         String[] split = time.split(":");
         if (split[0].equalsIgnoreCase("00")) {
            String v = split[1] + " min";
            return v;
         } else if (split[1].equalsIgnoreCase("00")) {
            String v = split[0] + " hr";
            return v;
         } else {
            String v = split[0] + " hr, " + split[1] + " min";
            return v;
         }
      }
   }

   @Override
   protected void bind(final Item item) {
      // Items without thumbnails are drawn as the see-more tile instead of a poster card.
      if (item.getThumbnails() != null) {
         mPoster.setVisibility(View.VISIBLE);
         setCatalogDescriptionDetails(item, 0);
         // "TVOD" content (any case) shows the buy badge and hides the premium tag. Other content
         // hides the badge, and the tag is set only when access control and its premium flag are
         // both present.
         if (item.getContentDefinition() != null && !item.getContentDefinition().isEmpty() && item.getContentDefinition().equalsIgnoreCase("TVOD")) {
            mTag.setVisibility(View.GONE);
            mBuyView.setVisibility(View.VISIBLE);
         }
         else {
            mBuyView.setVisibility(View.GONE);
            if (item.getAccessControl() != null && item.getAccessControl().getPremium() != null) {
               isTagPremium(item.getAccessControl().getPremium());
            }

         }
         // Loads the large 16:9 thumbnail URL into the poster.
         Glide.with(getContext()).load(item.getThumbnails().getLarge169().getUrl()).error(mDefaultCardImage).placeholder(mDefaultCardImage).into(mPoster);
         mTitle.setVisibility(View.VISIBLE);
         mTitle.setText(item.getMlTitle());
         mSeeMore.setVisibility(View.GONE);
         mPlayBtn.setVisibility(View.VISIBLE);
      } else {
         setImageView();
      }
   }

   public ImageView getPosterIV() {
      return mPoster;
   }

   /**
    * Shows the premium tag when isTag is true and hides it otherwise; any exception is swallowed.
    */
   public void isTagPremium(boolean isTag) {
      try {
         if (isTag) {
            mTag.setVisibility(View.VISIBLE);
         } else {
            mTag.setVisibility(View.GONE);
         }
      } catch (Exception ex) {

      }
   }

   /**
    * Only viewType 0 does anything. When createdAt is "All Songs" (any case), the caption is the
    * duration alone. Otherwise it is "E0" plus the episode number and the duration, set only when
    * both are non-null: episode 3 with "00:42:10" gives "E03 | 42 min".
    */
   public void setCatalogDescriptionDetails(Item item, int viewType) {
      if (viewType == 0) {
         if (item.getCreatedAt() != null && item.getCreatedAt().equalsIgnoreCase("All Songs")) {
            mContentDescription.setVisibility(VISIBLE);
            mContentDescription.setText(getDurationSeprateInHoursAndMins(item.getDurationString()));
         } else {
            mContentDescription.setVisibility(VISIBLE);
            if (item.getDurationString() != null && item.getEpisodeNumber() != null)
               mContentDescription.setText("E" + "0" + item.getEpisodeNumber() + " | " + getDurationSeprateInHoursAndMins(item.getDurationString()));
         }
      }
   }

   /**
    * Hides the poster, title, play button and caption and shows the see-more panel. Its artwork is
    * chosen by comparing GlobalData's currentPage case-insensitively, with classic_movies kept for
    * "all", "bollywood classic" and any unmatched page.
    */
   public void setImageView() {
      mPoster.setVisibility(View.GONE);
      mTitle.setVisibility(View.GONE);
      mPlayBtn.setVisibility(View.GONE);
      mSeeMore.setVisibility(View.VISIBLE);
      mContentDescription.setVisibility(View.GONE);
      Drawable value = getContext().getResources().getDrawable(R.drawable.classic_movies);
      if (GlobalData.getInstance().currentPage.equalsIgnoreCase("all")) {
         value = getContext().getResources().getDrawable(R.drawable.classic_movies);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood classic")) {
         value = getContext().getResources().getDrawable(R.drawable.classic_movies);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood plus")) {
         value = getContext().getResources().getDrawable(R.drawable.plus_movies);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("gujarati")) {
         value = getContext().getResources().getDrawable(R.drawable.gujarati);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("kids")) {
         value = getContext().getResources().getDrawable(R.drawable.kids);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bhakti")) {
         value = getContext().getResources().getDrawable(R.drawable.bhakti);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("ibaadat")) {
         value = getContext().getResources().getDrawable(R.drawable.ibaadat);
      } else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("panjabi")) {
         value = getContext().getResources().getDrawable(R.drawable.punjabi);
      }
      mSeeMoreImageView.setImageDrawable(value);

   }
}
