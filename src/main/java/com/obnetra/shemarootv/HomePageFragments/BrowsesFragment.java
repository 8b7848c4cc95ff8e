/*
 * A single Leanback row of browse category cards. The constructor binds the rows adapter and asks
 * DataProvider to load "browse-api" into GlobalData's mBrowseStorage; onCreate then builds the row
 * from whatever that map holds at that moment, stamping each card with its key's titles, layout
 * type and link from GlobalData. Clicking a card opens BrowseActivity with "home_link",
 * "layout_type" and "display_title" extras, where "home_link" is the key BrowseDetailFragment
 * reads from its activity's intent.
 */
package com.obnetra.shemarootv.HomePageFragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.obnetra.shemarootv.BrowseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.MainPageCardItemWorkAround.HomePageCardRepresenter;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.customeui.CustomRowsFragment;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;

import java.util.Map;

public class BrowsesFragment extends CustomRowsFragment {
    static final String TAG = "Home RowsFragment";

    public static String mBackgroundUri;
    private ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector(true));

    public BrowsesFragment() {

        setAdapter(mRowsAdapter);
        // The load starts before onCreate, but no callback is set here; createRows reads
        // mBrowseStorage directly, so the row shows only what the map holds when onCreate runs.
        DataProvider.getInstance().loadHeaderDataFromServerForBrowse("browse-api", GlobalData.getInstance().mBrowseStorage);
    }


    private void createRows() {


        // One adapter shared by all entries, so every category lands in the same single row.
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());

        for (Map.Entry<String, CatalogListItem> entry : GlobalData.getInstance().mBrowseStorage.entrySet()) {
            CatalogListItem value = entry.getValue();

            // Null entries are skipped and add no card.
            if (value == null){
                continue;
            }else {

            value.setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
            // The language-specific title stored here is what the click listener sends as
            // "display_title".
            value.setMl_display_title(GlobalData.getInstance().mLanguageDisplayTitle.get(entry.getKey()));
            value.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
            value.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
            // As in the detail screen, the ad URL field carries the display title.
            value.setAdUrl(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));

            listRowAdapter.add(value);
        }

    }
        // Fixed header id 1 with text from preferences; the row is added even when no cards were
        // produced.
        HeaderItem header = new HeaderItem(1, PreferenceHandlerForText.getBrowseText(getActivity()));
        mRowsAdapter.add(new ListRow(header, listRowAdapter));

        // Dismissed once the single row has been added.
        Constatnt.dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        createRows();
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());


    }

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

                Intent intent = new Intent(getActivity(), BrowseActivity.class);
                intent.putExtra("home_link", itemClicked.getHomeLink());
                intent.putExtra("layout_type", itemClicked.getLayoutType());
                intent.putExtra("display_title", itemClicked.getMl_display_title());

                Bundle bundle = new Bundle();
                bundle.putString("home_link", itemClicked.getHomeLink());
                bundle.putString("layout_type", itemClicked.getLayoutType());
                bundle.putString("display_title", itemClicked.getMl_display_title());
                getActivity().startActivity(intent);
                // Tags the source after the browse screen is started.
                Constatnt.content_source = "Browse click";
            }
        }

    }
}
