/*
 * Describes one playable item. It holds the source path parsed into a Uri and a stream-type code
 * inferred from the Uri's last path segment. It also carries an optional key and IV, an ad URL or
 * Adds object, and a DAI flag with its asset key. DRM, cast, subtitle and header data are mutable
 * and can be attached after construction. Most constructors delegate to the eight-argument one.
 * The two that take a boolean without key arrays skip it and take the key and IV from
 * DownloadSupervisor.INSTANCE instead.
 */
package com.lansarex.ott.instaplaysdk;

import android.net.Uri;

import com.lansarex.ott.instaplaysdk.DRM.InstaDrmContent;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;
import com.lansarex.ott.instaplaysdk.instaplaydownload.EncryptionKeys;

import java.util.Locale;
import java.util.Map;

public class InstaMediaItem {
    public final String mediaPath;
    public final Uri mediaUri;
    /**
     * Holds the 0–3 code from inferContentType, fixed at construction from mediaUri.
     */
    private final int mediaType;
    public final boolean isEncrypted;
    public final byte[] encKey;
    public final byte[] encIV;
    public Uri srtFileUri;
    public final String adURL;
    public final Adds adsObject;
    public final boolean isDaiAd;
    public final String daiAssetKey;
    public InstaDrmContent instaDrmContent;
    public InstaCastItem instaCastItem;
    public Map<String, String> mCustomHeader;

    public InstaMediaItem(String mediaPath) {
        this(mediaPath, false, null, null, null, null,false, null);
    }

    public InstaMediaItem(String mediaPath,boolean is_Encrypted) {
        // The key and IV come from the shared download supervisor, not the caller, and they are
        // stored even when is_Encrypted is false.
        EncryptionKeys encryptionKeys =   DownloadSupervisor.INSTANCE.getEncryptionKeys();
        this.mediaPath = mediaPath;
        this.isEncrypted = is_Encrypted;
        this.encKey = encryptionKeys.getsKey();
        this.encIV = encryptionKeys.getIv();
        this.adURL=null;
        this.adsObject=null;
        this.isDaiAd=false;
        this.daiAssetKey=null;
        mediaUri=Uri.parse(mediaPath);
        // inferContentType needs a non-null segment. A path with no segments, such as a bare host,
        // gives null here, and endsWith then throws NullPointerException.
        mediaType= inferContentType(mediaUri.getLastPathSegment());
    }
    public InstaMediaItem(String mediaPath, String adURL) {
        this(mediaPath, false, null, null, adURL, null,false, null);
    }

    public InstaMediaItem(String mediaPath, Adds ad) {
        this(mediaPath, false, null, null, null, ad,false, null);
    }
    public InstaMediaItem(String mediaPath, String adURL,InstaDrmContent instaDrmContent) {
        this(mediaPath, false, null, null, adURL, null,false, null);
        // instaDrmContent is not final, so it can be assigned after the this(...) call that has to
        // come first.
        this.instaDrmContent=instaDrmContent;
    }
    public InstaMediaItem(String mediaPath, Adds ad,InstaDrmContent instaDrmContent) {
        this(mediaPath, false, null, null, null, ad,false, null);
        this.instaDrmContent=instaDrmContent;
    }
    public InstaMediaItem(String mediaPath,InstaDrmContent instaDrmContent) {
        this(mediaPath, false, null, null, null, null,false, null);
        this.instaDrmContent=instaDrmContent;
    }
    public InstaMediaItem(String mediaPath,boolean isDaiAd, String daiAssetKey) {
        this(mediaPath, false, null, null, null, null,isDaiAd, daiAssetKey);
    }

    public InstaMediaItem(
            String mediaPath,
            boolean isEncrypted,
            byte[] encKey,
            byte[] encIV) {
        this(mediaPath,isEncrypted,encKey, encIV,null,null,false, null);
    }
    public InstaMediaItem(
            String mediaPath,
            boolean isEncrypted,
            Uri srtFileUri) {
        // Same supervisor-supplied key and IV as the two-argument boolean constructor, plus a
        // subtitle Uri.
        EncryptionKeys encryptionKeys =   DownloadSupervisor.INSTANCE.getEncryptionKeys();
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey = encryptionKeys.getsKey();
        this.encIV = encryptionKeys.getIv();
        this.adURL=null;
        this.adsObject=null;
        this.isDaiAd=false;
        this.daiAssetKey=null;
        this.srtFileUri=srtFileUri;
        mediaUri=Uri.parse(mediaPath);
        mediaType= inferContentType(mediaUri.getLastPathSegment());
    }
    /**
     * This constructor assigns every final field. srtFileUri, instaDrmContent, instaCastItem and
     * mCustomHeader stay null until their setters are called.
     */
    public InstaMediaItem(
            String mediaPath,
            boolean isEncrypted,
            byte[] encKey,
            byte[] encIV,
            String adURL,
            Adds ad,
            boolean isDaiAd,
            String daiAssetKey) {
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey=encKey;
        this.encIV=encIV;
        this.adURL=adURL;
        this.adsObject=ad;
        this.isDaiAd=isDaiAd;
        this.daiAssetKey=daiAssetKey;
        mediaUri=Uri.parse(mediaPath);
        mediaType= inferContentType(mediaUri.getLastPathSegment());
    }
    public static String toLowerInvariant(String text) {
        // Locale.US keeps case folding the same on every device. Under a Turkish locale, for
        // example, "I" would otherwise not lower to "i".
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    // Stream type from the file name: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other.
    public  static int inferContentType(String fileName){
        fileName = toLowerInvariant(fileName);
        // Matching is case-insensitive because of the lowering above, so "Movie.MPD" becomes
        // "movie.mpd" and returns 0.
        if (fileName.endsWith(".mpd")) {
            return 0;
        } else if (fileName.endsWith(".m3u8")) {
            return 2;
        } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return 1;
        } else {
            return 3;
        }
    }
    public InstaCastItem getInstaCastItem() {
        return instaCastItem;
    }

    public InstaDrmContent getInstaDrmContent() {
        return instaDrmContent;
    }

    public Uri getSrtFileUri() {
        return srtFileUri;
    }

    public void setInstaCastItem(InstaCastItem instaCastItem) {
        this.instaCastItem = instaCastItem;
    }

    public void setInstaDrmContent(InstaDrmContent instaDrmContent) {
        this.instaDrmContent = instaDrmContent;
    }

    public void setSrtFileUri(Uri srtFileUri) {
        this.srtFileUri = srtFileUri;
    }

    public Map<String, String> getmCustomHeader() {
        return mCustomHeader;
    }

    public void setmCustomHeader(Map<String, String> mCustomHeader) {
        this.mCustomHeader = mCustomHeader;
    }
}
