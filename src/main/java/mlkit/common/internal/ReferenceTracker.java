/*
 * Holds a reference queue and a synchronized set, the pieces used to track phantom references. The
 * set can be added to from several threads without extra locking.
 */
package mlkit.common.internal;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 引用追踪类
 */
public final class ReferenceTracker {
    public final ReferenceQueue queue;
    public final Set references;

    public ReferenceTracker() {
        queue = new ReferenceQueue<>();
        references = Collections.synchronizedSet(new HashSet());
    }
}
