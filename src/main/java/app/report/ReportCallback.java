/*
 * Result listener for one behavior upload, holding the row ids that were sent.
 */
package app.report;


import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ReportCallback implements HttpPoster.PosterListener {
    public final List ids;

    @Override
    public final void onError(int i) {
        ReportManager.flushing = false;
        // A failed upload keeps its rows, and the flush is scheduled again after 30 s.
        ReportManager.handler.postDelayed(ReportManager.flushTask,30000L);
    }

    @Override
    public final void onSuccess(@NonNull JSONObject jSONObject) {
        ReportManager.flushing = false;
        EventDatabase.getInstance(AnalyticsTracker.app).deleteEvents("behavior_event",ids);
        // Runs the next batch at once; the chain stops when no rows remain.
        ReportManager.scheduleFlush();
    }

    public ReportCallback(ArrayList arrayList) {
        this.ids = arrayList;
    }
}
