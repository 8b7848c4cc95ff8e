/*
 * Closes the on-screen keyboard of the window that holds the given view.
 */
package com.obnetra.shemarootv.customeui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard that the given field opened.
     */
    public static void forceCloseKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the hide call when the input method service lookup returns null.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
