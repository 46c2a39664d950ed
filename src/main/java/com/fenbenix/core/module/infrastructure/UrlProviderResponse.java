/*
 * Resolves a live source into its session URL by fetching the source with fmt=json and reading
 * "url" and each part's success and message. Any failure, whether network, a non-JSON body or a
 * missing "url", falls back to the source URL itself with a failed "session" part. The call
 * blocks, so it belongs off the main thread.
 */
package com.fenbenix.core.module.infrastructure;

import com.fenbenix.core.utility.HttpClientProvider;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The resolved session URL of a live source and how each part of the session went. Resolving asks
 * the source for its JSON form ({"url":…,"data":{part:{"success":…,"message":…}}}); when that
 * fails the source itself is played and the "session" part says why.
 */
public class UrlProviderResponse {
    /** How one part of the session (e.g. "session", "ads") resolved. */
    public static class Result {
        private final boolean success;
        private final String message;

        public Result(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    private final String url;
    private final Map<String, Result> data;

    public UrlProviderResponse(String url, Map<String, Result> data) {
        this.url = url;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Result> getData() {
        return data;
    }

    /** Blocking: asks sourceUrl for its session JSON with the given user agent. */
    public static UrlProviderResponse resolve(String sourceUrl, String userAgent) {
        // LinkedHashMap keeps the parts in the order the JSON lists them.
        Map<String, Result> data = new LinkedHashMap<>();
        String separator = sourceUrl.contains("?") ? "&" : "?";
        Request request = new Request.Builder().url(sourceUrl + separator + "fmt=json")
                .header("User-Agent", String.valueOf(userAgent)).build();
        try (Response response = HttpClientProvider.getClient().newCall(request).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            JSONObject parts = json.optJSONObject("data");
            if (parts != null) {
                for (Iterator<String> keys = parts.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONObject part = parts.getJSONObject(key);
                    // A missing success reads as false, and a missing message as an empty string.
                    data.put(key, new Result(part.optBoolean("success"), part.optString("message")));
                }
            }
            // The parts loop has already run, so if "url" is missing the catch adds "session" to
            // the parts already read.
            return new UrlProviderResponse(json.getString("url"), data);
        } catch (Exception e) {
            // A null exception message becomes the string "null", not a null message.
            data.put("session", new Result(false, String.valueOf(e.getMessage())));
            return new UrlProviderResponse(sourceUrl, data);
        }
    }
}
