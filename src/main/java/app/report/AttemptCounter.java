/*
 * Mutable holder for an attempt count, starting at zero.
 */
package app.report;

public final class AttemptCounter {
    public int count = 0;
}
