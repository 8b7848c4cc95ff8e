/*
 * Builds one EncryptedDataSource per request, each with a fresh source from the base factory and
 * the key and IV given at construction. The shorter constructors default to a
 * DefaultDataSourceFactory for the user agent and pass null for the key and IV.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

public class EncryptedDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final TransferListener listener;
    private final DataSource.Factory baseDataSourceFactory;
    private byte[] encKey;
    private byte[] encIV;

    public EncryptedDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    public EncryptedDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this(context,
                listener,
                new DefaultDataSourceFactory(context, userAgent), null, null);
    }

    public EncryptedDataSourceFactory(Context context, TransferListener listener,
                               DataSource.Factory baseDataSourceFactory, byte[] encKey, byte[] encIV) {
        // Keeps only the application-wide context, not the one passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
        this.encKey = encKey;
        this.encIV = encIV;
    }

    @Override
    public EncryptedDataSource createDataSource() {
        // Every created source gets the same key and IV array references.
        return new EncryptedDataSource(context, listener,
                baseDataSourceFactory.createDataSource(), encKey, encIV);
    }

}
