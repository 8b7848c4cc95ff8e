/*
 * Plays a catalog title on a TV screen. It uses a leanback glue around an ExoPlayer adapter, but
 * only after deciding from login state, access-control flags and a server entitlement lookup
 * whether the viewer may watch. Control runs from onCreate, or from onResume when it rebuilds the
 * player, through the access checks to getSmartURL. getSmartURL resolves a stream address, sets it
 * on the adapter and hands off to playWhenReady, which starts playback, seeks to the resume time
 * and attaches listeners. The title lives in mCurrentData or mCurrentItem and the resume time in
 * mPlayBackTime, and several paths overwrite these. Handler runnables and a CountDownTimer report
 * progress (a 5-second server heartbeat, a played-seconds counter and a 10-second analytics tick),
 * and onPause and onStop cancel them.
 */
package com.obnetra.shemarootv.ExoVideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.leanback.app.VideoSupportFragment;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.leanback.media.PlaybackGlue;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BrowseErrorFragment;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.ContinueWatchingResponse;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.HeartBeatData;
import com.obnetra.shemarootv.model.HeartBeatRequest;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.PlayList;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Extends VideoSupportFragment so that the glue host below can draw leanback playback controls
 * over the fragment's video surface.
 */
public class ExpoPlayerFragment extends VideoSupportFragment {
    public static final String TAG = "VideoConsumptionWithExoPlayer";

    /**
     * Connects the glue to this fragment. Both glue constructions attach to it, and playWhenReady
     * fades it out for launches flagged from_live.
     */
    final VideoSupportFragmentGlueHost mHost = new VideoSupportFragmentGlueHost(this);
    /**
     * Rebuilt by onResume after every pause or stop, because onStop releases the adapter of the
     * previous glue. A reference held from an earlier run points at a released player.
     */
    public VideoMediaPlayerGlue<ExoPlayerAdapter> mMediaPlayerGlue;
    /**
     * Playable address from the last smart-URL lookup. It starts empty, and a null lookup response
     * leaves the previous value in place, so the emptiness test in getSmartURL reads whatever was
     * there before.
     */
    private String adaptiveURL = "";

    private boolean IS_FROM_SHOW_PAGE = false;
    /**
     * Read only by the getSmartURL callbacks to choose the preview seek provider. The isFromLive
     * parameters of the access-check methods are separate values that shadow this field inside
     * those methods.
     */
    private boolean isFromLive = false;
    public AnalyticsProvider mAnalytics;
    private ApiService mApiService;
    /**
     * Runs heartBeatRunnable. removeHeartBeatRunnable clears its pending post, and the handler
     * itself is never nulled, so the null checks always pass.
     */
    private Handler handler = new Handler();
    /**
     * Runs controllasRunnable, which hides the control overlay.
     */
    private Handler keyboardHandler = new Handler();
    RestClient mRestClient;
    private Data mCurrentData;
    private Item mCurrentItem;
    /**
     * True from onCreate until the next onPause or onStop. While it is true, onResume skips
     * rebuilding the player, so the resume that directly follows creation does not start a second
     * load.
     */
    boolean isFromOnCreate = false;

    /**
     * Media type label sent with every analytics event and passed to initProvider.
     */
    private String MEDIA_TYPE = "MediaVideo";

    /**
     * Heartbeat period in milliseconds. heartBeatRunnable adds 5 to value on each playing run, so
     * value counts seconds only while this stays at 5000.
     */
    public static final long HEARTBEAT_RATE = 5 * 1000;
    /**
     * mContentId and mCatalogId are set by getSmartURL and sent with every heartbeat.
     * mPlayBackTime is an "HH:MM:SS" resume position that playWhenReady seeks to.
     */
    String mContentId, mCatalogId, mPlayBackTime;
    private CountDownTimer mCountdown;
    /**
     * Seconds of watched time counted in 10-second ticks by startAnalyticsTimer. It is reset for
     * each newly resolved stream and in onStop.
     */
    private long analytics_time_spent = 0;
    private CountDownTimer mActiveCountDown;
    /**
     * Fresh random UUID for each successfully resolved stream, passed to initProvider as the
     * session id.
     */
    private String analytics_unique_id;
    /**
     * One of "subscribed", "registered" or "anonymous", as set by updateUserState.
     */
    private String USER_STATE;

    private Handler firebaseHandler = new Handler();
    CountDownTimer countDownTimer = null;


    /**
     * Set only after a media-active event is sent and never cleared, so that event goes out at
     * most once per fragment instance.
     */
    private boolean IS_MEDIA_ACTIVE_SENT = false;

    /**
     * Set once setUpAnalytics has sent the play event, so later calls skip the play event and the
     * active-media timer.
     */
    private boolean IS_PLAY_EVENT_FIRED = false;
    /**
     * Set when the player enters buffering. setUpAnalytics clears it after recording the buffer
     * duration.
     */
    private boolean BUFFER_STARTED = false;
    /**
     * Delay in milliseconds before the one-time media-active check. It is read from the
     * active-media-interval preference as minutes, defaulting to two minutes.
     */
    private long ANALYTICS_ACTIVE_INTERVAL;
    /**
     * Static, so every instance of this fragment in the process shares one counter. A new player
     * continues the count until sendAnalyticsToFirebase zeroes it.
     */
    public static int timePlayedInSeconds = 0;
    /**
     * Seconds of playback seen by heartBeatRunnable, stepping by 5. onStop resets it, so the
     * 40-second, 5-minute and 10-minute events can fire again on the next run.
     */
    Long value = 0L;
    /**
     * Parsed from the same preference as ANALYTICS_ACTIVE_INTERVAL but kept as the raw stored
     * number, with 120000 as the default.
     */
    private long ACTIVE_MEDIA_INTERVAL;
    /**
     * Subscription flag from the latest entitlement response. Each lookup resets it to false
     * before the response arrives.
     */
    private boolean IS_SUBSCRIBED = false;
    /**
     * Adds 5 seconds per run while the glue is playing. If a run finds playback paused or stopped,
     * the runnable does not repost itself, so counting stops until setUpAnalytics posts it again.
     */
    private Runnable firebaseHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayerGlue != null && mMediaPlayerGlue.isPlaying() == true) {

                timePlayedInSeconds = timePlayedInSeconds + 5;
                Log.e("video_played_time_show", "" + timePlayedInSeconds);

                if (firebaseHandler != null) {
                    firebaseHandler.postDelayed(this, 5000);
                }
            }

        }
    };


    /**
     * Hides the control overlay every 5 seconds for as long as a glue exists. Only startControll
     * begins it, and only for logged-in viewers. removeControll stops it.
     */
    private Runnable controllasRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayerGlue != null) {
                hideControlsOverlay(true);

                if (keyboardHandler != null) {
                    keyboardHandler.postDelayed(this, 5 * 1000);
                }
            }

        }
    };
    /**
     * Ignores every focus change. The same instance is handed to abandonAudioFocus in onDestroy,
     * which is how AudioManager matches the release to the request from onCreate.
     */
    AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {

                }
            };

    public ExpoPlayerFragment() {
    }




    /**
     * Asks the server for the viewer's playlist and entitlement details for a Data title. From the
     * answer it either starts playback through getSmartURL or opens the plans screen, then stores
     * the returned profile in preferences. The callbacks run on the main thread. On a request
     * error the stack trace is printed and nothing plays and no message is shown.
     */
    private void getUserStatesForData(Data currentItem, boolean isFromLive) {

        // Cleared first so that, until a response arrives, the paid-title checks below see the
        // viewer as unsubscribed.
        IS_SUBSCRIBED = false;

        String sessionId = PreferenceHandler.getSessionId(getActivity());
        String catalogId = currentItem.getCatalogId();
        String contentId = currentItem.getContentId();
        String planCategoryType = currentItem.getCatalogObject().getPlanCategoryType();
        String contentDefinition = currentItem.getContentDefinition();
        // A null or empty definition is sent as an empty string so the request always carries the
        // parameter.
        if (TextUtils.isEmpty(contentDefinition)) {
            contentDefinition = "";
        }
        // The network call runs on a new thread and both callbacks are observed on the main
        // thread, so they can touch the glue and start activities.
        mApiService.getAllPlayListDetailsForMovies(sessionId, catalogId, contentId, planCategoryType, contentDefinition, "tvapps").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlayListResponse>() {
            @Override
            public void call(PlayListResponse playListResponse) {
                if (playListResponse != null) {
                    Data mData = playListResponse.getPlayListResponse();
                    if (mData != null) {
                        // Both the field and the stored preference are updated. updateUserState
                        // later reads the preference to choose "subscribed".
                        IS_SUBSCRIBED = mData.isSubscribed();
                        PreferenceHandler.setIsSubscribed(getActivity(), mData.isSubscribed());
                        UserInfo userInfo = mData.getUserInfo();
                        // Live launches decide on the subscription flag alone and return here. The
                        // watch-history resume time, the profile storage and the first-play
                        // analytics below are all skipped for them.
                        if (isFromLive) {
                            if (IS_SUBSCRIBED) {

                                getSmartURL(currentItem);
                            } else {

                                Intent mIntent = new Intent(getActivity(), ViewPlansActivity.class);
                                // Opens the plans screen over the player. Unlike the Item variant,
                                // the player activity stays open underneath.
                                getActivity().startActivity(mIntent);


                            }
                            return;
                        } else {

                            // The first playlist named "Watch History", compared
                            // case-insensitively, supplies the resume position that playWhenReady
                            // later seeks to. If no such list exists, mPlayBackTime keeps its
                            // earlier value.
                            if (mData.getPlaylists() != null && mData.getPlaylists().size() > 0) {
                                for (PlayList mList : mData.getPlaylists()) {
                                    if (mList.getName().equalsIgnoreCase("Watch History")) {
                                        mCurrentData = currentItem;
                                        mPlayBackTime = mList.getPos();
                                        break;
                                    }
                                }
                            }
                        }

                        // Free titles play for anyone. Paid titles play only when this response
                        // says the viewer is subscribed. If reading the access-control flags
                        // throws, the catch applies the subscription test alone.
                        try {
                            if (currentItem.getAccessControl().getIsFree()) {
                                getSmartURL(currentItem);
                            } else {
                                if (IS_SUBSCRIBED) {
                                    getSmartURL(currentItem);
                                } else {

                                    Intent mIntent = new Intent(getActivity(), ViewPlansActivity.class);
                                    getActivity().startActivity(mIntent);

                                }

                            }
                        } catch (Exception ex) {
                            if (IS_SUBSCRIBED) {
                                getSmartURL(currentItem);
                            } else {
                                Intent mIntent = new Intent(getActivity(), ViewPlansActivity.class);
                                getActivity().startActivity(mIntent);
                            }
                        }
                        // Profile values overwrite stored ones only when they are non-empty. Pack
                        // name and plan type are the exception: they are written as empty strings
                        // so an earlier stored value is replaced.
                        if (userInfo != null) {
                            String getAnalyticId = userInfo.getAnalyticsUserId();
                            if (getAnalyticId != null && !TextUtils.isEmpty(getAnalyticId)) {
                                PreferenceHandler.setAnalyticsUserId(getActivity(), getAnalyticId);
                            }
                            String userGender = userInfo.getGender();
                            if (userGender != null && !TextUtils.isEmpty(userGender)) {
                                PreferenceHandler.setUserGender(getActivity(), userGender);
                            }
                            String userPeriod = userInfo.getUserPeriod();
                            if (userPeriod != null && !TextUtils.isEmpty(userPeriod)) {
                                PreferenceHandler.setUserPeriod(getActivity(), userPeriod);
                            }
                            // A period of "unsubscribed", in any case, clears the SVOD flag. Any
                            // other non-null period, even an empty one, sets it. A null period
                            // leaves the stored flag untouched.
                            if (userPeriod != null && userPeriod.equalsIgnoreCase("unsubscribed")) {
                                PreferenceHandler.setSVODActive(getActivity(), false);
                            } else if (userPeriod != null) {
                                PreferenceHandler.setSVODActive(getActivity(), true);
                            }
                            String userPackName = userInfo.getUserPackName();
                            if (userPackName != null && !TextUtils.isEmpty(userPackName)) {
                                PreferenceHandler.setUserPackName(getActivity(), userPackName);
                            } else {
                                PreferenceHandler.setUserPackName(getActivity(), "");
                            }

                            String userPlanType = userInfo.getUserPlanType();
                            if (userPlanType != null && !TextUtils.isEmpty(userPlanType)) {
                                PreferenceHandler.setUserPlanType(getActivity(), userPlanType);
                            } else {
                                PreferenceHandler.setUserPlanType(getActivity(), "");
                            }


                            // Runs right after the playback request above, so initProvider
                            // receives whatever duration and position the glue reports at that
                            // moment.
                            sendFirstPlayAnalyticsEvent();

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
     * Cancels a pending overlay-hide run. onDestroy and onStop call it so the runnable stops
     * touching the fragment.
     */
    private void removeControll() {
        if (keyboardHandler != null) {
            keyboardHandler.removeCallbacks(controllasRunnable);
        }
    }

    /**
     * Posts the first overlay hide 5 seconds from now. controllasRunnable then reposts itself.
     */
    private void startControll() {

        if (PreferenceHandler.isLoggedIn(getActivity())) {
            keyboardHandler.postDelayed(controllasRunnable, 5 * 1000);
        }


    }

    /**
     * Item counterpart of getUserStatesForData, with the same request and profile handling. It
     * differs in two places: a live launch without a subscription does nothing at all, and a
     * viewer who may not watch a paid title is sent to the plans screen and the player activity is
     * finished.
     */
    private void getUserStatesForItem(Item currentItem, boolean isFromLive) {

        IS_SUBSCRIBED = false;

        String sessionId = PreferenceHandler.getSessionId(getActivity());
        String catalogId = currentItem.getCatalogId();
        String contentId = currentItem.getContentId();
        String planCategoryType = currentItem.getCatalogObject().getPlanCategoryType();
        String contentDefinition = currentItem.getContentDefinition();
        if (TextUtils.isEmpty(contentDefinition)) {
            contentDefinition = "";
        }
        mApiService.getAllPlayListDetailsForMovies(sessionId, catalogId, contentId, planCategoryType, contentDefinition, "tvapps").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlayListResponse>() {
            @Override
            public void call(PlayListResponse playListResponse) {
                if (playListResponse != null) {
                    Data mData = playListResponse.getPlayListResponse();
                    if (mData != null) {
                        IS_SUBSCRIBED = mData.isSubscribed();
                        PreferenceHandler.setIsSubscribed(getActivity(), mData.isSubscribed());
                        UserInfo userInfo = mData.getUserInfo();
                        // Only subscribed viewers get live playback here. Others get no playback,
                        // no plans screen and no message.
                        if (isFromLive) {
                            if (IS_SUBSCRIBED) {

                                getSmartURL(currentItem);
                            }
                            return;
                        } else {

                            if (mData.getPlaylists() != null && mData.getPlaylists().size() > 0) {
                                for (PlayList mList : mData.getPlaylists()) {
                                    // Stores the item and the "Watch History" position used as the
                                    // resume point when playback starts.
                                    if (mList.getName().equalsIgnoreCase("Watch History")) {
                                        mCurrentItem = currentItem;
                                        mPlayBackTime = mList.getPos();

                                        break;
                                    }
                                }
                            }
                        }

                        try {
                            if (currentItem.getAccessControl().getIsFree()) {
                                getSmartURL(currentItem);
                            } else {
                                if (IS_SUBSCRIBED) {
                                    getSmartURL(currentItem);
                                } else {

                                    Intent mIntent = new Intent(getActivity(), ViewPlansActivity.class);
                                    getActivity().startActivity(mIntent);
                                    // Finishing the player activity leaves the viewer on the plans
                                    // screen with no player behind it.
                                    getActivity().finish();
                                }

                            }
                        } catch (Exception ex) {
                            if (IS_SUBSCRIBED) {
                                getSmartURL(currentItem);
                            } else {
                                Intent mIntent = new Intent(getActivity(), ViewPlansActivity.class);
                                getActivity().startActivity(mIntent);
                                getActivity().finish();
                            }
                        }

                        if (userInfo != null) {
                            String getAnalyticId = userInfo.getAnalyticsUserId();
                            if (getAnalyticId != null && !TextUtils.isEmpty(getAnalyticId)) {
                                PreferenceHandler.setAnalyticsUserId(getActivity(), getAnalyticId);
                            }
                            String userGender = userInfo.getGender();
                            if (userGender != null && !TextUtils.isEmpty(userGender)) {
                                PreferenceHandler.setUserGender(getActivity(), userGender);
                            }
                            String userPeriod = userInfo.getUserPeriod();
                            if (userPeriod != null && !TextUtils.isEmpty(userPeriod)) {
                                PreferenceHandler.setUserPeriod(getActivity(), userPeriod);
                            }
                            if (userPeriod != null && userPeriod.equalsIgnoreCase("unsubscribed")) {
                                PreferenceHandler.setSVODActive(getActivity(), false);
                            } else if (userPeriod != null) {
                                PreferenceHandler.setSVODActive(getActivity(), true);
                            }
                            String userPackName = userInfo.getUserPackName();
                            if (userPackName != null && !TextUtils.isEmpty(userPackName)) {
                                PreferenceHandler.setUserPackName(getActivity(), userPackName);
                            } else {
                                PreferenceHandler.setUserPackName(getActivity(), "");
                            }

                            String userPlanType = userInfo.getUserPlanType();
                            if (userPlanType != null && !TextUtils.isEmpty(userPlanType)) {
                                PreferenceHandler.setUserPlanType(getActivity(), userPlanType);
                            } else {
                                PreferenceHandler.setUserPlanType(getActivity(), "");
                            }

                            sendFirstPlayAnalyticsEvent();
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
     * Drops the pending heartbeat post, which stops the chain because the runnable only reposts
     * itself from inside a run.
     */
    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }

    }

    /**
     * Reads the stored profile, refreshes USER_STATE and initialises the analytics provider for
     * the current title. The Item fields are used only when no Data title is set. The Item path
     * guards its nullable fields, while the Data path reads language, catalog object and first
     * genre directly. Any exception, such as a Data title with a null genre list, is swallowed and
     * initialisation is skipped.
     */
    private void sendFirstPlayAnalyticsEvent() {

        if (getActivity() != null) {

            try {
                String userId = PreferenceHandler.getAnalyticsUserId(getActivity());
                String userAge = PreferenceHandler.getUserAge(getActivity());
                String userPeriod = PreferenceHandler.getUserPeriod(getActivity());
                String packName = PreferenceHandler.getPackName(getActivity());
                String userPlanType = PreferenceHandler.getUserPlanType(getActivity());
                updateUserState();


                String userGender = PreferenceHandler.getUserGender(getActivity());

                if (mCurrentData == null && mCurrentItem != null) {

                    // Duration and position are divided by 1000 to send whole seconds, so a
                    // position of 125400 ms is sent as "125". The view size falls back to
                    // "unknown" before the view exists, and only the first genre is sent.
                    mAnalytics.initProvider(analytics_unique_id, mCurrentItem.getTitle(), adaptiveURL, MEDIA_TYPE, "EXO_Android_tv_player", "" + analytics_time_spent, "" + mMediaPlayerGlue.getDuration() / 1000, "" + mMediaPlayerGlue.getCurrentPosition() / 1000, (getView() != null ? "" + getView().getWidth() : "unknown"), (getView() != null ? "" + getView().getHeight() : "unknown"), "" + getResources().getConfiguration().orientation, adaptiveURL, mCurrentItem.getLanguage() != null ? mCurrentItem.getLanguage() : "", (mCurrentItem.getCatalogObject() != null ? "" + mCurrentItem.getCatalogObject().getPlanCategoryType() : ""), mCurrentItem.getTheme(), mCurrentItem.getGenres() != null ? mCurrentItem.getGenres().get(0) : "", mCurrentItem.getCatalogName(), "Auto", userAge, userGender, USER_STATE, userPeriod, userPlanType, packName, userId, mMediaPlayerGlue, mCurrentItem.getContentId());
                } else if (mCurrentData != null) {
                    mAnalytics.initProvider(analytics_unique_id, mCurrentData.getTitle(), adaptiveURL, MEDIA_TYPE, "EXO_Android_tv_player", "" + analytics_time_spent, "" + mMediaPlayerGlue.getDuration() / 1000, "" + mMediaPlayerGlue.getCurrentPosition() / 1000, (getView() != null ? "" + getView().getWidth() : "unknown"), (getView() != null ? "" + getView().getHeight() : "unknown"), "" + getResources().getConfiguration().orientation, adaptiveURL, mCurrentData.getLanguage(), "" + mCurrentData.getCatalogObject().getPlanCategoryType(), mCurrentData.getTheme(), mCurrentData.getGenres().get(0), mCurrentData.getCatalogName(), "Auto", userAge, userGender, USER_STATE, userPeriod, userPlanType, packName, userId, mMediaPlayerGlue, mCurrentData.getContentId());

                }
            } catch (Exception ex) {

            }


        }
    }

    /**
     * Posts a single check after the given delay. If the glue is playing at that instant, it sends
     * the position in seconds as the media-active event and marks it sent. If playback is paused
     * at that instant, nothing is sent and nothing retries until another call.
     */
    private void startActiveMediaTimer(long duration, long delay) {
        if (IS_MEDIA_ACTIVE_SENT) {
            return;
        }

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayerGlue != null && mMediaPlayerGlue.isPlaying() == true) {
                    mAnalytics.updateMediaActive("" + mMediaPlayerGlue.getCurrentPosition() / 1000);
                    IS_MEDIA_ACTIVE_SENT = true;
                }
            }
        }, delay);
    }

    /**
     * Subscription takes precedence over login: a stored subscribed flag gives "subscribed",
     * otherwise a logged-in viewer is "registered" and anyone else "anonymous". Without an
     * activity the previous value stays.
     */
    private void updateUserState() {

        if (getActivity() != null) {
            if (PreferenceHandler.getIsSubscribed(getActivity())) {
                USER_STATE = "subscribed";
            } else {
                if (PreferenceHandler.isLoggedIn(getActivity())) {
                    USER_STATE = "registered";
                } else {
                    USER_STATE = "anonymous";
                }
            }
        }
    }

    /**
     * Routes a Data title by its access flags. A free title plays directly through getSmartURL
     * unless login is required and the viewer is logged out. A paid title goes to the server
     * lookup for logged-in viewers. Example: login required, free and logged in plays with no
     * lookup. A logged-out viewer facing a login-required or paid title gets nothing, with no
     * message.
     */
    public void checkAccessControlForData(final Data currentData, boolean isFromLive) {
        AccessControl mAccessController = currentData.getAccessControl();
        boolean isAuthenticationRequired = mAccessController.getLoginRequired();
        boolean isFree = mAccessController.getIsFree();
        boolean isLoggedIn = PreferenceHandler.isLoggedIn(getActivity());
        if (isAuthenticationRequired) {
            if (isLoggedIn) {
                if (!isFree) {
                    getUserStatesForData(currentData, isFromLive);
                } else {
                    getSmartURL(currentData);
                }
            }

        } else {
            if (!isFree) {

                if (isLoggedIn) {
                    getUserStatesForData(currentData, isFromLive);
                }
            } else {
                getSmartURL(currentData);
            }

        }
    }

    /**
     * Item titles go to the server lookup only for logged-in viewers. The access flags are not
     * read here but inside getUserStatesForItem. Logged-out viewers get no playback and no
     * message.
     */
    public void checkAccessControlForItem(final Item currentData, boolean isFromLive) {
        boolean isLoggedIn = PreferenceHandler.isLoggedIn(getActivity());
        if (isLoggedIn) {
            getUserStatesForItem(currentData, isFromLive);

        }

    }

    /**
     * Records the ids used by heartbeats, picks a source address from the title and asks
     * SmartUrlFetcher2 for an HLS playback address. The callback then loads it into the current
     * glue and starts playback. Source priority is the nested play-URL address when non-empty,
     * then the play URL's own address when non-null, then the title's smart URL.
     */
    public void getSmartURL(Data currentData) {
        mCatalogId = currentData.getCatalogId();
        mContentId = currentData.getContentId();
        String mSmart = "";
        try {
            if (currentData != null && currentData.getPlayUrl() != null && currentData.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(currentData.getPlayUrl().getLansarex().getUrl())) {
                mSmart = currentData.getPlayUrl().getLansarex().getUrl();
            } else if (currentData != null && currentData.getPlayUrl() != null && currentData.getPlayUrl().getUrl() != null) {
                mSmart = currentData.getPlayUrl().getUrl();
            } else if (currentData != null && !TextUtils.isEmpty(currentData.getSmartUrl())) {
                mSmart = currentData.getSmartUrl();
            }


        } catch (Exception ex) {
            if (currentData.getPlayUrl() != null && !TextUtils.isEmpty(currentData.getPlayUrl().getUrl())) {
                mSmart = currentData.getPlayUrl().getUrl();
            }
            ex.printStackTrace();
        }
        SmartUrlFetcher2 fetcher2 = new SmartUrlFetcher2(mSmart, "hls", "YOUR_SMART_URL_AUTH_TOKEN");
        fetcher2.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 smartUrlResponse) {
                if (smartUrlResponse != null) {
                    // Constatnt.getPlayBackURL picks the address for the configured region from
                    // the response. A null response skips this and leaves adaptiveURL as it was.
                    adaptiveURL = Constatnt.getPlayBackURL(Constatnt.REGION, true, smartUrlResponse);
                }
                if (!adaptiveURL.isEmpty()) {
                    mMediaPlayerGlue.setSubtitle(currentData.getMlTitle());
                    // A new session id and a zeroed time counter make the analytics treat each
                    // resolved stream as a new viewing session.
                    analytics_unique_id = UUID.randomUUID().toString();
                    analytics_time_spent = 0;
                    mMediaPlayerGlue.getPlayerAdapter().setDataSource(Uri.parse(adaptiveURL));
                    // The seek provider is chosen by the isFromLive field, not by the isFromLive
                    // value the access checks were called with.
                    if (isFromLive) {
                        PlaybackSeekDiskDataProvider.setDemoSeekProviderForPreview(mMediaPlayerGlue);
                    } else {
                        PlaybackSeekDiskDataProvider.setDemoSeekProvider(mMediaPlayerGlue);
                    }

                    // Starts playback once the new data source is prepared and seeks to
                    // mPlayBackTime if one is set.
                    playWhenReady(mMediaPlayerGlue);
                } else {
                    Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Throwable error) {
                Constatnt.dismissProgressDialog();
                Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
            }
        });

        fetcher2.getVideoUrls();
    }

    /**
     * Item counterpart of the Data lookup above. Its first test calls getPlayUrl() without a null
     * check, so a null play URL throws into the catch. The catch then tries, in order, the play
     * URL's non-empty address, the intent's "smart_url" extra and the item's smart URL.
     */
    public void getSmartURL(Item currentData) {
        mCatalogId = currentData.getCatalogId();
        mContentId = currentData.getContentId();
        String mSmart = "";
        try {
            if (currentData != null && currentData.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(currentData.getPlayUrl().getLansarex().getUrl())) {
                mSmart = currentData.getPlayUrl().getLansarex().getUrl();
            } else if (currentData != null && currentData.getPlayUrl() != null && currentData.getPlayUrl().getUrl() != null) {
                mSmart = currentData.getPlayUrl().getUrl();
            } else if (currentData != null && !TextUtils.isEmpty(currentData.getSmartUrl())) {
                mSmart = currentData.getSmartUrl();
            }
        } catch (Exception ex) {
            try {
                if (currentData.getPlayUrl() != null && !TextUtils.isEmpty(currentData.getPlayUrl().getUrl())) {
                    mSmart = currentData.getPlayUrl().getUrl();
                } else if (getActivity().getIntent() != null && getActivity().getIntent().getStringExtra("smart_url") != null) {
                    mSmart=getActivity().getIntent()==null?" ":getActivity().getIntent().getStringExtra("smart_url");
                }
                else if (currentData != null && !TextUtils.isEmpty(currentData.getSmartUrl())) {
                    mSmart = currentData.getSmartUrl();
                }
            } catch (Exception ep) {
                ex.printStackTrace();
            }
        }
        SmartUrlFetcher2 fetcher2 = new SmartUrlFetcher2(mSmart, "hls", "YOUR_SMART_URL_AUTH_TOKEN");
        fetcher2.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 smartUrlResponse) {
                if (smartUrlResponse != null) {
                    adaptiveURL = Constatnt.getPlayBackURL(Constatnt.REGION, true, smartUrlResponse);
                }
                if (!adaptiveURL.isEmpty()) {
                    mMediaPlayerGlue.setSubtitle(currentData.getMlTitle());
                    analytics_unique_id = UUID.randomUUID().toString();
                    analytics_time_spent = 0;
                    mMediaPlayerGlue.getPlayerAdapter().setDataSource(Uri.parse(adaptiveURL));

                    if (isFromLive) {
                        PlaybackSeekDiskDataProvider.setDemoSeekProviderForPreview(mMediaPlayerGlue);
                    } else {
                        PlaybackSeekDiskDataProvider.setDemoSeekProvider(mMediaPlayerGlue);

                    }
                    playWhenReady(mMediaPlayerGlue);
                } else {
                    Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Throwable error) {
                Constatnt.dismissProgressDialog();
                Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
            }
        });

        fetcher2.getVideoUrls();
    }

    /**
     * Maps the value 90 to fastForward, 89 to rewind, 21 to fastRewind and 22 to superfastForward
     * on the glue. The overlay is then shown for every value, including unmatched ones. Nothing
     * happens until a glue with an adapter exists.
     */
    public void myOnKeyDown(int i) {
        if (mMediaPlayerGlue != null && mMediaPlayerGlue.getPlayerAdapter() != null) {
            if (i == 90) {
                mMediaPlayerGlue.fastForward();
            } else if (i == 89) {
                mMediaPlayerGlue.rewind();
            } else if (i == 21) {
                mMediaPlayerGlue.fastRewind();
            } else if (i == 22) {
                mMediaPlayerGlue.superfastForward();
            }


            showControlsOverlay(true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks creation so the onResume that immediately follows does not rebuild the player a
        // second time.
        isFromOnCreate = true;
        // RestClient is built from the static current activity, not from this fragment's activity.
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        mAnalytics = new AnalyticsProvider(getActivity());
        mAnalytics.setmPageStartTime(Calendar.getInstance().getTime());
        boolean isNetworking = Constatnt.isNetworkingOn(getActivity());
        // When offline, an error fragment replaces the video container and goes on the back stack,
        // but the rest of onCreate still runs.
        if (!isNetworking) {
            BrowseErrorFragment mError = new BrowseErrorFragment();
            getFragmentManager().beginTransaction().replace(R.id.videoFragment, mError).addToBackStack(null).commit();
        }
        AudioManager audioManager =
                (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Requests full audio focus for the music stream. A refusal is only logged and playback
        // setup continues.
        int result =
                audioManager.requestAudioFocus(
                        mOnAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.w(TAG, "video player cannot obtain audio focus!");
        }
// Create an ExoPlayerAdapter and a VideoMediaPlayerGlue.
        ExoPlayerAdapter playerAdapter = new ExoPlayerAdapter(getActivity());
        playerAdapter.setAudioStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE);
        playerAdapter.seekTo(0l);
        try {
            // For continue-watching launches, the resume time comes from the intent first. The
            // locals declared here shadow the fields, so the content id only feeds the server
            // lookup, whose match may replace mPlayBackTime.
            if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("is_from_continue_watching", false)) {
                String mCatalogId = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("catalog_id");
                String mContentId = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("content_id");
                mPlayBackTime = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("play_time");
                setTimerIfAlreadyPlayedForContinuing(mContentId);
            }

        } catch (Exception ex) {

        }
        // Kept as the raw stored number. The same preference is read again below and converted
        // from minutes into ANALYTICS_ACTIVE_INTERVAL.
        String mActive = PreferenceHandler.getActiveMediaInterval(getActivity());
        if (mActive != null) {
            ACTIVE_MEDIA_INTERVAL = Long.parseLong(mActive);
        } else {
            ACTIVE_MEDIA_INTERVAL = 2 * 60 * 1000;
        }


        // The "data" extra holds an Item when the launch comes from a show page and a Data
        // otherwise. Each type goes to its own access check.
        if (getActivity().getIntent().getBooleanExtra("from_showPage", false)) {
            Item mItem = getActivity().getIntent().getParcelableExtra("data");
            if (mItem != null) {
                mCurrentItem = mItem;
                // When the guideline flag is true, the guideline image is shown on the player
                // activity and hidden 3600 ms later. On this Item path the hide is posted only
                // when the current activity is the player activity.
                if (mCurrentItem.getGuidelineInfo() != null) {
                    if (mCurrentItem.getGuidelineInfo().booleanValue()) {
                        if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                            ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).mContentGuidelineImage.setVisibility(View.VISIBLE);
                        }
                        if (mCurrentItem.getGuideline() != null && mCurrentItem.getGuideline().getThumbnails() != null) {
                            Log.e("error_image", mCurrentItem.getGuideline().getThumbnails().getTvApps());
                            if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                                ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).setImageViewForGuidline(mCurrentItem.getGuideline().getThumbnails().getTvApps());
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                                            ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).mContentGuidelineImage.setVisibility(View.GONE);
                                        }
                                    }
                                }, 3600);
                            }

                        }
                    }
                }
                // Started before the glue exists. The Rx callbacks are delivered through the main
                // looper, so they run after onCreate returns and mMediaPlayerGlue is set.
                checkAccessControlForItem(mItem, false);
            }
        } else {
            Data mData = getActivity().getIntent().getParcelableExtra("data");
            if (mData != null) {
                mCurrentData = mData;
                if (mCurrentData.getGuidelineInfo() != null) {
                    if (mCurrentData.getGuidelineInfo().booleanValue()) {
                        if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                            ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).mContentGuidelineImage.setVisibility(View.VISIBLE);

                        }
                        if (mCurrentData.getGuideline() != null && mCurrentData.getGuideline().getThumbnails() != null) {
                            Log.e("error_image", mCurrentData.getGuideline().getThumbnails().getTvApps());
                            if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                                ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).setImageViewForGuidline(mCurrentData.getGuideline().getThumbnails().getTvApps());
                            }
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                                        ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).mContentGuidelineImage.setVisibility(View.GONE);
                                    }
                                }
                            }, 3600);

                        }
                    }
                }
                // Same as the Item path. A free Data title that needs no login goes straight to
                // getSmartURL here, before the glue below is created.
                checkAccessControlForData(mData, false);
            }


        }


        try {
            String mInterval = PreferenceHandler.getActiveMediaInterval(getActivity());
            if (mInterval != null) {
                // The stored value is minutes. For example, "3" gives 3 × 60 × 1000 = 180000 ms
                // before the media-active check. A parse failure leaves the field at 0.
                ANALYTICS_ACTIVE_INTERVAL = Long.parseLong(mInterval) * 60 * 1000;
            } else {
                ANALYTICS_ACTIVE_INTERVAL = 2 * 60 * 1000;
            }
        } catch (Exception ex) {

        }
        // Created last, after the access checks have been started. The playback callbacks depend
        // on this field being set by the time they run.
        mMediaPlayerGlue = new VideoMediaPlayerGlue<>(getActivity(), playerAdapter, true);
        mMediaPlayerGlue.setHost(mHost);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the focus requested in onCreate using the same listener instance.
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        removeControll();
        // Clearing the deep-link address stops showHistoryForData and showHistoryForItem from
        // broadcasting after this player is gone.
        Constatnt.urlFromdeepLinking = "";
    }

    @Override
    public void onPause() {
        // Pauses playback and stops heartbeats. Clearing isFromOnCreate makes the next onResume
        // rebuild the adapter and glue.
        if (mMediaPlayerGlue != null) {
            mMediaPlayerGlue.pause();
        }
        removeHeartBeatRunnable();
        isFromOnCreate = false;

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after any pause, because onStop releases the adapter. A new adapter and glue are
        // built and the access check is repeated, so the stream is resolved again and resumes from
        // the fetched watch-history or intent time. The network and guideline steps from onCreate
        // are not repeated.
        if (!isFromOnCreate) {
            isFromOnCreate = true;
            hideControlsOverlay(false);
            ExoPlayerAdapter playerAdapter = new ExoPlayerAdapter(getActivity());
            playerAdapter.setAudioStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE);
            try {
                if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("is_from_continue_watching", false)) {
                    String mCatalogId = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("catalog_id");
                    String mContentId = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("content_id");
                    mPlayBackTime = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("play_time");
                    setTimerIfAlreadyPlayedForContinuing(mContentId);

                }


            } catch (Exception e) {
            }


            if (getActivity().getIntent().getBooleanExtra("from_showPage", false)) {
                Item mItem = getActivity().getIntent().getParcelableExtra("data");
                if (mItem != null) {
                    mCurrentItem = mItem;

                    checkAccessControlForItem(mItem, false);
                }
            } else {
                Data mData = getActivity().getIntent().getParcelableExtra("data");
                if (mData != null) {
                    mCurrentData = mData;
                    checkAccessControlForData(mData, false);
                }
            }
            // Replaces the glue whose adapter onStop released. The access-check callbacks started
            // above run later on the main thread and use this new glue.
            mMediaPlayerGlue = new VideoMediaPlayerGlue<>(getActivity(), playerAdapter, true);
            mMediaPlayerGlue.setHost(mHost);

        }

    }

    @Override
    public void onStop() {


        isFromOnCreate = false;
        // Resets the heartbeat second counter so its 40-second, 5-minute and 10-minute events can
        // fire again on the next run.
        value = 0l;
        super.onStop();
        removeHeartBeatRunnable();
        Constatnt.urlFromdeepLinking = "";

        removeControll();
        // Sends the played-seconds total before its counting runnable is removed, and zeroes the
        // counter so a later call does not resend it.
        sendAnalyticsToFirebase();
        removeFirebaseRunnable();
        // Cancels the 10-second analytics ticker so it cannot run against a released player.
        if (mCountdown != null && mAnalytics != null) {
            mCountdown.cancel();
            mCountdown = null;
        }
        if (mMediaPlayerGlue != null) {
            mMediaPlayerGlue.pause();
        }
        if (mActiveCountDown != null) {
            mActiveCountDown.cancel();
        }
        analytics_time_spent = 0;
        if (mMediaPlayerGlue != null) {
            // Releases the ExoPlayer behind the glue. From here the glue cannot play until
            // onResume builds a replacement.
            mMediaPlayerGlue.getPlayerAdapter().release();
        }

        Log.e("i am getting called", "onstop");
    }

    /**
     * Starts playback once the glue is prepared and seeks to mPlayBackTime if one is set. It then
     * attaches a player listener for buffering and errors, restarts the server heartbeat for
     * logged-in viewers, and registers a completion callback that reports and closes the activity.
     */
    void playWhenReady(PlaybackGlue glue) {

        // Launches with the from_live extra hide the control overlay as soon as playback is
        // requested.
        if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("from_live", false)) {
            mHost.fadeOut();
        }

        // If the glue is already prepared it plays at once. Otherwise a callback waits for the
        // prepared state.
        if (glue.isPrepared()) {
            glue.play();
            if (mPlayBackTime != null && !TextUtils.isEmpty(mPlayBackTime)) {
                // The resume time is converted to milliseconds, so "00:10:30" seeks to 630000 ms.
                // An unparsable value gives 0.
                mMediaPlayerGlue.seekToPosition(getLongFromHHMMSSString(mPlayBackTime));

            }
        } else {
            glue.addPlayerCallback(new PlaybackGlue.PlayerCallback() {
                @Override
                public void onPreparedStateChanged(PlaybackGlue glue) {
                    if (glue.isPrepared()) {
                        // The callback removes itself first, so later prepared-state changes do
                        // not replay or seek again.
                        glue.removePlayerCallback(this);
                        glue.play();
                        if (mPlayBackTime != null && !TextUtils.isEmpty(mPlayBackTime)) {
                            mMediaPlayerGlue.seekToPosition(getLongFromHHMMSSString(mPlayBackTime));
                        }
                    }
                }
            });
        }
        // Each call to playWhenReady adds another player listener and another completion callback;
        // nothing here removes the earlier ones. The heartbeat post replaces a pending one.
        if (mMediaPlayerGlue != null) {
            mMediaPlayerGlue.getPlayerAdapter().mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {
                    Player.EventListener.super.onTimelineChanged(timeline, reason);
                }

                @Override

                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Player.EventListener.super.onIsPlayingChanged(isPlaying);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Only the buffering state is acted on. It records the buffering event and its
                    // start time, which setUpAnalytics turns into a buffer duration.
                    if (playbackState == Player.STATE_BUFFERING) {
                        BUFFER_STARTED = true;
                        mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.buffering);
                        // buffer time
                        mAnalytics.updateBufferStartTime(Calendar.getInstance().getTimeInMillis());


                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // A player error logs the error event and stops both heartbeat chains. There
                    // is no retry and no message to the viewer.
                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.error);
                    removeHeartBeatRunnable();
                    removeFirebaseRunnable();

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                    Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
                }
            });

        }


        if (PreferenceHandler.isLoggedIn(getActivity())) {
            // Removing before posting leaves exactly one pending heartbeat, whose first run comes
            // 5 seconds from now.
            removeHeartBeatRunnable();
            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);

        }


        if (mMediaPlayerGlue != null && glue != null) {
            glue.addPlayerCallback(new PlaybackGlue.PlayerCallback() {
                @Override
                public void onPreparedStateChanged(PlaybackGlue glue) {
                    super.onPreparedStateChanged(glue);

                }

                @Override
                public void onPlayStateChanged(PlaybackGlue glue) {
                    super.onPlayStateChanged(glue);

                }


                // On completion, a final heartbeat is sent with a fixed 3000 ms position, which
                // reportHeartBeat formats as "00:00:03". The played seconds are flushed, the
                // finish event is logged, and the activity closes 2 seconds later if it still
                // exists.
                @Override
                public void onPlayCompleted(PlaybackGlue glue) {
                    super.onPlayCompleted(glue);
                    try {
                        reportHeartBeat(getActivity(), mApiService, mContentId, mCatalogId, 3000l);
                        removeFirebaseRunnable();
                        sendAnalyticsToFirebase();
                    } catch (Exception ex) {

                    }

                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.finish);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (getActivity() != null) {

                                    getActivity().finish();

                                }

                            } catch (Exception ex) {

                            }

                        }
                    }, 2000);
                }
            });
        }

    }



    /**
     * Reposts itself every 5 seconds for as long as a glue exists, whether or not it is playing.
     * The chain ends only through removeHeartBeatRunnable or a null glue. Only playing runs report
     * the position to the server and advance the second counter.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayerGlue != null) {

                if (mMediaPlayerGlue.isPlaying()) {
                    // Heartbeats need both ids, which getSmartURL sets. Before a stream is
                    // resolved the runnable keeps counting but does not report.
                    if (!TextUtils.isEmpty(mCatalogId) && !TextUtils.isEmpty(mContentId)) {

                        reportHeartBeat(getActivity(), mApiService, mContentId, mCatalogId, mMediaPlayerGlue.getCurrentPosition());
                    }
                    if (handler != null) {
                        // seconds of playback counted in heartbeat steps
                        value = value + 5l;
                        // Exact equality works because value starts at 0 and steps by 5, so 40 is
                        // hit on the eighth playing run, 300 on the sixtieth and 600 on the
                        // hundred-and-twentieth, each once per run until onStop resets it.
                        if (value == 40l) {
                            mAnalytics.apxorStreamStartEventForPeriodicIntervals(getActivity(), "Stream_Start_40sec");
                        } else if (value == 300l) {
                            mAnalytics.apxorStreamStartEventForPeriodicIntervals(getActivity(), "Stream_Start_5min");
                        } else if (value == 600l) {
                            mAnalytics.apxorStreamStartEventForPeriodicIntervals(getActivity(), "Stream_Start_10min");
                        }

                        handler.postDelayed(this, HEARTBEAT_RATE);
                    }
                } else {

                    if (handler != null) {

                        handler.postDelayed(this, HEARTBEAT_RATE);
                    }
                }


            }


        }
    };

    /**
     * Parses "H:M:S" into milliseconds. For example, "01:02:03" gives 3600000 + 120000 + 3000 =
     * 3723000. Null or empty input gives 0. Fewer than three fields or a non-numeric field throws
     * inside the try and also gives 0. Fields after the third are ignored.
     */
    public static long getLongFromHHMMSSString(String timerValue) {
        if (timerValue == null || timerValue.isEmpty()) {
            return 0;
        }
        String[] hms = timerValue.split(":");
        long hours;
        long minutes;
        long seconds;
        try {
            hours = Integer.valueOf(hms[0]) * 60 * 60 * 1000L;
            minutes = Integer.valueOf(hms[1]) * 60 * 1000L;
            seconds = Integer.valueOf(hms[2]) * 1000L;
        } catch (Exception e) {
            return 0;
        }

        return hours + minutes + seconds;
    }

    public void removeFirebaseRunnable() {
        if (firebaseHandler != null) {
            firebaseHandler.removeCallbacks(firebaseHeartBeatRunnable);
        }
    }

    /**
     * Sends the playback position for a title to the server. Nothing is sent when there is no
     * session, either id is empty or the time is negative. A success response is ignored. The
     * ApiService used is the one passed in, not the field.
     */
    public void reportHeartBeat(Context context, ApiService mApiService, String contentID, String catalogID, long timeInMillis) {
        String mSession = PreferenceHandler.getSessionId(context);
        if (TextUtils.isEmpty(mSession) || TextUtils.isEmpty(contentID) || TextUtils.isEmpty(catalogID) || timeInMillis < 0) {
            return;
        }
        // Formats milliseconds as HH:MM:SS with the hours unwrapped. For example, 3723000 gives
        // "01:02:03" and 90000000 gives "25:00:00".
        String timePlaypack = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeInMillis), TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % TimeUnit.MINUTES.toSeconds(1));
        Log.e("HEARTBEAT", " ::::::::::::: " + timePlaypack);
        HeartBeatRequest mRequest = new HeartBeatRequest();
        mRequest.setAuthToken("YOUR_HEARTBEAT_AUTH_TOKEN");
        HeartBeatData mData = new HeartBeatData();
        mData.setCatalogID(catalogID);
        mData.setContentID(contentID);
        mData.setPlaybackTime(timePlaypack);
        mRequest.setHeartBeatData(mData);
        mApiService.reportHeartBeat(mSession, mRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only HTTP errors are inspected. If the server's error message is "Invalid
                // Session Id", in any case, PreferenceHandler.clearAll is called on the stored
                // preferences.
                if (throwable instanceof HttpException) {
                    String errorMessage = Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody());
                    if (errorMessage.equalsIgnoreCase("Invalid Session Id")) {
                        if (getActivity() != null) {

                            PreferenceHandler.clearAll(getActivity());
                        }

                    }

                }
            }
        });
    }

    /**
     * Sends the played-seconds total only when it is positive and an analytics provider exists,
     * then zeroes the static counter. A second call, such as onStop after completion, therefore
     * sends nothing. Without a provider the count is kept.
     */
    public void sendAnalyticsToFirebase() {
        if (timePlayedInSeconds > 0) {

            if (mAnalytics != null) {
                mAnalytics.apxorStreamEndEvent(getActivity(), timePlayedInSeconds);
                timePlayedInSeconds = 0;
            }

        }
    }

    /**
     * Rewinds the glue to the start and sends a heartbeat at the fixed 3000 ms position, so the
     * server's stored position points near the start. Any exception is swallowed.
     */
    public void setPlayerToZeroSeekOnCompletion() {
        try {
            if (mMediaPlayerGlue != null) {
                mMediaPlayerGlue.seekTo(0l);
            }
            reportHeartBeat(getActivity(), mApiService, mContentId, mCatalogId, 3000l);

        } catch (Exception ex) {

        }
    }

    /**
     * For logged-in viewers, fetches the continue-watching list, passing 100 as the size. It then
     * finds the entry whose content id matches case-insensitively and takes its resume time. A
     * further access check is started for that entry, in addition to the one started from the
     * intent data. Request errors are ignored.
     */
    public void setTimerIfAlreadyPlayedForContinuing(String mContentId) {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            String mSession = PreferenceHandler.getSessionId(getActivity());
            mApiService.getContinueWatchingList(mSession, 100, PreferenceHandler.getAppLanguage(getActivity()), "tvapps", "new").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ContinueWatchingResponse>() {
                @Override
                public void call(ContinueWatchingResponse response) {

                    Data mData = response.getData();
                    if (mData != null) {
                        List<Item> mList = mData.getItems();
                        if (mList != null && mList.size() > 0) {
                            for (Item mItem : mList) {
                                if (mItem.getContentId().equalsIgnoreCase(mContentId)) {
                                    mPlayBackTime = mItem.getPlayBackTime();
                                    checkAccessControlForItem(mItem, false);
                                    break;
                                }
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
    }

    /**
     * Initialises the analytics provider for the current title and stamps the video start time. It
     * closes any open buffering interval and sends the play event and the active-media timer once.
     * It then restarts the played-seconds counter and the 10-second analytics ticker. The whole
     * method swallows exceptions, and the inner try lets the later steps run even if the play
     * event fails.
     */
    public void setUpAnalytics() {
        try {
            String userAge = PreferenceHandler.getUserAge(getActivity());
            String userGender = PreferenceHandler.getUserGender(getActivity());
            String userPeriod = PreferenceHandler.getUserPeriod(getActivity());
            String userId = PreferenceHandler.getAnalyticsUserId(getActivity());
            String packName = PreferenceHandler.getPackName(getActivity());
            String userPlanType = PreferenceHandler.getUserPlanType(getActivity());
            updateUserState();

            if (mCurrentData == null && mCurrentItem != null) {

                mAnalytics.initProvider(analytics_unique_id, mCurrentItem.getTitle(), adaptiveURL, MEDIA_TYPE, "EXO_Android_tv_player", "" + analytics_time_spent, "" + mMediaPlayerGlue.getDuration() / 1000, "" + mMediaPlayerGlue.getCurrentPosition() / 1000, (getView() != null ? "" + getView().getWidth() : "unknown"), (getView() != null ? "" + getView().getHeight() : "unknown"), "" + getResources().getConfiguration().orientation, adaptiveURL, mCurrentItem.getLanguage() != null ? mCurrentItem.getLanguage() : "", (mCurrentItem.getCatalogObject() != null ? "" + mCurrentItem.getCatalogObject().getPlanCategoryType() : ""), mCurrentItem.getTheme(), mCurrentItem.getGenres() != null ? mCurrentItem.getGenres().get(0) : "", mCurrentItem.getCatalogName(), "Auto", userAge, userGender, USER_STATE, userPeriod, userPlanType, packName, userId, mMediaPlayerGlue, mCurrentItem.getContentId());
            } else if (mCurrentData != null) {
                mAnalytics.initProvider(analytics_unique_id, mCurrentData.getTitle(), adaptiveURL, MEDIA_TYPE, "EXO_Android_tv_player", "" + analytics_time_spent, "" + mMediaPlayerGlue.getDuration() / 1000, "" + mMediaPlayerGlue.getCurrentPosition() / 1000, (getView() != null ? "" + getView().getWidth() : "unknown"), (getView() != null ? "" + getView().getHeight() : "unknown"), "" + getResources().getConfiguration().orientation, adaptiveURL, mCurrentData.getLanguage(), "" + mCurrentData.getCatalogObject().getPlanCategoryType(), mCurrentData.getTheme(), mCurrentData.getGenres().get(0), mCurrentData.getCatalogName(), "Auto", userAge, userGender, USER_STATE, userPeriod, userPlanType, packName, userId, mMediaPlayerGlue, mCurrentData.getContentId());

            }

            mAnalytics.setmVideoStartTime(Calendar.getInstance().getTime());

            if (BUFFER_STARTED) {
                // buffer time
                mAnalytics.updateBufferDiff(Calendar.getInstance().getTimeInMillis());

                BUFFER_STARTED = false;

            }
            try {
                if (!IS_PLAY_EVENT_FIRED) {
                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.play);
                    // The check runs ANALYTICS_ACTIVE_INTERVAL ms later, for example 120000 ms
                    // with the default, and sends the media-active event only if playback is
                    // running then.
                    startActiveMediaTimer(mMediaPlayerGlue.getDuration() - mMediaPlayerGlue.getCurrentPosition(), ANALYTICS_ACTIVE_INTERVAL);
                    IS_PLAY_EVENT_FIRED = true;

                    mAnalytics.apxorStreamStartEvent(getActivity());
                    mAnalytics.apxorStreamEvent(getActivity());


                }
            } catch (Exception ex) {

            }


            if (firebaseHandler != null) {
                // Removing before posting keeps exactly one pending counter run, even when this
                // method is called repeatedly.
                firebaseHandler.removeCallbacks(firebaseHeartBeatRunnable);
                firebaseHandler.postDelayed(firebaseHeartBeatRunnable, 5000);

            }
            // Ticks every 10 seconds over the remaining play time. For example, a duration of
            // 600000 ms at position 120000 ms gives 480000 ms, which is about 48 ticks.
            startAnalyticsTimer(mMediaPlayerGlue.getDuration() - mMediaPlayerGlue.getCurrentPosition(), 10 * 1000);

        } catch (Exception ex) {

        }
    }

    /**
     * When the player was opened from a deep link, broadcasts a watch-history entry for the Data
     * title with a fixed action string. The entry prefers the display title and includes the
     * deep-link address. Any exception, such as a missing title object, silently skips the
     * broadcast.
     */
    public void showHistoryForData() {
        try {
            if (!TextUtils.isEmpty(Constatnt.urlFromdeepLinking)) {
                Intent in = new Intent("com.xiaomi.video.action.USER_DATA_INTERACTION");
                in.putExtra("sub_action", "add_history");
                in.putExtra("media_id", mCurrentData.getContentId());
                if (mCurrentData.getDisplayTitle() != null) {
                    in.putExtra("title", mCurrentData.getDisplayTitle());
                } else if (mCurrentData.getTitle() != null) {
                    in.putExtra("title", mCurrentData.getTitle());

                }


                in.putExtra("cp", "Shemaroome");
                // Position and duration are sent as the glue reports them, in milliseconds,
                // whereas the analytics calls divide by 1000.
                in.putExtra("position", mMediaPlayerGlue.getCurrentPosition());
                in.putExtra("duration", mMediaPlayerGlue.getDuration());
                if (mCurrentData.getThumbnails() != null && mCurrentData.getThumbnails().getLarge169() != null && mCurrentData.getThumbnails().getLarge169().getUrl() != null) {
                    in.putExtra("poster_ver", mCurrentData.getThumbnails().getLarge169().getUrl());
                }
                in.putExtra("intent_uri", Constatnt.urlFromdeepLinking);

                getActivity().sendBroadcast(in);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Item counterpart of showHistoryForData, building the same broadcast from mCurrentItem. It is
     * sent only when a deep-link address is stored.
     */
    public void showHistoryForItem() {
        try {
            if (!TextUtils.isEmpty(Constatnt.urlFromdeepLinking)) {
                Intent in = new Intent("com.xiaomi.video.action.USER_DATA_INTERACTION");
                in.putExtra("sub_action", "add_history");
                in.putExtra("media_id", mCurrentItem.getContentId());
                if (mCurrentItem.getDisplayTitle() != null) {
                    in.putExtra("title", mCurrentItem.getDisplayTitle());
                } else if (mCurrentItem.getTitle() != null) {
                    in.putExtra("title", mCurrentItem.getTitle());

                }


                in.putExtra("cp", "Shemaroome");
                in.putExtra("position", mMediaPlayerGlue.getCurrentPosition());
                in.putExtra("duration", mMediaPlayerGlue.getDuration());
                if (mCurrentItem.getThumbnails() != null && mCurrentItem.getThumbnails().getLarge169() != null && mCurrentItem.getThumbnails().getLarge169().getUrl() != null) {
                    in.putExtra("poster_ver", mCurrentItem.getThumbnails().getLarge169().getUrl());
                }
                in.putExtra("intent_uri", Constatnt.urlFromdeepLinking);

                getActivity().sendBroadcast(in);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Replaces any running ticker with one that runs for the given duration and ticks at the given
     * interval. Each tick that finds the glue playing adds 10 seconds and sends an update with the
     * elapsed total and the position in seconds. Paused ticks add nothing, and onFinish does
     * nothing.
     */
    public void startAnalyticsTimer(long duration, long interval) {

        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        mCountdown = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mMediaPlayerGlue.isPlaying()) {
                    // Always adds 10, which matches the 10 × 1000 interval passed by
                    // setUpAnalytics. For example, three playing ticks send "30".
                    analytics_time_spent += 10;
                    // Orientation is sent as "1" for portrait and "0" for any other orientation.
                    mAnalytics.updateMedia(MEDIA_TYPE, AnalyticsProvider.EventName.seek, "" + analytics_time_spent, "" + mMediaPlayerGlue.getCurrentPosition() / 1000, (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "1" : "0"), mMediaPlayerGlue);
                }


            }

            @Override
            public void onFinish() {

            }
        };

        mCountdown.start();

    }
}
