/*
 * Shows a TV details screen for one catalog item. It reads catalog and content IDs from the
 * launching intent, fetches the item's details, and fills a leanback adapter with a full-width
 * overview row. A "you may like" row of items sharing the first genre follows when its own
 * response arrives. Both requests run on a new thread and deliver on the main thread, and a
 * connectivity check runs first, swapping the details container for an error fragment when
 * offline. Clicking a related card opens either the see-all list or this screen for the chosen
 * item, and continue-watching events from the event bus refresh the description presenter.
 */
package com.obnetra.shemarootv.MoveDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.Presenter.CustomRelatedRowHeader;
import com.obnetra.shemarootv.Presenter.MovieDetailsDescriptionPresenter;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.RelatedAndEpisodeCardWorkAround.ReletedCardRepresenter;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.ContinueWatchinggEvent;
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.CatalogObject;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListResonse;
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

/**
 * Holds one details screen; its adapter, presenter selector and background controller are rebuilt
 * each time loading starts, and the same ArrayObjectAdapter later receives the related row from a
 * second request.
 */
public class MovieDetailFragment extends DetailsSupportFragment{

    private static final int CREDITS = 2;
    private static final int EPISODES = 4;
    private static final int PLAY_VIDEO = 1;
    private static final String TAG = "MovieDetailFragment";
    private static final int DETAIL_THUMB_WIDTH = 350;
    private static final int DETAIL_THUMB_HEIGHT = 250;
    private static final int RELATED_VIDEOS = 3;
	private DetailsSupportFragmentBackgroundController mDetailsBackground;
    private ArrayObjectAdapter mAdapter;
    private ClassPresenterSelector mPresenterSelector;
    /**
     * Set only when the details response carries data; the overview row, the related request and
     * the See More click all read it, so they must run after it is set.
     */
    public Data mSelectedItem;
    /**
     * Catalog ID from the launching intent; also sent with the related request and passed on to
     * the see-all screen.
     */
    public String mCatalogId;
    private String mContentID;
    RestClient mRestClient;
    private ApiService mApiService;
    Fragment fragment;
    private int seasonCount =0;
    public boolean isDataLoaded = false;
    /**
     * Only the details request is kept here, so onDestroy can stop its callbacks from reaching a
     * destroyed fragment.
     */
    private Subscription mDetailsSubscription;
    /**
     * Created once and reused for the overview presenter so onVideoPlayed can reach the presenter
     * that draws the description.
     */
    MovieDetailsDescriptionPresenter movieDetailsDescriptionPresenter = new MovieDetailsDescriptionPresenter();


    /**
     * The REST client is built from BaseActivity.mCurrentActivity, not from this fragment's
     * activity. Loading starts through the connectivity check, and the fragment registers on the
     * event bus so onVideoPlayed receives events until onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate DetailsFragment");
        super.onCreate(savedInstanceState);
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        fragment = (DetailsSupportFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.details_fragment);
          checkinternetConnectivity();
        BmsEventBus.getInstance().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BmsEventBus.getInstance().unRegister(this);
        // Unsubscribing stops a pending details response from building rows after the fragment is
        // gone; a null subscription means no request was started, as when an ID was missing or the
        // device was offline.
        if (mDetailsSubscription != null) {
            mDetailsSubscription.unsubscribe();
        }
    }

    /**
     * Returns whatever fragment now fills the details_fragment container, or null when the
     * activity is null; the cast requires the activity to be a BaseActivity. Callers use it to
     * avoid stacking a second error fragment.
     */
    public static Fragment getCurrentFragment(Activity context) {
        Fragment result = null;
        if (context != null)
            result = ((BaseActivity) context).getSupportFragmentManager()
                    .findFragmentById(R.id.details_fragment);
        return result;
    }
    private void initializeBackground(Data data) {
        // Turns on parallax and paints the background solid black.
        mDetailsBackground.enableParallax();
     mDetailsBackground.setSolidColor(Color.parseColor("#000000"));
    }


    /**
     * When offline, replaces the details container with a BrowseErrorFragment on the back stack
     * unless one already fills it; when online, starts loading. Any exception thrown on either
     * path is swallowed, so nothing loads and no error is shown.
     */
    public void checkinternetConnectivity(){
        try {

            if (!Constatnt.isNetworkingOn(getActivity())) {
                BrowseErrorFragment browseErrorFragment = new BrowseErrorFragment();
                if (!(getCurrentFragment(getActivity()) instanceof BrowseErrorFragment)) {
                    getFragmentManager().beginTransaction().replace(R.id.details_fragment,browseErrorFragment)
                            .addToBackStack(null)
                            .commit();
                }
            } else {
                getAllDetailsOfScreen();

            }

        } catch (Exception e) {

        }
    }
    /**
     * Both IDs come from the intent extras, and a missing intent leaves them null. The adapter,
     * presenter selector and background controller are created fresh before the request, so the
     * callbacks fill new objects.
     */
    public void getAllDetailsOfScreen(){
        mCatalogId = getActivity().getIntent() == null ? null
                : getActivity().getIntent().getStringExtra(
                "catalog_id");
        mContentID =  getActivity().getIntent() != null ? getActivity().getIntent().getStringExtra(
                "content_id") : null;
        mPresenterSelector = new ClassPresenterSelector();
        mAdapter = new ArrayObjectAdapter(mPresenterSelector);
        mDetailsBackground = new DetailsSupportFragmentBackgroundController(this);

        // Without both IDs no request is sent and the no-content view is shown at once, if the
        // activity provides one.
        if (mCatalogId != null && mContentID !=null ) {
            // The request runs on a new thread and its callbacks run on the main thread, so they
            // can touch views and the adapter directly.
            mDetailsSubscription = mApiService.getShowDetailsResponse(mCatalogId, mContentID, PreferenceHandler.getAppLanguage(getActivity()), "tvapps").
                    subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Action1<ShowDetailsResponse>() {
                        @Override
                        public void call(final ShowDetailsResponse movieDetailsResponse) {
                            // A response without data is treated as no content, the same as a
                            // failed request.
                            if (movieDetailsResponse != null && movieDetailsResponse.getData() != null) {
                                Data data = movieDetailsResponse.getData();

                                mSelectedItem = data;
                                // The overview row and its presenter go in first so the overview
                                // is the first row; the related request only starts here and
                                // appends its row later, and setAdapter follows once the overview
                                // is in place.
                                setupDetailsOverviewRow();
                                setupDetailsOverviewRowPresenter();
                                setupRelatedMovieListRow();
                                setAdapter(mAdapter);
                                initializeBackground(mSelectedItem);
                                Constatnt.dismissProgressDialog();
                                // Leanback keeps a single item-click listener, so the second call
                                // replaces the first and clicks are handled by
                                // ItemViewRelatedRowListener.
                                setOnItemViewClickedListener(new ItemViewClickedListener());
                                setOnItemViewClickedListener(new ItemViewRelatedRowListener());
                            } else {
                                Constatnt.dismissProgressDialog();
                                if (getActivity() instanceof MovieDetailActivity){
                                    ((MovieDetailActivity)getActivity()).mNoContent
                                    .setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Any request error only dismisses the progress dialog and shows the
                            // no-content view, if the activity is a MovieDetailActivity.
                            Constatnt.dismissProgressDialog();
                            if (getActivity() instanceof MovieDetailActivity){
                                ((MovieDetailActivity)getActivity()).mNoContent
                                .setVisibility(View.VISIBLE);

                            }



                        }
                    });
        }else{
            if (getActivity() instanceof MovieDetailActivity && ((MovieDetailActivity)getActivity()).mNoContent!=null){
                ((MovieDetailActivity)getActivity()).mNoContent
                        .setVisibility(View.VISIBLE);

            }
        }
    }
    /**
     * Full-width overview presenter that starts in the full state and, on each bind, applies the
     * configured background colors and clears the description's padding, leaving the description
     * presenter to fill the row.
     */
    public class CustomMovieDetailsPresenter extends FullWidthDetailsOverviewRowPresenter {
        private int mPreviousState = STATE_FULL;

        public CustomMovieDetailsPresenter(Presenter detailsPresenter) {
            super(detailsPresenter);
            setInitialState(STATE_FULL);
        }
        @Override
        protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
            // super must bind first so the overview view and its children exist before their
            // colors, visibility and padding are changed.
            super.onBindRowViewHolder(vh, item);
            ViewHolder viewHolder = (ViewHolder) vh;
            View overviewView = viewHolder.getOverviewView();
            overviewView.setBackgroundColor(getBackgroundColor());
            View actionsDock = overviewView.findViewById(R.id.details_overview_actions_background);
            actionsDock.setBackgroundColor(getActionsBackgroundColor());
            // The action buttons are hidden on the details row
            View actions = overviewView.findViewById(R.id.details_overview_actions);
            actions.setVisibility(View.GONE);
            View detailsDescription = overviewView.findViewById(R.id.details_overview_description);
            detailsDescription.setPadding(0, 0, 0, 0);
        }
    }

    private void setupDetailsOverviewRow() {
        Log.d(TAG, "doInBackground: " + mSelectedItem.toString());
        // Wraps mSelectedItem in a DetailsOverviewRow; this must run after mSelectedItem is set,
        // since the log line already calls toString on it.
        final DetailsOverviewRow row = new DetailsOverviewRow(mSelectedItem);
        mAdapter.add(row);

    }
      /**
       * Registers the custom presenter for DetailsOverviewRow items with white backgrounds. If
       * anything here throws, the exception is swallowed and no presenter is registered for the
       * overview row.
       */
      private void setupDetailsOverviewRowPresenter() {
          CustomMovieDetailsPresenter  mDetailsPresenter = new CustomMovieDetailsPresenter(movieDetailsDescriptionPresenter);
          try {

              mDetailsPresenter.setActionsBackgroundColor(ContextCompat.getColor(getActivity(), R.color.lb_tv_white));
              mDetailsPresenter.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.lb_tv_white));
              mDetailsPresenter.setInitialState(FullWidthDetailsOverviewRowPresenter.STATE_FULL);
              mPresenterSelector.addClassPresenter(DetailsOverviewRow.class, mDetailsPresenter);
          }
          catch (Exception e){

          }

    }


    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {

            }
    }

    /**
     * Handles clicks on related cards; clicks on other item types, such as the overview row, fall
     * through with no action.
     */
    private final class ItemViewRelatedRowListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {

          if (item instanceof Item) {
              Item  mSupportList = (Item) item;
              if (isInternetNotConnected()) {
                  // Offline: isInternetNotConnected has just committed the error fragment, and
                  // executing pending transactions makes it current so the following check finds
                  // it and does not add a second one.
                  getFragmentManager().executePendingTransactions();
                  checkinternetConnectivity();
                  return;
              }else{
                  // Stores the source label in Constatnt's static field before either screen is
                  // opened.
                  Constatnt.content_source = "More in";
              }
              // Matches the trailing card built in setupRelatedMovieListRow, titled "See More";
              // that card exists only after the genre check there passed, so get(0) below finds a
              // genre.
              if (mSupportList.getTitle().equalsIgnoreCase("see more")){
                  Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                  intent.putExtra("genere",  (String) mSelectedItem.getGenres().get(0));
                  intent.putExtra("catalog_id",  mCatalogId);
                  intent.putExtra("is_episode",  false);
                  intent.putExtra("title",  PreferenceHandlerForText.getYouMayLikeText(getActivity()));
                  getActivity().startActivity(intent);
                  return;
              }

              // Any other card reopens this details screen for the clicked item and finishes the
              // current one, so related clicks replace details screens rather than stacking them.
              Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
              intent.putExtra("catalog_id",  mSupportList.getCatalogId());
              intent.putExtra("content_id",
                      mSupportList.getContentId());
              getActivity().startActivity(intent);
              getActivity().finish();
            }
        }
    }

    /**
     * Returns true when offline, after showing the error fragment unless it already fills the
     * container. Returns false when online or when any exception is thrown during the check.
     */
    public boolean isInternetNotConnected(){
        try {

            if (!Constatnt.isNetworkingOn(getActivity())) {
                BrowseErrorFragment browseErrorFragment = new BrowseErrorFragment();
                Fragment currentFragment = getCurrentFragment(getActivity());
                if (currentFragment instanceof BrowseErrorFragment) {

                } else {
                    getFragmentManager().beginTransaction().replace(R.id.details_fragment,browseErrorFragment)
                            .addToBackStack(null)
                            .commit();
                }
                return true;
            }
        }catch (Exception e ){
        }

        return false;
    }


    private void setupRelatedMovieListRow() {
        // The header text is read once here and captured by the response callback.
        String subcategories[] = {
                PreferenceHandlerForText.getYouMayLikeText(getActivity())
    };


        // Requests up to 20 items sharing the first genre and, on a non-empty response, appends a
        // "you may like" row to mAdapter.
        final ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ReletedCardRepresenter());
        // The related row needs a non-empty catalog id, content id and genre list on the loaded
        // item. The request itself uses mCatalogId from the intent.
        if (mSelectedItem !=null && mSelectedItem.getCatalogId() !=null && mSelectedItem.getContentId() !=null
         && !( mSelectedItem.getCatalogId().isEmpty()) && !(mSelectedItem.getContentId().isEmpty() )
         && mSelectedItem.getGenres() != null && !mSelectedItem.getGenres().isEmpty()){

        mApiService.getMoreBasedOnGenre(
                 mCatalogId ,
                        (String) mSelectedItem.getGenres().get(0),
               20,
                PreferenceHandler.getAppLanguage(getActivity()),
                "tvapps")
                .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse resonse) {

                        if (resonse !=null){
                            Data data = resonse.getData();
                            if (data !=null){
                                List<Item> listItem = data.getItems();
                                // A null response, null data or an empty list adds no row.
                                if (listItem != null && listItem.size() > 0) {
                                    // Trailing "See More" card opening the full list
                                    final Item  pbItem = new Item();
                                    // The See More card copies theme and layout type from the
                                    // first result and is marked free.
                                    pbItem.setTheme(listItem.get(0).getTheme());
                                    AccessControl accessControl = new AccessControl();
                                    accessControl.setIsFree(true);
                                    pbItem.setAccessControl(accessControl);
                                    CatalogObject  catalogObject = new CatalogObject();
                                    catalogObject.setLayoutType(listItem.get(0).getCatalogObject().getLayoutType());
                                    pbItem.setCatalogObject(catalogObject);
                                    pbItem.setTitle("See More");
                                    // The current item is left out by comparing content IDs,
                                    // ignoring case.
                                    for (int j = 0 ; j< listItem.size(); j ++){
                                    if (!listItem.get(j).getContentId().equalsIgnoreCase(mSelectedItem.getContentId())) {
                                        listRowAdapter.add(listItem.get(j));
                                    }

                                    }
                                    // Example: a single result whose ID matches the current item
                                    // leaves the row adapter empty, so returning here adds no row.
                                    if (listItem.size() == 1 && listItem.get(0).getContentId().equalsIgnoreCase(mSelectedItem.getContentId())){
                                        return;
                                    }

                                    // The See More card is added only when more than four results
                                    // came back; with five results of which one is the current
                                    // item, the row shows four cards plus See More.
                                    if (listItem !=null && listItem.size() >4){
                                        listRowAdapter.add(pbItem);
                                    }
                                    HeaderItem header = new HeaderItem(0, subcategories[0]);
                                    mAdapter.add(new ListRow(header, listRowAdapter));

                                    // A ListRow presenter with the custom header is registered in
                                    // the same pass that adds the row.
                                    ListRowPresenter mListRowPresenter = new ListRowPresenter();
                                    mListRowPresenter.setHeaderPresenter(new CustomRelatedRowHeader());
                                    mPresenterSelector.addClassPresenter(ListRow.class, mListRowPresenter);

                                }
                            }

                        }




                    }
                });
        }

    }

    /**
     * Rounds dp times screen density; for example, 350 dp at density 1.5 gives 525 pixels.
     */
    public int convertDpToPixel(Context ctx,int dp){
        float density = ctx.getResources().getDisplayMetrics().density;
        return Math.round((float)dp * density);
    }

    /**
     * Runs on the main thread; only events reporting a played video refresh the description's
     * continue-watching state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayed(final ContinueWatchinggEvent continueWatchinggEvent) {
        if (continueWatchinggEvent !=null && continueWatchinggEvent.isVideoPlayed()){
            if (movieDetailsDescriptionPresenter !=null){
                movieDetailsDescriptionPresenter.updateContinueWatching();
            }

        }

    }



   }
