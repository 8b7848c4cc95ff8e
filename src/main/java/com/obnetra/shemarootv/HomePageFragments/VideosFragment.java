/*
 * Shows home-channel rows as cards built from GlobalData.mGujaratiStorage, plus a "See More" card
 * at the end of most rows. The constructor attaches the adapter and asks DataProvider to load
 * "new-home-channels" into that storage, and onCreate turns each non-empty entry into a ListRow.
 * The per-key maps in GlobalData supply each row's display title, layout type, home link and
 * header name, and these are copied onto every item in place. On click, a "See More" card opens
 * SeeAllActivity for the row's home link, and any other card records a content source and bucket
 * name before Constatnt.moveToPageBasedOnTheme picks the destination.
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
import com.obnetra.shemarootv.Presenter.CardPresenter;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.customeui.CustomRowsFragmentForOthers;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;

import java.util.List;
import java.util.Map;

public class VideosFragment extends CustomRowsFragmentForOthers {
    static final String TAG = "Home RowsFragment";
    /**
     * Created with the field so that the constructor can attach it before any rows exist.
     */
    private ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
    public static String mBackgroundUri;

    public VideosFragment() {
        setAdapter(mRowsAdapter);
        // Passes the shared mGujaratiStorage map as the destination of the load.
        DataProvider.getInstance().loadHeaderDataFromServer("new-home-channels", GlobalData.getInstance().mGujaratiStorage);
    }




    private void createRows() {
        new CardPresenter();
        GlobalData.getInstance();
        int index = 0;

        // Row order follows the storage map's entry order. Each key also indexes the
        // mGetHomeLinks, mGetLayoutTypes, mGetDisplaytitles and mLanguageDisplayTitle maps.
        for (Map.Entry<String, List<CatalogListItem>> entry : GlobalData.mGujaratiStorage.entrySet()) {
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());
            List<CatalogListItem> catalogListItemObjectList = entry.getValue();
            // Null or empty lists add no row, and index only advances for rows that are added, so
            // header ids stay consecutive.
            if (catalogListItemObjectList != null && catalogListItemObjectList.size() > 0) {
                // Extra end-of-row card with the row's home link and layout type. Its "See More"
                // title is what the click handler matches, case-insensitively.
                CatalogListItem catalogListItemTemp = new CatalogListItem();
                GlobalData.getInstance();
                catalogListItemTemp.setHomeLink(GlobalData.mGetHomeLinks.get(entry.getKey()));
                GlobalData.getInstance();
                catalogListItemTemp.setLayoutType(GlobalData.mGetLayoutTypes.get(entry.getKey()));
                catalogListItemTemp.setDisplayTitle("See More");
                for (int j = 0; j < catalogListItemObjectList.size(); j++) {
                    // The item objects are changed in place in the shared storage, so each one's
                    // own display title is overwritten with its row's title.
                    catalogListItemObjectList.get(j).setDisplayTitle(GlobalData.mGetDisplaytitles.get(entry.getKey()));
                    catalogListItemObjectList.get(j).setLayoutType(GlobalData.mGetLayoutTypes.get(entry.getKey()));
                    catalogListItemObjectList.get(j).setHomeLink(GlobalData.mGetHomeLinks.get(entry.getKey()));
                    // The row title is kept as the bucket name used on click
                    catalogListItemObjectList.get(j).setAdUrl(GlobalData.mGetDisplaytitles.get(entry.getKey()));
                    listRowAdapter.add(catalogListItemObjectList.get(j));
                }
                // The test is case-sensitive. A row titled "Featured Picks" gets no "See More"
                // card, while "featured" still does.
                if (!GlobalData.mGetDisplaytitles.get(entry.getKey()).contains("Featured")) {
                    listRowAdapter.add(catalogListItemTemp);
                }
                // The header text comes from the language title map, and the row's display title
                // is kept as its description.
                HeaderItem activeHeaderItem = new HeaderItem(index++, GlobalData.mLanguageDisplayTitle.get(entry.getKey()));
                activeHeaderItem.setDescription(GlobalData.mGetDisplaytitles.get(entry.getKey()));
                mRowsAdapter.add(new ListRow(activeHeaderItem, listRowAdapter));
            }
        }
        /** Dismiss the dialog. */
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
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,RowPresenter.ViewHolder rowViewHolder, Row row) {
        }
    }



    /**
     * The click listener for the item in the rows which handles the action when the user
     * selects items in our {@link androidx.leanback.widget.HorizontalGridView}.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {


            if (item instanceof CatalogListItem) {
                CatalogListItem inEvent = (CatalogListItem) item;
                // Compares against "see more" ignoring case, which matches the "See More" title
                // set in createRows.
                if(inEvent.getDisplayTitle().equalsIgnoreCase("see more")) {
                    // A null or blank home link does not open SeeAllActivity. Instead, when the
                    // host is MainActivity, the no-content view is shown in place of the fragment
                    // container.
                    if (inEvent.getHomeLink() != null && inEvent.getHomeLink().trim().length() > 0) {
                        Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                        intent.putExtra("home_link", inEvent.getHomeLink());
                        intent.putExtra("layout_type", inEvent.getLayoutType());
                        getActivity().startActivity(intent);
                        Constatnt.content_source="More in";
                    }else if(getActivity() instanceof MainActivity){
                        ((MainActivity)getActivity()).mNoContent.setVisibility(View.VISIBLE);
                        ((MainActivity)getActivity()).fragmentContainer.setVisibility(View.GONE);
                    }
                }else {

                    // Only the "t_16_9_banner" layout type, compared ignoring case, is reported as
                    // a carousel banner. An empty or null layout type falls through to "Channel".
                    if (!TextUtils.isEmpty(inEvent.getLayoutType()) && inEvent.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {
                        Constatnt.content_source="Channel carousel banner";
                    }else {
                        Constatnt.content_source="Channel";
                    }
                    // A null ad URL leaves BUCKET_NAME holding whatever value it had before.
                    if(inEvent.getAdUrl()!=null){
                        Constatnt.BUCKET_NAME = inEvent.getAdUrl();
                    }
                    Constatnt.moveToPageBasedOnTheme(getActivity(), inEvent, itemViewHolder, true);
                }
            }
        }
    }
}
