/*
 * Implements BindingHandler for PairKeyC with an empty bind, so any PairKeyC, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PairKeyC, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PairKeyCEncoder implements BindingHandler<PairKeyC> {

    public static final PairKeyCEncoder INSTANCE = new PairKeyCEncoder();

    @Override
    public void bind(PairKeyC value, BindingContext context) {
    }
}
