/*
 * Builds a TV home screen of horizontal card rows from catalog sections kept in the static maps of
 * GlobalData, keyed by each section's display title. On resume the rows are cleared. For a
 * logged-in user, a continue-watching request fills a local list and then requests the home
 * sections; loadAllData stores their items, display names, layout types and home links in those
 * maps, and createRows turns each non-empty section into a headed ListRow. For a logged-out user,
 * the rows are rebuilt from whatever the maps already hold. Clicks go either to banner actions or
 * to a theme-based page, and both network subscriptions are cancelled in onDestroy.
 */
package com.obnetra.shemarootv.HomePageFragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.obnetra.shemarootv.model.ContinueWatchingResponse;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.HomeScreenResponse;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListItemObject;
import com.obnetra.shemarootv.model.Thumbnails;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeFragment extends CustomRowsFragmentForOthers {

	static final String TAG = "Home RowsFragment";

	/**
	 * Continue-watching cards built by setDataFroContinueWatching; loadAllData stores this same
	 * list object in GlobalData under the Continue Watching title, so clearing that cached entry
	 * later also empties this list before it is refilled.
	 */
	List<CatalogListItem> catalogListItemListContinueWatching = new ArrayList<>();
	public static String mBackgroundUri;
	private ArrayObjectAdapter mRowsAdapter;

	RestClient mRestClient;
	private ApiService mApiService;
	private Subscription mHomeSubscription;
	private Subscription mContinueWatchingSubscription;

	/**
	 * The adapter is set at construction, before onCreate; the RestClient is built from
	 * BaseActivity.mCurrentActivity because getActivity() returns null until the fragment is
	 * attached.
	 */
	public HomeFragment() {
		mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
		setAdapter(mRowsAdapter);
		mRestClient = new RestClient(BaseActivity.mCurrentActivity);
		mApiService = mRestClient.getApiService();
	}


	/**
	 * Reads the GlobalData maps filled by loadAllData and appends one ListRow per non-empty
	 * section to mRowsAdapter, rewriting fields on the cached items themselves, so repeated calls
	 * reuse and re-edit the same objects.
	 */
	private void createRows() {

		GlobalData.getInstance();
		int mHeaderCount = 0;

		// Row order follows the iteration order of mGlobalCatalogStorage; sections with null or
		// empty lists produce no row.
		for (final Map.Entry<String, List<CatalogListItem>> entry : GlobalData.mGlobalCatalogStorage.entrySet()) {

			HomePageCardRepresenter cardPresenter = new HomePageCardRepresenter();
			ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(cardPresenter);
			List<CatalogListItem> listitems = entry.getValue();

			if (listitems != null && listitems.size() > 0) {

				try {

					// A section whose home link is ibaadat or bhakti is skipped when the matching
					// preference says not to show it; any exception thrown here is swallowed and
					// the section is kept.
					if (getActivity() != null && (!PreferenceHandler.isIbhadaatToBeShown(getActivity()))) {
						GlobalData.getInstance();
						if (GlobalData.mGetHomeLinks.get(entry.getKey()) != null) {
							GlobalData.getInstance();
							if (GlobalData.mGetHomeLinks.get(entry.getKey()).equalsIgnoreCase("ibaadat")) {
								continue;
							}
						}
					}

					if (getActivity() != null && !PreferenceHandler.isBhaktiToBeShown(getActivity())) {
						GlobalData.getInstance();
						if (GlobalData.mGetHomeLinks.get(entry.getKey()) != null) {
							GlobalData.getInstance();
							if (GlobalData.mGetHomeLinks.get(entry.getKey()).equalsIgnoreCase("bhakti")) {
								continue;
							}
						}
					}

				} catch (Exception e) {

				}

				for (int i = 0; i < listitems.size(); i++) {
					listitems.get(i).setDisplayTitle(entry.getKey());
					if (!TextUtils.equals(entry.getKey(), listitems.get(i).getAdUrl())) {
						listitems.get(i).setMessage(listitems.get(i).getHomeLink());
					}
					GlobalData.getInstance();
					listitems.get(i).setLayoutType(GlobalData.mGetLayoutTypes.get(entry.getKey()));
					GlobalData.getInstance();
					listitems.get(i).setHomeLink(GlobalData.mGetHomeLinks.get(entry.getKey()));
					listitems.get(i).setAdUrl(entry.getKey());
					listRowAdapter.add(listitems.get(i));

					//special handing for EPG page
					GlobalData.getInstance();
					// For an EPG layout each program becomes an extra card placed right after its
					// channel card: a channel with three programs yields the channel card followed
					// by cards numbered 1, 2 and 3.
					if (GlobalData.mGetLayoutTypes.get(entry.getKey()).equalsIgnoreCase("t_16_9_epg") && listitems.get(i).getPrograms() != null) {
						for (int j = 0; j < listitems.get(i).getPrograms().size(); j++) {
							if (listitems.get(i).getPrograms() != null && listitems.get(i).getPrograms().size() > 0) {

								CatalogListItem mCatalogListItem = new CatalogListItem();
								mCatalogListItem.setDisplayTitle(entry.getKey());
								GlobalData.getInstance();
								mCatalogListItem.setLayoutType(GlobalData.mGetLayoutTypes.get(entry.getKey()));
								GlobalData.getInstance();
								mCatalogListItem.setHomeLink(GlobalData.mGetHomeLinks.get(entry.getKey()));
								mCatalogListItem.setTitle(listitems.get(i).getPrograms().get(j).getTitle());
								mCatalogListItem.setItemCaption(listitems.get(i).getPrograms().get(j).getItemCaption());
								mCatalogListItem.setFriendlyId(listitems.get(i).getPrograms().get(j).getFriendlyId());

								Thumbnails thumbnailsitem = new Thumbnails();
								thumbnailsitem.setLarge169(listitems.get(i).getPrograms().get(j).getThumbnails().getLarge169());
								thumbnailsitem.getLarge169().setUrl(listitems.get(i).getPrograms().get(j).getThumbnails().getLarge169().getUrl());
								mCatalogListItem.setThumbnails(thumbnailsitem);

								mCatalogListItem.setSerialNum(j + 1);
								mCatalogListItem.setMenuLink(listitems.get(i).getPrograms().get(j).getThumbnails().getLarge169().getUrl());
								mCatalogListItem.setFriendlyId(listitems.get(i).getPrograms().get(j).getFriendlyId());

								// Program cards fall back to the live theme when the channel has
								// none, and carry the channel's catalog and content IDs so a click
								// is routed like the channel.
								if (listitems.get(i).getTheme() == null) {
									mCatalogListItem.setTheme("live");
								} else {
									mCatalogListItem.setTheme(listitems.get(i).getTheme());
								}
								mCatalogListItem.setCatalogID(listitems.get(i).getCatalogID());
								mCatalogListItem.setContentID(listitems.get(i).getContentID());
								listRowAdapter.add(mCatalogListItem);
							}
						}
					}
				}

				// Header IDs count only the rows actually added: with three sections where the
				// second is skipped, the headers get IDs 0 and 1. The description holds the raw
				// section key, while the title is the display name.
				GlobalData.getInstance();
				String headerTitle = GlobalData.mGlobalNameForHomePAge.get(entry.getKey());
				HeaderItem header = new HeaderItem(mHeaderCount, headerTitle);
				header.setDescription(entry.getKey());
				mHeaderCount++;
				mRowsAdapter.add(new ListRow(header, listRowAdapter));
			}
		}
		Constatnt.dismissProgressDialog();
	}


	/**
	 * Requests the home section list, then on the main thread records each section in the
	 * GlobalData maps under its display title and calls createRows; the numeric and string
	 * arguments are passed to the API as they stand.
	 */
	public void loadAllData() {

		mHomeSubscription = mApiService.getHomeScreenDetailsBasedOnHomeLink("new-homepage-list", 30, PreferenceHandler.getAppLanguage(getActivity()),"tvapps","new").
				subscribeOn(Schedulers.newThread()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Action1<HomeScreenResponse>() {
					@Override
					public void call(HomeScreenResponse homeScreenResponse) {

						// Entries are put, not cleared first, so titles from an earlier response
						// remain in the maps unless the new response reuses them.
						for (int i = 0; i < homeScreenResponse.getData().getCatalogListItems().size(); i++) {
							GlobalData.getInstance();
							GlobalData.mGlobalCatalogStorage.put(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle(),
									homeScreenResponse.getData().getCatalogListItems().get(i).getCatalogListItems());
							GlobalData.getInstance();
							GlobalData.mGlobalNameForHomePAge.put(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle(),
									homeScreenResponse.getData().getCatalogListItems().get(i).getMl_display_title());


							//for continue watching
							if (PreferenceHandler.isLoggedIn(getActivity())) {
								// When logged in, the server's Continue Watching items are
								// replaced by the locally built list, so that row shows what
								// setDataFroContinueWatching collected.
								if (!TextUtils.isEmpty(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle()) &&
										homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle().equalsIgnoreCase("Continue Watching")) {
									GlobalData.getInstance();
									GlobalData.mGlobalCatalogStorage.put(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle(), catalogListItemListContinueWatching);
									GlobalData.getInstance();
									GlobalData.mGlobalNameForHomePAge.put(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle(),
											homeScreenResponse.getData().getCatalogListItems().get(i).getMl_display_title());
								}
							}

							// Layout type and home link are stored under the same title key;
							// createRows reads them to tag each card and to apply the section
							// filters.
							GlobalData.getInstance();
							GlobalData.mGetLayoutTypes.put(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle(),
									homeScreenResponse.getData().getCatalogListItems().get(i).getLayoutType());
							GlobalData.getInstance();
							GlobalData.mGetHomeLinks.put(homeScreenResponse.getData().getCatalogListItems().get(i).getDisplayTitle(),
									homeScreenResponse.getData().getCatalogListItems().get(i).getHomeLink());
						}
						createRows();
						Constatnt.dismissProgressDialog();
					}
				}, new Action1<Throwable>() {
					// On failure no rows are built; the progress dialog is only dismissed.
					@Override
					public void call(Throwable throwable) {
						throwable.printStackTrace();
						Constatnt.dismissProgressDialog();
					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setOnItemViewClickedListener(new ItemViewClickedListener());
		setOnItemViewSelectedListener(new ItemViewSelectedListener());
	}

	@Override
	public void onDestroy() {
		// Unsubscribing stops callbacks into this fragment after it is destroyed; either field may
		// still be null if that request never started.
		if (mContinueWatchingSubscription != null) {
			mContinueWatchingSubscription.unsubscribe();
		}
		if (mHomeSubscription != null) {
			mHomeSubscription.unsubscribe();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Rows are cleared before rebuilding, so each resume replaces the screen instead of
			// appending duplicate rows; exceptions from the rebuild are swallowed.
			mRowsAdapter.clear();
			if (PreferenceHandler.isLoggedIn(getActivity())) {
				setDataFroContinueWatching();

			} else {
				// Logged-out users make no request here; the rows come only from data already
				// cached in GlobalData, so an empty cache gives an empty screen.
				createRows();
			}
		} catch (Exception e) {

		}
	}


	private final class ItemViewClickedListener implements OnItemViewClickedListener {
		@Override
		public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
								  RowPresenter.ViewHolder rowViewHolder, Row row) {

			// Only CatalogListItem cards react; other item types are ignored.
			if (item instanceof CatalogListItem) {

				final CatalogListItem catalogListItem = (CatalogListItem) item;

				// Non-media banners act on their link instead of opening content; an empty link
				// does nothing.
				if (catalogListItem != null && catalogListItem.getListItemObject() != null && catalogListItem.getListItemObject().getBannerFlag() != null &&
						catalogListItem.getListItemObject().getBannerFlag().equalsIgnoreCase("non-media")) {

					final ListItemObject mListItemObject = catalogListItem.getListItemObject();
					if (TextUtils.isEmpty(mListItemObject.getLink())) {
						return;
					}

					// Login and register banners both open the login page, and do nothing for a
					// user who is already logged in.
					if ((mListItemObject.getLink()).equalsIgnoreCase("login")) {
						if (PreferenceHandler.isLoggedIn(getActivity())) {
							return;
						} else {
							((MainActivity) BaseActivity.mCurrentActivity).showLoginPage();
						}
					} else if (mListItemObject.getLink().equalsIgnoreCase("register")) {
						if (PreferenceHandler.isLoggedIn(getActivity())) {
							return;
						} else {
							((MainActivity) BaseActivity.mCurrentActivity).showLoginPage();
						}
					} else if (mListItemObject.getLink().equalsIgnoreCase("view_plans")) {
						((MainActivity) BaseActivity.mCurrentActivity).showGetAllPlansPage();
						// Records where a subscription started, for use wherever
						// Constatnt.subscriptionSource is read.
						Constatnt.subscriptionSource = "banner promotion";
					} else if (!mListItemObject.getLink().equalsIgnoreCase("static-banner") && !TextUtils.isEmpty(mListItemObject.getLink())) {
						// Any other link except static-banner opens SeeAllActivity with that link
						// and the card's layout type as extras.
						final Intent mIntent = new Intent(getActivity(), SeeAllActivity.class);
						mIntent.putExtra("home_link", mListItemObject.getLink());
						mIntent.putExtra("layout_type", catalogListItem.getLayoutType());
						getActivity().startActivity(mIntent);
					}

				} else {

					// Media cards set the content source from their layout: carousel banner
					// layouts count as homepage carousel banner, everything else as home.
					if (!TextUtils.isEmpty(catalogListItem.getLayoutType()) && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {
						Constatnt.content_source = "homepage carousel banner";
					} else {
						Constatnt.content_source = "home";
					}

					// adUrl holds the section key set by createRows, so the bucket name is the
					// title of the row the card came from.
					if (catalogListItem.getAdUrl() != null) {
						Constatnt.BUCKET_NAME = catalogListItem.getAdUrl();
					}

					// Navigation is delegated to Constatnt.moveToPageBasedOnTheme, which receives
					// the card and its view holder.
					Constatnt.moveToPageBasedOnTheme(getActivity(), catalogListItem, itemViewHolder, true);
				}
			}
		}
	}


	/**
	 * Registered in onCreate but does nothing on selection.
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


	/**
	 * Rebuilds the continue-watching list for a logged-in user and then always chains into
	 * loadAllData, on success or failure, so the home rows are built after it.
	 */
	public void setDataFroContinueWatching() {
		if (PreferenceHandler.isLoggedIn(getActivity())) {

			Constatnt.showProgressDialog();
			GlobalData.getInstance();
			// Clearing the cached list also clears catalogListItemListContinueWatching when
			// loadAllData stored that same object, so new results are not appended to old ones.
			if (GlobalData.mGlobalCatalogStorage.get("Continue Watching") != null &&
					GlobalData.mGlobalCatalogStorage.get("Continue Watching").size() > 0) {
				GlobalData.getInstance();
				GlobalData.mGlobalCatalogStorage.get("Continue Watching").clear();
			}
			// Uses the stored session ID; the count and string arguments are passed to the API as
			// they stand.
			mContinueWatchingSubscription = mApiService.getContinueWatchingList(PreferenceHandler.getSessionId(getActivity()), 100,PreferenceHandler.getAppLanguage(getActivity()),"tvapps","new").
					subscribeOn(Schedulers.newThread()).
					observeOn(AndroidSchedulers.mainThread()).
					subscribe(new Action1<ContinueWatchingResponse>() {
						@Override
						public void call(ContinueWatchingResponse continueWatchingResponse) {
							Data mData = continueWatchingResponse.getData();
							if (mData != null) {
								List<Item> items = mData.getItems();
								if (items != null && items.size() > 0) {

									for (final Item item : items) {
										// Items above 97 percent watched are left out: 98 is
										// dropped, 97 is kept. Null items are skipped as well.
										if (item != null) {
											// skip items that are almost fully watched
											if (item.getTotalPercentage() > 97) {
												continue;
											}

											CatalogListItem mCatalogListItem = new CatalogListItem();
											mCatalogListItem.setContentID(item.getContentId());
											mCatalogListItem.setCatalogID(item.getCatalogId());
											mCatalogListItem.setThumbnails(item.getThumbnails());
											mCatalogListItem.setTitle(item.getTitle());
											mCatalogListItem.setMlItemCaption(item.getMlItemCaption());
											mCatalogListItem.setMlTitle(item.getMlTitle());

											// A missing catalog object throws inside this block;
											// the exception is printed and the card is still built
											// without it.
											try {
												mCatalogListItem.setCatalogObject(item.getCatalogObject());
												mCatalogListItem.getCatalogObject().setLayoutScheme(item.getCatalogObject().getLayoutScheme());
											}catch (Exception e){
												e.printStackTrace();
											}

											if (item.getContentDefinition() != null) {
												mCatalogListItem.setContentDefinition(item.getContentDefinition());
											}
											Thumbnails thumbnailsitem = new Thumbnails();

											thumbnailsitem.setLarge169(item.getThumbnails().getLarge169());
											thumbnailsitem.getLarge169().setUrl(item.getThumbnails().getLarge169().getUrl());
											mCatalogListItem.setThumbnails(thumbnailsitem);
											// Layout and filter type are both set to
											// t_continue_watching, which createRows then
											// overwrites with the section's layout type from
											// GlobalData.
											mCatalogListItem.setLayoutType("t_continue_watching");
											mCatalogListItem.setFriendlyId(item.getFriendlyId());
											mCatalogListItem.setFilterType("t_continue_watching");
											mCatalogListItem.setTheme(item.getTheme());

											mCatalogListItem.setPlayBackTime(item.getPlayBackTime());
											mCatalogListItem.setItemCaption(item.getItemCaption());
											if (item.getShowThemeId() != null) {
												mCatalogListItem.setShowThemeId(item.getShowThemeId());
											}
											mCatalogListItem.setTotalPercentage(item.getTotalPercentage());
											catalogListItemListContinueWatching.add(mCatalogListItem);
										}
									}
								}
							}
							// Home data is loaded only after this list is filled, so createRows
							// sees the finished continue-watching items.
							loadAllData();
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// Even when the request fails, the home rows are still loaded, without
							// continue-watching items.
							loadAllData();
							Constatnt.dismissProgressDialog();
						}
					});
		}
	}
}
