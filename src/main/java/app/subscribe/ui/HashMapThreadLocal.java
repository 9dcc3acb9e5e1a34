/*
 * Gives each thread its own HashMap, created on that thread's first get.
 */
package app.subscribe.ui;

import java.util.HashMap;

public final class HashMapThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new HashMap<>();
    }
}
