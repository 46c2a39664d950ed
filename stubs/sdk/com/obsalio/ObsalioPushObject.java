// Stand-in for the push SDK's push object: the two JSON parts of a push that the app reads, its
// custom JSON and its push action.
package com.obsalio;

import com.google.gson.JsonObject;

/**
 * One received push as the app's callbacks see it. The custom JSON is null when the push does not
 * carry it. Written in Java so that Kotlin callers get platform types, as the app's callbacks read
 * both parts without null checks.
 */
public class ObsalioPushObject {
    private final JsonObject customJson;
    private final JsonObject pushAction;

    public ObsalioPushObject(JsonObject customJson, JsonObject pushAction) {
        this.customJson = customJson;
        this.pushAction = pushAction;
    }

    /** The free-form JSON the sender attached to the push. */
    public JsonObject getCustomJson() {
        return customJson;
    }

    /** What opening the push should do, e.g. an object with a "url". */
    public JsonObject getPushAction() {
        return pushAction;
    }

    @Override
    public String toString() {
        return "ObsalioPushObject{customJson=" + customJson + ", pushAction=" + pushAction + "}";
    }
}
