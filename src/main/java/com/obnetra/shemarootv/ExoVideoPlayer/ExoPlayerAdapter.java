/*
 * Adapts an ExoPlayer instance to the Leanback PlayerAdapter contract so a playback glue can play
 * HLS streams. setDataSource leads to prepareMediaForPlaying, which resets and prepares the
 * player. The player's state callbacks then set mInitialized and report preparation, buffering,
 * completion and errors through getCallback(). Readiness also depends on mHasDisplay, which the
 * surface callback toggles through setDisplay when a SurfaceHolderGlueHost is attached. A handler
 * runnable pushes position updates while progress updating is enabled, and play and pause also
 * call analytics on the current activity's fragment.
 */
package com.obnetra.shemarootv.ExoVideoPlayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceHolder;

import androidx.leanback.media.PlaybackGlueHost;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.media.SurfaceHolderGlueHost;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.R;

public class ExoPlayerAdapter extends PlayerAdapter implements Player.EventListener
{
    /**
     * Reports the current and buffered positions, then reposts itself, so it keeps running every
     * update period until setProgressUpdatingEnabled removes it.
     */
    final Runnable mRunnable =new Runnable()
    {
        @Override
        public void run() {
            getCallback().onCurrentPositionChanged(ExoPlayerAdapter.this);
            getCallback().onBufferedPositionChanged(ExoPlayerAdapter.this);
            mHandler.postDelayed(this, getUpdatePeriod());
        }
    };
    final Handler mHandler =new Handler();
    final SimpleExoPlayer mPlayer;
    /**
     * Set on the first STATE_READY after preparation and cleared by changeToUninitialized;
     * positions, seeking, play and isPlaying all depend on it.
     */
    boolean mInitialized =false;
    /**
     * Remembered so that setDataSource can skip a call with the same URI.
     */
    Uri mMediaSourceUri =null;
    boolean mHasDisplay;
    int mAudioStreamType;
    Context mContext;
    /**
     * True only while the last reported player state was STATE_BUFFERING.
     */
    boolean mBufferingStart;
    SurfaceHolderGlueHost mSurfaceHolderGlueHost;
    DefaultBandwidthMeter defaultBandwidthMeter;
    VideoListener mVideoListener;

    public ExoPlayerAdapter(Context context)
    {
        mContext =context;
        // Measures bandwidth during playback.
        defaultBandwidthMeter = new DefaultBandwidthMeter();
        // This track selector produces track selections using adaptive capable renderers
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(mContext, videoTrackSelectionFactory);

        // The same bandwidth meter is later given to the data source factory, so the adaptive
        // track selector sees throughput from the actual segment downloads.
        mPlayer = new SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector)
                .setLoadControl(new DefaultLoadControl()).setBandwidthMeter(defaultBandwidthMeter).build();
        mPlayer.addListener(this);

    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state)
    {
        // Cleared on every state change, so any state other than buffering ends a buffering
        // report.
        mBufferingStart =false;
        if (state ==Player.STATE_READY &&!mInitialized)
        {
            mInitialized =true;
            // With a surface host attached, preparation is reported only once a display exists;
            // otherwise setDisplay reports it when the surface arrives.
            if (mSurfaceHolderGlueHost ==null|| mHasDisplay)
            {
                getCallback().onPreparedStateChanged(this);
            }
        }
        else if (state ==Player.STATE_BUFFERING)
        {
            mBufferingStart =true;
        }
        else if (state ==Player.STATE_ENDED)
        {
            // The play state is reported before completion, because isPlaying now returns false
            // once the state is no longer STATE_READY.
            getCallback().onPlayStateChanged(this);
            getCallback().onPlayCompleted(this);
        }
        // Runs after every branch, so the glue hears the buffering status on each player state
        // change, including the first ready state.
        notifyBufferingStartEnd();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The error code passed on is the ExoPlaybackException type, and the message string is
        // formatted with that type and the renderer index.
        getCallback().onError(this,
                error.type,
                mContext.getString(R.string.lb_media_player_error,
                        error.type,
                        error.rendererIndex));
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * Does nothing if the adapter is already uninitialized, so calling reset and then release does
     * not notify twice.
     */
    void changeToUninitialized()
    {
        if (mInitialized)
        {
            mInitialized =false;
            // With mInitialized now false, this reports buffering as true.
            notifyBufferingStartEnd();
            if (mHasDisplay)
            {
                getCallback().onPreparedStateChanged(this);
            }
        }
    }

    void notifyBufferingStartEnd()
    {
        // Reports buffering while the player buffers and also at any time before it is
        // initialized.
        getCallback().onBufferingStateChanged(this,mBufferingStart ||!mInitialized);
    }

    /**
     * Returns the update period of playback head position. By default it returns 16ms.
     */
    int getUpdatePeriod() {
        // 16 ms gives roughly 60 position updates per second.
        return 16;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void pause()
    {
        if (isPlaying())
        {
            try {
                // If the current activity or fragment is not the expected video type, the
                // exception is swallowed and the pause still goes ahead.
                VideoWithExoPlayerActivity mActivity = (VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity;
                if (mActivity.getCurrentFragment() instanceof ExpoPlayerFragment) {
                    ((ExpoPlayerFragment) mActivity.getCurrentFragment()).mAnalytics.updateAnalytics("MediaVideo", AnalyticsProvider.EventName.pause);
                }
                ((ExpoPlayerFragment) mActivity.getCurrentFragment()).removeFirebaseRunnable();
            }catch (Exception e){}
            mPlayer.setPlayWhenReady(false);
            getCallback().onPlayStateChanged(this);
        }
    }

    @Override
    public void play()
    {
        // Ignored before the first ready state and while already playing, so a repeated play call
        // sends no extra callbacks.
        if (mInitialized &&!isPlaying())
        {
            try {
            VideoWithExoPlayerActivity mActivity = (VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity;
            if (mActivity.getCurrentFragment() instanceof ExpoPlayerFragment) {
                ((ExpoPlayerFragment) mActivity.getCurrentFragment()).setUpAnalytics();

            }
        }catch (Exception e){}
            mPlayer.setPlayWhenReady(true);
            getCallback().onPlayStateChanged(this);
            getCallback().onCurrentPositionChanged(this);
        }
    }

    @Override
    public long getCurrentPosition() {
        // -1 marks an unknown position until the player has reached its first ready state.
        return mInitialized ? mPlayer.getCurrentPosition(): -1;
    }

    @Override
    public long getBufferedPosition() {
        return mPlayer.getBufferedPosition();
    }

    @Override
    public long getDuration() {
        return mInitialized? mPlayer.getDuration():-1;
    }

    public void release()
    {
        changeToUninitialized();
        mHasDisplay =false;
        // After this the player cannot be reused, since it is built only once, in the constructor.
        mPlayer.release();
    }

    public void reset()
    {
        changeToUninitialized();
        mPlayer.stop();
    }

    @Override
    public boolean isPlaying() {
        // True only in STATE_READY with playWhenReady set, so buffering counts as not playing.
        boolean playingOrBuffering =mPlayer.getPlaybackState() ==SimpleExoPlayer.STATE_READY
                &&mPlayer.getPlayWhenReady();
        return mInitialized &&playingOrBuffering;
    }

    @Override
    public boolean isPrepared() {
        // True once the player is initialized and, if there is a surface host, a display surface
        // exists.
        return mInitialized &&(mSurfaceHolderGlueHost ==null|| mHasDisplay);
    }

    public int getAudioStreamType() {
        return mAudioStreamType;
    }

    public void setAudioStreamType(int audioStreamType) {
        // Takes effect only at the next prepareMediaForPlaying, where it sets the audio
        // attributes.
        mAudioStreamType = audioStreamType;
    }

    @Override
    public void seekTo(long newPosition)
    {
        // Seeks are dropped, not queued, before the first ready state.
        if (!mInitialized)
        {
            return;
        }
        mPlayer.seekTo(newPosition);
    }

    public boolean setDataSource(Uri uri)
    {
        // Returns false without preparing when the URI equals the current one, including null when
        // none is set; for example, passing the same stream twice prepares only once.
        if (mMediaSourceUri !=null ? mMediaSourceUri.equals(uri): uri ==null)
        {
            return false;
        }
        mMediaSourceUri =uri;
        prepareMediaForPlaying();
        return true;
    }

    public HlsMediaSource onCreateMediaSource(Uri uri) {
        // Passing the bandwidth meter as a transfer listener lets each download update its
        // estimate.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory( mContext,                                                                            Util.getUserAgent(mContext,
                        "ExoPlayerAdapter"),defaultBandwidthMeter);
        HlsMediaSource mediaSource =
                new HlsMediaSource.Factory( dataSourceFactory).
                        createMediaSource(uri);
        return mediaSource;
    }

    private void prepareMediaForPlaying()
    {
        // Stopping first and clearing mInitialized lets the next STATE_READY report preparation
        // again for the new stream.
        reset();
        if (mMediaSourceUri !=null)
        {
            HlsMediaSource mediaSource =onCreateMediaSource(mMediaSourceUri);
            mPlayer.prepare(mediaSource);
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(Util.getAudioUsageForStreamType(mAudioStreamType))
                    .setContentType(Util.getAudioContentTypeForStreamType(mAudioStreamType)).build(), false);
            // Removes the previous listener so that repeated data sources never leave more than
            // one video listener registered.
            if (mVideoListener != null) {
                mPlayer.removeVideoListener(mVideoListener);
            }
            mVideoListener = new VideoListener() {
                @Override
                public void onSurfaceSizeChanged(int width, int height) {
                    VideoListener.super.onSurfaceSizeChanged(width, height);
                }

                @Override
                public void onVideoSizeChanged(int i, int i1, int i2, float v) {
                    // Passes on only the width and height; the other two parameters are dropped.
                    getCallback().onVideoSizeChanged(ExoPlayerAdapter.this,
                            i, i1);
                }

                @Override
                public void onRenderedFirstFrame() {

                }
            };
            mPlayer.addVideoListener(mVideoListener);
            // mInitialized is false after reset, so this reports buffering until the new stream is
            // ready.
            notifyBufferingStartEnd();
            getCallback().onPlayStateChanged(this);
        }
    }

    @Override
    public void onAttachedToHost(PlaybackGlueHost host) {
        // Only surface hosts get a surface callback; for other hosts isPrepared needs no display.
        if (host instanceof SurfaceHolderGlueHost)
        {
            mSurfaceHolderGlueHost =(SurfaceHolderGlueHost)host;
            mSurfaceHolderGlueHost.setSurfaceHolderCallback(new VideoPlayerSurfaceHolderCallback());
        }
    }

    @Override
    public void onDetachedFromHost() {
        if (mSurfaceHolderGlueHost !=null)
        {
            mSurfaceHolderGlueHost.setSurfaceHolderCallback(null);
            mSurfaceHolderGlueHost =null;
        }
        // reset stops playback and release then frees the player; the second changeToUninitialized
        // call inside release does nothing.
        reset();
        release();
    }

    @Override
    public void setProgressUpdatingEnabled(boolean enabled)
    {
        // Removing first means repeated enable calls never stack more than one pending runnable.
        mHandler.removeCallbacks(mRunnable);
        if (!enabled)
        {
            return;
        }
        mHandler.postDelayed(mRunnable, getUpdatePeriod());

    }
    void setDisplay(SurfaceHolder surfaceHolder)
    {
        boolean hasDisplay =surfaceHolder != null;
        // Leaves early when the presence of a display has not changed, so a repeated surface event
        // sends no callback.
        if (mHasDisplay ==hasDisplay)
        {
            return;
        }
        mHasDisplay =hasDisplay;
        mPlayer.setVideoSurfaceHolder(surfaceHolder);
        // Both branches notify the glue when initialized, because isPrepared changes with
        // mHasDisplay.
        if (mHasDisplay)
        {
            if (mInitialized)
            {
                getCallback().onPreparedStateChanged(this);
            }
        } else
        {
            if (mInitialized)
            {
                getCallback().onPreparedStateChanged(this);
            }
        }
    }

    /**
     * Maps surface creation and destruction to setDisplay; size changes need no action because the
     * player keeps the same holder.
     */
    class VideoPlayerSurfaceHolderCallback implements SurfaceHolder.Callback
    {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder)
        {
            setDisplay(surfaceHolder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder)
        {
            setDisplay(null);
        }
    }
}
