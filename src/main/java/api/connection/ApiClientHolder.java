/*
 * Adapts a Callable to a Play services Task. Whoever runs it, such as an executor, settles the
 * TaskCompletionSource whose task the caller already holds.
 */
package api.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs the callable and settles the task with its result, or with the exception it throws.
 */
public final class ApiClientHolder implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskCompletionSource;

    public ApiClientHolder(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            taskCompletionSource.setResult(callable.call());
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown by the callable leaves the task unsettled
            // and reaches the running thread.
            taskCompletionSource.setException(e);
        }
    }
}
