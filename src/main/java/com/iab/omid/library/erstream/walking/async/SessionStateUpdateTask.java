/*
 * Sends a JSON state to the selected ad sessions on every run, with no comparison against the data
 * source and no change to it. The background step only serializes the JSON. The main-thread step
 * passes that text and the timestamp to publishState on each registered session whose id is in the
 * set, then notifies the listener.
 */
package com.iab.omid.library.erstream.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

import com.iab.omid.library.erstream.adsession.InternalAdSession;
import com.iab.omid.library.erstream.internal.AdSessionRegistry;

public class SessionStateUpdateTask extends AbstractSessionTask {

    public SessionStateUpdateTask(JsonDataSource dataSource, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(dataSource, sessionIds, json, timestamp);
    }

    private void notifySessions(String state) {
        AdSessionRegistry registry = AdSessionRegistry.getInstance();

        // Publish state to sessions
        if (registry != null) {
            for (InternalAdSession adSession : registry.getAdSessions()) {
                if (sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishState(state, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... objects) {
        return json.toString();
    }

    @Override
    protected void onPostExecute(String state) {
        // toString gives a string here, so there is no emptiness check as in the event task.
        notifySessions(state);
        super.onPostExecute(state);
    }
}
