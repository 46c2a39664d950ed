/*
 * Stand-in for the app's backend (not part of the app): the image server behind the CMS's ImageBaseUrl
 * and the media host of the video streams. Images are small PNGs drawn in code, one colour per file id,
 * at the requested size (capped); each stream the content tree names is an HLS VOD playlist (a live
 * one for the live content) whose segment is an MPEG-TS of one second of silent AAC, also written in code. No binaries are stored.
 */
package selsano.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Routes of the image host (from configurations.ImageBaseUrl) and of every host the contents' mediaFiles name. */
final class FileRoutes {

    /** Largest side of a generated image, so every image stays a few hundred bytes. */
    private static final int MAX_SIDE = 64;
    /** Name of the one segment of every playlist, relative to the playlist. */
    static final String SEGMENT = "segment0.ts";
    /** AAC frames in the segment: 43 x 1024 samples at 44.1 kHz ≈ 1 s. */
    private static final int AAC_FRAMES = 43;
    /** Length of the segment in seconds (its AAC frames at 44.1 kHz). */
    static final double SEGMENT_SECONDS = AAC_FRAMES * 1024 / 44100.0;
    /** One AAC-LC mono frame of silence (raw data block, no ADTS header). */
    private static final byte[] SILENT_AAC_FRAME = {0x00, (byte) 0xc8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};

    private FileRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject configurations = server.data().object("configurations");
        String imageBase = configurations == null ? null : BackendData.string(configurations, "ImageBaseUrl");
        if (imageBase != null) {
            URI base = URI.create(imageBase);
            String path = base.getPath().endsWith("/") ? base.getPath() : base.getPath() + "/";
            server.route("GET", base.getHost(), path + "{file*}", FileRoutes::image);
        }
        Set<String> mediaHosts = new LinkedHashSet<>();
        for (JsonElement e : server.data().list("contents")) {
            for (String url : BackendData.mediaUrls(e.getAsJsonObject())) mediaHosts.add(URI.create(url).getHost());
        }
        for (String host : mediaHosts) server.route("GET", host, "/{file*}", FileRoutes::media);
    }

    /** GET IMAGEBASE/{file id}[?w=W&h=H] → a PNG of W x H (scaled down to at most 64 a side; 32 x 18 when not given) in the id's colour. */
    static Reply image(Request request, BackendData data) {
        int w = parse(request.param("w"));
        int h = parse(request.param("h"));
        if (w <= 0 && h <= 0) {
            w = 32;
            h = 18;
        } else if (w <= 0) {
            w = h * 16 / 9;
        } else if (h <= 0) {
            h = w * 9 / 16;
        }
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(w, h));
        int rgb = request.pathParams.get("file").hashCode() & 0xFFFFFF;
        return Reply.bytes("image/png", png(Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), rgb));
    }

    /**
     * GET MEDIAHOST/PATH: for PATH.m3u8 that a content's mediaFiles names, the playlist; for segment0.ts beside
     * such a playlist, the segment; anything else → 404.
     */
    static Reply media(Request request, BackendData data) {
        String path = request.pathParams.get("file");
        String directory = path.substring(0, path.lastIndexOf('/') + 1);
        boolean playlist = path.endsWith(".m3u8");
        for (JsonElement e : data.list("contents")) {
            for (String url : BackendData.mediaUrls(e.getAsJsonObject())) {
                URI uri = URI.create(url);
                if (!uri.getHost().equals(request.host)) continue;
                String known = uri.getPath().substring(1);
                if (playlist && known.equals(path)) {
                    String text = "Live".equals(BackendData.string(e.getAsJsonObject(), "contentType"))
                            ? livePlaylist(request.at) : playlist(BackendData.integer(e.getAsJsonObject(), "duration", 1));
                    return Reply.bytes("application/vnd.apple.mpegurl", text.getBytes(StandardCharsets.UTF_8));
                }
                if (!playlist && path.equals(directory + SEGMENT) && known.startsWith(directory) && known.indexOf('/', directory.length()) < 0) {
                    return Reply.bytes("video/mp2t", segment());
                }
            }
        }
        return Reply.error(404, "no stream " + path);
    }

    /**
     * A VOD media playlist as long as the content (its "duration" in s): the one segment once per second of
     * it, each after a discontinuity, since every copy starts at the same timestamp.
     */
    static String playlist(int contentSeconds) {
        StringBuilder playlist = new StringBuilder(
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < Math.max(1, contentSeconds); i++) {
            if (i > 0) playlist.append("#EXT-X-DISCONTINUITY\n");
            playlist.append(String.format(java.util.Locale.ROOT, "#EXTINF:%.3f,%n", SEGMENT_SECONDS).replace("\r", "")).append(SEGMENT).append('\n');
        }
        return playlist.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * A live media playlist (no end): a window of three copies of the one segment whose sequence follows the
     * clock, so each reload moves on by the segments that have passed.
     */
    static String livePlaylist(long nowMillis) {
        long first = (long) (nowMillis / 1000.0 / SEGMENT_SECONDS);
        StringBuilder playlist = new StringBuilder(String.format(java.util.Locale.ROOT,
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:%d\n#EXT-X-DISCONTINUITY-SEQUENCE:%d\n", first, first));
        for (int i = 0; i < 3; i++) {
            if (i > 0) playlist.append("#EXT-X-DISCONTINUITY\n");
            playlist.append(String.format(java.util.Locale.ROOT, "#EXTINF:%.3f,\n", SEGMENT_SECONDS)).append(SEGMENT).append('\n');
        }
        return playlist.toString();
    }

    /** An RGB PNG of one colour. */
    static byte[] png(int width, int height, int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                zip.write(0);
                for (int x = 0; x < width; x++) {
                    zip.write(rgb >> 16);
                    zip.write(rgb >> 8);
                    zip.write(rgb);
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * An MPEG-TS segment: PAT, PMT (one ADTS AAC stream, PID 0x100, also the PCR PID) and one PES of
     * {@link #AAC_FRAMES} silent ADTS frames with PTS 90000.
     */
    static byte[] segment() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] pat = section(new byte[] {0x00, (byte) 0xB0, 0, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) 0xF0, 0x00});
        byte[] pmt = section(new byte[] {0x02, (byte) 0xB0, 0, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) 0xE1, 0x00, (byte) 0xF0, 0x00, 0x0F, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00});
        out.writeBytes(psiPacket(0x0000, pat));
        out.writeBytes(psiPacket(0x1000, pmt));

        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        int frameLength = 7 + SILENT_AAC_FRAME.length;
        for (int i = 0; i < AAC_FRAMES; i++) {
            frames.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (frameLength >> 11)),
                    (byte) (frameLength >> 3), (byte) (((frameLength & 7) << 5) | 0x1F), (byte) 0xFC});
            frames.writeBytes(SILENT_AAC_FRAME);
        }
        long pts = 90000;
        byte[] payload = frames.toByteArray();
        ByteArrayOutputStream pes = new ByteArrayOutputStream();
        int pesLength = 8 + payload.length;
        pes.writeBytes(new byte[] {0x00, 0x00, 0x01, (byte) 0xC0, (byte) (pesLength >> 8), (byte) pesLength,
                (byte) 0x80, (byte) 0x80, 0x05,
                (byte) (0x21 | ((pts >> 29) & 0x0E)), (byte) (pts >> 22), (byte) (((pts >> 14) & 0xFE) | 1),
                (byte) (pts >> 7), (byte) (((pts << 1) & 0xFE) | 1)});
        pes.writeBytes(payload);
        byte[] stream = pes.toByteArray();

        for (int offset = 0, counter = 0; offset < stream.length; counter++) {
            boolean first = offset == 0;
            // The first packet's adaptation field carries the PCR (length, flags, 6 bytes); the last one's
            // pads a short payload to 188 bytes.
            int payloadLength = Math.min(stream.length - offset, 184 - (first ? 8 : 0));
            int adaptation = 184 - payloadLength;
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            packet[1] = (byte) ((first ? 0x40 : 0) | 0x01);
            packet[2] = 0x00;
            packet[3] = (byte) ((adaptation > 0 ? 0x30 : 0x10) | (counter & 0x0F));
            int at = 4;
            if (adaptation > 0) {
                packet[at++] = (byte) (adaptation - 1);
                if (adaptation > 1) {
                    packet[at++] = (byte) (first ? 0x50 : 0x00);
                    if (first) {
                        packet[at++] = (byte) (pts >> 25);
                        packet[at++] = (byte) (pts >> 17);
                        packet[at++] = (byte) (pts >> 9);
                        packet[at++] = (byte) (pts >> 1);
                        packet[at++] = (byte) (((pts & 1) << 7) | 0x7E);
                        packet[at++] = 0x00;
                    }
                    while (at < 4 + adaptation) packet[at++] = (byte) 0xFF;
                }
            }
            System.arraycopy(stream, offset, packet, at, payloadLength);
            offset += payloadLength;
            out.writeBytes(packet);
        }
        return out.toByteArray();
    }

    /** A PSI section with its section_length filled in and its CRC-32/MPEG-2 appended. */
    private static byte[] section(byte[] head) {
        int sectionLength = head.length - 3 + 4;
        head[1] = (byte) ((head[1] & 0xF0) | (sectionLength >> 8));
        head[2] = (byte) sectionLength;
        int crc = 0xFFFFFFFF;
        for (byte b : head) {
            crc ^= (b & 0xFF) << 24;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        byte[] section = java.util.Arrays.copyOf(head, head.length + 4);
        putInt(section, head.length, crc);
        return section;
    }

    /** One TS packet carrying a PSI section (pointer field 0, then 0xFF stuffing). */
    private static byte[] psiPacket(int pid, byte[] section) {
        byte[] packet = new byte[188];
        java.util.Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        packet[1] = (byte) (0x40 | (pid >> 8));
        packet[2] = (byte) pid;
        packet[3] = 0x10;
        packet[4] = 0x00;
        System.arraycopy(section, 0, packet, 5, section.length);
        return packet;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] length = new byte[4];
        putInt(length, 0, body.length);
        out.writeBytes(length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.writeBytes(sum);
    }

    private static void putInt(byte[] target, int at, int value) {
        target[at] = (byte) (value >> 24);
        target[at + 1] = (byte) (value >> 16);
        target[at + 2] = (byte) (value >> 8);
        target[at + 3] = (byte) value;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
