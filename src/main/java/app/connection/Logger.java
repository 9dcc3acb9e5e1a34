/*
 * Holds one tag; the only constructor leaves prefix null, so readers of prefix must expect null.
 */
package app.connection;

import androidx.annotation.Nullable;

/**
 * A log tag with an optional prefix for its messages.
 */
public final class Logger {
    public final String tag;
    @Nullable
    public final String prefix;

    public Logger(String tag) {
        this.tag = tag;
        this.prefix = null;
    }
}
