/*
 * Implements BindingHandler for KeyedValue with an empty bind, so any KeyedValue, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a KeyedValue, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class KeyedValueEncoder implements BindingHandler<KeyedValue> {

    public static final KeyedValueEncoder INSTANCE = new KeyedValueEncoder();

    @Override
    public void bind(KeyedValue value, BindingContext context) {
    }
}
