/*
 * Carries the app id and version, both fixed at construction. FenbenixUtil joins them into a user
 * agent of the form id/version, followed by the platform and the device model.
 */
package com.melrino.fenbenix.exo_v2180.models;

/** The host app's id and version, sent with the session requests. */
public class AppConfig {
    private final String applicationId;
    private final String appVersion;

    public AppConfig(String applicationId, String appVersion) {
        this.applicationId = applicationId;
        this.appVersion = appVersion;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
