/*
 * Collects a mobile number, requests an OTP for it, and verifies that OTP to update the user's
 * number, using two panels on one screen. onCreate binds the views, loads the localized labels,
 * wires the click handlers and calls detectRegion. The region response sets the displayed calling
 * code and the digit limits that goToNext and the text watcher read from masterData. Get OTP runs
 * goToNext and then authenticateWithBackend, whose success calls moveToOtpScreen to hide the
 * number panel and show the OTP panel. Verify and Resend each rebuild the full number from the two
 * views, and back returns from the OTP panel to the number panel.
 */
package com.obnetra.shemarootv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.customeui.KeyboardUtils;
import com.obnetra.shemarootv.customeui.MyEditText;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.VerifyOTP;
import com.obnetra.shemarootv.model.VerifyOtpData;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhoneNumberCollectionActivity extends BaseActivity {

    private static final String TAG = "PhoneNumberCollectionActivity";
    @BindView(R.id.country_code)
    GradientTextView countryCode;
    @BindView(R.id.phone_number)
    MyEditText phoneNumber;
    @BindView(R.id.get_otp_layout)
    RelativeLayout mGetOtp;
    @BindView(R.id.get_otp_text)
    GradientTextView mGetOtpText;
    @BindView(R.id.mobile_number_layout)
    RelativeLayout mMobileNumberLayout;
    @BindView(R.id.otp_layout)
    RelativeLayout mOtpLayout;
    @BindView(R.id.verify_otp)
    RelativeLayout mVerifyOtp;
    @BindView(R.id.resend_otp)
    RelativeLayout mResendOtp;
    @BindView(R.id.otp_input)
    MyEditText mOtpInput;
    @BindView(R.id.layout_text_otp)
    public GradientTextView mEnterOtpPageHeader;
    @BindView(R.id.verify_otp_text)
    public GradientTextView mVerifyOtpTextBtn;
    @BindView(R.id.resent_otp_text)
    public GradientTextView mResentOtpBtnText;
    @BindView(R.id.layout_text)
    GradientTextView mLayoutSecurityText;

    /**
     * Created once in onCreate and used by all four request methods, so none of them may run
     * before onCreate.
     */
    private ApiService mApiService;
    /**
     * Region response from detectRegion, read as region.calling_code, region.min_digits and
     * region.max_digits. It stays null until a request succeeds; while it is null the text watcher
     * does nothing and goToNext requests it again.
     */
    private JsonObject masterData;
    /**
     * Static, so one value is shared by every instance and outlives this screen. onCreate
     * overwrites it with the intent's "detail" extra, which is null when that extra is absent.
     * doLoginForIndianUser opens MainActivity only when the value equals "main" ignoring case.
     */
    public static String fromPage = "main";
    AnalyticsProvider analyticsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number_collection);
        ButterKnife.bind(this);

        //region init
        mApiService = new RestClient(this).getApiService();
        analyticsProvider = new AnalyticsProvider(this);
        //endregion

        detectRegion();

        if (getIntent() != null) {
            fromPage = getIntent().getStringExtra("detail");
        }

        phoneNumber.setHint(PreferenceHandlerForText.getEnterPhoneNumberHint(this));
        mGetOtpText.setText(PreferenceHandlerForText.getGetOtpButton(this));
        mOtpInput.setHint(PreferenceHandlerForText.getEnterOtpHintText(this));
        mEnterOtpPageHeader.setText(PreferenceHandlerForText.getAddedSecurityOtp(this));
        mLayoutSecurityText.setText(PreferenceHandlerForText.getEnterOtpHeaderText(this));
        mVerifyOtpTextBtn.setText(PreferenceHandlerForText.getVerifyOtpBtnText(this));
        mResentOtpBtnText.setText(PreferenceHandlerForText.getResendOtpText(this));

        // Tapping either input gives it focus and asks the input method service to show the soft
        // keyboard for it.
        mOtpInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOtpInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mOtpInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(phoneNumber, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // While typing, only the upper bound is acted on: once the text reaches max_digits (10
        // characters when max is 10), the keyboard is closed. The lower bound is checked only in
        // goToNext.
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (masterData != null) {
                    int min = masterData.get("region").getAsJsonObject().get("min_digits").getAsInt();
                    int max = masterData.get("region").getAsJsonObject().get("max_digits").getAsInt();

                    // Hide the keyboard once the maximum number of digits is reached
                    if (s.length() >= max) {
                        KeyboardUtils.forceCloseKeyboard(phoneNumber);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Verify sends the OTP, Resend asks for a new code, and Get OTP validates the number
        // before requesting the first code.
        mVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLoginForIndianUser();
            }
        });

        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOTPForIndianRegion();
            }
        });

        mGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();
            }
        });
    }

    /**
     * Shows the progress dialog and fetches region data for the "tvapps" key on a new thread,
     * delivering the result on the main thread so the views can be touched. It is called from
     * onCreate and again from goToNext while masterData is null, so each retry raises a new
     * request.
     */
    private void detectRegion() {
        Constatnt.showProgressDialog();
        mApiService.getRegions("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Constatnt.dismissProgressDialog();
                        masterData = jsonObject;
                        String callingCode = masterData.get("region").getAsJsonObject().get("calling_code").getAsString();
                        // replaceFirst removes the first "00" wherever it sits, so "0091" is shown
                        // as "+91". A code without "00" is shown unchanged after the "+".
                        callingCode = callingCode.replaceFirst("00", "");
                        countryCode.setText("+" + callingCode);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure masterData stays null, so the calling code keeps its layout
                        // text and Get OTP requests the region data again.
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                        Toast.makeText(PhoneNumberCollectionActivity.this, "Unable to load region details", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Checks the typed number before requesting an OTP. Empty input shows the localized
     * empty-number message. Otherwise the length must lie between min_digits and max_digits
     * inclusive: with min 10 and max 10, "98765" is rejected and "9876543210" passes. The progress
     * dialog shown here is closed by moveToOtpScreen or by the request's error handler.
     */
    private void goToNext() {
        Bundle bundle = new Bundle();
        String phoneNo = phoneNumber.getText().toString();

        if (TextUtils.isEmpty(phoneNo)) {
            Toast.makeText(this, PreferenceHandlerForText.getMobileNoEmptyText(this), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // masterData stays null until the region request succeeds. Until then, a tap on Get
            // OTP requests the region data again.
            if (masterData == null) {
                detectRegion();
            } else {
                int min = masterData.get("region").getAsJsonObject().get("min_digits").getAsInt();
                int max = masterData.get("region").getAsJsonObject().get("max_digits").getAsInt();

                if (TextUtils.isEmpty(phoneNo) || phoneNo.length() < min || phoneNo.length() > max) {
                    Toast.makeText(this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    Constatnt.showProgressDialog();
                    authenticateWithBackend();
                }
            }
        } catch (Exception e) {
            // Region data that lacks an expected key, or holds a non-numeric limit, throws inside
            // the block. The exception is only printed to the log, and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Strips "+" from the calling-code view and puts it in front of the typed digits, so "+91" and
     * "9876543210" give "919876543210". It sends that number with the stored analytics user id to
     * request an OTP and expects the caller to have shown the progress dialog.
     * doLoginForIndianUser and resendOTPForIndianRegion build the number the same way, so a format
     * change must be made in all three.
     */
    public void authenticateWithBackend() {
        String countryCodeText = countryCode.getText().toString();
        boolean isHaveCountryCode = countryCodeText.contains("+");
        if (isHaveCountryCode) {
            countryCodeText = countryCodeText.replace("+", "");
        }
        String phoneNumberText = countryCodeText + phoneNumber.getText().toString();
        VerifyOtpData verifyOtpData = new VerifyOtpData();
        VerifyOTP verifyOTP = new VerifyOTP();
        verifyOTP.setMobileNumber(phoneNumberText);
        verifyOTP.setUserId(PreferenceHandler.getAnalyticsUserId(PhoneNumberCollectionActivity.this));
        verifyOtpData.setData(verifyOTP);

        mApiService.getOTPForNewMobileNumber(verifyOtpData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            moveToOtpScreen(jsonObject);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();

                        Helper.dismissKeyboard(PhoneNumberCollectionActivity.this);

                        // The message comes from the parsed error body; appending "" turns a null
                        // message into the text "null".
                        String errorCode = Constatnt.getErrorMessage(throwable).getError().getMessage() + "";
                        Toast.makeText(PhoneNumberCollectionActivity.this, errorCode, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Closes the progress dialog opened by goToNext and swaps the panels. The typed number stays
     * in its view, so onBackPressed can return to it, and Verify and Resend rebuild the full
     * number from it.
     */
    public void moveToOtpScreen(JsonObject jsonObject) {
        Log.d("Test", "Next Page Method: In India Region");
        Constatnt.dismissProgressDialog();
        Bundle bundle = new Bundle();

        String phoneNo = phoneNumber.getText().toString();
        String countryCodeText = countryCode.getText().toString();

        mOtpLayout.setVisibility(View.VISIBLE);
        mMobileNumberLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the typed OTP with the same full number and user id to update the account's number,
     * and an empty OTP field stops before any request is made. On a non-null response it shows the
     * localized confirmation, closes the keyboard, opens MainActivity when fromPage is "main", and
     * finishes this screen. On failure it stays on the OTP panel and shows the server message.
     */
    public void doLoginForIndianUser() {
        if (TextUtils.isEmpty(mOtpInput.getText().toString())) {
            Toast.makeText(this, PreferenceHandlerForText.getPleaseEnterOtpText(this), Toast.LENGTH_SHORT).show();
            return;
        }

        Constatnt.showProgressDialog();
        String countryCodeText = countryCode.getText().toString();
        boolean isHaveCountryCode = countryCodeText.contains("+");
        if (isHaveCountryCode) {
            countryCodeText = countryCodeText.replace("+", "");
        }
        String phoneNumberText = countryCodeText + phoneNumber.getText().toString();
        String otpText = mOtpInput.getText().toString();

        VerifyOtpData verifyOtpData = new VerifyOtpData();
        VerifyOTP verifyOTP = new VerifyOTP();
        verifyOTP.setOtp(otpText);
        verifyOTP.setMobileNumber(phoneNumberText);
        verifyOTP.setUserId(PreferenceHandler.getAnalyticsUserId(PhoneNumberCollectionActivity.this));
        verifyOtpData.setData(verifyOTP);

        mApiService.updateNewUserNumber(verifyOtpData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Constatnt.dismissProgressDialog();
                        if (jsonObject != null) {
                            Toast.makeText(PhoneNumberCollectionActivity.this, PreferenceHandlerForText.getMobileNumberUpdateToast(PhoneNumberCollectionActivity.this), Toast.LENGTH_SHORT).show();
                            Helper.dismissKeyboard(PhoneNumberCollectionActivity.this);
                            // Calling equalsIgnoreCase on the constant lets a null fromPage
                            // compare as false instead of throwing.
                            if ("main".equalsIgnoreCase(PhoneNumberCollectionActivity.fromPage)) {
                                Intent intent = new Intent(PhoneNumberCollectionActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            // finish runs in both branches, so back from MainActivity does not
                            // return to this screen.
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();

                        Helper.dismissKeyboard(PhoneNumberCollectionActivity.this);
                        String errorCode = Constatnt.getErrorMessage(throwable).getError().getMessage() + "";
                        Toast.makeText(PhoneNumberCollectionActivity.this, errorCode, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requests a new OTP for whatever the number view holds, with no emptiness or length check of
     * its own. On success the button is disabled for 30 seconds through makeResendOtpUnresponsive;
     * on failure it stays enabled.
     */
    public void resendOTPForIndianRegion() {

        String countryCodeText = countryCode.getText().toString();
        boolean isHaveCountryCode = countryCodeText.contains("+");
        if (isHaveCountryCode) {
            countryCodeText = countryCodeText.replace("+", "");
        }
        String phoneNumberText = countryCodeText + phoneNumber.getText().toString();
        VerifyOtpData verifyOtpData = new VerifyOtpData();
        VerifyOTP verifyOTP = new VerifyOTP();
        verifyOTP.setMobileNumber(phoneNumberText);
        verifyOTP.setUserId(PreferenceHandler.getAnalyticsUserId(PhoneNumberCollectionActivity.this));
        verifyOtpData.setData(verifyOTP);
        Constatnt.showProgressDialog();
        mApiService.getResendOtpForNewNumber(verifyOtpData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Constatnt.dismissProgressDialog();
                        makeResendOtpUnresponsive();
                        Toast.makeText(PhoneNumberCollectionActivity.this, PreferenceHandlerForText.getOtpResentToast(PhoneNumberCollectionActivity.this), Toast.LENGTH_SHORT).show();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();

                        Constatnt.dismissProgressDialog();
                        Helper.dismissKeyboard(PhoneNumberCollectionActivity.this);
                        String errorCode = Constatnt.getErrorMessage(throwable).getError().getMessage() + "";
                        Toast.makeText(PhoneNumberCollectionActivity.this, errorCode, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sets the resend button to half opacity and stops it taking clicks or focus, so directional
     * focus skips it too. It then posts a task that restores the button after 30000 ms. new
     * Handler() attaches to the calling thread's looper, which is the main thread here because the
     * caller observes on AndroidSchedulers.mainThread(). Each successful resend posts its own
     * task.
     */
    public void makeResendOtpUnresponsive() {
        if (mResendOtp != null) {
            mResendOtp.setClickable(false);
            mResendOtp.setFocusable(false);
            mResendOtp.setAlpha(0.5f);
        }
        Constatnt.dismissProgressDialog();
        // Re-enable the resend button after 30 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mResendOtp != null) {
                    mResendOtp.setClickable(true);
                    mResendOtp.setFocusable(true);
                    mResendOtp.setAlpha(1.0f);
                }
            }
        }, 30000);
    }

    /**
     * On the OTP panel, back returns to the number panel, keeps the activity open and leaves the
     * OTP text in place. Only on the number panel does back close the screen.
     */
    @Override
    public void onBackPressed() {
        if (mOtpLayout.getVisibility() == View.VISIBLE) {
            mMobileNumberLayout.setVisibility(View.VISIBLE);
            mOtpLayout.setVisibility(View.GONE);
        } else {

            super.onBackPressed();
        }
    }

    /**
     * Only writes a debug log entry; nothing is reloaded when the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: call getUserData");
    }
}
