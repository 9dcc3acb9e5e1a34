/*
 * No-op BindingHandler for ErrorEntry: bind ignores both arguments, writes nothing and returns
 * normally even for a null value.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a ErrorEntry, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class ErrorEntryEncoder implements BindingHandler<ErrorEntry> {

    public static final ErrorEntryEncoder INSTANCE = new ErrorEntryEncoder();

    @Override
    public void bind(ErrorEntry value, BindingContext context) {
    }
}
