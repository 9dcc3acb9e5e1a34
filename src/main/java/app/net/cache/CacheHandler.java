/*
 * Single-method contract given a request URL and its header map, returning a boolean.
 */
package app.net.cache;

import java.util.Map;

public interface CacheHandler {
    boolean handleCache(String url, Map<String, String> headers);
}
