/*
 * Provides a leanback search screen that shows trending and popular rows while the query is empty
 * and one result row once the user types. Typing or submitting stores the query in the shared
 * SearchRunnable and reposts it on the main Handler after 300 ms, so only the last keystroke in a
 * burst sends a request. Responses become ListRows in mRowsAdapter, which the framework reads
 * through getResultsAdapter. Selecting an Item card schedules a background-image load through a
 * Timer that hands off to the main thread, and clicking a card opens its page through
 * Constatnt.moveToPageBasedOnTheme. onDestroy stops the timer, pending callbacks and the current
 * request.
 */
package com.obnetra.shemarootv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SpeechOrbView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.SearchWorkAround.SearchCardRepresenter;
import com.obnetra.shemarootv.SearchWorkAround.TrendingCardRepresenter;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.SearchListItems;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.GlobalHandler;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchFragment extends SearchSupportFragment implements SearchSupportFragment.SearchResultProvider {
    private static final String TAG = SearchFragment.class.getSimpleName();

    private static final boolean FINISH_ON_RECOGNIZER_CANCELED = true;
    /**
     * Request code matched in onActivityResult to recognise the speech recognizer's result.
     */
    private static final int REQUEST_SPEECH = 0x00000010;
    /**
     * Quiet time after the last query change before the search request is sent.
     */
    private static final int SEARCH_DELAY_MS = 300;
    private ArrayObjectAdapter mRowsAdapter;
    /**
     * Created on the fragment's construction thread, the main thread here, so both the delayed
     * searches and the background updates posted to it run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * One reused instance, so removeCallbacks(mDelayedLoad) can drop a search that is still
     * waiting before a newer one is posted.
     */
    private SearchRunnable mDelayedLoad;
    private ApiService mApiService;
    /**
     * Holds the latest network request; each new request overwrites it, and cancelRequest
     * unsubscribes whatever it currently points to.
     */
    private Subscription mRequestSubscription;
    List<Item> itemList = new ArrayList<>();
    List<CatalogListItem> catalogListItem = new ArrayList<>();
    private SpeechOrbView mSpeechOrbView = null;
    private BackgroundManager mBackgroundManager;
    private DisplayMetrics mMetrics;
    private Drawable mDefaultBackground;
    private Timer mBackgroundTimer;
    /**
     * Static, so it is shared by every instance; the timer task reads it when it fires, which
     * makes the most recent selection win.
     */
    public static String mBackgroundUri;
    private static final int BACKGROUND_UPDATE_DELAY = 300;
    private static final boolean DEBUG = false;
    /**
     * Mirrors the query last handed to SearchRunnable.setSearchQuery.
     */
    public String searchedString = "";
    AnalyticsProvider mAnalytics;
    SearchEditText searchEditText;
    SearchBar mSearchBar;

    /**
     * Attaches the background manager to the activity window and records the display size, which
     * updateBackground later uses as the image target size.
     */
    private void prepareBackgroundManager() {
        mBackgroundManager = BackgroundManager.getInstance(getActivity());
        mBackgroundManager.attach(getActivity().getWindow());
        mDefaultBackground = getResources().getDrawable(R.color.white);
        mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    /**
     * mRowsAdapter is built before getTrendingSearchList so that the trending callback has an
     * adapter to add its row to.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApiService = new RestClient(getActivity()).getApiService();
        mAnalytics = new AnalyticsProvider(getActivity());
        setBadgeDrawable(null);
        mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
        setSearchResultProvider(this);
        prepareBackgroundManager();
        getTrendingSearchList();
        mAnalytics = new AnalyticsProvider(getActivity());
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
        mDelayedLoad = new SearchRunnable();
        GlobalHandler.hasPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Customises leanback's built-in search bar by looking up its internal view ids inside the
     * view the superclass created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout searchFrame = view.findViewById(R.id.lb_search_frame);
        // Left padding of 100 pixels on the search frame.
        searchFrame.setPadding(100, 0, 0, 0);
        mSearchBar = searchFrame.findViewById(R.id.lb_search_bar);
        mSpeechOrbView = mSearchBar.findViewById(R.id.lb_search_bar_speech_orb);
        // INVISIBLE rather than GONE, so the orb keeps its space and the bar layout does not
        // shift.
        mSpeechOrbView.setVisibility(View.INVISIBLE);
        searchEditText = mSearchBar.findViewById(R.id.lb_search_text_editor);
        mSearchBar.setTitle(PreferenceHandlerForText.getSearchBoxTitleText(getActivity()));
        searchEditText.setHint(PreferenceHandlerForText.getSearchBoxTitleText(getActivity()));
        searchEditText.setTextColor(getResources().getColor(R.color.text_color));
        // This listener takes over the bar's query callbacks, so searches and the trending reload
        // start from here.
        mSearchBar.setSearchBarListener(new SearchBar.SearchBarListener() {
            @Override
            public void onSearchQueryChange(String query) {
                // Clears rows first so stale results never sit beside the new ones while the next
                // request is pending.
                mRowsAdapter.clear();
                cancelRequest();
                // An emptied query drops any pending search and reloads the trending and popular
                // rows.
                if (TextUtils.isEmpty(query)) {
                    mHandler.removeCallbacks(mDelayedLoad);
                    getTrendingSearchList();
                }
                // Debounce: typing "a", "ab", "abc" quickly reposts the runnable each time, so
                // only "abc" runs, 300 ms after the last key.
                if (!TextUtils.isEmpty(query)) {
                    mDelayedLoad.setSearchQuery(query);
                    mHandler.removeCallbacks(mDelayedLoad);
                    mHandler.postDelayed(mDelayedLoad, SEARCH_DELAY_MS);
                }
            }

            @Override
            public void onSearchQuerySubmit(String query) {
                mRowsAdapter.clear();
                if (!TextUtils.isEmpty(query)) {
                    mDelayedLoad.setSearchQuery(query);
                    mHandler.removeCallbacks(mDelayedLoad);
                    mHandler.postDelayed(mDelayedLoad, SEARCH_DELAY_MS);
                }
            }

            @Override
            public void onKeyboardDismiss(String query) {
                mSpeechOrbView.clearFocus();
            }
        });
        return view;
    }

    /**
     * Chooses "kids" parameters only when the user is logged in and the kids profile is active; a
     * logged-out user or any other profile gets "all".
     */
    public void getTrendingSearchList() {
        String category,contentType;
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                category = "category,kids";
                contentType = "kids";
            } else {
                category = "category,all";
                contentType = "all";
            }
        } else {
            category = "category,all";
            contentType = "all";
        }
        // Drops any search still in flight, so late results cannot overwrite the trending rows.
        cancelRequest();
        // The request runs on a new thread and the result is delivered on the main thread, so the
        // adapter is only changed on the UI thread.
        mRequestSubscription = mApiService.getTrendingSearchDataSet(category, contentType, "tvapps", "new")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SearchListItems>() {
                    @Override
                    public void call(SearchListItems assetResponse) {
                        if (assetResponse != null) {
                            if (assetResponse.getData() != null) {
                                catalogListItem = assetResponse.getData().getCatalogListItems();
                                List trendingChannelList = new ArrayList<>();
                                // A row is added only for a non-empty list; items lacking a
                                // content id or a catalog id are left out of it.
                                if (catalogListItem != null && catalogListItem.size() != 0) {
                                    for (CatalogListItem item : catalogListItem) {
                                        if (item.getContentID() != null && item.getCatalogID() != null) {
                                            item.setLayoutType("trending");
                                            trendingChannelList.add(item);
                                        }
                                    }
                                    ArrayObjectAdapter languageModelArrayObjectAdapter = new ArrayObjectAdapter(new TrendingCardRepresenter());
                                    languageModelArrayObjectAdapter.addAll(0, trendingChannelList);
                                    HeaderItem headerItem = new HeaderItem(0, PreferenceHandlerForText.getTrendingSearchText(getActivity()));
                                    mRowsAdapter.add(new ListRow(headerItem, languageModelArrayObjectAdapter));
                                    // The popular request starts only after trending has produced
                                    // its row, so the popular row always comes second.
                                    getPopularSearchList();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // On failure nothing is added and the popular list is not requested.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Sends the same request and applies the same filtering as getTrendingSearchList, but adds its
     * row under header id 1 with the popular-search title.
     */
    public void getPopularSearchList() {
        String category,contentType;
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                category = "category,kids";
                contentType = "kids";
            } else {
                category = "category,all";
                contentType = "all";
            }
        } else {
            category = "category,all";
            contentType = "all";
        }
        // Replaces mRequestSubscription without calling cancelRequest first.
        mRequestSubscription = mApiService.getTrendingSearchDataSet(category, contentType, "tvapps", "new")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SearchListItems>() {
                    @Override
                    public void call(SearchListItems assetResponse) {
                        if (assetResponse != null) {
                            if (assetResponse.getData() != null) {
                                catalogListItem = assetResponse.getData().getCatalogListItems();
                                List trendingChannelList = new ArrayList<>();
                                if (catalogListItem != null && catalogListItem.size() != 0) {
                                    for (CatalogListItem item : catalogListItem) {
                                        if (item.getContentID() != null && item.getCatalogID() != null) {
                                            item.setLayoutType("trending");
                                            trendingChannelList.add(item);
                                        }
                                    }
                                    ArrayObjectAdapter languageModelArrayObjectAdapter = new ArrayObjectAdapter(new TrendingCardRepresenter());
                                    languageModelArrayObjectAdapter.addAll(0, trendingChannelList);
                                    HeaderItem headerItem = new HeaderItem(1, PreferenceHandlerForText.getPopularSearchText(getActivity()));
                                    mRowsAdapter.add(new ListRow(headerItem, languageModelArrayObjectAdapter));
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * The framework reads this adapter to show results; rows are added to it asynchronously by the
     * request callbacks.
     */
    @Override
    public ObjectAdapter getResultsAdapter() {
        return mRowsAdapter;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        mRowsAdapter.clear();
        if (!TextUtils.isEmpty(newQuery)) {
            mDelayedLoad.setSearchQuery(newQuery);
            mHandler.removeCallbacks(mDelayedLoad);
            mHandler.postDelayed(mDelayedLoad, SEARCH_DELAY_MS);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mRowsAdapter.clear();
        if (!TextUtils.isEmpty(query)) {
            mDelayedLoad.setSearchQuery(query);
            mHandler.removeCallbacks(mDelayedLoad);
            mHandler.postDelayed(mDelayedLoad, SEARCH_DELAY_MS);
        }
        return true;
    }


    /**
     * True when any row, including a "no results" row, is showing.
     */
    public boolean hasResults() {
        return mRowsAdapter.size() > 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SPEECH:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Passing true makes the recognised text be submitted as the query, not
                        // just filled in.
                        setSearchQuery(data, true);
                        break;
                    default:
                        // Recognition cancelled or failed: return focus to the speech orb
                        if (!hasResults()) {
                            // Focus moves to the orb only when no rows are showing, so it is never
                            // pulled away from existing results.
                            getView().findViewById(R.id.lb_search_bar_speech_orb).requestFocus();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Carries one query and, when the Handler runs it, sends the matching search request; the
     * field is read at run time, so the latest setSearchQuery call wins.
     */
    private class SearchRunnable implements Runnable {
        private String query;

        @Override
        public void run() {
            // Cancels the previous request so a slower earlier response cannot replace newer
            // results.
            cancelRequest();
            // The kids search endpoint is used only for a logged-in user with the kids profile
            // active.
            if(PreferenceHandler.isLoggedIn(getActivity()) && PreferenceHandler.isKidsProfileActive(getActivity())) {
                mRequestSubscription = mApiService.searchDataSetForKids("YOUR_AUTH_TOKEN", Constatnt.REGION, "category,all", query, "kids", "tvapps", "new")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(600, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<SearchListItems>() {
                            @Override
                            public void call(SearchListItems assetResponse) {
                                setDataToSearchUI(query, assetResponse);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the progress dialog is dismissed and the rows stay
                                // cleared.
                                Constatnt.dismissProgressDialog();
                            }
                        });
            } else {
                mRequestSubscription = mApiService.searchDataSet("YOUR_AUTH_TOKEN", Constatnt.REGION, "category,all", query, "tvapps", "new")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(600, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<SearchListItems>() {
                            @Override
                            public void call(SearchListItems assetResponse) {
                                setDataToSearchUI(query, assetResponse);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Constatnt.dismissProgressDialog();
                            }
                        });
            }
        }

        /**
         * Also updates searchedString so the fragment keeps the last query requested.
         */
        public void setSearchQuery(String query) {
            this.query = query;
            searchedString = query;
        }
    }

    /**
     * Rebuilds the results as one row: items need both a content id and a catalog id, and the
     * header shows the kept count, e.g. 3 of 5 items kept gives "<result text> (3)".
     */
    private void setDataToSearchUI(String query, SearchListItems assetResponse) {
        mRowsAdapter.clear();
        if (assetResponse != null && assetResponse.getData() != null) {
            itemList = assetResponse.getData().getItems();
            List movieList = new ArrayList<>();
            for (Item item : itemList) {
                if (item.getContentId() != null && item.getCatalogId() != null) {
                    movieList.add(item);
                }
            }
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new SearchCardRepresenter());
            adapter.addAll(0, movieList);
            HeaderItem header = new HeaderItem(0, PreferenceHandlerForText.getSearchResultText(getActivity()) + " (" + movieList.size() + ")");
            // With nothing kept, the header switches to the no-result text, and the row is still
            // added with an empty adapter so that header is visible.
            if (movieList.size() == 0) {
                header = new HeaderItem(0, PreferenceHandlerForText.getNoSearchResultLayoutText(getActivity()));
            }
            mRowsAdapter.add(new ListRow(header, adapter));
        }
        // Dismissed whether or not the response had data.
        Constatnt.dismissProgressDialog();
    }

    /**
     * Result cards are Items and trending or popular cards are CatalogListItems; each type is
     * routed to its own moveToPageBasedOnTheme variant.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof Item) {
                Item movie = (Item) item;
                // These Constatnt values are set before navigation, so the page that opens sees
                // the search source.
                Constatnt.content_source = "search result";
                Constatnt.BUCKET_NAME = "search";
                Constatnt.moveToPageBasedOnTheme(getActivity(), movie, itemViewHolder);
                // Analytics uses the display title, falls back to the plain title, and sends
                // nothing when both are empty.
                if (item != null && !TextUtils.isEmpty(movie.getDisplayTitle())) {
                    mAnalytics.apxorSearchClickedSearch(movie, movie.getDisplayTitle(), getActivity());
                } else if (item != null && !TextUtils.isEmpty(movie.getTitle())) {
                    mAnalytics.apxorSearchClickedSearch(movie, movie.getTitle(), getActivity());
                }
            } else if (item instanceof CatalogListItem) {
                Constatnt.content_source = "search result";
                Constatnt.BUCKET_NAME = "search";
                CatalogListItem catalogListItem = (CatalogListItem) item;
                Constatnt.moveToPageBasedOnTheme(getActivity(), catalogListItem, itemViewHolder, false);
            }
        }
    }

    /**
     * Only Item cards change the background; selecting a trending or popular card leaves it as it
     * is.
     */
    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof Item) {
                Item movie = (Item) item;
                mBackgroundUri = movie.getBgImageUrl();
                startBackgroundTimer();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mBackgroundTimer) {
            mBackgroundTimer.cancel();
        }
        // Removes the pending search and any queued background update so neither runs after the
        // fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
        cancelRequest();
    }

    /**
     * Unsubscribes but keeps the reference, so a later call unsubscribes the same finished
     * subscription again.
     */
    private void cancelRequest() {
        if (mRequestSubscription != null) {
            mRequestSubscription.unsubscribe();
        }
    }

    /**
     * Restarting the timer on each selection means fast scrolling loads only the last selected
     * card's image, 300 ms after the scrolling stops.
     */
    private void startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            mBackgroundTimer.cancel();
        }
        mBackgroundTimer = new Timer();
        mBackgroundTimer.schedule(new UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY);
    }

    /**
     * Runs on the Timer's own thread and posts to mHandler, so Glide and BackgroundManager are
     * only used on the main thread.
     */
    private class UpdateBackgroundTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateBackground(mBackgroundUri);
                }
            });
        }
    }

    /**
     * Loads the image centre-cropped to the screen size; a failed load shows white, and a
     * successful one becomes the window background.
     */
    protected void updateBackground(String uri) {
        final int width = mMetrics.widthPixels;
        final int height = mMetrics.heightPixels;
        Glide.with(getActivity())
                .load(uri)
                .centerCrop()
                .error(R.color.white)
                .into(new SimpleTarget<GlideDrawable>(width, height) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable>
                            glideAnimation) {
                        mBackgroundManager.setDrawable(resource);
                    }
                });
        // The load above is asynchronous, so this only stops the timer and does not wait for the
        // image.
        mBackgroundTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a "Search" screen view each time the view is created.
        fireScreenView();
        // Without a network connection the search container is replaced by BrowseErrorFragment;
        // the back stack entry lets Back return to search.
        if (!Constatnt.isNetworkingOn(getActivity())) {
            BrowseErrorFragment fragement = new BrowseErrorFragment();
            getFragmentManager().beginTransaction().replace(R.id.search_fragment, fragement).addToBackStack(null).commit();
        }
    }


    public void fireScreenView() {
        mAnalytics.fireScreenView("Search");
    }
}
