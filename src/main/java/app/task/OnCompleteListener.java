/*
 * A listener whose single method receives a Task instance.
 */
package app.task;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
