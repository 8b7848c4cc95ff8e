package com.obnetra.shemarootv.ExoVideoPlayer;

import androidx.leanback.widget.PlaybackSeekDataProvider;

import java.util.concurrent.TimeUnit;

/**
 * Seek positions for the glue's seek bar: one every interval over the media's duration, read when
 * a seek starts (the setters run before the source is prepared). No thumbnails are supplied.
 */
public class PlaybackSeekDiskDataProvider extends PlaybackSeekDataProvider {
    private static final long SEEK_INTERVAL = TimeUnit.SECONDS.toMillis(10);
    private static final long PREVIEW_SEEK_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    private final VideoMediaPlayerGlue<ExoPlayerAdapter> mGlue;
    private final long mInterval;

    PlaybackSeekDiskDataProvider(VideoMediaPlayerGlue<ExoPlayerAdapter> glue, long interval) {
        mGlue = glue;
        mInterval = interval;
    }

    public static void setDemoSeekProvider(VideoMediaPlayerGlue<ExoPlayerAdapter> glue) {
        glue.setSeekProvider(new PlaybackSeekDiskDataProvider(glue, SEEK_INTERVAL));
    }

    /**
     * Previews and live streams are short or open-ended, so they seek in smaller steps.
     */
    public static void setDemoSeekProviderForPreview(VideoMediaPlayerGlue<ExoPlayerAdapter> glue) {
        glue.setSeekProvider(new PlaybackSeekDiskDataProvider(glue, PREVIEW_SEEK_INTERVAL));
    }

    @Override
    public long[] getSeekPositions() {
        long duration = mGlue.getDuration();
        // Unknown duration (not prepared, or a live stream): the seek bar falls back to its
        // default increments.
        if (duration <= 0) {
            return new long[0];
        }
        int size = (int) ((duration + mInterval - 1) / mInterval) + 1;
        long[] positions = new long[size];
        for (int i = 0; i < size; i++) {
            positions[i] = Math.min(i * mInterval, duration);
        }
        return positions;
    }
}
