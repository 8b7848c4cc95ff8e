/*
 * Startup screen that detects the viewer's region and app configuration, optionally signs the
 * viewer in through an external device-validation app, then routes to the next screen. onCreate
 * launches the validation app for a result and, in parallel, requests the region; a valid region
 * triggers getConfig, which fills shared Constatnt fields and preferences. The validation result
 * flows from onActivityResult to onTokenReceived, then to a partner login and doSignInForTataSky,
 * and the success and failure paths of that chain end in goToHomePage. goToHomePage waits 1500 ms
 * and then opens either the language chooser or MainActivity. The region path itself navigates
 * only when the response has no region object. Network calls run on a new thread and deliver their
 * results on the main thread.
 */
package com.obnetra.shemarootv;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.model.AppConfigDetails;
import com.obnetra.shemarootv.model.ConfigParams;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.DeviceData;
import com.obnetra.shemarootv.model.LoggedInData;
import com.obnetra.shemarootv.model.ParamsHash2;
import com.obnetra.shemarootv.model.SignInRequest;
import com.obnetra.shemarootv.model.User;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.rest.TataSkyApiServices;
import com.obnetra.shemarootv.rest.TataSkyRestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashScreenActivity extends BaseActivity {

    private ApiService mApiService;
    RestClient mRestClient;
    /**
     * Client for the partner login endpoint used by onTokenReceived; mApiService serves the
     * region, config and external sign-in calls.
     */
    private TataSkyApiServices mTataApiService;
    TataSkyRestClient mTataRestClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);
        ButterKnife.bind(this);

        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();

        mTataRestClient = new TataSkyRestClient(BaseActivity.mCurrentActivity);
        mTataApiService = mTataRestClient.getApiService();

        // Ask the Tata Sky app to validate the device; the result arrives in onActivityResult
        try {
            Intent intent = new Intent("com.tataskymore.validate.device");
            // Request code 1 is not checked later, because onActivityResult treats every result
            // alike. If no installed app handles this action, startActivityForResult throws
            // ActivityNotFoundException and the catch goes straight to goToHomePage.
            startActivityForResult(intent, 1);
            Log.d("tata_sky_error",intent.toString());
        }catch (Exception e){
            e.printStackTrace();
            goToHomePage();
        }

        // Runs alongside the validation request; its result feeds region-based state and triggers
        // navigation only when the response has no region object.
        mApiService.getRegions("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        JsonObject jo= jsonObject.get("region").getAsJsonObject();
                        if(jo!=null) {
                            String regionCode = jo.get("country_code2").getAsString();
                            if (regionCode != null && !regionCode.isEmpty()) {
                                PreferenceHandler.setRegion(SplashScreenActivity.this, regionCode);
                                // REGION is set before getConfig because the config callback
                                // matches its region lists against Constatnt.REGION.
                                Constatnt.REGION= regionCode;
                                getConfig();
                                // City and IP are optional: each is copied only when its key
                                // exists, is not JSON null and is non-empty. The IP is also
                                // persisted so that doSignInForTataSky can send it.
                                if(jo.has("city_name") && !jo.get("city_name").isJsonNull() && !TextUtils.isEmpty(jo.get("city_name").getAsString()))
                                    Constatnt.CITY= jo.get("city_name").getAsString();
                                if(jo.has("ip") && !jo.get("ip").isJsonNull() && !TextUtils.isEmpty(jo.get("ip").getAsString())) {
                                    Constatnt.IP= jo.get("ip").getAsString();
                                    PreferenceHandler.setIp(SplashScreenActivity.this,Constatnt.IP);
                                }
                            } else {
                                // An empty country code only shows a toast (1 is
                                // Toast.LENGTH_LONG); no region is stored and getConfig is not
                                // called.
                                Toast.makeText(SplashScreenActivity.this, "Region Detection Error!",1).show();
                            }
                        }else{
                            goToHomePage();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed region request only shows a toast; navigation is left to the
                        // validation flow.
                        Toast.makeText(SplashScreenActivity.this, "Region Detection Api Error!",1).show();
                    }
                });

    }

    /**
     * Loads the remote config and copies parts of it into preferences and Constatnt static fields.
     * It relies on Constatnt.REGION already being set, and failures are only logged.
     */
    private void getConfig() {
        mApiService.getConfigParms("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(AppConfigDetails appConfigDetails) {
                        if (appConfigDetails != null){

                            Data data = appConfigDetails.getData();
                            if( data!=null){
                                ParamsHash2 paramsHash2 = data.getParamsHash2();
                                // Stored whenever paramsHash2 exists, independent of the region
                                // checks below.
                                if(paramsHash2!=null)
                                    PreferenceHandler.setTvConnectUrl(SplashScreenActivity.this,paramsHash2.getConfigParams().getTvConnectUrl());
                            }


                            if( data!=null){
                                ParamsHash2 paramsHash2 = data.getParamsHash2();
                                if(paramsHash2!=null){
                                    ConfigParams configParms= paramsHash2.getConfigParams();
                                    if(configParms!=null){
                                        if(configParms.getTeluguAllowedRegions()!=null && configParms.getTeluguAllowedRegions().size()>0){
                                            // addAll appends to the shared list rather than
                                            // replacing it, so entries already in the list remain.
                                            Constatnt.telagu_pack_avaliable_countries_list.addAll(configParms.getTeluguAllowedRegions());
                                        }

                                        // Copied even when null, which overwrites any earlier
                                        // value.
                                        Constatnt.playListHomeLinkID = configParms.getPlayListHomeLinkID();

                                        List<String> bakthiList= configParms.getBhaktiTabRegions();
                                        List<String> ibaadatList = configParms.getIbaadatTabRegions();
                                        // The region match is case-insensitive and stops at the
                                        // first hit. For example, REGION "in" against ["US","IN"]
                                        // matches the second entry and turns the Bhakti tab on.
                                        // Without a match nothing is written, so a flag set to
                                        // true earlier stays true.
                                        if(bakthiList!=null)
                                        for (String region: bakthiList) {
                                            if(region.equalsIgnoreCase(Constatnt.REGION)){
                                                PreferenceHandler.setBhaktiToBeShown(SplashScreenActivity.this,true);
                                                Constatnt.isBhaktiToBeShown =true;
                                                break;
                                            }
                                        }
                                        // The Ibaadat tab uses the same matching rule, independent
                                        // of the Bhakti result.
                                        if(ibaadatList!=null)
                                        for (String region: ibaadatList) {
                                            if(region.equalsIgnoreCase(Constatnt.REGION)){
                                                PreferenceHandler.setIbhadaatToBeShown(SplashScreenActivity.this,true);
                                                Constatnt.isIbhadatToBeSHown = true;
                                                break;
                                            }
                                        }


                                    }
                                    // The analytics interval is persisted as the raw config
                                    // string, and only when it is present.
                                    if(configParms!=null && configParms.getAnalytics()!=null){
                                        String mediaActiveXmin= configParms.getAnalytics().getMediaActiveXMin();
                                        if(mediaActiveXmin!=null)
                                        PreferenceHandler.setActiveMediaInterval(mediaActiveXmin, getApplicationContext());
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A config failure is only logged; flags and preferences keep their
                        // previous values.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Schedules navigation 1500 ms later on the calling thread's looper, which is the main thread
     * for every caller here. Several paths call this method, and each call posts its own runnable.
     */
    public void goToHomePage(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only viewers in region IN (any case) who have not yet chosen a language see
                // LocalizationLanguageChange; everyone else goes to MainActivity. Constatnt.REGION
                // is read when the runnable runs, not when it is posted.
                if(!PreferenceHandler.isCurrentChosenLanguage(SplashScreenActivity.this)&&Constatnt.REGION.equalsIgnoreCase("IN")) {
                    Intent intent = new Intent(SplashScreenActivity.this, LocalizationLanguageChange.class);
                    startActivity(intent);
                    finish();
                }else{
                    moveToMain();
                }

            }
        },1500);
    }

    public void moveToMain(){
        Intent MainActivityIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
        startActivity(MainActivityIntent);
        // finish() removes the splash screen from the back stack, so Back does not return to it.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isFromWatchList = Constatnt.isFromWatchListPage;

        onTokenReceived(resultCode, data,isFromWatchList);

        Log.d("tata_sky_error","null on intent received-results"+resultCode+"  re"+requestCode);
    }


    @Override
    public PendingIntent createPendingResult(int requestCode,Intent intent,int flags){
        PendingIntent pi= PendingIntent.getActivity(this,requestCode,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return pi;
    }



    /**
     * Turns the validation result into a backend session. A null Intent means no token arrived,
     * while any non-null Intent is processed whatever the resultCode is.
     */
    public void onTokenReceived(int resultCode, Intent data, boolean iswatchListPage){
        if(data==null) {
            // resultCode 0 is Activity.RESULT_CANCELED. A cancel while an earlier binge login is
            // recorded clears the stored token, the login flag, all preferences and the in-memory
            // settings before navigating.
            if(resultCode==0&&PreferenceHandler.isLoggedInFromTataSKyBinge(this)){
                PreferenceHandler.setTokenForTataSky(this, "");
                PreferenceHandler.setIsLoggedInFromTataSKyBinge(this, false);
                PreferenceHandler.clearAll(this);
                GlobalData.getInstance().mSettings.clear();
                Log.d("tata_sky_error","null on intent received-1"+resultCode);
            }

            goToHomePage();
            return;
        }
        try {
            // Extras are read by key. The request body carries only the DSN, e.g. {"dsn":"X1"},
            // and the token goes into the header, so token "abc" becomes "bearer abc".
            String token = data.getStringExtra("TOKEN");
            String deviceType = data.getStringExtra("DEVICE_TYPE");
            String dsn = data.getStringExtra("DSN");
            data.getStringExtra("SOURCE");
            Log.d("tata_sky_error",deviceType+dsn);

            JsonObject postData = new JsonObject();
            postData.addProperty("dsn",dsn);

            mTataApiService.loginToTataSky("bearer "+token,
                    "TSATV",
                    "application/json",
                    "ObnetraME",
                    "YOUR_API_KEY",postData)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Log.d("tata_sky_error","started to login");
                            // Runs later on the main thread, outside the surrounding try block. It
                            // expects the response shape data.SubscriberId and uses that value as
                            // the user id for the backend sign-in.
                            String customerId = jsonObject.get("data").getAsJsonObject().get("SubscriberId").getAsString();
                            doSignInForTataSky(customerId);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("tata_sky_error","api failed"+throwable.getMessage());
                            throwable.printStackTrace();
                            // A failed partner login leaves the viewer signed out and continues to
                            // the next screen.
                            goToHomePage();
                        }
                    });


        }catch (Exception e){
            // Catches only failures raised while reading the extras and building or subscribing
            // the request, not failures inside the callbacks.
            e.printStackTrace();
            goToHomePage();
            Log.d("tata_sky_error","null on intent received");
        }
    }


    /**
     * Registers the partner subscriber with the app backend as an external sign-in and stores the
     * resulting session. Region and IP come from preferences written by the region request, so an
     * IP is sent only if that request stored a non-empty one.
     */
    private void doSignInForTataSky(String customerId){
        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        user.setFirstName("Tata Sky Binge");
        user.setProvider("tata-sky");
        user.setUserId(customerId);
        if(!TextUtils.isEmpty(PreferenceHandler.getIp(this))) {
            user.setCurrentSignInIp(PreferenceHandler.getIp(this));
        }
        user.setRegion(PreferenceHandler.getRegion(this));
        user.setDeviceData(new DeviceData("androidtv", "tv"));
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        signInRequest.setRegion(PreferenceHandler.getRegion(this));
        signInRequest.setUser(user);

        mApiService.doExternalSignIn(signInRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoggedInData>() {
                    @Override
                    public void call(LoggedInData response) {
                        Log.d("tata_sky_error","login started succefffuly");
                        // The session id, both login flags and the analytics id are all written
                        // before goToHomePage posts its navigation.
                        String sessionId = response.getData().getSessionId();
                        // Logs only whether a session id came back, not its value.
                        Log.d("sessionId_tata_sky",""+(sessionId!=null));
                        PreferenceHandler.setSessionId(SplashScreenActivity.this, sessionId);
                        PreferenceHandler.setIsLoggedIn(SplashScreenActivity.this, true);
                        PreferenceHandler.setIsLoggedInFromTataSKyBinge(SplashScreenActivity.this, true);
                        DataProvider.getInstance().setUpAnalyticsId(SplashScreenActivity.this);

                        goToHomePage();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed sign-in still navigates onward, and this path writes no login
                        // state.
                        goToHomePage();
                        Log.d("tata_sky_error",""+throwable.getMessage());
                    }
                });
    }

}
