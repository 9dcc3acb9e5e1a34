/*
 * Posts each command to the shared MlHandlerHolder's handler, so it runs on that background
 * thread.
 */
package mlkit.common.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 将任务投递到ML处理线程执行的执行器
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;


    @Override
    public final void execute(@NonNull Runnable command) {
        MlHandlerHolder.getInstance().mainHandler.post(command);
    }
}
