/*
 * Plays one title in a Leanback video fragment backed by an ExoPlayer adapter, and reports the
 * session to analytics. onCreate reads the launching intent. On a live launch it fetches show
 * details, then playlist details, and resolves a stream URL through SmartUrlFetcher2 only when the
 * user is subscribed. For a parcelable Data or Item it fetches playlist details to store profile
 * preferences and start analytics. The resolved URL goes to the adapter, and playWhenReady starts
 * playback, applies an optional start offset and attaches buffering, error and completion
 * handlers. Played time is counted by a 5-second heartbeat and a 10-second countdown, and is
 * flushed on stop or completion.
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
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BrowseErrorFragment;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.ShowDetailsResponse;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.Calendar;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Leanback playback fragment for live and show content, resolving the stream through a smart URL
 */
public class ExoPlayerLiveFragment extends VideoSupportFragment {

    /**
     * Log tag; only the audio focus warning in onCreate uses it.
     */
    public static final String TAG = "VideoConsumptionWithExoPlayerLive";
    /**
     * Binds the glue to this fragment's surface and controls; live launches also use it to fade
     * out the controls.
     */
    final VideoSupportFragmentGlueHost mHost = new VideoSupportFragmentGlueHost(this);
    /**
     * Created near the end of onCreate and wrapping the ExoPlayerAdapter built at its start; it is
     * null until then.
     */
    private VideoMediaPlayerGlue<ExoPlayerAdapter> mMediaPlayerGlue;
    /**
     * Countdown started by startAnalyticsTimer. onStop sends a pause event only when this timer
     * exists, then cancels it and clears it.
     */
    private CountDownTimer mCountdown;
    private CountDownTimer mActiveCountDown;
    private ApiService mApiService;
    /**
     * Final playback URL from the fetcher. It is empty until a fetch succeeds, and its emptiness
     * decides whether getSmartURL starts playback; analytics receive it in both URL fields.
     */
    private String adaptiveURL = "";
    /**
     * Reset to false at the start of every playlist request, then set from the response, so a
     * stale value is not read while a request is in flight.
     */
    private boolean IS_SUBSCRIBED = false;
    private boolean IS_FROM_SHOW_PAGE = false;
    /**
     * Media type label sent with every analytics update and init call.
     */
    private String MEDIA_TYPE = "MediaVideo";
    /**
     * Interval before the single media-active check. onCreate replaces the 10-second default with
     * the preference read as minutes, so "2" gives 120000 ms.
     */
    private long ANALYTICS_ACTIVE_INTERVAL = 10 * 1000;
    private Data mCurrentData;
    private Item mCurrentItem;
    public AnalyticsProvider mAnalytics;
    private boolean isFromLive = false;
    /**
     * Seconds of playing time counted by the analytics countdown in steps of 10. Being static, it
     * is shared by all instances; it is reset when a new stream URL loads and in onStop.
     */
    private static long analytics_time_spent = 0l;
    /**
     * One hour in ms. The analytics countdown and the active check run for this minus the current
     * position, so at 600000 ms they run for 3000000 ms.
     */
    private static final long LIVETV_TIME_LIMIT = (60 * 60 * 1000);
    /**
     * One of "subscribed", "registered" or "anonymous", as set by updateUserState; it stays null
     * until that method runs with an activity attached.
     */
    private String USER_STATE;
    private long ACTIVE_MEDIA_INTERVAL;
    /**
     * Once true, startActiveMediaTimer returns at once, so media-active is reported at most once
     * per fragment instance.
     */
    private boolean IS_MEDIA_ACTIVE_SENT = false;
    /**
     * Set after the first play event in setUpAnalytics and never reset here, so the play,
     * stream-start and stream events fire once per instance.
     */
    private boolean IS_PLAY_EVENT_FIRED = false;
    /**
     * Set when the player enters buffering; setUpAnalytics reads and clears it to report the
     * buffer duration.
     */
    private boolean BUFFER_STARTED = false;
    /**
     * Session id for analytics. A fresh UUID is assigned each time a stream URL is loaded; before
     * the first load it is null.
     */
    private String analytics_unique_id;
    /**
     * The ids come from the item or data passed to getSmartURL. mPlayBackTime is the "play_time"
     * extra of a live launch, an H:M:S start offset applied after play.
     */
    String mCatalogId, mContentId,mPlayBackTime;
    RestClient mRestClient;
    /**
     * Seconds of playing time counted by the heartbeat in steps of 5. sendAnalyticsToFirebase
     * reports it and sets it back to zero.
     */
    public static int timePlayedInSeconds = 0;
    /**
     * Uses the no-argument Handler constructor, so it is tied to the looper of the thread that
     * constructs the fragment; the heartbeat runs on it.
     */
    private Handler firebaseHandler = new Handler();

    /**
     * This is a 5-second heartbeat. It counts played time only while the glue is playing, and
     * keeps re-posting itself until it is removed.
     */
    private Runnable firebaseHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Paused or stopped time is not counted. With a 5-second granularity, 30 seconds with
            // 10 paused adds about 20.
            if (mMediaPlayerGlue != null && mMediaPlayerGlue.isPlaying()) {
                timePlayedInSeconds += 5;
                Log.e("video_played_time_show", timePlayedInSeconds + "");
            }

            // Re-posting from inside run keeps the beat going until removeFirebaseRunnable removes
            // the pending post.
            if (firebaseHandler != null) {
                firebaseHandler.postDelayed(firebaseHeartBeatRunnable, 5000);
            }
        }
    };

    /**
     * Converts "H:M:S" to milliseconds. "01:02:03" gives 3600000 + 120000 + 3000 = 3723000. Null
     * or empty input returns 0. Fewer than three parts, such as "1:2", or a non-numeric part
     * throws inside the try and also returns 0. Parts after the third are ignored.
     */
    public static long getLongFromHHMMSSString(String time) {

        if (time == null) {
            return 0;
        }

        if (time.isEmpty()) {
            return 0;
        }

        String[] stringTokens = time.split(":");
        long millis = 0;
        try {
            // The 1000L factor makes each final multiplication long, so the millisecond totals are
            // not computed in int.
            millis = Integer.valueOf(stringTokens[0]) * 60 * 60 * 1000L + Integer.valueOf(stringTokens[1]) * 60 * 1000L + Integer.valueOf(stringTokens[2]) * 1000L;
        } catch (Exception e) {
            return 0;
        }
        return millis;
    }

    /**
     * Requests playlist details for the data's catalog, content and plan category, with "tvapps"
     * as the platform. The result arrives on the main thread, where it stores the subscription
     * flag and profile preferences, then sends first-play analytics. The data and its catalog
     * object are dereferenced before the request, so neither may be null. The isFromLive
     * parameter, not the field, chooses the live branch.
     */
    private void getUserStatesForData(final Data data, final boolean isFromLive) {

        IS_SUBSCRIBED = false;

        String sessionKey = PreferenceHandler.getSessionId(getActivity());
        String contentId = data.getContentId();
        String catalogId = data.getCatalogId();
        String planCategoryType = data.getCatalogObject().getPlanCategoryType();

        // The request runs on a new thread and its result is observed on the main thread, so the
        // callbacks can touch views and preferences.
        mApiService.getAllPlayListDetails(sessionKey, catalogId, contentId,
                planCategoryType, "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlayListResponse>() {
            @Override
            public void call(PlayListResponse playListResponse) {
                // A null response or a null payload ends the callback silently: no stream is
                // resolved and no analytics are sent.
                if (playListResponse == null) {
                    return;
                }

                Data mData = playListResponse.getPlayListResponse();

                if (mData == null) {
                    return;
                }

                IS_SUBSCRIBED = mData.isSubscribed();
                PreferenceHandler.setIsSubscribed(getActivity(), mData.isSubscribed());
                // This global is set to "premium" on every non-null response, whatever the
                // subscription state; the Item variant does not set it.
                Constatnt.CONTENT_PRICE = "premium";

                UserInfo userInfo = mData.getUserInfo();

                // On a live launch an unsubscribed user is sent to the plans screen, and the early
                // return skips the profile preferences and analytics. A subscribed user starts
                // stream resolution before the preferences below are stored.
                if (isFromLive) {
                    //redirect user to buy the subscription for VOD package
                    if (!IS_SUBSCRIBED) {
                        Constatnt.dismissProgressDialog();
                        //move to subscription page. Call Subscription page
                        Intent intent = new Intent(getActivity(), ViewPlansActivity.class);
                        getActivity().startActivity(intent);
                        return;
                    }
                    getSmartURL(data);
                }

                // An empty analytics id, gender or period leaves the stored preference unchanged.
                // A missing pack name or plan type is overwritten with "".
                if (userInfo != null) {

                    String analytics_user_id = userInfo.getAnalyticsUserId();
                    if (analytics_user_id != null && !TextUtils.isEmpty(analytics_user_id)) {
                        PreferenceHandler.setAnalyticsUserId(getActivity(), analytics_user_id);
                    }
                    String gender = userInfo.getGender();
                    if (gender != null && !TextUtils.isEmpty(gender)) {
                        PreferenceHandler.setUserGender(getActivity(), gender);
                    }
                    String user_period = userInfo.getUserPeriod();
                    if (user_period != null && !TextUtils.isEmpty(user_period)) {
                        PreferenceHandler.setUserPeriod(getActivity(), user_period);
                    }

                    // Any period other than "unsubscribed" (compared case-insensitively) marks
                    // SVOD as active; a missing one leaves the flag as it was.
                    if (user_period != null && user_period.equalsIgnoreCase("unsubscribed")) {
                        PreferenceHandler.setSVODActive(getActivity(), false);
                    } else if (user_period != null) {
                        PreferenceHandler.setSVODActive(getActivity(), true);
                    }


                    String pack_name = userInfo.getUserPackName();
                    if (pack_name != null && !TextUtils.isEmpty(pack_name)) {
                        PreferenceHandler.setUserPackName(getActivity(), pack_name);
                    } else {
                        PreferenceHandler.setUserPackName(getActivity(), "");
                    }

                    String user_plan = userInfo.getUserPlanType();
                    if (user_plan != null && !TextUtils.isEmpty(user_plan)) {
                        PreferenceHandler.setUserPlanType(getActivity(), user_plan);
                    } else {
                        PreferenceHandler.setUserPlanType(getActivity(), "");
                    }

                }


                // Runs on every non-null payload, for live and non-live launches alike, whether or
                // not user info was present.
                sendFirstPlayAnalyticsEvent(data);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                // A failure is printed, and on a live launch the progress dialog is dismissed with
                // a message. No stream is resolved and no analytics are sent from this call.
                throwable.printStackTrace();
                if (isFromLive) {
                    Constatnt.dismissProgressDialog();
                    Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Same flow as getUserStatesForData, but for an Item opened from a show page. It does not set
     * the content price, and on failure it only prints the error.
     */
    private void getUserStatesForItem(final Item item, final boolean isFromLive) {

        IS_SUBSCRIBED = false;

        String sessionKey = PreferenceHandler.getSessionId(getActivity());
        String contentId = item.getContentId();
        String catalogId = item.getCatalogId();
        String planCategoryType = item.getCatalogObject().getPlanCategoryType();

        mApiService.getAllPlayListDetails(sessionKey, catalogId, contentId,
                planCategoryType, "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlayListResponse>() {
            @Override
            public void call(PlayListResponse playListResponse) {
                if (playListResponse == null) {
                    return;
                }

                Data mData = playListResponse.getPlayListResponse();

                if (mData == null) {
                    return;
                }

                IS_SUBSCRIBED = mData.isSubscribed();
                PreferenceHandler.setIsSubscribed(getActivity(), mData.isSubscribed());


                UserInfo userInfo = mData.getUserInfo();

                if (isFromLive) {
                    //redirect user to buy the subscription for VOD package
                    if (!IS_SUBSCRIBED) {
                        Constatnt.dismissProgressDialog();
                        //move to subscription page. Call Subscription page
                        Intent intent = new Intent(getActivity(), ViewPlansActivity.class);
                        getActivity().startActivity(intent);
                        return;
                    }

                    // Reached only for a subscribed user on a live launch.
                    getSmartURL(item);
                }

                if (userInfo != null) {

                    String analytics_user_id = userInfo.getAnalyticsUserId();
                    if (analytics_user_id != null && !TextUtils.isEmpty(analytics_user_id)) {
                        PreferenceHandler.setAnalyticsUserId(getActivity(), analytics_user_id);
                    }
                    String gender = userInfo.getGender();
                    if (gender != null && !TextUtils.isEmpty(gender)) {
                        PreferenceHandler.setUserGender(getActivity(), gender);
                    }
                    String user_period = userInfo.getUserPeriod();
                    if (user_period != null && !TextUtils.isEmpty(user_period)) {
                        PreferenceHandler.setUserPeriod(getActivity(), user_period);
                    }

                    if (user_period != null && user_period.equalsIgnoreCase("unsubscribed")) {
                        PreferenceHandler.setSVODActive(getActivity(), false);
                    } else if (user_period != null) {
                        PreferenceHandler.setSVODActive(getActivity(), true);
                    }


                    String pack_name = userInfo.getUserPackName();
                    if (pack_name != null && !TextUtils.isEmpty(pack_name)) {
                        PreferenceHandler.setUserPackName(getActivity(), pack_name);
                    } else {
                        PreferenceHandler.setUserPackName(getActivity(), "");
                    }

                    String user_plan = userInfo.getUserPlanType();
                    if (user_plan != null && !TextUtils.isEmpty(user_plan)) {
                        PreferenceHandler.setUserPlanType(getActivity(), user_plan);
                    } else {
                        PreferenceHandler.setUserPlanType(getActivity(), "");
                    }

                }

                // Records this item as current and initialises the analytics provider.
                sendFirstPlayAnalyticsEvent(item);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                throwable.printStackTrace();

            }
        });

    }


    /**
     * Records the data as current, reads the profile preferences, refreshes USER_STATE and
     * initialises the analytics provider. The provider gets the title, URL, duration and position
     * in seconds, view size and orientation, and catalog metadata. Any exception, such as an empty
     * genre list at get(0), is swallowed and skips the heartbeat start as well.
     */
    private void sendFirstPlayAnalyticsEvent(Data data) {
        mCurrentData = data;

        if (getActivity() != null) {
            try {
                String analytics_user_id = PreferenceHandler.getAnalyticsUserId(getActivity());

                String user_age = PreferenceHandler.getUserAge(getActivity());
                String user_period = PreferenceHandler.getUserPeriod(getActivity());

                String pack_name = PreferenceHandler.getPackName(getActivity());
                String user_plan = PreferenceHandler.getUserPlanType(getActivity());

                updateUserState();

                String userGender = PreferenceHandler.getUserGender(getActivity());

                // Because mCurrentData was just set, the Item branch runs only when a null data
                // was passed and an item is already held.
                if (mCurrentData == null && mCurrentItem != null) {

                    mAnalytics.initProvider(analytics_unique_id, mCurrentItem.getDisplayTitle(),

                            adaptiveURL, MEDIA_TYPE,
                            "EXO_Firestick_player", "" + analytics_time_spent,
                            "" + (mMediaPlayerGlue.getDuration() / 1000),

                            "" + (mMediaPlayerGlue.getCurrentPosition() / 1000),
                            getView() != null ? "" + getView().getWidth() : "unknown",
                            getView() != null ? "" + getView().getHeight() : "unknown",
                            "" + getResources().getConfiguration().orientation,

                            adaptiveURL,
                            mCurrentItem.getLanguage(), "" + mCurrentItem.getCatalogObject().getPlanCategoryType(),
                            mCurrentItem.getTheme(), mCurrentItem.getGenres().get(0),
                            mCurrentItem.getCatalogName(),

                            "Auto",user_age,userGender,USER_STATE,user_period,user_plan,pack_name,analytics_user_id,mMediaPlayerGlue,mCurrentItem.getContentId()
                    );

                } else {

                    if (mCurrentData != null) {

                        mAnalytics.initProvider(analytics_unique_id, mCurrentData.getTitle(),

                                adaptiveURL, MEDIA_TYPE,
                                "EXO_Firestick_player", "" + analytics_time_spent,
                                "" + (mMediaPlayerGlue.getDuration() / 1000),

                                "" + (mMediaPlayerGlue.getCurrentPosition() / 1000),
                                getView() != null ? "" + getView().getWidth() : "unknown",
                                getView() != null ? "" + getView().getHeight() : "unknown",
                                "" + getResources().getConfiguration().orientation,

                                adaptiveURL,
                                mCurrentData.getLanguage(), "" + mCurrentData.getCatalogObject().getPlanCategoryType(),
                                mCurrentData.getTheme(), mCurrentData.getGenres().get(0),
                                mCurrentData.getCatalogName(),

                                "Auto",user_age,userGender,USER_STATE,user_period,user_plan,pack_name,analytics_user_id,mMediaPlayerGlue,mCurrentData.getContentId()
                        );
                    }

                }

                // Removing before posting leaves a single pending heartbeat, so repeated calls do
                // not stack beats that would count time twice.
                if (firebaseHandler != null) {
                    firebaseHandler.removeCallbacks(firebaseHeartBeatRunnable);
                    firebaseHandler.postDelayed(firebaseHeartBeatRunnable, 5000);
                }


            } catch (Exception ex) {

            }
        }
    }

    /**
     * Item counterpart of the Data method. If mCurrentData is already set, the Data branch still
     * wins, and this variant does not start the heartbeat.
     */
    private void sendFirstPlayAnalyticsEvent(Item item) {
        mCurrentItem = item;

        if (getActivity() != null) {
            try {
                String analytics_user_id = PreferenceHandler.getAnalyticsUserId(getActivity());

                String user_age = PreferenceHandler.getUserAge(getActivity());
                String user_period = PreferenceHandler.getUserPeriod(getActivity());

                String pack_name = PreferenceHandler.getPackName(getActivity());
                String user_plan = PreferenceHandler.getUserPlanType(getActivity());

                updateUserState();

                String userGender = PreferenceHandler.getUserGender(getActivity());

                // True only when no Data has been recorded, such as on a show-page launch.
                if (mCurrentData == null && mCurrentItem != null) {

                    mAnalytics.initProvider(analytics_unique_id, mCurrentItem.getDisplayTitle(),

                            adaptiveURL, MEDIA_TYPE,
                            "EXO_Firestick_player", "" + analytics_time_spent,
                            "" + (mMediaPlayerGlue.getDuration() / 1000),

                            "" + (mMediaPlayerGlue.getCurrentPosition() / 1000),
                            getView() != null ? "" + getView().getWidth() : "unknown",
                            getView() != null ? "" + getView().getHeight() : "unknown",
                            "" + getResources().getConfiguration().orientation,

                            adaptiveURL,
                            mCurrentItem.getLanguage(), "" + mCurrentItem.getCatalogObject().getPlanCategoryType(),
                            mCurrentItem.getTheme(), mCurrentItem.getGenres().get(0),
                            mCurrentItem.getCatalogName(),

                            "Auto",user_age,userGender,USER_STATE,user_period,user_plan,pack_name,analytics_user_id,mMediaPlayerGlue,mCurrentItem.getContentId()
                    );

                } else {

                    if (mCurrentData != null) {

                        mAnalytics.initProvider(analytics_unique_id, mCurrentData.getTitle(),

                                adaptiveURL, MEDIA_TYPE,
                                "EXO_Firestick_player", "" + analytics_time_spent,
                                "" + (mMediaPlayerGlue.getDuration() / 1000),

                                "" + (mMediaPlayerGlue.getCurrentPosition() / 1000),
                                getView() != null ? "" + getView().getWidth() : "unknown",
                                getView() != null ? "" + getView().getHeight() : "unknown",
                                "" + getResources().getConfiguration().orientation,

                                adaptiveURL,
                                mCurrentData.getLanguage(), "" + mCurrentData.getCatalogObject().getPlanCategoryType(),
                                mCurrentData.getTheme(), mCurrentData.getGenres().get(0),
                                mCurrentData.getCatalogName(),

                                "Auto",user_age,userGender,USER_STATE,user_period,user_plan,pack_name,analytics_user_id,mMediaPlayerGlue,mCurrentData.getContentId()
                        );
                    }

                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Posts one check after interval ms; milliSeconds plays no part. If the glue is playing then,
     * media-active is sent with the position in seconds and the flag is set. If it is paused,
     * nothing is sent and there is no retry.
     */
    private void startActiveMediaTimer(long milliSeconds, long interval) {
        if (IS_MEDIA_ACTIVE_SENT) {
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayerGlue != null) {
                    if (!mMediaPlayerGlue.isPlaying()) {
                        return;
                    } else {
                        mAnalytics.updateMediaActive("" + mMediaPlayerGlue.getCurrentPosition() / 1000);
                        IS_MEDIA_ACTIVE_SENT = true;
                    }
                }
            }
        }, interval);

    }

    /**
     * Priority is subscribed, then logged in, then anonymous. Without an attached activity,
     * USER_STATE keeps its previous value.
     */
    private void updateUserState() {
        if (getActivity() == null) {
            return;
        }

        if (PreferenceHandler.getIsSubscribed(getActivity())) {
            USER_STATE="subscribed";
        } else if (PreferenceHandler.isLoggedIn(getActivity())) {
            USER_STATE="registered";
        } else {
            USER_STATE="anonymous";
        }

    }

    /**
     * Focus changes are ignored, so losing focus does not pause playback. The same instance must
     * be passed to both requestAudioFocus and abandonAudioFocus so that the release matches the
     * request.
     */
    AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {

                }
            };

    /**
     * Uses a new local provider, which hides the field, to record the "LinearAndLiveScreen" view.
     * It is called once the view exists.
     */
    public void fireScreenView() {
        AnalyticsProvider mAnalytics = new AnalyticsProvider(getContext());
        mAnalytics.fireScreenView("LinearAndLiveScreen");

    }

    /**
     * Records the ids and current data, initialises analytics with the state held so far, and
     * picks a source URL. It then asks the fetcher for an "hls" stream; on success it loads the
     * playback URL into the adapter and starts playback through playWhenReady.
     */
    public void getSmartURL(final Data data) {

        mCatalogId = data.getCatalogId();
        mContentId = data.getContentId();

        mCurrentData = data;
        setUpAnalytics();
        String smartUrl = "";

        try {
            // The sources are tried in order: a non-empty lansarex URL, then the play URL if it is
            // non-null (even if empty), then the smart URL. If none match, an empty string is
            // passed on.
            if (data != null && data.getPlayUrl() != null && data.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(data.getPlayUrl().getLansarex().getUrl())) {
                smartUrl = data.getPlayUrl().getLansarex().getUrl();
            } else if (data != null && data.getPlayUrl() != null && data.getPlayUrl().getUrl() != null) {
                smartUrl = data.getPlayUrl().getUrl();
            } else if (data != null && !TextUtils.isEmpty(data.getSmartUrl())) {
                smartUrl = data.getSmartUrl();
            }

        } catch (Exception e) {
            // If the lookup throws, the fallback takes the play URL only when it is non-empty;
            // otherwise the URL stays "".
            if (data.getPlayUrl() != null && !TextUtils.isEmpty(data.getPlayUrl().getUrl())) {
                smartUrl = data.getPlayUrl().getUrl();
            }

            e.printStackTrace();
        }

        // The fetcher is given the chosen source URL, the "hls" format and an auth token string;
        // getVideoUrls starts it.
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(smartUrl, "hls", "YOUR_SMART_URL_AUTH_TOKEN");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onError(Throwable throwable) {
                // adaptiveURL is left as it was and playback is not started.
                Constatnt.dismissProgressDialog();
                Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished(SmartUrlResponseV2 result) {

                if (result != null) {
                    // Constatnt.getPlayBackURL picks the URL for Constatnt.REGION from the
                    // response. A null result leaves adaptiveURL unchanged.
                    adaptiveURL = Constatnt.getPlayBackURL(Constatnt.REGION, false, result);

                }

                if (!adaptiveURL.isEmpty()) {
                    mMediaPlayerGlue.setSubtitle(data.getTitle());

                    // Starts a new analytics session: time spent goes back to zero, and a new UUID
                    // tags every event for this stream.
                    analytics_time_spent = 0l;
                    analytics_unique_id = UUID.randomUUID().toString();
                    ((ExoPlayerAdapter) mMediaPlayerGlue.getPlayerAdapter()).setDataSource(Uri.parse(adaptiveURL));
                    // Live launches get the preview seek provider, other launches the regular one;
                    // the isFromLive field makes the choice.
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
        });
        fetcher.getVideoUrls();
    }

    /**
     * Item counterpart of getSmartURL(Data). It does not set mCurrentData. The first branch does
     * not check getPlayUrl for null, so a null play URL throws. The fallback then takes the
     * intent's "smart_url" extra, or " " when there is no intent.
     */
    public void getSmartURL(final Item data) {

        mCatalogId = data.getCatalogId();
        mContentId = data.getContentId();

        setUpAnalytics();
        String smartUrl = "";

        try {
            if (data != null && data.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(data.getPlayUrl().getLansarex().getUrl())) {
                smartUrl = data.getPlayUrl().getLansarex().getUrl();
            } else if (data != null && data.getPlayUrl() != null && data.getPlayUrl().getUrl() != null) {
                smartUrl = data.getPlayUrl().getUrl();
            } else if (data != null && !TextUtils.isEmpty(data.getSmartUrl())) {
                smartUrl = data.getSmartUrl();
            }

        } catch (Exception e) {
            try {
                if (data.getPlayUrl() != null && !TextUtils.isEmpty(data.getPlayUrl().getUrl())) {
                    smartUrl = data.getPlayUrl().getUrl();
                } else {
                    if (getActivity().getIntent() == null) {
                        smartUrl = " ";
                    } else {
                        smartUrl = getActivity().getIntent().getStringExtra("smart_url");
                    }
                }

            } catch (Exception ex) {
                // If the fallback itself fails, the original exception is printed and smartUrl
                // keeps its current value.
                e.printStackTrace();
            }
        }

        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(smartUrl, "hls", "YOUR_SMART_URL_AUTH_TOKEN");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onError(Throwable throwable) {
                Constatnt.dismissProgressDialog();
                Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished(SmartUrlResponseV2 result) {

                if (result != null) {
                    adaptiveURL = Constatnt.getPlayBackURL(Constatnt.REGION, false, result);

                }

                // Same load sequence as the Data variant; the subtitle comes from the item's
                // title.
                if (!adaptiveURL.isEmpty()) {
                    mMediaPlayerGlue.setSubtitle(data.getTitle());
                    analytics_time_spent = 0l;
                    analytics_unique_id = UUID.randomUUID().toString();
                    ((ExoPlayerAdapter) mMediaPlayerGlue.getPlayerAdapter()).setDataSource(Uri.parse(adaptiveURL));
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
        });
        fetcher.getVideoUrls();
    }

    /**
     * Builds the adapter, REST client and analytics, and shows an error fragment when offline,
     * though setup continues. It runs the live or data/item requests, reads the analytics
     * intervals, creates the glue and requests audio focus. Request results arrive through the
     * main looper after onCreate returns, so the glue created below exists when those callbacks
     * use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first because the glue constructed later wraps this adapter.
        ExoPlayerAdapter glueHostExoPlayerAdapter = new ExoPlayerAdapter(getActivity());
        glueHostExoPlayerAdapter.setAudioStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE);


        // The client is built from the activity held in BaseActivity.mCurrentActivity, not from
        // getActivity().
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();

        mAnalytics = new AnalyticsProvider(getActivity());

        // The error fragment replaces R.id.videoFragment and goes on the back stack; the rest of
        // onCreate still runs.
        if (!Constatnt.isNetworkingOn(getActivity())) {
            BrowseErrorFragment errorFragment = new BrowseErrorFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.videoFragment, errorFragment).addToBackStack(null).commit();

        }

        try {
            // A live launch takes the catalog id, content id and optional start time from the
            // intent. Exceptions thrown while building the request are swallowed.
            if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("from_live", false)) {

                String catalog_id = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("catalog_id");
                String content_id = getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("content_id");

                mPlayBackTime=getActivity().getIntent() == null ? null : getActivity().getIntent().getStringExtra("play_time");

                isFromLive = true;

                mApiService.getShowDetailsResponse(catalog_id,
                        content_id, PreferenceHandler.getAppLanguage(getActivity()),
                        "tvapps").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action1<ShowDetailsResponse>() {
                            @Override
                            public void call(ShowDetailsResponse showDetailsResponse) {
                                if (showDetailsResponse == null || showDetailsResponse.getData() == null) {
                                    return;
                                }
                                Data data = showDetailsResponse.getData();

                                // The host activity is cast to VideoWithExoPlayerActivity, so this
                                // path requires that host. The logo shows only when the theme
                                // equals "live", ignoring case.
                                if (data != null && data.getTheme() != null && data.getTheme().equalsIgnoreCase("live")) {
                                    VideoWithExoPlayerActivity exoActivity = (VideoWithExoPlayerActivity) getActivity();
                                    exoActivity.mLogo.setVisibility(View.VISIBLE);
                                } else {
                                    VideoWithExoPlayerActivity exoActivity = (VideoWithExoPlayerActivity) getActivity();
                                    exoActivity.mLogo.setVisibility(View.GONE);
                                }


                                // The guideline image becomes visible whenever the flag is true.
                                // It is hidden 3200 ms later only when thumbnails exist, and the
                                // instanceof check guards against the current activity having
                                // changed.
                                if (data.getGuidelineInfo() != null && data.getGuidelineInfo()) {
                                    ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).mContentGuidelineImage.setVisibility(View.VISIBLE);
                                    if (data.getGuideline() != null && data.getGuideline().getThumbnails() != null) {

                                        Log.e("error_image", data.getGuideline().getThumbnails().getTvApps());

                                        ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).setImageViewForGuidline(data.getGuideline().getThumbnails().getTvApps());

                                        // hide the content guideline image after a short delay
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity) {
                                                    ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity).mContentGuidelineImage.setVisibility(View.GONE);
                                                }
                                            }
                                        }, 3200);

                                    }
                                }

                                // Passing true makes the playlist step either redirect to the
                                // plans screen or resolve the stream.
                                getUserStatesForData(data, true);


                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed show-details request only dismisses the progress
                                // dialog, so nothing plays.
                                Constatnt.dismissProgressDialog();
                            }
                        });
            }
        } catch (Exception e) {
        }

        // Here the preference is taken directly as milliseconds; the 2-minute default applies only
        // when it is null.
        String acitveMediaInterval = PreferenceHandler.getActiveMediaInterval(getActivity());

        if (acitveMediaInterval != null) {
            ACTIVE_MEDIA_INTERVAL = Long.parseLong(acitveMediaInterval);
        } else {
            ACTIVE_MEDIA_INTERVAL = 2 * 60 * 1000;
        }

        // A show-page launch carries an Item under "data", and any other launch a Data. Both pass
        // false, so they only store profile preferences and start analytics. A live launch that
        // also has a "data" extra runs this request too.
        boolean isFromShowpage = this.getActivity().getIntent().getBooleanExtra("from_showPage", false);

        if (isFromShowpage) {
            Item item = getActivity().getIntent().getParcelableExtra("data");
            if (item != null) {
                mCurrentItem = item;

                getUserStatesForItem(item, false);
            }
        } else {
            Data data = getActivity().getIntent().getParcelableExtra("data");
            if (data != null) {
                mCurrentData = data;
                getUserStatesForData(data, false);
            }
        }


        try {

            String acitveTimeInterval = PreferenceHandler.getActiveMediaInterval(getActivity());

            if (acitveTimeInterval != null) {
                // The preference is read in minutes here, so "3" gives 180000 ms. A parse failure
                // keeps the 10-second default.
                ANALYTICS_ACTIVE_INTERVAL = Long.parseLong(acitveTimeInterval) * 60 * 1000;
            } else {
                ANALYTICS_ACTIVE_INTERVAL = 2 * 60 * 1000;
            }

        } catch (Exception ex) {

        }

        // On a live launch the controls fade out and the overlay is hidden without animation.
        if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("from_live", false)) {
            mHost.fadeOut();
            mHost.hideControlsOverlay(false);

        }

        // The glue takes over the adapter built at the start; setHost then attaches it to the
        // fragment's host.
        mMediaPlayerGlue = new VideoMediaPlayerGlue<>(getActivity(), glueHostExoPlayerAdapter, true);


        mMediaPlayerGlue.setHost(mHost);
        AudioManager audioManager =
                (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // A refused request is only logged, and playback goes ahead without focus.
        int result = audioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.w(TAG, "video player cannot obtain audio focus!");
        }

    }

    @Override
    public void onPause() {
        // The glue is paused before super.onPause so playback stops while the fragment is still in
        // its resumed state.
        if (mMediaPlayerGlue != null) {
            mMediaPlayerGlue.pause();
        }
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        // A pause event is sent only when the analytics countdown exists. Heartbeat seconds are
        // flushed, the heartbeat is stopped, and the static time spent is reset.
        if (mCountdown != null && mAnalytics != null) {
            mCountdown.cancel();
            mCountdown = null;
            mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.pause);
        }

        sendAnalyticsToFirebase();
        removeFirebaseRunnable();

        if (mActiveCountDown != null) {
            mActiveCountDown.cancel();
        }

        analytics_time_spent = 0l;
    }

    @Override
    public void onDestroy() {
        // Focus is released with the same listener that requested it; without an attached activity
        // the release is skipped.
        if (getActivity() != null) {
            AudioManager audioManager =
                    (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fireScreenView();
    }

    /**
     * Fades out the controls on live launches. It plays now if the glue is prepared, or else waits
     * for the prepared callback. After play it seeks to the H:M:S start offset, so "00:15:30"
     * seeks to 930000 ms. It then attaches a player listener for buffering and errors, and a glue
     * callback for completion.
     */
    void playWhenReady(PlaybackGlue playbackManager) {


        if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("from_live", false)) {
            mHost.fadeOut();
        }

        if (playbackManager.isPrepared()) {
            playbackManager.play();

            if(mPlayBackTime!=null && !TextUtils.isEmpty(mPlayBackTime)){
                mMediaPlayerGlue.seekToPosition(getLongFromHHMMSSString(mPlayBackTime));
            }

        } else {
            playbackManager.addPlayerCallback(new PlaybackGlue.PlayerCallback() {
                @Override
                public void onPreparedStateChanged(PlaybackGlue glue) {
                    if (glue.isPrepared()) {
                        // Removing the callback first means later prepared changes do not restart
                        // playback or repeat the seek.
                        glue.removePlayerCallback(this);
                        glue.play();
                        if(mPlayBackTime!=null && !TextUtils.isEmpty(mPlayBackTime)){
                            mMediaPlayerGlue.seekToPosition(getLongFromHHMMSSString(mPlayBackTime));
                        }
                    }
                }
            });
        }

        if (mMediaPlayerGlue != null) {
            // The listener is added to the adapter's ExoPlayer instance, which is reached through
            // the mPlayer field.
            mMediaPlayerGlue.getPlayerAdapter().mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Buffering sets the flag, sends a buffering event and records its start time;
                    // setUpAnalytics later reports the difference. The progress dialog is
                    // dismissed on every state change.
                    if (playbackState == Player.STATE_BUFFERING) {
                        BUFFER_STARTED = true;
                        mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.buffering);
                        mAnalytics.updateBufferStartTime(Calendar.getInstance().getTimeInMillis());
                    }
                    Constatnt.dismissProgressDialog();
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // An error sends an error event and stops the heartbeat; played seconds are
                    // flushed later, in onStop.
                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.error);
                    Constatnt.dismissProgressDialog();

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
                public void onShuffleModeEnabledChanged(boolean b) {

                }
            });
        }

        if (mMediaPlayerGlue != null && playbackManager != null) {
            playbackManager.addPlayerCallback(new PlaybackGlue.PlayerCallback() {
                @Override
                public void onPreparedStateChanged(PlaybackGlue glue) {
                    super.onPreparedStateChanged(glue);
                }

                @Override
                public void onPlayStateChanged(PlaybackGlue glue) {
                    super.onPlayStateChanged(glue);
                }

                @Override
                public void onPlayCompleted(PlaybackGlue glue) {
                    super.onPlayCompleted(glue);

                    // On completion it sends a finish event, stops the heartbeat, flushes played
                    // seconds and finishes the host activity.
                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.finish);
                    removeFirebaseRunnable();
                    sendAnalyticsToFirebase();
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * The empty body means calls to this method never show the controls overlay.
     */
    @Override
    public void showControlsOverlay(boolean runAnimation) {
    }

    /**
     * Removes any pending heartbeat post; a later sendFirstPlayAnalyticsEvent(Data) starts it
     * again.
     */
    public void removeFirebaseRunnable() {
        if (firebaseHandler != null) {
            firebaseHandler.removeCallbacks(firebaseHeartBeatRunnable);
        }
    }

    public void sendAnalyticsToFirebase() {
        // Reports only when at least one 5-second beat was counted, then zeroes the counter so the
        // same time is not reported twice.
        if (timePlayedInSeconds > 0 && mAnalytics != null) {
            mAnalytics.apxorStreamEndEvent(getActivity(), timePlayedInSeconds);
            timePlayedInSeconds = 0;
        }
    }

    /**
     * Replaces any running countdown with one that lasts milliSeconds and ticks every interval.
     * Each tick while playing adds a fixed 10 to analytics_time_spent, whatever the interval. It
     * then sends a seek-named update with that total, the position in seconds, and "1" for
     * portrait or "0" otherwise. Thirty playing ticks give 300.
     */
    public void startAnalyticsTimer(long milliSeconds, long interval) {
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        CountDownTimer mCountdownTimerMedia = new CountDownTimer(milliSeconds, interval) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mMediaPlayerGlue.isPlaying()) {

                    analytics_time_spent = analytics_time_spent + 10l;

                    mAnalytics.updateMedia(MEDIA_TYPE, AnalyticsProvider.EventName.seek, "" + analytics_time_spent,
                            "" + mMediaPlayerGlue.getCurrentPosition() / 1000,
                            getResources().getConfiguration().orientation ==
                                    Configuration.ORIENTATION_PORTRAIT ? "1" : "0",
                            mMediaPlayerGlue);

                }

            }
        };

        mCountdown = mCountdownTimerMedia.start();
    }

    /**
     * Initialises the analytics provider from the current data or item and preferences, and
     * reports any pending buffer duration. It stamps the video start time, fires the one-time play
     * events, and restarts the 10-second countdown. getSmartURL calls it before fetching, so the
     * URL and session id are those held at that moment. Any exception is swallowed.
     */
    public void setUpAnalytics() {
        try {
            String user_age = PreferenceHandler.getUserAge(getActivity());
            String userGender = PreferenceHandler.getUserGender(getActivity());
            String user_period = PreferenceHandler.getUserPeriod(getActivity());

            String analytics_user_id = PreferenceHandler.getAnalyticsUserId(getActivity());

            String pack_name = PreferenceHandler.getPackName(getActivity());
            String user_plan = PreferenceHandler.getUserPlanType(getActivity());

            updateUserState();

            if (mCurrentData == null && mCurrentItem != null) {

                mAnalytics.initProvider(analytics_unique_id, mCurrentItem.getDisplayTitle(),
                        adaptiveURL, MEDIA_TYPE,
                        "EXO_Firestick_player", "" + analytics_time_spent,
                        "" + (mMediaPlayerGlue.getDuration() / 1000),

                        "" + (mMediaPlayerGlue.getCurrentPosition() / 1000),
                        getView() != null ? "" + getView().getWidth() : "unknown",
                        getView() != null ? "" + getView().getHeight() : "unknown",
                        "" + getResources().getConfiguration().orientation,

                        adaptiveURL,
                        mCurrentItem.getLanguage(), "" + mCurrentItem.getCatalogObject().getPlanCategoryType(),
                        mCurrentItem.getTheme(), mCurrentItem.getGenres().get(0),
                        mCurrentItem.getCatalogName(),

                        "Auto",user_age,userGender,USER_STATE,user_period,user_plan,pack_name,analytics_user_id,mMediaPlayerGlue,mCurrentItem.getContentId()
                );

            } else {

                if (mCurrentData != null) {

                    mAnalytics.initProvider(analytics_unique_id, mCurrentData.getTitle(),

                            adaptiveURL, MEDIA_TYPE,
                            "EXO_Firestick_player", "" + analytics_time_spent,
                            "" + (mMediaPlayerGlue.getDuration() / 1000),

                            "" + (mMediaPlayerGlue.getCurrentPosition() / 1000),
                            getView() != null ? "" + getView().getWidth() : "unknown",
                            getView() != null ? "" + getView().getHeight() : "unknown",
                            "" + getResources().getConfiguration().orientation,

                            adaptiveURL,
                            mCurrentData.getLanguage(), "" + mCurrentData.getCatalogObject().getPlanCategoryType(),
                            mCurrentData.getTheme(), mCurrentData.getGenres().get(0),
                            mCurrentData.getCatalogName(),

                            "Auto",user_age,userGender,USER_STATE,user_period,user_plan,pack_name,analytics_user_id,mMediaPlayerGlue,mCurrentData.getContentId()
                    );
                }
            }
            // Reports the buffer duration only if buffering was seen since the last report, then
            // clears the flag so it is reported once.
            if (BUFFER_STARTED) {
                mAnalytics.updateBufferDiff(Calendar.getInstance().getTimeInMillis());
                BUFFER_STARTED = false;
            }

            mAnalytics.setmVideoStartTime(Calendar.getInstance().getTime());

            try {
                if (!IS_PLAY_EVENT_FIRED) {
                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.play);
                    // The active check fires after ANALYTICS_ACTIVE_INTERVAL; the first argument
                    // is ignored by that method.
                    startActiveMediaTimer(LIVETV_TIME_LIMIT - mMediaPlayerGlue.getCurrentPosition(), ANALYTICS_ACTIVE_INTERVAL);
                    IS_PLAY_EVENT_FIRED = true;
                    mAnalytics.apxorStreamStartEvent(getActivity());
                    mAnalytics.apxorStreamEvent(getActivity());
                }
            } catch (Exception ex2) {
            }

            // Restarted on every call for the rest of one hour: at position 0 it runs 3600000 ms,
            // which is 360 ticks of 10 seconds.
            startAnalyticsTimer(LIVETV_TIME_LIMIT - mMediaPlayerGlue.getCurrentPosition(), 10 * 1000);
        } catch (Exception e) {

        }
    }

}
