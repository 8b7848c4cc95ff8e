// Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry here serves:
// only the members the app calls, doing the real work (hits sent over HTTP).
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
    private static Matomo sInstance;

    private Matomo() {
    }

    public static synchronized Matomo getInstance(Context context) {
        if (sInstance == null) sInstance = new Matomo();
        return sInstance;
    }
}
