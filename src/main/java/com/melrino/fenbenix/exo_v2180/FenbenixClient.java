/*
 * Bridges a host ExoPlayer to the Fenbenix core and drives one resolve-then-play sequence. The
 * constructor wraps the player and surface in a PlayerProvider, builds the core Config from the
 * Builder's settings and registers the global event listener. start() obtains the advertising id
 * from one of two providers, resolveUrl() sends the source URL to the core, and the response is
 * handled on the main thread. There it is logged, handed to the caller as a FenbenixSource, and
 * finally passed to init. The OMID obstruction methods and release() act on the provider and
 * wrapper built in the constructor.
 */
package com.melrino.fenbenix.exo_v2180;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;

import com.fenbenix.core.Config;
import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.dfp.DfpConfig;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.omid.obstruction.ViewType;
import com.melrino.fenbenix.exo_v2180.debug.OverlayLogger;
import com.melrino.fenbenix.exo_v2180.events.GlobalEventCallback;
import com.melrino.fenbenix.exo_v2180.events.GlobalEventListener;
import com.melrino.fenbenix.exo_v2180.models.AppConfig;
import com.melrino.fenbenix.exo_v2180.models.Dfp;
import com.melrino.fenbenix.exo_v2180.player.ExoFenbenixPlayer;
import com.melrino.fenbenix.exo_v2180.player.PlayerProviderImpl;
import com.melrino.fenbenix.exo_v2180.source.AndroidxAdvertiserProvider;
import com.melrino.fenbenix.exo_v2180.source.FenbenixSource;
import com.melrino.fenbenix.exo_v2180.source.IFenbenixSourceCallback;
import com.melrino.fenbenix.exo_v2180.source.PlayserviceAdvertiserProvider;
import com.melrino.fenbenix.exo_v2180.util.FenbenixUtil;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires a host ExoPlayer into the Fenbenix core: builds the player adapter and core config once, then
 * start() resolves the ad-enabled stream URL and loads it. Instances come only from Builder.
 */
public class FenbenixClient {
    /**
     * Every core call (event pipeline, resolve, init, release) goes through this one wrapper,
     * built from the same provider and config.
     */
    private final FenbenixWrapper fenbenix;
    /**
     * Fixed at construction: the Builder's value if non-empty, otherwise one derived from the
     * AppConfig; resolveUrl() reads it again to choose the FenbenixSource constructor.
     */
    private final String userAgent;
    private final PlayerProvider playerProvider;
    private final boolean debug;
    /**
     * The URL response arrives on whatever thread the core uses, so it is posted here to run the
     * source callback and init on the main thread.
     */
    private final Handler handlerMainThread;
    private final AppConfig appConfig;
    private final String sourceUrl;

    private FenbenixClient(Builder builder) {
        // The host Player is wrapped once, and the provider pairs that wrapper with the surface
        // view, whose Context start() later uses.
        ExoFenbenixPlayer.Factory fenbenixPlayerFactory = new ExoFenbenixPlayer.Factory(builder.player);
        ExoFenbenixPlayer exoFenbenixPlayer = fenbenixPlayerFactory.create();
        playerProvider = new PlayerProviderImpl(exoFenbenixPlayer, builder.playerSurface);
        // Stays null when no Dfp was set, and in that case null is what goes into the Config.
        DfpConfig dfpConfig = null;

        if (builder.dfp != null) {
            dfpConfig = new DfpConfig();
            dfpConfig.playerType = builder.dfp.getPlayerType();
            dfpConfig.playerVersion = builder.dfp.getPlayerVersion();
            dfpConfig.descriptionUrl = builder.dfp.getDescriptionUrl();
        }

        debug = builder.debug;
        // An empty string counts as unset, so setUserAgent("") falls back to
        // FenbenixUtil.createUserAgent(appConfig).
        userAgent = builder.userAgent != null && !builder.userAgent.isEmpty() ? builder.userAgent : FenbenixUtil.createUserAgent(builder.appConfig);

        Config config = new Config.Builder()
                .setDfp(dfpConfig)
                .setPlayerProvider(playerProvider)
                .setLogger(builder.overlayLogger)
                .setUserAgent(userAgent)
                .setFriendlyObstructions(builder.friendlyObstructions)
                .build();

        this.appConfig = builder.appConfig;
        this.sourceUrl = builder.sourceUrl;
        // createAsync makes messages that are not held back by sync barriers on the main looper.
        this.handlerMainThread = HandlerCompat.createAsync(Looper.getMainLooper());

        fenbenix = new FenbenixWrapper(playerProvider, config);

        // Registered in the constructor, before start() can run, so events raised during resolve
        // and init reach the callback.
        GlobalEventListener globalEventListener = new GlobalEventListener(builder.globalEventCallback);
        fenbenix.getEventPipeline().addGlobalEvents(globalEventListener);
    }

    /**
     * Only begins the chain; the source callback fires later, on the main thread, after the
     * advertiser lookup and URL resolution have both completed.
     */
    public void start(@NonNull IFenbenixSourceCallback fenbenixSourceCallback) {
        Fenbenix.logger.log("Fenbenix: init starting - v:1.0.10");

        Fenbenix.logger.log("Fenbenix: NATIVE get fenbenix source");
        // The AndroidX provider is preferred whenever it reports itself available for this
        // Context; otherwise the Play services provider is used, and both continue into
        // resolveUrl() with the same callback.
        if (AndroidxAdvertiserProvider.isAvailable(playerProvider.getPlayerView().getContext())) {
            AndroidxAdvertiserProvider.getFenbenixSource(sourceUrl, playerProvider.getPlayerView().getContext(),
                    (advertisingId, isLimitAdTrackingEnabled) -> resolveUrl(advertisingId, isLimitAdTrackingEnabled, fenbenixSourceCallback));
        } else {
            PlayserviceAdvertiserProvider.getFenbenixSource(sourceUrl, playerProvider.getPlayerView().getContext(),
                    (advertisingId, isLimitAdTrackingEnabled) -> resolveUrl(advertisingId, isLimitAdTrackingEnabled, fenbenixSourceCallback));
        }
    }

    /**
     * Receives the advertising id and limit-tracking flag from the provider callback and keeps
     * them in the lambda, to pair them with the resolved URL.
     */
    private void resolveUrl(String advertisingId, boolean isLimitAdTrackingEnabled, @NonNull IFenbenixSourceCallback fenbenixSourceCallback) {
        Fenbenix.logger.log("Fenbenix: NATIVE Resolve");

        UrlProviderRequest request = new UrlProviderRequest(
                sourceUrl,
                urlProviderResponse -> handlerMainThread.post(() -> {
                    // Logs one success line per entry of the response data, plus its message when
                    // that is non-empty; an empty map logs nothing and the flow goes on.
                    for (String key : urlProviderResponse.getData().keySet()) {
                        Fenbenix.logger.log("Fenbenix: " + key + " resolved: " + urlProviderResponse.getData().get(key).isSuccess());
                        String resolveMessage = urlProviderResponse.getData().get(key).getMessage();
                        if (resolveMessage != null && !resolveMessage.isEmpty()) {
                            Fenbenix.logger.log("Fenbenix: resolve message: " + resolveMessage);
                        }
                    }

                    FenbenixSource source;
                    // After the constructor's fallback, the application-id and version branch runs
                    // only if createUserAgent returned null or an empty string.
                    if (userAgent != null && !userAgent.isEmpty()) {
                        source = new FenbenixSource(urlProviderResponse.getUrl(), advertisingId, isLimitAdTrackingEnabled, userAgent);
                    } else {
                        source = new FenbenixSource(urlProviderResponse.getUrl(), advertisingId, isLimitAdTrackingEnabled, appConfig.getApplicationId(), appConfig.getAppVersion());
                    }

                    // The caller receives the source before init starts, so anything it does with
                    // the source comes first.
                    fenbenixSourceCallback.onSourceReceived(source);
                    loadPlayer(source.getSourceUri().toString());
                })
        );

        fenbenix.resolveUrl(request);
    }

    private void loadPlayer(@NonNull String fenbenixSourceUri) {
        fenbenix.init(fenbenixSourceUri, debug);
    }

    /**
     * Does nothing when the provider has no OMID view callback. Only INVISIBLE maps to
     * NOT_VISIBLE, so a view that is GONE is still reported as OTHER.
     */
    public void registerObstructionRuntime(View view) {
        if (playerProvider.getOmidViewCallback() != null) {
            ViewType type = ViewType.OTHER;

            if (view.getVisibility() == View.INVISIBLE) {
                type = ViewType.NOT_VISIBLE;
            }

            playerProvider.getOmidViewCallback().onViewAdded(view, type);
        }
    }

    public void unregisterObstructionRuntime(View view) {
        if (playerProvider.getOmidViewCallback() != null) {
            playerProvider.getOmidViewCallback().onViewRemoved(view);
        }
    }

    public void release() {
        fenbenix.release();
    }

    /**
     * Unset fields stay null or false, and build() checks none of them; the constructor reads them
     * directly.
     */
    public static class Builder {
        private GlobalEventCallback globalEventCallback;
        private AppConfig appConfig;
        private Player player;
        private View playerSurface;
        private Dfp dfp;
        private String userAgent;
        private OverlayLogger overlayLogger;
        private boolean debug;
        private String sourceUrl;
        private List<View> friendlyObstructions;

        public Builder setEventListener(@Nullable GlobalEventCallback globalEventCallback) {
            this.globalEventCallback = globalEventCallback;
            return this;
        }

        public Builder setAppConfig(@NonNull AppConfig appConfig) {
            this.appConfig = appConfig;
            return this;
        }

        public Builder setPlayer(@NonNull Player player) {
            this.player = player;
            return this;
        }

        public Builder setPlayerSurface(@NonNull View playerSurface) {
            this.playerSurface = playerSurface;
            return this;
        }

        public Builder setSourceUrl(@NonNull String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        public Builder setOverlayLogger(@Nullable OverlayLogger overlayLogger) {
            this.overlayLogger = overlayLogger;
            return this;
        }

        public Builder setDfp(@Nullable Dfp dfp) {
            this.dfp = dfp;
            return this;
        }

        public Builder setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * The list goes straight into the core Config as friendly obstructions, while views added
         * later go through registerObstructionRuntime().
         */
        public Builder setFriendlyObstructions(@NonNull ArrayList<View> friendlyObstructions) {
            this.friendlyObstructions = friendlyObstructions;
            return this;
        }

        public FenbenixClient build() {
            return new FenbenixClient(this);
        }
    }

}
