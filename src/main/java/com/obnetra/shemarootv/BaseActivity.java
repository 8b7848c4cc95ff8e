package com.obnetra.shemarootv;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities. Keeps a reference to the activity in front, which helpers
 * (progress dialog, REST clients, toasts) use when no context is passed to them.
 */
public class BaseActivity extends FragmentActivity {

    public static BaseActivity mCurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrentActivity = this;
    }
}
