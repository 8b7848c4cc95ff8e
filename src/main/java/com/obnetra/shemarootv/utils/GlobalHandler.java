/*
 * Wraps three main-thread helpers: a short toast that does nothing for a null context, a
 * permission check that also asks for a missing permission, and a runner that puts work on the
 * main thread. The handler is bound to the main looper once, when the class loads.
 */
package com.obnetra.shemarootv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class GlobalHandler {

    private static final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static void displayToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns whether the permission is granted; when it is not, asks the user for it.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        // A null activity counts as not granted, and no request is made.
        if (activity == null) {
            return false;
        }
        boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            // The user's answer reaches the activity later with request code 0, but this call
            // still returns false, so callers must check again after the user responds.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        }
        return granted;
    }

    public static void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns. From any other thread it
        // is queued and this returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mUiHandler.post(runnable);
        }
    }
}
