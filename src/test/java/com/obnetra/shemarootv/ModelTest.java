package com.obnetra.shemarootv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The models read what the stand-in backend serves (through the app's own ApiService), and Data and
 * Item keep what a screen shows when a screen hands them to the player in a Bundle across a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    private Context context;
    private ApiService api;

    @Before
    public void setUp() {
        AppDriver.backend();
        context = RuntimeEnvironment.getApplication();
        api = new RestClient(context).getApiService();
    }

    /** The movie screen's details call in Hindi, then MovieDetailsViewHolder.moveToPlayer's Bundle. */
    @Test
    public void movieDetailsReadIntoDataAndReachThePlayer() {
        Data movie = api.getShowDetailsResponse("movies", "movie-1", "hi", "tvapps").toBlocking().first().getData();
        assertMovie(movie);

        Data received = throughIntent(movie);
        assertMovie(received);
    }

    private void assertMovie(Data movie) {
        assertEquals("movie-1", movie.getContentId());
        assertEquals("movies", movie.getCatalogId());
        assertEquals("movie", movie.getTheme());
        assertEquals("Monsoon Letters", movie.getTitle());
        assertEquals("\u092e\u093e\u0928\u0938\u0942\u0928 \u0915\u0947 \u0916\u093c\u0924", movie.getMlTitle());
        assertEquals("2019 | \u0921\u094d\u0930\u093e\u092e\u093e", movie.getMlItemCaption());
        assertTrue(movie.getMlSynopsis().startsWith("Two strangers fall in love"));
        assertEquals("[hindi]", String.valueOf(movie.getAudioLanguages()));
        assertEquals("[drama, romance]", String.valueOf(movie.getGenres()));
        assertEquals("[Nisha Rao]", String.valueOf(movie.getMlItemAdditionalData().get("Directed By")));
        assertTrue(movie.getThumbnails().getxLarge169().getUrl().endsWith("/img/movie-1-16x9.png"));
        assertTrue(movie.getPreview().getPreviewAvailable());
        assertEquals("all_access", movie.getCatalogObject().getPlanCategoryType());
        assertFalse(movie.getAccessControl().getIsFree());
        assertTrue(movie.getAccessControl().getPremium());
        assertTrue(movie.getPlayUrl().getLansarex().getUrl().endsWith("/smart/movie-1"));
        assertTrue(movie.getGuidelineInfo());
        assertTrue(movie.getGuideline().getThumbnails().getTvApps().endsWith("/img/guideline-ua-1x1.png"));
    }

    /** An episode from the show screen's episode list, then ShowDetailViewHolder.moveToPlayer's Bundle. */
    @Test
    public void episodeItemReachesThePlayer() {
        Item episode = api.getAllEpisodesUnderShow("shows", "show-1", 0, 20, "asc", "tvapps").toBlocking().first()
                .getData().getItems().get(1);
        Item received = throughIntent(episode);

        assertEquals("show-1-e2", received.getContentId());
        assertEquals("shows", received.getCatalogId());
        assertEquals("episode", received.getTheme());
        assertEquals("Spice Wars", received.getTitle());
        assertEquals("show-1", received.getShowThemeId());
        assertEquals("2", received.getEpisodeNumber());
        assertEquals(Integer.valueOf(1320000), received.getDuration());
        assertTrue(received.getAccessControl().getIsFree());
        assertFalse(received.getAccessControl().getLoginRequired());
        assertFalse(received.getGuidelineInfo());
        assertTrue(received.getThumbnails().getLarge169().getUrl().endsWith("/img/show-1-e2-16x9.png"));
        assertTrue(received.getPlayUrl().getLansarex().getUrl().endsWith("/smart/show-1-e2"));
        assertEquals("all_access", received.getCatalogObject().getPlanCategoryType());
    }

    /** As the screens pass it: a Bundle in the player's intent, across a Parcel, read back by getParcelableExtra. */
    private <T extends Parcelable> T throughIntent(T value) {
        Bundle args = new Bundle();
        args.putParcelable("data", value);
        Intent intent = new Intent(context, VideoExoPlayerActivity.class);
        intent.putExtras(args);
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent received = Intent.CREATOR.createFromParcel(parcel);
            received.setExtrasClassLoader(value.getClass().getClassLoader());
            return received.getParcelableExtra("data");
        } finally {
            parcel.recycle();
        }
    }
}
