package com.lansarex.ott.instaplaysdk.instaplaydownload;

/**
 * States a download reports; stored as their names in PendingDownloadTable.
 */
public enum DownloadProgress {
    PROGRESS, CANCELED, FAILED, FINISHED
}
