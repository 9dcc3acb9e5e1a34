/*
 * Builds a batch of one event from a stored key and extras and posts it straight to the server's
 * adtrack path, ignoring the reply. InsertEventTask uses it when an event can't be written to the
 * database.
 */
package app.report;


import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class EventSendCallback implements ValueCallback<Integer> {
    public final Object extra;
    public final Object key;

    public EventSendCallback(String key, Map extra) {
        this.key = key;
        this.extra = extra;
    }

    /**
     * The result argument is ignored; each call sends one event stamped with the current time, not
     * the event's original time.
     */
    @Override
    public void accept(Integer result) {
        // 数据库写入失败时直接上报
        String key = (String) this.key;
        Map extra = (Map) this.extra;

        List<Map<String, Object>> events = new ArrayList<>();

        Map<String, Object> event = new HashMap<>();
        event.put("key", key);
        event.put("ts", System.currentTimeMillis());
        if (extra != null) {
            event.put("ext", extra);
        }
        events.add(event);

        // 上报数据
        String serverUrl = AnalyticsTracker.config != null ? AnalyticsTracker.config.serverUrl : null;
        // Falls back to a fixed default host when the config or its serverUrl is missing; common
        // query parameters are then added to the full URL.
        String url = UrlHelper.addCommonParams(AnalyticsTracker.app, (TextUtils.isEmpty(serverUrl) ? "https://report.example" : serverUrl) + "/" + "adtrack");
        HttpPoster poster = new HttpPoster(url, new JSONArray(events), new NoopSendListener());
        poster.send();
    }
}
