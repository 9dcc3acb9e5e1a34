/*
 * Static helpers that run Runnables on the main thread through one shared Handler bound to the
 * main Looper, plus an idle-time variant. Tasks posted with a token can later be cancelled
 * together through removeCallbacks.
 */
package app.media2;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;

/**
 * Handler工具封装类
 */
public final class MainThreadHandler {

    /**
     * Created when the class first loads. Looper.getMainLooper works from any thread, so that
     * first load may happen on a background thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程的空闲时执行
     *
     * @param runnable 要执行的任务
     */
    @SuppressWarnings("unused")
    public static void postIdle2(@NonNull Runnable runnable) {
        // Unlike the other helpers, this one works only on the main thread, because it adds to the
        // calling thread's own queue through Looper.myQueue. Called from any other thread, it
        // throws IllegalStateException.
        final boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
        if (!mainThread) {
            throw new IllegalStateException("postIdle() must be main UI Thread");
        }
        final MessageQueue queue = Looper.myQueue();
        queue.addIdleHandler(new IdleCallback(runnable));
    }

    /**
     * 根据指定Token移除Handler消息任务
     *
     * @param token 消息的Token
     */
    @SuppressWarnings("unused")
    public static void removeCallbacks(@NonNull Object token) {
        // Removes every pending callback and message whose token is this same object, compared by
        // identity. Tasks posted without a token are not matched.
        mainHandler.removeCallbacksAndMessages(token);
    }

    /**
     * 延迟投递消息到消息队列
     *
     * @param runnable 要执行的任务
     * @param delay    延迟毫秒数
     */
    @SuppressWarnings("unused")
    public static void postDelayed(long delay, @NonNull Runnable runnable) {
        // Handler treats a negative delay as zero, so the task is queued to run as soon as
        // possible.
        mainHandler.postDelayed(runnable, delay);
    }

    /**
     * 延迟投递消息到消息队列，同时带有Token
     *
     * @param runnable 要执行的任务
     * @param delay    延迟毫秒数
     * @param token    消息的Token
     */
    @SuppressWarnings("unused")
    public static void postDelayedWithToken(@NonNull String token, long delay, @NonNull Runnable runnable) {
        // HandlerCompat attaches the token to the posted message so removeCallbacks can find it.
        // Because matching is by identity, the same String instance, such as a shared constant,
        // must be passed to both calls.
        HandlerCompat.postDelayed(mainHandler, runnable, token, delay);
    }

    /**
     * 投递消息到消息队列
     *
     * @param runnable 要执行的任务
     */
    @SuppressWarnings("unused")
    public static void post(@NonNull Runnable runnable) {
        mainHandler.post(runnable);
    }
}
