/*
 * Persists pending downloads as one JSON array of rows under a single key in private shared
 * preferences, with Gson turning rows to and from JSON. Every read parses the whole array into a
 * new list of new row objects. Every write reads that list, changes it in memory and stores the
 * whole array again. The static methods that read or write the stored list lock on the class, so a
 * save or delete cannot interleave with another one. Rows are matched by contentId, and queue
 * order comes from downloadQueueOrdinal.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One pending download. The rows are kept as a JSON list in the "pending_download_table" shared
 * preferences, one row per contentId; listeners live in memory only.
 */
public class PendingDownloadTable {
    private static final String PREFS = "pending_download_table";
    private static final String KEY_ROWS = "rows";

    /**
     * Row key: saveData and delete find the stored row through indexOf on this value. A null id is
     * compared as the text "null", so it matches another null id and also a literal "null".
     */
    private String contentId;
    private String title;
    private String contentAdaptiveUrl;
    private String deviceFilepath;
    private String payload;
    private String state;
    private boolean canceled;
    private boolean downloaded;
    /**
     * Sort key for getTableByDownloadQueueOrdinal; the row with the highest value is the one
     * lastByDownloadQueueOrdinal returns.
     */
    private int downloadQueueOrdinal;
    private int timesStarted;
    private long progress;
    /**
     * Holds -1 until setContentLength is called. Rows read back from storage carry whatever value
     * was saved.
     */
    private long contentLength = -1;
    /**
     * Not transient, so Gson stores and restores it with the row like the private fields.
     */
    public String mCustomHeader;
    /**
     * Gson skips transient fields, so listeners are never stored. A row read back gets a fresh
     * empty list, and listeners added to one copy of a row are not seen on another copy read
     * later.
     */
    private transient List<DownloadService.DownloadProgressListener> listeners = new ArrayList<>();

    /**
     * Returns a new mutable list on each call. It is empty when the key is missing or the stored
     * JSON parses to null.
     */
    public static synchronized List<PendingDownloadTable> getListInTable(Context context) {
        String json = prefs(context).getString(KEY_ROWS, null);
        List<PendingDownloadTable> rows = json == null ? null
                : new Gson().<List<PendingDownloadTable>>fromJson(json, new TypeToken<List<PendingDownloadTable>>() {
        }.getType());
        return rows == null ? new ArrayList<PendingDownloadTable>() : rows;
    }

    /**
     * Sorts a freshly read copy, so the stored order does not change. Collections.sort is stable,
     * so rows with equal ordinals keep their stored order.
     */
    public static List<PendingDownloadTable> getTableByDownloadQueueOrdinal(Context context) {
        List<PendingDownloadTable> rows = getListInTable(context);
        Collections.sort(rows, new Comparator<PendingDownloadTable>() {
            @Override
            public int compare(PendingDownloadTable a, PendingDownloadTable b) {
                return Integer.compare(a.downloadQueueOrdinal, b.downloadQueueOrdinal);
            }
        });
        return rows;
    }

    /**
     * With ordinals 0, 3 and 1 stored, this returns the row with 3; with no rows it returns null.
     */
    public static PendingDownloadTable lastByDownloadQueueOrdinal(Context context) {
        List<PendingDownloadTable> rows = getTableByDownloadQueueOrdinal(context);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /**
     * Rows whose field (by its name here, e.g. "contentId") has the given value.
     */
    public static List<PendingDownloadTable> findByField(String field, String value, Context context) {
        List<PendingDownloadTable> found = new ArrayList<>();
        try {
            // getDeclaredField also finds private fields, and reading them works because the
            // lookup runs inside this class.
            Field f = PendingDownloadTable.class.getDeclaredField(field);
            for (PendingDownloadTable row : getListInTable(context)) {
                // Each value is compared as text: booleans as "true"/"false", numbers as their
                // digits and null as "null". For example, ("downloaded", "true") finds the
                // finished rows.
                if (String.valueOf(f.get(row)).equals(value)) {
                    found.add(row);
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // An unknown field name becomes an IllegalArgumentException instead of a checked
            // exception.
            throw new IllegalArgumentException("No column " + field, e);
        }
        return found;
    }

    /**
     * Inserts the row, or replaces the stored row with the same contentId.
     */
    public static synchronized void saveData(PendingDownloadTable pdt, Context context) {
        // The list is read and rewritten under the class lock, so a save racing another save or
        // delete cannot drop the other's change.
        List<PendingDownloadTable> rows = getListInTable(context);
        int i = indexOf(rows, pdt.contentId);
        if (i < 0) {
            rows.add(pdt);
        } else {
            // A replaced row keeps its position in the stored list, so equal-ordinal ordering
            // stays the same.
            rows.set(i, pdt);
        }
        store(rows, context);
    }

    public static synchronized void delete(PendingDownloadTable pdt, Context context) {
        List<PendingDownloadTable> rows = getListInTable(context);
        int i = indexOf(rows, pdt.contentId);
        // Deleting a row that is not stored is a no-op and writes nothing.
        if (i < 0) {
            return;
        }
        rows.remove(i);
        store(rows, context);
    }

    private static int indexOf(List<PendingDownloadTable> rows, String contentId) {
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(rows.get(i).contentId).equals(String.valueOf(contentId))) {
                return i;
            }
        }
        return -1;
    }

    private static void store(List<PendingDownloadTable> rows, Context context) {
        // commit writes synchronously, so the next getListInTable already sees this list.
        prefs(context).edit().putString(KEY_ROWS, new Gson().toJson(rows)).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns the live list, so callers add and remove listeners on this row object directly.
     */
    public List<DownloadService.DownloadProgressListener> getListeners() {
        return listeners;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentAdaptiveUrl() {
        return contentAdaptiveUrl;
    }

    public void setContentAdaptiveUrl(String contentAdaptiveUrl) {
        this.contentAdaptiveUrl = contentAdaptiveUrl;
    }

    public String getDeviceFilepath() {
        return deviceFilepath;
    }

    public void setDeviceFilepath(String deviceFilepath) {
        this.deviceFilepath = deviceFilepath;
    }

    public String getPayload() {
        return payload;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public int getDownloadQueueOrdinal() {
        return downloadQueueOrdinal;
    }

    public void setDownloadQueueOrdinal(int downloadQueueOrdinal) {
        this.downloadQueueOrdinal = downloadQueueOrdinal;
    }

    public int getTimesStarted() {
        return timesStarted;
    }

    public void setTimesStarted(int timesStarted) {
        this.timesStarted = timesStarted;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getContentLength() {
        return contentLength;
    }

    /**
     * The Long is unboxed, so passing null throws NullPointerException.
     */
    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }
}
