/*
 * Makes HLS playlists, AAC segments, a WAV and PNGs from code alone. Every stream is therefore
 * silence and every image a single colour, never stored media.
 */
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the media CDN and image host: HLS playlists over generated silent AAC segments, a silent WAV
 * and solid-colour PNGs, all made by code.
 */
final class Media {
    static final int RATE = 48000;
    /** 375 AAC frames of 1024 samples at 48 kHz make exactly 8 s. */
    static final int SEGMENT_FRAMES = 375, SEGMENT_SECONDS = 8, LIVE_WINDOW = 5;
    /**
     * Every segment repeats this one silent frame, so a segment's bytes depend only on its number
     * and frame count.
     */
    private static final byte[] FRAME = silentAdtsFrame();
    private final long liveStart = System.currentTimeMillis();

    /** VOD media playlist covering durationMs. */
    static String vodPlaylist(long durationMs) {
        long frames = frames(durationMs);
        StringBuilder sb = header(0).append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (long n = 0; n * SEGMENT_FRAMES < frames; n++) {
            long f = Math.min(SEGMENT_FRAMES, frames - n * SEGMENT_FRAMES);
            sb.append(String.format("#EXTINF:%.3f,\nseg-%d.aac\n", f * 1024.0 / RATE, n));
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** Sliding live playlist: the last LIVE_WINDOW segments of a clock that started with the server. */
    String livePlaylist() {
        long last = (System.currentTimeMillis() - liveStart) / (SEGMENT_SECONDS * 1000L) + LIVE_WINDOW;
        StringBuilder sb = header(last - LIVE_WINDOW);
        for (long n = last - LIVE_WINDOW; n < last; n++) sb.append("#EXTINF:8.000,\nseg-").append(n).append(".aac\n");
        return sb.toString();
    }

    private static StringBuilder header(long sequence) {
        return new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n");
    }

    static long frames(long durationMs) {
        return Math.max(1, durationMs * RATE / 1024 / 1000);
    }

    /** Packed-audio segment n: ID3 PRIV transportStreamTimestamp + ADTS frames; frames is the count to write. */
    static byte[] segment(long n, long frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] owner = "com.apple.streaming.transportStreamTimestamp".getBytes(StandardCharsets.US_ASCII);
        int privSize = owner.length + 1 + 8;
        out.writeBytes(new byte[]{'I', 'D', '3', 4, 0, 0});
        writeInt(out, 10 + privSize); // ID3v2.4 sizes are sync-safe; below 128 they equal the plain form
        out.writeBytes(new byte[]{'P', 'R', 'I', 'V'});
        writeInt(out, privSize);
        out.writeBytes(new byte[]{0, 0});
        out.writeBytes(owner);
        out.write(0);
        long pts = (n * SEGMENT_FRAMES * 1024 * 90000L / RATE) & 0x1FFFFFFFFL;
        for (int i = 7; i >= 0; i--) out.write((int) (pts >>> (8 * i)));
        for (long i = 0; i < frames; i++) out.writeBytes(FRAME);
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.writeBytes(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    /** One ADTS frame (MPEG-4, AAC-LC, 48 kHz, mono, no CRC) holding a silent raw_data_block. */
    private static byte[] silentAdtsFrame() {
        // SCE tag 0, global_gain 160, ics_info long window, max_sfb 0, no pulse/tns/gain control, then ID_END.
        byte[] raw = {0x01, 0x40, 0x20, 0x07};
        int len = 7 + raw.length, profile = 1, rateIndex = 3, channels = 1;
        byte[] f = new byte[len];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xF1;
        f[2] = (byte) ((profile << 6) | (rateIndex << 2) | (channels >> 2));
        f[3] = (byte) (((channels & 3) << 6) | (len >> 11));
        f[4] = (byte) ((len >> 3) & 0xFF);
        f[5] = (byte) (((len & 7) << 5) | 0x1F);
        f[6] = (byte) 0xFC;
        System.arraycopy(raw, 0, f, 7, raw.length);
        return f;
    }

    /** Silent 8 kHz 8-bit mono WAV. */
    static byte[] wav(int seconds) {
        int rate = 8000, size = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + size);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + size, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, rate, 4); le(out, rate, 4); le(out, 1, 2); le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, size, 4);
        byte[] silence = new byte[size];
        java.util.Arrays.fill(silence, (byte) 0x80);
        out.writeBytes(silence);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >>> (8 * i));
    }

    /** Solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >>> 24), (byte) (w >>> 16), (byte) (w >>> 8), (byte) w,
                (byte) (h >>> 24), (byte) (h >>> 16), (byte) (h >>> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(t);
        out.writeBytes(data);
        writeInt(out, (int) crc.getValue());
    }
}
