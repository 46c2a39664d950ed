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

    private Config(Builder builder) {
        dfp = builder.dfp;
        playerProvider = builder.playerProvider;
        logger = builder.logger;
        appUserAgent = builder.userAgent;
        friendlyObstructions = builder.friendlyObstructions;
    }

    public FenbenixLogger getLogger() {
        return logger;
    }

    /** The user agent every request of the core sends. */
    public String getAppUserAgent() {
        return appUserAgent;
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

        public Config build() {
            return new Config(this);
        }
    }
}
