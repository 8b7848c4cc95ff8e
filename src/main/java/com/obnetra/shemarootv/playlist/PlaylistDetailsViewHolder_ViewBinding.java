/*
 * Binds each view field of a PlaylistDetailsViewHolder to the child of a root view that has the
 * matching resource id, and later clears those fields. The constructor does every lookup at once.
 * A layout that lacks any of these ids, or holds one under a different view class, therefore fails
 * at binding time rather than on first use. unbind then nulls every field and the stored target,
 * and it may run only once per binding.
 */
package com.obnetra.shemarootv.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;

public class PlaylistDetailsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is what marks the bindings as
     * already cleared.
     */
    private PlaylistDetailsViewHolder target;

    /**
     * Each lookup searches source's view tree for the id and casts the result to the named class.
     * The quoted text names the field in the exception raised when the view is missing or has
     * another type. The holder's fields must therefore accept these types, for example
     * GradientTextView for the title, overview and tagline.
     */
    public PlaylistDetailsViewHolder_ViewBinding(PlaylistDetailsViewHolder target, View source) {
        this.target = target;

        target.movieTitleTV = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitleTV'", GradientTextView.class);
        target.movieOverview = Utils.findRequiredViewAsType(source, R.id.overview, "field 'movieOverview'", GradientTextView.class);
        target.mTaglineTV = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'mTaglineTV'", GradientTextView.class);
        target.mGenresLayout = Utils.findRequiredViewAsType(source, R.id.genere_layout, "field 'mGenresLayout'", LinearLayout.class);
        target.mDirectedLayout = Utils.findRequiredViewAsType(source, R.id.directed_layout, "field 'mDirectedLayout'", LinearLayout.class);
        target.mTagGenere = Utils.findRequiredViewAsType(source, R.id.tag_genere, "field 'mTagGenere'", ImageView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mWatchImage = Utils.findRequiredViewAsType(source, R.id.watch_img, "field 'mWatchImage'", ImageView.class);
        target.mAddWatchImage = Utils.findRequiredViewAsType(source, R.id.add_wtch_image, "field 'mAddWatchImage'", ImageView.class);
        target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.preview_img, "field 'mPreviewImage'", ImageView.class);
        target.mScroller = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroller'", ScrollView.class);
        target.mPlatBtn = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlatBtn'", ImageView.class);
        target.mIsFreeTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mIsFreeTag'", ImageView.class);
        target.mBagroundImage = Utils.findRequiredViewAsType(source, R.id.bag_image, "field 'mBagroundImage'", ImageView.class);
        target.mChannelPlayImage = Utils.findRequiredViewAsType(source, R.id.channel_play_image, "field 'mChannelPlayImage'", ImageView.class);
        // Both the RelativeLayout container and the ImageView inside it are bound for the channel
        // play button. The play, watch list, continue and play-from-beginning rows below also get
        // their containers bound, so the holder can reach either level.
        target.mChannelPlayContainer = Utils.findRequiredViewAsType(source, R.id.channel_play_container, "field 'mChannelPlayContainer'", RelativeLayout.class);
        target.butTag = Utils.findRequiredViewAsType(source, R.id.buy, "field 'butTag'", ImageView.class);
        target.mSynopsisText = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'mSynopsisText'", GradientTextView.class);
        target.audioLangText = Utils.findRequiredViewAsType(source, R.id.audioLang, "field 'audioLangText'", GradientTextView.class);
        target.mContinueWatchingBtn = Utils.findRequiredViewAsType(source, R.id.continue_watching_btn, "field 'mContinueWatchingBtn'", ImageView.class);
        target.mPlayFromBeginning = Utils.findRequiredViewAsType(source, R.id.play_from_beg, "field 'mPlayFromBeginning'", ImageView.class);
        target.mWatchListContainer = Utils.findRequiredViewAsType(source, R.id.watch_list_container, "field 'mWatchListContainer'", RelativeLayout.class);
        target.mPLayContainer = Utils.findRequiredViewAsType(source, R.id.play_container, "field 'mPLayContainer'", RelativeLayout.class);
        target.mContinueWatchingContainer = Utils.findRequiredViewAsType(source, R.id.continue_watching_container, "field 'mContinueWatchingContainer'", RelativeLayout.class);
        target.mPLayfrombegingContainer = Utils.findRequiredViewAsType(source, R.id.play_from_beg_container, "field 'mPLayfrombegingContainer'", RelativeLayout.class);
        target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the holder's
        // fields are. A second call then finds null and throws instead of silently doing nothing.
        PlaylistDetailsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference here means this binding object no longer keeps the holder
        // reachable.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order. A field added to
        // one list must also be added to the other, or its view stays referenced after unbind.
        target.movieTitleTV = null;
        target.movieOverview = null;
        target.mTaglineTV = null;
        target.mGenresLayout = null;
        target.mDirectedLayout = null;
        target.mTagGenere = null;
        target.mImage = null;
        target.mWatchImage = null;
        target.mAddWatchImage = null;
        target.mPreviewImage = null;
        target.mScroller = null;
        target.mPlatBtn = null;
        target.mIsFreeTag = null;
        target.mBagroundImage = null;
        target.mChannelPlayImage = null;
        target.mChannelPlayContainer = null;
        target.butTag = null;
        target.mSynopsisText = null;
        target.audioLangText = null;
        target.mContinueWatchingBtn = null;
        target.mPlayFromBeginning = null;
        target.mWatchListContainer = null;
        target.mPLayContainer = null;
        target.mContinueWatchingContainer = null;
        target.mPLayfrombegingContainer = null;
        target.mButtonLayout = null;
    }
}
