/*
 * Pairs an ad snapshot with the stream epoch, in ms, at which the listener event happened.
 */
package com.fenbenix.core.events;

import com.fenbenix.core.data.FenbenixAdModel;

/** An ad event for the listeners: the ad and the stream epoch (ms) it happened at. */
public class FenbenixAdEventModel {
    private final FenbenixAdModel ad;
    private final long epoch;

    public FenbenixAdEventModel(FenbenixAdModel ad, long epoch) {
        this.ad = ad;
        this.epoch = epoch;
    }

    public FenbenixAdModel getAd() {
        return ad;
    }

    public long getEpoch() {
        return epoch;
    }
}
