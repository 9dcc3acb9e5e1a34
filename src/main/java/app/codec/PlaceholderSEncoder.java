/*
 * Implements BindingHandler for PlaceholderS with an empty bind, so any PlaceholderS, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderS, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderSEncoder implements BindingHandler<PlaceholderS> {

    public static final PlaceholderSEncoder INSTANCE = new PlaceholderSEncoder();

    @Override
    public void bind(PlaceholderS value, BindingContext context) {
    }
}
