/*
 * Builds the Kids tab of a leanback TV home screen as horizontal card rows and routes card clicks.
 * The constructor attaches the row adapter and asks DataProvider to fill GlobalData's mKidsStorage
 * for "kids". onCreate then turns each non-empty list in that map into one ListRow. Per-row
 * titles, layout types and links come from other GlobalData maps keyed by the same entry key. Rows
 * are built once, in onCreate, from whatever the map holds at that moment. A click either opens
 * SeeAllActivity for a See More card or records a content source and hands the item to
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
import com.obnetra.shemarootv.model.Thumbnails;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;

import java.util.List;
import java.util.Map;

public class KidsFragment extends CustomRowsFragmentForOthers {

    static final String TAG = "Home RowsFragment";
    /**
     * Holds one ListRow per non-empty entry of mKidsStorage; row views come from
     * ShadowRowPresenterSelector, while the cards inside each row use HomePageCardRepresenter.
     */
    private ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
    private ApiService mApiService;
    RestClient mRestClient;

    public static String mBackgroundUri;

    public KidsFragment() {
        // The adapter is attached before any rows exist, so rows appended later in createRows
        // appear through this same adapter.
        setAdapter(mRowsAdapter);
        DataProvider.getInstance().loadHeaderDataFromServer("kids", GlobalData.getInstance().mKidsStorage);
    }

    /**
     * Walks mKidsStorage in the map's own iteration order, so on-screen row order follows that
     * map. Every key present must also have values in mGetLayoutTypes and mGetDisplaytitles,
     * because both are dereferenced with equalsIgnoreCase. Null or empty lists are skipped and get
     * neither a row nor a header id.
     */
    private void createRows() {

        CardPresenter mCardPresenter = new CardPresenter();
        int i = 0;

        for (Map.Entry<String, List<CatalogListItem>> entry : GlobalData.getInstance().mKidsStorage.entrySet()) {
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());
            List<CatalogListItem> mainPageCardItems = (List<CatalogListItem>) entry.getValue();
            if (mainPageCardItems != null && mainPageCardItems.size() > 0) {
                //building the see more card
                CatalogListItem catalogListItemCard = new CatalogListItem();
                // The See More card carries the row's home link and layout type, which the click
                // handler passes to SeeAllActivity; its display title is the text the click
                // handler matches on.
                catalogListItemCard.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                catalogListItemCard.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                catalogListItemCard.setDisplayTitle("See More");

                // Adding row items

                for (int y = 0; y < mainPageCardItems.size(); y++) {
                    // Each fetched item is stamped with its row's metadata in place, so the
                    // objects held in mKidsStorage themselves change.
                    mainPageCardItems.get(y).setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    mainPageCardItems.get(y).setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                    mainPageCardItems.get(y).setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                    // The ad URL field receives the row's display title; the click handler later
                    // copies it into Constatnt.BUCKET_NAME.
                    mainPageCardItems.get(y).setAdUrl(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    listRowAdapter.add(mainPageCardItems.get(y));

                    // EPG rows expand each channel card into its programs: an item with three
                    // programs yields four cards, the item itself followed by program cards
                    // numbered 1, 2 and 3 through setSerialNum(v + 1).
                    if (GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")) {
                        for (int v = 0; mainPageCardItems.get(y).getPrograms() != null && v < mainPageCardItems.get(y).getPrograms().size(); v++) {
                            if (mainPageCardItems.get(y).getPrograms() != null) {
                                if (mainPageCardItems.get(y).getPrograms().size() > 0) {

                                    CatalogListItem programs = new CatalogListItem();
                                    programs.setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                                    programs.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                                    programs.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                                    programs.setTitle(mainPageCardItems.get(y).getPrograms().get(v).getTitle());
                                    programs.setItemCaption(mainPageCardItems.get(y).getPrograms().get(v).getItemCaption());
                                    programs.setFriendlyId(mainPageCardItems.get(y).getPrograms().get(v).getFriendlyId());
                                    Thumbnails mCatalogItemThumbnailNew = new Thumbnails();
                                    // The program's Large169 thumbnail object is placed in the new
                                    // Thumbnails, and its URL is also stored as the program card's
                                    // menu link.
                                    mCatalogItemThumbnailNew.setLarge169(mainPageCardItems.get(y).getPrograms().get(v).getThumbnails().getLarge169());
                                    mCatalogItemThumbnailNew.getLarge169().setUrl(mainPageCardItems.get(y).getPrograms().get(v).getThumbnails().getLarge169().getUrl());
                                    programs.setThumbnails(mCatalogItemThumbnailNew);
                                    programs.setSerialNum(v + 1);
                                    programs.setMenuLink(mainPageCardItems.get(y).getPrograms().get(v).getThumbnails().getLarge169().getUrl());
                                    programs.setFriendlyId(mainPageCardItems.get(y).getPrograms().get(v).getFriendlyId());
                                    // Program cards take the parent item's theme, falling back to
                                    // "live" when it is null, so moveToPageBasedOnTheme routes
                                    // them by that theme; catalog and content ids also come from
                                    // the parent item.
                                    if (mainPageCardItems.get(y).getTheme() == null) {
                                        programs.setTheme("live");
                                    } else {
                                        programs.setTheme( mainPageCardItems.get(y).getTheme() );
                                    }
                                    programs.setCatalogID(mainPageCardItems.get(y).getCatalogID());
                                    programs.setContentID(mainPageCardItems.get(y).getContentID());
                                    listRowAdapter.add(programs);
                                }
                            }

                        }
                    }
                }

                // appending the see more card
                if (!GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()).equalsIgnoreCase("Featured") && !GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")) {
                    // See More is appended as the last card, except in rows titled Featured (in
                    // any letter case) and in EPG rows.
                    listRowAdapter.add(catalogListItemCard);
                }

                // Header ids count only rows actually added, so they stay consecutive from 0 even
                // when entries are skipped; the header name comes from mLanguageDisplayTitle and
                // the description from the display title.
                HeaderItem header = new HeaderItem(i, GlobalData.getInstance().mLanguageDisplayTitle.get(entry.getKey()));
                header.setDescription(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
                i++;
            }
        }
        // The progress dialog is dismissed even when no row was built.
        Constatnt.dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows reflect mKidsStorage as it stands at this call; createRows is not called anywhere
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
                CatalogListItem catalogListItem = (CatalogListItem)item;

                // Only the synthetic card is titled See More by createRows; regular items carry
                // their row's display title instead, so they reach the else branch unless that
                // title is itself "see more".
                if (catalogListItem.getDisplayTitle().equalsIgnoreCase("see more")) {
                    // A null, empty or whitespace-only home link has no list to open, so the
                    // MainActivity no-content view replaces the fragment container; other host
                    // activities get no change.
                    if (catalogListItem.getHomeLink() != null && catalogListItem.getHomeLink().trim().length()>0) {
                        Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                        intent.putExtra("home_link", catalogListItem.getHomeLink());
                        intent.putExtra("layout_type", catalogListItem.getLayoutType());
                        getActivity().startActivity(intent);
                        Constatnt.content_source = "More in";
                    } else {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity)getActivity()).mNoContent.setVisibility(View.VISIBLE);
                            ((MainActivity)getActivity()).fragmentContainer.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // The content source and bucket name are static fields in Constatnt, set
                    // before moveToPageBasedOnTheme runs; banner-layout items are tagged
                    // separately from other kids cards.
                    if(!TextUtils.isEmpty(catalogListItem.getLayoutType()) && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")){
                        Constatnt.content_source =  "kids carousel banner";
                    }
                    else {
                        Constatnt.content_source = "kids";
                    }

                    if (catalogListItem.getAdUrl() != null){
                        Constatnt.BUCKET_NAME = catalogListItem.getAdUrl() ;

                    }


                    // Hands the item and its view holder to theme-based navigation; program cards
                    // from EPG rows arrive here with their parent's theme or "live".
                    Constatnt.moveToPageBasedOnTheme(getActivity(), catalogListItem, itemViewHolder,true);
                }
            }
        }
    }
}
