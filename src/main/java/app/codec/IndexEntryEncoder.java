/*
 * Implements BindingHandler for IndexEntry with an empty bind, so any IndexEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a IndexEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class IndexEntryEncoder implements BindingHandler<IndexEntry> {

    public static final IndexEntryEncoder INSTANCE = new IndexEntryEncoder();

    @Override
    public void bind(IndexEntry value, BindingContext context) {
    }
}
