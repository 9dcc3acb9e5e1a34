/*
 * Completes its ConnectedListener task once, with either a result or an exception, while holding
 * the task's lock.
 */
package app.task;

import app.taskimpl.ConnectedListener;

public final class TaskCompletionSource <TResult> {
    public final ConnectedListener<TResult> task;

    public TaskCompletionSource() {
        super();
        this.task = new ConnectedListener<TResult>();
    }

    public final void setException(Exception exception) {
        synchronized(this.task.lock) {
            // Only the first completion counts; a later setResult or setException returns without
            // changing anything.
            if(this.task.completed) {
                return;
            }

            this.task.completed = true;
            this.task.exception = exception;
            // Waiters on the lock are woken before listeners are dispatched, and both happen while
            // the lock is still held.
            this.task.lock.notifyAll();
            this.task.dispatchCompletion();
        }
    }

    public final void setResult(TResult result) {
        synchronized(this.task.lock) {
            if(this.task.completed) {
                return;
            }

            this.task.completed = true;
            this.task.result = result;
            this.task.lock.notifyAll();
            this.task.dispatchCompletion();
        }
    }

}
