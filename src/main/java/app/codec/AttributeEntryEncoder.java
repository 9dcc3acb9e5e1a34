/*
 * A BindingHandler whose bind body is empty, so it ignores both arguments; even a null value or
 * context is never touched.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a AttributeEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class AttributeEntryEncoder implements BindingHandler<AttributeEntry> {

    public static final AttributeEntryEncoder INSTANCE = new AttributeEntryEncoder();

    @Override
    public void bind(AttributeEntry value, BindingContext context) {
    }
}
