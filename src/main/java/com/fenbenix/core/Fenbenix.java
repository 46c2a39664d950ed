package com.fenbenix.core;

import android.util.Log;

import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The core of the live ad-tracking player: resolves the session URL of a live source and keeps
 * the event pipeline its listeners hang on. The logger writes to Logcat unless the config names
 * another.
 */
public class Fenbenix {
    public static FenbenixLogger logger = new FenbenixLogger() {
        @Override
        public void log(String message) {
            Log.d("Fenbenix", message);
        }

        @Override
        public void error(String message) {
            Log.e("Fenbenix", message);
        }
    };

    protected final PlayerProvider playerProvider;
    protected final Config config;
    private final FenbenixEventPipeline eventPipeline = new FenbenixEventPipeline();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    protected String sourceUri;

    public Fenbenix(PlayerProvider playerProvider, Config config) {
        this.playerProvider = playerProvider;
        this.config = config;
        if (config.getLogger() != null) logger = config.getLogger();
    }

    public FenbenixEventPipeline getEventPipeline() {
        return eventPipeline;
    }

    /** Resolves the request's source off the main thread and hands the answer to its callback. */
    public void resolveUrl(UrlProviderRequest request) {
        executor.execute(() -> request.getCallback()
                .onResponse(UrlProviderResponse.resolve(request.getSourceUrl(), config.getAppUserAgent())));
    }

    /** Keeps the resolved session URI the player loads; the ad tracking follows this session. */
    public void init(String sourceUri, boolean debug) {
        this.sourceUri = sourceUri;
        logger.log("Fenbenix: session " + sourceUri + (debug ? " (debug)" : ""));
    }

    public void release() {
        executor.shutdownNow();
    }
}
