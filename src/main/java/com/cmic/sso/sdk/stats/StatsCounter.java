/*
 * Keeps named counters in one static string map. increment reads the stored text, parses it, adds
 * one, writes it back, and records the time under the key plus "Time". For example, "login"
 * holding "2" becomes "3", and "loginTime" gets the current time string. setValue writes any text
 * directly.
 */
package com.cmic.sso.sdk.stats;

import android.text.TextUtils;

import com.mobile.auth.util.TimeUtils;

import java.util.HashMap;

public class StatsCounter {
    private static CounterMap<String, String> counters = new CounterMap<>();

    public static void increment(String key) {
        try {
            String value = counters.get(key);
            int count;
            // A missing or empty value counts as 0, so the first increment stores "1".
            if(!TextUtils.isEmpty(value)) {
                count = Integer.parseInt(value);
            } else {
                count = 0;
            }

            ++count;
            counters.put(key, String.valueOf(count));
            counters.put(key + "Time", TimeUtils.currentTimeString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValue(String key, String value) {
        counters.put(key, value);
    }

    public static class CounterMap<K, V> extends HashMap<K, V> {
        private CounterMap() {
        }
    }
}
