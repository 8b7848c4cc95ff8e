/*
 * Runs content downloads as a started service. Each start intent is queued on one worker thread,
 * so downloads run one at a time in arrival order. download resumes from the length already on
 * disk and positions the cipher at that offset. It fetches the single URL or each playlist segment
 * and encrypts only the bytes past the existing length. Cancel and pause arrive on the main thread
 * and reach the worker through stopRequests, which it polls after every buffer read. Progress and
 * length updates are posted back to the main thread.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.L;
import com.lansarex.ott.instaplaysdk.encryptedmedia.FileDataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one content per start intent (extras contentId, adaptiveUrl, deviceFilepath, payload,
 * customHeader = JSON object of request headers), one after another on a worker thread. An HLS
 * playlist is downloaded as its segments one after the other, anything else as the file itself.
 * The bytes are appended to deviceFilepath encrypted with AES/CTR under
 * DownloadSupervisor's EncryptionKeys (see FileDataSource); a partial file is resumed. Progress
 * goes to DownloadSupervisor on the main thread. The UI communication handler takes the
 * messages 1 (cancel), 2 (progress request) and 4 (pause), with the contentId as obj.
 */
public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();
    private static final int MSG_CANCEL = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_PAUSE = 4;
    private static final long REPORT_INTERVAL_MS = 250;

    public interface AppDownloadProgressListener {
        void onDownloadProgress(String contentId, DownloadProgress state, long contentLength, long progress,
                                String downloaded, String payloadOverride, String deviceFilepathOverride);
    }

    public interface DownloadProgressListener {
        void onDownloadProgress(String contentId, DownloadProgress state, long contentLength, long progress,
                                String downloaded, String payloadOverride, String deviceFilepathOverride);
    }

    /**
     * Static, so callers can reach the running service's handler. It is null before onCreate and
     * after onDestroy.
     */
    private static Handler uiCommunicationHandler;

    private final AppDownloadProgressListener appListener = DownloadSupervisor.INSTANCE;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Holds ids accepted but not yet picked up by the worker. Together with activeId, it decides
     * whether a cancel or pause is passed to the worker or handled at once.
     */
    private final Set<String> queued = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    /**
     * Maps a content id to MSG_CANCEL or MSG_PAUSE until the worker consumes it. A later request
     * for the same id overwrites the earlier one.
     */
    private final Map<String, Integer> stopRequests = new ConcurrentHashMap<>();
    /**
     * Volatile, because the worker writes these fields while the main thread reads them to answer
     * progress requests.
     */
    private volatile String activeId;
    /**
     * -1 means the length is not known.
     */
    private volatile long activeLength = -1;
    private volatile long activeProgress;

    public static Handler getUICommunicationHandler() {
        return uiCommunicationHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (DownloadSupervisor.INSTANCE.mContext == null) {
            DownloadSupervisor.INSTANCE.setContext(getApplicationContext());
        }
        uiCommunicationHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onUiMessage(msg);
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // An intent without contentId only stops its own start id. START_NOT_STICKY means it is
        // not redelivered.
        if (intent == null || intent.getStringExtra("contentId") == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String contentId = intent.getStringExtra("contentId");
        final String adaptiveUrl = intent.getStringExtra("adaptiveUrl");
        final String deviceFilepath = intent.getStringExtra("deviceFilepath");
        final String payload = intent.getStringExtra("payload");
        String headerJson = intent.getStringExtra("customHeader");
        // customHeader must be a JSON object of string values. When absent, requests carry no
        // extra headers.
        final Map<String, String> headers = headerJson == null ? null
                : new Gson().<Map<String, String>>fromJson(headerJson, new TypeToken<Map<String, String>>() {
        }.getType());
        // Clears any stop left over from an earlier run of this id, so a restart is not cut short
        // at once.
        stopRequests.remove(contentId);
        // The id is marked before execute, so a cancel arriving while the job waits in the queue
        // still counts as running.
        queued.add(contentId);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                activeId = contentId;
                queued.remove(contentId);
                download(contentId, adaptiveUrl, deviceFilepath, payload, headers);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // stopSelf(startId) only stops the service when startId is the most recent
                        // start, so a job that is still queued keeps it alive.
                        stopSelf(startId);
                    }
                });
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        uiCommunicationHandler = null;
        worker.shutdownNow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onUiMessage(Message msg) {
        String contentId = (String) msg.obj;
        // A job counts as running while it is queued or is the active download.
        boolean running = contentId != null && (queued.contains(contentId) || contentId.equals(activeId));
        switch (msg.what) {
            case MSG_CANCEL:
            case MSG_PAUSE:
                if (running) {
                    stopRequests.put(contentId, msg.what);
                } else if (msg.what == MSG_CANCEL) {
                    PendingDownloadTable pdt = DownloadSupervisor.INSTANCE.getPendingTableDetails(contentId);
                    if (pdt != null) {
                        DownloadFileLock.deleteDeviceFile(pdt.getDeviceFilepath());
                    }
                    appListener.onDownloadProgress(contentId, DownloadProgress.CANCELED, -1, 0, null, null, null);
                }
                break;
            case MSG_PROGRESS:
                // The active download is answered with live figures. Any other id is answered by
                // the supervisor from its table.
                if (contentId != null && contentId.equals(activeId)) {
                    appListener.onDownloadProgress(contentId, DownloadProgress.PROGRESS, activeLength, activeProgress,
                            null, null, null);
                } else {
                    DownloadSupervisor.INSTANCE.handleUsingPendingDownloadTable(msg);
                }
                break;
            default:
                break;
        }
    }

    private void download(String contentId, String adaptiveUrl, String deviceFilepath, String payload,
                          Map<String, String> headers) {
        activeId = contentId;
        // The existing file length is the resume point and the starting progress. A missing file
        // should give 0 and a fresh download.
        long done = DownloadFileLock.getFileLength(deviceFilepath);
        long length = -1;
        activeLength = -1;
        activeProgress = done;
        FileOutputStream out = null;
        try {
            EncryptionKeys keys = DownloadSupervisor.INSTANCE.getEncryptionKeys();
            // Starting the cipher at the resume offset makes the appended ciphertext continue the
            // same CTR stream that FileDataSource decrypts.
            Cipher cipher = FileDataSource.cipherAt(keys.getsKey(), keys.getIv(), done);
            // An inferContentType result of 2 turns the URL into its list of HLS segments.
            // Anything else is fetched as one part.
            List<String> parts = InstaMediaItem.inferContentType(Uri.parse(adaptiveUrl).getLastPathSegment()) == 2
                    ? segments(adaptiveUrl, headers) : Collections.singletonList(adaptiveUrl);
            out = DownloadFileLock.getOutputStreamForAppend(deviceFilepath);
            byte[] buffer = new byte[16 * 1024];
            // position counts bytes received across all parts, so the resume skip also works over
            // a whole segment list.
            long position = 0;
            long lastReport = 0;
            for (String part : parts) {
                try (Response response = client.newCall(request(part, headers)).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + part);
                    }
                    // A length is known only for a single part with a positive Content-Length.
                    // Otherwise it stays -1 until the end.
                    if (parts.size() == 1 && response.body().contentLength() > 0) {
                        length = response.body().contentLength();
                        activeLength = length;
                        postContentLength(contentId, length);
                    }
                    InputStream in = response.body().byteStream();
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        Integer stop = stopRequests.remove(contentId);
                        // A pause closes the file and returns without a report, keeping the
                        // partial file for a later resume. A cancel also deletes the file and
                        // reports CANCELED with progress 0.
                        if (stop != null) {
                            DownloadFileLock.flushClose(out);
                            out = null;
                            if (stop == MSG_CANCEL) {
                                DownloadFileLock.deleteDeviceFile(deviceFilepath);
                                report(contentId, DownloadProgress.CANCELED, length, 0, null, payload, deviceFilepath);
                            }
                            return;
                        }
                        // Bytes already in a resumed file are skipped, not written again.
                        int from = (int) Math.max(0, Math.min(read, done - position));
                        position += read;
                        // Example: with done 40000, position 32768 and read 16384, from is 7232,
                        // so 9152 bytes are encrypted and written and done becomes 49152. A buffer
                        // lying wholly below done writes nothing.
                        if (from < read) {
                            DownloadFileLock.write(out, cipher.update(buffer, from, read - from));
                            done = position;
                            activeProgress = done;
                        }
                        long now = System.currentTimeMillis();
                        // Reports are throttled to one per 250 ms. lastReport starts at 0, so the
                        // first buffer always reports.
                        if (now - lastReport >= REPORT_INTERVAL_MS) {
                            lastReport = now;
                            report(contentId, DownloadProgress.PROGRESS, length, done, null, payload, deviceFilepath);
                        }
                    }
                }
            }
            DownloadFileLock.flushClose(out);
            out = null;
            // For HLS or a body longer or shorter than announced, the real byte count is posted as
            // the content length before FINISHED.
            if (length != done) {
                postContentLength(contentId, done);
            }
            report(contentId, DownloadProgress.FINISHED, done, done, String.valueOf(false), payload, deviceFilepath);
        } catch (Exception e) {
            // Any exception reports FAILED with the bytes stored so far. The file is not deleted,
            // so a later start resumes from its length.
            L.e(TAG, "Download of " + contentId + " failed: " + e);
            if (out != null) {
                try {
                    DownloadFileLock.flushClose(out);
                } catch (IOException ignored) {
                }
            }
            report(contentId, DownloadProgress.FAILED, length, done, null, payload, deviceFilepath);
        } finally {
            // This runs on every exit, including the pause and cancel returns, so later progress
            // requests go to the supervisor.
            activeId = null;
        }
    }

    /**
     * Media segment URLs of an HLS playlist; for a master playlist, those of its first variant.
     */
    private List<String> segments(String playlistUrl, Map<String, String> headers) throws IOException {
        String text;
        try (Response response = client.newCall(request(playlistUrl, headers)).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + playlistUrl);
            }
            text = response.body().string();
        }
        HttpUrl base = HttpUrl.get(playlistUrl);
        List<String> uris = new ArrayList<>();
        // Each line that is neither blank nor a # tag is taken as a URI and resolved against the
        // playlist URL, so relative names work.
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            uris.add(base.resolve(line).toString());
        }
        // A playlist containing a variant tag is treated as a master playlist, and the first
        // listed URI is fetched as a playlist in turn. A master with no URIs fails.
        if (text.contains("#EXT-X-STREAM-INF")) {
            if (uris.isEmpty()) {
                throw new IOException("No variant in " + playlistUrl);
            }
            return segments(uris.get(0), headers);
        }
        return uris;
    }

    private static Request request(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Headers with null values are skipped. header() replaces any earlier value of the
                // same name.
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder.build();
    }

    private void postContentLength(final String contentId, final long length) {
        // Posted to the main thread so the supervisor is only touched there, in the same order as
        // the reports.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadSupervisor.INSTANCE.setContentLength(contentId, length);
            }
        });
    }

    private void report(final String contentId, final DownloadProgress state, final long contentLength,
                        final long progress, final String downloaded, final String payload, final String deviceFilepath) {
        // Main-thread posts run in posting order, so a FINISHED or FAILED report arrives after the
        // last PROGRESS for that download.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                appListener.onDownloadProgress(contentId, state, contentLength, progress, downloaded, payload,
                        deviceFilepath);
            }
        });
    }
}
