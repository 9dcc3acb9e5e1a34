/*
 * Implements BindingHandler for ClientEntry with an empty bind, so the value and context are never
 * read and no exception is thrown.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ClientEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ClientEntryEncoder implements BindingHandler<ClientEntry> {

    public static final ClientEntryEncoder INSTANCE = new ClientEntryEncoder();

    @Override
    public void bind(ClientEntry value, BindingContext context) {
    }
}
