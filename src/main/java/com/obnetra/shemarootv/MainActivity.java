/*
 * Hosts the home browse fragment and swaps full-screen panels over it: showPanel hides every panel
 * and the browse container before revealing one, and closePanels hides them all and brings the
 * browse container back. Network calls go through the Retrofit ApiService on RxJava, subscribed on
 * a new thread and observed on the main thread; an HTTP error whose body says the session is
 * invalid logs the user out locally. Startup runs in a fixed order: onCreate binds the views and
 * attaches MainFragment, then onPostCreate (when online) fetches the app texts if none are stored,
 * then loads the home rows and opens any share link from the launch intent. Choosing a profile,
 * passing the parental PIN and logging out each end by rebuilding state held in GlobalData and
 * PreferenceHandler and reloading the rows.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.HomePageFragments.ExitDialogFragment;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.events.BmsEventBus;
import com.obnetra.shemarootv.events.OnHeaderSelectionEvent;
import com.obnetra.shemarootv.events.ShowHideSideBarEvent;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Datum;
import com.obnetra.shemarootv.model.InitData;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.model.ProfileData;
import com.obnetra.shemarootv.model.RedeemData;
import com.obnetra.shemarootv.model.Settings;
import com.obnetra.shemarootv.model.ShareData;
import com.obnetra.shemarootv.model.ShareRecivedData;
import com.obnetra.shemarootv.model.ShareRelatedData;
import com.obnetra.shemarootv.model.UpdateProfileRequest;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;
import com.prilator.view.tvrecyclerview.TVRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The home screen every other screen returns to. It hosts MainFragment (the browse screen) and,
 * over it, the panels the settings rows and banners open: TV-code login, who is watching with the
 * parental PIN pad, logout confirmation, active plans, ticket redemption and its results. It also
 * opens the content of a share link the app was started with.
 */
public class MainActivity extends BaseActivity implements SimpleTVRecyclerViewAdapter.selectProfileClickListner {

    /**
     * Tag under which MainFragment is added; onCreate looks it up first so a recreated activity
     * reuses the restored fragment instead of adding a second one.
     */
    private static final String MAIN_FRAGMENT_TAG = "MainFragment";
    /**
     * Written by MainFragment when the headers panel shows or hides; Back on the browse screen
     * asks to exit only while the headers are visible.
     */
    public static boolean IS_HEADER_VISIBLE = true;

    /**
     * Holds the browse screen; onBackPressed reads its visibility to tell whether a panel is open,
     * so panels are opened and closed through showPanel and closePanels, which keep it in step.
     */
    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;
    @BindView(R.id.code_to_login)
    public GradientTextView mCodeForLogin;
    @BindView(R.id.who_is_watching_list)
    TVRecyclerView recyclerView;
    @BindView(R.id.continue_watching_view)
    public RelativeLayout mWhoIsWatchInLayout;
    /**
     * Parental PIN panel; Back from it returns to the who-is-watching list rather than to the
     * browse screen.
     */
    @BindView(R.id.parental_control)
    RelativeLayout mParentalContainer;
    /**
     * PIN input whose text length drives the four dot keys below through onParentalPinChanged.
     */
    @BindView(R.id.parental_edit_text)
    EditText mParentalEditText;
    /**
     * First of the four PIN dots, kept in digit order; onParentalPinChanged lights the first n
     * dots for n typed digits.
     */
    @BindView(R.id.key_one)
    ImageView mKeyOne;
    @BindView(R.id.key_two)
    ImageView mKeyTwo;
    @BindView(R.id.key_three)
    ImageView mKeyThree;
    @BindView(R.id.key_four)
    ImageView mKeyFour;
    @BindView(R.id.log_out_container)
    public RelativeLayout mLogoutContainer;
    @BindView(R.id.yes)
    ImageView mYes;
    @BindView(R.id.no)
    ImageView mNo;
    /**
     * Active plans panel; onResume reloads the plans while it is visible.
     */
    @BindView(R.id.view_plans_container)
    RelativeLayout mPlansLayout;
    @BindView(R.id.plans_list)
    RecyclerView mPlanList;
    @BindView(R.id.child_view_plan_layout)
    public RelativeLayout mPlansSubscribed;
    @BindView(R.id.add_plans_btn)
    public RelativeLayout mAddPlansBtn;
    /**
     * Result panels of redeemCode, shown in place of the redeem panel once the init calls answer.
     */
    @BindView(R.id.transaction_succssfull_layout)
    RelativeLayout mTransactionsuccessful;
    @BindView(R.id.transaction_failure_layout)
    RelativeLayout mTransactionfailure;
    @BindView(R.id.continue_btn)
    RelativeLayout mContinueBtn;
    @BindView(R.id.transaction_id)
    GradientTextView mTransactionID;
    @BindView(R.id.transaction_failed_id)
    GradientTextView mTransactionFailedID;
    @BindView(R.id.order_id)
    GradientTextView mOrderID;
    @BindView(R.id.browse)
    RelativeLayout mBrowse;
    @BindView(R.id.successful_text)
    GradientTextView mTransactionSuccessText;
    @BindView(R.id.failed_text)
    GradientTextView mFailedText;
    @BindView(R.id.try_again_btn)
    RelativeLayout mTryAgain;
    /**
     * Redeem panel; hidePanels clears its input, so opening any other panel discards a half-typed
     * code.
     */
    @BindView(R.id.redeem_container)
    public RelativeLayout mRedeemContainer;
    @BindView(R.id.text_redmee_input)
    public TextInputEditText mRedmeeInput;
    @BindView(R.id.apply_btn)
    ImageView mApplyBtn;
    /**
     * Redeem error line; any edit of the code input hides it again.
     */
    @BindView(R.id.error_text)
    GradientTextView mErrorView;
    @BindView(R.id.no_content)
    public RelativeLayout mNoContent;
    /**
     * Side icon column backed by mSideIconAdapter; ShowHideSideBarEvent shows or hides its
     * container.
     */
    @BindView(R.id.side_icon_menu)
    RecyclerView iconMenu;
    @BindView(R.id.container_side_icon)
    RelativeLayout mIconMenuContainer;
    @BindView(R.id.redeem_text)
    public GradientTextView redmeeText;
    @BindView(R.id.have_a_code_text)
    public GradientTextView haveAcodeText;
    @BindView(R.id.apply_text)
    public GradientTextView applybtnText;
    @BindView(R.id.parental_pin_text)
    GradientTextView parental_pin_text;
    @BindView(R.id.parental_pin_enter_warning)
    GradientTextView parental_pin_enter_warning;
    @BindView(R.id.who_is_watching_txt)
    public GradientTextView who_is_watching_txt;
    @BindView(R.id.who_is_watching_warning)
    public GradientTextView who_is_watching_warning;
    @BindView(R.id.sorry_text)
    GradientTextView sorryText;
    @BindView(R.id.sorry_text_dec)
    GradientTextView sorryTextDec;
    @BindView(R.id.name)
    GradientTextView mTransactionSuccessHeader;
    @BindView(R.id.name_failed)
    GradientTextView mTransactionFailedHeader;
    @BindView(R.id.transaction_text)
    GradientTextView mTransactionIDTExt;
    @BindView(R.id.confirm_logout_text)
    GradientTextView mConfirmLogoutText;
    @BindView(R.id.disclaim)
    GradientTextView mDisclamirText;
    @BindView(R.id.content)
    GradientTextView paymentInfoTwo;
    @BindView(R.id.subscribe)
    public GradientTextView mSubscribeHeader;
    @BindView(R.id.active_plan_text)
    public GradientTextView mActivePlanText;

    /**
     * The browse fragment, either restored by tag or newly added in onCreate; most panel flows
     * call into it.
     */
    public MainFragment mFragment;
    private View mLoginContainer;
    private ApiService mApiService;
    private AnalyticsProvider mAnalytics;
    private ActivePlansAdapter mPlansAdapter;
    /**
     * One adapter for the whole activity; setIcons swaps its arrays between the full and the kids
     * icon sets.
     */
    private final SideIconAdapter mSideIconAdapter = new SideIconAdapter();
    /**
     * Profiles from the last getAllUsers reply; isCurrentProfileChild searches it, so it stays
     * empty until updateUsersList has run.
     */
    private final List<Profile> mProfiles = new ArrayList<>();
    /**
     * Last profile reply; holds the parental-control flag and the PIN that onProfileSelected and
     * onParentalPinChanged check.
     */
    private ProfileData mProfileData;
    /**
     * Share URL from a launch that carried a session_id extra, held until goToHomePage runs after
     * the sign-in and then resolved once.
     */
    private String mPendingSitiLink;
    /**
     * The profile waiting for the parental PIN.
     */
    private Profile mPendingProfile;
    /**
     * Single listener; null until setOnProfileChangedListner is called, and checked before use.
     */
    private onProfileChangedListner mProfileChangedListner;

    /**
     * Told when a profile from the who-is-watching list has been assigned.
     */
    public interface onProfileChangedListner {
        /**
         * assignProfile passes true after a successful assignment.
         */
        void onProfileSelected(boolean isFocusGranted);
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void setOnProfileChangedListner(onProfileChangedListner listener) {
        mProfileChangedListner = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView and come before any bound field is touched below.
        ButterKnife.bind(this);
        // MainFragment dismisses it once the header rows are built.
        Constatnt.showProgressDialog();
        // One API client for every call this activity makes.
        mApiService = new RestClient(this).getApiService();
        mAnalytics = new AnalyticsProvider(this);
        // Looked up by id rather than bound; hidePanels and showLoginPage treat it like the bound
        // panels.
        mLoginContainer = findViewById(R.id.tv_login_container);
        // Registers for the side bar and header events; onDestroy unregisters so the bus keeps no
        // reference to a finished activity.
        BmsEventBus.getInstance().register(this);
        // Fills the labels from whatever texts are stored now; loadAppStringsThenContent calls it
        // again once fetched texts are saved.
        setTexts();

        // The who-is-watching profiles scroll horizontally, as do the active plans below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPlanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; getAllPlans replaces its items on each reply.
        mPlansAdapter = new ActivePlansAdapter(this, new ArrayList<>());
        mPlanList.setAdapter(mPlansAdapter);
        iconMenu.setLayoutManager(new LinearLayoutManager(this));
        iconMenu.setAdapter(mSideIconAdapter);

        // Yes on the logout panel logs out; No only closes the panel.
        mYes.setOnClickListener(v -> logOut());
        mNo.setOnClickListener(v -> closePanels());
        // The plans screen opens on top; when it returns, onResume reloads the list because this
        // panel is still visible.
        mAddPlansBtn.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, ViewPlansActivity.class)));
        mApplyBtn.setOnClickListener(v -> redeemCode());
        // Browse on the success panel goes to the first tab, not back to where the user was.
        mBrowse.setOnClickListener(v -> goToHomePage());
        mContinueBtn.setOnClickListener(v -> closePanels());
        // Try again hides only the failure panel and reopens the redeem panel; it skips
        // hidePanels, so the typed code is kept for another attempt.
        mTryAgain.setOnClickListener(v -> {
            mTransactionfailure.setVisibility(View.GONE);
            mRedeemContainer.setVisibility(View.VISIBLE);
            mRedmeeInput.requestFocus();
        });
        mRedmeeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the error line's space in the layout, so the input does not move
                // when it hides.
                mErrorView.setVisibility(View.INVISIBLE);
            }
        });
        mParentalEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including the clears made in code, goes through the PIN check.
                onParentalPinChanged(editable);
            }
        });

        // After recreation the fragment manager has already restored the tagged fragment, so it is
        // reused here.
        mFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG);
        // Only a first start adds a new MainFragment into main_browse_fragment.
        if (mFragment == null) {
            mFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_browse_fragment, mFragment, MAIN_FRAGMENT_TAG).commit();
        }
    }

    /**
     * Runs after onStart, when MainFragment has its API client: loads the home rows (unless the
     * fragment shows the offline screen) and opens the share link the app was started with. A
     * start that skipped the language screens (any region but IN) has no texts stored yet: they
     * are fetched for the app language first, as those screens fetch them, so that the headers
     * and labels are built from them.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Offline, nothing is loaded here; retryToLoadAllContent runs the same path once the
        // network is back.
        if (Constatnt.isNetworkingOn(this)) {
            loadTextsThenContent();
        }
    }

    private void loadTextsThenContent() {
        // Any stored entry counts as having texts; only an empty APP_TEXT preferences file
        // triggers the fetch.
        if (getSharedPreferences(PreferenceHandlerForText.APP_TEXT, MODE_PRIVATE).getAll().isEmpty()) {
            loadAppStringsThenContent();
        } else {
            loadContent();
        }
    }

    /**
     * handleDeepLink clears the intent's data, so running this again from retryToLoadAllContent
     * does not open the same link twice.
     */
    private void loadContent() {
        mFragment.loadDataAfterRegionDetection();
        handleDeepLink(getIntent());
    }

    /**
     * The texts are fetched in the language the app is set to, the same key the saved texts are
     * read back under.
     */
    private void loadAppStringsThenContent() {
        String language = PreferenceHandler.getAppLanguage(this);
        // zip waits for both the app strings and the popup strings and pairs them; if either call
        // fails, the error branch runs instead.
        Observable.zip(mApiService.getAppStrings(language, "app_string", "tvapps"),
                mApiService.getPopUpStrings(language, "popup", "tvapps"), Pair::create)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    // Both sets are saved before setTexts reads them back into the labels.
                    SaveStringToLocal.saveAllOfThem(strings.first.getData(), this);
                    SaveStringToLocal.saveAllPopUp(strings.second.getData(), this);
                    setTexts();
                    // Content loads on success and on failure alike, so a failed text fetch never
                    // blocks the home rows.
                    loadContent();
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the labels keep whatever setTexts found at onCreate.
                    loadContent();
                });
    }

    /**
     * Back from the plans screen, an open active plans panel shows the user's plans again (after
     * the browse fragment's onStart, which takes the focus).
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded only while the plans panel is open; other panels are left as they were.
        if (mPlansLayout.getVisibility() == View.VISIBLE) {
            getAllPlans();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the framework teardown, pairing with the register in onCreate.
        BmsEventBus.getInstance().unRegister(this);
    }

    /**
     * Reads every label from PreferenceHandlerForText; it runs once at onCreate and again after
     * fetched texts are saved.
     */
    private void setTexts() {
        sorryText.setText(PreferenceHandlerForText.getSorryText(this));
        sorryTextDec.setText(PreferenceHandlerForText.gettNoContentText(this));
        ((GradientTextView) findViewById(R.id.tv_login_header)).setText(PreferenceHandlerForText.getEnterC0deText(this));
        ((GradientTextView) findViewById(R.id.tv_login_steps)).setText(PreferenceHandlerForText.getEnterC0defirstText(this) + "\n"
                + PreferenceHandlerForText.getEnterC0deSecondText(this) + " " + PreferenceHandler.getTvConnectUrl(this) + " "
                + PreferenceHandlerForText.getEnterCodeFourthTextText(this));
        mConfirmLogoutText.setText(PreferenceHandlerForText.getLogoutPopup(this));
        ((GradientTextView) findViewById(R.id.yes_text)).setText(PreferenceHandlerForText.getLogoutPopuppos(this));
        ((GradientTextView) findViewById(R.id.no_text)).setText(PreferenceHandlerForText.getLogoutPopupnegative(this));
        parental_pin_text.setText(PreferenceHandlerForText.getPleaseEnterParentalPinText(this));
        mSubscribeHeader.setText(PreferenceHandlerForText.getSubscriptionText(this));
        mActivePlanText.setText(PreferenceHandlerForText.getActivePlanText(this));
        ((GradientTextView) findViewById(R.id.add_plans_text)).setText(PreferenceHandlerForText.getViewPlansText(this));
        mDisclamirText.setText(PreferenceHandlerForText.getDisclamierText(this));
        redmeeText.setText(PreferenceHandlerForText.getJustRedeemTextText(this));
        haveAcodeText.setText(PreferenceHandlerForText.getHaveACodeText(this));
        mRedmeeInput.setHint(PreferenceHandlerForText.getEnterACodeText(this));
        applybtnText.setText(PreferenceHandlerForText.getApplyText(this));
        mTransactionSuccessHeader.setText(PreferenceHandlerForText.getTransactionSuccessHeader(this));
        mTransactionFailedHeader.setText(PreferenceHandlerForText.getTransactionFailHeader(this));
        mTransactionIDTExt.setText(PreferenceHandlerForText.getTransactionIDtext(this));
        paymentInfoTwo.setText(PreferenceHandlerForText.getPaymentInfo_two(this));
    }

    /* ------------------------------- panels ------------------------------- */

    private void hidePanels() {
        // Every panel change, closePanels included, first removes MainFragment's pending
        // heartBeatRunnable from its handler; nothing in this activity posts it again.
        if (mFragment != null) {
            mFragment.handler.removeCallbacks(mFragment.heartBeatRunnable);
        }
        // The login panel is hidden with the others, so leaving it by any path drops the shown
        // code.
        mLoginContainer.setVisibility(View.GONE);
        mWhoIsWatchInLayout.setVisibility(View.GONE);
        mParentalContainer.setVisibility(View.GONE);
        mLogoutContainer.setVisibility(View.GONE);
        mPlansLayout.setVisibility(View.GONE);
        mRedeemContainer.setVisibility(View.GONE);
        mTransactionsuccessful.setVisibility(View.GONE);
        mTransactionfailure.setVisibility(View.GONE);
        mNoContent.setVisibility(View.GONE);
        // Clearing the code also fires the text watcher, which hides the redeem error line.
        mRedmeeInput.setText("");
    }

    /**
     * Closes whatever panel is open and shows the browse screen where it was.
     */
    private void closePanels() {
        // Reuses hidePanels, then reveals the browse container that showPanel hid.
        hidePanels();
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every panel and the browse container, leaving only the given panel visible.
     */
    private void showPanel(View panel) {
        hidePanels();
        fragmentContainer.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Closes every panel and shows the browse screen on its first tab.
     */
    public void goToHomePage() {
        // Any open panel closes before the first tab is selected.
        closePanels();
        // Skipped while the headers fragment is not yet created; position 0 is the first header
        // row.
        if (mFragment != null && mFragment.getHeadersSupportFragment() != null) {
            mFragment.getHeadersSupportFragment().setSelectedPosition(0);
        }
        // A Siti cable link opens once its sign-in has finished here.
        if (mPendingSitiLink != null) {
            // Resolved only after the sign-in has brought the user here.
            checkForcitiCableDeeplink(mPendingSitiLink);
            // Cleared after use so later returns home do not open it again.
            mPendingSitiLink = null;
        }
    }

    /**
     * TV-code login: MainFragment fetches the code shown in code_to_login and polls until it is
     * activated; it then logs the user in and calls goToHomePage.
     */
    public void showLoginPage() {
        // Already logged in: no code is requested and no panel opens.
        if (PreferenceHandler.isLoggedIn(this)) {
            return;
        }
        showPanel(mLoginContainer);
        // Cleared so the previous code is not shown while the new one loads.
        mCodeForLogin.setText("");
        Constatnt.showProgressDialog();
        // The progress dialog shown just before stays up while the code is requested.
        mFragment.getRequestToken();
    }

    /**
     * The plans to buy: the plans screen for a logged-in user, the login first otherwise.
     */
    public void showGetAllPlansPage() {
        // Logged in: the plans screen opens directly; otherwise the TV-code login panel opens
        // instead.
        if (PreferenceHandler.isLoggedIn(this)) {
            startActivity(new Intent(this, ViewPlansActivity.class));
        } else {
            showLoginPage();
        }
    }

    /* ------------------------------- settings ------------------------------- */

    /**
     * Fills GlobalData.mSettings with the settings row that UserProfileSettingFragment shows. The
     * ids pick each card's icon (SettingsCardView); the names are what the click handler matches.
     */
    public void createUserSettingRowPageData() {
        // The localized settings title is both each item's header and the GlobalData key; logout
        // and assignProfile clear the map before it is refilled.
        String header = PreferenceHandlerForText.getSettingsText(this);
        List<Settings> settings = new ArrayList<>();
        // The ids are not in row order: language is 7 and sits third, logout is 4 and comes last;
        // the list order is the row order.
        settings.add(new Settings(1, header, Constatnt.CHANGE_USER, "change_un_select", PreferenceHandlerForText.getChangeUserText(this)));
        settings.add(new Settings(2, header, Constatnt.WATCHLIST, "watch_list_un_select", PreferenceHandlerForText.getWatchlistText(this)));
        // This item's name is a literal rather than a Constatnt value.
        settings.add(new Settings(7, header, "Language Change", "ic_language_not_selected", PreferenceHandlerForText.getChangeLanguageText(this)));
        settings.add(new Settings(3, header, Constatnt.ACTIVE_PLANS, "plans_un_select", PreferenceHandlerForText.getActivePlanText(this)));
        settings.add(new Settings(5, header, Constatnt.REEDME_TICKET, "redeem_ticket_not_selected", PreferenceHandlerForText.getRedeemTicketText(this)));
        settings.add(new Settings(4, header, Constatnt.LOGOUT, "logout_un_select", PreferenceHandlerForText.getLogoutText(this)));
        GlobalData.getInstance().mSettings.put(header, settings);
    }

    /**
     * Logs out on this device only: resets the analytics user, clears the stored session and the
     * continue-watching row, and rebuilds the browse screen for a guest.
     */
    private void logOut() {
        // Uses the stored analytics id before clearAll below wipes the preferences it is read
        // from.
        mAnalytics.resetUserId(PreferenceHandler.getAnalyticsUserId(this));
        PreferenceHandler.clearAll(this);
        // Settings are cleared so the row is rebuilt for the next user.
        GlobalData.getInstance().mSettings.clear();
        GlobalData.mCurrentUserProfileName = "";
        // The cached Continue Watching list is emptied in place, so any holder of the same list
        // object sees it empty too.
        List<CatalogListItem> continueWatching = GlobalData.mGlobalCatalogStorage.get("Continue Watching");
        if (continueWatching != null) {
            continueWatching.clear();
        }
        goToHomePage();
        // The headers show again, so that the rebuilt rows select Home and swap its page in.
        mFragment.startHeadersTransition(true);
        // Rows are reloaded for a guest now that the session is cleared.
        mFragment.loadData();
    }

    /**
     * Only an HTTP error whose parsed message is "Invalid Session Id" (in any case) counts;
     * network failures and other errors leave the user logged in.
     */
    private boolean isInvalidSession(Throwable throwable) {
        return throwable instanceof HttpException
                && Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()).equalsIgnoreCase("Invalid Session Id");
    }

    /**
     * Shows the active plans panel and fills it with the user's plans.
     */
    public void getAllPlans() {
        // The panel shows at once with its old items; the reply below replaces them.
        showPanel(mPlansLayout);
        // Focus starts on the add-plans button, which is present whether or not any plan exists.
        mAddPlansBtn.requestFocus();
        // Plans are fetched for the stored session on a new thread, and the reply is handled on
        // the main thread.
        mApiService.getUserPlans(PreferenceHandler.getSessionId(this), "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activePlan -> {
                    // A null reply or null data is treated as no plans.
                    List<Datum> plans = activePlan == null || activePlan.getData() == null ? new ArrayList<>() : activePlan.getData();
                    mPlansAdapter.updateItems(plans);
                    // mPlanContentId is rebuilt from scratch, one content id per plan.
                    GlobalData.getInstance().mPlanContentId.clear();
                    for (Datum plan : plans) GlobalData.getInstance().mPlanContentId.add(plan.getContentId());
                    // Empty: the subscribed list hides and the header reads the no-plans text; the
                    // subscription flag is set only for a non-empty reply and left as it was
                    // otherwise.
                    if (plans.isEmpty()) {
                        mPlansSubscribed.setVisibility(View.GONE);
                        mActivePlanText.setText(PreferenceHandlerForText.getNoPlansText(this));
                    } else {
                        mPlansSubscribed.setVisibility(View.VISIBLE);
                        mActivePlanText.setText(PreferenceHandlerForText.getActivePlanText(this));
                        PreferenceHandler.setUserSubscription(this, true);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isInvalidSession(throwable)) {
                        // A rejected session logs out locally, which also rebuilds the rows for a
                        // guest.
                        logOut();
                    }
                });
    }

    /* ------------------------------- profiles ------------------------------- */

    /**
     * Loads the account's profiles into the who-is-watching list.
     */
    public void updateUsersList() {
        // Profiles are fetched for the stored session; the reply fills the list on the main
        // thread.
        mApiService.getAllUsers(PreferenceHandler.getSessionId(this), "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileData -> {
                    // Kept for the parental-control flag and PIN used when a tile is picked.
                    mProfileData = profileData;
                    mProfiles.clear();
                    // Missing data or profiles leave the list empty rather than failing.
                    if (profileData.getData() != null && profileData.getData().getProfiles() != null) {
                        mProfiles.addAll(profileData.getData().getProfiles());
                    }
                    // A new adapter each time, so the highlight starts from fresh tiles.
                    SimpleTVRecyclerViewAdapter adapter = new SimpleTVRecyclerViewAdapter(this, mProfiles);
                    // This activity receives the tile clicks through onProfileSelected.
                    adapter.setOnProfileClickListner(this);
                    recyclerView.setAdapter(adapter);
                    // Focus moves into the list so the remote can pick a profile straight away.
                    recyclerView.requestFocus();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isInvalidSession(throwable)) {
                        logOut();
                    }
                });
    }

    /**
     * A tile was picked. Leaving a child profile for an adult one needs the parental PIN when the
     * account has parental control on.
     */
    @Override
    public void onProfileSelected(Profile profile) {
        // The PIN is asked only when all three hold: parental control is on, the picked profile is
        // not a child, and the current one is a child. Current child picking an adult asks for the
        // PIN; current adult picking a child assigns at once.
        if (mProfileData != null && mProfileData.getParentalControl() && !profile.isChild() && isCurrentProfileChild()) {
            mPendingProfile = profile;
            // showPanel also hides the who-is-watching list while the PIN is entered.
            showPanel(mParentalContainer);
            parental_pin_enter_warning.setVisibility(View.INVISIBLE);
            // Clearing the text re-runs the watcher, which dims all four dots.
            mParentalEditText.setText("");
            mParentalEditText.requestFocus();
            // MainFragment is told so the PIN input keeps the focus over the browse rows.
            mFragment.workaroundFocusForParental();
        } else {
            // No PIN needed: the profile is assigned straight away.
            assignProfile(profile);
        }
    }

    private boolean isCurrentProfileChild() {
        // Matches by profile id against the loaded list; an id that is missing from the list, or
        // none stored, counts as not a child.
        String currentProfileId = PreferenceHandler.getCurrentProfileID(this);
        for (Profile profile : mProfiles) {
            if (profile.getProfileId() != null && profile.getProfileId().equals(currentProfileId)) {
                return profile.isChild();
            }
        }
        return false;
    }

    /**
     * Fills one dot per digit; at four digits the PIN is checked against the account's.
     */
    private void onParentalPinChanged(Editable pin) {
        // Example: two digits typed gives alphas 1, 1, 0.3, 0.3.
        ImageView[] keys = {mKeyOne, mKeyTwo, mKeyThree, mKeyFour};
        for (int i = 0; i < keys.length; i++) {
            keys[i].setAlpha(i < pin.length() ? 1f : 0.3f);
        }
        // With 1 to 3 digits the warning hides; at 0 digits, right after a wrong PIN is cleared,
        // it stays visible.
        if (pin.length() > 0 && pin.length() < keys.length) {
            parental_pin_enter_warning.setVisibility(View.INVISIBLE);
        }
        // Checked only from four digits on and with a profile pending; any longer input also
        // reaches the comparison.
        if (pin.length() < keys.length || mPendingProfile == null) {
            return;
        }
        if (pin.toString().equals(mProfileData.getParentalPin())) {
            Profile profile = mPendingProfile;
            // Cleared before assigning, so a later text change finds nothing pending and cannot
            // assign again.
            mPendingProfile = null;
            assignProfile(profile);
        } else {
            parental_pin_enter_warning.setText(PreferenceHandlerForText.getIncorrectPinText(this));
            parental_pin_enter_warning.setVisibility(View.VISIBLE);
            // Clearing re-enters this method with length 0, dimming every dot while the warning
            // stays.
            pin.clear();
        }
    }

    /**
     * Makes the profile the session's current one, then rebuilds the browse rows and the settings
     * for it.
     */
    private void assignProfile(Profile profile) {
        // The request carries only the profile id, set on a fresh Profile.
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        Profile selected = new Profile();
        selected.setProfileId(profile.getProfileId());
        request.setUserProfile(selected);
        // The assignment is sent for the stored session; nothing local changes until the server
        // replies.
        mApiService.assignProfile(PreferenceHandler.getSessionId(this), request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Stored only after the server accepts the change; on failure the local
                    // profile stays as it was.
                    PreferenceHandler.setUserName(this, profile.getFirstname());
                    PreferenceHandler.setCurrentProfileID(this, profile.getProfileId());
                    PreferenceHandler.setKidsProfileActive(this, profile.isChild());
                    GlobalData.mCurrentUserProfileName = profile.getFirstname();
                    // The PIN panel is hidden here as well, for the path that came through it.
                    mParentalContainer.setVisibility(View.GONE);
                    // Settings are rebuilt for the new profile before the rows reload.
                    GlobalData.getInstance().mSettings.clear();
                    createUserSettingRowPageData();
                    mFragment.loadData();
                    // closePanels runs after loadData so the browse screen shows as the rows
                    // rebuild.
                    closePanels();
                    if (mProfileChangedListner != null) {
                        mProfileChangedListner.onProfileSelected(true);
                    }
                }, throwable -> {
                    // Other failures only log; the PIN or list panel stays open.
                    throwable.printStackTrace();
                    if (isInvalidSession(throwable)) {
                        logOut();
                    }
                });
    }

    /* ------------------------------- redeem ------------------------------- */

    /**
     * Redeems the ticket code typed in: the coupon is verified, then two init calls register it
     * ("init", then "success" with the first reply's transaction id); the result panel follows.
     */
    private void redeemCode() {
        // Empty input never reaches the server.
        if (TextUtils.isEmpty(mRedmeeInput.getText())) {
            mErrorView.setText("Please enter the vailed code");
            mErrorView.setVisibility(View.VISIBLE);
            return;
        }
        RedeemData data = new RedeemData();
        data.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        data.setPlansInfo("false");
        data.setRegion(Constatnt.REGION);
        // The code is upper-cased before verifying, so the case it is typed in does not matter.
        data.setCouponCode(mRedmeeInput.getText().toString().toUpperCase());
        mApiService.verifyRedmeeCode(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataStatus -> {
                    // Only the first payment info entry of the verify reply is used, here and in
                    // both init calls.
                    String paymentReference = "PAYMENT_SALT_PLACEHOLDER" + PreferenceHandler.getSessionId(this) + Constatnt.REGION + dataStatus.getData().getPaymentInfo().get(0).getPlanId();
                    // First stage: "init" with an empty transaction id.
                    InitData initDataObject = Constatnt.getInitDataObjectForCoupnCode(dataStatus.getData().getCouponInfo(), this, paymentReference, "init", "", dataStatus.getData().getPaymentInfo().get(0));
                    // The listener is registered before the initCall it answers; inside it a
                    // second listener replaces this one before the success-stage call.
                    DataProvider.getInstance().setOnInitCallListner((success, data1) -> {
                        // A failed first stage goes straight to the failure panel and the second
                        // call is never made.
                        if (!success) {
                            mRedeemContainer.setVisibility(View.GONE);
                            mTransactionfailure.setVisibility(View.VISIBLE);
                            mTryAgain.requestFocus();
                            return;
                        }
                        // The first reply's transaction id fills both result panels and is passed
                        // to the success stage.
                        String transactionId = data1.getData().getTransactionId();
                        mTransactionID.setText(transactionId);
                        mOrderID.setText(transactionId);
                        mTransactionFailedID.setText(transactionId);
                        // The failure text is set before the second stage so it is ready if that
                        // stage fails.
                        mFailedText.setText("Your Request could not be processed\nReason: The system is currently unavailable (Error 1234)");
                        InitData initDataObject1 = Constatnt.getInitDataObjectForCoupnCode(dataStatus.getData().getCouponInfo(), this, paymentReference, "success", transactionId, dataStatus.getData().getPaymentInfo().get(0));
                        DataProvider.getInstance().setOnInitCallListner((success1, data11) -> {
                            // Either outcome of the second stage replaces the redeem panel.
                            mRedeemContainer.setVisibility(View.GONE);
                            if (success1) {
                                // The expiry date from the reply is converted before it is shown
                                // and sent to analytics.
                                String expiry = Constatnt.convertValiedTillDateToMilliSecs(data11.getData().getExpiryDate());
                                mTransactionSuccessText.setText("Plan : " + data11.getData().getTitle() + "\nExpiry Date: " + expiry);
                                mTransactionsuccessful.setVisibility(View.VISIBLE);
                                mBrowse.requestFocus();
                                mAnalytics.apxoRedmeeTicket(this, "success", data11.getData().getTitle(), data11.getData().getTitle(), expiry);
                            } else {
                                mTransactionfailure.setVisibility(View.VISIBLE);
                                mTryAgain.requestFocus();
                                // The failure event is logged with fixed text and empty title and
                                // expiry.
                                mAnalytics.apxoRedmeeTicket(this, "Failure", "is already active on this account, please come back later", "", "");
                            }
                        });
                        // The success stage starts only after its own listener is registered.
                        DataProvider.getInstance().initCall(this, initDataObject1);
                    });
                    // The first stage is started only after its listener is registered.
                    DataProvider.getInstance().initCall(this, initDataObject);
                }, throwable -> {
                    // HTTP errors show the server's message from the error body; other failures
                    // show the message extracted from the throwable.
                    if (throwable instanceof HttpException) {
                        mErrorView.setText(Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()));
                        mErrorView.setVisibility(View.VISIBLE);
                    } else {
                        throwable.printStackTrace();
                        mErrorView.setText(Constatnt.getErrorMessage(throwable).getError().getMessage());
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /* ------------------------------- deep links ------------------------------- */

    /**
     * A share link in the launch intent is resolved by the backend and its content opened. A
     * launch from the Siti cable box also carries the session to sign in with.
     */
    private void handleDeepLink(Intent intent) {
        // No intent or no data string: nothing to open.
        if (intent == null || TextUtils.isEmpty(intent.getDataString())) {
            return;
        }
        // Read before the data is cleared just below.
        String url = intent.getDataString();
        // Removing the data keeps the same link from being handled again when loadContent runs on
        // a retry.
        intent.setData(null);
        // Kept in Constatnt for other screens; onShareLinkFailed resets it to empty.
        Constatnt.urlFromdeepLinking = url;
        // A session_id extra marks a link that also signs in: the session is stored, MainFragment
        // signs in with it, and the link waits in mPendingSitiLink until goToHomePage.
        String sitiSession = intent.getStringExtra("session_id");
        if (!TextUtils.isEmpty(sitiSession)) {
            PreferenceHandler.setSessionId(this, sitiSession);
            mPendingSitiLink = url;
            mFragment.doSitiCableLogin(sitiSession);
        } else {
            // Plain share link: resolved and opened at once.
            checkForDeepLinkingStatus(url);
        }
    }

    /**
     * Wraps the URL in ShareData inside ShareRelatedData, the body both share lookups send.
     */
    private ShareRelatedData getShareRequest(String url) {
        ShareData shareData = new ShareData();
        shareData.setContentTypeUrl(url);
        ShareRelatedData request = new ShareRelatedData();
        request.setData(shareData);
        return request;
    }

    @SuppressWarnings("unchecked")
    private void checkForDeepLinkingStatus(String url) {
        // Resolves the link through the backend; the result is handled on the main thread.
        mApiService.getDetailsFromShareUrl(getShareRequest(url))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckForDeepLinkingStatusAction(this), CheckForDeepLinkingStatusErrorAction.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private void checkForcitiCableDeeplink(String url) {
        // Same lookup as checkForDeepLinkingStatus, run for a link that came with a sign-in.
        mApiService.getDetailsFromShareUrl(getShareRequest(url))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckForcitiCableDeeplinkAction(this), CheckForcitiCableDeeplinkErrorAction.INSTANCE);
    }

    /**
     * Opens the content of a resolved share link.
     */
    public void _lambda$checkForDeepLinkingStatus$0$MainActivity(ShareRecivedData data) {
        openSharedContent(data);
    }

    /**
     * Static error path: reports the failure through onShareLinkFailed.
     */
    public static void _lambda$checkForDeepLinkingStatus$1(Throwable throwable) {
        onShareLinkFailed(throwable);
    }

    /**
     * Opens the content of a resolved link that came with a sign-in.
     */
    public void _lambda$checkForcitiCableDeeplink$2$MainActivity(ShareRecivedData data) {
        openSharedContent(data);
    }

    /**
     * Static error path for the signed-in link lookup.
     */
    public static void _lambda$checkForcitiCableDeeplink$3(Throwable throwable) {
        onShareLinkFailed(throwable);
    }

    /**
     * Opens the shared title the way a click on its card would.
     */
    private void openSharedContent(ShareRecivedData shareData) {
        // A missing reply, missing data or empty content id is handled as a failed link.
        Data data = shareData == null ? null : shareData.getData();
        if (data == null || TextUtils.isEmpty(data.getContentId())) {
            onShareLinkFailed(new IllegalStateException("share link without content"));
            return;
        }
        // Only catalog id, content id, theme and catalog object are copied; moveToPageBasedOnTheme
        // picks the screen from them.
        Item item = new Item();
        item.setCatalogId(data.getCatalogId());
        item.setContentId(data.getContentId());
        item.setTheme(data.getTheme());
        item.setCatalogObject(data.getCatalogObject());
        Constatnt.moveToPageBasedOnTheme(this, item, null);
    }

    /**
     * Static, so the toast uses the inherited mCurrentActivity rather than this instance; with
     * none current, only the stack trace is logged.
     */
    private static void onShareLinkFailed(Throwable throwable) {
        throwable.printStackTrace();
        // Reset so a failed link is not reused elsewhere.
        Constatnt.urlFromdeepLinking = "";
        if (mCurrentActivity != null) {
            Toast.makeText(mCurrentActivity, Constatnt.getErrorMessage(throwable).getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /* ------------------------------- browse screen ------------------------------- */

    /**
     * Called by BrowseErrorFragment once the network is back: MainFragment returns from the back
     * stack and loads the home rows again, as onPostCreate does (the texts first when none are stored).
     */
    public void retryToLoadAllContent() {
        // Runs queued fragment transactions first, so a MainFragment returning from the back stack
        // is attached before isAdded is checked.
        getSupportFragmentManager().executePendingTransactions();
        // Reloads only while MainFragment is attached; otherwise nothing happens.
        if (mFragment != null && mFragment.isAdded()) {
            loadTextsThenContent();
        }
    }

    /**
     * The side icons shown while the headers are hidden, one per header row in the same order.
     */
    public void setUpSideIconList() {
        // Names, normal icons and selected icons are parallel arrays of seven; index i of each
        // belongs to the same header.
        mSideIconAdapter.setIcons(
                new String[]{MainFragment.HEADER_NAME_HOME, MainFragment.HEADER_NAME_MOVIES, MainFragment.HEADER_NAME_BROWSE,
                        MainFragment.HEADER_NAME_TV_SHOWS, MainFragment.HEADER_NAME_LIVE, MainFragment.HEADER_NAME_VIDEOS, MainFragment.HEADER_NAME_SETTING},
                new int[]{R.drawable.ic_home_un, R.drawable.ic_movies_not_selected, R.drawable.ic_browse_not_selected,
                        R.drawable.ic_tv_shows_not_selected, R.drawable.live_un, R.drawable.ic_videos_not_selected, R.drawable.ic_settings_profile},
                new int[]{R.drawable.ic_home_selected, R.drawable.ic_movies_selected, R.drawable.ic_browse_selected,
                        R.drawable.ic_tv_shows_selected, R.drawable.ic_live_selected, R.drawable.ic_videos_selected, R.drawable.ic_setting_un});
    }

    /**
     * Kids profile: two entries, the kids home and settings, in the same parallel form.
     */
    public void setUpSideIconListForKids() {
        mSideIconAdapter.setIcons(
                new String[]{MainFragment.HEADER_NAME_KIDSL, MainFragment.HEADER_NAME_SETTING},
                new int[]{R.drawable.ic_home_un, R.drawable.ic_settings_profile},
                new int[]{R.drawable.ic_home_selected, R.drawable.ic_setting_un});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHideSideBar(ShowHideSideBarEvent event) {
        // The event alone decides the visibility; no panel state is checked.
        mIconMenuContainer.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeaderSelected(OnHeaderSelectionEvent event) {
        // Highlights the icon whose name matches the event's header; an unknown name leaves the
        // selection as it was.
        mSideIconAdapter.select(event.getName());
    }

    /**
     * Back closes an open panel first. On the browse screen it shows the headers again while they
     * are hidden, and otherwise asks whether to exit.
     */
    @Override
    public void onBackPressed() {
        // Back from the PIN pad drops the pending profile and returns to the profile list.
        if (mParentalContainer.getVisibility() == View.VISIBLE) {
            mPendingProfile = null;
            showPanel(mWhoIsWatchInLayout);
            recyclerView.requestFocus();
            return;
        }
        // Any other panel open (browse container hidden): Back just closes it.
        if (fragmentContainer.getVisibility() != View.VISIBLE) {
            closePanels();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The offline screen counts as the browse screen, so Back there asks to exit.
        boolean onErrorScreen = fragmentManager.findFragmentById(R.id.main_browse_fragment) instanceof BrowseErrorFragment;
        // Default Back runs while a guided step shows, or when the headers are hidden, the error
        // screen is not showing and the back stack has entries. Example: headers hidden with one
        // back entry gives default Back; headers visible gives the exit dialog.
        if (GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(fragmentManager) != null
                || (!IS_HEADER_VISIBLE && !onErrorScreen && fragmentManager.getBackStackEntryCount() > 0)) {
            super.onBackPressed();
        } else {
            // The exit dialog is added as a guided step, so a second Back while it shows takes the
            // default path above.
            GuidedStepSupportFragment.add(fragmentManager, new ExitDialogFragment());
        }
    }

    /**
     * Icons of the side bar; the one of the selected header shows its selected form.
     */
    private static class SideIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Parallel arrays set together by setIcons; empty until then, so the list shows nothing.
         */
        private String[] names = new String[0];
        private int[] icons = new int[0];
        private int[] selectedIcons = new int[0];
        /**
         * Index into names; reset to 0 by each setIcons.
         */
        private int selected = 0;

        /**
         * Replacing the arrays rebinds every icon with the first one selected.
         */
        void setIcons(String[] names, int[] icons, int[] selectedIcons) {
            this.names = names;
            this.icons = icons;
            this.selectedIcons = selectedIcons;
            selected = 0;
            notifyDataSetChanged();
        }

        void select(String name) {
            // Case-insensitive match that skips null entries; the first match wins.
            for (int i = 0; i < names.length; i++) {
                if (names[i] != null && names[i].equalsIgnoreCase(name)) {
                    selected = i;
                    // Rebinds all icons so the old selection returns to its normal drawable.
                    notifyDataSetChanged();
                    return;
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView icon = new ImageView(parent.getContext());
            // 56dp tiles: on a density-2 screen size is 112 px and padding 28 px.
            int size = Math.round(56 * parent.getResources().getDisplayMetrics().density);
            int padding = size / 4;
            icon.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            icon.setPadding(padding, padding, padding, padding);
            // A plain holder is enough, since binding only sets the image on itemView.
            return new RecyclerView.ViewHolder(icon) {
            };
        }

        /**
         * The selected position shows its selected drawable; every other one its normal drawable.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(position == selected ? selectedIcons[position] : icons[position]);
        }

        @Override
        public int getItemCount() {
            // The count follows names, so icons and selectedIcons must be at least as long for
            // binding to find an entry.
            return names.length;
        }
    }
}
