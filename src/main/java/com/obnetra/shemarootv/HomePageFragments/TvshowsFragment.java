/*
 * Builds the TV shows home tab as Leanback rows and routes card clicks, following the same path as
 * the movies tab with different data and labels. The constructor attaches an empty row adapter and
 * asks DataProvider to load "new-home-shows" into GlobalData's mComedyStorage. onCreate turns each
 * non-empty entry of that map into one ListRow whose cards are tagged with the row's title, layout
 * type and home link from GlobalData's maps. Clicks open SeeAllActivity for See More cards, and
 * other cards record a comedy content source and bucket name before
 * Constatnt.moveToPageBasedOnTheme takes over.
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
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;

import java.util.List;
import java.util.Map;

public class TvshowsFragment extends CustomRowsFragmentForOthers {
    static final String TAG = "Home RowsFragment";
    /**
     * Outer adapter of ListRows, attached before the load starts so rows added in onCreate are
     * shown.
     */
    private ArrayObjectAdapter mRowsAdapter;
    public static String mBackgroundUri;

    public TvshowsFragment() {


        mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
        setAdapter(mRowsAdapter);
        // Fills the map that createRows reads during onCreate.
        DataProvider.getInstance().loadHeaderDataFromServer("new-home-shows", GlobalData.getInstance().mComedyStorage);

    }


    /**
     * Appends rows without clearing mRowsAdapter. Unlike the movies tab, it sets no menu link on
     * regular cards. Every entry key needs layout-type and display-title values, since both are
     * dereferenced.
     */
    private void createRows() {
        new CardPresenter();

        int pos = 0;
        HeaderItem header;
        long headerId = 0;
        for (Map.Entry<String, List<CatalogListItem>> entry : GlobalData.getInstance().mComedyStorage.entrySet()) {
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());
            List<CatalogListItem> list = entry.getValue();
            // Null or empty lists produce no row at all.
            if (list != null && list.size() > 0) {
                // The click listener identifies this card only by its "See More" display title.
                CatalogListItem seemoremovieitem = new CatalogListItem();
                seemoremovieitem.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                seemoremovieitem.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                seemoremovieitem.setDisplayTitle("See More");


                for (int i = 0; i < list.size(); i++) {

                    list.get(i).setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    list.get(i).setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                    list.get(i).setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                    // The row's display title doubles as the ad URL and becomes BUCKET_NAME on
                    // click.
                    list.get(i).setAdUrl(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));


                    listRowAdapter.add(list.get(i));


                    // EPG rows get one extra card per program of the channel
                    if (GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")) {
                        // Program cards follow their channel card, in program order.
                        for (int j = 0; list.get(i).getPrograms() != null && j < list.get(i).getPrograms().size(); j++) {

                            if (list.get(i).getPrograms() != null && list.get(i).getPrograms().size() > 0) {
                                CatalogListItem catalogListItem = new CatalogListItem();
                                catalogListItem.setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                                catalogListItem.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                                catalogListItem.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                                catalogListItem.setTitle(list.get(i).getPrograms().get(j).getTitle());
                                catalogListItem.setItemCaption(list.get(i).getPrograms().get(j).getItemCaption());
                                catalogListItem.setFriendlyId(list.get(i).getPrograms().get(j).getFriendlyId());
                                Thumbnails thumbnails = new Thumbnails();
                                thumbnails.setLarge169(list.get(i).getPrograms().get(j).getThumbnails().getLarge169());
                                thumbnails.getLarge169().setUrl(list.get(i).getPrograms().get(j).getThumbnails().getLarge169().getUrl());
                                catalogListItem.setThumbnails(thumbnails);
                                // 1-based numbering: the first program (j = 0) gets 1.
                                catalogListItem.setSerialNum(j + 1);
                                catalogListItem.setMenuLink(list.get(i).getPrograms().get(j).getThumbnails().getLarge169().getUrl());
                                catalogListItem.setFriendlyId(list.get(i).getPrograms().get(j).getFriendlyId());
                                // Channels without a theme give their program cards the theme
                                // "live".
                                if (list.get(i).getTheme() == null)
                                    catalogListItem.setTheme("live");
                                else {
                                    catalogListItem.setTheme(list.get(i).getTheme());

                                }
                                // IDs come from the channel, not the program.
                                catalogListItem.setCatalogID(list.get(i).getCatalogID());
                                catalogListItem.setContentID(list.get(i).getContentID());

                                listRowAdapter.add(catalogListItem);

                            }


                        }
                    }

                }

                // The "Featured" check is case-sensitive. A row titled "Featured Shows" or an EPG
                // row gets no See More card; "Top Shows" does.
                if (!(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()).contains("Featured") || GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")))
                    listRowAdapter.add(seemoremovieitem);

                // Header IDs count only added rows, so skipping an empty entry leaves no gap: rows
                // B and C after an empty A get 0 and 1.
                headerId = pos;
                header = new HeaderItem(headerId, GlobalData.getInstance().mLanguageDisplayTitle.get(entry.getKey()));
                header.setDescription(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
                pos++;
            }


        }
        // Runs even when no row was added.
        Constatnt.dismissProgressDialog();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds rows from the storage contents present at creation time.
        createRows();

        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());

    }


    /**
     * Has no non-media banner branch; every card that is not See More goes through
     * moveToPageBasedOnTheme.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CatalogListItem) {
                CatalogListItem mItem = (CatalogListItem) item;
                if (mItem.getDisplayTitle().equalsIgnoreCase("see more")) {

                    // The trim makes a whitespace-only home link count as missing; for example " "
                    // shows the no-content view in a MainActivity host instead of opening
                    // SeeAllActivity.
                    if (mItem.getHomeLink() != null && mItem.getHomeLink().trim().length() > 0) {
                        Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                        intent.putExtra("home_link", mItem.getHomeLink());
                        intent.putExtra("layout_type", mItem.getLayoutType());
                        getActivity().startActivity(intent);
                        Constatnt.content_source = "More in";
                    } else if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).fragmentContainer.setVisibility(View.GONE);
                    }


                } else {

                    // Only the recorded source differs between 16:9 banners and other cards.
                    if (!TextUtils.isEmpty(mItem.getLayoutType()) && mItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {

                        Constatnt.content_source = "comedy carousel banner";

                    } else {
                        Constatnt.content_source = "comedy";

                    }
                    // The ad URL holds the row's display title set in createRows.
                    if (mItem.getAdUrl() != null) {
                        Constatnt.BUCKET_NAME = mItem.getAdUrl();
                    }

                    Constatnt.moveToPageBasedOnTheme(getActivity(), mItem, itemViewHolder, true);


                }


            }
        }
    }

    /**
     * Selection events are received but do nothing.
     */
    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {

        }
    }


}
