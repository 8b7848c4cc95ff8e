/*
 * Runs the subscription-plan screen of a TV app. It loads the plans, lets the user pick one, and
 * takes payment either through Google Play Billing or through a QR code that is paid in a separate
 * app. Picking a plan hides the plan list and shows a payment-choice panel. Either payment button
 * first makes a backend init call through DataProvider, which returns the transaction and order
 * IDs that fill the result screens. The Play path then reports each purchase outcome back through
 * DataProvider. The QR path polls a status endpoint every few seconds until it sees success,
 * failure, an error or its retry limit. All of this runs on one screen, which toggles the
 * visibility of the plan list, plan-selected, QR-payment, success and failure layouts, and
 * onBackPressed walks back through those states.
 */
package com.obnetra.shemarootv.ViewPlans;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.gson.JsonObject;
import com.google.zxing.WriterException;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GoogleTransactionData;
import com.obnetra.shemarootv.model.InitData;
import com.obnetra.shemarootv.model.InitReturnData;
import com.obnetra.shemarootv.model.NewPlans;
import com.obnetra.shemarootv.model.PaymentCheckData;
import com.obnetra.shemarootv.model.Plan;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A single activity hosts every step of the purchase by showing and hiding included layouts
 * instead of opening new screens, so the visibility of those layouts is the only record of which
 * step the user is on.
 */
public class ViewPlansActivity extends BaseActivity {

    /**
     * Delay in milliseconds between QR payment status polls, and also before the first poll after
     * Continue is pressed.
     */
    public static final long HEARTBEAT_RATE = 5 * 1000;

    /**
     * Set again by each init call to a concatenation of a fixed prefix, the session ID, the region
     * and the chosen plan's ID, then passed into the init request data.
     */
    private String us;

    @BindView(R.id.main_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.try_again_btn)
    RelativeLayout mTryAgain;

    @BindView(R.id.browse)
    RelativeLayout mBrowse;

    @BindView(R.id.plan_selected_layout_inc)
    RelativeLayout mPlanSelectedLayoutInc;

    @BindView(R.id.transaction_successful_layout)
    public RelativeLayout mTransactionSuccessful;

    @BindView(R.id.transaction_id)
    GradientTextView mTransactionID;

    @BindView(R.id.order_id)
    GradientTextView mOrderID;

    @BindView(R.id.transaction_failed_id)
    GradientTextView mTransactionFailedID;

    @BindView(R.id.transaction_failure_layout)
    public RelativeLayout mTransactionFailure;

    @BindView(R.id.paytm_payment_layout_inc)
    RelativeLayout mPaytmPaymentLayoutInc;

    @BindView(R.id.successful_text)
    public GradientTextView mTransactionSuccessText;

    @BindView(R.id.failed_text)
    public GradientTextView mTransactionFailedText;

    @BindView(R.id.qr_code)
    ImageView mQrCode;

    /**
     * Built anew on every launchInapp call, so handlePurchase consumes or acknowledges through the
     * client from the latest Play purchase attempt.
     */
    private BillingClient billingClient;

    private String TAG = ViewPlansActivity.class.getSimpleName();
    private ViewPlansMainAdapter plansAdapter;
    private ApiService mApiService;

    @BindView(R.id.paytme_rel)
    RelativeLayout payTmRelativeLayout;

    @BindView(R.id.google_play_rel)
    RelativeLayout googlePlayRelativeLayout;

    @BindView(R.id.choose_payment_method_txt)
    GradientTextView choosePaymentMethodTxt;

    @BindView(R.id.paytm_txt_ps_layout)
    GradientTextView payTmTextPsLayout;

    @BindView(R.id.google_play_txt)
    GradientTextView googlePlayText;

    @BindView(R.id.back_btn_ps_layout)
    GradientTextView backButtonPsLayout;

    @BindView(R.id.plans_name_txt)
    GradientTextView plansNameTxt;

    @BindView(R.id.price_txt)
    GradientTextView priceTxt;

    @BindView(R.id.total_price_txt)
    GradientTextView totalPriceTxt;

    @BindView(R.id.sub_title_txt)
    GradientTextView subTitleTxt;

    @BindView(R.id.total_payable_txt)
    GradientTextView totalPayableTxt;

    @BindView(R.id.inclusive_of_tax)
    GradientTextView inclusiveOfTax;

    @BindView(R.id.plan_selected_txt)
    GradientTextView planSelectedTxt;

    @BindView(R.id.chose_plan_txt)
    GradientTextView choosePlanTxt;

    /**
     * Created while the activity is constructed on the main thread, so the heartbeat runnable
     * posted to it runs on the main thread.
     */
    private Handler handler = new Handler();

    @BindView(R.id.order_id_paytm_layout)
    GradientTextView orderIdPayTmLayoutTxt;

    @BindView(R.id.one_step_away_txt)
    GradientTextView oneStepAwayTxt;

    @BindView(R.id.continue_btn_pt_layout)
    GradientTextView continueButtonPtLayout;

    @BindView(R.id.back_btn_pt_layout)
    GradientTextView backButtonPtLayout;

    @BindView(R.id.paytm_txt_pt_layout)
    GradientTextView payTmTxtPtLayout;

    @BindView(R.id.scan_code_using_paytm_txt)
    GradientTextView scanCodeUsingPaytmTxt;

    @BindView(R.id.order_id_txt)
    GradientTextView orderIdTxt;

    @BindView(R.id.select_continue_after_scan_txt)
    GradientTextView selectContinueTxt;

    AnalyticsProvider analyticsProvider;

    /**
     * Counts PENDING replies from the status endpoint; the heartbeat stops rescheduling once it
     * reaches 10, and the Continue button resets it to 0.
     */
    private int countForApiCalls = 0;

    /**
     * Holds the message from the most recent status reply. Continue shows it as a toast, and the
     * failure branch checks it to decide whether to show the failure screen.
     */
    private String mtoastMessage = "";

    /**
     * Schedules the first poll after HEARTBEAT_RATE rather than running it at once, so the first
     * status request goes out 5 seconds after Continue is pressed.
     */
    private void addHandler() {
        if (handler != null) {
            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
        }
    }

    /**
     * Ignores purchases that are not in the PURCHASED state, such as pending ones. For a completed
     * purchase it settles the purchase with Play and then reports it to the backend under the init
     * call's orderID; the screen switches to success only when that report comes back successful.
     */
    private void handlePurchase(Purchase purchase, String orderID, String productID) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // A product ID containing "buy" marks a one-time product, the same test launchInapp
            // uses to query it as INAPP. Such products are consumed so they can be bought again,
            // and anything else is treated as a subscription and only acknowledged.
            if (productID.contains("buy")) {
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Handle the success of the consume operation.
                            Log.d(TAG, "!onConsumeResponse: ");
                        }
                    }
                };

                billingClient.consumeAsync(consumeParams, listener);

            } else {
                // Acknowledge the subscription purchase
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            Log.d(TAG, "!onAcknowledgePurchaseResponse: ");
                        }
                    });

                }
            }

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                Log.e("purchase_details", "" + purchase.getOrderId());

                // Builds the backend report from the Play purchase: its order ID, first SKU,
                // package name, purchase time and state as strings, and token, marked "success".
                GoogleTransactionData googleTransactionData = Constatnt.setGoogleTransactionData(orderID, this,
                        purchase.getOrderId(),
                        purchase.getSkus().get(0),
                        purchase.getPackageName(),
                        purchase.getPurchaseTime() + ""
                        , purchase.getPurchaseState() + "",
                        purchase.getPurchaseToken()
                        , "success");

                // The listener is registered before googleTransactionStatusCallListner is called,
                // so it is in place when the report's result comes back.
                DataProvider.getInstance().setOnTransactionStatusCallListner(new DataProvider.onTransactionStatusCallListner() {
                    @Override
                    public void onTransactionStatusCalled(boolean isSuccess, JsonObject verifyOtpReturnData) {
                        if (isSuccess) {
                            mTransactionSuccessful.setVisibility(View.VISIBLE);
                            mPlanSelectedLayoutInc.setVisibility(View.GONE);
                            analyticsProvider.apxoSubscriptioSuccess(ViewPlansActivity.this);
                        } else {
                            analyticsProvider.apxoSubscriptionFailure(ViewPlansActivity.this, "Card transaction issue");
                        }
                        // Runs after both outcomes of the report, so the delayed properties
                        // refresh happens whether or not the backend accepted the purchase.
                        DataProvider.getInstance().doPropertiesCallafterDelay(ViewPlansActivity.this);
                    }
                });

                DataProvider.getInstance().googleTransactionStatusCallListner(this, googleTransactionData);
            }
        }
    }

    /**
     * Connects a new BillingClient, looks up details for productID and launches the Play purchase
     * flow. Purchase results arrive later in the PurchasesUpdatedListener, which passes each
     * purchase to handlePurchase or reports a cancel or error under orderID.
     */
    private void launchInapp(String productID, String orderID) {

        // enablePendingPurchases is set on the builder; pending purchases reach handlePurchase,
        // which acts only on the PURCHASED state.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {

                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // An OK result with a null list does not match this branch or
                        // USER_CANCELED, so it falls through to the final branch and is reported
                        // as "error".
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null) {
                            for (Purchase purchase : list) {
                                handlePurchase(purchase, orderID, productID);
                            }
                            Log.d(TAG, "!onPurchasesUpdated: success");
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // Handle an error caused by a user cancelling the purchase flow.
                            Log.d(TAG, "!onPurchasesUpdated: user cancelled");
                            // A cancel has no Play purchase data, so the report carries single
                            // spaces for the order ID, time, state and token, plus this product
                            // ID, a literal package name and the status "cancel".
                            GoogleTransactionData googleTransactionData = Constatnt.setGoogleTransactionData(orderID, ViewPlansActivity.this,
                                    " ",
                                    productID,
                                    "com.obnetra.shemarootv",
                                    " "
                                    , " ",
                                    " "
                                    , "cancel");

                            DataProvider.getInstance().setOnTransactionStatusCallListner(new DataProvider.onTransactionStatusCallListner() {
                                @Override
                                public void onTransactionStatusCalled(boolean isSuccess, JsonObject verifyOtpReturnData) {
                                    // The failure screen is shown only if the backend accepted the
                                    // cancel report; if that report fails, the plan-selected panel
                                    // stays on screen.
                                    if (isSuccess) {
                                        mTransactionFailure.setVisibility(View.VISIBLE);
                                        mPlanSelectedLayoutInc.setVisibility(View.GONE);
                                        analyticsProvider.apxoSubscriptionFailure(ViewPlansActivity.this, "Card transaction issue");
                                    }

                                }
                            });
                            DataProvider.getInstance().googleTransactionStatusCallListner(ViewPlansActivity.this, googleTransactionData);

                        } else {
                            // Any other response code is reported the same way as a cancel, with
                            // status "error".
                            GoogleTransactionData googleTransactionData = Constatnt.setGoogleTransactionData(orderID, ViewPlansActivity.this,
                                    " ",
                                    productID,
                                    "com.obnetra.shemarootv",
                                    " "
                                    , " ",
                                    " "
                                    , "error");

                            DataProvider.getInstance().setOnTransactionStatusCallListner(new DataProvider.onTransactionStatusCallListner() {
                                @Override
                                public void onTransactionStatusCalled(boolean isSuccess, JsonObject verifyOtpReturnData) {
                                    if (isSuccess) {
                                        mTransactionFailure.setVisibility(View.VISIBLE);
                                        mPlanSelectedLayoutInc.setVisibility(View.GONE);
                                        analyticsProvider.apxoSubscriptionFailure(ViewPlansActivity.this, "Card transaction issue");
                                    }

                                }
                            });
                            DataProvider.getInstance().googleTransactionStatusCallListner(ViewPlansActivity.this, googleTransactionData);
                            // Handle any other error codes.
                            Log.d(TAG, "!onPurchasesUpdated: error");

                        }
                    }
                }).enablePendingPurchases()
                .build();

        // The SKU query and the purchase flow start only after setup returns OK. A failed setup or
        // a disconnect is only logged, so the user sees no purchase dialog in those cases.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "!onBillingServiceDisconnected: ");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    Log.d(TAG, "!onBillingSetupFinished:");
                    List<String> skuList = new ArrayList<>();
                    skuList.add(productID);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // Example: "plan_buy_1" is queried as INAPP, while "monthly_pack" or a null or
                    // empty ID is queried as SUBS.
                    if (productID != null && !productID.isEmpty() && productID.contains("buy"))
                        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    else {
                        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    }

                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // Process the result.
                                    Log.d(TAG, "!onSkuDetailsResponse: " + skuDetailsList);
                                    // The flow is launched only with the first SKU returned; an
                                    // empty or null list launches nothing.
                                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(ViewPlansActivity.this, flowParams).getResponseCode();
                                    }
                                }
                            });
                }
            }
        });
    }

    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }

    /**
     * Each run sends one status request and then decides whether to run again. The counter changes
     * only when a reply arrives, so a run sees the PENDING replies received before it. If replies
     * come back promptly, runs at 5, 10 … 50 seconds see counts 0 to 9 and reschedule, and the run
     * at 55 seconds sends an eleventh request and sees 10, so it stops. A count above 10 also
     * stops, because neither branch reposts.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            mtoastMessage = checktransactionStatus();
            if (countForApiCalls == 10) {
                removeHeartBeatRunnable();
            } else if (countForApiCalls < 10) {
                if (handler != null) handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
            }
        }
    };

    /**
     * Sends one status request for the QR order. The reply is handled later on the main thread,
     * where it updates the screens and stops polling on success, failure or error. The value
     * returned is mtoastMessage as it stands when the request is sent, not the reply to this
     * request.
     */
    public String checktransactionStatus() {
        PaymentCheckData paymentCheckData = new PaymentCheckData();
        final String mAuthToken = "YOUR_AUTH_TOKEN";
        paymentCheckData.setmAuthToken(mAuthToken);
        // Reads the order ID from the mOrderID view, which makeInitCallForPaytm fills with the
        // order ID returned by the init call, so polling depends on that init call having
        // succeeded first.
        paymentCheckData.setOrderId(mOrderID.getText().toString());
        mApiService.getPaytmTransactionStatus(PreferenceHandler.getSessionId(this), paymentCheckData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject data) {
                        Log.e("data", data.toString());
                        // data.status is compared without regard to case. TXN_SUCCESS shows the
                        // success screen, stops polling and refreshes properties; PENDING only
                        // records the message and counts the reply; any other status ends polling.
                        if (data.get("data").getAsJsonObject().get("status").getAsString().equalsIgnoreCase("TXN_SUCCESS")) {
                            mTransactionSuccessful.setVisibility(View.VISIBLE);
                            mPlanSelectedLayoutInc.setVisibility(View.GONE);
                            mPaytmPaymentLayoutInc.setVisibility(View.GONE);
                            mtoastMessage = data.get("data").getAsJsonObject().get("message").getAsString();
                            removeHeartBeatRunnable();
                            analyticsProvider.apxoSubscriptioSuccess(ViewPlansActivity.this);
                            DataProvider.getInstance().doPropertiesCallafterDelay(ViewPlansActivity.this);
                        } else if (data.get("data").getAsJsonObject().get("status").getAsString().equalsIgnoreCase("PENDING")) {
                            mtoastMessage = data.get("data").getAsJsonObject().get("message").getAsString();
                            countForApiCalls = countForApiCalls + 1;
                        } else {
                            // This tests the message stored before this reply arrived. The failure
                            // screen is skipped only when that stored text contains "alredy", and
                            // polling stops either way.
                            if (TextUtils.isEmpty(mtoastMessage) || !mtoastMessage.contains("alredy")) {
                                mTransactionFailure.setVisibility(View.VISIBLE);
                                mPlanSelectedLayoutInc.setVisibility(View.GONE);
                                analyticsProvider.apxoSubscriptionFailure(ViewPlansActivity.this, mtoastMessage);
                            }
                            removeHeartBeatRunnable();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing error stops polling without changing the screen, so
                        // the QR layout stays visible.
                        removeHeartBeatRunnable();
                    }
                });

        // The heartbeat assigns this back into mtoastMessage, which leaves the field unchanged,
        // because the reply's message is written by the callback above.
        return mtoastMessage;
    }

    /**
     * The category filter is optional. Without the intent extra an empty category is sent. The
     * progress dialog is dismissed when the request completes or fails.
     */
    public void getAllPacks() {
        // An intent extra that is missing or empty leaves the category as "".
        String currentCtegory = "";
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("catogery_plan_pck"))) {
            currentCtegory = getIntent().getStringExtra("catogery_plan_pck");
        }
        Constatnt.showProgressDialog();
        // The platform arguments are fixed literals; only the app language and the category vary
        // between calls.
        mApiService.getNewSubscriptionPlans(PreferenceHandler.getAppLanguage(this), "android_tv", "tvapps", currentCtegory)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NewPlans>() {
                    @Override
                    public void call(NewPlans newPlans) {
                        if (newPlans != null) {
                            if (newPlans.getData() != null) {
                                // When GlobalData holds any content IDs, plans with those IDs are
                                // filtered out before display; with a null or empty list all plans
                                // are shown.
                                if (GlobalData.getInstance().mPlanContentId != null && GlobalData.getInstance().mPlanContentId.size() > 0) {
                                    updateUIWithPlanPresent(newPlans.getData());
                                } else {
                                    updateUI(newPlans.getData());
                                }
                            }
                        }
                        // Also reached when the response or its data is null, so the dialog is
                        // closed even when nothing is displayed.
                        Constatnt.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Constatnt.dismissProgressDialog();
                    }
                });
    }

    /**
     * Starts a Google Play purchase for the chosen plan. It builds the init request, and once the
     * init call succeeds it fills the result screens with the returned transaction ID and the Play
     * price, then hands the returned product ID to launchInapp. On init failure nothing visible
     * changes.
     */
    public void makeInitCallForGooglePlay(CatalogListItem catalogListItem, final Plan plan) {
        if (plan == null) return;
        String contentId = catalogListItem.getContentID();
        String catalogId = catalogListItem.getCatalogID();
        // The user secret is rebuilt per call, so it always matches the session and plan of the
        // current attempt.
        us = "YOUR_USER_SECRET" + PreferenceHandler.getSessionId(ViewPlansActivity.this) + Constatnt.REGION + plan.getId();
        InitData initData = Constatnt.getInitDataObjectForGooglePlay(plan, this, us, contentId, catalogId, catalogListItem);
        DataProvider.getInstance().setOnInitCallListner(new DataProvider.onInitCallListner() {
            @Override
            public void onInitCalled(boolean isSuccess, InitReturnData initReturnData) {
                if (isSuccess) {
                    // Any exception while setting the shared payment fields or sending analytics
                    // is swallowed, so the screen setup and the purchase launch below still run.
                    try {
                        Constatnt.paymentMode = "google_play_tv";
                        Constatnt.priceCharged = plan.getDiscountedPrice();
                        Constatnt.orderId = initReturnData.getData().getTransactionId();
                        Constatnt.packValue = plan.getPrice();
                        analyticsProvider.apxoSubScriptionStart(ViewPlansActivity.this);
                        analyticsProvider.apxoSubScriptionCheckOut(ViewPlansActivity.this);
                    } catch (Exception e) {
                    }

                    // All three ID views get the transaction ID on this path, whereas the QR path
                    // puts the order ID into mOrderID.
                    mTransactionID.setText(initReturnData.getData().getTransactionId());
                    mOrderID.setText(initReturnData.getData().getTransactionId());
                    mTransactionFailedID.setText(initReturnData.getData().getTransactionId());

                    // Example: with a currency symbol "₹" and a Google Play TV price of 199, the
                    // middle of the message reads "₹199", followed by the second text part and
                    // today's date.
                    String success = PreferenceHandlerForText.getTransactionSuccess_one(ViewPlansActivity.this) + " " + plan.getCurrencySymbol() + plan.getPgPrice().getGooglePlayTv() +
                            " " + PreferenceHandlerForText.getTransactionSuccess_two(ViewPlansActivity.this) + " " + Constatnt.currentDate() + ". \n"
                            + PreferenceHandlerForText.getTransactionSuccess_three(ViewPlansActivity.this);
                    mTransactionSuccessText.setText(success);

                    String fail = PreferenceHandlerForText.getTransactionfail_one(ViewPlansActivity.this) + " " + plan.getCurrencySymbol() +
                            plan.getPgPrice().getGooglePlayTv() + " " + PreferenceHandlerForText.getTransactionfail_two(ViewPlansActivity.this)
                            + " \n" + PreferenceHandlerForText.getTransactionfail_three(ViewPlansActivity.this);
                    mTransactionFailedText.setText(fail);

                    // The backend transaction ID becomes the orderID under which every later Play
                    // purchase, cancel or error report is filed.
                    launchInapp(initReturnData.getData().getGoogleProductID(), initReturnData.getData().getTransactionId());
                }
            }
        });
        DataProvider.getInstance().initCall(this, initData);
    }

    /**
     * Starts a QR payment for the chosen plan. After a successful init call it stores the order ID
     * that checktransactionStatus polls, fills the result texts with the QR price and draws the
     * returned QR data as an image. Polling itself starts only when the user presses Continue.
     */
    public void makeInitCallForPaytm(CatalogListItem catalogListItem, final Plan plan) {
        if (plan == null) return;
        String contentId = catalogListItem.getContentID();
        String catalogId = catalogListItem.getCatalogID();
        us = "YOUR_USER_SECRET" + PreferenceHandler.getSessionId(ViewPlansActivity.this) + Constatnt.REGION + plan.getId();
        InitData initData = Constatnt.getInitDataObject(plan, this, us, contentId, catalogId, catalogListItem);
        DataProvider.getInstance().setOnInitCallListner(new DataProvider.onInitCallListner() {
            @Override
            public void onInitCalled(boolean isSuccess, InitReturnData initReturnData) {
                if (isSuccess) {
                    try {
                        Constatnt.paymentMode = "paytm_qr_code";
                        Constatnt.priceCharged = plan.getDiscountedPrice();
                        Constatnt.orderId = initReturnData.getData().getTransactionId();
                        Constatnt.packValue = plan.getPrice();
                        analyticsProvider.apxoSubScriptionStart(ViewPlansActivity.this);
                        analyticsProvider.apxoSubScriptionCheckOut(ViewPlansActivity.this);
                    } catch (Exception e) {
                    }

                    mTransactionID.setText(initReturnData.getData().getTransactionId());
                    // mOrderID is the view checktransactionStatus reads its order ID from, so it
                    // must get the order ID here rather than the transaction ID.
                    mOrderID.setText(initReturnData.getData().getOrderId());
                    mTransactionFailedID.setText(initReturnData.getData().getTransactionId());

                    String success = PreferenceHandlerForText.getTransactionSuccess_one(ViewPlansActivity.this) + " " + plan.getCurrencySymbol() + plan.getPgPrice().getPaytm() +
                            " " + PreferenceHandlerForText.getTransactionSuccess_two(ViewPlansActivity.this) + " " + Constatnt.currentDate() + ". \n"
                            + PreferenceHandlerForText.getTransactionSuccess_three(ViewPlansActivity.this);
                    mTransactionSuccessText.setText(success);

                    String fail = PreferenceHandlerForText.getTransactionfail_one(ViewPlansActivity.this) + " " + plan.getCurrencySymbol() +
                            plan.getPgPrice().getPaytm() + " " + PreferenceHandlerForText.getTransactionfail_two(ViewPlansActivity.this)
                            + " \n" + PreferenceHandlerForText.getTransactionfail_three(ViewPlansActivity.this);
                    mTransactionFailedText.setText(fail);

                    // The order ID label is made visible here, and onBackPressed hides it again
                    // when leaving the QR layout.
                    orderIdPayTmLayoutTxt.setVisibility(View.VISIBLE);
                    orderIdPayTmLayoutTxt.setText(initReturnData.getData().getOrderId());

                    try {

                        // The progress dialog opened by proceedPayTmPayment is closed here, but
                        // only after the QR bitmap is set; an encoding failure skips the
                        // dismissal.
                        Bitmap bitmap = Constatnt.textToImageEncode(initReturnData.getData().getQrData(), ViewPlansActivity.this);
                        mQrCode.setVisibility(View.VISIBLE);
                        mQrCode.setImageBitmap(bitmap);
                        Constatnt.dismissProgressDialog();

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        DataProvider.getInstance().initCall(this, initData);

    }

    /**
     * Steps back one screen state instead of leaving the activity until no step layout is open.
     * The order of the checks matters: the result screens are tested before the panels beneath
     * them, because the success path hides the plan-selected panel and the QR failure path can
     * leave the QR layout visible behind the failure screen.
     */
    @Override
    public void onBackPressed() {
        try {
            // Back from the failure screen returns to the payment choice so the user can try
            // another method, while back from success goes straight to the plan list.
            if (mTransactionFailure.getVisibility() == View.VISIBLE) {
                mTransactionSuccessful.setVisibility(View.GONE);
                mTransactionFailure.setVisibility(View.GONE);
                mPlanSelectedLayoutInc.setVisibility(View.VISIBLE);
            } else if (mTransactionSuccessful.getVisibility() == View.VISIBLE) {
                mTransactionSuccessful.setVisibility(View.GONE);
                mTransactionFailure.setVisibility(View.GONE);
                mPlanSelectedLayoutInc.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                choosePlanTxt.setVisibility(View.VISIBLE);
            } else if (mPlanSelectedLayoutInc.getVisibility() == View.VISIBLE) {
                mPlanSelectedLayoutInc.setVisibility(View.GONE);
                mPaytmPaymentLayoutInc.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                choosePlanTxt.setVisibility(View.VISIBLE);
            } else if (mPaytmPaymentLayoutInc.getVisibility() == View.VISIBLE) {
                mPaytmPaymentLayoutInc.setVisibility(View.GONE);
                orderIdPayTmLayoutTxt.setVisibility(View.GONE);
                mQrCode.setVisibility(View.GONE);
                mPlanSelectedLayoutInc.setVisibility(View.VISIBLE);
                // Leaving the QR layout also cancels any scheduled status poll so it cannot update
                // the screen afterwards.
                removeHeartBeatRunnable();
            } else
                super.onBackPressed();
        } catch (Exception e) {
            // If any view access throws, the activity falls back to normal back handling and
            // closes.
            e.printStackTrace();
            super.onBackPressed();
        }

    }

    /**
     * Binds views, starts loading plans and wires the buttons. Plan clicks lead to
     * selectAPaymentGateway, which wires the payment buttons for the chosen plan.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewplans_activity);

        // Must run before any view field is used, because every @BindView field is null until
        // binding.
        ButterKnife.bind(this);
        mApiService = new RestClient(this).getApiService();
        // The request starts before the adapter exists, but the reply is delivered on the main
        // thread, so it cannot reach updateUI until onCreate has returned and plansAdapter is set.
        getAllPacks();
        plansAdapter = new ViewPlansMainAdapter(this);
        // Plans scroll horizontally for D-pad navigation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(plansAdapter);
        analyticsProvider = new AnalyticsProvider(this);
        // Made focusable so the result-screen buttons can be reached with a TV remote.
        mTryAgain.setFocusable(true);
        mBrowse.setFocusable(true);
        choosePlanTxt.setText(PreferenceHandlerForText.getChooseAPlanText(this));

        plansAdapter.setOnItemClickListener(new ViewPlansMainAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CatalogListItem catalogListItem, Plan plan) {
                selectAPaymentGateway(catalogListItem, plan);

            }
        });

        // Try again from a result screen behaves like Back, returning from failure to the payment
        // choice or from success to the plan list.
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Focus, not a click, drives the highlight on TV: the focused payment option's label turns
        // black and returns to the non-selected color when focus leaves.
        payTmRelativeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    payTmTextPsLayout.setTextColor(getResources().getColor(R.color.black));
                else
                    payTmTextPsLayout.setTextColor(getResources().getColor(R.color.text_non_selected_text));
            }
        });

        googlePlayRelativeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    googlePlayText.setTextColor(getResources().getColor(R.color.black));
                else
                    googlePlayText.setTextColor(getResources().getColor(R.color.text_non_selected_text));
            }
        });

    }

    /**
     * Switches from the payment-choice panel to the QR layout, sets its localized texts under a
     * progress dialog and starts the init call that produces the QR code. The Continue button then
     * begins status polling.
     */
    public void proceedPayTmPayment(CatalogListItem catalogListItem, Plan plan) {
        mPlanSelectedLayoutInc.setVisibility(View.GONE);
        mPaytmPaymentLayoutInc.setVisibility(View.VISIBLE);
        Constatnt.showProgressDialog();
        String orderIdCatName = PreferenceHandlerForText.getOrderIdText(this) + ":";
        String scanCodeClick = PreferenceHandlerForText.getScanCodeUsingPayTmText(this) + "\n" + PreferenceHandlerForText.getAppToCompleteTransactionText(this);
        oneStepAwayTxt.setText(PreferenceHandlerForText.getOneStepAwayText(this));
        payTmTxtPtLayout.setText(PreferenceHandlerForText.getPayTmNewText(this));
        scanCodeUsingPaytmTxt.setText(scanCodeClick);
        orderIdTxt.setText(orderIdCatName);
        selectContinueTxt.setText(PreferenceHandlerForText.getContinueAfterScanningQrCodeText(this));
        continueButtonPtLayout.setText(PreferenceHandlerForText.getContinueText(this));
        backButtonPtLayout.setText(PreferenceHandlerForText.getBackText(this));

        // Runs after the layout is shown, so the QR image, which arrives asynchronously, appears
        // in a visible layout.
        makeInitCallForPaytm(catalogListItem, plan);

        continueButtonPtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press schedules a poll and resets the retry count, giving up to ten more
                // PENDING replies. The toast shows the message from the latest reply received so
                // far, not the result of this press.
                addHandler();
                countForApiCalls = 0;
                if(!TextUtils.isEmpty(mtoastMessage)){
                    Toast.makeText(ViewPlansActivity.this, mtoastMessage, Toast.LENGTH_LONG).show();
                }
            }
        });

        backButtonPtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Hides the plan list and shows the plan-selected panel for the chosen item, then rewires the
     * payment and back buttons so they act on this item and plan.
     */
    public void selectAPaymentGateway(CatalogListItem catalogListItem, final Plan plan) {
        choosePlanTxt.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        mPlanSelectedLayoutInc.setVisibility(View.VISIBLE);
        // The QR option is hidden outside region "IN". The focus request on the next line does
        // nothing for a hidden view, so focus then stays where the platform puts it.
        if (!Constatnt.REGION.equalsIgnoreCase("IN")) payTmRelativeLayout.setVisibility(View.GONE);
        payTmRelativeLayout.requestFocus();
        // The price shown in the panel is always the Google Play TV price, even though the QR path
        // charges and displays the QR price in its own result texts.
        String rupee = plan.getCurrencySymbol() + plan.getPgPrice().getGooglePlayTv();
        String allTaxes = "*" + PreferenceHandlerForText.getInclusiveOfAllTaxesText(this);
        subTitleTxt.setText(catalogListItem.getMlSynopsis());
        plansNameTxt.setText(catalogListItem.getMlTitle());
        totalPriceTxt.setText(rupee);
        priceTxt.setText(rupee);
        planSelectedTxt.setText(PreferenceHandlerForText.getPlanSelectedText(this));
        totalPayableTxt.setText(PreferenceHandlerForText.getTotalPayableText(this));
        inclusiveOfTax.setText(allTaxes);
        choosePaymentMethodTxt.setText(PreferenceHandlerForText.getChoosePaymentModeText(this));
        payTmTextPsLayout.setText(PreferenceHandlerForText.getPayTmNewText(this));
        googlePlayText.setText(PreferenceHandlerForText.getGooglePlayText(this));
        backButtonPsLayout.setText(PreferenceHandlerForText.getBackText(this));

        // The listeners are replaced on each selection, so they always capture the most recently
        // chosen item and plan.
        googlePlayRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeInitCallForGooglePlay(catalogListItem, plan);
            }
        });

        payTmRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedPayTmPayment(catalogListItem, plan);

            }
        });

        backButtonPsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Shows every plan item from the response without filtering.
     */
    public void updateUI(Data data) {
        List<CatalogListItem> catalogListItems = data.getCatalogListItems();
        plansAdapter.updateLanguagesList(catalogListItems);
    }

    /**
     * Drops every catalog item whose content ID matches, ignoring case, any ID in
     * GlobalData.mPlanContentId, then shows the rest. The list returned by data is changed in
     * place.
     */
    public void updateUIWithPlanPresent(Data data) {
        List<CatalogListItem> catalogListItems = data.getCatalogListItems();

        for (int k = 0; k < GlobalData.getInstance().mPlanContentId.size(); k++) {
            for (int j = 0; j < catalogListItems.size(); j++) {
                if (catalogListItems.get(j).getContentID().equalsIgnoreCase(GlobalData.getInstance().mPlanContentId.get(k))) {
                    // j is stepped back after a removal because the following items shift down one
                    // index. Example: for items [A, B, B, C] with B listed, removing index 1 moves
                    // the second B to index 1, and j-- makes the loop look at index 1 again
                    // instead of skipping it.
                    catalogListItems.remove(catalogListItems.get(j));
                    j--;
                }
            }
        }
        plansAdapter.updateLanguagesList(catalogListItems);
    }
}
