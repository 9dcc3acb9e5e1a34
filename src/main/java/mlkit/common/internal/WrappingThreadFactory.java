/*
 * Delegates thread creation but wraps each task in ThreadLocalResetRunnable. Every thread made
 * here therefore installs a fresh deque in ApiService.threadLocal before running its work.
 */
package mlkit.common.internal;

import java.util.concurrent.ThreadFactory;

/**
 * 包装线程工厂，新线程运行的任务先经ThreadLocalResetRunnable包装
 */
public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    @Override
    public final Thread newThread(Runnable r) {
        ThreadLocalResetRunnable runnable = new ThreadLocalResetRunnable(r);
        return delegate.newThread(runnable);
    }

    public WrappingThreadFactory(ThreadFactory factory) {
        this.delegate = factory;
    }

}
