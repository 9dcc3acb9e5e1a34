package mlkit.common.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * 计算缓存类
 * 提供线程安全的键值对缓存功能，当缓存中不存在所需的键时自动计算并缓存值
 *
 * @param <K> 缓存键的类型
 * @param <V> 缓存值的类型
 */
public abstract class ComputeCache<K, V> { // 声明为抽象类

    // 存储键与计算结果的映射，访问时以该对象加锁
    @GuardedBy("instances")
    public final HashMap<K, V> cache = new HashMap<>();

    /**
     * 获取或计算与指定键关联的值
     * 如果缓存中已存在指定键的值，则直接返回；否则计算新值并缓存后返回
     *
     * @param key 用于查找缓存值的键，不能为空
     * @return 与指定键关联的缓存值，可能是缓存中的现有值或新计算的值
     */
    @NonNull
    public final V getOrCompute(@NonNull K key) {
        // The check, compute and put all run under the map's lock. Each key is computed at most
        // once, but every other key waits while compute runs.
        synchronized (cache) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }

            V result = compute(key);
            cache.put(key, result);

            return result;
        }
    }

    /**
     * 计算与给定键关联的新值
     * 子类必须实现此方法以提供自定义的值计算逻辑
     *
     * @param key 计算值时使用的键，不能为空
     * @return 根据提供的键计算出的新值
     */
    @NonNull
    public abstract V compute(@NonNull K key);

}
