/*
 * Plays a single title full-screen through an InstaPlayView and drives it from TV remote keys.
 * onCreate reads the launching Intent and takes one of several entry paths: live, a show-page
 * Item, a Data object, or an optional continue-watching lookup. Each path reaches
 * getUserStatesForData or getUserStatesForItem, whose playlist-details response decides access and
 * then calls getSmartURL and setupPlayContent. Key presses go through dispatchKeyEvent into
 * dispatchMediaKeyEvent, which seeks or toggles playback and shows the controls until a 4-second
 * timer hides them. Three main-thread Handlers repeat work every 30 s (server heartbeat), every 1
 * s (seek bar) and every 5 s (played-seconds counter), and onStop removes all of them before
 * releasing the player.
 */
package com.obnetra.shemarootv;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.ContinueWatchinggEvent;
import com.obnetra.shemarootv.model.ContinueWatchingResponse;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GetAllDetailsBody;
import com.obnetra.shemarootv.model.Guideline;
import com.obnetra.shemarootv.model.HeartBeatData;
import com.obnetra.shemarootv.model.HeartBeatRequest;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.PlayList;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.ShowDetailsResponse;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements OnFocusChangeListener so that the play, audio and subtitle buttons registered in
 * setFocusable report focus gains to onFocusChange. Most fields are bound by ButterKnife in
 * onCreate, so no view field may be touched before ButterKnife.bind runs.
 */
public class VideoExoPlayerActivity extends BaseActivity implements View.OnFocusChangeListener {


    private static final String TAG = "VideoExoPlayerActivity";

    @BindView(R.id.instaplay)
    InstaPlayView mInstaPlayView;
    @BindView(R.id.media_seekbar_bms)
    AppCompatSeekBar mPlayerSeekBar;
    @BindView(R.id.time_duration_bms)
    GradientTextView mMovieTime;
    @BindView(R.id.player_controls_bms)
    RelativeLayout mBottomControlsLayout;

    @BindView(R.id.time_current_bms)
    GradientTextView mPlayerCurrentTime;
    @BindView(R.id.playImageViewBms)
    ImageView mPlayView;
    @BindView(R.id.changeAudioTrackImageViewBms)
    ImageView mAudioTrack;

    @BindView(R.id.changeCaptionTrackImageViewBms)
    ImageView mSubtitleTrackView;
    @BindView(R.id.player_bottom_bar_bms)
    FrameLayout mPlayerBottomBar;
    @BindView(R.id.bufferingIconBms)
    ProgressBar mBufferingProgressBar;
    @BindView(R.id.content_title)
    GradientTextView mMovieTitle;
    RestClient mRestClient;

    @BindView(R.id.control_layout)
    RelativeLayout mControlLayout;

    @BindView(R.id.selection_list)
    RecyclerView selectionListView;
    @BindView(R.id.selection_layout)
    RelativeLayout mOptionSelectionLayout;
    @BindView(R.id.selection_title)
    GradientTextView mSelectionTitle;
    @BindView(R.id.controller)
    RelativeLayout mVisibleController;

    /**
     * Timer created by startAnalyticsTimer. It is cancelled and nulled both before a new one
     * starts and in onStop, so at most one analytics countdown runs.
     */
    private CountDownTimer mCountdown;
    private SelectionAdapter mSelectionAdapter;
    private Data mCurrentData;
    private EventListener mEventListener;
    AnalyticsProvider mAnalytics;
    /**
     * Holds the stream URL from the playlist response. It starts empty and getSmartURL replaces it
     * only with a non-null value, so an empty value at that point means playback cannot start.
     */
    private String adaptiveURL = "";
    /**
     * Runs heartBeatRunnable. Created with the no-argument constructor during field
     * initialisation, it posts to the looper of the thread that builds the activity, so the
     * heartbeat and UI updates run on the main thread.
     */
    private Handler handler = new Handler();

    /**
     * Advisory bitmap filled asynchronously by the Picasso target. setupPlayContent shows it only
     * if the load has finished before playback is set up; otherwise no advisory card is shown.
     */
    public Drawable GUIDELINES_IMAGE;

    /**
     * Reset to false at the start of each access check and set from the playlist response.
     * Together with the content's free flag, it decides whether playback starts or
     * ViewPlansActivity opens.
     */
    private boolean IS_SUBSCRIBED = false;
    private static final int HEARTBEAT_RATE = 30000; // 30 seconds interval for sending heartbeat event
    String mCatalogId, mContentId;
    /**
     * Stream key returned with the playlist details. setupPlayContent sends it as the stream_key
     * request header for non-live playback only.
     */
    private String mStreamKey = "";

    /**
     * Guards the one-time play analytics. OnPlay calls setUpAnalytics only while this is false,
     * and both set it to true, so the play event, the streaming start events and the active-media
     * timer fire once per activity.
     */
    private boolean IS_PLAY_EVENT_FIRED = false;

    public static final long SEEKBAR_RATE = 1000;   //seekbar timer

    private String analytics_unique_id;
    /**
     * Delay in milliseconds before startActiveMediaTimer reports. It is converted from a minutes
     * string, so "5" becomes 300000. It stays 0 if the stored value cannot be parsed.
     */
    private long ANALYTICS_ACTIVE_INTERVAL;
    private ApiService mApiService;
    /**
     * Set in onCreate for live launches. When true, it hides the controls, skips the time display
     * and resume seek in OnTimeInfo, omits the stream_key header, and stops heartbeats.
     */
    boolean isFromLive = false;
    /**
     * When true, OnTimeInfo seeks to 0 whatever resume position was found.
     */
    boolean isplayfrombegning = false;
    /**
     * When true, mPlayBackTime comes from the start_duration extra. The Data access check and the
     * continue-watching lookup then leave it unchanged.
     */
    boolean isFromPLayLIstDetailActivity = false;
    /**
     * Resume position as an HH:MM:SS string, parsed by getLongFromHHMMSSString. Several async
     * responses may write it, and OnTimeInfo reads it once the duration is known.
     */
    String mPlayBackTime;
    /**
     * Reports the current position to the server and reposts itself every HEARTBEAT_RATE ms for as
     * long as mInstaPlayView is non-null. It stops only when removeHeartBeatRunnable removes it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mInstaPlayView != null) {
                if (mInstaPlayView != null) {
                    reportHeartBeat(VideoExoPlayerActivity.this, mApiService, mContentId,
                            mCatalogId, mInstaPlayView.getCurrentPosition());
                    if (handler != null) {
                        handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                    }
                } else {
                    if (handler != null) {
                        handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                    }
                }
            }
        }
    };

    private Handler seekbarHandler = new Handler();
    /**
     * Refreshes the time label and seek bar once per SEEKBAR_RATE. Progress is a percentage of
     * duration: 45000 ms of 180000 ms gives 25. It reposts itself whether or not playback is
     * running. The try block keeps a zero duration, which throws ArithmeticException, from ending
     * the loop.
     */
    private Runnable seekBarRunnable = new Runnable() {
        @Override
        public void run() {
            if (mInstaPlayView != null) {
                if (mInstaPlayView.isPlaying()) {
                    mPlayerCurrentTime.setText(stringForTime((int) mInstaPlayView.getCurrentPosition()) + "  / ");
                    try {
                        long position = (mInstaPlayView.getCurrentPosition() * 100) / mInstaPlayView.getDuration();
                        mPlayerSeekBar.setProgress((int) position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (seekbarHandler != null) {
                        seekbarHandler.postDelayed(seekBarRunnable, SEEKBAR_RATE);
                    }
                } else {
                    if (seekbarHandler != null) {
                        seekbarHandler.postDelayed(seekBarRunnable, SEEKBAR_RATE);
                    }
                }
            }
        }
    };
    /**
     * Played seconds counted in 5-second steps by firebaseHeartBeatRunnable. It is static, so
     * every instance of this activity shares it. sendAnalyticsToFirebase sends it and resets it to
     * 0.
     */
    public static int timePlayedInSeconds; //time for firebase

    /**
     * Builds the REST client and analytics first, because every entry path below issues network
     * calls. It then reads the Intent flags and starts one content lookup, wires the buttons and
     * selection list, and schedules the heartbeat.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_exo_player);

        ButterKnife.bind(this);
        getWindow();

        mRestClient = new RestClient(mCurrentActivity);
        mApiService = mRestClient.getApiService();

        mAnalytics = new AnalyticsProvider(VideoExoPlayerActivity.this);
        boolean isFromShowPage = getIntent().getBooleanExtra("from_showPage", false);
        isFromPLayLIstDetailActivity= getIntent()==null?false:getIntent().getBooleanExtra("playlistdetail", false);
        isplayfrombegning = getIntent().getBooleanExtra("play_from_beg", false);

        // Must be false for reportHeartBeat to send anything, and for onStop to post the
        // continue-watching event and send the played-time analytics.
        isTrailerPlaying = false;

        // Only the content_id extra is used here. The lookup runs in addition to the branches
        // below, so if the Intent also carries data, two playlist-details requests are made.
        // Exceptions are swallowed, so a malformed Intent only skips the lookup.
        try {
            if (getIntent() != null && getIntent().getBooleanExtra("is_from_continue_watching", false)) {
                String catalogId = getIntent()==null?null:getIntent().getStringExtra("catalog_id");
                String contentId = getIntent()==null?null:getIntent().getStringExtra("content_id");
                mPlayBackTime = getIntent()==null?null:getIntent().getStringExtra("play_time");
                setTimerIfAlreadyPlayedForContinuing(contentId);
            }
        } catch (Exception e) {

        }
        if (getIntent() != null && getIntent().getBooleanExtra("from_live", false)) {

            String catalogId = getIntent()==null?null:getIntent().getStringExtra("catalog_id");
            String contentId = getIntent()==null?null:getIntent().getStringExtra("content_id");
            isFromLive = true;

            // isFromLive is already true at this point, so this call hides both control layers
            // instead of showing them.
            makeControlsVisibleWithTimer();

            mApiService.getShowDetailsResponse(catalogId, contentId, PreferenceHandler.getAppLanguage(VideoExoPlayerActivity.this), "tvapps")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ShowDetailsResponse>() {
                        @Override
                        public void call(ShowDetailsResponse showDetailsResponse) {
                            if (showDetailsResponse != null && showDetailsResponse.getData() != null) {

                                Data data = showDetailsResponse.getData();
                                    mMovieTitle.setText("" + data.getTitle());
                                    // The true argument reaches getUserStatesForData as its
                                    // isFromLive flag. The access check then uses only the
                                    // subscription result and skips watch history and the
                                    // free-content test. On a failed request only the progress
                                    // dialog is dismissed and nothing plays.
                                    checkAccessControlForData(data, true);
                                }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Constatnt.dismissProgressDialog();
                        }
                    });

        } else {

            if (isFromShowPage) {

                Item currentItem = getIntent().getParcelableExtra("data");
                if (currentItem != null) {
                    this.mCurrentItem = currentItem;
                    if (currentItem.getDisplayTitle() != null) {
                        mMovieTitle.setText("" + mCurrentItem.getDisplayTitle());
                    } else if (currentItem.getTitle() != null) {
                        mMovieTitle.setText(mCurrentItem.getTitle());
                    }

                    // Starts the advisory image load before the access check. Picasso loads
                    // asynchronously, so the image is used only if it arrives before
                    // setupPlayContent runs.
                    getOTTGuidelineImageUrl(null, mCurrentItem);
                    checkAccessControlForItem(currentItem, false);
                }

            } else {
                Data currentData = getIntent().getParcelableExtra("data");
                if (currentData != null) {
                    this.mCurrentData = currentData;
                    if (currentData.getDisplayTitle() != null) {
                        mMovieTitle.setText("" + mCurrentData.getDisplayTitle());
                    } else if (currentData.getTitle() != null) {
                        mMovieTitle.setText(mCurrentData.getTitle());
                    }

                    if(isFromPLayLIstDetailActivity){
                        // An absent start_duration becomes an empty string, which OnTimeInfo
                        // treats as no resume position, so playback starts from wherever the
                        // player begins.
                        mPlayBackTime = getIntent().getStringExtra("start_duration")!=null?getIntent().getStringExtra("start_duration"):"";
                    }

                    getOTTGuidelineImageUrl(mCurrentData, null);
                    checkAccessControlForData(mCurrentData, false);
                }
            }
        }
        // Makes the three control buttons focusable and registers this activity as their focus
        // listener. This must happen after ButterKnife.bind, which the views depend on.
        setFocusable(true);
        setClickListners();

        try {
            String intervalInMinutes = PreferenceHandler.getActiveMediaInterval(this);

            if (intervalInMinutes != null) {
                // Converts a minutes string to milliseconds, for example "3" to 180000. A null
                // preference falls back to 2 minutes (120000). A non-numeric value throws and
                // leaves the field at 0.
                ANALYTICS_ACTIVE_INTERVAL = Long.parseLong(intervalInMinutes) * 60L * 1000L;
            } else {
                ANALYTICS_ACTIVE_INTERVAL = 2 * 60L * 1000L;
            }
        } catch (Exception e) {

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        selectionListView.setLayoutManager(linearLayoutManager);
        mSelectionAdapter = new SelectionAdapter(this);
        selectionListView.setAdapter(mSelectionAdapter);
        mPlayerSeekBar.setProgress(0);
        // Heartbeats are scheduled only for logged-in users. The first report goes out
        // HEARTBEAT_RATE ms after creation, not immediately.
        if (PreferenceHandler.isLoggedIn(this)) {
            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
        }

    }

    /**
     * Set when left or right is pressed during playback, so that makeControlsVisibleWithTimer and
     * makeControlsVisibleWithOutTimer do not pop the controls up while the user seeks. It is
     * cleared on every key-down and by OnPositionChanged.
     */
    private boolean mRgtLeftClickWhilePlaying;

    private static boolean isHandledPlayKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
    }

    private static boolean isHandledMediaKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND;
    }

    private static boolean isHandledTopAndBottomKeys(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP;
    }

    private static boolean isHandledLeftAndRightKeys(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
    }

    /**
     * Includes the centre key. Up, down and centre therefore fall through to the branch that shows
     * the controls, then return false so normal focus handling still runs.
     */
    private static boolean isHandledDpadKeys(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_CENTER;
    }

    /**
     * Returns true when the key is consumed here and false to let dispatchKeyEvent pass it to the
     * default handling. Play/pause and fast-forward/rewind are consumed on both down and up
     * events, while only the down event acts.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Resetting on every key-down means the seek flag survives only the press that set it.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            mRgtLeftClickWhilePlaying = false;
        }
        try {
            if (mInstaPlayView != null && isHandledPlayKey(keyCode)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mInstaPlayView != null) {
                        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            // Goes through the play button's click listener, so the remote key and
                            // an on-screen click share the same toggle and restart the hide timer.
                            mPlayView.performClick();

                            Log.e("performed_action","play and pause");
                        }


                    }
                }
                return true;
            } else if (isHandledDpadKeys(keyCode)) {

                if (mInstaPlayView != null && isHandledLeftAndRightKeys(keyCode)) {
                    // While the controls are visible and focus is on the audio or subtitle button,
                    // left and right move focus between buttons instead of seeking.
                    if (mControlLayout.getVisibility() == View.VISIBLE) {
                        if (mPlayView.hasFocus()) {

                        } else {

                            return false;
                        }
                    }

                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (mInstaPlayView != null) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                if (mInstaPlayView != null) {
                                    if (mInstaPlayView.isPlaying()) {
                                        mRgtLeftClickWhilePlaying = true;
                                    }
                                }
                                mInstaPlayView.rewind();

                                // The label and bar are updated at once instead of waiting up to a
                                // second for seekBarRunnable. At position 60000 ms of 240000 ms
                                // the bar shows 25.
                                mPlayerCurrentTime.setText(stringForTime((int) mInstaPlayView.getCurrentPosition()) + "  / ");
                                long position = (mInstaPlayView.getCurrentPosition() * 100) / mInstaPlayView.getDuration();
                                mPlayerSeekBar.setProgress((int) position);

                                Log.e("performed_action","Dpad left");
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

                                if (mInstaPlayView != null) {
                                    if (mInstaPlayView.isPlaying()) {
                                        mRgtLeftClickWhilePlaying = true;
                                    }
                                }
                                mInstaPlayView.forward();
                                mPlayerCurrentTime.setText(stringForTime((int) mInstaPlayView.getCurrentPosition()) + "   / ");
                                long position = (mInstaPlayView.getCurrentPosition() * 100) / mInstaPlayView.getDuration();
                                mPlayerSeekBar.setProgress((int) position);

                                Log.e("performed_action","Dpad rgt");
                            }
                        }
                    }
                    // Left and right are consumed on up events too, so the framework never moves
                    // focus with them while they seek.
                    return true;

                } else {
                    // When paused, up and down show the controls with no hide timer, while centre
                    // shows them with the timer. During playback every one of these keys uses the
                    // timer.
                    if (mInstaPlayView != null && !mInstaPlayView.isPlaying()) {
                        if (isHandledTopAndBottomKeys(keyCode)) {
                            makeControlsVisibleWithOutTimer();
                        } else {
                            makeControlsVisibleWithTimer();
                        }
                    } else {
                        makeControlsVisibleWithTimer();
                    }
                }
            } else if (isHandledMediaKey(keyCode)) {
                // Fast-forward and rewind act only during playback. Pressed while paused, they are
                // still consumed but do nothing.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mInstaPlayView != null) {
                        if (mInstaPlayView.isPlaying()) {
                            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                                mInstaPlayView.forward();

                            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                                mInstaPlayView.rewind();
                            }
                        }
                    }
                }
                return true;
            }

            // up, down and center are left to the default focus handling
            Log.e("performed_action","media_other_btns");
            return false;


        }catch(
        Exception e)

        {
            // Any exception, for example from an unbound view, returns false so the event still
            // reaches the default dispatch.
            return false;
        }

    }

    private void setClickListners() {
        // Toggles playback on the player's current state. Icons are updated later by OnPlay and
        // OnPaused, not here.
        mPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInstaPlayView != null) {
                    if (mInstaPlayView.isPlaying()) {
                        mInstaPlayView.pause();
                    } else {
                        mInstaPlayView.play();
                    }
                }


                makeControlsVisibleWithTimer();

            }
        });

        // The hidden-controls layer takes focus and clicks, so a centre press while the controls
        // are hidden brings them back.
        mVisibleController.setFocusableInTouchMode(true);
        mVisibleController.setFocusable(true);
        mVisibleController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeControlsVisibleWithTimer();

            }
        });

        mPlayerSeekBar.incrementProgressBy(2);
        mPlayerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {

                // Only user drags seek. The progress set by seekBarRunnable and OnTimeInfo arrives
                // with isFromUser false and is ignored. With progress 30 and duration 600000 ms,
                // the target is 180000 ms. An unset duration counts as 0, so the seek goes to 0.
                if (isFromUser) {
                    makeControlsVisibleWithTimer();
                    int dura = mInstaPlayView.getDuration() == C.TIME_UNSET ? 0 : (int) mInstaPlayView.getDuration();
                    long newVal = progress * dura / 100;

                    long curVal = mInstaPlayView.getCurrentPosition();
                    int result = newVal < curVal ? -1 : newVal == curVal ? 0 : 1;

                    if (result > 0) {
                        mInstaPlayView.seekTo(newVal);
                    } else {

                        mInstaPlayView.seekTo(newVal);
                    }

                    mPlayerCurrentTime.setText(stringForTime((int) newVal) + "  / ");

                    // Stops the periodic refresh so it cannot overwrite the dragged position.
                    // onStopTrackingTouch schedules it again one second after the drag ends.
                    if(seekbarHandler!=null){
                        seekbarHandler.removeCallbacks(seekBarRunnable);
                    }
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStopTrackingTouch");

                if (seekbarHandler != null) {
                    seekbarHandler.postDelayed(seekBarRunnable, SEEKBAR_RATE);
                }
            }
        });
        mSubtitleTrackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selection overlay with the caption tracks. Button focus is turned off
                // so the D-pad stays inside the list. The control layers are hidden until
                // audioSelected, subtitleSelected or onBackPressed restores focus.
                mSelectionTitle.setText("Subtitle language");
                mSelectionAdapter.setOptionsList(mInstaPlayView.getCaptionTracks(), null, SelectionAdapter.SUBTITLES);
                mOptionSelectionLayout.setVisibility(View.VISIBLE);

                setFocusable(false);

                mControlLayout.setVisibility(View.GONE);
                mVisibleController.setVisibility(View.GONE);
            }
        });
        mAudioTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectionTitle.setText("Audio language");

                // Same as the subtitle flow but with the audio tracks. bringToFront also raises
                // the overlay above its siblings in the layout.
                mSelectionAdapter.setOptionsList(null, mInstaPlayView.getAudioTracks(), SelectionAdapter.AUDIO);
                mOptionSelectionLayout.setVisibility(View.VISIBLE);
                mOptionSelectionLayout.bringToFront();
                setFocusable(false);

                mControlLayout.setVisibility(View.GONE);
                mVisibleController.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Turns focusability of the three control buttons on or off together. It registers this
     * activity as their focus listener on every call, replacing the previous listener with the
     * same one.
     */
    private void setFocusable(boolean focusable) {


        mSubtitleTrackView.setFocusable(focusable);
        mSubtitleTrackView.setFocusableInTouchMode(focusable);
        mAudioTrack.setFocusable(focusable);
        mAudioTrack.setFocusableInTouchMode(focusable);
        mPlayView.setFocusable(focusable);
        mPlayView.setFocusableInTouchMode(focusable);

        mSubtitleTrackView.setOnFocusChangeListener(this);
        mAudioTrack.setOnFocusChangeListener(this);
        mPlayView.setOnFocusChangeListener(this);

    }

    /**
     * Set once the media-active analytics has been sent. Later calls to startActiveMediaTimer then
     * return at once.
     */
    private boolean IS_MEDIA_ACTIVE_SENT = false;
    private Item mCurrentItem;

    boolean isTrailerPlaying; //if trailer is playing or not, predefined false


    /**
     * Schedules a single check after timeInterval ms. The position is reported in seconds only if
     * playback is running at that moment. If it is paused, nothing is sent and this method
     * schedules no further attempt.
     */
    private void startActiveMediaTimer(long time, long timeInterval) {
        if (IS_MEDIA_ACTIVE_SENT) {
            return;
        }

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInstaPlayView != null && mInstaPlayView.isPlaying()) {
                    mAnalytics.updateMediaActive("" + mInstaPlayView.getCurrentPosition() / 1000);
                    IS_MEDIA_ACTIVE_SENT = true;
                }
            }

        }, timeInterval);
    }

    /**
     * Parses HH:MM:SS into milliseconds: "01:02:03" gives 3600000 + 120000 + 3000 = 3723000. Null,
     * empty, non-numeric or shorter input such as "0" throws inside the try block or skips
     * parsing, and returns 0.
     */
    public static long getLongFromHHMMSSString(String mPlayBackTime) {

        if (mPlayBackTime != null && !mPlayBackTime.isEmpty()) {
            String arr[] = mPlayBackTime.split(":");
            long min = 0;
            long sec = 0;
            long hour = 0;
            try {

                hour = (Integer.valueOf(arr[0])) * 60 * 60 * 1000L;
                min = ((Integer.valueOf(arr[1])) * 60 * 1000L);
                sec = (Integer.valueOf((arr[2]))) * 1000L;
            } catch (Exception e) {
                return 0;
            }

            return hour + min + sec;
        }

        return 0;
    }

    /**
     * Builds the playlist-details request for a Data object and acts on the response. The
     * isFromLive parameter shadows the field of the same name. When it is true, only the
     * subscription flag decides between playing and opening ViewPlansActivity, and the stream key
     * is not stored.
     */
    private void getUserStatesForData(Data data, boolean isFromLive) {
        IS_SUBSCRIBED = false;
        String sessionId = PreferenceHandler.getSessionId(this);
        String region = Constatnt.REGION;
        String contentCatalogId = data.getContentId();
        String catalogId = data.getCatalogId();
        String category = data.getCatalogObject().getPlanCategoryType();
        String contentdefination = data.getContentDefinition();
        // An empty content definition is sent as SVOD, and the same value goes into the MD5 key so
        // that the key and the body agree.
        if (TextUtils.isEmpty(contentdefination)) {
            contentdefination = "SVOD";
        }
        String senssionIdforApi = PreferenceHandler.getSessionId(this);
        String md5Key = Helper.generateMD5Key(this, contentdefination, catalogId, contentCatalogId);
        String userAgent = Helper.getUserAgent();

        GetAllDetailsBody getAllDetailsBody = new GetAllDetailsBody();
        getAllDetailsBody.setAuthToken("YOUR_AUTH_TOKEN");
        getAllDetailsBody.setRegion(region);
        getAllDetailsBody.setMd5Key(md5Key);
        getAllDetailsBody.setContentDefinition(contentdefination);
        getAllDetailsBody.setCatalogId(catalogId);
        getAllDetailsBody.setContentId(contentCatalogId);
        getAllDetailsBody.setCategory(category);
        getAllDetailsBody.setIp(PreferenceHandler.getIp(VideoExoPlayerActivity.this));
        getAllDetailsBody.setId(senssionIdforApi);
        getAllDetailsBody.setPlatformType("android_tv");
        getAllDetailsBody.setUserAgent(userAgent);
        String currentTimeInSec = String.valueOf(System.currentTimeMillis() / 1000);
        getAllDetailsBody.setCurrentTimeInSeconds(currentTimeInSec);

        mApiService.getAllPlayListDetailsNew(getAllDetailsBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        if (playListResponse != null) {
                            Data data1 = playListResponse.getPlayListResponse();
                            if (data1 != null) {
                                IS_SUBSCRIBED = data1.isSubscribed();

                                if (!isFromLive)
                                    mStreamKey = data1.getStreamKey();

                                PreferenceHandler.setIsSubscribed(VideoExoPlayerActivity.this, data1.isSubscribed());
                                UserInfo userInfo = data1.getUserInfo();

                                if (isFromLive) {
                                    if (IS_SUBSCRIBED)
                                        getSmartURL(data, playListResponse);
                                    else
                                        startActivity(new Intent(VideoExoPlayerActivity.this, ViewPlansActivity.class));
                                    return;
                                }
                                // The first playlist named Watch History, compared
                                // case-insensitively, supplies the resume position. A
                                // playlist-detail launch keeps its start_duration instead.
                                if (data1.getPlaylists() != null && data1.getPlaylists().size() > 0) {
                                    for (PlayList playList : data1.getPlaylists()) {
                                        if (playList.getName().equalsIgnoreCase("Watch History")) {
                                            mCurrentData = data;
                                            if (!isFromPLayLIstDetailActivity) {
                                                mPlayBackTime = playList.getPos();
                                            }
                                            break;
                                        }
                                    }
                                }


                                try {
                                    // Free content plays without a subscription. Otherwise a
                                    // subscription is required, or ViewPlansActivity is started
                                    // while this activity stays open. If reading the access
                                    // control throws, the catch block falls back to the
                                    // subscription check alone.
                                    if (data.getAccessControl().getIsFree()) {
                                        getSmartURL(data, playListResponse);
                                    } else {
                                        if (IS_SUBSCRIBED) {
                                            getSmartURL(data, playListResponse);
                                        } else {
                                            startActivity(new Intent(VideoExoPlayerActivity.this, ViewPlansActivity.class));
                                        }
                                    }

                                } catch (Exception e) {
                                    if (IS_SUBSCRIBED) {
                                        getSmartURL(data, playListResponse);
                                    } else {
                                        startActivity(new Intent(VideoExoPlayerActivity.this, ViewPlansActivity.class));
                                    }
                                }


                                // User details are saved only after playback has been requested,
                                // so these preference values change while the video starts.
                                // Without userInfo, sendFirstPlayAnalyticsEvent is not called from
                                // this response.
                                if (userInfo != null) {
                                    String userAge = userInfo.getAnalyticsUserId();
                                    if (userAge != null && !TextUtils.isEmpty(userAge)) {
                                        PreferenceHandler.setAnalyticsUserId(VideoExoPlayerActivity.this, userAge);
                                    }

                                    String userGender = userInfo.getGender();
                                    if (userGender != null && !TextUtils.isEmpty(userGender)) {
                                        PreferenceHandler.setUserGender(VideoExoPlayerActivity.this, userGender);
                                    }

                                    String userPeriod = userInfo.getUserPeriod();
                                    if (userPeriod != null && !TextUtils.isEmpty(userPeriod)) {
                                        PreferenceHandler.setUserPeriod(VideoExoPlayerActivity.this, userPeriod);
                                    }


                                    // Any period other than "unsubscribed", compared
                                    // case-insensitively, marks SVOD as active; a missing one
                                    // leaves the flag as it was.
                                    if (userPeriod != null && userPeriod.equalsIgnoreCase("unsubscribed")) {
                                        PreferenceHandler.setSVODActive(VideoExoPlayerActivity.this, false);
                                    } else if (userPeriod != null) {
                                        PreferenceHandler.setSVODActive(VideoExoPlayerActivity.this, true);
                                    }

                                    // Pack name and plan type are overwritten with an empty string
                                    // when missing. Analytics id, gender and period keep their
                                    // previous stored values in that case.
                                    String packname = userInfo.getUserPackName();
                                    if (packname != null && !TextUtils.isEmpty(packname)) {
                                        PreferenceHandler.setUserPackName(VideoExoPlayerActivity.this, packname);
                                    } else {
                                        PreferenceHandler.setUserPackName(VideoExoPlayerActivity.this, "");
                                    }
                                    String userplantype = userInfo.getUserPlanType();
                                    if (userplantype != null && !TextUtils.isEmpty(userplantype)) {
                                        PreferenceHandler.setUserPlanType(VideoExoPlayerActivity.this, userplantype);
                                    } else {
                                        PreferenceHandler.setUserPlanType(VideoExoPlayerActivity.this, "");
                                    }

                                    sendFirstPlayAnalyticsEvent();

                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only printed, so no URL is set and the screen stays
                        // without playback.
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * Sends the counted seconds only when some were counted, then resets the counter. After
     * OnCompleted has sent it, the later call from onStop finds 0 and sends nothing.
     */
    public void sendAnalyticsToFirebase() {// send event to firebase
        if (timePlayedInSeconds > 0) {
            if (mAnalytics != null) {
                mAnalytics.apxorStreamEndEvent(this, timePlayedInSeconds);
                timePlayedInSeconds = 0;
            }
        }
    }


    /**
     * Runs only for logged-in users. The first entry whose content id matches, compared
     * case-insensitively, sets the resume time and title and starts the Item access check.
     * mCurrentItem is assigned right after the call; the check's response arrives asynchronously.
     */
    public void setTimerIfAlreadyPlayedForContinuing(final String contentId) {//this method helps in getting watch duration of already watched content
        if (PreferenceHandler.isLoggedIn(VideoExoPlayerActivity.this)) {

            mApiService.getContinueWatchingList(PreferenceHandler.getSessionId(VideoExoPlayerActivity.this), 100, PreferenceHandler.getAppLanguage(VideoExoPlayerActivity.this), "tvapps",
                    "new")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ContinueWatchingResponse>() {
                        @Override
                        public void call(ContinueWatchingResponse continueWatchingResponse) {
                            Data data = continueWatchingResponse.getData();
                            if (data != null) {
                                List<Item> items = data.getItems();
                                if (items != null && items.size() > 0) {
                                    for (Item item : items) {

                                        if (item.getContentId().equalsIgnoreCase(contentId)) {
                                            if(!isFromPLayLIstDetailActivity){
                                                mPlayBackTime = item.getPlayBackTime();

                                            }

                                            if (item.getDisplayTitle() != null) {
                                                mMovieTitle.setText("" + item.getDisplayTitle());
                                            } else if (item.getTitle() != null) {
                                                mMovieTitle.setText(item.getTitle());
                                            }

                                            checkAccessControlForItem(item, false);
                                            mCurrentItem = item;
                                            break;
                                        }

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
    }

    /**
     * Derives the analytics user state from stored preferences: subscribed wins, then logged-in
     * gives registered, otherwise anonymous.
     */
    private void updateUserState() {
        if (PreferenceHandler.getIsSubscribed(VideoExoPlayerActivity.this)) {
            USER_STATE = "subscribed";
        } else {
            if (PreferenceHandler.isLoggedIn(this)) {
                USER_STATE = "registered";
            } else {
                USER_STATE = "anonymous";
            }
        }
    }

    /**
     * Loads the guideline thumbnail for apps into the shared target. Data takes precedence when
     * both are given. Nothing loads when the guideline flag is false or any part of the thumbnail
     * path is null, and exceptions are only printed.
     */
    public void getOTTGuidelineImageUrl(Data currentData, Item currentItem) {

        try {
            if (currentData != null) {

                if (currentData.getGuidelineInfo()) {
                    if (currentData.getGuideline() != null) {
                        Guideline guideline = currentData.getGuideline();
                        if (guideline.getThumbnails() != null && guideline.getThumbnails().getApps() != null) {
                            Picasso.get().load(guideline.getThumbnails().getApps()).into(target);
                        }
                    }
                }

            } else if (currentItem != null) {

                if (currentItem.getGuidelineInfo()) {
                    if (currentItem.getGuideline() != null) {
                        Guideline guideline = currentItem.getGuideline();
                        if (guideline.getThumbnails() != null && guideline.getThumbnails().getApps() != null) {
                            Picasso.get().load(guideline.getThumbnails().getApps()).into(target);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second argument is forwarded as getUserStatesForItem's isFromLive flag.
     */
    public void checkAccessControlForItem(Item data, boolean isTrailer) {
        getUserStatesForItem(data, isTrailer);

    }

    /**
     * The second argument is forwarded as getUserStatesForData's isFromLive flag, which is why the
     * live path passes true.
     */
    public void checkAccessControlForData(Data data, boolean isTrailer) {
        getUserStatesForData(data, isTrailer);

    }

    /**
     * Same request as getUserStatesForData but for an Item, with three differences. The stream key
     * is stored even for live. An unsubscribed live user gets no plans screen. Watch history
     * always overwrites mPlayBackTime, whatever the playlist-detail flag.
     */
    private void getUserStatesForItem(Item item, boolean isFromLive) {
        IS_SUBSCRIBED = false;
        String sessionId = PreferenceHandler.getSessionId(this);
        String region = Constatnt.REGION;
        String contentCatalogId = item.getContentId();
        String catalogId = item.getCatalogId();
        String category = item.getCatalogObject().getPlanCategoryType();
        String contentdefination = item.getContentDefinition();
        if (TextUtils.isEmpty(contentdefination)) {
            contentdefination = "SVOD";
        }
        String senssionIdforApi = PreferenceHandler.getSessionId(this);
        String md5Key = Helper.generateMD5Key(this, contentdefination, catalogId, contentCatalogId);
        String userAgent = Helper.getUserAgent();

        GetAllDetailsBody getAllDetailsBody = new GetAllDetailsBody();
        getAllDetailsBody.setAuthToken("YOUR_AUTH_TOKEN");
        getAllDetailsBody.setRegion(region);
        getAllDetailsBody.setMd5Key(md5Key);
        getAllDetailsBody.setContentDefinition(contentdefination);
        getAllDetailsBody.setCatalogId(catalogId);
        getAllDetailsBody.setContentId(contentCatalogId);
        getAllDetailsBody.setCategory(category);
        getAllDetailsBody.setIp(PreferenceHandler.getIp(VideoExoPlayerActivity.this));
        getAllDetailsBody.setId(senssionIdforApi);
        getAllDetailsBody.setPlatformType("android_tv");
        getAllDetailsBody.setUserAgent(userAgent);
        String currentTimeInSec = String.valueOf(System.currentTimeMillis() / 1000);
        getAllDetailsBody.setCurrentTimeInSeconds(currentTimeInSec);


        mApiService.getAllPlayListDetailsNew(getAllDetailsBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        if (playListResponse != null) {
                            Data data = playListResponse.getPlayListResponse();
                            if (data != null) {
                                IS_SUBSCRIBED = data.isSubscribed();
                                mStreamKey = data.getStreamKey();

                                PreferenceHandler.setIsSubscribed(VideoExoPlayerActivity.this, data.isSubscribed());
                                UserInfo userInfo = data.getUserInfo();

                                if (isFromLive) {
                                    if (IS_SUBSCRIBED)
                                        getSmartURL(item, playListResponse);
                                    return;
                                }
                                if (data.getPlaylists() != null && data.getPlaylists().size() > 0) {
                                    for (PlayList playList : data.getPlaylists()) {
                                        if (playList.getName().equalsIgnoreCase("Watch History")) {
                                            mCurrentItem = item;
                                            mPlayBackTime = playList.getPos();
                                            break;
                                        }
                                    }
                                }


                                try {
                                    if (item.getAccessControl().getIsFree()) {
                                        getSmartURL(item, playListResponse);
                                    } else {
                                        if (IS_SUBSCRIBED) {
                                            getSmartURL(item, playListResponse);
                                        } else {
                                            startActivity(new Intent(VideoExoPlayerActivity.this, ViewPlansActivity.class));
                                        }
                                    }

                                } catch (Exception e) {
                                    if (IS_SUBSCRIBED) {
                                        getSmartURL(item, playListResponse);
                                    } else {
                                        startActivity(new Intent(VideoExoPlayerActivity.this, ViewPlansActivity.class));
                                    }
                                }


                                if (userInfo != null) {
                                    String userAge = userInfo.getAnalyticsUserId();
                                    if (userAge != null && !TextUtils.isEmpty(userAge)) {
                                        PreferenceHandler.setAnalyticsUserId(VideoExoPlayerActivity.this, userAge);
                                    }

                                    String userGender = userInfo.getGender();
                                    if (userGender != null && !TextUtils.isEmpty(userGender)) {
                                        PreferenceHandler.setUserGender(VideoExoPlayerActivity.this, userGender);
                                    }

                                    String userPeriod = userInfo.getUserPeriod();
                                    if (userPeriod != null && !TextUtils.isEmpty(userPeriod)) {
                                        PreferenceHandler.setUserPeriod(VideoExoPlayerActivity.this, userPeriod);
                                    }


                                    if (userPeriod != null && userPeriod.equalsIgnoreCase("unsubscribed")) {
                                        PreferenceHandler.setSVODActive(VideoExoPlayerActivity.this, false);
                                    } else if (userPeriod != null) {
                                        PreferenceHandler.setSVODActive(VideoExoPlayerActivity.this, true);
                                    }

                                    String packname = userInfo.getUserPackName();
                                    if (packname != null && !TextUtils.isEmpty(packname)) {
                                        PreferenceHandler.setUserPackName(VideoExoPlayerActivity.this, packname);
                                    } else {
                                        PreferenceHandler.setUserPackName(VideoExoPlayerActivity.this, "");
                                    }
                                    String userplantype = userInfo.getUserPlanType();
                                    if (userplantype != null && !TextUtils.isEmpty(userplantype)) {
                                        PreferenceHandler.setUserPlanType(VideoExoPlayerActivity.this, userplantype);
                                    } else {
                                        PreferenceHandler.setUserPlanType(VideoExoPlayerActivity.this, "");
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
     * Kept in a field because Picasso holds only a weak reference to a Target, so a local instance
     * could be collected before the bitmap arrives. Load failures leave GUIDELINES_IMAGE null.
     */
    Target target = new Target() {
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap loadedImage, Picasso.LoadedFrom from) {
            try {
                Log.d("Test", "onBitmapLoaded: ");
                GUIDELINES_IMAGE = new BitmapDrawable(Objects.requireNonNull(VideoExoPlayerActivity.this).getResources(), loadedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    private String MEDIA_TYPE = "video";
    /**
     * Seconds of watch time sent with analytics. getSmartURL resets it to 0 and each analytics
     * tick during playback adds 10.
     */
    private long analytics_time_spent = 0;
    private String USER_STATE;

    /**
     * Back closes one layer at a time: first the track overlay, restoring button focus, then the
     * visible controls, and only then the activity.
     */
    @Override
    public void onBackPressed() {
        if (mOptionSelectionLayout.getVisibility() == View.VISIBLE) {
            mOptionSelectionLayout.setVisibility(View.GONE);
            setFocusable(true);
        } else if (mControlLayout.getVisibility() == View.VISIBLE) {
            mControlLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The default dispatch runs only when dispatchMediaKeyEvent returns false.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Stops every repeating task so none of them can touch the released player. It posts the
     * continue-watching event and sends played time unless a trailer is playing. It then releases
     * the player and finishes, so leaving the screen always ends this activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (seekbarHandler != null)
            seekbarHandler.removeCallbacks(seekBarRunnable);

        removeHeartBeatRunnable();
        removeFirebaseRunnable();
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        // notifies listeners that the continue watching details may have changed
        if(!isTrailerPlaying) {
            BmsEventBus.getInstance().post(new ContinueWatchinggEvent(true));
        }
        if(!isTrailerPlaying) {
            sendAnalyticsToFirebase();//Send event to firebase
        }

        mInstaPlayView.stop();
        mInstaPlayView.release();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mInstaPlayView != null)
            mInstaPlayView.pause();
    }

    /**
     * Does nothing while the track overlay is open, and hides everything for live content.
     * Otherwise it shows the controls, unless a seek is in progress, and restarts a 4-second
     * timer. When the timer ends during playback, the controls hide. When paused, they hide only
     * if the play button has focus.
     */
    public void makeControlsVisibleWithTimer() {
        if (mOptionSelectionLayout != null && mOptionSelectionLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (isFromLive) {
            mControlLayout.setVisibility(View.GONE);
            mVisibleController.setVisibility(View.GONE);
            return;
        }

        if (!mRgtLeftClickWhilePlaying) {
            mControlLayout.setVisibility(View.VISIBLE);
            mVisibleController.setVisibility(View.GONE);
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                if (mInstaPlayView != null && !mInstaPlayView.isPlaying()) {
                    if (!mPlayView.hasFocus()) return;
                }
                mControlLayout.setVisibility(View.GONE);
                mVisibleController.setVisibility(View.VISIBLE);
            }
        }.start();
    }


    /**
     * Shows the controls without scheduling a hide. A timer already started by
     * makeControlsVisibleWithTimer is left running and can still hide them.
     */
    public void makeControlsVisibleWithOutTimer() {
        if (mOptionSelectionLayout != null && mOptionSelectionLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!mRgtLeftClickWhilePlaying) {
            mControlLayout.setVisibility(View.VISIBLE);
            mVisibleController.setVisibility(View.GONE);
        }
    }

    private CountDownTimer mCountDownTimer = null;

    /**
     * Formats milliseconds as HH:MM:SS: 3723000 gives "01:02:03". Hours do not wrap, so 90000000
     * gives "25:00:00".
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {


        // Any of the three buttons gaining focus restarts the 4-second hide timer, so the controls
        // stay up while the user moves between them.
        if (hasFocus && (v.getId() == R.id.changeAudioTrackImageViewBms || v.getId() == R.id.changeCaptionTrackImageViewBms || v.getId() == R.id.playImageViewBms)) {
            makeControlsVisibleWithTimer();
        }

    }

    /**
     * Registers one EventListener for player, UI and track callbacks. It builds the media item,
     * with the stream_key header for non-live content, and prepares with autoplay, fill resize
     * mode and raised subtitles. play is called only for a non-empty URL.
     */
    private void setupPlayContent(String url) {

        mEventListener = new EventListener();
        mInstaPlayView.addPlayerEventListener(mEventListener);
        mInstaPlayView.addPlayerUIListener(mEventListener);
        mInstaPlayView.addMediaTrackEventListener(mEventListener);

        InstaMediaItem item = new InstaMediaItem(url);
        Map<String, String> header = new HashMap<>();

        if (!isFromLive) {

            header.put("stream_key", mStreamKey);
            item.setmCustomHeader(header);
        }
        mInstaPlayView.setMediaItem(item);
        mInstaPlayView.hideUIController(false);
        if (GUIDELINES_IMAGE != null)
            mInstaPlayView.setAdvisoryCard(GUIDELINES_IMAGE, 3000);
        mInstaPlayView.prepare();
        mInstaPlayView.AutoPlayEnable(true);
        mInstaPlayView.setVideoQualitySelectionText(1, 1);
        mInstaPlayView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);// fix to full screen
        mInstaPlayView.setSubtitleBottomPadding(0.15f);

        if (!TextUtils.isEmpty(url)) {
            mInstaPlayView.play();

        }
    }

    /**
     * Stops and releases the player again after onStop has done so. It also clears the resume time
     * and live flag.
     */
    @Override
    public void onDestroy() {
        mInstaPlayView.stop();
        mInstaPlayView.release();
        mPlayBackTime = "";
        isFromLive = false;
        super.onDestroy();
    }

    /**
     * Counts down over the given interval, here the remaining duration, ticking every step ms.
     * Each tick during playback adds 10 seconds to the time spent and sends a seek update with the
     * position in seconds, plus "1" in portrait or "0" otherwise.
     */
    public void startAnalyticsTimer(long interval, long step) {
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        mCountdown = new CountDownTimer(interval, step) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mInstaPlayView.isPlaying()) {


                    analytics_time_spent = analytics_time_spent + 10;

                    mAnalytics.updateMedia(MEDIA_TYPE, AnalyticsProvider.EventName.seek, analytics_time_spent + "",
                            mInstaPlayView.getCurrentPosition() / 1000 + "", getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "1" : "0",
                              mInstaPlayView);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Called from OnPlay on the first play. It initialises the analytics provider from
     * mCurrentData or, failing that, mCurrentItem. It then records the start time, sends any
     * pending buffer gap and fires the one-time play events. Finally it starts the played-time
     * counter and the 10-second analytics timer; any exception aborts the rest silently.
     */
    public void setUpAnalytics() {

        try {
            String userPeriod = "";
            String userAge = PreferenceHandler.getUserAge(this);
            String userGender = PreferenceHandler.getUserGender(this);
            userPeriod = PreferenceHandler.getUserPeriod(this);
            String anlyticsUSerId = PreferenceHandler.getAnalyticsUserId(this);
            String packName = PreferenceHandler.getPackName(this);
            String userPlanType = PreferenceHandler.getUserPlanType(this);
            updateUserState();
            if (mCurrentData != null) {
                mAnalytics.initProvider(analytics_unique_id,
                        mCurrentData.getTitle(),
                        adaptiveURL,
                        MEDIA_TYPE, "EXO_Android_tv_player", analytics_time_spent + "", mInstaPlayView.getDuration() / 1000 + "",
                        mInstaPlayView.getCurrentPosition() / 1000 + "",

                        getWindow().getDecorView() != null ? getWindow().getDecorView().getWidth() + "" : "unknown",
                        getWindow().getDecorView() != null ? getWindow().getDecorView().getHeight() + "" : "unknown", getResources().getConfiguration().orientation + "", adaptiveURL,
                        mCurrentData.getLanguage() != null ? mCurrentData.getLanguage() : "", mCurrentData.getCatalogObject() != null ? mCurrentData.getCatalogObject().getPlanCategoryType() + "" : "", mCurrentData.getTheme(),
                        mCurrentData.getGenres() != null ? mCurrentData.getGenres().get(0) : "", mCurrentData.getCatalogName(), "Auto", userAge, userGender, USER_STATE,
                        userPeriod, userPlanType, packName, anlyticsUSerId, mInstaPlayView,
                        mCurrentData.getContentId()
                );
            } else if (mCurrentItem != null) {
                mAnalytics.initProvider(analytics_unique_id,
                        mCurrentItem.getTitle(),
                        adaptiveURL,
                        MEDIA_TYPE, "EXO_Android_tv_player", analytics_time_spent + "", mInstaPlayView.getDuration() / 1000 + "",
                        mInstaPlayView.getCurrentPosition() / 1000 + "",

                        getWindow().getDecorView() != null ? getWindow().getDecorView().getWidth() + "" : "unknown",
                        getWindow().getDecorView() != null ? getWindow().getDecorView().getHeight() + "" : "unknown", getResources().getConfiguration().orientation + "", adaptiveURL,
                        mCurrentItem.getLanguage() != null ? mCurrentItem.getLanguage() : "", mCurrentItem.getCatalogObject() != null ? mCurrentItem.getCatalogObject().getPlanCategoryType() + "" : "", mCurrentItem.getTheme(),
                        mCurrentItem.getGenres() != null ? mCurrentItem.getGenres().get(0) : "", mCurrentItem.getCatalogName(), "Auto", userAge, userGender, USER_STATE,
                        userPeriod, userPlanType, packName, anlyticsUSerId, mInstaPlayView,
                        mCurrentItem.getContentId()
                );
            }

            mAnalytics.setmVideoStartTime(Calendar.getInstance().getTime());
            // A buffering period that began in OnBuffering is closed here with the current time.
            // The flag is then cleared so the same gap is not reported twice.
            if (BUFFER_STARTED) {
                mAnalytics.updateBufferDiff(Calendar.getInstance().getTimeInMillis());
                BUFFER_STARTED = false;
            }
            try {
                if (!IS_PLAY_EVENT_FIRED) {
                    mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.play);

                    startActiveMediaTimer(mInstaPlayView.getDuration() - mInstaPlayView.getCurrentPosition(), ANALYTICS_ACTIVE_INTERVAL);

                    IS_PLAY_EVENT_FIRED = true;


                    mAnalytics.apxorStreamStartEvent(this);
                    mAnalytics.apxorStreamEvent(this);

                }
            } catch (Exception e) {

            }

            // Removing before posting keeps only one counter chain running. The first increment
            // comes 5 seconds after play starts.
            if (firebaseHandler != null) {//Start time spent timer for firebase
                firebaseHandler.removeCallbacks(firebaseHeartBeatRunnable);
                firebaseHandler.postDelayed(firebaseHeartBeatRunnable, 5000L);
            }
            startAnalyticsTimer(mInstaPlayView.getDuration() - mInstaPlayView.getCurrentPosition(), 10 * 1000);
        } catch (Exception e) {

        }
    }

    /**
     * Set by OnBuffering and cleared by setUpAnalytics after it reports the buffer duration.
     */
    private boolean BUFFER_STARTED = false;

    private Handler firebaseHandler = new Handler();
    // counts played seconds while the video is playing; paused time adds nothing
    private Runnable firebaseHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mInstaPlayView != null) {
                if (mInstaPlayView.isPlaying()) {
                    timePlayedInSeconds = timePlayedInSeconds + 5;
                    Log.e("video_played_time_show", timePlayedInSeconds + "");
                }
                // Reposts even while paused, so counting resumes on its own when playback
                // continues. removeFirebaseRunnable ends the chain.
                if (firebaseHandler != null)
                    firebaseHandler.postDelayed(firebaseHeartBeatRunnable, 5000L);
            }
        }
    };

    /**
     * Sends the position for resume storage only for logged-in, non-trailer, non-live playback
     * with a session token, both ids present and a non-negative time. The time goes as HH:MM:SS
     * with unwrapped hours, so 3723000 ms becomes "01:02:03".
     */
    public void reportHeartBeat(final Context context, final ApiService apiService, String content_id, String catalogid, long playbackTime) {//report current play time on server for playback time storing and manupulations

        if (!PreferenceHandler.isLoggedIn(this))//if not logged in then no need to report it on server
            return;

        //stop calling heartbeat on server if playing any trailer
        if (isTrailerPlaying || isFromLive)
            return;

        String token = PreferenceHandler.getSessionId(context);
        String content_catalogId = content_id;
        String catalogId = catalogid;

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(content_catalogId)
                && !TextUtils.isEmpty(catalogId) && playbackTime >= 0) {

            String p_time = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(playbackTime) ,
                    TimeUnit.MILLISECONDS.toMinutes(playbackTime) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(playbackTime) % TimeUnit.MINUTES.toSeconds(1));
            Log.e("HEARTBEAT", " ::::::::::::: " + p_time);

            HeartBeatRequest bodyReq = new HeartBeatRequest();
            bodyReq.setAuthToken("YOUR_AUTH_TOKEN");
            HeartBeatData data = new HeartBeatData();
            data.setCatalogID(catalogid);
            data.setContentID(content_id);
            data.setPlaybackTime(p_time);
            bodyReq.setHeartBeatData(data);

            apiService.reportHeartBeat(token, bodyReq)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                                   @Override
                                   public void call(JsonObject jsonObject) {

                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       // Success responses are ignored. An HTTP error whose
                                       // message reads Invalid Session Id clears all stored
                                       // preferences; other errors are dropped.
                                       if (throwable instanceof HttpException) {
                                           HttpException e = (HttpException) throwable;
                                           String message = Constatnt.getErrorMessage(e.response().errorBody());
                                           if (message.equalsIgnoreCase("Invalid Session Id")) {
                                               PreferenceHandler.clearAll(VideoExoPlayerActivity.this);
                                           }
                                       }
                                   }
                               }
                    );

        }
    }

    /**
     * Initialises the analytics provider with the content and user details stored by the access
     * check, preferring mCurrentData when present. The Data branch reads language, catalog and
     * genres without null checks. Any exception is swallowed, which leaves the provider as it was.
     */
    private void sendFirstPlayAnalyticsEvent() {
        try {

            String anlyticsUSerId = PreferenceHandler.getAnalyticsUserId(this);
            String userAge = PreferenceHandler.getUserAge(this);
            String userPeriod = PreferenceHandler.getUserPeriod(this);
            String packName = PreferenceHandler.getPackName(this);
            String userPlanType = PreferenceHandler.getUserPlanType(this);
            updateUserState();
            String userGender = PreferenceHandler.getUserGender(this);


            if (mCurrentData == null && mCurrentItem != null) {
                mAnalytics.initProvider(analytics_unique_id,
                        mCurrentItem.getTitle(),
                        adaptiveURL,
                        MEDIA_TYPE, "EXO_Android_tv_player", analytics_time_spent + "", mInstaPlayView.getDuration() / 1000 + "",
                        mInstaPlayView.getCurrentPosition() / 1000 + "",

                        getWindow().getDecorView() != null ? getWindow().getDecorView().getWidth() + "" : "unknown",
                        getWindow().getDecorView() != null ? getWindow().getDecorView().getHeight() + "" : "unknown", getResources().getConfiguration().orientation + "", adaptiveURL,
                        mCurrentItem.getLanguage() != null ? mCurrentItem.getLanguage() : "", mCurrentItem.getCatalogObject() != null ? mCurrentItem.getCatalogObject().getPlanCategoryType() + "" : "", mCurrentItem.getTheme(),
                        mCurrentItem.getGenres() != null ? mCurrentItem.getGenres().get(0) : "", mCurrentItem.getCatalogName(), "Auto", userAge, userGender, USER_STATE,
                        userPeriod, userPlanType, packName, anlyticsUSerId, mInstaPlayView,
                        mCurrentItem.getContentId()
                );
            } else if (mCurrentData != null) {
                mAnalytics.initProvider(analytics_unique_id,
                        mCurrentData.getTitle(),
                        adaptiveURL,
                        MEDIA_TYPE, "EXO_Android_tv_player", analytics_time_spent + "", mInstaPlayView.getDuration() / 1000 + "",
                        mInstaPlayView.getCurrentPosition() / 1000 + "",

                        getWindow().getDecorView() != null ? getWindow().getDecorView().getWidth() + "" : "unknown",
                        getWindow().getDecorView() != null ? getWindow().getDecorView().getHeight() + "" : "unknown", getResources().getConfiguration().orientation + "", adaptiveURL,
                        mCurrentData.getLanguage(), mCurrentData.getCatalogObject().getPlanCategoryType() + "", mCurrentData.getTheme(),
                        mCurrentData.getGenres().get(0), mCurrentData.getCatalogName(), "Auto", userAge, userGender, USER_STATE,
                        userPeriod, userPlanType, packName, anlyticsUSerId, mInstaPlayView,
                        mCurrentData.getContentId()
                );
            }
        }
        catch(
        Exception e)
        {

        }
    }

    /**
     * Stops the 30-second heartbeat chain. It is used by onStop and OnError.
     */
    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }
    /**
     * Stops the 5-second played-time chain. onStop, OnCompleted and OnError call it.
     */
    public void removeFirebaseRunnable() {//Removes time spent task
        if (firebaseHandler != null) {
            firebaseHandler.removeCallbacks(firebaseHeartBeatRunnable);
        }
    }

    /**
     * Stores the ids that later heartbeats report and keeps the previous URL if the response has
     * none. It starts a new analytics session id with zero time spent. An empty URL shows a toast
     * and finishes the activity instead of playing.
     */
    public void getSmartURL(Data currentData, PlayListResponse playListResponse) {

        this.mCatalogId = currentData.getCatalogId();
        this.mContentId = currentData.getContentId();

        if (playListResponse.getPlayListResponse().getAdaptiveUrl() != null)
            adaptiveURL = playListResponse.getPlayListResponse().getAdaptiveUrl();

        analytics_unique_id = UUID.randomUUID().toString();
        analytics_time_spent = 0;
        if (!adaptiveURL.isEmpty()) {
            setupPlayContent(adaptiveURL);
        } else {

            Toast.makeText(this, "Unable to play the video !", Toast.LENGTH_SHORT).show();
            finish();

        }


    }

    /**
     * Item counterpart of the Data overload, with the same URL, analytics reset and empty-URL
     * handling.
     */
    public void getSmartURL(Item currentItem, PlayListResponse playListResponse) {

        this.mCatalogId = currentItem.getCatalogId();
        this.mContentId = currentItem.getContentId();

        if (playListResponse.getPlayListResponse().getAdaptiveUrl() != null)
            adaptiveURL = playListResponse.getPlayListResponse().getAdaptiveUrl();

        analytics_unique_id = UUID.randomUUID().toString();
        analytics_time_spent = 0;
        if (!adaptiveURL.isEmpty()) {
            setupPlayContent(adaptiveURL);
        } else {

            Toast.makeText(this, "Unable to play the video !", Toast.LENGTH_SHORT).show();
            finish();

        }


    }

    /**
     * Receives all player callbacks on behalf of the activity, updating the controls, buffering
     * indicator, track buttons, resume seek and analytics.
     */
    private class EventListener implements InstaPlayView.PlayerEventListener, InstaPlayView.PlayerUIListener, InstaPlayView.MediaTrackEventListener {

        @Override
        public void OnAudioTrackChanged(AudioTrack audioTrack) {
            Log.i(TAG, "OnAudioTrackChanged");
        }

        @Override
        public void OnAudioTracks(List<AudioTrack> list) {
            Log.i(TAG, "OnAudioTracks");
            // The audio button appears only when there are at least two tracks, because a single
            // track leaves nothing to choose.
            if (list != null
                    && list.size() != 0
                    && list.size() != 1) {
                mAudioTrack.setVisibility(View.VISIBLE);
            } else {
                mAudioTrack.setVisibility(View.GONE);
            }
        }

        /**
         * Marks the buffering start so that setUpAnalytics can report the gap once playback
         * begins.
         */
        @Override
        public void OnBuffering() {
            Log.i(TAG, "OnBuffering: ");
            mBufferingProgressBar.setVisibility(View.VISIBLE);
            BUFFER_STARTED = true;
            mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.buffering);
            mAnalytics.updateBufferStartTime(Calendar.getInstance().getTimeInMillis());

        }

        @Override
        public void OnCaptionTrackChanged(CaptionTrack captionTrack) {
            Log.i(TAG, "OnCaptionTrackChanged");
        }

        @Override
        public void OnCaptionTracks(List<CaptionTrack> list) {
            Log.i(TAG, "OnCaptionTracks");
            // One caption track is enough to show the subtitle button, since selecting it turns
            // subtitles on.
            if (list != null && list.size() != 0) {
                mSubtitleTrackView.setVisibility(View.VISIBLE);
            } else {
                mSubtitleTrackView.setVisibility(View.GONE);
            }
        }

        @Override
        public void OnCastConnected() {

        }

        @Override
        public void OnCastDisconnected() {

        }

        /**
         * Sends a final heartbeat, stops and flushes the played-time counter, reports finish, then
         * closes the screen after 2 seconds. The 100 passed as playbackTime is in milliseconds, so
         * it is sent as 00:00:00.
         */
        @Override
        public void OnCompleted() {
            Log.i(TAG, "OnCompleted:");
            mPlayView.setVisibility(View.VISIBLE);
            mBufferingProgressBar.setVisibility(View.GONE);

            try {
                reportHeartBeat(VideoExoPlayerActivity.this, mApiService, mContentId, mCatalogId, 100);
                removeFirebaseRunnable();//Removes time spent task
                sendAnalyticsToFirebase();//Send event to firebase
            } catch (Exception e) {

            }


            mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.finish);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        finish();
                    } catch (Exception e) {

                    }
                }
            }, 2000);
        }

        /**
         * Hides the controls and stops the heartbeat and played-time chains. The seek bar chain
         * keeps reposting.
         */
        @Override
        public void OnError(int i, String s) {
            Log.i(TAG, "OnError: ");
            mControlLayout.setVisibility(View.GONE);

            mAnalytics.updateAnalytics(MEDIA_TYPE, AnalyticsProvider.EventName.error);
            removeHeartBeatRunnable();
            removeFirebaseRunnable();
        }

        @Override
        public void OnMuteStateChanged(boolean b) {

        }

        @Override
        public void OnPaused() {
            mPlayView.setImageDrawable(getResources().getDrawable(R.drawable.play_btn_background));
        }

        /**
         * On the first play of non-trailer content with known Data or Item, the one-time analytics
         * set-up runs. Every play hides the buffering spinner, shows the controls, swaps in the
         * pause icon and schedules the seek bar refresh.
         */
        @Override
        public void OnPlay() {
            Log.i(TAG, "OnPlay: ");

            if (!IS_PLAY_EVENT_FIRED) {
                if (!isTrailerPlaying) {
                    if (mCurrentData != null || mCurrentItem != null) {
                        setUpAnalytics();
                    }
                    IS_PLAY_EVENT_FIRED = true;
                }
            }

            mBufferingProgressBar.setVisibility(View.GONE);
            makeControlsVisibleWithTimer();
            if (mPlayView.getVisibility() == View.GONE)
                mPlayView.setVisibility(View.VISIBLE);

            mPlayView.setImageDrawable(getResources().getDrawable(R.drawable.pause_bgk));
            mPlayView.setFocusable(true);
            mPlayView.setFocusableInTouchMode(true);
            if (seekbarHandler != null)
                seekbarHandler.postDelayed(seekBarRunnable, SEEKBAR_RATE);
        }

        /**
         * Counts position callbacks for the life of the listener and is never reset. Only the
         * first callback is ignored.
         */
        int count = 0;

        @Override
        public void OnPositionChanged(long l, long l1) {
            Log.i(TAG, "OnPositionChanged: l " + l + " l1: " + l1 + " count: " + count);
            count++;
            // From the second position change on, the seek flag is cleared and the controls are
            // shown again, so a finished seek reveals where playback landed.
            if (count > 1) {
                mRgtLeftClickWhilePlaying = false;
                makeControlsVisibleWithTimer();
            }

        }

        @Override
        public void OnReady() {
            Log.i(TAG, "OnReady: ");
            mBufferingProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void OnStateChanged(int i) {
            Log.i(TAG, "OnStateChanged: " + i);
        }

        /**
         * Receives the duration in milliseconds, shows it, and sets the bar to a 0 to 100 scale.
         * It then applies the start position: 0 when playing from the beginning, otherwise the
         * parsed mPlayBackTime. Live content skips all of this.
         */
        @Override
        public void OnTimeInfo(long l) {
            Log.i(TAG, "onTimeInfo: " + l);

            if (isFromLive)
                return;

            mMovieTime.setText(stringForTime((int) l));
            mPlayerSeekBar.setProgress(0);
            mPlayerSeekBar.setMax(100);
            try {
                if(isplayfrombegning) {
                    mInstaPlayView.seekTo(0);
                    mPlayerSeekBar.setProgress(0);
                    Log.e(TAG,"on 0");
                    mPlayBackTime = "0";
                }else{
                    if (!TextUtils.isEmpty(mPlayBackTime)) {
                        // restart from the beginning when the saved position is within the last 8 seconds
                        if (getLongFromHHMMSSString(mPlayBackTime) >= l - 8000) {
                            mInstaPlayView.seekTo(0);
                            mPlayerSeekBar.setProgress(0);
                            Log.e(TAG,"on time info i am in 0");
                            mPlayBackTime = "0";
                        }

                        else{
                            // With a 600000 ms duration, a saved "00:05:00" seeks to 300000 and
                            // sets the bar to 50. A saved "00:09:55" is 595000, which is at least
                            // 592000, and was sent back to 0 above.
                            long seek = getLongFromHHMMSSString(mPlayBackTime);
                            mInstaPlayView.seekTo(seek);
                            long position = (seek * 100) / l;
                            mPlayerSeekBar.setProgress((int) position);
                            Log.e(TAG,"on time info" +position);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG,"on time info crash");
            }
        }

        @Override
        public void OnUIFullScreen() {

        }

        @Override
        public void OnUIHidden() {

            Log.i(TAG, "OnUIHidden");

        }

        @Override
        public void OnUIPause() {
        }

        @Override
        public void OnUIPlay() {
        }

        @Override
        public void OnUIReplay() {

        }

        @Override
        public void OnUISeek() {

            Log.i(TAG, "OnUISeek");
        }

        @Override
        public void OnUIShown() {
            Log.i(TAG, "OnUIShown");
        }

        @Override
        public void OnUiTouch(boolean b) {

        }

        @Override
        public void OnVideoTrackChanged(VideoTrack videoTrack) {
            Log.i(TAG, "OnVideoTrackChanged");
        }

        @Override
        public void OnVideoTracks(List<VideoTrack> list) {
            Log.i(TAG, "OnVideoTracks");
            // Video tracks only produce a log line; no quality button depends on them.
            if (list != null) {
                list.size();
            }
        }
    }

    /**
     * A null track is ignored and the overlay stays open. Otherwise the track is applied by id,
     * the overlay is closed and button focus restored. The control layers stay hidden until the
     * next key press.
     */
    public void audioSelected(AudioTrack audioTrack) {
        if (audioTrack == null) {
            return;
        }
        mInstaPlayView.setAudioTrack(audioTrack.trackID);
        mOptionSelectionLayout.setVisibility(View.GONE);
        setFocusable(true);
    }

    /**
     * Same as audioSelected, but the switch runs inside a try block. If setCaptionTrack throws,
     * the overlay stays open and focus is not restored.
     */
    public void subtitleSelected(CaptionTrack captionTrack) {
        if (captionTrack == null) {
            return;
        }
        try {
            mInstaPlayView.setCaptionTrack(captionTrack.trackID);
            mOptionSelectionLayout.setVisibility(View.GONE);
            setFocusable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
