/*
 * Binds the player activity's views to its fields by id and releases them again. The one-argument
 * constructor uses the window's decor view as the lookup root, and the two-argument constructor
 * performs the lookups. Each lookup must find a view of the stated type; otherwise ButterKnife
 * throws IllegalStateException, naming the field from its description string. unbind later nulls
 * the same set of fields.
 */
package com.obnetra.shemarootv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class VideoExoPlayerActivity_ViewBinding implements Unbinder {
    private VideoExoPlayerActivity target;

    public VideoExoPlayerActivity_ViewBinding(VideoExoPlayerActivity target) {
        // The decor view is the root of the whole window, so an id anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public VideoExoPlayerActivity_ViewBinding(VideoExoPlayerActivity target, View source) {
        // The target is kept only so that unbind can clear its fields.
        this.target = target;

        // Views are looked up in this order. A missing or wrong-typed view stops binding at that
        // point, and the fields after it stay unassigned.
        target.mInstaPlayView = Utils.findRequiredViewAsType(source, R.id.instaplay, "field 'mInstaPlayView'", InstaPlayView.class);
        target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", RelativeLayout.class);
        target.mMovieTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mMovieTitle'", GradientTextView.class);
        target.mBufferingProgressBar = Utils.findRequiredViewAsType(source, R.id.bufferingIconBms, "field 'mBufferingProgressBar'", ProgressBar.class);
        target.mBottomControlsLayout = Utils.findRequiredViewAsType(source, R.id.player_controls_bms, "field 'mBottomControlsLayout'", RelativeLayout.class);
        target.mPlayView = Utils.findRequiredViewAsType(source, R.id.playImageViewBms, "field 'mPlayView'", ImageView.class);
        target.mMovieTime = Utils.findRequiredViewAsType(source, R.id.time_duration_bms, "field 'mMovieTime'", GradientTextView.class);
        target.mPlayerCurrentTime = Utils.findRequiredViewAsType(source, R.id.time_current_bms, "field 'mPlayerCurrentTime'", GradientTextView.class);
        target.mPlayerSeekBar = Utils.findRequiredViewAsType(source, R.id.media_seekbar_bms, "field 'mPlayerSeekBar'", AppCompatSeekBar.class);
        target.mAudioTrack = Utils.findRequiredViewAsType(source, R.id.changeAudioTrackImageViewBms, "field 'mAudioTrack'", ImageView.class);
        target.mSubtitleTrackView = Utils.findRequiredViewAsType(source, R.id.changeCaptionTrackImageViewBms, "field 'mSubtitleTrackView'", ImageView.class);
        target.mPlayerBottomBar = Utils.findRequiredViewAsType(source, R.id.player_bottom_bar_bms, "field 'mPlayerBottomBar'", FrameLayout.class);
        target.mVisibleController = Utils.findRequiredViewAsType(source, R.id.controller, "field 'mVisibleController'", RelativeLayout.class);
        target.mOptionSelectionLayout = Utils.findRequiredViewAsType(source, R.id.selection_layout, "field 'mOptionSelectionLayout'", RelativeLayout.class);
        target.mSelectionTitle = Utils.findRequiredViewAsType(source, R.id.selection_title, "field 'mSelectionTitle'", GradientTextView.class);
        target.selectionListView = Utils.findRequiredViewAsType(source, R.id.selection_list, "field 'selectionListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoExoPlayerActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer references the activity.
        this.target = null;

        // After these assignments every bound field on the activity is null, so any later use of
        // them by the activity fails.
        target.mInstaPlayView = null;
        target.mControlLayout = null;
        target.mMovieTitle = null;
        target.mBufferingProgressBar = null;
        target.mBottomControlsLayout = null;
        target.mPlayView = null;
        target.mMovieTime = null;
        target.mPlayerCurrentTime = null;
        target.mPlayerSeekBar = null;
        target.mAudioTrack = null;
        target.mSubtitleTrackView = null;
        target.mPlayerBottomBar = null;
        target.mVisibleController = null;
        target.mOptionSelectionLayout = null;
        target.mSelectionTitle = null;
        target.selectionListView = null;
    }
}
