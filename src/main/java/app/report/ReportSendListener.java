/*
 * Handles the reply to a batch upload of stored report_event rows.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上报成功回调，删除已经发送的数据
 */
public final class ReportSendListener implements HttpPoster.PosterListener {
    /**
     * Must hold Long row ids, since deleteEvents unboxes each element as an id.
     */
    public final List events;

    public ReportSendListener(ArrayList events) {
        this.events = events;
    }

    @Override
    public void onSuccess(@NonNull JSONObject result) {
        // ReportQueue.enabled is cleared in both outcomes before deleting or scheduling.
        ReportQueue.enabled = false;
        EventDatabase database = EventDatabase.getInstance(AnalyticsTracker.app);
        // 删除掉已经上报成功的数据

        database.deleteEvents("report_event", this.events);
        ReportQueue.flush();
    }

    @Override
    public void onError(int code) {
        // The retry is posted to ReportQueue.handler, which must already exist from an earlier
        // enqueue or flush.
        ReportQueue.enabled = false;
        // 上报失败，30秒后再上报一次
        ReportQueue.handler.postDelayed(ReportQueue.retryTask, 1000 * 30);
    }
}
