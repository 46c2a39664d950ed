/*
 * Each tracking event with the JSON key its URL list is read under. FenbenixAd.parse walks every
 * value, so a new constant is read from the endpoint by its key.
 */
package com.fenbenix.core.data;

/** The tracking events of an ad, each with its key in the ad endpoint's "events" object. */
public enum AdEventType {
    IMPRESSION("impression"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    PAUSE("pause"),
    RESUME("resume"),
    MUTE("mute"),
    UNMUTE("unmute"),
    VOLUME_CHANGED("volumeChange"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    CLICK_TRACKING("clickTracking");

    private final String key;

    AdEventType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
