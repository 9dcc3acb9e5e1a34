/*
 * Implements BindingHandler for OffsetEntry with an empty bind, so any OffsetEntry, even null, is
 * accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a OffsetEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class OffsetEntryEncoder implements BindingHandler<OffsetEntry> {

    public static final OffsetEntryEncoder INSTANCE = new OffsetEntryEncoder();

    @Override
    public void bind(OffsetEntry value, BindingContext context) {
    }
}
