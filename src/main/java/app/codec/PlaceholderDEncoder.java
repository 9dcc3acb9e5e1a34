/*
 * Implements BindingHandler for PlaceholderD with an empty bind, so any PlaceholderD, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderD, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderDEncoder implements BindingHandler<PlaceholderD> {

    public static final PlaceholderDEncoder INSTANCE = new PlaceholderDEncoder();

    @Override
    public void bind(PlaceholderD value, BindingContext context) {
    }
}
