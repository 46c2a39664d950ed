/*
 * Holds a WebView weakly, so it can still be collected; get() then returns null.
 */
package com.iab.omid.library.erstream.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewWeakReference extends WeakReference<WebView> {
    public WebViewWeakReference(WebView webView) {
        super(webView);
    }
}
