/*
 * Implements BindingHandler for PlaceholderQ with an empty bind, so any PlaceholderQ, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderQ, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderQEncoder implements BindingHandler<PlaceholderQ> {

    public static final PlaceholderQEncoder INSTANCE = new PlaceholderQEncoder();

    @Override
    public void bind(PlaceholderQ value, BindingContext context) {
    }
}
