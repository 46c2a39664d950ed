/*
 * One live ad and its tracking beacons. Its events come either from the constructor or, for a
 * playlist-only ad, from the ad endpoint once resolve() runs. Playback ticks then fire impression,
 * start, the quartiles and complete once each, and player events fire whenever their epoch falls
 * inside the ad. parse and tick are synchronized on the ad, while network calls run on the
 * executor outside the lock. The order is: resolve before any beacon can go out, and the events
 * parsed before tick fires anything.
 */
package com.fenbenix.core.data;

import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.utility.HttpClientProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One ad of the live stream, from [startEpoch, startEpoch + duration) in epoch ms, and its tracking
 * beacons. Its id is its start, so the copy announced in the playlist and the copy from the ad
 * endpoint are one ad. Beacons go out on the executor given at resolve(), never on the caller's thread.
 * The pipeline it is made with is the session's; the ad itself reports through the ad manager.
 */
public class FenbenixAd {
    /** The progress (fraction of the ad) at which each quartile beacon fires. */
    private static final double[] QUARTILES = {0.25, 0.5, 0.75};
    /**
     * Parallel to QUARTILES: the threshold at index i fires the type at index i.
     */
    private static final AdEventType[] QUARTILE_TYPES = {AdEventType.FIRST_QUARTILE, AdEventType.MIDPOINT, AdEventType.THIRD_QUARTILE};

    private final String sessionId;
    private final long timestamp;
    private final long startEpoch;
    private final long duration;
    /**
     * Filled for every type by parse; an event absent from the JSON maps to an empty list, not to
     * a missing key.
     */
    private final Map<AdEventType, List<String>> trackingUrls = new EnumMap<>(AdEventType.class);
    /**
     * Records which once-only events have fired. Only tick adds to it, under the ad's lock, and
     * nothing ever clears it.
     */
    private final Set<AdEventType> fired = EnumSet.noneOf(AdEventType.class);
    /**
     * Volatile because the worker thread sets it in parse while the main thread reads it in tick.
     */
    private volatile boolean parsed;
    private volatile String clickThrough;
    private volatile String userAgent;
    /**
     * Null until resolve runs, and send sends nothing while it is null.
     */
    private volatile Executor executor;

    public FenbenixAd(FenbenixEventPipeline eventPipeline, String sessionId, long timestamp, long startEpoch, long duration, JSONObject events) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.startEpoch = startEpoch;
        this.duration = duration;
        if (events != null) {
            // With events already given, the ad counts as parsed from the start, and resolve will
            // not call the endpoint.
            parse(events, null);
        }
    }

    public long getId() {
        return startEpoch;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getStartEpoch() {
        return startEpoch;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndEpoch() {
        return startEpoch + duration;
    }

    /** Takes the tracking URLs of each event type and the click-through from the ad endpoint's "events". */
    public synchronized void parse(JSONObject events, String userAgent) {
        // Every parse replaces each type's list whole, so a second parse drops the URLs of the
        // first.
        for (AdEventType type : AdEventType.values()) {
            JSONArray urls = events.optJSONArray(type.getKey());
            List<String> list = new ArrayList<>();
            for (int i = 0; urls != null && i < urls.length(); i++) {
                list.add(urls.optString(i));
            }
            trackingUrls.put(type, list);
        }
        // A missing clickThrough key gives null, which clicked() passes on as no destination.
        clickThrough = events.optString("clickThrough", null);
        // A null user agent (as from the constructor) keeps whatever resolve set.
        if (userAgent != null) {
            this.userAgent = userAgent;
        }
        // Set last, so a tick that sees parsed also sees the URLs and the click-through.
        parsed = true;
    }

    /**
     * Keeps where beacons go out from; an ad known only from the playlist asks the ad endpoint for
     * its tracking events (the session's ads from just before its start, and the one that starts there).
     */
    public void resolve(Executor executor, String domain, String userAgent) {
        // The executor and user agent are updated on every call, even for an ad that is already
        // parsed.
        this.executor = executor;
        this.userAgent = userAgent;
        if (parsed) {
            return;
        }
        executor.execute(() -> {
            // Asks from one ms before the start so the ad itself is among the ads returned. For
            // example, startEpoch 60000 asks with ts=59999.
            String url = "https://" + domain + "/ads?sid=" + sessionId + "&ts=" + (startEpoch - 1);
            Request request = new Request.Builder().url(url).header("User-Agent", String.valueOf(userAgent)).build();
            try (Response response = HttpClientProvider.getClient().newCall(request).execute()) {
                JSONArray array = new JSONArray(response.body().string());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Only an exact start match counts, since the start is the ad's id; the other
                    // ads in the answer are ignored.
                    if (obj.getLong("startDate") == startEpoch) {
                        parse(obj.getJSONObject("events"), userAgent);
                    }
                }
            } catch (Exception e) {
                // A failed resolve leaves the ad unparsed, so its ticks fire nothing.
                Fenbenix.logger.error("Fenbenix: ad " + startEpoch + " not resolved: " + e.getMessage());
            }
        });
    }

    /**
     * Playback is at epoch: inside the ad the first tick fires impression and start, and each quartile
     * passed fires once; at or after the end (the outgoing ad's last tick) the quartiles not yet fired
     * and complete follow. Before the start, or while the ad's events are not known yet, nothing fires.
     */
    public synchronized void tick(long epoch) {
        // A tick at or after the end fires nothing unless start has already fired, so an ad that
        // was never watched sends no complete.
        if (!parsed || epoch < startEpoch || !fired.contains(AdEventType.START) && epoch >= getEndEpoch()) {
            return;
        }
        fireOnce(AdEventType.IMPRESSION);
        fireOnce(AdEventType.START);
        // With a start of 0 and a duration of 20000, a tick at 10000 gives progress 0.5 and fires
        // first quartile and midpoint. A duration of 0 or less counts as progress 1, so every
        // quartile fires on the first tick.
        double progress = duration <= 0 ? 1 : (double) (epoch - startEpoch) / duration;
        for (int i = 0; i < QUARTILES.length; i++) {
            if (progress >= QUARTILES[i]) {
                fireOnce(QUARTILE_TYPES[i]);
            }
        }
        // The end is exclusive: a tick exactly at startEpoch + duration completes the ad.
        if (epoch >= getEndEpoch()) {
            fireOnce(AdEventType.COMPLETE);
        }
    }

    /** Fires the click beacons and returns where the click goes (null when the ad names nowhere). */
    public String clicked(long epoch) {
        send(AdEventType.CLICK_TRACKING);
        return clickThrough;
    }

    /** Fires the beacons of a player event (pause, mute…) when epoch lies inside the ad. */
    public void sendByProgramDate(AdEventType type, long epoch) {
        if (epoch >= startEpoch && epoch < getEndEpoch()) {
            send(type);
        }
    }

    public FenbenixAdModel toModel() {
        return new FenbenixAdModel(getId(), sessionId, startEpoch, duration, clickThrough);
    }

    private void fireOnce(AdEventType type) {
        // EnumSet.add returns false for a type already present, and that keeps each event to one
        // send.
        if (fired.add(type)) {
            send(type);
        }
    }

    private void send(AdEventType type) {
        List<String> urls;
        // Only the lookup is locked; the requests are queued outside the lock, so a slow beacon
        // never holds up tick or parse.
        synchronized (this) {
            urls = trackingUrls.get(type);
        }
        Executor target = executor;
        if (urls == null || target == null) {
            return;
        }
        for (String url : urls) {
            // One task per URL, so a failing URL doesn't stop the others; each failure is logged,
            // not thrown.
            target.execute(() -> {
                try (Response response = HttpClientProvider.getClient().newCall(
                        new Request.Builder().url(url).header("User-Agent", String.valueOf(userAgent)).build()).execute()) {
                    Fenbenix.logger.log("Fenbenix: " + type.getKey() + " sent for ad " + startEpoch + ": " + response.code());
                } catch (Exception e) {
                    Fenbenix.logger.error("Fenbenix: " + type.getKey() + " beacon failed: " + e.getMessage());
                }
            });
        }
    }
}
