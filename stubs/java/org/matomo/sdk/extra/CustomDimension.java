// Stand-in for the Matomo Android SDK (org.matomo.sdk.extra): custom dimensions of a hit.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;

public class CustomDimension {
    public static boolean setDimension(TrackMe trackMe, int dimensionId, String value) {
        if (dimensionId < 1) return false;
        trackMe.set("dimension" + dimensionId, value);
        return value != null;
    }
}
