package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.customeui.GradientTextView;

/**
 * First screen after the first-run language choice when nobody is logged in: sign in, or go on to
 * the home screen as a guest.
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.welcome_text)
    GradientTextView welcomeText;
    @BindView(R.id.welcome_text_dec)
    GradientTextView welcomeTextdec;
    @BindView(R.id.sign_in_text)
    GradientTextView signInText;
    @BindView(R.id.no_thanks_text)
    GradientTextView noThanksText;
    @BindView(R.id.sign_in_btn)
    RelativeLayout mSignInToApp;
    @BindView(R.id.no_thanks_btn)
    RelativeLayout mAsGuestUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        welcomeText.setText(PreferenceHandlerForText.getWelcomeText(this));
        welcomeTextdec.setText(PreferenceHandlerForText.getWelcomedecText(this));
        signInText.setText(PreferenceHandlerForText.getSignInText(this));
        noThanksText.setText(PreferenceHandlerForText.getNoThanksText(this));

        // "main" makes SignInActivity open the home screen once the login completes; Back from
        // sign-in returns here.
        mSignInToApp.setOnClickListener(v -> {
            Intent intent = new Intent(WelcomeActivity.this, SignInActivity.class);
            intent.putExtra("detail", "main");
            startActivity(intent);
        });
        mAsGuestUser.setOnClickListener(v -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        });
        mSignInToApp.requestFocus();
    }
}
