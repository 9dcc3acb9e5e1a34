/*
 * Process-wide static state: one shared lock object, a running flag and a request counter.
 */
package app.connection;

import javax.annotation.concurrent.GuardedBy;

public final class GlobalState {

    public static final Object LOCK = new Object();

    @GuardedBy(value = "sLock")
    public static boolean isRunning;

    public static int nextRequestId;
}
