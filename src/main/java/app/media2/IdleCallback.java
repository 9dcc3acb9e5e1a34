/*
 * Wraps a Runnable as an idle handler that runs it the first time its message queue has no pending
 * work, after which the handler is dropped.
 */
package app.media2;

import android.os.MessageQueue;

public final class IdleCallback implements MessageQueue.IdleHandler {

    public final Runnable task;

    public IdleCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public final boolean queueIdle() {
        task.run();
        // return false 表示只执行一次
        return false;
    }
}
