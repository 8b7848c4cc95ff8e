/*
 * Hosts the movie details fragment and lays several panels over it by switching their visibility:
 * a TV-code login panel, a payment selector for buying the shown title through a Paytm QR code or
 * Google Play, a coupon redemption panel, and success and failure result panels. Server calls go
 * through ApiService with RxJava, subscribing on a new thread and observing on the main thread.
 * Several replies instead come through listeners set on the DataProvider instance, and the code
 * always sets each listener before the call whose reply it handles. Two Handlers repost runnables
 * that poll login verification and Paytm payment status; Back, a payment result or onStop removes
 * them. Each success is passed to the one registered onPaymentSuccess listener.
 */
package com.obnetra.shemarootv.MoveDetails;

import android.content.Intent;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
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

import java.util.Collections;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Movie details screen: hosts MovieDetailFragment in details_fragment and, over it, the TV-code
 * login, the TVOD buy-now payment (Paytm QR or Google Play), the coupon/ticket redemption and the
 * transaction result panels.
 */
public class MovieDetailActivity extends BaseActivity {

    /**
     * Interval in milliseconds for both polls. With the limit of 10 PENDING replies, a Paytm poll
     * lasts about 50 seconds. The limit is checked when each request is sent, before its own reply
     * has been counted.
     */
    private static final long HEARTBEAT_RATE = 5000;
    private static final String TAG = "MovieDetailActivity";

    /**
     * Wrapper of the details fragment. Every panel hides it and Back shows it again; onBackPressed
     * treats it being hidden with no other panel open as the login panel being up.
     */
    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;
    /**
     * Hidden again on every Back press that is not blocked by an error fragment.
     */
    @BindView(R.id.no_content)
    public RelativeLayout mNoContent;
    /**
     * The login code lives only in this view's text; isRegisteredSuccess reads it back from here
     * for each poll.
     */
    @BindView(R.id.code_to_login)
    GradientTextView mCodeForLogin;
    /**
     * Shown together with the pack layout when a logged-out preview ends; Back hides it.
     */
    @BindView(R.id.paytm_plans_layout)
    RelativeLayout mNoPlanSubscribed;
    @BindView(R.id.subscribe_later)
    public RelativeLayout mSubscribeLater;
    /**
     * QR panel. While it is visible, Back stops the Paytm poll and returns to the payment
     * selector.
     */
    @BindView(R.id.paytm_qr_layout)
    RelativeLayout mPaytmQrLayout;
    @BindView(R.id.subscription_layout)
    RelativeLayout mPackLayout;
    @BindView(R.id.qr_code)
    AppCompatImageView mQrCode;
    @BindView(R.id.transaction_succssfull_layout)
    RelativeLayout mTransactionsuccessful;
    @BindView(R.id.transaction_failure_layout)
    RelativeLayout mTransactionfailure;
    @BindView(R.id.continue_btn)
    RelativeLayout mContinueBtn;
    @BindView(R.id.discount_rs_monthly)
    GradientTextView mDiscountMoneyMonthly;
    @BindView(R.id.real_rs_monthly)
    GradientTextView mRealMoneyMonthly;
    @BindView(R.id.discount_rs_yearly)
    GradientTextView nDiscountMoneyYearly;
    @BindView(R.id.real_rs_yearly)
    GradientTextView mRealMoneyyearly;
    /**
     * This and the next two ids, plus the QR order id, are all filled by showTransactionIds with
     * the same value.
     */
    @BindView(R.id.transaction_id)
    GradientTextView mTransactionID;
    @BindView(R.id.transaction_failed_id)
    GradientTextView mTransactionFailedID;
    /**
     * Its text is the order id that checktransactionStatus sends, so changing it changes which
     * Paytm order is polled.
     */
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
     * Price label on the QR panel, set from the selected item's price tag.
     */
    @BindView(R.id.charged_money)
    GradientTextView mChargedMoney;
    @BindView(R.id.order_id_qr)
    GradientTextView mOrderIdQr;
    /**
     * Redemption panel; its visibility is one of the states that onBackPressed checks.
     */
    @BindView(R.id.redeem_container)
    public RelativeLayout mRedeemContainer;
    @BindView(R.id.text_redmee_input)
    public TextInputEditText mRedmeeInput;
    @BindView(R.id.apply_btn)
    public ImageView mApplyBtn;
    @BindView(R.id.error_text)
    public GradientTextView mErrorView;
    /**
     * Google Play and Paytm buttons for the buy-now flow; only active while isCameFromRedmee is
     * set.
     */
    @BindView(R.id.payment_selector)
    RelativeLayout mPaymentSelector;
    @BindView(R.id.google_play)
    RelativeLayout mGooglePlay;
    @BindView(R.id.paytm)
    RelativeLayout mPaytm;
    @BindView(R.id.google_text)
    GradientTextView mGooglePlayText;
    @BindView(R.id.plan_info_text)
    GradientTextView mPlanInfoText;
    @BindView(R.id.redeem_text)
    GradientTextView redmeeText;
    @BindView(R.id.have_a_code_text)
    GradientTextView haveAcodeText;
    @BindView(R.id.apply_text)
    GradientTextView applybtnText;
    @BindView(R.id.sorry_text)
    public GradientTextView sorryText;
    @BindView(R.id.sorry_text_dec)
    public GradientTextView sorryTextDec;
    @BindView(R.id.enter_code_header)
    public GradientTextView enterCodeHeader;
    @BindView(R.id.enter_code_first_line)
    public GradientTextView enterCodeHeaderFirstLine;
    @BindView(R.id.name)
    public GradientTextView mTransactionSuccessHeader;
    @BindView(R.id.name_failed)
    public GradientTextView mTransactionFailedHeader;
    @BindView(R.id.transaction_text)
    public GradientTextView mTransactionIDTExt;
    @BindView(R.id.content)
    public GradientTextView paymentInfoTwo;

    /**
     * Either the fragment the fragment manager restored or a new one; loadSelectedItem reads its
     * selected item.
     */
    public MovieDetailFragment mFragment;
    /**
     * Set while the payment options were opened from the buy-now button; gates the Paytm and
     * Google Play buttons and makes Back return straight to the details.
     */
    public boolean isCameFromRedmee;
    /**
     * The latest payment status message, or "" before any reply.
     */
    public String mtoastMessage = "";
    /**
     * Only one listener is held; each registration replaces the previous one.
     */
    private onPaymentSuccess listener;
    /**
     * Built again on every launchInapp call; handlePurchase consumes or acknowledges through the
     * latest client.
     */
    private BillingClient billingClient;
    private AnalyticsProvider mAnalytics;
    private ApiService mApiService;
    /**
     * Copied from the fragment by loadSelectedItem. The last copy is kept if the fragment's item
     * later becomes null.
     */
    private Data mSelectedItem;
    /**
     * PENDING status replies in the current polling round; polling stops at 10.
     */
    private int countForApiCalls = 0;
    /**
     * Runs the login poll only.
     */
    private final Handler handler = new Handler();
    /**
     * Runs the Paytm status poll only.
     */
    private final Handler paymentHAndler = new Handler();

    /**
     * Login poll, reposted every HEARTBEAT_RATE ms until the code is verified or onStop.
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends the request without waiting for its reply. The poll stops only when
            // isRegisteredSuccess removes this runnable after a verified reply, on Back from the
            // login panel, or in onStop.
            isRegisteredSuccess();
            // Reposted on every run, whatever the reply, so polling goes on through failures and
            // unverified replies.
            handler.postDelayed(this, HEARTBEAT_RATE);
        }
    };

    /**
     * Paytm status poll, reposted every HEARTBEAT_RATE ms while fewer than 10 PENDING replies came.
     */
    private final Runnable heartBeatRunn = new Runnable() {
        @Override
        public void run() {
            // The request is asynchronous, so this stores the message of a reply that already
            // arrived, not of this request.
            mtoastMessage = checktransactionStatus();
            // countForApiCalls only grows as PENDING replies arrive. Success, any other status or
            // an error stops the poll by removing this runnable instead.
            if (countForApiCalls < 10) {
                paymentHAndler.postDelayed(this, HEARTBEAT_RATE);
            }
        }
    };

    /**
     * Called back when a login, payment or redemption on this screen succeeds.
     */
    public interface onPaymentSuccess {
        /**
         * Always called with true in the shown code.
         */
        void onSuccessCalled(boolean success);
    }

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void setOnInitCallListner(onPaymentSuccess listener) {
        this.listener = listener;
    }

    /**
     * Silently does nothing when no listener is registered.
     */
    private void notifySuccess() {
        if (listener != null) {
            listener.onSuccessCalled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_details);
        ButterKnife.bind(this);
        Constatnt.showProgressDialog();
        mApiService = new RestClient(mCurrentActivity).getApiService();
        // Reuses a fragment the fragment manager restored, e.g. after recreation, so a second copy
        // is not added.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        if (current instanceof MovieDetailFragment) {
            mFragment = (MovieDetailFragment) current;
        } else {
            mFragment = new MovieDetailFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.details_fragment, mFragment).commit();
        }
        // Used for subscription start and checkout, login, redemption and payment result events.
        mAnalytics = new AnalyticsProvider(this);
        // All visible labels come from stored text, not from layout strings.
        redmeeText.setText(PreferenceHandlerForText.getJustRedeemTextText(this));
        haveAcodeText.setText(PreferenceHandlerForText.getHaveACodeText(this));
        mRedmeeInput.setHint(PreferenceHandlerForText.getEnterACodeText(this));
        applybtnText.setText(PreferenceHandlerForText.getApplyText(this));
        sorryText.setText(PreferenceHandlerForText.getSorryText(this));
        sorryTextDec.setText(PreferenceHandlerForText.gettNoContentText(this));
        enterCodeHeader.setText(PreferenceHandlerForText.getEnterC0deText(this));
        // Joined with single spaces, e.g. first text "Go to", second text "and enter" and a URL
        // give "Go to and enter " followed by the URL.
        enterCodeHeaderFirstLine.setText(PreferenceHandlerForText.getEnterC0defirstText(this) + " "
                + PreferenceHandlerForText.getEnterC0deSecondText(this) + " " + PreferenceHandler.getTvConnectUrl(this));
        mTransactionIDTExt.setText(PreferenceHandlerForText.getTransactionIDtext(this));
        mTransactionSuccessHeader.setText(PreferenceHandlerForText.getTransactionSuccessHeader(this));
        mTransactionFailedHeader.setText(PreferenceHandlerForText.getTransactionFailHeader(this));
        paymentInfoTwo.setText(PreferenceHandlerForText.getPaymentInfo_two(this));
        mGooglePlayText.setText(PreferenceHandler.getGooglePlayMessage(this));
        // Only the exact string "false", in any case, hides the plan info; any other value shows
        // it.
        mPlanInfoText.setText(Constatnt.PLANINFO);
        mPlanInfoText.setVisibility(Constatnt.PLAN_STATUS_INFO.equalsIgnoreCase("false") ? View.GONE : View.VISIBLE);
        // Paytm is offered only when the global flag is set.
        mPaytm.setVisibility(Constatnt.isPaytmAvaliable ? View.VISIBLE : View.GONE);
        // Made focusable so a D-pad can reach each button and the requestFocus calls elsewhere can
        // land on them.
        mSubscribeLater.setFocusable(true);
        mBrowse.setFocusable(true);
        mContinueBtn.setFocusable(true);
        mTryAgain.setFocusable(true);
        mPaytm.setFocusable(true);
        mGooglePlay.setFocusable(true);
        mApplyBtn.setFocusable(true);

        mRedmeeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides a previous validation or server error. INVISIBLE keeps the layout
                // space reserved.
                mErrorView.setVisibility(View.INVISIBLE);
            }
        });

        // "Continue" on the QR screen checks the Paytm status now and keeps polling.
        mContinueBtn.setOnClickListener(v -> {
            // Resets the PENDING count and removes any queued run before posting, so a repeated
            // click restarts one poll instead of running two in parallel. The first check runs at
            // once.
            countForApiCalls = 0;
            paymentHAndler.removeCallbacks(heartBeatRunn);
            paymentHAndler.post(heartBeatRunn);
            // This shows the message from a reply that came earlier, since the request just posted
            // has not answered yet. Nothing is shown before the first reply.
            if (!TextUtils.isEmpty(mtoastMessage)) {
                Toast.makeText(MovieDetailActivity.this, mtoastMessage, Toast.LENGTH_LONG).show();
            }
        });
        // Each of these three buttons behaves exactly like Back, which closes whichever panel is
        // on top.
        mBrowse.setOnClickListener(v -> onBackPressed());
        mTryAgain.setOnClickListener(v -> onBackPressed());
        mSubscribeLater.setOnClickListener(v -> onBackPressed());
        mPaytm.setOnClickListener(v -> {
            // Ignored unless the selector was opened through showBuyNowOptions.
            if (isCameFromRedmee) {
                // The global analytics fields are set before the start event reads them.
                Constatnt.subscriptionSource = "buy now";
                Constatnt.planType = "tvod";
                mAnalytics.apxoSubScriptionStart(MovieDetailActivity.this);
                makeInitCallForPaytmIfClickOnBuyNow();
            }
        });
        mGooglePlay.setOnClickListener(v -> {
            if (isCameFromRedmee) {
                Constatnt.subscriptionSource = "buy now";
                Constatnt.planType = "tvod";
                mAnalytics.apxoSubScriptionStart(MovieDetailActivity.this);
                makeInitCallForGooglePlayForBuyNow();
            }
        });
        // Redemption starts only from the apply button, not from the keyboard action.
        mApplyBtn.setOnClickListener(v -> redeemCode());
    }

    /**
     * Opens the payment options for buying the title shown (TVOD buy-now).
     */
    public void showBuyNowOptions() {
        // Cleared by Back from the selector or a result panel, so the payment buttons stop working
        // once the flow is closed.
        isCameFromRedmee = true;
        fragmentContainer.setVisibility(View.GONE);
        mPaymentSelector.setVisibility(View.VISIBLE);
        // Google Play gets focus first, also when Paytm is shown.
        mGooglePlay.requestFocus();
    }

    /**
     * Opens the ticket/coupon redemption panel over the details.
     */
    public void showRedeemPanel() {
        // The input is cleared on every open, so no code from an earlier attempt is sent again.
        mRedmeeInput.setText("");
        mRedeemContainer.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.GONE);
        mRedmeeInput.requestFocus();
    }

    /**
     * Redeems the code typed in: the coupon is verified, then two init calls register it ("init",
     * then "success" with the transaction id of the first reply) and the success panel shows the
     * plan and its expiry.
     */
    private void redeemCode() {
        // An empty field shows the error and sends no request.
        if (TextUtils.isEmpty(mRedmeeInput.getText())) {
            mErrorView.setText("Please enter the vailed code");
            mErrorView.setVisibility(View.VISIBLE);
            return;
        }
        RedeemData data = new RedeemData();
        data.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        data.setPlansInfo("false");
        data.setRegion(Constatnt.REGION);
        // The code is sent upper-cased, e.g. "ab12" is sent as "AB12".
        data.setCouponCode(mRedmeeInput.getText().toString().toUpperCase());
        mApiService.verifyRedmeeCode(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataStatus -> {
                    // Reference joined from a fixed prefix, the stored session id, the region and
                    // the plan id of the first payment info entry. The reply must hold at least
                    // one entry.
                    String paymentReference = "PAYMENT_SALT_PLACEHOLDER" + PreferenceHandler.getSessionId(this) + Constatnt.REGION + dataStatus.getData().getPaymentInfo().get(0).getPlanId();
                    // First registration step, with status "init" and an empty transaction id.
                    InitData initDataObject = Constatnt.getInitDataObjectForCoupnCode(dataStatus.getData().getCouponInfo(), this, paymentReference, "init", "", dataStatus.getData().getPaymentInfo().get(0));
                    // Set before the initCall below so that its reply reaches this listener.
                    DataProvider.getInstance().setOnInitCallListner((success, data1) -> {
                        // A failed init reply leaves the redemption panel as it is, with no
                        // message.
                        if (!success) {
                            return;
                        }
                        mErrorView.setVisibility(View.INVISIBLE);
                        // The id from the first reply goes to every result panel.
                        showTransactionIds(data1.getData().getTransactionId());
                        mFailedText.setText("Your Request could not be processed\nReason: The system is currently unavailable (Error 1234)");
                        // Second step, with the same reference and coupon, status "success" and
                        // the transaction id from the first reply.
                        InitData initDataObject1 = Constatnt.getInitDataObjectForCoupnCode(dataStatus.getData().getCouponInfo(), this, paymentReference, "success", data1.getData().getTransactionId(), dataStatus.getData().getPaymentInfo().get(0));
                        // Replaces the outer listener on the shared DataProvider, so the reply to
                        // the next initCall lands here.
                        DataProvider.getInstance().setOnInitCallListner((success1, data11) -> {
                            if (success1) {
                                notifySuccess();
                                // The converted expiry is used for both the panel text and the
                                // analytics event.
                                String expiry = Constatnt.convertValiedTillDateToMilliSecs(data11.getData().getExpiryDate());
                                mTransactionSuccessText.setText("Plan : " + data11.getData().getTitle() + "\nExpiry Date: " + expiry);
                                mRedeemContainer.setVisibility(View.GONE);
                                mTransactionsuccessful.setVisibility(View.VISIBLE);
                                mBrowse.requestFocus();
                                mAnalytics.apxoRedmeeTicket(this, "success", data11.getData().getTitle(), data11.getData().getTitle(), expiry);
                            } else {
                                // A failed second step sends only an analytics event; the panel
                                // stays on redemption.
                                mAnalytics.apxoRedmeeTicket(this, "Failure", "is already active on this account, please come back later", "", "");
                            }
                        });
                        DataProvider.getInstance().initCall(this, initDataObject1);
                    });
                    DataProvider.getInstance().initCall(this, initDataObject);
                }, throwable -> {
                    // Only HTTP errors show the server's message. Other errors, e.g. with no
                    // network, leave the panel silent.
                    if (throwable instanceof HttpException) {
                        mErrorView.setText(Constatnt.getErrorMessage(((HttpException) throwable).response().errorBody()));
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * One id goes to all four labels, and mOrderID is later read back as the Paytm order id.
     */
    private void showTransactionIds(String transactionId) {
        mTransactionID.setText(transactionId);
        mOrderID.setText(transactionId);
        mTransactionFailedID.setText(transactionId);
        mOrderIdQr.setText("Order ID : " + transactionId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When the result-panel handling consumes the key, the default dispatch is skipped.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * While a result panel is up every key is consumed; centre presses its button and Back closes
     * it.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        // Returns false before the views are bound or when neither result panel is visible, so
        // normal key handling goes on.
        if (mTransactionsuccessful == null || (mTransactionsuccessful.getVisibility() != View.VISIBLE && mTransactionfailure.getVisibility() != View.VISIBLE)) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Centre or Enter presses Browse on the success panel and Try Again on the failure
            // panel; both call onBackPressed.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                (mTransactionsuccessful.getVisibility() == View.VISIBLE ? mBrowse : mTryAgain).performClick();
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Back closes both result panels together and shows the details again.
                onBackPressed();
            }
        }
        // Every key, including key-up events and D-pad moves, is consumed while a result panel
        // shows, so focus cannot leave its button.
        return true;
    }

    /**
     * Loads the Monthly and Yearly prices of the all-access pack shown after a preview.
     */
    public void getPackList() {
        mApiService.getSubscriptionPacks("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A missing or empty catalog returns early and leaves the price labels as they
                    // were.
                    if (list == null || list.getData() == null || list.getData().getCatalogListItems() == null || list.getData().getCatalogListItems().isEmpty()) {
                        return;
                    }
                    // Only the first catalog is read.
                    CatalogListItem subscriptionCatalog = list.getData().getCatalogListItems().get(0);
                    for (Plan plan : subscriptionCatalog.getPlans()) {
                        // Titles are matched ignoring case, and plans other than Monthly and
                        // Yearly are skipped. Symbol and price are joined with no space, e.g. "₹"
                        // and 99 give "₹99".
                        if (plan.getTitle().equalsIgnoreCase("Monthly")) {
                            mRealMoneyMonthly.setText(plan.getCurrencySymbol() + plan.getPrice());
                            mDiscountMoneyMonthly.setText(plan.getCurrencySymbol() + plan.getDiscountedPrice());
                        } else if (plan.getTitle().equalsIgnoreCase("Yearly")) {
                            mRealMoneyyearly.setText(plan.getCurrencySymbol() + plan.getPrice());
                            nDiscountMoneyYearly.setText(plan.getCurrencySymbol() + plan.getDiscountedPrice());
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * TV-code login: hides the details, shows the code from the server and polls until it is
     * activated on another device.
     */
    public void getRequestToken() {
        // The details are hidden until the code arrives or the request fails.
        fragmentContainer.setVisibility(View.GONE);
        Constatnt.showProgressDialog();
        mApiService.requestToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    Constatnt.dismissProgressDialog();
                    // The token shown is the code that the poll sends back to verifyLogin.
                    mCodeForLogin.setText(json.get("token").getAsString());
                    // Removing before posting keeps a single poll when the code is requested
                    // again. The first check comes after HEARTBEAT_RATE.
                    handler.removeCallbacks(heartBeatRunnable);
                    handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                }, throwable -> {
                    // On failure the details come back and no poll starts.
                    Constatnt.dismissProgressDialog();
                    fragmentContainer.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Once the shown code is verified: stores the session, assigns the default profile, marks the
     * user logged in and shows the details again.
     */
    public void isRegisteredSuccess() {
        // Before a code has arrived there is nothing to verify; the poll keeps running and tries
        // again.
        if (mCodeForLogin == null || TextUtils.isEmpty(mCodeForLogin.getText())) {
            return;
        }
        mApiService.verifyLogin(mCodeForLogin.getText().toString(), "tv", "androidtv", "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionData -> {
                    // An unverified or incomplete reply just returns, and the reposted poll asks
                    // again.
                    if (sessionData == null || sessionData.get("is_verified") == null || !sessionData.get("is_verified").getAsString().equalsIgnoreCase("true")) {
                        return;
                    }
                    // The poll is stopped first so no second verification follows the success.
                    handler.removeCallbacks(heartBeatRunnable);
                    String sessionId = sessionData.get("session_id").getAsString();
                    // The session id is stored before the profile calls, because setProfile reads
                    // it back from preferences.
                    PreferenceHandler.setSessionId(this, sessionId);
                    DataProvider.getInstance().setUpAnalyticsId(this);
                    mApiService.getAllUsers(sessionId, "tvapps")
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(profileData -> {
                                // Each default profile gets setProfile, but the loop breaks only
                                // at one with a non-empty first name. A default profile with an
                                // empty name is assigned and the search goes on.
                                if (profileData.getData() != null && profileData.getData().getProfiles() != null) {
                                    for (Profile profile : profileData.getData().getProfiles()) {
                                        if (profile.isDefaultProfile()) {
                                            setProfile(profile);
                                            if (!TextUtils.isEmpty(profile.getFirstname())) {
                                                GlobalData.mCurrentUserProfileName = profile.getFirstname();
                                                PreferenceHandler.setCurrentProfileID(this, profile.getProfileId());
                                                break;
                                            }
                                        }
                                    }
                                }
                                // If no profile matched, the name stored is whatever GlobalData
                                // already held.
                                PreferenceHandler.setUserName(this, GlobalData.mCurrentUserProfileName);
                                PreferenceHandler.setIsLoggedIn(this, true);
                                mAnalytics.apxoLoginSuccess(this);
                                notifySuccess();
                            }, throwable -> {
                                // A failed profile lookup still completes the login, with the same
                                // flags and callback as a success.
                                throwable.printStackTrace();
                                PreferenceHandler.setIsLoggedIn(this, true);
                                mAnalytics.apxoLoginSuccess(this);
                                notifySuccess();
                            });
                    // The details come back at once, without waiting for the profile reply.
                    fragmentContainer.setVisibility(View.VISIBLE);
                }, throwable -> {
                });
    }

    public void setProfile(Profile pf) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        // Only the profile id is sent to the server.
        Profile profile = new Profile();
        profile.setProfileId(pf.getProfileId());
        request.setUserProfile(profile);
        mApiService.assignProfile(PreferenceHandler.getSessionId(this), request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Name and profile id are stored only after the server accepts the assignment;
                    // errors are just printed.
                    PreferenceHandler.setUserName(this, pf.getFirstname());
                    PreferenceHandler.setCurrentProfileID(this, pf.getProfileId());
                }, Throwable::printStackTrace);
    }

    /**
     * Returns false when there is no selected item or it has no price tag; both buy-now paths then
     * return without any message.
     */
    private boolean loadSelectedItem() {
        if (mFragment != null && mFragment.mSelectedItem != null) {
            mSelectedItem = mFragment.mSelectedItem;
        }
        return mSelectedItem != null && mSelectedItem.getPriceTag() != null;
    }

    /**
     * Same layout as the coupon reference, ending with the selected item's price tag plan id.
     */
    private String getPaymentReference() {
        return "PAYMENT_SALT_PLACEHOLDER" + PreferenceHandler.getSessionId(this) + Constatnt.REGION + mSelectedItem.getPriceTagPlanId();
    }

    /**
     * Starts the transaction for the title and fills the analytics fields and the ids shown on the
     * QR and result panels from the init reply.
     */
    private void onBuyInitReply(String paymentMode, InitData initData, Action1<Data> next) {
        // Set before the initCall below so the init reply reaches this listener. A failed reply
        // returns and the selector stays up.
        DataProvider.getInstance().setOnInitCallListner((success, data) -> {
            if (!success) {
                return;
            }
            String transactionId = data.getData().getTransactionId();
            // E.g. title "Foo" gives plan name "tvod - Foo"; an empty title gives just "tvod".
            Constatnt.planName = TextUtils.isEmpty(mSelectedItem.getTitle()) ? "tvod" : "tvod - " + mSelectedItem.getTitle();
            Constatnt.paymentMode = paymentMode;
            // The price goes to two analytics fields as a string.
            Constatnt.priceCharged = mSelectedItem.getPriceTag().getPrice() + "";
            Constatnt.orderId = transactionId;
            Constatnt.packValue = mSelectedItem.getPriceTag().getPrice() + "";
            mAnalytics.apxoSubScriptionCheckOut(this);
            showTransactionIds(transactionId);
            // The failure text is prepared now in case a later step fails.
            mFailedText.setText("Your payment of \u20b9 " + mSelectedItem.getPriceTag().getPrice() + " could not be processed\nReason: The system is currently unavailable (Error 1234)");
            mChargedMoney.setText(mSelectedItem.getPriceTag().getCurrencySymbol() + " " + mSelectedItem.getPriceTag().getPrice());
            // The next step runs only after the ids and analytics fields are set.
            next.call(data.getData());
        });
        DataProvider.getInstance().initCall(this, initData);
    }

    public void makeInitCallForPaytmIfClickOnBuyNow() {
        if (!loadSelectedItem()) {
            return;
        }
        // Paytm init for the selected title, status "init", no transaction id yet.
        InitData initData = Constatnt.getInitDataObjectForPaytmBuy(mSelectedItem.getPriceTag(), this, getPaymentReference(), "init", "", "paytm", mSelectedItem);
        onBuyInitReply("paytm_qr_code", initData, reply -> {
            mPaymentSelector.setVisibility(View.GONE);
            mPaytmQrLayout.setVisibility(View.VISIBLE);
            try {
                // The QR is drawn from the reply's QR data. If encoding fails the image stays
                // empty but the QR panel is still shown.
                mQrCode.setImageBitmap(Constatnt.textToImageEncode(reply.getQrData(), this));
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // Polling does not start here; it begins only when Continue is pressed.
            mContinueBtn.requestFocus();
        });
    }

    public void makeInitCallForGooglePlayForBuyNow() {
        if (!loadSelectedItem()) {
            return;
        }
        InitData initData = Constatnt.getInitDataObjectForPaytmBuy(mSelectedItem.getPriceTag(), this, getPaymentReference(), "init", "", "gpay", mSelectedItem);
        // The Play product id and the server's transaction id come from the init reply.
        onBuyInitReply("google_play_tv", initData, reply -> launchInapp(reply.getGoogleProductID(), reply.getTransactionId()));
    }

    /**
     * Reports a cancelled or failed Google Play purchase to the server and shows the failure panel.
     */
    private void reportGooglePlayFailure(String orderID, String productID, String status) {
        // The Play purchase fields are blank here because no purchase exists.
        GoogleTransactionData transactionData = Constatnt.setGoogleTransactionData(orderID, this, " ", productID, getPackageName(), " ", " ", " ", status);
        DataProvider.getInstance().setOnTransactionStatusCallListner((success, data) -> {
            // The failure panel opens only when the server accepts the report.
            if (success) {
                mAnalytics.apxoSubscriptionFailure(this, "Card transaction issue");
                mTransactionfailure.setVisibility(View.VISIBLE);
            }
        });
        DataProvider.getInstance().googleTransactionStatusCallListner(this, transactionData);
    }

    /**
     * Queries the product ("buy" ids are one-time items, others subscriptions) and launches the
     * Google Play purchase. If billing is unavailable nothing is shown.
     */
    private void launchInapp(String productID, String orderID) {
        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase, orderID, productID);
                        }
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                        reportGooglePlayFailure(orderID, productID, "cancel");
                    } else {
                        reportGooglePlayFailure(orderID, productID, "error");
                    }
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A setup failure returns quietly, so no purchase screen opens and no failure is
                // reported.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                // A product id containing "buy" is queried as a one-time item; any other id, or
                // null, as a subscription.
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(productID))
                        .setType(productID != null && productID.contains("buy") ? BillingClient.SkuType.INAPP : BillingClient.SkuType.SUBS)
                        .build();
                billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
                    // An empty or null details list ends the flow with nothing shown.
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        billingClient.launchBillingFlow(MovieDetailActivity.this,
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                    }
                });
            }
        });
    }

    /**
     * One-time "buy" products are consumed so they can be bought again; others are acknowledged.
     * A purchased item is then reported to the server, whose reply fills the success panel.
     */
    private void handlePurchase(Purchase purchase, String orderId, String productId) {
        // Purchases that are not yet PURCHASED are not reported.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Consuming lets the same one-time item be bought again; a subscription is acknowledged
        // only once. The report below does not wait for either result.
        if (productId.contains("buy")) {
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (billingResult, token) -> Log.d(TAG, "onConsumeResponse: " + billingResult.getResponseCode()));
        } else if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    billingResult -> Log.d(TAG, "onAcknowledgePurchaseResponse: " + billingResult.getResponseCode()));
        }
        // The report carries the server order id, Play's order id, the first SKU, package, time,
        // state and token, with status "success".
        GoogleTransactionData googleTransactionData = Constatnt.setGoogleTransactionData(orderId, this, purchase.getOrderId(), purchase.getSkus().get(0),
                purchase.getPackageName(), purchase.getPurchaseTime() + "", purchase.getPurchaseState() + "", purchase.getPurchaseToken(), "success");
        DataProvider.getInstance().setOnTransactionStatusCallListner((success, data) -> {
            if (success) {
                showPurchasedPlan(data);
                mTransactionsuccessful.setVisibility(View.VISIBLE);
                notifySuccess();
                mAnalytics.apxoSubscriptioSuccess(this);
                // Runs only when the server confirmed the purchase.
                DataProvider.getInstance().doPropertiesCallafterDelay(this);
            } else {
                mAnalytics.apxoSubscriptionFailure(this, "Card transaction issue");
            }
        });
        DataProvider.getInstance().googleTransactionStatusCallListner(this, googleTransactionData);
    }

    private void showPurchasedPlan(JsonObject reply) {
        try {
            // Expects data.title and data.expiry_date. Any missing or wrong field is caught and
            // leaves the earlier text.
            JsonObject data = reply.get("data").getAsJsonObject();
            mTransactionSuccessText.setText("Plan : " + data.get("title").getAsString() + "\nExpiry Date: " + Constatnt.convertValiedTillDateToMilliSecs(data.get("expiry_date").getAsString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one Paytm status request for the order id shown. TXN_SUCCESS shows the success panel
     * and stops polling; PENDING counts towards the limit; any other status shows the failure panel
     * (unless the message says the plan is already active) and stops polling. Returns the message
     * of the last reply that already arrived.
     */
    public String checktransactionStatus() {
        PaymentCheckData data = new PaymentCheckData();
        data.setmAuthToken("AUTH_TOKEN_PLACEHOLDER");
        // The order id is read from the label that showTransactionIds filled.
        data.setOrderId(mOrderID.getText().toString());
        mApiService.getPaytmTransactionStatus(PreferenceHandler.getSessionId(this), data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataObject -> {
                    JsonObject status = dataObject.get("data").getAsJsonObject();
                    // Stored before the status check, so the Continue toast shows it even for
                    // PENDING.
                    mtoastMessage = status.get("message").getAsString();
                    if (status.get("status").getAsString().equalsIgnoreCase("TXN_SUCCESS")) {
                        notifySuccess();
                        showPurchasedPlan(dataObject);
                        mAnalytics.apxoSubscriptioSuccess(this);
                        // The QR panel gives way to the success panel, and polling stops.
                        mPaytmQrLayout.setVisibility(View.GONE);
                        mTransactionsuccessful.setVisibility(View.VISIBLE);
                        paymentHAndler.removeCallbacks(heartBeatRunn);
                        DataProvider.getInstance().doPropertiesCallafterDelay(this);
                    } else if (status.get("status").getAsString().equalsIgnoreCase("PENDING")) {
                        // Counted for the limit that heartBeatRunn checks before it reposts.
                        countForApiCalls++;
                    } else {
                        // A message containing "alredy" skips the failure panel and event, but
                        // polling still stops.
                        if (TextUtils.isEmpty(mtoastMessage) || !mtoastMessage.contains("alredy")) {
                            mTransactionfailure.setVisibility(View.VISIBLE);
                            mAnalytics.apxoSubscriptionFailure(this, mtoastMessage);
                        }
                        paymentHAndler.removeCallbacks(heartBeatRunn);
                    }
                }, throwable -> paymentHAndler.removeCallbacks(heartBeatRunn));
        // Returns the message held before this request's reply.
        return mtoastMessage;
    }

    /**
     * Result of the preview player (request code 1) for a logged-out user: result 1 opens sign-in,
     * 2 does nothing, anything else shows the packs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 with RESULT_OK and data, and only when the user is not
        // logged in.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || PreferenceHandler.isLoggedIn(this)) {
            return;
        }
        // A missing extra reads as 0, which shows the packs.
        int result = data.getIntExtra("result", 0);
        if (result == 1) {
            Intent intent = new Intent(this, SignInActivity.class);
            // Tells the sign-in screen it was opened from the details.
            intent.putExtra("detail", "detail");
            startActivity(intent);
        } else if (result != 2) {
            // Prices load on their own while the pack panels show at once.
            getPackList();
            mPackLayout.setVisibility(View.VISIBLE);
            mNoPlanSubscribed.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes the topmost panel first; with none open it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // Over an error fragment, Back does nothing but clear the shared progress dialog
        // reference.
        if (getSupportFragmentManager().findFragmentById(R.id.details_fragment) instanceof BrowseErrorFragment) {
            Constatnt.mProgressDialog = null;
            return;
        }
        mNoContent.setVisibility(View.GONE);
        // From a result panel every panel and the buy-now flag are reset, and the details return.
        if (mTransactionsuccessful.getVisibility() == View.VISIBLE || mTransactionfailure.getVisibility() == View.VISIBLE) {
            isCameFromRedmee = false;
            mRedmeeInput.setText("");
            mTransactionsuccessful.setVisibility(View.GONE);
            mTransactionfailure.setVisibility(View.GONE);
            mPaytmQrLayout.setVisibility(View.GONE);
            mPaymentSelector.setVisibility(View.GONE);
            mNoPlanSubscribed.setVisibility(View.GONE);
            mRedeemContainer.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        } else if (mRedeemContainer.getVisibility() == View.VISIBLE) {
            mRedeemContainer.setVisibility(View.GONE);
            mRedmeeInput.setText("");
            fragmentContainer.setVisibility(View.VISIBLE);
        } else if (mPaytmQrLayout.getVisibility() == View.VISIBLE) {
            paymentHAndler.removeCallbacks(heartBeatRunn);
            mPaytmQrLayout.setVisibility(View.GONE);
            mPaymentSelector.setVisibility(View.VISIBLE);
            mGooglePlay.requestFocus();
        } else if (mPaymentSelector.getVisibility() == View.VISIBLE || mNoPlanSubscribed.getVisibility() == View.VISIBLE) {
            isCameFromRedmee = false;
            mPaymentSelector.setVisibility(View.GONE);
            mNoPlanSubscribed.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        } else if (fragmentContainer.getVisibility() != View.VISIBLE) {
            // The TV-code login panel: stop polling and show the details again.
            handler.removeCallbacks(heartBeatRunnable);
            fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            // With only the details showing, Back leaves the screen.
            super.onBackPressed();
        }
    }

    /**
     * Stops both polls while the screen is not visible. A screen opened from a Siti cable link
     * is finished here.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Both polls stop; they restart only through getRequestToken or the Continue button.
        handler.removeCallbacks(heartBeatRunnable);
        paymentHAndler.removeCallbacks(heartBeatRunn);
        // Finishes the screen only when the intent carries is_siti set to true.
        if (getIntent() != null && getIntent().getBooleanExtra("is_siti", false)) {
            finish();
        }
    }
}
