/*
 * Its bind body is empty: the ValueEntry is never read, so any value, null too, writes nothing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ValueEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ValueEntryEncoder implements BindingHandler<ValueEntry> {

    public static final ValueEntryEncoder INSTANCE = new ValueEntryEncoder();

    @Override
    public void bind(ValueEntry value, BindingContext context) {
    }
}
