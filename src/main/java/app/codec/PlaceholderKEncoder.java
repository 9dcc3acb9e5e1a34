/*
 * Implements BindingHandler for PlaceholderK with an empty bind, so any PlaceholderK, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderK, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderKEncoder implements BindingHandler<PlaceholderK> {

    public static final PlaceholderKEncoder INSTANCE = new PlaceholderKEncoder();

    @Override
    public void bind(PlaceholderK value, BindingContext context) {
    }
}
