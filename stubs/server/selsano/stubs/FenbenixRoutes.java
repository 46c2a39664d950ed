/*
 * Stand-in for the live ad-tracking (server-side ad insertion) server of the live stream (not part of the
 * app): it opens ad sessions on the live source, serves the session's live playlist with program dates and
 * the ad breaks as date-range tags, answers the ad poll with the breaks' tracking events, and records the
 * beacons it receives. Ad breaks follow the server's clock: one every fenbenix.breakEverySeconds, starting on
 * its multiples of the epoch, each with the next ad of fenbenix.ads in turn.
 */
package selsano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Locale;

import selsano.stubs.BackendServer.Reply;
import selsano.stubs.BackendServer.Request;

/** Routes of the host the data file's fenbenix.host names (the live content's "fenbenix" media file). */
final class FenbenixRoutes {

    /** The tracking events each ad carries, as the ad poll names them. */
    static final String[] EVENTS = {"impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete",
            "pause", "resume", "mute", "unmute", "volumeChange", "fullscreen", "exitFullscreen", "clickTracking"};

    private FenbenixRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject fenbenix = server.data().object("fenbenix");
        if (fenbenix == null) return;
        String host = BackendData.string(fenbenix, "host");
        server.route("GET", host, "/ads", FenbenixRoutes::ads);
        server.route("GET", host, "/beacon", FenbenixRoutes::beacon);
        server.route("GET", host, "/{file*}", FenbenixRoutes::stream);
    }

    /**
     * GET SOURCE?fmt=json → {"url": SOURCE with a new session's sid, "data": {"session", "ads"}}; GET
     * PLAYLIST?sid=S of a known session → the live playlist with program dates and ad date ranges; a
     * playlist without sid and the segments are the media host's (FileRoutes); an unknown sid → 404.
     */
    static Reply stream(Request request, BackendData data) {
        JsonObject fenbenix = data.object("fenbenix");
        String sid = request.param("sid");
        if ("json".equals(request.param("fmt"))) {
            JsonArray sessions = sessions(fenbenix);
            String newSid = "s" + (sessions.size() + 1);
            sessions.add(newSid);
            StringBuilder url = new StringBuilder("https://" + request.host + request.path + "?");
            request.query.forEach((name, value) -> {
                if (!name.equals("fmt")) url.append(name).append('=').append(value).append('&');
            });
            JsonObject answer = new JsonObject();
            answer.addProperty("url", url.append("sid=").append(newSid).toString());
            JsonObject parts = new JsonObject();
            for (String part : new String[] {"session", "ads"}) {
                JsonObject result = new JsonObject();
                result.addProperty("success", true);
                result.addProperty("message", "");
                parts.add(part, result);
            }
            answer.add("data", parts);
            return Reply.ok(answer);
        }
        if (sid == null || !request.path.endsWith(".m3u8")) return FileRoutes.media(request, data);
        if (!sessions(fenbenix).contains(new JsonPrimitive(sid))) return Reply.error(404, "no session " + sid);
        return Reply.bytes("application/vnd.apple.mpegurl", playlist(fenbenix, request.at).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A live window of the three one-second segments before now (sequence = clock / segment length), each
     * with its program date, and a date range for each ad break from one break before the window to one after it.
     */
    static String playlist(JsonObject fenbenix, long nowMillis) {
        long first = (long) (nowMillis / 1000.0 / FileRoutes.SEGMENT_SECONDS) - 3;
        StringBuilder playlist = new StringBuilder(String.format(Locale.ROOT,
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:%d\n#EXT-X-DISCONTINUITY-SEQUENCE:%d\n", first, first));
        long period = period(fenbenix);
        long windowStart = (long) (first * FileRoutes.SEGMENT_SECONDS * 1000);
        for (long start = (windowStart / period - 1) * period; start < windowStart + 2 * period; start += period) {
            playlist.append(String.format(Locale.ROOT, "#EXT-X-DATERANGE:ID=\"ad-%d\",CLASS=\"fenbenix-ad\",START-DATE=\"%s\",DURATION=%.3f\n",
                    start, Instant.ofEpochMilli(start), ad(fenbenix, start).get("durationSeconds").getAsDouble()));
        }
        for (int i = 0; i < 3; i++) {
            if (i > 0) playlist.append("#EXT-X-DISCONTINUITY\n");
            playlist.append("#EXT-X-PROGRAM-DATE-TIME:").append(Instant.ofEpochMilli((long) ((first + i) * FileRoutes.SEGMENT_SECONDS * 1000))).append('\n');
            playlist.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n", FileRoutes.SEGMENT_SECONDS)).append(FileRoutes.SEGMENT).append('\n');
        }
        return playlist.toString();
    }

    /**
     * GET /ads?sid=S&ts=T → [{startDate, duration (ms), events: {EVENT: [beacon URL], clickThrough}}] for the
     * breaks that end after T, from two breaks ago up to the last one the playlist announces; an unknown
     * session → 404.
     */
    static Reply ads(Request request, BackendData data) {
        JsonObject fenbenix = data.object("fenbenix");
        String sid = request.param("sid");
        if (sid == null || !sessions(fenbenix).contains(new JsonPrimitive(sid))) return Reply.error(404, "no session " + sid);
        long ts = request.param("ts") == null ? 0 : Long.parseLong(request.param("ts"));
        long period = period(fenbenix);
        JsonArray answer = new JsonArray();
        for (long start = (request.at / period - 2) * period; start < request.at + 2 * period; start += period) {
            JsonObject ad = ad(fenbenix, start);
            long duration = Math.round(ad.get("durationSeconds").getAsDouble() * 1000);
            if (start + duration <= ts) continue;
            JsonObject events = new JsonObject();
            for (String event : EVENTS) {
                JsonArray urls = new JsonArray();
                urls.add("https://" + request.host + "/beacon?sid=" + sid + "&ad=" + start + "&event=" + event);
                events.add(event, urls);
            }
            events.addProperty("clickThrough", BackendData.string(ad, "clickThrough"));
            JsonObject item = new JsonObject();
            item.addProperty("startDate", start);
            item.addProperty("duration", duration);
            item.add("events", events);
            answer.add(item);
        }
        return Reply.ok(answer);
    }

    /** GET /beacon?sid&ad&event → 200, the beacon appended to fenbenix.beacons with the time it came; unknown session → 404. */
    static Reply beacon(Request request, BackendData data) {
        JsonObject fenbenix = data.object("fenbenix");
        String sid = request.param("sid");
        if (sid == null || !sessions(fenbenix).contains(new JsonPrimitive(sid))) return Reply.error(404, "no session " + sid);
        if (!fenbenix.has("beacons")) fenbenix.add("beacons", new JsonArray());
        JsonObject beacon = new JsonObject();
        beacon.addProperty("sid", sid);
        beacon.addProperty("ad", request.param("ad"));
        beacon.addProperty("event", request.param("event"));
        beacon.addProperty("at", request.at);
        fenbenix.getAsJsonArray("beacons").add(beacon);
        return Reply.bytes("text/plain", new byte[0]);
    }

    private static JsonArray sessions(JsonObject fenbenix) {
        if (!fenbenix.has("sessions")) fenbenix.add("sessions", new JsonArray());
        return fenbenix.getAsJsonArray("sessions");
    }

    private static long period(JsonObject fenbenix) {
        return fenbenix.get("breakEverySeconds").getAsLong() * 1000;
    }

    /** The ad of the break starting at start: the ads take turns. */
    private static JsonObject ad(JsonObject fenbenix, long start) {
        JsonArray ads = fenbenix.getAsJsonArray("ads");
        return ads.get((int) ((start / period(fenbenix)) % ads.size())).getAsJsonObject();
    }
}
