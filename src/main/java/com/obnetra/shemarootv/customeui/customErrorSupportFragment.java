package com.obnetra.shemarootv.customeui;

import androidx.leanback.app.ErrorSupportFragment;

/**
 * Base of BrowseErrorFragment, the offline / error screen.
 */
public class customErrorSupportFragment extends ErrorSupportFragment {
}
