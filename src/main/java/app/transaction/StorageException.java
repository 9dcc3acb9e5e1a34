/*
 * Unchecked exception that wraps a cause with a message, so callers need not declare it.
 */
package app.transaction;

public final class StorageException extends RuntimeException {

    public StorageException(String str, Throwable th) {
        super(str, th);
    }
}
