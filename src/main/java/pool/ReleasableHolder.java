/*
 * Holds the released flag that FactoryPools sets on Poolable objects as they leave and return to a
 * pool.
 */
package pool;

public abstract class ReleasableHolder {

    public static final class Releasable extends ReleasableHolder {
        /**
         * Volatile, so a flag set by the thread that releases the object is seen by threads that
         * later call checkNotReleased.
         */
        public volatile boolean released;

        public final void checkNotReleased() {
            if (Releasable.this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
