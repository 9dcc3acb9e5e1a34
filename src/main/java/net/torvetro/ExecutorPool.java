/*
 * Holds two static single-thread executors and a shared counter used to number their threads.
 */
package net.torvetro;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorPool {
    public static final AtomicInteger threadCounter = new AtomicInteger(0);
    /**
     * Two lanes, each with one thread, so tasks sent to the same index run in submission order.
     */
    public static final ExecutorService[] executors = new ExecutorService[2];

    static {
        for (int i = 0; i < 2; i++) {
            executors[i] = Executors.newSingleThreadExecutor(new RepeaterThreadFactory());
        }
    }
}
