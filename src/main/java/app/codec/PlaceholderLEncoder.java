/*
 * Implements BindingHandler for PlaceholderL with an empty bind, so any PlaceholderL, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderL, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderLEncoder implements BindingHandler<PlaceholderL> {

    public static final PlaceholderLEncoder INSTANCE = new PlaceholderLEncoder();

    @Override
    public void bind(PlaceholderL value, BindingContext context) {
    }
}
