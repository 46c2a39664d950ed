/*
 * Keeps one lazily built OkHttpClient for every request the core makes, so all of them share its
 * interceptor, connection pool and threads.
 */
package com.fenbenix.core.utility;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the core (ad polls, ad resolves, beacons, session resolves). Like the app's
 * own clients it goes through the app's backend setting, so a run can point the ad server elsewhere.
 */
public final class HttpClientProvider {
    private static OkHttpClient client;

    private HttpClientProvider() {
    }

    /**
     * Synchronized so two threads calling at once don't each build a client; the first call builds
     * it, and every later call returns the same one.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(selsano.view.data.remote.BackendOverride.INSTANCE)
                    .build();
        }
        return client;
    }
}
