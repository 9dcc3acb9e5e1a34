/*
 * Unchecked exception for an unavailable service; toString prints only its name, with no message.
 */
package app.accessibility.util;

public final class AutoServiceUnavailableException extends RuntimeException {
    @Override
    public String toString() {
        return "AutoServiceUnavailableException";
    }
}
