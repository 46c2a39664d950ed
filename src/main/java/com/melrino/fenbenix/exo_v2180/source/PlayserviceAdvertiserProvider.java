/*
 * Reads the advertising id from Play services on a new thread. The result is reported through
 * AdvertiserCallback on that same background thread, not on the main thread.
 */
package com.melrino.fenbenix.exo_v2180.source;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** The advertising id through Play services, read off the main thread as it requires. */
public final class PlayserviceAdvertiserProvider {
    private PlayserviceAdvertiserProvider() {
    }

    /** Without Play services the id is "" and tracking counts as limited. */
    public static void getFenbenixSource(String sourceUrl, Context context, AdvertiserCallback callback) {
        new Thread(() -> {
            String id = "";
            boolean limited = true;
            // Any exception, such as Play services being absent, leaves the empty id and limited
            // defaults in place, and the callback is still called exactly once.
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // A null id from Play services is reported as an empty string, so the callback
                // never receives a null id.
                id = info.getId() != null ? info.getId() : "";
                limited = info.isLimitAdTrackingEnabled();
            } catch (Exception ignored) {
            }
            callback.onAdvertiser(id, limited);
        }).start();
    }
}
