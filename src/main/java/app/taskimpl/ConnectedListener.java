/*
 * A hand-rolled Task whose completed flag, result and exception are public fields, read under
 * lock. Listeners added before completion wait in two lists that dispatchCompletion runs and then
 * empties. Listeners added later are called at once, outside the lock, and only if their kind
 * matches the outcome.
 */
package app.taskimpl;

import java.util.ArrayList;
import java.util.List;

import app.task.OnFailureListener;
import app.task.OnSuccessListener;
import app.task.Task;

/**
 * The task that a TaskCompletionSource completes. Listeners added before completion run on the
 * completing thread; listeners added after it run at once on the caller's thread.
 */
public final class ConnectedListener<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public boolean completed;
    public Exception exception;
    public TResult result;
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    @Override
    public ConnectedListener addOnSuccessListener(OnSuccessListener<TResult> listener) {
        synchronized (lock) {
            if (!completed) {
                successListeners.add(listener);
                return this;
            }
        }
        // On a failed task a success listener is never called, and it is not kept either.
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    @Override
    public ConnectedListener addOnFailureListener(OnFailureListener listener) {
        synchronized (lock) {
            if (!completed) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // False before completion as well as on failure.
            return completed && exception == null;
        }
    }

    @Override
    public Exception getException() {
        // Null both before completion and after a success, so on its own it cannot tell those two
        // apart.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Reading the result early throws; a failure comes back wrapped in a RuntimeException,
            // not as the stored exception.
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Runs the listeners waiting for completion, once. */
    public void dispatchCompletion() {
        if (exception == null) {
            for (OnSuccessListener<TResult> listener : successListeners) {
                listener.onSuccess(result);
            }
        } else {
            for (OnFailureListener listener : failureListeners) {
                listener.onFailure(exception);
            }
        }
        // Both lists are emptied, so the listeners for the outcome that did not happen are
        // discarded, and a second call runs nothing.
        successListeners.clear();
        failureListeners.clear();
    }
}
