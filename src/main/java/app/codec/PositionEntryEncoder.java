/*
 * Implements BindingHandler for PositionEntry with an empty bind, so any PositionEntry, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PositionEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PositionEntryEncoder implements BindingHandler<PositionEntry> {

    public static final PositionEntryEncoder INSTANCE = new PositionEntryEncoder();

    @Override
    public void bind(PositionEntry value, BindingContext context) {
    }
}
