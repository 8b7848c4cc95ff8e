/*
 * Builds a TV details page for a show, or for the show of an opened episode. One zipped request
 * fetches the show details and the first page of episodes, then a leanback adapter is filled with
 * an overview row, an episode row and a related-content row that is appended asynchronously. The
 * intent extras catalog_id, content_id, show_id and is_episode decide what is loaded and which
 * episode fills the overview. Clicking an episode rebuilds the adapter around that item and sends
 * playback through login, subscription and free-content checks to the player, sign-in or plans
 * screen. mAdapter and mPresenterSelector are replaced on every rebuild, and late callbacks add
 * rows to whichever instances the fields hold then.
 */
package com.obnetra.shemarootv.ShowDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.app.DetailsSupportFragmentBackgroundController;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BrowseErrorFragment;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.EpisodeWorkround.EpisodeCardRepresenter;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.Presenter.CustomRelatedRowHeader;
import com.obnetra.shemarootv.Presenter.ShowDetailDescriptorPresenter;
import com.obnetra.shemarootv.PreviewPlayer.VideoWithPreviewExoPlayerActivity;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.RelatedAndEpisodeCardWorkAround.ReletedCardRepresenter;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.SignInActivity;
import com.obnetra.shemarootv.VideoExoPlayerActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.ContinueWatchinggEvent;
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.CatalogObject;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GenericResult;
import com.obnetra.shemarootv.model.GetAllDetailsBody;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.ShowDetailsResponse;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Details fragment whose rows are all created in code; nothing appears in the list until the
 * getDetails callback, or an episode click, calls setAdapter.
 */
public class ShowDetailfragment extends DetailsSupportFragment {
    private static final String TAG = "ShowDetailedFragment";

    private int seasonCount = 0;
    /**
     * Rows of the page. It is replaced by a new instance each time the page is rebuilt, and
     * asynchronous callbacks read the field when they run, so their rows go into the current
     * instance.
     */
    private ArrayObjectAdapter mAdapter;
    private static final int DETAIL_THUMB_WIDTH = 350;
    private static final int DETAIL_THUMB_HEIGHT = 250;
    private DetailsSupportFragmentBackgroundController mDetailsBackground;
    /**
     * Data block of the episode-list response. setupDetailsOverviewRowForFirstTime overwrites its
     * content id with the current episode's id, and the related-row callback filters by that id.
     */
    Data mCurrentData;
    RestClient mRestClient;
    /**
     * Episode shown in the overview row. It starts as the first listed episode and is changed to
     * the opened or clicked one while the page is rebuilt.
     */
    Item mCurrentItem;
    /**
     * Single holder that the zip combiner in getDetails fills and returns on each call, so every
     * emission is this same object.
     */
    private GenericResult genericResult;
    public boolean isDataLoaded = false;
    private static final int PLAY_VIDEO = 1;
    private static final int CREDITS = 2;
    private static final int RELATED_VIDEOS = 3;
    private static final int EPISODES = 4;

    private ClassPresenterSelector mPresenterSelector;
    private DetailsOverviewRow mDetailsOverViewrow;
    public String mCatalogId,headerTitle;

    private ApiService mApiService;
    private String mContentID;
    private String mShowThemId;
    public String headerDiscription = "";

    /**
     * Last combined response, kept so that an episode click can rebuild the page without fetching
     * the show details again.
     */
    GenericResult result;
    private Subscription mDetailsSubscription;
    /**
     * Shared by every CustomMovieDetailsPresenter created here, so a continue-watching event
     * reaches the descriptor presenter of whichever page build is on screen.
     */
    ShowDetailDescriptorPresenter showDetailsDescriptionPresenter = new ShowDetailDescriptorPresenter();

    /**
     * Relies on mDetailsBackground, which onCreate creates only when both the catalog id and the
     * content id are present.
     */
    private void initializeBackground(Data data) {
        mDetailsBackground.enableParallax();
        mDetailsBackground.setSolidColor(Color.parseColor("#000000"));
    }

    /**
     * Data of the show-details response; it supplies the guideline info copied onto items before
     * they are displayed or played.
     */
    Data mShowLevelData;

    /**
     * Adds the episode row built from the episode-list response and, for an opened episode, first
     * rebuilds the page so that the overview shows that episode.
     */
    private void setEpisodesData(ListResonse data) {
        Data data1 = data.getData();
        if (data1 != null && data1.getGenres() != null) {
            String title = getString(R.string.all_shows);

            List<String> genreList = data1.getGenres();

            String SelectedGenre = genreList.get(0);
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(
                    new EpisodeCardRepresenter());
            // The row is built only when the list data has a non-empty catalog id and content id
            // and at least one item.
            if (data != null && data.getData() != null && data.getData().getCatalogId() != null && data.getData().getContentId() != null && !data.getData().getCatalogId().isEmpty() && !data.getData().getContentId().isEmpty()) {
                if (data1 != null && data1.getItems() != null && data1.getItems().size() != 0) {

                    // For an opened episode, items are compared to the intent's content_id,
                    // ignoring case. On the first match the page is rebuilt with an overview row
                    // for that episode. If nothing matches, the first-time overview row stays and
                    // mCurrentItem keeps the first episode.
                    if(getActivity().getIntent().getBooleanExtra("is_episode",false)){

                        // Find the opened episode and rebuild the overview for it
                        String mContentId = getActivity().getIntent().getStringExtra("content_id");

                        String newAddedContentId = "";
                        for (Item item:data1.getItems()) {
                            newAddedContentId = item.getContentId();
                            if (!TextUtils.isEmpty(newAddedContentId)){
                                if (newAddedContentId.equalsIgnoreCase(mContentId)){
                                    mCurrentItem = item;
                                    mPresenterSelector = new ClassPresenterSelector();
                                    // Whatever the old adapter held, including the first-time
                                    // overview row, is discarded with it. The related row, which
                                    // arrives later, lands in this new adapter.
                                    mAdapter = new ArrayObjectAdapter(mPresenterSelector);
                                    // set Data in the detailed Page

                                    ShowDetailsResponse showDetailsResponse = result.getShowDetailsResponse();
                                    ListResonse listResonse = result.getListResonse();

                                    initializeBackground(showDetailsResponse.getData());

                                    // The overview row must be added first so that
                                    // setSelectedPosition(0) focuses it.
                                    setupDetailsOverviewRow();

                                    setupDetailsOverviewRowPresenter();

                                    setAdapter(mAdapter);


                                    setSelectedPosition(0);
                                    break;
                                }
                            }
                        }


                    }else{
                        // Without the is_episode flag, the first listed episode becomes the
                        // current item.
                        mCurrentItem = data1.getItems().get(0);
                    }


                    // Each item gets headerTitle stored in its createdAt field before it is added,
                    // overwriting the value from the response.
                    List<Item> related_list_page = data1.getItems();
                    Item nextItemforSeeMore = new Item();
                    nextItemforSeeMore.setTitle("See More");
                    for (int j = 0; j < related_list_page.size(); j++) {
                        related_list_page.get(j).setCreatedAt(headerTitle);
                        listRowAdapter.add(related_list_page.get(j));
                    }
                    // A See More card is appended only when there are more than four episodes: 5
                    // items give 6 cards, while 4 items give just 4.
                    if (related_list_page != null && related_list_page.size() > 4) {
                        listRowAdapter.add(nextItemforSeeMore);
                    }

                    HeaderItem header = new HeaderItem(0, headerTitle);
                    // The description, All Episodes or All Songs, is what the click listener uses
                    // to tell this row apart from the related row.
                    header.setDescription(headerDiscription);
                    mAdapter.add(new ListRow(header, listRowAdapter));

                    ListRowPresenter listRowPresenter = new ListRowPresenter();
                    listRowPresenter.setHeaderPresenter(new CustomRelatedRowHeader());
                    // ClassPresenterSelector keeps one presenter per class, so registering ListRow
                    // again replaces the earlier ListRow presenter with an equivalent one.
                    mPresenterSelector.addClassPresenter(ListRow.class,
                            listRowPresenter);
                }
            }

        }
    }
    /**
     * Builds the same episode row as setEpisodesData but skips the is_episode lookup. It is used
     * after an episode click, once the clicked item is already in the overview row.
     */
    private void setUpEpisodeDataOnClickOfEpisode(ListResonse data) {
        Data data1 = data.getData();
        if (data1 != null && data1.getGenres() != null) {
            String title = getString(R.string.all_shows);

            List<String> genreList = data1.getGenres();

            String SelectedGenre = genreList.get(0);
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(
                    new EpisodeCardRepresenter());
            if (data != null && data.getData() != null && data.getData().getCatalogId() != null && data.getData().getContentId() != null && !data.getData().getCatalogId().isEmpty() && !data.getData().getContentId().isEmpty()) {
                if (data1 != null && data1.getItems() != null && data1.getItems().size() != 0) {
                    // Resets mCurrentItem to the first episode. The overview row built just before
                    // this already holds the clicked item, so only later readers of the field see
                    // the change.
                    mCurrentItem = data1.getItems().get(0);
                    List<Item> related_list_page = data1.getItems();
                    Item nextItemforSeeMore = new Item();
                    nextItemforSeeMore.setTitle("See More");
                    for (int j = 0; j < related_list_page.size(); j++) {
                        related_list_page.get(j).setCreatedAt(headerTitle);
                        listRowAdapter.add(related_list_page.get(j));
                    }
                    if (related_list_page != null && related_list_page.size() > 4) {
                        listRowAdapter.add(nextItemforSeeMore);
                    }

                    HeaderItem header = new HeaderItem(0, headerTitle);
                    header.setDescription(headerDiscription);
                    mAdapter.add(new ListRow(header, listRowAdapter));

                    ListRowPresenter listRowPresenter = new ListRowPresenter();
                    listRowPresenter.setHeaderPresenter(new CustomRelatedRowHeader());
                    mPresenterSelector.addClassPresenter(ListRow.class,
                            listRowPresenter);
                }
            }

        }
    }

    /**
     * Wraps mCurrentItem unchanged. Unlike the first-time row, nothing is copied from show data,
     * so the row shows the episode's own fields.
     */
    private void setupDetailsOverviewRow() {
        DetailsOverviewRow row = new DetailsOverviewRow(mCurrentItem);

       mAdapter.add(row);
    }

    /**
     * Builds the first overview row from the episode-list data, using the first episode's content
     * id when there is one. When mCurrentData is null, the row holds an empty Item.
     */
    private void setupDetailsOverviewRowForFirstTime() {


        Item item = new Item();


        if (mCurrentData != null) {


            item.setDescription(mCurrentData.getDescription());
            item.setMlSynopsis(mCurrentData.getMlSynopsis());
            item.setTitle(mCurrentData.getTitle());
            item.setCatalogId(mCurrentData.getCatalogId());

            // Writing the episode id back into mCurrentData changes what the related-row callback
            // filters out. That callback runs after this method, so it drops this episode instead
            // of the list's own content id.
            if (mCurrentItem != null) {
                item.setContentId(mCurrentItem.getContentId());
                mCurrentData.setContentId(mCurrentItem.getContentId());
            }
            item.setItemCaption(mCurrentData.getItemCaption());
            item.setThumbnails(mCurrentData.getThumbnails());
            item.setMlItemCaption(mCurrentData.getMlItemCaption());
            item.setMlTitle(mCurrentData.getMlTitle());
            // Each try block is separate, so a missing part (for example a null access control)
            // stops only its own group. Fields set before the failing call in that group keep
            // their values.
            try {
                item.setLanguage(mCurrentData.getLanguage());
                item.setTheme(mCurrentData.getTheme());
                item.setGenres(mCurrentData.getGenres());
                item.setAccessControl(mCurrentData.getAccessControl());
                item.setCatalogName(mCurrentData.getCatalogName());
                item.getAccessControl().setIsFree(mCurrentData.getAccessControl().getIsFree());
                item.getAccessControl().setLoginRequired(mCurrentData.getAccessControl().getLoginRequired());

            } catch (Exception e) {

            };
            try {
                item.setAudioLanguages(mCurrentData.getAudioLanguages());
                item.setPreview(mCurrentData.getPreview());
            } catch (Exception ex) {

            }
            // Guideline info comes from the show-level response, while every other field here
            // comes from the episode-list data.
            try{
                item.setGuidelineInfo(mShowLevelData.getGuidelineInfo());
                item.setGuideline(mShowLevelData.getGuideline());
                item.getGuideline().setThumbnails(mShowLevelData.getGuideline().getThumbnails());
                item.getGuideline().getThumbnails().setTvApps(mShowLevelData.getGuideline().getThumbnails().getTvApps());

            }catch (Exception ex){
                ex.printStackTrace();
            }
            item.setCatalogObject(mCurrentData.getCatalogObject());


        }
        // If mCurrentData is null the row wraps an empty Item, so the overview row is present
        // either way.
        DetailsOverviewRow row = new DetailsOverviewRow(item);

        mAdapter.add(row);
    }

    /**
     * Multiplies by screen density and rounds. At density 2.0, 350 dp gives 700 px; at density
     * 1.5, 5 dp gives 7.5, which rounds to 8.
     */
    public int convertDpToPixel(Context ctx, int dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Creates the overview presenter for the current mPresenterSelector. It must run after each
     * new selector is created, or overview rows in the new adapter have no presenter.
     */
    private void setupDetailsOverviewRowPresenter() {

        CustomMovieDetailsPresenter detailsPresenter = new CustomMovieDetailsPresenter(
                showDetailsDescriptionPresenter);
        try {
            detailsPresenter.setActionsBackgroundColor(ContextCompat.getColor(
                    getActivity(), R.color.lb_tv_white));
            detailsPresenter.setBackgroundColor(ContextCompat.getColor(
                    getActivity(), R.color.lb_tv_white));

            // The row opens fully expanded rather than in the half or small state.
            detailsPresenter.setInitialState(FullWidthDetailsOverviewRowPresenter.STATE_FULL);

            // If any call above throws, this registration is skipped and the exception is
            // swallowed.
            mPresenterSelector.addClassPresenter(DetailsOverviewRow.class,
                    detailsPresenter);
        } catch (Exception ex) {

        }
    }

    /**
     * Adds a "you may also like" row of items from the show's first genre, excluding the current
     * content. The row is added asynchronously, when the request returns.
     */
    private void setupRelatedMovieListRow(ShowDetailsResponse data) {
        Data data1 = data.getData();
        // A non-empty genre list is required because genre index 0 is passed to the request.
        if (data1 != null && data1.getGenres() != null && !data1.getGenres().isEmpty()) {
            String title = getString(R.string.related_movies);

            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(
                    new ReletedCardRepresenter());
            // Lookup other items in this genre
            if (data != null && data1.getCatalogId() != null && data1.getContentId() != null && !data1.getCatalogId().isEmpty() && !data1.getContentId().isEmpty()) {
                // Requests up to 20 items of the first genre in the app language. The response is
                // handled on the main thread after the caller has finished building the page, so
                // this row ends up after the overview and episode rows.
                mApiService.getMoreBasedOnGenre(data1.getCatalogId(), data1.getGenres().get(0), 20, PreferenceHandler.getAppLanguage(getActivity()),"tvapps")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ListResonse>() {
                            @Override
                            public void call(ListResonse s) {

                                if (s != null) {
                                    Data data = s.getData();
                                    if (data != null) {
                                        List<Item> related_list_page = data.getItems();
                                        if (related_list_page != null && related_list_page.size() > 0) {
                                            Item nextItemforSeeMore = new Item();
                                            // The See More card copies the theme and layout type
                                            // of the first result and is marked free.
                                            nextItemforSeeMore.setTheme(related_list_page.get(0).getTheme());

                                            AccessControl accessControl1 = new AccessControl();
                                            accessControl1.setIsFree(true);
                                            nextItemforSeeMore.setAccessControl(accessControl1);

                                            CatalogObject catalogObject = new CatalogObject();
                                            catalogObject.setLayoutType(related_list_page.get(0).getCatalogObject().getLayoutType());
                                            nextItemforSeeMore.setCatalogObject(catalogObject);
                                            nextItemforSeeMore.setTitle("See More");
                                            // Items whose content id matches mCurrentData's,
                                            // ignoring case, are left out of the row.
                                            for (int j = 0; j < related_list_page.size(); j++) {
                                                if (!related_list_page.get(j).getContentId().equalsIgnoreCase(mCurrentData.getContentId()))
                                                    listRowAdapter.add(related_list_page.get(j));
                                            }
                                            // A single result that is the current content leaves
                                            // nothing to show, so no row is added at all.
                                            if (related_list_page.size() ==1){
                                                if (related_list_page.get(0).getContentId().equalsIgnoreCase(mCurrentData.getContentId())){
                                                    return;
                                                }
                                            }
                                            // The See More check uses the unfiltered count: 5
                                            // results, one of them the current item, give 4 cards
                                            // plus See More.
                                            if (related_list_page != null && related_list_page.size() > 4) {
                                                listRowAdapter.add(nextItemforSeeMore);
                                            }


                                            HeaderItem header = new HeaderItem(0, PreferenceHandlerForText.getYouMayLikeText(getActivity()));
                                            // This description starts with "you", which sends
                                            // clicks on this row to the related-item branch of the
                                            // click listener.
                                            header.setDescription("you may also like");
                                            mAdapter.add(new ListRow(header, listRowAdapter));

                                            ListRowPresenter listRowPresenter = new ListRowPresenter();
                                            listRowPresenter.setHeaderPresenter(new CustomRelatedRowHeader());
                                            mPresenterSelector.addClassPresenter(ListRow.class,
                                                    listRowPresenter);
                                        }
                                    }
                                }
                            }
                        });



            }

        }
    }

    private final class ItemViewClickedListener implements
            OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                  Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        }


    }

    /**
     * The click listener for Related Item like Episodes
     */
    private final class ItemViewRelatedRowListener implements
            OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                  Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            // Clicks on rows without a header item are ignored.
            if (row.getHeaderItem() == null)
                return;
            // The header description chooses the branch. The related row's "you may also like"
            // starts with "you", while the episode row's "All Episodes" or "All Songs" starts with
            // neither and falls to the episode branch.
            if (row.getHeaderItem().getDescription() != null && !TextUtils.isEmpty(row.getHeaderItem().getDescription()) && row.getHeaderItem().getDescription().toString().startsWith("more") || row.getHeaderItem().getDescription().toString().startsWith("you")) {
                if (item instanceof Item) {
                    Item mItem = (Item) item;
                    // The See More card opens SeeAllActivity for the show's first genre and
                    // catalog, and the content source is recorded as "More in".
                    if (mItem.getTitle().equalsIgnoreCase("see more")) {
                        Intent seeAll = new Intent(getActivity(), SeeAllActivity.class);
                        seeAll.putExtra("genere",mCurrentData.getGenres().get(0));
                        seeAll.putExtra("catalog_id",mCatalogId);
                        seeAll.putExtra("title", PreferenceHandlerForText.getYouMayLikeText(getActivity()));
                        seeAll.putExtra("is_episode", false);
                        getActivity().startActivity(seeAll);
                        Constatnt.content_source = "More in";
                        return;
                    }
                    // Any other related item opens its own page, chosen by its theme, and this
                    // page finishes.
                    Constatnt.moveToPageBasedOnTheme(getActivity(), mItem, itemViewHolder);
                    getActivity().finish();

                }

            } else {

                // Current Episode Page
                if (item instanceof Item) {
                    Item mItem = (Item) item;
                    Constatnt.content_source = "More in";
                    // See More on the episode row opens the full episode list, passing the show id
                    // and is_episode set to true.
                    if (mItem.getTitle().equalsIgnoreCase("see more")) {
                        Intent seeAll = new Intent(getActivity(), SeeAllActivity.class);
                        seeAll.putExtra("content_id",mContentID);
                        seeAll.putExtra("catalog_id",mCatalogId);
                        seeAll.putExtra("is_episode", true);
                        seeAll.putExtra("show_id", mShowThemId);
                        getActivity().startActivity(seeAll);
                        return;
                    }
                    // The page is rebuilt around the clicked episode from the cached result: a new
                    // related-row request, the overview row for this item, then the episode row.
                    // Nothing is rebuilt if no result has arrived yet.
                    mCurrentItem = mItem;


                    mPresenterSelector = new ClassPresenterSelector();


                    mAdapter = new ArrayObjectAdapter(mPresenterSelector);

                    if(result !=null){
                        ShowDetailsResponse showDetailsResponse = result.getShowDetailsResponse();
                        ListResonse listResonse = result.getListResonse();

                        initializeBackground(showDetailsResponse.getData());

                        setupRelatedMovieListRow(showDetailsResponse);
                        setupDetailsOverviewRow();

                        setupDetailsOverviewRowPresenter();
                        setUpEpisodeDataOnClickOfEpisode(listResonse);

                        setAdapter(mAdapter);
                    }

                    // Code for playing the video
                    AccessControl accessControl = mItem.getAccessControl();
                    boolean isPrime = accessControl.getLoginRequired();
                    boolean isFree = accessControl.getIsFree();
                    boolean isSignedin = PreferenceHandler.isLoggedIn(getActivity());

                    if (isPrime) {
                        if (isSignedin) {
                            if (!isFree) {
                                checkisReadyToPlay(mItem);
                            } else {
                                playTheFreeContent(mItem);
                            }
                        } else {
                            showLoginScreen();
                        }
                    } else {
                        if (!isFree) {
                            if (isSignedin) {
                                checkisReadyToPlay(mItem);
                            } else {
                                showLoginScreen();
                            }
                        } else {
                            playTheFreeContent(mItem);
                        }


                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate DetailsFragment");
        super.onCreate(savedInstanceState);
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);

        mApiService = mRestClient.getApiService();
        genericResult = new GenericResult();

        // With no network, the error fragment replaces this one in details_fragment and is added
        // to the back stack; the rest of onCreate still runs.
        if (!Constatnt.isNetworkingOn(getActivity())) {
            BrowseErrorFragment errorFragment = new BrowseErrorFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.details_fragment, errorFragment).addToBackStack(null).commit();

        }
        mCatalogId = getActivity().getIntent().getStringExtra("catalog_id");
        mContentID = getActivity().getIntent().getStringExtra("content_id");
        mShowThemId = getActivity().getIntent().getStringExtra("show_id");
        Boolean is_itemEpisode = getActivity().getIntent().getBooleanExtra("is_episode",false);
        // For an episode, load the details of its show
        if (is_itemEpisode){
// For an episode, content_id is replaced by show_id so that both requests load the show. The
// episode's own id is read from the intent again in setEpisodesData.
mContentID = mShowThemId;
        }
        // Both ids are required. Otherwise the host's mNoContent view is shown, when the host is
        // ShowDetailActivity and the view exists, and no request is made.
        if (mCatalogId != null && mContentID != null) {
            mDetailsBackground = new DetailsSupportFragmentBackgroundController(
                    this);

            mPresenterSelector = new ClassPresenterSelector();

            mAdapter = new ArrayObjectAdapter(mPresenterSelector);


            // Registers for continue-watching events, which onVideoPlayed handles.
            BmsEventBus.getInstance().register(this);

            getDetails();


        } else {
            if (getActivity() instanceof ShowDetailActivity) {
                if (((ShowDetailActivity) getActivity()).mNoContent != null)
                    ((ShowDetailActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
            }
        }




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BmsEventBus.getInstance().unRegister(this);
        // Unsubscribing stops the details callback from reaching the fragment after it is
        // destroyed.
        if (mDetailsSubscription != null) {
            mDetailsSubscription.unsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayed(ContinueWatchinggEvent movieDetailOrientationEvent) {
        // Only events reporting that a video was played refresh the continue-watching state of the
        // shared descriptor presenter.
        if (movieDetailOrientationEvent != null && movieDetailOrientationEvent.isVideoPlayed()){
            if (showDetailsDescriptionPresenter != null){
                showDetailsDescriptionPresenter.updateContinueWatching();
            }
        }
    }


    /*
    Get the Data Based On the Catalog Id and Content ID
     */
    public void getDetails() {

        // Zip waits for both requests and emits one combined result. If either request fails, only
        // the error handler runs, which dismisses the progress dialog. Episodes are requested from
        // offset 0, 20 items, in ascending order.
        mDetailsSubscription = Observable.zip(mApiService.getShowDetailsResponse(mCatalogId, mContentID, PreferenceHandler.getAppLanguage(getActivity()),"tvapps"),
                mApiService.getAllEpisodesUnderShow(mCatalogId, mContentID, 0, 20, "asc","tvapps"),
                (showDetailsResponse, listResonse) -> {


                    genericResult.setShowDetailsResponse(showDetailsResponse);
                    genericResult.setListResonse(listResonse);
                    return genericResult;

                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GenericResult>() {

                    @Override
                    public void call(GenericResult result_) {

                        result = result_;
                        ShowDetailsResponse showDetailsResponse = result.getShowDetailsResponse();
                        ListResonse listResonse = result.getListResonse();

                        if (showDetailsResponse != null) {
                            if (showDetailsResponse.getData() != null) {
                                if (showDetailsResponse.getData().getCatalogObject() != null) {
                                    if (showDetailsResponse.getData().getTheme() != null)
                                        if (showDetailsResponse.getData().getCatalogObject().getLayoutType() != null) {
                                            // Theme "show" with layout "shows" or "show" labels
                                            // the row as episodes, and any other combination as
                                            // songs. If any of these values is null, headerTitle
                                            // and headerDiscription keep their earlier values.
                                            if (showDetailsResponse.getData().getTheme().equalsIgnoreCase("show") && (showDetailsResponse.getData().getCatalogObject().getLayoutType().equalsIgnoreCase("shows") || showDetailsResponse.getData().getCatalogObject().getLayoutType().equalsIgnoreCase("show"))) {


                                                headerTitle = PreferenceHandlerForText.getAllEpisodesText(getActivity());
                                                headerDiscription = "All Episodes";

                                            } else {
                                                headerTitle = PreferenceHandlerForText.getallSongsText(getActivity());
                                                headerDiscription = "All Songs";
                                            }
                                        }
                                }
                            }
                        }


                        if (listResonse != null) {
                            if (listResonse.getData() != null) {
                                if (listResonse.getData().getItems() != null && listResonse.getData().getItems().size() > 0) {
                                    mCurrentItem = listResonse.getData().getItems().get(0);
                                }
                            }
                        }
                        // Both data blocks must be stored before the row builders below, because
                        // those builders read them.
                        mCurrentData = listResonse.getData();
                        mShowLevelData = showDetailsResponse.getData();
                        initializeBackground(showDetailsResponse.getData());

                        // Order matters: the related request goes out first but lands last; the
                        // first-time row reads mCurrentItem and mCurrentData; the presenter must
                        // be registered before setAdapter; setEpisodesData may replace mAdapter
                        // before it is set.
                        setupRelatedMovieListRow(showDetailsResponse);
                        setupDetailsOverviewRowForFirstTime();

                        setupDetailsOverviewRowPresenter();
                        setEpisodesData(listResonse);

                        setAdapter(mAdapter);

                        // Check If it is the episode press on from Show Detail Page
                        if (!(getActivity().getIntent().getBooleanExtra("is_episode",false)) && listResonse.getData().getItems() != null && listResonse.getData().getItems().size()  != 0  ){
                            mCurrentItem = listResonse.getData().getItems().get(0);
                        }

                        Constatnt.dismissProgressDialog();
                        setOnItemViewClickedListener(new ItemViewClickedListener());
                        // Clicks on the episode row and on the related row both reach this
                        // listener, which tells them apart by their header descriptions.
                        setOnItemViewClickedListener(new ItemViewRelatedRowListener());

                    }

                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Opens the preview player when the item has a preview. Otherwise signed-out users go to
     * sign-in and signed-in users to the plans screen.
     */
    public void checkIsPreviewAvaliable(Item item) {
        try {

            if (item.getPreview().getPreviewAvailable()) {
                moveToPreviewPlayer(item);
            } else {

                if (!PreferenceHandler.isLoggedIn(getActivity())) {
                    Intent getMovieDeatil = new Intent(getActivity(), SignInActivity.class);
                    getMovieDeatil.putExtra("detail", "detail");
                    getActivity().startActivity(getMovieDeatil);
                } else {
                    startActivity(new Intent(getActivity(),ViewPlansActivity.class));
                }
            }
        } catch (Exception mServerException) {
            if (!PreferenceHandler.isLoggedIn(getActivity())) {
                Intent getMovieDeatil = new Intent(getActivity(), SignInActivity.class);
                getMovieDeatil.putExtra("detail", "detail");
                getActivity().startActivity(getMovieDeatil);
            }else{
                startActivity(new Intent(getActivity(),ViewPlansActivity.class));

            }
        }
    }



    /**
     * Signed-out users go to sign-in with the "detail" extra; signed-in users go to the plans
     * screen. Exceptions are swallowed.
     */
    public void checkIsloggedIn() {
        try {
            if (!PreferenceHandler.isLoggedIn(getActivity())) {
                Intent getMovieDeatil = new Intent(getActivity(), SignInActivity.class);
                getMovieDeatil.putExtra("detail", "detail");
                getActivity().startActivity(getMovieDeatil);
            } else {
                startActivity(new Intent(getActivity(),ViewPlansActivity.class));
            }
        } catch (Exception mServerException) {

        }


    }

    /**
     * Posts the playlist-details request for the item and, from the subscription flag in the
     * reply, either plays the item or sends the user to sign-in or plans.
     */
    public void checkisReadyToPlay(Item item) {

        String userSessionId = PreferenceHandler.getSessionId(getActivity());
        String content_id = item.getContentId();
        String mCatalog_id = item.getCatalogId();
        String planCategory = item.getCatalogObject().getPlanCategoryType();
        String mContetDefinitionType = item.getContentDefinition();
        // An empty content definition falls back to "SVOD". The same value is used in the key and
        // in the request body.
        if (TextUtils.isEmpty(mContetDefinitionType)) {
            mContetDefinitionType = "SVOD";
        }
        String userSessionID = PreferenceHandler.getSessionId(getActivity());

        // The session id fills both the device id field and the key session id.
        String mDeviceId = userSessionId;
        // The key is built by Helper from the definition type, catalog id and content id, in that
        // order.
        String mMD5KEYCONTENTID = Helper.generateMD5Key(getActivity(), mContetDefinitionType, mCatalog_id, content_id);
        String mMD5KeySessionId = userSessionID;
        String mUSERAGENTDetail = Helper.getUserAgent();

        GetAllDetailsBody getAllDetailsBody = new GetAllDetailsBody();


        getAllDetailsBody.setAuthToken("YOUR_AUTH_TOKEN");
        getAllDetailsBody.setRegion(Constatnt.REGION);
        getAllDetailsBody.setMd5Key(mMD5KEYCONTENTID);
        getAllDetailsBody.setContentDefinition(mContetDefinitionType);
        getAllDetailsBody.setCatalogId(mCatalog_id);
        getAllDetailsBody.setContentId(content_id);
        getAllDetailsBody.setCategory(planCategory);
        getAllDetailsBody.setIp(PreferenceHandler.getIp(getActivity()));
        getAllDetailsBody.setId(mDeviceId);
        getAllDetailsBody.setPlatformType("android_tv");
        getAllDetailsBody.setUserAgent(mUSERAGENTDetail);
        // Whole seconds since the epoch, sent as a string: 1234567890 ms becomes "1234567".
        long currentTime = System.currentTimeMillis() / 1000L;
        getAllDetailsBody.setCurrentTimeInSeconds(String.valueOf(currentTime));

        mApiService.getAllPlayListDetailsNew(getAllDetailsBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {

                               @Override
                               public void call(PlayListResponse playListResponse_) {

                                   // check if User is Subscribed or not
                                   if (playListResponse_ != null) {
                                       Data mPlayListResponse = playListResponse_.getPlayListResponse();
                                       if (mPlayListResponse != null) {

                                           boolean isSubscibed = mPlayListResponse.isSubscribed();
                                           // The subscription flag from the reply is saved in
                                           // preferences before the play decision is made.
                                           PreferenceHandler.setIsSubscribed(getActivity(), mPlayListResponse.isSubscribed());
                                           try {
                                               // Free items play regardless of subscription. Paid
                                               // items play only for subscribers, and
                                               // non-subscribers go through checkIsloggedIn, which
                                               // shows plans to signed-in users.
                                               if (item.getAccessControl().getIsFree()) {
                                                   moveToPlayer(item);
                                               }else{
                                                   if (isSubscibed) {
                                                       moveToPlayer(item);
                                                   }else{
                                                       checkIsloggedIn();
                                                   }
                                               }

                                           } catch (Exception mException) {
                                               // If the item has no access control, the
                                               // subscription flag alone decides.
                                               if (isSubscibed) {
                                                   moveToPlayer(item);
                                               } else {
                                                   checkIsloggedIn();
                                               }
                                           }


                                       }
                                   }


                               }

                           }

                        , new Action1<Throwable>() {

                                    @Override
                                    public void call(Throwable throwable) {
                                        // Request errors are only printed, and the screen stays as
                                        // it is.
                                        throwable.printStackTrace();
                                    }
                                }
                );

    }

    /**
     * Free content skips the subscription check and goes straight to the player.
     */
    public void playTheFreeContent(Item item) {
        moveToPlayer(item);
    }

    public void moveToPlayer(Item item) {

        Intent getMovieDeatil = new Intent(getActivity(), VideoExoPlayerActivity.class);
        Bundle mBundle = new Bundle();
        try {
            // Show-level guideline info is copied onto the item before it is sent. A failure is
            // printed, and the item is still sent without it.
            item.setGuidelineInfo(mShowLevelData.getGuidelineInfo());
            item.setGuideline(mShowLevelData.getGuideline());
            item.getGuideline().setThumbnails(mShowLevelData.getGuideline().getThumbnails());
            item.getGuideline().getThumbnails().setTvApps(mShowLevelData.getGuideline().getThumbnails().getTvApps());

        }catch (Exception ex){
            ex.printStackTrace();
        }
        // The player receives the item as a parcelable under "data", with from_showPage set to
        // true.
        mBundle.putParcelable("data", item);
        getMovieDeatil.putExtras(mBundle);
        getMovieDeatil.putExtra("from_showPage",true);
        getActivity().startActivity(getMovieDeatil);


    }


    public void moveToPreviewPlayer(Item item) {
        Intent getMovieDeatil = new Intent(getActivity(), VideoWithPreviewExoPlayerActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("data", item);
        getMovieDeatil.putExtras(mBundle);
        getMovieDeatil.putExtra("from_showPage", true);
        getMovieDeatil.putExtra("is_subscriber",false);
        getMovieDeatil.putExtra("preview_clicked",false);
        // Started from the activity with request code 1, so the result goes to the activity's
        // onActivityResult.
        getActivity().startActivityForResult(getMovieDeatil,1);


    }

    /*
    *  Details overview presenter that hides the actions row
     */
    public class CustomMovieDetailsPresenter extends FullWidthDetailsOverviewRowPresenter {
        private int mPreviousState = STATE_FULL;

        public CustomMovieDetailsPresenter(Presenter detailsPresenter) {
            super(detailsPresenter);
            // Full state is set again here, so presenters built here start expanded even before
            // the setInitialState call in setupDetailsOverviewRowPresenter.
            setInitialState(FullWidthDetailsOverviewRowPresenter.STATE_FULL);
        }

        @Override
        protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
            // The super call binds first, so the color, visibility and padding changes below
            // override what it set.
            super.onBindRowViewHolder(vh, item);
            ViewHolder viewHolder = (ViewHolder) vh;
            final View overviewView = viewHolder.getOverviewView();
            overviewView.setBackgroundColor(getBackgroundColor());
            overviewView.findViewById(R.id.details_overview_actions_background).setBackgroundColor(getActionsBackgroundColor());
            // Hiding the actions container leaves the overview row without action buttons, and the
            // zero padding lets the description use the freed space.
            overviewView.findViewById(R.id.details_overview_actions).setVisibility(View.GONE);
            overviewView.findViewById(R.id.details_overview_description).setPadding(0, 0, 0, 0);
        }
    }

    public void showLoginScreen(){
        try{
            // Does nothing for signed-in users. Signed-out users are sent to sign-in through
            // BaseActivity.mCurrentActivity rather than this fragment's activity, and exceptions
            // are swallowed.
            if (!PreferenceHandler.isLoggedIn(getActivity())){
                Intent mIntentToSignInActivityForMovieDetail = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                mIntentToSignInActivityForMovieDetail.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(mIntentToSignInActivityForMovieDetail);
            }
        }catch (Exception ex){

        }
    }

}
