/*
 * Runs a device-code login on a TV screen: it requests a token, shows it in mCodeForLogin, then
 * polls verifyLogin every HEARTBEAT_RATE milliseconds until the server reports the code as
 * verified. On verification it stores the session id, fetches the user's profiles, assigns the
 * default one through setProfile and reveals the data container. The shared Handler drives the
 * polling: getRequestToken starts it, and a successful verification or onStop removes it. Network
 * calls run on a new thread and deliver results on the main thread, so view and preference updates
 * happen there.
 */
package com.obnetra.shemarootv.ShowDetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SignInActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.Plan;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.model.ProfileData;
import com.obnetra.shemarootv.model.UpdateProfileRequest;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShowDetailActivity extends BaseActivity {

    /**
     * Delay between verification polls in milliseconds, so 5000 means one check every five
     * seconds.
     */
    private static final long HEARTBEAT_RATE = 5000;

    private ApiService mApiService;

    /**
     * Handler tied to the thread that builds the activity, the main thread; it schedules and
     * cancels heartBeatRunnable.
     */
    private Handler handler = new Handler();
    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;

    @BindView(R.id.code_to_login)
    GradientTextView mCodeForLogin;

    @BindView(R.id.no_content)
    public RelativeLayout mNoContent;

    @BindView(R.id.google_text)
    GradientTextView mGooglePlayText;

    @BindView(R.id.plan_info_text)
    GradientTextView mPlanInfoText;

    public String mtoastMessage = "";

    private BillingClient billingClient;
    private String TAG = "ShowDetailActivity";

    private Plan mselectedPlan;

    RestClient mRestClient;

    AnalyticsProvider mAnalytics;

    /**
     * Hides the content, requests a login token and, on success, shows it and schedules the first
     * poll one HEARTBEAT_RATE later. On failure only the progress dialog is dismissed, so no
     * polling starts and the token view keeps its old text.
     */
    public void getRequestToken() {
        fragmentContainer.setVisibility(View.GONE);
        mApiService.requestToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject o) {
                        Constatnt.dismissProgressDialog();
                        // This text is the code isRegisteredSuccess sends back to verifyLogin, so
                        // it must be set before polling begins.
                        mCodeForLogin.setText(o.get("token").getAsString());
                        if (null != handler) {
                            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();
                    }
                });
    }

    // Polls the login verification until the code shown on screen is confirmed
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Fires a verification request and reschedules without waiting for its answer, so a
            // slow response can overlap the next poll; the chain ends only through
            // removeCallbacks.
            isRegisteredSuccess();
            if (null != handler) {
                handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
            }
        }
    };

    /**
     * Sends the on-screen code to verifyLogin, skipping the call while no code is shown. A
     * verified answer stores the session id, starts the profile fetch and, without waiting for it,
     * shows the content and stops polling. Any other answer, a missing is_verified field or a
     * network error leaves polling running.
     */
    public void isRegisteredSuccess() {
        if (null != mCodeForLogin && !TextUtils.isEmpty(mCodeForLogin.getText()))
            mApiService.verifyLogin(mCodeForLogin.getText().toString(), "tv", "androidtv", "tvapps")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject o) {
                            if (null != o && null != o.get("is_verified")) {
                                // is_verified is compared as a string ignoring case, so a JSON
                                // true and the text "TRUE" both count as verified.
                                if (o.get("is_verified").getAsString().equalsIgnoreCase("true")) {
                                    // The session id is saved first because setProfile reads it
                                    // back from preferences for its assignProfile call.
                                    PreferenceHandler.setSessionId(ShowDetailActivity.this, o.get("session_id").getAsString());
                                    DataProvider.getInstance().setUpAnalyticsId(ShowDetailActivity.this);
                                    mApiService.getAllUsers(o.get("session_id").getAsString(), "tvapps")
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<ProfileData>() {
                                                @Override
                                                public void call(ProfileData profileResponse) {
                                                    if (profileResponse != null) {
                                                        // With no profile list or an empty one the loop is
                                                        // skipped, and the stored user name falls back to
                                                        // whatever mCurrentUserProfileName already held.
                                                        if (null != profileResponse.getData() && null != profileResponse.getData().getProfiles() && profileResponse.getData().getProfiles().size() > 0) {
                                                            // The search stops only at a default profile with a
                                                            // non-empty first name; a default profile without
                                                            // one still gets setProfile, but the loop goes on
                                                            // and may assign a later default profile too.
                                                            for (Profile p : profileResponse.getData().getProfiles()) {
                                                                if (p.isDefaultProfile()) {
                                                                    setProfile(p);
                                                                    if (!TextUtils.isEmpty(p.getFirstname())) {
                                                                        GlobalData.getInstance().mCurrentUserProfileName = p.getFirstname();
                                                                        PreferenceHandler.setCurrentProfileID(ShowDetailActivity.this, p.getProfileId());
                                                                        break;
                                                                    }
                                                                }
                                                            }

                                                        }
                                                        // The user is marked logged in whenever a response
                                                        // arrives, whether or not a default profile was
                                                        // found; the error path below does the same.
                                                        PreferenceHandler.setUserName(ShowDetailActivity.this, GlobalData.getInstance().mCurrentUserProfileName);
                                                        PreferenceHandler.setIsLoggedIn(ShowDetailActivity.this, true);
                                                        mAnalytics.apxoLoginSuccess(ShowDetailActivity.this);
                                                    }

                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    PreferenceHandler.setUserName(ShowDetailActivity.this, GlobalData.getInstance().mCurrentUserProfileName);
                                                    PreferenceHandler.setIsLoggedIn(ShowDetailActivity.this, true);
                                                }
                                            });
                                    // Runs as soon as verification succeeds, before the profile
                                    // request has answered.
                                    fragmentContainer.setVisibility(View.VISIBLE);
                                    if (null != handler) {
                                        handler.removeCallbacks(heartBeatRunnable);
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
     * Acts on request code 1 only when it returns RESULT_OK and the user is not yet logged in. The
     * "result" extra picks the next screen: 1 opens SignInActivity with a "detail" extra, 2 does
     * nothing, and any other value, including a missing extra read as 0, opens ViewPlansActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && !PreferenceHandler.isLoggedIn(this)) {
                if (data.getIntExtra("result", 0) == 1) {
                    Intent i = new Intent(mCurrentActivity, SignInActivity.class);
                    i.putExtra("detail", "detail");
                    startActivity(i);
                } else if (data.getIntExtra("result", 0) == 2) {
                } else {
                    Intent i = new Intent(this, ViewPlansActivity.class);
                    startActivity(i);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (null != mNoContent)
            mNoContent.setVisibility(View.GONE);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail);
        ButterKnife.bind(this);
        Constatnt.showProgressDialog();
        mRestClient = new RestClient(mCurrentActivity);
        mApiService = mRestClient.getApiService();
        mAnalytics = new AnalyticsProvider(this);
        // When the plan-status flag is "false" in any letter case the plan text is hidden, though
        // still filled in; any other value shows it.
        if (Constatnt.PLAN_STATUS_INFO.equalsIgnoreCase("false")) {
            mPlanInfoText.setVisibility(View.GONE);
            mPlanInfoText.setText(Constatnt.PLANINFO);
        } else {
            mPlanInfoText.setText(Constatnt.PLANINFO);
            mPlanInfoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops polling while the activity is not visible; only getRequestToken starts it again.
        if (null != handler) {
            handler.removeCallbacks(heartBeatRunnable);
        }

        // An activity launched with the is_siti extra set to true closes when it stops instead of
        // staying on the back stack.
        if (null != getIntent() && getIntent().getBooleanExtra("is_siti", false)) {
            finish();
        }

    }

    /**
     * Tells the server to use the given profile for the stored session, sending a request that
     * carries only the profile id. On success the profile's first name and id are saved to
     * preferences; on failure the stack trace is printed and nothing is stored.
     */
    public void setProfile(Profile pf) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        Profile p = new Profile();
        p.setProfileId(pf.getProfileId());
        request.setUserProfile(p);
        mApiService.assignProfile(PreferenceHandler.getSessionId(this), request).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {

            @Override
            public void call(JsonObject o) {
                PreferenceHandler.setUserName(ShowDetailActivity.this, pf.getFirstname());
                PreferenceHandler.setCurrentProfileID(ShowDetailActivity.this, pf.getProfileId());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
