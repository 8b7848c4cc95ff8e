package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.leanback.app.PlaybackSupportFragment;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.obnetra.shemarootv.ExoVideoPlayer.ExoPlayerLiveFragment;
import com.obnetra.shemarootv.ExoVideoPlayer.ExpoPlayerFragment;
import com.obnetra.shemarootv.ExoVideoPlayer.VideoWithExoPlayerActivity;
import com.obnetra.shemarootv.PreviewPlayer.VideoWithPreviewExoPlayerActivity;
import com.obnetra.shemarootv.ShowDetails.ShowDetailActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.model.HeartBeatData;
import com.obnetra.shemarootv.model.HeartBeatRequest;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import standin.backend.PaidState;

/** Playback: the InstaPlay player, the leanback player, previews, heartbeats and continue watching. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PlaybackTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDriver app = new AppDriver();
    private final ApiService api = new RestClient(context).getApiService();

    /** An episode picked on the show page plays in the InstaPlay player; pause and seek work, the controls follow the player. */
    @Test
    public void episodePlaysInTheInstaPlayer() {
        VideoExoPlayerActivity player = playEpisodeOfShowOne(1);
        assertTrue(app.until(() -> app.visibleTexts().contains("The First Dinner"), 3000));
        // The player reported the duration (22 min) and plays on.
        assertTrue(app.until(() -> app.visibleTexts().contains("00:22:00"), 5000));
        assertTrue(app.until(() -> player.mInstaPlayView.getCurrentPosition() > 2000, 8000));
        assertTrue(player.mInstaPlayView.isPlaying());
        // The served stream has one audio track and no captions: neither picker is offered.
        assertEquals(View.GONE, player.findViewById(R.id.changeAudioTrackImageViewBms).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.changeCaptionTrackImageViewBms).getVisibility());
        assertEquals(1, player.mInstaPlayView.getAudioTracks().size());

        // Play/pause pauses and the position holds.
        ImageView playButton = player.findViewById(R.id.playImageViewBms);
        assertEquals(R.drawable.pause_bgk, shadowOf(playButton.getDrawable()).getCreatedFromResId());
        app.press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(player.mInstaPlayView.isPlaying());
        assertEquals(R.drawable.play_btn_background, shadowOf(playButton.getDrawable()).getCreatedFromResId());
        assertTrue(player.findViewById(R.id.control_layout).isShown());
        long paused = player.mInstaPlayView.getCurrentPosition();
        app.pump(2000, 250);
        assertEquals(paused, player.mInstaPlayView.getCurrentPosition());

        // Right seeks 10 s ahead, left 10 s back.
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(app.until(() -> Math.abs(player.mInstaPlayView.getCurrentPosition() - paused - 10000) < 500, 3000));
        app.press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(app.until(() -> Math.abs(player.mInstaPlayView.getCurrentPosition() - paused) < 500, 3000));

        app.press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(player.mInstaPlayView.isPlaying());
        assertEquals(R.drawable.pause_bgk, shadowOf(playButton.getDrawable()).getCreatedFromResId());
        app.pump(2000, 250);
        assertTrue(player.mInstaPlayView.getCurrentPosition() > paused + 1000);
    }

    /** Without audio or caption icons the control bar keeps its order: time, seek bar, duration. */
    @Test
    public void instaPlayerControlBarShowsTheSeekBarBetweenTheTimes() {
        VideoExoPlayerActivity player = playEpisodeOfShowOne(1);
        assertTrue(app.until(() -> app.visibleTexts().contains("00:22:00"), 5000));
        View current = player.findViewById(R.id.time_current_bms);
        SeekBar seekBar = player.findViewById(R.id.media_seekbar_bms);
        View duration = player.findViewById(R.id.time_duration_bms);
        assertNotNull("the seek bar draws a track", seekBar.getProgressDrawable());
        assertTrue(seekBar.getWidth() > 0);
        assertTrue(current.getRight() <= seekBar.getLeft() && seekBar.getRight() <= duration.getLeft());
    }

    /** Playing sends the heartbeat; the home's continue-watching card reopens the player at the saved position. */
    @Test
    public void heartbeatSavesThePositionThatContinueWatchingResumes() {
        String session = signInNewViewer();
        VideoExoPlayerActivity player = playEpisodeOfShowOne(2);
        assertTrue(app.until(() -> player.mInstaPlayView.getCurrentPosition() > 0, 8000));
        // The first heartbeat goes out 30 s after the player opened.
        app.pump(31000, 250);
        long played = player.mInstaPlayView.getCurrentPosition();
        Item saved = watchHistory(session, "show-1-e2");
        assertNotNull(saved);
        long savedMs = VideoExoPlayerActivity.getLongFromHHMMSSString(saved.getPlayBackTime());
        assertTrue(saved.getPlayBackTime() + " of " + played, savedMs > 0 && savedMs <= played && played - savedMs <= 3000);
        while (app.current() instanceof VideoExoPlayerActivity) app.press(KeyEvent.KEYCODE_BACK);

        // Home: the Continue Watching row (second) holds the episode; its card resumes it.
        PreferenceHandler.setCurrentChosenLanguage(context, true);
        app.launch(SplashScreenActivity.class, null);
        assertNotNull(app.waitFor(MainActivity.class, 8000));
        app.pump(3000); // the home rows load
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 3 && !app.focusDescription().contains("Spice Wars"); i++) app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(app.focusDescription(), app.focusDescription().contains("Spice Wars"));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        VideoExoPlayerActivity resumed = app.waitFor(VideoExoPlayerActivity.class, 5000);
        assertNotNull(resumed);
        assertTrue(app.until(() -> resumed.mInstaPlayView.getCurrentPosition() >= savedMs, 8000));
        assertTrue(resumed.mInstaPlayView.getCurrentPosition() < savedMs + 5000);
        assertTrue(app.visibleTexts().contains("Spice Wars"));
    }

    /** Continue-watching rules: a title saved within its last 8 s starts over; one saved earlier resumes there, plays to its end, closes the player and is saved as 0. */
    @Test
    public void savedPositionResumesUnlessTheTitleWasAlmostOver() {
        String session = signInNewViewer();
        heartbeat(session, "show-1-e1", "00:21:55");
        VideoExoPlayerActivity restarted = playEpisodeOfShowOne(1);
        assertTrue(app.until(() -> restarted.mInstaPlayView.getCurrentPosition() > 0, 8000));
        app.pump(2000);
        assertTrue(restarted.mInstaPlayView.getCurrentPosition() < 10000);
        while (app.current() instanceof VideoExoPlayerActivity) app.press(KeyEvent.KEYCODE_BACK);

        heartbeat(session, "show-1-e1", "00:21:45");
        VideoExoPlayerActivity resumed = playEpisodeOfShowOne(1);
        assertTrue(app.until(() -> resumed.mInstaPlayView.getCurrentPosition() >= 1305000, 8000));
        app.pump(20000, 250);
        assertTrue(resumed.isFinishing());
        assertTrue(app.current() instanceof ShowDetailActivity);
        assertEquals("00:00:00", watchHistory(session, "show-1-e1").getPlayBackTime());
    }

    /** Error path: when the backend rejects the heartbeat's session as invalid, the TV signs out locally. */
    @Test
    public void heartbeatWithAnInvalidSessionSignsOut() {
        keep("expired-session");
        Intent intent = new Intent(context, VideoWithExoPlayerActivity.class);
        intent.putExtra("data", api.getShowDetailsResponse("movies", "movie-4", "en", "tvapps").toBlocking().first().getData());
        VideoWithExoPlayerActivity activity = app.launch(VideoWithExoPlayerActivity.class, intent);
        ExpoPlayerFragment fragment = (ExpoPlayerFragment) activity.getCurrentFragment();
        // Still signed in at the start: the heartbeat, 5 s after play was asked for, may answer
        // before the player reports playing on a slow machine.
        assertTrue(PreferenceHandler.isLoggedIn(context));
        assertTrue(app.until(() -> fragment.mMediaPlayerGlue.isPlaying(), 8000));
        assertTrue(app.until(() -> !PreferenceHandler.isLoggedIn(context), 8000));
        assertNull(PreferenceHandler.getSessionId(context));
    }

    /** VOD: the leanback player resolves the title's smart URL and plays it; the media keys seek; the 5 s heartbeat keeps the position. */
    @Test
    public void leanbackPlayerPlaysAMovieThroughItsSmartUrl() {
        String session = signInNewViewer();
        Intent intent = new Intent(context, VideoWithExoPlayerActivity.class);
        intent.putExtra("data", api.getShowDetailsResponse("movies", "movie-3", "en", "tvapps").toBlocking().first().getData());
        VideoWithExoPlayerActivity activity = app.launch(VideoWithExoPlayerActivity.class, intent);
        ExpoPlayerFragment fragment = (ExpoPlayerFragment) activity.getCurrentFragment();
        assertTrue(app.until(() -> fragment.mMediaPlayerGlue.getCurrentPosition() > 1000, 8000));
        assertTrue(fragment.mMediaPlayerGlue.isPlaying());
        assertEquals(6720000, fragment.mMediaPlayerGlue.getDuration());

        long before = fragment.mMediaPlayerGlue.getCurrentPosition();
        app.press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue(fragment.mMediaPlayerGlue.getCurrentPosition() >= before + 10000);
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(fragment.mMediaPlayerGlue.getCurrentPosition() >= before + 70000);
        app.press(KeyEvent.KEYCODE_MEDIA_REWIND);
        long now = fragment.mMediaPlayerGlue.getCurrentPosition();
        assertTrue(now >= before + 60000 && now < before + 65000);

        app.pump(6000, 250);
        Item saved = watchHistory(session, "movie-3");
        assertNotNull(saved);
        long savedMs = VideoExoPlayerActivity.getLongFromHHMMSSString(saved.getPlayBackTime());
        assertTrue(saved.getPlayBackTime(), savedMs >= now && savedMs <= fragment.mMediaPlayerGlue.getCurrentPosition());
    }

    /** A subscriber's playlist answer whose user info has no period: the title plays and the plan type is still stored. */
    @Test
    public void userInfoWithoutAPeriodStillStoresThePlanType() throws IOException {
        String user = DetailsTest.newUser();
        PaidState.subscribe(user, "all-monthly");
        signIn(user);
        PreferenceHandler.setUserPlanType(context, "earlier");
        try (Relay relay = new Relay(true)) {
            Intent intent = new Intent(context, VideoWithExoPlayerActivity.class);
            intent.putExtra("data", api.getShowDetailsResponse("movies", "movie-5", "en", "tvapps").toBlocking().first().getData());
            VideoWithExoPlayerActivity activity = app.launch(VideoWithExoPlayerActivity.class, intent);
            ExpoPlayerFragment fragment = (ExpoPlayerFragment) activity.getCurrentFragment();
            assertTrue(app.until(() -> fragment.mMediaPlayerGlue.isPlaying(), 8000));
            assertEquals("svod", PreferenceHandler.getUserPlanType(context));
        }
    }

    /** A continue-watching launch that also carries the title resolves it twice, yet one heartbeat goes out every 5 s. */
    @Test
    public void continueWatchingLaunchSendsOneHeartbeatEveryFiveSeconds() throws IOException {
        String session = signInNewViewer();
        heartbeat(session, "show-1-e1", "00:01:00");
        try (Relay relay = new Relay(false)) {
            Intent intent = new Intent(context, VideoWithExoPlayerActivity.class);
            intent.putExtra("data", api.getShowDetailsResponse("shows", "show-1-e1", "en", "tvapps").toBlocking().first().getData());
            intent.putExtra("is_from_continue_watching", true);
            intent.putExtra("catalog_id", "shows");
            intent.putExtra("content_id", "show-1-e1");
            VideoWithExoPlayerActivity activity = app.launch(VideoWithExoPlayerActivity.class, intent);
            ExpoPlayerFragment fragment = (ExpoPlayerFragment) activity.getCurrentFragment();
            assertTrue(app.until(() -> fragment.mMediaPlayerGlue.isPlaying(), 8000));
            String heartbeat = "POST /users/" + session + "/playlists/watchhistory.gzip";
            long before = relay.calls.stream().filter(heartbeat::equals).count();
            app.pump(12000, 250);
            // One chain sends 2 or 3 in any 12 s; two chains send at least 4.
            long sent = relay.calls.stream().filter(heartbeat::equals).count() - before;
            assertTrue(String.valueOf(sent), sent >= 2 && sent <= 3);
        }
    }

    /** Live: a live card opens the leanback live player (as the router starts it); a subscriber's channel plays. */
    @Test
    public void liveChannelPlaysForASubscriber() {
        String user = DetailsTest.newUser();
        PaidState.subscribe(user, "all-monthly");
        signIn(user);
        VideoWithExoPlayerActivity activity = app.launch(VideoWithExoPlayerActivity.class, liveIntent("live-1"));
        assertTrue(activity.getCurrentFragment() instanceof ExoPlayerLiveFragment);
        assertTrue(app.until(() -> activity.mLogo.isShown(), 5000));
        assertTrue(app.visibleTexts().contains("City News 24"));
        PlaybackControlsRow controls = (PlaybackControlsRow) ((PlaybackSupportFragment) activity.getCurrentFragment()).getAdapter().get(0);
        assertTrue(app.until(() -> controls.getCurrentPosition() > 0, 8000));
        long start = controls.getCurrentPosition();
        app.pump(3000, 250);
        assertTrue(controls.getCurrentPosition() >= start + 2000);
    }

    /** A viewer without a plan is sent to the plans: live is for subscribers only, and a paid title needs a plan. */
    @Test
    public void viewersWithoutAPlanAreSentToThePlans() {
        signInNewViewer();
        // Even a free live channel needs a plan.
        app.launch(Activity.class, liveIntent("live-1"));
        assertNotNull(app.waitFor(ViewPlansActivity.class, 8000));

        // A paid movie opens the plans instead of playing.
        Intent intent = new Intent(context, VideoWithExoPlayerActivity.class);
        intent.putExtra("data", api.getShowDetailsResponse("movies", "movie-5", "en", "tvapps").toBlocking().first().getData());
        app.launch(Activity.class, intent);
        assertNotNull(app.waitFor(ViewPlansActivity.class, 8000));
    }

    /** Error path: a live channel with a content guideline sends a viewer without a plan to the plans, which stay after the guideline's delayed hide. */
    @Test
    public void liveChannelWithAGuidelineLeavesAViewerWithoutAPlanOnThePlans() {
        signInNewViewer();
        app.launch(Activity.class, liveIntent("live-3"));
        assertNotNull(app.waitFor(ViewPlansActivity.class, 8000));
        app.pump(4000);
        assertTrue(app.current() instanceof ViewPlansActivity);
    }

    /** A logged-out viewer's preview from the show page plays to its end and returns result 2, which keeps the show page. */
    @Test
    public void previewPlaysToItsEndAndReturnsItsResult() {
        openShowOne();
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(app.focusDescription(), app.focusDescription().startsWith("preview_img"));
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        VideoWithPreviewExoPlayerActivity preview = app.waitFor(VideoWithPreviewExoPlayerActivity.class, 5000);
        assertNotNull(preview);
        PlaybackControlsRow controls = (PlaybackControlsRow) ((PlaybackSupportFragment) preview.getSupportFragmentManager()
                .findFragmentById(R.id.videoFragment)).getAdapter().get(0);
        // The preview is the first episode's stream, 22 minutes: it plays on to its last second.
        assertTrue(app.until(() -> controls.getCurrentPosition() > 0, 8000));
        assertEquals(1320000, controls.getDuration());
        while (controls.getCurrentPosition() < controls.getDuration() - 15000 && !preview.isFinishing()) app.pump(5000, 5000);
        assertTrue(app.until(preview::isFinishing, 20000));
        app.pump(500);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(2, shadowOf(preview).getResultIntent().getIntExtra("result", 0));
        assertTrue(app.current() instanceof ShowDetailActivity);
    }

    private Intent liveIntent(String contentId) {
        Intent intent = new Intent(context, VideoWithExoPlayerActivity.class);
        intent.putExtra("from_live", true);
        intent.putExtra("catalog_id", "live");
        intent.putExtra("content_id", contentId);
        return intent;
    }

    /** What an earlier viewing of a show's episode left: the position the player's heartbeat reported. */
    private void heartbeat(String session, String contentId, String position) {
        HeartBeatData data = new HeartBeatData();
        data.setCatalogID("shows");
        data.setContentID(contentId);
        data.setPlaybackTime(position);
        HeartBeatRequest request = new HeartBeatRequest();
        request.setHeartBeatData(data);
        api.reportHeartBeat(session, request).toBlocking().first();
    }

    private Item watchHistory(String session, String contentId) {
        for (Item item : api.getContinueWatchingList(session, 100, "en", "tvapps", "new").toBlocking().first().getData().getItems()) {
            if (contentId.equals(item.getContentId())) return item;
        }
        return null;
    }

    /** Opens show-1 as the router does, moves to its episode row and plays episode n (1 or 2, the free ones). */
    private VideoExoPlayerActivity playEpisodeOfShowOne(int episode) {
        openShowOne();
        for (int i = 0; i < 4 && !app.focusDescription().contains("EP.1"); i++) app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(app.focusDescription(), app.focusDescription().contains("EP.1"));
        for (int i = 1; i < episode; i++) app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 5000);
        assertNotNull(player);
        return player;
    }

    /** Opens the show page of show-1 as the router does for its card. */
    private void openShowOne() {
        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("catalog_id", "shows");
        intent.putExtra("content_id", "show-1");
        app.launch(ShowDetailActivity.class, intent);
        assertTrue(app.until(() -> app.visibleTexts().contains("Family Kitchen"), 5000));
    }

    /** Signs the TV in as the user with a TV code (activated as on the user's phone); returns the session id. */
    private String signIn(String user) {
        String code = api.requestToken().toBlocking().first().get("token").getAsString();
        get(AppDriver.backend() + "activate?code=" + code + "&user=" + user);
        return keep(api.verifyLogin(code, "tv", "androidtv", "tvapps").toBlocking().first().get("session_id").getAsString());
    }

    /** Signs in a new viewer (a new mobile number, so no plan and no history) with the OTP the stand-in sent; returns the session id. */
    private String signInNewViewer() {
        String number = String.format("919%09d", new Random().nextInt(1000000000));
        post(AppDriver.backend() + "v2/users/authenticate_user", "{\"user\":{\"user_id\":\"" + number + "\",\"first_name\":\"Viewer\",\"type\":\"msisdn\",\"region\":\"IN\"}}");
        JsonArray sms = JsonParser.parseString(get(AppDriver.backend() + "standin/sms?to=" + number)).getAsJsonObject().getAsJsonArray("data");
        String otp = sms.get(sms.size() - 1).getAsJsonObject().get("otp").getAsString();
        return keep(api.verifyOTP(otp, "msisdn", number, "tvapps").toBlocking().first().getData().getSessionId());
    }

    private String keep(String session) {
        PreferenceHandler.setSessionId(context, session);
        PreferenceHandler.setIsLoggedIn(context, true);
        return session;
    }

    private static void post(String url, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            assertEquals(200, connection.getResponseCode());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A backend in front of the stand-in for the app's own calls: it passes each call on, records
     * it as "METHOD path" and, when asked, answers with no "user_period" in any user info.
     */
    private static final class Relay implements AutoCloseable {
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        private final HttpServer server;

        Relay(boolean withoutUserPeriod) throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", exchange -> {
                calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend() + exchange.getRequestURI().toString().substring(1)).openConnection();
                c.setRequestMethod(exchange.getRequestMethod());
                exchange.getRequestHeaders().forEach((name, values) -> {
                    if (!List.of("host", "accept-encoding", "content-length").contains(name.toLowerCase())) c.setRequestProperty(name, values.get(0));
                });
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (body.length > 0) {
                    c.setDoOutput(true);
                    c.getOutputStream().write(body);
                }
                int status = c.getResponseCode();
                byte[] answer;
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    answer = in == null ? new byte[0] : in.readAllBytes();
                }
                if (withoutUserPeriod && String.valueOf(c.getContentType()).contains("json")) {
                    answer = new String(answer, StandardCharsets.UTF_8).replaceAll("\"user_period\":\"[^\"]*\",?", "").getBytes(StandardCharsets.UTF_8);
                }
                if (c.getContentType() != null) exchange.getResponseHeaders().set("Content-Type", c.getContentType());
                exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            server.start();
            System.setProperty(RestClient.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }

        @Override
        public void close() {
            System.setProperty(RestClient.HOST_PROPERTY, AppDriver.backend());
            server.stop(0);
        }
    }
}
