/*
 * Holds the core's settings, filled in through the nested Builder and fixed when build() runs. The
 * logger and user agent are read by Fenbenix, and clickability by the call-to-action provider. The
 * expiry, clickability and click delay are constants in this code, so the builder cannot change
 * them.
 */
package com.fenbenix.core;

import android.view.View;

import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.dfp.DfpConfig;

import java.util.List;

/** The core's settings, built once per client; every value may be null. */
public class Config {
    private final DfpConfig dfp;
    private final PlayerProvider playerProvider;
    private final FenbenixLogger logger;
    private final String appUserAgent;
    private final List<View> friendlyObstructions;
    /**
     * Each Config gets its own AdsConfig, and every caller of getAdsConfig shares that one object.
     */
    private final AdsConfig adsConfig = new AdsConfig();

    /**
     * Copies the builder's references, so later setter calls on the builder don't reach a Config
     * already built. The obstruction list is still the same List object the caller passed in.
     */
    private Config(Builder builder) {
        dfp = builder.dfp;
        playerProvider = builder.playerProvider;
        logger = builder.logger;
        appUserAgent = builder.userAgent;
        friendlyObstructions = builder.friendlyObstructions;
    }

    /** How long an ad stays known behind the playback time; 0 is unset (the ad manager's default). */
    public long getExpireDuration() {
        return 0;
    }

    /** Ads take clicks: the call-to-action shows and a click goes to the ad's click-through. */
    public boolean isClickable() {
        return true;
    }

    public AdsConfig getAdsConfig() {
        return adsConfig;
    }

    public FenbenixLogger getLogger() {
        return logger;
    }

    /** The user agent every request of the core sends. */
    public String getAppUserAgent() {
        return appUserAgent;
    }

    /** How ads take clicks. */
    public static class AdsConfig {
        /** Clicks this many ms after an ad starts or before it ends are not taken; none by default. */
        public long getClickDelay() {
            return 0;
        }
    }

    public static class Builder {
        private DfpConfig dfp;
        private PlayerProvider playerProvider;
        private FenbenixLogger logger;
        private String userAgent;
        private List<View> friendlyObstructions;

        public Builder setDfp(DfpConfig dfp) {
            this.dfp = dfp;
            return this;
        }

        public Builder setPlayerProvider(PlayerProvider playerProvider) {
            this.playerProvider = playerProvider;
            return this;
        }

        public Builder setLogger(FenbenixLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setFriendlyObstructions(List<View> friendlyObstructions) {
            this.friendlyObstructions = friendlyObstructions;
            return this;
        }

        /**
         * Every call makes a new Config from the builder's current values, so one builder can
         * produce several configs.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
