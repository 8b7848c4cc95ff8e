/*
 * Builds the Live TV tab as leanback card rows and routes card clicks, following the same steps as
 * KidsFragment but for "new-home-livetv" and mLiveStorage. The constructor attaches the empty row
 * adapter and requests the data. onCreate reads mLiveStorage once and adds a ListRow for each
 * non-empty entry, taking row metadata from GlobalData maps keyed by the entry key. Clicks on See
 * More open SeeAllActivity, while other cards set a live content source and go to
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
import com.obnetra.shemarootv.Presenter.CardPresenter;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.customeui.CustomRowsFragmentForOthers;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;

import java.util.List;
import java.util.Map;

public class LiveTvFragment extends CustomRowsFragmentForOthers {

    static final String TAG = "Home RowsFragment";
    private ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());

    public static String mBackgroundUri;

    public LiveTvFragment() {
        // Attached before any rows exist, so the rows added later in createRows show through this
        // adapter.
        setAdapter(mRowsAdapter);

        DataProvider.getInstance().loadHeaderDataFromServer("new-home-livetv", GlobalData.getInstance().mLiveStorage);

    }

    /**
     * Each stored item becomes exactly one card, with no program expansion. Every key present must
     * have a display title, since that value is dereferenced with contains. Null or empty lists
     * are skipped.
     */
    private void createRows() {
        CardPresenter mCardPresenter = new CardPresenter();
        int i = 0;

        for (Map.Entry<String, List<CatalogListItem>> entry : GlobalData.getInstance().mLiveStorage.entrySet()) {
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());
            List<CatalogListItem> mainPageCardItems = entry.getValue();
            if (mainPageCardItems != null && mainPageCardItems.size() > 0) {

                //building the see more card
                CatalogListItem catalogListItemCard = new CatalogListItem();
                catalogListItemCard.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                catalogListItemCard.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                catalogListItemCard.setDisplayTitle("See More");

                // Adding row items

                for (int y = 0; y < mainPageCardItems.size(); y++) {
                    // Row metadata is written into the stored items themselves; the ad URL field
                    // gets the display title, which is copied into Constatnt.BUCKET_NAME on click.
                    mainPageCardItems.get(y).setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    mainPageCardItems.get(y).setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                    mainPageCardItems.get(y).setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                    mainPageCardItems.get(y).setAdUrl(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    listRowAdapter.add(mainPageCardItems.get(y));
                }
                // appending the see more card

                if (!GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()).contains("Featured")) {
                    // The Featured check here is a case-sensitive substring test, so a title such
                    // as "Featured Channels" gets no See More card, while "featured" does get one.
                    listRowAdapter.add(catalogListItemCard);
                }


                // Header ids advance only for rows that are added, keeping them consecutive from
                // 0.
                HeaderItem header = new HeaderItem(i, GlobalData.getInstance().mLanguageDisplayTitle.get(entry.getKey()));
                header.setDescription(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
                i++;
            }
        }
        // Dismissed even if every entry was empty and no row was added.
        Constatnt.dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows reflect mLiveStorage as it stands at this call; createRows is not called anywhere
        // else.
        createRows();
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
        }
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CatalogListItem) {
                CatalogListItem catalogListItem = (CatalogListItem) item;

                if (catalogListItem.getDisplayTitle().equalsIgnoreCase("see more")) {
                    // A null, empty or whitespace-only home link shows MainActivity's no-content
                    // view and hides the fragment container instead of opening SeeAllActivity.
                    if (catalogListItem.getHomeLink() != null && catalogListItem.getHomeLink().trim().length()>0) {
                        Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                        intent.putExtra("home_link", catalogListItem.getHomeLink());
                        intent.putExtra("layout_type", catalogListItem.getLayoutType());
                        getActivity().startActivity(intent);
                        Constatnt.content_source = "More in";
                    } else {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).fragmentContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Banner-layout items are tagged "live carousel banner" and all other cards
                    // "live" before navigation.
                    if(!TextUtils.isEmpty(catalogListItem.getLayoutType()) && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")){
                        Constatnt.content_source =  "live carousel banner";
                    }
                    else {
                        Constatnt.content_source = "live";
                    }

                    if (catalogListItem.getAdUrl() != null){
                        Constatnt.BUCKET_NAME = catalogListItem.getAdUrl() ;

                    }

                    Constatnt.moveToPageBasedOnTheme(getActivity(), catalogListItem, itemViewHolder,true);
                }
            }

        }
    }
}
