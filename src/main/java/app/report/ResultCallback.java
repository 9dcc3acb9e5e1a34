/*
 * Single-method callback that reports whether an operation succeeded.
 */
package app.report;

public interface ResultCallback {
    void onResult(boolean success);
}
