/*
 * Shared static list of FutureSource entries; CopyOnWriteArrayList lets iteration continue while
 * others add or remove.
 */
package concurrent.registry;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Registry {
    public static final CopyOnWriteArrayList<FutureSource> listeners = new CopyOnWriteArrayList<>();
}
