/*
 * Makes threads for ExecutorPool named "RepeaterThread:n", where n comes from the shared counter.
 */
package net.torvetro;

import java.util.concurrent.ThreadFactory;

public final class RepeaterThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        String name = String.format("RepeaterThread:%d", ExecutorPool.threadCounter.getAndIncrement());
        return new Thread(r, name);
    }
}
