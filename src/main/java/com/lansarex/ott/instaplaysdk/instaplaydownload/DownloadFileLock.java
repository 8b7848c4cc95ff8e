/*
 * Wraps file existence checks, deletion, length lookup, appending, writing and flushing in blocks
 * synchronized on the class object, so these calls from different threads run one at a time. They
 * exclude only each other, not other code touching the same files.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DownloadFileLock {
    /**
     * Returns true when the file is already absent, otherwise the result of File.delete.
     */
    public static final boolean deleteDeviceFile(final String deviceFilepath) {
        boolean r = false;
        synchronized (DownloadFileLock.class) {

            File file = new File(deviceFilepath);
            if (!file.exists())
                return true;

            r = file.delete();
        }

        return r;
    }

    public static final boolean fileExists(final String deviceFilepath) {
        synchronized (DownloadFileLock.class) {
            return new File(deviceFilepath).exists();
        }
    }

    public static final void flushClose(final FileOutputStream fos) throws IOException {
        synchronized (DownloadFileLock.class) {
            fos.flush();
            fos.close();
        }
    }

    /**
     * Yields 0 both for a missing file and for an empty one.
     */
    public static final long getFileLength(final String deviceFilepath) {
        synchronized (DownloadFileLock.class) {
            long r = 0;

            File file = new File(deviceFilepath);
            if (file.exists())
                r = file.length();

            return r;
        }
    }

    public static final FileOutputStream getOutputStreamForAppend(final String deviceFilepath) throws FileNotFoundException {
        synchronized (DownloadFileLock.class) {
            // Opens in append mode, so existing bytes stay and new writes go after them.
            return new FileOutputStream(deviceFilepath, true);
        }
    }

    public static final void write(final FileOutputStream fos, byte[] bytes) throws IOException {
        synchronized (DownloadFileLock.class) {
            fos.write(bytes);
        }
    }
}
