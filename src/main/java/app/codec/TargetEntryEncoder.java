/*
 * The bind body is empty, so a TargetEntry, or null, writes nothing to the context.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a TargetEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class TargetEntryEncoder implements BindingHandler<TargetEntry> {

    public static final TargetEntryEncoder INSTANCE = new TargetEntryEncoder();

    @Override
    public void bind(TargetEntry value, BindingContext context) {
    }
}
