/*
 * Adapts a ResultCallback to a single boolean function: an error calls it with false and a success
 * calls it with true, discarding both the result object and the error details.
 */
package app.media2;

import callback.ResultCallback;

import error.ResultError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoolResultCallback implements ResultCallback<Object> {

    public final Function1<Boolean, Unit> callback;

    public BoolResultCallback(Function1<Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ResultError error) {
        callback.invoke(false);
    }

    @Override
    final public void onSuccess(Object result) {
        callback.invoke(true);
    }
}
