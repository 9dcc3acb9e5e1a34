/*
 * Implements BindingHandler for PlaceholderI with an empty bind, so any PlaceholderI, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderI, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderIEncoder implements BindingHandler<PlaceholderI> {

    public static final PlaceholderIEncoder INSTANCE = new PlaceholderIEncoder();

    @Override
    public void bind(PlaceholderI value, BindingContext context) {
    }
}
