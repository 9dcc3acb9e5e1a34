/*
 * BindingHandler for ConfigEntry whose bind does nothing: the context gets no writes and a null
 * value is accepted without error.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ConfigEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ConfigEntryEncoder implements BindingHandler<ConfigEntry> {

    public static final ConfigEntryEncoder INSTANCE = new ConfigEntryEncoder();

    @Override
    public void bind(ConfigEntry value, BindingContext context) {
    }
}
