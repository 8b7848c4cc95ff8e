package com.lansarex.ott.instaplaysdk.instaplaydownload;

/**
 * AES key and IV that downloaded files are encrypted with and played back with.
 */
public class EncryptionKeys {
    private final byte[] sKey;
    private final byte[] iv;

    public EncryptionKeys(byte[] sKey, byte[] iv) {
        this.sKey = sKey;
        this.iv = iv;
    }

    public byte[] getsKey() {
        return sKey;
    }

    public byte[] getIv() {
        return iv;
    }
}
