/*
 * Static helpers: an MD5 hex key built from joined strings, the device id, OS version, model and
 * maker, the current date and time as text, the HTTP user agent, and closing the keyboard of an
 * activity.
 */
package com.obnetra.shemarootv.model;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Helper {

    public static String generateMD5Key(Context context, String... values) {
        StringBuilder input = new StringBuilder();
        // Nulls are skipped and values are joined with no separator, so ("ab", "c") and ("a",
        // "bc") both hash the text abc and give the same key.
        for (String value : values) {
            if (value != null) input.append(value);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x pads each byte to two hex digits and prints negative bytes unsigned, e.g. -1 as
            // ff, so the 16-byte digest becomes 32 characters.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAndroidDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER;
    }

    public static String getDate() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. Locale.ENGLISH keeps the digits ASCII, and the device's default time zone
        // applies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    public static String getTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    public static void dismissKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view supplies a window token, so the hide request still
        // reaches this activity's window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
