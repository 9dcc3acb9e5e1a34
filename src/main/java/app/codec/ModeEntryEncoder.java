/*
 * Implements BindingHandler for ModeEntry with an empty bind, so any ModeEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ModeEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ModeEntryEncoder implements BindingHandler<ModeEntry> {

    public static final ModeEntryEncoder INSTANCE = new ModeEntryEncoder();

    @Override
    public void bind(ModeEntry value, BindingContext context) {
    }
}
