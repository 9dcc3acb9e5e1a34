/*
 * Implements BindingHandler for ScoreEntry with an empty bind, so any ScoreEntry, even null, is
 * accepted without touching the context or throwing.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ScoreEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ScoreEntryEncoder implements BindingHandler<ScoreEntry> {

    public static final ScoreEntryEncoder INSTANCE = new ScoreEntryEncoder();

    @Override
    public void bind(ScoreEntry value, BindingContext context) {
    }
}
