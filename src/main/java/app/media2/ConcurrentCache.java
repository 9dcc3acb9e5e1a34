/*
 * Holds one process-wide raw concurrent map that is shared as a global cache. The 64 is only its
 * initial capacity, not a size limit.
 */
package app.media2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地缓存
 */
public final class ConcurrentCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap(64);
}
