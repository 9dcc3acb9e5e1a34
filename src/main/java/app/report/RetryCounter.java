/*
 * Mutable holder for a retry count, starting at zero.
 */
package app.report;

public final class RetryCounter {
    public int count = 0;
}
