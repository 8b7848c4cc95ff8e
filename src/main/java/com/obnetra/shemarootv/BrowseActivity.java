/*
 * Screen that shows a browse page: a title from the launching Intent above a BrowseDetailFragment
 * placed in the main_browse_fragment container. onCreate sets the layout, binds views, shows the
 * shared progress dialog, creates the REST client from the current activity, reads the Intent
 * extras and then adds the fragment.
 */
package com.obnetra.shemarootv;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.HomePageFragments.BrowseDetailFragment;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;

public class BrowseActivity extends BaseActivity {
    FragmentTransaction ft;
    String homelink = "";
    RestClient mRestClient;
    @BindView(R.id.main_browse_fragment)
    RelativeLayout mBrowseFragment;
    @BindView(R.id.name)
    GradientTextView mBrowseTitle;
    private ApiService mApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        ButterKnife.bind(this);
        // The progress dialog is opened here and is not closed in this class.
        Constatnt.showProgressDialog();
        mRestClient = new RestClient(mCurrentActivity);
        mApiService = mRestClient.getApiService();
        // getStringExtra returns null when an extra is absent, so homelink can end up null instead
        // of its empty-string default.
        if (getIntent() != null) {
            mBrowseTitle.setText(getIntent().getStringExtra("display_title"));
            homelink = getIntent().getStringExtra("home_link");

        }
        // The fragment is added after the Intent is read and the client is built, so both are
        // already in place when it attaches.
        ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_browse_fragment, new BrowseDetailFragment(), "BrowseDetailFragment");
        ft.commit();
    }


}
