/*
 * Implements BindingHandler for PlaceholderA with an empty bind, so any PlaceholderA, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderA, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderAEncoder implements BindingHandler<PlaceholderA> {

    public static final PlaceholderAEncoder INSTANCE = new PlaceholderAEncoder();

    @Override
    public void bind(PlaceholderA value, BindingContext context) {
    }
}
