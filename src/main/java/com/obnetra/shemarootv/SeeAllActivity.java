/*
 * Shows a screen built from activity_grid_example with a plan-info banner that is hidden or shown
 * according to Constatnt.PLAN_STATUS_INFO. Views are bound through ButterKnife, and the API
 * service comes from a RestClient made in onCreate. A result for request code 1 sends a user who
 * is still logged out either to sign-in or to the plans screen. setProfile assigns a profile on
 * the server and, on success, stores its name and id locally. A self-reposting heartbeat runnable
 * is removed from the handler in onStop.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.model.UpdateProfileRequest;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SeeAllActivity extends BaseActivity {
    private Handler handler = new Handler();
    private ApiService mApiService;
    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;
    public String mtoastMessage = "";
    private String TAG = "SeeAllActivity";
    @BindView(R.id.plan_info_text)
    GradientTextView mPlanInfoText;
    RestClient mRestClient;
    AnalyticsProvider mAnalytics;

    /**
     * Heartbeat period: 5 × 1000 = 5000 ms.
     */
    private static final long HEARTBEAT_RATE = 5 * 1000;
    /**
     * Each run reschedules itself, so once posted it repeats every 5 seconds until onStop removes
     * it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            isRegisteredSuccess();
            if (handler != null) {
                handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
            }
        }
    };

    public void isRegisteredSuccess() {
    }
    public void getRequestToken() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Acts only on an OK result while the user is still logged out; any other result
                // does nothing.
                if (resultCode == RESULT_OK && !PreferenceHandler.isLoggedIn(SeeAllActivity.this)) {
                    // A "result" extra of 1 opens sign-in with detail "main"; any other value,
                    // including a missing extra (default 0), opens the plans screen.
                    if (data.getIntExtra("result", 0) == 1) {
                        Intent signInIntent = new Intent(SeeAllActivity.this, SignInActivity.class);
                        signInIntent.putExtra("detail", "main");
                        startActivity(signInIntent);
                    } else {
                        startActivity(new Intent(SeeAllActivity.this, ViewPlansActivity.class));
                    }
                    break;
                }
        }
    }

    private BillingClient billingClient;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_example);
        ButterKnife.bind(this);
        Constatnt.showProgressDialog();
        mRestClient = new RestClient(mCurrentActivity);
        mApiService = mRestClient.getApiService();
        mAnalytics = new AnalyticsProvider(this);
        // "false" in any letter case hides the banner; any other value shows it, and the text is
        // set in both cases.
        if (Constatnt.PLAN_STATUS_INFO.equalsIgnoreCase("false")) {
            mPlanInfoText.setVisibility(View.GONE);
            mPlanInfoText.setText(Constatnt.PLANINFO);
        } else {
            mPlanInfoText.setText(Constatnt.PLANINFO);
            mPlanInfoText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The request carries only the selected profile's id; the local name and profile id are stored
     * only after the server call succeeds.
     */
    public void setProfile(final Profile selectedProfile) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");

        Profile profile = new Profile();
        profile.setProfileId(selectedProfile.getProfileId());
        request.setUserProfile(profile);
        mApiService.assignProfile(PreferenceHandler.getSessionId(this), request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        PreferenceHandler.setUserName(SeeAllActivity.this, selectedProfile.getFirstname());
                        PreferenceHandler.setCurrentProfileID(SeeAllActivity.this, selectedProfile.getProfileId());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the stack trace is printed and the stored profile is left
                        // unchanged.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }
}
