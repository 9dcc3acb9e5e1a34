/*
 * Implements BindingHandler for PlaceholderM with an empty bind, so any PlaceholderM, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderM, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderMEncoder implements BindingHandler<PlaceholderM> {

    public static final PlaceholderMEncoder INSTANCE = new PlaceholderMEncoder();

    @Override
    public void bind(PlaceholderM value, BindingContext context) {
    }
}
