/*
 * Abstract lifecycle callback bound to a LifecycleFragment that also listens for dialog
 * cancellation; subclasses decide how to handle a failed connection, given the result and an int.
 */
package api.connection;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class LifecycleFailureHandler extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected LifecycleFailureHandler(LifecycleFragment fragment) {
        super(fragment);
    }

    public abstract void onConnectionFailed(ConnectionResult connectionResult, int i);
}
