/*
 * Its bind ignores both the SourceEntry and the context, so every caller gets the same no-op
 * through the shared INSTANCE.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a SourceEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class SourceEntryEncoder implements BindingHandler<SourceEntry> {

    public static final SourceEntryEncoder INSTANCE = new SourceEntryEncoder();

    @Override
    public void bind(SourceEntry value, BindingContext context) {
    }
}
