/*
 * Implements BindingHandler for MetadataEntry with an empty bind, so any MetadataEntry, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a MetadataEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class MetadataEntryEncoder implements BindingHandler<MetadataEntry> {

    public static final MetadataEntryEncoder INSTANCE = new MetadataEntryEncoder();

    @Override
    public void bind(MetadataEntry value, BindingContext context) {
    }
}
