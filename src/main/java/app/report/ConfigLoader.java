package app.report;


import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Fetches remote config with retries. The attempt count for each event id is persisted in
 * ConfigStore.
 */
public abstract class ConfigLoader {
    public static boolean sPosted = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask = null;

    @NonNull
    public abstract String getAppKey();

    @NonNull
    public abstract String getEventId();

    public abstract boolean handleResponse(@NonNull JSONObject jSONObject);

    public abstract boolean isEnabled();

    /**
     * After delayMillis ms sends at once (scheduleRetry(true)), and registers a listener that runs
     * the parked pendingTask once, on a true result, then clears it. Without an activityTracker no
     * listener is added.
     */
    public final void scheduleDelayed(long delayMillis) {
        if (isEnabled()) {
            this.mainHandler.postDelayed(() -> scheduleRetry(true), delayMillis);
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success && ConfigLoader.this.pendingTask != null) {
                        ConfigLoader.this.pendingTask.run();
                        ConfigLoader.this.pendingTask = null;
                    }
                }
            };
            ActivityTracker activityTracker = AnalyticsTracker.activityTracker;
            if (activityTracker != null) {
                activityTracker.listeners.add(resultCallback);
            }
        }
    }

    /**
     * Stores retryCount + 1 as the count before sending, so sendRetry(4) leaves 5 and the next
     * wait is 10 s.
     */
    public final void sendRetry(int retryCount) {
        String eventId = getEventId();
        ConfigStore.getPreferences().edit().putInt("key_event_count_" + eventId, retryCount + 1).apply();
        ConfigStore.setEventTime(getEventId(), System.currentTimeMillis());
        String buildQuery = UrlHelper.addCommonParams(AnalyticsTracker.app, getAppKey() + "?retryCount=" + retryCount);
        new HttpPoster(buildQuery, new JSONObject(), new HttpPoster.PosterListener() {
            @Override
            public void onError(int code) {
                ConfigLoader.this.scheduleRetry(false);
            }

            @Override
            public void onSuccess(@NonNull JSONObject result) {
                // Anything but ret 200 with a data object that handleResponse accepts leads to
                // another retry.
                int ret = result.optInt("ret");
                if (ret == 200) {
                    JSONObject data = result.optJSONObject("data");
                    if (data == null || !ConfigLoader.this.handleResponse(data)) {
                        ConfigLoader.this.scheduleRetry(false);
                        return;
                    }
                    return;
                }
                ConfigLoader.this.scheduleRetry(false);
            }
        }).send();
    }

    /**
     * With immediately true the retry is sent at once, with no delay.
     */
    public void scheduleRetry(boolean immediately) {
        int eventCount = ConfigStore.getEventCount(getEventId());
        // Give up after 100 attempts
        if (eventCount >= 100) {
            getEventId();
            AnalyticsTracker.isEnabled();
            return;
        }
        // The more attempts were made, the longer the wait before the next one
        long delayMillis;
        // Waits by stored count: 0–2 → 1 s, 3–4 → 3 s, 5–9 → 10 s, 10–19 → 15 s, 20–29 → 60 s,
        // 30–99 → 120 s.
        if (immediately) {
            delayMillis = 0;
        } else if (eventCount < 3) {
            delayMillis = 1000;
        } else if (eventCount < 5) {
            delayMillis = 3000;
        } else if (eventCount < 10) {
            delayMillis = 10000;
        } else if (eventCount >= 20) {
            if (eventCount < 30) {
                delayMillis = 60000;
            } else {
                delayMillis = 120000;
            }
        } else {
            delayMillis = 15000;
        }
        getEventId();
        AnalyticsTracker.isEnabled();
        if (immediately) {
            sendRetry(eventCount);
        } else {
            this.mainHandler.postDelayed(new DelayedRetryTask(this, eventCount), delayMillis);
        }
    }
}
