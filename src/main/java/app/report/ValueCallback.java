/*
 * Generic single-method callback that receives one value of type T.
 */
package app.report;

public interface ValueCallback<T> {
    void accept(T result);
}
