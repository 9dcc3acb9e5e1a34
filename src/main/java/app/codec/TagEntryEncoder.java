/*
 * bind reads neither argument, so any TagEntry, null included, binds to nothing and the context
 * stays unchanged.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a TagEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class TagEntryEncoder implements BindingHandler<TagEntry> {

    public static final TagEntryEncoder INSTANCE = new TagEntryEncoder();

    @Override
    public void bind(TagEntry value, BindingContext context) {
    }
}
