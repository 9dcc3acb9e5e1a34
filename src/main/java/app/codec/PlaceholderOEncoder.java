/*
 * Implements BindingHandler for PlaceholderO with an empty bind, so any PlaceholderO, even null,
 * is accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a PlaceholderO, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class PlaceholderOEncoder implements BindingHandler<PlaceholderO> {

    public static final PlaceholderOEncoder INSTANCE = new PlaceholderOEncoder();

    @Override
    public void bind(PlaceholderO value, BindingContext context) {
    }
}
