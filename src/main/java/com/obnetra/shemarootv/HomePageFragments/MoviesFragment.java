/*
 * Builds the movies home tab as Leanback rows from shared catalog storage and routes card clicks.
 * The constructor asks DataProvider to load the "new-home-movies" header data into GlobalData's
 * mCatalogBollywoodClassicStorage and attaches an empty row adapter. onCreate then turns each
 * non-empty storage entry into one ListRow, tagging every card with its row's title, layout type
 * and home link, all looked up by the entry key in GlobalData's maps. The click listener reads
 * those tags back: it tells See More cards apart by display title, acts on non-media banner links,
 * and otherwise records a content source and bucket name before handing the card to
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

import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.MainActivity;
import com.obnetra.shemarootv.MainPageCardItemWorkAround.HomePageCardRepresenter;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.SeeAllActivity;
import com.obnetra.shemarootv.customeui.CustomRowsFragmentForOthers;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.ListItemObject;
import com.obnetra.shemarootv.model.Thumbnails;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.List;
import java.util.Map;

public class MoviesFragment extends CustomRowsFragmentForOthers {
    static final String TAG = "Home RowsFragment";
    /**
     * Outer adapter holding one ListRow per catalog row; it is attached in the constructor, so
     * rows appended later in createRows are displayed.
     */
    private ArrayObjectAdapter mRowsAdapter;
    public static String mBackgroundUri;

    /**
     * Starts the load into the storage map that createRows reads during onCreate.
     */
    public MoviesFragment() {
        DataProvider.getInstance().loadHeaderDataFromServer("new-home-movies", GlobalData.getInstance().mCatalogBollywoodClassicStorage);
        mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
        setAdapter(mRowsAdapter);

    }


    /**
     * Appends to mRowsAdapter without clearing it, so each call adds another full set of rows.
     * Every entry key needs values in mGetLayoutTypes and mGetDisplaytitles, because both are
     * dereferenced. Row order follows the storage map's iteration order.
     */
    private void createRows() {
        int pos = 0;
        HeaderItem header;
        long headerId = 0;
        for (Map.Entry<String, List<CatalogListItem>> entry : GlobalData.getInstance().mCatalogBollywoodClassicStorage.entrySet()) {
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new HomePageCardRepresenter());
            List<CatalogListItem> list = entry.getValue();
            // Null or empty lists get no row, no header and no See More card.
            if (list != null && list.size() > 0) {

                // Trailing card that carries the row's home link and layout type; the click
                // listener recognizes it only by the display title "See More".
                CatalogListItem seemoremovieitem = new CatalogListItem();
                seemoremovieitem.setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                seemoremovieitem.setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                seemoremovieitem.setDisplayTitle("See More");

                for (int i = 0; i < list.size(); i++) {
                    // Each real card is overwritten with its row's display title, layout type and
                    // home link. The display title is also stored as the ad URL, which the click
                    // listener copies into Constatnt.BUCKET_NAME.
                    list.get(i).setDisplayTitle(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                    list.get(i).setLayoutType(GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()));
                    list.get(i).setHomeLink(GlobalData.getInstance().mGetHomeLinks.get(entry.getKey()));
                    // Requires every item to have thumbnails with a large 16:9 image, whose URL
                    // becomes the menu link.
                    list.get(i).setMenuLink(list.get(i).getThumbnails().getLarge169().getUrl());
                    list.get(i).setAdUrl(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));

                    listRowAdapter.add(list.get(i));


                    // EPG rows get one extra card per program of the channel
                    if (GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")) {
                        // Program cards follow their channel card in the row, in program order; a
                        // null program list adds none.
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
                                // Serial numbers are 1-based: the third program (j = 2) gets 3.
                                catalogListItem.setSerialNum(j + 1);
                                catalogListItem.setMenuLink(list.get(i).getPrograms().get(j).getThumbnails().getLarge169().getUrl());
                                catalogListItem.setFriendlyId(list.get(i).getPrograms().get(j).getFriendlyId());

                                // Program cards inherit the channel's theme, or "live" when the
                                // channel has none.
                                if (list.get(i).getTheme() == null)
                                    catalogListItem.setTheme("live");
                                else
                                    catalogListItem.setTheme(list.get(i).getTheme());

                                // Catalog and content IDs come from the channel, while title,
                                // caption and friendly ID come from the program.
                                catalogListItem.setCatalogID(list.get(i).getCatalogID());
                                catalogListItem.setContentID(list.get(i).getContentID());

                                listRowAdapter.add(catalogListItem);

                            }


                        }
                    }
                }


                // The "Featured" test is case-sensitive. For example, a row titled "Featured
                // Picks" ends at its last content card, an EPG row ends at its last program card,
                // and "Top Movies" gets See More appended.
                if (!(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()).contains("Featured") || GlobalData.getInstance().mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg")))
                    listRowAdapter.add(seemoremovieitem);


                // pos counts only rows actually added, so header IDs have no gaps. With entries A
                // (empty), B and C, B gets 0 and C gets 1.
                headerId = pos;
                header = new HeaderItem(headerId, GlobalData.getInstance().mLanguageDisplayTitle.get(entry.getKey()));
                header.setDescription(GlobalData.getInstance().mGetDisplaytitles.get(entry.getKey()));
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
                pos++;
            }


        }
        // Closes the progress dialog after the rows are built, including when the storage map is
        // empty.
        Constatnt.dismissProgressDialog();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Rows are built from whatever the storage holds at this point, before the listeners are
        // registered.
        super.onCreate(savedInstanceState);

        createRows();

        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());

    }


    /**
     * Checks each click in this order: See More card, non-media banner, 16:9 banner, then any
     * other card. Items that are not CatalogListItem are ignored.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CatalogListItem) {

                CatalogListItem mItem = (CatalogListItem) item;

                if (mItem.getDisplayTitle().equalsIgnoreCase("see more")) {
                    Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                    // A non-empty home link opens SeeAllActivity and sets the source to "More in".
                    // Otherwise a MainActivity host shows its no-content view and hides the
                    // fragment container, and any other host does nothing.
                    if (mItem.getHomeLink() != null && mItem.getHomeLink().length() > 0) {
                        intent.putExtra("home_link", mItem.getHomeLink());
                        intent.putExtra("layout_type", mItem.getLayoutType());
                        getActivity().startActivity(intent);
                        Constatnt.content_source = "More in";
                    } else if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).mNoContent.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).fragmentContainer.setVisibility(View.GONE);
                    }


                } else if (mItem != null && mItem.getListItemObject() != null && mItem.getListItemObject().getBannerFlag() != null && mItem.getListItemObject().getBannerFlag().equalsIgnoreCase("non-media")) {
                    // Login and register links show the login page only when the user is not
                    // logged in. view_plans opens the plans page, and any other non-empty link
                    // opens SeeAllActivity with that link as home_link.
                    ListItemObject listItemObject = mItem.getListItemObject();

                    if ("login".equalsIgnoreCase(listItemObject.getLink())) {

                        if (PreferenceHandler.isLoggedIn(getActivity())) {
                            return;
                        } else {
                            ((MainActivity) BaseActivity.mCurrentActivity).showLoginPage();
                        }
                    } else if ("register".equalsIgnoreCase(listItemObject.getLink())) {
                        if (PreferenceHandler.isLoggedIn(getActivity())) {
                            return;
                        } else {
                            ((MainActivity) BaseActivity.mCurrentActivity).showLoginPage();
                        }
                    } else if ("view_plans".equalsIgnoreCase(listItemObject.getLink())) {
                        ((MainActivity) BaseActivity.mCurrentActivity).showGetAllPlansPage();
                    } else if ("static-banner".equalsIgnoreCase(listItemObject.getLink())) {
                        // static banners are not clickable
                    } else if (!TextUtils.isEmpty(listItemObject.getLink())) {
                        Intent intent = new Intent(getActivity(), SeeAllActivity.class);
                        intent.putExtra("home_link", listItemObject.getLink());
                        intent.putExtra("layout_type", mItem.getLayoutType());

                        getActivity().startActivity(intent);
                    }



                } else if (!TextUtils.isEmpty(mItem.getLayoutType()) && mItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {

                    // Banner and regular cards differ only in the content source recorded. Both
                    // copy a non-null ad URL into BUCKET_NAME before navigating.
                    Constatnt.content_source = "classic carousel banner";
                    if (mItem.getAdUrl() != null) {
                        Constatnt.BUCKET_NAME = mItem.getAdUrl();
                    }

                    Constatnt.moveToPageBasedOnTheme(getActivity(), mItem, itemViewHolder, true);

                } else {
                    Constatnt.content_source = "classic";
                    if (mItem.getAdUrl() != null) {
                        Constatnt.BUCKET_NAME = mItem.getAdUrl();
                    }

                    Constatnt.moveToPageBasedOnTheme(getActivity(), mItem, itemViewHolder, true);
                }

            }
        }
    }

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
