/*
 * Robolectric tests that drive the player SDK against the backend named by AppDriver.backend().
 * They cover a pending download run through DownloadSupervisor and DownloadService, smart-URL
 * fetches, the Cast options, and audio and caption track selection in InstaPlayView. Asynchronous
 * results are gathered by listeners into fields or small arrays and polled with app.until under a
 * time limit, and the assertions on them run only after that wait returns true. The play helper
 * builds a fresh activity and view for each playback, which the test releases; the track test
 * installs a fake AAC decoder and removes it in a finally block.
 */
package com.lansarex.ott.instaplaysdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.cast.framework.CastOptions;
import com.lansarex.ott.instaplaysdk.encryptedmedia.EncryptedDataSourceFactory;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadProgress;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;
import com.lansarex.ott.instaplaysdk.instaplaydownload.EncryptionKeys;
import com.lansarex.ott.instaplaysdk.instaplaydownload.PendingDownloadTable;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.obnetra.shemarootv.AppDriver;
import com.obnetra.shemarootv.Constatnt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** The player SDK: downloads, encrypted playback, smart URLs and the Cast options. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    /**
     * The application context shared by the preferences, the file paths, the download service and
     * the Cast options.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDriver app = new AppDriver();
    /**
     * Paths such as "media/vid-4/index.m3u8" are appended to this directly, so the value must end
     * with a slash.
     */
    private final String backend = AppDriver.backend();

    /** A download set up through DownloadSupervisor completes to an encrypted file, which plays back decrypted. */
    @Test
    public void downloadCompletesToAnEncryptedFileThatPlaysBack() {
        // Stores two strings under skey and ivkey in the default preferences before any download
        // starts. The keys used for decryption later are taken from
        // DownloadSupervisor.getEncryptionKeys, not from these literals.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("skey", "k3y-0f-s1xteen-b").putString("ivkey", "1v-0f-s1xteen-by").commit();
        // A random id keeps each run's row and file apart from anything an earlier run left in the
        // pending table or the files directory.
        String contentId = "download-" + UUID.randomUUID();
        // The download writes here. This path is later read byte for byte and handed to the
        // player.
        File file = new File(context.getFilesDir(), contentId + ".aac");
        String url = backend + "media/vid-4/index.m3u8";
        PendingDownloadTable row = new PendingDownloadTable();
        row.setContentId(contentId);
        row.setTitle("The Wrong Train");
        row.setContentAdaptiveUrl(url);
        row.setDeviceFilepath(file.getPath());
        // The row carries a custom header as a JSON string. Nothing below checks it.
        row.mCustomHeader = "{\"stream_key\":\"0a1b2c\"}";
        // The row must be saved first, because startPendingDownloads picks up rows from the table,
        // not from this object.
        PendingDownloadTable.saveData(row, context);

        // Under Robolectric the started service does not run until it is built below, so a
        // listener added after this line still sees every state.
        DownloadSupervisor.INSTANCE.startPendingDownloads(context);
        List<DownloadProgress> states = new ArrayList<>();
        // A one-element array because the lambda can only capture effectively final locals. It
        // keeps the progress value from the latest callback.
        long[] finalProgress = new long[1];
        DownloadSupervisor.INSTANCE.addDownloadProgressListener(contentId,
                (id, state, length, progress, downloaded, payload, path) -> {
                    states.add(state);
                    finalProgress[0] = progress;
                });
        // The content counts as downloading as soon as it is queued, before the service has done
        // any work.
        assertTrue(DownloadSupervisor.INSTANCE.isDownloading(contentId));
        // Robolectric records started services instead of running them. This takes the recorded
        // intent so its extras can be checked and the service run by hand.
        Intent start = shadowOf((Application) context).getNextStartedService();
        assertEquals(contentId, start.getStringExtra("contentId"));
        // Runs the service's create and onStartCommand with flags 0 and start id 1, which begins
        // the transfer.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Waits for either terminal state, so a failed download fails the next assertion with a
        // clear state instead of timing out here.
        assertTrue(app.until(() -> states.contains(DownloadProgress.FINISHED) || states.contains(DownloadProgress.FAILED), 10000));

        assertEquals(DownloadProgress.FINISHED, states.get(states.size() - 1));
        // Progress is counted in bytes written. For example, a 50000-byte file must end with a
        // last progress of 50000.
        assertEquals(file.length(), finalProgress[0]);
        assertFalse(DownloadSupervisor.INSTANCE.isDownloading(contentId));
        // On completion the row is deleted, so a later startPendingDownloads would not fetch it
        // again.
        assertTrue(PendingDownloadTable.findByField("contentId", contentId, context).isEmpty());
        // The file holds the stream's segments encrypted; the encrypted data source reads them back plain.
        byte[] plain = segmentsOf(url);
        byte[] stored = read(file);
        // Encryption keeps the length, so equal lengths with different bytes show the file holds
        // transformed segments, not a raw copy.
        assertEquals(plain.length, stored.length);
        assertFalse(Arrays.equals(plain, stored));
        EncryptionKeys keys = DownloadSupervisor.INSTANCE.getEncryptionKeys();
        // Wraps the default data source in the encrypted one with the supervisor's key and IV.
        // Reading the stored file through it must give back exactly the served bytes.
        assertArrayEquals(plain, readAll(new EncryptedDataSourceFactory(context, null,
                new DefaultDataSourceFactory(context, "test"), keys.getsKey(), keys.getIv()).createDataSource(), Uri.fromFile(file)));

        // As an encrypted item the file plays; as a plain item it cannot be read.
        Playback encrypted = play(new InstaMediaItem(file.getPath(), true));
        // Playback must move past position 2000 within the limit, which shows decryption works
        // through the player and not only through readAll.
        assertTrue(app.until(() -> encrypted.view.getCurrentPosition() > 2000, 8000));
        assertTrue(encrypted.view.isPlaying());
        assertNull(encrypted.error);
        encrypted.view.release();
        // The same file without the encrypted flag is read as-is, and the player must report an
        // error instead of playing it.
        Playback unreadable = play(new InstaMediaItem(file.getPath()));
        assertTrue(app.until(() -> unreadable.error != null, 8000));
        // Each view is released so its player does not keep running into the next test.
        unreadable.view.release();
    }

    /** A smart URL lists the stream the players pick; an unknown or malformed one reports the failure. */
    @Test
    public void smartUrlListsTheStreamOrReportsTheFailure() {
        // Returns {response, error}. Only the response slot is filled on success.
        Object[] found = fetch(backend + "smart/movie-3");
        SmartUrlResponseV2 response = (SmartUrlResponseV2) found[0];
        assertEquals(backend + "media/movie-3/index.m3u8", response.getPlaybackUrls().get(0).getPlaybackUrl());
        // Given region "IN" and true, getPlayBackURL must choose the same stream the response
        // lists first.
        assertEquals(backend + "media/movie-3/index.m3u8", Constatnt.getPlayBackURL("IN", true, response));

        // The backend's 404 reaches onError, and its message keeps the status code.
        Throwable unknown = (Throwable) fetch(backend + "smart/no-such-title")[1];
        assertTrue(unknown.getMessage(), unknown.getMessage().contains("404"));
        // A string that is not a URL is reported through onError as IllegalArgumentException
        // rather than thrown from getVideoUrls.
        assertTrue(fetch("no url")[1] instanceof IllegalArgumentException);
    }

    /** The Cast options open ExpandedControlsActivity from the notification and the mini controller, for the manifest's receiver. */
    @Test
    public void castOptionsNameTheExpandedControls() {
        // Builds the options the Cast framework would load for this app, without starting a Cast
        // session.
        CastOptions options = new CastOptionsProvider().getCastOptions(context);
        // The receiver application id must match this exact string.
        assertEquals("CAST_RECEIVER_ID_PLACEHOLDER", options.getReceiverApplicationId());
        assertEquals(ExpandedControlsActivity.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());
        assertEquals(ExpandedControlsActivity.class.getName(),
                options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
        // Both flags must be on for the app to rejoin an existing session after restart or a
        // network drop.
        assertTrue(options.getResumeSavedSession());
        assertTrue(options.getEnableReconnectionService());
    }

    /** Track choice: a stream with two audio languages and two caption tracks lists them; tracks are chosen by id, captions turned off. */
    @Test
    public void audioAndCaptionTracksAreListedAndChosen() {
        // The playlists and subtitles are written to disk so the master playlist can refer to its
        // subtitle playlist by a relative name.
        File dir = new File(context.getFilesDir(), "tracks");
        dir.mkdirs();
        // One WebVTT cue that spans the full three minutes, so captions exist whenever the stream
        // position is checked.
        write(new File(dir, "subs.vtt"), "WEBVTT\n\n00:00:00.000 --> 00:03:00.000\nNamaste\n");
        // A VOD media playlist with a single 180-second segment pointing at the cue file beside
        // it.
        write(new File(dir, "subs.m3u8"), "#EXTM3U\n#EXT-X-TARGETDURATION:180\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:180.0,\nsubs.vtt\n#EXT-X-ENDLIST\n");
        File master = new File(dir, "master.m3u8");
        // Two audio renditions in group aud, with Hindi as DEFAULT, and two subtitle renditions in
        // group subs, with no default. One variant refers to both groups. The player builds track
        // ids as GROUP-ID:NAME, which gives ids such as "aud:Hindi".
        write(master, "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Hindi\",DEFAULT=YES,AUTOSELECT=YES,URI=\"" + backend + "media/vid-4/index.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Marathi\",URI=\"" + backend + "media/vid-5/index.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"English\",URI=\"subs.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"Hindi\",URI=\"subs.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=64000,CODECS=\"mp4a.40.2\",AUDIO=\"aud\",SUBTITLES=\"subs\"\n"
                + backend + "media/vid-4/index.m3u8\n");
        // An AAC decoder (Robolectric has none) makes the audio tracks playable, so that they can be chosen.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 1)).build()).build());
        // Input and output buffers of 8192 bytes. Each call emits up to 2048 zero bytes and
        // consumes all input, so decoding always succeeds.
        ShadowMediaCodec.addDecoder("test.aac.decoder", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> {
            out.put(new byte[Math.min(out.remaining(), 2048)]);
            in.position(in.limit());
        }));
        // ExoPlayer caches decoder lookups, so the cache is cleared once here for the new codec to
        // be seen and once more in finally after it is removed.
        MediaCodecUtil.clearDecoderInfoCache();
        try {
            Tracks tracks = new Tracks();
            Playback playback = play(new InstaMediaItem(Uri.fromFile(master).toString()), tracks);
            // Waits until the view has reported at least one audio list and one caption list
            // through the listener.
            assertTrue(app.until(() -> !tracks.audio.isEmpty() && !tracks.captions.isEmpty(), 8000));
            // Hindi starts selected because it is the DEFAULT=YES rendition.
            assertEquals("aud:Hindi", selected(playback.view.getAudioTracks()));
            assertTrue(ids(playback.view.getAudioTracks()).contains("aud:Marathi"));
            assertEquals(Arrays.asList("subs:English", "subs:Hindi"), ids(playback.view.getCaptionTracks()));
            // No caption is selected at first because neither subtitle rendition is marked
            // DEFAULT.
            assertNull(selected(playback.view.getCaptionTracks()));

            // Tracks are chosen by the same id string the lists report. The wait below lets the
            // player apply the choice before it is checked.
            playback.view.setAudioTrack("aud:Marathi");
            assertTrue(app.until(() -> "aud:Marathi".equals(selected(playback.view.getAudioTracks())), 3000));
            // The listener's newest change must name the chosen track, not only the refreshed
            // list.
            assertEquals("aud:Marathi", tracks.audioChosen.get(tracks.audioChosen.size() - 1).trackID);
            playback.view.setCaptionTrack("subs:Hindi");
            assertTrue(app.until(() -> "subs:Hindi".equals(selected(playback.view.getCaptionTracks())), 3000));
            assertEquals("subs:Hindi", tracks.captionChosen.get(tracks.captionChosen.size() - 1).trackID);
            // "OFF" turns captions off, and the listener then receives null instead of a track.
            playback.view.setCaptionTrack("OFF");
            assertTrue(app.until(() -> selected(playback.view.getCaptionTracks()) == null, 3000));
            assertNull(tracks.captionChosen.get(tracks.captionChosen.size() - 1));
            assertNull(playback.error);
            playback.view.release();
        } finally {
            // Runs even when an assertion fails, so the fake decoder does not leak into other
            // tests in the same process.
            ShadowMediaCodecList.reset();
            ShadowMediaCodec.clearCodecs();
            MediaCodecUtil.clearDecoderInfoCache();
        }
    }

    /** The track lists and choices a player view reports. */
    private static final class Tracks implements InstaPlayView.MediaTrackEventListener {
        final List<List<AudioTrack>> audio = new ArrayList<>();
        final List<List<CaptionTrack>> captions = new ArrayList<>();
        final List<AudioTrack> audioChosen = new ArrayList<>();
        final List<CaptionTrack> captionChosen = new ArrayList<>();

        @Override public void OnAudioTrackChanged(AudioTrack audioTrack) { audioChosen.add(audioTrack); }
        @Override public void OnAudioTracks(List<AudioTrack> audioTracks) { audio.add(audioTracks); }
        @Override public void OnCaptionTrackChanged(CaptionTrack captionTrack) { captionChosen.add(captionTrack); }
        @Override public void OnCaptionTracks(List<CaptionTrack> captionTracks) { captions.add(captionTracks); }
        @Override public void OnVideoTrackChanged(VideoTrack videoTrack) { }
        @Override public void OnVideoTracks(List<VideoTrack> videoTracks) { }
    }

    /**
     * Each element must be an AudioTrack or a CaptionTrack, because anything that is not an
     * AudioTrack is cast to CaptionTrack. Order follows the input list.
     */
    private static List<String> ids(List<?> tracks) {
        List<String> ids = new ArrayList<>();
        for (Object t : tracks) ids.add(t instanceof AudioTrack ? ((AudioTrack) t).trackID : ((CaptionTrack) t).trackID);
        return ids;
    }

    /** The id of the selected track, or null. */
    private static String selected(List<?> tracks) {
        for (Object t : tracks) {
            if (t instanceof AudioTrack && ((AudioTrack) t).isSelected) return ((AudioTrack) t).trackID;
            if (t instanceof CaptionTrack && ((CaptionTrack) t).isSelected) return ((CaptionTrack) t).trackID;
        }
        return null;
    }

    /**
     * Encodes as UTF-8 and wraps IOException in an unchecked exception so tests can call it
     * without a throws clause.
     */
    private static void write(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a player view reports while it plays an item. */
    private static final class Playback implements InstaPlayView.PlayerEventListener {
        InstaPlayView view;
        String error;

        @Override public void OnError(int type, String message) { error = type + " " + message; }
        @Override public void OnBuffering() { }
        @Override public void OnCompleted() { }
        @Override public void OnMuteStateChanged(boolean muted) { }
        @Override public void OnPaused() { }
        @Override public void OnPlay() { }
        @Override public void OnPositionChanged(long oldPositionMs, long newPositionMs) { }
        @Override public void OnReady() { }
        @Override public void OnStateChanged(int playbackState) { }
        @Override public void OnTimeInfo(long durationMs) { }
        @Override public void OnCastConnected() { }
        @Override public void OnCastDisconnected() { }
    }

    /** Plays the item in a player view on a screen, as VideoExoPlayerActivity does. */
    private Playback play(InstaMediaItem item) {
        return play(item, null);
    }

    private Playback play(InstaMediaItem item, InstaPlayView.MediaTrackEventListener tracks) {
        // setup drives the activity through create, start and resume, so the view is attached to a
        // live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Playback playback = new Playback();
        playback.view = new InstaPlayView(activity);
        activity.setContentView(playback.view);
        // Listeners are added before the item is set and prepared, so early errors and the first
        // track lists are not missed.
        playback.view.addPlayerEventListener(playback);
        if (tracks != null) playback.view.addMediaTrackEventListener(tracks);
        playback.view.setMediaItem(item);
        playback.view.prepare();
        // Autoplay is enabled before play is called, so playback starts on its own once the player
        // is ready.
        playback.view.AutoPlayEnable(true);
        playback.view.play();
        return playback;
    }

    /** {response, error} of a smart URL fetch. */
    private Object[] fetch(String url) {
        Object[] result = new Object[2];
        // Each fetch uses a new fetcher with the "hls" and "token" arguments. The listener must be
        // set before getVideoUrls starts the request.
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(url, "hls", "token");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 response) {
                result[0] = response;
            }

            @Override
            public void onError(Throwable error) {
                result[1] = error;
            }
        });
        fetcher.getVideoUrls();
        // Fails the calling test if neither callback arrives within the limit, so callers can rely
        // on one slot being filled.
        assertTrue(app.until(() -> result[0] != null || result[1] != null, 5000));
        return result;
    }

    /** The stream's segments one after the other, as served. */
    private static byte[] segmentsOf(String playlistUrl) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : new String(get(playlistUrl), StandardCharsets.UTF_8).split("\n")) {
            // Each non-empty line that does not start with "#" is a segment name, resolved by
            // replacing the playlist's last path part. For example, ".../media/vid-4/index.m3u8"
            // with line "seg0.ts" becomes ".../media/vid-4/seg0.ts".
            if (!line.isEmpty() && !line.startsWith("#")) out.writeBytes(get(playlistUrl.replaceFirst("[^/]*$", line)));
        }
        return out.toByteArray();
    }

    private static byte[] readAll(DataSource source, Uri uri) {
        try {
            source.open(new DataSpec(uri));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) out.write(buffer, 0, read);
            source.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] get(String url) {
        // Reads the whole response body into memory. The stream is closed even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(File file) {
        try {
            // Returns the file's raw bytes as stored on disk, without going through any data
            // source.
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
