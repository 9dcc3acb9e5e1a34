/*
 * Implements RxLaunchAction.Client and Android's ServiceConnection with fixed answers: no account
 * required, a minimum APK version of 0, no session id, no scopes, no features, and never ready.
 * The connect, disconnect and state queries are marked for worker threads. postOnMainThread and
 * getRemoteService ignore their arguments and do nothing.
 */
package api.connection;

import app.connection.BaseClient;
import app.connection.Preconditions;

import api.RxLaunchAction;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.O0_2;

import java.util.Collections;
import java.util.Set;

public final class ServiceConnectionClient implements RxLaunchAction.Client, ServiceConnection {
    @Override
    public final boolean requiresAccount() {
        // False reports that this client needs no account.
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        // Zero sets no minimum installed APK version.
        return 0;
    }

    @Override
    public final void postOnMainThread(@androidx.annotation.NonNull api.connection.ClientHolder clientHolder) {

    }

    @Nullable
    @Override
    public final String getRemoteSessionId() {
        // Null reports that there is no remote session id.
        return null;
    }

    @Override
    public final void getRemoteService(@Nullable O0_2 accessor, @Nullable Set<Scope> set) {

    }

    @Override
    @androidx.annotation.WorkerThread
    public final void disconnect(@androidx.annotation.NonNull String str) {
        Thread.currentThread();
        throw null;
    }

    @androidx.annotation.NonNull
    @Override
    public final Set<Scope> getScopes() {
        // Collections.emptySet is immutable, so callers cannot add scopes to the returned set.
        return Collections.emptySet();
    }

    @Override
    @androidx.annotation.WorkerThread
    public final void disconnect() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        // Constant false, so the client reports not ready whatever connection callbacks have
        // occurred.
        return false;
    }

    @Override
    @androidx.annotation.WorkerThread
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    @androidx.annotation.WorkerThread
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @androidx.annotation.NonNull
    @Override
    public final Feature[] getAvailableFeatures() {
        // Each call returns a new zero-length array, so no features are reported and changes by
        // one caller cannot affect another.
        return new Feature[0];
    }

    @androidx.annotation.NonNull
    @Override
    public final String getRequiredPackageName() {
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final void onServiceConnected(@androidx.annotation.NonNull ComponentName componentName,
                                         @androidx.annotation.NonNull IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@androidx.annotation.NonNull ComponentName componentName) {
        throw null;
    }

    @Override
    @androidx.annotation.WorkerThread
    public final void connect2(@androidx.annotation.NonNull BaseClient.OnConnectionFailedListener onConnectionFailedListener) {
        Thread.currentThread();
        throw null;
    }
}
