/*
 * Implements BindingHandler for PropertyEntry with an empty bind, so any PropertyEntry, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PropertyEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PropertyEntryEncoder implements BindingHandler<PropertyEntry> {

    public static final PropertyEntryEncoder INSTANCE = new PropertyEntryEncoder();

    @Override
    public void bind(PropertyEntry value, BindingContext context) {
    }
}
