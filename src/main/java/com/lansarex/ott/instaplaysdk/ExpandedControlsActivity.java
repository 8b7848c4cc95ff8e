package com.lansarex.ott.instaplaysdk;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Cast's expanded controller screen, opened from the cast notification and mini controller.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
