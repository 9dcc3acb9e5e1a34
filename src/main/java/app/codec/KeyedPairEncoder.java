/*
 * Implements BindingHandler for KeyedPair with an empty bind, so any KeyedPair, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a KeyedPair, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class KeyedPairEncoder implements BindingHandler<KeyedPair> {

    public static final KeyedPairEncoder INSTANCE = new KeyedPairEncoder();

    @Override
    public void bind(KeyedPair value, BindingContext context) {
    }
}
