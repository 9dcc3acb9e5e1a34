/*
 * Binds ContextEntry values with an empty method, so bind returns at once whatever it is given,
 * null included, writing nothing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ContextEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ContextEntryEncoder implements BindingHandler<ContextEntry> {

    public static final ContextEntryEncoder INSTANCE = new ContextEntryEncoder();

    @Override
    public void bind(ContextEntry value, BindingContext context) {
    }
}
