/*
 * A BindingHandler with an empty bind body: both arguments are ignored, so a null value or context
 * passes through, and no IOException can be thrown.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ChainSnapshotPlaceholder, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ChainSnapshotPlaceholderEncoder implements BindingHandler<ChainSnapshotPlaceholder> {

    public static final ChainSnapshotPlaceholderEncoder INSTANCE = new ChainSnapshotPlaceholderEncoder();

    @Override
    public void bind(ChainSnapshotPlaceholder value, BindingContext context) {
    }
}
