/*
 * Keeps a shared-preferences store of countdown start times, one long per product tag, behind a
 * lazily built single instance.
 */
package app.subscribe.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceHolder;

public final class ProductCountDownPrefs extends PreferenceHolder {

    /**
     * SYNCHRONIZED mode runs the initializer once under a lock, so concurrent first calls still
     * share one instance.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FinishCallbackAction.INSTANCE);

    public ProductCountDownPrefs() {
        super(0);
    }

    public static ProductCountDownPrefs getSingleInstance() {
        return (ProductCountDownPrefs) lazyInstance.getValue();
    }

    /**
     * The stored start of the countdown for this tag, or -1 (ProductDownTimeManager.TIME_INIT)
     * when none was saved.
     */
    public long getStartTime(String skuTag) {
        return getSharedPreferences().getLong(skuTag, -1L);
    }

    public void saveStartTime(String skuTag, long time) {
        // apply updates memory at once and writes to disk in the background; a later save for the
        // same tag overwrites the earlier one.
        getSharedPreferences().edit().putLong(skuTag, time).apply();
    }

    @Override
    public String getPreferenceName() {
        return "product_count_down_time_sp";
    }
}
