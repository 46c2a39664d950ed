/*
 * Builds a source URI by appending the ifa and lat query parameters to the given URL. The second
 * constructor also appends ua, made as applicationId/appVersion, and keeps that same text as the
 * user agent. Both fields are fixed at construction.
 */
package com.melrino.fenbenix.exo_v2180.source;

import android.net.Uri;

/**
 * A resolved live source: its session URL with the advertising id and tracking flag (and, without
 * a user agent, the app's id and version) as query parameters.
 */
public class FenbenixSource {
    private final Uri sourceUri;
    private final String userAgent;

    public FenbenixSource(String url, String advertisingId, boolean isLimitAdTrackingEnabled, String userAgent) {
        this.sourceUri = base(url, advertisingId, isLimitAdTrackingEnabled).build();
        this.userAgent = userAgent;
    }

    public FenbenixSource(String url, String advertisingId, boolean isLimitAdTrackingEnabled, String applicationId,
            String appVersion) {
        this.userAgent = applicationId + "/" + appVersion;
        this.sourceUri = base(url, advertisingId, isLimitAdTrackingEnabled).appendQueryParameter("ua", userAgent).build();
    }

    private static Uri.Builder base(String url, String advertisingId, boolean isLimitAdTrackingEnabled) {
        // Existing query parameters of url are kept, and the new ones are appended after them; lat
        // is 1 when tracking is limited and 0 otherwise.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("ifa", advertisingId)
                .appendQueryParameter("lat", isLimitAdTrackingEnabled ? "1" : "0");
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
