/*
 * An abstract task result: listeners attach through methods that return a ConnectedListener, and
 * success, exception and result are queried directly.
 */
package app.task;

import app.taskimpl.ConnectedListener;

public abstract class Task<TResult> {

    public abstract ConnectedListener addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract ConnectedListener addOnFailureListener(OnFailureListener listener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract TResult getResult();
}
