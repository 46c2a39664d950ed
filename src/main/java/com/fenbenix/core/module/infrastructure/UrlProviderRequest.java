/*
 * A source URL to resolve and the callback that receives the outcome, success or not.
 */
package com.fenbenix.core.module.infrastructure;

/** A live source to resolve into its ad session URL, and who gets the answer. */
public class UrlProviderRequest {
    /**
     * Fenbenix.resolveUrl calls it on its worker thread, and calls it exactly once per request.
     */
    public interface Callback {
        void onResponse(UrlProviderResponse response);
    }

    private final String sourceUrl;
    private final Callback callback;

    public UrlProviderRequest(String sourceUrl, Callback callback) {
        this.sourceUrl = sourceUrl;
        this.callback = callback;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public Callback getCallback() {
        return callback;
    }
}
