/*
 * Binding a StatusEntry adds nothing to the context, and since neither argument is read, a null
 * value is accepted too.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a StatusEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class StatusEntryEncoder implements BindingHandler<StatusEntry> {

    public static final StatusEntryEncoder INSTANCE = new StatusEntryEncoder();

    @Override
    public void bind(StatusEntry value, BindingContext context) {
    }
}
