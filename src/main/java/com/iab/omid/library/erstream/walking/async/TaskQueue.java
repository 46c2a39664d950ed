/*
 * Runs BaseTasks one at a time in enqueue order. current marks the running task. Each task reports
 * back through onTaskFinished, which clears current and starts the next pending task on a
 * one-thread executor.
 */
package com.iab.omid.library.erstream.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements BaseTask.TaskListener {
    private final ArrayDeque<BaseTask> pending;
    private BaseTask current;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor executor;

    public TaskQueue() {

        pending = new ArrayDeque<>();
        current = null;

        workQueue = new LinkedBlockingQueue<Runnable>();
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
    }

    private void startNext() {
        current = pending.poll();
        if (current != null) {
            current.executeOn(executor);
        }
    }

    @Override
    public void onTaskFinished(BaseTask task) {
        // Example: A enqueued while idle starts at once, and B enqueued during A waits in pending;
        // when A finishes, B is polled and started.
        current = null;
        startNext();
    }

    public void enqueue(BaseTask task) {
        task.setListener(this);
        pending.add(task);
        // Starts a task only when none is running; otherwise the finish callback picks it up
        // later.
        if (current == null) {
            startNext();
        }
    }
}
