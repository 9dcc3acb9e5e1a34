/*
 * Implements BindingHandler for RecordHeader with an empty bind, so any RecordHeader, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a RecordHeader, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class RecordHeaderEncoder implements BindingHandler<RecordHeader> {

    public static final RecordHeaderEncoder INSTANCE = new RecordHeaderEncoder();

    @Override
    public void bind(RecordHeader value, BindingContext context) {
    }
}
