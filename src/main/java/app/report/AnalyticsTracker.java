/*
 * Holds the report SDK's global state in static fields and routes events into ReportQueue. The app
 * sets app and config, then calls start(), which marks the SDK initialized, copies the debug flag
 * from config and schedules a flush through ReportManager. Each track or reportEvent call stamps
 * the event with the wall-clock time and queues it, and an immediate one flushes the queue at
 * once. While config is unset, the getters return null or false, so they can be called before
 * setup.
 */
package app.report;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The report SDK's entry point: the application, its settings (config) and state, and the event
 * call that queues an event for upload (ReportQueue). Unrelated to analytics.AnalyticsTracker,
 * which sends the app's own events to Umeng.
 */
public final class AnalyticsTracker {
    public static Application app;
    public static ActivityTracker activityTracker;
    public static AppState config;
    public static String uuid;
    /** The OAID, once known; sent as "oaid" and, encoded, as "o_code". */
    public static String oCodeSource;
    /** Set by start(); no report is posted before. */
    public static boolean initialized = false;
    public static CurrencySwitchMap currency = CurrencySwitchMap.CNY;
    /** Debug settings: queued events are sent about a second after the latest one. */
    public static boolean debug = false;
    /**
     * Bound to the main looper, so whatever it posts runs on the UI thread, whichever thread first
     * loads this class.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Runs the report requests. */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public enum CurrencySwitchMap { CNY, USD }

    public static Application getApplication() {
        return app;
    }

    public static void setApplication(Application application) {
        app = application;
    }

    public static String getAppKey() {
        return config != null ? config.appKey : null;
    }

    /** The provider of uuid, aid and channel: the one the settings hand in, else the device's own. */
    public static AppInfoProvider getInstaller() {
        if (config != null && config.privacy != null) {
            return config.privacy;
        }
        // When the settings give no provider, a new one is built on every call, so nothing is
        // cached here.
        return new DeviceIdProvider();
    }

    public static boolean isDebugEnabled() {
        return config != null && config.isDebug;
    }

    public static String getBaseUrl() {
        return config != null ? config.serverUrl : null;
    }

    public static String getAid() {
        return getInstaller().getAid();
    }

    public static String getJChannel() {
        return config != null ? config.channel : null;
    }

    public static boolean isEnabled() {
        return initialized && config != null && config.enableTrack;
    }

    /** Starts reporting: from now on queued events are sent. */
    public static void start() {
        initialized = true;
        // Read once here, so a later change to config.isDebug is not seen until start() runs
        // again.
        debug = isDebugEnabled();
        ReportManager.scheduleFlush();
    }

    public static void track(String key, Map<String, Object> extra, boolean immediate) {
        reportEvent(key, extra, immediate);
    }

    /** Queues the event with the current time; an immediate one is sent at once. */
    public static void reportEvent(String key, Map<String, Object> extra, boolean immediate) {
        // The time is taken when the event is queued, not when it is uploaded, so a retried event
        // keeps its original time.
        ReportQueue.enqueue(key, System.currentTimeMillis(), extra);
        if (immediate) {
            ReportQueue.flush();
        }
    }
}
