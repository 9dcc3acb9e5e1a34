package app.report;


import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    public static SharedPreferences preferences;

    /**
     * Created lazily on first use, so AnalyticsTracker.app must be set by then.
     */
    public static SharedPreferences getPreferences() {
        Context app = AnalyticsTracker.app;
        if (preferences == null) {
            preferences = app.getSharedPreferences("report_ad_counter", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * Returns 0 for an event that has no stored count.
     */
    public static int getEventCount(String str) {
        return getPreferences().getInt("key_event_count_" + str, 0);
    }

    /** Adds one to the event's stored count and returns the new count. */
    public static int incrementCounter(String str) {
        int count = getEventCount(str) + 1;
        getPreferences().edit().putInt("key_event_count_" + str, count).apply();
        return count;
    }

    public static void setEventTime(String str, long j) {
        getPreferences().edit().putLong("key_event_time_" + str, j).apply();
    }

    /**
     * Returns null when nothing is stored or the JSON does not parse.
     */
    public static AdConfig getInitConfig() {
        String string = getPreferences().getString("key_init_config", null);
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

    public static boolean hasEventHappened(String str) {
        return getPreferences().getBoolean("key_event_happened_" + str, false);
    }

    public static void markEventHappened(String str) {
        // Uses the same key prefix as hasEventHappened; nothing in this class clears the flag once
        // set.
        getPreferences().edit().putBoolean("key_event_happened_".concat(str), true).apply();
    }

    /**
     * Only "result" is kept, as count. Returns null on absent or unparsable JSON.
     */
    public static AttemptCounter getIbuConfig() {
        String string = getPreferences().getString("key_ibu_config", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            AttemptCounter ibuConfig = new AttemptCounter();
            ibuConfig.count = jSONObject.optInt("result", 0);
            jSONObject.optInt("iss", 0);
            return ibuConfig;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
