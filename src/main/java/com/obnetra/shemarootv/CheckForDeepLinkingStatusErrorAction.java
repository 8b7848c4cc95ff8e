/*
 * Stateless RxJava 1 error callback, shared as INSTANCE, that casts each error to Throwable and
 * passes it to a static MainActivity deep-link handler.
 */
package com.obnetra.shemarootv;

import rx.functions.Action1;

public final class CheckForDeepLinkingStatusErrorAction implements Action1 {
    public static final CheckForDeepLinkingStatusErrorAction INSTANCE =
            new CheckForDeepLinkingStatusErrorAction();

    private CheckForDeepLinkingStatusErrorAction() {}

    public final void call(Object throwable) {
        MainActivity._lambda$checkForDeepLinkingStatus$1((Throwable) throwable);
    }
}
