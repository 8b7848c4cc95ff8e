/*
 * Fills one Leanback detail row for a catalog item and connects its buttons. bind() writes the
 * titles, synopsis, genre badge, background art and credits rows. It then starts two asynchronous
 * lookups. isSubScribed asks the playlist-details endpoint for the user's entitlement, stores
 * profile fields in preferences, initialises analytics and decides between the plain play button
 * and the continue-watching pair. chekIsInWatchList shows the remove-from-list icon when the item
 * is already saved. Click handlers route to playback, preview, sign-in or the plans screen through
 * checkisReadyToPlay and checkIsPreviewAvaliable. The row shares is_subscribed, which the
 * subscription lookup sets and the preview paths read, and listItemId, which an add or the list
 * lookup sets and removal uses.
 */
package com.obnetra.shemarootv.ShowDetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.PreviewPlayer.VideoWithPreviewExoPlayerActivity;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SignInActivity;
import com.obnetra.shemarootv.VideoExoPlayerActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.AddPlayListItems;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GetAllDetailsBody;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.Listitem;
import com.obnetra.shemarootv.model.PlayList;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Keeps the bound detail views and the state of the item currently shown. Every network callback
 * here is observed on the Android main thread, so the view and visibility changes inside them run
 * on the UI thread.
 */
public class ShowDetailViewHolder extends Presenter.ViewHolder {
    @BindView(R.id.bag_image)
    ImageView mBagroundImage;
    @BindView(R.id.watch_img)
    ImageView mWatchImage;
    @BindView(R.id.add_wtch_image)
    ImageView mAddWatchImage;

    @BindView(R.id.preview_img)
    ImageView mPreviewImage;
    @BindView(R.id.synopsis)
    GradientTextView mSynopsisText;
    @BindView(R.id.tag)
    ImageView mIsFreeTag;
    @BindView(R.id.play)
    ImageView mPlatBtn;
    @BindView(R.id.play_from_beg)
    ImageView mPlayFromBeginning;
    @BindView(R.id.continue_watching_btn)
    ImageView mContinueWatchingBtn;
    @BindView(R.id.item_caption)
    GradientTextView mTaglineTV;
    @BindView(R.id.movie_title)
    GradientTextView movieTitleTV;
    @BindView(R.id.overview)
    GradientTextView movieOverview;
    @BindView(R.id.scroll_view)
    ScrollView mScroller;

    @BindView(R.id.audioLang)
    GradientTextView audioLangText;

    @BindView(R.id.play_container)
    RelativeLayout mPLayContainer;

    @BindView(R.id.directed_layout)
    LinearLayout mDirectedLayout;

    @BindView(R.id.genere_layout)
    LinearLayout mGenresLayout;

    @BindView(R.id.tag_genere)
    ImageView mTagGenere;

    @BindView(R.id.button_layout)
    RelativeLayout mButtonLayout;

    @BindView(R.id.play_from_beg_container)
    RelativeLayout mPLayfrombegingContainer;

    @BindView(R.id.continue_watching_container)
    RelativeLayout mContinueWatchingContainer;

    @BindView(R.id.watch_list_container)
    RelativeLayout mWatchListContainer;


    /**
     * Server id of this item's entry in the watch-later list. It is filled from the add response
     * or from the list lookup, stays null until one of those succeeds, and is passed unchanged to
     * the remove call.
     */
    String listItemId;

    /**
     * Created in bind(). fireScreenView, setUpAnalytics and the watch-list callback call it
     * directly, so they depend on bind having run first for an item with a localized title.
     */
    private AnalyticsProvider mAnalytics;

    /**
     * Holds "subscribed", "registered" or "anonymous". updateUserState recomputes it just before
     * analytics are initialised, so it reflects preferences at that moment.
     */
    private String USER_STATE;
    /**
     * Stays false until the subscription lookup in isSubScribed answers. A preview click before
     * then treats the user as not subscribed and routes them to the plans screen.
     */
    boolean is_subscribed = false;


    /**
     * Fixed media type label that setUpAnalytics passes to the analytics provider for every item.
     */
    private String MEDIA_TYPE = "Video";
    RestClient mRestClient;
    private ApiService mApiService;

    private View itemView;


    /**
     * Binds the annotated views to the inflated layout, then builds the REST client from the
     * activity tracked in BaseActivity. That activity must therefore already be set when a holder
     * is created.
     */
    public ShowDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        this.itemView = itemView;
    }

    /**
     * Adds one key/value row to the director section. The value is the list joined by commas with
     * no spaces, e.g. [A, B] shows "A,B". A null or empty list adds nothing.
     */
    private void updateUIDirection(String title, ArrayList list) {
        if (list != null && list.size() > 0) {
            View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.meta_data_item, mDirectedLayout, false);
            GradientTextView key = (GradientTextView) v.findViewById(R.id.key);
            GradientTextView value = (GradientTextView) v.findViewById(R.id.value);
            key.setText(title);
            value.setText(TextUtils.join(",", list));

            mDirectedLayout.addView(v);
        }
    }

    /**
     * Works like updateUIDirection but appends the row to the genre layout, which is where the
     * starring credits are shown.
     */
    private void updateUIStarring(String title, ArrayList list) {

        if (list != null && list.size() > 0) {
            View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.meta_data_item, mGenresLayout, false);
            GradientTextView key = (GradientTextView) v.findViewById(R.id.key);
            GradientTextView value = (GradientTextView) v.findViewById(R.id.value);
            key.setText(title);
            value.setText(TextUtils.join(",", list));
            mGenresLayout.addView(v);
        }
    }

    /**
     * Subscription takes precedence over login, so a subscribed user is "subscribed" even though
     * also logged in. With a null context the previous value is kept, which is null on first use.
     */
    private void updateUserState() {
        if (itemView.getContext() != null) {

            if (PreferenceHandler.getIsSubscribed(itemView.getContext()))
                USER_STATE = "subscribed";
            else if (PreferenceHandler.isLoggedIn(itemView.getContext()))
                USER_STATE = "registered";
            else
                USER_STATE = "anonymous";
        }

    }

    /**
     * Populates the row for one item and does nothing when the item or its localized title is
     * null. Credits containers are emptied and every listener is reassigned on each call, so
     * rebinding the holder to another item replaces its rows and click targets.
     */
    public void bind(final Item movie) {
        if (movie != null && movie.getMlTitle() != null) {
            mTaglineTV.setText(movie.getMlItemCaption());
            movieTitleTV.setText(movie.getMlTitle());
            // Records the item title in the static subscription source field before any button is
            // pressed.
            Constatnt.subscriptionSource = movie.getTitle();
            mSynopsisText.setText(PreferenceHandlerForText.getSynopsisText(itemView.getContext()));
            if (itemView != null)
                mAnalytics = new AnalyticsProvider(itemView.getContext());
            // The premium tag is updated only when access control carries a premium flag.
            // Otherwise its visibility is left as it was.
            if (movie.getAccessControl() != null && movie.getAccessControl().getPremium() != null)
                isTagPremium(movie.getAccessControl().getPremium());


            // A synopsis of "NA" in any case counts as missing, and so does an empty one. In both
            // cases the overview keeps its previous text.
            if (!TextUtils.isEmpty(movie.getMlSynopsis()) && !movie.getMlSynopsis().equalsIgnoreCase("NA"))
                movieOverview.setText(movie.getMlSynopsis());

            // Credits rows are appended further down, so both containers are cleared first.
            // Without this, rebinding the holder would stack a second set of rows.
            mGenresLayout.removeAllViews();
            mDirectedLayout.removeAllViews();
            if (movie.getThumbnails() != null && movie.getThumbnails().getLarge169() != null)
                Log.e("details_page_overview_show", "" + movie.getThumbnails().getLarge169().getUrl());
            // Makes every button and the scroller focusable so a remote's directional keys can
            // reach them.
            mPlatBtn.setFocusable(true);
            mPreviewImage.setFocusable(true);
            mWatchImage.setFocusable(true);
            mScroller.setFocusable(true);
            mAddWatchImage.setFocusable(true);
            mContinueWatchingBtn.setFocusable(true);
            mPlayFromBeginning.setFocusable(true);


            // The preview button shows only when the item reports an available preview and hides
            // in every other case, including a missing preview object.
            if (movie.getPreview() != null && movie.getPreview().getPreviewAvailable())
                mPreviewImage.setVisibility(View.VISIBLE);
            else mPreviewImage.setVisibility(View.GONE);

            // Starts the asynchronous subscription lookup. Its answer later decides which play
            // buttons are visible and which receives focus.
            isSubScribed(movie);

            // Picks the badge from the first genre only, ignoring case. Any other value falls back
            // to the drama icon, e.g. ["Action"] gets drama because only "actions" matches.
            try {
                if (movie.getGenres() != null && movie.getGenres().size() > 0) {
                    if (movie.getGenres().get(0).equalsIgnoreCase("actions")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_action));
                    } else if (movie.getGenres().get(0).equalsIgnoreCase("drama")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_drama));

                    } else if (movie.getGenres().get(0).equalsIgnoreCase("comedy")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_comedy));

                    } else if (movie.getGenres().get(0).equalsIgnoreCase("romance")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_romance));

                    } else if (movie.getGenres().get(0).equalsIgnoreCase("thriller")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_thriller));

                    } else if (movie.getGenres().get(0).equalsIgnoreCase("horror")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_horror));

                    } else if (movie.getGenres().get(0).equalsIgnoreCase("biography")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_biography));

                    } else if (movie.getGenres().get(0).equalsIgnoreCase("crime")) {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_crime));

                    } else {
                        mTagGenere.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_drama));
                    }
                }
            } catch (Exception ex) {
                // A failure while loading a drawable is logged and leaves the previous badge in
                // place.
                ex.printStackTrace();


            }

            // Starts the watch-list lookup, which may switch the add icon to the remove icon once
            // the list arrives.
            chekIsInWatchList(movie);

            // The background loads only when an xLarge 16:9 URL exists. The same placeholder
            // drawable is shown while loading and on error.
            if (movie.getThumbnails() != null &&
                    movie.getThumbnails().getxLarge169() != null &&
                    movie.getThumbnails().getxLarge169().getUrl() != null)
                Glide.with(itemView.getContext()).load(movie.getThumbnails().getxLarge169().getUrl())
                        .error(R.drawable.place_holder_16x9)
                        .placeholder(R.drawable.place_holder_16x9)
                        .into(mBagroundImage);

            if (movie.getThumbnails() != null && movie.getThumbnails().getxLarge169() != null)
                Log.e("details_page_overview", "" + movie.getThumbnails().getxLarge169().getUrl());

            // Continue watching reuses the play button's handler, including its login check and
            // its price label reset.
            mContinueWatchingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPlatBtn.performClick();
                }
            });

            // Play from beginning skips the login check and goes straight to the entitlement
            // request with the from-start flag set.
            mPlayFromBeginning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkisReadyToPlay(movie, true);
                }
            });


            mPlatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean isLoggedIn = PreferenceHandler.isLoggedIn(itemView.getContext());
                    // Resets the global price label to premium before each play.
                    // checkisReadyToPlay switches it to free for free items, but only after the
                    // player intent has been started.
                    Constatnt.CONTENT_PRICE = "premium";
                    if (isLoggedIn)
                        checkisReadyToPlay(movie, false);
                    else {
                        showLoginScreen();
                    }
                }
            });

            mPreviewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes true so the preview player knows the preview was opened by an
                    // explicit click.
                    checkIsPreviewAvaliable(movie, true);
                }
            });
            mWatchImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds the item to the watch-later list for a logged-in user. Guests are sent
                    // to sign-in with the detail extra instead.
                    if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
                        AddPlayListItems requestBody = new AddPlayListItems();
                        Listitem item = new Listitem();
                        item.setCatalogId(movie.getCatalogId());
                        item.setContentId(movie.getContentId());
                        requestBody.setAuthToken("YOUR_AUTH_TOKEN");
                        requestBody.setListitem(item);
                        mApiService.setWatchLater(PreferenceHandler.getSessionId(itemView.getContext()), requestBody).
                                subscribeOn(Schedulers.newThread()).
                                observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject s) {
                                // The response's data array is scanned and the listitem_id of its
                                // last element is kept. The remove handler needs that id. An empty
                                // array leaves the previous id.
                                JsonArray jsonObject = s.getAsJsonArray("data");
                                for (JsonElement jsonElement : jsonObject) {
                                    JsonObject jsonObject1 = jsonElement.getAsJsonObject();
                                    listItemId = jsonObject1.get("listitem_id").getAsString();
                                }
                                if (mAnalytics!=null)
                                    mAnalytics.reportAddToWatchList();

                                // After a successful add the remove icon replaces the add icon.
                                // Nothing changes when the request fails, because the error is
                                // only logged.
                                Toast.makeText(itemView.getContext(), PreferenceHandlerForText.getAddedToListText(itemView.getContext()), Toast.LENGTH_SHORT).show();
                                mAddWatchImage.setVisibility(View.VISIBLE);
                                mWatchImage.setVisibility(View.GONE);
                                mAnalytics.apxorAddToWatchList(itemView.getContext(), Constatnt.getOnlyYear(movie.getmReleaseDateString()));
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });

                    } else {

                        // Starts sign-in from the tracked activity rather than the row's context,
                        // tagging the intent with the detail extra.
                        Intent intentDetailsActivity = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                        intentDetailsActivity.putExtra("detail", "detail");
                        BaseActivity.mCurrentActivity.startActivity(intentDetailsActivity);
                    }
                }
            });

            mAddWatchImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry identified by listItemId. A guest pressing this icon gets
                    // no response at all.
                    if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
                        mApiService.removeWatchLaterItem(PreferenceHandler.getSessionId(itemView.getContext()), listItemId).
                                subscribeOn(Schedulers.newThread()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new rx.functions.Action1<JsonObject>() {
                                    @Override
                                    public void call(JsonObject jsonObject) {
                                        // Only a successful removal swaps the icons back; a failed
                                        // request leaves the remove icon showing.
                                        Toast.makeText(itemView.getContext(), PreferenceHandlerForText.getItemDeletedText(itemView.getContext()), Toast.LENGTH_SHORT).show();
                                        mAddWatchImage.setVisibility(View.GONE);
                                        mWatchImage.setVisibility(View.VISIBLE);
                                    }
                                }, new rx.functions.Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                }
            });


            // Only the first audio language is shown. With English as the app language it is
            // capitalised, e.g. "HINDI" becomes "Hindi". A null list hides the label, and an empty
            // list leaves it unchanged.
            if (movie.getAudioLanguages() != null) {
                if (movie.getAudioLanguages().size() > 0) {
                    String text = movie.getAudioLanguages().get(0).toString();
                    try {
                        // An empty first entry makes substring throw. The exception is caught and
                        // the language text is shown as it came.
                        if (PreferenceHandler.getAppLanguage(itemView.getContext()).equalsIgnoreCase("en")) {

                            text = (text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    audioLangText.setText(PreferenceHandlerForText.getAudioLanguageText(itemView.getContext()) + " : " + text);
                }
            } else audioLangText.setVisibility(View.GONE);
            // Credits arrive in two maps. Keys of the English map identify the row type, while
            // keys of the localized map are the display titles and hold the name lists.
            Map itemAdditionalData = movie.getItemAdditionalData();
            Map MLAddData = movie.getMlItemAdditionalData();
            // LinkedHashMap keeps the pairs in the order they were paired, so rows appear in the
            // English map's key order.
            Map<String, String> fultitle = new LinkedHashMap<>();
            // When the localized map is null, no credits rows are added at all. The English map is
            // used only as a fallback after an exception below.
            if (MLAddData != null)
                try {
                    if (MLAddData.size() > 0) {

                        // Pair each English metadata key with its localized key by position
                        String[] keys = (String[]) itemAdditionalData.keySet().toArray(new String[itemAdditionalData.keySet().size()]);
                        // Both arrays are sized from the English map. If the localized map has
                        // fewer keys, the extra slots stay null, so those English keys pair with
                        // null and their lookups add no row.
                        String[] values = (String[]) MLAddData.keySet().toArray(new String[itemAdditionalData.keySet().size()]);
                        if (values.length > 0) {
                            for (int i = 0; i < keys.length; i++) {
                                fultitle.put(keys[i], values[i]);
                            }

                        }
                        // The row type comes from the English key: "starring" ignoring case, or
                        // any key containing "Directed" case-sensitively. The localized key then
                        // serves as both the row title and the lookup key for the list.
                        for (Map.Entry<String, String> entry : fultitle.entrySet()) {
                            String keyEnglish = entry.getKey();
                            String valueMl = entry.getValue();
                            if (keyEnglish.equalsIgnoreCase("starring")) {
                                ArrayList value = (ArrayList) MLAddData.get(valueMl);
                                String titleStarring = (String) valueMl;
                                updateUIStarring(titleStarring, value);
                            } else if (keyEnglish.contains("Directed")) {

                                ArrayList value = (ArrayList) MLAddData.get(valueMl);
                                String title = (String) valueMl;
                                updateUIDirection(title, value);

                            }
                        }


                    }

                } catch (Exception ex) {
                    // If the localized pass throws, for example because the English map is null or
                    // a value is not an ArrayList, rows are rebuilt from the English map with
                    // English titles. Rows added before the failure are kept.
                    if (itemAdditionalData != null && itemAdditionalData.size() > 0) {


                        for (Map.Entry<String, String> entry : (Set<Map.Entry>) itemAdditionalData.entrySet()) {
                            String item = entry.getKey();
                            ArrayList value = (ArrayList) itemAdditionalData.get(item);

                            if (item.equalsIgnoreCase("starring")) {
                                updateUIStarring(item, value);
                            } else if (item.contains("Directed")) {
                                updateUIDirection(item, value);
                            }

                        }

                    }
                }

            // Category defaults to "NA" when the catalog object or its plan category type is
            // missing or empty.
            String category = "NA";
            if (movie.getCatalogObject() != null && !TextUtils.isEmpty(movie.getCatalogObject().getPlanCategoryType()))
                category = movie.getCatalogObject().getPlanCategoryType();


            // Reports an artwork event for every successful bind, whatever the user's login or
            // subscription state.
            mAnalytics.apxorArtWorkEvent(itemView.getContext(), movie.getTitle(), category);

        }

    }

    /**
     * Opens the preview player when the item reports a preview. Otherwise, or when the preview
     * data is missing and throws, guests go to sign-in, subscribers see a toast and everyone else
     * goes to the plans screen. The subscriber branch uses is_subscribed from the last lookup.
     */
    public void checkIsPreviewAvaliable(Item item, boolean is_prev) {
        try {
            if (item.getPreview().getPreviewAvailable())
                moveToPreviewPlayer(item, is_prev);
            else {
                if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                    Intent intentDetailsActivity = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                    intentDetailsActivity.putExtra("detail", "detail");
                    BaseActivity.mCurrentActivity.startActivity(intentDetailsActivity);
                } else if (is_subscribed) {
                    Toast.makeText(itemView.getContext(), "Currently no preview avaliable for this episode.", Toast.LENGTH_SHORT).show();
                } else
                    BaseActivity.mCurrentActivity.startActivity(new Intent(BaseActivity.mCurrentActivity, ViewPlansActivity.class));
            }
        } catch (Exception ex) {
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                Intent intentDetailsActivity = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                intentDetailsActivity.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(intentDetailsActivity);
            } else if (is_subscribed) {
                Toast.makeText(itemView.getContext(), "Currently no preview avaliable for this episode.", Toast.LENGTH_SHORT).show();
            } else
                BaseActivity.mCurrentActivity.startActivity(new Intent(BaseActivity.mCurrentActivity, ViewPlansActivity.class));
        }
    }

    /**
     * Sends guests to sign-in and logged-in users to the plans screen. Any exception while
     * starting either screen is ignored.
     */
    public void checkIsValiedUserSignIn() {

        try {
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                Intent intentDetailsActivity = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                intentDetailsActivity.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(intentDetailsActivity);
            } else
                BaseActivity.mCurrentActivity.startActivity(new Intent(BaseActivity.mCurrentActivity, ViewPlansActivity.class));

        } catch (Exception ex) {

        }
    }

    /**
     * Asks the server for fresh entitlement before playing. The body carries an MD5 key over the
     * content definition and ids, plus the current time in whole seconds, e.g. 12345678 ms becomes
     * "12345". Free items and subscribers start the player; everyone else goes through
     * checkIsValiedUserSignIn.
     */
    public void checkisReadyToPlay(Item item, boolean isPlayFromBeg) {

        // Content definition defaults to SVOD when the item has none or an empty one. The same
        // value feeds both the MD5 key and the body.
        String contentDef = "SVOD";
        if (item.getContentDefinition() != null && item.getContentDefinition().isEmpty() == false)
            contentDef = item.getContentDefinition();

        String sessionId = PreferenceHandler.getSessionId(itemView.getContext());
        String category = item.getCatalogObject().getPlanCategoryType();
        String md5Key = Helper.generateMD5Key(itemView.getContext(), contentDef, item.getCatalogId(), item.getContentId());
        String userAgent = Helper.getUserAgent();
        long timeInSeconds = System.currentTimeMillis() / 1000L;

        GetAllDetailsBody body = new GetAllDetailsBody();
        body.setAuthToken("YOUR_AUTH_TOKEN");
        body.setRegion(Constatnt.REGION);
        body.setMd5Key(md5Key);
        body.setContentDefinition(contentDef);
        body.setCatalogId(item.getCatalogId());
        body.setContentId(item.getContentId());
        body.setCategory(category);
        body.setIp(PreferenceHandler.getIp(itemView.getContext()));
        body.setId(sessionId);
        body.setPlatformType("android_tv");
        body.setUserAgent(userAgent);
        body.setCurrentTimeInSeconds(String.valueOf(timeInSeconds));

        mApiService.getAllPlayListDetailsNew(body).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<PlayListResponse>() {
            @Override
            public void call(PlayListResponse onResponse) {
                if (onResponse != null) {
                    Data data = onResponse.getPlayListResponse();
                    if (data != null) {
                        boolean isSubscriber = data.isSubscribed();
                        // The response's subscription flag is written to preferences, which
                        // updateUserState reads the next time analytics are set up.
                        PreferenceHandler.setIsSubscribed(itemView.getContext(), isSubscriber);
                        try {
                            // Missing access control throws here. The catch then decides using the
                            // subscription flag alone, so a free item without access control still
                            // needs a subscription.
                            if (item.getAccessControl().getIsFree()) {

                                moveToPlayer(item, isPlayFromBeg);
                                Constatnt.CONTENT_PRICE = "free";

                            } else {
                                if (isSubscriber) {

                                    moveToPlayer(item, isPlayFromBeg);
                                } else {
                                    checkIsValiedUserSignIn();
                                }

                            }
                        } catch (Exception ex) {
                            if (isSubscriber)
                                moveToPlayer(item, isPlayFromBeg);
                            else
                                checkIsValiedUserSignIn();
                        }
                    }
                }

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                throwable.printStackTrace();
                // Only an HTTP error whose body message is "Invalid Session Id" (any case) clears
                // all stored preferences. Other errors are just logged, and no screen opens.
                if (throwable instanceof HttpException) {
                    HttpException exception = ((HttpException) throwable);
                    String err = Constatnt.getErrorMessage(exception.response().errorBody());
                    if (err.equalsIgnoreCase("Invalid Session Id")) {
                        if (itemView != null)
                            PreferenceHandler.clearAll(itemView.getContext());

                    }
                }

            }
        });
    }


    public void chekIsInWatchList(Item item) {
        // Guests skip the request. For logged-in users, up to 50 watch-later entries are fetched.
        if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
            mApiService.getPlayLists(PreferenceHandler.getSessionId(itemView.getContext()), "watchlater", 50, "tvapps", "new").
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<ListResonse>() {
                @Override
                public void call(ListResonse onResponse) {
                    if (onResponse != null) {
                        // An empty list returns early. Without a matching contentId the icons stay
                        // as they were, so the add icon remains.
                        List<Item> dataList = onResponse.getData().getItems();
                        if (dataList != null && dataList.size() == 0)
                            return;
                        for (Item data : dataList) {
                            if (data.getContentId() != null) {
                                // The first entry whose contentId matches, ignoring case, switches
                                // to the remove icon and keeps that entry's list item id for
                                // removal.
                                if (data.getContentId().equalsIgnoreCase(item.getContentId())) {
                                    mAddWatchImage.setVisibility(View.VISIBLE);
                                    mWatchImage.setVisibility(View.GONE);
                                    listItemId = data.getListItemId();
                                    break;
                                }
                            }
                        }
                    }

                }
            }, new rx.functions.Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }

    }

    /**
     * Reports the screen view through the provider created in bind, so bind must have run first.
     */
    public void fireScreenView(){
        mAnalytics.fireScreenView("ShowDetailsScreen");
    }

    /**
     * For logged-in users, posts the same entitlement request as checkisReadyToPlay, records
     * is_subscribed and profile fields, initialises analytics and then chooses the buttons. Guests
     * get analytics and the plain play layout immediately.
     */
    public void isSubScribed(Item item) {
        if (PreferenceHandler.isLoggedIn(itemView.getContext())) {

            String contentDef = "SVOD";
            if (item.getContentDefinition() != null && item.getContentDefinition().isEmpty() == false)
                contentDef = item.getContentDefinition();

            String sessionId = PreferenceHandler.getSessionId(itemView.getContext());
            String category = item.getCatalogObject().getPlanCategoryType();
            String md5Key = Helper.generateMD5Key(itemView.getContext(), contentDef, item.getCatalogId(), item.getContentId());
            String userAgent = Helper.getUserAgent();
            long timeInSeconds = System.currentTimeMillis() / 1000L;

            GetAllDetailsBody body = new GetAllDetailsBody();
            body.setAuthToken("YOUR_AUTH_TOKEN");
            body.setRegion(Constatnt.REGION);
            body.setMd5Key(md5Key);
            body.setContentDefinition(contentDef);
            body.setCatalogId(item.getCatalogId());
            body.setContentId(item.getContentId());
            body.setCategory(category);
            body.setIp(PreferenceHandler.getIp(itemView.getContext()));
            body.setId(sessionId);
            body.setPlatformType("android_tv");
            body.setUserAgent(userAgent);
            body.setCurrentTimeInSeconds(String.valueOf(timeInSeconds));
            mApiService.getAllPlayListDetailsNew(body).subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<PlayListResponse>() {
                        @Override
                        public void call(PlayListResponse onResponse) {
                            // This is the only place is_subscribed is set. Unlike
                            // checkisReadyToPlay, the flag is not written to preferences here.
                            is_subscribed = onResponse.getPlayListResponse().isSubscribed();
                            try {
                                // Profile values are copied to preferences only when non-empty,
                                // except pack name and plan type, which are reset to empty when
                                // absent. setUpAnalytics runs only when user info is present, and
                                // any exception skips the rest of this block.
                                UserInfo info = onResponse.getPlayListResponse().getUserInfo();
                                if (info != null) {
                                    String analyticsuserid = info.getAnalyticsUserId();
                                    if (analyticsuserid != null && TextUtils.isEmpty(analyticsuserid) == false) {
                                        PreferenceHandler.setAnalyticsUserId(itemView.getContext(), analyticsuserid);
                                    }

                                    String gender = info.getGender();
                                    if (gender != null && TextUtils.isEmpty(gender) == false) {
                                        PreferenceHandler.setUserGender(itemView.getContext(), gender);
                                    }

                                    String period = info.getUserPeriod();
                                    if (period != null && TextUtils.isEmpty(period) == false) {
                                        PreferenceHandler.setUserPeriod(itemView.getContext(), period);
                                    }

                                    // A period of "unsubscribed" (any case) clears the SVOD flag.
                                    // Every other period sets it; a missing one leaves it.
                                    if (period != null && period.equalsIgnoreCase("unsubscribed")) {
                                        PreferenceHandler.setSVODActive(itemView.getContext(), false);

                                    } else if (period != null) {
                                        PreferenceHandler.setSVODActive(itemView.getContext(), true);
                                    }

                                    String packName = info.getUserPackName();
                                    if (packName != null && TextUtils.isEmpty(packName) == false) {
                                        PreferenceHandler.setUserPackName(itemView.getContext(), packName);
                                    } else {
                                        PreferenceHandler.setUserPackName(itemView.getContext(), "");

                                    }

                                    String plantype = info.getUserPlanType();
                                    if (plantype != null && TextUtils.isEmpty(plantype) == false) {
                                        PreferenceHandler.setUserPlanType(itemView.getContext(), plantype);
                                    } else {
                                        PreferenceHandler.setUserPlanType(itemView.getContext(), "");

                                    }
                                    setUpAnalytics(item);

                                }
                            } catch (Exception ex) {

                            }
                            // Continue watching is offered only when a playlist named "Watch
                            // History" (any case) exists and the percentage is strictly between 0
                            // and 99. For example, 45 shows it, while 0, 99 or a null percentage
                            // shows plain play.
                            if (onResponse.getPlayListResponse().getPlaylists() != null &&
                                    onResponse.getPlayListResponse().getPlaylists().size() > 0) {
                                for (PlayList val : onResponse.getPlayListResponse().getPlaylists()) {
                                    if (val.getName().equalsIgnoreCase("Watch History")) {

                                        if (onResponse.getPlayListResponse().getPercentage() != null &&
                                                onResponse.getPlayListResponse().getPercentage() > 0 &&
                                                onResponse.getPlayListResponse().getPercentage() < 99) {
                                            makeContinuewatchingLayoutVisible();
                                        } else {
                                            makePlayLayoutVisible();
                                        }
                                        // Stops at the first Watch History playlist, so the final
                                        // plain-play fallback below runs only when none is found.
                                        return;
                                    }
                                }

                                makePlayLayoutVisible();

                            } else makePlayLayoutVisible();
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed lookup still shows the plain play layout and its button
                            // container, leaving is_subscribed unchanged.
                            makePlayLayoutVisible();
                        }
                    });
        } else {
            setUpAnalytics(item);
            makePlayLayoutVisible();
        }
    }


    /**
     * Despite the field name, the tag image is shown for premium items and hidden otherwise.
     */
    public void isTagPremium(boolean isTagPremium) {
        if (isTagPremium)
            mIsFreeTag.setVisibility(View.VISIBLE);
        else
            mIsFreeTag.setVisibility(View.GONE);

    }

    /**
     * Shows continue watching and play from the start, hides plain play, and gives continue
     * watching the focus.
     */
    public void makeContinuewatchingLayoutVisible() {
        mContinueWatchingContainer.setVisibility(View.VISIBLE);
        mPLayfrombegingContainer.setVisibility(View.VISIBLE);
        mPLayContainer.setVisibility(View.GONE);
        mContinueWatchingBtn.setFocusable(true);
        mContinueWatchingBtn.requestFocus();
        ((RelativeLayout.LayoutParams) mWatchListContainer.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.play_from_beg_container);
        mButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The mirror of the continue-watching layout: shows only plain play and focuses it.
     */
    public void makePlayLayoutVisible() {
        mContinueWatchingContainer.setVisibility(View.GONE);
        mPLayfrombegingContainer.setVisibility(View.GONE);
        mPLayContainer.setVisibility(View.VISIBLE);
        mPlatBtn.setFocusable(true);
        mPlatBtn.requestFocus();
        ((RelativeLayout.LayoutParams) mWatchListContainer.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.play_container);
        mButtonLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Passes the item as a parcelable under "data" along with from_showPage. The play_from_beg
     * extra is added only when true, so the player finds it absent otherwise.
     */
    public void moveToPlayer(Item item, boolean isPlayFromBeg) {
        Intent intent = new Intent(itemView.getContext(), VideoExoPlayerActivity.class);
        Bundle vehicleBundle = new Bundle();
        vehicleBundle.putParcelable("data", item);
        intent.putExtras(vehicleBundle);
        intent.putExtra("from_showPage", true);
        if (isPlayFromBeg) {
            intent.putExtra("play_from_beg", true);
        }
        itemView.getContext().startActivity(intent);
    }

    /**
     * Starts the preview player from the tracked activity with request code 1, so the result
     * returns to that activity. It passes the cached subscription flag and whether the preview was
     * clicked.
     */
    public void moveToPreviewPlayer(Item item, boolean is_clicked) {

        Intent intent = new Intent(itemView.getContext(), VideoWithPreviewExoPlayerActivity.class);
        Bundle vehicleBundle = new Bundle();
        vehicleBundle.putParcelable("data", item);
        intent.putExtras(vehicleBundle);
        intent.putExtra("from_showPage", true);
        intent.putExtra("is_subscriber", is_subscribed);
        intent.putExtra("preview_clicked", is_clicked);
        BaseActivity.mCurrentActivity.startActivityForResult(intent, 1);
    }

    /**
     * Starts normal playback without the from-start flag and without any entitlement request.
     */
    public void playTheFreeContent(Item item) {
        moveToPlayer(item, false);
    }

    /**
     * Reads profile values from preferences, refreshes USER_STATE, initialises the provider for
     * this item and then reports the screen view. Duration is divided by 1000 and truncated, e.g.
     * 125500 becomes "125". Any exception, such as a null catalog object, skips both calls
     * silently.
     */
    public void setUpAnalytics(Item item) {
        try {

            String age = PreferenceHandler.getUserAge(itemView.getContext());
            String gender = PreferenceHandler.getUserGender(itemView.getContext());
            String period = PreferenceHandler.getUserPeriod(itemView.getContext());
            String analyticsuserid = PreferenceHandler.getAnalyticsUserId(itemView.getContext());
            String packname = PreferenceHandler.getPackName(itemView.getContext());
            String plantype = PreferenceHandler.getUserPlanType(itemView.getContext());
            updateUserState();
            mAnalytics.initProvider(analyticsuserid,
                    item.getTitle(),
                    null,
                    MEDIA_TYPE,
                    "EXO_Firestick_player",
                    "",
                    (item.getDuration() != null) ? "" + (item.getDuration().intValue()/1000) : "",
                    "",
                    "unknown",
                    "unknown",
                    "",
                    "",
                    (item.getLanguage() != null) ? item.getLanguage() : "",
                    "" + item.getCatalogObject().getPlanCategoryType(),
                    (item.getTheme() != null) ? item.getTheme() : "",
                    (item.getGenres() != null && !item.getGenres().isEmpty()) ? item.getGenres().get(0) : "",
                    item.getCatalogName(), "Auto", age, gender, USER_STATE, period, plantype, packname, analyticsuserid, item.getContentId());
            fireScreenView();
        } catch (Exception ex) {

        }
    }

    /**
     * Opens sign-in only for guests. Logged-in users see no change, and any failure is ignored.
     */
    public void showLoginScreen() {
        try{
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                Intent intentDetailsActivity = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                intentDetailsActivity.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(intentDetailsActivity);
            }
        }catch (Exception ex)
        {}

    }


}
