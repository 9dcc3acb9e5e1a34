/*
 * Implements BindingHandler for RangeBound with an empty bind, so any RangeBound, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a RangeBound, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class RangeBoundEncoder implements BindingHandler<RangeBound> {

    public static final RangeBoundEncoder INSTANCE = new RangeBoundEncoder();

    @Override
    public void bind(RangeBound value, BindingContext context) {
    }
}
