/*
 * Lazily creates one background HandlerThread under a static lock and exposes a Handler bound to
 * its looper. submit pairs a Callable with a new TaskCompletionSource in an ApiClientHolder, posts
 * it through MainThreadExecutor to that thread, and returns the Task at once. Later getInstance
 * calls return the same holder, so all submitted work shares that single thread. Posts to one
 * handler run in posting order.
 */
package mlkit.common.internal;

import api.connection.ApiClientHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

/**
 * ML Handler Holder - 机器学习处理器持有者
 * <p>
 * 该类采用单例模式，为机器学习任务提供专用的后台线程处理器。
 */
public final class MlHandlerHolder {

    /**
     * ML后台线程的处理器 - 用于向该线程投递任务
     */
    public final Handler mainHandler;

    /**
     * 单例实例锁对象 - 确保线程安全
     */
    public static final Object lock = new Object();

    /**
     * 静态单例实例 - 存储唯一的MlHandlerHolder实例
     */
    @GuardedBy("lock")
    @Nullable
    public static MlHandlerHolder instance;

    /**
     * 获取ML处理器持有者的单例实例
     * <p>
     * 首次访问时创建专用的后台线程和处理器，后续访问返回相同实例。
     *
     * @return 单例的MlHandlerHolder实例，永不为null
     */
    @NonNull
    public static MlHandlerHolder getInstance() {
        // Without the lock, two first callers could each start their own thread and one holder
        // would be lost.
        synchronized (lock) {
            if (instance == null) {
                // 创建低优先级的后台线程，专用于ML任务处理
                HandlerThread mlHandlerThread = new HandlerThread("MLHandler", 9);
                mlHandlerThread.start();

                // 将新线程的Looper转换为Handler，用于发送和处理消息
                Looper looper = mlHandlerThread.getLooper();
                instance = new MlHandlerHolder(looper);
            }

            return instance;
        }
    }

    /**
     * 构造函数，通过Looper创建后台线程处理器
     *
     * @param looper 用于处理消息的Looper对象，不能为null
     */
    public MlHandlerHolder(Looper looper) {
        // Posts through this handler run on the looper's thread, here the MLHandler thread.
        mainHandler = new Handler(looper);
    }

    /**
     * 向ML后台线程提交可调用任务并返回异步结果
     * <p>
     * 该方法将可调用任务包装后，通过执行器提交到ML处理线程。
     * 任务执行完成后，结果会通过Task对象异步返回。
     *
     * @param callable 需要在后台线程执行的可调用任务，不能为null
     * @return 异步任务对象，可用于获取执行结果或监听完成状态，永不为null
     */
    @NonNull
    public static Task submit(@NonNull Callable callable) {
        // 创建异步任务完成源
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();

        // 包装可调用任务，完成时写入任务完成源
        ApiClientHolder futureTask = new ApiClientHolder(callable, taskCompletionSource);

        // 通过执行器提交任务到ML处理线程
        MainThreadExecutor.INSTANCE.execute(futureTask);

        // 返回异步任务对象，供调用者获取结果
        return taskCompletionSource.getTask();
    }
}
