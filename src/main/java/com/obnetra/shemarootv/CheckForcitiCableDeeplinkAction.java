/*
 * Adapts an RxJava 1 success callback for the checkForcitiCableDeeplink flow: each value is cast
 * to ShareRecivedData and passed to the stored MainActivity.
 */
package com.obnetra.shemarootv;

import com.obnetra.shemarootv.model.ShareRecivedData;

import rx.functions.Action1;

public final class CheckForcitiCableDeeplinkAction implements Action1 {
    public final MainActivity activity;

    public CheckForcitiCableDeeplinkAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void call(Object data) {
        this.activity._lambda$checkForcitiCableDeeplink$2$MainActivity((ShareRecivedData) data);
    }
}
