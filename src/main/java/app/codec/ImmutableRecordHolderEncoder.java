/*
 * Implements BindingHandler for ImmutableRecordHolder with an empty bind, so any holder, even
 * null, passes through without touching the context or raising an error.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ImmutableRecordHolder, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ImmutableRecordHolderEncoder implements BindingHandler<ImmutableRecordHolder> {

    public static final ImmutableRecordHolderEncoder INSTANCE = new ImmutableRecordHolderEncoder();

    @Override
    public void bind(ImmutableRecordHolder value, BindingContext context) {
    }
}
