/*
 * Reports an event by id, with no attributes, only when AbTestSwitch.isMainProcess returns true.
 */
package app.report;


import androidx.annotation.NonNull;

public final class EventLogger {
    /**
     * @param eventId 事件ID
     */
    public static void logEvent(@NonNull String eventId) {
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.reportEvent(eventId, null, false);
        }
    }

}
