/*
 * Declares the callback that the advertiser providers call once with the id and the limit flag.
 */
package com.melrino.fenbenix.exo_v2180.source;

/** Gets the device's advertising id ("" when unknown) and whether ad tracking is limited. */
public interface AdvertiserCallback {
    void onAdvertiser(String advertisingId, boolean isLimitAdTrackingEnabled);
}
