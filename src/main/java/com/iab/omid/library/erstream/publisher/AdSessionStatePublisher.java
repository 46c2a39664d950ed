/*
 * Calls the OM bridge's publish functions in the session's WebView with a JSON state and a
 * timestamp. The WebView is held weakly, so a collected view makes every call a no-op instead of
 * keeping it alive.
 */
package com.iab.omid.library.erstream.publisher;

import android.webkit.WebView;

import com.iab.omid.library.erstream.weakreference.WebViewWeakReference;

import org.json.JSONObject;

/**
 * Hands an ad session's state to the OM bridge in the session's WebView. Called on the main
 * thread (the walking tasks' onPostExecute); a WebView that is gone receives nothing.
 */
public class AdSessionStatePublisher {
    private final WebViewWeakReference webViewWeakReference;

    public AdSessionStatePublisher(WebView webView) {
        // Only a weak reference is kept, so this publisher never keeps the WebView alive.
        webViewWeakReference = new WebViewWeakReference(webView);
    }

    /** The full state, sent when a session starts. */
    public void publishState(String json, long timestamp) {
        callBridge("publishState", json, timestamp);
    }

    /** A state that differs from the one published last. */
    public void publishUpdatedState(String json, long timestamp) {
        callBridge("publishUpdatedState", json, timestamp);
    }

    private void callBridge(String method, String json, long timestamp) {
        WebView webView = webViewWeakReference.get();
        if (webView != null) {
            // The JSON goes in as a literal argument, not a quoted string. For example,
            // publishState with {"a":1} and timestamp 5 runs omidBridge.publishState({"a":1},5).
            // Malformed JSON therefore breaks the script, and the null callback discards any
            // result.
            webView.evaluateJavascript("omidBridge." + method + "(" + json + "," + timestamp + ")", null);
        }
    }
}
