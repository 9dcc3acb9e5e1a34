/*
 * Implements BindingHandler for LimitEntry with an empty bind, so any LimitEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a LimitEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class LimitEntryEncoder implements BindingHandler<LimitEntry> {

    public static final LimitEntryEncoder INSTANCE = new LimitEntryEncoder();

    @Override
    public void bind(LimitEntry value, BindingContext context) {
    }
}
