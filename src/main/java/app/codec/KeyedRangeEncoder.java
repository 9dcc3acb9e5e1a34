/*
 * Implements BindingHandler for KeyedRange with an empty bind, so any KeyedRange, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a KeyedRange, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class KeyedRangeEncoder implements BindingHandler<KeyedRange> {

    public static final KeyedRangeEncoder INSTANCE = new KeyedRangeEncoder();

    @Override
    public void bind(KeyedRange value, BindingContext context) {
    }
}
