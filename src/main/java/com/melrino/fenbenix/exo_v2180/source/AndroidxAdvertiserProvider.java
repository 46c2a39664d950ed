/*
 * Stub provider. isAvailable always returns false, and getFenbenixSource calls the callback at
 * once, on the caller's thread, with an empty id and tracking limited. That is the same answer the
 * Play services provider gives when it fails.
 */
package com.melrino.fenbenix.exo_v2180.source;

import android.content.Context;

/** The advertising id through androidx's ads library, which this app does not ship. */
public final class AndroidxAdvertiserProvider {
    private AndroidxAdvertiserProvider() {
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    /** Never reached while the library is unavailable: answers as for an unknown id. */
    public static void getFenbenixSource(String sourceUrl, Context context, AdvertiserCallback callback) {
        callback.onAdvertiser("", true);
    }
}
