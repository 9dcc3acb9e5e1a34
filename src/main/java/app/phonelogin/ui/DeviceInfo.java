/*
 * PreferenceHolder subclass bound to the "device_info_sp" preference file, with a lazily created
 * shared instance.
 */
package app.phonelogin.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceHolder;

public final class DeviceInfo extends PreferenceHolder {
    /**
     * SYNCHRONIZED mode creates the instance once, even when first accesses happen concurrently.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FactoryLambda());

    public DeviceInfo() {
        super(1);
    }

    @Override
    public String getPreferenceName() {
        return "device_info_sp";
    }
}
