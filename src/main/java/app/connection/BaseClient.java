/*
 * Manages a binding to a remote Google Play services interface and the requests sent over it.
 * connect stores a progress callback and moves the state to 2, and setState then asks the
 * ConnectionSupervisor to bind through a new ServiceConnector. connectionState lives under
 * stateLock: 4 means connected and holding a service interface, 2 or 3 means connecting, 1 is what
 * disconnect sets, and 5 makes getServiceInterface throw DeadObjectException. getRemoteService
 * builds a GetServiceRequest from overridable hooks (scopes, account, extras, features) and sends
 * it to the ServiceBroker under serviceLock. Each connector, callback and handler message is
 * stamped with the connectionAttempt value current when it is made, and disconnect and rebinding
 * increment that value.
 */
package app.connection;

import availability.ClientVersions;
import availability.GoogleApiVersions;
import api.connection.ClientHolder;
import api.connection.SignOutDisconnectRunnable;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.O0_2;
import com.google.android.gms.common.internal.zzj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Base class for Google client API that connects to Google services.
 */

public abstract class BaseClient<T extends IInterface> {
    /**
     * Shared zero-length array, returned by the default getRequiredFeatures and used as the O_9
     * value of every request built here.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final Context context;
    public final ClientHandler handler;
    /**
     * Performs every bind and unbind call made in setState; the constructor rejects null.
     */
    public final ConnectionSupervisor connectionManager;
    /**
     * Sent as the client version in each GetServiceRequest.
     */
    public final int clientVersion;

    /**
     * Holds the start action and dynamic-lookup flag of the current binding, so a later unbind
     * uses the same values as the bind; setState replaces it on each connect.
     */
    public FragmentBackCallback serviceIdentity;
    /**
     * Volatile so a value set on another thread is seen without locking; getAvailableFeatures
     * returns null while this is null.
     */
    @Nullable
    public volatile zzj serviceResponse;
    /**
     * Written only inside setState under stateLock, and non-null exactly when connectionState is
     * 4, because setState rejects any other pairing.
     */
    @Nullable
    @GuardedBy(value = "mLock")
    public T service;
    /**
     * Guards connectionState, service and remoteServiceConnection; setStateIfMatch and
     * getServiceInterface hold it across check and update so no other thread can change the state
     * in between.
     */
    public final Object stateLock;
    /**
     * Guards serviceBroker, so disconnect cannot clear it while getRemoteService is in the middle
     * of using it.
     */
    public final Object serviceLock;
    @Nullable
    @GuardedBy(value = "mServiceBrokerLock")
    public ServiceBroker serviceBroker;
    @NonNull
    public OnConnectionFailedListener connectionProgressCallback;

    @Nullable
    public final ClientCallbacks connectedListener;
    @Nullable
    public final ConnectionFailedCallbacks failedListener;
    @Nullable
    public final String overrideClassName;

    @Nullable
    public ConnectionResult connectionResult;
    /**
     * Set by scheduleStateUpdate when it finds the state at 3.
     */
    public boolean needsReconnect;
    /**
     * Starts at 0; disconnect increments it, and so does setState when it rebinds over an existing
     * connection.
     */
    @NonNull
    public final AtomicInteger connectionAttempt;
    @Nullable
    public volatile String interfaceDescriptor;
    @Nullable
    public volatile String remoteSessionId;

    @GuardedBy(value = "mLock")
    public int connectionState;
    @GuardedBy(value = "mLock")
    @Nullable
    public ServiceConnector remoteServiceConnection;
    /**
     * Locked on itself; disconnect clears each holder's listener and then empties the list.
     */
    public final ArrayList<CallbackHolder<?>> callbackHolders;

    /**
     * Every field is initialised before the null checks run; the checks throw NullPointerException
     * for context, looper and supervisor in that order. The looper is kept only inside the
     * ClientHandler built from it.
     */
    public BaseClient(@NonNull Context context, @NonNull Looper looper,
                      @NonNull ClientSupervisor connectionManager,
                      int clientVersion, @Nullable ClientCallbacksAdapter connectedListener,
                      @Nullable ConnectionFailedAdapter failedListener,
                      @Nullable String overrideClassName) {
        Object availability = GoogleApiVersions.INSTANCE;
        remoteSessionId = null;
        stateLock = new Object();
        serviceLock = new Object();
        callbackHolders = new ArrayList<>();
        connectionState = 1;
        connectionResult = null;
        needsReconnect = false;
        serviceResponse = null;
        connectionAttempt = new AtomicInteger(0);
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
        this.context = context;
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        if (connectionManager == null) {
            throw new NullPointerException("Supervisor must not be null");
        }
        this.connectionManager = connectionManager;
        handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
        this.overrideClassName = overrideClassName;
    }

    public interface ClientCallbacks {
    }

    /**
     * Receives connection failures reported to this client.
     */

    public interface ConnectionFailedCallbacks {
    }

    /**
     * Receives the result of a connection attempt.
     */

    public interface OnConnectionFailedListener {

        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    /**
     * Called right before binding to the service.
     */
    @Nullable
    public void onBeforeConnect() {}

    /**
     * Starts connecting to the service and reports the progress to the given callback.
     */
    public final void connect(@NonNull OnConnectionFailedListener connectionProgressCallback) {
        // Stored before setState so the callback is already in place when binding begins.
        this.connectionProgressCallback = connectionProgressCallback;
        // Passing a service here would make setState throw, because only state 4 may carry one.
        setState(null, 2);
    }

    /**
     * Posts a {@link SignOutDisconnectRunnable} for the given holder to its handler.
     */
    public final void postOnMainThread(@NonNull ClientHolder holder) {
        // Posts to the handler of the holder's client's ServiceBroker, not to this client's
        // ClientHandler; once disconnect has cleared that broker, the field access throws
        // NullPointerException.
        holder.client.serviceBroker.handler.post(new SignOutDisconnectRunnable(holder));
    }

    /**
     * Requests the remote service from the service broker.
     */
    @WorkerThread
    public final void getRemoteService(@Nullable O0_2 callbacks, @NonNull Set<Scope> scopes) {
        // The package name goes to O_4, the extras to O_8 and the scopes to O_7. Only when
        // requiresAccount is true are the account (O_5) and the callbacks binder (O_6) filled in.
        Bundle extraArgs = getExtraArgs();
        GetServiceRequest getServiceRequest = new GetServiceRequest(clientVersion, interfaceDescriptor);
        getServiceRequest.O_4 = context.getPackageName();
        getServiceRequest.O_8 = extraArgs;
        // A null set leaves O_7 unset, while an empty set gives a zero-length array.
        if (scopes != null) {
            getServiceRequest.O_7 = scopes.toArray(new Scope[scopes.size()]);
        }
        if (requiresAccount()) {
            Account account = getAccount();
            if (account == null) {
                // With requiresAccount true and getAccount returning null, an Account named
                // "<<default account>>" of type "com.google" is sent instead.
                account = new Account("<<default account>>", "com.google");
            }
            getServiceRequest.O_5 = account;
            // A callbacks binder is attached only together with an account, so with
            // requiresAccount false it is dropped even when it is given.
            if (callbacks != null) {
                getServiceRequest.O_6 = callbacks.asBinder();
            }
        }
        getServiceRequest.O_9 = EMPTY_FEATURES;
        getServiceRequest.o_3 = getRequiredFeatures();
        try {
            synchronized (serviceLock) {
                // If disconnect already cleared the broker, the request is dropped without any
                // message being sent.
                if (serviceBroker != null) {
                    serviceBroker.getService(new ClientCallback(this, connectionAttempt.get()), getServiceRequest);
                } else return;
            }
        } catch (DeadObjectException e) {
            // A dead remote end is not thrown; it is queued as message 6 with the current attempt
            // and 3 as arguments.
            handler.sendMessage(handler.obtainMessage(6, connectionAttempt.get(), 3));
        } catch (SecurityException e) {
            // Rethrown on purpose, because the broader RuntimeException catch below would
            // otherwise swallow it.
            throw e;
        } catch (RemoteException | RuntimeException e) {
            int attempt = connectionAttempt.get();
            // Any other remote or runtime failure becomes message 1, which carries a
            // ConnectionErrorCallback with code 8 and the current attempt.
            handler.sendMessage(handler.obtainMessage(1, attempt, -1, new ConnectionErrorCallback(this, 8, null, null)));
        }
    }

    @Nullable
    public Account getAccount() {
        return null;
    }

    @NonNull
    public Feature[] getRequiredFeatures() {
        // Sent as o_3 in every request; a subclass overrides this to demand specific features.
        return EMPTY_FEATURES;
    }

    /**
     * Returns a bundle with any additional parameters that should be passed along to the service.
     * By default, it returns an empty bundle.
     */
    @NonNull
    public Bundle getExtraArgs() {
        return new Bundle();
    }

    /**
     * Gets the set of scopes used by the client, if any. Clients which require specific scopes
     * should override this method.
     */
    @NonNull
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * Disconnects the client and invalidates any binding calls. Note: if this client is going to be
     * used again, {@link #connect(OnConnectionFailedListener)} must be called again.
     */
    public final void disconnect() {
        // Incremented first, so any callback or message created for the earlier attempt holds an
        // older number than the one current from now on.
        connectionAttempt.incrementAndGet();
        synchronized (callbackHolders) {
            int listenerCount = callbackHolders.size();
            for (int i = 0; i < listenerCount; i++) {
                callbackHolders.get(i).clearListener();
            }
            callbackHolders.clear();
        }
        synchronized (serviceLock) {
            // With the broker cleared, a later getRemoteService returns without sending anything.
            serviceBroker = null;
        }
        // State 1 makes setState unbind remoteServiceConnection if one exists.
        setState(null, 1);
    }

    public final boolean isReady() {
        return true;
    }

    /**
     * Gets whether this client is connected to the service.
     */
    public final boolean isConnected() {
        synchronized (stateLock) {
            return connectionState == 4;
        }
    }

    /**
     * Gets whether this client is connecting to the service.
     */
    public final boolean isConnecting() {
        synchronized (stateLock) {
            return connectionState == 2 || connectionState == 3;
        }
    }

    /**
     * Returns the Google Play services package name on which this client relies.
     */
    @NonNull
    public final String getRequiredPackageName() {
        // Throws unless the state is 4 and a binding identity has been recorded, even though the
        // name returned is fixed.
        if (!isConnected() || serviceIdentity == null) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        return "com.google.android.gms";
    }

    /**
     * Returns the interface to the connected service.
     */
    @NonNull
    public final T getServiceInterface() throws DeadObjectException {
        T t;
        synchronized (stateLock) {
            // State 5 is reported as the checked DeadObjectException, separate from the
            // IllegalStateException thrown for the other non-connected states.
            if (connectionState == 5) {
                throw new DeadObjectException();
            }
            // isConnected takes stateLock again, which is allowed because Java monitors are
            // reentrant for the same thread.
            if (!isConnected()) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            t = service;
            Checks.checkNotNullWithMessage(t, "Client is connected but service is null");
        }
        return t;
    }

    /**
     * Stores the given session ID and disconnects.
     */
    public final void setRemoteSessionAndDisconnect(@NonNull String remoteSessionId) {
        // Stored before disconnect runs, and disconnect does not clear it, so getRemoteSessionId
        // still returns it afterwards.
        this.remoteSessionId = remoteSessionId;
        disconnect();
    }

    /**
     * Returns the remote session ID.
     */
    @Nullable
    public final String getRemoteSessionId() {
        return remoteSessionId;
    }

    /**
     * The interface descriptor of the service.
     */
    @NonNull
    public abstract String getServiceDescriptor();

    /**
     * The action used to start the remote service.
     */
    @NonNull
    public abstract String getStartServiceAction();

    /**
     * Gets the minimum Google Play services version this client needs.
     */
    public int getMinApkVersion() {
        // The value returned here also drives usesDynamicLookup and the version check in setState.
        return ClientVersions.VERSION_CODE;
    }

    /**
     * Validates the pairing, then under stateLock stores the state and the service. State 1
     * unbinds any live connection, states 2 and 3 unbind any old connection and then bind a fresh
     * one, and state 4 does no binding work. For example, setState(null, 4) and setState(svc, 2)
     * both throw IllegalArgumentException.
     */
    public final void setState(@Nullable IInterface service, int newState) {
        boolean matches = false;
        boolean valid = true;
        // a service is given exactly when the new state is "connected"
        if ((newState == 4) == (service != null)) {
            matches = true;
        }
        if (!matches) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException();
        }
        synchronized (stateLock) {
            connectionState = newState;
            this.service = (T) service;
            if (newState != 1) {
                if (newState == 2 || newState == 3) {
                    // When rebinding over a live connection, the old one is unbound using its
                    // recorded identity, and the attempt is bumped so the new connector gets a new
                    // number.
                    if (remoteServiceConnection != null && serviceIdentity != null) {
                        int capacity = String.valueOf(serviceIdentity.startServiceAction).length() + 70 + "com.google.android.gms".length();
                        new StringBuilder(capacity);
                        String previousAction = serviceIdentity.startServiceAction;
                        Checks.checkNotNull(previousAction);
                        connectionManager.unbindService(previousAction, "com.google.android.gms", 4225, remoteServiceConnection, serviceIdentity.useDynamicLookup);
                        connectionAttempt.incrementAndGet();
                    }
                    // Stamped with the attempt value after any increment above.
                    remoteServiceConnection = new ServiceConnector(this, connectionAttempt.get());
                    String startServiceAction = getStartServiceAction();
                    Object supervisorLock = ConnectionSupervisor.LOCK;
                    boolean dynamicLookup = usesDynamicLookup();
                    FragmentBackCallback fragmentBackCallback = new FragmentBackCallback(dynamicLookup, startServiceAction);
                    // Replaced before the version check, so if the check throws, serviceIdentity
                    // already records the new action.
                    serviceIdentity = fragmentBackCallback;
                    // With the default usesDynamicLookup this throw is never reached, because that
                    // method already requires a version of at least 211700000, which is above
                    // 17895000. Only an override can trigger it.
                    if (dynamicLookup && getMinApkVersion() < 17895000) {
                        String action = String.valueOf(serviceIdentity.startServiceAction);
                        throw new IllegalStateException(action.length() != 0 ? "Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(action) : new String("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "));
                    }
                    String action = serviceIdentity.startServiceAction;
                    Checks.checkNotNull(action);
                    // Uses the Context's class name unless overrideClassName was supplied.
                    String clientName = overrideClassName == null ? context.getClass().getName() : overrideClassName;
                    boolean useDynamicLookup = serviceIdentity.useDynamicLookup;
                    // The hook runs while stateLock is held, just before the bind call.
                    onBeforeConnect();
                    // If the bind fails, the state stays at 2 or 3 and remoteServiceConnection
                    // stays assigned; message 7 is queued with a ServiceErrorCallback of code 16
                    // and the current attempt.
                    if (!connectionManager.bindService(new BindingLazyInitializer(action, "com.google.android.gms", 4225, useDynamicLookup), remoteServiceConnection, clientName, null)) {
                        int capacity = String.valueOf(serviceIdentity.startServiceAction).length() + 34 + "com.google.android.gms".length();
                        new StringBuilder(capacity);
                        handler.sendMessage(handler.obtainMessage(7, connectionAttempt.get(), -1, new ServiceErrorCallback(this, 16)));
                        return;
                    }
                } else if (newState == 4) {
                    Checks.checkNotNull(service);
                    System.currentTimeMillis();
                }
            } else if (remoteServiceConnection != null) {
                // Unbinds with the action and lookup flag recorded at bind time, so the unbind
                // matches the earlier bind.
                String action = serviceIdentity.startServiceAction;
                Checks.checkNotNull(action);
                connectionManager.unbindService(action, "com.google.android.gms", 4225, remoteServiceConnection, serviceIdentity.useDynamicLookup);
                remoteServiceConnection = null;
            }
        }
    }

    /**
     * Continues with the service request once the connection succeeded, otherwise reports the
     * failure to the failure callbacks, if any.
     */
    public final class FailureDelegate implements OnConnectionFailedListener {
        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            // A code of 0 in O0 counts as success and sends the service request with getScopes and
            // no callbacks; any other code goes to failedListener, or is dropped if there is none.
            boolean succeeded = 0 == connectionResult.O0;
            if (succeeded) {
                getRemoteService(null, getScopes());
            } else if (failedListener != null) {
                ((ConnectionFailedAdapter) failedListener).listener.reportFailure(connectionResult);
            }
        }
    }

    /**
     * Whether the service is looked up dynamically; on when the minimum version is new enough.
     */
    public boolean usesDynamicLookup() {
        return getMinApkVersion() >= 211700000;
    }

    /**
     * Gets whether requests to the service carry an account.
     * Provided to be overridden by subclasses.
     */
    public boolean requiresAccount() {
        return false;
    }

    /**
     * Turns the bound IBinder into the typed interface; it may return null.
     */
    @Nullable
    public abstract T createServiceInterface(@NonNull IBinder service);

    /**
     * Works as a compare-and-set on the state, since stateLock is held across both the check and
     * setState. For example, with the state at 2, setStateIfMatch(c, 2, 4, svc) connects and
     * returns true, and repeating the call returns false because the state is now 4.
     */
    public static boolean setStateIfMatch(BaseClient base, int from, int to, IInterface t) {
        synchronized (base.stateLock) {
            if (base.connectionState != from) {
                return false;
            }
            base.setState(t, to);
            return true;
        }
    }

    public static void scheduleStateUpdate(BaseClient baseClient) {
        int newState;
        synchronized (baseClient.stateLock) {
            // Only the read happens under the lock; the message is queued after the lock is
            // released.
            newState = baseClient.connectionState;
        }
        int msgType;
        // State 3 sets needsReconnect and sends message 5, and any other state sends message 4;
        // both carry the current attempt and 16.
        if (newState == 3) {
            baseClient.needsReconnect = true;
            msgType = 5;
        } else {
            msgType = 4;
        }
        baseClient.handler.sendMessage(baseClient.handler.obtainMessage(msgType, baseClient.connectionAttempt.get(), 16));
    }

    @Nullable
    public final Feature[] getAvailableFeatures() {
        // The volatile field is read once into a local, so the null check and the O_5 read use the
        // same object.
        zzj results = serviceResponse;
        return results == null ? null : results.O_5;
    }
}
