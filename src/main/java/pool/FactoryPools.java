/*
 * Builds object pools on top of androidx SynchronizedPool. When a pool is empty, a factory
 * supplies a new object. A resetter clears each object on release, and a Poolable object's
 * released flag tracks whether it is out of the pool.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Pool<T> create(int size, @NonNull Factory<T> factory) {
        // The size sets how many released objects the synchronized pool keeps, and the pool is
        // thread-safe. Pools made here reset nothing on release.
        Pool<T> result = new Pool<>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) NOOP_RESETTER);
        return result;
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        ReleasableHolder.Releasable getPoolState();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * Wraps a pool with a factory and a resetter. Callers acquire and release objects, and any
     * Poolable object gets its released flag updated on both paths.
     */
    public static final class Pool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public Pool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                // An empty pool never yields null from acquire, because a new object is created.
                // So acquire returns null only if the factory does.
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // The class name is built but not logged.
                    result.getClass().toString();
                }
            }
            if (result instanceof Poolable) {
                Poolable poolable = (Poolable) result;
                // The flag is cleared on every acquire, whether the object came from the pool or
                // is newly built.
                poolable.getPoolState().released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                Poolable poolable = (Poolable) instance;
                // The flag is set and the object reset even if the inner pool then refuses it.
                poolable.getPoolState().released = true;
            }
            resetter.reset(instance);
            // SynchronizedPool returns false when already full, and the object is then dropped.
            // Releasing an object already in the pool throws IllegalStateException.
            return pool.release(instance);
        }
    }
}
