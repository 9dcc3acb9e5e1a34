/*
 * Implements BindingHandler for PlaceholderG with an empty bind, so any PlaceholderG, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderG, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderGEncoder implements BindingHandler<PlaceholderG> {

    public static final PlaceholderGEncoder INSTANCE = new PlaceholderGEncoder();

    @Override
    public void bind(PlaceholderG value, BindingContext context) {
    }
}
