/*
 * Runs submitted runnables one at a time in submission order, each on the executor given with it.
 * The running flag and the task deque, both guarded by lock, decide whether a new runnable starts
 * now or waits in the queue. Each runnable is wrapped in SerialRunnable before dispatch. runNext
 * removes the next queued task, or clears running when the queue is empty.
 */
package mlkit.common.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 按提交顺序依次执行任务的串行执行器
 */
public final class SerialExecutor {
    public final Object lock = new Object();
    @GuardedBy("lock")
    public final ArrayDeque<ExecutorTask> tasks = new ArrayDeque();
    /**
     * DetectionTask compares this against the current thread; nothing in this class sets it.
     */
    public final AtomicReference executingThread = new AtomicReference();
    @GuardedBy("lock")
    public boolean running;

    public SerialExecutor() {
    }

    public final void execute(@NonNull Runnable runnable, @NonNull Executor executor) {
        boolean startNow = false;
        synchronized (this.lock) {
            if (this.running) {
                ArrayDeque queue = this.tasks;
                ExecutorTask task = new ExecutorTask(executor, runnable);
                queue.add(task);
            } else {
                this.running = true;
                startNow = true;
            }
        }

        // Dispatching outside the lock keeps the lock from being held if the executor runs the
        // task inline.
        if (startNow) {
            this.executeNow(runnable, executor);
        }

    }

    public final void executeNow(Runnable runnable, Executor executor) {
        SerialRunnable serialRunnable = new SerialRunnable(this, runnable);
        try {
            executor.execute(serialRunnable);
        } catch (RejectedExecutionException e) {
            // A rejected runnable is dropped and the chain moves on to the next queued task, so
            // later tasks still run.
            this.runNext();
        }

    }

    public final void runNext() {
        ExecutorTask task;
        synchronized (this.lock) {
            if (this.tasks.isEmpty()) {
                this.running = false;
                return;
            }

            task = this.tasks.remove();
        }

        Executor executor = task.executor;
        this.executeNow(task.runnable, executor);
    }
}
