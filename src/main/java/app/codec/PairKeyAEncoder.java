/*
 * Implements BindingHandler for PairKeyA with an empty bind, so any PairKeyA, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PairKeyA, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PairKeyAEncoder implements BindingHandler<PairKeyA> {

    public static final PairKeyAEncoder INSTANCE = new PairKeyAEncoder();

    @Override
    public void bind(PairKeyA value, BindingContext context) {
    }
}
