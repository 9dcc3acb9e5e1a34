/*
 * Writes one event row into report_event on the report handler thread. When the database can't be
 * opened or the insert throws, EventSendCallback sends the event directly over HTTP instead.
 */
package app.report;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import org.json.JSONObject;

public final class InsertEventTask implements Runnable {
    public final String key;
    public final long timestamp;
    public final Map extra;

    public InsertEventTask(String key, long timestamp, Map extra) {
        this.key = key;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override
    public void run() {
        final long ts = this.timestamp;
        EventDatabase database = EventDatabase.getInstance(AnalyticsTracker.app);
        // Built up front but called only on failure; accept ignores its argument 0.
        final EventSendCallback callback = new EventSendCallback(this.key, this.extra);
        SQLiteDatabase db = database.openDatabase();
        if (db == null) {
            callback.accept(0);
            return;
        }
        try {
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("event_key", this.key);
            cv.put("event_timestamp", ts);
            // event_extra_events stays NULL when there are no extras, which queryEvents reads back
            // as a null map.
            if (extra != null) {
                JSONObject npiJson = new JSONObject(this.extra);
                cv.put("event_extra_events", npiJson.toString());
            }
            db.insert("report_event", null, cv);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            callback.accept(0);
        } finally {
            try {
                db.endTransaction();
            } catch (Exception ignored) {
            }
        }
    }
}
