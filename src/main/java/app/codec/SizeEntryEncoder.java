/*
 * Does nothing with either argument, so binding any SizeEntry, even null, leaves the context
 * exactly as it was.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a SizeEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class SizeEntryEncoder implements BindingHandler<SizeEntry> {

    public static final SizeEntryEncoder INSTANCE = new SizeEntryEncoder();

    @Override
    public void bind(SizeEntry value, BindingContext context) {
    }
}
