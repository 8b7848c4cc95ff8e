/*
 * Hosts the playlist detail fragment and stacks several overlay layouts over it: login-by-code,
 * coupon redeem, plan list, payment selector, QR payment, Google Play billing, and the transaction
 * success and failure screens. Buttons start backend init calls through the DataProvider
 * singleton. Each call first registers a listener and then sends the request, and the result
 * switches which overlay is visible. Two Handlers poll the backend: one checks every
 * HEARTBEAT_RATE ms whether the shown login code has been used, and the other checks the QR order
 * status until it settles or countForApiCalls reaches 10. onBackPressed closes the overlays one
 * level at a time, and onStop cancels both pollers.
 */
package com.obnetra.shemarootv.playlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.WriterException;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.BrowseErrorFragment;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SignInActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GoogleTransactionData;
import com.obnetra.shemarootv.model.InitData;
import com.obnetra.shemarootv.model.PaymentCheckData;
import com.obnetra.shemarootv.model.Plan;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.model.RedeemData;
import com.obnetra.shemarootv.model.UpdateProfileRequest;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * Activity class that loads details_fragment.
 */
public class PlaylistDetailActivity extends BaseActivity {

    public static final String SHARED_ELEMENT_NAME = "hero";
    public static final String SHARED_ELEMENT_PROMO = "promo";

    public static final String HOME_LINK = "home_link";

    /**
     * Read in onStop: when the launching intent carries this extra as true, the activity finishes
     * as soon as it stops.
     */
    public static final String IS_FROM_SITI = "is_siti";
    public static final String IS_FROM_LIVE = "from_live";
    public static final String LAYOUT_SCHEME = "layout_scheme";
    public static final String MOVIE = "Movie";
    public static final String LAYOUT_TYPE = "layout_type";
    public static final String LAYOUT_TYPE_SELECTED = "layout_selected";
    public static final String IS_FROM_CONTINUE = "is_from_continue_watching";
    public static final String IS_EPISODE = "is_episode";
    public static final String SHOW_ID = "show_id";
    public static final String IS_PLAY_FROM_BEGNING = "play_from_beg";

    public static final String CONTENT_ID = "content_id";
    public static final String CATALOG_ID = "catalog_id";
    public static final String DISPLAY_TITLE = "display_title";
    public static final String GENERE = "genere";
    public static final String PLAY_TIME = "play_time";
    public static final String FRIENDLY_ID = "friendly_id";
    public static final String ACCESS_CONTROL = "access_control";
    public static final String THEME = "theme";
    public  static  final  String PLAIN_CATEGORY_TYPE = "plain_catagoery";
    public static final String TITLE = "title";
    /**
     * Delay in milliseconds between polling ticks for both the login check and the QR status
     * check; the first QR tick in addHandler uses the literal 5000 instead.
     */
    private static final long HEARTBEAT_RATE = 5000;

    /**
     * Hidden while the login code is shown, and restored when the login is verified or an overlay
     * is closed with back.
     */
    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;

    @BindView(R.id.no_content)
    public RelativeLayout mNoContent;

    /**
     * When this layout or the success layout is visible, dispatchMediaKeyEvent takes over every
     * key press.
     */
    @BindView(R.id.transaction_failure_layout)
    RelativeLayout mTransactionfailure;

    @BindView(R.id.transaction_succssfull_layout)
    RelativeLayout mTransactionsuccessful;

    @BindView(R.id.error_text)
    public GradientTextView mErrorView;

    @BindView(R.id.payment_selector)
    RelativeLayout mPaymentSelector;

    @BindView(R.id.paytm_qr_layout)
    RelativeLayout mPaytmQrLayout;

    @BindView(R.id.qr_code)
    AppCompatImageView mQrCode;

    @BindView(R.id.subscription_layout)
    RelativeLayout mPackLayout;

    @BindView(R.id.charged_money)
    GradientTextView mChargedMoney;

    @BindView(R.id.plan_info_text)
    GradientTextView mPlanInfoText;


    @BindView(R.id.text_redmee_input)
    public TextInputEditText mRedmeeInput;

    @BindView(R.id.apply_btn)
    public ImageView mApplyBtn;

    @BindView(R.id.paytm)
    RelativeLayout mPaytm;

    @BindView(R.id.redeem_text)
    GradientTextView redmeeText;

    @BindView(R.id.have_a_code_text)
    GradientTextView haveAcodeText;

    @BindView(R.id.apply_text)
    GradientTextView applybtnText;

    @BindView(R.id.try_again_btn)
    RelativeLayout mTryAgain;

    @BindView(R.id.browse)
    RelativeLayout mBrowse;

    @BindView(R.id.google_play)
    RelativeLayout mGooglePlay;

    @BindView(R.id.continue_btn)
    RelativeLayout mContinueBtn;

    /**
     * Holds the login token returned by requestToken. isRegisteredSuccess reads the text back as
     * the code to verify, so this view also acts as the login state.
     */
    @BindView(R.id.code_to_login)
    GradientTextView mCodeForLogin;

    @BindView(R.id.real_rs_monthly)
    GradientTextView mRealMoneyMonthly;
    @BindView(R.id.discount_rs_monthly)
    GradientTextView mDiscountMoneyMonthly;

    @BindView(R.id.real_rs_yearly)
    GradientTextView mRealMoneyyearly;
    @BindView(R.id.discount_rs_yearly)
    GradientTextView nDiscountMoneyYearly;

    @BindView(R.id.content)
    public GradientTextView paymentInfoTwo;

    @BindView(R.id.subscribe_later)
    public RelativeLayout mSubscribeLater;

    @BindView(R.id.redeem_container)
    public RelativeLayout mRedeemContainer;

    @BindView(R.id.sorry_text)
    public GradientTextView sorryText;

    @BindView(R.id.sorry_text_dec)
    public GradientTextView sorryTextDec;

     @BindView(R.id.enter_code_header)
     public GradientTextView enterCodeHeader;

     @BindView(R.id.enter_code_first_line)
    public GradientTextView enterCodeHeaderFirstLine;


    /**
     * Holds the transaction id from the last successful init call. checktransactionStatus reads
     * the order id from this text, so an init must have succeeded before polling gives a
     * meaningful request.
     */
    @BindView(R.id.order_id)
    GradientTextView mOrderID;

    @BindView(R.id.name)
    public GradientTextView mTransactionSuccessHeader;
    @BindView(R.id.successful_text)
    GradientTextView mTransactionSuccessText;
    @BindView(R.id.transaction_id)
    GradientTextView mTransactionID;
    @BindView(R.id.transaction_text)
    public GradientTextView mTransactionIDTExt;

    @BindView(R.id.order_id_qr)
    GradientTextView mOrderIdQr;

    @BindView(R.id.google_text)
    GradientTextView mGooglePlayText;



    @BindView(R.id.paytm_plans_layout)
    RelativeLayout mNoPlanSubscribed;


    @BindView(R.id.transaction_failed_id)
    GradientTextView mTransactionFailedID;
    @BindView(R.id.failed_text)
    GradientTextView mFailedText;
    @BindView(R.id.name_failed)
    public GradientTextView mTransactionFailedHeader;

    /**
     * Rebuilt on every launchInapp call; handlePurchase consumes or acknowledges through whichever
     * client was built most recently.
     */
    private BillingClient billingClient;



    /**
     * Single external callback registered through setOnInitCallListner. It is notified after a
     * verified login, a redeemed coupon, a reported Google purchase or a successful QR payment,
     * and it is null-checked before each call.
     */
    private onPaymentSuccess listener;
    /**
     * Found in onCreate by the details_fragment id; the buy-now methods read the selected item
     * from it.
     */
    public PlaylistDetailFragment mFragment;
    AnalyticsProvider mAnalytics;
    RestClient mRestClient;
    /**
     * Refreshed from the fragment at each buy-now click. If the fragment lookup failed, the
     * previous value stays in place.
     */
    Data mSelectedItem;
    private ApiService mApiService;
    /**
     * This field and subscriptionCatalogID are taken from the first catalog item that getPackList
     * receives.
     */
    private String categoryPackId;
    private String subscriptionCatalogID;
    /**
     * Public and set from outside this class. Both buy buttons do nothing unless it is true, and
     * back from the payment selector clears it.
     */
    public boolean isCameFromRedmee;
    /**
     * The monthly and yearly plans are filled by a case-insensitive title match in getPackList;
     * mselectedPlan is not assigned in this class.
     */
    private Plan monthlyPlan;
    private Plan mselectedPlan;
    private Plan yearlyPlan;
    /**
     * Drives heartBeatRunnable, the login-verification poller.
     */
    private Handler handler = new Handler();

    /**
     * Drives heartBeatRunn, the QR transaction status poller.
     */
    private Handler paymentHAndler = new Handler();
    /**
     * Last message taken from a status response. checktransactionStatus returns it, and the
     * continue button shows it as a toast.
     */
    public String mtoastMessage = "";
    /**
     * Built in the buy-now methods from a fixed prefix, the session id, the region and the
     * price-tag plan id. The redeem flow builds its own local value with the same name.
     */
    private String paymentReference;
    /**
     * Counts PENDING status responses. heartBeatRunn stops rescheduling itself once this reaches
     * 10. It is reset to 0 by the continue button and by back from the QR layout.
     */
    private int countForApiCalls = 0;

    private  String  TAG = "PLaylistDetailActivity";

    /**
     * Sends an immediate status check only when no PENDING response has been counted yet, then
     * queues the poller after 5 s. The continue button resets the count after this call, so after,
     * say, three PENDING replies the first click skips the immediate check. Each call queues one
     * more copy of heartBeatRunn; removeCallbacks drops every queued copy at once.
     */
    private void addHandler() {
        if (paymentHAndler != null) {
            if (countForApiCalls == 0) {
                mtoastMessage = checktransactionStatus();
            }
            paymentHAndler.postDelayed(heartBeatRunn, 5000);
        }
    }


    /**
     * Login poller. It sends one verification request and then reposts itself, so it runs every 5
     * s until removeCallbacks is called on a verified login or in onStop.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            isRegisteredSuccess();
            if (handler != null) {
                handler.postDelayed(this, HEARTBEAT_RATE);
            }
        }
    };


    /**
     * QR status poller. The request it sends is asynchronous, so countForApiCalls reflects only
     * the replies already received. When the count equals 10 the poller stops, below 10 it reposts
     * itself, and above 10 it does neither. A final success, failure or network error removes the
     * reposted tick from the response callback.
     */
    private Runnable heartBeatRunn = new Runnable() {
        @Override
        public void run() {
            mtoastMessage = checktransactionStatus();
            if (countForApiCalls == 10) {
                removeHeartBeatRunnable();
            } else if (countForApiCalls < 10) {
                if (paymentHAndler != null) {
                    paymentHAndler.postDelayed(this, HEARTBEAT_RATE);
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playlist_details);
        ButterKnife.bind(this);
        Constatnt.showProgressDialog();
        mRestClient = new RestClient(mCurrentActivity);
        mApiService = mRestClient.getApiService();
        mFragment = (PlaylistDetailFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        mAnalytics = new AnalyticsProvider(PlaylistDetailActivity.this);
        redmeeText.setText(PreferenceHandlerForText.getJustRedeemTextText(PlaylistDetailActivity.this));
        haveAcodeText.setText(PreferenceHandlerForText.getHaveACodeText(PlaylistDetailActivity.this));
        mRedmeeInput.setHint(PreferenceHandlerForText.getEnterACodeText(PlaylistDetailActivity.this));
        applybtnText.setText(PreferenceHandlerForText.getApplyText(PlaylistDetailActivity.this));
        sorryText.setText(PreferenceHandlerForText.getSorryText(PlaylistDetailActivity.this));
        sorryTextDec.setText(PreferenceHandlerForText.gettNoContentText(PlaylistDetailActivity.this));
        mTransactionIDTExt.setText(PreferenceHandlerForText.getTransactionIDtext(PlaylistDetailActivity.this));
        mTransactionSuccessHeader.setText(PreferenceHandlerForText.getTransactionSuccessHeader(PlaylistDetailActivity.this));
        mTransactionFailedHeader.setText(PreferenceHandlerForText.getTransactionFailHeader(PlaylistDetailActivity.this));
        paymentInfoTwo.setText(PreferenceHandlerForText.getPaymentInfo_two(PlaylistDetailActivity.this));
        mSubscribeLater.setFocusable(true);
        mBrowse.setFocusable(true);
        mContinueBtn.setFocusable(true);
        mTryAgain.setFocusable(true);
        mPaytm.setFocusable(true);
        mGooglePlay.setFocusable(true);
        mApplyBtn.setFocusable(true);

        // The plan info text is set in both branches; only its visibility depends on the flag
        // string, compared case-insensitively with "false".
        if (Constatnt.PLAN_STATUS_INFO.equalsIgnoreCase("false")) {
            mPlanInfoText.setVisibility(View.GONE);
            mPlanInfoText.setText(Constatnt.PLANINFO);
        } else {
            mPlanInfoText.setText(Constatnt.PLANINFO);
            mPlanInfoText.setVisibility(View.VISIBLE);
        }

        // The QR payment button is shown or hidden once here from a global flag; nothing later in
        // this class changes it.
        if (Constatnt.isPaytmAvaliable) {
            mPaytm.setVisibility(View.VISIBLE);
        } else {
            mPaytm.setVisibility(View.GONE);
        }


        // Hides the redeem error as soon as the user edits the code.
        mRedmeeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mErrorView.setVisibility(View.INVISIBLE);
            }
        });

        // The toast shows mtoastMessage as it stands at the click, which is the message from a
        // response already received, because the check started in addHandler completes later.
        mContinueBtn.setOnClickListener(v -> {
            addHandler();
            countForApiCalls = 0;
            if (!TextUtils.isEmpty(mtoastMessage)) {
                Toast.makeText(PlaylistDetailActivity.this, mtoastMessage, Toast.LENGTH_LONG).show();
            }
        });

        mBrowse.setOnClickListener(v -> onBackPressed());
        mTryAgain.setOnClickListener(v -> onBackPressed());


        // Both buy buttons set the analytics globals to a buy-now, tvod purchase and log the start
        // event before starting their own init call, and both act only when isCameFromRedmee is
        // true.
        mPaytm.setOnClickListener(v -> {
                    if (isCameFromRedmee) {
                        Constatnt.subscriptionSource = "buy now";
                        Constatnt.planType = "tvod";
                        mAnalytics.apxoSubScriptionStart(PlaylistDetailActivity.this);
                        makeInitCallForPaytmIfClickOnBuyNow();
                    }
                }
        );

        mGooglePlay.setOnClickListener(v -> {
                    if (isCameFromRedmee) {
                        Constatnt.subscriptionSource = "buy now";
                        Constatnt.planType = "tvod";
                        mAnalytics.apxoSubScriptionStart(PlaylistDetailActivity.this);
                        makeInitCallForGooglePlayForBuyNow();
                    }
                }
        );


        // The coupon flow is a chain of three requests: verify the code, send an init call with
        // stage "init", then, once that succeeds, send a second init with stage "success" and the
        // returned transaction id. The code is trimmed only by uppercasing, so "abc12" is sent as
        // "ABC12". Before each initCall the listener that should handle its result is registered.
        mApplyBtn.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(mRedmeeInput.getText())) {
                        RedeemData data = new RedeemData();
                        data.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
                        data.setPlansInfo("false");
                        data.setRegion(Constatnt.REGION);
                        data.setCouponCode(mRedmeeInput.getText().toString().toUpperCase());
                        data.setRegion(Constatnt.REGION);
                        data.setCouponCode(mRedmeeInput.getText().toString().toUpperCase());
                        mApiService.verifyRedmeeCode(data)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(dataStatus -> {
                                    // Uses the first entry of the returned payment info for both
                                    // the reference and the init data.
                                    String paymentReference = "PAYMENT_SALT_PLACEHOLDER" + PreferenceHandler.getSessionId(PlaylistDetailActivity.this) + Constatnt.REGION + dataStatus.getData().getPaymentInfo().get(0).getPlanId();
                                    InitData initDataObject = Constatnt.getInitDataObjectForCoupnCode(dataStatus.getData().getCouponInfo(), PlaylistDetailActivity.this, paymentReference, "init", "", dataStatus.getData().getPaymentInfo().get(0));
                                    DataProvider.getInstance().setOnInitCallListner((success, data1) -> {
                                        // A failed first init leaves the redeem screen unchanged,
                                        // with no message.
                                        if (success) {
                                            mErrorView.setVisibility(View.INVISIBLE);
                                            mTransactionID.setText(data1.getData().getTransactionId());
                                            mOrderID.setText(data1.getData().getTransactionId());
                                            mTransactionFailedID.setText(data1.getData().getTransactionId());
                                            mFailedText.setText("Your Request could not be processed\nReason: The system is currently unavailable (Error 1234)");
                                            InitData initDataObject1 = Constatnt.getInitDataObjectForCoupnCode(dataStatus.getData().getCouponInfo(), PlaylistDetailActivity.this, paymentReference, "success", data1.getData().getTransactionId(), dataStatus.getData().getPaymentInfo().get(0));
                                            // Replaces the listener before the second initCall, so
                                            // this inner lambda handles the "success" stage
                                            // instead of the outer one.
                                            DataProvider.getInstance().setOnInitCallListner((success1, data11) -> {
                                                if (success1) {
                                                    if (listener != null) {
                                                        listener.onSuccessCalled(true);
                                                    }
                                                    // The success text combines the plan title with the
                                                    // expiry date converted by Constatnt, and the redeem
                                                    // overlay is swapped for the success layout.
                                                    mTransactionSuccessText.setText("Plan : " + data11.getData().getTitle() + "\nExpiry Date: " + Constatnt.convertValiedTillDateToMilliSecs(data11.getData().getExpiryDate()));
                                                    mRedeemContainer.setVisibility(View.GONE);
                                                    mTransactionsuccessful.setVisibility(View.VISIBLE);
                                                    mAnalytics.apxoRedmeeTicket(PlaylistDetailActivity.this, "success",
                                                            data11.getData().getTitle(), data11.getData().getTitle(), Constatnt.convertValiedTillDateToMilliSecs(data11.getData().getExpiryDate()));
                                                } else {
                                                    mAnalytics.apxoRedmeeTicket(PlaylistDetailActivity.this, "Failure",
                                                            "is already active on this account, please come back later", "", "");
                                                }
                                            });
                                            DataProvider.getInstance().initCall(PlaylistDetailActivity.this, initDataObject1);

                                        }

                                    });
                                    DataProvider.getInstance().initCall(PlaylistDetailActivity.this, initDataObject);
                                }, throwable -> {
                                    // Only HTTP errors show the server's error body; any other
                                    // throwable is ignored and the screen stays as it was.
                                    if (throwable instanceof HttpException) {
                                        String errorBody = Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody());
                                        mErrorView.setText(errorBody);
                                        mErrorView.setVisibility(View.VISIBLE);
                                    }
                                });
                    } else {
                        // An empty code shows an error locally and sends no request.
                        mErrorView.setText("Please enter the vailed code");
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                }
        );

        mSubscribeLater.setOnClickListener(v -> onBackPressed());

        mGooglePlayText.setText(PreferenceHandler.getGooglePlayMessage(PlaylistDetailActivity.this));

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When the media handler returns true, the default dispatch is skipped, so views behind
        // the overlay never see the key.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * While the success or failure screen is visible, every key is consumed, both down and up, so
     * focus cannot move to hidden views. On key down, centre clicks Browse (success) or Try Again
     * (failure), which both call onBackPressed, and BACK calls onBackPressed directly. Any
     * exception, for example from an unbound view, returns false so normal dispatch continues.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        try {
            if (mTransactionsuccessful.getVisibility() == View.VISIBLE || mTransactionfailure.getVisibility() == View.VISIBLE) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            if (mTransactionsuccessful.getVisibility() == View.VISIBLE) {
                                mBrowse.requestFocus();
                                mBrowse.performClick();
                            } else if (mTransactionfailure.getVisibility() == View.VISIBLE) {
                                mTryAgain.requestFocus();
                                mTryAgain.performClick();
                            }
                            break;
                        case KeyEvent.KEYCODE_BACK:
                            onBackPressed();
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /* ---------------------------method for get catagory packs---------------------------------*/
    public void getPackList() {
        // Loads the subscription packs and uses only the first catalog item. Plans titled Monthly
        // or Yearly, in any case, fill their price views, and other titles are skipped. Each price
        // is the currency symbol joined directly to the number: a symbol of "₹" and a price of 99
        // give "₹99". Errors are only printed.
        mApiService.getSubscriptionPacks("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null) {
                        Data data = list.getData();
                        if (data != null) {
                            if (data.getCatalogListItems() != null && data.getCatalogListItems().size() > 0) {
                                CatalogListItem mSubscriptionCatalog = data.getCatalogListItems().get(0);
                                if (mSubscriptionCatalog != null) {
                                    categoryPackId = mSubscriptionCatalog.getContentID();
                                    subscriptionCatalogID = mSubscriptionCatalog.getCatalogID();
                                    for (Plan plan : mSubscriptionCatalog.getPlans()) {
                                        if (plan.getTitle().equalsIgnoreCase("Monthly")) {
                                            monthlyPlan = plan;
                                            mRealMoneyMonthly.setText(plan.getCurrencySymbol() + plan.getPrice());
                                            mDiscountMoneyMonthly.setText(plan.getCurrencySymbol() + plan.getDiscountedPrice());
                                        } else if (plan.getTitle().equalsIgnoreCase("Yearly")) {
                                            yearlyPlan = plan;
                                            mRealMoneyyearly.setText(plan.getCurrencySymbol() + plan.getPrice());
                                            nDiscountMoneyYearly.setText(plan.getCurrencySymbol() + plan.getDiscountedPrice());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /*------------------request a login token----------------*/
    public void getRequestToken() {
        // Hides the detail content, fetches a login token, shows it as the code the user must
        // enter elsewhere, and starts the login poller after HEARTBEAT_RATE. The progress dialog
        // from onCreate is dismissed on both success and error.
        fragmentContainer.setVisibility(View.GONE);
        mApiService.requestToken().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    Constatnt.dismissProgressDialog();
                    ((PlaylistDetailActivity) mCurrentActivity).mCodeForLogin.setText(json.get("token").getAsString());
                    if (handler != null) {
                        handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                    }
                }, throwable -> Constatnt.dismissProgressDialog());
    }

    /*-------------checking whether the user has logged in with the shown code-------------*/
    public void isRegisteredSuccess() {
        // Skipped while no code is shown. A response counts as verified only when its
        // "is_verified" value equals "true", ignoring case. Unverified replies and errors change
        // nothing, so polling goes on.
        if (mCodeForLogin != null && !TextUtils.isEmpty(mCodeForLogin.getText())) {
            mApiService.verifyLogin(mCodeForLogin.getText().toString(), "tv", "androidtv", "tvapps")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sessionData -> {
                                if (sessionData != null && sessionData.get("is_verified") != null && (sessionData.get("is_verified").getAsString().equalsIgnoreCase("true"))) {
                                    // The session id is stored before the profile request, because
                                    // setProfile reads it back from preferences.
                                    PreferenceHandler.setSessionId(PlaylistDetailActivity.this, sessionData.get("session_id").getAsString());
                                    DataProvider.getInstance().setUpAnalyticsId(PlaylistDetailActivity.this);
                                    mApiService.getAllUsers(sessionData.get("session_id").getAsString(),
                                            "tvapps").subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(profileData -> {
                                                if (profileData != null) {
                                                    if (profileData.getData() != null && profileData.getData().getProfiles() != null && profileData.getData().getProfiles().size() > 0) {
                                                        // Calls setProfile for each default profile, but the
                                                        // loop stops only at a default profile with a
                                                        // non-empty first name. If no profile matches, the
                                                        // user name stored below is whatever the global
                                                        // field held before.
                                                        for (Profile profile : profileData.getData().getProfiles()) {
                                                            if (profile.isDefaultProfile()) {
                                                                setProfile(profile);
                                                                if (!TextUtils.isEmpty(profile.getFirstname())) {
                                                                    GlobalData.getInstance();
                                                                    GlobalData.mCurrentUserProfileName = profile.getFirstname();
                                                                    PreferenceHandler.setCurrentProfileID(PlaylistDetailActivity.this, profile.getProfileId());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    GlobalData.getInstance();
                                                    PreferenceHandler.setUserName(PlaylistDetailActivity.this, GlobalData.mCurrentUserProfileName);
                                                    PreferenceHandler.setIsLoggedIn(PlaylistDetailActivity.this, true);
                                                    mAnalytics.apxoLoginSuccess(PlaylistDetailActivity.this);
                                                    if (listener != null) {
                                                        listener.onSuccessCalled(true);
                                                    }
                                                }
                                            }, throwable -> {
                                                // A failed profile fetch still marks the user as
                                                // logged in and notifies the listener, just without
                                                // a profile name.
                                                PreferenceHandler.setIsLoggedIn(PlaylistDetailActivity.this, true);
                                                mAnalytics.apxoLoginSuccess(PlaylistDetailActivity.this);
                                                if (listener != null) {
                                                    listener.onSuccessCalled(true);
                                                }

                                            });
                                    // The content is restored and the login poller stopped as soon
                                    // as verification succeeds, without waiting for the profile
                                    // request.
                                    fragmentContainer.setVisibility(View.VISIBLE);
                                    if (handler != null) {
                                        handler.removeCallbacks(heartBeatRunnable);
                                    }
                                }
                            }
                            , throwable -> {
                            });
        }
    }

    /* --------------------making init call for Google Play when buy now is clicked------------------------*/
    public void makeInitCallForGooglePlayForBuyNow() {
        // The instanceof check is also false when mFragment is null. The method returns early
        // without any message if no item is selected.
        if (mFragment instanceof PlaylistDetailFragment) {
            mSelectedItem = ((PlaylistDetailActivity) mCurrentActivity).mFragment.mSelectedItem;
        }
        if (mSelectedItem == null) {
            return;
        }
        paymentReference = "PAYMENT_SALT_PLACEHOLDER" + PreferenceHandler.getSessionId(PlaylistDetailActivity.this) + Constatnt.REGION + mSelectedItem.getPriceTagPlanId();
        InitData initData = Constatnt.getInitDataObjectForPaytmBuy(mSelectedItem.getPriceTag(), PlaylistDetailActivity.this, paymentReference, "init", "", "gpay", mSelectedItem);
        // If the init call fails, nothing is shown and billing is not started.
        DataProvider.getInstance().setOnInitCallListner((success, data) -> {
            if (success) {
                // The analytics globals are set inside a try block so that a failure there does
                // not stop the ids from being filled in or the billing flow from starting. For a
                // title "Movie" the plan name becomes "tvod - Movie", and with no title it is just
                // "tvod".
                try {
                    if (!TextUtils.isEmpty(mSelectedItem.getTitle())) {
                        Constatnt.planName = "tvod" + " - " + mSelectedItem.getTitle();

                    } else {
                        Constatnt.planName = "tvod";

                    }
                    Constatnt.paymentMode = "google_play_tv";
                    Constatnt.priceCharged = mSelectedItem.getPriceTag().getPrice()+"";
                    Constatnt.orderId = data.getData().getTransactionId();
                    Constatnt.packValue = mSelectedItem.getPriceTag().getPrice()+"";
                    mAnalytics.apxoSubScriptionCheckOut(PlaylistDetailActivity.this);
                } catch (Exception e) {
                }
                // The transaction id is written into the success, failure and QR views now, so
                // whichever screen appears later already shows it.
                mTransactionID.setText(data.getData().getTransactionId());
                mOrderID.setText(data.getData().getTransactionId());
                mTransactionFailedID.setText(data.getData().getTransactionId());
                mFailedText.setText("Your payment of \u20b9 " + mSelectedItem.getPriceTag().getPrice() + " could not be processed\nReason: The system is currently unavailable (Error 1234)");
                mOrderIdQr.setText("Order ID : " + data.getData().getTransactionId());
                // Passes the backend's Google product id, and its transaction id as the order id
                // that the backend expects back in every transaction status report.
                launchInapp(data.getData().getGoogleProductID(),data.getData().getTransactionId());
            }
        });
        DataProvider.getInstance().initCall(PlaylistDetailActivity.this, initData);

    }

    /**
     * Builds a new billing client whose listener routes every purchase result. An OK result with
     * purchases calls handlePurchase for each one. A user cancel or any other code reports a
     * "cancel" or "error" status to the backend and shows the failure screen only if that report
     * succeeds. Fields a failed purchase cannot supply are sent as single spaces.
     */
    private void launchInapp(String productID,String orderID) {
        billingClient = BillingClient.newBuilder(PlaylistDetailActivity.this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null) {
                            for (Purchase purchase : list) {
                                handlePurchase(purchase,orderID,productID);
                            }
                            Log.d(TAG, "!onPurchasesUpdated: success");
                        } else if (billingResult.getResponseCode() ==
                                BillingClient.BillingResponseCode.USER_CANCELED) {
                            Log.d(TAG, "!onPurchasesUpdated: user cancelled");
                            GoogleTransactionData googleTransactionData =Constatnt.setGoogleTransactionData(orderID,PlaylistDetailActivity.this," ",productID,"com.obnetra.shemarootv"
                                    ," "," "," ","cancel");
                            DataProvider.getInstance().setOnTransactionStatusCallListner((success1, data) -> {
                                if (success1) {
                                    mAnalytics.apxoSubscriptionFailure(PlaylistDetailActivity.this, "Card transaction issue");
                                    mTransactionfailure.setVisibility(View.VISIBLE);
                                }
                            });
                            DataProvider.getInstance().googleTransactionStatusCallListner(PlaylistDetailActivity.this,googleTransactionData);

                        } else {
                            GoogleTransactionData googleTransactionData =Constatnt.setGoogleTransactionData(orderID,PlaylistDetailActivity.this," ",productID,"com.obnetra.shemarootv"
                                    ," "," "," ","error");
                            DataProvider.getInstance().setOnTransactionStatusCallListner((success, data) -> {
                                if (success) {
                                    mAnalytics.apxoSubscriptionFailure(PlaylistDetailActivity.this, "Card transaction issue");
                                    mTransactionfailure.setVisibility(View.VISIBLE);
                                }
                            });
                            DataProvider.getInstance().googleTransactionStatusCallListner(PlaylistDetailActivity.this,googleTransactionData);

                            Log.d(TAG, "!onPurchasesUpdated: error");
                        }
                    }
                })
                .enablePendingPurchases()
                .build();

        // The connection is asynchronous; the SKU query and the purchase screen run only after
        // setup reports OK. A disconnect is only logged and is not retried.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "!onBillingServiceDisconnected: ");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "!onBillingSetupFinished:");

                    List<String> skuList = new ArrayList<>();
                    skuList.add(productID);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

                    // The product type is chosen from the id text: an id containing "buy", such as
                    // "movie_buy_1", is queried as a one-time in-app product, and any other id,
                    // such as "monthly_pack", as a subscription.
                    if(productID != null && !productID.isEmpty() && productID.contains("buy")){
                        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    }else{
                        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    }

                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    Log.d(TAG, "!onSkuDetailsResponse: " + skuDetailsList);

                                    // Only the first SKU returned is offered. An empty or null
                                    // list ends the flow silently, with no screen shown.
                                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        // The response code is discarded; the outcome of the
                                        // purchase arrives later in onPurchasesUpdated.
                                        billingClient.launchBillingFlow(PlaylistDetailActivity.this, flowParams).getResponseCode();

                                    }

                                }
                            });
                }
            }
        });
    }

    /**
     * Acts only on purchases in the PURCHASED state; pending purchases are ignored here. Products
     * whose id contains "buy" are consumed so they can be bought again, while subscriptions are
     * acknowledged once if not yet acknowledged. In both cases the purchase is then reported to
     * the backend.
     */
    private void handlePurchase(Purchase purchase, String orderId, String productId) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if(productId.contains("buy")){
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // This local listener exists only inside this block; the listener notified further
                // down is the activity field.
                ConsumeResponseListener listener = new ConsumeResponseListener() {

                    @Override
                    public void onConsumeResponse(@NonNull BillingResult billingResult,
                                                  @NonNull String s) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "!onConsumeResponse: ");
                        }
                    }
                };
                billingClient.consumeAsync(consumeParams, listener);
            }else{
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                                    Log.d(TAG, "!onAcknowledgePurchaseResponse: ");

                                }
                            });
                }
            }

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Log only the order id; the full purchase contains the purchase token
                Log.e("purchase_details", "" + purchase.getOrderId());

                // orderId is the backend transaction id from the init call, and
                // purchase.getOrderId() is the store's own order id; both are sent, along with the
                // first SKU, package, time, state and token.
                GoogleTransactionData googleTransactionData =Constatnt.setGoogleTransactionData(orderId,PlaylistDetailActivity.this,purchase.getOrderId(), purchase.getSkus().get(0),
                        purchase.getPackageName(), purchase.getPurchaseTime() + "",
                        purchase.getPurchaseState() + "", purchase.getPurchaseToken(),"success");
                DataProvider.getInstance().setOnTransactionStatusCallListner((success, data) -> {
                    if (success) {
                        // Only one-time products take the plan title and expiry from the response
                        // "data" object; for subscriptions the success text keeps its previous
                        // content.
                        if(productId.contains("buy")){
                            mTransactionSuccessText.setText("Plan : " + data.get("data").getAsJsonObject().get("title").getAsString() + "\nExpiry Date: " + Constatnt.convertValiedTillDateToMilliSecs(data.get("data").getAsJsonObject().get("expiry_date").getAsString()));
                        }

                        // The success screen, the listener, analytics and the delayed properties
                        // refresh all depend on the backend accepting the report; a rejection only
                        // logs a failure event.
                        mTransactionsuccessful.setVisibility(View.VISIBLE);
                        if (listener != null) {
                            listener.onSuccessCalled(true);
                        }
                        mAnalytics.apxoSubscriptioSuccess(PlaylistDetailActivity.this);
                        DataProvider.getInstance().doPropertiesCallafterDelay(PlaylistDetailActivity.this);

                    } else {
                        mAnalytics.apxoSubscriptionFailure(PlaylistDetailActivity.this, "Card transaction issue");

                    }
                });
                DataProvider.getInstance().googleTransactionStatusCallListner(PlaylistDetailActivity.this,googleTransactionData);
            }
            }
    }
    /* --------------------making init call for Paytm when buy now is clicked------------------------*/
    public void makeInitCallForPaytmIfClickOnBuyNow() {
        // Same selection and reference rules as the Google Play path, with payment mode "paytm". A
        // successful init replaces the selector with the QR layout. Status polling is not started
        // here; it starts when the continue button is pressed.
        if (mFragment instanceof PlaylistDetailFragment) {
            mSelectedItem = ((PlaylistDetailActivity) mCurrentActivity).mFragment.mSelectedItem;
        }
        if (mSelectedItem == null) {
            return;
        }
        paymentReference = "PAYMENT_SALT_PLACEHOLDER" + PreferenceHandler.getSessionId(PlaylistDetailActivity.this) + Constatnt.REGION + mSelectedItem.getPriceTagPlanId();
        InitData initData = Constatnt.getInitDataObjectForPaytmBuy(mSelectedItem.getPriceTag(), PlaylistDetailActivity.this, paymentReference, "init", "", "paytm", mSelectedItem);
        DataProvider.getInstance().setOnInitCallListner((success, data) -> {
            if (success) {
                mPaymentSelector.setVisibility(View.GONE);
                mPaytmQrLayout.setVisibility(View.VISIBLE);
                try {
                    Constatnt.paymentMode = "paytm_qr_code";
                    Constatnt.priceCharged = mSelectedItem.getPriceTag().getPrice()+"";
                    Constatnt.orderId = data.getData().getTransactionId();
                    Constatnt.packValue =mSelectedItem.getPriceTag().getPrice()+"";
                    mAnalytics.apxoSubScriptionCheckOut(PlaylistDetailActivity.this);
                } catch (Exception e) {
                }
                mTransactionID.setText(data.getData().getTransactionId());
                mOrderID.setText(data.getData().getTransactionId());
                mTransactionFailedID.setText(data.getData().getTransactionId());
                mFailedText.setText("Your payment of \u20b9 " + mSelectedItem.getPriceTag().getPrice() + " could not be processed\nReason: The system is currently unavailable (Error 1234)");
                mOrderIdQr.setText("Order ID : " + data.getData().getTransactionId());
                // The charged amount puts a space between the symbol and the price, for example "₹
                // 99".
                mChargedMoney.setText(mSelectedItem.getPriceTag().getCurrencySymbol() + " " + mSelectedItem.getPriceTag().getPrice());
                try {
                    // The QR bitmap is encoded from the qrData field of the init response. If
                    // encoding fails, the trace is printed and the image view keeps its previous
                    // content.
                    Bitmap bitmapImage = Constatnt.textToImageEncode(data.getData().getQrData(),PlaylistDetailActivity.this);
                    mQrCode.setImageBitmap(bitmapImage);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

            }
        });
        DataProvider.getInstance().initCall(PlaylistDetailActivity.this, initData);

    }

    /*-----------------------setting profile as default profile ---------------*/
    public void setProfile(Profile pf) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        Profile profile = new Profile();
        profile.setProfileId(pf.getProfileId());
        request.setUserProfile(profile);
        mApiService.assignProfile(PreferenceHandler.getSessionId(PlaylistDetailActivity.this), request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    PreferenceHandler.setUserName(PlaylistDetailActivity.this, pf.getFirstname());
                    PreferenceHandler.setCurrentProfileID(PlaylistDetailActivity.this, pf.getProfileId());
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && !PreferenceHandler.isLoggedIn(PlaylistDetailActivity.this)) {
                if (data.getIntExtra("result", 0) == 1) {
                    Intent intent = new Intent(PlaylistDetailActivity.this, SignInActivity.class);
                    intent.putExtra("detail", "detail");
                    startActivity(intent);
                } else if (data.getIntExtra("result", 0) != 2) {
                    getPackList();
                    mNoPlanSubscribed.setVisibility(View.VISIBLE);
                }
            }

        }
    }


    @Override
    public void onBackPressed() {
        if (getCurrentFragment(this) instanceof BrowseErrorFragment) {
            Constatnt.mProgressDialog = null;
            return;
        }
        try {
            // The try block lets back handling continue if this view is unavailable.
            if (mRedeemContainer.getVisibility() == View.VISIBLE) {
                mRedeemContainer.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                mRedmeeInput.setText("");
                return;
            }
        } catch (Exception e) {
        }

        if (mPaymentSelector.getVisibility() == View.VISIBLE && isCameFromRedmee) {
            isCameFromRedmee = false;
            mPaytmQrLayout.setVisibility(View.GONE);
            mNoPlanSubscribed.setVisibility(View.GONE);
            mPaymentSelector.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (mNoContent != null) {
            mNoContent.setVisibility(View.GONE);
        }
        if (mPaymentSelector.getVisibility() == View.VISIBLE) {
            mPackLayout.setVisibility(View.VISIBLE);
            mPaytmQrLayout.setVisibility(View.GONE);
            mPaymentSelector.setVisibility(View.GONE);
        } else if (mPaytmQrLayout.getVisibility() == View.VISIBLE) {
            mPaytmQrLayout.setVisibility(View.GONE);
            mPaymentSelector.setVisibility(View.VISIBLE);
            checktransactionStatus();
            countForApiCalls = 0;
        } else if (mTransactionsuccessful.getVisibility() == View.VISIBLE || mTransactionfailure.getVisibility() == View.VISIBLE) {
            mRedmeeInput.setText("");
            mPaytmQrLayout.setVisibility(View.GONE);
            mTransactionsuccessful.setVisibility(View.GONE);
            mTransactionfailure.setVisibility(View.GONE);
            mNoPlanSubscribed.setVisibility(View.GONE);
            mPackLayout.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.VISIBLE);
            mPaymentSelector.setVisibility(View.GONE);
            mRedeemContainer.setVisibility(View.GONE);
            return;
        } else if (mNoPlanSubscribed.getVisibility() == View.VISIBLE) {
            mNoPlanSubscribed.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Callback for completed payments and logins; every call in this class passes true.
     */
    public interface onPaymentSuccess {
        void onSuccessCalled(boolean success);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnInitCallListner(onPaymentSuccess listener) {
        this.listener = listener;
    }

    /**
     * Sends one status request for the order id shown in mOrderID and returns mtoastMessage right
     * away. The response is handled later on the main thread, so the returned text comes from an
     * earlier response.
     */
    public String checktransactionStatus() {
        PaymentCheckData data = new PaymentCheckData();
        data.setmAuthToken("AUTH_TOKEN_PLACEHOLDER");
        data.setOrderId(mOrderID.getText().toString());
        mApiService.getPaytmTransactionStatus(PreferenceHandler.getSessionId(PlaylistDetailActivity.this), data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataObject -> {
                    Log.e("data", dataObject.toString());
                    // TXN_SUCCESS shows the plan and expiry, notifies the listener, stores the
                    // message, stops polling and schedules the properties refresh. The listener
                    // call, text and analytics sit in a try block, so the success screen still
                    // appears if the response lacks a title or expiry.
                    if (dataObject.get("data").getAsJsonObject().get("status").getAsString().equalsIgnoreCase("TXN_SUCCESS")) {
                        try {
                            if (listener != null) {
                                listener.onSuccessCalled(true);
                            }
                            mTransactionSuccessText.setText("Plan : " + dataObject.get("data").getAsJsonObject().get("title").getAsString() + "\nExpiry Date: " + Constatnt.convertValiedTillDateToMilliSecs(dataObject.get("data").getAsJsonObject().get("expiry_date").getAsString()));
                            mAnalytics.apxoSubscriptioSuccess(PlaylistDetailActivity.this);
                        } catch (Exception e) {
                        }
                        mTransactionsuccessful.setVisibility(View.VISIBLE);
                        mtoastMessage = dataObject.get("data").getAsJsonObject().get("message").getAsString();
                        removeHeartBeatRunnable();
                        DataProvider.getInstance().doPropertiesCallafterDelay(PlaylistDetailActivity.this);

                    } else if (dataObject.get("data").getAsJsonObject().get("status").getAsString().equalsIgnoreCase("PENDING")) {
                        mtoastMessage = dataObject.get("data").getAsJsonObject().get("message").getAsString();
                        countForApiCalls++;

                    } else {
                        mtoastMessage = dataObject.get("data").getAsJsonObject().get("message").getAsString();
                        // Any other status stops polling. The failure screen and failure event are
                        // skipped only when the message contains the substring "alredy".
                        if (TextUtils.isEmpty(mtoastMessage) || !mtoastMessage.contains("alredy")) {
                            mTransactionfailure.setVisibility(View.VISIBLE);
                            mAnalytics.apxoSubscriptionFailure(PlaylistDetailActivity.this, mtoastMessage);
                        }
                        removeHeartBeatRunnable();
                    }
                }, throwable -> {
                    removeHeartBeatRunnable();
                });
        return mtoastMessage;
    }


    /**
     * Cancels only the QR status poller; the login poller is removed through handler separately.
     */
    private void removeHeartBeatRunnable() {
        if (paymentHAndler != null) {
            paymentHAndler.removeCallbacks(heartBeatRunn);
        }
    }

    /**
     * Looks only at the details_fragment container, so the BrowseErrorFragment check in
     * onBackPressed matches only when that fragment occupies this container. A null activity gives
     * null.
     */
    public static Fragment getCurrentFragment(Activity activity) {
        Fragment currentFragment = null;
        if (activity != null) {
            currentFragment = ((BaseActivity) activity).getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        }
        return currentFragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
        removeHeartBeatRunnable();
        if (getIntent()!=null && getIntent().getBooleanExtra(IS_FROM_SITI,false)) {
            finish();
        }
    }


}
