/*
 * Phantom reference to a ReferenceTracker, enqueued on the given queue once that tracker becomes
 * phantom reachable. It keeps the supplied set and a cleanup action that is always NoOpRunnable.
 */
package mlkit.common.internal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * 跟踪引用
 */
public final class TrackedReference extends PhantomReference {
   public final Set references;
   public final Runnable cleanup;

   public TrackedReference(ReferenceTracker resource, ReferenceQueue referenceQueue, Set set) {
      super(resource, referenceQueue);
      Runnable runnable = NoOpRunnable.INSTANCE;
      this.references = set;
      this.cleanup = runnable;
   }
}
