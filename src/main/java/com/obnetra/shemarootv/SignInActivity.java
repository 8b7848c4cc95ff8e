/*
 * Runs the TV sign-in screen along one of two routes chosen by Constatnt.REGION. For "IN" it shows
 * a phone form: region master data fetched at startup supplies the calling code and digit limits,
 * a valid number is posted to authenticateUser, the OTP layout appears, and the typed OTP is sent
 * to verifyOTP for a session. For other regions, or after the social option is picked, it shows a
 * server token, and a Handler heartbeat polls verifyLogin every five seconds until the token is
 * confirmed. Both routes then store the session, look up plans and the default profile, mark the
 * user logged in, stop polling, and leave by opening MainActivity or simply finishing, depending
 * on fromPage.
 */
package com.obnetra.shemarootv;

import android.app.Activity;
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
import com.obnetra.shemarootv.model.ActivePlan;
import com.obnetra.shemarootv.model.AuthenticationData;
import com.obnetra.shemarootv.model.AuthenticationDetailData;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Info;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.LoggedInData;
import com.obnetra.shemarootv.model.MobileSignInRequest;
import com.obnetra.shemarootv.model.MobileValidation;
import com.obnetra.shemarootv.model.Profile;
import com.obnetra.shemarootv.model.ProfileData;
import com.obnetra.shemarootv.model.SignInRequest;
import com.obnetra.shemarootv.model.User;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.DataProvider;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * mCurrentActivity, read by isRegisteredSuccess, is not declared in this class, so it comes from
 * BaseActivity's side of the hierarchy.
 */
public class SignInActivity extends BaseActivity {
    private static final String TAG = "SignInActivity";
    /**
     * Milliseconds between verifyLogin polls, and also the first delay after a token arrives: 5000
     * ms means the first check runs 5 s after the code appears on screen.
     */
    public static final long HEARTBEAT_RATE = 5000;
    AnalyticsProvider analyticsProvider;
    /**
     * Set from the "detail" extra in onCreate. Every exit path compares it with "main" to decide
     * whether to start MainActivity before finishing. It is static, so all instances share the
     * last value written, and it is forwarded to PhoneNumberCollectionActivity.
     */
    public static String fromPage = "main";
    @BindView(R.id.country_code)
    GradientTextView countryCode;
    @BindView(R.id.phone_number)
    MyEditText phoneNumber;
    @BindView(R.id.parental_header)
    GradientTextView mParentalHeader;
    @BindView(R.id.enter_code_header)
    public GradientTextView enterCodeHeader;
    @BindView(R.id.welome_txt)
    GradientTextView mWelcomeText;
    @BindView(R.id.login_header_1)
    GradientTextView mHeaderLoginOne;
    @BindView(R.id.sign_in_to_continue)
    GradientTextView mSignInToContinueText;
    @BindView(R.id.phone_number_text)
    GradientTextView mPhoneNumberText;
    @BindView(R.id.facebook_gmail_text)
    GradientTextView mFacebookGmailText;

    @BindView(R.id.get_otp_text)
    GradientTextView mGetOtpText;

    @BindView(R.id.verify_otp_text)
    public GradientTextView mVerifyOtpTextBtn;

    @BindView(R.id.resent_otp_text)
    public GradientTextView mResentOtpBtnText;

    @BindView(R.id.layout_text_otp)
    public GradientTextView mEnterOtpPageHeader;

    @BindView(R.id.connect_code_url)
    public GradientTextView connectCodeUrl;

    @BindView(R.id.enter_code_first_line)
    public GradientTextView enterCodeHeaderFirstLine;

    @BindView(R.id.get_otp_layout)
    RelativeLayout mGetOtp;
    @BindView(R.id.facebook_gmail_layout)
    RelativeLayout mFacebookGmailLayout;
    @BindView(R.id.login_main_layout)
    RelativeLayout mMainLoginLayout;
    @BindView(R.id.mobile_number_layout)
    RelativeLayout mMobileNumberLayout;
    @BindView(R.id.sign_in_container_new)
    RelativeLayout mSignInLayout;
    /**
     * Shows the login token from getRequestToken. isRegisteredSuccess sends this view's text to
     * verifyLogin, so while it is empty no poll request goes out.
     */
    @BindView(R.id.code_to_login)
    GradientTextView mCodeForLogin;
    @BindView(R.id.pin_set_code)
    GradientTextView mPinCode;
    @BindView(R.id.sign_in_privacy)
    GradientTextView mSignInPrivacy;
    @BindView(R.id.otp_layout)
    RelativeLayout mOtpLayout;
    @BindView(R.id.otp_input)
    MyEditText mOtpInput;
    @BindView(R.id.version)
    GradientTextView mVersionNumber;
    @BindView(R.id.verify_otp)
    RelativeLayout mVerifyOtp;
    @BindView(R.id.resend_otp)
    RelativeLayout mResendOtp;
    /**
     * Region JSON from getRegions, null until that call succeeds. goToNext and the phone text
     * watcher skip all digit-limit work while it is null.
     */
    private JsonObject masterData;
    private ApiService mApiService;
    /**
     * Created when the activity is constructed, on the main thread, so the heartbeat runnable and
     * its polls start from the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Re-posts itself every HEARTBEAT_RATE ms, so polling runs until removeCallbacks drops it on a
     * successful login or in onStop. Each successful getRequestToken drops any pending run before
     * posting one, and removeCallbacks clears every pending post of this runnable at once.
     */
    public Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // isRegisteredSuccess only starts an asynchronous request and returns, so the next
            // tick is scheduled without waiting for the reply; a reply slower than HEARTBEAT_RATE
            // can overlap the next poll.
            isRegisteredSuccess();
            // re run the handler to ping server.
            if (handler != null)
                handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Binding must come before any view field is touched, including by the detectRegion
        // callback that writes countryCode.
        ButterKnife.bind(this);
        // mApiService has to exist before detectRegion and getRequestToken below, since both use
        // it at once.
        mApiService = new RestClient(this).getApiService();
        analyticsProvider = new AnalyticsProvider(this);

        // Starts the master data request. Its reply arrives later on the main thread, so the
        // layout choice below relies on Constatnt.REGION and not on masterData.
        detectRegion();

        if (getIntent() != null) {
            // getStringExtra gives null when the extra is absent, and that null is then stored in
            // fromPage.
            fromPage = getIntent().getStringExtra("detail");
        }


        // In "IN" the main login layout with phone and social choices is shown; elsewhere the
        // token screen is shown directly and the token request starts.
        if (Constatnt.REGION.equalsIgnoreCase("IN")) {
            mMainLoginLayout.setVisibility(View.VISIBLE);
            mSignInLayout.setVisibility(View.GONE);
        } else {
            //if region is other than IN
            getRequestToken();
            // The layout is switched right away; the code text fills in once the token reply
            // arrives.
            mSignInLayout.setVisibility(View.VISIBLE);
            mMainLoginLayout.setVisibility(View.GONE);
        }

        try {
            // If building the label throws, the version view keeps its layout text and setup
            // carries on.
            mVersionNumber.setText(PreferenceHandlerForText.getVersionText(SignInActivity.this) + " " + Constatnt.getAppVersion());

        }catch (Exception e){
        }
        // Every label and hint below comes from a PreferenceHandlerForText getter and replaces the
        // text set in the layout.
        enterCodeHeader.setText(PreferenceHandlerForText.getEnterC0deText(this));
        enterCodeHeaderFirstLine.setText(PreferenceHandlerForText.getEnterC0defirstText(this));
        // Joins three text pieces around the TV connect URL from PreferenceHandler, with single
        // spaces between them.
        connectCodeUrl.setText(PreferenceHandlerForText.getEnterC0deSecondText(this) + " " + PreferenceHandler.getTvConnectUrl(this) + " " + PreferenceHandlerForText.getEnterCodeFourthTextText(this));
        // Puts the privacy sub text on its own line, then the terms text, the joining word and the
        // privacy policy text on the next.
        mSignInPrivacy.setText(PreferenceHandlerForText.getPrivacyPolicySubText(this) + "\n" + PreferenceHandlerForText.getTermsOfUseText(this) + " " + PreferenceHandlerForText.getAndOnlyText(this) + " " + PreferenceHandlerForText.getPrivacyPolicyText(this));
        mWelcomeText.setText(PreferenceHandlerForText.getWelcomeText(this));
        mHeaderLoginOne.setText(PreferenceHandlerForText.getWelcomedecText(this));
        mSignInToContinueText.setText(PreferenceHandlerForText.getSignInToContinue(this));
        mPhoneNumberText.setText(PreferenceHandlerForText.getPhoneNumberButtonText(this));
        mFacebookGmailText.setText(PreferenceHandlerForText.getSocialMediaBtn(this));
        phoneNumber.setHint(PreferenceHandlerForText.getEnterPhoneNumberHint(this));
        mGetOtpText.setText(PreferenceHandlerForText.getGetOtpButton(this));
        mParentalHeader.setText(PreferenceHandlerForText.getEnterC0deThirdText(this));
        mOtpInput.setHint(PreferenceHandlerForText.getEnterOtpHintText(this));
        mEnterOtpPageHeader.setText(PreferenceHandlerForText.getAddedSecurityOtp(this));
        mVerifyOtpTextBtn.setText(PreferenceHandlerForText.getVerifyOtpBtnText(this));
        mResentOtpBtnText.setText(PreferenceHandlerForText.getResendOtpText(this));
        // This reads the region stored in PreferenceHandler, not Constatnt.REGION, to decide
        // whether the phone field gets focus at start.
        if (PreferenceHandler.getRegion(this).equalsIgnoreCase("IN")) {
            phoneNumber.requestFocus();
        }


        // Clicking the field takes focus and asks the input method to show the keyboard;
        // SHOW_IMPLICIT marks the request as implicit rather than user-forced.
        mOtpInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOtpInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mOtpInput, InputMethodManager.SHOW_IMPLICIT);

            }
        });
        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(phoneNumber, InputMethodManager.SHOW_IMPLICIT);


            }
        });


        // Closes the keyboard once the typed number reaches the region's maximum length, so the
        // user can move on to the OTP button.
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (masterData != null) {
                    masterData.get("region").getAsJsonObject().get("min_digits").getAsInt();
                    int maxDigits = masterData.get("region").getAsJsonObject().get("max_digits").getAsInt();
                    // With max_digits 10, typing the tenth digit closes the keyboard, and so does
                    // any later change that leaves 10 or more characters.
                    if (s.length() >= maxDigits) {
                        KeyboardUtils.forceCloseKeyboard(phoneNumber);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sends the typed OTP for verification.
        mVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLoginForIndianUser();
            }
        });

        // Requests a new OTP for the same number and starts the resend cooldown on success.
        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOTPForIndianRegion();

            }
        });
        // Validates the number against the region limits and, if it passes, asks the backend to
        // send an OTP.
        mGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();
            }
        });

        // Switches an "IN" user to the token screen; polling starts only once the token reply
        // arrives in getRequestToken.
        mFacebookGmailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestToken();
                mSignInLayout.setVisibility(View.VISIBLE);;
                mMainLoginLayout.setVisibility(View.GONE);;
            }
        });
    }

    /**
     * Fetches region data on a new thread and handles the reply on the main thread. The progress
     * dialog shown first is dismissed in both the success and the error callbacks.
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
                        // replaceFirst removes the first "00" in the string; for a calling code of
                        // "0091" this gives "91", shown as "+91".
                        String defaultCode = callingCode.replaceFirst("00", "");
                        countryCode.setText("+" + defaultCode);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure masterData stays null, so goToNext passes the empty check and
                        // then does nothing: no toast and no request.
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    private void goToNext() {
        String number = phoneNumber.getText().toString();
        // An empty field gives a toast and stops here, before masterData is looked at.
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(this, "Please input number", Toast.LENGTH_SHORT).show();
            return;
        }

        // The try catches JSON errors such as a missing "region" object or digit keys; the trace
        // is printed and no request is sent.
        try {
            if (masterData != null) {
                int minDigits = masterData.get("region").getAsJsonObject().get("min_digits").getAsInt();
                int maxDigits = masterData.get("region").getAsJsonObject().get("max_digits").getAsInt();
                // Both limits are inclusive: with min 10 and max 10, "98765" (5 digits) gets
                // "Invalid Mobile Number", while "9876543210" goes on.
                if (number.length() < minDigits || number.length() > maxDigits) {
                    Toast.makeText(this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog shown here is dismissed by moveToOtpScreen on success or by the error
                // callback of authenticateWithBackend.
                Constatnt.showProgressDialog();
                authenticateWithBackend();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the msisdn from the country code view without "+" plus the typed number: "+91" and
     * "9876543210" give "919876543210". It posts a "Guest" user of type msisdn for the current
     * region.
     */
    public void authenticateWithBackend() {
        String mobileNumber = countryCode.getText().toString();
        if (mobileNumber.contains("+"))
            mobileNumber = mobileNumber.replace("+", "");
        mobileNumber = mobileNumber + phoneNumber.getText().toString();
        MobileSignInRequest signInRequest = new MobileSignInRequest();
        Info info = new Info();
        info.setUserId(mobileNumber);
        info.setFirstName("Guest");
        info.setLastName("");
        info.setType("msisdn");
        info.setRegion(Constatnt.REGION);
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        signInRequest.setUserInfo(info);
        mApiService
                .authenticateUser(signInRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AuthenticationData>() {
                    @Override
                    public void call(AuthenticationData authenticationDetailData) {
                        // Only a reply carrying data moves to the OTP layout; a reply without data
                        // leaves the screen unchanged.
                        if (authenticationDetailData != null && authenticationDetailData.getData() != null) {
                            moveToOtpScreen(authenticationDetailData.getData());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();
                        Helper.dismissKeyboard(SignInActivity.this);
                        // Appending "" to the server message turns a null message into the text
                        // "null" before it is toasted.
                        String msg = Constatnt.getErrorMessage(throwable).getError().getMessage();
                        msg = msg + "";
                        Toast.makeText(SignInActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Dismisses the dialog from goToNext and swaps the main login layout for the OTP layout; the
     * mobile number layout's visibility is left as it was.
     */
    public void moveToOtpScreen(AuthenticationDetailData authenticationDetailData) {

        Log.d("Test", "Next Page Method: In India Region");
        Constatnt.dismissProgressDialog();
        mOtpLayout.setVisibility(View.VISIBLE);
        mMainLoginLayout.setVisibility(View.GONE);

    }

    public void doLoginForIndianUser() {
        // An empty OTP gets a localized toast and no request.
        if (TextUtils.isEmpty(mOtpInput.getText().toString())) {
            Toast.makeText(this, PreferenceHandlerForText.getPleaseEnterOtpText(SignInActivity.this), Toast.LENGTH_SHORT).show();

            return;
        }
        Constatnt.showProgressDialog();
        // The local name hides the phoneNumber field, so the field is reached through
        // SignInActivity.this.
        String phoneNumber = SignInActivity.this.phoneNumber.getText().toString();
        // Analytics gets the typed number without the country code, while the request below uses
        // the full msisdn.
        Constatnt.MOBILE_NO_FOR_ANALYTICS = phoneNumber;
        String mobileNumber = countryCode.getText().toString();
        if (mobileNumber.contains("+"))
            mobileNumber = mobileNumber.replace("+", "");
        mobileNumber = mobileNumber + phoneNumber;
        String otpValue = mOtpInput.getText().toString();
        // Verifies the OTP against the same country-code-plus-number msisdn that
        // authenticateWithBackend sent.
        mApiService.verifyOTP(otpValue, "msisdn", mobileNumber, "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())


                .subscribe(new Action1<LoggedInData>() {
                    @Override
                    public void call(LoggedInData loggedInData) {
                        if (loggedInData != null) {
                            // The session is saved first because getCurrentUserPlans reads the
                            // session from PreferenceHandler rather than taking it as an argument.
                            PreferenceHandler.setSessionId(SignInActivity.this, loggedInData.getData().getSession());
                            PreferenceHandler.setIsLoggedIn(SignInActivity.this, true);
                            getCurrentUserPlans();
                            DataProvider.getInstance().setUpAnalyticsId(SignInActivity.this);

                            if (loggedInData.getData() != null)
                                PreferenceHandler.setIsSubscribed(SignInActivity.this, loggedInData.getData().isSubscribed());
                            // Fetches the account's profiles with the new session to find the
                            // default profile name.
                            mApiService.getAllUsers(loggedInData.getData().getSession(), "tvapps")
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())

                                    .subscribe(new Action1<ProfileData>() {
                                        @Override
                                        public void call(ProfileData profileData) {
                                            if (profileData != null) {
                                                if (profileData.getData() != null && profileData.getData().getProfiles() != null) {
                                                    if (profileData.getData().getProfiles().size() > 0) {
                                                        // Takes the first default profile with a non-empty
                                                        // first name. If none matches,
                                                        // mCurrentUserProfileName keeps whatever GlobalData
                                                        // held before, and that value is saved as the user
                                                        // name.
                                                        for (Profile profile : profileData.getData().getProfiles()) {
                                                            if (profile.isDefaultProfile() && !TextUtils.isEmpty(profile.getFirstname())) {
                                                                GlobalData.getInstance().mCurrentUserProfileName = profile.getFirstname();
                                                                PreferenceHandler.setCurrentProfileID(SignInActivity.this, profile.getProfileId());
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                PreferenceHandler.setUserName(SignInActivity.this, GlobalData.getInstance().mCurrentUserProfileName);
                                                PreferenceHandler.setIsLoggedIn(SignInActivity.this, true);
                                                // Clears cached settings in GlobalData so later
                                                // screens do not reuse values from an earlier
                                                // session.
                                                GlobalData.getInstance().mSettings.clear();
                                                analyticsProvider.apxoLoginSuccess(SignInActivity.this);
                                                // Stops the heartbeat in case the user opened the
                                                // token screen before choosing the OTP route.
                                                if (handler != null)
                                                    handler.removeCallbacks(heartBeatRunnable);


                                                // When fromPage is "main", MainActivity is opened;
                                                // otherwise finishing alone returns to the screen
                                                // that launched this one.
                                                if (fromPage.equalsIgnoreCase("main")) {
                                                    startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                                }
                                                finish();
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // A failed profile fetch still leaves the app, because
                                            // the session and logged-in flag are already saved.
                                            Constatnt.dismissProgressDialog();
                                            if (fromPage.equalsIgnoreCase("main")) {
                                                startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                            }
                                            finish();
                                        }
                                    });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed OTP check keeps the user on the OTP layout and toasts the
                        // server's error message.
                        throwable.printStackTrace();
                        Constatnt.dismissProgressDialog();
                        Helper.dismissKeyboard(SignInActivity.this);
                        Helper.dismissKeyboard(SignInActivity.this);
                        String msg = Constatnt.getErrorMessage(throwable).getError().getMessage();
                        msg = msg + "";
                        Toast.makeText(SignInActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }


    /**
     * Only logs; polling is not restarted here, so after onStop it stays stopped until
     * getRequestToken runs again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "onResume: call getUserData");

    }

    /**
     * Marks the user subscribed when the plans list has any entry. It only ever writes true, so an
     * earlier stored value is left as is when the list is empty or the call fails.
     */
    public void getCurrentUserPlans() {
        mApiService.getUserPlans(PreferenceHandler.getSessionId(this), "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<ActivePlan>() {
                    @Override
                    public void call(ActivePlan activePlan) {
                        if (activePlan != null && activePlan.getData() != null && activePlan.getData().size() > 0) {
                            PreferenceHandler.setUserSubscription(SignInActivity.this, true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }


    /**
     * Asks for a new login token, shows it, and (re)starts the heartbeat. It is called from
     * onCreate for regions other than "IN" and from the social button.
     */
    public void getRequestToken() {
        mApiService.requestToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Constatnt.dismissProgressDialog();
                        mCodeForLogin.setText(jsonObject.get("token").getAsString());
                        if (handler != null) {
                            // Removing first keeps one polling chain even when a token is
                            // requested again, such as when the social button is pressed twice.
                            handler.removeCallbacks(heartBeatRunnable);
                            handler.postDelayed(heartBeatRunnable, HEARTBEAT_RATE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // On failure no token is shown and no polling starts.
                        Constatnt.dismissProgressDialog();
                    }
                });
    }

    /**
     * Runs one poll of verifyLogin for the shown token. On confirmation it stores the session,
     * finds the default profile, stops the heartbeat, then fetches account details to decide the
     * exit screen. The guard requires the current activity to be a SignInActivity with a non-empty
     * token, and the token is read from that instance.
     */
    public void isRegisteredSuccess() {
        if (mCurrentActivity instanceof SignInActivity && ((SignInActivity) mCurrentActivity).mCodeForLogin != null && !TextUtils.isEmpty(((SignInActivity) mCurrentActivity).mCodeForLogin.getText())) {
            mApiService.verifyLogin(((SignInActivity) mCurrentActivity).mCodeForLogin.getText().toString(), "tv", "androidtv", "tvapps")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            // is_verified is compared as text without case, so both a JSON boolean
                            // true and the string "true" pass, since getAsString on a boolean
                            // gives "true".
                            if (jsonObject != null && jsonObject.get("is_verified") != null && jsonObject.get("is_verified").getAsString().equalsIgnoreCase("true")) {
                                PreferenceHandler.setSessionId(SignInActivity.this, jsonObject.get("session_id").getAsString());

                                DataProvider.getInstance().setUpAnalyticsId(SignInActivity.this);
                                getCurrentUserPlans();
                                // Heartbeat ticks keep going during this call, because
                                // removeCallbacks runs only after the profile reply arrives.
                                mApiService.getAllUsers(jsonObject.get("session_id").getAsString(), "tvapps")
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<ProfileData>() {
                                            @Override
                                            public void call(ProfileData profileData) {
                                                if (profileData != null) {
                                                    if (profileData.getData() != null && profileData.getData().getProfiles() != null) {
                                                        if (profileData.getData().getProfiles().size() > 0) {
                                                            for (Profile profile : profileData.getData().getProfiles()) {
                                                                if (profile.isDefaultProfile() && !TextUtils.isEmpty(profile.getFirstname())) {
                                                                    GlobalData.getInstance().mCurrentUserProfileName = profile.getFirstname();
                                                                    PreferenceHandler.setCurrentProfileID(SignInActivity.this, profile.getProfileId());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Same profile selection and logged-in bookkeeping
                                                    // as the OTP route, so both routes leave the same
                                                    // stored state.
                                                    PreferenceHandler.setUserName(SignInActivity.this, GlobalData.getInstance().mCurrentUserProfileName);
                                                    PreferenceHandler.setIsLoggedIn(SignInActivity.this, true);
                                                    GlobalData.getInstance().mSettings.clear();
                                                    analyticsProvider.apxoLoginSuccess(SignInActivity.this);
                                                    if (handler != null)
                                                        handler.removeCallbacks(heartBeatRunnable);
                                                    // Account details are fetched only to decide whether
                                                    // an "IN" user still needs to give a phone number.
                                                    mApiService.getAccountDetails(PreferenceHandler.getSessionId(SignInActivity.this), "tvapps")
                                                            .subscribeOn(Schedulers.newThread())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Action1<ListResonse>() {
                                                                @Override
                                                                public void call(ListResonse listResonse) {
                                                                    try {
                                                                        // Outside "IN" the account reply is not inspected
                                                                        // and the flow goes straight to the normal exit.
                                                                        if (Constatnt.REGION.equalsIgnoreCase("IN")) {
                                                                            mApiService.validateMobileNumberISAvaliable(listResonse.getData().getUserId(), "tvapps").subscribeOn(Schedulers.newThread())
                                                                                    .observeOn(AndroidSchedulers.mainThread())

                                                                                    .subscribe(new Action1<MobileValidation>() {
                                                                                        @Override
                                                                                        public void call(MobileValidation validation) {
                                                                                            // An account with no mobile number goes to
                                                                                            // PhoneNumberCollectionActivity, which receives
                                                                                            // fromPage as its "detail" extra so the same exit
                                                                                            // rule can apply there.
                                                                                            if (!validation.getExtMobileNumberKey()) {
                                                                                                Intent intent = new Intent(SignInActivity.this, PhoneNumberCollectionActivity.class);
                                                                                                intent.putExtra("detail", fromPage);
                                                                                                startActivity(intent);
                                                                                                finish();
                                                                                            } else {
                                                                                                if (fromPage.equalsIgnoreCase("main")) {
                                                                                                    startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                                                                                }
                                                                                                finish();
                                                                                            }
                                                                                        }
                                                                                    }, new Action1<Throwable>() {
                                                                                        @Override
                                                                                        public void call(Throwable throwable) {
                                                                                            throwable.printStackTrace();
                                                                                            if (fromPage.equalsIgnoreCase("main")) {
                                                                                                startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                                                                            }
                                                                                            finish();
                                                                                        }
                                                                                    });
                                                                        } else {
                                                                            if (fromPage.equalsIgnoreCase("main")) {
                                                                                startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                                                            }
                                                                            finish();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        if (fromPage.equalsIgnoreCase("main")) {
                                                                            startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                                                        }
                                                                        finish();
                                                                    }
                                                                }
                                                            }, new Action1<Throwable>() {
                                                                // If account details fail, the trace is printed and
                                                                // the flow navigates as for a region without the
                                                                // mobile check.
                                                                @Override
                                                                public void call(Throwable throwable) {
                                                                    throwable.printStackTrace();
                                                                    if (fromPage.equalsIgnoreCase("main")) {
                                                                        startActivity(new Intent(SignInActivity.this, MainActivity.class));
                                                                    }
                                                                    finish();
                                                                }
                                                            });
                                                }
                                            }
                                        }, new Action1<Throwable>() {
                                            // A failed profile fetch only prints the trace; the
                                            // heartbeat was not removed, so the next tick calls
                                            // verifyLogin again.
                                            @Override
                                            public void call(Throwable throwable) {
                                                throwable.printStackTrace();
                                            }
                                        });
                            }
                        }
                    }, new Action1<Throwable>() {
                        // Poll errors are ignored; the next heartbeat tick simply tries again.
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * Stops polling when the screen is no longer visible, which also stops any chain started from
     * getRequestToken.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (handler != null)
            handler.removeCallbacks(heartBeatRunnable);
    }


    /**
     * Rebuilds the same msisdn as the OTP request and sends it in the user's email field with type
     * msisdn.
     */
    public void resendOTPForIndianRegion() {
        String mobileNumber = countryCode.getText().toString();
        if (mobileNumber.contains("+"))
            mobileNumber = mobileNumber.replace("+", "");
        mobileNumber = mobileNumber + phoneNumber.getText().toString();
        SignInRequest signInRequest = new SignInRequest();
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        User user = new User();
        user.setEmailId(mobileNumber);
        user.setType("msisdn");
        signInRequest.setUser(user);
        Constatnt.showProgressDialog();
        mApiService.resendVerificationCode(signInRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Constatnt.dismissProgressDialog();
                        // Starts the 30-second cooldown only after the server confirms the resend,
                        // so a failed attempt can be retried at once.
                        makeResendOtpUnresponsive();
                        Toast.makeText(SignInActivity.this, "Otp Sent successfully", Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Constatnt.dismissProgressDialog();
                        Helper.dismissKeyboard(SignInActivity.this);
                        String msg = Constatnt.getErrorMessage(throwable).getError().getMessage();
                        msg = msg + "";
                        Toast.makeText(SignInActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Disables and dims the resend button, then restores it after a delay.
     */
    public void makeResendOtpUnresponsive() {
        if (mResendOtp != null) {
            mResendOtp.setClickable(false);
            mResendOtp.setFocusable(false);
            mResendOtp.setAlpha(0.5f);

        }
        Constatnt.dismissProgressDialog();
        // A fresh Handler is used, so onStop's removeCallbacks on the shared handler does not
        // cancel this re-enable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {       // re-enable resend after 30 seconds
                // 30000 ms is 30 s; the null check covers the view being unset by then.
                if (mResendOtp != null) {
                    mResendOtp.setClickable(true);
                    mResendOtp.setFocusable(true);
                    mResendOtp.setAlpha(1.0f);

                }
            }
        }, 30000);
    }
    /**
     * Outside "IN", back behaves as normal. In "IN" each inner layout steps back to the main login
     * layout, checked in this order: token screen, mobile number layout, OTP layout; only the main
     * layout lets back leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (!Constatnt.REGION.equalsIgnoreCase("IN")) {
            super.onBackPressed();
        } else if (mSignInLayout.getVisibility() == View.VISIBLE) {
            mMobileNumberLayout.setVisibility(View.GONE);;
            mSignInLayout.setVisibility(View.GONE);;
            mMainLoginLayout.setVisibility(View.VISIBLE);;
        } else if (mMobileNumberLayout.getVisibility() == View.VISIBLE) {
            mMobileNumberLayout.setVisibility(View.GONE);;
            mSignInLayout.setVisibility(View.GONE);;
            mMainLoginLayout.setVisibility(View.VISIBLE);;
        } else if (mOtpLayout.getVisibility() == View.VISIBLE) {
            // Clears the typed OTP so a later return to the OTP layout starts empty.
            if (mOtpInput != null)
                mOtpInput.setText("");
            mMobileNumberLayout.setVisibility(View.GONE);;
            mOtpLayout.setVisibility(View.GONE);;
            mMainLoginLayout.setVisibility(View.VISIBLE);;
        } else {
            super.onBackPressed();
        }
    }
}
