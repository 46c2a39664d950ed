/*
 * Publishes a JSON state to the selected ad sessions only when it differs from the state held in
 * the shared data source. The background step compares the two and, on a change, stores the new
 * JSON as the baseline and returns its text. The main-thread step then passes that text and the
 * timestamp to publishUpdatedState on each registered session whose id is in the set.
 */
package com.iab.omid.library.erstream.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import com.iab.omid.library.erstream.adsession.InternalAdSession;
import com.iab.omid.library.erstream.internal.AdSessionRegistry;
import com.iab.omid.library.erstream.utils.JsonUtils;

public class SessionEventPublishTask extends AbstractSessionTask {

    public SessionEventPublishTask(JsonDataSource dataSource, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(dataSource, sessionIds, json, timestamp);
    }

    private void publishEvent(String state) {
        AdSessionRegistry registry = AdSessionRegistry.getInstance();

        // Publish events to sessions
        if (registry != null) {
            for (InternalAdSession adSession : registry.getAdSessions()) {
                // Example: with ids {"a"} and registered sessions "a" and "b", only "a" gets the
                // update.
                if (sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishUpdatedState(state, timestamp);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... objects) {
        // Skip publishing when the state has not changed since the last run
        if (JsonUtils.isEquivalent(json, dataSource.getJson())) {
            return null;
        }
        // The baseline is stored before publishing, so a later task carrying equivalent JSON is
        // skipped.
        dataSource.setJson(json);
        return json.toString();
    }

    @Override
    protected void onPostExecute(String state) {
        // The null returned for equivalent JSON stops here, so no session hears anything.
        if (!TextUtils.isEmpty(state)) {
            publishEvent(state);
        }
        super.onPostExecute(state);
    }
}
