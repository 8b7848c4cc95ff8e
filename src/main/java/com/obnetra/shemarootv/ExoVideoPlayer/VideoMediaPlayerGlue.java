/*
 * Adds seek controls to a Leanback transport glue and can close the hosting activity when playback
 * ends. Each relative seek reads the current position from the glue, adds or subtracts a fixed
 * step, clamps the result to the valid range, and hands it to the player adapter. Forward seeks
 * are skipped while the glue reports a negative duration. When playback completes, a short delay
 * passes on the glue's own Handler before the activity is finished, and only if the constructor
 * flag asked for it.
 */
package com.obnetra.shemarootv.ExoVideoPlayer;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PlaybackControlsRow;

import java.util.concurrent.TimeUnit;

/*
 * A {@link PlaybackTransportControlGlue} implementation used to control video playback.
 */
public class VideoMediaPlayerGlue<T extends PlayerAdapter> extends PlaybackTransportControlGlue<T> {
    /**
     * Step for rewind and fastForward: 10,000 ms.
     */
    private static final long TEN_SECONDS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Step for fastRewind and superfastForward: 60,000 ms.
     */
    private static final long ONE_MIN = TimeUnit.SECONDS.toMillis(60);
    private Activity mActivity;
    /**
     * Set once by the constructor and read only when the completion callback runs.
     */
    boolean isVideoHasToExitAfterCompletion;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the glue, so the
     * completion callback runs there.
     */
    Handler mHandler = new Handler();

    /**
     * Seeks 10 s back and never goes below zero. For example, at 5,000 ms the target is -5,000,
     * which is clamped to 0.
     */
    public void rewind() {
        long newPosition = getCurrentPosition() - TEN_SECONDS;
        newPosition = (newPosition < 0) ? 0 : newPosition;
        getPlayerAdapter().seekTo(newPosition);
    }

    /**
     * Does nothing while the duration is negative. Otherwise it seeks 10 s ahead, capped at the
     * duration. For example, at 95,000 ms of a 100,000 ms item, the target 105,000 is cut to
     * 100,000.
     */
    public void fastForward() {
        if (getDuration() > -1) {
            long newPosition = getCurrentPosition() + TEN_SECONDS;
            newPosition = (newPosition > getDuration()) ? getDuration() : newPosition;
            getPlayerAdapter().seekTo(newPosition);
        }
    }

    /**
     * Same clamping as rewind, with a 60 s step. For example, at 30,000 ms the target is 0.
     */
    public void fastRewind() {
        long newPosition = getCurrentPosition() - ONE_MIN;
        newPosition = (newPosition < 0) ? 0 : newPosition;
        getPlayerAdapter().seekTo(newPosition);
    }

    /**
     * Same guard and cap as fastForward, with a 60 s step.
     */
    public void superfastForward() {
        if (getDuration() > -1) {
            long newPosition = getCurrentPosition() + ONE_MIN;
            newPosition = (newPosition > getDuration()) ? getDuration() : newPosition;
            getPlayerAdapter().seekTo(newPosition);
        }
    }

    /**
     * Passes the position through unchanged: no clamping and no duration check.
     */
    public void seekToPosition(long position) {
        getPlayerAdapter().seekTo(position);
    }

    /**
     * Constructor for the glue.
     */
    public VideoMediaPlayerGlue(Activity context, T impl, boolean isVideoHasToExitAfterCompletion) {
        // The base class needs the context and adapter before the fields below are set.
        super(context, impl);
        mActivity = context;
        this.isVideoHasToExitAfterCompletion = isVideoHasToExitAfterCompletion;
    }

    /**
     * Dispatch the multi-action views.
     */
    private void dispatchAction(Action action) {
        Toast.makeText(getContext(), action.toString(), Toast.LENGTH_SHORT).show();
        final PlaybackControlsRow.MultiAction multiAction = (PlaybackControlsRow.MultiAction) action;
        multiAction.nextIndex();
        notifyActionChanged(multiAction);
    }

    /**
     * Notify the adapter that contains <code>action</code> to update.
     */
    private void notifyActionChanged(PlaybackControlsRow.MultiAction action) {
        int index;
        if (getPrimaryActionsAdapter() != null) {
            index = getPrimaryActionsAdapter().indexOf(action);
        } else {
            index = -1;
        }
        if (index >= 0) {
            getPrimaryActionsAdapter().notifyArrayItemRangeChanged(index, 1);
        } else if (getSecondaryActionsAdapter() != null) {
            index = getSecondaryActionsAdapter().indexOf(action);
            if (index >= 0) {
                getSecondaryActionsAdapter().notifyArrayItemRangeChanged(index, 1);
            }
        }
    }

    private ArrayObjectAdapter getPrimaryActionsAdapter() {
        if (getControlsRow() == null) return null;
        return (ArrayObjectAdapter) getControlsRow().getPrimaryActionsAdapter();
    }

    /**
     * Returns the secondary actions adapter. May return null if no controls row has been set.
     */
    private ArrayObjectAdapter getSecondaryActionsAdapter() {
        if (getControlsRow() == null) return null;
        return (ArrayObjectAdapter) getControlsRow().getSecondaryActionsAdapter();
    }

    @Override
    protected void onCreatePrimaryActions(ArrayObjectAdapter primaryActionsAdapter) {
        super.onCreatePrimaryActions(primaryActionsAdapter);
    }

    @Override
    protected void onCreateSecondaryActions(ArrayObjectAdapter secondaryActionsAdapter) {
        // No secondary actions are added.
    }

    @Override
    public void onActionClicked(Action action) {
        super.onActionClicked(action);
    }

    @Override
    protected void onPlayCompleted() {
        // Runs the base completion handling first, so the transport controls update before the
        // delayed exit is scheduled.
        super.onPlayCompleted();
        // A 500 ms delay comes before finish(). The flag is checked inside the runnable, so it is
        // read when the delay ends, not when playback completes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVideoHasToExitAfterCompletion && mActivity != null) {
                    mActivity.finish();
                }
            }
        }, 500);
    }
}
