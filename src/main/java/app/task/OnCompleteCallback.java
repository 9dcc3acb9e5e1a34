/*
 * A single-method callback that receives a Task as its argument.
 */
package app.task;

public interface OnCompleteCallback<TResult> {
    void onComplete(Task<TResult> result);
}
