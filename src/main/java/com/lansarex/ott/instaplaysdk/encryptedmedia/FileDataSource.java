/*
 * Serves a local AES/CTR encrypted file to ExoPlayer and decrypts it in place as it reads. open
 * seeks the file to the requested position, works out how many bytes are left and builds a cipher
 * already advanced to that offset. read then decrypts each chunk with that same cipher, so reads
 * must follow on from the opened position. close releases the file and ends the transfer only if
 * open succeeded.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a local file encrypted with AES/CTR/NoPadding (as DownloadService writes it) and returns
 * the plain bytes. Any position can be opened: the counter is set to the block of that position.
 */
public final class FileDataSource extends BaseDataSource {
    private final byte[] key;
    private final byte[] iv;
    private RandomAccessFile file;
    private Cipher cipher;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    public FileDataSource(TransferListener listener, byte[] key, byte[] iv) {
        super(false);
        this.key = key;
        this.iv = iv;
        if (listener != null) {
            addTransferListener(listener);
        }
    }

    /**
     * The AES/CTR cipher positioned at a byte offset of the stream: counter = iv + offset / 16,
     * then offset % 16 key stream bytes skipped. Encrypting and decrypting are the same operation.
     */
    public static Cipher cipherAt(byte[] key, byte[] iv, long offset) throws GeneralSecurityException {
        // The IV is read as an unsigned number. toByteArray may return 17 bytes (a leading sign
        // byte) or fewer than 16, so the low bytes are right-aligned into a zeroed 16-byte
        // counter. A sum past 128 bits keeps only its low 16 bytes.
        byte[] sum = new BigInteger(1, iv).add(BigInteger.valueOf(offset / 16)).toByteArray();
        byte[] counter = new byte[16];
        int n = Math.min(16, sum.length);
        System.arraycopy(sum, sum.length - n, counter, 16 - n, n);
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(counter));
        if (offset % 16 != 0) {
            // Example: offset 40 gives counter iv + 2, and encrypting 8 zero bytes discards 8 key
            // stream bytes, so the next byte processed uses stream byte 40.
            c.update(new byte[(int) (offset % 16)]);
        }
        return c;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        file = new RandomAccessFile(uri.getPath(), "r");
        file.seek(dataSpec.position);
        // An unset length means reading to the end of the file. A position beyond the file's end
        // makes the count negative and raises EOFException.
        bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? file.length() - dataSpec.position : dataSpec.length;
        if (bytesRemaining < 0) {
            throw new EOFException();
        }
        try {
            cipher = cipherAt(key, iv, dataSpec.position);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // At most bytesRemaining bytes are read, so a bounded request stops at its length even
        // where the file goes on.
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        try {
            // The cipher advances by exactly the bytes read, which keeps its key stream aligned
            // with the file pointer.
            cipher.update(buffer, offset, read, buffer, offset);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        bytesRemaining -= read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        cipher = null;
        try {
            if (file != null) {
                file.close();
            }
        } finally {
            file = null;
            // opened is set only after open succeeds, so transferEnded is paired with
            // transferStarted.
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
