/*
 * Implements BindingHandler for FieldEntry with an empty bind, so any FieldEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a FieldEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class FieldEntryEncoder implements BindingHandler<FieldEntry> {

    public static final FieldEntryEncoder INSTANCE = new FieldEntryEncoder();

    @Override
    public void bind(FieldEntry value, BindingContext context) {
    }
}
