/*
 * A no-op BindingHandler for CountEntry: bind neither reads its value nor writes to the context,
 * and cannot fail.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a CountEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class CountEntryEncoder implements BindingHandler<CountEntry> {

    public static final CountEntryEncoder INSTANCE = new CountEntryEncoder();

    @Override
    public void bind(CountEntry value, BindingContext context) {
    }
}
