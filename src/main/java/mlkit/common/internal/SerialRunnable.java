/*
 * Wraps a task so that its SerialExecutor always learns when the task ends.
 */
package mlkit.common.internal;

/**
 * Runs one task of a SerialExecutor, marking the running thread as the executor's current one,
 * then starts the next queued task.
 */
public final class SerialRunnable implements Runnable {
    public final SerialExecutor serialExecutor;
    public final Runnable runnable;

    public SerialRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.serialExecutor = serialExecutor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        serialExecutor.executingThread.set(Thread.currentThread());
        try {
            runnable.run();
        } finally {
            serialExecutor.executingThread.set(null);
            serialExecutor.runNext();
        }
    }
}
