/*
 * Shows a vertical grid of content cards in one of three modes, chosen in onCreate from the
 * launching intent's extras: a listing for a home link or layout type, the episodes of a show, or
 * items related by genre. Each mode first installs a grid presenter and a card presenter. After a
 * one-second delay it fetches its data through the API service on a new thread, then adds the
 * results to the shared adapter on the main thread. Every outcome of a fetch closes the progress
 * dialog. A click on a catalog entry or a non-episode item opens a page chosen by theme, while an
 * episode goes through login, free and subscription checks before the player, preview player,
 * sign-in or plans screen opens.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.obnetra.shemarootv.EpisodeWorkround.EpisodeCardRepresenter;
import com.obnetra.shemarootv.PreviewPlayer.VideoWithPreviewExoPlayerActivity;
import com.obnetra.shemarootv.RelatedAndEpisodeCardWorkAround.ReletedCardRepresenter;
import com.obnetra.shemarootv.SeeAll.SeeAllCardRepresenter;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.CustomVerticalGridPresenter;
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.GlobalHandler;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SeeAllFragment extends VerticalGridSupportFragment {
    private static final int COLUMNS = 8;
    /**
     * Passed as the zoom setting to every grid presenter built in this fragment.
     */
    private static final int ZOOM_FACTOR = 3;
    /**
     * Value of the home_link extra. When this or mLayoutType is non-null, onCreate picks the
     * listing mode.
     */
    String mHomeLinkId;
    /**
     * Shared by all three modes. The setup method creates it and the fetch callback fills it, so
     * setup must run before its delayed fetch.
     */
    private ArrayObjectAdapter mAdapter;
    RestClient mRestClient;
    private ApiService mApiService;
    String mLayoutType;
    String mCatalogId;
    /**
     * Value of the is_episode extra, false when the extra is absent. It picks the episode mode
     * only when both listing keys are null, and it also steers click handling.
     */
    Boolean mIsEpisode;
    String mGenere;
    String mTitle;
    String mContentID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each extra is read behind a null check on the intent. A missing string extra gives null.
        mHomeLinkId = getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("home_link");
        mLayoutType = getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("layout_type");
        mIsEpisode =  getActivity().getIntent()==null ? null : getActivity().getIntent().getBooleanExtra("is_episode",false);
        // The client is built from the activity stored in BaseActivity.mCurrentActivity, not from
        // this fragment's own activity.
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        // Either listing key wins over is_episode. For example, home_link "h1" with is_episode
        // true still gives the listing grid.
        if(mHomeLinkId!=null || mLayoutType!=null){
            setupRowAdapter();
        } else {
            if(mIsEpisode){
                // catalog_id and content_id are the two keys that the episode request sends.
                mCatalogId =  getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("catalog_id");
                mContentID =  getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("content_id");
                setUpEpisodeAdapter();
            } else {
                // The related mode needs a catalog ID, a genre for the query and a title, because
                // the response supplies no title.
                mCatalogId =  getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("catalog_id");
                mGenere =  getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("genere");
                mTitle =  getActivity().getIntent()==null ? null : getActivity().getIntent().getStringExtra("title");
                setupRowAdapterForRelated();
            }
        }
    }

    /**
     * Fetches the episodes for mCatalogId and mContentID, passing the fixed values 0, 500 and
     * "asc", and adds each returned Item to the grid.
     */
    private void CreateEpisodeRows() {
        mApiService.getAllEpisodesUnderShow(mCatalogId,mContentID,0,500,"asc","tvapps").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse resonse) {
                                   // A null response, null data or a null item list closes the
                                   // dialog without any message. Only an empty list shows the
                                   // toast.
                                   if(resonse==null){
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   if(resonse.getData()==null || resonse.getData().getItems()==null){
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   if(resonse.getData().getItems().size()==0){
                                       GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Currently there are no items in the list");
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   // The grid title comes from the response data's getMlTitle.
                                   setTitle(resonse.getData().getMlTitle());
                                   for(Item item : resonse.getData().getItems()){
                                       // Each episode takes the catalog object's layout type as
                                       // its theme before it is added, so its card and click
                                       // routing can use it.
                                       item.setTheme(resonse.getData().getCatalogObject().getLayoutType());
                                       mAdapter.add(item);
                                   }
                                   Constatnt.dismissProgressDialog();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed request shows the same message as an empty list.
                                GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Currently there are no items in the list");
                                Constatnt.dismissProgressDialog();
                            }
                        });
    }

    /**
     * Fetches items for mGenere within mCatalogId in the stored app language, with the fixed count
     * argument 100, and adds them unchanged.
     */
    private void createRowForRelated() {
        mApiService.getMoreBasedOnGenre(mCatalogId,mGenere,100, PreferenceHandler.getAppLanguage(getActivity()), "tvapps") .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse resonse) {

                                   if(resonse==null){
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   if(resonse.getData()==null || resonse.getData().getItems()==null){
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   if(resonse.getData().getItems().size()==0){
                                       GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Currently there are no items in the list");
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   // The title comes from the intent's title extra rather than
                                   // from the response.
                                   setTitle(mTitle);
                                   for(Item item : resonse.getData().getItems()){
                                       mAdapter.add(item);
                                   }
                                   Constatnt.dismissProgressDialog();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Currently there are no items in the list");
                                Constatnt.dismissProgressDialog();
                            }
                        });
    }

    /**
     * Fetches the listing for mHomeLinkId in the stored app language, stamps each entry with the
     * response's layout type, and adds only entries that carry an ID.
     */
    private void createRows() {
        mApiService.getListingData(mHomeLinkId,250, PreferenceHandler.getAppLanguage(getActivity()), "tvapps","new")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse resonse) {
                                   if(resonse==null){
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   // This mode reads getCatalogListItems, not getItems, so the
                                   // cards here are CatalogListItem objects.
                                   if(resonse.getData()==null || resonse.getData().getCatalogListItems()==null){
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   if(resonse.getData().getCatalogListItems().size()==0){
                                       GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Currently there are no items in the list");
                                       Constatnt.dismissProgressDialog();
                                       return;
                                   }
                                   setTitle(resonse.getData().getMlDisplayTitle());
                                   for(CatalogListItem item : resonse.getData().getCatalogListItems()){
                                       item.setLayoutType(resonse.getData().getLayoutType());
                                       // Because && binds tighter than ||, the test reads as
                                       // (content ID non-empty) or (catalog ID non-empty). An
                                       // entry with content ID "" and catalog ID "42" is kept. An
                                       // entry where both are null or empty is dropped.
                                       if(item.getContentID()!=null && item.getContentID().length()>0 || (item.getCatalogID()!=null && item.getCatalogID().length()>0)){
                                           mAdapter.add(item);
                                       }
                                   }
                                   Constatnt.dismissProgressDialog();

                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Currently there are no items in the list");
                                Constatnt.dismissProgressDialog();
                            }
                        });
    }
    /**
     * Sets up five columns with episode cards. The entrance transition is prepared before the
     * delayed fetch, and it starts once the fetch has been issued.
     */
    private void setUpEpisodeAdapter() {
        CustomVerticalGridPresenter gridPresenter = new CustomVerticalGridPresenter(ZOOM_FACTOR);
        gridPresenter.setNumberOfColumns(5);
        setGridPresenter(gridPresenter);
        mAdapter = new ArrayObjectAdapter(new EpisodeCardRepresenter());
        setAdapter(mAdapter);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        prepareEntranceTransition();
        // new Handler() uses the looper of the calling thread, which is the main thread when
        // onCreate runs. The fetch therefore starts about one second after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateEpisodeRows();
                startEntranceTransition();
            }
        }, 1000);

    }

    /**
     * Picks the column count from the layout type. "t_2_3_movie" or "t_2_3_movie_static" in any
     * case, or no layout type at all, gives 8 columns. Any other value, for example "t_16_9",
     * gives 6.
     */
    private void setupRowAdapter() {
        CustomVerticalGridPresenter gridPresenter = new CustomVerticalGridPresenter(ZOOM_FACTOR);
        if(mLayoutType!=null){
            if(mLayoutType.equalsIgnoreCase("t_2_3_movie") || mLayoutType.equalsIgnoreCase("t_2_3_movie_static")){
                gridPresenter.setNumberOfColumns(8);
            } else {
                gridPresenter.setNumberOfColumns(6);
            }
        } else {
            gridPresenter.setNumberOfColumns(8);
        }
        setGridPresenter(gridPresenter);

        mAdapter = new ArrayObjectAdapter(new SeeAllCardRepresenter());
        setAdapter(mAdapter);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        prepareEntranceTransition();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createRows();
                startEntranceTransition();
            }
        }, 1000);
    }

    /**
     * The related mode always uses 8 columns and related-item cards.
     */
    private void setupRowAdapterForRelated() {
        CustomVerticalGridPresenter gridPresenter = new CustomVerticalGridPresenter(ZOOM_FACTOR);
        gridPresenter.setNumberOfColumns(8);
        setGridPresenter(gridPresenter);

        mAdapter = new ArrayObjectAdapter(new ReletedCardRepresenter());
        setAdapter(mAdapter);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        prepareEntranceTransition();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createRowForRelated();
                startEntranceTransition();
            }
        }, 1000);
    }

    /**
     * Routes a clicked card by its runtime type. A CatalogListItem goes straight to its theme
     * page. Any other object is treated as an Item, and mIsEpisode decides whether it opens a page
     * or goes through the playback checks.
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CatalogListItem) {
                CatalogListItem mCatalogListItem = (CatalogListItem) item;
                Constatnt.moveToPageBasedOnTheme(getActivity(), mCatalogListItem, itemViewHolder ,false);

            } else {
                Item mItem = (Item) item;
                if(!mIsEpisode){
                    Constatnt.moveToPageBasedOnTheme(getActivity(), mItem, itemViewHolder);
                } else {
                    // Episodes are played directly, depending on login and free/subscription state
                    AccessControl accessControl = mItem.getAccessControl();
                    boolean mLoginRequired = accessControl.getLoginRequired();
                    boolean mIsFree = accessControl.getIsFree();
                    boolean isLoggedIn = PreferenceHandler.isLoggedIn(getActivity());
                    // Login required: a logged-in user gets a subscription check for paid content
                    // or direct play for free content, and a logged-out user gets sign-in. No
                    // login required: free content plays at once, and paid content needs login
                    // before the subscription check.
                    if(mLoginRequired){
                        if(isLoggedIn){
                            if(!mIsFree){
                                checkisReadyToPlay(mItem);
                            } else {
                                playTheFreeContent(mItem);
                            }
                        } else {
                            showLoginScreen();
                        }
                    } else {
                        if(!mIsFree){
                            if(isLoggedIn){
                                checkisReadyToPlay(mItem);
                            } else {
                                showLoginScreen();
                            }
                        } else {
                            playTheFreeContent(mItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the preview player when the item reports a preview. Otherwise a logged-out user goes
     * to sign-in with the detail extra, and a logged-in user goes to the plans screen.
     */
    public void checkIsPreviewAvaliable(Item item){
        try{
            if (item.getPreview().getPreviewAvailable()){
                moveToPreviewPlayer(item);
            } else {
                if(!PreferenceHandler.isLoggedIn(getActivity())){
                    Intent mIntent = new Intent(getActivity(), SignInActivity.class);
                    mIntent.putExtra("detail", "detail");
                    getActivity().startActivity(mIntent);
                } else {
                    startActivity(new Intent(getActivity(),ViewPlansActivity.class));
                }
            }
        } catch (Exception e){
            if(!PreferenceHandler.isLoggedIn(getActivity())){
                Intent mIntent = new Intent(getActivity(), SignInActivity.class);
                mIntent.putExtra("detail", "detail");
                getActivity().startActivity(mIntent);
            } else {
                startActivity(new Intent(getActivity(),ViewPlansActivity.class));
            }
        }
    }

    /**
     * Asks the play-list endpoint whether the user is subscribed, sending the session ID, catalog
     * and content IDs and the catalog's plan category type. Free or subscribed content then plays,
     * and anything else falls through to the preview check.
     */
    public void checkisReadyToPlay(Item item){
        mApiService.getAllPlayListDetails(PreferenceHandler.getSessionId(getActivity()), item.getCatalogId(), item.getContentId(),
                item.getCatalogObject().getPlanCategoryType(),"tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                               @Override
                               public void call(PlayListResponse playListResponse) {
                                   // A null response or null data does nothing. Request errors are
                                   // printed and a message is shown.
                                   if (playListResponse != null) {
                                       Data data = playListResponse.getPlayListResponse();
                                       if (data != null) {
                                           // The subscription flag is read before the try block,
                                           // so the catch path below can still use it.
                                           boolean isSubscribed = data.isSubscribed();
                                           try{
                                               // Free content plays even without a subscription.
                                               if (item.getAccessControl().getIsFree()){
                                                   moveToPlayer(item);
                                               } else if (isSubscribed) {
                                                   moveToPlayer(item);
                                               } else {
                                                   checkIsPreviewAvaliable(item);
                                               }
                                           } catch (Exception e){
                                               // If reading the access control throws, the free
                                               // check is skipped and the subscription flag alone
                                               // decides.
                                               if (isSubscribed) {
                                                   moveToPlayer(item);
                                               } else {
                                                   checkIsPreviewAvaliable(item);
                                               }
                                           }
                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                GlobalHandler.displayToast(BaseActivity.mCurrentActivity,"Unable to play this content right now, please try again");
                            }
                        });
    }

    /**
     * Starts the full player with the play URL as smart_url and the item as the parcelable "data"
     * extra. It expects getPlayUrl to be non-null.
     */
    public void moveToPlayer(Item item){
        Intent player = new Intent(getActivity(), VideoExoPlayerActivity.class);
        player.putExtra("smart_url", item.getPlayUrl().getUrl());
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", item);
        player.putExtras(bundle);
        player.putExtra("from_showPage", true);
        getActivity().startActivity(player);
    }

    /**
     * Launches through the activity with request code 1, so the result returns to the activity's
     * onActivityResult, not to this fragment's. The flags mark the user as a non-subscriber and
     * the preview as not yet clicked.
     */
    public void moveToPreviewPlayer(Item item){
        Intent player = new Intent(getActivity(), VideoWithPreviewExoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", item);
        player.putExtras(bundle);
        player.putExtra("from_showPage", true);
        player.putExtra("is_subscriber", false);
        player.putExtra("preview_clicked", false);
        getActivity().startActivityForResult(player,1);
    }

    /**
     * Free content skips the play-list request and goes straight to the player.
     */
    public void playTheFreeContent(Item item) {

        moveToPlayer(item);
    }

    /**
     * Opens sign-in only when the user is not logged in. Any exception is swallowed, so a failure
     * leaves the screen unchanged.
     */
    public void showLoginScreen(){
        try{
            if(!PreferenceHandler.isLoggedIn(getActivity())){
                Intent mIntent = new Intent(getActivity(), SignInActivity.class);
                mIntent.putExtra("detail", "detail");
                getActivity().startActivity(mIntent);
            }
        } catch (Exception e){

        }
    }


}
