/*
 * bind leaves the context untouched and never reads its TokenEntry, so a null value binds without
 * error.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a TokenEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class TokenEntryEncoder implements BindingHandler<TokenEntry> {

    public static final TokenEntryEncoder INSTANCE = new TokenEntryEncoder();

    @Override
    public void bind(TokenEntry value, BindingContext context) {
    }
}
