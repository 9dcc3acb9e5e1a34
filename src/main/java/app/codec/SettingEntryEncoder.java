/*
 * Implements BindingHandler for SettingEntry with an empty bind, so any SettingEntry, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a SettingEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class SettingEntryEncoder implements BindingHandler<SettingEntry> {

    public static final SettingEntryEncoder INSTANCE = new SettingEntryEncoder();

    @Override
    public void bind(SettingEntry value, BindingContext context) {
    }
}
