/*
 * Empty bind: neither the TimestampEntry nor the context is touched, so even a null value produces
 * no output.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a TimestampEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class TimestampEntryEncoder implements BindingHandler<TimestampEntry> {

    public static final TimestampEntryEncoder INSTANCE = new TimestampEntryEncoder();

    @Override
    public void bind(TimestampEntry value, BindingContext context) {
    }
}
