/*
 * Defines a string-keyed cache store with get, put, remove and clear, whose values are
 * serializable entries holding body bytes, expiry and validation data.
 */
package app.net.cache;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStore {
    public static final class CacheEntry implements Serializable {
        public byte[] data;
        public long expiresAt;
        public String etag;
        public long lastModified;
        public Map<String, List<String>> headers;

        public CacheEntry() {
            // emptyMap is immutable, so callers must assign a new map instead of adding headers to
            // this default.
            headers = Collections.<String, List<String>>emptyMap();
        }
    }

    void clear();
    CacheEntry get(String urls);
    void put(String key, CacheEntry entry);
    void remove(String key);
}
