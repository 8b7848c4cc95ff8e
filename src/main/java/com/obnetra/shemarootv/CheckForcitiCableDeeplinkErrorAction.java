/*
 * Stateless error callback for the checkForcitiCableDeeplink flow, shared as INSTANCE; each error
 * is cast to Throwable and sent to a static MainActivity handler.
 */
package com.obnetra.shemarootv;

import rx.functions.Action1;

public final class CheckForcitiCableDeeplinkErrorAction implements Action1 {
    public static final CheckForcitiCableDeeplinkErrorAction INSTANCE =
            new CheckForcitiCableDeeplinkErrorAction();

    private CheckForcitiCableDeeplinkErrorAction() {}

    public final void call(Object throwable) {
        MainActivity._lambda$checkForcitiCableDeeplink$3((Throwable) throwable);
    }
}
