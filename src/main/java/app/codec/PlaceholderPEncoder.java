/*
 * Implements BindingHandler for PlaceholderP with an empty bind, so any PlaceholderP, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderP, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderPEncoder implements BindingHandler<PlaceholderP> {

    public static final PlaceholderPEncoder INSTANCE = new PlaceholderPEncoder();

    @Override
    public void bind(PlaceholderP value, BindingContext context) {
    }
}
