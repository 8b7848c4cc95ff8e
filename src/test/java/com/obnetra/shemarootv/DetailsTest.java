/*
 * Robolectric tests of the show, movie and playlist detail screens, the see-all grid, the play
 * button's entitlement gate and the watch list. Each test launches an activity directly with
 * catalog_id and content_id extras. It then polls with app.until for rows or views that appear
 * only after the backend answers. Cards are opened by focusing them and pressing D-pad centre,
 * while overview buttons are clicked directly. Helpers create backend users through the OTP flow,
 * sign them in through the app's TV code, mark them as paid with PaidState, and read or change the
 * watch-later list over HTTP using the session stored in PreferenceHandler. Playback is checked by
 * comparing the player's media URI with the stream URL built for a content id.
 */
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
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.ShowDetails.ShowDetailActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.playlist.PlaylistDetailActivity;
import com.obnetra.shemarootv.watchList.WatchListActivity;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.backend.PaidState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screens against the stand-in backend: show, movie and playlist details, the see-all grid,
 * the play button's entitlement gate, the watch list on a detail screen and the watch list screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class DetailsTest {
    /**
     * Gives each newUser call a random mobile number, so tests create separate users instead of
     * sharing one.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private AppDriver app;
    private Context ctx;

    @Before
    public void setUp() {
        app = new AppDriver();
        ctx = RuntimeEnvironment.getApplication();
        // Stored before each test, since headers and buttons show stored texts.
        loadAppTexts(ctx);
    }

    // ---------------------------------------------------------------- show details

    @Test
    public void showDetailsListEpisodesAndRelatedAndPlayAnEpisode() {
        ShowDetailActivity show = app.launch(ShowDetailActivity.class, detailsIntent(ShowDetailActivity.class, "shows", "show-3"));
        DetailsSupportFragment details = detailsFragment(show);
        // The related row appears only after the backend answers; the test waits up to 8000 ms for
        // it.
        assertTrue(app.until(() -> rowTitles(details, "You may also like").size() > 0, 8000));
        assertTrue(app.visibleTexts().contains("Jungle Friends"));
        assertTrue(app.visibleTexts().contains("A monkey, an elephant and a parrot solve problems in their jungle school."));
        // Five episodes followed by a See More card as the sixth.
        assertEquals(List.of("New in School", "The Lost Banana", "Rainy Day", "The Big Race", "Camp Night", "See More"),
                rowTitles(details, "All episodes"));
        assertTrue(rowTitles(details, "You may also like").contains("Magic Numbers"));

        // A free episode: it becomes the overview and plays at once.
        clickRowItem(details.getRowsSupportFragment(), rowIndex(details, "All episodes"), 2);
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 3000);
        assertNotNull(player);
        assertTrue(app.until(() -> stream("show-3-e3").equals(playerStream(player)), 5000));
        leavePlayer();
        assertTrue(app.until(() -> app.current() == show, 3000));
        // Back on the show screen, the overview now shows the episode that was played.
        assertTrue(app.visibleTexts().contains("Rainy Day"));
    }

    // ---------------------------------------------------------------- see-all grid

    @Test
    public void seeAllListsTheSectionAndOpensAnItem() {
        Intent intent = new Intent(ctx, SeeAllActivity.class);
        intent.putExtra("home_link", "top-movies");
        // home_link selects the section and layout_type the card layout the grid uses.
        intent.putExtra("layout_type", "t_2_3_movie");
        SeeAllActivity seeAll = app.launch(SeeAllActivity.class, intent);
        VerticalGridSupportFragment grid = gridFragment(seeAll);
        assertTrue(app.until(() -> grid.getAdapter().size() > 0, 5000));
        assertTrue(app.visibleTexts().contains("Top Movies"));
        assertEquals(List.of("Monsoon Letters", "The Last Train to Shimla", "Laughing Matters", "Golden Fields", "Midnight Bazaar",
                "Desert Song"), gridTitles(grid));

        // Grid index 2 is Laughing Matters, the title checked on the movie screen that opens.
        clickGridItem(grid, 2);
        MovieDetailActivity movie = app.waitFor(MovieDetailActivity.class, 3000);
        assertNotNull(movie);
        assertTrue(app.until(() -> app.visibleTexts().contains("Laughing Matters"), 5000));
    }

    @Test
    public void seeAllOfAnEmptySectionSaysSo() {
        Intent intent = new Intent(ctx, SeeAllActivity.class);
        intent.putExtra("home_link", "tile-comedy");
        intent.putExtra("layout_type", "t_browse");
        app.launch(SeeAllActivity.class, intent);
        // An empty section is reported by a toast, not by an empty grid, and the loading dialog is
        // cleared afterwards.
        assertTrue(app.until(() -> "Currently there are no items in the list".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull("the loading dialog is gone", Constatnt.mProgressDialog);
    }

    @Test
    public void allEpisodesGridPlaysFreeEpisodesAndSendsGuestsToSignInForPaidOnes() {
        ShowDetailActivity show = app.launch(ShowDetailActivity.class, detailsIntent(ShowDetailActivity.class, "shows", "show-1"));
        DetailsSupportFragment details = detailsFragment(show);
        assertTrue(app.until(() -> rowTitles(details, "All episodes").size() > 0, 8000));
        // Card 6 of the row opens the grid of all episodes, which holds six.
        clickRowItem(details.getRowsSupportFragment(), rowIndex(details, "All episodes"), 6);
        SeeAllActivity seeAll = app.waitFor(SeeAllActivity.class, 3000);
        assertNotNull(seeAll);
        VerticalGridSupportFragment grid = gridFragment(seeAll);
        assertTrue(app.until(() -> grid.getAdapter().size() == 6, 5000));
        assertTrue(app.visibleTexts().contains("Family Kitchen"));
        assertEquals(List.of("The First Dinner", "Spice Wars", "Grandma's Secret", "The Wedding Menu", "Power Cut", "Festival Feast"),
                gridTitles(grid));

        // Index 1 (Spice Wars, show-1-e2) plays for a guest, while index 2 below sends the guest
        // to sign-in.
        clickGridItem(grid, 1);
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 3000);
        assertNotNull(player);
        assertTrue(app.until(() -> stream("show-1-e2").equals(playerStream(player)), 5000));
        leavePlayer();
        assertTrue(app.until(() -> app.current() == seeAll, 3000));

        clickGridItem(grid, 2);
        SignInActivity signIn = app.waitFor(SignInActivity.class, 3000);
        assertNotNull(signIn);
        // The "detail" extra marks the sign-in as started from a detail screen.
        assertEquals("detail", signIn.getIntent().getStringExtra("detail"));
    }

    // ---------------------------------------------------------------- movie details

    @Test
    public void movieDetailsShowTheMovieAndOpenARelatedOneOrTheGenreGrid() {
        MovieDetailActivity movie = app.launch(MovieDetailActivity.class, detailsIntent(MovieDetailActivity.class, "movies", "movie-1"));
        DetailsSupportFragment details = detailsFragment(movie);
        assertTrue(app.until(() -> rowTitles(details, "You may also like").size() > 0, 8000));
        List<String> texts = app.visibleTexts();
        // The overview shows year, genre and duration joined with " | ", and the cast as a single
        // comma-joined string.
        for (String text : new String[]{"Monsoon Letters", "2019 | Drama | 2h 4m",
                "Two strangers fall in love through letters left in a Mumbai library during one long rainy season.",
                "Starring", "Kavya Menon,Arjun Sethi", "Directed By", "Nisha Rao"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertEquals(List.of("Golden Fields", "Desert Song", "Paper Boats", "The Tailor's Daughter", "See More"),
                rowTitles(details, "You may also like"));

        // See More opens the genre's grid.
        clickRowItem(details.getRowsSupportFragment(), rowIndex(details, "You may also like"), 4);
        SeeAllActivity seeAll = app.waitFor(SeeAllActivity.class, 3000);
        assertNotNull(seeAll);
        VerticalGridSupportFragment grid = gridFragment(seeAll);
        assertTrue(app.until(() -> grid.getAdapter().size() > 0, 5000));
        // The genre grid also lists the current movie, first.
        assertEquals(List.of("Monsoon Letters", "Golden Fields", "Desert Song", "Paper Boats", "The Tailor's Daughter"), gridTitles(grid));
        app.press(KeyEvent.KEYCODE_BACK);
        assertTrue(app.until(() -> app.current() == movie, 3000));

        clickRowItem(details.getRowsSupportFragment(), rowIndex(details, "You may also like"), 0);
        // Opening a related movie replaces the current detail activity: the new one is a different
        // instance and the old one is finishing.
        assertTrue(app.until(() -> app.current() instanceof MovieDetailActivity && app.current() != movie, 3000));
        assertTrue(movie.isFinishing() || movie.isDestroyed());
        assertTrue(app.until(() -> app.visibleTexts().contains("Golden Fields"), 5000));

        // Offline, a related card shows the error screen once, so one Back leaves it.
        MovieDetailActivity related = (MovieDetailActivity) app.current();
        DetailsSupportFragment relatedDetails = detailsFragment(related);
        assertTrue(app.until(() -> rowTitles(relatedDetails, "You may also like").size() > 0, 8000));
        // With no active network the app treats itself as offline.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickRowItem(relatedDetails.getRowsSupportFragment(), rowIndex(relatedDetails, "You may also like"), 0);
        // Exactly one back-stack entry means the error screen was added once, so a single Back
        // removes it.
        assertEquals(1, related.getSupportFragmentManager().getBackStackEntryCount());
    }

    // ---------------------------------------------------------------- playlist details

    @Test
    public void playlistDetailsListProgrammesAndChannelsPlayAudioAndVideo() {
        // Set by the start-up from the app config (play_list_home_link_id).
        Constatnt.playListHomeLinkID = "more-channels";
        List<ShadowMediaPlayer> audioPlayers = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, so the test can later
        // check which ones were released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> audioPlayers.add(shadow));
        PlaylistDetailActivity playlist = app.launch(PlaylistDetailActivity.class, detailsIntent(PlaylistDetailActivity.class, "playlists", "pl-1"));
        DetailsSupportFragment details = detailsFragment(playlist);
        assertTrue(app.until(() -> rowTitles(details, "More channels").size() > 0, 8000));
        for (String text : new String[]{"Evening Ghazals", "Music | 3 Videos", "Ghazals for a quiet evening.", "Listen"}) {
            assertTrue(text, app.visibleTexts().contains(text));
        }
        assertEquals(List.of("Chaand Raat", "Purani Yaadein", "Baarish"), rowTitles(details, "Media list"));
        assertEquals(List.of("Comedy Shorts", "Premiere Night Collection", "Sufi Evenings"), rowTitles(details, "More channels"));

        ImageView listen = playlist.findViewById(R.id.channel_play_image);
        listen.performClick();
        app.pump(200);
        // The listen button switches between the pause drawable while playing and the channel
        // drawable when stopped.
        assertEquals(R.drawable.listen_pause_btn, shadowOf(listen.getDrawable()).getCreatedFromResId());
        listen.performClick();
        app.pump(200);
        assertEquals(R.drawable.channel_btn, shadowOf(listen.getDrawable()).getCreatedFromResId());
        // Listening replaced the player prepared at bind, and the replaced one was released.
        assertTrue(audioPlayers.size() >= 2);
        // Every player except the newest must have reached END, meaning each replaced player was
        // released.
        for (ShadowMediaPlayer replaced : audioPlayers.subList(0, audioPlayers.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, replaced.getState());
        }

        // The overview's Play button opens the video player on the playlist's stream.
        press(playlist.findViewById(R.id.play));
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 3000);
        assertNotNull(player);
        assertTrue(app.until(() -> stream("pl-1").equals(playerStream(player)), 5000));
    }

    @Test
    public void freeProgrammeOfAChannelPlaysForAGuest() {
        Constatnt.playListHomeLinkID = "more-channels";
        PlaylistDetailActivity playlist = app.launch(PlaylistDetailActivity.class, detailsIntent(PlaylistDetailActivity.class, "playlists", "pl-1"));
        DetailsSupportFragment details = detailsFragment(playlist);
        assertTrue(app.until(() -> rowTitles(details, "Media list").size() > 0, 8000));
        // Index 0 is the first programme, Chaand Raat.
        clickRowItem(details.getRowsSupportFragment(), rowIndex(details, "Media list"), 0);
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 3000);
        assertNotNull(player);
        assertTrue(app.until(() -> stream("pl-1").equals(playerStream(player)), 5000));
    }

    // ---------------------------------------------------------------- play-button gate

    @Test
    public void playOpensThePlayerForAFreeMovieAndForAnEntitledUser() {
        MovieDetailActivity free = app.launch(MovieDetailActivity.class, detailsIntent(MovieDetailActivity.class, "movies", "movie-3"));
        // The buttons appear only after the entitlement answer, so the test waits for
        // button_layout before pressing Play.
        assertTrue(app.until(() -> shown(free, R.id.button_layout), 8000));
        press(free.findViewById(R.id.play));
        VideoExoPlayerActivity player = app.waitFor(VideoExoPlayerActivity.class, 3000);
        assertNotNull(player);
        assertTrue(app.until(() -> stream("movie-3").equals(playerStream(player)), 5000));
        leavePlayer();

        String user = newUser();
        // Gives the user a plan directly in the backend state before signing in, so Play passes
        // the entitlement check.
        PaidState.subscribe(user, "all-monthly");
        signIn(user);
        MovieDetailActivity paid = app.launch(MovieDetailActivity.class, detailsIntent(MovieDetailActivity.class, "movies", "movie-2"));
        assertTrue(app.until(() -> shown(paid, R.id.button_layout), 8000));
        press(paid.findViewById(R.id.play));
        VideoExoPlayerActivity paidPlayer = app.waitFor(VideoExoPlayerActivity.class, 3000);
        assertNotNull(paidPlayer);
        assertTrue(app.until(() -> stream("movie-2").equals(playerStream(paidPlayer)), 5000));
    }

    @Test
    public void playSendsAGuestToSignInAndAUserWithoutAPlanToThePlans() {
        MovieDetailActivity movie = app.launch(MovieDetailActivity.class, detailsIntent(MovieDetailActivity.class, "movies", "movie-2"));
        assertTrue(app.until(() -> shown(movie, R.id.button_layout), 8000));
        press(movie.findViewById(R.id.play));
        SignInActivity signIn = app.waitFor(SignInActivity.class, 3000);
        assertNotNull(signIn);
        // Signs in a new user who has no plan. The sign-in screen then returns to the same movie
        // screen.
        finishSignIn(app, signIn, newUser());
        assertTrue(app.until(() -> app.current() == movie, 3000));

        // The same button, now signed in without a plan, opens the plans screen instead of
        // sign-in.
        press(movie.findViewById(R.id.play));
        assertNotNull(app.waitFor(ViewPlansActivity.class, 5000));
    }

    // ---------------------------------------------------------------- watch list on a detail screen

    @Test
    public void watchListButtonAddsAndRemovesTheMovie() {
        signIn(newUser());
        MovieDetailActivity movie = app.launch(MovieDetailActivity.class, detailsIntent(MovieDetailActivity.class, "movies", "movie-5"));
        assertTrue(app.until(() -> shown(movie, R.id.button_layout), 8000));
        // Two views share one place: watch_img adds to the list and add_wtch_image removes from
        // it, and only one is shown at a time.
        View add = movie.findViewById(R.id.watch_img), remove = movie.findViewById(R.id.add_wtch_image);
        assertTrue(add.isShown());
        assertFalse(remove.isShown());

        press(add);
        assertTrue(app.until(() -> remove.isShown(), 5000));
        assertEquals("Added to your list", ShadowToast.getTextOfLatestToast());
        // Checked against the backend list, not only the button state.
        assertEquals(List.of("movie-5"), watchLater());

        press(remove);
        assertTrue(app.until(() -> add.isShown(), 5000));
        assertEquals("Removed from your list", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), watchLater());
    }

    @Test
    public void showDetailsAddToTheWatchListAndRemoveOnALaterVisit() {
        signIn(newUser());
        ShowDetailActivity show = app.launch(ShowDetailActivity.class, detailsIntent(ShowDetailActivity.class, "shows", "show-2"));
        assertTrue(app.until(() -> shown(show, R.id.button_layout), 8000));
        // The show's genre, thriller, has its own icon.
        assertEquals(R.drawable.ic_thriller, shadowOf(((ImageView) show.findViewById(R.id.tag_genere)).getDrawable()).getCreatedFromResId());
        press(show.findViewById(R.id.watch_img));
        assertTrue(app.until(() -> shown(show, R.id.add_wtch_image), 5000));
        assertEquals("Added to your list", ShadowToast.getTextOfLatestToast());
        assertEquals(1, watchLater().size());
        app.press(KeyEvent.KEYCODE_BACK);

        // A later visit reads the state from the backend's list.
        ShowDetailActivity again = app.launch(ShowDetailActivity.class, detailsIntent(ShowDetailActivity.class, "shows", "show-2"));
        // Waits for the remove button too, since the backend list is read after the row is built.
        assertTrue(app.until(() -> shown(again, R.id.button_layout) && shown(again, R.id.add_wtch_image), 8000));
        View add = again.findViewById(R.id.watch_img), remove = again.findViewById(R.id.add_wtch_image);
        assertFalse(add.isShown());
        press(remove);
        assertTrue(app.until(() -> add.isShown(), 5000));
        assertEquals("Removed from your list", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), watchLater());
    }

    // ---------------------------------------------------------------- watch list screen

    @Test
    public void watchListScreenListsTheItemsOrSaysTheListIsEmpty() {
        signIn(newUser());
        WatchListActivity empty = app.launch(WatchListActivity.class, null);
        // For a new user the empty-list view and its texts are shown in place of the grid.
        assertTrue(app.until(() -> empty.findViewById(R.id.empty_list).isShown(), 5000));
        assertTrue(app.visibleTexts().contains("Create your list"));
        assertTrue(app.visibleTexts().contains("Add movies and shows to watch later"));
        app.press(KeyEvent.KEYCODE_BACK);

        // Items are added over HTTP before launch, so the screen reads them from the backend.
        addToWatchLater("movies", "movie-1");
        addToWatchLater("shows", "show-2");
        WatchListActivity list = app.launch(WatchListActivity.class, null);
        VerticalGridSupportFragment grid = gridFragment(list);
        assertTrue(app.until(() -> grid.getAdapter().size() == 2, 5000));
        assertFalse(list.findViewById(R.id.empty_list).isShown());
        assertTrue(app.visibleTexts().contains("Watchlist"));
        // The grid lists the show before the movie, the reverse of the order in which they were
        // added.
        assertEquals(List.of("Detective Verma", "Monsoon Letters"), gridTitles(grid));

        clickGridItem(grid, 0);
        assertNotNull(app.waitFor(ShowDetailActivity.class, 3000));
        assertTrue(app.until(() -> app.visibleTexts().contains("Detective Verma"), 5000));
    }

    // ---------------------------------------------------------------- "Invalid Session Id"

    @Test
    public void anUnknownSessionLogsTheUserOutLocally() {
        // Signed in (as the sign-in stores it) with a session the backend no longer knows.
        PreferenceHandler.setSessionId(ctx, "expired-session");
        PreferenceHandler.setIsLoggedIn(ctx, true);
        ShowDetailActivity show = app.launch(ShowDetailActivity.class, detailsIntent(ShowDetailActivity.class, "shows", "show-2"));
        assertTrue(app.until(() -> shown(show, R.id.button_layout), 8000));
        assertTrue(PreferenceHandler.isLoggedIn(ctx));
        press(show.findViewById(R.id.play));
        // Play makes a backend call with the session the backend rejects; the app then logs out
        // locally and clears the session to null.
        assertTrue(app.until(() -> !PreferenceHandler.isLoggedIn(ctx), 5000));
        assertNull(PreferenceHandler.getSessionId(ctx));
        app.press(KeyEvent.KEYCODE_BACK);

        // Set again for the watch list screen, which must log out the same way while showing its
        // empty view.
        PreferenceHandler.setSessionId(ctx, "expired-session");
        PreferenceHandler.setIsLoggedIn(ctx, true);
        WatchListActivity list = app.launch(WatchListActivity.class, null);
        assertTrue(app.until(() -> list.findViewById(R.id.empty_list).isShown(), 5000));
        assertTrue(app.until(() -> !PreferenceHandler.isLoggedIn(ctx), 5000));
        assertNull(PreferenceHandler.getSessionId(ctx));
    }

    // ---------------------------------------------------------------- helpers

    /** The app's texts, downloaded and stored as the language screens do. */
    static void loadAppTexts(Context context) {
        // Uses the language stored in preferences instead of a fixed one.
        SaveStringToLocal.saveAllOfThem(new RestClient(context).getApiService()
                .getAppStrings(PreferenceHandler.getAppLanguage(context), "app_string", "tvapps").toBlocking().first().getData(), context);
    }

    private Intent detailsIntent(Class<? extends Activity> screen, String catalogId, String contentId) {
        Intent intent = new Intent(ctx, screen);
        intent.putExtra("catalog_id", catalogId);
        intent.putExtra("content_id", contentId);
        return intent;
    }

    private static DetailsSupportFragment detailsFragment(Activity activity) {
        // Throws ClassCastException if details_fragment holds any other fragment type.
        return (DetailsSupportFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.details_fragment);
    }

    private String stream(String contentId) {
        // The URL the backend serves for a content id; playerStream must return exactly this to
        // pass.
        return AppDriver.backend() + "media/" + contentId + "/index.m3u8";
    }

    /** Back until the player has closed (the first Back may only hide its controls). */
    private void leavePlayer() {
        // Up to three Backs, stopping as soon as the player is gone. The test fails if it is still
        // open afterwards.
        for (int i = 0; i < 3 && app.current() instanceof VideoExoPlayerActivity; i++) app.press(KeyEvent.KEYCODE_BACK);
        assertFalse(app.current() instanceof VideoExoPlayerActivity);
    }

    /**
     * A click on a button of the overview. (Not the remote's OK: when the entitlement answer shows
     * the buttons after the overview row was laid out, the row can keep a pending layout and its
     * buttons stay without bounds until the rows list lays out again, so a key would not reach them.)
     */
    private void press(View button) {
        // A hidden button fails here, instead of a click on it going unnoticed.
        assertTrue(button.isShown());
        button.performClick();
        app.pump(50);
    }

    private static int rowIndex(DetailsSupportFragment fragment, String header) {
        ObjectAdapter rows = fragment.getAdapter();
        for (int i = 0; i < rows.size(); i++) {
            // Skips entries that are not ListRows, such as the overview row, and returns the
            // adapter position of the first matching row.
            if (rows.get(i) instanceof ListRow && header.equals(((ListRow) rows.get(i)).getHeaderItem().getName())) return i;
        }
        throw new AssertionError("no row " + header);
    }

    private static VerticalGridSupportFragment gridFragment(Activity activity) {
        // Returns the first grid fragment found in the activity's fragment manager.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof VerticalGridSupportFragment) return (VerticalGridSupportFragment) f;
        }
        throw new AssertionError("no grid");
    }

    private static List<String> gridTitles(VerticalGridSupportFragment grid) {
        List<String> titles = new ArrayList<>();
        // One title for each card, in adapter order.
        for (int i = 0; i < grid.getAdapter().size(); i++) titles.add(title(grid.getAdapter().get(i)));
        return titles;
    }

    private void clickGridItem(VerticalGridSupportFragment grid, int index) {
        // Selecting the position first scrolls the grid, so the card's view holder gets created.
        grid.setSelectedPosition(index);
        RecyclerView view = grid.getView().findViewById(androidx.leanback.R.id.browse_grid);
        // The cards show once the grid's entrance transition has run.
        assertTrue(app.until(() -> view.findViewHolderForAdapterPosition(index) != null
                && view.findViewHolderForAdapterPosition(index).itemView.isShown(), 3000));
        View card = view.findViewHolderForAdapterPosition(index).itemView;
        // OK goes to the focused view, so the card must hold focus before CENTER is pressed.
        card.requestFocus();
        app.pump(100);
        assertTrue(card.hasFocus());
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The titles of the cards in the row with the given header; empty while the row is not there. */
    static List<String> rowTitles(DetailsSupportFragment fragment, String header) {
        List<String> titles = new ArrayList<>();
        ObjectAdapter rows = fragment.getAdapter();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            Object row = rows.get(i);
            // Only rows with a matching header contribute titles; with no match, or while the
            // adapter is null, the list stays empty.
            if (row instanceof ListRow && header.equals(((ListRow) row).getHeaderItem().getName())) {
                ObjectAdapter cards = ((ListRow) row).getAdapter();
                for (int j = 0; j < cards.size(); j++) titles.add(title(cards.get(j)));
            }
        }
        return titles;
    }

    static String title(Object card) {
        if (card instanceof Item) {
            Item item = (Item) card;
            // The ml title is used when it is not null, otherwise the plain title. Any card that
            // is not an Item is cast to CatalogListItem.
            return item.getMlTitle() != null ? item.getMlTitle() : item.getTitle();
        }
        CatalogListItem item = (CatalogListItem) card;
        return item.getMlTitle() != null ? item.getMlTitle() : item.getTitle();
    }

    /** Moves the focus to a card of a row, as the remote does, and presses OK on it. */
    private void clickRowItem(RowsSupportFragment rows, int rowIndex, int itemIndex) {
        clickRowItem(app, rows, rowIndex, itemIndex);
    }

    static void clickRowItem(AppDriver app, RowsSupportFragment rows, int rowIndex, int itemIndex) {
        // Selects the row without smooth scrolling and uses SelectItemViewHolderTask to select the
        // card inside it.
        rows.setSelectedPosition(rowIndex, false, new ListRowPresenter.SelectItemViewHolderTask(itemIndex));
        app.pump(300);
        // After the pump the row's view holder exists, and its card view can take focus.
        ListRowPresenter.ViewHolder row = (ListRowPresenter.ViewHolder) rows.findRowViewHolderByPosition(rowIndex);
        View card = row.getItemViewHolder(itemIndex).view;
        card.requestFocus();
        app.pump(100);
        assertTrue(card.hasFocus());
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The media the player was given, or null. */
    static String playerStream(Activity player) {
        InstaPlayView view = player.findViewById(R.id.instaplay);
        // The player view is taken as the InstaPlayView's first child; its player is null until
        // playback is set up.
        Player exo = ((PlayerView) view.getChildAt(0)).getPlayer();
        MediaItem media = exo == null ? null : exo.getCurrentMediaItem();
        return media == null ? null : media.playbackProperties.uri.toString();
    }

    /** A new backend user with a mobile number, made as the OTP sign-in makes one; returns the number. */
    static String newUser() {
        // A 12-digit number: "919" followed by nine zero-padded digits; for example, 42 gives
        // 919000000042.
        String number = "919" + String.format("%09d", RANDOM.nextInt(1_000_000_000));
        JsonObject user = new JsonObject(), body = new JsonObject();
        user.addProperty("user_id", number);
        user.addProperty("first_name", "Tester");
        user.addProperty("type", "msisdn");
        user.addProperty("region", "IN");
        body.add("user", user);
        // Authenticating the number makes the backend record an SMS with an OTP.
        http("POST", "v2/users/authenticate_user", body.toString());
        JsonArray sms = http("GET", "standin/sms?to=" + number, null).getAsJsonArray("data");
        // The last message is the newest one, so its OTP belongs to this authentication.
        String otp = sms.get(sms.size() - 1).getAsJsonObject().get("otp").getAsString();
        // Verifying the OTP completes the user; only after this can the number be used to activate
        // a TV code.
        http("GET", "users/verification/" + otp + "?mobile_number=" + number, null);
        return number;
    }

    /** Signs in through the app's TV-code sign-in: the code shown is activated for the user on the web page. */
    void signIn(String user) {
        signIn(app, user);
    }

    static void signIn(AppDriver app, String user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class);
        // Opens sign-in as a detail screen would, so finishSignIn handles the same path.
        intent.putExtra("detail", "detail");
        finishSignIn(app, app.launch(SignInActivity.class, intent), user);
    }

    /** On the sign-in screen: the TV code (the code panel opens first where the mobile panel shows). */
    static void finishSignIn(AppDriver app, SignInActivity signIn, String user) {
        // When the code panel is hidden, clicking this layout brings it up so the code can be
        // read.
        if (signIn.findViewById(R.id.sign_in_container_new).getVisibility() != View.VISIBLE) {
            signIn.findViewById(R.id.facebook_gmail_layout).performClick();
        }
        TextView code = signIn.findViewById(R.id.code_to_login);
        // The code comes from the backend, so the test waits until it is shown.
        assertTrue(app.until(() -> code.getText().length() > 0, 5000));
        // Activating the shown code for the user does what the web page would.
        http("GET", "activate?code=" + code.getText() + "&user=" + user, null);
        // Succeeds only when the sign-in screen has been left and the login flag is stored, with
        // up to 15000 ms for the app's polling.
        assertTrue(app.until(() -> app.current() != signIn && PreferenceHandler.isLoggedIn(signIn), 15000));
    }

    /** The user's watch-later list on the backend, as content ids. */
    List<String> watchLater() {
        List<String> ids = new ArrayList<>();
        // Uses the session stored by the sign-in, so a user must be signed in first.
        JsonObject list = http("GET", "users/" + PreferenceHandler.getSessionId(ctx) + "/playlists/watchlater/listitems", null);
        for (JsonElement e : list.getAsJsonObject("data").getAsJsonArray("items")) ids.add(e.getAsJsonObject().get("content_id").getAsString());
        return ids;
    }

    void addToWatchLater(String catalogId, String contentId) {
        JsonObject item = new JsonObject(), body = new JsonObject();
        item.addProperty("catalog_id", catalogId);
        item.addProperty("content_id", contentId);
        body.add("listitem", item);
        // Sends {"listitem":{"catalog_id":...,"content_id":...}} as the body.
        http("POST", "users/" + PreferenceHandler.getSessionId(ctx) + "/playlists/watchlater", body.toString());
    }

    static JsonObject http(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                // setDoOutput must come before getOutputStream, and the body is sent as JSON.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For status 400 or above the error stream is read, and its body is put into the
            // failure message.
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (status >= 400) throw new AssertionError(method + " " + path + " -> " + status + " " + text);
                return JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (IOException e) {
            // IOException becomes an AssertionError, so callers and lambdas need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The view is there and shown: the details row is built when its data arrives. */
    private static boolean shown(Activity activity, int id) {
        // findViewById returns null before the details row is built, so null counts as not shown.
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
