/*
 * Runs work through Android's AsyncTask. doInBackground on an executor thread produces a string,
 * then onPostExecute on the main thread tells an optional listener the task is done, which lets a
 * queue chain tasks. JsonDataSource holds JSON state that several tasks share.
 */
package com.iab.omid.library.erstream.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask<Object, Void, String> {
    private TaskListener listener;
    protected final JsonDataSource dataSource;

    public BaseTask(JsonDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(String bridgeParam) {
        // With no listener, finishing does nothing more; subclasses call this last, so the
        // listener hears only after their own publishing.
        if (this.listener != null) {
            this.listener.onTaskFinished(this);
        }
    }

    /**
     * An AsyncTask instance runs only once; calling this again on the same task throws
     * IllegalStateException.
     */
    public void executeOn(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    public interface JsonDataSource {
        JSONObject getJson();

        void setJson(JSONObject json);
    }

    public interface TaskListener {
        void onTaskFinished(BaseTask task);
    }
}
