/*
 * Holds the process-wide MlKitContext and its ComponentRuntime. getInstance returns the current
 * instance under the lock and fails if none is set. get resolves a class through the runtime only
 * while this object is still the current instance, so a context replaced or cleared elsewhere
 * rejects further lookups.
 */
package mlkit.common.internal;

import app.connection.Preconditions;

import com.google.firebase.components.ComponentRuntime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MlKitContext是一个单例类，用于管理MLKit应用的上下文中的组件运行时。
 *
 */
public final class MlKitContext {

    // 锁对象，用于实现线程安全的单例模式
    public static final Object lock = new Object();

    // 当前的MlKitContext单例实例
    @Nullable
    public static MlKitContext instance;

    // 组件运行时实例，用于解决依赖关系并创建组件
    @Nullable
    public ComponentRuntime componentRuntime;

    /**
     * 返回已初始化的MlKitContext实例。
     * <p>
     * 若尚未初始化则抛出异常。
     */
    @NonNull
    public static MlKitContext getInstance() {
        // Holding the lock keeps the null check and the read of instance consistent with writers
        // that use the same lock.
        synchronized (lock) {
            // 检查MLKit Context是否已初始化
            Preconditions.checkStateWithMessage(instance!=null, "MlKitContext has not been initialized");
            // 确保返回的实例不为null
            MlKitContext toRet = instance;
            Preconditions.checkNotNull(toRet);
            return toRet;
        }
    }

    /**
     * 通过组件运行时获取指定类的实例。
     *
     * @param clazz 要获取实例的类
     * @param <T> 类的类型
     * @return 类的实例
     */
    @NonNull
    public final <T> T get(@NonNull Class<T> clazz) {
        // 检查MlKitContext是否已被删除
        Preconditions.checkStateWithMessage(instance==this, "MlKitContext has been deleted");
        // componentRuntime is nullable, so resolution fails here rather than dereferencing an
        // unassigned runtime.
        Preconditions.checkNotNull(componentRuntime);
        return componentRuntime.get(clazz);
    }

}
