/*
 * Implements BindingHandler for PlaceholderR with an empty bind, so any PlaceholderR, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderR, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderREncoder implements BindingHandler<PlaceholderR> {

    public static final PlaceholderREncoder INSTANCE = new PlaceholderREncoder();

    @Override
    public void bind(PlaceholderR value, BindingContext context) {
    }
}
