/*
 * One static ThreadLocal, so each thread sees its own deque, which is null until it is set on that
 * thread.
 */
package mlkit.common.internal;

import java.util.Deque;

/** Per-thread queue of nested tasks, reset by ThreadLocalResetRunnable on each new worker thread. */
public final class ApiService {
    public static final ThreadLocal<Deque<Runnable>> threadLocal = new ThreadLocal<>();
}
