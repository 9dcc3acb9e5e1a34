/*
 * Implements BindingHandler for PlaceholderH with an empty bind, so any PlaceholderH, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderH, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderHEncoder implements BindingHandler<PlaceholderH> {

    public static final PlaceholderHEncoder INSTANCE = new PlaceholderHEncoder();

    @Override
    public void bind(PlaceholderH value, BindingContext context) {
    }
}
