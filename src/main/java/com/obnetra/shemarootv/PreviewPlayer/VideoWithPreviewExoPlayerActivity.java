/*
 * Builds the preview screen: it binds the fragment container and the no-plan panel, fills the
 * preview-ended and plans texts from stored preference strings, wires the plans button to the
 * plans screen, and adds the player fragment only on a fresh start.
 */
package com.obnetra.shemarootv.PreviewPlayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;

/**
 * Hosts ExpoPlayerPreviewFragment, which plays the preview and sets this activity's result. When
 * a logged-in user without a plan reaches the end, the fragment shows the no-plan panel, which
 * offers the plans screen.
 */
public class VideoWithPreviewExoPlayerActivity extends BaseActivity {

    @BindView(R.id.data_container)
    public RelativeLayout fragmentContainer;
    @BindView(R.id.no_plan_subscribed)
    public LinearLayout mNoPlanSubscribed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_with_preview);
        // This must follow setContentView, because binding looks up the ids in the inflated
        // layout; the bound fields stay null before it.
        ButterKnife.bind(this);
        ((GradientTextView) findViewById(R.id.preview_ended_text)).setText(PreferenceHandlerForText.getSubscribePopup(this));
        ((GradientTextView) findViewById(R.id.preview_plans_text)).setText(PreferenceHandlerForText.getViewPlansText(this));
        findViewById(R.id.preview_plans_btn).setOnClickListener(v -> {
            startActivity(new Intent(VideoWithPreviewExoPlayerActivity.this, ViewPlansActivity.class));
            // Finishing drops the preview from the back stack, so Back from the plans screen does
            // not return to the ended preview.
            finish();
        });
        fragmentContainer.setVisibility(View.VISIBLE);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second player under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.videoFragment, new ExpoPlayerPreviewFragment(), "VideoPreviewWithExoPlayer")
                    .commit();
        }
    }
}
