/*
 * Thread-local flag whose value starts as false on every thread.
 */
package api.connection;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
