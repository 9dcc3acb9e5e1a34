/*
 * Implements BindingHandler for PlaceholderN with an empty bind, so any PlaceholderN, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderN, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderNEncoder implements BindingHandler<PlaceholderN> {

    public static final PlaceholderNEncoder INSTANCE = new PlaceholderNEncoder();

    @Override
    public void bind(PlaceholderN value, BindingContext context) {
    }
}
