/*
 * Error screen fragment that waits one second after it starts before filling in its image, message
 * and dismiss button. onStart posts the delayed fill and onStop cancels it, so a screen stopped
 * within that second stays blank until it starts again. The button acts only when the network is
 * on. It removes this fragment, pops the back stack, then asks the current activity, by type, to
 * retry or leave.
 */
package com.obnetra.shemarootv;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.obnetra.shemarootv.ExoVideoPlayer.VideoWithExoPlayerActivity;
import com.obnetra.shemarootv.MoveDetails.MovieDetailActivity;
import com.obnetra.shemarootv.customeui.customErrorSupportFragment;

public class BrowseErrorFragment extends customErrorSupportFragment {
    private static final boolean TRANSLUCENT = true;
    /**
     * Delay in milliseconds before setErrorContent runs.
     */
    private static final int TIMER_DELAY = 1000;
    /**
     * Created on the thread that builds the fragment, so the delayed content is set on that
     * thread's looper.
     */
    private final Handler mHandler = new Handler();

    private void setErrorContent() {
        setImageDrawable(getResources().getDrawable(R.drawable.error_screen, null));
        setMessage(getResources().getString(R.string.error_fragment_message));
        setDefaultBackground(TRANSLUCENT);
        setButtonText(getResources().getString(R.string.dismiss_error));
        setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the click does nothing and the error stays visible.
                if (Constatnt.isNetworkingOn(getActivity())) {
                    getFragmentManager()
                            .beginTransaction()
                            .remove(BrowseErrorFragment.this)
                            .commit();
                    getFragmentManager().popBackStack();
                    // The three checks are independent ifs. The current activity picks the
                    // recovery: reload for a detail or main screen, back navigation for the
                    // player.
                    if (BaseActivity.mCurrentActivity instanceof MovieDetailActivity){
                        ((MovieDetailActivity) BaseActivity.mCurrentActivity).mFragment
                                .checkinternetConnectivity();
                    }
                    if (BaseActivity.mCurrentActivity instanceof MainActivity){
                        ((MainActivity) BaseActivity.mCurrentActivity).retryToLoadAllContent();
                    }
                    if (BaseActivity.mCurrentActivity instanceof VideoWithExoPlayerActivity){
                        ((VideoWithExoPlayerActivity) BaseActivity.mCurrentActivity)
                                .onBackPressed();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDefaultBackground(TRANSLUCENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start posts a fresh task, and the matching onStop clears it, so repeated starts do
        // not stack fills.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setErrorContent();
            }
        }, TIMER_DELAY);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null token removes every pending callback and message on this handler, including the
        // delayed fill.
        mHandler.removeCallbacksAndMessages(null);
    }
}
