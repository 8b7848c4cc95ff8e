package com.obnetra.shemarootv.customeui;

import androidx.leanback.app.RowsSupportFragment;

/**
 * Base of the home page tab fragments (home, movies, shows, live TV, videos, kids).
 */
public class CustomRowsFragmentForOthers extends RowsSupportFragment {
}
