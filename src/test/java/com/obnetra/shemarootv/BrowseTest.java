/*
 * Robolectric tests that drive the TV browse screen through AppDriver against the backend that
 * RestClient reaches, checking the tab list, the rows each tab shows and which screen each kind of
 * card opens. Before each test, setUp makes a new AppDriver and stores the app's texts, because
 * tab and row names are read from those stored strings. The static helpers read the leanback
 * adapters of MainActivity's browse fragment (mFragment) and of its current page, and openTab
 * moves between tabs with D-pad presses. A test opens the browse screen first, then acts by key
 * presses or direct click-listener calls, and finally checks adapters, started intents and static
 * fields of Constatnt.
 */
package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Row;

import com.obnetra.shemarootv.ExoVideoPlayer.VideoWithExoPlayerActivity;
import com.obnetra.shemarootv.HomePageFragments.HomeFragment;
import com.obnetra.shemarootv.HomePageFragments.KidsFragment;
import com.obnetra.shemarootv.HomePageFragments.LiveTvFragment;
import com.obnetra.shemarootv.HomePageFragments.MoviesFragment;
import com.obnetra.shemarootv.HomePageFragments.TvshowsFragment;
import com.obnetra.shemarootv.HomePageFragments.VideosFragment;
import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.ShowDetails.ShowDetailActivity;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.playlist.PlaylistDetailActivity;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The browse screen, its Home tab, the category tabs and the card router, on the
 * stand-in backend's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class BrowseTest {
    /**
     * Kept in the order of the header adapter: openTab turns a tab's index here into a count of
     * key presses, so a different order would send it to the wrong tab. The first test asserts
     * that this order matches the screen.
     */
    static final List<String> TABS = Arrays.asList("Home", "Movies", "Browse", "TV Shows", "Live TV", "Channels", "Settings");

    /**
     * A new driver for each test, set in setUp.
     */
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        // Runs before any screen is launched, so tab and row names can be resolved when the page
        // builds.
        downloadTexts();
    }

    /** The app's texts as the language screens store them, so the tabs and cards have their names. */
    static void downloadTexts() {
        Application context = RuntimeEnvironment.getApplication();
        ApiService api = new RestClient(context).getApiService();
        // toBlocking().first() makes the RxJava call synchronous: the test thread waits for the
        // first response and stores its data before going on, and first() throws if the call emits
        // nothing.
        SaveStringToLocal.saveAllOfThem(api.getAppStrings("en", "app_string", "tvapps").toBlocking().first().getData(), context);
        SaveStringToLocal.saveAllPopUp(api.getPopUpStrings("en", "popup", "tvapps").toBlocking().first().getData(), context);
    }

    /** Starts the browse screen as the splash screen does and waits for the page of the first tab. */
    static MainActivity openBrowseScreen(AppDriver app) {
        MainActivity main = app.launch(MainActivity.class, null);
        // Rows exist only after the first tab's data has loaded, so this polls for up to 10000 ms
        // instead of reading the adapter at once.
        assertTrue("the first tab's page shows rows", app.until(() -> rowTitles(main).size() > 0, 10000));
        // An extra pump after the first rows appear lets work still queued behind them run before
        // a test reads the screen.
        app.pump(300);
        return main;
    }

    static Fragment page(MainActivity main) {
        // The page of the selected tab. Which fragment type it is depends on the tab.
        return main.mFragment.getMainFragment();
    }

    static List<String> tabTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < main.mFragment.getAdapter().size(); i++) {
            // Each header entry is a Row, and its HeaderItem name is the label shown in the tab
            // list.
            titles.add(((Row) main.mFragment.getAdapter().get(i)).getHeaderItem().getName());
        }
        return titles;
    }

    static List<String> rowTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        Fragment page = page(main);
        // While a tab is switching, or on a page that is not a RowsSupportFragment, this yields an
        // empty list instead of throwing. That lets the polling conditions call it before the page
        // is ready.
        ObjectAdapter rows = page instanceof RowsSupportFragment ? ((RowsSupportFragment) page).getAdapter() : null;
        for (int i = 0; rows != null && i < rows.size(); i++) {
            // Every row entry is cast to ListRow, so a row of any other type would end the test
            // with a ClassCastException.
            titles.add(((ListRow) rows.get(i)).getHeaderItem().getName());
        }
        return titles;
    }

    static ListRow row(MainActivity main, String title) {
        ObjectAdapter rows = ((RowsSupportFragment) page(main)).getAdapter();
        for (int i = 0; i < rows.size(); i++) {
            // Returns the first row whose header matches. With duplicate titles, later rows are
            // never found.
            if (title.equals(((ListRow) rows.get(i)).getHeaderItem().getName())) return (ListRow) rows.get(i);
        }
        // The message lists the rows actually present, so a mismatch shows what the page held.
        throw new AssertionError("no row " + title + " in " + rowTitles(main));
    }

    /** Clicks a card of the current page as a press of the remote's centre key on it does. */
    static void click(MainActivity main, ListRow row, Object card) {
        RowsSupportFragment page = (RowsSupportFragment) page(main);
        // Calls the page's click listener directly, with null item and row view holders, so the
        // listener receives only the card and its row.
        page.getOnItemViewClickedListener().onItemClicked(null, card, null, row);
    }

    /** Moves along the tab list to the given tab and waits for its page. */
    static <T extends Fragment> T openTab(AppDriver app, MainActivity main, String tab, Class<T> pageClass) {
        // A positive count means moving down and a negative one means moving up. Example: from
        // Home (index 0) to TV Shows (index 3) is 3 DOWN presses; from Channels (5) back to Movies
        // (1) is 4 UP presses.
        int steps = TABS.indexOf(tab) - main.mFragment.getHeadersSupportFragment().getSelectedPosition();
        for (int i = 0; i < Math.abs(steps); i++) app.press(steps > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        // Both checks are needed: the class check waits until the new tab's page has replaced the
        // old one, and the row count waits for its data.
        assertTrue(tab + " page", app.until(() -> pageClass.isInstance(page(main)) && rowTitles(main).size() > 0, 5000));
        return pageClass.cast(page(main));
    }

    @Test
    public void browseScreenShowsTheTabsAndTheHomeRowsOfTheBackend() {
        MainActivity main = openBrowseScreen(app);

        // Tab titles in TABS order, taken from the header adapter and also checked as texts
        // visible on screen.
        assertEquals(TABS, tabTitles(main));
        assertTrue(app.visibleTexts().containsAll(TABS));
        assertTrue(page(main) instanceof HomeFragment);
        // The backend's home sections; Continue Watching is empty for a guest, Bhakti and
        // Ibaadat are off unless the region config turns them on.
        assertEquals(Arrays.asList("Featured", "Top Movies", "Popular Shows", "Live Now", "Channels", "Free Picks", "Kids Corner"),
                rowTitles(main));
        // Six cards on the Home page. The same list on the Movies tab has seven, because there a
        // See More card is added.
        assertEquals(6, row(main, "Top Movies").getAdapter().size());
        assertEquals("Monsoon Letters", ((CatalogListItem) row(main, "Top Movies").getAdapter().get(0)).getTitle());

        // RIGHT moves focus from the tab list into the first row and DOWN moves it to the next
        // row. After that, both row titles must be visible.
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        app.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Top Movies", "Popular Shows")));
    }

    @Test
    public void kidsProfileShowsOnlyTheKidsTabWithTheKidsRows() {
        // Set before launch, so MainActivity builds the reduced kids tab list from the start.
        PreferenceHandler.setKidsProfileActive(RuntimeEnvironment.getApplication(), true);
        MainActivity main = openBrowseScreen(app);

        assertEquals(Arrays.asList("Kids", "Settings"), tabTitles(main));
        assertTrue(app.visibleTexts().containsAll(tabTitles(main)));
        assertTrue(page(main) instanceof KidsFragment);
        assertEquals(Arrays.asList("Kids Shows", "Kids Movies"), rowTitles(main));
    }

    @Test
    public void homeCardOpensItsScreenAndThePlansBannerAsksAGuestToSignIn() {
        MainActivity main = openBrowseScreen(app);

        // RIGHT gives focus to the first card of the first row, the Featured banner, and CENTER
        // opens it.
        app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        app.press(KeyEvent.KEYCODE_DPAD_CENTER);
        MovieDetailActivity details = app.waitFor(MovieDetailActivity.class, 5000);
        assertNotNull("the first Featured banner opens its movie", details);
        assertEquals("movie-1", details.getIntent().getStringExtra("content_id"));
        // The click records its source and row name in static Constatnt fields, which is what
        // these lines read.
        assertEquals("homepage carousel banner", Constatnt.content_source);
        assertEquals("Featured", Constatnt.BUCKET_NAME);

        app.press(KeyEvent.KEYCODE_BACK);
        assertNotNull(app.waitFor(MainActivity.class, 5000));
        ListRow featured = row(main, "Featured");
        // The plans banner is the last card of the Featured row, and its link is view_plans.
        CatalogListItem plansBanner = (CatalogListItem) featured.getAdapter().get(featured.getAdapter().size() - 1);
        assertEquals("view_plans", plansBanner.getListItemObject().getLink());
        click(main, featured, plansBanner);
        assertEquals("banner promotion", Constatnt.subscriptionSource);
        // For a guest, the banner shows the TV-code sign-in in MainActivity itself. The test waits
        // until the six-character code is filled in, then checks that the sign-in panel has
        // replaced the fragment container.
        assertTrue("the TV-code sign-in shows its code", app.until(() -> main.mCodeForLogin.getText().length() == 6, 5000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_container).getVisibility());
        assertEquals(View.GONE, main.fragmentContainer.getVisibility());
    }

    @Test
    public void categoryTabsShowTheRowsOfTheirListsAndSeeMoreOpensTheWholeList() {
        MainActivity main = openBrowseScreen(app);

        openTab(app, main, "Movies", MoviesFragment.class);
        assertEquals(Arrays.asList("Featured Movies", "Top Movies", "Comedy Movies", "Drama Movies", "Free Movies"), rowTitles(main));
        // Six titles and the See More card; a Featured row has no See More card.
        ListRow topMovies = row(main, "Top Movies");
        // Seven cards: six titles at indices 0–5, and the See More card at index 6, which is
        // clicked next.
        assertEquals(7, topMovies.getAdapter().size());
        assertEquals(3, row(main, "Featured Movies").getAdapter().size());
        click(main, topMovies, topMovies.getAdapter().get(6));
        SeeAllActivity seeAll = app.waitFor(SeeAllActivity.class, 5000);
        assertNotNull(seeAll);
        // See More passes the row's list id as home_link to SeeAllActivity.
        assertEquals("top-movies", seeAll.getIntent().getStringExtra("home_link"));
        assertEquals("More in", Constatnt.content_source);
        // Back returns to the browse screen before the next tab is opened, because openTab counts
        // presses from whichever tab is still selected.
        app.press(KeyEvent.KEYCODE_BACK);
        assertNotNull(app.waitFor(MainActivity.class, 5000));

        openTab(app, main, "TV Shows", TvshowsFragment.class);
        assertEquals(Arrays.asList("Featured Shows", "Popular Shows", "Comedy Shows", "Kids Shows"), rowTitles(main));
        openTab(app, main, "Live TV", LiveTvFragment.class);
        assertEquals(Arrays.asList("Live Now", "News"), rowTitles(main));
        openTab(app, main, "Channels", VideosFragment.class);
        assertEquals(Arrays.asList("Channels", "Music"), rowTitles(main));
    }

    @Test
    public void routerOpensTheScreenOfEachKindOfCard() {
        MainActivity main = openBrowseScreen(app);
        ListRow featured = row(main, "Featured");
        // Screens are given by index: the first four Featured cards are a movie, a show, a live
        // card and a playlist, as the assertion after the loop confirms.
        List<Class<?>> screens = Arrays.asList(MovieDetailActivity.class, ShowDetailActivity.class,
                VideoWithExoPlayerActivity.class, PlaylistDetailActivity.class);
        List<String> themes = new ArrayList<>();
        for (int i = 0; i < screens.size(); i++) {
            CatalogListItem card = (CatalogListItem) featured.getAdapter().get(i);
            themes.add(card.getTheme());
            click(main, featured, card);
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the intent started by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(card.getTheme(), screens.get(i).getName(), started.getComponent().getClassName());
            assertEquals(card.getCatalogID(), started.getStringExtra("catalog_id"));
            assertEquals(card.getContentID(), started.getStringExtra("content_id"));
            // from_live is true only for the live card and false for the other three.
            assertEquals("live".equals(card.getTheme()), started.getBooleanExtra("from_live", false));
        }
        assertEquals(Arrays.asList("movie", "show", "live", "vod_playlist"), themes);

        CatalogListItem episode = new CatalogListItem();
        episode.setTheme("episode");
        episode.setCatalogID("shows");
        episode.setContentID("show-1-e2");
        episode.setShowThemeId("show-1");
        // The fourth argument marks the call as coming from a home page; the continue-watching
        // case below shows that this choice changes the target.
        Constatnt.moveToPageBasedOnTheme(main, episode, null, true);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), started.getComponent().getClassName());
        // For an episode, show_id carries the show's id (show-1) rather than the episode's content
        // id, and is_episode is set.
        assertEquals("show-1", started.getStringExtra("show_id"));
        assertTrue(started.getBooleanExtra("is_episode", false));

        // A continue-watching card on a home page plays on from where it stopped.
        CatalogListItem resume = new CatalogListItem();
        resume.setTheme("movie");
        resume.setLayoutType("t_continue_watching");
        resume.setCatalogID("movies");
        resume.setContentID("movie-2");
        // The play time is passed to the player unchanged as the play_time extra.
        resume.setPlayBackTime("00:12:30");
        Constatnt.moveToPageBasedOnTheme(main, resume, null, true);
        started = shadowOf(main).getNextStartedActivity();
        // A continue-watching card on a home page opens VideoExoPlayerActivity, which is a
        // different class from the live player in the loop above.
        assertEquals(VideoExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_from_continue_watching", false));
        assertEquals("movie-2", started.getStringExtra("content_id"));
        assertEquals("00:12:30", started.getStringExtra("play_time"));
        // The same card elsewhere opens its details.
        Constatnt.moveToPageBasedOnTheme(main, resume, null, false);
        assertEquals(MovieDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
