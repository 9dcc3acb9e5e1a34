/*
 * Implements BindingHandler for PlaceholderJ with an empty bind, so any PlaceholderJ, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderJ, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderJEncoder implements BindingHandler<PlaceholderJ> {

    public static final PlaceholderJEncoder INSTANCE = new PlaceholderJEncoder();

    @Override
    public void bind(PlaceholderJ value, BindingContext context) {
    }
}
