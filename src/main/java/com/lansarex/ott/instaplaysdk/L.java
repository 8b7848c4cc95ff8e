/*
 * Static logging helpers that forward to android.util.Log only while isDebug is true. Each tag
 * gets a fixed prefix, and the overloads without a tag use the prefix alone. isDebug starts false,
 * so nothing is logged until a caller sets it.
 */
package com.lansarex.ott.instaplaysdk;

import android.util.Log;

public class L {
    private final static String tagPrefix = "Insta~";
    public static Boolean isDebug = false;
    public static void d(String message) {
        if(isDebug){
        Log.d(tagPrefix, message);}
    }

    public static void d(String tag, String message) {
        if(isDebug){
        Log.d(tagPrefix + tag, message);}
    }

    public static void e(String message) {
        if(isDebug){
        Log.e(tagPrefix, message);}
    }

    public static void e(String tag, String message) {
        if(isDebug){
        Log.e(tagPrefix+ tag, message);}
    }
    public static void i(String message) {
        if(isDebug){
        Log.i(tagPrefix, message);}
    }

    public static void i(String tag, String message) {
        if(isDebug){
        Log.i(tagPrefix + tag, message);}
    }

}
