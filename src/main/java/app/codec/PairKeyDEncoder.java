/*
 * Implements BindingHandler for PairKeyD with an empty bind, so any PairKeyD, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PairKeyD, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PairKeyDEncoder implements BindingHandler<PairKeyD> {

    public static final PairKeyDEncoder INSTANCE = new PairKeyDEncoder();

    @Override
    public void bind(PairKeyD value, BindingContext context) {
    }
}
