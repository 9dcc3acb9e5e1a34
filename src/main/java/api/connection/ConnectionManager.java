/*
 * Drives one API client's connection on the manager's handler thread. enqueue either runs an
 * ApiCall or queues it. connect checks cached Play services availability, starts an optional
 * sign-in client and connects the main client. Callbacks return through handleConnected,
 * handleSuspended and handleConnectionFailure. Shared state includes pendingCalls,
 * lastConnectionResult, connectionPending and the manager's availability cache, and most methods
 * first check that they run on the manager's looper. Delayed handler messages keyed by key or
 * ConnectionKey drive reconnects, timeouts, feature waits and the heartbeat.
 */
package api.connection;

import clientapi.BindingWrapper;
import clientapi.ClientCallbacks;
import clientapi.ResolverTypeAdapter;
import clientapi.RxLaunchAction;

import common.ApiAvailabilityCache;
import app.connection.BaseClient;
import common.ClientSettings;
import common.ObjectHelper;
import common.Preconditions;

import auth.AutoSignInClient;

import looper.LooperOwner;

import signin.ClientFactory;
import signin.ServiceClient;

import tasks.IntegerKey;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/** 管理客户端连接的内部类。 */
public final class ConnectionManager<Options extends RxLaunchAction.ScopeKeyed>
    implements ClientCallbacks.ClientConnect, ClientCallbacks.ClientDisconnect {

    public final BindingContext<Options> key;
    public final ApiManager manager;
    /**
     * Calls waiting for a connection or for a missing feature. drainQueue runs them in insertion
     * order and failCalls removes the ones it fails.
     */
    public final LinkedList pendingCalls;
    public final HashSet listeners;
    @Nullable public final BaseClickListener signInHelper;
    /**
     * Keyed by ListenerKey. disconnectAndClear enqueues one ClearListenerCall per key, and a
     * non-empty map stops checkTimeout from timing out.
     */
    public final HashMap clientsByKey;
    public final int clientId;

    /**
     * Failure kept by handleConnectionFailure when no calls were queued. enqueue replays it
     * instead of reconnecting when its code is non-zero and O_5 is set, and connect, suspend and
     * each new failure reset it first.
     */
    @Nullable
    public ConnectionResult lastConnectionResult;

    @NotOnlyInitialized public final RxLaunchAction.ApiClient client;

    public final PendingResultRegistry lifecycleTracker;
    /**
     * ConnectionKey entries for features that queued calls waited for. A repeat only reschedules
     * message 15, so message 16 and the resolve attempt happen once per feature.
     */
    public final ArrayList featureKeys;
    /**
     * Set on suspension or on a failure with code 18. While it is set, handleConnectionFailure
     * schedules message 9 after 5 s instead of failing every call, and handleConnected removes
     * messages 9 and 11.
     */
    public boolean connectionPending;

    /** 管理客户端的连接。 */
    @WorkerThread
    public ConnectionManager(
            final ApiManager callback,
            final BindingWrapper bindingWrapper) {
        this.manager = callback;
        pendingCalls = new LinkedList();
        listeners = new HashSet();
        clientsByKey = new HashMap();
        featureKeys = new ArrayList();
        lastConnectionResult = null;

        // The client is built on the manager handler's looper, so its callbacks arriving on that
        // thread can call the handle methods directly.
        final Looper looper = callback.handler.getLooper();
        final ClientSettings.Builder settingsBuilder = bindingWrapper.createClientSettingsBuilder();
        final ClientSettings settings =
                new ClientSettings(
                        settingsBuilder.account,
                        settingsBuilder.scopes,
                        settingsBuilder.clientPackageName,
                        settingsBuilder.clientClassName);
        final RxLaunchAction.ClientBuilder<?, Options> clientBuilder = bindingWrapper.api.clientBuilder;
        Preconditions.checkNotNull(clientBuilder);
        // This object is passed as both the connect and the disconnect callback.
        final RxLaunchAction.ApiClient client =
                clientBuilder.buildClient(
                        bindingWrapper.context,
                        looper,
                        settings,
                        bindingWrapper.options,
                        this,
                        this);
        // The attribution tag is applied only to BaseClient instances, and only when a feature
        // name is given.
        if (bindingWrapper.clientFeatureName != null && client instanceof BaseClient) {
            ((BaseClient) client).attributionTag = bindingWrapper.clientFeatureName;
        }
        this.client = client;

        key = bindingWrapper.key;
        lifecycleTracker = new PendingResultRegistry();
        clientId = bindingWrapper.clientId;

        // A sign-in helper exists only for clients that require sign-in, and connect checks it is
        // non-null before use. It gets its own ClientSettings from a fresh builder call.
        if (this.client.requiresSignIn()) {
            final Context context = callback.context;
            final LooperOwner handler = callback.handler;
            final Object defaultFactory = BaseClickListener.defaultFactory;
            final ClientSettings.Builder signInSettingsBuilder = bindingWrapper.createClientSettingsBuilder();
            signInHelper = new BaseClickListener(
                    context,
                    handler,
                    new ClientSettings(
                            signInSettingsBuilder.account,
                            signInSettingsBuilder.scopes,
                            signInSettingsBuilder.clientPackageName,
                            signInSettingsBuilder.clientClassName));
        } else {
            signInHelper = null;
        }
    }

    @WorkerThread
    public final void checkSessionInvalidate(final ConnectionResult connectionResult) {
        final HashSet set = listeners;
        final Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            final ResultListener listener = (ResultListener) iterator.next();
            if (ObjectHelper.equal(connectionResult, ConnectionResult.O)) {
                client.abort();
            }
            listener.getClass();
            throw null;
        }
        set.clear();
    }

    @WorkerThread
    public final void failAllCalls(@Nullable final Status status) {
        Preconditions.checkCurrentLooper(this.manager.handler);
        failCalls(status, null, false);
    }

    @WorkerThread
    public final boolean tryExecute(final ApiCall call) {
        if (!(call instanceof FeatureApiCall)) {
            final RxLaunchAction.ApiClient client = this.client;
            final boolean requiresSignIn = client.requiresSignIn();
            call.prepare(this.lifecycleTracker, requiresSignIn);
            // A DeadObjectException is reported as suspension cause 1, and the call still counts
            // as handled, so callers drop it from the queue.
            try {
                call.execute(this);
            } catch (final DeadObjectException e) {
                onConnectionSuspended(1);
                client.log("DeadObjectException thrown while running ApiCallRunner.");
            }
            return true;
        }
        final FeatureApiCall featureCall = (FeatureApiCall) call;
        final Feature[] requiredFeatures = featureCall.getRequiredFeatures(this);
        Feature missingFeature;
        // 查找客户端不提供或版本过低的第一个功能
        search: {
            // Builds a name-to-version map of the available features, then picks the first
            // required feature that is absent or older. Example: available A at version 3 and
            // required A at version 5 gives 3 < 5, so A is missing. A null or empty requirement
            // list, or all requirements met, leaves missingFeature null.
            if (requiredFeatures != null && requiredFeatures.length != 0) {
                Feature[] availableFeatures = this.client.getAvailableFeatures();
                // A null feature list is treated as empty, so every requirement is then missing.
                if (availableFeatures == null) {
                    availableFeatures = new Feature[0];
                }
                final Map<String, Long> versions = new ArrayMap<>(availableFeatures.length);
                for (final Feature available : availableFeatures) {
                    versions.put(available.O, available.OO());
                }
                for (final Feature required : requiredFeatures) {
                    missingFeature = required;
                    final Long version = versions.get(required.O);
                    if (version == null || version < required.OO()) {
                        break search;
                    }
                }
            }
            missingFeature = null;
        }
        if (missingFeature == null) {
            final RxLaunchAction.ApiClient client = this.client;
            final boolean requiresSignIn = client.requiresSignIn();
            call.prepare(this.lifecycleTracker, requiresSignIn);
            try {
                call.execute(this);
            } catch (final DeadObjectException e) {
                onConnectionSuspended(1);
                client.log("DeadObjectException thrown while running ApiCallRunner.");
            }
            return true;
        }
        final String clientName = this.client.getClass().getName();
        final String featureName = missingFeature.O;
        final StringBuilder builder =
                new StringBuilder(clientName.length() + 77 + String.valueOf(featureName).length());
        // When connection retries are enabled and the call agrees to retry, the call stays queued
        // (returns false) and delayed messages are scheduled. Otherwise the call fails at once
        // with a ResolverTypeAdapter that wraps the missing feature.
        if (this.manager.connectionEnabled && featureCall.canRetry(this)) {
            final ConnectionKey connectionKey = new ConnectionKey(this.key, missingFeature);
            final int index = this.featureKeys.indexOf(connectionKey);
            // A repeat for a known feature only pushes its message 15 back by another 5 s. It
            // reuses the stored key object because removeMessages matches message objects by
            // identity.
            if (index >= 0) {
                final ConnectionKey existingKey = (ConnectionKey) this.featureKeys.get(index);
                this.manager.handler.removeMessages(15, existingKey);
                final Handler handler = this.manager.handler;
                final Message message = Message.obtain(handler, 15, existingKey);
                this.manager.getClass();
                handler.sendMessageDelayed(message, 5000L);
            } else {
                this.featureKeys.add(connectionKey);
                final Handler handler = this.manager.handler;
                final Message message = Message.obtain(handler, 15, connectionKey);
                this.manager.getClass();
                handler.sendMessageDelayed(message, 5000L);
                final Handler handler1 = this.manager.handler;
                final Message message1 = Message.obtain(handler1, 16, connectionKey);
                this.manager.getClass();
                handler1.sendMessageDelayed(message1, 120000L);
                final ConnectionResult connectionResult = new ConnectionResult(2, null);
                if (!this.isSignInAllowed(connectionResult)) {
                    this.manager.resolveError(connectionResult, this.clientId);
                }
            }
            return false;
        }
        featureCall.failWithException(new ResolverTypeAdapter(missingFeature));
        return true;
    }

    @WorkerThread
    public final boolean isSignInAllowed(@NonNull final ConnectionResult connectionResult) {
        synchronized (ApiManager.lock) {
            this.manager.getClass();
            return false;
        }
    }

    @WorkerThread
    public final boolean checkTimeout(boolean canceledByCall) {
        Preconditions.checkCurrentLooper(this.manager.handler);
        final RxLaunchAction.ApiClient client = this.client;
        if (!client.isConnected() || this.clientsByKey.size() != 0) {
            return false;
        }
        final PendingResultRegistry pendingResultRegistry = this.lifecycleTracker;
        if (!(pendingResultRegistry.pendingResults.isEmpty() && pendingResultRegistry.pendingTasks.isEmpty())) {
            if (canceledByCall) {
                scheduleHeartbeat();
            }
            return false;
        } else {
            client.log("Timing out service connection.");
            return true;
        }
    }

    @WorkerThread
    public final void failCalls(
            @Nullable final Status status, @Nullable final RuntimeException exception, final boolean incompleteOnly) {
        Preconditions.checkCurrentLooper(this.manager.handler);
        if ((status == null) == (exception == null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        final Iterator iterator = this.pendingCalls.iterator();
        while (iterator.hasNext()) {
            final ApiCall apiCall = (ApiCall) iterator.next();
            if (!incompleteOnly || apiCall.state == 2) {
                if (status != null) {
                    apiCall.failWith(status);
                } else {
                    apiCall.failWithException(exception);
                }
                iterator.remove();
            }
        }
    }

    @WorkerThread
    public final void connect() {
        final ApiManager manager = this.manager;
        Preconditions.checkCurrentLooper(manager.handler);
        final RxLaunchAction.ApiClient client = this.client;
        if (!client.isConnected() && !client.isConnecting()) {
            try {
                final ApiAvailabilityCache configCache = manager.configCache;
                final Context context = manager.context;
                configCache.getClass();
                Preconditions.checkNotNull(context);
                int n = 0;
                // Availability is checked only for clients that require Play services; for others
                // n stays 0 and the connect goes ahead.
                if (client.requiresPlayServices()) {
                    final int minApkVersion = client.getMinApkVersion();
                    // 按最低 APK 版本缓存的可用性结果
                    final SparseIntArray errorCodes = configCache.errorCodes;
                    // A cached code for this exact minimum version is used as is. If there is
                    // none, a cached higher version with code 0 implies success and leaves n at 0,
                    // and only otherwise is the availability service queried. Example: a cache of
                    // {200: 0} and a minimum of 100 gives n = 0 with no query. The result is then
                    // stored under the minimum version.
                    final int value = errorCodes.get(minApkVersion, -1);
                    if (value != -1) {
                        n = value;
                    } else {
                        int index = 0;
                        while (true) {
                            if (index >= errorCodes.size()) {
                                n = -1;
                                break;
                            }
                            final int key = errorCodes.keyAt(index);
                            if (key > minApkVersion && errorCodes.get(key) == 0) {
                                break;
                            }
                            ++index;
                        }
                        if (n == -1) {
                            n = configCache.availability.getErrorCode(context, minApkVersion);
                        }
                        errorCodes.put(minApkVersion, n);
                    }
                }
                // Any non-zero code fails the connection through handleConnectionFailure, and the
                // client is not connected.
                if (n != 0) {
                    final ConnectionResult connectionResult = new ConnectionResult(n, null);
                    final String name = client.getClass().getName();
                    final String string = connectionResult.toString();
                    final StringBuilder sb = new StringBuilder(name.length() + 35 + string.length());
                    handleConnectionFailure(connectionResult, null);
                    return;
                }
            } catch (final IllegalStateException exception2) {
                // An IllegalStateException during the check is reported as a ConnectionResult with
                // code 10.
                handleConnectionFailure(new ConnectionResult(10), exception2);
                return;
            }
            final SignInHelper signInHelper = new SignInHelper(manager, client, this.key);
            // Any earlier sign-in client is disconnected before a new one is built, so each helper
            // holds one client. The session id is the helper's identity hash.
            if (client.requiresSignIn()) {
                final BaseClickListener clickListener = this.signInHelper;
                Preconditions.checkNotNull(clickListener);
                final RxLaunchAction.ApiClient previousClient = clickListener.client;
                if (previousClient != null) {
                    previousClient.disconnect();
                }
                final Integer sessionId = System.identityHashCode(clickListener);
                final ClientSettings settings = clickListener.settings;
                settings.sessionId = sessionId;
                final ClientFactory clientFactory = clickListener.clientFactory;
                final Context context2 = clickListener.context;
                final Handler handler = clickListener.handler;

                clickListener.client = (ServiceClient) clientFactory.build(context2, handler.getLooper(), settings, settings.scopes, clickListener, clickListener);
                clickListener.callback = signInHelper;
                final Set<Scope> scopes = clickListener.scopes;
                // With no scopes the sign-in start is posted to the handler; otherwise the new
                // sign-in client connects directly.
                if (scopes == null || scopes.isEmpty()) {
                    handler.post(new SignInStartRunnable(clickListener));
                } else {
                    clickListener.client.connect();
                }
            }
            try {
                client.connect(signInHelper);
            } catch (final SecurityException exception) {
                // A SecurityException from connect becomes a code 10 failure instead of
                // propagating.
                handleConnectionFailure(new ConnectionResult(10), exception);
            }
        }
    }

    @WorkerThread
    public final void enqueue(ApiCall apiCall) {
        Preconditions.checkCurrentLooper(this.manager.handler);
        if (this.client.isConnected()) {
            if (this.tryExecute(apiCall)) {
                this.scheduleHeartbeat();
            } else {
                this.pendingCalls.add(apiCall);
            }
        } else {
            this.pendingCalls.add(apiCall);
            final ConnectionResult lastConnectionResult = this.lastConnectionResult;
            // A remembered failure with a non-zero code and a non-null O_5 is replayed against the
            // new queue without a new connect attempt.
            if (lastConnectionResult != null && (lastConnectionResult.O0 != 0 && lastConnectionResult.O_5 != null)) {
                this.handleConnectionFailure(lastConnectionResult, null);
                return;
            }
            this.connect();
        }
    }

    @WorkerThread
    public final void handleConnectionFailure(
            @NonNull final ConnectionResult result, @Nullable final RuntimeException exception) {
        Preconditions.checkCurrentLooper(this.manager.handler);
        final BaseClickListener signInHelper = this.signInHelper;
        // The sign-in client is disconnected first, so sign-in does not carry on after the main
        // client has failed.
        if (signInHelper != null) {
            final RxLaunchAction.ApiClient client = signInHelper.client;
            if (client != null) {
                client.disconnect();
            }
        }
        Preconditions.checkCurrentLooper(this.manager.handler);
        this.lastConnectionResult = null;
        // Clearing the availability cache makes the next connect query availability again.
        this.manager.configCache.errorCodes.clear();
        this.checkSessionInvalidate(result);
        // For an AutoSignInClient, any code other than 24 sets telemetryScheduled and posts
        // message 19 after 300000 ms.
        if (this.client instanceof AutoSignInClient && result.O0 != 24) {
            final ApiManager manager = this.manager;
            manager.telemetryScheduled = true;
            final Handler handler = manager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        // Code 4 fails every queued call with the manager's sign-in-required status.
        if (result.O0 == 4) {
            this.failAllCalls(ApiManager.signInRequiredStatus);
            return;
        }
        // With nothing queued the result is only remembered, for enqueue to replay later.
        if (this.pendingCalls.isEmpty()) {
            this.lastConnectionResult = result;
            return;
        }
        // A given exception fails all queued calls with that exception rather than with a status.
        if (exception != null) {
            Preconditions.checkCurrentLooper(this.manager.handler);
            this.failCalls(null, exception, false);
            return;
        }
        if (!this.manager.connectionEnabled) {
            this.failAllCalls(ApiManager.createUnavailableStatus(this.key, result));
            return;
        }
        // Only calls in state 2 fail here; if any calls remain, the manager is asked to resolve
        // the error.
        this.failCalls(ApiManager.createUnavailableStatus(this.key, result), null, true);
        if (this.pendingCalls.isEmpty()) {
            return;
        }
        if (this.isSignInAllowed(result)) {
            return;
        }
        if (!this.manager.resolveError(result, this.clientId)) {
            // If the error is not resolved, code 18 or an earlier suspension leads to a reconnect
            // through message 9 after 5 s. Otherwise every remaining call fails with an
            // unavailable status.
            if (result.O0 == 18) {
                this.connectionPending = true;
            }
            if (this.connectionPending) {
                final Handler handler2 = this.manager.handler;
                final Message obtain = Message.obtain(handler2, 9, (Object) this.key);
                this.manager.getClass();
                handler2.sendMessageDelayed(obtain, 5000L);
                return;
            }
            this.failAllCalls(ApiManager.createUnavailableStatus(this.key, result));
        }
    }

    @WorkerThread
    public final void drainQueue() {
        final LinkedList pendingCalls = this.pendingCalls;
        final ArrayList list = new ArrayList(pendingCalls);
        final int size = list.size();
        for (int i = 0; i < size; ++i) {
            final ApiCall obj = (ApiCall) list.get(i);
            if (!this.client.isConnected()) {
                break;
            }
            if (this.tryExecute(obj)) {
                pendingCalls.remove(obj);
            }
        }
    }

    @WorkerThread
    public final void disconnectAndClear() {
        Preconditions.checkCurrentLooper(this.manager.handler);
        final Status signOutStatus = ApiManager.signOutStatus;
        this.failAllCalls(signOutStatus);
        final PendingResultRegistry lifecycleTracker = this.lifecycleTracker;
        lifecycleTracker.getClass();
        lifecycleTracker.cancelAll(false, signOutStatus);
        final Object[] array = this.clientsByKey.keySet().toArray(new ListenerKey[0]);
        for (int length = array.length, i = 0; i < length; ++i) {
            this.enqueue(new ClearListenerCall((ListenerKey) array[i], new IntegerKey<>()));
        }
        this.checkSessionInvalidate(new ConnectionResult(4));
        final RxLaunchAction.ApiClient client = this.client;
        // A disconnect listener is registered only when the client is still connected.
        if (client.isConnected()) {
            client.registerDisconnectListener(new ClientHolder(this));
        }
    }

    @WorkerThread
    public final void handleConnected() {
        final ApiManager manager = this.manager;
        Preconditions.checkCurrentLooper(manager.handler);
        this.lastConnectionResult = null;
        this.checkSessionInvalidate(ConnectionResult.O);
        if (this.connectionPending) {
            final Handler handler = manager.handler;
            final BindingContext<Options> key = this.key;
            handler.removeMessages(11, (Object) key);
            manager.handler.removeMessages(9, (Object) key);
            this.connectionPending = false;
        }
        final Iterator iterator = this.clientsByKey.values().iterator();
        if (iterator.hasNext()) {
            ((HttpSender) iterator.next()).getClass();
            throw null;
        }
        this.drainQueue();
        this.scheduleHeartbeat();
    }

    @WorkerThread
    public final void handleSuspended(final int i) {
        final ApiManager manager = this.manager;
        Preconditions.checkCurrentLooper(manager.handler);
        this.lastConnectionResult = null;
        this.connectionPending = true;
        final String lastDisconnectMessage = this.client.getLastDisconnectMessage();
        final PendingResultRegistry lifecycleTracker = this.lifecycleTracker;
        lifecycleTracker.getClass();
        final StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        if (i == 1) {
            sb.append(" due to service disconnection.");
        } else if (i == 3) {
            sb.append(" due to dead object exception.");
        }
        if (lastDisconnectMessage != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(lastDisconnectMessage);
        }
        lifecycleTracker.cancelAll(true, new Status(20, sb.toString()));
        final Handler handler = manager.handler;
        final BindingContext<Options> key = this.key;
        handler.sendMessageDelayed(Message.obtain(handler, 9, (Object) key), 5000L);
        final Handler handler2 = manager.handler;
        handler2.sendMessageDelayed(Message.obtain(handler2, 11, (Object) key), 120000L);
        manager.configCache.errorCodes.clear();
        final Iterator iterator = this.clientsByKey.values().iterator();
        if (iterator.hasNext()) {
            ((HttpSender) iterator.next()).getClass();
            throw null;
        }
    }

    @Override
    public final void onConnected() {
        if (Looper.myLooper() == this.manager.handler.getLooper()) {
            this.handleConnected();
        } else {
            this.manager.handler.post(new ClientRunnable(this));
        }
    }

    @Override
    public final void onConnectionSuspended(final int n) {
        if (Looper.myLooper() == this.manager.handler.getLooper()) {
            this.handleSuspended(n);
        } else {
            this.manager.handler.post(new ResultRunnable(this, n));
        }
    }

    /**
     * Removes any queued message 12 for this key before posting a new one after
     * manager.retryDelayMs, so repeated calls push the heartbeat back rather than stacking
     * messages.
     */
    public final void scheduleHeartbeat() {
        final ApiManager manager = this.manager;
        final Handler handler = manager.handler;
        final BindingContext<Options> key = this.key;
        handler.removeMessages(12, (Object) key);
        final Handler handler2 = manager.handler;
        handler2.sendMessageDelayed(handler2.obtainMessage(12, key), manager.retryDelayMs);
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        handleConnectionFailure(connectionResult, null);
    }
}
