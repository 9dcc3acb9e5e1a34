/*
 * Implements BindingHandler for PlaceholderB with an empty bind, so any PlaceholderB, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderB, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderBEncoder implements BindingHandler<PlaceholderB> {

    public static final PlaceholderBEncoder INSTANCE = new PlaceholderBEncoder();

    @Override
    public void bind(PlaceholderB value, BindingContext context) {
    }
}
