/*
 * Implements BindingHandler for PlaceholderF with an empty bind, so any PlaceholderF, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderF, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderFEncoder implements BindingHandler<PlaceholderF> {

    public static final PlaceholderFEncoder INSTANCE = new PlaceholderFEncoder();

    @Override
    public void bind(PlaceholderF value, BindingContext context) {
    }
}
