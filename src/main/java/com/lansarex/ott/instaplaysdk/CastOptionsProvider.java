/*
 * Builds the Cast framework options when the framework asks for them. The media notification and
 * the expanded controller both open ExpandedControlsActivity. The receiver application id is read
 * from manifest meta-data, and saved-session resume and the reconnection service are both switched
 * on. No extra session providers are added.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

/**
 * Options provider for the cast context. The receiver application id is read from the
 * "GOOGLE_APP_ID" meta-data entry of the application manifest.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions =
                new NotificationOptions.Builder()
                        .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                        .build();

        CastMediaOptions mediaOptions =
                new CastMediaOptions.Builder()
                        .setNotificationOptions(notificationOptions)
                        .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                        .build();

        String applicationId;
        try {
            // GET_META_DATA is required here, because without that flag the returned
            // ApplicationInfo carries no metaData bundle.
            Bundle bundle = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            applicationId = bundle.getString("GOOGLE_APP_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the stack trace is printed and the builder still gets a
            // non-null id, so option building goes on.
            applicationId = "";
        }

        return new CastOptions.Builder()
                .setReceiverApplicationId(applicationId)
                .setResumeSavedSession(true)
                .setEnableReconnectionService(true)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null means no session providers beyond the built-in Cast one.
        return null;
    }
}
