/*
 * Value for one stored event row: its database id, key, timestamp and an optional extras map that
 * is null when the row had none.
 */
package app.report;

import java.util.HashMap;
import java.util.Map;

public final class ReportEvent {
    public final long id;
    public final String key;
    public final long timestamp;
    public final Map<String, Object> extra;

    public ReportEvent(long id, String key, long timestamp, HashMap extra) {
        this.id = id;
        this.key = key;
        this.timestamp = timestamp;
        this.extra = extra;
    }
}
