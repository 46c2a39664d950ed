/*
 * Plain public fields, not checked or defaulted here.
 */
package com.fenbenix.core.module.dfp;

/** The player's description for ad requests. */
public class DfpConfig {
    public String playerType;
    public String playerVersion;
    public String descriptionUrl;
}
