/*
 * Success callback registered through Task.addOnSuccessListener that receives the typed result.
 */
package app.task;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
