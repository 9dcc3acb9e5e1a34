/*
 * Routes numbered messages on one handler looper to per-API ConnectionManager instances kept in
 * clients, keyed by ApiKey. Callers post work as Message codes: enqueuing calls, connecting,
 * failing calls, feature availability changes and telemetry. handleMessage then performs that work
 * on the looper thread. The constructor posts message 6 to hook up ForegroundTracker. Message 1
 * picks retryDelayMs and reschedules a message 12 check for every client. Connection errors go
 * through handleError, which first tries to raise a resolution notification and otherwise posts
 * message 5 to fail the client's queued calls.
 */
package api.connection;

import availability.FlagHolder;
import availability.GoogleApiVersions;

import client.GoogleApi;
import client.UnsupportedFeatureException;

import telemetry.TelemetryLogger;

import platform.IntentFlagConstants;
import platform.LooperOwner;

import device.DeviceTraits;

import instantapp.InstantAppCache;

import intents.PendingIntentFlags;

import app.connection.FeatureMatcher;
import app.connection.GmsClientSupervisor;
import app.connection.Preconditions;
import app.connection.RootTelemetryHolder;
import app.connection.ScopeKey;
import app.connection.TranslateCallback;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiManager implements Handler.Callback {
    /**
     * Status code 4 used to fail a call when signOutCounter has moved on since the call was
     * created, as checked for messages 4, 8 and 13.
     */
    @NonNull
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status signInRequiredStatus = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Guards creation and reads of the singleton in getInstance.
     */
    public static final Object lock = new Object();
    
    @Nullable
    @GuardedBy("lock")
    public static ApiManager instance;

    @Nullable
    public TelemetryLogger telemetryLogger;

    /**
     * Telemetry batch waiting for message 17 to flush it; null when nothing is pending.
     */
    @Nullable
    public TelemetryData pendingTelemetryData;
    /**
     * Keys of clients whose API requires sign-in, added by getOrCreateClient and disconnected,
     * removed and emptied by message 10.
     */
    public final ArraySet apiKeysToRemove;
    public final Context context;
    public final AtomicInteger nextSequence;
    public final GoogleApiVersions availability;
    /**
     * Compared with the sign-out count captured in a queued call; any mismatch means a sign-out
     * happened, so the call is failed with signOutStatus instead of enqueued.
     */
    public final AtomicInteger signOutCounter;
    /**
     * Per-API connection managers keyed by ApiKey, created with concurrency level 1;
     * getOrCreateClient does a separate get and put, which relies on being called from
     * handleMessage on the one looper thread.
     */
    public final ConcurrentHashMap clients;
    public final TranslateCallback configCache;
    @NotOnlyInitialized
    public final LooperOwner handler;
    /**
     * While true, isTelemetryEnabled returns false; message 19 clears it.
     */
    public boolean telemetryScheduled;
    /**
     * Delay before each per-client message 12 check: 10000 ms at first, 300000 ms after message 1
     * with false or after message 6 finds the app not in the background.
     */
    public long retryDelayMs;
    /**
     * Starts true and is switched off in the constructor on automotive devices.
     */
    public volatile boolean connectionEnabled;
    @GuardedBy("lock")
    public final ArraySet pendingApiKeys;

    /**
     * Passes this manager to the handler as its callback, so every message posted to it ends up in
     * handleMessage on the given looper.
     */
    public ApiManager(Context context, Looper looper) {
        this.retryDelayMs = 10000L;
        this.telemetryScheduled = false;
        this.nextSequence = new AtomicInteger(1);
        this.signOutCounter = new AtomicInteger(0);
        this.clients = new ConcurrentHashMap(5, 0.75f, 1);
        this.pendingApiKeys = new ArraySet();
        this.apiKeysToRemove = new ArraySet();
        this.connectionEnabled = true;
        this.context = context;
        this.handler = new LooperOwner(looper, this);
        this.availability = GoogleApiVersions.instance;
        this.configCache = new TranslateCallback();
        PackageManager packageManager = context.getPackageManager();
        // Automotive detection runs once per process and is cached in DeviceTraits; below API 26
        // the device is taken as not automotive without asking the package manager.
        if (DeviceTraits.automotive == null) {
            boolean isAutomotive = Build.VERSION.SDK_INT < 26 ? false : packageManager.hasSystemFeature("android.hardware.type.automotive");
            DeviceTraits.automotive = isAutomotive;
        }
        if (DeviceTraits.automotive.booleanValue()) {
            this.connectionEnabled = false;
        }
        LooperOwner looperOwner = this.handler;
        // Foreground tracking is set up by message 6 on the handler thread rather than inline
        // here.
        looperOwner.sendMessage(looperOwner.obtainMessage(6));
    }

    /**
     * Builds status code 17 naming the API and the failure, with the result's O_5 field passed as
     * the resolution; the StringBuilder is presized for the fixed text plus both variable parts.
     */
    public static Status createUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        String str = apiKey.api.name;
        String valueOf = String.valueOf(connectionResult);
        StringBuilder sb = new StringBuilder(valueOf.length() + 63 + String.valueOf(str).length());
        sb.append("API: ");
        sb.append(str);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(valueOf);
        return new Status(1, 17, sb.toString(), connectionResult.O_5, connectionResult);
    }

    /**
     * Lazily creates the single manager under lock, bound to the application context and the
     * looper of the shared handler thread from GmsClientSupervisor, so every caller context gets
     * the same instance.
     */
    @NonNull
    public static ApiManager getInstance(@NonNull Context context) {
        ApiManager manager;
        synchronized (lock) {
            if (instance == null) {
                Looper looper = GmsClientSupervisor
                        .getHandlerThread()
                        .getLooper();
                Context applicationContext = context
                        .getApplicationContext();
                Object obj = GoogleApiVersions.lock;
                instance = new ApiManager(applicationContext, looper);
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * Returns false while telemetryScheduled is set; otherwise true when the config cache lookup
     * yields its -1 fallback or 0, and any other stored value disables telemetry. The
     * RootTelemetryHolder singleton is created on first use under its class lock.
     */
    @WorkerThread
    public final boolean isTelemetryEnabled() {
        if (this.telemetryScheduled) {
            return false;
        }
        RootTelemetryHolder telemetryHolder;
        synchronized (RootTelemetryHolder.class) {
            if (RootTelemetryHolder.instance == null) {
                RootTelemetryHolder.instance = new RootTelemetryHolder();
            }
            telemetryHolder = RootTelemetryHolder.instance;
        }
        telemetryHolder.getClass();
        int i = this.configCache.cache.get(203400000, -1);
        return i == -1 || i == 0;
    }

    /**
     * Returns the stored manager for the API's key or creates and stores one, records sign-in APIs
     * for later removal by message 10, and calls connect every time, whether the manager is new or
     * existing.
     */
    @WorkerThread
    public final ConnectionManager<?> getOrCreateClient(GoogleApi<?> googleApi) {
        ApiKey apiKey = googleApi.apiKey;
        ConcurrentHashMap concurrentHashMap = this.clients;
        ConnectionManager<?> connectionManager = (ConnectionManager) concurrentHashMap.get(apiKey);
        if (connectionManager == null) {
            connectionManager = new ConnectionManager<>(this, googleApi);
            concurrentHashMap.put(apiKey, connectionManager);
        }
        if (connectionManager.apiClient.requiresSignIn()) {
            this.apiKeysToRemove.add(apiKey);
        }
        connectionManager.connect();
        return connectionManager;
    }

    /**
     * Dispatches on message.what; each handled code returns true, and unknown codes return false
     * so the Handler's own handleMessage runs.
     */
    @Override
    @WorkerThread
    public final boolean handleMessage(@NonNull Message message) {
        Feature[] requiredFeatures;
        boolean shouldLog = true;
        boolean updateInProgress = false;
        // The longer of the two delays message 1 can choose.
        long backgroundDelayMs = 300000;
        int i = 0;
        ConnectionManager connectionManager2 = null;

        switch (message.what) {
            case 1:
                // Example: true gives a 10000 ms delay, false gives 300000 ms. Pending message 12
                // checks are removed first, so each client keeps one check at the new delay.
                Boolean valueOf = (Boolean) message.obj;
                this.retryDelayMs = true == valueOf.booleanValue() ? 10000L : backgroundDelayMs;
                this.handler.removeMessages(12);
                for (Object apiKey : this.clients.keySet()) {
                    LooperOwner looperOwner = this.handler;
                    looperOwner.sendMessageDelayed(looperOwner.obtainMessage(12, apiKey), this.retryDelayMs);
                }
                return true;
            case 2:
                ((ConnectionStub) message.obj).getClass();
                throw null;
            case 3:
                // Clears each client's last connection result before reconnecting, so the new
                // attempt starts without the previous failure recorded.
                Iterator managerIterator = this.clients.values().iterator();
                while (managerIterator.hasNext()) {
                    ConnectionManager connectionManager3 = (ConnectionManager) managerIterator.next();
                    Preconditions.checkCurrentLooper(connectionManager3.manager.handler);
                    connectionManager3.lastConnectionResult = null;
                    connectionManager3.connect();
                }
                return true;
            case 4:
            case 8:
            case 13:
                // The payload carries an API, a call and the sign-out count taken when the call
                // was built; a missing manager is created first so the call always has a target.
                Logger2 logger2 = (Logger2) message.obj;
                ConnectionManager connectionManager4 = (ConnectionManager) this.clients.get(logger2.api.apiKey);
                if (connectionManager4 == null) {
                    connectionManager4 = getOrCreateClient(logger2.api);
                }
                // Only sign-in APIs are checked. If a sign-out happened since the call was built,
                // the call fails with signOutStatus and the client is disconnected and cleared
                // rather than given the call.
                if (connectionManager4.apiClient.requiresSignIn() && this.signOutCounter.get() != logger2.signOutCount) {
                    logger2.call.notifyFailure(signOutStatus);
                    connectionManager4.disconnectAndClear();
                } else {
                    connectionManager4.enqueue(logger2.call);
                }
                return true;
            case 5:
                // arg1 carries the client id set by handleError; the manager is found by linear
                // search because clients is keyed by ApiKey, not by id.
                int clientId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                Iterator candidates = this.clients.values().iterator();
                while (candidates.hasNext()) {
                    ConnectionManager candidate = (ConnectionManager) candidates.next();
                    if (candidate.clientId == clientId) {
                        connectionManager2 = candidate;
                        break;
                    }
                }
                if (connectionManager2 != null) {
                    // Error code 13 gets status 17 with a cancellation message built from the
                    // error's name and the result's own message; every other code gets
                    // createUnavailableStatus.
                    if (connectionResult.O0 == 13) {
                        GoogleApiVersions googleApiVersions = this.availability;
                        int errorCode = connectionResult.O0;
                        googleApiVersions.getClass();
                        AtomicBoolean atomicBoolean = FlagHolder.flag;
                        String errorString = ConnectionResult.OO(errorCode);
                        String errorMessage = connectionResult.O_6;
                        StringBuilder sb = new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length());
                        sb.append("Error resolution was canceled by the user, original error message: ");
                        sb.append(errorString);
                        sb.append(": ");
                        sb.append(errorMessage);
                        connectionManager2.failAllCalls(new Status(17, sb.toString()));
                    } else {
                        connectionManager2.failAllCalls(createUnavailableStatus(connectionManager2.key, connectionResult));
                    }
                    return true;
                }
                // No manager had that id, so the failure is logged with a stack trace and no calls
                // are failed.
                StringBuilder sb2 = new StringBuilder(76);
                sb2.append("Could not find API instance ");
                sb2.append(clientId);
                sb2.append(" while trying to fail enqueued calls.");
                Log.wtf("GoogleApiManager", sb2.toString(), new Exception());
                return true;
            case 6:
                // Only an Application can register lifecycle and component callbacks; registration
                // happens once per process, guarded by the tracker's registered flag under its
                // lock.
                if (this.context.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.context.getApplicationContext();
                    ForegroundTracker foregroundTracker = ForegroundTracker.instance;
                    synchronized (foregroundTracker) {
                        if (!foregroundTracker.registered) {
                            application.registerActivityLifecycleCallbacks(foregroundTracker);
                            application.registerComponentCallbacks(foregroundTracker);
                            foregroundTracker.registered = true;
                        }
                    }
                    foregroundTracker.addListener(new TranslateAction(this));
                    AtomicBoolean atomicBoolean2 = foregroundTracker.activityVisible;
                    // If no lifecycle event has settled the state yet, the process importance is
                    // read directly. Importance above 100, the foreground level, marks the app as
                    // backgrounded, unless another thread set activityVisible first.
                    if (!atomicBoolean2.get()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (!atomicBoolean2.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                            foregroundTracker.pendingBackgroundChange.set(true);
                        }
                    }
                    // When the app is not marked as backgrounded, the longer 300000 ms check delay
                    // applies.
                    if (!foregroundTracker.pendingBackgroundChange.get()) {
                        this.retryDelayMs = 300000L;
                    }
                }
                return true;
            case 7:
                getOrCreateClient((GoogleApi) message.obj);
                return true;
            case 9:
                // Reconnects a client only if it is still waiting on a pending connection.
                if (this.clients.containsKey(message.obj)) {
                    ConnectionManager connectionManager5 = (ConnectionManager) this.clients.get(message.obj);
                    Preconditions.checkCurrentLooper(connectionManager5.manager.handler);
                    if (connectionManager5.connectionPending) {
                        connectionManager5.connect();
                    }
                }
                return true;
            case 10:
                // Disconnects and clears every sign-in client recorded by getOrCreateClient and
                // drops it from clients. The set is then emptied so the keys are not handled
                // again.
                ArraySet arraySet = this.apiKeysToRemove;
                Iterator keysToRemove = arraySet.iterator();
                while (keysToRemove.hasNext()) {
                    ConnectionManager connectionManager6 = (ConnectionManager) this.clients.remove((ApiKey) keysToRemove.next());
                    if (connectionManager6 != null) {
                        connectionManager6.disconnectAndClear();
                    }
                }
                arraySet.clear();
                return true;
            case 11:
                if (this.clients.containsKey(message.obj)) {
                    ConnectionManager connectionManager7 = (ConnectionManager) this.clients.get(message.obj);
                    ApiManager apiManager = connectionManager7.manager;
                    Preconditions.checkCurrentLooper(apiManager.handler);
                    // Timeout for a pending connection. The client's queued 9 and 11 messages are
                    // cancelled and the pending flag is cleared. All calls then fail with status
                    // 21 when the service error code is 18, a service update, or with 22
                    // otherwise, and the client is disconnected.
                    if (connectionManager7.connectionPending) {
                        if (connectionManager7.connectionPending) {
                            ApiManager apiManager2 = connectionManager7.manager;
                            apiManager2.handler.removeMessages(11, connectionManager7.key);
                            apiManager2.handler.removeMessages(9, connectionManager7.key);
                            connectionManager7.connectionPending = false;
                        }
                        if (apiManager.availability.getServiceErrorCode(apiManager.context) == 18) {
                            updateInProgress = true;
                        }
                        connectionManager7.failAllCalls(updateInProgress ? new Status(21, "Connection timed out waiting for Google Play services update to complete.") : new Status(22, "API failed to connect while resuming due to an unknown error."));
                        connectionManager7.apiClient.disconnect("Timing out connection while resuming.");
                    }
                }
                return true;
            case 12:
                // Runs the client's timeout check with true, at the interval set by retryDelayMs.
                if (this.clients.containsKey(message.obj)) {
                    boolean booleanValue = true;
                    ((ConnectionManager) this.clients.get(message.obj)).checkTimeout(booleanValue);
                }
                return true;
            case 14:
                ((ConnectionErrorCallback) message.obj).getClass();
                if (this.clients.containsKey(null)) {
                    ((ConnectionManager) this.clients.get(null)).checkTimeout(false);
                    throw null;
                }
                throw null;
            case 15:
                // A feature became available: this acts only if the client still tracks the key
                // and is not waiting on a connection. It drains the queue when connected and
                // connects otherwise.
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                if (this.clients.containsKey(connectionKey.key)) {
                    ConnectionManager connectionManager8 = (ConnectionManager) this.clients.get(connectionKey.key);
                    if (connectionManager8.featureKeys.contains(connectionKey) && !connectionManager8.connectionPending) {
                        if (connectionManager8.apiClient.isConnected()) {
                            connectionManager8.drainQueue();
                        } else {
                            connectionManager8.connect();
                        }
                    }
                }
                return true;
            case 16:
                ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
                if (this.clients.containsKey(connectionKey2.key)) {
                    ConnectionManager connectionManager9 = (ConnectionManager) this.clients.get(connectionKey2.key);
                    // Handled once per key: removing it also cancels that key's pending 15 and 16
                    // messages.
                    if (connectionManager9.featureKeys.remove(connectionKey2)) {
                        ApiManager apiManager3 = connectionManager9.manager;
                        apiManager3.handler.removeMessages(15, connectionKey2);
                        apiManager3.handler.removeMessages(16, connectionKey2);
                        Feature feature = connectionKey2.feature;
                        LinkedList linkedList = connectionManager9.pendingCalls;
                        // Matching calls are collected first and removed afterwards, so the
                        // LinkedList is not changed while it is being iterated.
                        ArrayList arrayList2 = new ArrayList(linkedList.size());
                        Iterator pendingIterator = linkedList.iterator();
                        while (pendingIterator.hasNext()) {
                            MainHandler mainHandler = (MainHandler) pendingIterator.next();
                            // A call matches when any of its required features matches the removed
                            // feature by FeatureMatcher; index stays -1 when none do.
                            if ((mainHandler instanceof FeatureApiCall) && (requiredFeatures = ((FeatureApiCall) mainHandler).getRequiredFeatures(connectionManager9)) != null) {
                                int length = requiredFeatures.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        index = -1;
                                        break;
                                    }
                                    if (FeatureMatcher.matches(requiredFeatures[index], feature)) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index >= 0) {
                                    arrayList2.add(mainHandler);
                                }
                            }
                        }
                        int size = arrayList2.size();
                        while (i < size) {
                            Object obj = arrayList2.get(i);
                            i++;
                            MainHandler mainHandler2 = (MainHandler) obj;
                            linkedList.remove(mainHandler2);
                            // Each removed call is given an UnsupportedFeatureException for the
                            // feature instead of being run.
                            mainHandler2.notifyError(new UnsupportedFeatureException(feature));
                        }
                    }
                }
                return true;
            case 17:
                // Flushes the pending batch. It is logged when its o field is positive or
                // telemetry is enabled, and cleared in both cases so the same batch is never
                // flushed twice.
                TelemetryData telemetryData = this.pendingTelemetryData;
                if (telemetryData == null) {
                    return true;
                }
                if (telemetryData.o <= 0 && !isTelemetryEnabled()) {
                    shouldLog = false;
                }
                if (shouldLog) {
                    if (this.telemetryLogger == null) {
                        this.telemetryLogger = new TelemetryLogger(this.context, ScopeKey.EMPTY);
                    }
                    this.telemetryLogger.log(telemetryData);
                }
                this.pendingTelemetryData = null;
                return true;
            case 18:
                // Builds a one-entry TelemetryData and logs it at once through the lazily created
                // logger.
                ManagerDefaults managerDefaults = (ManagerDefaults) message.obj;
                managerDefaults.getClass();
                long interval = 0;
                if (interval == 0) {
                    managerDefaults.getClass();
                    MethodInvocation[] methodInvocationArr = new MethodInvocation[1];
                    managerDefaults.getClass();
                    methodInvocationArr[0] = null;
                    List asList = Arrays.asList(methodInvocationArr);
                    TelemetryData telemetryData2 = new TelemetryData(0, asList);
                    if (this.telemetryLogger == null) {
                        this.telemetryLogger = new TelemetryLogger(this.context, ScopeKey.EMPTY);
                    }
                    this.telemetryLogger.log(telemetryData2);
                } else {
                    TelemetryData telemetryData3 = this.pendingTelemetryData;
                    if (telemetryData3 != null) {
                        List invocations = telemetryData3.O;
                        int telemetryCode = telemetryData3.o;
                        managerDefaults.getClass();
                        if (telemetryCode == 0 && (invocations == null || invocations.size() < 0)) {
                            TelemetryData telemetryData4 = this.pendingTelemetryData;
                            managerDefaults.getClass();
                            if (telemetryData4.O == null) {
                                telemetryData4.O = new ArrayList();
                            }
                            telemetryData4.O.add(null);
                        } else {
                            this.handler.removeMessages(17);
                            TelemetryData telemetryData5 = this.pendingTelemetryData;
                            if (telemetryData5 != null) {
                                if (telemetryData5.o <= 0 && !isTelemetryEnabled()) {
                                    shouldLog = false;
                                }
                                if (shouldLog) {
                                    if (this.telemetryLogger == null) {
                                        this.telemetryLogger = new TelemetryLogger(this.context, ScopeKey.EMPTY);
                                    }
                                    this.telemetryLogger.log(telemetryData5);
                                }
                                this.pendingTelemetryData = null;
                            }
                        }
                    }
                    if (this.pendingTelemetryData == null) {
                        ArrayList arrayList3 = new ArrayList();
                        managerDefaults.getClass();
                        arrayList3.add(null);
                        managerDefaults.getClass();
                        this.pendingTelemetryData = new TelemetryData(0, arrayList3);
                        LooperOwner looperOwner2 = this.handler;
                        Message obtainMessage = looperOwner2.obtainMessage(17);
                        managerDefaults.getClass();
                        looperOwner2.sendMessageDelayed(obtainMessage, 0L);
                    }
                }
                return true;
            case 19:
                // Clears the flag so isTelemetryEnabled can return true again.
                this.telemetryScheduled = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true only when a resolution notification was shown, and instant apps never get one.
     * Otherwise the result's own resolution is used if its error is nonzero and a resolution
     * exists; if not, one is built from the error code. The resolution is then wrapped in a
     * GoogleApiActivity intent that carries client id i.
     */
    public final boolean resolveError(ConnectionResult connectionResult, int i) {
        GoogleApiVersions googleApiVersions = this.availability;
        Context context = this.context;
        googleApiVersions.getClass();
        boolean booleanValue;
        // Instant app state is cached per application context
        synchronized (InstantAppCache.class) {
            Context applicationContext = context.getApplicationContext();
            Context cachedContext = InstantAppCache.context;
            Boolean cachedValue = InstantAppCache.isInstantApp;
            if (cachedContext != null && cachedValue != null && cachedContext == applicationContext) {
                booleanValue = cachedValue;
            } else {
                InstantAppCache.isInstantApp = null;
                // Below API 26, the presence of the instant apps runtime class decides the answer.
                if (Build.VERSION.SDK_INT >= 26) {
                    InstantAppCache.isInstantApp = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        context.getClassLoader()
                                .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        InstantAppCache.isInstantApp = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        InstantAppCache.isInstantApp = Boolean.FALSE;
                    }
                }
                InstantAppCache.context = applicationContext;
                booleanValue = InstantAppCache.isInstantApp;
            }
        }
        PendingIntent pendingActivity = null;
        if (!booleanValue) {
            int errorCode = connectionResult.O0;
            boolean hasResolution = (errorCode == 0 || connectionResult.O_5 == null) ? false : true;
            if (hasResolution) {
                pendingActivity = connectionResult.O_5;
            } else {
                Intent errorResolutionIntent = googleApiVersions.getErrorResolutionIntent(context, errorCode, null);
                if (errorResolutionIntent != null) {
                    // 134217728 is FLAG_UPDATE_CURRENT, so an existing matching PendingIntent
                    // keeps its identity but takes the new intent's extras.
                    pendingActivity = PendingIntent.getActivity(context, 0, errorResolutionIntent, PendingIntentFlags.extraFlags | 134217728);
                }
            }
            if (pendingActivity != null) {
                int notificationErrorCode = connectionResult.O0;
                int activityCode = GoogleApiActivity.O0;
                // The wrapper intent carries the resolution, the failing client id and a notify
                // flag as extras; the notification opens it.
                Intent intent = new Intent(context, (Class<?>) GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingActivity);
                intent.putExtra("failing_client_id", i);
                intent.putExtra("notify_manager", true);
                googleApiVersions.showErrorNotification(context, notificationErrorCode, PendingIntent.getActivity(context, 0, intent, IntentFlagConstants.extraFlags | 134217728));
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to message 5, which fails client i's queued calls, only when no resolution
     * notification could be shown.
     */
    public final void handleError(@NonNull ConnectionResult connectionResult, int i) {
        if (!resolveError(connectionResult, i)) {
            LooperOwner looperOwner = this.handler;
            looperOwner.sendMessage(looperOwner.obtainMessage(5, i, 0, connectionResult));
        }
    }
}
