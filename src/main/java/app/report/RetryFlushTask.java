/*
 * Reads at most 50 rows of the report_event table and turns each into a map of key and ts, plus
 * ext when it is present. It then posts them all as one JSON array.
 */
package app.report;

import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the queued report events, up to 50 a request, to the report server's adtrack endpoint;
 * ReportSendListener deletes the sent rows and flushes again, or retries after 30 s.
 */
public final class RetryFlushTask implements Runnable {
    @Override
    public void run() {
        // This flag is set just before posting below, so while it stays set a new run returns here
        // and no second batch is sent.
        if (ReportQueue.enabled) {
            return;
        }
        ArrayList<ReportEvent> events = EventDatabase.getInstance(AnalyticsTracker.app).queryEvents("report_event", "50");
        if (events.isEmpty()) {
            return;
        }
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();
        // ids keeps the same order as list, so the listener can delete exactly the rows that went
        // into this request.
        for (ReportEvent reportEvent : events) {
            Map<String, Object> event = new HashMap<>();
            event.put("key", reportEvent.key);
            event.put("ts", reportEvent.timestamp);
            if (reportEvent.extra != null) {
                event.put("ext", reportEvent.extra);
            }
            list.add(event);
            ids.add(reportEvent.id);
        }
        String serverUrl = AnalyticsTracker.getBaseUrl();
        // A null or empty base URL falls back to the built-in host; the path and the common query
        // parameters are added either way.
        String url = UrlHelper.addCommonParams(AnalyticsTracker.app, (TextUtils.isEmpty(serverUrl) ? "https://report.example" : serverUrl) + "/" + "adtrack");
        ReportQueue.enabled = true;
        new HttpPoster(url, new JSONArray(list), new ReportSendListener(ids)).send();
    }
}
