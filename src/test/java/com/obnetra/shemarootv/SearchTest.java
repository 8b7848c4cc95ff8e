/*
 * Drives the search screen on a TV-sized device through AppDriver, pressing remote keys and
 * pumping until the leanback rows show what is expected. Each test launches SearchActivity, finds
 * its SearchSupportFragment and waits for the two default rows. It then reads row headers and card
 * titles straight from the rows adapter through the headers and cards helpers, not from the views.
 * Opening a card is checked by waiting for the detail activity and then for its title among the
 * visible texts. The kids test signs in and sets the kids-profile flag before launching, then
 * expects only kids titles.
 */
package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.ShowDetails.ShowDetailActivity;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The search screen against the stand-in backend: trending and popular rows, and results for what is typed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchTest {
    /**
     * Expected titles of both the trending and the popular row for a user without a kids profile;
     * list equality checks their order as well as their content.
     */
    private static final List<String> TRENDING = List.of("Monsoon Letters", "Family Kitchen", "Laughing Matters", "Jungle Friends",
            "City News 24", "Evening Ghazals", "Little Tiger", "Magic Numbers");
    private AppDriver app;
    private Context ctx;

    @Before
    public void setUp() {
        app = new AppDriver();
        ctx = RuntimeEnvironment.getApplication();
        // Runs before each test's launch, so the app texts are stored before SearchActivity
        // starts.
        DetailsTest.loadAppTexts(ctx);
    }

    @Test
    public void emptySearchShowsTrendingThenPopularAndOpensACard() {
        SearchActivity search = app.launch(SearchActivity.class, null);
        SearchSupportFragment fragment = searchFragment(search);
        // The adapter can still be null just after launch, so it is checked before size; a size of
        // 2 means the trending and popular rows have both arrived.
        assertTrue(app.until(() -> fragment.getRowsSupportFragment().getAdapter() != null
                && fragment.getRowsSupportFragment().getAdapter().size() == 2, 5000));
        assertEquals(List.of("Trending searches", "Popular searches"), headers(fragment));
        assertEquals(TRENDING, cards(fragment, 0));
        assertEquals(TRENDING, cards(fragment, 1));

        // Row 0, position 1 is "Family Kitchen" in TRENDING, and that title must appear on the
        // show detail screen that opens.
        DetailsTest.clickRowItem(app, fragment.getRowsSupportFragment(), 0, 1);
        assertNotNull(app.waitFor(ShowDetailActivity.class, 3000));
        assertTrue(app.until(() -> app.visibleTexts().contains("Family Kitchen"), 5000));
    }

    @Test
    public void typedTextShowsTheMatchingTitlesAndOpensOne() {
        SearchActivity search = app.launch(SearchActivity.class, null);
        SearchSupportFragment fragment = searchFragment(search);
        assertTrue(app.until(() -> fragment.getRowsSupportFragment().getAdapter().size() == 2, 5000));
        type("LETTERS");
        // One match gives a single row whose header carries the count in parentheses.
        assertTrue(app.until(() -> headers(fragment).equals(List.of("Search results (1)")), 5000));
        assertEquals(List.of("Monsoon Letters"), cards(fragment, 0));

        // Position 0 of the only result row; this title opens a movie detail screen, not a show
        // detail screen.
        DetailsTest.clickRowItem(app, fragment.getRowsSupportFragment(), 0, 0);
        assertNotNull(app.waitFor(MovieDetailActivity.class, 3000));
        assertTrue(app.until(() -> app.visibleTexts().contains("Monsoon Letters"), 5000));
        app.press(KeyEvent.KEYCODE_BACK);
        // Back must return to the very same SearchActivity instance, so it is compared by
        // identity.
        assertTrue(app.until(() -> app.current() == search, 3000));

        // Up to the search box, and one more letter: "lettersq" matches nothing.
        app.press(KeyEvent.KEYCODE_DPAD_UP);
        type("Q");
        assertTrue(app.until(() -> headers(fragment).equals(List.of("Try searching for something else")), 5000));
        // With no match, row 0 stays in place but its card adapter is empty.
        assertEquals(List.of(), cards(fragment, 0));

        // Cleared, then a letter typed and deleted at once: the trending and popular rows stay, and
        // the search that the letter queued no longer runs.
        for (int i = 0; i < "lettersq".length(); i++) app.press(KeyEvent.KEYCODE_DEL);
        // The letter goes straight to the activity as raw down and up events. Only 100 ms pass
        // before it is deleted, and then 2000 ms pass, so a search queued for it has time to run
        // if it still would.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_S));
        app.pump(100);
        app.press(KeyEvent.KEYCODE_DEL);
        app.pump(2000);
        assertEquals(List.of("Trending searches", "Popular searches"), headers(fragment));
    }

    @Test
    public void aKidsProfileSearchesTheKidsCatalogOnly() {
        DetailsTest.signIn(app, DetailsTest.newUser());
        // As choosing a child's profile in "who is watching" does.
        PreferenceHandler.setKidsProfileActive(ctx, true);
        SearchActivity search = app.launch(SearchActivity.class, null);
        SearchSupportFragment fragment = searchFragment(search);
        assertTrue(app.until(() -> fragment.getRowsSupportFragment().getAdapter().size() == 2, 5000));
        List<String> kids = List.of("Jungle Friends", "Little Tiger", "Magic Numbers");
        // Both default rows hold the same three kids titles, in this order.
        assertEquals(kids, cards(fragment, 0));
        assertEquals(kids, cards(fragment, 1));

        type("S");
        assertTrue(app.until(() -> headers(fragment).equals(List.of("Search results (4)")), 5000));
        // "S" finds four kids titles, among them Space Cadets, which is in neither default row;
        // the order is the one the results arrive in.
        assertEquals(List.of("Little Tiger", "Space Cadets", "Jungle Friends", "Magic Numbers"), cards(fragment, 0));
    }

    /** Letters typed on the remote's keyboard into the focused search box. */
    private void type(String letters) {
        // Each character is mapped by its key name, so 'L' becomes KEYCODE_L; the strings passed
        // here hold only uppercase letters.
        for (char c : letters.toCharArray()) app.press(KeyEvent.keyCodeFromString("KEYCODE_" + c));
    }

    /**
     * Returns the first SearchSupportFragment attached to the activity, and throws an
     * AssertionError when there is none.
     */
    private static SearchSupportFragment searchFragment(SearchActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchSupportFragment) return (SearchSupportFragment) f;
        }
        throw new AssertionError("no search fragment");
    }

    private static List<String> headers(SearchSupportFragment fragment) {
        List<String> headers = new ArrayList<>();
        ObjectAdapter rows = fragment.getRowsSupportFragment().getAdapter();
        // Every row is cast to ListRow; its header name is the text the assertions compare.
        for (int i = 0; i < rows.size(); i++) headers.add(((ListRow) rows.get(i)).getHeaderItem().getName());
        return headers;
    }

    private static List<String> cards(SearchSupportFragment fragment, int row) {
        List<String> titles = new ArrayList<>();
        ObjectAdapter cards = ((ListRow) fragment.getRowsSupportFragment().getAdapter().get(row)).getAdapter();
        // DetailsTest.title turns each card item into its title, and the titles are kept in
        // adapter order.
        for (int i = 0; i < cards.size(); i++) titles.add(DetailsTest.title(cards.get(i)));
        return titles;
    }
}
