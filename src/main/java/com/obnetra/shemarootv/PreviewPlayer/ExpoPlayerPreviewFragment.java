/*
 * Plays a title's preview in a leanback video fragment and closes the screen, or swaps in a
 * no-plan view, once the preview window is over. onCreate builds the ExoPlayer adapter and glue,
 * reads the launching intent's extras and passes the item to one of the getSmartURL overloads.
 * Each overload picks a source id and the preview window, then resolves the id through
 * SmartUrlFetcher2. The fetch callback loads the resolved URL, and playWhenReady starts playback,
 * seeks to the preview start and schedules heartBeatRunnable. The heartbeat checks the position
 * every HEARTBEAT_RATE ms and acts at the preview boundary; onStop cancels it.
 */
package com.obnetra.shemarootv.PreviewPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.leanback.app.VideoSupportFragment;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.leanback.media.PlaybackGlue;

import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BrowseErrorFragment;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.ExoVideoPlayer.ExoPlayerAdapter;
import com.obnetra.shemarootv.ExoVideoPlayer.PlaybackSeekDiskDataProvider;
import com.obnetra.shemarootv.ExoVideoPlayer.VideoMediaPlayerGlue;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

/**
 * Plays the preview of a video and ends it at the preview boundary.
 */
public class ExpoPlayerPreviewFragment extends VideoSupportFragment {
    public static final String TAG = "VideoConsumptionWithExoPlayer";
    /**
     * Interval between heartbeat checks, and also the slack before the end of an external preview
     * at which that preview counts as finished.
     */
    public static final long HEARTBEAT_RATE = 1000; // Milliseconds
    RestClient mRestClient;
    private ApiService mApiService;
    /**
     * Preview start and end as "H:M:S" strings, set by getSmartURL only when there is no external
     * preview URL; heartBeatRunnable and playWhenReady convert them with getLongFromHHMMSSString.
     */
    String mPlayBackTime, mPlayBackEndTime;
    final VideoSupportFragmentGlueHost mHost = new VideoSupportFragmentGlueHost(this);
    private VideoMediaPlayerGlue<ExoPlayerAdapter> mMediaPlayerGlue;
    /**
     * Playback URL taken from the fetch response; while it is still "" (for example after a null
     * response), onFinished shows the error toast instead of playing.
     */
    private String adaptiveURL = "";
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Set only when the item carries an external preview URL; when it is non-empty,
     * heartBeatRunnable checks for the end of the media instead of the start/end window.
     */
    private String extPreviewUrl = null;
    /**
     * Copied from the "preview_clicked" extra in onCreate; it selects result code 2 instead of 1
     * and, for logged-in users, finishing the activity instead of showing the no-plan view.
     */
    public boolean isPreviewBtnClicked = false;

    /**
     * Converts "H:M:S" to milliseconds, e.g. "01:02:03" gives 3600000 + 120000 + 3000 = 3723000.
     * Null or empty input returns 0, as does a string with fewer than three parts or a non-integer
     * part, because the exception is caught; parts after the third are ignored.
     */
    public static long getLongFromHHMMSSString(String timeString) {
        if (timeString == null || timeString.isEmpty()) {
            return 0;
        }

        String timeStringParts[] = timeString.split(":");


        int hours = 0;
        int min = 0;
        int sec = 0;
        long freeBackTimeInMillis = 0;

        try {

            hours = Integer.valueOf(timeStringParts[0]);
            min = Integer.valueOf(timeStringParts[1]);
            sec = Integer.valueOf(timeStringParts[2]);

            // The 1000L factor turns each final product into a long, so the millisecond total is
            // summed as a long.
            freeBackTimeInMillis = (hours * 60 * 60 * 1000L) + (min * 60 * 1000L) + sec * 1000L;

        } catch (Exception e) {
           return 0;
        }
        return freeBackTimeInMillis;
    }

    /**
     * Reposts itself every HEARTBEAT_RATE ms for as long as mMediaPlayerGlue is non-null, whether
     * or not playback is running; only removeHeartBeatRunnable stops it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayerGlue != null) {
                if (mMediaPlayerGlue.isPlaying()) {

                        if (!TextUtils.isEmpty(extPreviewUrl)) {

                            // External previews play the whole media, so the check fires within
                            // one heartbeat of the end: with a duration of 30000 ms, it fires at
                            // position 29000 or later.
                            if (mMediaPlayerGlue.getCurrentPosition() >= mMediaPlayerGlue.getDuration() - HEARTBEAT_RATE) {

                                // Logged-in users who came from the preview button, or who have
                                // the "is_subscriber" extra, get the activity finished. Everyone
                                // else, including any case where the check throws, sees
                                // mNoPlanSubscribed while the fragment container is hidden. The
                                // cast requires BaseActivity.mCurrentActivity to be a
                                // VideoWithPreviewExoPlayerActivity.
                                if (PreferenceHandler.isLoggedIn(getActivity())) {
                                    try {
                                        if (isPreviewBtnClicked) {
                                            getActivity().finish();
                                        } else if (getActivity().getIntent().getBooleanExtra("is_subscriber", false) == true) {
                                            getActivity().finish();
                                        } else {
                                            ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).mNoPlanSubscribed.setVisibility(View.VISIBLE);
                                            ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                                        }

                                    } catch (Exception e) {
                                        ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).mNoPlanSubscribed.setVisibility(View.VISIBLE);
                                        ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Logged-out users get RESULT_OK with "result" 2 when launched
                                    // from the preview button and 1 otherwise, the same results
                                    // that playPreviewisAvaliable sets.
                                    if (isPreviewBtnClicked) {
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("result", 2);
                                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                                        getActivity().finish();
                                    } else {
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("result", 1);
                                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                                        getActivity().finish();
                                    }
                                }


                            }
                        } else if (!TextUtils.isEmpty(mPlayBackEndTime)) {

                            // A position outside the window triggers the boundary: with start
                            // "00:00:10" and end "00:01:00", it fires at position 60000 or more,
                            // or below 10000. An unparseable end converts to 0, so the check fires
                            // on the first playing tick.
                            if (mMediaPlayerGlue.getCurrentPosition() >= getLongFromHHMMSSString(mPlayBackEndTime)
                                    || mMediaPlayerGlue.getCurrentPosition() < getLongFromHHMMSSString(mPlayBackTime)) {

                                // Playback is paused before the outcome is chosen, so the media
                                // does not run past the window while the no-plan view is shown.
                                mMediaPlayerGlue.pause();
                                if (PreferenceHandler.isLoggedIn(getActivity())){
                                    try {
                                        if (isPreviewBtnClicked) {
                                            getActivity().finish();
                                        } else if (getActivity().getIntent().getBooleanExtra("is_subscriber", false) == true) {
                                            getActivity().finish();
                                        } else {
                                            ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).mNoPlanSubscribed.setVisibility(View.VISIBLE);
                                            ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                                        }

                                    } catch (Exception e) {
                                        ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).mNoPlanSubscribed.setVisibility(View.VISIBLE);
                                        ((VideoWithPreviewExoPlayerActivity) BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                                    }
                                }else {
                                  // Logged-out users leave with the result code that
                                  // playPreviewisAvaliable picks from isPreviewBtnClicked.
                                  playPreviewisAvaliable();
                                }

                            }

                        }

                        // The runnable is rescheduled even after finish() or after the no-plan
                        // view is shown.
                        if (handler != null) {
                            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                        }
                    } else {
                        // While paused or still buffering, nothing is checked but polling
                        // continues, so the checks resume as soon as playback does.
                        if (handler != null) {
                            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                        }
                    }

            }
        }
    };

    /**
     * Drops any pending heartbeat post; onStop calls this.
     */
    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }

    /**
     * Picks the source id for a Data item. An external preview URL wins and becomes both the id
     * and extPreviewUrl. Otherwise the method stores the preview window and falls through the play
     * URLs. A missing start or end calls playPreviewisAvaliable, which finishes the activity, but
     * the method still goes on to start the fetch.
     */
    public void getSmartURL(Data item){

        String preId = "";
        if (item.getPreview() != null && !TextUtils.isEmpty(item.getPreview().getExtPreviewUrl())) {
            preId = item.getPreview().getExtPreviewUrl();
            extPreviewUrl = item.getPreview().getExtPreviewUrl();
        } else {
            try {
                // If getPreview() is null, this throws, and the catch falls back to the plain play
                // URL.
                mPlayBackTime = item.getPreview().getPreviewStart();
                mPlayBackEndTime = item.getPreview().getPreviewEnd();


                if (mPlayBackEndTime == null || mPlayBackEndTime.length() == 0) {
                    playPreviewisAvaliable();
                }
                if (mPlayBackTime == null || mPlayBackTime.length() == 0) {
                    playPreviewisAvaliable();
                }


                // Source priority: the Lansarex URL, then the plain play URL, then the smart URL.
                // If none is set, preId stays "".
                if (item != null && item.getPlayUrl() != null && item.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(item.getPlayUrl().getLansarex().getUrl())){
                    preId = item.getPlayUrl().getLansarex().getUrl();
                }else if (item != null && item.getPlayUrl() != null && item.getPlayUrl().getUrl() != null) {
                    preId = item.getPlayUrl().getUrl();
                }  else if (item != null && !TextUtils.isEmpty(item.getSmartUrl())) {
                    preId = item.getSmartUrl();
                }
            } catch (Exception e) {

                // Fallback after a failure: the plain play URL is used only if it is non-empty;
                // otherwise preId stays "".
                if (item.getPlayUrl()!= null && !TextUtils.isEmpty(item.getPlayUrl().getUrl())){
                    preId = item.getPlayUrl().getUrl();
                }
                e.printStackTrace();
            }
        }


            // Requests the "hls" format for preId; the outcome arrives through the listener set
            // next.
            SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(preId, "hls", "YOUR_SMART_URL_API_KEY");

        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 responses) {
                // When the response is null, adaptiveURL keeps whatever value it already had.
                if (responses != null)
                    adaptiveURL = Constatnt.getPlayBackURL(Constatnt.REGION, false, responses);

                if (!adaptiveURL.isEmpty()) {
                    // Relies on mMediaPlayerGlue, which onCreate creates.
                    mMediaPlayerGlue.setSubtitle(item.getTitle());
                    mMediaPlayerGlue.getPlayerAdapter().setDataSource(Uri.parse(adaptiveURL));
                    PlaybackSeekDiskDataProvider.setDemoSeekProviderForPreview(mMediaPlayerGlue);
                    playWhenReady(mMediaPlayerGlue);
                } else {
                    Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the error path dismisses the progress dialog here; on success,
                // playWhenReady dismisses it.
                Constatnt.dismissProgressDialog();
                Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
            }

        });
        fetcher.getVideoUrls();
    }

    /**
     * Same flow as the Data overload, for items opened from a show page. The differences: a null
     * or empty preview start or end finishes the activity directly, with no result set, and the
     * fetch still starts. The failure fallback also tries the intent's "smart_url" extra and, if
     * there is no intent, a single space.
     */
    public void getSmartURL(Item item) {


        String preId = "";

        if (item.getPreview() != null && !TextUtils.isEmpty(item.getPreview().getExtPreviewUrl())) {
            preId = item.getPreview().getExtPreviewUrl();
            extPreviewUrl = item.getPreview().getExtPreviewUrl();
        } else {
            try {


                mPlayBackTime = item.getPreview().getPreviewStart();
                mPlayBackEndTime = item.getPreview().getPreviewEnd();

                if (mPlayBackTime == null || mPlayBackEndTime == null) {
                    getActivity().finish();
                }
                if (TextUtils.isEmpty(mPlayBackTime) || TextUtils.isEmpty(mPlayBackEndTime)) {
                    getActivity().finish();
                }

                if (item != null && item.getPlayUrl() != null && item.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(item.getPlayUrl().getLansarex().getUrl())) {
                    preId = item.getPlayUrl().getLansarex().getUrl();
                } else if (item != null && item.getPlayUrl() != null && item.getPlayUrl().getUrl() != null) {
                    preId = item.getPlayUrl().getUrl();
                } else if (item != null && !TextUtils.isEmpty(item.getSmartUrl())) {
                    preId = item.getSmartUrl();
                }

            } catch (Exception e) {

                // The nested try keeps a second failure, such as a null activity, inside this
                // method; only the outer exception is printed.
                try {
                    if (item.getPlayUrl() != null && !TextUtils.isEmpty(item.getPlayUrl().getUrl())) {
                        preId = item.getPlayUrl().getUrl();
                    } else if (getActivity().getIntent() != null) {
                        preId = getActivity().getIntent().getStringExtra("smart_url");
                    } else {
                        preId = " ";
                    }

                } catch (Exception x) {
                    e.printStackTrace();
                }

            }
        }
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(preId, "hls", "YOUR_SMART_URL_API_KEY");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 responses) {

                if (responses != null)
                    adaptiveURL = Constatnt.getPlayBackURL(Constatnt.REGION, false, responses);

                if (!adaptiveURL.isEmpty()) {
                    mMediaPlayerGlue.setSubtitle(item.getTitle());
                    mMediaPlayerGlue.getPlayerAdapter().setDataSource(Uri.parse(adaptiveURL));
                    PlaybackSeekDiskDataProvider.setDemoSeekProviderForPreview(mMediaPlayerGlue);
                    playWhenReady(mMediaPlayerGlue);
                } else {
                    Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Constatnt.dismissProgressDialog();
                Toast.makeText(getActivity(), "Unable to play the video !", Toast.LENGTH_SHORT).show();
            }

        });
        fetcher.getVideoUrls();


    }

    /**
     * Order of setup: build the adapter, read the intent and start URL resolution, then create the
     * glue, attach it to mHost and request audio focus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ExoPlayerAdapter playerAdapter = new ExoPlayerAdapter(getActivity());

        playerAdapter.setAudioStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE);
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        // The false argument hides the controls overlay without animation; showControlsOverlay is
        // also overridden so the overlay never shows.
        hideControlsOverlay(false);


        // When there is no network, the R.id.videoFragment container is replaced with
        // BrowseErrorFragment and the change is put on the back stack, but the rest of the setup
        // still runs.
        if (!Constatnt.isNetworkingOn(getActivity())) {

            BrowseErrorFragment browseErrorFragment = new BrowseErrorFragment();
            getFragmentManager().beginTransaction().replace(R.id.videoFragment, browseErrorFragment).addToBackStack(null).commit();
        }

        // This is read before getSmartURL, so any playPreviewisAvaliable call made during
        // getSmartURL sees the caller's value.
        isPreviewBtnClicked = getActivity().getIntent().getBooleanExtra("preview_clicked", false);

        // "from_showPage" decides whether the "data" extra is read as an Item or as a Data; if the
        // extra is missing, no URL is resolved and nothing plays.
        if (getActivity().getIntent().getBooleanExtra("from_showPage", false)){
            Item itemData = getActivity().getIntent().getParcelableExtra("data");
            if (itemData != null) {
                getSmartURL(itemData);
            }
        }else {
            Data itemData = getActivity().getIntent().getParcelableExtra("data");
            if (itemData != null) {
                getSmartURL(itemData);
            }
        }

        mHost.fadeOut();
        mHost.hideControlsOverlay(false);


        mMediaPlayerGlue = new VideoMediaPlayerGlue<>(getActivity(), playerAdapter, false);


        mMediaPlayerGlue.setHost(mHost);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Requests permanent gain on STREAM_MUSIC; a refusal is only logged and playback goes
        // ahead.
        int result = audioManager.requestAudioFocus(
                mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.w(TAG, "video player cannot obtain audio focus!");
        }
    }

    @Override
    public void onPause() {
        // Pausing leaves the heartbeat polling but skipping its checks, because isPlaying is
        // false.
        if (mMediaPlayerGlue != null) {
            mMediaPlayerGlue.pause();
        }
        super.onPause();
    }

    @Override
    public void showControlsOverlay(boolean runAnimation) {
        // The controls overlay is never shown
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the heartbeat so it stops polling once the fragment is no longer visible.
        removeHeartBeatRunnable();
    }

    @Override
    public void onDestroy() {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Focus is released with the same listener instance that was passed to requestAudioFocus.
        audioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        super.onDestroy();
    }

    /**
     * Ignores every focus change; it exists so that focus can be requested and abandoned.
     */
    AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {

                }
            };

    /**
     * Sets RESULT_OK with "result" 2 when the preview button launched the screen, or 1 otherwise,
     * then finishes, so the calling activity can tell the two cases apart.
     */
    public void playPreviewisAvaliable() {

            if (isPreviewBtnClicked) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", 2);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", 1);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }

    }

    /**
     * Dismisses the progress dialog, then plays and seeks to the preview start. If the glue is not
     * yet prepared, a one-shot callback that removes itself does the same once preparation
     * completes.
     */
    void playWhenReady(PlaybackGlue glue) {

        mHost.fadeOut();
        Constatnt.dismissProgressDialog();
        if (glue.isPrepared()) {

            glue.play();
            // mPlayBackTime is null for external previews, so those play from the beginning.
            if (mPlayBackTime != null && !TextUtils.isEmpty(mPlayBackTime)) {

                mMediaPlayerGlue.seekToPosition(getLongFromHHMMSSString(mPlayBackTime));
            }
        } else {
            glue.addPlayerCallback(new PlaybackGlue.PlayerCallback() {
                @Override
                public void onPreparedStateChanged(PlaybackGlue glue) {
                    if (glue.isPrepared()) {
                        glue.removePlayerCallback(this);
                        glue.play();
                        if (mPlayBackTime != null && !TextUtils.isEmpty(mPlayBackTime)) {
                            mMediaPlayerGlue.seekToPosition(getLongFromHHMMSSString(mPlayBackTime));
                        }
                    }
                }
            });

        }

        // The heartbeat is posted one interval after this call whether playback has started or is
        // still waiting for preparation.
        handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);

    }
}
