/*
 * Implements BindingHandler for PlaceholderC with an empty bind, so any PlaceholderC, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderC, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderCEncoder implements BindingHandler<PlaceholderC> {

    public static final PlaceholderCEncoder INSTANCE = new PlaceholderCEncoder();

    @Override
    public void bind(PlaceholderC value, BindingContext context) {
    }
}
