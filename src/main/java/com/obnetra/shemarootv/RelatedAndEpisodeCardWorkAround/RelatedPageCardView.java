/*
 * Renders one card for a related-content row from an Item, choosing a card size, poster image and
 * title visibility from the item's theme and its catalog object's layout type. The presenter in
 * this package creates the card and calls bind for each item, and every bind reuses the view
 * fields that ButterKnife fills in the constructor. An item whose title matches "see more" skips
 * the network poster. It shows instead a bundled artwork chosen by the page name held in
 * GlobalData, plus a label. Premium items get a tag overlay through isTagPremium.
 */
package com.obnetra.shemarootv.RelatedAndEpisodeCardWorkAround;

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

public class RelatedPageCardView extends BindableCardView<Item> {


    @BindView(R.id.image)
    ImageView mPoster;

    @BindView(R.id.see_more)
    RelativeLayout mSeeMore;

    @BindView(R.id.tag)
    ImageView mTag;

    @BindView(R.id.text_title)
    GradientTextView mTitle;

    @BindView(R.id.parent_panel)
    RelativeLayout mParentLayout;


    @BindView(R.id.see_more_text)
    GradientTextView mSeeMoreTextView;

    /**
     * Shown while a 16:9 poster loads and when Glide fails to load any poster; the movie branch
     * uses it only on error, with a 2:3 placeholder while loading.
     */
    private Drawable mDefaultCardImage;

    /**
     * The default image is resolved once per card and reused across every later bind of the same
     * view.
     */
    public RelatedPageCardView(Context context) {
        super(context);
        // Assigns the six @BindView fields from this view's children; each is required, so a
        // layout lacking one of the ids throws instead of leaving a null field.
        ButterKnife.bind(this);
        mDefaultCardImage = context.getResources().getDrawable(R.drawable.place_holder_16x9);
    }

    /**
     * Turns an "hh:mm" string into readable text by splitting on the colon: "00:45" gives "45
     * min", "02:00" gives "02 hr" (leading zero kept), "01:30" gives "01 hr, 30 min" and "00:00"
     * gives "00 min". Null or empty input returns null, and a string without a colon throws
     * ArrayIndexOutOfBoundsException because the second part is read in every case. Anything after
     * a second colon is ignored.
     */
    private static String getDurationSeprateInHoursAndMins(String lCatalogDuration) {
        if (lCatalogDuration == null || TextUtils.isEmpty(lCatalogDuration))
            return null;

        String[] strings = lCatalogDuration.split(":");

        if (strings[0].equalsIgnoreCase("00"))
        {
            return strings[1] + " min";
        }
        else if(strings[1].equalsIgnoreCase("00"))
        {
            return  strings[0]+ " hr";
        }
        else
        {
            return strings[0] + " hr" + ", "+ strings[1]+" min";
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.related_card_view;
    }

    /**
     * Sizes are raw pixel values written into the parent panel's LayoutParams. A movie card is
     * 210x340 (about 0.62, the 2:3 shape of its placeholder), show, playlist and default cards are
     * 473x267 (about 1.77, close to 16:9), and episode or album cards are 350x250. Branches are
     * tested in order and the first match wins: theme "episode" with layout type "show" takes the
     * third branch, while "episode" with any other layout type falls to the fourth, which sizes it
     * the same. A null item or null theme leaves the card as it was.
     */
    @Override
    protected void bind(Item item) {
       if(item!=null && item.getTheme()!=null)
       {
           // The see-more overlay is hidden first because setImageView is the only place that
           // shows it, and a reused card may still carry it from an earlier see-more item.
           mSeeMore.setVisibility(View.GONE);
           // A movie theme, or a movie layout type with any theme, selects the portrait card and
           // the 2:3 thumbnail; the layout type is read only when the theme is not "movie".
           if (item.getTheme().equalsIgnoreCase("movie") || item.getCatalogObject().getLayoutType().equalsIgnoreCase("movie")) {
               mTitle.setVisibility(View.GONE);
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               layoutParams.height = 340;
               layoutParams.width = 210;
               mParentLayout.setLayoutParams(layoutParams);
               isTagPremium(item);
               // The match ignores case, so "See More" or "SEE MORE" both turn the card into the
               // see-more tile instead of loading a poster.
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {
                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge23().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(R.drawable.place_holder_2x3)
                           .into(mPoster);
               }

           } else if (item.getTheme().equalsIgnoreCase("show") && (item.getCatalogObject().getLayoutType().equalsIgnoreCase("show") || item.getCatalogObject().getLayoutType().equalsIgnoreCase("shows"))) {

               // Reached only when both theme and layout type say show (layout "show" or "shows");
               // the title text is set but the view stays hidden, so only the poster shows.
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               layoutParams.height = 267;
               layoutParams.width = 473;
               mParentLayout.setLayoutParams(layoutParams);
               isTagPremium(item);
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {

                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge169().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(mDefaultCardImage)
                           .into(mPoster);

                   mTitle.setVisibility(View.GONE);
                   mTitle.setText(item.getMlTitle());
               }

           } else if ((item.getTheme().equalsIgnoreCase("episode") || item.getTheme().equalsIgnoreCase("show_episode")) && (item.getCatalogObject().getLayoutType().equalsIgnoreCase("show") || item.getCatalogObject().getLayoutType().equalsIgnoreCase("episode"))) {

               // Episode themes ("episode" or "show_episode") under a show or episode layout get
               // the smaller card with the title shown.
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               layoutParams.height = 250;
               layoutParams.width = 350;
               mParentLayout.setLayoutParams(layoutParams);
               isTagPremium(item);
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {

                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge169().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(mDefaultCardImage)
                           .into(mPoster);

                   mTitle.setVisibility(View.VISIBLE);
                   mTitle.setText(item.getMlTitle());
               }
           } else if ((item.getTheme().equalsIgnoreCase("episode") || item.getTheme().equalsIgnoreCase("album"))) {

               // Any "episode" item not caught above, and any "album" item, lands here with the
               // same size and a visible title.
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               layoutParams.height = 250;
               layoutParams.width = 350;
               mParentLayout.setLayoutParams(layoutParams);
               isTagPremium(item);
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {

                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge169().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(mDefaultCardImage)
                           .into(mPoster);

                   mTitle.setVisibility(View.VISIBLE);
                   mTitle.setText(item.getMlTitle());
               }

           } else if (item.getTheme().equalsIgnoreCase("show") || item.getTheme().equalsIgnoreCase("album")) {

               // A "show" theme whose layout type is neither show nor shows arrives here and gets
               // the wide card with its title visible.
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               isTagPremium(item);
               layoutParams.height = 267;
               layoutParams.width = 473;
               mParentLayout.setLayoutParams(layoutParams);





               isTagPremium(item);
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {
                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge169().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(mDefaultCardImage)
                           .into(mPoster);
                   mTitle.setVisibility(View.VISIBLE);
                   mTitle.setText(item.getMlTitle());
               }
           } else if (item.getTheme().equalsIgnoreCase("vod_playlist")) {

               // Playlists use the wide card but keep the title hidden, like the show branch.
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               isTagPremium(item);
               layoutParams.height = 267;
               layoutParams.width = 473;
               mParentLayout.setLayoutParams(layoutParams);
               isTagPremium(item);
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {

                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge169().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(mDefaultCardImage)
                           .into(mPoster);

                   mTitle.setVisibility(View.GONE);
                   mTitle.setText(item.getMlTitle());
               }

           }
           else {
               // Any other theme gets the wide card with its title visible.
               ViewGroup.LayoutParams layoutParams = mParentLayout.getLayoutParams();
               layoutParams.height = 267;
               layoutParams.width = 473;
               mParentLayout.setLayoutParams(layoutParams);
               isTagPremium(item);
               if (item.getTitle().equalsIgnoreCase("see More")) {
                   setImageView();
               } else {
                   Glide.with(getContext())
                           .load(item.getThumbnails().getLarge169().getUrl())
                           .error(mDefaultCardImage)
                           .placeholder(mDefaultCardImage)
                           .into(mPoster);
                   mTitle.setVisibility(View.VISIBLE);
                   mTitle.setText(item.getMlTitle());
               }
           }
       }
    }

    /**
     * Gives other code direct access to the card's poster ImageView.
     */
    public ImageView getPosterIV() {
        return this.mPoster;
    }

    /**
     * Shows the premium tag when the item's access control reports premium. Any exception while
     * reading it, for example from a null access-control object, is caught and leaves the tag's
     * visibility as it was.
     */
    public void isTagPremium(final Item item) {
        try {
            if (item.getAccessControl().getPremium()) {
                mTag.setVisibility(View.VISIBLE);
            } else {
                mTag.setVisibility(View.GONE);
            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Turns the card into the see-more tile: hides the title, shows the overlay with its label and
     * swaps the poster for a bundled drawable.
     */
    public void setImageView(){
        mTitle.setVisibility(View.GONE);
        // The label comes from PreferenceHandlerForText using the activity held in
        // BaseActivity.mCurrentActivity, padded with leading spaces inside the overlay text view.
        mSeeMoreTextView.setText("         " + PreferenceHandlerForText.getSeeMoreText(BaseActivity.mCurrentActivity));
        mSeeMore.setVisibility(View.VISIBLE);

        // Pick the "see more" artwork for the current page
        Drawable res = getContext().getResources().getDrawable(R.drawable.classic_movies);
        // Page names are matched ignoring case; "all", "bollywood classic" and any unlisted page
        // keep the classic_movies artwork set above, while the other six names each pick their own
        // drawable.
        if (GlobalData.getInstance().currentPage.equalsIgnoreCase("all")  ){
            res = getContext().getResources().getDrawable(R.drawable.classic_movies);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood classic")  ){
            res = getContext().getResources().getDrawable(R.drawable.classic_movies);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bollywood plus")){
            res = getContext().getResources().getDrawable(R.drawable.plus_movies);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("gujarati") ){
            res = getContext().getResources().getDrawable(R.drawable.gujarati);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("kids") ){
            res = getContext().getResources().getDrawable(R.drawable.kids);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("bhakti")  ){
            res = getContext().getResources().getDrawable(R.drawable.bhakti);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("ibaadat") ){
            res = getContext().getResources().getDrawable(R.drawable.ibaadat);
        }
        else if (GlobalData.getInstance().currentPage.equalsIgnoreCase("panjabi") ){
            res = getContext().getResources().getDrawable(R.drawable.punjabi);
        }
        // Clearing Glide's request on the poster first stops a load still running from an earlier
        // bind of this recycled view from replacing the bundled artwork when it finishes.
        Glide.clear(mPoster);
        mPoster.setImageDrawable(res);

    }
}
