/*
 * Implements BindingHandler for PairKeyB with an empty bind, so any PairKeyB, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PairKeyB, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PairKeyBEncoder implements BindingHandler<PairKeyB> {

    public static final PairKeyBEncoder INSTANCE = new PairKeyBEncoder();

    @Override
    public void bind(PairKeyB value, BindingContext context) {
    }
}
