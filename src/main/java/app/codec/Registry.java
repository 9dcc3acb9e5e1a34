package app.codec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every property map the handlers register when their classes load.
 */
public final class Registry {
    /**
     * A copy-on-write list that only grows, so concurrent registrations need no locking.
     */
    private static final List<Map> REGISTERED = new CopyOnWriteArrayList<>();

    /**
     * Stores a read-only copy, so later changes to the caller's map are not seen.
     */
    public static Map register(Map properties) {
        // The copy is shallow, so values inside are still shared with the caller's map; a null
        // argument throws NullPointerException from HashMap.
        Map copy = Collections.unmodifiableMap(new HashMap(properties));
        REGISTERED.add(copy);
        return copy;
    }
}
