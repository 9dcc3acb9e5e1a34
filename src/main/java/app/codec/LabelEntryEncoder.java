/*
 * Implements BindingHandler for LabelEntry with an empty bind, so any LabelEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a LabelEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class LabelEntryEncoder implements BindingHandler<LabelEntry> {

    public static final LabelEntryEncoder INSTANCE = new LabelEntryEncoder();

    @Override
    public void bind(LabelEntry value, BindingContext context) {
    }
}
