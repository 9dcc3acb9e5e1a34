/*
 * Implements BindingHandler for ResultEntry with an empty bind, so any ResultEntry, even null, is
 * accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ResultEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ResultEntryEncoder implements BindingHandler<ResultEntry> {

    public static final ResultEntryEncoder INSTANCE = new ResultEntryEncoder();

    @Override
    public void bind(ResultEntry value, BindingContext context) {
    }
}
