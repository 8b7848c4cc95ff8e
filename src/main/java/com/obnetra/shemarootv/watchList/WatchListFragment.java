/*
 * Shows the signed-in user's watch-later playlist as a five-column Leanback grid inside
 * WatchListActivity. onCreate builds the REST client, grid presenter and adapter, and wires the
 * activity's browse button. Each onResume clears the adapter, and createRows fetches the list off
 * the main thread and delivers results on it. A non-empty result fills the adapter, while an empty
 * or failed one hides the activity's data container and shows its empty-list panel; clicking a
 * card hands the Item to Constatnt.moveToPageBasedOnTheme.
 */
package com.obnetra.shemarootv.watchList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.customeui.CustomVerticalGridPresenter;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WatchListFragment extends VerticalGridSupportFragment {
    public static final String TAG = "WatchListFragment";
    private static final int COLUMNS = 5;
    private static final int ZOOM_FACTOR = 3;
    RestClient mRestClient;
    String mLayoutType;
    private ArrayObjectAdapter mAdapter;
    private ApiService mApiService;
    /**
     * Holds the current request; createRows unsubscribes the previous one before starting another,
     * so a late response cannot add its items as well.
     */
    private Subscription mSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        // Must run before onResume, because the response callback adds to mAdapter without a null
        // check.
        setupRowAdapter();
        if (getActivity() instanceof WatchListActivity) {
            if (((WatchListActivity) getActivity()).mBrowseObnetra != null) {
                ((WatchListActivity) getActivity()).mBrowseObnetra.setFocusable(true);
            }
            ((WatchListActivity) getActivity()).mBrowseObnetra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns RESULT_OK with extra "result" = 1 to the caller, then goes back
                    // through WatchListActivity.onBackPressed; any exception is swallowed.
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("result", 1);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().onBackPressed();
                    } catch (Exception ex) {

                    }
                }

            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before each fetch stops a return to this screen from appending a second copy of
        // the list.
        if (mAdapter != null) {
            mAdapter.clear();
        }
        // Both callbacks dismiss this dialog. Without a session id no request is made, and no
        // dialog is shown.
        if (PreferenceHandler.getSessionId(getActivity()) != null) {
            Constatnt.showProgressDialog();
        }
        createRows();
    }

    private void createRows() {
        if (PreferenceHandler.getSessionId(getActivity()) != null) {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            // The request is subscribed on a fresh thread, and both callbacks run on the main
            // thread, where the adapter and views can be changed.
            mSubscription = mApiService.getPlayLists(PreferenceHandler.getSessionId(getActivity()), "watchlater", 50, "tvapps", "new")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ListResonse>() {
                        @Override
                        public void call(ListResonse videoResponse) {
                            // A null response only dismisses the dialog, leaving the grid and
                            // empty panel as they were.
                            if (videoResponse == null) {
                                Constatnt.dismissProgressDialog();
                            } else if (videoResponse.getData() != null && videoResponse.getData().getItems() != null && videoResponse.getData().getItems().size() != 0) {
                                setTitle(PreferenceHandlerForText.getWatchlistText(getActivity()));
                                // Items are appended in the order the response lists them.
                                for (Item item : videoResponse.getData().getItems()) {
                                    mAdapter.add(item);
                                }
                                Constatnt.dismissProgressDialog();

                            } else {
                                // A response with no data, no items or zero items switches the
                                // activity to its empty-list panel.
                                Constatnt.dismissProgressDialog();
                                ((WatchListActivity) getActivity()).mDataContainer.setVisibility(View.GONE);
                                ((WatchListActivity) getActivity()).mEmptyList.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // Any exception from the cast or a detached fragment is swallowed, so
                            // the session check below still runs.
                            try {
                                Constatnt.dismissProgressDialog();
                                ((WatchListActivity) getActivity()).mDataContainer.setVisibility(View.GONE);
                                ((WatchListActivity) getActivity()).mEmptyList.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {

                            }
                            // Only HTTP errors are checked. If the error body's message equals
                            // "Invalid Session Id" in any case, all stored preferences are
                            // cleared.
                            if (throwable instanceof HttpException) {
                                HttpException error = (HttpException) throwable;
                                String err = Constatnt.getErrorMessage(error.response().errorBody());
                                if (err.equalsIgnoreCase("Invalid Session Id"))
                                    PreferenceHandler.clearAll(getActivity());
                            }
                        }
                    });
        }
    }

    private void setupRowAdapter() {
        // ZOOM_FACTOR goes to the custom presenter, which is given its column count before being
        // set as the grid presenter.
        CustomVerticalGridPresenter mPresenter = new CustomVerticalGridPresenter(ZOOM_FACTOR);
        mPresenter.setNumberOfColumns(COLUMNS);
        setTitle(PreferenceHandlerForText.getWatchlistText(getActivity()));
        setGridPresenter(mPresenter);
        mAdapter = new ArrayObjectAdapter(new WatchCardRepresenter());
        setAdapter(mAdapter);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        // The entrance transition is held back and then started 1000 ms later on a main-thread
        // Handler, whether or not the request has returned.
        prepareEntranceTransition();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 1000);
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Clicks on anything other than an Item are ignored. Before navigating, the static
            // source and bucket values in Constatnt are set to "watchlist".
            if (item instanceof Item) {
                Item mItem = (Item) item;
                Constatnt.content_source = "watchlist";
                Constatnt.BUCKET_NAME = "watchlist";
                Constatnt.moveToPageBasedOnTheme(getActivity(), mItem, itemViewHolder);
            }
        }
    }
}
