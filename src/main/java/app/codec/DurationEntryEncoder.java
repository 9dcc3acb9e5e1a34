/*
 * BindingHandler for DurationEntry whose bind is empty, so each call writes nothing to the context
 * and accepts a null value.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a DurationEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class DurationEntryEncoder implements BindingHandler<DurationEntry> {

    public static final DurationEntryEncoder INSTANCE = new DurationEntryEncoder();

    @Override
    public void bind(DurationEntry value, BindingContext context) {
    }
}
