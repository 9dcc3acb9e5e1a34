/*
 * Empty-bodied BindingHandler for DeviceEntry; calling bind with any value, null or not, leaves
 * the context unchanged and throws nothing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a DeviceEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class DeviceEntryEncoder implements BindingHandler<DeviceEntry> {

    public static final DeviceEntryEncoder INSTANCE = new DeviceEntryEncoder();

    @Override
    public void bind(DeviceEntry value, BindingContext context) {
    }
}
