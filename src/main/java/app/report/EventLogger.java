package app.report;


import androidx.annotation.NonNull;

public final class EventLogger {
    /**
     * @param str 事件ID
     */
    public static void logEvent(@NonNull String str) {
        // Events are reported only when isMainProcess returns true.
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.reportEvent(str, null, false);
        }
    }

}
