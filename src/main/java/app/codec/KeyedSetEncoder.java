/*
 * Implements BindingHandler for KeyedSet with an empty bind, so any KeyedSet, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a KeyedSet, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class KeyedSetEncoder implements BindingHandler<KeyedSet> {

    public static final KeyedSetEncoder INSTANCE = new KeyedSetEncoder();

    @Override
    public void bind(KeyedSet value, BindingContext context) {
    }
}
