/*
 * Implements BindingHandler for PlaceholderT with an empty bind, so any PlaceholderT, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderT, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderTEncoder implements BindingHandler<PlaceholderT> {

    public static final PlaceholderTEncoder INSTANCE = new PlaceholderTEncoder();

    @Override
    public void bind(PlaceholderT value, BindingContext context) {
    }
}
