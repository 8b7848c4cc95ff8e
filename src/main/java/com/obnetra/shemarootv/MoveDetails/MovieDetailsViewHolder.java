/*
 * Shows one title's details on the TV details screen and routes every button on it to playback,
 * sign-in, the plans screen or the purchase flow. bind fills the views, then starts two
 * asynchronous server calls with RxJava: isSubScribed and chekIsInWatchList. Their replies arrive
 * on the main thread in any order and decide which button layout and which watch-list icon appear.
 * Fields shared across calls carry state between them: listItemId links the add and remove
 * watch-list calls, is_subscribed is handed to the preview player, and catogery goes to analytics.
 * bind must run before fireScreenView, because bind creates the analytics provider.
 */
package com.obnetra.shemarootv.MoveDetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.JsonElement;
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
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.AddPlayListItems;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GetAllDetailsBody;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.Listitem;
import com.obnetra.shemarootv.model.PlayList;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Leanback view holder for the movie overview. It binds the metadata and artwork, toggles the
 * watch list entry, routes play and preview clicks through the login and entitlement checks, and
 * for TVOD titles offers buy-now and ticket redemption on MovieDetailActivity.
 */
public class MovieDetailsViewHolder extends Presenter.ViewHolder {

    /**
     * The root view given to the constructor; every Context lookup and every inflation in this
     * holder goes through it.
     */
    private View itemView;

    @BindView(R.id.movie_title)
    GradientTextView movieTitleTV;
    @BindView(R.id.overview)
    GradientTextView movieOverview;
    @BindView(R.id.item_caption)
    GradientTextView mTaglineTV;
    @BindView(R.id.genere_layout)
    LinearLayout mGenresLayout;
    @BindView(R.id.directed_layout)
    LinearLayout mDirectedLayout;
    @BindView(R.id.tag_genere)
    ImageView mTagGenere;
    @BindView(R.id.watch_img)
    ImageView mWatchImage;
    @BindView(R.id.add_wtch_image)
    ImageView mAddWatchImage;
    @BindView(R.id.preview_img)
    ImageView mPreviewImage;
    @BindView(R.id.scroll_view)
    ScrollView mScroller;
    @BindView(R.id.play)
    ImageView mPlatBtn;
    @BindView(R.id.tag)
    ImageView mIsFreeTag;
    @BindView(R.id.bag_image)
    ImageView mBagroundImage;
    @BindView(R.id.buy_btn)
    ImageView mBuyBtn;
    @BindView(R.id.buy_text)
    GradientTextView mBuyBtnText;
    @BindView(R.id.redeem_your_ticket)
    ImageView mRedmeeTicket;
    @BindView(R.id.tvod_container)
    RelativeLayout mTvodContainer;
    @BindView(R.id.buy)
    ImageView butTag;
    @BindView(R.id.synopsis)
    GradientTextView mSynopsisText;
    @BindView(R.id.audioLang)
    GradientTextView audioLangText;
    @BindView(R.id.continue_watching_btn)
    ImageView mContinueWatchingBtn;
    @BindView(R.id.play_from_beg)
    ImageView mPlayFromBeginning;
    @BindView(R.id.watch_list_container)
    RelativeLayout mWatchListContainer;
    @BindView(R.id.play_container)
    RelativeLayout mPLayContainer;
    @BindView(R.id.continue_watching_container)
    RelativeLayout mContinueWatchingContainer;
    @BindView(R.id.play_from_beg_container)
    RelativeLayout mPLayfrombegingContainer;
    @BindView(R.id.button_layout)
    RelativeLayout mButtonLayout;

    /**
     * Built from BaseActivity.mCurrentActivity in the constructor, so that activity must already
     * be set when a holder is created.
     */
    RestClient mRestClient;
    private ApiService mApiService;
    private AnalyticsProvider mAnalytics;
    /**
     * Id of this title's entry in the watch-later list. The add call or chekIsInWatchList fills
     * it, and the remove call sends it; it stays empty until one of them succeeds.
     */
    String listItemId = "";
    /**
     * Written only by the reply to isSubScribed's server call, so it is false until that reply
     * arrives.
     */
    boolean is_subscribed = false;
    /**
     * Recomputed by updateUserState before each analytics initialisation; it is null until then.
     */
    private String USER_STATE;
    private String MEDIA_TYPE = "Video";
    /**
     * Plan category reported to analytics; it stays "NA" when the item has none.
     */
    String catogery = "NA";

    /**
     * ButterKnife binds the annotated views first, because everything later assumes they are set.
     */
    public MovieDetailsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        itemView = view;
    }

    /**
     * The comparison ignores case, so "tvod" also counts; a null or empty definition means the
     * title is not TVOD.
     */
    private boolean isTvod(Data movie) {
        return !TextUtils.isEmpty(movie.getContentDefinition()) && movie.getContentDefinition().equalsIgnoreCase("TVOD");
    }

    /**
     * A null or empty list adds no row. Values are joined with a bare comma, so ["A", "B"] shows
     * as "A,B".
     */
    private void addMetaDataRow(LinearLayout parent, String key, ArrayList<String> values) {
        if (values != null && values.size() > 0) {
            View layoutView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.meta_data_item, parent, false);
            ((GradientTextView) layoutView.findViewById(R.id.key)).setText(key);
            ((GradientTextView) layoutView.findViewById(R.id.value)).setText(TextUtils.join(",", values));
            parent.addView(layoutView);
        }
    }

    /**
     * The icon of the first genre; unknown genres get the drama icon.
     */
    private static int getGenreIcon(String genre) {
        // The genre must be non-null and is lowercased with the default locale. "Action" and
        // "ACTIONS" both map to the action icon, while "Sci-Fi" falls through to the drama icon.
        switch (genre.toLowerCase()) {
            case "action":
            case "actions":
                return R.drawable.ic_action;
            case "comedy":
                return R.drawable.ic_comedy;
            case "romance":
                return R.drawable.ic_romance;
            case "thriller":
                return R.drawable.ic_thriller;
            case "horror":
                return R.drawable.ic_horror;
            case "biography":
                return R.drawable.ic_biography;
            case "crime":
                return R.drawable.ic_crime;
            default:
                return R.drawable.ic_drama;
        }
    }

    /**
     * The checks run in order, so a stored subscribed flag wins over the logged-in check; that
     * flag is written by checkisReadyToPlay.
     */
    private void updateUserState() {
        if (PreferenceHandler.getIsSubscribed(itemView.getContext())) {
            USER_STATE = "subscribed";
        } else if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
            USER_STATE = "registered";
        } else {
            USER_STATE = "anonymous";
        }
    }

    /**
     * When the movie or its localized title is null, the method returns before touching any view,
     * so the previous contents stay on screen.
     */
    public void bind(final Data movie) {
        if (movie == null || movie.getMlTitle() == null)
            return;

        mTaglineTV.setText(movie.getMlItemCaption());
        movieTitleTV.setText(movie.getMlTitle());
        mSynopsisText.setText(PreferenceHandlerForText.getSynopsisText(itemView.getContext()));
        // Sets a global that other screens read, using the English title rather than the localized
        // one.
        Constatnt.subscriptionSource = movie.getTitle();
        // A new provider is created on each bind; fireScreenView and the watch-list listeners use
        // whichever one is current.
        mAnalytics = new AnalyticsProvider(itemView.getContext());

        // "NA" in any letter case counts as no synopsis.
        if (!TextUtils.isEmpty(movie.getMlSynopsis()) && !movie.getMlSynopsis().equalsIgnoreCase("NA")) {
            // When there is no usable synopsis, the overview view keeps whatever text it already
            // had.
            movieOverview.setText(movie.getMlSynopsis());
        }
        // bindAdditionalData appends rows to these layouts, so they are emptied first; otherwise
        // rebinding would duplicate the Starring and Directed rows.
        mGenresLayout.removeAllViews();
        mDirectedLayout.removeAllViews();

        if (movie.getAudioLanguages() != null && movie.getAudioLanguages().size() > 0) {
            // Only the first audio language is shown, recased for the "en" app language.
            String introString = movie.getAudioLanguages().get(0);
            // For example "HINDI" becomes "Hindi". The length check keeps substring from running
            // on an empty string.
            if (PreferenceHandler.getAppLanguage(itemView.getContext()).equalsIgnoreCase("en") && introString.length() > 0) {
                introString = introString.substring(0, 1).toUpperCase() + introString.substring(1).toLowerCase();
            }
            audioLangText.setText(PreferenceHandlerForText.getAudioLanguageText(itemView.getContext()) + " : " + introString);
        } else {
            audioLangText.setVisibility(View.GONE);
        }

        // TVOD titles show the buy tag and the buy/redeem buttons instead of the premium tag.
        if (isTvod(movie)) {
            mIsFreeTag.setVisibility(View.GONE);
            butTag.setVisibility(View.VISIBLE);
            // A symbol of "$" and a price of "5" give " $5", so the button shows the buy-now text
            // followed by " $5". With no price tag, only the text is shown.
            String price = movie.getPriceTag() != null ? " " + movie.getPriceTag().getCurrencySymbol() + movie.getPriceTag().getPrice() : "";
            mBuyBtnText.setText(PreferenceHandlerForText.getBuyNowText(itemView.getContext()) + price);
            mTvodContainer.setVisibility(View.VISIBLE);
        } else {
            mTvodContainer.setVisibility(View.GONE);
            // The premium tag is set only when both the access control and its premium flag are
            // present; otherwise its visibility is left as it was.
            if (movie.getAccessControl() != null && movie.getAccessControl().getPremium() != null) {
                isTagPremium(movie.getAccessControl().getPremium());
            }
        }
        // Artwork loads only when the whole thumbnail chain down to the URL is present. The 16:9
        // placeholder shows while loading and stays if loading fails.
        if (movie.getThumbnails() != null && movie.getThumbnails().getxLarge169() != null && movie.getThumbnails().getxLarge169().getUrl() != null) {
            Glide.with(itemView.getContext()).load(movie.getThumbnails().getxLarge169().getUrl()).error(R.drawable.place_holder_16x9).placeholder(R.drawable.place_holder_16x9).into(mBagroundImage);
        }

        if (movie.getGenres() != null && movie.getGenres().size() > 0) {
            // Only the first genre picks the icon.
            mTagGenere.setImageResource(getGenreIcon(movie.getGenres().get(0)));
        }

        // Every control is made focusable so the D-pad can reach it.
        mPlatBtn.setFocusable(true);
        mPreviewImage.setFocusable(true);
        mWatchImage.setFocusable(true);
        mAddWatchImage.setFocusable(true);
        mScroller.setFocusable(true);
        mPlayFromBeginning.setFocusable(true);
        mContinueWatchingBtn.setFocusable(true);
        mBuyBtn.setFocusable(true);
        mRedmeeTicket.setFocusable(true);

        if (movie.getPreview() != null && movie.getPreview().getPreviewAvailable()) {
            mPreviewImage.setVisibility(View.VISIBLE);
        } else {
            mPreviewImage.setVisibility(View.GONE);
        }

        // With no plan category, catogery keeps its current value, which starts as "NA".
        if (movie.getCatalogObject() != null && !TextUtils.isEmpty(movie.getCatalogObject().getPlanCategoryType())) {
            catogery = movie.getCatalogObject().getPlanCategoryType();
        }
        // The entitlement check decides which button layout appears, so the buttons stay hidden
        // until it completes or fails.
        isSubScribed(movie);
        // Runs alongside the entitlement check; each call updates only its own views.
        chekIsInWatchList(movie);

        // A completed login, purchase or redemption on the activity re-runs the entitlement check.
        ((MovieDetailActivity) BaseActivity.mCurrentActivity).setOnInitCallListner(isSuccess -> {
            if (isSuccess) {
                isSubScribed(movie);
                chekIsInWatchList(movie);
            }
        });

        // Continue watching reuses the play button's click, so it goes through the same login and
        // entitlement checks. Play-from-beginning goes straight to the server check with the
        // restart flag set.
        mContinueWatchingBtn.setOnClickListener(view -> mPlatBtn.performClick());
        mPlayFromBeginning.setOnClickListener(view -> checkisReadyToPlay(movie, true));

        // Free content plays directly whenever login is not needed or the user is logged in. Paid
        // content needs a logged-in user and then the server entitlement check.
        mPlatBtn.setOnClickListener(view -> {
            AccessControl accessControl = movie.getAccessControl();
            // Access control is read at click time, not at bind time.
            boolean logingRequired = accessControl.getLoginRequired();
            boolean isFree = accessControl.getIsFree();
            boolean isLoggedIn = PreferenceHandler.isLoggedIn(itemView.getContext());
            // A global read elsewhere. It is "free" or "premium" from the flag, then overridden to
            // "tvod" for TVOD titles.
            Constatnt.CONTENT_PRICE = isFree ? "free" : "premium";
            if (isTvod(movie)) {
                Constatnt.CONTENT_PRICE = "tvod";
            }
            // For example, a logged-out user on free content with no login required reaches
            // playTheFreeContent. The same user on free content with login required, or on any
            // paid content, gets the sign-in screen.
            if (!isLoggedIn && (logingRequired || !isFree)) {
                showLoginScreen();
            } else if (isFree) {
                playTheFreeContent(movie);
            } else {
                checkisReadyToPlay(movie, false);
            }
        });

        mPreviewImage.setOnClickListener(view -> checkIsPreviewAvaliable(movie, true));

        // Buying and redeeming finish on MovieDetailActivity; a logged-out user first signs in
        // there with the TV code.
        mBuyBtn.setOnClickListener(view -> {
            MovieDetailActivity activity = (MovieDetailActivity) BaseActivity.mCurrentActivity;
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                // On the activity this starts the TV-code sign-in flow instead of opening
                // SignInActivity.
                activity.getRequestToken();
            } else {
                activity.showBuyNowOptions();
            }
        });
        mRedmeeTicket.setOnClickListener(view -> {
            MovieDetailActivity activity = (MovieDetailActivity) BaseActivity.mCurrentActivity;
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                activity.getRequestToken();
            } else {
                activity.showRedeemPanel();
            }
        });

        // Adds the title to the watch-later list. The session id travels as a separate argument
        // next to the request body.
        mWatchImage.setOnClickListener(v -> {
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                showLoginScreen();
                return;
            }
            AddPlayListItems itemss = new AddPlayListItems();
            Listitem mListItem = new Listitem();
            mListItem.setCatalogId(movie.getCatalogId());
            mListItem.setContentId(movie.getContentId());
            itemss.setAuthToken("YOUR_AUTH_TOKEN");
            itemss.setListitem(mListItem);
            mApiService.setWatchLater(PreferenceHandler.getSessionId(itemView.getContext()), itemss)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responses -> {
                        // The last listitem_id in the reply is what the remove call needs.
                        for (JsonElement data1 : responses.getAsJsonArray("data")) {
                            // Every element overwrites the id, so the one kept is from the last
                            // entry in "data".
                            listItemId = data1.getAsJsonObject().get("listitem_id").getAsString();
                        }
                        mAnalytics.reportAddToWatchList();
                        Toast.makeText(itemView.getContext(), PreferenceHandlerForText.getAddedToListText(itemView.getContext()), Toast.LENGTH_SHORT).show();
                        mAddWatchImage.setVisibility(View.VISIBLE);
                        mWatchImage.setVisibility(View.GONE);
                        // The release date string is reduced to its year before it is reported.
                        mAnalytics.apxorAddToWatchList(itemView.getContext(), Constatnt.getOnlyYear(movie.getmReleaseDateString()));
                    }, Throwable::printStackTrace);
        });

        mAddWatchImage.setOnClickListener(v -> {
            if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
                // When the user is logged out, the click does nothing. The remove call sends
                // whatever id listItemId holds at that moment.
                mApiService.removeWatchLaterItem(PreferenceHandler.getSessionId(itemView.getContext()), listItemId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responses -> {
                            Toast.makeText(itemView.getContext(), PreferenceHandlerForText.getItemDeletedText(itemView.getContext()), Toast.LENGTH_SHORT).show();
                            mAddWatchImage.setVisibility(View.GONE);
                            mWatchImage.setVisibility(View.VISIBLE);
                        }, Throwable::printStackTrace);
            }
        });

        bindAdditionalData(movie);
        mAnalytics.apxorArtWorkEvent(itemView.getContext(), movie.getTitle(), catogery);
    }

    /**
     * Pairs each English key with the localized key at the same position and shows the Starring
     * and Directed rows in the localized form; on any failure the English data is shown.
     */
    private void bindAdditionalData(Data movie) {
        // English and localized keys are paired by position, so both maps must list keys in the
        // same order. For example, English keys [Starring, Directed By] and localized keys [K1,
        // K2] give Starring→K1 and Directed By→K2, and each row then takes its values from the
        // localized map. LinkedHashMap keeps the English order for the loop below.
        Map<String, ArrayList<String>> additionalData = movie.getItemAdditionalData();
        Map<String, ArrayList<String>> mlItemAdditionalData = movie.getMlItemAdditionalData();
        // Without localized data, nothing is added, and the layouts stay empty because bind
        // cleared them.
        if (mlItemAdditionalData == null || mlItemAdditionalData.size() == 0) {
            return;
        }
        try {
            String[] tempDataEng = additionalData.keySet().toArray(new String[0]);
            String[] tempDataHi = mlItemAdditionalData.keySet().toArray(new String[0]);
            Map<String, String> languageData = new LinkedHashMap<>();
            // If the localized map has fewer keys, indexing throws, and the catch falls back to
            // the English data. A null English map throws on keySet, and the fallback then adds
            // nothing.
            for (int x = 0; x < tempDataEng.length; x++) {
                languageData.put(tempDataEng[x], tempDataHi[x]);
            }
            for (Map.Entry<String, String> entry : languageData.entrySet()) {
                // "Starring" must match whole, ignoring case, while the directed check is a
                // case-sensitive substring, so "Directed By" matches and "directed by" does not.
                if (entry.getKey().equalsIgnoreCase("Starring")) {
                    addMetaDataRow(mGenresLayout, entry.getValue(), mlItemAdditionalData.get(entry.getValue()));
                } else if (entry.getKey().contains("Directed")) {
                    addMetaDataRow(mDirectedLayout, entry.getValue(), mlItemAdditionalData.get(entry.getValue()));
                }
            }
        } catch (Exception e) {
            // Rows added before the failure are removed so the fallback does not show a mix of
            // languages.
            mGenresLayout.removeAllViews();
            mDirectedLayout.removeAllViews();
            if (additionalData != null) {
                for (Map.Entry<String, ArrayList<String>> entry : additionalData.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase("Starring")) {
                        addMetaDataRow(mGenresLayout, entry.getKey(), entry.getValue());
                    } else if (entry.getKey().contains("Directed")) {
                        addMetaDataRow(mDirectedLayout, entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Opens the preview player when a preview exists; otherwise sign-in for a logged-out user and
     * the plans screen for a logged-in one.
     */
    public void checkIsPreviewAvaliable(Data movie, boolean isPreviewClicked) {
        if (movie.getPreview() != null && movie.getPreview().getPreviewAvailable()) {
            moveToPreviewPlayer(movie, isPreviewClicked);
        } else if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
            showLoginScreen();
        } else {
            // A logged-in user with no preview is sent to the plans screen.
            BaseActivity.mCurrentActivity.startActivity(new Intent(itemView.getContext(), ViewPlansActivity.class));
        }
    }

    /**
     * Called when the server says the title is neither free nor unlocked. It asks for sign-in,
     * points a TVOD title at buy or redeem, or opens the plans screen.
     */
    public void checkIsValiedUserSignIn(Data movie) {
        if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
            showLoginScreen();
        } else if (isTvod(movie)) {
            // A TVOD title is unlocked by buying it or redeeming a ticket, not by a plan.
            Toast.makeText(itemView.getContext(), "Please either use the ticket or buy the movie from below options", Toast.LENGTH_SHORT).show();
            // Focus moves to the buy button so the remote lands on it.
            mBuyBtn.requestFocus();
        } else {
            BaseActivity.mCurrentActivity.startActivity(new Intent(itemView.getContext(), ViewPlansActivity.class));
        }
    }

    /**
     * An empty content definition becomes "SVOD", and the same value feeds both the MD5 key and
     * the body. The item's catalog object must be non-null.
     */
    private GetAllDetailsBody getDetailsBody(Data movie) {
        String contentDefinition = TextUtils.isEmpty(movie.getContentDefinition()) ? "SVOD" : movie.getContentDefinition();
        GetAllDetailsBody body = new GetAllDetailsBody();
        body.setAuthToken("YOUR_AUTH_TOKEN");
        body.setRegion(Constatnt.REGION);
        body.setMd5Key(Helper.generateMD5Key(itemView.getContext(), contentDefinition, movie.getCatalogId(), movie.getContentId()));
        body.setContentDefinition(contentDefinition);
        body.setCatalogId(movie.getCatalogId());
        body.setContentId(movie.getContentId());
        body.setCategory(movie.getCatalogObject().getPlanCategoryType());
        body.setIp(PreferenceHandler.getIp(itemView.getContext()));
        body.setId(PreferenceHandler.getSessionId(itemView.getContext()));
        body.setPlatformType("android_tv");
        body.setUserAgent(Helper.getUserAgent());
        // The time is in whole seconds, so 12345678 ms is sent as "12345".
        body.setCurrentTimeInSeconds(String.valueOf(System.currentTimeMillis() / 1000));
        return body;
    }

    /**
     * The reply's subscription flag is stored in preferences before anything else. The title then
     * plays if it is free or unlocked; otherwise the user is sent to sign-in, purchase or plans.
     */
    public void checkisReadyToPlay(final Data movie, final boolean isPlayFromBeganing) {
        mApiService.getAllPlayListDetailsNew(getDetailsBody(movie))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playListResponse -> {
                    // A null reply or a missing payload ends the call silently, with no
                    // navigation.
                    Data data = playListResponse == null ? null : playListResponse.getPlayListResponse();
                    if (data == null) {
                        return;
                    }
                    // Stored so that updateUserState reports the user as subscribed on later
                    // analytics calls.
                    PreferenceHandler.setIsSubscribed(itemView.getContext(), data.isSubscribed());
                    boolean isFree = movie.getAccessControl() != null && movie.getAccessControl().getIsFree();
                    if (isFree || data.isSubscribed()) {
                        moveToPlayer(movie, isPlayFromBeganing);
                    } else {
                        checkIsValiedUserSignIn(movie);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // "Invalid Session Id" wipes the stored preferences, which logs the user out.
                    if (throwable instanceof HttpException
                            && Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()).equalsIgnoreCase("Invalid Session Id")) {
                        PreferenceHandler.clearAll(itemView.getContext());
                    }
                });
    }

    /**
     * A logged-out user skips the call, so the add icon stays. With no match, the icons are left
     * unchanged.
     */
    public void chekIsInWatchList(final Data movie) {
        if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
            return;
        }
        // Only the first 50 watch-later items are checked.
        mApiService.getPlayLists(PreferenceHandler.getSessionId(itemView.getContext()), "watchlater", 50, "tvapps", "new")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResonse -> {
                    if (listResonse == null || listResonse.getData() == null || listResonse.getData().getItems() == null) {
                        return;
                    }
                    for (Item item : listResonse.getData().getItems()) {
                        // Content ids are compared ignoring case. An item with a null id is
                        // skipped, and the first match stops the loop.
                        if (item.getContentId() != null && item.getContentId().equalsIgnoreCase(movie.getContentId())) {
                            mAddWatchImage.setVisibility(View.VISIBLE);
                            mWatchImage.setVisibility(View.GONE);
                            listItemId = item.getListItemId();
                            return;
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Needs mAnalytics, which bind creates; calling this before bind has nothing to report to.
     */
    public void fireScreenView() {
        mAnalytics.fireScreenView("MovieDetailsScreen");
    }

    /**
     * For a logged-in user asks the server whether the title is unlocked and whether it has a
     * watch-history position; the answer picks the play or continue-watching layout and, for
     * TVOD, hides the buy/redeem buttons once the title is bought. Logged-out users get the play
     * layout.
     */
    public boolean isSubScribed(final Data movie) {
        // The logged-out path is synchronous: analytics and the play layout are set up at once.
        if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
            setUpAnalytics(movie);
            makePlayLayoutVisible();
            return false;
        }
        mApiService.getAllPlayListDetailsNew(getDetailsBody(movie))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playListResponse -> {
                    Data response = playListResponse.getPlayListResponse();
                    is_subscribed = response.isSubscribed();
                    // The buy and redeem container stays only for a TVOD title the server says is
                    // not yet unlocked.
                    mTvodContainer.setVisibility(isTvod(movie) && !is_subscribed ? View.VISIBLE : View.GONE);
                    saveUserInfo(response.getUserInfo());
                    // Runs after saveUserInfo so that initProvider reads the preferences the reply
                    // just stored.
                    setUpAnalytics(movie);
                    if (response.getPlaylists() != null) {
                        for (PlayList playlist : response.getPlaylists()) {
                            // The "Watch History" playlist decides the layout: a stored percentage
                            // strictly between 0 and 99 shows continue watching.
                            if (playlist.getName().equalsIgnoreCase("Watch History")) {
                                // A stored 45 shows continue watching, while 0, 99, 100 or a
                                // missing value shows the plain play layout.
                                if (response.getPercentage() != null && response.getPercentage() > 0 && response.getPercentage() < 99) {
                                    makeContinuewatchingLayoutVisible();
                                } else {
                                    makePlayLayoutVisible();
                                }
                                return;
                            }
                        }
                    }
                    // Reached when there is no playlist list or no "Watch History" entry.
                    makePlayLayoutVisible();
                }, throwable -> makePlayLayoutVisible());
        // Returns before the reply arrives, so the value is whatever the previous reply set, and
        // false on a first call.
        return is_subscribed;
    }

    /**
     * The analytics id, gender and period are written only when non-empty, so older values survive
     * blank fields. SVOD becomes inactive only when the period equals "unsubscribed", ignoring
     * case.
     */
    private void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getAnalyticsUserId())) {
            PreferenceHandler.setAnalyticsUserId(itemView.getContext(), userInfo.getAnalyticsUserId());
        }
        if (!TextUtils.isEmpty(userInfo.getGender())) {
            PreferenceHandler.setUserGender(itemView.getContext(), userInfo.getGender());
        }
        if (!TextUtils.isEmpty(userInfo.getUserPeriod())) {
            PreferenceHandler.setUserPeriod(itemView.getContext(), userInfo.getUserPeriod());
            PreferenceHandler.setSVODActive(itemView.getContext(), !userInfo.getUserPeriod().equalsIgnoreCase("unsubscribed"));
        }
        // Empty strings overwrite values left over from a previous user.
        PreferenceHandler.setUserPackName(itemView.getContext(), TextUtils.isEmpty(userInfo.getUserPackName()) ? "" : userInfo.getUserPackName());
        PreferenceHandler.setUserPlanType(itemView.getContext(), TextUtils.isEmpty(userInfo.getUserPlanType()) ? "" : userInfo.getUserPlanType());
    }

    /**
     * Shows the premium tag when the flag is true and hides it otherwise.
     */
    public void isTagPremium(boolean isPremimum) {
        mIsFreeTag.setVisibility(isPremimum ? View.VISIBLE : View.GONE);
    }

    /**
     * The watch list button moves below the play-from-beginning row and focus goes to continue
     * watching.
     */
    public void makeContinuewatchingLayoutVisible() {
        mContinueWatchingContainer.setVisibility(View.VISIBLE);
        mPLayfrombegingContainer.setVisibility(View.VISIBLE);
        mPLayContainer.setVisibility(View.GONE);
        mContinueWatchingBtn.requestFocus();
        ((RelativeLayout.LayoutParams) mWatchListContainer.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.play_from_beg_container);
        mButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The counterpart of the continue-watching layout: only the play button shows, it takes focus,
     * and the watch-list container is anchored below it.
     */
    public void makePlayLayoutVisible() {
        mContinueWatchingContainer.setVisibility(View.GONE);
        mPLayfrombegingContainer.setVisibility(View.GONE);
        mPLayContainer.setVisibility(View.VISIBLE);
        mPlatBtn.requestFocus();
        ((RelativeLayout.LayoutParams) mWatchListContainer.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.play_container);
        mButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the player from the item view's context. The "play_from_beg" extra is added only when
     * true, so when it is absent the player gets no restart flag.
     */
    public void moveToPlayer(Data movie, boolean isPlayFromBeganing) {
        Intent intent = new Intent(itemView.getContext(), VideoExoPlayerActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("data", movie);
        intent.putExtras(args);
        intent.putExtra("from_showPage", false);
        if (isPlayFromBeganing) {
            intent.putExtra("play_from_beg", true);
        }
        itemView.getContext().startActivity(intent);
    }

    /**
     * Request code 1: the preview result goes to MovieDetailActivity.onActivityResult.
     */
    public void moveToPreviewPlayer(Data movie, boolean isPreviewClicked) {
        Intent intent = new Intent(itemView.getContext(), VideoWithPreviewExoPlayerActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("data", movie);
        intent.putExtras(args);
        intent.putExtra("from_showPage", false);
        // Passes the current is_subscribed value, which is false if the entitlement reply has not
        // yet arrived.
        intent.putExtra("is_subscriber", is_subscribed);
        intent.putExtra("preview_clicked", isPreviewClicked);
        BaseActivity.mCurrentActivity.startActivityForResult(intent, 1);
    }

    /**
     * Plays with the restart flag off, through the same player as paid content.
     */
    public void playTheFreeContent(Data movie) {
        moveToPlayer(movie, false);
    }

    /**
     * Feeds initProvider a long positional list built from the title and stored user data, then
     * fires the screen view. The plan category is string-concatenated, so a null category is sent
     * as "null". A null genre list throws, and the swallowed exception means no screen view is
     * fired.
     */
    public void setUpAnalytics(Data data) {
        try {
            String analyticsUserId = PreferenceHandler.getAnalyticsUserId(itemView.getContext());
            // Refreshed here so USER_STATE matches the preferences just saved by saveUserInfo.
            updateUserState();
            // A missing catalog object throws; the screen view is then not fired.
            mAnalytics.initProvider(analyticsUserId, data.getTitle(),
                    null, MEDIA_TYPE, "EXO_Firestick_player",
                    "",
                    "", "", "unknown", "unknown", "",
                    "", data.getLanguage(), "" + data.getCatalogObject().getPlanCategoryType(), data.getTheme(), !data.getGenres().isEmpty() ? data.getGenres().get(0) : "", data.getCatalogName(),
                    "Auto", PreferenceHandler.getUserAge(itemView.getContext()), PreferenceHandler.getUserGender(itemView.getContext()), USER_STATE,
                    PreferenceHandler.getUserPeriod(itemView.getContext()), PreferenceHandler.getUserPlanType(itemView.getContext()),
                    PreferenceHandler.getPackName(itemView.getContext()), analyticsUserId, data.getContentId());
            fireScreenView();
        } catch (Exception e) {
        }
    }

    /**
     * Checks the login state again, so a call made after sign-in does not open the screen. The
     * "detail" extra tells the sign-in screen it was opened from details.
     */
    public void showLoginScreen() {
        if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
            Intent intent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
            intent.putExtra("detail", "detail");
            BaseActivity.mCurrentActivity.startActivity(intent);
        }
    }
}
