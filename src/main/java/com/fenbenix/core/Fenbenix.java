/*
 * Turns a live source into its ad session and keeps a FenbenixAdManager following it. resolveUrl
 * runs the blocking session lookup on a worker thread. init then reads the session id and ad host
 * from the resolved URI and builds the manager on that same worker executor, with a platform
 * adapter made by the subclass. When the adapter reports the stream ready, a poll loop on the main
 * looper asks for the session's ads every POLL_INTERVAL_MS. release stops the loop, tells the
 * manager and shuts the executor down, so init must come before polling and release last.
 */
package com.fenbenix.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The core of the live ad-tracking player: resolves the session URL of a live source, then follows
 * the session's ads with an ad manager fed by the platform's player adapter and by a poll of the ad
 * endpoint. The logger writes to Logcat unless the config names another.
 */
public abstract class Fenbenix {
    /** How often the ad endpoint is asked for the session's coming ads, once the player is ready. */
    static final long POLL_INTERVAL_MS = 10_000;

    /**
     * Static and replaceable: every class of the core logs through Fenbenix.logger, and the Logcat
     * default lasts until a Config with its own logger is passed to a constructor.
     */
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
    /**
     * One worker thread, so session resolves and whatever the ad manager queues on it run one at a
     * time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one object so removeCallbacks can find what postDelayed queued. A fresh this::poll
     * would be a different Runnable, and nothing would be cancelled.
     */
    private final Runnable poll = this::poll;
    private FenbenixAdManager adManager;
    protected String sourceUri;

    public Fenbenix(PlayerProvider playerProvider, Config config) {
        this.playerProvider = playerProvider;
        this.config = config;
        // config must not be null. A config logger replaces the static one for all instances, and
        // it stays in place after this instance is released.
        if (config.getLogger() != null) logger = config.getLogger();
    }

    /** The platform's adapter over the host player; onReady runs once the stream's first timeline is known. */
    protected abstract IPlayerAdapter createPlayerAdapter(String sourceUri, Runnable onReady);

    public FenbenixEventPipeline getEventPipeline() {
        return eventPipeline;
    }

    /** Resolves the request's source off the main thread and hands the answer to its callback. */
    public void resolveUrl(UrlProviderRequest request) {
        // The callback runs on the worker thread, not the main thread, so a callback that touches
        // views has to post back itself.
        executor.execute(() -> request.getCallback()
                .onResponse(UrlProviderResponse.resolve(request.getSourceUrl(), config.getAppUserAgent())));
    }

    /**
     * Follows the ads of the resolved session URI the player loads: its host is the ad server, its
     * sid the session. Runs on the main thread (the adapter reads the player there).
     */
    public void init(String sourceUri, boolean debug) {
        this.sourceUri = sourceUri;
        logger.log("Fenbenix: session " + sourceUri + (debug ? " (debug)" : ""));
        Uri uri = Uri.parse(sourceUri);
        // A URI without a sid parameter leaves the session id null, and both the ad polls and the
        // playlist ads then carry null.
        eventPipeline.setSessionId(uri.getQueryParameter("sid"));
        // The encoded authority keeps any port (host:port), and the ad manager receives it as the
        // ad server domain.
        adManager = new FenbenixAdManager(eventPipeline, executor, config, uri.getEncodedAuthority(), playerProvider);
        // Passing poll as onReady means the first ad check waits until the adapter calls it,
        // rather than happening at init.
        adManager.setPlayerAdaptor(createPlayerAdapter(sourceUri, poll));
    }

    /** Asks for the session's ads now and again every POLL_INTERVAL_MS until release. */
    private void poll() {
        // A repeated onReady calls poll again; cancelling the pending run first keeps exactly one
        // loop going instead of two.
        mainHandler.removeCallbacks(poll);
        adManager.checkAds(eventPipeline.getSessionId());
        mainHandler.postDelayed(poll, POLL_INTERVAL_MS);
    }

    public void release() {
        mainHandler.removeCallbacks(poll);
        if (adManager != null) adManager.onFenbenixReleased();
        // shutdownNow interrupts the running task and drops queued ones, such as beacons. The
        // executor then rejects new work, so this instance cannot be initialised again.
        executor.shutdownNow();
    }
}
