/*
 * Routes a playback request to one of four underlying data sources chosen from its URI, then
 * forwards reads, URI lookups and closing to whichever source was opened. Local file paths go to a
 * FileDataSource built with the stored key and IV. Asset paths and asset URIs go to an
 * AssetDataSource, content URIs to a ContentDataSource, and everything else to the supplied base
 * source. Calls must follow the order open, read, close, and the chosen source is held in
 * dataSource between them.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A {@link DataSource} that supports multiple URI schemes (file, asset, etc.).
 */
public final class EncryptedDataSource implements DataSource {

    private static final String SCHEME_ASSET = "asset";
    private static final String SCHEME_CONTENT = "content";


    /**
     * Receives every URI not matched as file, asset or content, for example an https one.
     */
    private final DataSource baseDataSource;
    private final DataSource fileDataSource;
    private final DataSource assetDataSource;
    private final DataSource contentDataSource;

    /**
     * Source picked by the last open; null when closed, which open requires.
     */
    private DataSource dataSource;
    private byte[] encIV;
    private byte[] encKey;


    /**
     * Constructs a new instance, optionally configured to follow cross-protocol redirects.
     *
     * @param context                       A context.
     * @param listener                      An optional listener.
     * @param userAgent                     The User-Agent string that should be used when requesting remote data.
     * @param allowCrossProtocolRedirects   Whether cross-protocol redirects (i.e. redirects from HTTP to
     *                                      HTTPS and vice versa) are enabled when fetching remote data.
     */
    public EncryptedDataSource(
            Context context,
            TransferListener listener,
            String userAgent,
            boolean allowCrossProtocolRedirects) {
        // Uses 8000 ms for both the connect and read timeouts of the remote source.
        this(
                context,
                listener,
                userAgent,
                8000,
                8000,
                allowCrossProtocolRedirects);
    }


    public EncryptedDataSource(
            Context context,
            TransferListener listener,
            DataSource baseDataSource,
            byte[] key,
            byte[] iv) {
        this.encIV = iv;
        this.encKey = key;
        this.baseDataSource = Assertions.checkNotNull(baseDataSource);
        // Only the file source gets the key and IV, and it is the only one given the listener.
        fileDataSource = new FileDataSource(listener, this.encKey, this.encIV);
        assetDataSource = new AssetDataSource(context);
        contentDataSource = new ContentDataSource(context);
    }

    public EncryptedDataSource(
            Context context,
            TransferListener listener,
            String userAgent,
            int connectTimeoutMillis,
            int readTimeoutMillis,
            boolean allowCrossProtocolRedirects) {
        // Wraps a DefaultDataSource as the base source and passes null for both key and IV.
        this(
                context,
                listener,
                new DefaultDataSource(
                        context,
                        userAgent,
                        connectTimeoutMillis,
                        readTimeoutMillis,
                        allowCrossProtocolRedirects), null, null);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        //Do nothing
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Throws IllegalStateException if a previous open was not followed by close.
        Assertions.checkState(dataSource == null);
        // Choose the correct source for the scheme.
        String scheme = dataSpec.uri.getScheme();
        if (Util.isLocalFileUri(dataSpec.uri)) {
            String uriPath = dataSpec.uri.getPath();
            if (uriPath.startsWith("/android_asset/")) {
                dataSource = assetDataSource;
            } else {
                dataSource = fileDataSource;
            }
        } else if (SCHEME_ASSET.equals(scheme)) {
            dataSource = assetDataSource;
        } else if (SCHEME_CONTENT.equals(scheme)) {
            dataSource = contentDataSource;
        } else {
            dataSource = baseDataSource;
        }
        // Open the source and return.
        return dataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only between open and close, since dataSource is null otherwise.
        return dataSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return dataSource == null ? null : dataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Always empty, even when the base source received headers.
        return Collections.emptyMap();
    }

    @Override
    public void close() throws IOException {
        if (dataSource != null) {
            try {
                dataSource.close();
            } finally {
                dataSource = null;
            }
        }
    }

}
