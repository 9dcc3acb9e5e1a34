/*
 * Before running its delegate, installs a fresh empty ArrayDeque in ApiService.threadLocal, so
 * each wrapped run starts with an empty deque.
 */
package mlkit.common.internal;

import java.util.ArrayDeque;

/**
 * 运行委托任务前为当前线程设置新的ArrayDeque
 */
public final class ThreadLocalResetRunnable implements Runnable {
    public final Runnable delegate;

    @Override
    public final void run() {
        ApiService.threadLocal.set(new ArrayDeque());
        this.delegate.run();
    }

    public ThreadLocalResetRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

}
