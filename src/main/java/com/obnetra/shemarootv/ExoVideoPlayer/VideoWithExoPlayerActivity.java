/*
 * Hosts the video player: the "from_live" intent extra selects either the live fragment or the
 * regular player fragment. The same extra selects the theme in getTheme. Key events are first
 * offered to dispatchMediaKeyEvent, which feeds seek and D-pad keys to the regular player fragment
 * and holds back play/pause while it buffers. A self-reposting heartbeat on a shared Handler
 * checks connectivity every 5 s and swaps an error fragment into the video container when the
 * network is off. onCreate and onStart both schedule the heartbeat, and onStop cancels it.
 */
package com.obnetra.shemarootv.ExoVideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.os.BuildCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BrowseErrorFragment;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.squareup.picasso.Picasso;

/**
 * Hosts the ExoPlayer playback fragment for regular or live content.
 */
public class VideoWithExoPlayerActivity extends BaseActivity {
    public static final String TAG = "VideoWithExoPlayerActivity";
    /**
     * Interval in milliseconds between connectivity checks, and also the delay before the first
     * check.
     */
    private static final long HEARTBEAT_RATE = 5000L;

    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.content_guidline)
    public ImageView mContentGuidelineImage;
    /**
     * Holds the transaction used in onCreate to add the first fragment.
     */
    FragmentTransaction ft;

    AnalyticsProvider mAnalytics;
    RestClient mRestClient;
    private ApiService mApiService;
    private Handler paymentHAndler = new Handler();
    public String mtoastMessage = "";

    /**
     * Shared by addHeartBeat, removeHeartBeat and the runnable. Every heartbeat post and removal
     * goes through this one instance.
     */
    private Handler handler = new Handler();

    /**
     * True only on Android N or later when the device also reports the picture-in-picture system
     * feature.
     */
    public static boolean supportsPictureInPicture(Context context) {
        return BuildCompat.isAtLeastN()
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Thanks to the short-circuit, the activity's default dispatch runs only when
        // dispatchMediaKeyEvent returns false.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Returns true when the key is consumed. While buffering, play/pause is swallowed on both down
     * and up so the player never gets it. While the regular player fragment is shown, seek and D-pad
     * keys are consumed on up as well, but only forwarded to it on ACTION_DOWN; other fragments get
     * default key handling. Any exception returns false, so the key falls back to default handling.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        try {
            // Playback state 2 means the player is buffering.
            if (getCurrentFragment() instanceof ExpoPlayerFragment && ((ExpoPlayerFragment) getCurrentFragment()).mMediaPlayerGlue != null &&
                    ((ExpoPlayerFragment) getCurrentFragment()).mMediaPlayerGlue.getPlayerAdapter().mPlayer.getPlaybackState()
                            == 2 && isHandledPlayKey(keyCode)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && getCurrentFragment() != null) {
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        Log.d(TAG, "dispatchMediaKeyEvent: onPlay PAuse while buffering");
                    }
                }

                return true;
            } else if (isHandledMediaKey(keyCode) && getCurrentFragment() instanceof ExpoPlayerFragment) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // All four handled keys go to the same fragment method with the original key
                    // code, so the fragment tells them apart.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                            ((ExpoPlayerFragment) getCurrentFragment()).myOnKeyDown(keyCode);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_REWIND:
                            ((ExpoPlayerFragment) getCurrentFragment()).myOnKeyDown(keyCode);
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            ((ExpoPlayerFragment) getCurrentFragment()).myOnKeyDown(keyCode);
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            ((ExpoPlayerFragment) getCurrentFragment()).myOnKeyDown(keyCode);
                            break;
                    }
                }
                return true;
            } else
                return false;
        } catch (Exception e) {

        }
        return false;
    }

    public Fragment getCurrentFragment() {
        // Looks up whatever fragment sits in the video container. It is null before the first
        // commit has run, so each instanceof check fails and keys fall back to default handling.
        return getSupportFragmentManager().findFragmentById(R.id.videoFragment);
    }

    private static boolean isHandledMediaKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
    }

    private static boolean isHandledPlayKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme base = super.getTheme();
        // The style is applied with force=true on each call, so its attributes override those of
        // the base theme.
        if (getIntent() != null && getIntent().getBooleanExtra("from_live", false))
            base.applyStyle(R.style.preview, true);
        else
            base.applyStyle(R.style.player, true);
        return base;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_example);
        // The returned window is not used.
        getWindow();
        // Must run before fragmentContainer is touched on the next lines and before
        // setImageViewForGuidline can be used, since these fields are null until bound.
        ButterKnife.bind(this);
        mRestClient = new RestClient(mCurrentActivity);
        mApiService = mRestClient.getApiService();
        mAnalytics = new AnalyticsProvider(this);
        fragmentContainer.setVisibility(View.VISIBLE);
        // commit() is asynchronous, so getCurrentFragment can still return null right after this
        // block. Only the live path shows the progress dialog.
        if (getIntent() != null && getIntent().getBooleanExtra("from_live", false)) {
            Constatnt.showProgressDialog();
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.videoFragment, new ExoPlayerLiveFragment(), "VideoConsumptionWithExoPlayerLive");
            ft.commit();
        } else {
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.videoFragment, new ExpoPlayerFragment(), "VideoConsumptionWithExoPlayer");
            ft.commit();
        }
        // Started in onCreate, restarted in onStart and cancelled in onStop.
        addHeartBeat();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already posted one heartbeat. Removing it before posting again keeps just
        // one chain of self-reposting runnables, so checks don't double up to two every 5 s.
        removeHeartBeat();
        addHeartBeat();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls, such as in getTheme, see the new extras. The fragment added in
        // onCreate is not replaced.
        setIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending check, which ends the chain until onStart posts it again.
        removeHeartBeat();
    }

    private void addHeartBeat() {
        if (handler != null)
            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
    }

    private void removeHeartBeat() {
        if (handler != null)
            handler.removeCallbacks(heartBeatRunnable);
    }


    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs the connectivity check first, then schedules the next tick 5,000 ms later.
            showNoInernetScreen();
            if (handler != null)
                handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
        }
    };

    public void setImageViewForGuidline(String wp_url) {
        // Picasso loads asynchronously into the bound view. The view must already be bound.
        Picasso.get().load(wp_url).into(mContentGuidelineImage);
    }

    public void showNoInernetScreen() {
        if (!Constatnt.isNetworkingOn(this)) {
            BrowseErrorFragment mErrorFragment = new BrowseErrorFragment();
            // Skipping the replace when the error fragment is already shown stops each 5 s tick
            // from adding another copy to the back stack. Because of addToBackStack, pressing back
            // restores the fragment that was replaced.
            if (!(getCurrentFragment() instanceof BrowseErrorFragment)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.videoFragment, mErrorFragment).addToBackStack(null)
                        .commit();
            }
        }
    }
}
