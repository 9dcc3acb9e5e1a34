/*
 * Implements BindingHandler for PlaceholderE with an empty bind, so any PlaceholderE, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderE, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderEEncoder implements BindingHandler<PlaceholderE> {

    public static final PlaceholderEEncoder INSTANCE = new PlaceholderEEncoder();

    @Override
    public void bind(PlaceholderE value, BindingContext context) {
    }
}
