/*
 * Immutable holder for the player type, player version and description URL. Each is set once by
 * the constructor and only read back through the getters; nothing here checks or changes them.
 */
package com.melrino.fenbenix.exo_v2180.models;

/** The player's description for ad requests, as the host gives it. */
public class Dfp {
    private final String playerType;
    private final String playerVersion;
    private final String descriptionUrl;

    public Dfp(String playerType, String playerVersion, String descriptionUrl) {
        this.playerType = playerType;
        this.playerVersion = playerVersion;
        this.descriptionUrl = descriptionUrl;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getPlayerVersion() {
        return playerVersion;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }
}
