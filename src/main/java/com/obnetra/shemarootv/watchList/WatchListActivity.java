/*
 * Hosts the watch-list screen. onCreate inflates the layout, binds its views, shows the shared
 * progress dialog, logs a "PlayList" screen view, fills the empty-state texts from stored
 * preferences and adds a WatchListFragment to the cards container. The fragment then uses the
 * public fields mDataContainer, mEmptyList and mBrowseObnetra to switch between the grid and the
 * empty-state panel and to wire the browse button.
 */
package com.obnetra.shemarootv.watchList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class WatchListActivity extends BaseActivity {
    @BindView(R.id.data_container)
    public RelativeLayout mDataContainer;
    @BindView(R.id.empty_list)
    public RelativeLayout mEmptyList;
    @BindView(R.id.browse_obnetra)
    public ImageView mBrowseObnetra;
    @BindView(R.id.create_your_text)
    GradientTextView mCreateYourText;
    @BindView(R.id.create_your_text_dec)
    GradientTextView mCreateYourTextDec;
    FragmentTransaction ft;

    public void fireScreenView() {
        AnalyticsProvider analytics = new AnalyticsProvider(this);
        analytics.fireScreenView("PlayList");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets a static flag in Constatnt after the base back handling has run.
        Constatnt.isFromWatchListPage = true;
        // The base call may already have finished the activity, so the empty-list panel is hidden
        // only while it is still alive.
        if (!isFinishing()) {
            mEmptyList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds a fixed key and value before the base class saves, so the saved bundle is never
        // empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist);
        ButterKnife.bind(this);
        // WatchListFragment's request callbacks dismiss this dialog.
        Constatnt.showProgressDialog();
        fireScreenView();
        mCreateYourText.setText(PreferenceHandlerForText.getCreateListText(WatchListActivity.this));
        mCreateYourTextDec.setText(PreferenceHandlerForText.getAddMoviesToWatchListText(WatchListActivity.this));

        try {
            ft = getSupportFragmentManager().beginTransaction();

            Fragment watchListFragment = new WatchListFragment();
            // The tag matches WatchListFragment.TAG, so the fragment can be found again by that
            // name.
            ft.add(R.id.cardsFragment, watchListFragment, "WatchListFragment");

            // Commits even if state has already been saved; an IllegalStateException from the
            // transaction is caught and ignored.
            ft.commitAllowingStateLoss();

        } catch (IllegalStateException ex) {
        }
    }
}
