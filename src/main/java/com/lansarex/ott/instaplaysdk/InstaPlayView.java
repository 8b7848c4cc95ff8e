/*
 * Wraps a SimpleExoPlayer, created on first need, and its PlayerView in a FrameLayout that also
 * holds a hidden image view for an advisory card. setMediaItem resets the per-item state and gives
 * the player a media source built from the item. prepare, play and AutoPlayEnable create the
 * player if needed, while pause, stop, seeks and getters do nothing or return defaults until it
 * exists. The inner PlayerListener turns player callbacks into PlayerEventListener calls, shows
 * the advisory card when playback first starts, and on each track change rebuilds the track lists
 * and reports which selections changed. UiControlDispatcher and the controller visibility and
 * touch hooks feed PlayerUIListener.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.lansarex.ott.instaplaysdk.encryptedmedia.EncryptedDataSourceFactory;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Player view: an ExoPlayer PlayerView plus an advisory card overlay. It plays the InstaMediaItem
 * it is given (HLS for .m3u8, progressive otherwise, decrypting local encrypted files), sends the
 * item's request headers, and reports the player's events, tracks and controller UI to the
 * listeners. Track ids are the formats' ids (or their index when a format has none); caption id
 * "OFF" turns captions off.
 */
public class InstaPlayView extends FrameLayout {
    private static final String TAG = "InstaPlayView";
    /**
     * One step size serves both forward()/rewind() and the built-in controller's fast-forward and
     * rewind buttons, through UiControlDispatcher.
     */
    private static final long SEEK_STEP_MS = 10000;
    private static final String CAPTION_OFF = "OFF";

    public interface PlayerEventListener {
        void OnBuffering();

        void OnCompleted();

        void OnError(int type, String message);

        void OnMuteStateChanged(boolean muted);

        void OnPaused();

        void OnPlay();

        void OnPositionChanged(long oldPositionMs, long newPositionMs);

        void OnReady();

        void OnStateChanged(int playbackState);

        void OnTimeInfo(long durationMs);

        void OnCastConnected();

        void OnCastDisconnected();
    }

    public interface PlayerUIListener {
        void OnUIFullScreen();

        void OnUIHidden();

        void OnUIPause();

        void OnUIPlay();

        void OnUIReplay();

        void OnUISeek();

        void OnUIShown();

        void OnUiTouch(boolean touching);
    }

    public interface MediaTrackEventListener {
        void OnAudioTrackChanged(AudioTrack audioTrack);

        void OnAudioTracks(List<AudioTrack> audioTracks);

        void OnCaptionTrackChanged(CaptionTrack captionTrack);

        void OnCaptionTracks(List<CaptionTrack> captionTracks);

        void OnVideoTrackChanged(VideoTrack videoTrack);

        void OnVideoTracks(List<VideoTrack> videoTracks);
    }

    /**
     * Copy-on-write lists let a listener be added while a callback loop is iterating over them.
     * The callback loop keeps working on the snapshot it started with.
     */
    private final List<PlayerEventListener> playerEventListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerUIListener> playerUIListeners = new CopyOnWriteArrayList<>();
    private final List<MediaTrackEventListener> mediaTrackEventListeners = new CopyOnWriteArrayList<>();
    private final PlayerView playerView;
    private final InstaplayImageView advisoryView;
    /**
     * One listener instance is kept so that release() can remove the same object that player()
     * added.
     */
    private final PlayerListener playerListener = new PlayerListener();
    /**
     * Null until player() first runs, and null again after release().
     */
    private SimpleExoPlayer player;
    /**
     * Created together with the player. While it is null, or has no mapped track info yet, track
     * lists come back empty and track selection does nothing.
     */
    private DefaultTrackSelector trackSelector;
    private Drawable advisoryCard;
    private int advisoryDurationMs;
    /**
     * Set once the card has been posted for the current item, so it shows only on the first start
     * of playback. setMediaItem clears it.
     */
    private boolean advisoryShown;
    /**
     * Ensures OnTimeInfo fires at most once per item. It is cleared by setMediaItem.
     */
    private boolean timeInfoSent;
    /**
     * Holds the ids last reported, one slot each for audio (0), caption (1) and video (2).
     * reportTracks compares them with the new selection to decide which changed events to send,
     * and the track getters use them to mark the selected entry.
     */
    private final String[] selectedIds = new String[3];

    public InstaPlayView(Context context) {
        this(context, null);
    }

    public InstaPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstaPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        // The controller only appears on touch or when asked, not on each state change.
        playerView.setControllerAutoShow(false);
        // Any visibility other than VISIBLE, including INVISIBLE and GONE, is reported as
        // OnUIHidden.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                for (PlayerUIListener l : playerUIListeners) {
                    if (visibility == View.VISIBLE) {
                        l.OnUIShown();
                    } else {
                        l.OnUIHidden();
                    }
                }
            }
        });
        playerView.setControlDispatcher(new UiControlDispatcher());
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        advisoryView = new InstaplayImageView(context);
        advisoryView.setVisibility(View.GONE);
        // 24 dp are converted to pixels. For example, a density of 2.0 gives a 48 px margin on
        // every side.
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        // The card view is added after the player view, so it is drawn above the video.
        addView(advisoryView, lp);
    }

    public void addPlayerEventListener(PlayerEventListener listener) {
        playerEventListeners.add(listener);
    }

    public void addPlayerUIListener(PlayerUIListener listener) {
        playerUIListeners.add(listener);
    }

    public void addMediaTrackEventListener(MediaTrackEventListener listener) {
        mediaTrackEventListeners.add(listener);
    }

    /**
     * Every path that needs a player comes through here, which builds the player and its track
     * selector together. The same instance is reused until release() clears it.
     */
    private SimpleExoPlayer player() {
        if (player == null) {
            trackSelector = new DefaultTrackSelector(getContext());
            player = new SimpleExoPlayer.Builder(getContext()).setTrackSelector(trackSelector).build();
            player.addListener(playerListener);
            playerView.setPlayer(player);
        }
        return player;
    }

    public void setMediaItem(InstaMediaItem item) {
        // The per-item state is reset first, so the new item gets its own OnTimeInfo, its own
        // advisory card and changed events for its first track selection.
        timeInfoSent = false;
        advisoryShown = false;
        selectedIds[0] = selectedIds[1] = selectedIds[2] = null;
        // This only replaces the source; prepare() must still be called before anything plays.
        player().setMediaSource(buildMediaSource(item));
    }

    private MediaSource buildMediaSource(InstaMediaItem item) {
        // The user agent is built from the app context plus "InstaPlay". Redirects between http
        // and https are followed.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(getContext(), "InstaPlay"))
                .setAllowCrossProtocolRedirects(true);
        // Entries with null values are dropped. Every request made by this factory carries the
        // remaining headers.
        if (item.getmCustomHeader() != null) {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, String> e : item.getmCustomHeader().entrySet()) {
                if (e.getValue() != null) {
                    headers.put(e.getKey(), e.getValue());
                }
            }
            http.setDefaultRequestProperties(headers);
        }
        MediaItem mediaItem = MediaItem.fromUri(item.mediaUri);
        // Encrypted items always use the progressive source, whatever their extension. The item's
        // key and IV go to the decrypting factory.
        if (item.isEncrypted) {
            return new ProgressiveMediaSource.Factory(new EncryptedDataSourceFactory(getContext(), null, http,
                    item.encKey, item.encIV)).createMediaSource(mediaItem);
        }
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), http);
        // An inferContentType result of 2 for the last path segment selects the HLS source. Any
        // other result, or no recognised type, falls through to the progressive source.
        if (InstaMediaItem.inferContentType(item.mediaUri.getLastPathSegment()) == 2) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }

    public void prepare() {
        player().prepare();
    }

    public void AutoPlayEnable(boolean autoPlay) {
        // With true, playback starts on its own as soon as the prepared player becomes ready.
        player().setPlayWhenReady(autoPlay);
    }

    /**
     * Unlike pause() and stop(), this creates a player if none exists yet.
     */
    public void play() {
        player().play();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Returns at once when there is no player, so a repeated call does nothing.
     */
    public void release() {
        if (player == null) {
            return;
        }
        // The listener is removed before release, so no callbacks arrive from a player being torn
        // down.
        player.removeListener(playerListener);
        player.release();
        playerView.setPlayer(null);
        // Clearing both fields makes the next player() call build a fresh player and selector.
        player = null;
        trackSelector = null;
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            // Negative positions are clamped to 0.
            player.seekTo(Math.max(0, positionMs));
        }
    }

    public void forward() {
        if (player == null) {
            return;
        }
        // Example: at 95000 ms with a 100000 ms duration, the target of 105000 is clamped to
        // 100000.
        long target = player.getCurrentPosition() + SEEK_STEP_MS;
        long duration = player.getDuration();
        // When the duration is unknown (TIME_UNSET), the target is used unclamped.
        player.seekTo(duration == C.TIME_UNSET ? target : Math.min(target, duration));
    }

    public void rewind() {
        if (player != null) {
            // Example: at 4000 ms, rewinding gives -6000, which is clamped to 0.
            player.seekTo(Math.max(0, player.getCurrentPosition() - SEEK_STEP_MS));
        }
    }

    public long getCurrentPosition() {
        // Without a player, this returns 0 here and TIME_UNSET from getDuration.
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? C.TIME_UNSET : player.getDuration();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void hideUIController(boolean hide) {
        // Passing true turns the controller off entirely rather than just hiding it once.
        playerView.setUseController(!hide);
    }

    public void setResizeMode(int resizeMode) {
        playerView.setResizeMode(resizeMode);
    }

    public void setSubtitleBottomPadding(float fraction) {
        // Subtitle padding is only set when the view has a subtitle view.
        if (playerView.getSubtitleView() != null) {
            playerView.getSubtitleView().setBottomPaddingFraction(fraction);
        }
    }

    /**
     * Video tracks carry no quality label here, so there is nothing to set.
     */
    public void setVideoQualitySelectionText(int showResolution, int showBitrate) {
    }

    /**
     * The card is shown for durationMs when playback first starts.
     */
    public void setAdvisoryCard(Drawable card, int durationMs) {
        advisoryCard = card;
        advisoryDurationMs = durationMs;
    }

    /**
     * Runs the first step of the card display: it shows the card, raises it above the video, and
     * schedules the second runnable after advisoryDurationMs. That second runnable calls
     * runAdvisorySlate2Action to hide it. With no duration set, the field holds 0, so the hide is
     * posted with no delay.
     */
    public void runAdvisorySlate1Action(InstaplayImageView imageView) {
        imageView.setImageDrawable(advisoryCard);
        imageView.setVisibility(View.VISIBLE);
        imageView.bringToFront();
        postDelayed(new InstaPlayViewAdvisorySlate2Runnable(this, imageView), advisoryDurationMs);
    }

    public void runAdvisorySlate2Action(InstaplayImageView imageView) {
        imageView.setVisibility(View.GONE);
    }

    /**
     * Builds one AudioTrack per audio format, in the flat order of formats(). Entries are marked
     * selected when their id equals slot 0.
     */
    public List<AudioTrack> getAudioTracks() {
        List<AudioTrack> tracks = new ArrayList<>();
        List<Format> formats = formats(C.TRACK_TYPE_AUDIO);
        for (int i = 0; i < formats.size(); i++) {
            Format f = formats.get(i);
            String id = trackId(f, i);
            // The display name falls back to language or position, while the raw label is passed
            // separately and may be null.
            tracks.add(new AudioTrack(id, displayName(f, i), f.label, f.sampleMimeType, id.equals(selectedIds[0])));
        }
        return tracks;
    }

    public List<CaptionTrack> getCaptionTracks() {
        List<CaptionTrack> tracks = new ArrayList<>();
        List<Format> formats = formats(C.TRACK_TYPE_TEXT);
        for (int i = 0; i < formats.size(); i++) {
            Format f = formats.get(i);
            String id = trackId(f, i);
            tracks.add(new CaptionTrack(id, displayName(f, i), f.label, f.sampleMimeType, id.equals(selectedIds[1])));
        }
        return tracks;
    }

    /**
     * Video entries carry only their id and are used only by reportTracks.
     */
    private List<VideoTrack> getVideoTracks() {
        List<VideoTrack> tracks = new ArrayList<>();
        List<Format> formats = formats(C.TRACK_TYPE_VIDEO);
        for (int i = 0; i < formats.size(); i++) {
            Format f = formats.get(i);
            String id = trackId(f, i);
            tracks.add(new VideoTrack(id));
        }
        return tracks;
    }

    /**
     * selectTrack checks the "OFF" id for any track type, so passing it here disables the audio
     * renderers as well.
     */
    public void setAudioTrack(String trackId) {
        selectTrack(C.TRACK_TYPE_AUDIO, trackId);
    }

    public void setCaptionTrack(String trackId) {
        selectTrack(C.TRACK_TYPE_TEXT, trackId);
    }

    /**
     * Overrides the selection of the renderers of that type with the track of that id, or disables
     * them for CAPTION_OFF.
     */
    private void selectTrack(int type, String trackId) {
        // Nothing happens before tracks are mapped, that is without a player or before its first
        // track info.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return;
        }
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
        // The index runs through all renderers of the type and all their groups without resetting.
        // This matches the flat list from formats(), so index-based ids mean the same track here
        // as in the lists handed to listeners.
        int index = 0;
        for (int r = 0; r < info.getRendererCount(); r++) {
            if (info.getRendererType(r) != type) {
                continue;
            }
            // Each renderer of the type has its overrides cleared and is disabled. Its tracks are
            // skipped and not counted.
            if (CAPTION_OFF.equals(trackId)) {
                builder.clearSelectionOverrides(r).setRendererDisabled(r, true);
                continue;
            }
            TrackGroupArray groups = info.getTrackGroups(r);
            for (int g = 0; g < groups.length; g++) {
                for (int t = 0; t < groups.get(g).length; t++, index++) {
                    // A track the renderer cannot play is not forced on it.
                    if (trackId(groups.get(g).getFormat(t), index).equals(trackId) && RendererCapabilities
                            .getFormatSupport(info.getTrackSupport(r, g, t)) >= C.FORMAT_EXCEEDS_CAPABILITIES) {
                        // Each renderer holding the matching, playable track is re-enabled and
                        // overridden with group g, track t. An id that matches nothing leaves the
                        // parameters as they were.
                        builder.setRendererDisabled(r, false)
                                .setSelectionOverride(r, groups, new DefaultTrackSelector.SelectionOverride(g, t));
                    }
                }
            }
        }
        // The new parameters start a fresh selection. That selection comes back through
        // onTracksChanged to reportTracks, which sends the changed events.
        trackSelector.setParameters(builder);
    }

    /**
     * Returns every format of the type in renderer, group, track order. The list is empty when no
     * track info is mapped yet.
     */
    private List<Format> formats(int type) {
        List<Format> formats = new ArrayList<>();
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return formats;
        }
        for (int r = 0; r < info.getRendererCount(); r++) {
            if (info.getRendererType(r) != type) {
                continue;
            }
            TrackGroupArray groups = info.getTrackGroups(r);
            for (int g = 0; g < groups.length; g++) {
                for (int t = 0; t < groups.get(g).length; t++) {
                    formats.add(groups.get(g).getFormat(t));
                }
            }
        }
        return formats;
    }

    private static String trackId(Format format, int index) {
        // Example: a format with no id at flat position 2 gets the id "2".
        return format.id != null ? format.id : String.valueOf(index);
    }

    /**
     * Uses the label first, then the language's name in the device locale (for example "en" gives
     * "English" on an English device), and otherwise a 1-based position, so index 0 becomes "Track
     * 1".
     */
    private static String displayName(Format format, int index) {
        if (format.label != null) {
            return format.label;
        }
        if (format.language != null && !C.LANGUAGE_UNDETERMINED.equals(format.language)) {
            return new Locale(format.language).getDisplayLanguage();
        }
        return "Track " + (index + 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Down reports true and up or cancel report false. Moves are ignored.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (PlayerUIListener l : playerUIListeners) {
                l.OnUiTouch(action == MotionEvent.ACTION_DOWN);
            }
        }
        // The result comes from the superclass, so reporting touches never steals them from the
        // children.
        return super.onInterceptTouchEvent(ev);
    }

    private void reportTracks(TrackSelectionArray selections) {
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return;
        }
        // The previous ids are kept for comparison, then all slots are cleared, so a slot with no
        // selection ends up null.
        String[] before = selectedIds.clone();
        selectedIds[0] = selectedIds[1] = selectedIds[2] = null;
        // Loops up to the shorter of the selection array and the renderer count.
        for (int r = 0; r < selections.length && r < info.getRendererCount(); r++) {
            TrackSelection s = selections.get(r);
            if (s == null || s.length() == 0) {
                continue;
            }
            // Adaptive selections report the format currently chosen. Other selections use their
            // first format.
            Format f = s instanceof ExoTrackSelection ? ((ExoTrackSelection) s).getSelectedFormat() : s.getFormat(0);
            int type = info.getRendererType(r);
            // Renderer types other than audio, text and video map to -1 and are skipped.
            int slot = type == C.TRACK_TYPE_AUDIO ? 0 : type == C.TRACK_TYPE_TEXT ? 1 : type == C.TRACK_TYPE_VIDEO ? 2 : -1;
            // The position in the flat formats list is what trackId uses for a format without id,
            // so the stored id matches the track lists.
            int index = slot < 0 ? -1 : formats(type).indexOf(f);
            if (index >= 0) {
                selectedIds[slot] = trackId(f, index);
            }
        }
        // The lists are built after selectedIds is updated, so their selected flags reflect the
        // new selection.
        List<AudioTrack> audio = getAudioTracks();
        List<CaptionTrack> captions = getCaptionTracks();
        List<VideoTrack> video = getVideoTracks();
        // Every listener gets all three lists on each track change. The changed events go only for
        // the slots whose id differs from before.
        for (MediaTrackEventListener l : mediaTrackEventListeners) {
            l.OnAudioTracks(audio);
            l.OnCaptionTracks(captions);
            l.OnVideoTracks(video);
            if (changed(before, 0)) {
                l.OnAudioTrackChanged(find(audio, selectedIds[0]));
            }
            if (changed(before, 1)) {
                l.OnCaptionTrackChanged(find(captions, selectedIds[1]));
            }
            if (changed(before, 2)) {
                l.OnVideoTrackChanged(find(video, selectedIds[2]));
            }
        }
    }

    private boolean changed(String[] before, int slot) {
        // Null-safe comparison: null to null is unchanged, while null to "1" or "1" to null counts
        // as a change.
        return before[slot] == null ? selectedIds[slot] != null : !before[slot].equals(selectedIds[slot]);
    }

    /**
     * Returns null when the id is null or absent, so a changed event can carry null, for example
     * when the caption selection was cleared.
     */
    private static <T> T find(List<T> tracks, String id) {
        for (T track : tracks) {
            String trackId = track instanceof AudioTrack ? ((AudioTrack) track).trackID
                    : track instanceof CaptionTrack ? ((CaptionTrack) track).trackID : ((VideoTrack) track).trackID;
            if (trackId.equals(id)) {
                return track;
            }
        }
        return null;
    }

    private class PlayerListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int state) {
            L.d(TAG, "state " + state);
            // OnStateChanged fires first for every state, then the state-specific callback
            // follows.
            for (PlayerEventListener l : playerEventListeners) {
                l.OnStateChanged(state);
            }
            if (state == Player.STATE_BUFFERING) {
                for (PlayerEventListener l : playerEventListeners) {
                    l.OnBuffering();
                }
            } else if (state == Player.STATE_READY) {
                for (PlayerEventListener l : playerEventListeners) {
                    l.OnReady();
                }
                // OnTimeInfo waits for the first READY with a known duration. A stream whose
                // duration stays unset never gets it.
                long duration = player == null ? C.TIME_UNSET : player.getDuration();
                if (!timeInfoSent && duration != C.TIME_UNSET) {
                    timeInfoSent = true;
                    for (PlayerEventListener l : playerEventListeners) {
                        l.OnTimeInfo(duration);
                    }
                }
            } else if (state == Player.STATE_ENDED) {
                for (PlayerEventListener l : playerEventListeners) {
                    l.OnCompleted();
                }
            }
        }

        @Override
        public void onIsPlayingChanged(boolean playing) {
            if (playing) {
                // The card is posted rather than shown directly. It appears once per item, on the
                // first time playback actually runs.
                if (!advisoryShown && advisoryCard != null) {
                    advisoryShown = true;
                    post(new InstaPlayViewAdvisorySlate1Runnable(InstaPlayView.this, advisoryView));
                }
                for (PlayerEventListener l : playerEventListeners) {
                    l.OnPlay();
                }
            } else if (player != null && !player.getPlayWhenReady()) {
                for (PlayerEventListener l : playerEventListeners) {
                    l.OnPaused();
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            L.e(TAG, "error " + error);
            for (PlayerEventListener l : playerEventListeners) {
                l.OnError(error.type, error.getMessage());
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            for (PlayerEventListener l : playerEventListeners) {
                // Fires for every discontinuity reason, seeks and automatic transitions alike.
                l.OnPositionChanged(oldPosition.positionMs, newPosition.positionMs);
            }
        }

        @Override
        public void onVolumeChanged(float volume) {
            for (PlayerEventListener l : playerEventListeners) {
                // A volume of exactly 0 reports muted. Any other value reports unmuted on every
                // change.
                l.OnMuteStateChanged(volume == 0f);
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            reportTracks(trackSelections);
        }
    }

    /**
     * Passes the built-in controller's actions to the player and reports them to the UI listeners.
     */
    private class UiControlDispatcher extends DefaultControlDispatcher {
        UiControlDispatcher() {
            // The fast-forward and rewind increments equal SEEK_STEP_MS, so the buttons match
            // forward() and rewind().
            super(SEEK_STEP_MS, SEEK_STEP_MS);
        }

        @Override
        public boolean dispatchSetPlayWhenReady(Player p, boolean playWhenReady) {
            // The listeners hear of the action before the player receives it. The return value is
            // the default dispatcher's.
            for (PlayerUIListener l : playerUIListeners) {
                if (playWhenReady) {
                    l.OnUIPlay();
                } else {
                    l.OnUIPause();
                }
            }
            return super.dispatchSetPlayWhenReady(p, playWhenReady);
        }

        @Override
        public boolean dispatchSeekTo(Player p, int windowIndex, long positionMs) {
            // A seek while the player is in the ENDED state is reported as a replay, since the
            // controller restarts by seeking.
            boolean replay = p.getPlaybackState() == Player.STATE_ENDED;
            for (PlayerUIListener l : playerUIListeners) {
                if (replay) {
                    l.OnUIReplay();
                } else {
                    l.OnUISeek();
                }
            }
            return super.dispatchSeekTo(p, windowIndex, positionMs);
        }

        @Override
        public boolean dispatchFastForward(Player p) {
            for (PlayerUIListener l : playerUIListeners) {
                l.OnUISeek();
            }
            return super.dispatchFastForward(p);
        }

        @Override
        public boolean dispatchRewind(Player p) {
            for (PlayerUIListener l : playerUIListeners) {
                l.OnUISeek();
            }
            return super.dispatchRewind(p);
        }
    }
}
