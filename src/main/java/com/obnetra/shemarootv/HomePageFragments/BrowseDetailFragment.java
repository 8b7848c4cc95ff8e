/*
 * A Leanback rows screen that, when its activity was started with a "home_link" extra, sets a
 * DataProvider callback and then requests data for that link into GlobalData's mBrowseNewData. The
 * callback turns each non-empty map entry into one ListRow of cards, copying that key's display
 * title, layout type and home link from GlobalData onto every card, and appends a "See More" card
 * to most rows. onCreate clears mBrowseNewData before building, then installs the listeners. A
 * click on a "See More" card opens SeeAllActivity, or shows MainActivity's no-content view when
 * the link is blank; any other card sets static source fields on Constatnt and hands navigation to
 * Constatnt.moveToPageBasedOnTheme.
 */
package com.obnetra.shemarootv.HomePageFragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.MainActivity;
import com.obnetra.shemarootv.MainPageCardItemWorkAround.HomePageCardRepresenter;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.customeui.CustomRowsFragment;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;

import java.util.List;
import java.util.Map;

public class BrowseDetailFragment extends CustomRowsFragment {
    public static final String TAG = "BrowseDetailFragment";

    RestClient mRestClient;
    public static String mBackgroundUri;
    /**
     * Holds one ListRow per loaded category; the callback below appends to it, so rows appear in
     * arrival order.
     */
    private ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
    private ApiService mApiService;


    public BrowseDetailFragment() {
        // Binding the still-empty adapter here means rows added later by the load callback show up
        // without a second setAdapter call.
        setAdapter(mRowsAdapter);
    }

    private void createRows() {

               // With no "home_link" extra, no callback is set and no load is requested, so the
               // screen stays empty.
               if (getActivity().getIntent().getStringExtra("home_link") == null) {
                return;
            }
        // The callback is set before the load request at the end of this method, so it is in place
        // when results are delivered.
        DataProvider.getInstance().setOnInitBrowseLoad(new DataProvider.onInitBrowseLoad() {
            @Override
            public void onInitBrowseLoaded(boolean status, Map<String, List<CatalogListItem>> map) {

                // A null map adds no rows and skips the progress dialog dismissal further down.
                if (map == null){
                    return;
                }

                // Header id counts only rows actually added, since skipped entries continue before
                // the increment. For entries A (empty), B and C, B gets id 0 and C gets id 1.
                int i = 0;
                for (Map.Entry<String, List<CatalogListItem>> entry : map.entrySet()) {

                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());
                    List<CatalogListItem> value = entry.getValue();

                    // Null or empty category lists produce no row and no "See More" card.
                    if (value == null || value.size() <= 0){
                        continue;
                    }
                    // Extra trailing card whose only role is navigation; the click listener
                    // recognises it by its "See More" display title.
                    CatalogListItem catalogListItem = new CatalogListItem();
                    catalogListItem.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                    catalogListItem.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));

                    catalogListItem.setDisplayTitle("See More");
                    for (int t = 0; t < value.size(); t++) {
                        // Every card in the row gets the same per-key metadata; the ad URL field
                        // is given the display title, which the click listener later copies into
                        // Constatnt.BUCKET_NAME.
                        value.get(t).setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                        value.get(t).setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                        value.get(t).setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                        value.get(t).setAdUrl(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                        listRowAdapter.add(value.get(t));
                    }

                    // The "See More" card is added unless the title is "Featured" or the layout is
                    // "t_16_9_epg" (case-insensitive). Both maps must hold this key, since either
                    // lookup is dereferenced directly.
                    if (!GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()).equalsIgnoreCase("Featured") && !GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")) {
                        listRowAdapter.add(catalogListItem);

                    }

                    // The row header shows the language-specific title, while the plain display
                    // title goes into its description.
                    HeaderItem header = new HeaderItem(i, GlobalData.getInstance().mLanguageDisplayTitle.get(entry.getKey()));
                    header.setDescription(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    i++;

                    mRowsAdapter.add(new ListRow(header, listRowAdapter));
                    // Runs after each added row, so the dialog is dismissed as soon as the first
                    // row is in.
                    Constatnt.dismissProgressDialog();
                }

            }
        });

        // Passes the link and the storage map cleared in onCreate.
        DataProvider.getInstance().loadHeaderDataFromServerForRecurringData(getActivity().getIntent().getStringExtra("home_link"), GlobalData.getInstance().mBrowseNewData);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Cleared first so entries from an earlier detail screen are not mixed into this load.
        GlobalData.getInstance().mBrowseNewData.clear();

        createRows();
        setOnItemViewClickedListener(new BrowseDetailFragment.ItemViewClickedListener());
        setOnItemViewSelectedListener(new BrowseDetailFragment.ItemViewSelectedListener());
    }

    /**
     * Selection is accepted but ignored.
     */
    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {


        public ItemViewSelectedListener() {

        }

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                RowPresenter.ViewHolder rowViewHolder, Row row) {

        }
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof com.obnetra.shemarootv.model.CatalogListItem) {
                CatalogListItem itemClicked = ((com.obnetra.shemarootv.model.CatalogListItem) item);

                // Matches the trailing card created in createRows; getDisplayTitle must not return
                // null here.
                if(itemClicked.getDisplayTitle().equalsIgnoreCase("see more")) {
                    // A blank or whitespace-only link cannot open the see-all screen, so the
                    // blank-link branch below is used instead.
                    if (itemClicked.getHomeLink() != null && itemClicked.getHomeLink().trim().length() > 0) {
                        Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                        intent.putExtra("home_link", itemClicked.getHomeLink());
                        intent.putExtra("layout_type", itemClicked.getLayoutType());
                        getActivity().startActivity(intent);
                        // Source tag is set after the activity start call.
                        Constatnt.content_source = "More in";
                    }else {
                        // Only a MainActivity host exposes the no-content view; other hosts get no
                        // visible response.
                        if(getActivity() instanceof MainActivity) {
                            ((MainActivity)getActivity()).mNoContent.setVisibility(View.VISIBLE);
                            ((MainActivity)getActivity()).fragmentContainer.setVisibility(View.GONE);
                        }
                    }

                }else {

                    // Banner-layout cards are tagged separately from every other card on this
                    // screen.
                    if (!TextUtils.isEmpty(itemClicked.getLayoutType()) && itemClicked.getLayoutType().equalsIgnoreCase("t_16_9_banner")){
                        Constatnt.content_source = "kids carousel banner";
                    } else {
                        Constatnt.content_source = "kids";
                    }

                    // A null ad URL leaves BUCKET_NAME at whatever value it already had.
                    if (itemClicked.getAdUrl()!=null){
                        Constatnt.BUCKET_NAME = itemClicked.getAdUrl();
                    }

                    // Navigation depends on the card's theme; the view holder and the true flag
                    // are passed through unchanged.
                    Constatnt.moveToPageBasedOnTheme(getActivity(), itemClicked, itemViewHolder, true);
                }
            }
        }

    }
}
