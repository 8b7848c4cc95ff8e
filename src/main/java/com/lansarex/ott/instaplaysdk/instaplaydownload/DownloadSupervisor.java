package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton that keeps track of pending downloads.
 * <p/>
 * Pending downloads are persisted as PendingDownloadTable records and cached in memory by content id.
 * Progress reported by DownloadService is stored in those records and forwarded to the registered
 * progress listeners; pause, cancel and progress requests are sent to DownloadService through its
 * UI communication handler.
 */
public class DownloadSupervisor implements DownloadService.AppDownloadProgressListener {

    private static final String TAG = DownloadSupervisor.class.getSimpleName();

    /**
     * Eager singleton. mContext must be set through setContext or setupDownload before anything
     * touches the table.
     */
    public static final DownloadSupervisor INSTANCE = new DownloadSupervisor();

    /**
     * Filled only by setupDownload. Listener methods and onDownloadProgress look only here, never
     * in the table.
     */
    private Map<String, PendingDownloadTable> pdtCache = new HashMap<>();

    Context mContext;

    private DownloadSupervisor() {
    }

    private void getDownloadProgress(final String contentId) {
        // Ping DownloadService for the current download progress (message 2).
        Handler messageHandler = DownloadService.getUICommunicationHandler();
        // The request is dropped silently when DownloadService has no handler.
        if (messageHandler != null) {
            messageHandler.sendMessage(messageHandler.obtainMessage(2,
                    contentId));
        }
    }

    /**
     * First record in table order, or null for an empty or missing list; only used as an
     * any-pending check.
     */
    private PendingDownloadTable getPdt() {
        PendingDownloadTable returnValue = null;
        List<PendingDownloadTable> lpdt = PendingDownloadTable.getListInTable(mContext);
        if (lpdt == null || lpdt.isEmpty()) {
            return returnValue;
        }
        return lpdt.get(0);
    }

    /**
     * Cache first, then the table; a table hit is not cached. More than one row for a content id
     * throws.
     */
    private PendingDownloadTable getPdt(final String contentId) {
        PendingDownloadTable pdt = null;

        pdt = pdtCache.get(contentId);
        if (pdt != null) {
            return pdt;
        }

        List<PendingDownloadTable> lpdt = PendingDownloadTable.findByField("contentId", contentId, mContext);
        if (lpdt == null || lpdt.isEmpty())
            return pdt;

        if (lpdt.size() > 1) {
            throw new RuntimeException("Acme app internal error - EpisodeDownloaSupervisor - " + "More than one " +
                    "PendingDownloadTable " + "record for episode contentId");
        }

        return lpdt.get(0);
    }

    /**
     * Listeners get PROGRESS with the saved length and progress, and null for the downloaded flag.
     */
    private void publishProgress(PendingDownloadTable pdt) {
        List<DownloadService.DownloadProgressListener> listeners = pdt.getListeners();
        if (listeners == null || listeners.isEmpty())
            return;

        for (DownloadService.DownloadProgressListener listener : listeners) {
            listener.onDownloadProgress(
                    pdt.getContentId(),
                    DownloadProgress.PROGRESS,
                    pdt.getContentLength(),
                    pdt.getProgress(),
                    null,
                    pdt.getPayload(),
                    pdt.getDeviceFilepath());
        }
    }

    /**
     * Add a listener to the UI updates during downloading. Does nothing if the content has no cached
     * pending download.
     *
     * @param contentId id to identify which content.
     * @param listener  the DownloadListener to be added.
     */
    public void addDownloadProgressListener(String contentId,
                                            DownloadService.DownloadProgressListener listener) {
        // Only content set up in this process can take listeners; table-only records are ignored.
        PendingDownloadTable pdt = pdtCache.get(contentId);
        if (pdt == null)
            return;

        pdt.getListeners().add(listener);
    }

    /**
     * Cancels an episode contentId download, if it is in progress.
     * <p/>
     * The DownloadService is notified of the cancellation through its UI communication handler.
     *
     * @param contentId episode contentId
     */
    public void cancelDownload(String contentId) {
        PendingDownloadTable pdt = pdtCache.get(contentId);
        if (pdt == null)
            return;

        // The cancel flag and state are saved before the service is told. A later FINISHED report
        // then finds getCanceled(), and so does startPendingDownloads.
        pdt.setCanceled(true);

        pdt.setState(DownloadProgress.CANCELED.toString());
        PendingDownloadTable.saveData(pdt, mContext);

        // Message 1: cancel request.
        Handler messageHandler = DownloadService.getUICommunicationHandler();
        if (messageHandler != null) {
            messageHandler.sendMessage(messageHandler.obtainMessage(1, contentId));
        }
    }

    /**
     * Deletes all payload content files from the device, and clears the PendingDownloadTable entries
     *
     * @param context context used to read the PendingDownloadTable entries
     */
    public void clearPendingDownloads(Context context) {
        try {
            // Each record in queue order loses its file and then its row. A failed file delete is
            // ignored, so the row still goes.
            List<PendingDownloadTable> lpdt = PendingDownloadTable.getTableByDownloadQueueOrdinal(context);
            if (lpdt == null)
                return;

            for (PendingDownloadTable pdt : lpdt) {
                DownloadFileLock.deleteDeviceFile(pdt.getDeviceFilepath());
                pdtCache.remove(pdt.getContentId());
                PendingDownloadTable.delete(pdt, mContext);
            }
        } catch (Exception e) {
            // An exception ends the loop, so records after the failing one remain.
            e.printStackTrace();
        }
    }

    /**
     * Returns the series episode download state related to the series episode record queried
     *
     * @param contentId series episode contentId
     * @return series episode contentId download state, one of the states defined in DownloadProgress.
     */
    public String getCurrentDownloadState(String contentId) {

        PendingDownloadTable pdt = getPdt(contentId);
        if (pdt != null)
            return pdt.getState();

        return null;
    }

    /**
     * Reads "skey" and "ivkey" from default shared preferences as UTF-8. IV bytes are the first
     * EncryptionKeys argument and key bytes the second.
     */
    public EncryptionKeys getEncryptionKeys(){
        String key = "";
        String iv = "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        key = prefs.getString("skey", "");
        iv = prefs.getString("ivkey", "");

        byte[] b1 = new byte[0];
        byte[] b2 = new byte[0];
        try {
            b1 = iv.getBytes("UTF-8");
            b2 = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return new EncryptionKeys(b1, b2);
    }

    /**
     * Returns the PendingDownloadTable record that was used to start the download.
     *
     * @param contentId series episode contentId
     * @return PendingDownloadTable record for the content, or null if there is none.
     */
    public PendingDownloadTable getPendingTableDetails(String contentId) {
        return getPdt(contentId);
    }

    /**
     * Handles download process messages; a progress update request publishes the current progress
     * to the listeners.
     *
     * @param msg Message with target content id as body.
     */
    public void handleUsingPendingDownloadTable(Message msg) {
        switch (msg.what) {

            // Progress update request.
            case 2: {
                // Only code 2, a progress request, is handled; other codes are ignored.
                PendingDownloadTable pdt = getPdt((String) msg.obj);
                if (pdt == null) {
                    return;
                }
                publishProgress(pdt);
                break;
            }

            default: {
            }
            break;

        }
    }

    /**
     * Check if a pending download exists for the series episode contentId.
     *
     * @param contentId series episode contentId
     * @return true if series episode contentId content has a pending download
     */
    public boolean isDownloading(String contentId) {
        return getPdt(contentId) != null;
    }

    /**
     * Checks the PendingDownloadTable for any download left outstanding.
     *
     * @return true if is any pending downloads
     */
    public boolean isPendingDownload() {
        PendingDownloadTable pdt = getPdt();
        return pdt != null;
    }

    @Override
    public void onDownloadProgress(
            String contentId, // Series episode contentId
            DownloadProgress state, // State represented by the progress value supplied
            long contentLength, // Content length
            long progress, // Number of episode content bytes downloaded
            String downloaded, // Download completion flag as a string
            String payloadOverride,
            String deviceFilepathOverride) {

        // Reports for content not set up in this process are dropped without saving state or
        // progress.
        PendingDownloadTable pdt = pdtCache.get(contentId);
        if (pdt == null) {
            // No cached pending download for this content id.
            return;
        }

        String payload = payloadOverride == null ? pdt.getPayload() : payloadOverride;
        String deviceFilepath = deviceFilepathOverride == null ? pdt.getDeviceFilepath() : deviceFilepathOverride;

        pdt.setState(state.toString());
        // Zero or negative progress keeps the last saved value, so a state-only report does not
        // reset it.
        if (progress > 0)
            pdt.setProgress(progress);
        // Saved before the FINISHED and CANCELED branches below, which may delete the row again.
        PendingDownloadTable.saveData(pdt, mContext);

        // Copied so a listener that removes itself during its callback does not break iteration.
        // The contains() check below skips listeners removed meanwhile.
        List<DownloadService.DownloadProgressListener> copy = new ArrayList<>();
        copy.addAll(pdt.getListeners());

        if (downloaded != null &&
                !pdt.getDownloaded() &&
                state == DownloadProgress.FINISHED &&
                downloaded.equals(String.valueOf(false))) {

            pdt.setDownloaded(true);
        }

        // Listeners are notified from the copy taken above.
        if (state == DownloadProgress.CANCELED) {
            pdtCache.remove(contentId);
            PendingDownloadTable.delete(pdt, mContext);
        }

        if (state == DownloadProgress.FINISHED) {

            // Each setupDownload adds one start and each FINISHED removes one. Example: started
            // twice, the first FINISHED leaves 1 and the record is kept.
            pdt.setTimesStarted(pdt.getTimesStarted() - 1);

            if (pdt.getTimesStarted() == 0) { // No outstanding starts left.
                pdtCache.remove(contentId);
                PendingDownloadTable.delete(pdt, mContext);

                // A length of -1 on the last finish is reported to listeners as FAILED. The stored
                // state was already saved as FINISHED.
                if (pdt.getContentLength() == -1)
                    state = DownloadProgress.FAILED;
            }

            // A canceled record is removed on any FINISHED report, even with starts still
            // outstanding.
            if (pdt.getCanceled()) {
                pdtCache.remove(contentId);
                PendingDownloadTable.delete(pdt, mContext);

                if (pdt.getContentLength() == -1)
                    state = DownloadProgress.FAILED;
            }

            if (pdt.getDownloaded()) {
                pdtCache.remove(contentId);
                PendingDownloadTable.delete(pdt, mContext);
            }
        }

        for (DownloadService.DownloadProgressListener listener : copy) {
            if (pdt.getListeners().contains(listener)) {
                listener.onDownloadProgress(
                        contentId,
                        state,
                        contentLength,
                        progress,
                        downloaded,
                        payload,
                        deviceFilepath
                );
            }
        }
    }

    /**
     * Pause series episode contentId downloading.
     * <p/>
     * Sends a pause request to the DownloadService through its UI communication handler.
     *
     * @param contentId episode contentId
     */
    public void pauseDownload(String contentId) {
        // Message 4: pause request.
        Handler messageHandler = DownloadService.getUICommunicationHandler();
        // Nothing is saved here; the stored state is left unchanged.
        if (messageHandler != null) {
            messageHandler.sendMessage(messageHandler.obtainMessage(4, contentId));
        }
    }

    /**
     * Removes one download listeners from the series episode contentId pending download.
     *
     * @param contentId Series episode contentId for which a content download might be pending.
     * @param listener  A listener implementing to know about the download status.
     */
    public void pauseDownloadProgressListener(String contentId, DownloadService.DownloadProgressListener listener) {
        // Only cached downloads are affected.
        PendingDownloadTable pdt = pdtCache.get(contentId);
        if (pdt == null)
            return;

        List<DownloadService.DownloadProgressListener> listeners = pdt.getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        listeners.remove(listener);
    }


    /**
     * Removes one download listeners from the series episode contentId pending download.
     *
     * @param contentId Series episode contentId for which a content download might be pending.
     * @param listener  A listener implementing to know about the download status.
     * @see #pauseDownloadProgressListener
     */
    public void removeDownloadProgressListener(String contentId,
                                               DownloadService.DownloadProgressListener listener) {
        pauseDownloadProgressListener(contentId, listener);
    }

    /**
     * Add a listener for the UI updates during downloading and request the current progress.
     *
     * @param contentId id to identify which content.
     * @param listener  the DownloadListener to be added.
     */
    public void resumeDownloadProgressListener(String contentId,
                                               DownloadService.DownloadProgressListener listener) {
        addDownloadProgressListener(contentId, listener);
        // The listener is added before the request, so it is registered when the progress is
        // published.
        getDownloadProgress(contentId);
    }

    /**
     * Sets the content length of a pending download and marks it as in progress.
     *
     * @param contentId   String id of the episode to which this content length corresponds.
     * @param contentLength Number of bytes of the content
     */
    public void setContentLength(String contentId, Long contentLength) {

        // Unlike the listener methods, this uses getPdt, so a record found only in the table is
        // updated too.
        PendingDownloadTable pdt = getPdt(contentId);
        if (pdt == null)
            return;

        pdt.setState(DownloadProgress.PROGRESS.toString());

        pdt.setContentLength(contentLength);
        PendingDownloadTable.saveData(pdt, mContext);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Creates or updates the PendingDownloadTable record for a download, increments its start count,
     * assigns a download queue ordinal on the first start, saves it and caches it by contentId.
     *
     * @param context        context used for the database access.
     * @param table          record providing the content id and title.
     * @param adaptiveUrl    adaptive URL of the content.
     * @param deviceFilepath String with device file path at download destination.
     */
    public void setupDownload(Context context,
                              PendingDownloadTable table,
                              String adaptiveUrl,
                              String deviceFilepath) {

        // This also sets the context that the other methods use.
        mContext = context;

        PendingDownloadTable pdt = getPdt(table.getContentId());
        if (pdt == null) {
            pdt = new PendingDownloadTable();
        }

        pdt.setContentId(table.getContentId());
        pdt.setTitle(table.getTitle());
        pdt.setDeviceFilepath(deviceFilepath);
        pdt.setContentAdaptiveUrl(adaptiveUrl);

        pdt.setTimesStarted(pdt.getTimesStarted() + 1);

        // The queue ordinal is set only on the first start, one past the last record's. Example:
        // last ordinal 5 gives 6, an empty table gives 1.
        if (pdt.getTimesStarted() == 1) {
            PendingDownloadTable lastPdt = PendingDownloadTable.lastByDownloadQueueOrdinal(context);
            pdt.setDownloadQueueOrdinal(lastPdt == null ? 1 : 1 + lastPdt.getDownloadQueueOrdinal());
        }

        PendingDownloadTable.saveData(pdt, mContext);

        // Caching makes the content visible to listener calls and progress reports.
        pdtCache.put(pdt.getContentId(), pdt);
    }

    /**
     * Every table record not yet cached and not canceled is set up again and handed to DownloadService, in queue
     * order, with its stored URL, path, payload and header.
     */
    public void startPendingDownloads(Context context) {
        List<PendingDownloadTable> lpdt = PendingDownloadTable.getTableByDownloadQueueOrdinal(context);
        if (lpdt == null) {
            return;
        }

        for (PendingDownloadTable pdt : lpdt) {
            // Records already cached are not started again. Canceled records lose their
            // file and their row.
            if (pdtCache.get(pdt.getContentId()) == null && !pdt.getCanceled()) {

                // setupDownload adds one start, so each restart needs its own FINISHED before the
                // record is removed.
                setupDownload(context, pdt, pdt.getContentAdaptiveUrl(), pdt.getDeviceFilepath());

                Intent payloadStartIntent = new Intent(context.getApplicationContext(), DownloadService.class);
                payloadStartIntent.putExtra("contentId", pdt.getContentId());
                payloadStartIntent.putExtra("adaptiveUrl", pdt.getContentAdaptiveUrl());
                payloadStartIntent.putExtra("deviceFilepath", pdt.getDeviceFilepath());
                payloadStartIntent.putExtra("payload", pdt.getPayload());
                payloadStartIntent.putExtra("customHeader",pdt.mCustomHeader);
                context.getApplicationContext().startService(payloadStartIntent);
            } else {
                // Already tracked or canceled: remove the download if it was canceled.
                if (pdt.getCanceled()) {
                    DownloadFileLock.deleteDeviceFile(pdt.getDeviceFilepath());
                    PendingDownloadTable.delete(pdt, context);
                }
            }
        }
    }
}
