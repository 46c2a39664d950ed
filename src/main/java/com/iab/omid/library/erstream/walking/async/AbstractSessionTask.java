/*
 * Holds what each session task delivers: a JSON state, a timestamp and the ids of the ad sessions
 * it targets.
 */
package com.iab.omid.library.erstream.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractSessionTask extends BaseTask {
    protected final HashSet<String> sessionIds;
    protected final JSONObject json;
    protected final long timestamp;

    public AbstractSessionTask(JsonDataSource dataSource, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(dataSource);
        // Copied so that later edits to the caller's set cannot change which sessions this task
        // reaches.
        this.sessionIds = new HashSet<>(sessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
