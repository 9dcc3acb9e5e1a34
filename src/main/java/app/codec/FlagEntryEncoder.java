/*
 * Implements BindingHandler for FlagEntry with an empty bind, so any FlagEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a FlagEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class FlagEntryEncoder implements BindingHandler<FlagEntry> {

    public static final FlagEntryEncoder INSTANCE = new FlagEntryEncoder();

    @Override
    public void bind(FlagEntry value, BindingContext context) {
    }
}
