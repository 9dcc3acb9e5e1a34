/*
 * Failure callback registered through Task.addOnFailureListener that receives an Exception.
 */
package app.task;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
