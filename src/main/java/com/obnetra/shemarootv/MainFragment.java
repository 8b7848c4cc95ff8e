/*
 * Builds the leanback browse screen, where each header in the left column opens a page fragment,
 * and runs the device-code login and data loading behind it. loadDataAfterRegionDetection fetches
 * the home catalog into GlobalData maps keyed by display title. It then sets up the headers,
 * listeners, background manager and PageRow fragment factory, and loadData adds the header rows
 * after a two second delay. For login, getRequestToken shows a code and starts heartBeatRunnable,
 * which polls verifyLogin every five seconds. On success the default profile is stored in
 * preferences and the data is reloaded. Continue watching entries are fetched separately into one
 * list, which the catalog map holds under the "Continue Watching" title.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.JsonObject;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.HomePageFragments.BrowsesFragment;
import com.obnetra.shemarootv.HomePageFragments.HomeFragment;
import com.obnetra.shemarootv.HomePageFragments.KidsFragment;
import com.obnetra.shemarootv.HomePageFragments.LiveTvFragment;
import com.obnetra.shemarootv.HomePageFragments.MoviesFragment;
import com.obnetra.shemarootv.HomePageFragments.TvshowsFragment;
import com.obnetra.shemarootv.HomePageFragments.UserProfileSettingFragment;
import com.obnetra.shemarootv.HomePageFragments.VideosFragment;
import com.obnetra.shemarootv.Presenter.IconHeaderRepresenter;
import com.obnetra.shemarootv.customeui.CustumArrayObjectAdapter;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.ShowHideSideBarEvent;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.ContinueWatchingResponse;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.HomeScreenResponse;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.model.ProfileData;
import com.obnetra.shemarootv.model.Thumbnails;
import com.obnetra.shemarootv.model.UpdateProfileRequest;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.GlobalHandler;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Most of the state this fragment uses lives outside the instance: mRowsAdapter and mBackgroundUri
 * are static, catalog data goes into GlobalData maps, and the login code view and settings rows
 * belong to MainActivity, reached through BaseActivity.mCurrentActivity.
 */
public class MainFragment extends BrowseSupportFragment {
    public static final String TAG = "MainFragment";

    /**
     * These are static and not final, so the English values are only defaults. createHeaderRows
     * and CreateKidsRow overwrite them with the localized labels from PreferenceHandlerForText,
     * and any other code that reads them sees the label of the language currently loaded.
     */
    public static String HEADER_NAME_HOME = "Home";
    public static String HEADER_NAME_MOVIES = "Movies";
    public static String HEADER_NAME_BROWSE = "Browse";
    public static String HEADER_NAME_TV_SHOWS = "Tv Shows";
    public static String HEADER_NAME_LIVE = "live";
    public static String HEADER_NAME_VIDEOS = "Videos";
    public static String HEADER_NAME_KIDSL = "kids";
    public static String HEADER_NAME_SETTING = "Settings";



    /**
     * Milliseconds between selecting an item and loading its background image. Each selection
     * cancels the previous timer, so while the user scrolls quickly only the item that stays
     * selected for 300 ms gets its image loaded.
     */
    private static final int BACKGROUND_UPDATE_DELAY = 300;
    /**
     * Milliseconds between verifyLogin polls, used both for the first post in getRequestToken and
     * for each repost in heartBeatRunnable.
     */
    public static final long HEARTBEAT_RATE = 5000;
    /**
     * Header ids that PageRowFragmentFactory switches on to pick a page. Ids 1 to 7 are the normal
     * layout built by createHeaderRows; the kids layout uses id 10 plus the same settings id 7.
     */
    public static final long HEADER_ID_1 = 1;
    public static final long HEADER_ID_2 = 2;
    public static final long HEADER_ID_3 = 3;
    public static final long HEADER_ID_4 = 4;
    public static final long HEADER_ID_5 = 5;
    public static final long HEADER_ID_6 = 6;
    public static final long HEADER_ID_7 = 7;
    public static final long HEADER_ID_10 = 10;


    private Drawable mDefaultBackground;
    /**
     * Filled in prepareBackgroundManager; updateBackground uses its width and height as the Glide
     * target size, so prepareBackgroundManager has to run before any background update.
     */
    private DisplayMetrics mMetrics;
    private Timer mBackgroundTimer;
    /**
     * Written by ItemViewSelectedListener and read later on the main thread by
     * UpdateBackgroundTask. Because it is static, it holds the last selected item's URL across
     * instances.
     */
    public static String mBackgroundUri;
    private BackgroundManager mBackgroundManager;


    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment, the main thread. UpdateBackgroundTask uses it to move work off the Timer thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Static and replaced by a new adapter on each loadData call. createHeaderRows and
     * CreateKidsRow clear and refill it, so loadData must have assigned it before either of them
     * runs.
     */
    private static CustumArrayObjectAdapter mRowsAdapter;

    private ApiService mApiService;
    /**
     * Carries the login heartbeat. Posting and removing heartBeatRunnable on this same handler is
     * what starts and stops polling.
     */
    public Handler handler = new Handler();
    AnalyticsProvider mAnalytics;
    RestClient mRestClient;

    /**
     * A single list instance that loadAllData and loadDataAfterRegionDetection store by reference
     * as the "Continue Watching" catalog. Items that setDataFroContinueWatching adds later
     * therefore show up in that stored row without another put, and clearing the stored entry
     * clears this same list.
     */
    final List<CatalogListItem> catalogListItemListContinueWatching = new ArrayList<>();
    /**
     * Polls the login verification every HEARTBEAT_RATE milliseconds.
     */
    public Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks once, then reschedules itself, so polling continues until something removes
            // the callback. That happens in onStop, after a verified code in isRegisteredSuccess,
            // or after a language-ready login in doTataSkySignInPure.
            isRegisteredSuccess();
            if (handler != null) {
                handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
            }
        }
    };

    /**
     * Runs loadData on the UI thread through GlobalHandler. The log shows which catalog titles are
     * already in the global storage when the rows are built.
     */
    private void getCatalogDetails() {
        GlobalHandler.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                loadData();
                Log.d("headers_rows", GlobalData.getInstance().mGlobalCatalogStorage.keySet().toString());
            }
        });
    }


    /**
     * Attaches the BackgroundManager to the activity window and reads the display size.
     * loadDataAfterRegionDetection calls it before registering PageRowFragmentFactory, which
     * receives mBackgroundManager and would otherwise get null.
     */
    private void prepareBackgroundManager() {

        mBackgroundManager = BackgroundManager.getInstance(getActivity());
        mBackgroundManager.attach(getActivity().getWindow());
        mDefaultBackground = getResources().getDrawable(R.color.white);
        mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);

    }

    /**
     * Clicks open the item's page, selections schedule a background change, and the search orb
     * sets GlobalData.isBackFromSearchActivity before opening SearchActivity so the return can be
     * recognized.
     */
    private void setupEventListeners() {
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnSearchClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                GlobalData.getInstance().isBackFromSearchActivity = true;
                startActivity(intent);
            }
        });


    }


    /**
     * Called from onActivityCreated and again after the catalog loads. Each call installs a fresh
     * header presenter and transition listener, which replace the earlier ones.
     */
    private void setupUIElements() {
        setBadgeDrawable(null);
        setHeadersState(HEADERS_ENABLED);

        // Every header, whatever its row, is drawn by a new IconHeaderRepresenter.
        setHeaderPresenterSelector(new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object o) {
                return new IconHeaderRepresenter();
            }
        });
        // With this enabled, Back from a page returns focus to the header column instead of
        // leaving the screen, which triggers the transition listener below with withHeaders true.
        setHeadersTransitionOnBackEnabled(true);
        setBrandColor(getResources().getColor(R.color.side_nav_background));
        enableMainFragmentScaling(false);

        // Compares the exact class, so the side icons are set up only when the host is
        // MainActivity itself, not a subclass.
        if (getActivity().getClass() == MainActivity.class) {
            ((MainActivity) getActivity()).setUpSideIconList();
        }

        // Keeps the side bar, the key-handling flag, the content padding and the search orb in
        // step with whether the header column is showing.
        setBrowseTransitionListener(new BrowseTransitionListener() {
            @Override
            public void onHeadersTransitionStart(boolean withHeaders) {
                super.onHeadersTransitionStart(withHeaders);
                /**
                 * This condotion is for showing the side navigation bar based onb the withHeader boolean.
                 */
                BmsEventBus.getInstance().post(new ShowHideSideBarEvent(!withHeaders));
                Log.d("testing123", "MainFrag: withHeader: " + withHeaders);
                /**
                 * Below static variable is used for key navigation, so that it can consume the key input.
                 */
                MainActivity.IS_HEADER_VISIBLE = withHeaders;
                // Content is shifted 30 px when the headers are shown and 160 px when they are
                // hidden, leaving room for the side bar that the event above shows in that case.
                View fragment = getMainFragment().getView();
                if (fragment != null) {
                    if (withHeaders) {
                        fragment.setPadding(30, 0, 0, 0);
                    } else {

                        fragment.setPadding(160, 0, 0, 0);
                    }
                }
                // Both branches set the same brand color. Only the search listener differs: it is
                // restored with the headers and removed without them, so search is reachable only
                // from the header column.
                if (withHeaders) {
                    setBrandColor(getResources().getColor(R.color.side_nav_background));

                    setOnSearchClickedListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), SearchActivity.class);
                            GlobalData.getInstance().isBackFromSearchActivity = true;
                            startActivity(intent);
                        }
                    });
                } else {
                    setBrandColor(getResources().getColor(R.color.side_nav_background));
                    setOnSearchClickedListener(null);
                }
            }
        });


    }

    /**
     * Cancels any pending background task before scheduling a new one-shot task. Rapid selections
     * leave only the last one to fire, and updateBackground cancels the timer again once it runs.
     */
    private void startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            mBackgroundTimer.cancel();
        }
        mBackgroundTimer = new Timer();
        mBackgroundTimer.schedule(new UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY);
    }

    /**
     * Replaces all rows with the two used for a kids profile, kids (id 10) and settings (id 7),
     * then asks MainActivity for the matching kids side icons. The labels come from localized
     * preferences and are also written to the static header names.
     */
    public void CreateKidsRow() {
        mRowsAdapter.clear();
        String kidTextHeader = PreferenceHandlerForText.getKidsText(getActivity());
        HEADER_NAME_KIDSL = kidTextHeader;
        HeaderItem kidHeaders;
        kidHeaders = new HeaderItem(HEADER_ID_10, kidTextHeader);
        // The description stays a fixed English key while the title holds the localized label, so
        // the description does not change with the app language.
        kidHeaders.setDescription("kids");
        PageRow kidRow = new PageRow(kidHeaders);
        mRowsAdapter.add(kidRow);

        String settinggsTextHeader = PreferenceHandlerForText.getSettingsText(getActivity());
        HEADER_NAME_SETTING = settinggsTextHeader;

        HeaderItem kidsSettingsHeader = new HeaderItem(HEADER_ID_7, settinggsTextHeader);
        kidsSettingsHeader.setDescription("Settings");
        PageRow kidsSettigsRow = new PageRow(kidsSettingsHeader);
        mRowsAdapter.add(kidsSettigsRow);


        /**
         * Creating kids specific list for icons...
         */
        if (getActivity().getClass() == MainActivity.class) {
            ((MainActivity) getActivity()).setUpSideIconListForKids();
        }
    }

    /**
     * Rebuilds the seven rows in a fixed order: Home, Movies, Browse, Tv Shows, live, Videos,
     * Settings with ids 1 to 7. Home sits at position 0, which is what setSelectedPosition(0)
     * elsewhere selects. Text is read through BaseActivity.mCurrentActivity rather than
     * getActivity, and the side icons are refreshed only when a MainActivity is attached.
     */
    public void createHeaderRows() {
        /**
         * Clearing the rows adapter...so that we dont get duplicate rows..
         */
        mRowsAdapter.clear();
        String home = PreferenceHandlerForText.getHomeText(BaseActivity.mCurrentActivity);
        HEADER_NAME_HOME = home;
        HeaderItem headerHome = new HeaderItem(HEADER_ID_1, home);
        headerHome.setDescription("Home");
        PageRow row = new PageRow(headerHome);
        mRowsAdapter.add(row);


        String movie = PreferenceHandlerForText.getMoviesText(BaseActivity.mCurrentActivity);
        HEADER_NAME_MOVIES = movie;
        HeaderItem headerMovie = new HeaderItem(HEADER_ID_2, movie);
        headerMovie.setDescription("Movies");
        PageRow movieRow = new PageRow(headerMovie);
        mRowsAdapter.add(movieRow);


        String browse = PreferenceHandlerForText.getBrowseText(BaseActivity.mCurrentActivity);
        HEADER_NAME_BROWSE = browse;
        HeaderItem headerbrowse = new HeaderItem(HEADER_ID_3, browse);
        headerbrowse.setDescription("Browse");
        PageRow browseRow = new PageRow(headerbrowse);
        mRowsAdapter.add(browseRow);

        String tvShow = PreferenceHandlerForText.getTvShowText(BaseActivity.mCurrentActivity);
        HEADER_NAME_TV_SHOWS = tvShow;
        HeaderItem headertvshow = new HeaderItem(HEADER_ID_4, tvShow);
        headertvshow.setDescription("Tv Shows");
        PageRow tvshowRow = new PageRow(headertvshow);
        mRowsAdapter.add(tvshowRow);

        String live = PreferenceHandlerForText.getLiveText(BaseActivity.mCurrentActivity);
        HEADER_NAME_LIVE = live;
        HeaderItem headerlive = new HeaderItem(HEADER_ID_5, live);
        headerlive.setDescription("live");
        PageRow liveRow = new PageRow(headerlive);
        mRowsAdapter.add(liveRow);


        // The Videos row takes its label from the channels text preference, while its id and
        // description stay those of Videos.
        String videos = PreferenceHandlerForText.getChannelsText(BaseActivity.mCurrentActivity);
        HEADER_NAME_VIDEOS = videos;
        HeaderItem headerVideos = new HeaderItem(HEADER_ID_6, videos);
        headerVideos.setDescription("Videos");
        PageRow videosRow = new PageRow(headerVideos);
        mRowsAdapter.add(videosRow);

        String settinggsTextHeader = PreferenceHandlerForText.getSettingsText(BaseActivity.mCurrentActivity);
        HEADER_NAME_SETTING = settinggsTextHeader;
        HeaderItem settingsHeader = new HeaderItem(HEADER_ID_7, settinggsTextHeader);
        settingsHeader.setDescription("Settings");
        PageRow settigsRow = new PageRow(settingsHeader);
        mRowsAdapter.add(settigsRow);


        /**
         * Populating the side management bar with the icons.
         */
        if (getActivity() != null && getActivity().getClass() == MainActivity.class) {
            ((MainActivity) getActivity()).setUpSideIconList();
        }
    }


    /**
     * Finishes a login for an existing session: loads the user's profiles, assigns the default one
     * through setProfileForBinge, marks the user logged in, then sends MainActivity home and
     * reloads continue watching, the catalog and the settings rows. Errors from the profile
     * request are ignored, so on failure nothing changes.
     */
    public void doSitiCableLogin(String sessionID) {
        DataProvider.getInstance().setUpAnalyticsId(getActivity());

        mApiService.getAllUsers(sessionID, "tvapps").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProfileData>() {
                    @Override
                    public void call(final ProfileData data) {
                        if (data != null) {
                            // The loop stops only at a default profile with a non-empty first
                            // name. A default profile with an empty first name is still assigned
                            // but the search goes on, so any later default profile is assigned
                            // too.
                            if (data != null && data.getData() != null && data.getData().getProfiles() != null && data.getData().getProfiles().size() > 0) {
                                for (Profile profileWithID : data.getData().getProfiles()) {
                                    if (profileWithID.isDefaultProfile()) {
                                        setProfileForBinge(profileWithID);
                                        if (!TextUtils.isEmpty(profileWithID.getFirstname())) {
                                            GlobalData.getInstance().mCurrentUserProfileName = profileWithID.getFirstname();
                                            PreferenceHandler.setCurrentProfileID(getActivity(), profileWithID.getProfileId());

                                            break;
                                        }
                                    }
                                }
                            }

                            // If no profile supplied a name, this saves whatever name GlobalData
                            // already held, so the user name can come from an earlier session.
                            PreferenceHandler.setUserName(getActivity(), GlobalData.getInstance().mCurrentUserProfileName);
                            PreferenceHandler.setIsLoggedIn(getActivity(), true);
                            ((MainActivity) BaseActivity.mCurrentActivity).goToHomePage();
                            setDataFroContinueWatching();
                            loadAllData();
                            GlobalData.getInstance().mSettings.clear();
                            ((MainActivity) BaseActivity.mCurrentActivity).createUserSettingRowPageData();
                            // Moves the header selection back to Home (position 0 as built by
                            // createHeaderRows) after the rows are refreshed.
                            getHeadersSupportFragment().setSelectedPosition(0);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Same profile lookup as doSitiCableLogin, but it uses setProfile, which also reloads the rows
     * once the assignment succeeds. What follows depends on the language: with a language already
     * chosen, or outside region "IN", it rebuilds settings, logs the login and stops the
     * heartbeat. Otherwise it opens LocalizationLanguageChange first.
     */
    public void doTataSkySignInPure(String sessionID) {
        DataProvider.getInstance().setUpAnalyticsId(getActivity());

        mApiService.getAllUsers(sessionID, "tvapps").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProfileData>() {
                    @Override
                    public void call(final ProfileData data) {
                        if (data != null) {
                            if (data != null && data.getData() != null && data.getData().getProfiles() != null && data.getData().getProfiles().size() > 0) {
                                for (Profile profileWithID : data.getData().getProfiles()) {
                                    if (profileWithID.isDefaultProfile()) {
                                        setProfile(profileWithID);
                                        if (!TextUtils.isEmpty(profileWithID.getFirstname())) {
                                            GlobalData.getInstance().mCurrentUserProfileName = profileWithID.getFirstname();
                                            PreferenceHandler.setCurrentProfileID(getActivity(), profileWithID.getProfileId());

                                            break;
                                        }
                                    }
                                }


                            }

                            PreferenceHandler.setUserName(getActivity(), GlobalData.getInstance().mCurrentUserProfileName);
                            PreferenceHandler.setIsLoggedIn(getActivity(), true);

                            // Example: region "IN" with no language chosen goes to the language
                            // screen and leaves the heartbeat running; region "US" skips that
                            // screen whatever the language preference.
                            if (PreferenceHandler.isCurrentChosenLanguage(getActivity()) || !Constatnt.REGION.equalsIgnoreCase("IN")) {
                                GlobalData.getInstance().mSettings.clear();
                                ((MainActivity) BaseActivity.mCurrentActivity).createUserSettingRowPageData();

                                mAnalytics.apxoLoginSuccess(getActivity());
                                if (handler != null) {
                                    handler.removeCallbacks(heartBeatRunnable);
                                }

                            } else {
                                Intent intent = new Intent(getActivity(), LocalizationLanguageChange.class);
                                startActivity(intent);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    public void fireScreenView(String Text) {
        mAnalytics.fireScreenView(Text);
    }

    /**
     * Requests a fresh device code, shows it in MainActivity's mCodeForLogin and starts polling
     * five seconds later. The code must be in that view before polling, because
     * isRegisteredSuccess reads it from there. A failed request only closes the progress dialog,
     * and no polling starts.
     */
    public void getRequestToken() {
        mApiService.requestToken().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {
                        Constatnt.dismissProgressDialog();
                        fireScreenView("Login");
                        ((MainActivity) BaseActivity.mCurrentActivity).mCodeForLogin.setText(response.get("token").getAsString());
                        if (handler != null) {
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

    /**
     * One poll step. It runs only while MainActivity is current and shows a non-empty code, and it
     * sends that code for verification. A verified answer stores the session id and starts the
     * same profile and data reload as doSitiCableLogin, with setProfile and a login analytics
     * event. An unverified answer or an error does nothing, so the next heartbeat simply tries
     * again.
     */
    public void isRegisteredSuccess() {
        if (BaseActivity.mCurrentActivity instanceof MainActivity && ((MainActivity) BaseActivity.mCurrentActivity).mCodeForLogin != null && !TextUtils.isEmpty(((MainActivity) BaseActivity.mCurrentActivity).mCodeForLogin.getText())) {
            mApiService.verifyLogin(((MainActivity) BaseActivity.mCurrentActivity).mCodeForLogin.getText().toString(), "tv", "androidtv", "tvapps").subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject response) {
                            // is_verified is compared as text, case-insensitively, so both a JSON
                            // boolean true and the string "TRUE" count as verified; a missing
                            // field does not.
                            if (response != null && response.get("is_verified") != null && response.get("is_verified").getAsString().equalsIgnoreCase("true")) {
                                PreferenceHandler.setSessionId(getActivity(), response.get("session_id").getAsString());
                                DataProvider.getInstance().setUpAnalyticsId(getActivity());

                                mApiService.getAllUsers(response.get("session_id").getAsString(), "tvapps").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<ProfileData>() {
                                            @Override
                                            public void call(final ProfileData data) {
                                                if (data != null) {
                                                    if (data != null && data.getData() != null && data.getData().getProfiles() != null && data.getData().getProfiles().size() > 0) {
                                                        for (Profile profileWithID : data.getData().getProfiles()) {
                                                            if (profileWithID.isDefaultProfile()) {
                                                                setProfile(profileWithID);
                                                                if (!TextUtils.isEmpty(profileWithID.getFirstname())) {
                                                                    GlobalData.getInstance().mCurrentUserProfileName = profileWithID.getFirstname();
                                                                    PreferenceHandler.setCurrentProfileID(getActivity(), profileWithID.getProfileId());

                                                                    break;
                                                                }

                                                            }
                                                        }


                                                    }

                                                    PreferenceHandler.setUserName(getActivity(), GlobalData.getInstance().mCurrentUserProfileName);
                                                    PreferenceHandler.setIsLoggedIn(getActivity(), true);
                                                    mAnalytics.apxoLoginSuccess(getActivity());
                                                    ((MainActivity) BaseActivity.mCurrentActivity).goToHomePage();
                                                    setDataFroContinueWatching();
                                                    loadAllData();
                                                    GlobalData.getInstance().mSettings.clear();
                                                    ((MainActivity) BaseActivity.mCurrentActivity).createUserSettingRowPageData();
                                                    getHeadersSupportFragment().setSelectedPosition(0);

                                                }
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                            }
                                        });

                                // Polling stops as soon as the code is verified, without waiting
                                // for the profile request above, so a failure there is not retried
                                // by the heartbeat.
                                if (handler != null) {
                                    handler.removeCallbacks(heartBeatRunnable);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * Fetches the home catalog and, for each entry, writes four GlobalData maps keyed by its
     * display title: items, localized title, layout type and home link. Equal titles overwrite
     * earlier ones. The rows are not rebuilt here, so the new data shows only when a page reads
     * the maps again.
     */
    public void loadAllData() {
        mApiService.getHomeScreenDetailsBasedOnHomeLink("new-homepage-list", 30, PreferenceHandler.getAppLanguage(getActivity()), "tvapps", "new").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeScreenResponse>() {
                    @Override
                    public void call(HomeScreenResponse response) {
                        for (int i = 0; i < response.getData().getCatalogListItems().size(); i++) {
                            GlobalData.getInstance().mGlobalCatalogStorage.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getCatalogListItems());
                            GlobalData.getInstance().mGlobalNameForHomePAge.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getMl_display_title());
                            // For a logged-in user, the server's items for "Continue Watching"
                            // (any case) are replaced by the shared local list. Example: titles
                            // "Trending" and "continue watching" store Trending's own items and
                            // catalogListItemListContinueWatching for the second.
                            if (PreferenceHandler.isLoggedIn(getActivity()) && response.getData().getCatalogListItems().get(i).getDisplayTitle() != null && response.getData().getCatalogListItems().get(i).getDisplayTitle().equalsIgnoreCase("Continue Watching")) {
                                GlobalData.getInstance().mGlobalCatalogStorage.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), catalogListItemListContinueWatching);
                                GlobalData.getInstance().mGlobalNameForHomePAge.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getMl_display_title());
                            }
                            // Layout type and home link are stored for every entry, including the
                            // substituted continue watching one.
                            GlobalData.getInstance().mGetLayoutTypes.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getLayoutType());
                            GlobalData.getInstance().mGetHomeLinks.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getHomeLink());

                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Constatnt.dismissProgressDialog();
                    }
                });
    }

    /**
     * Installs a new empty adapter right away and fills it two seconds later. It chooses the kids
     * rows or the full rows from the kids-profile preference at that later moment, then starts the
     * entrance transition and closes the progress dialog.
     */
    public void loadData() {
        mRowsAdapter = new CustumArrayObjectAdapter(new ListRowPresenter());
        setAdapter(mRowsAdapter);


        // The new Handler is bound to the calling thread's Looper, so callers need to be on a
        // thread with a Looper; getCatalogDetails makes sure of this by posting to the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                    CreateKidsRow();
                } else {
                    createHeaderRows();
                }
                startEntranceTransition();
                Constatnt.dismissProgressDialog();
            }
        }, 2000);
    }

    /**
     * The main start-up path. It loads the catalog (10 where loadAllData passes 30) into the
     * GlobalData maps, then builds the screen in order: rows through getCatalogDetails, UI
     * elements, background manager, listeners, and finally the PageRow factory. If the request
     * fails, only the progress dialog closes and none of the screen setup runs.
     */
    public void loadDataAfterRegionDetection() {
        mApiService.getHomeScreenDetailsBasedOnHomeLink("new-homepage-list", 10, PreferenceHandler.getAppLanguage(getActivity()), "tvapps", "new").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeScreenResponse>() {
                    @Override
                    public void call(HomeScreenResponse response) {
                        // The logged-in check calls equalsIgnoreCase on the title without a null
                        // guard. A null title throws here, and the catch below runs instead.
                        try {
                            for (int i = 0; i < response.getData().getCatalogListItems().size(); i++) {
                                GlobalData.getInstance().mGlobalCatalogStorage.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getCatalogListItems());
                                GlobalData.getInstance().mGlobalNameForHomePAge.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getMl_display_title());
                                if (PreferenceHandler.isLoggedIn(getActivity()) && response.getData().getCatalogListItems().get(i).getDisplayTitle().equalsIgnoreCase("Continue Watching")) {
                                    GlobalData.getInstance().mGlobalCatalogStorage.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), catalogListItemListContinueWatching);
                                    GlobalData.getInstance().mGlobalNameForHomePAge.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getMl_display_title());
                                }
                                GlobalData.getInstance().mGetLayoutTypes.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getLayoutType());
                                GlobalData.getInstance().mGetHomeLinks.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getHomeLink());
                            }
                        } catch (Exception e) {
                            // Fall back to storing the rows without the continue watching substitution
                            for (int i = 0; i < response.getData().getCatalogListItems().size(); i++) {
                                // Rewrites every entry, including those already stored before the
                                // exception. "Continue Watching" then holds the server's items
                                // rather than the local list.
                                GlobalData.getInstance().mGlobalCatalogStorage.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getCatalogListItems());
                                GlobalData.getInstance().mGlobalNameForHomePAge.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getMl_display_title());
                                GlobalData.getInstance().mGetLayoutTypes.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getLayoutType());
                                GlobalData.getInstance().mGetHomeLinks.put(response.getData().getCatalogListItems().get(i).getDisplayTitle(), response.getData().getCatalogListItems().get(i).getHomeLink());

                            }

                        }
                        // This order matters: prepareBackgroundManager must run before the factory
                        // is built, because the factory receives mBackgroundManager. Rows are
                        // added later because loadData delays them.
                        loadOneTimeAllFragment();
                        getCatalogDetails();
                        setupUIElements();
                        prepareBackgroundManager();
                        setupEventListeners();
                        getMainFragmentRegistry().registerFragment(PageRow.class,
                                new PageRowFragmentFactory(mBackgroundManager));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Constatnt.dismissProgressDialog();

                    }
                });
    }

    public void loadOneTimeAllFragment() {

        try {
            MoviesFragment moviesFragment;
            moviesFragment = new MoviesFragment();
            BrowsesFragment browsesfragment;
            browsesfragment = new BrowsesFragment();
            VideosFragment videosFragment;
            videosFragment = new VideosFragment();
            KidsFragment kidsfragment;
            kidsfragment = new KidsFragment();
            LiveTvFragment liveTvFragment;
            liveTvFragment = new LiveTvFragment();
            TvshowsFragment tvshowsFragment;
            tvshowsFragment = new TvshowsFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the REST client, API service and analytics first, since every later method uses
     * them. It then fires the screen view and sets up focus handling, shows the error page when
     * offline, starts the continue watching fetch and sets up the header UI. The catalog itself is
     * not loaded here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        mAnalytics = new AnalyticsProvider(getActivity());

        fireScreenView("HomeScreen");


        workaroundFocus();

        /**
         * If no network access then we are going to show error page, User to make sure he has network acces..
         */
        if (!Constatnt.isNetworkingOn(getActivity())) {
            // The offline error page replaces the main browse container and goes on the back
            // stack, so Back returns to this fragment. The code after this still runs, and the
            // network requests it starts will simply fail.
            BrowseErrorFragment browseErrorFragment = new BrowseErrorFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager()
                    .beginTransaction();
            fragmentTransaction.replace(com.obnetra.shemarootv.R.id.main_browse_fragment, browseErrorFragment).addToBackStack(null).
                    commit();
        }


        new KidsFragment();


        // Starts the continue watching fetch early, so the shared list has its items before the
        // catalog stores it under "Continue Watching".
        setDataFroContinueWatching();
        setupUIElements();
    }


    /**
     * Cancels the background timer so a pending task cannot call updateBackground after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mBackgroundTimer) {
            Log.d(TAG, "onDestroy: " + mBackgroundTimer.toString());
            mBackgroundTimer.cancel();
        }
    }

    /**
     * Aligns the selected header to the top edge of the header list. Any exception is printed and
     * ignored, so resume goes on.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            getHeadersSupportFragment().getVerticalGridView().setWindowAlignment(
                    VerticalGridView.WINDOW_ALIGN_HIGH_EDGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops login polling while the fragment is not visible. Polling does not resume on its own;
     * it starts again only when getRequestToken posts the heartbeat.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }

    }

    /**
     * Runs on the Timer thread and only posts to mHandler, so updateBackground, which uses Glide
     * and the BackgroundManager, runs on the main thread.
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
     * Loads the image at url, center-cropped to the full screen size from mMetrics. A failed load
     * shows the white color, and a successful one becomes the window background.
     */
    protected void updateBackground(String url) {
        final int width = mMetrics.widthPixels;
        final int height = mMetrics.heightPixels;
        Glide.with(getActivity())
                .load(url)
                .centerCrop()
                .error(R.color.white)
                .into(new SimpleTarget<GlideDrawable>(width, height) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mBackgroundManager.setDrawable(resource);
                    }
                });
        // The timer only ever holds this one-shot task, so cancelling it here ends its thread once
        // the load has started. This relies on startBackgroundTimer having created it.
        mBackgroundTimer.cancel();
    }


    /**
     * Only for logged-in users. It requests up to 100 continue watching items and appends the
     * unfinished ones to catalogListItemListContinueWatching. Each becomes a CatalogListItem
     * marked "t_continue_watching" so presenters and navigation can tell it apart. An invalid
     * session clears the stored continue watching row and all preferences.
     */
    public void setDataFroContinueWatching() {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            mApiService.getContinueWatchingList(PreferenceHandler.getSessionId(getActivity()), 100
                    , PreferenceHandler.getAppLanguage(getActivity()), "tvapps", "new").subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ContinueWatchingResponse>() {
                        @Override
                        public void call(ContinueWatchingResponse response) {
                            Data data = response.getData();

                            if (data != null) {
                                List<Item> itemList = data.getItems();
                                if (itemList != null && itemList.size() > 0) {
                                    for (Item item : itemList) {
                                        if (item != null) {
                                            // Items at or below 97 percent are kept as still in
                                            // progress: 97 is added, 97.5 or 98 is skipped.
                                            if (item.getTotalPercentage() <= 97) {
                                                CatalogListItem catalogListItem = new CatalogListItem();

                                                catalogListItem.setContentID(item.getContentId());
                                                catalogListItem.setCatalogID(item.getCatalogId());
                                                catalogListItem.setThumbnails(item.getThumbnails());
                                                catalogListItem.setTitle(item.getTitle());
                                                catalogListItem.setMlItemCaption(item.getMlItemCaption());
                                                catalogListItem.setMlTitle(item.getMlTitle());
                                                // Copying the catalog object is guarded, so an item
                                                // without one is still added, only without a layout
                                                // scheme.
                                                try {
                                                    catalogListItem.setCatalogObject(item.getCatalogObject());
                                                    catalogListItem.getCatalogObject().setLayoutScheme(item.getCatalogObject().getLayoutScheme());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (item.getContentDefinition() != null) {
                                                    catalogListItem.setContentDefinition(item.getContentDefinition());
                                                }
                                                // The thumbnails are replaced by a new object that
                                                // carries only the 16:9 large image, the one used
                                                // for this row.
                                                Thumbnails thumbnails = new Thumbnails();
                                                thumbnails.setLarge169(item.getThumbnails().getLarge169());
                                                thumbnails.getLarge169().setUrl(item.getThumbnails().getLarge169().getUrl());
                                                catalogListItem.setThumbnails(thumbnails);
                                                catalogListItem.setLayoutType("t_continue_watching");
                                                catalogListItem.setFriendlyId(item.getFriendlyId());
                                                catalogListItem.setFilterType("t_continue_watching");
                                                catalogListItem.setPlayBackTime(item.getPlayBackTime());
                                                catalogListItem.setTheme(item.getTheme());
                                                catalogListItem.setItemCaption(item.getItemCaption());
                                                catalogListItem.setTotalPercentage(item.getTotalPercentage());
                                                if (item.getShowThemeId() != null)
                                                    catalogListItem.setShowThemeId(item.getShowThemeId());
                                                catalogListItemListContinueWatching.add(catalogListItem);
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Only an HTTP error whose body message reads "Invalid Session Id" is
                            // handled; other failures leave the list as it is.
                            if (throwable instanceof HttpException) {

                                if (Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()).equalsIgnoreCase("Invalid Session Id")) {
                                    // The stored row is this fragment's shared list, so this
                                    // clears it. The rebuild goes through getParentFragment, and
                                    // any exception there is ignored, so the analytics user reset
                                    // below still runs.
                                    if (GlobalData.getInstance().mGlobalCatalogStorage.get("Continue Watching") != null) {

                                        GlobalData.getInstance().mGlobalCatalogStorage.get("Continue Watching").clear();
                                        try {
                                            ((MainFragment) getParentFragment()).createHeaderRows();

                                            ((MainFragment) getParentFragment()).loadAllData();
                                        } catch (Exception e) {

                                        }
                                        AnalyticsProvider mAnalytics = new AnalyticsProvider(getActivity());
                                        mAnalytics.resetUserId(PreferenceHandler.getAnalyticsUserId(getActivity()));
                                    }
                                    // Clears all preferences, including the logged-in flag,
                                    // whether or not a continue watching row was stored.
                                    PreferenceHandler.clearAll(getActivity());
                                }


                            }
                        }
                    });
        }
    }


    /**
     * Assigns the given profile to the current session, sending only its id. On success it saves
     * the profile's name and id locally. An "Invalid Session Id" error clears all preferences;
     * other errors are only printed.
     */
    public void setProfileForBinge(final Profile pf) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setAuthToken("YOUR_AUTH_TOKEN");
        Profile profile = new Profile();
        profile.setProfileId(pf.getProfileId());
        updateProfileRequest.setUserProfile(profile);
        mApiService.assignProfile(PreferenceHandler.getSessionId(getActivity()), updateProfileRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        PreferenceHandler.setUserName(getActivity(), pf.getFirstname());
                        PreferenceHandler.setCurrentProfileID(getActivity(), pf.getProfileId());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            if (Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()).equalsIgnoreCase("Invalid Session Id")) {
                                PreferenceHandler.clearAll(getActivity());
                            }

                        }
                    }
                });
    }

    /**
     * Same assignment as setProfileForBinge, but on success it also calls loadData, which installs
     * a new adapter and rebuilds the rows after two seconds for the chosen profile, kids or not.
     */
    public void setProfile(Profile pf) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setAuthToken("YOUR_AUTH_TOKEN");
        Profile profile = new Profile();
        profile.setProfileId(pf.getProfileId());
        updateProfileRequest.setUserProfile(profile);
        mApiService.assignProfile(PreferenceHandler.getSessionId(getActivity()), updateProfileRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        PreferenceHandler.setUserName(getActivity(), pf.getFirstname());
                        PreferenceHandler.setCurrentProfileID(getActivity(), pf.getProfileId());
                        loadData();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            if (Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()).equalsIgnoreCase("Invalid Session Id")) {
                                PreferenceHandler.clearAll(getActivity());

                            }

                        }
                    }
                });
    }

    /**
     * Does nothing when logged in. Otherwise it starts the login code flow, selects the Home
     * header and closes the progress dialog.
     */
    public void showHomePageTab() {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            getRequestToken();
            getHeadersSupportFragment().setSelectedPosition(0);
            Constatnt.dismissProgressDialog();

        }

    }

    /**
     * Sends upward focus from the browse frame to the "who is watching" list while the continue watching view is shown.
     */
    public void workaroundFocus() {
        // Does nothing before the view exists or while the continue watching view is gone. The
        // visibility is checked only when the listener is installed, so once installed the
        // listener keeps sending up-focus there.
        if (getView() != null) {
            final View viewToFocus = getActivity().findViewById(R.id.who_is_watching_list);
            if (getActivity().findViewById(R.id.continue_watching_view).getVisibility() == View.GONE) {
                return;
            }
            ((BrowseFrameLayout) getView().findViewById(R.id.browse_frame)).setOnFocusSearchListener(new BrowseFrameLayout.OnFocusSearchListener() {
                @Override
                public View onFocusSearch(View focused, int direction) {
                    if (direction == View.FOCUS_UP) {
                        return viewToFocus;
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Sends upward focus from the browse frame to the parental control input while it is shown.
     */
    public void workaroundFocusForParental() {
        // Unlike workaroundFocus, the listener checks visibility on every search, so after the
        // parental view is hidden, focus falls back to the normal search without reinstalling
        // anything.
        if (getView() != null) {
            final View viewToFocus = getActivity().findViewById(R.id.parental_edit_text);
            if (getActivity().findViewById(R.id.parental_control).getVisibility() == View.GONE) {
                return;
            }
            ((BrowseFrameLayout) getView().findViewById(R.id.browse_frame)).setOnFocusSearchListener(new BrowseFrameLayout.OnFocusSearchListener() {
                @Override
                public View onFocusSearch(View focused, int direction) {
                    if (getActivity().findViewById(R.id.parental_control).getVisibility() == View.GONE) {
                        return null;
                    }
                    if (direction == View.FOCUS_UP) {
                        return viewToFocus;
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Only CatalogListItem clicks are handled. Where to go is decided by
     * Constatnt.moveToPageBasedOnTheme from the item's data, not by this listener.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CatalogListItem) {
                CatalogListItem catalogItem = (CatalogListItem) item;
                Log.d(TAG, "Item: " + item.toString());
                Constatnt.moveToPageBasedOnTheme(getActivity(), catalogItem, itemViewHolder, true);


            }
        }
    }


    /**
     * Records the selected item's background URL and restarts the 300 ms timer; selections that
     * are not CatalogListItem leave the background unchanged.
     */
    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CatalogListItem) {
                mBackgroundUri = ((CatalogListItem) item).getBackgroundImageUrl();
                startBackgroundTimer();
            }

        }


    }

    /**
     * Registered for PageRow in loadDataAfterRegionDetection. It turns the selected header's id
     * into its page fragment and records a browse analytics event. The field is a copy of the
     * outer manager passed in at registration, and it clears the background whenever a page is
     * created.
     */
    private class PageRowFragmentFactory extends FragmentFactory {
        private final BackgroundManager mBackgroundManager;

        PageRowFragmentFactory(BackgroundManager backgroundManager) {
            this.mBackgroundManager = backgroundManager;
        }

        @Override
        public Fragment createFragment(Object rowObj) {
            Row row = (Row) rowObj;

            mBackgroundManager.setDrawable(null);
            if (row.getHeaderItem().getId() == HEADER_ID_1) {
                mAnalytics.apxorBrowse(getActivity(), "Home");
                return new HomeFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_2) {
                // Dismissing before showing leaves a single progress dialog for the pages that
                // load their own data; Home and kids do not show one.
                Constatnt.dismissProgressDialog();
                Constatnt.showProgressDialog();
                mAnalytics.apxorBrowse(getActivity(), "Movies");
                return new MoviesFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_3) {
                Constatnt.dismissProgressDialog();
                Constatnt.showProgressDialog();
                mAnalytics.apxorBrowse(getActivity(), "Browse");
                return new BrowsesFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_4) {
                Constatnt.dismissProgressDialog();
                Constatnt.showProgressDialog();
                mAnalytics.apxorBrowse(getActivity(), "Tv Shows");
                return new TvshowsFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_5) {
                Constatnt.dismissProgressDialog();
                Constatnt.showProgressDialog();
                mAnalytics.apxorBrowse(getActivity(), "Live");

                return new LiveTvFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_10) {
                mAnalytics.apxorBrowse(getActivity(), "kids");
                return new KidsFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_7) {
                // Settings first hides MainActivity's plans view. Only then does it branch on
                // login state.
                if (BaseActivity.mCurrentActivity instanceof MainActivity){
                    ((MainActivity) BaseActivity.mCurrentActivity).mPlansSubscribed.setVisibility(View.GONE);
                }
                // A guest choosing settings gets a login code requested and SignInActivity opened
                // with detail "main". The selection moves back to Home with animation, and a
                // HomeFragment is returned so the content area still gets a page.
                if (!PreferenceHandler.isLoggedIn(getActivity())) {
                    getRequestToken();
                    Intent intent = new Intent(getActivity(), SignInActivity.class);
                    intent.putExtra("detail", "main");
                    startActivity(intent);
                    getHeadersSupportFragment().setSelectedPosition(0, true);
                    Constatnt.dismissProgressDialog();
                    return new HomeFragment();
                }
                // Clears and rebuilds the settings entries before creating the page, so the page
                // shows the data of the current user.
                GlobalData.getInstance().mSettings.clear();
                ((MainActivity) BaseActivity.mCurrentActivity).createUserSettingRowPageData();
                mAnalytics.apxorBrowse(getActivity(), "Me_tab");
                return new UserProfileSettingFragment();
            } else if (row.getHeaderItem().getId() == HEADER_ID_6) {
                Constatnt.dismissProgressDialog();
                Constatnt.showProgressDialog();
                mAnalytics.apxorBrowse(getActivity(), "Videos");
                return new VideosFragment();
            } else {
                // Reached only by an id with no branch, such as a row not built by
                // createHeaderRows or CreateKidsRow.
                throw new IllegalArgumentException(String.format("Invalid row %s", rowObj));
            }
        }
    }
}
