/*
 * Adapts an RxJava 1 success callback: each emitted value is cast to ShareRecivedData and handed
 * to the stored MainActivity's deep-link status handler.
 */
package com.obnetra.shemarootv;

import com.obnetra.shemarootv.model.ShareRecivedData;

import rx.functions.Action1;

public final class CheckForDeepLinkingStatusAction implements Action1 {
    public final MainActivity activity;

    public CheckForDeepLinkingStatusAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void call(Object data) {
        this.activity._lambda$checkForDeepLinkingStatus$0$MainActivity((ShareRecivedData) data);
    }
}
