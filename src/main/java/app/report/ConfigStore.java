/*
 * Static accessors over one private SharedPreferences file. Per-event counts, times and happened
 * flags are stored under a key prefix plus the event id. Two stored JSON strings are parsed into
 * config objects. The file is opened lazily from AnalyticsTracker.app, which must be set before
 * the first call.
 */
package app.report;


import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    public static SharedPreferences preferences;

    /**
     * Opened once and cached; later calls reuse the same instance.
     */
    public static SharedPreferences getPreferences() {
        Context app = AnalyticsTracker.app;
        if (preferences == null) {
            preferences = app.getSharedPreferences("report_ad_counter", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static int getEventCount(String eventId) {
        return getPreferences().getInt("key_event_count_" + eventId, 0);
    }

    /** Adds one to the event's stored count and returns the new count. */
    public static int incrementCounter(String eventId) {
        int count = getEventCount(eventId) + 1;
        // apply updates the in-memory value at once and writes it to disk in the background.
        getPreferences().edit().putInt("key_event_count_" + eventId, count).apply();
        return count;
    }

    public static void setEventTime(String eventId, long timeMillis) {
        getPreferences().edit().putLong("key_event_time_" + eventId, timeMillis).apply();
    }

    public static AdConfig getInitConfig() {
        String string = getPreferences().getString("key_init_config", null);
        // A missing or empty string, or JSON that fails to parse, yields null.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return AdConfig.fromJson(new JSONObject(string));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean hasEventHappened(String eventId) {
        return getPreferences().getBoolean("key_event_happened_" + eventId, false);
    }

    public static void markEventHappened(String eventId) {
        // Uses the same key as hasEventHappened, which reads false until this is called.
        getPreferences().edit().putBoolean("key_event_happened_".concat(eventId), true).apply();
    }

    public static AttemptCounter getIbuConfig() {
        String string = getPreferences().getString("key_ibu_config", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            AttemptCounter ibuConfig = new AttemptCounter();
            // The count comes from the "result" key and defaults to 0.
            ibuConfig.count = jSONObject.optInt("result", 0);
            jSONObject.optInt("iss", 0);
            return ibuConfig;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
