/*
 * Builds a Leanback details screen for a playlist, launched with "catalog_id" and "content_id"
 * intent extras. onCreate checks the network: offline, it swaps in a BrowseErrorFragment; online,
 * getAllDetailsOfScreen fetches the show details, stores them in mSelectedItem and fills mAdapter
 * with an overview row, then a row of the playlist's items, then a "more channels" row. The last
 * two are chained requests, so the rows always appear in that order. Clicks on row cards lead to
 * the player, an entitlement check, sign-in or plans, a See All screen, or another playlist detail
 * screen.
 */
package com.obnetra.shemarootv.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.obnetra.shemarootv.MoreChannels.MoreCardRepresenter;
import com.obnetra.shemarootv.MoreList.MoreListCardRepresenter;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.Presenter.CustomRelatedRowHeader;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.SignInActivity;
import com.obnetra.shemarootv.VideoExoPlayerActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.ContinueWatchinggEvent;
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.CatalogObject;
import com.obnetra.shemarootv.model.Data;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
 * Details fragment showing a video card, the title and the description of the video.
 */
public class PlaylistDetailFragment extends DetailsSupportFragment {

    private static final String TAG ="PlaylistDetailFragment";

    // Detail thumbnail visual width and height
    private static final int DETAIL_THUMB_WIDTH = 350;
    private static final int DETAIL_THUMB_HEIGHT = 250;

    // DetailsOverviewRow IDs
    private static final int PLAY_VIDEO = 1;
    private static final int CREDITS = 2;
    private static final int RELATED_VIDEOS = 3;
    private static final int EPISODES = 4;
    private int seasonCount  =0;
    public boolean isDataLoaded=false;
    //Presenter for re-using showDetailsDescriptionPresenter functions. i.e stopPlayerIfplaying etc
    PLaylistDetailsDescriptionPresenter movieDetailsDescriptionPresenter=new PLaylistDetailsDescriptionPresenter();
    private ClassPresenterSelector mPresenterSelector;
    private ArrayObjectAdapter mAdapter;

    private DetailsSupportFragmentBackgroundController mDetailsBackground;
    /**
     * Set from the launching intent in getAllDetailsOfScreen and passed on to SeeAllActivity when
     * the "See More" card is clicked.
     */
    public String mCatalogId;
    Fragment fragment;
    private String mContentID;
    /**
     * Stays null until the details request succeeds. Every setup method, the click handling and
     * moveToPlayer read it, so none of them may run before that response.
     */
    public Data mSelectedItem;
    RestClient mRestClient;
    private ApiService mApiService;
    /**
     * The only request whose subscription is kept, so onDestroy can cancel it; the row and
     * entitlement requests are not held here.
     */
    private Subscription mDetailsSubscription;
/**
 * get the existing fragment object passed
 * from the base activity
 */
    public static Fragment getCurrentFragment(Activity activity) {

        // Returns the fragment now in the details_fragment container, or null when there is no
        // activity. The cast assumes the host is a BaseActivity. Callers use the result to avoid
        // stacking a second BrowseErrorFragment.
        Fragment fragment;
        if (activity != null) {
            fragment=((BaseActivity) activity).getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        }else {
            fragment=null;
        }


        return fragment;
    }


    private void initializeBackground(Data movie) {
        // The background has no image: parallax is turned on and the fill is solid black.
        mDetailsBackground.enableParallax();
        mDetailsBackground.setSolidColor(Color.parseColor("#000000"));


    }


    /**
     * Fetches the playlist's own items and shows them as the first card row, using the localized
     * media-list text as its header. The "more channels" row is requested only from inside this
     * callback, on success or error, which is what keeps it below this row. If the selected item
     * lacks a catalog or content id, no request is made and neither row appears.
     */
    private void setUpProgrammes() {
        String[] subcategories = {
                PreferenceHandlerForText.getMediaListText(getActivity())

        };


        // Cards are drawn by MoreListCardRepresenter, and Item objects from this row are routed by
        // ItemViewRelatedRowListener.
        final ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(
                new MoreListCardRepresenter());
        if (mSelectedItem != null && mSelectedItem.getCatalogId() != null && mSelectedItem.getContentId() != null) {
            mApiService.getPlayListDetailsResponse(mSelectedItem.getCatalogId(), mSelectedItem.getContentId(), "tvapps", Constatnt.REGION, PreferenceHandler.getAppLanguage(getActivity()))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ListResonse>() {
                        @Override
                        public void call(ListResonse getMoreParserResponse) {
                            if (getMoreParserResponse != null) {

                                Data mediaDetails = getMoreParserResponse.getData();

                                if (mediaDetails != null) {

                                    List<Item> catalogItem = mediaDetails.getItems();

                                    if (catalogItem != null && catalogItem.size() > 0) {
                                        for (int i = 0; i < catalogItem.size(); i++) {
                                            // Skips any item whose catalog id equals the shown
                                            // playlist's content id, so the playlist does not list
                                            // itself. For example, with 3 items of which one
                                            // matches, the row gets 2 cards.
                                            if (!catalogItem.get(i).getCatalogId().equalsIgnoreCase(mSelectedItem.getContentId())) {
                                                listRowAdapter.add(catalogItem.get(i));
                                            }

                                        }

                                        // When the only item returned is the playlist being shown,
                                        // no row is added, but the "more channels" row is still
                                        // requested before the method returns.
                                        if (catalogItem.size() == 1 && catalogItem.get(0).getCatalogId().equalsIgnoreCase(mSelectedItem.getContentId())) {
                                            setupRelatedMovieListRow();
                                            return;
                                        } else {
                                            // A header id of 0 is used for every row this fragment
                                            // adds.
                                            HeaderItem header = new HeaderItem(0, subcategories[0]);
                                            mAdapter.add(new ListRow(header, listRowAdapter));
                                            ListRowPresenter lrp = new ListRowPresenter();
                                            lrp.setHeaderPresenter(new CustomRelatedRowHeader());
                                            // Registering the ListRow presenter again replaces the
                                            // earlier mapping in the selector. Both rows configure
                                            // it the same way, with the custom row header.
                                            mPresenterSelector.addClassPresenter(ListRow.class, lrp);

                                        }
                                    }
                                    // Also reached when the response has no items, so the "more
                                    // channels" row is still requested.
                                    setupRelatedMovieListRow();
                                }
                            }


                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // A failed playlist request still leads on to the "more channels" row.
                            setupRelatedMovieListRow();
                        }
                    });
        }


    }

    private void setupDetailsOverviewRow() {
        // Assumes mSelectedItem is set; it is only called from the details success callback.
        Log.d(TAG, "doInBackground: " + mSelectedItem.toString());
        // The overview row wraps the whole Data object, which the details description presenter
        // binds.
        final DetailsOverviewRow row = new DetailsOverviewRow(mSelectedItem);

        // Added first, so it sits at position 0, above the card rows that arrive later.
        mAdapter.add(row);
    }

    private void setupDetailsOverviewRowPresenter() {
        // Set detail background and style.
        CustomMovieDetailsPresenter detailsPresenter =
                new CustomMovieDetailsPresenter(movieDetailsDescriptionPresenter);
        try {
            // Any exception here, such as a detached fragment with no activity, is swallowed. The
            // presenter is then never registered and the overview row has nothing to render it.
            detailsPresenter.setActionsBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.lb_tv_white));
            detailsPresenter.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.lb_tv_white));

            // After binding row, we can do more styling work in onBindRowViewHolder for the overview View
            detailsPresenter.setInitialState(1);

            mPresenterSelector.addClassPresenter(DetailsOverviewRow.class, detailsPresenter);
        }catch (Exception e){
        }
    }

    /**
     * Requests the channel list at Constatnt.playListHomeLinkID and adds it as the last row,
     * headed by the localized "more channels" text. Entries matching the shown content id are left
     * out. A synthetic "See More" card is appended when the list is long enough.
     */
    private void setupRelatedMovieListRow() {

        String[] subcategories = {PreferenceHandlerForText.getMoreChannelText(getActivity())};


        final ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new MoreCardRepresenter());

        mApiService.getChannelMoreData(Constatnt.playListHomeLinkID, "tvapps", PreferenceHandler.getAppLanguage(getActivity()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse getMoreParserResponse) {
                        if (getMoreParserResponse != null) {

                            Data mediaDetails = getMoreParserResponse.getData();

                            if (mediaDetails != null) {

                                List<CatalogListItem> catalogItem = mediaDetails.getCatalogListItems();

                                if (catalogItem != null && catalogItem.size() > 0) {

                                    // The "See More" card is built locally. It copies theme and
                                    // layout type from the first entry and is marked free, so it
                                    // renders like the others. The click listener detects it by
                                    // its title.
                                    CatalogListItem seeAll = new CatalogListItem();
                                    seeAll.setTheme(catalogItem.get(0).getTheme());
                                    AccessControl access = new AccessControl();
                                    access.setIsFree(true);
                                    seeAll.setAccessControl(access);
                                    CatalogObject catalog = new CatalogObject();
                                    catalog.setLayoutType(catalogItem.get(0).getCatalogObject().getLayoutType());
                                    seeAll.setCatalogObject(catalog);

                                    seeAll.setTitle("See More");

                                    for (int i = 0; i < catalogItem.size(); i++) {
                                        // Here the match is on content id to content id, unlike
                                        // the playlist row, which compares catalog ids.
                                        if (!catalogItem.get(i).getContentID().equalsIgnoreCase(mSelectedItem.getContentId())) {
                                            listRowAdapter.add(catalogItem.get(i));
                                        }

                                    }

                                    // When the only entry is the playlist now shown, nothing is
                                    // added and no row appears.
                                    if (catalogItem.size() == 1 && catalogItem.get(0).getContentID().equalsIgnoreCase(mSelectedItem.getContentId())) {

                                    } else {
                                        //set see more
                                        if (catalogItem != null && catalogItem.size() > 4) {
                                            listRowAdapter.add(seeAll);
                                        }
                                        HeaderItem header = new HeaderItem(0, subcategories[0]);
                                        mAdapter.add(new ListRow(header, listRowAdapter));
                                        ListRowPresenter lrp = new ListRowPresenter();
                                        lrp.setHeaderPresenter(new CustomRelatedRowHeader());
                                        mPresenterSelector.addClassPresenter(ListRow.class, lrp);
                                    }

                                }

                            }
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Routes a user without access. Not logged in opens SignInActivity with the "detail" extra;
     * logged in opens ViewPlansActivity. Failures such as a missing activity are ignored.
     */
    public void checkIsloggedIn(){
        try {
            if (!PreferenceHandler.isLoggedIn(getActivity())) {
                Intent loginIntent= new Intent(getActivity(), SignInActivity.class);
                loginIntent.putExtra("detail","detail");
                getActivity().startActivity(loginIntent);
            } else {
                startActivity(new Intent(getActivity(), ViewPlansActivity.class));
            }
        }catch (Exception e){
        }
    }

    /**
     * The startup entry point. Offline, it replaces the details container with a
     * BrowseErrorFragment, unless one is already there, and keeps the change on the back stack.
     * Online, it starts loading. mApiService must already exist.
     */
    public void checkinternetConnectivity(){
        try {

            if (!Constatnt.isNetworkingOn(getActivity())) {
                BrowseErrorFragment browseErrorFragment = new BrowseErrorFragment();
                if (!(getCurrentFragment(getActivity()) instanceof BrowseErrorFragment)) {
                    getFragmentManager().beginTransaction().replace(R.id.details_fragment, browseErrorFragment).addToBackStack(null).commit();
                }
            } else {
                getAllDetailsOfScreen();
            }
        }catch (Exception e){
        }
    }
    /**
     * Asks the backend whether the user may play this playlist, then plays it or routes the user
     * via checkIsloggedIn. The request carries the ids and plan category of mSelectedItem, the
     * shown playlist. The clicked item only supplies the start position later, in moveToPlayer.
     */
    public void checkisReadyToPlay(final Item item){
        PreferenceHandler.getSessionId(getActivity());
        String contentId  =   mSelectedItem.getContentId();
        String catalogId  =    mSelectedItem.getCatalogId();
        String category  =    mSelectedItem.getCatalogObject().getPlanCategoryType();
        String contentDefinition  =   mSelectedItem.getContentDefinition();

        // An empty or null content definition is sent as "SVOD", and the same value goes into the
        // MD5 key.
        if(TextUtils.isEmpty( contentDefinition)){
            contentDefinition = "SVOD";
        }
        String id = PreferenceHandler.getSessionId(getActivity());
        // The key is derived from the content definition, catalog id and content id, so it must be
        // built after the default above is applied.
        String md5Key = Helper.generateMD5Key(getActivity(),contentDefinition,catalogId,contentId);
        String userAgent = Helper.getUserAgent();

        GetAllDetailsBody getAllDetailsBody = new GetAllDetailsBody();
        getAllDetailsBody.setAuthToken("YOUR_AUTH_TOKEN");
        getAllDetailsBody.setRegion(Constatnt.REGION);
        getAllDetailsBody.setMd5Key(md5Key);
        getAllDetailsBody.setContentDefinition(contentDefinition);
        getAllDetailsBody.setCatalogId(catalogId);
        getAllDetailsBody.setContentId(contentId);
        getAllDetailsBody.setCategory(category);
        getAllDetailsBody.setIp(PreferenceHandler.getIp(getActivity()));
        getAllDetailsBody.setId(id);
        getAllDetailsBody.setPlatformType("android_tv");
        getAllDetailsBody.setUserAgent(userAgent);
        // Integer division truncates milliseconds to whole seconds. For example, 12345678 ms is
        // sent as "12345".
        String currentTimeStampInSeconds = String.valueOf(System.currentTimeMillis()/1000);
        getAllDetailsBody.setCurrentTimeInSeconds(currentTimeStampInSeconds);
        mApiService.getAllPlayListDetailsNew(getAllDetailsBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        if(playListResponse!=null){
                            Data playListModel = playListResponse.getPlayListResponse();
                            if(playListModel != null){
                                final boolean isSubscribed = playListModel.isSubscribed();
                                // The subscription flag is stored in preferences before the
                                // decision, so other screens see the latest value.
                                PreferenceHandler.setIsSubscribed(getActivity(),playListModel.isSubscribed());
                            try {
                                if (isSubscribed) {
                                    moveToPlayer(item);
                                } else {
                                    checkIsloggedIn();
                                }
                            }catch (Exception e){
                                // The fallback repeats the same branch. An exception in the first
                                // attempt, such as from starting an activity, gets one retry. A
                                // second failure is not caught here.
                                if (isSubscribed) {
                                    moveToPlayer(item);
                                } else {
                                    checkIsloggedIn();
                                }

                            }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed entitlement request only logs; the user stays on this screen
                        // with no feedback.
                        throwable.printStackTrace();
                    }
                });

    }
/**
 * get all the required items from the previous activity
 */
    public void getAllDetailsOfScreen() {
        // A missing intent yields null ids, which takes the no-content branch below.
        mCatalogId = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("catalog_id");
        mContentID = getActivity().getIntent() == null ? null:getActivity().getIntent().getStringExtra("content_id");
        // Creates a new selector, adapter and background controller on each call, so a reload
        // starts from empty rows rather than appending to old ones.
        mPresenterSelector = new ClassPresenterSelector();
        mAdapter = new ArrayObjectAdapter(mPresenterSelector);
        mDetailsBackground = new DetailsSupportFragmentBackgroundController(this);
        if(mCatalogId!=null && mContentID!=null) {
            mDetailsSubscription = mApiService.getShowDetailsResponse(mCatalogId, mContentID, PreferenceHandler.getAppLanguage(getActivity()), "tvapps")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ShowDetailsResponse>() {
                        @Override
                        public void call(ShowDetailsResponse showDetailsResponse) {

                            // Both a null response and a response without data count as "no
                            // content".
                            if (showDetailsResponse != null && showDetailsResponse.getData() != null) {
                                Data data = showDetailsResponse.getData();
                                // Must be set before the setup calls that follow, since each one
                                // reads mSelectedItem.
                                mSelectedItem = data;
                                // To setup the details view(poster)
                                setupDetailsOverviewRow();
                                // To set the view and on item action
                                setupDetailsOverviewRowPresenter();
                                // To setup the programmers view
                                setUpProgrammes();
                                // For showing the item on the base activity it allows the card to scroll
                                setAdapter(mAdapter);
                                //Set background
                                initializeBackground(mSelectedItem);
                                //dismiss the progressbar that was shown
                                Constatnt.dismissProgressDialog();
                                // To redirect upon clicking on each item in the base activity
                                setOnItemViewClickedListener(new ItemViewClickedListener());
                                //To redirect when the see more is clicked at the bottom
                                setOnItemViewClickedListener(new ItemViewRelatedRowListener());
                            } else {
                                // The no-content view is only shown when the host is a
                                // PlaylistDetailActivity; any other host just loses the progress
                                // dialog.
                                Constatnt.dismissProgressDialog();
                                if (getActivity() instanceof PlaylistDetailActivity) {
                                    ((PlaylistDetailActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Constatnt.dismissProgressDialog();
                            if (getActivity() instanceof PlaylistDetailActivity) {
                                ((PlaylistDetailActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }else {
            // Here, unlike the callbacks above, the activity's mNoContent view is null-checked
            // before use.
            if(getActivity() instanceof PlaylistDetailActivity) {
                if (((PlaylistDetailActivity) getActivity()).mNoContent != null) {
                    ((PlaylistDetailActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Returns true when offline, after making sure a BrowseErrorFragment is shown. A network check
     * that throws is treated as connected, so the caller goes on as if online.
     */
    public boolean isInternetNotConnected(){
        try {
            if (!Constatnt.isNetworkingOn(getActivity())) {
                BrowseErrorFragment browseErrorFragment = new BrowseErrorFragment();
                if (getCurrentFragment(getActivity()) instanceof BrowseErrorFragment) {

                } else {
                    getFragmentManager().beginTransaction().replace(R.id.details_fragment, browseErrorFragment).addToBackStack(null).commit();
                }
                return true;
            } else {
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }
    public void moveToPlayer(Item item){
            // The player gets the whole playlist (mSelectedItem) as "data". From the clicked item
            // it takes only its start duration. The flags mark the launch as coming from a
            // playlist detail screen and not from the beginning.
            Intent intent = new Intent(getActivity(), VideoExoPlayerActivity.class);
            Bundle extras = new Bundle();
            extras.putParcelable("data", mSelectedItem);
            intent.putExtra("start_duration", item.getStartDuration());
            intent.putExtras(extras);
            intent.putExtra("from_showPage",false);
            intent.putExtra("playlistdetail",true);
            intent.putExtra("play_from_beg", false);
            getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate DetailsFragment");
        super.onCreate(savedInstanceState);
        // The REST client is built on BaseActivity's static current activity, not on this
        // fragment's own activity.
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        // Must precede checkinternetConnectivity, which can start the details request through
        // mApiService.
        mApiService = mRestClient.getApiService();
        fragment = (DetailsSupportFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.details_fragment);
        checkinternetConnectivity();
        // Registered after loading has started, so onVideoPlayed only sees events posted from this
        // point on.
        BmsEventBus.getInstance().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops this destroyed fragment from receiving further continue-watching
        // events.
        BmsEventBus.getInstance().unRegister(this);
        if (mDetailsSubscription != null) {
            // Cancelling the details request keeps its callback from building rows on a destroyed
            // fragment.
            mDetailsSubscription.unsubscribe();
        }
    }

    @Override
    public void onStop() {
        if(movieDetailsDescriptionPresenter!=null) {
            // Stops any playback the description presenter started when the screen leaves view.
            movieDetailsDescriptionPresenter.stopplayerifplaying();
        }
        super.onStop();

    }

    /**
     * Overview row presenter that takes a custom card height from resources, applies the
     * configured colors, hides the actions area and removes the description padding. Nothing can
     * be clicked in the overview itself, so playback starts only from the card rows below.
     */
    public  class   CustomMovieDetailsPresenter extends FullWidthDetailsOverviewRowPresenter{
        private int mPreviousState = 1;

        public CustomMovieDetailsPresenter(Presenter actionsPresenter) {
            super(actionsPresenter);
            setInitialState(1);
        }

        @Override
        protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
            super.onBindRowViewHolder(vh, item);
            // The cast to FullWidthDetailsOverviewRowPresenter's own ViewHolder is valid because
            // this presenter created the holder.
            final View overview = ((ViewHolder)vh).getOverviewView();
            ViewGroup.LayoutParams params = overview.getLayoutParams();
            params.height = ((int) getResources().getDimension(R.dimen.lb_details_v2_card_height_custome));
            overview.setLayoutParams(params);
            overview.setBackgroundColor(getBackgroundColor());
            overview.findViewById(R.id.details_overview_actions_background)
                    .setBackgroundColor(getActionsBackgroundColor());
            // Hiding the actions strip leaves the overview area to the description.
            overview.findViewById(R.id.details_overview_actions).setVisibility(View.GONE);
            overview.findViewById(R.id.details_overview_description).setPadding(0,0,0,0);
        }

    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {

        }

    }

    /**
     * Routes clicks on the two card rows by item type: CatalogListItem cards come from the "more
     * channels" row and Item cards from the playlist row. Both check connectivity first and set
     * Constatnt.content_source to "More in" before navigating.
     */
    private final class ItemViewRelatedRowListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, final Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {

            if(item instanceof CatalogListItem) {
                CatalogListItem currentShowItem = (CatalogListItem) item;

                if (isInternetNotConnected()) {
                    // Running pending transactions commits the error fragment at once. The
                    // following connectivity check then sees it in the container and does not add
                    // a second one.
                    getFragmentManager().executePendingTransactions();
                    checkinternetConnectivity();
                    return;
                }
                Constatnt.content_source = "More in";

                // The "See More" card is recognized by its title, case-insensitively. A real entry
                // titled like that would also open See All.
                if(currentShowItem.getTitle().equalsIgnoreCase("see more")){
                    Intent intent = new Intent(PlaylistDetailFragment.this.getActivity(), SeeAllActivity.class);
                    // Passes the first genre of the shown playlist, which assumes the genre list
                    // has at least one entry.
                    intent.putExtra("genere",(mSelectedItem.getGenres()).get(0));
                    intent.putExtra("catalog_id",mCatalogId);
                    intent.putExtra("is_episode" ,false);
                    intent.putExtra("title" ,PreferenceHandlerForText.getMoreChannelText(PlaylistDetailFragment.this.getActivity()));
                    getActivity().startActivity(intent);
                }else {
                    // Opening another playlist replaces this screen: the new detail activity
                    // starts and this one finishes, so Back does not come back here.
                    Intent intent = new Intent(getActivity(), PlaylistDetailActivity.class);
                    intent.putExtra("catalog_id", currentShowItem.getCatalogID());
                    intent.putExtra("content_id", currentShowItem.getContentID());
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }

            } else if (item instanceof Item){
                final Item relatedVideo = (Item) item;
                if (isInternetNotConnected()) {
                    getFragmentManager().executePendingTransactions();
                    checkinternetConnectivity();
                    return;
                }
                Constatnt.content_source = "More in";
                // A free item plays at once unless it needs a sign-in that is missing; other
                // logged-in users go through the entitlement request; others are routed by
                // checkIsloggedIn.
                AccessControl accessControl = relatedVideo.getAccessControl();
                // Free content plays directly when no login is required or the user is logged in.
                // For example, free with login required and the user logged out goes to
                // checkIsloggedIn, which opens SignInActivity.
                if (accessControl.getIsFree() && (!accessControl.getLoginRequired() || PreferenceHandler.isLoggedIn(getActivity()))) {
                    playTheFreeContent(relatedVideo);
                } else if (PreferenceHandler.isLoggedIn(getActivity())) {
                    checkisReadyToPlay(relatedVideo);
                } else {
                    checkIsloggedIn();
                }
            }
        }
    }
    /**
     * Scales dp by display density and rounds, e.g. 100 dp at density 1.5 gives 150 px.
     */
    public int convertDpToPixel(Context ctx, int dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    public void playTheFreeContent(Item card) {
        moveToPlayer(card);
    }
    /*
Method to redirect to login page
*/
    public void showLoginScreen() {
        // Does nothing for a logged-in user; otherwise opens sign-in from BaseActivity's current
        // activity with the "detail" extra.
        try {
            if (!PreferenceHandler.isLoggedIn(getActivity())) {
                Intent loginIntent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                loginIntent.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(loginIntent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main thread, so the presenter can update its views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayed(ContinueWatchinggEvent event) {
        if (event != null){
            // Only events reporting that a video was actually played refresh the continue-watching
            // state.
            if(event.isVideoPlayed()){
                if(movieDetailsDescriptionPresenter!=null) {
                    movieDetailsDescriptionPresenter.updateContinueWatching();
                }
            }
        }
    }

}
