/*
 * Handles EmptyMarkerA with an empty bind, so the value and context stay unread and every call
 * returns normally.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a EmptyMarkerA, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class EmptyMarkerAEncoder implements BindingHandler<EmptyMarkerA> {

    public static final EmptyMarkerAEncoder INSTANCE = new EmptyMarkerAEncoder();

    @Override
    public void bind(EmptyMarkerA value, BindingContext context) {
    }
}
