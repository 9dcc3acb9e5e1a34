/*
 * Implements BindingHandler for OptionEntry with an empty bind, so any OptionEntry, even null, is
 * accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a OptionEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class OptionEntryEncoder implements BindingHandler<OptionEntry> {

    public static final OptionEntryEncoder INSTANCE = new OptionEntryEncoder();

    @Override
    public void bind(OptionEntry value, BindingContext context) {
    }
}
