/*
 * bind has no statements, so binding a VersionEntry, or a null one, leaves the context as it was.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a VersionEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class VersionEntryEncoder implements BindingHandler<VersionEntry> {

    public static final VersionEntryEncoder INSTANCE = new VersionEntryEncoder();

    @Override
    public void bind(VersionEntry value, BindingContext context) {
    }
}
