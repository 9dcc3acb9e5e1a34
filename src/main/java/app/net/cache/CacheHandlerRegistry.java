/*
 * Keeps a process-wide list of cache handlers, each paired with a CacheStore and a priority,
 * guarded by one read-write lock. register appends a new pair under the write lock and re-sorts
 * the list, so it stays in ascending priority order after each registration.
 */
package app.net.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CacheHandlerRegistry {
    /**
     * Holds PrioritizedHandler items; ArrayList has no locking of its own, so access goes through
     * the matching lock.
     */
    public static final ArrayList handlers = new ArrayList();
    public static final ReentrantReadWriteLock.ReadLock readLock;
    public static final ReentrantReadWriteLock.WriteLock writeLock;

    public static final void register(CacheStore cache, CacheHandler handler) {
        ReentrantReadWriteLock.WriteLock lock = CacheHandlerRegistry.writeLock;
        try {
            lock.lock();
            ArrayList <PrioritizedHandler> list = CacheHandlerRegistry.handlers;

            list.add(new CacheHandlerRegistry.PrioritizedHandler(cache, handler));
            // Every handler gets priority 1, so all compare equal; Collections.sort is stable, so
            // handlers stay in registration order.
            Collections.sort(list);
        } finally {
            lock.unlock();
        }
    }

    static {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        readLock = lock.readLock();
        writeLock = lock.writeLock();
    }

    public static final class PrioritizedHandler implements Comparable {
        public final CacheStore cache;
        public final CacheHandler handler;
        public final int priority;

        public PrioritizedHandler(CacheStore cache, CacheHandler handler) {
            this.cache = cache;
            this.handler = handler;
            priority = 1;
        }

        @Override
        public final int compareTo(Object obj) {
            CacheHandlerRegistry.PrioritizedHandler other = (CacheHandlerRegistry.PrioritizedHandler) obj;

            // Negative when this priority is lower, so lower numbers sort first.
            return this.priority - other.priority;
        }
    }

}
